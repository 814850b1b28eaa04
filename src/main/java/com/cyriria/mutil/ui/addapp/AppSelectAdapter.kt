/*
 * Lists PhoneApp rows in a RecyclerView with three row kinds chosen by PhoneApp.type, and tracks
 * how many copies of each app the user picks. setItems stores the list, rebuilds sectionPositions,
 * which maps each IndexScrollBar letter to a row position, and redraws. The two section lookups
 * translate between letters and rows using that table. Rows of type 1 and 2 bind through
 * AppViewHolder, and every other type binds through PhoneAppViewHolder, whose up/down callback
 * changes a row's number while keeping the total over all rows at 9 or less.
 */
package com.cyriria.mutil.ui.addapp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.list.AppViewHolder
import app.list.PhoneApp
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.widgets.fastscroll.IndexScrollBar

class AppSelectAdapter internal constructor(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<PhoneApp>? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val sectionPositions = ArrayList<Int>()

    /**
     * Sums number over every row. items must be non-null here, which holds whenever a row is
     * bound.
     */
    private fun selectedCount(): Int {
        var count = 0
        this.items!!.forEach {
            count += it.number
        }
        return count
    }

    /**
     * Fills one slot per letter. Each type-2 row whose title equals a letter writes its position
     * into that letter's slot. Letters passed over on the way, starting at the last matched
     * letter, get the previous matched header's position, or this row's position if none has
     * matched yet. Letters after the last matched header stay 0. For example, letters A, B, C with
     * headers A at 0 and C at 5 give [0, 0, 5].
     */
    private fun getSectionIndex(list: List<PhoneApp>) {
        sectionPositions.clear()
        for (j in IndexScrollBar.getLetters().indices) {
            sectionPositions.add(0)
        }
        var index = 0
        // 最近一个匹配到字母的分组标题位置
        var lastPosition = -1
        var i = 0
        while (i < list.size) {
            if (list[i].type == 2) {
                var j = index
                while (j < IndexScrollBar.getLetters().indices.count()) {
                    if (list[i].title == IndexScrollBar.getLetters()[j].toString()) {
                        sectionPositions[j] = i
                        lastPosition = i
                        index = j
                        break
                    }
                    sectionPositions[j] = if (lastPosition < 0) i else lastPosition
                    j++
                }
            }
            i++
        }
    }

    /**
     * Returns the row stored for a letter index and throws for an index outside the letter range.
     */
    fun getSectionForPosition(position: Int): Int {
        return sectionPositions[position]
    }

    /**
     * Takes the last slot, in letter order, whose position is not past the given row, then returns
     * the first letter index holding that same position. With [0, 0, 5], row 3 gives letter 0 and
     * row 7 gives letter 2.
     */
    fun getPositionForSection(position: Int): Int {
        var temp = 0
        for (i in sectionPositions.indices) {
            if (sectionPositions[i] > position) break
            temp = sectionPositions[i]
        }
        for (i in sectionPositions.indices) if (sectionPositions[i] == temp) return i
        return 0
    }

    fun getItems(): List<PhoneApp>? {
        return items
    }

    fun setItems(items: List<PhoneApp>?) {
        this.items = items
        // An empty or null list still yields one slot per letter, all 0.
        getSectionIndex(items ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return items?.get(position)?.type ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhoneAppViewHolder) {
            // An increase is refused once the total over all rows has reached 9, so with 9 already
            // picked a further up press only shows the toast. A decrease applies only to a row
            // whose own number is above 0.
            holder.bind(items!![position]) { data, isUp ->
                if (isUp) {
                    val selected = selectedCount()
                    if (selected >= 9) {
                        ToastUtils.showShort("最多添加9个App")
                    } else {
                        data.number++
                    }
                } else {
                    val selected = selectedCount()
                    if (selected > 0 && data.number > 0) {
                        data.number--
                    }
                }
            }
        } else if (holder is AppViewHolder) {
            holder.bind(items!![position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Types 1 and 2 each get their own layout and share AppViewHolder. Any other type gets the
        // remaining layout and PhoneAppViewHolder.
        val layoutId = when (viewType) {
            1 -> R.layout.Z1
            2 -> R.layout.Y1
            else -> R.layout.X1
        }

        return when (viewType) {
            1, 2 -> AppViewHolder(
                    inflater.inflate(layoutId, parent, false)
            )
            else -> PhoneAppViewHolder(
                    inflater.inflate(layoutId, parent, false)
            )
        }
    }

    fun getSelectedItems(): List<PhoneApp> {
        // Returns an empty list when no items are set.
        return items.orEmpty().filter { it.number > 0 }
    }
}
