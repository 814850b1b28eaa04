/*
 * Shows the main login screen with an agreement checkbox, two third-party login routes through the
 * view model, and an entry to the phone-number screen. The launch mode read from the intent
 * decides what happens after a successful login: only mode three opens AuthActivity before the
 * screen closes. Success can arrive either from the view model's loading LiveData or as RESULT_OK
 * from Login2Activity through onActivityResult, and both paths lead to onLoginSuccess. The
 * agreement flag gates both login routes, and updateAgreementIcon redraws its icon on each toggle.
 */
package com.cyriria.mutil.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.AppSettings
import com.cyriria.mutil.R
import com.cyriria.mutil.storage.AdConfigStore
import com.cyriria.mutil.ui.auth.AuthActivity
import com.cyriria.mutil.ui.personcenter.PrivacyActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    @Inject
    lateinit var viewModel: LoginViewModel

    @Inject
    lateinit var adPropertyStorage: AdConfigStore

    /**
     * Read from the intent extra in onCreate; stays MODE_TWO when the extra is absent.
     */
    private var launchMode = MODE_TWO
    private var agreementChecked = false

    /**
     * Shares its first 30 characters with Login2Activity's text, so the same title offsets apply.
     */
    val agreementText = "首次登录会自动创建新账号且代表同意《用户协议》,《隐私政策》。"

    /**
     * Links the two titles by indexOf as Login2Activity does, but keeps the default underline
     * because updateDrawState is not overridden.
     */
    private fun buildAgreementText(text: String): CharSequence {
        val ssb = SpannableStringBuilder()
        ssb.append(text)

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.startProtocol(this@LoginActivity)
            }
        }, text.indexOf("《用户协议》"), text.indexOf("《用户协议》") + "《用户协议》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.startPrivacy(this@LoginActivity)
            }
        }, text.indexOf("《隐私政策》"), text.indexOf("《隐私政策》") + "《隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Fixed colour ranges: 17..23 is 《用户协议》; the second, 25..30, covers 隐私政策》, leaving the 《
        // at 24 uncoloured. Changing the text before the titles would misalign both.
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.w0)),
            17,
            23,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.w0)),
            25,
            30,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    private fun loginWithAccount() {
        if (agreementChecked) {
            // The callback is empty, so on this screen success is handled only through the loading
            // observer or onActivityResult.
            viewModel.loginQq(this) {}
        } else {
            // R.string.Y1 is shown whenever the agreement is unchecked, and the login call is
            // skipped.
            ToastUtils.showShort(R.string.Y1)
        }
    }

    private fun loginWithCarrier() {
        if (agreementChecked) {
            viewModel.loginWeChat(this) {}
        } else {
            ToastUtils.showShort(R.string.Y1)
        }
    }

    override fun getLayoutId(): Int = R.layout.Z

    override fun setupContent() {
        super.setupContent()
        setTitleText("登录")
        findViewById<View>(R.id.w6).setBackgroundColor(Color.TRANSPARENT)
        // Sets the icon to match the initial unchecked state before any tap.
        updateAgreementIcon()
        // With the permission flag set, both carrier-login controls are hidden with INVISIBLE,
        // which keeps their layout space; their click listeners are still attached below.
        if (AppSettings.isPermissionGranted) {
            findViewById<ImageView>(R.id.W7).visibility = View.INVISIBLE
            findViewById<Button>(R.id.I2).visibility = View.INVISIBLE
        }
        findViewById<Button>(R.id.I2).setOnClickListener {
            loginWithCarrier()
        }
        findViewById<ImageView>(R.id.W7).setOnClickListener {
            loginWithCarrier()
        }
        findViewById<Button>(R.id.H2).setOnClickListener {
            loginWithAccount()
        }
        findViewById<ImageView>(R.id.O7).setOnClickListener {
            loginWithAccount()
        }
        findViewById<AppCompatImageView>(R.id.v7).setOnClickListener {
            agreementChecked = !agreementChecked
            updateAgreementIcon()
        }
        findViewById<AppCompatImageView>(R.id.Jb).setOnClickListener {
            // Opens the phone screen for a result, so its success comes back through
            // onActivityResult.
            Login2Activity.startForResult(this)
        }
    }

    /**
     * Modes one and two only close the screen; mode three first starts AuthActivity with
     * isVipPayEnabled from the ad config store, then closes.
     */
    private fun onLoginSuccess() {
        when (launchMode) {
            MODE_ONE -> Unit
            MODE_TWO -> Unit
            MODE_THREE -> {
                AuthActivity.start(
                    this,
                    adPropertyStorage.isVipPayEnabled
                )
            }
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 133 closes this screen whatever the result. The phone screen's request code
        // leads to onLoginSuccess only on RESULT_OK, so backing out there leaves this screen open.
        // Any other code is forwarded to LoginViewModel.sdk.
        when (requestCode) {
            133 -> finish()
            Login2Activity.getRequestCode() -> if (resultCode == Activity.RESULT_OK) {
                onLoginSuccess()
            }

            else -> LoginViewModel.sdk.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchMode = intent.getIntExtra(LoginLauncher.extraKey, MODE_TWO)
        // True runs onLoginSuccess after the success toast; false only shows R.string.V1 and keeps
        // the screen open.
        viewModel.loading.observe(this) {
            if (it) {
                ToastUtils.showShort(R.string.b2)
                onLoginSuccess()
            } else {
                ToastUtils.showShort(R.string.V1)
            }
        }
        findViewById<AppCompatTextView>(R.id.Nh).movementMethod = LinkMovementMethod.getInstance()
        findViewById<AppCompatTextView>(R.id.Nh).text = buildAgreementText(agreementText)
    }

    fun updateAgreementIcon() {
        if (agreementChecked) {
            findViewById<AppCompatImageView>(R.id.v7).setImageResource(R.drawable.d5)
        } else {
            findViewById<AppCompatImageView>(R.id.v7).setImageResource(R.drawable.f5)
        }
    }

    /**
     * The starters differ only in the mode extra they put; onCreate reads it back through
     * LoginLauncher.extraKey.
     */
    companion object LoginLauncher {
        private const val MODE_ONE = 1
        private const val MODE_TWO = 2
        private const val MODE_THREE = 3
        private const val extraKey: String = "key"

        fun startWithKey1(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                putExtra(extraKey, MODE_ONE)
            })
        }

        fun startWithKey2(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                putExtra(extraKey, MODE_TWO)
            })
        }

        /**
         * Accepts any Context, unlike the other mode starters.
         */
        fun startWithKey3(activity: Context) {
            activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                putExtra(extraKey, MODE_THREE)
            })
        }

        /** Starts without a mode extra, so the screen takes its default, MODE_TWO. */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        /**
         * Delegates to start, so it also launches in the default mode.
         */
        fun startFrom(activity: Activity) = start(activity)
    }
}
