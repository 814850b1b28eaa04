/*
 * Drives AppApi end to end against a local AppServer, with a fresh server, database and client for
 * each test. setUp points NetworkModule at the server before building UserStorage and AppApi;
 * tearDown undoes that and closes the database. Tests log in through the SMS flow and save the
 * result, so later calls carry that token, then check answer codes, bodies and server state.
 * Server hooks such as carrierAnswers, markOrderPaid, setSwitch and setClock change the server's
 * answers mid-test.
 */
package api

import appserver.AppServer
import com.cyriria.mutil.data.model.AppUpdateBody
import com.cyriria.mutil.data.model.Feedback2Body
import com.cyriria.mutil.data.model.FeedbackBody
import com.cyriria.mutil.data.model.IdBody
import com.cyriria.mutil.data.model.InnerAppVersionBody
import com.cyriria.mutil.data.model.InnerAppVersionListBody
import com.cyriria.mutil.data.model.KeyBody
import com.cyriria.mutil.data.model.OneClickBody
import com.cyriria.mutil.data.model.OrderBody
import com.cyriria.mutil.data.model.PageBody
import com.cyriria.mutil.data.model.PhoneBody
import com.cyriria.mutil.data.model.PhoneValidBody
import com.cyriria.mutil.data.model.PlanEnableBody
import com.cyriria.mutil.data.model.RewardType
import com.cyriria.mutil.data.model.SystemMessageBody
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.data.model.UserBody
import com.cyriria.mutil.data.model.UserResult
import com.cyriria.mutil.di.DatabaseModule
import com.cyriria.mutil.di.NetworkModule
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.testing.buildAppApi
import com.cyriria.mutil.testing.buildUserStorage
import com.cyriria.mutil.utils.UserConverter
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.time.Clock
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * AppApi against the server replacement, built by NetworkModule's own providers: its OkHttp client
 * (SignInterceptor sends the token of the user that UserStorage holds), Retrofit with
 * NetworkResponseAdapterFactory and Moshi. A login is saved into UserStorage as the app saves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppApiTest {

    private lateinit var server: AppServer
    private lateinit var api: AppApi
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so each test gets its own database.
     */
    private val db = DatabaseModule.provideDatabase(app)
    /**
     * One thread runs the user saves and the final close, so those storage steps happen in order,
     * off the thread running the test.
     */
    private val io = Executors.newSingleThreadExecutor()
    private lateinit var users: UserStorage

    @Before
    fun setUp() {
        server = AppServer.start(0)
        // The base url goes in as a system property, set before UserStorage and AppApi are built
        // and cleared again in tearDown.
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        users = buildUserStorage(app, db)
        api = buildAppApi(app, users)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
        // get() waits for the close to finish before the executor shuts down, so no test ends with
        // the database still open.
        io.submit { db.close() }.get()
        io.shutdown()
    }

    /** Keeps the user and token of a login, as the app's login paths do (off the main thread). */
    private fun save(result: UserResult) {
        // The !! fails the test when a login gave no user; a missing token is saved as an empty
        // string.
        io.submit { users.saveUser(UserConverter.toLocalUser(result.user!!, result.token ?: ""), true) }.get()
    }

    private fun now() = System.currentTimeMillis()

    /**
     * Casts to Success, so an Error result fails the test with a ClassCastException.
     */
    private fun <T : Any> NetworkResult<T>.body(): T = (this as NetworkResult.Success).body

    /**
     * Asks for an SMS, reads the sent code from the server itself, and checks it with the request
     * id; the saved user's token then goes with later calls.
     */
    private suspend fun loginByPhone(phone: String): UserResult {
        val requestId = api.sendSms(PhoneBody(now(), phone)).body().requestId!!
        return api.phoneValid(PhoneValidBody(now(), phone, server.smsCode(phone), requestId, 0)).body()
            .also { save(it) }
    }

    @Test
    fun loginBySmsCode() = runBlocking {
        val requestId = api.sendSms(PhoneBody(now(), "13800000001")).body().requestId!!
        // A wrong code still comes back as a Success whose body has code 400 and no user.
        val wrong = api.phoneValid(PhoneValidBody(now(), "13800000001", "x", requestId, 0)).body()
        assertNull(wrong.user)
        assertEquals(400, wrong.code)

        val first = api.phoneValid(PhoneValidBody(now(), "13800000001", server.smsCode("13800000001"), requestId, 0)).body()
        assertEquals("phone", first.user!!.type)
        // the same phone logs in to the same user; the earlier token is logged out
        val again = loginByPhone("13800000001")
        assertEquals(first.user!!.id, again.user!!.id)
        // Putting the first, now stale token back into storage proves it was ended: fetchUser
        // answers with no user.
        save(first)
        assertNull(api.fetchUser(TimeStampBody(now())).body().user)
    }

    @Test
    fun socialAndOneClickLogin() = runBlocking {
        val body = UserBody("open1", "Nick 1", "1", "", "imei1", now(), 0)
        val wechat = api.wechatLogin(body).body().user!!
        assertEquals("open1", wechat.wechatUid)
        // The same body logs in to the same user again, while qqLogin with that body makes a
        // different user, so the two logins keep separate accounts.
        assertEquals(wechat.id, api.wechatLogin(body).body().user!!.id)
        assertNotEquals(wechat.id, api.qqLogin(body).body().user!!.id)

        // oneClickLogin finds no user until the server is told which phone number that value
        // stands for; then it logs in a phone user.
        assertNull(api.oneClickLogin(OneClickBody(now(), "carrier1")).body().user)
        server.carrierAnswers("carrier1", "13800000002")
        assertEquals("phone", api.oneClickLogin(OneClickBody(now(), "carrier1")).body().user!!.type)
    }

    @Test
    fun userFetchTokenRefreshAndCancel() = runBlocking {
        val login = loginByPhone("13800000003")
        assertEquals(login.user!!.id, api.fetchUser(TimeStampBody(now())).body().user!!.id)

        val refreshed = api.refreshToken(TimeStampBody(now())).body()
        // A refresh issues a new token and ends the one still held in storage, so fetchUser gets
        // 401 until the refreshed result is saved.
        assertNotEquals(login.token, refreshed.token)
        assertEquals(401, api.fetchUser(TimeStampBody(now())).body().code)
        save(refreshed)
        // After cancelAccount the user is gone both from fetchUser's answer and from the server.
        assertEquals(200, api.cancelAccount(IdBody(login.user!!.id, now())).body().code)
        assertTrue(api.fetchUser(TimeStampBody(now())).body().user == null && !server.hasUser(login.user!!.id))
    }

    @Test
    fun plansAndPriceCheckStayUnpaid() = runBlocking {
        // fetchPlan needs no login and lists two plans.
        assertEquals(2, api.fetchPlan(TimeStampBody(now())).body().list!!.size)
        // AuthPayViewModel reads code 401 as "not logged in"
        assertEquals(401, api.checkPrice(OrderBody("plan1", now())).body().code)

        val user = loginByPhone("13800000004").user!!
        // checkPrice only creates an order: the deals stay empty until the server marks the last
        // order paid, after which one deal with duration 30 appears.
        assertEquals(200, api.checkPrice(OrderBody("plan1", now())).body().code)
        assertTrue(api.fetchUser(TimeStampBody(now())).body().user!!.deal!!.isEmpty())
        server.markOrderPaid(server.lastOrder(user.id))
        assertEquals(30, api.fetchUser(TimeStampBody(now())).body().user!!.deal!!.single().duration)
    }

    @Test
    fun switchesAndKeyValues() = runBlocking {
        val body = PlanEnableBody("com.cyriria.mjfs", 1, "channel1", now())
        fun openVip(r: NetworkResult<com.cyriria.mutil.data.model.ADResult>) =
            r.body().app!!.ads!!.single { it.ad.classify == "open_vip" }.enable
        // The open_vip entry follows the server switch: enabled at first, disabled after
        // setSwitch.
        assertTrue(openVip(api.getPlanEnable(body)))
        server.setSwitch("open_vip", false)
        assertTrue(!openVip(api.getPlanEnable(body)))

        // For user_protocol the desc equals the key; for user_dialog_privacy data comes back null.
        assertEquals("user_protocol", api.getKeyValue(KeyBody("user_protocol", now())).body().data!!.desc)
        assertNull(api.getKeyValue(KeyBody("user_dialog_privacy", now())).body().data)
        api.submitUserId(IdBody("user1", now()))
        assertEquals(listOf("user1"), server.submittedUserIds())
    }

    @Test
    fun systemMessagesFeedbackAndReplies() = runBlocking {
        // With 0 as the second field one message comes back; with a time one second ahead, none.
        assertEquals(1, api.fetchSystemMessages(SystemMessageBody(now(), 0)).body().list.size)
        assertTrue(api.fetchSystemMessages(SystemMessageBody(now(), now() + 1000)).body().list.isEmpty())

        // feedback is accepted without a login.
        assertEquals(200, api.feedback(FeedbackBody("Text 1", "", "model", "os", listOf("tag1"), "", now())).body().code)
        loginByPhone("13800000005")
        api.feedback2(Feedback2Body("Text 2", "", "model", "os", listOf("tag2"), "1.0.0", "channel1", "", now()))
        // The newest stored feedback is replied to by its id; fetchReplyMessages then returns that
        // single entry with text and reply paired.
        val stored = server.feedback().last()
        server.reply(stored["id"] as String, "Reply 1")
        val reply = api.fetchReplyMessages(SystemMessageBody(now(), 0)).body().list.single()
        assertEquals("Text 2" to "Reply 1", reply.detail to reply.reply)
    }

    @Test
    fun helpEntriesByPage() = runBlocking {
        // Pages of two: the first page holds entries 1 and 2, the next page only one.
        assertEquals(listOf("Help entry 1", "Help entry 2"),
            api.fetchHelpCenter(PageBody(2, 0, now())).body().list!!.map { it.title })
        assertEquals(1, api.fetchHelpCenter(PageBody(2, 1, now())).body().list!!.size)
    }

    @Test
    fun appAndInnerVersions() = runBlocking {
        // An update is offered for version 0 but not for 1, and its downloadUrl points at the test
        // server.
        val update = api.checkAppUpdate(AppUpdateBody("com.cyriria.mjfs", 0, "channel1", 0, now())).body().app!!
        assertTrue(update.downloadUrl.startsWith(server.baseUrl()))
        assertNull(api.checkAppUpdate(AppUpdateBody("com.cyriria.mjfs", 1, "channel1", 0, now())).body().app)

        // The same inner app asked with 64 bits gets version code 2; asked with 32 bits the list
        // is empty, bits being what VaVersionHelper reports.
        fun asked(bits: Int) = InnerAppVersionListBody(listOf(InnerAppVersionBody("com.example.inner", "1.0.0", 1, now(), bits)), now())
        assertEquals(2L, api.getLatestVersions(asked(64)).body().latest!!.single().versionCode)
        assertTrue(api.getLatestVersions(asked(32)).body().latest!!.isEmpty())
    }

    @Test
    fun rewardsSignInOnceADayExchangeAndDetails() = runBlocking {
        // initCoin can be read before any login.
        assertEquals(300, api.getRewardSystemInfo(TimeStampBody(now())).body().initCoin)
        loginByPhone("13800000006")
        assertTrue(api.getRewardUserSystemInfo(TimeStampBody(now())).body().canSignToday)

        // Each sign-in adds 10 coins, 300 to 310; a second one the same day is an Error result,
        // and moving the server clock one day ahead allows another, reaching 320.
        assertEquals(310, api.signin(TimeStampBody(now())).body().userCoin)
        assertTrue(api.signin(TimeStampBody(now())) is NetworkResult.Error)
        server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1)))
        assertEquals(320, api.signin(TimeStampBody(now())).body().userCoin)

        // Exchanging costs 100 (320 to 220) and adds one deal; consumeReward takes 10 more,
        // leaving 210, which getUserCoin confirms. sendTimeStamp lists the changes newest first:
        // -10, -100, then the two sign-ins.
        val exchange = api.planExchange(IdBody("exchange1", now())).body()
        assertEquals(220 to 1, exchange.userCoin to exchange.userInfo.deal!!.size)
        assertEquals(210, api.consumeReward(RewardType(timestamp = now())).body().userCoin)
        assertEquals(210, api.getUserCoin(TimeStampBody(now())).body().userCoin)
        assertEquals(listOf(-10, -100, 10, 10), api.sendTimeStamp(TimeStampBody(now())).body().list.map { it.coin })
    }

    @Test
    fun maskApps() = runBlocking {
        // Mask app icons come back as absolute urls on the test server.
        val list = api.getMaskApps(TimeStampBody(now())).body().list
        assertEquals(listOf("Mask app 1", "Mask app 2"), list.map { it.name })
        assertTrue(list.all { it.icon.startsWith(server.baseUrl()) })
    }

    @Test
    fun unreadableBodyAndServerDownAreErrors() = runBlocking {
        // without a valid token the answer lacks the user's fields: RweardCenterViewModel reads
        // that JsonDataException as "logged in elsewhere"
        val stale = api.getRewardUserSystemInfo(TimeStampBody(now()))
        assertTrue((stale as NetworkResult.Error).error is JsonDataException)

        // With the server stopped the call still returns instead of throwing: an Error wrapping an
        // IOException.
        server.stop()
        val down = api.fetchHelpCenter(PageBody(100, 0, now()))
        assertTrue((down as NetworkResult.Error).error is IOException)
    }
}
