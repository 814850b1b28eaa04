/*
 * Checks a drawn pattern against the current user's stored pattern. When a pattern is completed
 * and matches, the screen shows a toast, returns RESULT_OK, calls lockStatus.unlock() and closes.
 * On a mismatch it marks the pattern wrong, blocks input for a second through delayClear and opens
 * a dialog whose positive button clears the stored pattern on the IO dispatcher and then closes.
 * Callers open it through start, so the result comes back under REQUEST_CODE.
 */
package com.cyriria.mutil.ui.lock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.andrognito.patternlockview.PatternLockView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils

@AndroidEntryPoint
class UnlockActivity : Hilt_UnlockActivity() {

    /**
     * Read once in onCreate and falls back to an empty string when the user has no pattern;
     * onComplete compares against this copy.
     */
    private var savedPattern = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleResource(R.string.N9)
        hideBackArea()
        savedPattern = currentUser.pattern ?: ""
        findViewById<PatternLockView>(R.id.Bb).addPatternLockListener(patternListener)
    }

    override fun getLayoutId(): Int {
        return R.layout.p0
    }


    private val patternListener = object : PatternLockViewListener {
        override fun onStarted() {
        }

        override fun onProgress(progressPattern: MutableList<PatternLockView.Dot>?) {
        }

        override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
            // Converts the dots into the string form used for the plain equality check below.
            val patternIds = PatternLockUtils.patternToString(findViewById<PatternLockView>(R.id.Bb), pattern)

            if (patternIds == savedPattern) {
                ToastUtils.showShort(R.string.M9)
                setResult(Activity.RESULT_OK)
                lockStatus.unlock()
                finish()
            } else {
                findViewById<TextView>(R.id.Ah).setText(R.string.I9)
                // Runs alongside the dialog, so the wrong marking and the one-second pause happen
                // while the dialog is shown.
                delayClear(true)

                MaterialDialog(this@UnlockActivity).show {
                    title(R.string.K9)
                    message(R.string.J9)
                    positiveButton(R.string.L9) {
                        it.dismiss()
                        // finish is called only after the IO block returns, so the screen closes
                        // after clearPattern has run.
                        coroutineScope.launch {
                            withContext(Dispatchers.IO) {
                                currentUser.clearPattern()
                            }
                            finish()
                        }
                    }
                    negativeButton(R.string.I0) {
                        it.dismiss()
                    }
                }
            }
        }


        override fun onCleared() {
        }
    }

    /**
     * Input stays disabled while the coroutine is suspended for about 1000 ms, so the shown
     * pattern cannot be redrawn before it is cleared.
     */
    fun delayClear(isWrong: Boolean) {
        coroutineScope.launch {
            // view mode 2 shows the pattern as wrong, 0 as normal
            findViewById<PatternLockView>(R.id.Bb).setViewMode(if (isWrong) 2 else 0)
            findViewById<PatternLockView>(R.id.Bb).isInputEnabled = false

            withContext(Dispatchers.IO) {
                delay(1000)
            }
            findViewById<PatternLockView>(R.id.Bb).isInputEnabled = true
            findViewById<PatternLockView>(R.id.Bb).clearPattern()
        }
    }

    companion object {
        /**
         * Passed to startActivityForResult, so the caller can match the result to this screen.
         */
        const val REQUEST_CODE = 41763

        fun start(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, UnlockActivity::class.java),
                REQUEST_CODE
            )
        }
    }

    override fun isLockExempt(): Boolean {
        return true
    }


}
