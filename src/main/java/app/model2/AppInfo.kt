/*
 * Mutable data class for an app; equals and hashCode compare requestedPermissions by array
 * reference, not content.
 */
package app.model2

import android.graphics.drawable.Drawable

data class AppInfo(

    var packageName: String,

    var path: String?,

    var cloneMode: Boolean,

    var icon: Drawable?,

    var name: CharSequence?,

    var cloneCount: Int,

    var targetSdkVersion: Int,

    var requestedPermissions: Array<String>?
)
