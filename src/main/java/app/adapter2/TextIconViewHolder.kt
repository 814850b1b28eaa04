/*
 * Binds one option row from a ScoreOption, setting its text and icon and making a tap report the
 * bound index to click. findViewCached caches each view by id after its first lookup.
 */
package app.adapter2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer as ContainerView
import app.model.ScoreOption
import com.cyriria.mutil.R
import java.util.LinkedHashMap

class TextIconViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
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
     * The listener is replaced on each bind, so a recycled holder reports only the index from its
     * latest bind.
     */
    fun bind(data: ScoreOption, i: Int, click: (Int) -> Unit) {
        findViewCached<TextView>(R.id.tv_title).setText(data.text)
        findViewCached<ImageView>(R.id.iv_logo).setImageResource(data.iconRes)
        this.itemView.setOnClickListener {
            click(i)
        }
    }

}
