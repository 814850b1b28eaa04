/*
 * Chooses which InstallTask subclass installs a package: one hard-coded package id goes to
 * StableInstallTask, every other id to SystemInstallTask, and a caller-supplied Uri gets an
 * ExternalInstallTask. The injected singleton holds the shared client, api and DAO and passes them
 * into each task it builds.
 */
package com.cyriria.mutil.task.virtualapp

import android.net.Uri
import api.AppApi
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.data.db.AddAppDao
import com.cyriria.mutil.storage.AppPreferences
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class InstallTaskFactory @Inject constructor(
    val okHttpClient: OkHttpClient,
    val appApi: AppApi,
    val appPropertyStorage: AppPreferences,
    val addAppInfoDao: AddAppDao
) {

    fun createUriTask(uri: Uri, pkgName: String, appName: String): InstallTask {
        // The Uri path is fixed at one attempt, whatever retry count the other tasks receive.
        return ExternalInstallTask(pkgName, appName, uri, 1, addAppInfoDao)
    }

    fun createTask(pkgName: String, appName: String, maxAttempts: Int): InstallTask {
        return if ("com.tencent.mm" == pkgName) {
            VirtualLog.logVirtual("install $appName through StableInstall")
            StableInstallTask(
                pkgName,
                appName,
                maxAttempts,
                addAppInfoDao,
                okHttpClient,
                appApi
            )
        } else {
            VirtualLog.logVirtual("install $appName through SystemInstall")
            SystemInstallTask(pkgName, appName, maxAttempts, addAppInfoDao)
        }
    }
}
