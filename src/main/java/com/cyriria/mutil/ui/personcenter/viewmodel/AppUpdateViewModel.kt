/*
 * Looks up one fixed package inside the virtual container, builds an AppUpdateInfo from its
 * installed label, icon and version, asks the server for the latest versions, and publishes the
 * merged item through updateAppInfos, or a 0 through errorCode. updateApp then takes such an item,
 * downloads the package file its downloadUrl names and hands it to AppInstaller, reporting each
 * stage through the callback. The two calls share only the injected services. updateApp relies on
 * a fetch having filled in downloadUrl, since a null URL is passed on as an empty string.
 */
package com.cyriria.mutil.ui.personcenter.viewmodel

import android.content.Context
import android.net.Uri
import android.graphics.drawable.Drawable
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.cyriria.mutil.core.assistant.InstalledInfoCache
import com.cyriria.mutil.core.custom.core.VirtualCore
import com.cyriria.mutil.data.model.InnerAppVersionBody
import com.cyriria.mutil.data.model.InnerAppVersionListBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.startup.AppInstaller
import com.cyriria.mutil.storage.ApkStorage
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.task.DownloadFileTask
import com.cyriria.mutil.task.virtualapp.VirtualAppCallback as InstallCallback
import com.cyriria.mutil.utils.LogUtils
import com.cyriria.mutil.va.VaVersionHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.AppUpdateInfo
import okhttp3.OkHttpClient

@HiltViewModel
class AppUpdateViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val appApi: AppApi,
    val appPropertyStorage: AppPreferences
) : ViewModel() {
    /**
     * Posted from the IO dispatcher with postValue. An empty list means the package is not
     * installed in the container, and a one-item list carries the local version plus any server
     * match.
     */
    val updateAppInfos = MutableLiveData<List<AppUpdateInfo>>()
    /**
     * Only ever receives 0, posted when the version request returns NetworkResult.Error;
     * updateAppInfos is left unchanged in that case.
     */
    val errorCode = MutableLiveData<Int>()


    fun fetchUpdateAppInfos() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Returning early keeps the lookups below from running against a package that has
                // no installed info.
                if (!VirtualCore.get().isAppInstalled("com.tencent.mm")) {
                    updateAppInfos.postValue(arrayListOf())
                    return@withContext
                }

                val installedAppInfo = VirtualCore.get().getInstalledAppInfo("com.tencent.mm", 0)
                // a failed lookup is tried once more
                val appInfo = try {
                    // Only the first user id of the install is consulted, for both the application
                    // and the package info.
                    installedAppInfo.getApplicationInfo(installedAppInfo.userIds[0])
                } catch (e: Exception) {
                    installedAppInfo.getApplicationInfo(installedAppInfo.userIds[0])
                }
                val packageInfo = try {
                    installedAppInfo.getPackageInfo(installedAppInfo.userIds[0])
                } catch (e: Exception) {
                    installedAppInfo.getPackageInfo(installedAppInfo.userIds[0])
                }
                var label: String? = null
                var icon: Drawable? = null
                // Label and icon are optional: any Throwable here leaves them null, and the item
                // is still built with an empty label.
                try {
                    val cacheApp = InstalledInfoCache.get(appInfo.packageName)
                    val packageManager = context.packageManager
                    // The cache is preferred, and the package manager is only asked on a cache
                    // miss.
                    if (cacheApp == null) {
                        label = appInfo.loadLabel(packageManager).toString()
                        icon = appInfo.loadIcon(packageManager)
                    } else {
                        label = cacheApp.label
                        icon = cacheApp.icon
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }

                // The four trailing nulls are the server-side fields, filled in below only if a
                // matching entry arrives.
                val appInfoItem = AppUpdateInfo(
                    "com.tencent.mm",
                    label ?: "",
                    icon,
                    packageInfo.versionName,
                    PackageInfoCompat.getLongVersionCode(packageInfo),
                    null,
                    null,
                    null,
                    null
                )
                // A one-element request. Both the entry and the wrapper are stamped with the
                // current time.
                val params = arrayListOf(
                    InnerAppVersionBody(
                        appInfoItem.packageName,
                        appInfoItem.oldVersionName,
                        appInfoItem.oldVersionCode,
                        System.currentTimeMillis(),
                        VaVersionHelper.getVersion(true)
                    )
                )
                val apiResult = appApi.getLatestVersions(InnerAppVersionListBody(params, System.currentTimeMillis()))
                when (apiResult) {
                    is NetworkResult.Success -> {
                        val latest = apiResult.body.latest
                        if (!latest.isNullOrEmpty()) {
                            for (innerVersion in latest) {
                                // Entries with open false are skipped unless LogUtils.isDebug is
                                // set, so debug builds also take closed versions. If several
                                // entries match, the last one in the list wins.
                                if (LogUtils.isDebug || innerVersion.open) {
                                    if (innerVersion.packageName == appInfoItem.packageName) {
                                        appInfoItem.newVersionCode = innerVersion.versionCode
                                        appInfoItem.downloadUrl = innerVersion.downloadUrl
                                        appInfoItem.newVersionName = innerVersion.versionName
                                        appInfoItem.open = innerVersion.open
                                    }
                                }

                            }
                        }

                        // Posted even when no entry matched, so observers can get the item with
                        // newVersionCode and downloadUrl still null.
                        updateAppInfos.postValue(arrayListOf(appInfoItem))
                    }
                    is NetworkResult.Error -> {
                        apiResult.error.printStackTrace()
                        errorCode.postValue(0)
                    }
                }
            }
        }
    }

    /**
     * Downloads the newer build of the clone (the engine build's 32 or 64-bit package file) with
     * progress, then installs it over the clone. The callback hears, in order: download started
     * (onAppPaused), progress (onAppLaunched), download done (onAppCleared) or failed
     * (onAppStarted), upgrade started (onAppStopped), then success (onAppRemoved and
     * onEnabledChanged(true)) or failure (onUserCreated with the installer's status).
     */
    fun updateApp(info: AppUpdateInfo, callback: InstallCallback) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                callback.onAppPaused(info.name)
                // The result picks which pair of ApkStorage paths serves as the target and temp
                // file.
                val is64 = VaVersionHelper.getVersion(true) == AppInstaller.LARGE_SIZE
                // The progress lambda forwards each progress value to onAppLaunched, and the
                // returned object exposes target and error.
                val download = DownloadFileTask(OkHttpClient(), info.downloadUrl ?: "", ApkStorage.getApkFile(is64),
                    ApkStorage.getApkTmpFile(is64), false).download { callback.onAppLaunched(info.name, it) }
                val apk = download.target
                // A null target counts as failure. The error is only printed and is not passed to
                // the callback.
                if (apk == null) {
                    download.error?.printStackTrace()
                    callback.onAppStarted(info.name)
                    return@withContext
                }
                callback.onAppCleared(info.name)
                callback.onAppStopped(info.name)
                // Only the install runs on IO, and the callbacks around it stay on the main
                // thread.
                val result = withContext(Dispatchers.IO) { AppInstaller.installPackageWithMode(Uri.fromFile(apk)) }
                // Status 0 is treated as success, and any other status is forwarded unchanged.
                if (result.status == 0) {
                    callback.onAppRemoved(info.name)
                    callback.onEnabledChanged(true)
                } else {
                    callback.onUserCreated(info.name, result.status)
                }
            }
        }
    }
}
