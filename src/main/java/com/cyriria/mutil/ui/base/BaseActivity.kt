/*
 * Base screen for the app: onCreate sets a light status bar if asked, inflates the subclass layout
 * and then calls setupContent. onResume reports to MobclickAgent and, unless isLockExempt says
 * otherwise, opens UnlockActivity when lockStatus is locked and the user has the lock on. onStop
 * locks lockStatus once no tracked activity is still started, so coming back from the background
 * goes through that check. The lateinit fields must be injected before onResume or onStop run, or
 * reading them throws.
 */
package com.cyriria.mutil.ui.base

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.storage.ThemeStore
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.ui.lock.LockStatus
import com.cyriria.mutil.ui.lock.UnlockActivity
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var themeStorage: ThemeStore

    @Inject
    lateinit var lockStatus: LockStatus

    @Inject
    lateinit var currentUser: UserStorage

    /**
     * Main-thread scope owned by this screen; onDestroy cancels it, so launched work stops there
     * and the scope cannot be reused afterwards.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main)

    abstract fun getLayoutId(): Int

    protected open fun isLightStatusBar(): Boolean = true

    protected open fun setupContent() {

    }

    protected fun bindBackKey(dialog: MaterialDialog) {
        dialog.setOnKeyListener { _, keyCode, _ ->

            val isBackKey = keyCode == KeyEvent.KEYCODE_BACK

            // Returning true consumes both press and release of back while the dialog shows, so
            // back never dismisses it; other keys return false and are handled normally.
            return@setOnKeyListener isBackKey && dialog.isShowing
        }
    }

    protected open fun checkUnlock() {
        val isLockedOpen = currentUser.isLockedOpen()
        // Both must hold: a lock pending from the background and the user's lock setting turned
        // on.
        if (lockStatus.locked && isLockedOpen) {
            //进入锁屏
            VirtualLog.logVirtual("to unlock activity")
            UnlockActivity.start(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isLightStatusBar()) {
            BarUtils.setStatusBarLightMode(this, true)
        }

        // Layout is set before setupContent so subclasses can look up views there.
        setContentView(getLayoutId())
        setupContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        // None of the app's screens is started any more: it has gone to the background, so lock it.
        if (ActivityUtils.getActivityList().none { it is LifecycleOwner && it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }) lockStatus.lock()
    }

    override fun onResume() {
        super.onResume()

        MobclickAgent.onResume(this)
        if (!isLockExempt())
            checkUnlock()
    }

    //是否跳过锁屏检测
    protected open fun isLockExempt(): Boolean {
        return false
    }
}
