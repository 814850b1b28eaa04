package com.cyriria.mutil.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.alipay.sdk.app.PayTask
import com.cyriria.mutil.R
import com.cyriria.mutil.ad.gromore.PlaceholderAdActivity
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.launch
import com.cyriria.mutil.testing.logInBySms
import com.cyriria.mutil.testing.startThroughSplash
import com.cyriria.mutil.testing.startedBy
import com.cyriria.mutil.testing.tap
import com.cyriria.mutil.ui.auth.AuthActivity
import com.cyriria.mutil.ui.auth.AuthPayActivity
import com.cyriria.mutil.ui.login.Login2Activity
import com.cyriria.mutil.ui.login.LoginActivity
import com.cyriria.mutil.ui.login.logInWithSentCode
import com.cyriria.mutil.ui.login.tapRow
import com.cyriria.mutil.ui.main.MainTabActivity
import com.cyriria.mutil.ui.personcenter.AppManageActivity
import com.cyriria.mutil.ui.reward.RewardCenterActivity
import com.cyriria.mutil.ui.reward.RewardDetailActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The VIP plans and the reward centre, reached as a user reaches them: the start (splash, which
 * loads the server's switches and reward settings), then the screen that opens each one.
 */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    @get:Rule
    val rule = ServerRule()

    private val server get() = rule.server

    /** The start with the privacy consent; the home screen it opens. */
    private fun startApp(): MainTabActivity = launch<MainTabActivity>(startThroughSplash()).get()

    /** Builds and shows the activity [from] started last. */
    private fun <T : Activity> open(from: Activity): T = launch<T>(startedBy(from)).get()

    /** The same phone logs in on another device: the app's token stops working. */
    private fun loginElsewhere(phone: String) {
        val requestId = post("sendSms", JSONObject().put("phone", phone)).getString("requestId")
        post("phoneValid", JSONObject().put("phone", phone).put("code", server.smsCode(phone)).put("requestId", requestId))
    }

    private fun post(path: String, body: JSONObject): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.put("timestamp", System.currentTimeMillis()).toString().toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** Whether a toast showed [text] (a plain one, or one with its own view). */
    private fun toasted(text: String) = ShadowToast.showedToast(text) ||
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { it.view?.let(::texts)?.contains(text) == true }

    /** Lets the screens lay out their lists (and their coroutine delays run). */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun RecyclerView.tap(position: Int) {
        frames()
        tapRow(this, position)
    }

    /** The personal centre's app-management row opens a screen whose first row (the mask) needs VIP. */
    private fun tapMaskRow(home: MainTabActivity): AppManageActivity {
        AppManageActivity.start(home, false)
        val manage: AppManageActivity = open(home)
        manage.findViewById<RecyclerView>(R.id.Gc).tap(0)
        return manage
    }

    // ---- VIP plans ----

    @Test
    fun maskRowOpensThePlansAndOnlyAPaidOrderMakesAVip() {
        val home = startApp()
        val manage = tapMaskRow(home)
        assertTrue(manage.getString(R.string.N4) in dialogTexts())
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // a guest logs in by phone from the login screen the gate opens, and lands on the plans
        val login: LoginActivity = open(manage)
        login.findViewById<View>(R.id.Jb).performClick()
        val asked = shadowOf(login).nextStartedActivityForResult
        val phone = launch<Login2Activity>(asked.intent).get()
        phone.findViewById<View>(R.id.v7).performClick()
        logInWithSentCode(phone, server, "13800000301")
        shadowOf(login).receiveResult(asked.intent, shadowOf(phone).resultCode, null)
        assertTrue(login.isFinishing)
        val auth: AuthActivity = open(login)

        val plans = auth.findViewById<RecyclerView>(R.id.bd)
        idleUntil { plans.adapter!!.itemCount == 2 }
        frames()
        assertEquals(listOf(listOf("Plan 1", "¥1.00"), listOf("Plan 2", "¥2.00")), (0..1).map { texts(plans.getChildAt(it)) })
        // paying before a plan is chosen only asks for one
        auth.findViewById<View>(R.id.b3).performClick()
        assertTrue(toasted(auth.getString(R.string.Y9)))
        plans.tap(1)
        fun pay() {
            tap(auth.findViewById(R.id.b3))
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.z2))
        }
        pay()
        // Alipay's cashier left unpaid (the stand-in's answer): the failure toast, the screen stays, no VIP
        idleUntil { toasted(auth.getString(R.string.R9)) }
        assertTrue(toasted(auth.getString(R.string.R9)))
        assertFalse(auth.isFinishing)
        assertFalse(home.currentUser.isVip())

        // paid (a test's own call), Alipay's notice marking the order paid on the server: the user is fetched as a VIP
        PayTask.setPaidForTest { server.markOrderPaid(it) }
        pay()
        idleUntil { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertTrue(home.currentUser.isVip())
        assertTrue(home.currentUser.getRemainingDays() in 364..365)
    }

    @Test
    fun withTheServersVipSwitchOffTheMaskRowOpensNoPlans() {
        server.setSwitch("open_vip", false)
        val home = startApp()
        home.loginViewModel.logInBySms(server, "13800000302")
        val manage = tapMaskRow(home)
        assertTrue(manage.getString(R.string.O4) in dialogTexts())
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertNull(shadowOf(manage).nextStartedActivity)
    }

    @Test
    fun payScreenClosesPaidOnlyOnAlipaysPaidAnswer() {
        val home = startApp()
        home.loginViewModel.logInBySms(server, "13800000303")
        AuthActivity.start(home, true)
        val auth: AuthActivity = open(home)
        fun pay(): Int {
            AuthPayActivity.start(auth, "plan1")
            val pay: AuthPayActivity = open(auth)
            pay.findViewById<View>(R.id.a3).performClick()
            idleUntil { pay.isFinishing }
            return shadowOf(pay).resultCode
        }
        // Alipay's answer other than 9000 (the stand-in's cancelled one): closed unpaid, with the unpaid toast
        assertEquals(Activity.RESULT_CANCELED, pay())
        assertTrue(toasted(auth.getString(R.string.R9)))
        // 9000: the user is fetched again and the screen closes paid
        PayTask.setPaidForTest {}
        assertEquals(Activity.RESULT_OK, pay())

        server.stop()
        assertEquals(Activity.RESULT_CANCELED, pay())
        assertTrue(toasted(auth.getString(R.string.aa)))
    }

    @Test
    fun payingWithATokenUsedElsewhereOffersToLogInAgain() {
        val home = startApp()
        home.loginViewModel.logInBySms(server, "13800000304")
        loginElsewhere("13800000304")
        AuthActivity.start(home, true)
        val auth: AuthActivity = open(home)
        val plans = auth.findViewById<RecyclerView>(R.id.bd)
        idleUntil { plans.adapter!!.itemCount > 0 }
        plans.tap(0)
        auth.findViewById<View>(R.id.b3).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.z2).performClick()
        idleUntil { ShadowDialog.getLatestDialog().findViewById<View>(R.id.O2) != null }
        assertTrue(auth.getString(R.string.d2, "13800000304") in dialogTexts())

        tap(ShadowDialog.getLatestDialog().findViewById(R.id.O2))
        idleUntil { shadowOf(auth).peekNextStartedActivity() != null }
        assertFalse(home.currentUser.isLoggedIn())
        assertEquals(LoginActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
    }

    // ---- the reward centre ----

    /** The clone list's reward button opens the reward centre; it is returned once it shows the coins. */
    private fun openRewardCentre(home: MainTabActivity): ActivityController<RewardCenterActivity> {
        tap(home.findViewById(R.id.Zi))
        val centre = launch<RewardCenterActivity>(startedBy(home))
        idleUntil { centre.get().coins().isNotEmpty() }
        frames()
        return centre
    }

    private fun RewardCenterActivity.coins() = findViewById<TextView>(R.id.o2).text.toString()

    private fun RewardCenterActivity.signIn() = findViewById<TextView>(R.id.yh)

    /** Agrees to watch the ad the tip offers, watches the placeholder ad the screen opens and closes it. */
    private fun watchAd(screen: ActivityController<RewardCenterActivity>) {
        assertTrue("观看广告" in dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ch).performClick()
        idleUntil { shadowOf(screen.get()).peekNextStartedActivity() != null }
        screen.pause()
        val ad: PlaceholderAdActivity = open(screen.get())
        ArrayList<View>().also { ad.window.decorView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        idleUntil { ad.isFinishing }
        screen.resume()
    }

    /** The reward details the points button opens: their list. */
    private fun details(centre: RewardCenterActivity): RecyclerView {
        centre.findViewById<View>(R.id.Ag).performClick()
        val list = open<RewardDetailActivity>(centre).findViewById<RecyclerView>(R.id.Mc)
        idleUntil { list.adapter != null }
        frames()
        return list
    }

    @Test
    fun guestSeesTheGuestCoinsAndLogsInFromTheRewardCentre() {
        val home = startApp()
        val screen = openRewardCentre(home)
        val centre = screen.get()
        // the server's initial coins, less the clone launches so far (none)
        assertEquals("300", centre.coins())
        assertEquals("", centre.findViewById<TextView>(R.id.Ag).text.toString())

        centre.signIn().performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)
        home.loginViewModel.logInBySms(server, "13800000305")
        // back from the login screen
        screen.pause().resume()
        idleUntil { centre.signIn().text.toString() == centre.getString(R.string.K6) }
        assertEquals("300", centre.coins())
    }

    @Test
    fun signInOnceADayThroughTheAd() {
        val home = startApp()
        home.loginViewModel.logInBySms(server, "13800000306")
        val screen = openRewardCentre(home)
        val centre = screen.get()
        assertEquals("300", centre.coins())
        assertEquals(centre.getString(R.string.K6), centre.signIn().text.toString())

        centre.signIn().performClick()
        watchAd(screen)
        idleUntil { centre.coins() == "310" }
        assertEquals("已签到", centre.signIn().text.toString())
        assertEquals(310, home.currentUser.userCoin())
        assertTrue(texts(details(centre).getChildAt(0)).containsAll(listOf("signin", "10")))

        // a second one the same day: the server refuses it, the screen offers to try again
        centre.rewardCenterViewModel.signin()
        idleUntil { "网络异常，签到失败！" in dialogTexts() }
        assertEquals("310", centre.coins())
        // and opened again that day, the reward centre offers none
        val again = openRewardCentre(home).get()
        assertEquals("已签到", again.signIn().text.toString())
        val dialogs = ShadowDialog.getShownDialogs().size
        again.signIn().performClick()
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun watchedVideoAdAddsItsCoinsAndLowersTheRemainingCount() {
        val home = startApp()
        home.loginViewModel.logInBySms(server, "13800000307")
        val screen = openRewardCentre(home)
        val centre = screen.get()
        val remaining = centre.findViewById<TextView>(R.id.p2)
        assertEquals(centre.getString(R.string.O6, 3), remaining.text.toString())

        centre.findViewById<View>(R.id.Cg).performClick()
        watchAd(screen)
        idleUntil { centre.coins() == "320" }
        assertTrue(toasted("获取激励成功！！"))
        assertEquals(centre.getString(R.string.O6, 2), remaining.text.toString())
        assertEquals(320, home.currentUser.userCoin())
        // the rest of today's videos, then none is offered
        for (coins in listOf("340", "360")) {
            centre.findViewById<View>(R.id.Cg).performClick()
            watchAd(screen)
            idleUntil { centre.coins() == coins }
        }
        assertEquals("机会用完", centre.findViewById<TextView>(R.id.Cg).text.toString())
    }

    @Test
    fun exchangeCoinsForVipTimeUntilTooFewAreLeftThenSeeTheSpending() {
        val home = startApp()
        home.loginViewModel.logInBySms(server, "13800000308")
        val centre = openRewardCentre(home).get()
        val items = centre.findViewById<RecyclerView>(R.id.cd)
        assertFalse(home.currentUser.isVip())
        // the empty cell after the server's one item opens nothing
        val shown = ShadowDialog.getShownDialogs().size
        items.tap(1)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        for (left in listOf("200", "100", "0")) {
            items.tap(0)
            assertTrue("Exchange 1" in dialogTexts())
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_add).performClick()
            idleUntil { centre.coins() == left }
        }
        assertTrue(toasted("兑换Exchange 1成功！"))
        // the server's record of the exchanges: three days of VIP
        assertTrue(home.currentUser.isVip())
        assertTrue(home.currentUser.getRemainingDays() in 2..3)

        // with too few coins the item offers the video ad instead
        items.tap(0)
        assertTrue("看视频广告获取更多悟空豆" in dialogTexts())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_add).performClick()
        assertTrue("观看广告" in dialogTexts())
        assertEquals("0", centre.coins())

        // the spending list, from the server: the three exchanges
        val list = details(centre)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(listOf("Exchange 1", "-100"), texts(list.getChildAt(0)).filter { it == "Exchange 1" || it == "-100" })
    }
}
