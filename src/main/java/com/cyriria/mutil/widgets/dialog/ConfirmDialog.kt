package com.cyriria.mutil.widgets.dialog

import android.content.Context
import android.view.LayoutInflater
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.cyriria.mutil.databinding.DialogCheckNormalBinding

/**
 * Two-button dialog with a check box (layout W0): a title, a message, a left and a right button.
 * Either button closes the dialog and then runs its callback (left: cancel, right: right) with
 * whether the box is ticked.
 */
class ConfirmDialog(val context: Context) {

    val dialog: MaterialDialog = MaterialDialog(context)

    val binding: DialogCheckNormalBinding = DialogCheckNormalBinding.inflate(LayoutInflater.from(context))

    init {
        dialog.customView(view = binding.root, noVerticalPadding = true)
    }

    fun setup(
        title: String,
        message: String,
        leftText: String,
        rightText: String,
        right: (Boolean) -> Unit = {},
        cancel: (Boolean) -> Unit = {}
    ): ConfirmDialog {
        binding.titleText.text = title
        binding.descriptionText.text = message
        binding.leftLabel.text = leftText
        binding.rightLabel.text = rightText
        binding.leftLabel.setOnClickListener {
            dialog.dismiss()
            cancel(binding.checkBox.isChecked)
        }
        binding.rightLabel.setOnClickListener {
            dialog.dismiss()
            right(binding.checkBox.isChecked)
        }
        return this
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
