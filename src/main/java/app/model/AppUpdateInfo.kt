/*
 * Pairs an app's package, name, icon and old version with a nullable new version, download URL and
 * open flag.
 */
package app.model

import android.graphics.drawable.Drawable

data class AppUpdateInfo(
    val packageName: String,
    val name: String,
    val icon: Drawable?,
    var oldVersionName: String,
    var oldVersionCode: Long,
    var newVersionName: String?,
    var newVersionCode: Long?,
    var downloadUrl: String?,
    var open: Boolean?
)
