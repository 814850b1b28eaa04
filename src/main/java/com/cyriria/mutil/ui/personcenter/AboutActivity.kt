/*
 * Shows an about screen as a single-column list of six setting rows and routes each tap by the
 * row's position. buildSettingItems fixes the row order, and the click listener in onCreate maps
 * indexes 0 to 5 onto that same order. Adding, removing or moving a row therefore needs both
 * places changed together. Only the second row carries a value, the formatted app version; every
 * other row opens another screen when tapped.
 */
package com.cyriria.mutil.ui.personcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.accountsetting.AccountSettingAdapter
import com.cyriria.mutil.ui.accountsetting.AccountSettingState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.C
    }

    private fun buildSettingItems(): List<AccountSettingState> {
        val rawItemList = mutableListOf<AccountSettingState>()
        rawItemList.add(
            AccountSettingState(R.string.E, null, null, null, null, null, null, true, true, false)
        )

        // The version name is put into the format string and shown as the row's value. Every
        // other row passes null there.
        val versionName = String.format(getString(R.string.D), AppUtils.getAppVersionName())
        rawItemList.add(
            AccountSettingState(R.string.J, null, null, null, versionName, null, null, true, true, false)
        )
        rawItemList.add(
            AccountSettingState(R.string.L, null, null, null, null, null, null, true, true, false)
        )

        rawItemList.add(
            AccountSettingState(R.string.H, null, null, null, null, null, null, true, true, false)
        )

        rawItemList.add(
            AccountSettingState(R.string.C, null, null, null, null, null, null, true, true, false)
        )

        // This last row differs from the others only in its ninth argument, which is false here
        // and true everywhere else.
        rawItemList.add(
            AccountSettingState(R.string.B, null, null, null, null, null, null, true, false, false)
        )
        return rawItemList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleResource(R.string.I)

        // A grid with a span count of 1 lays the rows out as a plain vertical list.
        findViewById<RecyclerView>(R.id.Gc).layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)

        val adapter = AccountSettingAdapter(this, buildSettingItems())


        findViewById<RecyclerView>(R.id.Gc).adapter = adapter
        // The index is the row's position in buildSettingItems, so index 1 is the version row,
        // which only shows a short toast; the checked flag is not read by any branch.
        adapter.clickListener = { index, checked ->
            if(index == 0) {
                PrivacyActivity.launcher.startUseDesc(this)
            } else if(index == 1) {
                ToastUtils.showShort(R.string.F)
            } else if(index == 2) {
                PrivacyActivity.launcher.startProtocol(this)
            } else if(index == 3) {
                PrivacyActivity.launcher.startPrivacy(this)
            } else if(index == 4) {
                AdviseActivity.start(this)
            } else if(index == 5) {
                AppAboutActivity.start(this)
            }
        }
    }
}
