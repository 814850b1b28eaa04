/*
 * Binds one update-list row from an AppUpdateInfo: icon and name are always set, then the row
 * depends on whether downloadUrl is null. If it is, the version block is hidden and the button is
 * disabled; otherwise both versions are shown and an enabled button hands the same info to the
 * caller's callback.
 */
package app.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer as ContainerView
import app.model.AppUpdateInfo
import com.cyriria.mutil.R
import java.util.LinkedHashMap

class AppUpdateViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    ContainerView {

    // Views already looked up by id, so each id is searched only once
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if present; otherwise it searches containerView and caches only
     * non-null results, so a missing id is searched again on every call. The cast to T is
     * unchecked, so the type argument must match the real view class.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = containerView.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }


    fun bind(info: AppUpdateInfo, onUpdateClick: ((AppUpdateInfo) -> Unit)?) {
        findViewCached<ImageView>(R.id.iv_logo).setImageDrawable(info.icon)
        findViewCached<TextView>(R.id.tv_title).text = info.name


        // INVISIBLE keeps the version block's space in the layout, unlike GONE.
        if (info.downloadUrl == null) {
            findViewCached<LinearLayout>(R.id.ls_version).setVisibility(View.INVISIBLE)
            findViewCached<AppCompatButton>(R.id.btn_update).setEnabled(false)
            findViewCached<AppCompatButton>(R.id.btn_update).setText(com.cyriria.mjfs.R.string.app_update_item_btn_latest)
        } else {
            findViewCached<LinearLayout>(R.id.ls_version).setVisibility(View.VISIBLE)
            // Each version shows its name, a dot, then its code; e.g. name 1.2 with code 5 shows
            // 1.2.5 after the label.
            findViewCached<TextView>(R.id.tv_old_version).text =
                "当前版本: ${info.oldVersionName}.${info.oldVersionCode}"
            findViewCached<TextView>(R.id.tv_new_version).text =
                "最新版本: ${info.newVersionName}.${info.newVersionCode}"
            findViewCached<AppCompatButton>(R.id.btn_update).setEnabled(true)
            findViewCached<AppCompatButton>(R.id.btn_update).setText(com.cyriria.mjfs.R.string.app_update_item_btn_update)
            findViewCached<AppCompatButton>(R.id.btn_update).setOnClickListener {
                onUpdateClick?.invoke(info)
            }
        }


    }

}
