/*
 * Runs the launch screen. On first launch it fetches privacy text and waits on a consent dialog;
 * otherwise it starts view model initialisation at once. Control goes from onCreate to
 * privacyContent, showPrivacyDialog, onPrivacyAgreed and viewModel.init, then from initStatus to
 * startFirstLoad, loadSplashAfterDelay and goToMain, which opens the main tab screen and finishes
 * this one. Consent is remembered with Once under PRIVACY_DIALOG_KEY, so later launches go
 * straight to init. startTime, set in onCreate, is shared with the delay logic to keep the screen
 * up for a minimum time.
 */
package com.cyriria.mutil.ui.splash

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.ui.main.MainTabActivity
import com.cyriria.mutil.ui.personcenter.PrivacyActivity
import com.cyriria.mutil.utils.AnalyticsInit
import com.cyriria.mutil.utils.ChannelHolder
import com.cyriria.mutil.startup.PrivacyStarter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.cancel
import jonathanfinerty.once.Once

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var viewModel: SplashViewModel

    @Inject
    lateinit var appPropertyStorage: AppPreferences

    @Inject
    lateinit var mjCoreInit: PrivacyStarter

    private var startTime = 0L;

    override fun getLayoutId() = R.layout.n0

    private var privacyAgreed = false

    private fun loadSplashAfterDelay() {
        VirtualLog.logAd("firstLoadSplash no show ad, goNext")

        val costTime = System.currentTimeMillis() - startTime
        // Keeps the screen up for at least 1500 ms counted from onCreate: a cost of 400 ms waits
        // 1100 ms, while a cost of 1500 ms or more waits 0. Time spent in the consent dialog
        // counts too.
        val finalTime = if (costTime > 1500) 0L else 1500 - costTime
        viewModel.delayExecute(finalTime) { goToMain() }
    }


    private fun buildPrivacyText(content: String): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
            .append(content)
        val protocolSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.startProtocol(this@SplashActivity)
            }

            // Keeps the link styling that the super call applies but drops the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val indexOfProtocol = content.indexOf("《用户协议》")
        // Adding 6 covers the whole six-character bracketed title, brackets included. Both titles
        // must appear in content, because a missing one gives -1 and setSpan rejects a negative
        // start.
        val protocolSpanIndex = indexOfProtocol + 6
        spannableStringBuilder.setSpan(
            protocolSpan, indexOfProtocol, protocolSpanIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyActivity.startPrivacy(this@SplashActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val indexOfPrivacy = content.indexOf("《隐私政策》")
        val privacySpanIndex = indexOfPrivacy + 6
        spannableStringBuilder.setSpan(
            privacySpan,
            indexOfPrivacy,
            privacySpanIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each range gets its own ForegroundColorSpan object, because attaching one span object a
        // second time moves it rather than adding a copy.
        val foregroundColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(this, R.color.w0)
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.w0
                )
            ),
            indexOfProtocol,
            protocolSpanIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            foregroundColorSpan, indexOfPrivacy, privacySpanIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    private fun goToMain() {
        VirtualLog.logVirtual("goNext")
        MainTabActivity.start(this)
        finish()
    }

    private fun showPrivacyDialog(content: String) {
        val dialog = MaterialDialog(this)
            .apply {
                this.view.background = null
                customView(R.layout.l1, null, false, false, false, false)
                cancelOnTouchOutside(false)
                cancelable(false)
            }
        dialog.show()
        // Counts taps on the button below. It lives in this dialog's closure, so each new dialog
        // starts again from zero.
        var count = 0
        with(dialog.getCustomView()) {
            val llCheckBox = findViewById<LinearLayoutCompat>(R.id.n3)
            val ivCheckBox = findViewById<AppCompatImageView>(R.id.q7)
            val btnAgree = findViewById<View>(R.id.s2)


            findViewById<AppCompatTextView>(R.id.Rg).text = "欢迎使用${
                getString(
                    R.string.m0
                )
            }APP!"

            llCheckBox.setOnClickListener {
                // privacyAgreed is an activity field, so its state carries over if the dialog is
                // shown again.
                privacyAgreed = !privacyAgreed
                ivCheckBox.setImageResource(if (privacyAgreed) R.drawable.V0 else R.drawable.W0)
            }

            btnAgree.setOnClickListener {
                // Disabled first so that repeated taps cannot store consent or start
                // initialisation twice; it is re-enabled only on the refusal path.
                btnAgree.isClickable = false
                btnAgree.isEnabled = false
                if (privacyAgreed) {
                    // Marked before onPrivacyAgreed, so consent is already stored even if
                    // initialisation throws.
                    Once.markDone(PRIVACY_DIALOG_KEY)
                    dialog.dismiss()
                    onPrivacyAgreed()
                } else {
                    ToastUtils.showShort("请仔细阅读并勾选隐私协议")
                    btnAgree.isClickable = true
                    btnAgree.isEnabled = true
                }
            }
            findViewById<View>(R.id.B2).setOnClickListener {
                ++count
                // The first tap only warns. The second closes the dialog and finishes the
                // activity, with no consent stored.
                if (count == 1) {
                    ToastUtils.showShort("隐私政策和用户协议是为您提供APP功能服务的首要前提，如不同意则无法为您提供后续服务")
                } else {
                    dialog.dismiss()
                    finish()
                }
            }
            findViewById<TextView>(com.cyriria.mjfs.R.id.tv_content).text = content
            findViewById<TextView>(R.id.xg).apply {
                // Needed for the clickable spans in the built text to receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = buildPrivacyText(getString(R.string.i6))
            }
        }

    }

    private fun showUpdateDialog() {
        MaterialDialog(this).apply {
            message(
                null,
                "为更好兼容新版微信，请更新组件!!",
                null
            )
            positiveButton(
                null,
                "立即更新"
            ) {
                dismiss()
                viewModel.installExt()
            }
        }.show()
    }


    companion object {
        /**
         * Once tag recording that the user accepted the consent dialog; onCreate checks it.
         */
        const val PRIVACY_DIALOG_KEY = "PRIVACY_START_DIALOG"
        private const val ONE = 1
        private const val TWO = 2
        private const val DEFAULT_TWO = 2

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes back and home key events so they cannot leave the launch screen; all other keys
        // get default handling.
        return when (keyCode) {
            KeyEvent.KEYCODE_HOME,
            KeyEvent.KEYCODE_BACK -> {
                return true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    fun startFirstLoad() {
        VirtualLog.logAd("start first load splash")
        loadSplashAfterDelay()
    }

    // 隐私协议已同意
    fun onPrivacyAgreed() {
        // In this class this runs only from the agree button, so these services start after
        // consent. viewModel.init comes last, and its initStatus result leads on to
        // startFirstLoad.
        mjCoreInit.startCoreService()
        mjCoreInit.registerStartupCallback()
        AnalyticsInit.init(applicationContext)
        viewModel.init()
    }

    override fun isLockExempt(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.resetUserState()

        // Both observers are registered before fetchPrivacy or init below, so their results reach
        // this screen. Each privacyContent value opens a new consent dialog.
        viewModel.privacyContent.observe(this) {
            showPrivacyDialog(it)
        }

        // Any emitted value, whatever it holds, starts the delayed move to the main screen.
        viewModel.initStatus.observe(this) {
            startFirstLoad()
        }

        if (ChannelHolder.isDebugFlag()) {
            ToastUtils.showShort(ChannelHolder.requireChannel())
        }

        // Set before any initialisation starts, so the minimum splash time counts from here.
        startTime = System.currentTimeMillis()

        if (!Once.beenDone(PRIVACY_DIALOG_KEY)) {
            viewModel.fetchPrivacy()  // 没有点击隐私弹窗，展示隐私弹窗
        } else {
            viewModel.init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The injected view model is kept in no ViewModelStore, so nothing else cancels its wait
        // and requests when this screen goes.
        viewModel.viewModelScope.cancel()
    }

}
