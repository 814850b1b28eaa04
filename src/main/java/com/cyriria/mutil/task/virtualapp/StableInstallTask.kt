/*
 * Installs the one hard-coded package by reusing the package file already installed on the device,
 * but only when that file's ABIs pass CpuAbiChecker. install checks the package id and finds the
 * file. It then notifies the callback on the main thread before and after the inherited installApp
 * call and returns that call's result.
 */
package com.cyriria.mutil.task.virtualapp

import android.net.Uri
import api.AppApi
import com.blankj.utilcode.util.AppUtils
import com.cyriria.mutil.core.assistant.compat.CpuAbiChecker
import com.cyriria.mutil.data.db.AddAppDao
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class StableInstallTask(
    pkgName: String,
    appName: String,
    maxAttempts: Int,
    addAppInfoDao: AddAppDao,
    private val okHttpClient: OkHttpClient,
    private val appApi: AppApi
) :
    InstallTask(pkgName, appName, maxAttempts, false, addAppInfoDao) {

    // Returns the installed WeChat package file, if its ABIs are supported
    private fun findWeChatApk(): File? {
        // A missing package or a missing package path yields null, which install turns into an
        // error result instead of throwing.
        val appInfo = AppUtils.getAppInfo("com.tencent.mm") ?: return null
        val path = appInfo.packagePath ?: return null
        val abis = CpuAbiChecker.readAbis(path)
        return if (CpuAbiChecker.isSupported(abis)) File(path) else null
    }

    override suspend fun install(callback: VirtualAppCallback): InstallResult {
        // Any other package id fails at once with an error result, before any callback fires.
        if ("com.tencent.mm" != pkgName) {
            return InstallResult(InstallResult.errorCode(), appName, pkgName)
        }
        val file = findWeChatApk() ?: return InstallResult(InstallResult.errorCode(), appName, pkgName)
        withContext(Dispatchers.Main) {
            callback.onAppStopped(appName)
        }
        val uri = Uri.fromFile(file)
        val result = installApp(uri)
        withContext(Dispatchers.Main) {
            if (result.isSuccess())
                callback.onAppRemoved(appName)
            else
                callback.onUserCreated(appName, result.code)
        }
        return result
    }
}
