/*
 * Runs a phone-number login screen: the user ticks the agreement icon, requests an SMS code, then
 * submits it, or logs in through the view model's loginWeChat path instead. Every action first
 * checks privacyAgreed. sendVerificationCode records the phone number and sets codeSent, lets
 * viewModel.queryStatus drive a countdown label, and stores the code handed back by sendSms. login
 * then compares the typed phone with the stored number and requires a stored code before calling
 * phoneLogin. The loading LiveData reports the outcome, and a successful result sets RESULT_OK
 * before the screen finishes.
 */
package com.cyriria.mutil.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.personcenter.PrivacyActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Login2Activity : Hilt_Login2Activity() {
    @Inject
    lateinit var viewModel: LoginViewModel

    /**
     * Set when a code request starts and cleared when the queryStatus countdown reaches zero;
     * while true, further send taps are refused.
     */
    var codeSent = false
    /**
     * Filled by the sendSms callback; login treats null or empty as an expired code.
     */
    var verificationCode: String? = null
    /**
     * The number the code was sent to; login requires the typed number to equal it exactly, and it
     * becomes null when the countdown ends, so a login attempt after that reports a wrong number
     * until a new code is sent.
     */
    var phoneNumber: String? = null
    /**
     * Toggled only by the agreement icon in onCreate; every login and send path returns early
     * while it is false.
     */
    var privacyAgreed = false

    override fun getLayoutId(): Int = R.layout.a0

    val agreementText =
        "首次登录会自动创建新账号且代表同意《用户协议》,《隐私政策》并授权软件分身获取本机号码"

    /**
     * Makes the two bracketed titles clickable, opening the protocol or privacy page, and colours
     * them. Click ranges come from indexOf, so each link follows its title wherever it sits; if a
     * title were absent, indexOf would return -1 and setSpan would reject the range.
     */
    private fun buildAgreementText(text: String): CharSequence {
        val ssb = SpannableStringBuilder()
        ssb.append(text)

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.startProtocol(this@Login2Activity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline while keeping the rest of the styling from
                // super.
                ds.isUnderlineText = false
            }
        }, text.indexOf("《用户协议》"), text.indexOf("《用户协议》")+ "《用户协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.startPrivacy(this@Login2Activity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, text.indexOf("《隐私政策》"), text.indexOf("《隐私政策》")+"《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colour offsets are fixed: in agreementText the 《 of 《用户协议》 is character 17 and its 》 is
        // 22, so 17..23 covers that title, and 24..30 covers 《隐私政策》 after the comma at 23. Editing
        // the text before these titles shifts them out of line.
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.w0)),
            17,
            23,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.w0)),
            24,
            30,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * Checks run in the order agreement, code entered, phone unchanged, code received, so the
     * first failing one decides the toast. Example: after requesting a code for one number the
     * user edits the field; the typed value no longer equals phoneNumber and login stops with the
     * wrong-number toast.
     */
    fun login() {
        if (!privacyAgreed) {
            ToastUtils.showShort("还未同意《隐私政策》和《用户协议》")
            return
        }
        val edtCode = findViewById<AppCompatEditText>(R.id.A5).text?.toString()
        if (edtCode.isNullOrEmpty()) {
            ToastUtils.showShort("请输入验证码！")
            return
        }
        val phone = findViewById<AppCompatEditText>(R.id.C5).text?.toString()
        if (phone != phoneNumber) {
            ToastUtils.showShort("电话号码有误")
            return
        }
        if (TextUtils.isEmpty(verificationCode)) {
            ToastUtils.showShort("验证码已过期")
            return
        }
        // This screen does not compare the typed code with verificationCode itself; both are
        // passed to phoneLogin.
        viewModel.phoneLogin(phoneNumber ?: "", edtCode, verificationCode ?: "")
    }

    fun loginWithAccount() {
        if (!privacyAgreed) {
            ToastUtils.showShort("还未同意《隐私政策》和《用户协议》")
            return
        }
        // On success the callback closes the screen directly, without setting RESULT_OK.
        viewModel.loginQq(this) {
            ToastUtils.showShort("登录成功")
            finish()
        }
    }


    fun sendVerificationCode() {
        if (!privacyAgreed) {
            ToastUtils.showShort("还未同意《隐私政策》和《用户协议》，无法发送验证码")
            return
        }
        if (codeSent) {
            ToastUtils.showShort("已发送验证码")
            return
        }
        val phone = findViewById<AppCompatEditText>(R.id.C5).text?.toString() ?: ""
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("电话格式不正确")
            return
        }
        // State is committed before the network calls, so a second tap while the request is
        // running is blocked by codeSent.
        phoneNumber = phone
        codeSent = true
        // The callback value is read as seconds left: 0 restores the send label and clears the
        // stored state so another code can be requested; any other value, say 42, shows 42s后重新发送
        // in the other colour.
        viewModel.queryStatus {
            if (it == 0) {
                findViewById<AppCompatTextView>(R.id.C2).text = "发送验证码"
                findViewById<AppCompatTextView>(R.id.C2).setTextColor(ContextCompat.getColor(this, R.color.w0))
                codeSent = false
                phoneNumber = null
            } else {
                findViewById<AppCompatTextView>(R.id.C2).text = "${it}s后重新发送"
                findViewById<AppCompatTextView>(R.id.C2).setTextColor(ContextCompat.getColor(this, R.color.p0))
            }
        }
        // The returned code is kept for login; until this callback runs, login reports the code as
        // expired.
        viewModel.sendSms(phone){
            verificationCode = it
        }
    }

    fun loginWithCarrier() {
        if (!privacyAgreed) {
            ToastUtils.showShort("还未同意《隐私政策》和《用户协议》")
            return
        }
        // As in loginWithAccount, success finishes without a result code, so a caller that used
        // startForResult receives no RESULT_OK from this path.
        viewModel.loginWeChat(this) {
            ToastUtils.showShort("登录成功")
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that belong to other flows are passed on to the shared LoginViewModel.sdk
        // object.
        LoginViewModel.sdk.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText("手机号登录")
        findViewById<AppCompatTextView>(R.id.C2).setOnClickListener {
            sendVerificationCode()
        }
        findViewById<AppCompatTextView>(R.id.R2).setOnClickListener {
            login()
        }
        findViewById<AppCompatImageView>(R.id.Ui).setOnClickListener {
            loginWithCarrier()
        }
        // The icon mirrors privacyAgreed: V0 when agreed, W0 when not.
        findViewById<AppCompatImageView>(R.id.v7).setOnClickListener {
            if (privacyAgreed) {
                privacyAgreed = false
                findViewById<AppCompatImageView>(R.id.v7).setImageResource(R.drawable.W0)
            } else {
                privacyAgreed = true
                findViewById<AppCompatImageView>(R.id.v7).setImageResource(R.drawable.V0)
            }
        }
        // LinkMovementMethod is what lets the ClickableSpans in the agreement text receive taps.
        findViewById<AppCompatTextView>(R.id.Nh).movementMethod = LinkMovementMethod.getInstance()
        findViewById<AppCompatTextView>(R.id.Nh).text = buildAgreementText(agreementText)
        // A true value counts as a successful login and closes the screen with RESULT_OK. False shows
        // the failure toast and keeps the screen open.
        viewModel.loading.observe(this) {
            if (it) {
                ToastUtils.showShort("登录成功")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                ToastUtils.showShort("登录失败")
            }
        }
    }

    companion object {
        /**
         * Exposed through getRequestCode so LoginActivity can recognise results started by
         * startForResult.
         */
        private const val REQUEST_CODE = 39028
        fun start(context: Activity) {
            context.startActivity(
                Intent(context, Login2Activity::class.java)
            )
        }

        fun getRequestCode(): Int {
            return REQUEST_CODE
        }

        /**
         * Use this rather than start when the caller needs the RESULT_OK that a successful loading
         * event sets.
         */
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(Intent(activity, Login2Activity::class.java), REQUEST_CODE)
        }
    }
}
