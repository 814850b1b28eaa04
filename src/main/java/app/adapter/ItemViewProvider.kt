/*
 * Four overrides each return the child view that the given BaseViewHolder holds under one fixed
 * resource ID; the fifth inflates a layout into the given parent instead.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import app.views.inflateItemView
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemViewProvider : BaseItemProvider() {
    override fun getHeaderView(holder: BaseViewHolder): View {
        return holder.getView(R.id.L0)
    }

    override fun getFooterView(holder: BaseViewHolder): View {
        return holder.getView(R.id.M0)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.N0)
    }

    override fun getErrorView(holder: BaseViewHolder): View {
        return holder.getView(R.id.O0)
    }

    /**
     * Needs no holder: this view comes from inflation, not lookup.
     */
    override fun createEmptyView(parent: ViewGroup): View {
        return parent.inflateItemView(R.layout.C)
    }
}
