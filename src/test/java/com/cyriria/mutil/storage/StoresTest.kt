/*
 * Builds the user and preference stores on the module's database, writes through them on one
 * background thread, and rebuilds them through restarted to check what a restart reads back.
 * serverUser turns a server user with an optional deal expiry into the local form, and the tests
 * trace login, logout, VIP, the lock pattern and the uuid through those writes.
 */
package com.cyriria.mutil.storage

import android.app.Application
import com.cyriria.mutil.data.model.Deal
import com.cyriria.mutil.data.model.User
import com.cyriria.mutil.di.DatabaseModule
import com.cyriria.mutil.testing.buildUserStorage
import com.cyriria.mutil.utils.UserConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import jonathanfinerty.once.Once
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The stores as their Dagger factories build them, on the Room database as DatabaseModule builds
 * it; user writes run off the main thread as the app runs them. A "restart" builds the stores
 * again on the same database and preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresTest {

    private val app = RuntimeEnvironment.getApplication()
    private val io = Executors.newSingleThreadExecutor()
    private val db = DatabaseModule.provideDatabase(app)

    /**
     * Once needs initialise before its other calls; doing it in init puts it ahead of every test.
     */
    init {
        Once.initialise(app)
    }

    private fun <T> io(block: () -> T): T = io.submit(Callable { block() }).get()

    /**
     * Each call builds a fresh storage over the same database and application preferences.
     */
    private fun userStorage(): UserStorage = buildUserStorage(app, db)

    /**
     * Loads the stored user on the io thread, so the checks that follow read the persisted state.
     */
    private fun restarted(): UserStorage = userStorage().also { io { it.initCurrentUser() } }

    /** The server's user with one deal expiring at [expiry], saved as the login paths save it. */
    private fun serverUser(id: String, expiry: Date?) = UserConverter.toLocalUser(
        User(id, null, null, "Nick $id", 0, "", "imei", "phone",
            expiry?.let { listOf(Deal(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(it), "", 30)) },
            "", 300),
        "token-$id")

    /**
     * The multiply is done in Long: 30 days is 2,592,000,000 ms, which is more than Int.MAX_VALUE.
     */
    private fun daysFromNow(days: Int) = Date(System.currentTimeMillis() + days * 86_400_000L)

    @After
    fun tearDown() {
        io { db.close() }
        io.shutdown()
    }

    @Test
    fun loginKeepsUserAndTokenAcrossRestartAndLogoutClearsThem() {
        val users = userStorage()
        assertFalse(users.isLoggedIn())
        io { users.saveUser(serverUser("u1", null), true) }
        assertEquals("u1" to "token-u1", users.userId() to users.getToken())

        val again = restarted()
        assertTrue(again.isLoggedIn())
        assertEquals("token-u1", again.getToken())

        io { again.logout() }
        // After logout the token reads as an empty string, not null.
        assertEquals(false to "", again.isLoggedIn() to again.getToken())
        // A fresh restart after logout is still logged out, so the logout was persisted and not
        // only kept in memory.
        assertFalse(restarted().isLoggedIn())
    }

    @Test
    fun vipAnswersFromTheStoredDealExpiryOnly() {
        val users = userStorage()
        assertFalse(users.isVip())
        io { users.saveUser(serverUser("u2", null), true) }
        assertFalse(users.isVip())
        // An expiry of yesterday is past, so it gives no VIP.
        io { users.saveUser(serverUser("u2", daysFromNow(-1)), false) }
        assertFalse(users.isVip())
        // without VIP the lock is not kept
        io { users.setLockPwd("0-1-2") }
        // With no VIP, setLockPwd leaves the pattern null.
        assertNull(users.pattern)

        io { users.saveUser(serverUser("u2", daysFromNow(3)), false) }
        // Three days ahead gives VIP both in the live store and after a restart.
        assertTrue(users.isVip() && restarted().isVip())
    }

    @Test
    fun lockPatternIsStoredCheckedSwitchedAndCleared() {
        val users = userStorage()
        io { users.saveUser(serverUser("u3", daysFromNow(30)), true) }
        io { users.setLockPwd("0-1-2-5") }
        // Setting a pattern also switches the lock on.
        assertTrue(users.isLockedOpen())
        val again = restarted()
        assertEquals("0-1-2-5", again.pattern)
        assertTrue(again.isLockedOpen())

        io { again.setLockOpen(false) }
        assertFalse(again.isLockedOpen())
        io { again.setLockOpen(true) }
        assertTrue(again.isLockedOpen())

        io { again.clearPattern() }
        assertNull(again.pattern)
        // Clearing the pattern switches the lock off, and that state is read back after a restart
        // too.
        assertFalse(again.isLockedOpen() || restarted().isLockedOpen())
    }

    @Test
    fun uuidIsMadeOnceAndKept() {
        val prefs = PrefsStorageFactory.newPrefsStorage(app)
        // Before ensureUuid the uuid reads as an empty string.
        assertEquals("", prefs.uuid)
        prefs.ensureUuid()
        val uuid = prefs.uuid
        prefs.ensureUuid()
        // The second ensureUuid keeps the first value, and a new prefs instance reads the same
        // value back.
        assertEquals(uuid, PrefsStorageFactory.newPrefsStorage(app).uuid)
        assertTrue(uuid.isNotEmpty())
    }
}
