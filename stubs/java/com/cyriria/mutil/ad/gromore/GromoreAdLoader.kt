package com.cyriria.mutil.ad.gromore

import android.app.Activity
import android.content.Intent
import com.cyriria.mutil.di.NetworkModule
import com.cyriria.mutil.storage.UserStorage
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Stand-in for the ad-mediation SDK wrapper that loads a reward or full-screen video ad (the SDK
 * is not served here). loadAd() readies a placeholder ad at once (no network); show() opens it as
 * PlaceholderAdActivity, and once that screen has been closed the ad counts as watched until the
 * next loadAd(). A watched video (isFull) is first reported for the logged-in user to the app's
 * server (POST videoAdReward under its base URL, with the user's token), as the ad network's
 * reward callback would. The app property storage it is given is not used.
 */
class GromoreAdLoader(
    val activity: Activity,
    val appPropertyStorage: Any,
    val userStorage: UserStorage,
    val local: String,
    val isFull: Boolean
) : GromoreAdController {
    private var ready = false
    private var rewarded = false

    override fun loadAd() {
        ready = true
        rewarded = false
    }

    override fun isReady(): Boolean = ready

    override fun show(): Boolean {
        if (!ready) return false
        ready = false
        PlaceholderAdActivity.showing = this
        activity.startActivity(Intent(activity, PlaceholderAdActivity::class.java))
        return true
    }

    override fun isRewarded(): Boolean = rewarded

    /** The placeholder screen closed: watched; [closed] runs on the main thread once a video is reported. */
    fun watched(closed: () -> Unit) {
        rewarded = true
        if (!isFull) return closed()
        thread {
            runCatching {
                (URL(NetworkModule.baseUrl(activity) + "videoAdReward").openConnection() as HttpURLConnection).run {
                    requestMethod = "POST"
                    doOutput = true
                    setRequestProperty("token", userStorage.getToken())
                    outputStream.use { it.write("{}".toByteArray()) }
                    inputStream.close()
                }
            }
            activity.runOnUiThread(closed)
        }
    }
}
