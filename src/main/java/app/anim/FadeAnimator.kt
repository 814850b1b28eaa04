/*
 * Builds one 300 ms linear animator that fades a view's alpha from startAlpha to fully opaque.
 * With no argument it starts fully transparent. It is returned as a one-element array to meet the
 * AnimatorFactory contract.
 */
package app.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimator @JvmOverloads constructor(
    private val startAlpha: Float = DEFAULT_START_ALPHA
) : AnimatorFactory {

    override fun createAnimators(view: View): Array<Animator?> {
        val animator = ObjectAnimator
            .ofFloat(view, "alpha", startAlpha, 1F)
            .apply {
                duration = 300L
                interpolator = LinearInterpolator()
            }
        return arrayOf(animator)
    }

    companion object {
        private const val DEFAULT_START_ALPHA = 0F
    }
}
