/*
 * Lists the installed apps with their apk sizes and lets the user copy an app's apk, save its icon
 * as a PNG, or share its apk. The app list is built on the IO dispatcher from the injected
 * repository and published through the apps LiveData. The three file actions share a pattern:
 * reject an empty package name at once, copy or render into a directory from ApkStorage on IO, and
 * report the outcome with a toast. Any missing source, null directory or exception ends in the
 * same failure toast.
 */
package com.cyriria.mutil.ui.main

import app.apps.AppListManager as AppRepository
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.cyriria.mutil.storage.ApkStorage
import com.cyriria.mutil.utils.FileSizeUtils
import app.list.PhoneApp
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

@HiltViewModel
class PhoneAppViewModel @Inject constructor(
    val appRepository: AppRepository
) : ViewModel() {

    /**
     * Holds the latest app list; it stays unset until getPhoneApps has completed once.
     */
    val apps = MutableLiveData<List<PhoneApp>>()

    /**
     * Each call rebuilds the whole list and replaces the previous value instead of appending to
     * it.
     */
    fun getPhoneApps(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val resultList = ArrayList<PhoneApp>()
                val mInstallApps = appRepository.getInstallableApps(context)
                for (mInstallApp in mInstallApps) {
                    var size = ""
                    try {
                        // The size comes from the length of the installed apk file, formatted by
                        // FileSizeUtils; any exception while resolving or reading the path leaves
                        // the size empty.
                        size =
                            FileSizeUtils.size(File(AppUtils.getAppPath(mInstallApp.packageName)).length())
                    } catch (e: Exception) {
                        // size stays empty when the apk can't be read
                        size = ""
                    }
                    val appInfo = PhoneApp(mInstallApp, "", null, size = size)
                    resultList.add(appInfo)
                }

                // postValue is used because this runs on an IO thread, not the main thread.
                apps.postValue(resultList)
            }
        }

    }


    /**
     * Copies the installed apk into the package download directory, naming it as app name plus
     * package name. For example, "Foo" and "com.x" give "Foocom.x.apk".
     */
    fun saveApp(pkgName: String) {
        if (TextUtils.isEmpty(pkgName)) {
            ToastUtils.showShort("提取apk文件失败")
            return
        }
        // The empty-name check above returns before any coroutine starts, so that case never
        // reaches this block.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val app = File(AppUtils.getAppPath(pkgName))
                if (app.exists()) {
                    val dir = ApkStorage.getPackageDownloadDir()
                    if (dir != null) {
                        val toFile = File(
                            dir,
                            "${AppUtils.getAppName(pkgName)}${pkgName}.apk"
                        )
                        toFile.deleteOnExit()
                        FileUtils.copy(app, toFile)
                        ToastUtils.showShort("提取apk文件成功")
                        // Returning here skips the failure toast at the end; every other path
                        // falls through to it.
                        return@launch
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ToastUtils.showShort("提取apk文件失败")
        }

    }

    /**
     * Renders the app's icon drawable to a bitmap and writes it as a PNG to the icon directory,
     * using the same app-name-plus-package naming as saveApp.
     */
    fun saveAppIcon(pkgName: String) {
        if (TextUtils.isEmpty(pkgName)) {
            ToastUtils.showShort("保存图标失败")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val drawable = AppUtils.getAppIcon(pkgName)
                if (drawable != null) {
                    val dir = ApkStorage.getIconDir()
                    if (dir != null) {
                        val toFile = File(
                            dir,
                            "${AppUtils.getAppName(pkgName)}${pkgName}.png"
                        )
                        toFile.deleteOnExit()
                        ImageUtils.save(
                            ImageUtils.drawable2Bitmap(drawable), toFile,
                            Bitmap.CompressFormat.PNG
                        )
                        ToastUtils.showShort("保存图标成功")
                        // Only this early return avoids the failure toast below.
                        return@launch
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ToastUtils.showShort("保存图标失败")

        }

    }
    /**
     * Copies the apk to the share directory and passes a content or file Uri for it to startShare
     * on the main thread.
     */
    fun shareApp(pkgName: String,startShare:(Uri)->Unit) {
        if (TextUtils.isEmpty(pkgName)) {
            ToastUtils.showShort("分享apk失败")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val app = File(AppUtils.getAppPath(pkgName))
                if (app.exists()) {
                    val dir = ApkStorage.shareAppDir
                    if (dir != null) {
                        // This name uses only the app name, so two apps with the same name write
                        // to the same file.
                        val toFile = File(
                            dir,
                            "${AppUtils.getAppName(pkgName)}.apk"
                        )
                        toFile.deleteOnExit()
                        FileUtils.copy(app, toFile)
                        withContext(Dispatchers.Main) {
                            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(
                                    Utils.getApp(),
                                    Utils.getApp().packageName + ".fileprovider", toFile
                                )
                            } else {
                                Uri.fromFile(toFile)
                            }
                            startShare.invoke(uri)
                        }
                        // The callback has already run by this point, so returning skips the
                        // failure toast.
                        return@launch
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ToastUtils.showShort("分享apk失败")
        }
    }

}
