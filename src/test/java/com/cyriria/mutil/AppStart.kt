package com.cyriria.mutil

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): runs the server replacement, boots the Application the manifest names,
 * opens the launcher activity as Android would, and writes what the screen shows under
 * target/start/ (screen.txt: the view tree; screen.png: a picture). Not part of the test run
 * (surefire picks *Test classes): `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val server = ServerRule()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().visible().get()
        // the first screen waits for the server's privacy text before it shows its dialog
        idleUntil { ShadowDialog.getLatestDialog() != null }

        val windows = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView)
        val out = File("target/start").apply { mkdirs() }
        val text = StringBuilder("${app.javaClass.name} -> ${type.name}\n")
        windows.forEach { describe(it, 0, text) }
        File(out, "screen.txt").writeText(text.toString())

        val width = 720
        val height = 1280
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows.forEachIndexed { i, window ->
            val exactly = View.MeasureSpec.EXACTLY
            val atMost = View.MeasureSpec.AT_MOST
            window.measure(
                View.MeasureSpec.makeMeasureSpec(if (i == 0) width else width * 9 / 10, exactly),
                View.MeasureSpec.makeMeasureSpec(height, if (i == 0) exactly else atMost)
            )
            window.layout(0, 0, window.measuredWidth, window.measuredHeight)
            canvas.save()
            // a dialog sits in the middle of the screen, over a dimmed activity
            if (i > 0) {
                canvas.drawColor(0x99000000.toInt())
                canvas.translate((width - window.measuredWidth) / 2f, (height - window.measuredHeight) / 2f)
            }
            window.draw(canvas)
            canvas.restore()
        }
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: wrote ${File(out, "screen.txt").absolutePath} and screen.png")
    }

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) {
            runCatching { view.resources.getResourceEntryName(view.id) }.onSuccess { out.append(" #").append(it) }
        }
        if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }
}
