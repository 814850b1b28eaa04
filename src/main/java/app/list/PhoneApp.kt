package app.list

import app.model2.AppInfo

/**
 * appInfo is app.model2.AppInfo, not app.list.AppInfo.
 */
data class PhoneApp(
    val appInfo: AppInfo?,
    var firstCase: String,
    val title: String?,
    var number: Int = 0,
    var type: Int = 0,
    var size: String? = null
)
