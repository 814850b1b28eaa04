/*
 * Exercises four DAOs from the DatabaseModule-built database: added-app order, system and reply
 * messages, launch records and the local user. Every query runs on one background thread through
 * io, and each test traces a small set of rows through inserts, updates and deletes. The same
 * executor closes the database after each test.
 */
package com.cyriria.mutil.data.db

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import app.model2.AppDetail
import com.cyriria.mutil.data.model.AddAppInfo
import com.cyriria.mutil.data.model.LaunchInfo
import com.cyriria.mutil.data.model.LocalReplyMessage
import com.cyriria.mutil.data.model.LocalSystemMessage
import com.cyriria.mutil.data.model.LocalUser
import com.cyriria.mutil.di.DatabaseModule
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room database as DatabaseModule builds it (file "mutil-app-db"), used off the main thread as the app does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MJDatabaseTest {

    /**
     * Built from the real module, so the tests see the same schema, file and converters that the
     * app uses.
     */
    private val db = DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication())
    /**
     * A single thread, so queries run in the order they were submitted and never on the main
     * thread.
     */
    private val io = Executors.newSingleThreadExecutor()

    /**
     * Blocks until the block finishes; an exception thrown inside it reaches the caller wrapped by
     * Future.get in an ExecutionException.
     */
    private fun <T> io(block: () -> T): T = io.submit(Callable { block() }).get()

    @After
    fun tearDown() {
        // The close is submitted before shutdown, because a shut-down executor takes no more work.
        io { db.close() }
        io.shutdown()
    }

    /**
     * Only the package, user, order and fromLocal values vary between the rows these tests build.
     */
    private fun added(pkg: String, userId: Int, order: Long, fromLocal: Boolean = false) =
        AddAppInfo(null, pkg, userId, null, 0, false, null, null, 1, order, fromLocal)

    /**
     * Used only as input to updateOrders, which reads the package, user and order from it.
     */
    private fun detail(pkg: String, userId: Int, order: Long) =
        AppDetail(pkg, pkg, userId, null, true, "1.0", 1L, order = order)

    @Test
    fun cloneOrderIsSavedPerUserAndPackageAndReadBack() {
        val dao = DatabaseModule.provideAddAppDao(db)
        // Four rows with order 0 go in; c.pkg is the only one marked fromLocal.
        val orders = io {
            dao.insert(added("a.pkg", 0, 0))
            dao.insert(added("b.pkg", 0, 0))
            dao.insert(added("a.pkg", 1, 0))
            dao.insert(added("c.pkg", 0, 0, fromLocal = true))
            // MainViewModel.updateAppOrder: 1-based positions in list order
            dao.updateOrders(listOf(detail("a.pkg", 1, 1), detail("b.pkg", 0, 2), detail("a.pkg", 0, 3)))
            // a.pkg appears for users 0 and 1 with different orders (3 and 1), so the update
            // matches on both user and package; c.pkg is excluded because it is fromLocal.
            dao.getFromLocal(false).sortedBy { it.order }.map { "${it.packageName}/${it.appUserId}=${it.order}" }
        }
        assertEquals(listOf("a.pkg/1=1", "b.pkg/0=2", "a.pkg/0=3"), orders)
        io {
            // c.pkg was not in the update list, so it keeps its inserted order of 0.
            assertEquals(listOf(0L), dao.getFromLocal(true).map { it.order })
            // Deletes only user 0's a.pkg row; user 1's row survives with the order 1 it was
            // given.
            dao.deleteByUserAndPackage(0, "a.pkg")
            assertTrue(dao.findByUserAndPackage(0, "a.pkg").isEmpty())
            assertEquals(1L, dao.findByUserAndPackage(1, "a.pkg").single().order)
        }
    }

    private fun system(id: String, time: Long) =
        LocalSystemMessage(id, "t", "c", time, 0, 0, 0, "", isRead = false)

    private fun reply(id: String, user: String, time: Long, read: Boolean = false) =
        LocalReplyMessage(id, user, "r", time, "", "", "", "", "", "", "", listOf("tag1", "tag2"), isRead = read)

    @Test
    fun messagesKeepLatestTimeAndUnreadCountsPerUser() {
        val dao = DatabaseModule.provideMessageDao(db)
        io {
            // On an empty table the latest time is null, not 0.
            assertNull(dao.latestSystemMessageTime)
            dao.insertSystemMessages(listOf(system("s1", 100), system("s2", 300)))
            dao.insertReplyMessages(listOf(reply("r1", "u1", 50), reply("r2", "u1", 70, read = true), reply("r3", "u2", 90)))

            assertEquals(300L, dao.latestSystemMessageTime)
            assertEquals(2, dao.countUnreadSystemMessages())
            // The latest time counts read messages too: r2 at 70 is read and still beats r1 at 50.
            assertEquals(70L, dao.getLatestReplyMessageTime("u1"))
            assertNull(dao.getLatestReplyMessageTime("u3"))
            // r1 and r2 both belong to u1, but r2 is read, so the unread count is 1.
            assertEquals(1, dao.countUnreadReplyMessages("u1"))
            assertEquals(listOf("tag1", "tag2"), dao.getReplyMessages("u2").single().tag)

            // a fetched batch that repeats a stored message is refused whole
            try {
                // s3 is new and s1 repeats a stored id; the constraint error rejects the whole
                // call, so s3 is not kept either.
                dao.insertSystemMessages(listOf(system("s3", 400), system("s1", 100)))
                fail()
            } catch (expected: SQLiteConstraintException) {
            }
            assertEquals(listOf("s1", "s2"), dao.getSystemMessages().map { it._id }.sorted())
            // Stays 300, not 400, which confirms s3 never reached the table.
            assertEquals(300L, dao.latestSystemMessageTime)
        }
    }

    @Test
    fun launchInfoCountsDaysShortLaunchesAndHourRanges() {
        val dao = DatabaseModule.provideLaunchInfoDao(db)
        io {
            // The first argument is the key, the second the day and the third the hour; those are
            // the only fields the checks below depend on.
            dao.insertLaunch(LaunchInfo(1L, 20240101, 8, 5))
            dao.insertLaunch(LaunchInfo(2L, 20240101, 12, 0))
            dao.insertLaunch(LaunchInfo(3L, 20240102, 23, 3))
            // Same key 3L as the row before, so the 20240102 row is replaced and only days
            // 20240101 and 20240103 are left.
            dao.insertLaunch(LaunchInfo(3L, 20240103, 23, 0)) // same millisecond: replaces
            assertEquals(2, dao.countDistinctDays())
            assertEquals(2, dao.countShortLaunches())
            assertEquals(2, dao.countByDay(20240101))
            // Hours 8 and 12 both count, so both bounds are inclusive, while the hour-23 row does
            // not.
            assertEquals(2, dao.countByHourRange(8, 12))
            // A reversed range returns 0 instead of wrapping past midnight; a wrapping range would
            // have counted the rows at hours 23 and 8.
            assertEquals(0, dao.countByHourRange(13, 8))
            dao.deleteAllLaunches()
            assertEquals(0, dao.countDistinctDays())
        }
    }

    private fun user(id: String, coin: Int) =
        LocalUser(id, null, null, "nick", 0, null, null, "phone", "token", null, false, null, coin)

    @Test
    fun localUserIsInsertedReplacedAndUpdatedById() {
        val dao = DatabaseModule.provideUserDao(db)
        io {
            // Updating an id that is not stored inserts nothing, as the null read on the next line
            // shows.
            dao.updateUser(user("u1", 5))
            assertNull(dao.getUserById("u1"))
            dao.insertUser(user("u1", 5))
            // A second insert with the same id replaces the row, so coin reads 7 rather than 5.
            dao.insertUser(user("u1", 7))
            assertEquals(7, dao.getUserById("u1")!!.coin)
            // The update writes lockOpen and lockPwd together with coin, all matched by id.
            dao.updateUser(user("u1", 9).apply { lockOpen = true; lockPwd = "1234" })
            val stored = dao.getUserById("u1")!!
            assertEquals(9, stored.coin)
            assertEquals("1234", stored.lockPwd)
        }
    }
}
