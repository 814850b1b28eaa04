package com.cyriria.mutil

/**
 * 应用配置
 */
object AppConfig {
    /**
     * Defaults to "MJAdvise" and can be replaced at runtime through setTag.
     */
    private var tag = "MJAdvise"
    const val APP_ID = "YOUR_APP_KEY"
    fun getTag(): String {
        return tag
    }

    fun setTag(tag: String) {
        AppConfig.tag = tag
    }

    /** Fake mode is the app's mock mode (AppSettings), off unless set. */
    fun isFakeMode(): Boolean = AppSettings.INSTANCE.isMockMode()
}
