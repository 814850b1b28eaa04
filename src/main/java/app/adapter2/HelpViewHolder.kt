/*
 * Binds one help entry as a numbered title, with content that is shown or collapsed according to
 * data.isHideContent and an indicator icon matching that state. A tap on the row hands the data
 * back to the caller's click, leaving any change of state and rebinding to the caller. Lookups go
 * through findViewCached, which caches each found view by id.
 */
package app.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer as ContainerView
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.HelpData
import java.util.LinkedHashMap

class HelpViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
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

    /**
     * i is zero-based, so the title number is i + 1; e.g. i = 0 with title Login gives "1. Login".
     */
    fun bind(data: HelpData, i: Int ,click: (HelpData) -> Unit) {

        findViewCached<TextView>(R.id.tv_title).text = "" + (i + 1) +". ${data.title}"
        findViewCached<TextView>(R.id.tv_content).text = data.content

        if (data.isHideContent) {
            findViewCached<TextView>(R.id.tv_content).setVisibility(View.VISIBLE)
            findViewCached<ImageView>(R.id.iv_toggler).setImageResource(com.cyriria.mjfs.R.drawable.ic_indicator_up)
        } else {
            findViewCached<TextView>(R.id.tv_content).setVisibility(View.GONE)
            findViewCached<ImageView>(R.id.iv_toggler).setImageResource(com.cyriria.mjfs.R.drawable.ic_indicator_down)
        }

        this.itemView.setOnClickListener {
            click(data)
        }

    }
}
