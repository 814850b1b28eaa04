/*
 * Lists apps that have updates available and runs an update for whichever entry the user picks,
 * through the injected view model. onCreate links the adapter's click listener to updateApp,
 * observes the update list and the error code, and then asks the view model to fetch. Each call to
 * updateApp builds its own progress dialog and text dialog. It then reacts to VirtualAppCallback
 * events: some show download progress, some show a waiting message for the upgrade, and others
 * close the dialogs and show a success or failure toast. When the upgrade finishes, the matching
 * entry is rewritten as up to date and the list is redrawn.
 */
package com.cyriria.mutil.ui.personcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.R
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.task.virtualapp.VirtualAppCallback
import com.cyriria.mutil.ui.addapp.ProgressDialogHelper
import com.cyriria.mutil.ui.addapp.TintDialogHelper
import com.cyriria.mutil.ui.personcenter.adapter.AppUpdateAdapter
import app.model.AppUpdateInfo
import com.cyriria.mutil.ui.personcenter.viewmodel.AppUpdateViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppUpdateActivity : Hilt_AppUpdateActivity() {
    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, AppUpdateActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModel: AppUpdateViewModel

    /**
     * This is assigned in onCreate before the list is shown, so taps and observers can use it.
     */
    lateinit var adapter: AppUpdateAdapter

    override fun getLayoutId(): Int = R.layout.K

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleResource(R.string.p0)
        adapter = AppUpdateAdapter(this).apply {
            listener = this@AppUpdateActivity::updateApp
        }
        val recyclerView = findViewById<RecyclerView>(R.id.Kc)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        // A null or empty result leaves the items already shown in place instead of clearing the
        // list.
        viewModel.updateAppInfos.observe(this) { apps ->
            if (!apps.isNullOrEmpty()) {
                adapter.items.clear()
                adapter.items.addAll(apps)
                adapter.notifyDataSetChanged()
            }
        }
        // Every emitted value shows the same short toast, whatever the code is.
        viewModel.errorCode.observe(this) { integer ->
            ToastUtils.showShort(R.string.Y3)
        }
        viewModel.fetchUpdateAppInfos()
    }

    private fun updateApp(updateInfo: AppUpdateInfo) {
        // These dialogs are local to one call, so the callbacks below refer only to this update's
        // dialogs.
        val progressHelper = ProgressDialogHelper(this)
        bindBackKey(progressHelper.dialog)
        val upgradeDialog = TintDialogHelper(this)
        bindBackKey(upgradeDialog.dialog)
        viewModel.updateApp(updateInfo, object : VirtualAppCallback {
            // Closes the download progress dialog, but only if it is still open.
            override fun onAppCleared(appName: String) {
                if (progressHelper.isShowing()) {
                    progressHelper.dismiss()
                }
            }

            override fun onReset() {
            }

            // The install value is passed to the dialog as its progress. The first such event also
            // opens the dialog.
            override fun onAppLaunched(appName: String, install: Int) {
                progressHelper.setProgress(install)
                if (!progressHelper.isShowing()) {
                    progressHelper.show()
                }
            }

            override fun onAppStopped(appName: String) {
                // Shows a text dialog with the app's name asking the user to wait while it
                // upgrades.
                upgradeDialog.setText("正在升级${appName}，请耐心等待")
                upgradeDialog.show()
            }

            override fun onEnabledChanged(enabled: Boolean) {
                if (enabled) {
                    // The upgraded version becomes the installed one and no update is pending
                    adapter.items.forEach {
                        // Entries are matched by package name, so every entry with the same
                        // package as updateInfo is applied.
                        if (it.packageName == updateInfo.packageName) {
                            // Read the matching entry's new version before the fields below are
                            // cleared. If that entry is updateInfo itself, the reverse order
                            // would copy nulls. A missing value falls back to 0 or an empty
                            // string; for example, new code 12 becomes old code 12.
                            updateInfo.oldVersionCode = it.newVersionCode ?: 0
                            updateInfo.oldVersionName = it.newVersionName ?: ""
                            updateInfo.newVersionCode = null
                            updateInfo.newVersionName = null
                            updateInfo.downloadUrl = null
                            updateInfo.open = null
                        }
                    }
                    // A full refresh is used because the position of the changed entry is not
                    // tracked.
                    adapter.notifyDataSetChanged()
                }
            }

            // Handled as an upgrade failure: it logs the state code, closes the waiting dialog and
            // shows a failure toast.
            override fun onUserCreated(appName: String, state: Int) {
                VirtualLog.logVirtual("${appName} 升级失败, code: $state")
                if (upgradeDialog.isShowing()) {
                    upgradeDialog.dismiss()
                }
                ToastUtils.showShort("升级${appName}失败")
            }

            // Handled as a successful upgrade: it shows a success toast and closes the waiting
            // dialog.
            override fun onAppRemoved(appName: String) {
                ToastUtils.showShort("升级${appName}成功")
                if (upgradeDialog.isShowing()) {
                    upgradeDialog.dismiss()
                }
            }

            // Handled as a failed download: it logs the failure, closes the progress dialog and
            // shows a toast naming the plugin.
            override fun onAppStarted(appName: String) {
                VirtualLog.logVirtual("${appName} 下载失败")
                if (progressHelper.isShowing()) {
                    progressHelper.dismiss()
                }
                ToastUtils.showShort("下载${appName}插件失败")
            }

            override fun onAppPaused(appName: String) {
                // The text is set before the dialog is shown, so it opens already naming the
                // plugin being updated.
                progressHelper.setContent("你正在更新${appName}插件")
                if (!progressHelper.isShowing()) {
                    progressHelper.show()
                }
                VirtualLog.logVirtual("${appName} 开始下载")
            }
        })
    }
}
