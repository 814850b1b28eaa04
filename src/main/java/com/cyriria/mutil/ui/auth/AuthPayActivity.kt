/*
 * Pays for the plan id passed in the intent extra and reports the outcome to the caller through
 * the activity result. Pressing the button calls authPayViewModel.pay with that id. A true from
 * loadingState triggers loginViewModel.fetchUser, whose loading emission then closes the screen
 * with RESULT_OK. A false shows a toast and closes with RESULT_CANCELED.
 */
package com.cyriria.mutil.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.login.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthPayActivity : Hilt_AuthPayActivity() {

    companion object {
        /**
         * Request code used by start; the caller matches it when the result is delivered.
         */
        const val REQUEST_CODE_PAY = 25942
        private const val EXTRA_PLAN_ID = "plan_id"

        /**
         * The plan id travels as an intent extra, so it is available again if the system recreates
         * the activity.
         */
        fun start(activity: Activity, planId: String) {
            val intent = Intent(activity, AuthPayActivity::class.java).apply {
                putExtra(EXTRA_PLAN_ID, planId)
            }
            activity.startActivityForResult(intent, REQUEST_CODE_PAY)
        }
    }

    override fun isLockExempt(): Boolean {
        return true
    }

    @Inject
    lateinit var authPayViewModel: AuthPayViewModel

    @Inject
    lateinit var loginViewModel: LoginViewModel

    private var planId: String = ""

    override fun getLayoutId(): Int = R.layout.M

    override fun setupContent() {
        super.setupContent()

        setTitleResource(R.string.j6)

        findViewById<Button>(R.id.a3).setOnClickListener { onPayButtonClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to an empty string rather than null.
        planId = intent.getStringExtra(EXTRA_PLAN_ID) ?: ""
        // 付款结果
        loginViewModel.loading.observe(this, { onPaySucceeded(it) })
        authPayViewModel.loadingState.observe(this, { onPayResult(it) })
    }

    private fun onPayButtonClick(view: View) {
        startPayment()
    }

    private fun onPaySucceeded(succeed: Boolean) {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * On failure the screen closes at once, so the caller sees RESULT_CANCELED; on success it
     * stays open until the user fetch emits.
     */
    private fun onPayResult(succeed: Boolean) {
        if (succeed) {
            loginViewModel.fetchUser(R.string.S9)
        } else {
            ToastUtils.showShort(R.string.R9)
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun startPayment() {
        authPayViewModel.pay(this, planId)
    }
}
