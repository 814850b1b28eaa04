/*
 * Binds one menu row from a PersonCenterItemData: its function name, an optional icon, and a click
 * that reports the row's index rather than the data to the optional onItemClick. Views come from
 * findViewCached, which caches each found view by id.
 */
package app.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer as ContainerView
import app.model.PersonCenterItemData
import com.cyriria.mutil.R
import java.util.LinkedHashMap

class IconViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    ContainerView {

    // Views already looked up by id, so each id is searched only once
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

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

    fun bind(data: PersonCenterItemData, i: Int, onItemClick: ((Int) -> Unit)?) {
        findViewCached<TextView>(R.id.tv_info_key).text = data.functionName
        // A resId of 0 or below counts as no icon, and GONE then removes the icon's space from the
        // layout.
        if (data.resId > 0) {
            findViewCached<ImageView>(R.id.iv_action_icon).setImageResource(data.resId)
            findViewCached<ImageView>(R.id.iv_action_icon).visibility = View.VISIBLE
        } else {
            findViewCached<ImageView>(R.id.iv_action_icon).visibility = View.GONE
        }
        // The index i captured at bind time is what the click reports.
        this.itemView.setOnClickListener {
            onItemClick?.invoke(i)
        }
    }
}
