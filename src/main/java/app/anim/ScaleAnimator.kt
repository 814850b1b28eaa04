/*
 * Builds two 300 ms decelerating animators that grow a view's X and Y scale from startScale to
 * full size. startScale is half size by default, and both animators are returned together in one
 * array.
 */
package app.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimator @JvmOverloads constructor(
    private val startScale: Float = DEFAULT_START_SCALE
) : AnimatorFactory {

    override fun createAnimators(view: View): Array<Animator?> {
        val scaleX = ObjectAnimator
            .ofFloat(view, "scaleX", startScale, 1F)
            .apply {
                duration = 300L
                interpolator = DecelerateInterpolator()
            }
        // Uses the same duration and interpolator as scaleX, so both axes stay in step when run
        // together.
        val scaleY = ObjectAnimator
            .ofFloat(view, "scaleY", startScale, 1F)
            .apply {
                duration = 300L
                interpolator = DecelerateInterpolator()
            }
        return arrayOf(scaleX, scaleY)
    }

    companion object {
        private const val DEFAULT_START_SCALE = 0.5f
    }
}
