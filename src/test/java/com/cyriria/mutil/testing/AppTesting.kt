package com.cyriria.mutil.testing

import android.os.Looper
import appserver.AppServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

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
        server.stop()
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
