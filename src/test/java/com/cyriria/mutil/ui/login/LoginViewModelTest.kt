package com.cyriria.mutil.ui.login

import android.app.Activity
import android.app.Application
import android.os.Looper
import api.AppApi
import appserver.AppServer
import com.cyriria.mutil.R
import com.cyriria.mutil.di.DatabaseModule
import com.cyriria.mutil.di.NetworkModule
import com.cyriria.mutil.storage.PrefsStorageFactory
import com.cyriria.mutil.storage.StorageHubFactory
import com.cyriria.mutil.storage.StorageManagerFactory
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.utils.RequestSigner
import com.cyriria.social.SocialHelper
import com.cyriria.social.entities.ThirdInfoEntity
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * LoginViewModel as DaggerAppComponent builds it (the screen, AppApi, UserStorage), against the
 * server replacement; its coroutines run as in the app, so the test turns the main looper until
 * they are done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {

    private lateinit var server: AppServer
    private lateinit var users: UserStorage
    private lateinit var model: LoginViewModel
    private val app = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule.provideDatabase(app)
    private val io = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        server = AppServer.start(0)
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.baseUrl())
        val prefs = PrefsStorageFactory.newPrefsStorage(app)
        users = StorageHubFactory.newStorageHub(app, DatabaseModule.provideUserDao(db),
            DatabaseModule.provideLaunchInfoDao(db), StorageManagerFactory.newStorageManager(app, prefs), prefs)
        val api: AppApi = NetworkModule.provideAppApi(NetworkModule.provideRetrofit(
            NetworkModule.provideOkHttpClient(users, RequestSigner(app)), NetworkModule.provideMoshi()))
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        model = LoginViewModel(activity, api, users)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
        io.submit { db.close() }.get()
        io.shutdown()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun wrongSmsCodeIsRefusedAndTheRightOneLogsIn() {
        val phone = "13800000011"
        var requestId: String? = null
        model.sendSms(phone) { requestId = it }
        waitFor { requestId != null }

        val wrong = model.phoneLogin(phone, "x", requestId!!)
        waitFor { wrong.isCompleted }
        assertEquals(false, model.loading.value)
        assertFalse(users.hasUser())

        val right = model.phoneLogin(phone, server.smsCode(phone), requestId!!)
        waitFor { right.isCompleted }
        assertEquals(true, model.loading.value)
        assertTrue(users.isPhoneUser() && users.getToken().isNotEmpty())
    }

    @Test
    fun qqSignInLogsInOnlyWithAResultHandedBack() {
        var succeeded = false
        model.loginQq(Robolectric.buildActivity(Activity::class.java).get()) { succeeded = true }
        waitFor { model.loading.value != null }
        assertEquals(false, model.loading.value)

        SocialHelper.setQQResultForTest(ThirdInfoEntity("qq-open-1", "Nick 1", 1, ""))
        model.loginQq(Robolectric.buildActivity(Activity::class.java).get()) { succeeded = true }
        waitFor { succeeded }
        assertEquals(true, model.loading.value)
        assertTrue(users.isQqUser())
    }

    @Test
    fun resendCountdownTicksFromSixtyOnTheMainThread() {
        val ticks = mutableListOf<Int>()
        val job = model.queryStatus {
            assertTrue(Looper.myLooper() == Looper.getMainLooper())
            ticks.add(it)
        }
        waitFor { ticks.size >= 2 }
        job.cancel()
        assertEquals(listOf(60, 59), ticks.take(2))
    }
}
