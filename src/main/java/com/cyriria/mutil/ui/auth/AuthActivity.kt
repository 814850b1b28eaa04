/*
 * Shows a three-column grid of plans from AuthViewModel, lets the user pay for the selected one,
 * and finishes with RESULT_OK after a follow-up user fetch succeeds. A tap on the pay button
 * copies adapter.selectedPlan into planId and opens payDialog. The dialog callback, on status 0,
 * passes that same planId to authPayViewModel.pay. When loadingState emits true,
 * loginViewModel.fetchUser runs, and a true from loginViewModel.loading sets the result and closes
 * the screen. If unauthorizedCode emits, a logout dialog appears instead; both of its choices log
 * out on the IO dispatcher.
 */
package com.cyriria.mutil.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.AppSettings
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.PlanResult
import com.cyriria.mutil.ui.auth.adapter.PlanAdapter
import com.cyriria.mutil.ui.login.LoginActivity
import com.cyriria.mutil.ui.login.LoginViewModel
import com.cyriria.mutil.ui.main.LogoutDialog
import com.cyriria.mutil.ui.personcenter.PrivacyActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Description: 授权页面
 */
@AndroidEntryPoint
class AuthActivity : Hilt_AuthActivity() {

    companion object {
        /**
         * Request code used by startForResult; callers match it when the result comes back.
         */
        const val REQUEST_CODE_AUTH = 133

        /**
         * Opens the screen only when skipApp is true; with false the call does nothing.
         */
        fun start(context: Context, skipApp: Boolean) {
            if (skipApp) {
                context.startActivity(Intent(context, AuthActivity::class.java))
            }
        }

        /**
         * The result is RESULT_OK only when onAuthSucceeded receives true; otherwise no result is
         * set here.
         */
        fun startForResult(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, AuthActivity::class.java),
                REQUEST_CODE_AUTH
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.L

    @Inject
    lateinit var viewModel: AuthViewModel

    @Inject
    lateinit var authPayViewModel: AuthPayViewModel

    @Inject
    lateinit var loginViewModel: LoginViewModel

    lateinit var adapter: PlanAdapter

    lateinit var payDialog: AuthPayDialog

    /**
     * Written by onPayButtonClick and read later by the dialog callback; an empty string means no
     * plan is selected.
     */
    var planId: String = ""

    override fun setupContent() {
        super.setupContent()

        setTitleResource(R.string.j6)
        showRightText(R.string.h4)
        setRightTextColor()
        setRightTextClick {
            PrivacyActivity.start(this)
        }

        // This section is visible only while viewModel reports the ad switch as on.
        findViewById<LinearLayout>(R.id.s8).run {
            if (viewModel.isAdSwitchOn()) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // The next two sections use the inverse rule: each is hidden when its AppSettings flag is
        // true.
        findViewById<LinearLayout>(R.id.P8).run {
            if (AppSettings.isLogEnabled()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }

        findViewById<LinearLayout>(R.id.D8).run {
            if (AppSettings.isGuideShown()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }

        findViewById<TextView>(R.id.Qh).visibility = View.INVISIBLE

        findViewById<RecyclerView>(R.id.bd).run {
            layoutManager = GridLayoutManager(this@AuthActivity, 3, RecyclerView.VERTICAL, false)
            // Inside run, adapter resolves to the RecyclerView's own property, so the next line
            // copies it into the activity field through a cast.
            adapter = PlanAdapter(this@AuthActivity)
            this@AuthActivity.adapter = adapter as PlanAdapter
        }

        findViewById<Button>(R.id.b3).setOnClickListener { onPayButtonClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Plans arrive asynchronously through planResult; fetchPlan only starts the request.
        viewModel.planResult.observe(this, { onPlansLoaded(it) })
        viewModel.fetchPlan()

        payDialog = AuthPayDialog(this)
        payDialog.callback = { status ->
            // 状态 0 时发起支付
            if (status == 0) {
                // The callback reads planId when it fires, so it checks again for an empty value
                // before paying.
                if (planId.isEmpty()) {
                    ToastUtils.showShort(R.string.Y9)
                } else {
                    authPayViewModel.pay(this, planId)
                }
            }
        }

        // 授权结果
        loginViewModel.loading.observe(this, { onAuthSucceeded(it) })
        // 付款结果
        authPayViewModel.loadingState.observe(this, { onAuthResult(it) })
        // 账号未登录
        authPayViewModel.unauthorizedCode.observe(this, {
            onLoginRequired(it)
        })
    }

    private fun onPayButtonClick(view: View) {
        // With no selection, planId becomes "" and a toast is shown instead of the dialog.
        val plan = adapter.selectedPlan
        planId = plan?.id ?: ""
        if (planId.isEmpty()) {
            ToastUtils.showShort(R.string.Y9)
            return
        }
        payDialog.show()
    }

    /**
     * Replaces the whole list and redraws every cell, because notifyDataSetChanged carries no item
     * positions.
     */
    private fun onPlansLoaded(result: PlanResult) {
        adapter.plans = result.list
        adapter.notifyDataSetChanged()
    }

    /**
     * A false value is ignored, so the screen stays open for another try.
     */
    private fun onAuthSucceeded(succeed: Boolean) {
        if (!succeed) {
            return
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * A successful payment does not finish the screen directly; it chains to fetchUser, and
     * closing waits for loading to emit.
     */
    private fun onAuthResult(succeed: Boolean) {
        if (succeed) {
            loginViewModel.fetchUser(R.string.S9)
        } else {
            ToastUtils.showShort(R.string.R9)
        }
    }

    /**
     * The dialog message embeds the current account name; the first button only logs out, and the
     * second also opens login.
     */
    private fun onLoginRequired(code: Int?) {
        val curAccount: String = currentUser.getName()
        LogoutDialog(this, getString(R.string.d2, curAccount), {
            // 取消
            coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    currentUser.logout()
                }
            }

        }, {
            // 去登录
            coroutineScope.launch {
                withContext(Dispatchers.IO) {
                    currentUser.logout()
                }
                // Runs only after logout completes, because withContext suspends until the IO
                // block returns.
                LoginActivity.start(this@AuthActivity)
            }
        }).showDialog()
    }
}
