/*
 * Backs up and restores the cloned data of one fixed package inside the virtual environment,
 * keeping the current backup's timestamp in AppPreferences. backup checks install state and 64-bit
 * support, writes a JSON listing of the clone's user ids, then copies each user's data, using the
 * extension for 64-bit clones. After that it records the new timestamp and deletes the previous
 * backup. restore reads that listing back, reinstalls and copies data back, and reset forgets and
 * deletes the current backup. Heavy work runs on Dispatchers.IO inside viewModelScope, and the
 * callbacks run after that work returns.
 */
package com.cyriria.mutil.ui.backup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.backup.BackupFiles
import com.cyriria.mutil.core.custom.core.VirtualCore
import com.cyriria.mutil.data.db.AddAppDao
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.task.InstallExtTask as ExtInstaller
import com.cyriria.mutil.task.virtualapp.VirtualAppResult as BackupResult
import com.cyriria.mutil.core.provider.extension.ExtensionHelper
import com.cyriria.mutil.task.virtualapp.BackupInstallTask
import com.squareup.moshi.Moshi
import backupmodel.BackupApp
import backupmodel.BackupInfo
import json.JsonAdapterFactory as BackupAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BackupViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val appPropertyStorage: AppPreferences,
    val addAppInfoDao: AddAppDao
) : ViewModel() {

    /**
     * Writes one BackupApp per user id as JSON to the file named by createTime, so userIds [0, 2]
     * gives two entries with the same package. An exception from serialising or writing is printed
     * and reported as false.
     */
    private fun writeBackupFile(
        createTime: Long,
        packageName: String,
        userIds: IntArray
    ): Boolean {
        val backupApps = userIds.map { BackupApp(packageName, it) }
        val backupInfo = BackupInfo(backupApps)
        return try {
            val json = moshiAdapter.toJson(backupInfo)
            FileIOUtils.writeFileFromString(BackupFiles.pathFor(createTime), json)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun isExtensionReady(): Boolean {
        return ExtensionHelper.isReady()
    }

    /**
     * Built on first use, and the same adapter both writes the listing in backup and parses it in
     * restore.
     */
    private val moshiAdapter by lazy {
        Moshi.Builder().add(BackupAdapterFactory()).build().adapter(BackupInfo::class.java)
    }

    fun backup(callback: (BackupResult) -> Unit) {
        val pkgName = "com.tencent.mm"
        // When the package is missing, the callback runs at once on the caller's thread, before
        // any coroutine starts.
        if (!VirtualCore.get().isInstalled(pkgName)) {
            callback.invoke(BackupResult.errorWXNoIntall())
            return
        }
        viewModelScope.launch {
            lateinit var result: BackupResult
            withContext(Dispatchers.IO) {
                val is64Bit = VirtualCore.get().is64Bit(pkgName)
                // A 64-bit clone must pass both the engine check and the extension check before
                // its install info is looked at.
                if (is64Bit && !VirtualCore.get().isSupport64Engine) {
                    result = BackupResult.errorNeed64Engine()
                } else if (is64Bit && !isExtensionReady()) {
                    result = BackupResult.errorExtNoLaunched()
                } else if (VirtualCore.get().getInstallInfo(pkgName, 0).isInstalled) {
                    VirtualCore.get().resetCache()
                    val backupTime = System.currentTimeMillis()
                    val userIds = VirtualCore.get().getInstalledUserIds(pkgName)
                    // The listing is written before any data is copied, and both share backupTime
                    // as their key.
                    if (writeBackupFile(backupTime, pkgName, userIds!!)) {
                        // Stop at the first user whose backup fails
                        for (userId in userIds) {
                            val userResult = if (is64Bit) {
                                ExtensionHelper.backupUser(backupTime, pkgName, userId)
                            } else {
                                BackupFiles.backupUser(backupTime, pkgName, userId, is64Bit)
                            }
                            if (userResult != BackupFiles.Result.OK) {
                                result = BackupResult.errorBackup()
                                // Leaving here skips the timestamp update, so lastBackupTime still
                                // points at the previous backup. Files already written under
                                // backupTime are not deleted here.
                                return@withContext
                            }
                        }
                        // The old time is read before it is overwritten, so the earlier backup is
                        // deleted only after the new one is recorded. A value of 0 means there was
                        // no earlier backup.
                        val oldBackupTime = appPropertyStorage.backupState().lastBackupTime
                        appPropertyStorage.backupState().lastBackupTime = backupTime
                        if (oldBackupTime > 0) {
                            BackupFiles.delete(oldBackupTime)
                        }
                        result = BackupResult.success()
                    } else {
                        result = BackupResult.errorBackup()
                    }
                } else {
                    result = BackupResult.errorInstallInApp()
                }
            }
            // Every branch of the IO block assigns result, so the lateinit value is set before
            // this read.
            callback.invoke(result)
        }
    }

    /**
     * Reinstalls the clones listed by the last backup (BackupInstallTask), then copies each one's
     * backed-up data back (restoreFailed when a copy fails); no backup, or no readable listing,
     * answers backupFileMissing.
     */
    fun restore(callback: (BackupResult) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val backupTime = lastBackupTime()
                // A stored time of 0 means no backup, which leaves json null and leads to
                // backupFileMissing.
                val json = if (backupTime > 0) FileIOUtils.readFile2String(BackupFiles.pathFor(backupTime)) else null
                val backupInfo = json?.let { try { moshiAdapter.fromJson(it) } catch (e: Exception) { e.printStackTrace(); null } }
                // Only the first entry's package drives reinstallation, while the restore step
                // below walks every listed entry.
                val packageName = backupInfo?.apps?.firstOrNull()?.packageName
                if (backupInfo == null || packageName == null) return@withContext BackupResult.backupFileMissing()
                val installed = BackupInstallTask(packageName, backupInfo, addAppInfoDao).install()
                // Data is copied back only when the install returned code 0. any() stops at the
                // first user whose restore is not OK; otherwise the install result is passed on
                // unchanged.
                if (installed.code == 0 && backupInfo.apps.any { BackupFiles.restoreUser(backupTime, it.packageName, it.userId) != BackupFiles.Result.OK })
                    BackupResult.restoreFailed()
                else installed
            }
            callback.invoke(result)
        }
    }

    /**
     * Clears the stored time before deleting the old files, so the stored value never points at a
     * deleted backup. This runs on viewModelScope's main dispatcher, not on IO.
     */
    fun reset(callback: () -> Unit) {
        viewModelScope.launch {
            val oldBackupTime = appPropertyStorage.backupState().lastBackupTime
            appPropertyStorage.backupState().lastBackupTime = 0L
            if (oldBackupTime > 0) {
                BackupFiles.delete(oldBackupTime)
            }
            callback.invoke()
        }
    }

    fun lastBackupTime(): Long {
        return appPropertyStorage.backupState().lastBackupTime
    }

    /**
     * Runs the extension installer on IO and shows a short toast only when it returns
     * ExtInstaller.FAILED.
     */
    fun retryWithPermission() {
        viewModelScope.launch {
            val installCode = withContext(Dispatchers.IO) {
                ExtInstaller(context).installApp()
            }
            if (installCode == ExtInstaller.FAILED) {
                ToastUtils.showShort("安装插件失败")
            }
        }
    }

    fun isBackupEnabled() = appPropertyStorage.backupEnabled().value

    fun ignoreBackupResult(callback: (BackupResult) -> Unit) {}

    fun setBackupEnabled(enabled: Boolean) {
        appPropertyStorage.backupEnabled().value = enabled
    }

    /**
     * Stores the option unchanged in backupTintInterval, with no range check here.
     */
    fun setInterval(option: Int) {
        appPropertyStorage.backupTintInterval.value = option
    }
}
