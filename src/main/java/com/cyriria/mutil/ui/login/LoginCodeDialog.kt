/*
 * Builds a bottom-sheet login dialog whose buttons call into the LoginViewModel for SMS and social
 * login. The constructor inflates the layout, looks up the views and subscribes to the view
 * model's loading LiveData, using the context as the lifecycle owner, so the context must be an
 * AppCompatActivity. show() resets the view state before displaying. Each emitted loading value
 * closes the dialog and toasts the outcome.
 */
package com.cyriria.mutil.ui.login

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.social.SocialHelper

class LoginCodeDialog(val context: Context, val loginViewModel: LoginViewModel) {

    val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))

    val codeInput: android.widget.EditText
    val phoneInput: android.widget.EditText
    val getCodeButton: android.widget.TextView
    val ownPhoneView: android.widget.TextView

    /**
     * Fetched from LoginViewModel on every access rather than stored in this object.
     */
    val socialHelper: SocialHelper
        get() = LoginViewModel.getSocialHelper()

    var active = false


    init {
        // Must run before any getCustomView call, which returns the view inflated here.
        dialog.customView(R.layout.b1, null, false, true, false, false).cornerRadius(16f, null)

        val root = dialog.getCustomView()

        codeInput = root.findViewById(com.cyriria.mjfs.R.id.et_code)
        phoneInput = root.findViewById(com.cyriria.mjfs.R.id.et_phone)

        getCodeButton = root.findViewById(com.cyriria.mjfs.R.id.btn_get_code)
        ownPhoneView = root.findViewById(R.id.rb)

        root.findViewById<View>(R.id.fc).setOnClickListener(this::onSocialLoginClick)
        root.findViewById<View>(R.id.G2).setOnClickListener(this::onEmptyClick)
        getCodeButton.setOnClickListener(this::onSubmitClick)
        root.findViewById<View>(com.cyriria.mjfs.R.id.btn_self_phone).setOnClickListener(this::onSelfPhoneClick)
        root.findViewById<View>(R.id.K2).setOnClickListener(this::onGetCodeClick)

        // Registered once per instance; the cast throws ClassCastException if the context is not
        // an AppCompatActivity.
        loginViewModel.loading.observe(context as AppCompatActivity, this::onLoginResult)
    }


    private fun onGetCodeClick(v: View) {
        showCodeLogin()
    }

    private fun onSelfPhoneClick(v: View) {
        showPhoneLogin()
    }

    private fun onSocialLoginClick(v: View) {
        // The callback ignores its result, so any visible outcome depends on other code.
        loginViewModel.loginQq(context as Activity) {}
    }

    private fun onEmptyClick(v: View) {}

    private fun onSubmitClick(view: View) {
        // The phone text is passed unvalidated, and whatever result comes back is toasted as-is.
        loginViewModel.sendSms(phoneInput.text.toString()) {
            ToastUtils.showShort("result: $it")
        }
    }

    private fun onLoginResult(it: Boolean) {
        // Dismisses on every emitted value, true or false, before showing the toast.
        dialog.dismiss()
        if (it) {
            ToastUtils.showShort("登录成功")
        } else {
            ToastUtils.showShort("登录失败")
        }
    }

    private fun showPhoneLogin() {
        val root = dialog.getCustomView()
        // Q8 and I8 are always toggled opposite each other, here and in showCodeLogin.
        root.findViewById<View>(R.id.Q8).visibility = View.VISIBLE
        root.findViewById<View>(R.id.I8).visibility = View.GONE
    }

    private fun showCodeLogin() {
        val root = dialog.getCustomView()
        root.findViewById<View>(R.id.Q8).visibility = View.GONE
        root.findViewById<View>(R.id.I8).visibility = View.VISIBLE
    }


    fun show() {
        // Resets to the Q8-visible state so reopening never keeps the I8 state from a previous
        // show.
        showPhoneLogin()
        dialog.show()
    }
}
