/*
 * Adds a shared header bar to BaseActivity: title, left and right icons, a right text action and a
 * badge. Each helper looks its view up by id on every call, so the subclass layout must contain
 * these ids or the call throws on a null view. onCreate wires the back area to navigateBack and
 * the menu area to onMenuAction after super.onCreate has inflated the layout.
 */
package com.cyriria.mutil.ui.base

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyriria.mutil.R

abstract class HeaderActivity : BaseActivity() {

    protected open fun navigateBack() {
       // Default back action just closes the screen; subclasses override to intercept it.
       finish()
    }

    fun onMenuAction() {

    }

    fun hideBackArea() {
        // INVISIBLE keeps the area's space, so the title does not shift.
        findViewById<LinearLayout>(R.id.u2).visibility = View.INVISIBLE
    }

    protected fun setupHeader() {

    }

    fun setTitleResource(textId:Int) {
        findViewById<TextView>(R.id.if_).setText(textId)
    }

    fun setTitleText(text:String) {
        findViewById<TextView>(R.id.if_).text = text
    }

    /**
     * Overrides the platform setter, but the argument here is a color resource id resolved through
     * ContextCompat, not a color value.
     */
    override fun setTitleColor(colorId: Int) {
        findViewById<TextView>(R.id.if_).setTextColor(ContextCompat.getColor(this, colorId))
    }

    fun showLeftIcon(iconId: Int) {
        findViewById<ImageView>(R.id.G7).setImageResource(iconId)
        // The left icon stays hidden until this makes its container visible.
        findViewById<ConstraintLayout>(R.id.H3).visibility = View.VISIBLE
    }

    fun setLeftIconClick(click: () -> Unit) {
        findViewById<ImageView>(R.id.G7).setOnClickListener {
            click()
        }
    }

    fun setBadgeCount(count:Int) {
        // For example, 3 shows "3"; 0 or a negative count hides the badge.
        if (count > 0) {
            findViewById<TextView>(R.id.kh).visibility = View.VISIBLE
            findViewById<TextView>(R.id.kh).text = count.toString()
        }else{
            findViewById<TextView>(R.id.kh).visibility = View.INVISIBLE
        }
    }

    fun showRightIcon(iconId: Int) {
        findViewById<ImageView>(R.id.H7).setImageResource(iconId)
        findViewById<ImageView>(R.id.H7).visibility = View.VISIBLE
    }

    fun setRightIconClick(click: () -> Unit) {
        findViewById<ImageView>(R.id.H7).setOnClickListener {
            click()
        }
    }

    fun showRightText(resId: Int) {

        findViewById<TextView>(R.id.jh).setText(resId)
        findViewById<TextView>(R.id.jh).visibility = View.VISIBLE
    }

    fun setRightTextClick(click:() -> Unit) {
        findViewById<TextView>(R.id.jh).setOnClickListener {
            click()
        }
    }

    fun setRightTextColor() {
        // Always the same fixed color resource.
        findViewById<TextView>(R.id.jh)
            .setTextColor(ContextCompat.getColor(this, R.color.o0))
    }

    fun clearRightText() {
        findViewById<TextView>(R.id.jh).text = null
        // An empty listener replaces the old action so tapping no longer does anything; visibility
        // is left unchanged.
        findViewById<TextView>(R.id.jh).setOnClickListener {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<LinearLayout>(R.id.u2).setOnClickListener {
            navigateBack()
        }

        findViewById<LinearLayout>(R.id.D2).setOnClickListener {
            onMenuAction()
        }
    }
}
