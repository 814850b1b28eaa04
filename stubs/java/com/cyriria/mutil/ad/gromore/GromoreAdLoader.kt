package com.cyriria.mutil.ad.gromore

import android.app.Activity

/**
 * Stand-in for the ad-mediation SDK wrapper that loads a reward or full-screen video ad (the SDK
 * is not served here). It loads none: it is never ready, show() fails and nothing is rewarded, so
 * the caller goes on as when an ad fails to load. The app's storages it is given are not used.
 */
class GromoreAdLoader(
    val activity: Activity,
    val appPropertyStorage: Any,
    val userStorage: Any,
    val local: String,
    val isFull: Boolean
) : GromoreAdController {
    override fun loadAd() {}

    override fun isReady(): Boolean = false

    override fun show(): Boolean = false

    override fun isRewarded(): Boolean = false
}
