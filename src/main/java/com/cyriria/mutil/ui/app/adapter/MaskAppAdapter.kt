/*
 * Shows MaskApp entries as icon tiles, each with a caption and a selected marker. How the icon and
 * caption appear depends on the entry's type.
 */
package com.cyriria.mutil.ui.app.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.MaskApp

class MaskAppAdapter(maskApps: ArrayList<MaskApp>) :
    BaseQuickAdapter<MaskApp, BaseViewHolder>(R.layout.T1, data = maskApps) {

    /**
     * Shared Glide options that center-crop each icon and then round its corners by 12 dp
     * converted to pixels. Every icon loaded here uses them.
     */
    val requestOptions =
        RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(12f)))

    override fun convert(holder: BaseViewHolder, item: MaskApp) {
        // Type 0 always loads its icon. Type 1 shows a placeholder until it is selected and then
        // loads its icon. Other types leave the image view untouched.
        when (item.type) {
            0 -> {
                val imageView = holder.getView<ImageView>(R.id.t7)
                Glide.with(imageView)
                    .load(item.icon)
                    .apply(requestOptions)
                    .into(imageView)
            }

            1 -> {
                if (!item.hasSelected) {
                    holder.setImageResource(R.id.t7, R.drawable.k4)
                } else {
                    val imageView = holder.getView<ImageView>(R.id.t7)
                    Glide.with(imageView)
                        .load(item.icon)
                        .apply(requestOptions)
                        .into(imageView)
                }
            }

        }
        // Types 1 and 2 act as picker tiles with a fixed prompt caption in a separate color. Every
        // other type shows its own name.
        if (item.type == 2 || item.type == 1) {
            holder.setText(R.id.Fg, "选择图片")
            holder.setTextColorRes(R.id.Fg, R.color.y0)
        } else {
            holder.setText(R.id.Fg, item.name)
            holder.setTextColorRes(R.id.Fg, R.color.q0)
        }
        // The selected marker follows hasSelected for every type.
        holder.setVisible(R.id.S7, item.hasSelected)
    }


}
