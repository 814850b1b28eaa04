/*
 * Shows a backup screen: a list with one section row whose subtitle gives the time since the last
 * backup, plus backup and reset buttons, and it makes the user grant storage read/write access or
 * leave. Each action first asks for confirmation in a dialog. It then calls into the injected view
 * model, which reports back through a callback. On success the shared backupData row gets a fresh
 * subtitle and the adapter is told to redraw. adapter and backupData are lateinit and are assigned
 * in onCreate, so every handler that touches them depends on onCreate having run first.
 */
package com.cyriria.mutil.ui.backup

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.cyriria.mjfs.ui.dialog.MessageDialog
import com.cyriria.mutil.R
import com.cyriria.mutil.ui.addapp.TintDialogHelper
import com.cyriria.mutil.startup.AppInstaller
import com.cyriria.mutil.task.virtualapp.VirtualAppResult
import com.cyriria.mutil.widgets.dialog.ItemPickerDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import items.AdapterItem
import items.AppItem
import items.AppItemBinder
import items.HeaderBinder
import items.HeaderItem
import items.SectionBinder
import items.SectionItem
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@AndroidEntryPoint
@RuntimePermissions
class BackupActivity : Hilt_BackupActivity() {
    @Inject
    lateinit var viewModel: BackupViewModel
    private lateinit var backupData: SectionItem
    private lateinit var restoreItem: SectionItem

    override fun getLayoutId(): Int = R.layout.activity_backup

    /**
     * Forwards only the request code and grant results, after the framework's own handling, to the
     * shared permission-result handler.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        handlePermissionResult(
                requestCode, grantResults
        )
    }

    private lateinit var adapter: BaseBinderAdapter

    /**
     * Order matters here: setupRecyclerView must assign adapter before setList runs on it. The
     * section row must exist before any click handler updates its subtitle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleResource(R.string.backup_title)
        setupRecyclerView()
        backupData = SectionItem(title = R.string.backup_item, subtitle = formatBackupTime(viewModel.lastBackupTime()))
        val appList = mutableListOf<AdapterItem>().apply {
            add(backupData)
        }
        adapter.setList(appList)
        findViewById<AppCompatTextView>(R.id.backup_btn_backup).setOnClickListener { view ->
            onBackupClick(
                    view
            )
        }
        findViewById<AppCompatTextView>(R.id.backup_btn_restore).setOnClickListener { view ->
            onRestoreClick(
                    view
            )
        }
        // Both storage permissions are checked together. If either one is missing, a blocking
        // dialog explains the need.
        if (!PermissionUtils.isGranted(
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        ) {
            MaterialDialog(this).apply {
                message(null, "备份的数据存放在外部储存，需要获取储存的读写权限，否则无法使用该功能！")
                positiveButton(null, "获取权限") {
                    requestBackupPermissions()
                }
                negativeButton(R.string.cancel) {
                    dismiss()
                    finish()
                }
                // Touching outside does not cancel the dialog, so the user has to either request
                // the permissions or leave the screen through the cancel button.
                cancelOnTouchOutside(false)
                show()
            }
        }
    }

    /**
     * All three binders pass the tapped row's position and item to showSettingDialog, so rows are
     * told apart by position rather than by item type.
     */
    private fun setupRecyclerView() {
        adapter = BaseBinderAdapter()
        adapter.addItemBinder(HeaderItem::class.java, HeaderBinder { position, item ->
            showSettingDialog(position, item)
        }, null)
        adapter.addItemBinder(SectionItem::class.java, SectionBinder { position, item ->
            showSettingDialog(position, item)
        }, null)
        adapter.addItemBinder(AppItem::class.java, AppItemBinder { position, item ->
            showSettingDialog(position, item)
        }, null)
        val mainRv = findViewById<RecyclerView>(R.id.backup_rv_settings)
        mainRv.layoutManager = LinearLayoutManager(this)
        mainRv.adapter = adapter
    }

    /**
     * A positive timestamp becomes a relative phrase built from TimeUtils. A value of 0 or below,
     * for example 0 when no backup has been made, shows the "not yet" string instead.
     */
    private fun formatBackupTime(backupTime: Long): String {
        return if (backupTime > 0) {
            getString(
                    R.string.backup_text_it, TimeUtils.getFriendlyTimeSpanByNow(backupTime)
            )
        } else {
            getString(R.string.restore_no_yet)
        }
    }

    /**
     * The dialog is only shown when the view model reports a positive last-backup time. Otherwise
     * a short toast reports that no backup exists.
     */
    private fun onBackupClick(view: View) {
        viewModel.lastBackupTime().takeIf { it > 0 }?.let {
            MaterialDialog(this).apply {
                message(R.string.backup_text_it_hint)
                negativeButton(R.string.cancel) {
                    this.dismiss()
                }
                positiveButton(R.string.backup_text_it_yes) {
                    this.dismiss()
                    startRestore()
                }
                show()
            }
        } ?: ToastUtils.showShort("还未备份！")
    }

    /**
     * Confirming calls reset with an empty callback. It then rereads lastBackupTime at once to
     * refresh the row and redraws the whole list.
     */
    private fun onRestoreClick(view: View) {
        viewModel.lastBackupTime().takeIf { it > 0 }?.let {
            MaterialDialog(this).apply {
                message(R.string.backup_text_reset_hint)
                negativeButton(R.string.cancel) {
                    this.dismiss()
                }
                positiveButton(R.string.backup_text_reset) {
                    this.dismiss()
                    viewModel.reset {}
                    backupData.setSubtitle(formatBackupTime(viewModel.lastBackupTime()))
                    adapter.notifyDataSetChanged()
                }
                show()
            }
        } ?: ToastUtils.showShort("还未备份！")
    }

    /**
     * The progress dialog is shown before backup starts. It is dismissed as the first step of the
     * callback, whatever the result.
     */
    private fun startBackup() {
        TintDialogHelper(this).apply {
            setText(getString(R.string.backup_dialog_backing))
            // The key listener swallows Back while the dialog is showing, so the user cannot
            // dismiss the progress dialog during the operation.
            dialog.setOnKeyListener { dialog, keyCode, event ->
                onBackupDialogKey(this, dialog, keyCode, event)
            }
            show()
        }.also { dialogHelper ->
            viewModel.backup { result ->
                dialogHelper.dismiss()
                // Success refreshes the row subtitle from the stored time and confirms with a
                // toast. CODE_ARCH_64 hands off to retryWithPermission, and any other code shows
                // the result's own message.
                when (result.code) {
                    VirtualAppResult.CODE_SUCCESS -> {
                        backupData.setSubtitle(formatBackupTime(viewModel.lastBackupTime()))
                        adapter.notifyDataSetChanged()
                        ToastUtils.showShort(R.string.backup_text_bas)
                    }
                    VirtualAppResult.CODE_ARCH_64 -> {
                        viewModel.retryWithPermission()
                    }
                    else -> {
                        ToastUtils.showShort(result.message)
                    }
                }
            }
        }

    }


    /**
     * Uses the same dialog-then-callback pattern as startBackup, but here result code 0 counts as
     * success.
     */
    private fun startRestore() {
        TintDialogHelper(this).apply {
            setText(getString(R.string.restore_dialog_restoring))

            dialog.setOnKeyListener { dialog, keyCode, event ->
                onRestoreDialogKey(this, dialog, keyCode, event)
            }
            show()
        }.also { dialogHelper ->
            viewModel.restore { result ->
                dialogHelper.dismiss()
                if (result.code == 0) {
                    // On success, publishes 1 to the shared installer progress LiveData so that
                    // its observers react, and then shows a toast.
                    AppInstaller.progressLiveData.value = 1
                    ToastUtils.showShort(R.string.backup_text_res)
                } else {
                    ToastUtils.showShort(result.message)
                }
            }
        }

    }

    /**
     * Position 0 opens a confirmation that runs startBackup, and position 1 opens the interval
     * picker. Any other position does nothing.
     */
    private fun showSettingDialog(position: Int, item: AdapterItem) {
        when (position) {
            0 -> {
                MessageDialog(this).configure(
                        "数据备份提醒",
                        getString(R.string.backup_dialog_content),
                        getString(R.string.cancel),
                        getString(R.string.backup_item),
                        {
                            startBackup()
                        },
                        {}
                ).show()
            }
            1 -> {
                // The picker index maps straight to the interval constants. For example, index 1
                // ("weekly") calls setInterval(7), and index 3 ("never") calls setInterval(0).
                val settings = listOf(
                        "每天一次", "每周一次", "每月一次", "从不"
                )
                ItemPickerDialog(
                        this, settings, false
                ) { pickerPosition ->
                    when (pickerPosition) {
                        0 -> {
                            viewModel.setInterval(DAILY_INTERVAL)
                        }
                        1 -> {
                            viewModel.setInterval(WEEKLY_INTERVAL)
                        }
                        2 -> {
                            viewModel.setInterval(MONTHLY_INTERVAL)
                        }
                        3 -> {
                            viewModel.setInterval(NEVER_INTERVAL)
                        }
                    }
                }.show()
            }
        }
    }


    /**
     * Returns true only for Back while the progress dialog is showing, which consumes the key.
     * Every other key returns false so that normal handling goes on.
     */
    private fun onBackupDialogKey(
            tintDialogHelper: TintDialogHelper, dialog: DialogInterface?, keyCode: Int,
            event: KeyEvent?
    ): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && tintDialogHelper.dialog.isShowing) {
            true
        } else false
    }

    /**
     * Has the same rule as onBackupDialogKey: Back is consumed only while the restore progress
     * dialog is showing.
     */
    private fun onRestoreDialogKey(
            tintDialogHelper: TintDialogHelper, dialog: DialogInterface?, keyCode: Int,
            event: KeyEvent?
    ): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && tintDialogHelper.dialog.isShowing) {
            true
        } else {
            false
        }
    }

    /**
     * If the user chooses never to be asked again, the screen closes, because no action here works
     * without storage access.
     */
    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionRationale() {
        finish()
    }

    /**
     * A plain denial also closes the screen, which matches the cancel button in the onCreate
     * dialog.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionDenied() {
        finish()
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPermissionNeverAskAgain() {
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, BackupActivity::class.java))
        }

        /**
         * These are the values passed to setInterval, where 0 means never. The others are 1, 7 and
         * 30 for the daily, weekly and monthly picker choices.
         */
        val NEVER_INTERVAL = 0
        val DAILY_INTERVAL = 1
        val WEEKLY_INTERVAL = 7
        val MONTHLY_INTERVAL = 30
    }
}
