/*
 * View holder that binds its item view to data binding once and exposes the result as a typed
 * binding.
 */
package app.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Binding is created once while the holder is constructed and kept for its lifetime.
 */
open class BindingViewHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {

    /**
     * 获取databinding
     */
    val binding: BD? = DataBindingUtil.bind(view)
}
