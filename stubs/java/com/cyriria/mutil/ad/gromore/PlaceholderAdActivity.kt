package com.cyriria.mutil.ad.gromore

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.FrameLayout

/**
 * Stand-in for the ad SDK's full-screen ad (not served here): the placeholder ad GromoreAdLoader
 * shows, a plain dark screen with a "Close" button. Closing it (the button or back) ends the ad
 * as watched.
 */
class PlaceholderAdActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.DKGRAY)
            addView(Button(context).apply {
                text = "Close"
                setOnClickListener { finish() }
            }, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END))
        })
    }

    override fun finish() {
        val ad = showing ?: return super.finish()
        showing = null
        ad.watched { super.finish() }
    }

    companion object {
        /** The loader whose ad this screen shows. */
        var showing: GromoreAdLoader? = null
    }
}
