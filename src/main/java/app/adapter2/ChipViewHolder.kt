/*
 * Shows one selectable chip whose text is set once at construction from content. Tapping the row
 * flips selected and swaps the text colour and background between the selected and normal
 * resources. The key is kept alongside for callers and is not read here. Views come from
 * findViewCached, which fills viewCache on the first lookup of each id.
 */
package app.adapter2

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer as ContainerView
import com.cyriria.mutil.R
import java.util.LinkedHashMap

class ChipViewHolder(override val containerView: View, val content: String, val key: String)
    : RecyclerView.ViewHolder(containerView), ContainerView {

    /**
     * Starts false to match the normal background applied in init.
     */
    var selected = false

    // Views already looked up by id, so each id is searched only once
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Runs at construction, so the chip's label and click listener are fixed for the holder's life
     * rather than set in a bind step.
     */
    init {
        findViewCached<TextView>(R.id.tvContent).setText(content)
        itemView.setBackgroundResource(com.cyriria.mjfs.R.drawable.new_bg_chip_normal)
        itemView.setOnClickListener { toggleSelected() }
    }

    private fun toggleSelected(){
        selected = !selected
        if (selected) {
            findViewCached<TextView>(R.id.tvContent).setTextColor(ContextCompat.getColor(containerView.context,com.cyriria.mjfs.R.color.colorAccent))
            itemView.setBackgroundResource(com.cyriria.mjfs.R.drawable.new_bg_chip_selected)
        } else {
            findViewCached<TextView>(R.id.tvContent).setTextColor(ContextCompat.getColor(containerView.context,com.cyriria.mjfs.R.color.clr_txt_dark_color))
            itemView.setBackgroundResource(com.cyriria.mjfs.R.drawable.new_bg_chip_normal)
        }
    }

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
}
