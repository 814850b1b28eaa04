/*
 * Extension functions on BackupActivity ask for storage read and write permissions and pass the
 * outcome to one of the activity's callbacks. requestBackupPermissions calls back at once when
 * both are held, else asks with request code 1; handlePermissionResult then picks the callback
 * from the returned grants.
 */
package com.cyriria.mutil.ui.backup

import android.Manifest
import permissions.dispatcher.PermissionUtils
import androidx.core.app.ActivityCompat

private val PERMISSIONS = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

private const val REQUEST_CODE_PERMISSIONS = 1

fun BackupActivity.handlePermissionResult(
    requestCode: Int,
    grantResults: IntArray
) {
    // Results carrying any other request code are ignored.
    if (requestCode != REQUEST_CODE_PERMISSIONS) {
        return
    }
    when {
        PermissionUtils.verifyPermissions(*grantResults) -> {
            onPermissionNeverAskAgain()
        }

        !PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSIONS) -> {
            onPermissionRationale()
        }

        else -> {
            onPermissionDenied()
        }
    }
}

fun BackupActivity.requestBackupPermissions() {
    when {
        PermissionUtils.hasSelfPermissions(this, *PERMISSIONS) -> {
            onPermissionNeverAskAgain()
        }

        else -> {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS)
        }
    }
}
