package com.cyriria.mutil.ui

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.LiveData
import api.AppApi
import appserver.AppServer
import com.cyriria.mutil.data.model.PhoneBody
import com.cyriria.mutil.data.model.PhoneValidBody
import com.cyriria.mutil.data.model.RewardExchangeData
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.data.model.UserResult
import com.cyriria.mutil.di.DatabaseModule
import com.cyriria.mutil.di.NetworkModule
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.storage.PrefsStorageFactory
import com.cyriria.mutil.storage.StorageHubFactory
import com.cyriria.mutil.storage.StorageManagerFactory
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.ui.auth.AuthPayViewModel
import com.cyriria.mutil.ui.reward.RewardViewModel
import com.cyriria.mutil.utils.RequestSigner
import com.cyriria.mutil.utils.UserConverter
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The rules the VIP plans and the reward centre rest on, through their own view models (built as
 * DaggerAppComponent builds them) on the real stores and AppApi against the server replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VipRulesTest {

    private lateinit var server: AppServer
    private lateinit var api: AppApi
    private val app = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule.provideDatabase(app)
    private val io = Executors.newSingleThreadExecutor()
    private lateinit var users: UserStorage

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        val prefs = PrefsStorageFactory.newPrefsStorage(app)
        users = StorageHubFactory.newStorageHub(app, DatabaseModule.provideUserDao(db),
            DatabaseModule.provideLaunchInfoDao(db), StorageManagerFactory.newStorageManager(app, prefs), prefs)
        val client = NetworkModule.provideOkHttpClient(users, RequestSigner(app))
        api = NetworkModule.provideAppApi(NetworkModule.provideRetrofit(client, NetworkModule.provideMoshi()))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
        io.submit { db.close() }.get()
        io.shutdown()
    }

    private fun <T> io(block: () -> T): T = io.submit(Callable { block() }).get()

    private fun now() = System.currentTimeMillis()

    private fun <T : Any> NetworkResult<T>.body(): T = (this as NetworkResult.Success).body

    /** Logs in by SMS code and keeps the user as the login screen does; the user's id. */
    private fun login(phone: String): String = runBlocking {
        val requestId = api.sendSms(PhoneBody(now(), phone)).body().requestId!!
        val result: UserResult = api.phoneValid(PhoneValidBody(now(), phone, server.smsCode(phone), requestId, 0)).body()
        io { users.saveUser(UserConverter.toLocalUser(result.user!!, result.token ?: ""), true) }
        result.user!!.id
    }

    /** Re-reads the user from the server and keeps it, as LoginViewModel.fetchUser does after paying. */
    private fun refreshUser() = runBlocking {
        val result = api.fetchUser(TimeStampBody(now())).body()
        io { users.saveUser(UserConverter.toLocalUser(result.user!!, result.token ?: users.getToken()), false) }
    }

    /** Runs the main looper until [done] holds (the view models post from their IO work). */
    private fun idleUntil(done: () -> Boolean) {
        val end = now() + 10_000
        while (!done()) {
            check(now() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T> LiveData<T>.emissions() = mutableListOf<T>().also { list -> observeForever { list.add(it) } }

    @Test
    fun signInOnceADay() {
        login("13800000101")
        val vm = RewardViewModel(users, api)
        val results = vm.signinResult.emissions()

        vm.signin()
        idleUntil { results.size == 1 }
        assertEquals(310, results[0].userCoin)
        assertEquals(310, users.userCoin())

        vm.signin()
        idleUntil { results.size == 2 }
        assertNull(results[1])
        assertEquals(310, users.userCoin())
    }

    @Test
    fun exchangeNeedsEnoughCoins() = runBlocking {
        login("13800000102")
        val vm = RewardViewModel(users, api)
        val item = RewardExchangeData("exchange1", "Exchange 1", "", "", true, 0, 1, 100)
        assertFalse(users.isVip())
        repeat(3) { assertTrue(vm.planExchange(item) != null) }
        assertEquals(0, users.userCoin())
        assertTrue(users.isVip())

        assertNull(vm.planExchange(item))
        assertEquals(0, users.userCoin())
    }

    @Test
    fun unpaidPurchaseLeavesUserNotVip() {
        val userId = login("13800000103")
        val vm = AuthPayViewModel(api)
        val paid = vm.loadingState.emissions()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        vm.pay(activity, "plan1")
        idleUntil { server.lastOrder(userId) != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(paid.isEmpty())
        refreshUser()
        assertFalse(users.isVip())

        server.markOrderPaid(server.lastOrder(userId))
        refreshUser()
        assertTrue(users.isVip())
    }

    @Test
    fun payingLoggedOutAsksToLogIn() {
        val vm = AuthPayViewModel(api)
        val unauthorized = vm.unauthorizedCode.emissions()

        vm.pay(Robolectric.buildActivity(Activity::class.java).setup().get(), "plan1")
        idleUntil { unauthorized.isNotEmpty() }
        assertEquals(listOf(1), unauthorized)
    }
}
