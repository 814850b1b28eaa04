/*
 * Holds an app's mode, name and package. isModeZero checks the mode against MODE_ZERO; nothing
 * restricts mode to the listed constants.
 */
package app.list

class AppInfo(
    val mode: Int,
    val appName: String,
    val pkgName: String
) {
    val isModeZero: Boolean
        get() = mode == MODE_ZERO

    companion object {
        val MODE_TWO = 2
        val MODE_ONE = 1
        val MODE_ZERO = 0
        val MODE_MINUS_ONE = -1
    }
}
