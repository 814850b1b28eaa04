/*
 * Shows a bottom-sheet dialog that lists score options in one grid row and hands the chosen index
 * back to the caller. The constructor inflates the layout and binds the title and list views once.
 * Each showList call then sets the title, replaces the adapter and its handler, and shows the
 * sheet.
 */
package com.cyriria.mjfs.ui.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mjfs.R
import com.cyriria.mutil.ui.personcenter.adapter.ScoreOptionAdapter
import app.model.ScoreOption

class ChoiceDialog(val context: Activity) {
    val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        customView(R.layout.dialog_user_commit, null, false,true,false,false)
        cornerRadius(24f)
    }

    val recyclerView: RecyclerView
    val title: AppCompatTextView

    init {
        val view = dialog.getCustomView()
        recyclerView = view.findViewById(R.id.rv_list)
        title = view.findViewById(R.id.title)
    }

    /**
     * datas must not be empty, because the grid uses one column per option and a span count of
     * zero is rejected. For example, three options give three columns in a single row.
     */
    fun showList(text: String, datas: List<ScoreOption>, onClick: (Int) -> Unit) {
        title.text = text
        val adapter = ScoreOptionAdapter(context, datas)
        adapter.setOnItemClickListener {
            // The sheet is dismissed before the caller's callback runs with the index the adapter
            // reports.
            dialog.dismiss()
            onClick(it)
        }
        recyclerView.layoutManager = GridLayoutManager(context, datas.size, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter

        dialog.show()
    }

}
