package com.cyriria.mutil.ad.gromore

/**
 * Stand-in for the ad-mediation SDK wrapper's ad handle (the SDK is not served here). See
 * GromoreAdLoader: a placeholder ad that loads at once.
 */
interface GromoreAdController {
    fun loadAd()

    fun isReady(): Boolean

    /** False when no ad could be shown. */
    fun show(): Boolean

    /** True only after an ad was watched to the end. */
    fun isRewarded(): Boolean
}
