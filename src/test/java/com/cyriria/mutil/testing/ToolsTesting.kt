package com.cyriria.mutil.testing

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import appserver.AppServer
import com.andrognito.patternlockview.PatternLockView
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.OrderBody
import com.cyriria.mutil.storage.UserStorage
import com.cyriria.mutil.task.virtualapp.SystemInstallTask
import com.cyriria.mutil.ui.login.LoginActivity
import com.cyriria.mutil.ui.login.LoginViewModel
import com.cyriria.mutil.ui.login.tapRow
import com.cyriria.mutil.ui.main.MainFragment
import com.cyriria.mutil.ui.main.MainTabActivity
import com.cyriria.mutil.ui.main.Phone
import com.cyriria.mutil.ui.personcenter.PersonCenterFragment
import com.cyriria.mutil.widgets.SABottomBar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the activity [intent] names, as Android would, and brings it up visible. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): ActivityController<T> =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().visible()

/** The Intent [from] started last (and takes it off the list). */
fun startedBy(from: Activity): Intent = shadowOf(from).nextStartedActivity

/** The home screen, visible. */
fun openHome(): MainTabActivity = Robolectric.buildActivity(MainTabActivity::class.java).setup().visible().get()

/** Taps the home screen's last tab, the personal centre: that page. */
fun MainTabActivity.personCentrePage(): PersonCenterFragment {
    findViewById<SABottomBar>(R.id.B1).tabViews.last().performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PersonCenterFragment>().single()
}

/** Switches the home screen to its personal-centre tab and taps that page's row [row]: the Intent it starts. */
fun MainTabActivity.tapPersonCentreRow(row: Int): Intent {
    tapRow(personCentrePage().requireView().findViewById(R.id.Xc), row)
    return startedBy(this)
}

/**
 * Installs [pkg] on the host and clones it into the virtual space through the home page's install
 * factory (a package-manager install; the same task the factory builds for any app but WeChat).
 */
fun MainTabActivity.cloneApp(pkg: String, label: String) {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        versionName = "1.0"
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; flags = ApplicationInfo.FLAG_HAS_CODE }
    })
    val page = (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
    val dao = page.mainViewModel.vaInstallAppFactory.addAppInfoDao
    var ok = false
    val install = Thread { ok = runBlocking { SystemInstallTask(pkg, label, 1, dao).install(Phone.Quiet) }.isSuccess() }
    install.start()
    idleUntil { !install.isAlive }
    assertTrue(ok)
}

/** Logs in by phone and SMS code through this login view model, as the login dialogs do. */
fun LoginViewModel.logInBySms(server: AppServer, phone: String) {
    var requestId: String? = null
    sendSms(phone) { requestId = it }
    idleUntil { requestId != null }
    val login = phoneLogin(phone, server.smsCode(phone), requestId!!)
    idleUntil { login.isCompleted }
    assertTrue(currentUser.isLoggedIn())
}

/**
 * Logs in with an SMS code through the login screen's view model, orders the first VIP plan, and once
 * the server's test hook has marked that order paid, re-fetches the user as the app does after
 * paying: the app's user store from then on holds a VIP.
 */
fun becomeVip(server: AppServer, phone: String): UserStorage {
    val screen = Robolectric.buildActivity(LoginActivity::class.java).setup()
    val vm = screen.get().viewModel
    vm.logInBySms(server, phone)
    runBlocking { vm.appApi.checkPrice(OrderBody("plan1", System.currentTimeMillis())) }
    server.markOrderPaid(server.lastOrder(vm.currentUser.userId()))
    vm.fetchUser(R.string.aa)
    idleUntil { vm.currentUser.isVip() }
    assertTrue(vm.currentUser.isVip())
    screen.pause().stop().destroy()
    return vm.currentUser
}

/** Draws a pattern on [view] through the dots [cells] (0-8, row by row), as a finger would. */
fun drawPattern(view: PatternLockView, vararg cells: Int) {
    val time = SystemClock.uptimeMillis()
    cells.forEachIndexed { i, cell ->
        val x = (cell % 3 + 0.5f) * view.width / 3
        val y = (cell / 3 + 0.5f) * view.height / 3
        val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, x, y, 0))
    }
    val last = cells.last()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + cells.size, MotionEvent.ACTION_UP,
        (last % 3 + 0.5f) * view.width / 3, (last / 3 + 0.5f) * view.height / 3, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Runs [block] on a worker thread, as Room wants for its queries, and hands back its result. */
fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().let { io ->
    try { io.submit(java.util.concurrent.Callable { block() }).get() } finally { io.shutdown() }
}
