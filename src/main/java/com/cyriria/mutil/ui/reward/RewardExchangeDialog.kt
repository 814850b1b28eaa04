/*
 * Builds a bottom sheet that shows one reward exchange item and sends its button taps to the
 * caller's callbacks. All views are found and set up once, in the init block at construction, so
 * the dialog is ready but stays hidden until show is called. The title picks the banner image and
 * the time row. The coin comparison, the mode and, for lifetime items, the endTime check each
 * decide which click listener the main button ends up with.
 */
package com.cyriria.mutil.ui.reward

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.RewardExchangeData

class RewardExchangeDialog(
    val context: Context,
    val rewardExchangeData: RewardExchangeData,
    val requiredCoin: Int ,
    val endTime : Long,
    val mode: Int,
    val onClick: (rewardExchangeData: RewardExchangeData, needAd: Boolean) -> Unit,
    val onLackClick: () -> Unit
) {
    val dialog: MaterialDialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    lateinit var btnAdd: androidx.appcompat.widget.AppCompatTextView
    var lifetime = false

    lateinit var llTime: LinearLayoutCompat
    lateinit var tvActivity: AppCompatTextView


    fun setActivityTime(time: String){
        tvActivity.text = time
    }
    init {
        // True only when the item's coin is strictly greater than requiredCoin: with requiredCoin
        // 100, a coin of 100 gives false and 101 gives true. The same value is passed to onClick
        // as needAd.
        val isEnough = requiredCoin < rewardExchangeData.coin
        // 修改布局背景
        dialog.view.background = null
        dialog.customView(R.layout.a1, null, false, true, false, false)
        val view = dialog.getCustomView()
        view.findViewById<androidx.appcompat.widget.AppCompatTextView>(com.cyriria.mjfs.R.id.tv_dou).text = rewardExchangeData.coin.toString()
        view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.yf).text = rewardExchangeData.tips

        view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.U3).text = rewardExchangeData.limitDesc

        llTime = view.findViewById<LinearLayoutCompat>(R.id.R8)
        tvActivity = view.findViewById<androidx.appcompat.widget.AppCompatTextView>(com.cyriria.mjfs.R.id.tv_activity)

        // The branches are tested in order, so a title holding both the lifetime and year keywords
        // takes the first branch. A title matching none keeps the layout's own image and time-row
        // visibility, and lifetime stays false.
        when {
            rewardExchangeData.title.contains("终身") -> {
                view.findViewById<AppCompatImageView>(R.id.B7).setImageResource(R.drawable.j5)
                llTime.visibility = View.VISIBLE
                lifetime = true
            }
            rewardExchangeData.title.contains("年") -> {
                view.findViewById<AppCompatImageView>(R.id.B7).setImageResource(R.drawable.m5)
                llTime.visibility = View.GONE
            }
            rewardExchangeData.title.contains("月") -> {
                view.findViewById<AppCompatImageView>(R.id.B7).setImageResource(R.drawable.k5)
                llTime.visibility = View.GONE
            }
        }

        val tvAction = view.findViewById<AppCompatTextView>(R.id.F2)

        btnAdd = view.findViewById<androidx.appcompat.widget.AppCompatTextView>(com.cyriria.mjfs.R.id.btn_add)

        // This is only the default listener: the branches below may replace it, because a view
        // keeps only its last click listener.
        btnAdd.setOnClickListener {
            onClick.invoke(rewardExchangeData, isEnough)
            dialog.dismiss()
        }
        tvAction.setOnClickListener {
            dialog.dismiss()
        }
        if (isEnough) {
            tvAction.text = context.getString(R.string.w6,requiredCoin)
            btnAdd.text =  "看视频广告获取更多悟空豆"

            // With mode 0 a tap only closes the dialog, and onClick is never called.
            if (mode == 0) btnAdd.setOnClickListener {
                dialog.dismiss()
            }
        } else {
            tvAction.visibility = View.GONE
            btnAdd.text = context.getString(R.string.v6,requiredCoin)
        }

        if(lifetime){
            // This runs after the coin branches, so for a lifetime item before endTime it
            // overrides their text and listener. The empty listener leaves the button inert, and
            // the dialog stays open when it is tapped.
            if(System.currentTimeMillis() < endTime) { // 时间还在
                tvAction.visibility = View.GONE
                btnAdd.setOnClickListener {

                }
                btnAdd.text = "活动结束"
                btnAdd.setTextColor(Color.parseColor("#181818"))
                btnAdd.setBackgroundResource(R.drawable.R3)
            }

        }
    }


    fun show() {
        dialog.show()
    }
}
