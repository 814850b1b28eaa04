/*
 * Installs an app from a caller-supplied URI through InstallTask's installApp loop, with install
 * records flagged as recorded. It reports progress to a callback on the main thread before and
 * after the install, which runs on the caller's context.
 */
package com.cyriria.mutil.task.virtualapp

import android.net.Uri
import com.cyriria.mutil.data.db.AddAppDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExternalInstallTask(
    pkgName: String,
    appName: String,
    val appUri: Uri,
    maxAttempts: Int,
    addAppInfoDao: AddAppDao
) : InstallTask(
    pkgName = pkgName,
    appName = appName,
    maxAttempts = maxAttempts,
    recordInstall = true,
    addAppInfoDao = addAppInfoDao
) {

    /**
     * onAppStopped fires before installing. Afterwards a success calls onAppRemoved, and any other
     * result calls onUserCreated with the result code.
     */
    override suspend fun install(callback: VirtualAppCallback): InstallResult {
        withContext(Dispatchers.Main) {
            callback.onAppStopped(appName)
        }
        val result = installApp(appUri)

        withContext(Dispatchers.Main) {
            if (result.isSuccess()) {
                callback.onAppRemoved(appName)
            } else {
                callback.onUserCreated(appName, result.code)
            }
        }
        return result
    }
}
