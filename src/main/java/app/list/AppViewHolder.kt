/*
 * Row holder that shows a PhoneApp's title in the TextView with id wh. It looks views up through a
 * per-holder id cache, so repeated binds skip findViewById.
 */
package app.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer as ContainerView
import com.cyriria.mutil.R
import java.util.LinkedHashMap

class AppViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView),
    ContainerView {

    // Views found by id, kept after the first lookup
    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if there is one, otherwise searches containerView and caches a
     * non-null hit. A missing id returns null, is not cached, and is searched again next time.
     */
    fun findCachedView(i: Int): View? {
        return viewCache[i] ?: containerView?.findViewById<View>(i)
            ?.also { viewCache[i] = it }
    }

    /**
     * A null title is shown as an empty string.
     */
    fun bind(
        app: PhoneApp
    ) {
        (findCachedView(R.id.wh) as TextView).text = app.title ?: ""
    }
}
