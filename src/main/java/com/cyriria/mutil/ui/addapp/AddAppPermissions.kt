/*
 * Runs fetchInstalledApps only while the INTERNET permission is held: at once if already granted,
 * otherwise after the fragment forwards a result for request code 0 with every grant verified.
 */
package com.cyriria.mutil.ui.addapp

import android.Manifest
import permissions.dispatcher.PermissionUtils

private val PERMISSIONS = arrayOf(
    Manifest.permission.INTERNET
)

private const val PERMISSION_REQUEST_CODE = 0

fun AddAppFragment.requestInternetPermission() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSIONS)) {
        fetchInstalledApps()
    } else {
        requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE)
    }
}

fun AddAppFragment.onPermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        PERMISSION_REQUEST_CODE -> {
            // A denial leaves the list unfetched and nothing else happens here.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                fetchInstalledApps()
            }
        }
    }
}
