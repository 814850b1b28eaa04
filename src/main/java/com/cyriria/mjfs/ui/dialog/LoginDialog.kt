/*
 * Presents a bottom-sheet login choice between WeChat and phone sign-in, with a consent checkbox
 * in front of it. The init block inflates the layout and wires the two buttons and the consent
 * row. It also builds the agreement text, which holds two clickable, highlighted titles. The only
 * state is the agreed flag: show resets it, the consent row toggles it, and only the WeChat path
 * checks it.
 */
package com.cyriria.mjfs.ui.dialog

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mjfs.R
import com.cyriria.mutil.ui.login.Login2Activity
import com.cyriria.mutil.ui.login.LoginViewModel
import com.cyriria.mutil.ui.personcenter.PrivacyActivity
import com.cyriria.social.SocialHelper

class LoginDialog(
    val context: Activity,
    val loginViewModel: LoginViewModel
) {

    // 协议是否已勾选
    private var agreed = false

    val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
    val socialHelper: SocialHelper
        get() = LoginViewModel.getSocialHelper()

    val wxLoginButton: AppCompatTextView
    val phoneButton: AppCompatTextView
    val checkIcon: AppCompatImageView

    init {
        dialog.customView(R.layout.dialog_login_2, noVerticalPadding = true)
        dialog.cornerRadius(16f)

        val dialogView = dialog.getCustomView()

        wxLoginButton = dialogView.findViewById(R.id.btn_wx_login)
        phoneButton = dialogView.findViewById(R.id.btn_phone)
        checkIcon = dialogView.findViewById(R.id.iv_choosed)

        wxLoginButton.setOnClickListener { onWxLoginClick(it) }
        phoneButton.setOnClickListener { onPhoneLoginClick(it) }

        // 点击协议区域切换勾选
        val checkContainer: View = dialogView.findViewById(R.id.ll_privacy)
        checkContainer.setOnClickListener { onPrivacyToggle(it) }

        val textCheck: TextView = dialogView.findViewById(R.id.tv_check)
        // Without LinkMovementMethod, taps on the ClickableSpan regions in this TextView would
        // never reach their onClick.
        textCheck.movementMethod = LinkMovementMethod.getInstance()

        val fullText = context.getString(R.string.str_dialog_privacy)
        textCheck.text = buildPrivacyText(fullText)
    }

    fun show() {
        // Consent is reset each time the dialog opens, so the box must be ticked again even if it
        // was ticked when the dialog was last dismissed.
        agreed = false
        checkIcon.setImageResource(R.drawable.cb_check_un)
        dialog.show()
    }

    private fun onWxLoginClick(view: View) {
        // Without consent the dialog stays open and only a toast appears.
        if (!agreed) {
            // 需要手动勾选
            ToastUtils.showShort("需手动勾选用户协议和隐私政策")
            return
        }
        // The sheet closes before the WeChat login starts, and the lambda shows a success toast
        // when the view model invokes it.
        dialog.dismiss()
        loginViewModel.loginWeChat(context) {
            ToastUtils.showShort("登录成功")
        }
    }

    private fun onPhoneLoginClick(view: View) {
        // Phone sign-in does not check consent; it closes the sheet and hands off to
        // Login2Activity.
        dialog.dismiss()
        Login2Activity.start(context)
    }

    private fun onPrivacyToggle(view: View) {
        // Each tap flips the flag and swaps the icon, so the drawable matches agreed.
        agreed = !agreed
        checkIcon.setImageResource(
            if (agreed) R.drawable.cb_check else R.drawable.cb_check_un
        )
    }

    /** 构建带高亮和点击事件的协议文字 **/
    private fun buildPrivacyText(fullText: String): CharSequence {

        val builder = SpannableStringBuilder()
        builder.append(fullText)

        // 用户协议
        val userAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.startProtocol(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the default link colour and underline, and only the underline is
                // then turned off.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // indexOf finds the first occurrence of the title. The end offset adds 6 because 《用户协议》 is
        // six characters including its brackets, so the whole bracketed title becomes the link.
        val userIndex = fullText.indexOf("《用户协议》")
        builder.setSpan(userAgreement, userIndex, userIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 隐私政策
        val privacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.startPrivacy(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val privacyIndex = fullText.indexOf("《隐私政策》")
        builder.setSpan(privacyPolicy, privacyIndex, privacyIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 高亮颜色（仅 span 范围内）
        val highlightColor = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent))
        // A fresh ForegroundColorSpan is used here because a span object can be attached to a
        // Spannable only once. Setting highlightColor on both ranges would move it and leave the
        // user agreement title uncoloured.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)),
            userIndex, userIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(highlightColor, privacyIndex, privacyIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }
}
