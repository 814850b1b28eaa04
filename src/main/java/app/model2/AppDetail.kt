/*
 * Holds one app entry for a given user: fixed identity (package, label, user id, icon) plus
 * mutable version, enabled, ordering and display settings that callers change in place, with
 * isLaunching and running as separate state flags.
 */
package app.model2

import android.graphics.drawable.Drawable
import com.cyriria.mutil.core.communication.MJDeviceConfig

/**
 * @property rowId 已添加app的行id
 * @property order 排序
 * @property fakeAppEnable 是否隐藏
 * @property fakeAppIconRes 自定义状态
 * @property fakeAppIconUrl 状态内容
 */
class AppDetail(
    val packageName: String,  // 包名
    val label: String?,
    val userId: Int,
    val icon: Drawable?,
    var enabled: Boolean,
    var versionName: String,
    var versionCode: Long,
    var customAppName: String? = null,
    var rowId: Long = 0L,
    var order: Long = 0L,
    var fakeAppEnable: Boolean = false,
    var fakeAppIconRes: Int? = null,
    var fakeAppIconUrl: String? = null,
    var deviceConfig: MJDeviceConfig? = null,
    var installVersion: Int? = 0,
    var running: Boolean = false
) {
    /**
     * Declared outside the constructor, so every new instance starts false and callers can set it
     * only after creation.
     */
    var isLaunching: Boolean = false

    /**
     * Treats user id 0 as no user id; any other value, including negatives, counts as set.
     */
    fun hasUserId() = userId != 0

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
