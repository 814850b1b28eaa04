/*
 * Maps the app's package data, icons, downloads and update files to directories, creating each
 * directory when its getter runs. The shared context must be set through initialize before any
 * path that reads it, or the lateinit access throws. Shared external storage is used only while it
 * is mounted and both storage permissions are granted. Otherwise, baseDir falls back to the
 * private data directory, while the icon, download and share getters return null. Virtual package
 * and update files sit under vapkDir, so they follow the same choice.
 */
package com.cyriria.mutil.storage

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import java.io.File

object ApkStorage {

    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    fun initialize(context: Context) {
        this.context = context
    }

    /**
     * 数据根目录
     */
    private val dataDir: File
        get() {
            // The result of createOrExistsDir is ignored, so the path is returned even when
            // creating the directory failed.
            val dir = File(ContextCompat.getDataDir(context), virtualDirName)
            FileUtils.createOrExistsDir(dir)
            return dir
        }


    /**
     * file根目录
     */
    private val baseDir: File
        get() {
            // This is checked again on every access, so the base can move between external and
            // private storage as permissions or the mount state change.
            if (isExternalStorageMounted() && PermissionUtils.isGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )) {
                val dir = File(Environment.getExternalStorageDirectory(), virtualDirName)
                // If the external directory cannot be made, execution falls through to the private
                // directory instead of failing.
                if (FileUtils.createOrExistsDir(dir)) {
                    return dir
                }
            }
            return dataDir
        }


    /**
     * 存放虚拟包的目录中的文件
     */
    fun getVapkFile(apkName: String): File {
        return File(vapkDir, apkName)
    }

    /**
     * Returns the Download/<packageName>/icon directory, or null when storage is unmounted, a
     * permission is missing or the directory cannot be created.
     */
    fun getIconDir(): File? {
        if (isExternalStorageMounted() && PermissionUtils.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val dir = File(File(Environment.getExternalStorageDirectory(), "Download"), context.packageName + "/icon")
            if (FileUtils.createOrExistsDir(dir)) {
                return dir
            }
        }
        return null
    }

    /**
     * 下载目录
     */
    fun getPackageDownloadDir(): File? {
        // Returns Download/<packageName> on shared storage under the same conditions as
        // getIconDir, with no private fallback.
        if (isExternalStorageMounted() && PermissionUtils.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            val dir = File(File(Environment.getExternalStorageDirectory(), "Download"), context.packageName)
            if (FileUtils.createOrExistsDir(dir)) {
                return dir
            }
        }
        return null
    }

    /**
     * 存放虚拟包的默认目录
     */
    val vapkDirName = ".vapknew"
    val vapkDir: File
        get() {
            // Because baseDir is resolved on each call, files written here while permission was
            // granted are not found here after it is revoked.
            val dir = File(baseDir, vapkDirName)
            FileUtils.createOrExistsDir(dir)
            return dir
        }

    val virtualDirName = "HVirtual" //主应用目录名

    /**
     * 存放模拟icon
     */
    val fakeAppImageDir: File
        get() {
            // This directory is always under the private data directory, whatever the external
            // storage state.
            val file = File(dataDir, "fakeappimage")
            FileUtils.createOrExistsDir(file)
            return file
        }

    val updateApkName: String = "updateApp.apk"
    val updateApkTmpName: String = "updateApp.apk.tmp"

    /**
     * 更新apk
     */
    val updateApkFile: File
        get() = File(vapkDir, updateApkName)

    /**
     * 更新apk临时文件
     */
    val updateApkTmpFile: File
        get() = File(vapkDir, updateApkTmpName)


    /**
     * 分享应用目录
     */
    val shareAppDir: File?
        get() {
            if (isExternalStorageMounted() && PermissionUtils.isGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                // Unlike baseDir, there is no private fallback here, so callers must handle null.
                val dir = File(Environment.getExternalStorageDirectory(), "$virtualDirName/shareapp")
                if (FileUtils.createOrExistsDir(dir)) {
                    return dir
                }
            }
            return null
        }


    fun isExternalStorageMounted(): Boolean {
        val state = Environment.getExternalStorageState()
        // A read-only mount (MEDIA_MOUNTED_READ_ONLY) does not count as mounted.
        return Environment.MEDIA_MOUNTED == state
    }

    fun getApkFile(is64 : Boolean): File {
        // The is64 flag picks the file name: true gives apk64Name and false gives apk32Name, both
        // in vapkDir.
        return File(vapkDir, if(is64) {apk64Name} else {apk32Name})
    }

    /** A file of that name among the virtual packages, like getVapkFile. */
    fun getApkFile(apkName: String): File = getVapkFile(apkName)

    // 临时文件名不区分 32/64 位
    fun getApkTmpFile(is64: Boolean): File {
        return File(vapkDir, apk64TmpName)
    }


    val apk32Name : String = "new_wx_virtual_package_apk_data_32"
    val apk32TmpName : String = "new_wx_virtual_package_apk_data_32.tmp"

    val apk64Name : String = "new_wx_virtual_package_apk_data_64"
    val apk64TmpName : String = "new_wx_virtual_package_apk_data_64.tmp"

}
