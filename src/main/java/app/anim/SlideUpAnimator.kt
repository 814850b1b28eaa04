/*
 * Builds one 400 ms animator that moves a view up from one own height below into place. Its
 * deceleration factor is milder than the sideways slides.
 */
package app.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideUpAnimator : AnimatorFactory {

    override fun createAnimators(view: View): Array<Animator?> {
        // Reads measuredHeight, so a view not yet measured has height 0 and does not move.
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.measuredHeight.toFloat(),
            0F
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.3f)
        }
        return arrayOf(animator)
    }
}
