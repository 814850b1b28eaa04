/*
 * Keeps the signed-in user, a launch-cost coin balance, ad and lock gating, and a launch-history
 * rule check for one device. The user row lives in userDao, and only its id is kept in the
 * "current_user" preferences file; the loaded copy is cached in currentUser and pushed to
 * observers through userLiveData. Launch counters, prices and limits are plain preference values
 * combined by remainingIntegral. Call initCurrentUser or login before any user getter, or the
 * getters return their empty defaults. evaluateJudgeId records the launch that
 * incrementLaunchAppTime later updates, so those calls must come in that order.
 */
package com.cyriria.mutil.storage

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.data.db.LaunchInfoDao
import com.cyriria.mutil.data.db.UserDao
import com.cyriria.mutil.data.model.LaunchInfo
import com.cyriria.mutil.data.model.LocalUser
import com.cyriria.mutil.data.model.RewardSystemInfo
import com.cyriria.mutil.utils.ChannelHolder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import jonathanfinerty.once.Once
import pref.PrefInt
import pref.PrefLong
import pref.PrefString
import java.util.Calendar

/**
 * Singleton holding the session state; every VIP check (isFeatureEnabled, the canShow*Ad methods,
 * the lock setters) goes through getRemainingDays on the cached user.
 */
@Singleton
class UserStorage @Inject constructor(
    @ApplicationContext val context: Context,
    val userDao: UserDao,
    val launchInfoDao: LaunchInfoDao,
    val adPropertyStorage: AdConfigStore,
    val appPropertyStorage: AppPreferences
) {

    val version = 1

    /**
     * Lazy, so the preferences file and each wrapper are only opened on first use rather than at
     * injection.
     */
    private val userSp by lazy { context.getSharedPreferences(SP_FILE, Context.MODE_PRIVATE) }
    private val currentUserIdPref by lazy { PrefString(userSp, SP_CURRENT_USER_ID, "") }
    private val launchAllAppTimePref by lazy { PrefInt(userSp, SP_LAUNCH_ALL_APP_TIME, 0) }
    private val todayLaunchAppTimePref by lazy { PrefInt(userSp, SP_TODAY_LAUNCH_APP_TIME, 0) }
    private val keyTimeToZeroPref by lazy { PrefString(userSp, SP_KEY_TIME_TO_ZERO, "") }
    private val launchAppIntegralPref by lazy { PrefInt(userSp, SP_LAUNCH_APP_INTEGRAL, 0) }
    private val initCoinPref by lazy { PrefInt(userSp, SP_INIT_INTEGRAL, 0) }
    /**
     * Default daily cap on counted launches, replaced by applyRewardSystem.
     */
    private val branchLimitPref by lazy { PrefInt(userSp, SP_BRANCH_LIMIT, 10) }
    private val tokenTimePref by lazy { PrefLong(userSp, SP_TOKEN_TIME, 0L) }
    /**
     * Zero means not yet set; recordLaunchCounter fills it once.
     */
    val finalIntegralTimePref by lazy { PrefLong(userSp, SP_FINAL_INTEGRAL_TIME, 0L) }

    val userLiveData = MutableLiveData<LocalUser?>()

    /**
     * In-memory copy of the user row; getters read only this, so DAO changes made elsewhere are
     * not seen until initCurrentUser runs again.
     */
    private var currentUser: LocalUser? = null
    private var currentLaunchInfo: LaunchInfo? = null

    /**
     * Length of one day for currentDayIndex; it is the divisor there, so it must be non-zero.
     */
    private val dayMillis = ChannelHolder.getIntervalMillis()

    val coinLiveData = MutableLiveData<Int>()

    /**
     * One-based day since install: with a one-day interval and an install 36 hours ago, 36/24 = 1
     * and the result is day 2; the subtraction is done in Long before the final narrowing.
     */
    val currentDayIndex: Int
        get() {
            // Long 类型可以防止溢出
            val daysPassed = (System.currentTimeMillis() - appPropertyStorage.installTime) / dayMillis
            return (daysPassed + 1).toInt()
        }

    /**
     * Read back by lastCheckedTime.
     */
    fun recordTokenTime() {
        tokenTimePref.set(System.currentTimeMillis())
    }

    fun getUserId(): String = currentUser?.id ?: ""

    fun getNickName(): String = currentUser?.nickName ?: ""

    fun getCoin(): Int = currentUser?.coin ?: 0

    /**
     * Compares against the literal type strings on the row; with no user both phone and qq checks
     * are false.
     */
    fun isPhoneUser(): Boolean = "phone" == currentUser?.type

    fun isQqUser(): Boolean = "qq" == currentUser?.type

    fun getAvatar(): String = currentUser?.avatar ?: ""

    fun getToken(): String = currentUser?.token ?: ""

    fun hasUser(): Boolean = currentUser != null

    /**
     * Reads the stored flag only; evaluateJudges consults this flag before it runs any rule.
     */
    fun isNormalUser(): Boolean = appPropertyStorage.enabled

    fun getLockPwd(): String? = currentUser?.lockPwd

    /**
     * Must run off the main thread because the DAO call is synchronous; postValue is used for the
     * same reason. An empty stored id posts null and leaves currentUser as it was.
     */
    fun initCurrentUser() {
        VirtualLog.assertNotMainThread("initCurrentUser")
        val userId = currentUserIdPref.get()
        if (userId.isEmpty()) {
            userLiveData.postValue(null)
            return
        }
        // A stored id with no matching row caches and posts whatever the DAO returns for a missing
        // id.
        currentUser = userDao.getUserById(userId)
        userLiveData.postValue(currentUser)
    }

    fun isLockedOpen(): Boolean {
        // All three must hold: VIP, the lock switch on, and a non-empty pattern.
        return isFeatureEnabled() && currentUser?.lockOpen == true && !currentUser?.lockPwd.isNullOrEmpty()
    }

    fun hasRemainingIntegral(): Boolean {
        return remainingIntegral > 0
    }

    /**
     * Whole days until the user's updateTime: with updateTime 36 hours ahead, 36/24 gives 1. A
     * time 12 hours ahead divides to 0 and is raised to 1, so any future time counts as at least
     * one day. Past, missing or unparseable times, and any exception from the conversion, give 0.
     */
    fun getRemainingDays(): Int {
        return try {
            val time = (currentUser?.updateTime?.toLong() ?: 0L)
            val nowTime = System.currentTimeMillis()
            if (time > nowTime) {
                val v = ((time - nowTime) / (24 * 60 * 60 * 1000)).toInt()
                if (v < 1) 1 else v
            } else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun isAdShown(): Boolean {
        return adPropertyStorage.isFirstShowSplashAd()
    }

    fun isRewardSplash(): Boolean {
        return adPropertyStorage.isRewardSplash()
    }

    /**
     * Compares the user's stored coin with the price of one launch set by applyRewardSystem.
     */
    fun hasEnoughCoinForLaunch(): Boolean {
        return getCoin() > launchAppIntegralPref.get()
    }

    /**
     * Initial coins minus the price of every counted launch: 300 initial, 10 per launch and 12
     * launches gives 180. The value is not clamped and can go negative, so callers test it with
     * hasRemainingIntegral.
     */
    val remainingIntegral
        get() = initCoinPref.get() - totalLaunchCount * launchAppIntegralPref.get()
    /**
     * Earlier days' total plus today's count, both kept by recordAppLaunch.
     */
    private val totalLaunchCount: Int
        get() = launchAllAppTimePref.get() + todayLaunchAppTimePref.get()

    fun getLaunchAllAppCount() = launchAllAppTimePref.get()

    fun getFinalIntegralTime(): Long {
        return finalIntegralTimePref.get()
    }

    //用户, 登录
    fun login(localUser: LocalUser, goodUser: Boolean) {
        VirtualLog.assertNotMainThread("login")
        // The row is written before its id is stored, so a later initCurrentUser always finds the
        // row for the stored id.
        userDao.insertUser(localUser)
        currentUserIdPref.set(localUser.id)
        currentUser = localUser
        userLiveData.postValue(localUser)

        // Only a login flagged as good stamps the token time.
        if (goodUser) {
            recordTokenTime()
        }
        checkList()
    }

    /**
     * Raises the all-time launch count to at least 30 on every login; with the default 300 initial
     * coins at 10 per launch, 30 launches leaves remainingIntegral at 0.
     */
    private fun checkList() {
        if (launchAllAppTimePref.get() < 30) {
            launchAllAppTimePref.set(30)
        }
    }

    //用户,退出
    fun logout() {
        // Clears only the stored id and the cache; the user row stays in the DAO.
        VirtualLog.assertNotMainThread("logout")
        currentUserIdPref.set("")
        currentUser = null
        userLiveData.postValue(null)
    }

    /**
     * No-op when nobody is signed in; it writes the row but posts to neither userLiveData nor
     * coinLiveData.
     */
    fun updateCoin(coin: Int) {
        currentUser?.let {
            VirtualLog.assertNotMainThread("update")
            it.coin = coin
            userDao.updateUser(it)
        }
    }

    /**
     * A null info, or a null field within it, falls back to 10 per launch, 300 initial coins and a
     * daily cap of 10.
     */
    fun applyRewardSystem(info: RewardSystemInfo?) {
        launchAppIntegralPref.set(info?.launchBranchAppCoin ?: 10)
        initCoinPref.set(info?.initCoin ?: 300)
        branchLimitPref.set(info?.launchBranchAppCoinDailyLimit ?: 10)
    }

    fun isFeatureEnabled(): Boolean {
        return isVip()
    }

    /**
     * A VIP (isFeatureEnabled) is shown none of these ads.
     */
    fun canShowSplashAd() = !isFeatureEnabled() && adPropertyStorage.isSplashAdEnabled()

    fun canShowFullScreenAd() = !isFeatureEnabled() && adPropertyStorage.isFullScreenEnabled()

    fun canShowInteractionAd() = !isFeatureEnabled() && adPropertyStorage.isInteractionAdDue()

    fun canShowBannerAd() = !isFeatureEnabled() && adPropertyStorage.isBannerEnabled()

    //记录今日启动次数
    fun recordLaunchCounter() {
        // Set only once, to one year after the first call; later calls keep the first value.
        if (finalIntegralTimePref.get() == 0L) {
            finalIntegralTimePref.set(System.currentTimeMillis() + if (ChannelHolder.isDebugMode()) YEAR_TIME else YEAR_TIME)
        }
        val currentDay = currentDayIndex
        // Per-day counts are kept only for install days 1 to 10; later days return before writing.
        if (currentDay > 10) {
            return
        }
        val key = dayKey(currentDay)
        // Each day has its own preference key from dayKey, e.g. day 3 uses "3day", and its count
        // grows by one per call.
        val launchCount = userSp.getInt(key, 0) + 1
        userSp.edit {
            putInt(key, launchCount)
            apply()
        }
    }

    fun dayKey(day: Int): String {
        return "${day}day"
    }

    /**
     * Year, zero-based Calendar month and day of month in the device's default time zone; it
     * changes at local midnight, not at install-day boundaries.
     */
    private val currentDateKey: String
        get() {
            val calendar = Calendar.getInstance()
            val key = if (ChannelHolder.isDebugMode()) {
                "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH]}-${calendar[Calendar.DAY_OF_MONTH]}"
            } else {
                "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH]}-${calendar[Calendar.DAY_OF_MONTH]}"
            }
            return key
        }

    /**
     * Keeps today's count and folds it into the all-time count when the date key changes, so
     * totalLaunchCount grows by at most branchLimit per day.
     */
    fun recordAppLaunch() {
        val dataKey = currentDateKey

        // Same day: counts the launch only while today's count is under the cap, so with a cap of
        // 10 the eleventh launch is not counted.
        if (dataKey == keyTimeToZeroPref.get()) {
//            分支限制
            if (todayLaunchAppTimePref.get() < branchLimitPref.get()) {
                todayLaunchAppTimePref.set(todayLaunchAppTimePref.get() + 1)
            }
        } else {
            // New day: the previous day's count moves into the all-time total and today starts at
            // 1, so the first launch of a day is counted.
            keyTimeToZeroPref.set(dataKey)
            launchAllAppTimePref.set(launchAllAppTimePref.get() + todayLaunchAppTimePref.get())
            todayLaunchAppTimePref.set(1)
        }

        val total = totalLaunchCount
        VirtualLog.logVirtual("launch app: $total, key: ${keyTimeToZeroPref.get()}")
    }

    /**
     * The early return for non-VIP also covers the !! below, since with no user getRemainingDays
     * is 0 and isFeatureEnabled is false.
     */
    fun setLockOpen(open: Boolean) {
        VirtualLog.assertNotMainThread("setLockOpen")
        if (!isFeatureEnabled()) return
        currentUser!!.lockOpen = open
        userDao.insertUser(currentUser!!)
        userLiveData.postValue(currentUser!!)
    }

    //防窥密码
    fun setLockPwd(pwd: String) {
        VirtualLog.assertNotMainThread("setLockPwd")
        if (!isFeatureEnabled()) return
        currentUser!!.lockPwd = pwd
        currentUser!!.lockOpen = true
        userDao.insertUser(currentUser!!)
        userLiveData.postValue(currentUser!!)
    }

    /**
     * VIP users get the VIP number as stored; everyone else gets the regular number, or a fixed
     * default when it is null or empty.
     */
    fun getAppKey(): String {
        if (isFeatureEnabled()) {
            return appPropertyStorage.keQqVipNum.get()
        }
        val num = appPropertyStorage.keQqNum.get()
        return if (num.isNullOrEmpty()) "12345678" else num
    }

    fun evaluateJudgeId(): String? {
        return evaluateJudges()
    }

    /**
     * Runs in this order: reset after long inactivity, first-run base time, last-launch stamp,
     * forced normal flag on pre-release, early exit for a normal user, launch record, then the
     * rules. It returns the id of the first rule whose checks all pass and marks the user normal;
     * otherwise it returns null.
     */
    private fun evaluateJudges(): String? {

        val currentTimeMillis = System.currentTimeMillis()

        // Only when a previous launch was stamped and the gap exceeds inactiveDay days; the base
        // times are reset and the stored launch history is deleted.
        if (appPropertyStorage.judgeLastLaunchMill > 0 && (currentTimeMillis - appPropertyStorage.judgeLastLaunchMill > appPropertyStorage.inactiveDay.get() * TIME_DAY_MILL)) {
//            超过一定时间未启动，当作新用户处理
            appPropertyStorage.setJudgeMillAndDay(currentTimeMillis)
            appPropertyStorage.setJudgeNormalUser(false)
            launchInfoDao.deleteAllLaunches()
            VirtualLog.logNormal("Your are silenceMode")

        }

        // The Once tag makes the base time be set only on the very first evaluation.
        if (!Once.beenDone("judge_time")) {
            appPropertyStorage.setJudgeMillAndDay(currentTimeMillis)
            Once.markDone("judge_time")
        }

        val launchTime = System.currentTimeMillis()
        appPropertyStorage.setJudgeLastLaunchMill(launchTime)

        // Pre-release builds set the normal flag, so the isNormalUser check below returns before
        // any launch record is made.
        if (ChannelHolder.isPreRelease()) {
            appPropertyStorage.setJudgeNormalUser(true)
        }
        if (isNormalUser()) {
            VirtualLog.logNormal("Your are Normal user")
            return null
        }

        // Kept so incrementLaunchAppTime can update this same record later.
        currentLaunchInfo = createLaunchInfo(launchTime)

        launchInfoDao.insertLaunch(currentLaunchInfo!!)

        // Each rule's checks run in a fixed order; the first failing check logs its reason and
        // skips to the next rule.
        val judgeInfoList = appPropertyStorage.judgeInfo
        if (!judgeInfoList.isNullOrEmpty()) {
            for (judgeInfo in judgeInfoList) {
                VirtualLog.logNormal("Judge id: ${judgeInfo.id}")
                var enough = true
                var enoughReason: String

                enoughReason = "You no see privacy"
                // Applies only when the check is enabled: a true value fails when privacyNumber is
                // below 1, a false value fails when it is above 0.
                if (judgeInfo.privacy.status && (if (judgeInfo.privacy.value) appPropertyStorage.privacyNumber < 1 else appPropertyStorage.privacyNumber > 0)) {
                    enough = false
                }
                if (!enough) {
                    VirtualLog.logNormal(enoughReason)
                    continue
                }

                enoughReason = "You active day no enough"
                // Fails when fewer distinct days have launch records than the rule asks for.
                if (judgeInfo.activeDays.status && judgeInfo.activeDays.days > launchInfoDao.countDistinctDays()) {
                    enough = false
                }
                if (!enough) {
                    VirtualLog.logNormal(enoughReason)
                    continue
                }

                enoughReason = "You no install wechat"
                // A true value requires the checked package to be installed and a false value
                // requires it to be absent; any exception from the lookup fails the rule.
                if (judgeInfo.wechat.status) {
                    val wechatJud = judgeInfo.wechat.value
                    try {
                        if (wechatJud) {
                            if (!AppManagerService.get().isAppInstalled("com.tencent.mm")) {
                                enough = false
                            }

                        } else {
                            if (AppManagerService.get().isAppInstalled("com.tencent.mm")) {
                                enough = false
                            }
                        }
                    } catch (e: Exception) {
                        enough = false
                        e.printStackTrace()
                    }
                }
                if (!enough) {
                    VirtualLog.logNormal(enoughReason)
                    continue
                }

                enoughReason = "You no click app every launch"

                // Fails only when both flags are set and the DAO reports any short launches.
                if (judgeInfo.clickAppEveryLaunch.status && judgeInfo.clickAppEveryLaunch.value && launchInfoDao.countShortLaunches() > 0) {
                    enough = false
                }

                if (!enough) {
                    VirtualLog.logNormal(enoughReason)
                    continue
                }

                enoughReason = "You day span no enough"
                try {
                    // Every listed entry must hold; one day index with fewer launches than its
                    // required times fails the rule, and an empty list passes.
                    if (judgeInfo.daySpanFirstLaunch.status) {
                        val launchTimeList = judgeInfo.daySpanFirstLaunch.list
                        if (!launchTimeList.isNullOrEmpty()) {
                            for (judgeSpan in launchTimeList) {
                                if (launchInfoDao.countByDay(judgeSpan.days) < judgeSpan.times) {
                                    enough = false
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    enough = false
                    e.printStackTrace()
                }

                if (!enough) {
                    VirtualLog.logNormal(enoughReason)
                    continue
                }

                enoughReason = "You hour span no enough"
                try {
                    // Same as the day check, over hour ranges counted from the base time; start
                    // and end are narrowed to Int before the query.
                    if (judgeInfo.hourSpanFirstLaunch.status) {
                        val hourList = judgeInfo.hourSpanFirstLaunch.list
                        if (!hourList.isNullOrEmpty()) {
                            for (judgeSpan in hourList) {
                                if (launchInfoDao.countByHourRange(judgeSpan.start.toInt(), judgeSpan.end.toInt()) < judgeSpan.times) {
                                    enough = false
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    enough = false
                    e.printStackTrace()
                }

                // Only here is the normal flag set and the rule id returned, so later calls exit
                // early at the isNormalUser check.
                if (enough) {
                    VirtualLog.logNormal("${judgeInfo.id} judge is enough, $judgeInfo")
                    appPropertyStorage.setJudgeNormalUser(true)
                    return judgeInfo.id
                } else {
                    VirtualLog.logNormal("$enoughReason")
                    VirtualLog.logNormal("${judgeInfo.id} judge is no enough")
                }
            }
        } else {
            VirtualLog.logNormal("Judge is empty")
        }

        return null
    }

    /**
     * Indexes a launch by whole hours since judgeMill and whole days since judgeDay: a launch 26.5
     * hours after both bases gets hour 26 and day 1. The last field, the launch-app count, starts
     * at 0.
     */
    private fun createLaunchInfo(launchTime: Long): LaunchInfo {
        val hour = (launchTime - appPropertyStorage.judgeMill) / TIME_HOUR_MILL
        val day = (launchTime - appPropertyStorage.judgeDay) / TIME_DAY_MILL
        return LaunchInfo(launchTime, day.toInt(), hour.toInt(), 0)
    }

    /**
     * Only acts when evaluateJudges created a record in this session; the record is inserted again
     * with its count raised by one.
     */
    fun incrementLaunchAppTime() {
        currentLaunchInfo?.let {
            it.launchAppTime++
            launchInfoDao.insertLaunch(it)
        }
    }

    // Replaces the launch history with fixed sample launches and logs the resulting counts
    fun seedTestLaunchHistory() {

        launchInfoDao.deleteAllLaunches()

        // Base three days back; every sample time is an offset in hours from it.
        val fixedTimeMillis = System.currentTimeMillis() - 1 * 3 * 24 * 60 * 60 * 1000L
        appPropertyStorage.setJudgeMillAndDay(fixedTimeMillis)

        val hourMillis = 3600000.0

        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (0.5 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 1 * 3600000L))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (1.2 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (1.4 * hourMillis).toLong()))

        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 3 * 3600000L))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 5 * 3600000L))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 6 * 3600000L))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 7 * 3600000L))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 10 * 3600000L))

        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (13.6 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (14.3 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 16 * 3600000L))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 25 * 3600000L))

        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (31.5 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (33.2 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (38.4 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (41.2 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (45.6 * hourMillis).toLong()))

        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (47.3 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 49 * 3600000L))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 50 * 3600000L))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 53 * 3600000L))

        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (53.5 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + (53.6 * hourMillis).toLong()))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 54 * 3600000L))

        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 56 * 3600000L))
        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 59 * 3600000L))

        launchInfoDao.insertLaunch(createLaunchInfo(fixedTimeMillis + 60 * 3600000L))

        // If both judge bases equal the sample base, day 0 has 12 launches (offsets under 24
        // hours), day 1 has 7 (25 to 47.3) and day 2 has 9 (49 to 60), 28 in all.
        VirtualLog.logNormal("day0: ${launchInfoDao.countByDay(0)}")
        VirtualLog.logNormal("day1: ${launchInfoDao.countByDay(1)}")
        VirtualLog.logNormal("day2: ${launchInfoDao.countByDay(2)}")

        VirtualLog.logNormal("Hour 0-4 ${launchInfoDao.countByHourRange(0, 4)}")

        VirtualLog.logNormal("Hour 4-6 ${launchInfoDao.countByHourRange(4, 6)}")

        VirtualLog.logNormal("Hour 10-20 ${launchInfoDao.countByHourRange(10, 20)}")
        VirtualLog.logNormal("Hour 20-50 ${launchInfoDao.countByHourRange(20, 50)}")

        VirtualLog.logNormal("You no launch App: ${launchInfoDao.countShortLaunches()}")
        VirtualLog.logNormal("You active day: ${launchInfoDao.countDistinctDays()}")

    }


    /** Posted after clones are installed or saved; MainFragment reloads its list on [version]. */
    val statusLiveData = MutableLiveData<Int>()

    /**
     * These members only forward to the methods above under other names.
     */
    fun isLoggedIn(): Boolean = hasUser()

    fun isLogin(): Boolean = hasUser()

    fun saveUser(localUser: LocalUser, goodUser: Boolean) = login(localUser, goodUser)

    fun userId(): String = getUserId()

    fun getName(): String = getNickName()

    fun userCoin(): Int = getCoin()

    fun updateUserCoin(coin: Int) = updateCoin(coin)

    /** A guest's coins: what is left of the initial coins after the launches counted so far. */
    fun guestCoin(): Int = remainingIntegral

    fun setRewardSystemInfo(info: RewardSystemInfo?) = applyRewardSystem(info)

    /** The drawn lock pattern as stored, null when none is set. */
    val pattern: String?
        get() = getLockPwd()

    /** VIP while the expiry of the server's deals, stored on the user as updateTime, lies ahead. */
    fun isVip(): Boolean = getRemainingDays() > 0

    /**
     * Unlike the setters, this has no VIP check; without a user it does nothing.
     */
    fun clearPattern() {
        VirtualLog.assertNotMainThread("clearPattern")
        currentUser?.let {
            it.lockPwd = null
            it.lockOpen = false
            userDao.insertUser(it)
            userLiveData.postValue(it)
        }
    }

    /**
     * True only when the user has a non-empty wechatUid.
     */
    fun isPrimarySocialBound(): Boolean = !currentUser?.wechatUid.isNullOrEmpty()

    /** True until the privacy dialog (the Once tag SplashActivity marks) has been accepted. */
    fun isAgreementRequired(): Boolean = !Once.beenDone("PRIVACY_START_DIALOG")

    /** When the token was last issued (recordTokenTime); MainViewModel refreshes it after 25 days. */
    fun lastCheckedTime(): Long = tokenTimePref.get()

    companion object {
        private const val SP_FILE = "current_user"
        private const val SP_CURRENT_USER_ID = "current_user_id"

        private const val SP_LAUNCH_ALL_APP_TIME = "launch_all_app_time_2"
        private const val SP_TODAY_LAUNCH_APP_TIME = "today_launch_app_time"

        private const val SP_LAUNCH_APP_INTEGRAL = "launch_app_integral"
        private const val SP_INIT_INTEGRAL = "integral_init"

        private const val SP_BRANCH_LIMIT = "branch_limit"

        private const val SP_KEY_TIME_TO_ZERO = "key_time_to_zero"
        private const val SP_TOKEN_TIME = "token_time_user_2"
        private const val SP_FINAL_INTEGRAL_TIME = "final_integral_time"

        // 365 days in milliseconds, while TIME_DAY_MILL is 24 hours; both constants feed the time
        // arithmetic above.
        private const val YEAR_TIME = 31536000000L
        private const val TIME_HOUR_MILL = 3600000L
        private const val TIME_DAY_MILL = 86400000L
    }

}
