/*
 * Gates storage work behind the read and write external-storage permissions, using the
 * PermissionUtils request flow. requestStoragePermission, and show, which forwards to it, runs the
 * action at once when both permissions are held. Otherwise it shows a MessageDialog explaining the
 * need, and one of the dialog's callbacks asks the system through requestPermissions. That result
 * goes to onPermissionResult, which picks fail or success. Inside requestStoragePermission both
 * refusal paths show the same short toast with the given title filled in.
 */
package com.cyriria.mjfs.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyriria.mjfs.ui.dialog.MessageDialog

/**
 * 存储权限适配
 */
object StoragePermissions {

    /**
     * 根据授权结果回调
     * @param fail 无权限
     * @param success 授权
     */
    private fun onPermissionResult(
        success: () -> Unit,
        fail: () -> Unit,
        allGranted: Boolean,
        granted: List<String>,
        deniedForever: List<String>,
        denied: List<String>
    ) {
        // Only allGranted decides the outcome. If the user grants READ but refuses WRITE,
        // allGranted is false and fail runs, even though granted holds one entry.
        if (allGranted) {
            success()
        } else {
            fail()
        }
    }

    fun requestPermissions(permissions: Array<String>, fail: () -> Unit, success: () -> Unit) {
        PermissionUtils.permission(*permissions)
                .callback { allGranted, granted, deniedForever, denied ->
                    onPermissionResult(success, fail, allGranted, granted, deniedForever, denied)
                }
                .request()
    }

    /** The forms the callers reach this by: ActionSheet.show, ActionSheet.instance, StoragePermissions.instance. */
    val instance: StoragePermissions get() = this

    /**
     * Behaves the same as requestStoragePermission, giving callers that use the ActionSheet name a
     * short entry point.
     */
    fun show(activity: Activity, title: String, success: () -> Unit) = requestStoragePermission(activity, title, success)

    /** Whether both storage permissions are granted already. */
    fun hasPermission(context: Context) = PermissionUtils.isGranted(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** Asks for both storage permissions at once (success at once when granted), then fail or success. */
    fun showRationale(activity: Activity, title: String, fail: () -> Unit, success: () -> Unit) =
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), fail, success)

    /**
     * 请求权限通用逻辑
     */
    fun requestStoragePermission(activity: Activity, title: String, success: () -> Unit) {
        // When both permissions are already held, no dialog appears and success runs synchronously
        // on the caller's thread.
        if (PermissionUtils.isGranted(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        ) {
            success()
        } else {
            MessageDialog(activity)
                    .configure(
                            "存储权限说明",
                            "用于隐私空间.apk安装文件获取，应用管理①应用分享 ②.apk文件提取 ③图标提取，当前APP分享等功能。",
                            "以后再说",
                            "继续",
                            { //回调方法
                                // This runs from the first dialog callback, and only this path
                                // makes a system request. A refusal shows the denial toast, and a
                                // full grant runs success.
                                requestPermissions(
                                        arrayOf(
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        ), {
                                    ToastUtils.showShort("媒体访问权限被拒绝，${title}失败")
                                }, success
                                )
                            },
                            {
                                // This second callback makes no system request and never runs
                                // success; it only shows the denial toast with the title filled
                                // in.
                                ToastUtils.showShort("媒体访问权限被拒绝，${title}失败")
                            }
                    ).show()
        }
    }

}

/** The storage-permission prompt under the name the add-app and phone-app screens call it by. */
typealias ActionSheet = StoragePermissions
