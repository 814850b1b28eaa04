/*
 * Shows a one-column menu of app-management entries and sends each tap to another screen or to a
 * dialog. Which entries appear depends on premium status and on whether the guide has been shown.
 * The tap listener maps positions back to those entries, so the listener and buildMenuItems must
 * change together. The launch flag read in onCreate is passed on to every screen opened from the
 * menu. Users who are neither premium nor VIP get a dialog whose message depends on the injected
 * ad config store, and that dialog leads to login or to the auth screen.
 */
package com.cyriria.mutil.ui.personcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.cyriria.mutil.AppSettings
import com.cyriria.mutil.R
import com.cyriria.mutil.storage.AdConfigStore
import com.cyriria.mutil.ui.accountsetting.AccountSettingAdapter
import com.cyriria.mutil.ui.accountsetting.AccountSettingState
import com.cyriria.mutil.ui.app.AppNotifaicationActivity
import com.cyriria.mutil.ui.app.FakeAppActivity
import com.cyriria.mutil.ui.auth.AuthActivity
import com.cyriria.mutil.ui.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppManageActivity : Hilt_AppManageActivity() {

    @Inject
    lateinit var adPropertyStorage: AdConfigStore

    /**
     * start is the only launcher shown that sets the extra; if the extra is absent, onCreate reads
     * it as false.
     */
    companion object Launcher {
        private const val FROM_LOCAL_EXTRA = "IS_FROM_LOCAL"
        fun start(context: Context, fromLocal: Boolean) {
            val intent = Intent(context, AppManageActivity::class.java)
            intent.putExtra(FROM_LOCAL_EXTRA, fromLocal)
            context.startActivity(intent)
        }
    }

    var fromLocal = false;

    override fun getLayoutId(): Int =
        R.layout.C

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromLocal = intent.getBooleanExtra(FROM_LOCAL_EXTRA, false)
        setTitleResource(R.string.E7)
        val recyclerView = findViewById<RecyclerView>(R.id.Gc)
        // A grid with a span count of 1 lays the entries out as a plain vertical list.
        recyclerView.layoutManager = GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)
        val adapter = AccountSettingAdapter(this, buildMenuItems())
        recyclerView.adapter = adapter
        adapter.setOnItemSelectedListener { position, _ ->
            // With premium active the first entry is not listed, so position 0 is the notification item
            when {
                // Branch order matters here: the premium check comes before the VIP check, so
                // premium users never reach FakeAppActivity. For example, a user without premium
                // who is VIP and taps position 0 opens FakeAppActivity; a user who is not VIP gets
                // the dialog. Positions above 1 do nothing.
                position == 1 || (position == 0 && AppSettings.isPremiumActive) -> AppNotifaicationActivity.start(this, fromLocal)
                position == 0 && currentUser.isVip() -> FakeAppActivity.start(this, fromLocal)
                position == 0 -> showAlertDialog(if (adPropertyStorage.isVipPayEnabled) R.string.N4 else R.string.O4)
                else -> {
                }
            }
        }
    }

    /**
     * The order in which items are added fixes their positions. For example, a user without
     * premium who has not seen the guide gets three entries at positions 0, 1 and 2.
     */
    private fun buildMenuItems(): List<AccountSettingState> {
        val items = mutableListOf<AccountSettingState>()
        if (!AppSettings.isPremiumActive) {
            items.add(AccountSettingState(R.string.H7, null, null, null, null, null, null, true, true, false))
        }
        items.add(AccountSettingState(R.string.o4, null, null, null, null, null, null, true, true, false))
        if (!AppSettings.isGuideShown()) {
            items.add(AccountSettingState(R.string.I7, null, null, null, null, null, null, true, true, false))
        }
        return items
    }

    private fun showAlertDialog(messageRes: Int) {
        val builder = MaterialDialog(this)
        builder.message(messageRes)
        builder.positiveButton(R.string.P0) {
            if (currentUser.isLoggedIn()) {
                // Logged-in users go straight to the auth screen; others log in first and reach it after.
                AuthActivity.start(this, adPropertyStorage.isVipPayEnabled)
            } else {
                LoginActivity.startWithKey3(this)
            }
        }.negativeButton(R.string.I0) {
            it.dismiss()
        }
        builder.show()
    }
}
