/*
 * Shows the account settings screen as a list of four rows: channel, user ID, account cancellation
 * and social binding. buildSettingItems fills an AccountSettingAdapter, and a single check
 * listener picks its action from the row position. Rows 0 and 1 count taps and open a dialog on
 * every sixth one. Row 2 opens a dialog that leads to logoutUser, which calls
 * appApi.cancelAccount. Row 3 asks to log out when switched off. Each logout path runs
 * currentUser.logout on Dispatchers.IO and then calls finish.
 */
package com.cyriria.mutil.ui.accountsetting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mjfs.ui.dialog.MessageDialog
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.IdBody
import com.cyriria.mutil.data.model.NetError
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.ui.addapp.TintDialogHelper
import com.cyriria.mutil.utils.ChannelHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import api.AppApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AccountSettingActivity : Hilt_AccountSettingActivity() {
    override fun getLayoutId(): Int {
        return R.layout.O
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleResource(R.string.U)
        val logoutTv = findViewById<AppCompatTextView>(R.id.Bh)
        logoutTv.setOnClickListener(this::onLogoutClick)

        // A one-column vertical grid places exactly one setting per row.
        findViewById<RecyclerView>(R.id.Gc).layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        // buildSettingItems assigns socialItem, so it must run before any position-3 callback
        // reads that lateinit field.
        val adapter = AccountSettingAdapter(this, buildSettingItems())
        findViewById<RecyclerView>(R.id.Gc).adapter = adapter
        // Positions follow the insertion order in buildSettingItems: 0 is channel, 1 is user ID, 2
        // is cancellation and 3 is social binding.
        adapter.setCheckListener { position, isChecked ->
            when (position) {
                //点击渠道信息
                0 -> {
                    // The counter never resets, so the dialog appears on taps 6, 12, 18 and so on.
                    channelClicks++
                    if (channelClicks % 6 == 0) {
                        MaterialDialog(this).show {
                            message(text = "Channel: ${ChannelHolder.requireChannel}")
                        }
                    }
                }
                //点击用户id
                1 -> {
                    userIdClicks++
                    if (userIdClicks % 6 == 0) {
                        val userIdMsg = "[用户ID: ${currentUser.userId()}]"
                        // The same bracketed text goes to the clipboard and into the dialog, so
                        // the user sees exactly what was copied.
                        ClipboardUtils.copyText(userIdMsg)

                        MaterialDialog(this)
                            .show {
                                message(text = "$userIdMsg , 已经复制到剪切版上")
                            }
                    }
                }
                //点击注销账号
                2 -> {
                    showLogoutDialog()
                }
                //解除绑定时提示退出登录
                3 -> {
                    // Only switching the row off prompts; switching it back on does nothing here.
                    if (!isChecked) {
                        MessageDialog(this)
                            .configure(
                                title = "退出登录",
                                "是否退出当前登录",
                                getString(R.string.I0),
                                getString(R.string.P0),
                                {
                                    coroutineScope.launch {
                                        withContext(Dispatchers.IO) {
                                            // The logout runs on the IO dispatcher, and finish
                                            // runs only after withContext returns.
                                            currentUser.logout()
                                        }
                                        finish()
                                    }
                                },
                            ) {
                                // The trailing lambda puts the switch back on, and
                                // notifyDataSetChanged redraws every row so the toggle shows as on
                                // again.
                                socialItem.isChecked = true
                                adapter.notifyDataSetChanged()
                            }
                            .show()
                    }
                }
            }
        }
    }


    /**
     * These tap counters last only as long as this activity instance and are not saved across
     * recreation.
     */
    private var userIdClicks = 0;
    private var channelClicks = 0;
    private fun buildSettingItems(): List<AccountSettingState> {
        val items = mutableListOf<AccountSettingState>()
        val itemChannelId = AccountSettingState(
            R.string.O,
            itemValue = ChannelHolder.requireChannel(),
            itemIcon = R.drawable.l4,
            isChecked = true,
        )

        items.add(itemChannelId)

        val itemUserId = AccountSettingState(
            R.string.P,
            null,
            R.drawable.m4,
            null,
            currentUser.getUserId(),
            isChecked = true,
        )

        items.add(itemUserId)

        val itemLogout = AccountSettingState(
            R.string.M,
            clickEnable = true,
            isChecked = true,
        )

        items.add(itemLogout)

        // The social row checks primary social binding first, then a QQ user, then falls back to a
        // third kind; the three variants differ only in title and icon.
        val itemSocial =
            if (currentUser.isPrimarySocialBound()) AccountSettingState(R.string.R,
                itemIcon = R.drawable.n4,
                rightViewText = "解绑",
                rightViewOffText = "绑定",
                isChecked = false,
                isCheckBtn = true
            )
            else if (currentUser.isQqUser()) AccountSettingState(R.string.Q,
                itemIcon = R.drawable.e5,
                rightViewText = "解绑",
                rightViewOffText = "绑定",
                isChecked = false,
                isCheckBtn = true
            )
            else AccountSettingState(R.string.a0,
                itemIcon = R.drawable.A5,
                rightViewText = "解绑",
                rightViewOffText = "绑定",
                isChecked = false,
                isCheckBtn = true
            )
        socialItem = itemSocial
        // The row is built with isChecked = false, but this line overrides it, so the switch
        // starts on.
        socialItem.isChecked = true
        items.add(itemSocial)

        return items
    }

    /**
     * This is bound to the logout text view, and its empty trailing lambda means the other choice
     * only closes the dialog.
     */
    private fun onLogoutClick(view: View) {
        MessageDialog(this)
            .configure(
                title = "退出登录",
                "是否退出当前登录",
                getString(R.string.I0),
                getString(R.string.P0),
                {
                    coroutineScope.launch {
                        withContext(Dispatchers.IO) {
                            currentUser.logout()
                        }
                        finish()
                    }
                },
            ) {

            }
            .show()
    }

    fun showLogoutDialog() {
        MessageDialog(this)
            .configure(
                title = getString(R.string.N6),
                "注销账号后系统将清除所有账号相关信息!",
                "确认注销",
                "不注销",
                {

                },
            ) {
                // Here the trailing lambda, not the first one, starts the cancellation request.
                logoutUser();
            }
            .show()
    }

    /**
     * Shows a blocking progress dialog, cancels the account off the main thread, then reports the
     * result with a toast and closes the screen on success.
     */
    fun logoutUser() {
        val dialog = TintDialogHelper(this)
        dialog.setText("正在注销账号，请稍后...")
        coroutineScope.launch {
            dialog.show()
            // The IO block writes isSuccess, and the coroutine suspends until withContext returns,
            // so the flag is set before it is read.
            var isSuccess: Boolean = false
            withContext(Dispatchers.IO) {
                // The request body carries the user ID and the current time in milliseconds.
                val result = appApi.cancelAccount(IdBody(currentUser.userId(), System.currentTimeMillis()))

                // Success needs both a NetworkResult.Success and a body code of 200; any other
                // outcome leaves isSuccess false and the user still logged in.
                if (result is NetworkResult.Success && result.body.code == 200) {
                    currentUser.logout()
                    isSuccess = true
                }
            }
            // The progress dialog is dismissed before either toast, whatever the outcome.
            dialog.dismiss()
            if (isSuccess) {
                ToastUtils.showShort("注销成功")
                finish()
            } else {
                ToastUtils.showShort("注销失败，请重试")
            }
        }
    }

    @Inject
    lateinit var appApi: AppApi

    private lateinit var socialItem: AccountSettingState

    companion object {
        /**
         * Launches the screen from any activity with a plain explicit intent and no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, AccountSettingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
