/*
 * Checks the app start under Robolectric against the local server that ServerRule runs. Each test
 * launches the splash or the home screen, idles the main looper between steps, and then checks
 * which activity the screen starts and which dialogs it shows. Consent given through one
 * startThroughSplash call stays in effect for later calls in the same test, so only the first
 * launch asks.
 */
package com.cyriria.mutil.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.cyriria.mutil.MJApp
import com.cyriria.mutil.R
import com.cyriria.mutil.core.custom.core.AppManagerService
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.testing.startThroughSplash
import com.cyriria.mutil.testing.tap
import com.cyriria.mutil.ui.main.MainTabActivity
import com.cyriria.mutil.ui.personcenter.PersonCenterFragment
import com.cyriria.mutil.ui.splash.SplashActivity
import com.cyriria.mutil.widgets.SABottomBar
import com.cyriria.mutil.widgets.TabItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start: MJApp, the splash with its privacy consent, then the home screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Before each test the rule starts a fresh server and sets the base-URL property. After each
     * test it waits for the app's pending work to settle, then stops the server.
     */
    @get:Rule
    val server = ServerRule()

    @Test
    fun firstLaunchAsksConsentThenTheSecondGoesStraightHome() {
        assertTrue(RuntimeEnvironment.getApplication() is MJApp)
        val home = startThroughSplash()
        assertEquals(MainTabActivity::class.java.name, home.component!!.className)

        // Clearing the dialog left by the first launch means the null check below proves that the
        // second splash showed no dialog.
        ShadowDialog.reset()
        val again = startThroughSplash(acceptPrivacy = false)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainTabActivity::class.java.name, again.component!!.className)

        // a splash destroyed during its wait opens nothing
        val closed = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Once initStatus reads 1, the splash is destroyed before it hands over. The 2000 ms sleep
        // and the idle then let any delayed start run, so an empty start list means none happened.
        idleUntil { closed.get().viewModel.initStatus.value == 1 }
        closed.pause().stop().destroy()
        Thread.sleep(2000)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(closed.get()).peekNextStartedActivity())
    }

    @Test
    fun theEngineConfigsBackHomeIntentOpensHome() {
        startThroughSplash()
        val backHome = AppManagerService.get().config.backHomeIntent(null)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(backHome, 0)
        assertEquals(BackHomeActivity::class.java.name, resolved!!.activityInfo.name)
        // The resolved Intent is fed to BackHomeActivity itself. This checks both the manifest
        // match and that the activity forwards to home and finishes.
        val trampoline = Robolectric.buildActivity(BackHomeActivity::class.java, backHome).setup().get()
        assertEquals(MainTabActivity::class.java.name, shadowOf(trampoline).nextStartedActivity.component!!.className)
        assertTrue(trampoline.isFinishing)
    }

    @Test
    fun refusingConsentTwiceClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        val disagree = ShadowDialog.getLatestDialog().findViewById<View>(R.id.B2)
        tap(disagree)
        assertTrue(!splash.isFinishing)
        // tap first asserts that the button still shows. The second tap therefore proves the
        // dialog stayed up after the first refusal.
        tap(disagree)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homeShowsFourPagesAndATabTapShowsItsPage() {
        val home = Robolectric.buildActivity(MainTabActivity::class.java).setup().visible().get()
        val pager = home.findViewById<ViewPager2>(R.id.Qi)
        assertEquals(4, pager.adapter!!.itemCount)
        val tabs = home.findViewById<SABottomBar>(R.id.B1).tabViews
        // four page tabs and the centre button's place
        assertEquals(5, tabs.size)
        // The pager has 4 pages but the bar has 5 tabs, because of the centre slot. The last tab,
        // at index 4, maps to page 3.
        tabs.last().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        val shown = (home as FragmentActivity).supportFragmentManager.fragments
        assertTrue(shown.any { it is PersonCenterFragment && it.isResumed })
    }
}
