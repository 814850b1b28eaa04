package com.cyriria.mutil.testing

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import api.AppApi
import appserver.AppServer
import com.cyriria.mutil.R
import com.cyriria.mutil.data.db.MJDatabase
import com.cyriria.mutil.di.DatabaseModule
import com.cyriria.mutil.di.NetworkModule
import com.cyriria.mutil.storage.PrefsStorageFactory
import com.cyriria.mutil.storage.StorageHubFactory
import com.cyriria.mutil.storage.StorageManagerFactory
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.ui.splash.SplashActivity
import com.cyriria.mutil.utils.RequestSigner
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs the server replacement on a free localhost port for one test and points the app's base-URL
 * setting at it, as the start command does.
 */
class ServerRule : ExternalResource() {
    lateinit var server: AppServer
        private set

    override fun before() {
        server = AppServer.start(0)
        System.setProperty("mutil.api.base_url", server.baseUrl())
    }

    override fun after() {
        // the app's work still under way (requests, the database work on their answers, what they
        // post to the main looper) ends within this test, not in the next one's set-up, where no
        // application exists yet: the main looper turns until it and the app's worker threads
        // have stayed quiet for ten turns in a row (at most ten seconds)
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        while (quiet < 10 && System.currentTimeMillis() < end) {
            quiet = if (looper.isIdle && !appWorkerRunning()) quiet + 1 else 0
            looper.idle()
            Thread.sleep(20)
        }
        server.stop()
    }

    /** Whether a coroutine, Room, OkHttp call or Glide thread of the app is running now. */
    private fun appWorkerRunning() = Thread.getAllStackTraces().keys.any { thread ->
        thread.state == Thread.State.RUNNABLE &&
            listOf("DefaultDispatcher-worker", "arch_disk_io", "OkHttp http", "glide-").any { thread.name.startsWith(it) }
    }
}

/**
 * Runs the main looper until [condition] holds, letting the app's IO coroutines and the server
 * answer in between (at most ten seconds).
 */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets the app's IO work finish and the value [read] reads arrive: that value. */
fun <T> awaitValue(read: () -> T?): T {
    idleUntil { read() != null }
    return read()!!
}

/**
 * Taps [view] as a finger would, once the screen is drawn: it is shown with a size and carries a word
 * or an image (itself or a child), else a user could neither see nor tap it.
 */
fun tap(view: View) {
    fun View.shows(): Boolean = isShown && width > 0 && height > 0 && when (this) {
        is TextView -> text.isNotBlank()
        is ImageView -> drawable != null
        is ViewGroup -> (0 until childCount).any { getChildAt(it).shows() }
        else -> false
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("${view.resources.getResourceEntryName(view.id)} cannot be seen", view.shows())
    view.performClick()
}

/**
 * Launches the splash, agreeing to the privacy consent when [acceptPrivacy], and waits until it
 * hands over: the Intent it starts.
 */
fun startThroughSplash(acceptPrivacy: Boolean = true): Intent {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    if (acceptPrivacy) {
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById(R.id.n3))
        tap(dialog.findViewById(R.id.s2))
    }
    idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
    assertTrue(splash.isFinishing)
    return shadowOf(splash).nextStartedActivity
}

/** The app's user store over [db], put together as the DI graph does. */
fun buildUserStorage(context: Context, db: MJDatabase): UserStorage {
    val prefs = PrefsStorageFactory.newPrefsStorage(context)
    return StorageHubFactory.newStorageHub(context, DatabaseModule.provideUserDao(db),
        DatabaseModule.provideLaunchInfoDao(db), StorageManagerFactory.newStorageManager(context, prefs), prefs)
}

/** The server API as NetworkModule builds it, its requests carrying the token [users] holds. */
fun buildAppApi(context: Context, users: UserStorage): AppApi = NetworkModule.provideAppApi(NetworkModule.provideRetrofit(
    NetworkModule.provideOkHttpClient(users, RequestSigner(context)), NetworkModule.provideMoshi()))
