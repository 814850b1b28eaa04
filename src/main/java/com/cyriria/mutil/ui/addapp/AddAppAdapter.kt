/*
 * Adapter for the add-app list, built from PhoneApp items whose type is also the view type: 0 and
 * unknown types give app rows, and 1 and 2 give title rows. Setting items rebuilds selectedCounts,
 * a per-letter table of list positions used by the IndexBar, and then redraws the whole list. App
 * rows change each app's number through the bind callback, with the sum across all apps capped at
 * 9. getSelectedItems returns the apps whose number is positive. getSelectionAt and
 * getSectionIndex translate between letter indices and list positions through that table.
 */
package com.cyriria.mutil.ui.addapp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.PhoneApp
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.addapp.model.AddAppTitleViewHolder
import com.cyriria.mutil.widgets.fastscroll.IndexScrollBar as IndexBar

class AddAppAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds one entry per IndexBar letter: the list position of that letter's type-2 header, or of
     * an earlier header when the letter was skipped over.
     */
    private val selectedCounts = ArrayList<Int>()

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var items: List<PhoneApp>? = null
        set(value) {
            field = value
            rebuildSelectionIndex(value ?: emptyList())
            notifyDataSetChanged()
        }

    /**
     * This is recomputed on every access by summing number over all items. It needs items to be
     * non-null, which holds whenever rows exist.
     */
    private val selectedTotal: Int
        get() {
            var count = 0
            items!!.forEach {
                count += it.number
            }
            return count
        }

    /**
     * 建立分组索引
     */
    private fun rebuildSelectionIndex(data: List<PhoneApp>) {
        selectedCounts.clear()
        var index = 0
        var lastPosition = 1

        for (index in IndexBar.letters.indices) {
            selectedCounts.add(0)
        }

        // Only type-2 items act as section headers. The letter scan resumes from the last matched
        // letter, so it matches headers only when they come in letter order.
        for (position in data.indices) {
            if (data[position].type == 2) {
                // Letters passed over before a match get the previous header's position. For
                // example, with headers A at 0 and C at 5, A first gets 0; for C, A and B are
                // filled with 0 and C gets 5, while later letters stay 0.
                for (j in index until IndexBar.letters.length) {
                    if (data[position].firstCase == IndexBar.letters[j].toString()) {
                        lastPosition = position
                        selectedCounts[j] = lastPosition
                        index = j
                        break
                    }
                    selectedCounts[j] = lastPosition
                }
            }
        }

    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        return items?.get(position)?.type ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddAppViewHolder -> {
                // The callback changes the app's number in place and does not notify the adapter.
                holder.bind(items!![position]) { app, isChecked ->
                    if (isChecked) {
                        // Adding is refused once the total reaches 9. A total of 9 shows the toast
                        // and leaves number unchanged, while a total of 8 may rise to 9.
                        if (selectedTotal >= 9) {
                            ToastUtils.showShort("最多添加9个App")
                            return@bind
                        }
                        app.number = app.number + 1
                    } else {
                        // A decrement never takes number below 0.
                        if (selectedTotal > 0 && app.number > 0) {
                            app.number = app.number - 1
                        }
                    }
                }
            }

            is AddAppTitleViewHolder -> {
                holder.bindAppName(items!![position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types 1 and 2 inflate different layouts but share AddAppTitleViewHolder, and any other
        // type falls back to the app row.
        val layoutId = when (viewType) {
            0 -> R.layout.Y1
            2 -> R.layout.Z1
            1 -> R.layout.a2
            else -> R.layout.Y1
        }

        val view = inflater.inflate(layoutId, parent, false)
        return when (viewType) {
            0 -> AddAppViewHolder(view)
            2 -> AddAppTitleViewHolder(view)
            1 -> AddAppTitleViewHolder(view)
            else -> AddAppViewHolder(view)
        }
    }


    /**
     * 获取选中的item
     */
    fun getSelectedItems(): List<PhoneApp> {
        // Keeps list order and returns an empty list when items is null.
        val result = ArrayList<PhoneApp>()
        items?.forEach {
            if (it.number > 0) {
                result.add(it)
            }
        }
        return result
    }

    /**
     * Returns the list position stored for the letter at this IndexBar index.
     */
    fun getSelectionAt(position: Int) = selectedCounts[position]

    /**
     * Scans the table up to its last non-zero entry, keeping the last start not beyond position,
     * then returns the first letter holding that start. With the A/C table, position 7 keeps 5 and
     * returns 2, position 3 keeps 0 and returns 0, and an all-zero table returns 0.
     */
    fun getSectionIndex(position: Int): Int {
        var selection = 0
        for (index in 0..selectedCounts.indexOfLast { it != 0 }) {
            if (selectedCounts[index] > position) {
                break
            } else {
                selection = selectedCounts[index]
            }
        }
        for (index in selectedCounts.indices) {
            if (selectedCounts[index] == selection) {
                return index
            }
        }
        return 0
    }

}
