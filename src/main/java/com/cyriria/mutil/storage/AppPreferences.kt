/*
 * Keeps install times, judge results, backup and refresh times, a device UUID and other counters
 * in one private SharedPreferences file named "App-Install-time". Each entry is a lazily created
 * PrefLong, PrefInt, PrefBoolean or PrefString wrapper, so nothing is read until first used. The
 * Once library gates writes that must happen only once: the first install time, the install time
 * of each app version and the judge list. The judge list is stored as a JSON string through a
 * Moshi adapter and parsed back on every read. BackupState and RefreshState are thin views that
 * read and write the shared preferences live.
 */
package com.cyriria.mutil.storage

import android.content.Context
import android.text.TextUtils
import com.cyriria.mutil.VirtualLog
import com.cyriria.mutil.data.model.JudgeData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import jonathanfinerty.once.Once
import pref.PrefBoolean
import pref.PrefInt
import pref.PrefLong
import pref.PrefString
import json.JsonAdapterFactory
import java.util.TimeZone
import java.util.UUID

@Singleton
class AppPreferences @Inject constructor(
    @param:ApplicationContext val context: Context
) {

    val enabled: Boolean
        get() = true

    val keQqNum by lazy {
        PrefString(appPrefs, "ke_qq_num", "")
    }
    val keQqVipNum by lazy {
        PrefString(appPrefs, "ke_qq_vip_num", "")
    }

    /**
     * Every preference below lives in this single file, whatever its key suggests.
     */
    private val appPrefs by lazy {
        context.getSharedPreferences("App-Install-time", Context.MODE_PRIVATE)
    }

    private val installTimeKey = "install_time"
    private val thisVersionInstallTimeKey = "this_version_install_time"

    private val installTimePref by lazy {
        PrefLong(appPrefs, installTimeKey, -1)
    }

    private val thisVersionInstallTimePref by lazy {
        PrefLong(appPrefs, thisVersionInstallTimeKey, -1)
    }

    val checkUpdateAppTimePref by lazy {
        PrefLong(appPrefs, "check_update_app_time", -1)
    }

    private val privacyNumberPref by lazy {
        PrefInt(appPrefs, "privacy_number", 0)
    }

    val backupWxAppTimePref by lazy {
        PrefLong(appPrefs, "backup_wx_app_time", 0)
    }

    val needBackupDialogPref by lazy {
        PrefBoolean(appPrefs, "is_need_backup_dialog", true)
    }

    val showReward by lazy {
        PrefBoolean(appPrefs, "is_show_reward", false)
    }

    fun isInstalledOverTwoHours(): Boolean {
        // Both times default to -1 before markInstallTimes runs, so the difference is 0 and this
        // returns false. It becomes true only when the current version was installed more than
        // 7,200,000 ms (two hours) after the first install.
        return thisVersionInstallTime - installTime > 1000L * 60 * 60 * 2
    }

    val installTime: Long
        get() = installTimePref.get()

    val thisVersionInstallTime: Long
        get() = thisVersionInstallTimePref.get()

    val privacyNumber: Int
        get() {
            return privacyNumberPref.get()
        }

    private val block32App by lazy {
        PrefBoolean(appPrefs, "block_32_app", false)
    }

    fun setBlock32App(isBlock: Boolean) {
        block32App.set(isBlock)
    }

    /**
     * Both times share one timestamp. The first block runs once for the app's lifetime. The second
     * runs again after each version change, because the Once check is scoped to THIS_APP_VERSION.
     */
    fun markInstallTimes() {
        val now = System.currentTimeMillis()

        if (!Once.beenDone(installTimeKey)) {
            installTimePref.set(now)
            Once.markDone(installTimeKey)
        }
        if (!Once.beenDone(Once.THIS_APP_VERSION, thisVersionInstallTimeKey)) {
            thisVersionInstallTimePref.set(now)
            Once.markDone(thisVersionInstallTimeKey)
        }
    }

    val inactiveDay by lazy {
        PrefInt(appPrefs, "inactive_day", 0)
    }

    //备份间隔
    val backupTintInterval by lazy {
        PrefInt(appPrefs, "backup_tint_intervel", 0)
    }

    private val judgeNormalUserPref: PrefBoolean by lazy {
        PrefBoolean(appPrefs, "judge_normal_user", false)
    }

    private val judgeMillPref: PrefLong by lazy {
        PrefLong(appPrefs, "judge_mill", 0L)
    }
    private val judgeDayPref: PrefLong by lazy {
        PrefLong(appPrefs, "judge_day", 0L)
    }
    private val judgeLastLaunchPref by lazy {
        PrefLong(appPrefs, "judge_last_launch_mill", 0L)
    }
    /**
     * This one adapter both serializes the list in setJudgeInfo and parses it back in judgeInfo,
     * so the stored format must stay compatible with JudgeData.
     */
    private val judgeListAdapter: JsonAdapter<List<JudgeData>> by lazy {
        val type = Types.newParameterizedType(List::class.java, JudgeData::class.java)
        Moshi.Builder().add(JsonAdapterFactory()).build().adapter(type)
    }

    private val judgeAllInfoPref by lazy {
        PrefString(appPrefs, "judge_all_info", "")
    }

    private val uuidPref by lazy {
        PrefString(appPrefs, "key_uuid", "")
    }


    /**
     * Stores the raw millisecond time and, through toDayStart, the local midnight of that day.
     */
    fun setJudgeMillAndDay(currentTime: Long) {
        judgeMillPref.set(currentTime)
        val dayAtZero = toDayStart(currentTime)
        judgeDayPref.set(dayAtZero)
        VirtualLog.logVirtual("currenttime: $currentTime, currentDay: $dayAtZero")
    }

    fun setJudgeNormalUser(isNormalUser: Boolean) {
        judgeNormalUserPref.set(isNormalUser)
    }

    fun incrementPrivacyNumber() {
        val number = privacyNumberPref.get()
        privacyNumberPref.set(number + 1)
    }

    val uuid: String
        get() = uuidPref.get()

    /**
     * A random UUID is written only while the stored value is empty, so repeated calls keep the
     * first one. Before this runs, uuid returns the empty default.
     */
    fun ensureUuid() {
        if (TextUtils.isEmpty(uuidPref.get())) {
            uuidPref.set(UUID.randomUUID().toString())
        }
    }

    /**
     * An empty list is never stored. A non-empty list is stored only on the first successful call.
     * If toJson throws, the Once mark is skipped, so a later call tries again.
     */
    fun setJudgeInfo(judgeList: List<JudgeData>) {
        if (judgeList.isNullOrEmpty()) {
            VirtualLog.logNormal("setJudgeInfo data is empty")
            return
        }
        if (!Once.beenDone("set_judge_info")) {
            try {
                VirtualLog.logNormal("setJudgeInfo data is ${judgeListAdapter.toJson(judgeList)}")
                judgeAllInfoPref.set(judgeListAdapter.toJson(judgeList))
                Once.markDone("set_judge_info")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null both when nothing has been stored and when the stored JSON fails to parse.
     */
    val judgeInfo: List<JudgeData>?
        get() {
            val judgeAllInfo = judgeAllInfoPref.get()
            if (judgeAllInfo.isNullOrEmpty()) {
                return null
            }
            return try {
                judgeListAdapter.fromJson(judgeAllInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    fun setJudgeLastLaunchMill(currentTime: Long) {
        judgeLastLaunchPref.set(currentTime)
    }

    val judgeLastLaunchMill: Long
        get() {
            return judgeLastLaunchPref.get()
        }

    val judgeMill: Long
        get() {
            return judgeMillPref.get()
        }

    val judgeDay: Long
        get() {
            return judgeDayPref.get()
        }


    /** The ad network of the sign-in and video ads (GromoreAdLoader, a csj loader). */
    fun adSource(): String = AdConfigStore.CSJ

    fun backupEnabled(): PrefBoolean = needBackupDialogPref

    /**
     * Each call builds a new view that holds no state of its own, so values always come straight
     * from preferences.
     */
    fun backupState() = BackupState()

    /** The time of the last backup, 0 when there is none. */
    inner class BackupState {
        var lastBackupTime: Long
            get() = backupWxAppTimePref.get()
            set(value) = backupWxAppTimePref.set(value)
    }

    fun refreshState() = RefreshState()

    /** When the app list and update check last ran. */
    inner class RefreshState {
        fun lastRefreshTime(): Long = checkUpdateAppTimePref.get()
        fun saveRefreshTime(time: Long) = checkUpdateAppTimePref.set(time)
    }

    /**
     * Shifts the time by the zone's raw offset, which ignores daylight saving, then subtracts the
     * part of the shifted day already passed. With an offset of +8 h and time 0, the shifted value
     * is 28,800,000; that modulo 86,400,000 is 28,800,000, giving -28,800,000, which is midnight
     * in that zone.
     */
    private fun toDayStart(time: Long): Long {
        val timeZoneOffset = TimeZone.getDefault().rawOffset
        val timeStamp = time + timeZoneOffset
        val passedUTCDayTimes = timeStamp % (1000L * 60 * 60 * 24)
        return time - passedUTCDayTimes
    }

}
