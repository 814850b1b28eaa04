/*
 * Installs a package through the inherited installApp using a package: scheme Uri built from the
 * package id, and logs the result code. The callback gets onAppStopped on the main thread first,
 * then onAppRemoved on success or onUserCreated with the failure code.
 */
package com.cyriria.mutil.task.virtualapp

import android.net.Uri
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.data.db.AddAppDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SystemInstallTask(
    pkgName: String,
    appName: String,
    maxAttempts: Int,
    addAppInfoDao: AddAppDao
) :
    InstallTask(pkgName, appName, maxAttempts, false, addAppInfoDao) {

    override suspend fun install(callback: VirtualAppCallback): InstallResult {
        withContext(Dispatchers.Main) {
            callback.onAppStopped(appName)
        }
        // For example, the id a.b yields the Uri package:a.b.
        val uri = Uri.parse("package:$pkgName")
        val installResult = installApp(uri)
        VirtualLog.logVirtual("install $appName result: ${installResult.code}")
        withContext(Dispatchers.Main) {
            if (installResult.isSuccess())
                callback.onAppRemoved(appName)
            else
                callback.onUserCreated(appName, installResult.code)
        }
        return installResult
    }
}
