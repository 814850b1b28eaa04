/*
 * Shows a one-column list whose first row is a switch tied to currentUser's lock flag, with a
 * second action row present only while that flag is set. onCreate fills the list through initData,
 * hands that same mutable list to AccountSettingAdapter and routes row events. Toggling row 0
 * saves the flag, then calls updateItems to add or remove row 1. Row 1 opens LockSettingActivity.
 * updateItems edits the shared list in place and refreshes the adapter once it exists.
 */
package com.cyriria.mutil.ui.lock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.accountsetting.AccountSettingAdapter
import com.cyriria.mutil.ui.accountsetting.AccountSettingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 锁定设置页：第一项为锁定开关，
 * 当锁定启用时，追加 1 个操作项。
 */
@AndroidEntryPoint
class LockActivity : Hilt_LockActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, LockActivity::class.java))
        }
    }

    lateinit var data: MutableList<AccountSettingState>
    lateinit var mAdapter: AccountSettingAdapter

    override fun getLayoutId() = R.layout.X

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleResource(R.string.U1)

        findViewById<RecyclerView>(R.id.Zc).layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)

        // initData must run before the adapter is built, because the adapter is given data and the
        // lateinit list would otherwise be unset.
        initData()

        mAdapter = AccountSettingAdapter(this, data)
        mAdapter.setCheckListener { index, isChecked ->
            when (index) {
                0 -> coroutineScope.launch {
                    // The flag is written on the IO dispatcher, and updateItems runs only after
                    // that write returns.
                    withContext(Dispatchers.IO) {
                        currentUser.setLockOpen(isChecked)
                    }
                    updateItems(isChecked)
                }

                1 -> LockSettingActivity.start(this@LockActivity)
            }
        }
        findViewById<RecyclerView>(R.id.Zc).adapter = mAdapter
    }

    private fun initData() {
        data = ArrayList()
        val isLocked = currentUser.isLockedOpen()
        data.add(
            AccountSettingState(
                R.string.T1,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                true,
                true
            )
        )
        updateItems(isLocked)
    }

    private fun updateItems(isLocked: Boolean) {
        // Row 0 always exists here, since initData adds it before its first call.
        data[0].isChecked = isLocked

        if (isLocked) {
            data.add(
                AccountSettingState(
                    R.string.L1,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true,
                    false,
                    false
                )
            )
        } else if (data.size > 1) {
            // Guarded by size, so turning the lock off with only the switch row present leaves the
            // list unchanged.
            data.removeAt(1)
        }
        // The first call comes from initData before mAdapter is assigned, so the refresh is
        // skipped there. Later calls notify the adapter because it holds this same list.
        if (::mAdapter.isInitialized) {
            mAdapter.notifyDataSetChanged()
        }
    }
}
