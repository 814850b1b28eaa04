/*
 * Lets the user set or replace a pattern lock. If the current user already has a pattern, the
 * first drawn pattern must match it. After that, a new pattern is drawn twice, and a matching
 * second draw is stored through setLockPwd on an IO thread before the screen closes. Every outcome
 * passes through delayClear, which shows a normal or error mode, blocks input for a second and
 * then clears the grid. The two fields carry the current step between onComplete calls.
 */
package com.cyriria.mutil.ui.lock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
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
class LockSettingActivity : Hilt_LockSettingActivity() {
    // First pattern drawn while setting a new one, waiting for confirmation
    private var savedPattern = ""

    // True while the existing pattern has to be verified before it can be changed
    private var hasSavedPattern = false
    override fun getLayoutId(): Int {
        return R.layout.activity_lock_setting
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleResource(R.string.lock_setting_title)
        findViewById<PatternLockView>(R.id.patternLockView).addPatternLockListener(patternLockViewListener)
        // This local shadows the field of the same name; it only decides whether verification
        // comes first and leaves the field empty.
        val savedPattern = currentUser.pattern
        if (savedPattern == null || savedPattern.isEmpty()) {
            hasSavedPattern = false
        } else {
            hasSavedPattern = true
            findViewById<TextView>(R.id.patternHint).setText(R.string.pattern_verify_current)
        }
    }

    private val patternLockViewListener = object : PatternLockViewListener {
        override fun onStarted() {
        }

        override fun onProgress(progressPattern: List<PatternLockView.Dot>?) {
        }

        override fun onComplete(pattern: List<PatternLockView.Dot>) {
            // The drawn dots are turned into a string so they can be compared with the stored
            // pattern and with the first draw.
            val key = PatternLockUtils.patternToString(findViewById(R.id.patternLockView), pattern)
            if (hasSavedPattern) {
                val encodePattern: String? = currentUser.pattern
                if (key == encodePattern) {
                    findViewById<TextView>(R.id.patternHint).setText(R.string.pattern_verified)
                    // Clearing the flag sends the next completed draw into the set-new-pattern
                    // branch.
                    hasSavedPattern = false
                    delayClear(isError = false, willFinish = false)
                } else {
                    findViewById<TextView>(R.id.patternHint).setText(R.string.pattern_mismatch)
                    delayClear(isError = true, willFinish = false)
                }
            } else {
                if (savedPattern.isEmpty()) {
                    // A draw of fewer than three dots is rejected; savedPattern stays empty, so
                    // the next draw counts as a fresh first draw.
                    if (pattern.size < 3) {
                        findViewById<PatternLockView>(R.id.patternLockView).setViewMode(2)
                        ToastUtils.showShort(R.string.pattern_too_short)
                        delayClear(isError = true, willFinish = false)
                        return
                    }
                    // The next onComplete compares against this value instead of storing a new
                    // one.
                    savedPattern = key
                    findViewById<TextView>(R.id.patternHint).setText(R.string.pattern_confirm)
                    delayClear(isError = false, willFinish = false)
                    return
                }
                if (key == savedPattern) {
                    // Saving runs inside a coroutine so the IO work stays off the main thread, and
                    // finish happens only after the save and the one-second delay.
                    coroutineScope.launch {
                        ToastUtils.showShort(R.string.pattern_saved)
                        withContext(Dispatchers.IO) {
                            currentUser.setLockPwd(savedPattern)
                        }
                        delayClear(isError = false, willFinish = true)
                    }
                } else {
                    // savedPattern is kept, so the user must redraw until the confirmation matches
                    // the first draw.
                    delayClear(isError = true, willFinish = false)
                    ToastUtils.showShort(R.string.pattern_mismatch)

                }
            }
        }

        override fun onCleared() {
        }

    }


    // Shows the result mode, blocks input for a second, then clears the pattern
    fun delayClear(isError: Boolean, willFinish: Boolean) {
        coroutineScope.launch {
            findViewById<PatternLockView>(R.id.patternLockView).setViewMode(if (isError) 2 else 0)
            // Input stays disabled during the delay so no new draw can complete before the grid is
            // cleared.
            findViewById<PatternLockView>(R.id.patternLockView).setInputEnabled(false)
            withContext(Dispatchers.IO) {
                delay(1000)
            }
            findViewById<PatternLockView>(R.id.patternLockView).setInputEnabled(true)
            findViewById<PatternLockView>(R.id.patternLockView).clearPattern()
            // The screen closes only after the grid has been cleared, and only on the success
            // path.
            if (willFinish) {
                finish()
            }
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, LockSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
