/*
 * Base for tasks that install one package into several virtual users. installApp runs maxAttempts
 * rounds. A round with no copy under user 0 installs from the URI. Each other round installs
 * another copy under the first free user id, creating that user if it does not exist. Every
 * install is written to the add-app table, and the first failure ends the run with CODE_FAILED.
 */
package com.cyriria.mutil.task.virtualapp

import android.net.Uri
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.core.env.EnvManager
import com.cyriria.mutil.data.db.AddAppDao
import com.cyriria.mutil.data.model.AddAppInfo
import com.cyriria.mutil.startup.AppInstaller

abstract class InstallTask(
    val pkgName: String,
    val appName: String,
    val maxAttempts: Int,
    val recordInstall: Boolean,
    private val addAppInfoDao: AddAppDao,
) {

    /**
     * Deletes and then inserts, so repeating an install for the same user and package leaves one
     * row. recordInstall is stored in the row's last field.
     */
    private fun recordAppInfo(userId: Int, packageName: String, recordInstall: Boolean) {
        addAppInfoDao.deleteByUserAndPackage(userId, packageName)
        val data = AddAppInfo(null, packageName, userId, null, 0, false, null, null, 2, 0L, recordInstall)
        addAppInfoDao.insert(data)
    }

    abstract suspend fun install(callback: VirtualAppCallback): InstallResult
    protected fun installApp(uri: Uri): InstallResult {
        VirtualLog.logVirtual("start install $appName")
        // 每一轮在第一个空闲的用户 id 下再安装一份
        repeat(maxAttempts) {
            val appInfo = AppManagerService.get().getInstalledAppInfo(pkgName, 0)
            if (appInfo != null) {
                val installedUsers = appInfo.getUserIds()
                // The free id is the first index whose id differs from that index, or the count if
                // none differs. For example, ids [0, 1, 3] give 2, and ids [0, 1, 2] give 3.
                var userId = installedUsers.size
                for (i in installedUsers.indices) {
                    if (installedUsers[i] != i) {
                        userId = i
                        break
                    }
                }
                VirtualLog.logVirtual("install $appName  by id: $userId")
                // A missing user is created with the name "MJ n", where n is the id plus one, the
                // same naming the backup restore uses.
                if (EnvManager.get().getUserInfo(userId) == null) {
                    if (EnvManager.get().createUser("MJ ${userId + 1}", 2) == null) {
                        return InstallResult(InstallResult.CODE_FAILED, appName, pkgName)
                    }
                }
                val result = AppManagerService.get().installPackageAsUser(userId, pkgName)
                VirtualLog.logVirtual("install user by id: $appName result: $result")
                if (!result) {
                    return InstallResult(InstallResult.CODE_FAILED, appName, pkgName)
                }
                recordAppInfo(userId, pkgName, recordInstall)
            } else {
                VirtualLog.logVirtual("first install $appName")
                val result = AppInstaller.installFromUri(uri)
                if (result.status != 0) {
                    VirtualLog.logVirtual("install result: ${result.status}")
                    return InstallResult(InstallResult.CODE_FAILED, appName, pkgName)
                }
                recordAppInfo(0, pkgName, recordInstall)
            }
        }
        // Reached only when every round succeeds. With maxAttempts of zero nothing is installed,
        // yet success is still returned.
        return InstallResult(InstallResult.CODE_SUCCESS, appName, pkgName)
    }

    /**
     * Installs from the URI through installPackageWithMode without touching users or the add-app
     * table. A status of 0 means success.
     */
    protected fun updateApp(uri: Uri): InstallResult {
        VirtualLog.logVirtual("start update $appName")
        val result = AppInstaller.installPackageWithMode(uri)
        if (result.status != 0) {
            VirtualLog.logVirtual("install result: ${result.status}")
            return InstallResult(InstallResult.CODE_FAILED, appName, pkgName)
        }
        return InstallResult(InstallResult.CODE_SUCCESS, appName, pkgName)
    }
}
