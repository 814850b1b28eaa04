/*
 * Holds one title row of a RecyclerView list, binding its view once at construction and showing a
 * PhoneApp's title in that row.
 */
package com.cyriria.mutil.ui.addapp.model

import kotlinx.android.extensions.LayoutContainer as ViewContainer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.PhoneApp
import com.cyriria.mutil.databinding.ItemSelectAppListSubTitleBinding

class AddAppTitleViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), ViewContainer {

    private var binding = ItemSelectAppListSubTitleBinding.bind(containerView)

    fun bindAppName(app: PhoneApp) {
        // A null title shows as empty text, which also clears any text left from the row's
        // previous item.
        binding.textView.text = app.title ?: ""
    }

}
