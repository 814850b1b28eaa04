/*
 * Wraps the AppManagerService singleton for installing packages, creating clones and querying
 * install state. It also offers small helpers for APK Uris, icon sizes and a process-wide enabled
 * flag. The two install calls differ only in the MJAppInstallerParams they pass: installFromUri
 * uses the defaults, while installPackageWithMode passes MODE_EXTENDED. Clone creation routes the
 * AppDetail through NameIconOverride so the clone can take the detail's label.
 */
package com.cyriria.mutil.startup

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cyriria.mutil.core.communication.MJAppInstallerParams
import com.cyriria.mutil.core.communication.MJAppInstallerResult
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.data.model.BlockApp
import app.model2.AppDetail
import app.model2.AppInfo
import java.io.File

/**
 * App安装
 */
object AppInstaller {
    /**
     * Only setEnabled writes this and only isEnabled reads it; it starts false and lasts as long
     * as the object.
     */
    private var enabled: Boolean = false
    const val WECHAT_PACKAGE = "com.tencent.mm"
    const val LARGE_SIZE = 64
    const val SMALL_SIZE = 32
    const val MODE_EXTENDED = 2
    val blockedApps = ArrayList<BlockApp>()
    val progressLiveData = MutableLiveData<Int>()

    fun installFromUri(uri: Uri): MJAppInstallerResult {
        val params = MJAppInstallerParams()
        return AppManagerService.get().installPackage(uri, params)
    }

    /**
     * Any exception from createClone is printed and swallowed, so the caller gets no sign that the
     * clone failed.
     */
    fun installWithOverride(data: AppDetail) {
        try {
            AppManagerService.get()
                .createClone(data.userId, data.packageName, NameIconOverride(data))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class NameIconOverride(private val data: AppDetail) : AppManagerService.NameIconCallback {

        /**
         * A null label keeps the original name. The icon is always returned unchanged.
         */
        override fun processName(original: String): String = data.label ?: original

        override fun processIcon(original: Bitmap): Bitmap = original
    }

    fun isPackageAllowed(flag: Int, packageName: String): Boolean {
        return AppManagerService.get().isPackageAllowedForUser(packageName, flag)
    }

    /**
     * Passing true gives LARGE_SIZE (64) and false gives SMALL_SIZE (32).
     */
    fun sizeFor(extended: Boolean): Int =
        if (extended) LARGE_SIZE else SMALL_SIZE

    /**
     * A null path gives null; any other path becomes a file-scheme Uri without a check that the
     * file exists.
     */
    fun getApkUri(appInfo: AppInfo): Uri? {
        val path = appInfo.path
        return if (path != null) {
            val file = File(path)
            Uri.fromFile(file)
        } else {
            null
        }
    }

    fun isInstalled(packageName: String): Boolean {
        return AppManagerService.get().isInstalled(packageName)
    }

    fun installPackageWithMode(uri: Uri): MJAppInstallerResult {
        val params = MJAppInstallerParams(MODE_EXTENDED)
        return AppManagerService.get().installPackage(uri, params)
    }

    fun isEnabled() = enabled

    /**
     * True when the FLAG_SYSTEM bit is set or the uid falls outside 10000..19999; for example, uid
     * 1000 without the flag gives true, and uid 10123 without the flag gives false.
     */
    fun isUserApp(packageInfo: PackageInfo) = (packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) > 0 || packageInfo.applicationInfo.uid !in 10000..19999

    fun setEnabled(enabled: Boolean) {
        AppInstaller.enabled = enabled
    }
}
