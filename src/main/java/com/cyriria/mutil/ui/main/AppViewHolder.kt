package com.cyriria.mutil.ui.main

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer as ContainerView
import app.model2.AppDetail
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyriria.mutil.R
import com.cyriria.mutil.VirtualLog

class AppViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), ContainerView {

    fun bind(
        data: AppDetail,
        click: (AppDetail) -> Unit,
        longClick: (AppDetail) -> Unit
    ){
        // A masked entry with a non-empty fakeAppIconUrl loads that URL through Glide as an image
        // path. A null or empty URL falls back to the stored icon.
        if (data.fakeAppEnable && data.fakeAppIconUrl?.isNotEmpty() == true){
            VirtualLog.logVirtual("You image path: ${data.fakeAppIconUrl}")
            containerView.findViewById<AppCompatImageView>(R.id.e7).apply {
                val drawable = Glide.with(context).load(data.fakeAppIconUrl)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(SizeUtils.dp2px(12F))
                    )
                drawable.into( this)
            }

        }else{
            containerView.findViewById<AppCompatImageView>(R.id.e7).setImageDrawable(data.icon)
        }
        // The custom name is used when present. Otherwise it is the label followed by the userId,
        // and a userId of 0 is left out. For example, label "x" with userId 2 gives "x2".
        containerView.findViewById<AppCompatTextView>(R.id.f7).text = data.customAppName ?: "${data.label ?: ""}${if (data.userId != 0) "${data.userId}" else ""}"
        containerView.findViewById<View>(R.id.g7).visibility = if (data.enabled) View.VISIBLE else View.INVISIBLE
        itemView.setOnClickListener {
            click.invoke(data)
        }
        // longClick is attached to x2 as an ordinary tap, not as a long-press.
        containerView.findViewById<LinearLayout>(R.id.x2).setOnClickListener{
            longClick.invoke(data)
        }
    }
}
