/*
 * Finds APK files under the external storage Download folder and installs a chosen APK.
 * loadLocalApk walks that folder recursively on the IO dispatcher, reads each APK's info with
 * AppUtils.getApkInfo, and posts the list to localApps. addExternalApp first resets the callback,
 * then reads the package info from the Uri's path and runs an install task built by the injected
 * factory. On success it shows a toast, posts the user's version to statusLiveData and reports
 * enabled to the callback.
 */
package com.cyriria.mutil.ui.addapp

import android.net.Uri
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.list.LocalAddApp
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mutil.core.assistant.utils.AppLog
import com.cyriria.mutil.storage.ApkStorage
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.task.virtualapp.VirtualAppCallback as InstallCallback
import com.cyriria.mutil.task.virtualapp.InstallResult
import com.cyriria.mutil.task.virtualapp.InstallTaskFactory as VaInstallAppFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

class AddLocalAppViewModel @Inject constructor(
        val vaInstallAppFactory: VaInstallAppFactory,
        val currentUser: UserStorage,
) : ViewModel() {

    /**
     * Holds null when storage is not mounted or Download has no APK, and an empty list when APKs
     * exist but none could be parsed.
     */
    val localApps = MutableLiveData<List<LocalAddApp>?>()

    private fun loadApkInfos(path: String): List<LocalAddApp>? {
        // 不存在 storage
        if (!ApkStorage.isExternalStorageMounted()) {
            return null
        }

        val files = listApkFiles(path)

        if (files.isEmpty()) {
            return null
        }

        val list = mutableListOf<LocalAddApp>()

        for (file in files) {
            // A file whose info read throws or returns null is skipped, so one bad APK does not
            // stop the scan.
            val apkInfo = try {
                AppUtils.getApkInfo(file)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (apkInfo != null) {
                list.add(LocalAddApp(apkInfo.name, apkInfo.packageName, apkInfo.versionCode, file, apkInfo.icon))
            }
        }

        AppLog.log("filterApk", list.toString())

        return list
    }

    private fun listApkFiles(path: String): List<File> {
        // The path is relative to the external storage root, so "Download" resolves to
        // <root>/Download.
        val dir = File(Environment.getExternalStorageDirectory(), path)
        val files = mutableListOf<File>()
        collectApkFiles(dir, files)

        return files
    }

    private fun collectApkFiles(dir: File, result: MutableList<File>) {
        // listFiles gives null for a missing or unreadable directory, and that subtree is then
        // skipped.
        val children = dir.listFiles() ?: return
        for (child in children) {
            if (child.isDirectory) {
                collectApkFiles(child, result)
            } else if (child.isFile && child.name.lowercase().endsWith(".apk")) {
                result.add(child)
            }
        }
    }

    fun addExternalApp(uri: Uri, callback: InstallCallback) {
        viewModelScope.launch {
            callback.onReset()
            withContext(Dispatchers.IO) {
                // uri.path is treated as a file path. If no info is read, the callback gets an
                // empty package name and CODE_FAILED on the main thread, and no install is
                // attempted.
                val apkInfo = AppUtils.getApkInfo(uri.path) ?: run {
                    withContext(Dispatchers.Main) {
                        callback.onUserCreated("", InstallResult.CODE_FAILED)
                    }
                    return@withContext
                }
                val installAppTask = vaInstallAppFactory.createUriTask(uri, apkInfo.packageName, apkInfo.name)
                val result = installAppTask.install(callback)
                // A failed result gets no toast or status update here.
                if (result.isSuccess()) {
                    ToastUtils.showShort("安装成功")
                    // postValue is used because this code still runs on the IO dispatcher. For the
                    // same reason, onEnabledChanged below is called off the main thread.
                    currentUser.statusLiveData.postValue(currentUser.version)

                    callback.onEnabledChanged(true)
                }
            }
        }
    }

    fun loadLocalApk() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                localApps.postValue(loadApkInfos("Download"))
            }
        }
    }
}
