/*
 * Application class that runs startup in two phases. attachBaseContext sets up Once, multidex and
 * the PrivacyStarter core service. onCreate initializes utilities, does main-process-only setup,
 * and then registers the startup callback. Analytics get full initialization only after the
 * privacy dialog has been recorded as done.
 */
package com.cyriria.mutil

import android.content.Context
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.cyriria.mutil.core.assistant.utils.AppLogger
import com.cyriria.mutil.storage.ApkStorage
import com.cyriria.mutil.storage.AppPreferences
import com.cyriria.mutil.utils.AnalyticsInit
import com.cyriria.mutil.utils.ChannelHolder
import com.cyriria.mutil.startup.PrivacyStarter
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import jonathanfinerty.once.Once

@HiltAndroidApp
class MJApp : Hilt_MJApp() {
    /**
     * Assigned in attachBaseContext, which Android calls before onCreate, so this lateinit is
     * already set when onCreate uses it.
     */
    lateinit var mjCoreInit: PrivacyStarter

    /**
     * Hilt fills this during super.onCreate(), so attachBaseContext must not touch it.
     */
    @Inject
    lateinit var appPropertyStorage: AppPreferences

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        Once.initialise(this)
        mjCoreInit = PrivacyStarter(base)
        MultiDex.install(base)
        AppLogger.enabled = false
        mjCoreInit.startCoreService()
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ApkStorage.initialize(this)
        // Secondary processes skip channel, logging, analytics and UUID setup, but they still
        // register the startup callback below.
        if (ProcessUtils.isMainProcess()) {
            ChannelHolder.loadChannel(this)
            //初始化日志开关
            VirtualLog.setEnabled(ChannelHolder.isDebugMode())
            AnalyticsInit.preInit(this)
            appPropertyStorage.ensureUuid()
            if (Once.beenDone("PRIVACY_START_DIALOG")) {
                AnalyticsInit.init(this)
            }
        }
        mjCoreInit.registerStartupCallback()
    }

}
