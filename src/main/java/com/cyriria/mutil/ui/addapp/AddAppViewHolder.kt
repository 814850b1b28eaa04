/*
 * Fills one PhoneApp row with a count from phoneApp.number and the name and icon from appInfo, and
 * wires two tap areas to the shared click listener. After each tap the count is read again from
 * the same phoneApp, so a listener that changes number shows the new value straight away without a
 * rebind.
 */
package com.cyriria.mutil.ui.addapp

import android.view.View
import kotlinx.android.extensions.LayoutContainer
import androidx.recyclerview.widget.RecyclerView
import app.list.PhoneApp
import com.cyriria.mutil.databinding.ItemSelectAppListNormalBinding

class AddAppViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    private val binding = ItemSelectAppListNormalBinding.bind(containerView)

    private fun setPluginCount(count: Int) {
        binding.textViewSecond.text = count.toString()
    }

    fun bind(
        phoneApp: PhoneApp,
        clickListener: (PhoneApp, Boolean) -> Unit
    ) {
        setPluginCount(phoneApp.number)
        val appInfo = phoneApp.appInfo
        // With a null appInfo, the name and icon are cleared so a recycled view does not keep
        // those of the item it showed before.
        if (appInfo != null) {
            binding.textViewFirst.text = appInfo.name
            binding.imageViewSecond.setImageDrawable(appInfo.icon)
        } else {
            binding.textViewFirst.text = null
            binding.imageViewSecond.setImageDrawable(null)
        }
        binding.layoutFirst.setOnClickListener {
            // The flag tells the listener which area was tapped: true for layoutFirst, false for
            // layoutSecond.
            clickListener(phoneApp, true)
            setPluginCount(phoneApp.number)
        }

        binding.layoutSecond.setOnClickListener {
            clickListener(phoneApp, false)
            setPluginCount(phoneApp.number)
        }
    }
}
