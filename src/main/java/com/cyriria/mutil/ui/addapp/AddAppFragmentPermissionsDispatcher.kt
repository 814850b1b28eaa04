package com.cyriria.mutil.ui.addapp

/**
 * The helper PermissionsDispatcher's processor would generate for AddAppFragment's
 * @NeedsPermission(INTERNET) fetchInstalledApps (no annotation processor runs in this build). The
 * check itself is the one in AddAppPermissions.kt.
 */
object AddAppFragmentPermissionsDispatcher {

    fun fetchInstalledAppsWithPermissionCheck(target: AddAppFragment) = target.requestInternetPermission()

    fun onRequestPermissionsResult(target: AddAppFragment, requestCode: Int, grantResults: IntArray) =
        target.onPermissionResult(requestCode, grantResults)
}
