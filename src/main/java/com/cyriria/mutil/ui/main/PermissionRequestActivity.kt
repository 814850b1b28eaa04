/*
 * Requests a set of runtime permissions for a target package and reports the outcome to the
 * activity that launched it. start packs the permissions, app name, package name and user id into
 * the intent, then launches this activity for a result with no transition animation. onCreate
 * unpacks them and calls requestPermissions at once. When every grant succeeds, the caller gets
 * RESULT_OK with the package and user id; otherwise a toast naming the app is shown and the caller
 * sees the default canceled result. Either way the activity finishes after the permission
 * callback.
 */
package com.cyriria.mutil.ui.main

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cyriria.mutil.core.assistant.compat.PermissionCompat

@TargetApi(Build.VERSION_CODES.M)
class PermissionRequestActivity : AppCompatActivity() {

  private var targetPackageName: String = ""
  private var appName: String = ""
  private var userId: Int = 0

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    intent.run {
      val permissions = getStringArrayExtra(EXTRA_PERMISSION)
      appName = getStringExtra(EXTRA_APP_NAME)!!
      targetPackageName = getStringExtra(EXTRA_PACKAGE_NAME)!!
      // userId falls back to -1 when the extra is missing, while the other extras use !! and throw
      // instead.
      userId = getIntExtra(EXTRA_USER_ID, -1)
      requestPermissions(permissions!!, REQUEST_CODE)
    }
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (PermissionCompat.allGranted(grantResults)) {
      val resultIntent = Intent().apply {
        // The reply uses the keys pkg and user_id, not the EXTRA_ names used to start this
        // activity.
        this.putExtra("pkg", targetPackageName)
        this.putExtra("user_id", userId)
      }
      setResult(RESULT_OK, resultIntent)
    } else {
      runOnUiThread {
        showStartFailure(this)
      }
    }
    finish()
  }

  companion object {
    private const val EXTRA_PERMISSION = "extra.permission"
    private const val EXTRA_APP_NAME = "extra.app_name"
    private const val EXTRA_USER_ID = "extra.user_id"
    private const val EXTRA_PACKAGE_NAME = "extra.package_name"
    private const val REQUEST_CODE = 0x3E3
    const val MAX_PAGES = 6

    fun start(
      activity: Activity,
      permissions: Array<String>,
      appName: String,
      userId: Int,
      packageName: String,
      requestCode: Int
    ) {
      Intent(activity, PermissionRequestActivity::class.java).run {
        putExtra(EXTRA_PERMISSION, permissions)
        putExtra(EXTRA_APP_NAME, appName)
        putExtra(EXTRA_PACKAGE_NAME, packageName)
        putExtra(EXTRA_USER_ID, userId)
        activity.startActivityForResult(this, requestCode)
        activity.overridePendingTransition(0, 0)
      }
    }

    private fun showStartFailure(activity: PermissionRequestActivity) {
      Toast.makeText(activity, "无法启动${activity.appName}", Toast.LENGTH_SHORT)
        .show()
    }
  }
}
