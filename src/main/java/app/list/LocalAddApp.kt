/*
 * Immutable record of a local app's name, package, version code, file and icon.
 */
package app.list

import android.graphics.drawable.Drawable
import java.io.File

data class LocalAddApp(
    val name: String,
    val pkgName: String,
    val versionCode: Int,
    val file: File,
    val drawable: Drawable
)
