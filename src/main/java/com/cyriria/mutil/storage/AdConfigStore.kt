/*
 * Stores server-driven ad and feature switches in a private SharedPreferences file named
 * "app_switcher", and picks which ad source a banner or splash slot should use. applyAdResult
 * takes an ADResult and routes its sections into those preferences, into AppPreferences, into
 * AppInstaller, and into in-memory rate ranges and forced sequences. selectBannerAdSource and
 * selectSplashAdSource then read the ranges and sequences, along with persisted show counters. The
 * ranges and sequences live only in memory, so a fresh instance uses the default 80/20 split and
 * empty sequences until applyAdResult runs. As a Hilt singleton, one instance holds this state for
 * the whole app component.
 */
package com.cyriria.mutil.storage

import android.content.Context
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.data.model.ADRateData
import com.cyriria.mutil.data.model.ADResult
import com.cyriria.mutil.utils.ChannelHolder
import com.cyriria.mutil.startup.AppInstaller
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import pref.PrefBoolean
import pref.PrefInt
import pref.PrefLong

@Singleton
class AdConfigStore @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val appPropertyStorage: AppPreferences,
) {
    /**
     * CSJ, GDT and KS are the values the select methods return and the names getRateFor matches
     * against ADRateData.advertiser. BANNER and SPLASH are matched against the type field of rate
     * and sequence entries.
     */
    companion object {
        const val CSJ = "csj"
        const val GDT = "gdt"
        const val KS = "ks"
        const val BANNER = "banner"
        const val SPLASH = "splash"
    }

    /**
     * Holds a half-open range (start, end] on the 1..100 scale used by the select methods. Its
     * fields are var so the apply methods can move the shared instances in place.
     */
    private data class ADPercent(var start: Int, var end: Int)

    /**
     * Created lazily, so the preferences file is only opened on first use. Every Pref* field below
     * reads and writes this one file.
     */
    private val appSharedPreferences by lazy {
        context.getSharedPreferences("app_switcher", Context.MODE_PRIVATE)
    }
    /**
     * The master switch. Its default is false, so every is*Enabled check that starts with
     * isAppEnabled() stays false until a server result sets app.enable.
     */
    private val appSwitch by lazy { PrefBoolean(appSharedPreferences, "app_switcher", false) }

    // 是否显示开屏广告
    private val splashAdSwitch by lazy { PrefBoolean(appSharedPreferences, "splash_ad_switcher", true) }

    // 是否显示横幅广告
    private val bannerAdSwitch by lazy { PrefBoolean(appSharedPreferences, "banner_ad_switcher", true) }

    /**
     * Written by ads entries whose classify is "interaction_gdt". It is read by
     * isFullScreenEnabled.
     */
    private val fullScreenAdSwitch by lazy { PrefBoolean(appSharedPreferences, "full_screen_ad_switcher", true) }

    // 是否首次显示启动页广告
    private val firstShowSplashAd by lazy { PrefBoolean(appSharedPreferences, "first_show_s_ad", true) }

    private val splashAdShowTime by lazy { PrefInt(appSharedPreferences, "slpash_ad_show_time", 0) }

    private val bannerAdShowTime by lazy { PrefInt(appSharedPreferences, "banner_ad_show_time", 0) }

    // 64 位安装方式
    private val install64Method by lazy { PrefBoolean(appSharedPreferences, "64_install_method", false) }

    // 是否展示联系客服的 QQ 号文字
    private val qqInfo by lazy { PrefBoolean(appSharedPreferences, "qq_info", false) }

    // 是否点击 QQ 号码可唤起 QQ 与客服对话
    private val qqClickToTalk by lazy { PrefBoolean(appSharedPreferences, "qq_click_to_talk", false) }

    // 是否为 VIP 状态时展示联系客服 QQ 号码
    private val vipShowQq by lazy { PrefBoolean(appSharedPreferences, "vip_show_qq", false) }

    // 广告意见箱之联系客服 QQ 号文字
    private val adviseQqInfo by lazy { PrefBoolean(appSharedPreferences, "advise_qq_info", false) }

    // 广告意见箱之点击客服 QQ 号可与 QQ 客服对话
    private val adviseQqClickToTalk by lazy { PrefBoolean(appSharedPreferences, "advise_qq_click_to_talk", false) }

    // 广告意见箱之 VIP 状态时可展示客服 QQ 号文字
    private val adviseVipShowQq by lazy { PrefBoolean(appSharedPreferences, "advise_vip_show_qq", false) }

    // 点击强制安装时是否强制 64 位安装
    private val clickForce64Install by lazy { PrefBoolean(appSharedPreferences, "click_force_64_install", true) }

    // 绑定微信时提示文本
    private val bindWxText by lazy { PrefBoolean(appSharedPreferences, "bind_wx_text", true) }

    /**
     * Written by ads entries whose classify is "bind_like_login". It is exposed through
     * getBindCloseLoginPref.
     */
    private val bindCloseLogin by lazy { PrefBoolean(appSharedPreferences, "bind_close_login", false) }

    // 是否展示插屏广告
    private val interactionAdSwitch by lazy { PrefBoolean(appSharedPreferences, "interaction_ad_switcher", false) }

    // 上次展示插屏广告时间
    private val interactionShowTime by lazy { PrefLong(appSharedPreferences, "interaction_show_time", 0L) }

    // 插屏广告间隔小时数
    private val interactionAdInterval by lazy { PrefInt(appSharedPreferences, "interaction_ad_interval", 0) }

    //banner 广告展示次数
    private val adBannerShowTime by lazy { PrefInt(appSharedPreferences, "ad_banner_show_time", 0) }

    //splash 广告展示次数
    private val adSplashPercent by lazy { PrefInt(appSharedPreferences, "ad_splash_percent", 0) }

    /**
     * Written by the "open_vip" classify. Both isVipPayEnabled and isAdEnabled return this value.
     */
    private val vipPay by lazy { PrefBoolean(appSharedPreferences, "vip_pay", false) }

    // 每个广告渠道的调用比率
    private val splashCsjRate = ADPercent(0, 80)
    /**
     * The defaults, including splashCsjRate above, give csj (0,80] and gdt (80,100] with an empty
     * ks range. That is an 80/20 split until server rates arrive.
     */
    private val bannerCsjRate = ADPercent(0, 80)
    private val splashGdtRate = ADPercent(80, 100)
    private val bannerGdtRate = ADPercent(80, 100)
    private val splashKsRate = ADPercent(0, 0)
    private val bannerKsRate = ADPercent(0, 0)

    /**
     * Forced order of sources for the first selections. Entry n is used on the call where the
     * persisted show counter equals n. After the list runs out, selection falls back to the random
     * ranges.
     */
    private val splashSequence = ArrayList<String>()
    private val bannerSequence = ArrayList<String>()

    /**
     * Lays the three banner ranges end to end in the order csj, gdt, ks. For example, rates csj
     * 50, gdt 30 and ks 20 give (0,50], (50,80] and (80,100]. An advertiser missing from the list
     * gets 0 and therefore an empty range. A total under 100 leaves values that fall through to
     * the select method's fallback.
     */
    private fun applyBannerRates(list: MutableList<ADRateData>) {
        val csj = getRateFor(CSJ, list)
        bannerCsjRate.start = 0
        bannerCsjRate.end = csj
        val gdt = getRateFor(GDT, list)
        bannerGdtRate.start = bannerCsjRate.end
        bannerGdtRate.end = bannerGdtRate.start + gdt
        val ks = getRateFor(KS, list)
        bannerKsRate.start = bannerGdtRate.end
        bannerKsRate.end = bannerKsRate.start + ks
    }

    /**
     * Mirrors applyBannerRates, but for the splash ranges. With only csj 70 present, the result is
     * csj (0,70], gdt (70,70] and ks (70,70].
     */
    private fun applySplashRates(list: MutableList<ADRateData>) {
        val csj = getRateFor(CSJ, list)
        splashCsjRate.start = 0
        splashCsjRate.end = csj
        val gdt = getRateFor(GDT, list)
        splashGdtRate.start = splashCsjRate.end
        splashGdtRate.end = splashGdtRate.start + gdt
        val ks = getRateFor(KS, list)
        splashKsRate.start = splashGdtRate.end
        splashKsRate.end = splashKsRate.start + ks
    }

    /**
     * True only while the time since AppPreferences.installTime is under
     * ChannelHolder.getIntervalLong() milliseconds and privacyNumber is positive.
     */
    private fun isAdRefreshDue(): Boolean =
        System.currentTimeMillis() - appPropertyStorage.installTime < ChannelHolder.getIntervalLong() &&
                appPropertyStorage.privacyNumber > 0

    fun isAppEnabled(): Boolean = appSwitch.value

    // 显示开屏广告
    fun isSplashAdEnabled(): Boolean {
        return isAppEnabled() && splashAdSwitch.getValue()
    }

    // 是否显示横幅广告
    fun isBannerEnabled(): Boolean {
        return isAppEnabled() && bannerAdSwitch.getValue()
    }

    fun isFullScreenEnabled(): Boolean {
        return isAppEnabled() && fullScreenAdSwitch.getValue()
    }

    /**
     * Due when the master and interstitial switches are both on and more than the configured hours
     * have passed since the last recorded show. An interval of 2 becomes 7,200,000 ms. With the
     * default show time of 0, the check passes as soon as both switches are on.
     */
    fun isInteractionAdDue(): Boolean {
        return  isAppEnabled() &&
                interactionAdSwitch.getValue() &&
                System.currentTimeMillis() - interactionShowTime.getValue() > interactionAdInterval.getValue() * 60 * 60 * 1000
    }

    /**
     * Unlike the other switch checks, this one is not gated by isAppEnabled().
     */
    fun isFirstShowSplashAd(): Boolean {
        return firstShowSplashAd.getValue()
    }

    val isVipPayEnabled: Boolean get() {
        return vipPay.getValue()
    }

    /**
     * Has the same value as isVipPayEnabled, so both follow the "open_vip" switch.
     */
    fun isAdEnabled(): Boolean = isVipPayEnabled

    /** The reward system's switch (is_show_reward), which applyAdResult stores in AppPreferences. */
    fun isRewardSplash(): Boolean = appPropertyStorage.showReward.get()

    // Whether the user has answered the tip shown before a sign-in or a video ad
    private val signinAdTipPref by lazy { PrefBoolean(appSharedPreferences, "signin_ad_tip", false) }
    private val videoAdTipPref by lazy { PrefBoolean(appSharedPreferences, "video_ad_tip", false) }

    /**
     * These return the PrefBoolean objects themselves, so callers can both read and write the
     * stored answers.
     */
    fun signinAdTip(): PrefBoolean = signinAdTipPref

    fun videoAdTip(): PrefBoolean = videoAdTipPref

    /**
     * Does nothing if result.app is null. Each section is applied only when it is present and
     * non-empty, except block. Anything the result omits keeps its earlier stored value. Entries
     * with unknown keys, types or classify values are skipped. When two entries write the same
     * setting, the later one wins.
     */
    fun applyAdResult(result: ADResult) {
        VirtualLog.logAd("result: $result")
        result.app?.let { requireApp ->
            VirtualLog.logAd("set ad data")

            appSwitch.setValue(requireApp.enable)

            // Integer key/value pairs. inactive_day goes to AppPreferences, and
            // interaction_ad_interval sets the hour count used by isInteractionAdDue.
            requireApp.extra?.let { list ->
                if (list.isNotEmpty()) {
                    for (i in list) {
                        if ("inactive_day" == i.key) {
                            appPropertyStorage.inactiveDay.value = i.value
                        }
                        if ("interaction_ad_interval" == i.key) {
                            interactionAdInterval.setValue(i.value)
                        }
                    }
                }
            }

            // String key/value pairs carrying the customer-service QQ numbers, which are stored in
            // AppPreferences.
            requireApp.extraString?.let { list ->
                if (list.isNotEmpty()) {
                    for (i in list) {
                        if ("kefu_qq_vip_num" == i.key) {
                            appPropertyStorage.keQqVipNum.value = i.value
                        }
                        if ("kefu_qq_num" == i.key) {
                            appPropertyStorage.keQqNum.value = i.value
                        }
                    }
                }
            }

            // Each entry replaces all three ranges for its type. A second BANNER entry in the same
            // list overwrites the first.
            requireApp.rate?.let { list ->
                if (list.isNotEmpty()) {
                    for (i in list) {
                        if (BANNER == i.type) {
                            applyBannerRates(i.list.toMutableList())
                        }
                        if (SPLASH == i.type) {
                            applySplashRates(i.list.toMutableList())
                        }
                    }
                }
            }

            // Each matching entry first clears its sequence. An entry with a null or empty list
            // therefore wipes the sequence, and selection for that type goes straight to the
            // random ranges.
            requireApp.sequence?.let { list ->
                if (list.isNotEmpty()) {
                    for (i in list) {
                        if (SPLASH == i.type) {
                            splashSequence.clear()
                            i.list?.takeIf { it.isNotEmpty() }?.let { splashSequence.addAll(it) }
                        }
                        if (BANNER == i.type) {
                            bannerSequence.clear()
                            i.list?.takeIf { it.isNotEmpty() }?.let { bannerSequence.addAll(it) }
                        }
                    }
                }
            }

            // Each entry's ad.classify picks at most one switch, and that switch receives the
            // entry's enable value.
            requireApp.ads?.let { list ->
                if (list.isNotEmpty()) {
                    for (i in list) {
                        val adInfo = i.ad
                        if ("qq_click_to_talk" == adInfo.classify) {
                            qqClickToTalk.setValue(i.enable)
                        }
                        if ("kefu_qq" == adInfo.classify) {
                            qqInfo.setValue(i.enable)
                        }
                        if ("vip_show_qq" == adInfo.classify) {
                            vipShowQq.setValue(i.enable)
                        }
                        if ("advise_click_to_talk_qq" == adInfo.classify) {
                            adviseQqClickToTalk.setValue(i.enable)
                        }
                        if ("advise_vip_show_qq" == adInfo.classify) {
                            adviseVipShowQq.setValue(i.enable)
                        }
                        if ("advise_kefu_qq" == adInfo.classify) {
                            adviseQqInfo.setValue(i.enable)
                        }
                        if ("bind_like_login" == adInfo.classify) {
                            bindCloseLogin.setValue(i.enable)
                        }
                        if ("splash_gdt" == adInfo.classify) {
                            splashAdSwitch.setValue(i.enable)
                        }
                        if ("banner_gdt" == adInfo.classify) {
                            bannerAdSwitch.setValue(i.enable)
                        }
                        if ("interaction_gdt" == adInfo.classify) {
                            fullScreenAdSwitch.setValue(i.enable)
                        }
                        if ("is_show_interaction" == adInfo.classify) {
                            interactionAdSwitch.setValue(i.enable)
                        }
                        if ("first_show_s_ad" == adInfo.classify) {
                            firstShowSplashAd.setValue(i.enable)
                        }
                        // One flag drives two places: it is stored through
                        // AppPreferences.setBlock32App and also passed to AppInstaller.setEnabled.
                        if ("64_wx_install_method" == adInfo.classify) {
                            appPropertyStorage.setBlock32App(i.enable)
                            AppInstaller.setEnabled(i.enable)
                        }

                        if ("is_show_reward" == adInfo.classify) {
                            appPropertyStorage.showReward.value = i.enable
                        }
                        if ("bind_wx_text" == adInfo.classify) {
                            bindWxText.setValue(i.enable)
                        }
                        if ("open_vip" == adInfo.classify) {
                            vipPay.setValue(i.enable)
                        }
                    }
                }
            }

            // Unlike the other sections, block is handled even when null. A non-empty list is
            // added to whatever AppInstaller.blockedApps already holds, while a null or empty list
            // clears it.
            requireApp.block.let { list ->
                val appList = AppInstaller.blockedApps
                if (!list.isNullOrEmpty()) {
                    appList.addAll(list)
                } else {
                    appList.clear()
                }
            }

            // When present, judge is handed to AppPreferences.setJudgeInfo.
            requireApp.judge?.let {
                VirtualLog.logNormal("Judge is no null")
                appPropertyStorage.setJudgeInfo(it)
            }

            // Logs the ranges and sequences as they stand after this result, including any values
            // left over from earlier results.
            VirtualLog.logAd("splash rate, csj: $splashCsjRate")
            VirtualLog.logAd("splash rate, gdt: $splashGdtRate")
            VirtualLog.logAd("splash rate, ks: $splashKsRate")

            VirtualLog.logAd("banner rate, csj $bannerCsjRate")
            VirtualLog.logAd("banner rate, gdt $bannerGdtRate")
            VirtualLog.logAd("banner rate, ks $bannerKsRate")

            VirtualLog.logAd("sSequence: $splashSequence")
            VirtualLog.logAd("bSequence: $bannerSequence")
        }
    }

    /**
     * Call this after showing an interstitial, so isInteractionAdDue waits the configured interval
     * before it allows the next one.
     */
    fun recordInteractionShowTime() {
        interactionShowTime.setValue(System.currentTimeMillis())
    }

    /**
     * A linear scan that returns the rate of the first entry whose advertiser matches. If nothing
     * matches, it returns 0, which gives that advertiser an empty range in the apply methods.
     */
    fun getRateFor(advertiser: String, rates: MutableList<ADRateData>): Int {
        for (i in rates) {
            if (advertiser == i.advertiser) {
                return i.rate
            }
        }
        return 0
    }

    fun getAdviseQqClickToTalkPref(): PrefBoolean {
        return adviseQqClickToTalk
    }

    fun getAdviseQqInfoPref(): PrefBoolean {
        return adviseQqInfo
    }

    fun getContext(): Context {
        return context
    }

    fun getAdviseVipShowQqPref(): PrefBoolean {
        return adviseVipShowQq
    }

    fun getAppPropertyStorageRef(): AppPreferences {
        return appPropertyStorage
    }

    fun getBindCloseLoginPref(): PrefBoolean {
        return bindCloseLogin
    }

    fun getBindWxTextPref(): PrefBoolean {
        return bindWxText
    }

    fun getQqClickToTalkPref(): PrefBoolean {
        return qqClickToTalk
    }
    fun getQqInfoPref(): PrefBoolean {
        return qqInfo
    }

    fun getVipShowQqPref(): PrefBoolean {
        return vipShowQq
    }

    fun getInstall64MethodPref(): PrefBoolean {
        return install64Method
    }

    fun getClickForce64InstallPref(): PrefBoolean {
        return clickForce64Install
    }

    /**
     * Returns the banner source for this show. It increments the persisted counter on every call,
     * so the sequence plays once per stored count and survives restarts. For example, with the
     * sequence [gdt, csj], counts 0 and 1 return gdt and csj, and count 2 and beyond draw from the
     * ranges.
     */
    fun selectBannerAdSource(): String {
        // 获取广告展示次数
        val time = adBannerShowTime.getValue()
        // The counter is bumped before either branch runs, so random picks also advance it.
        adBannerShowTime.setValue(time + 1)

        // 如果在列表命中，则返回列表的广告渠道
        if (time < bannerSequence.size) {
            // The sequence string is returned as stored. It is not checked against CSJ, GDT or KS.
            VirtualLog.logAd("banner ${time + 1} time show ad ${bannerSequence[time]}")
            return bannerSequence[time]
        }

        // 通过概率计算广告渠道
        val value = (1..100).random()
        // random() draws from 1 to 100 inclusive and each range excludes its start. With the
        // defaults, 80 returns CSJ and 81 returns GDT. The ranges are laid end to end, so at most
        // one branch can match.
        return when {
            value > bannerCsjRate.start && value <= bannerCsjRate.end -> {
                VirtualLog.logAd("banner number is $value , in csj(${bannerCsjRate.start}, ${bannerCsjRate.end}]")
                CSJ
            }

            value > bannerGdtRate.start && value <= bannerGdtRate.end -> {
                VirtualLog.logAd("banner number is $value , in gdt(${bannerGdtRate.start}, ${bannerGdtRate.end}]")
                GDT
            }

            value > bannerKsRate.start && value <= bannerKsRate.end -> {
                VirtualLog.logAd("banner number is $value , in ks(${bannerKsRate.start}, ${bannerKsRate.end}]")
                KS
            }

            else -> {
                // Reached when the draw lands past the last range end, for example a draw of 95
                // when the rates total 90. It also covers the case where every range is empty.
                // Either way the result is CSJ.
                VirtualLog.logAd("splash number is $value over , default show csj")
                CSJ
            }
        }
    }

    /**
     * Same algorithm as selectBannerAdSource, but it uses the splash counter stored under
     * ad_splash_percent, splashSequence and the splash ranges.
     */
    fun selectSplashAdSource(): String {
        // 获取广告展示次数
        val time = adSplashPercent.getValue()
        // Incremented before choosing, just as the banner counter is.
        adSplashPercent.setValue(time + 1)

        // 如果在列表命中，则返回列表的广告渠道
        if (time < splashSequence.size) {
            VirtualLog.logAd("splash ${time + 1} time show ad ${splashSequence[time]}")
            return splashSequence[time]
        }

        // 通过概率计算广告渠道
        val value = (1..100).random()
        return when {
            // With server rates csj 50, gdt 50 and ks 0, a draw of 50 returns CSJ and a draw of 51
            // returns GDT. The ks branch can never match in that case.
            value > splashCsjRate.start && value <= splashCsjRate.end -> {
                VirtualLog.logAd("splash number is $value , in csj(${splashCsjRate.start}, ${splashCsjRate.end}]")
                CSJ
            }

            value > splashGdtRate.start && value <= splashGdtRate.end -> {
                VirtualLog.logAd("splash number is $value , in gdt(${splashGdtRate.start}, ${splashGdtRate.end}]")
                GDT
            }

            value > splashKsRate.start && value <= splashKsRate.end -> {
                VirtualLog.logAd("splash number is $value , in ks(${splashKsRate.start}, ${splashKsRate.end}]")
                KS
            }

            else -> {
                // Values above the end of the last splash range land here, as do all values when
                // every range is empty, and the result defaults to CSJ.
                VirtualLog.logAd("splash number is $value over , default show csj")
                CSJ
            }
        }
    }
}
