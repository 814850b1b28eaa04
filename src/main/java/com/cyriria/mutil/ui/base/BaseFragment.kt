/*
 * Base class for fragments that requires each subclass to name its page. That name is reported to
 * MobclickAgent as a page start on resume and a page end on pause. Subclasses can also keep the
 * back key from closing a dialog.
 */
package com.cyriria.mutil.ui.base

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.cyriria.mutil.storage.UserStorage
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

/**
 * 需求：Fragment的基类
 */
abstract class BaseFragment : Fragment() {

    /**
     * 当前用户对象
     */
    @Inject
    lateinit var currentUser: UserStorage

    /**
     * 页面名称
     */
    abstract val pageName: String

    /**
     * 对话框显示时拦截返回键，使返回键不会关闭对话框
     * @param dialog 要绑定的对话框
     */
    protected fun bindBackKeyDismiss(dialog: MaterialDialog) {
        // Returning true consumes the key, so back is swallowed only while the dialog is showing
        // and all other keys pass through.
        dialog.setOnKeyListener { dialogInterface, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && dialog.isShowing
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(pageName)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(pageName)
    }
}
