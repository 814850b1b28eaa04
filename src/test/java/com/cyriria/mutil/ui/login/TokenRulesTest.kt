/*
 * Checks how a newly opened MainTabActivity treats the signed-in user's stored token. A token
 * stamped more than 25 days ago is swapped for a new one the server accepts. One the server has
 * dropped ends the session behind a dialog that leads to LoginActivity. Both tests sign in through
 * QQ with signedInPersonCentre, then build a second MainTabActivity, because the check runs as the
 * home screen opens.
 */
package com.cyriria.mutil.ui.login

import android.view.View
import com.cyriria.mutil.R
import com.cyriria.mutil.data.model.TimeStampBody
import com.cyriria.mutil.data.model.UserBody
import com.cyriria.mutil.retrofit.NetworkResult
import com.cyriria.mutil.testing.ServerRule
import com.cyriria.mutil.testing.idleUntil
import com.cyriria.mutil.ui.main.MainTabActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The signed-in user's token, as the home screen checks it each time it opens. */
@RunWith(RobolectricTestRunner::class)
class TokenRulesTest {
    @get:Rule
    val server = ServerRule()

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    private val day = 86_400_000L

    @Test
    fun aTokenOlderThan25DaysIsRefreshed() {
        val home = signedInPersonCentre()
        val users = home.currentUser
        val old = users.getToken()
        // Back-dates the saved token time under token_time_user_2 in current_user by 26 days, one
        // day past the 25-day limit.
        home.getSharedPreferences("current_user", 0).edit()
            .putLong("token_time_user_2", System.currentTimeMillis() - 26 * day).commit()

        // Only a fresh home screen runs the check, so the refresh happens here.
        Robolectric.buildActivity(MainTabActivity::class.java).setup()
        idleUntil { users.getToken() != old }
        assertNotEquals(old, users.getToken())
        // The check stamps lastCheckedTime, so it now lies within the last day.
        assertTrue(System.currentTimeMillis() - users.lastCheckedTime() < day)
        // the server takes the new token (once the home screens' refreshes have settled)
        val fetch = { runBlocking { home.loginViewModel.appApi.fetchUser(TimeStampBody(System.currentTimeMillis())) } }
        // Fetches are repeated until one succeeds with a user, as both home screens may still be
        // refreshing.
        idleUntil { (fetch() as? NetworkResult.Success)?.body?.user != null }
        assertNotNull((fetch() as NetworkResult.Success).body.user)
    }

    @Test
    fun aTokenTheServerRefusesEndsTheSessionAndOffersLogin() {
        val home = signedInPersonCentre()
        // the same account signs in on another phone: the server drops this phone's token
        runBlocking {
            // A second QQ login for qq-open-2 from another device makes the server drop this
            // phone's token.
            home.loginViewModel.appApi.qqLogin(UserBody("qq-open-2", "Nick 2", "1", "", "other", System.currentTimeMillis(), 0))
        }

        val again = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        // The new home screen finds the token refused and shows a dialog; tapping its O2 view logs
        // out and starts LoginActivity.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.O2) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.O2).performClick()
        idleUntil { !home.currentUser.isLoggedIn() }
        assertFalse(home.currentUser.isLoggedIn())
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
