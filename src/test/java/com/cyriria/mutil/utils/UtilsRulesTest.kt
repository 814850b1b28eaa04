/*
 * Robolectric tests for three utilities. The first reads the channel and debug switch from the
 * manifest meta-data, then changes that meta-data and expects the new channel only after
 * AppEnv.refresh(). The second checks first letters of Chinese and Latin names. The third checks
 * what a User keeps when it becomes a local user.
 */
package com.cyriria.mutil.utils

import android.app.Application
import com.cyriria.mutil.data.model.Deal
import com.cyriria.mutil.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsRulesTest {

    @Test
    fun channelAndDebugSwitchComeFromTheManifest() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("xiaomi", ChannelHolder.loadChannel(app))
        assertFalse(ChannelHolder.isDebugMode())

        // Only the shadow package manager's copy of the CHANNEL meta-data is changed. The asserts
        // below pass only if AppEnv.refresh() makes both ChannelHolder and DeviceInfo read it
        // again.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo.metaData.putString("CHANNEL", "other")
        AppEnv.refresh()
        assertEquals("other", ChannelHolder.requireChannel())
        assertEquals("other", DeviceInfo.provider.getChannel())
    }

    @Test
    fun pinyinFirstLetterOfChineseAndLatinNames() {
        // A Chinese name gives the lowercase pinyin initial, while a Latin name keeps its own case
        // ("C").
        assertEquals("w", PinyinUtils.getPinyinFirstLetter("微信"))
        assertEquals("C", PinyinUtils.getPinyinFirstLetter("Chrome"))
    }

    @Test
    fun userKeepsLatestReadableDealExpiry() {
        // The second deal has month 13, so it cannot be parsed. The third is earlier than the
        // first, so the first deal's date, 2030-01-02 03:04:05, should win.
        val deals = listOf(
            Deal("2030-01-02 03:04:05", "2029-01-02 03:04:05", 365),
            Deal("2031-13-45", "bad", 30),
            Deal("2029-06-01 00:00:00", "2029-05-01 00:00:00", 30)
        )
        val user = User("u1", "wx", null, "nick", 1, "a.png", "imei", "wechat", deals, "m", 7)

        val local = UserConverter.toLocalUser(user, "tok")

        // updateTime holds the winning date as epoch milliseconds, written as a string.
        assertEquals(UserConverter.parseTime("2030-01-02 03:04:05")!!.time.toString(), local.updateTime)
        assertEquals("tok", local.token)
        assertEquals(7, local.coin)
        assertNull(UserConverter.parseTime("2031-13-45"))
        // With no deals there is no date to keep, so updateTime is null.
        assertNull(UserConverter.toLocalUser(user.copy(deal = null), null).updateTime)
    }
}
