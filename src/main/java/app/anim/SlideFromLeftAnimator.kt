/*
 * Builds one 400 ms decelerating animator that slides a view in from the left until translationX
 * reaches 0.
 */
package app.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideFromLeftAnimator : AnimatorFactory {

    override fun createAnimators(view: View): Array<Animator?> {
        // The start offset is the negative root width: a 1080 px root starts the view at -1080. A
        // root still at width 0 gives no movement.
        val animator = ObjectAnimator.ofFloat(
            view,
            "translationX",
            -view.rootView.width.toFloat(),
            0F
        ).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }
        return arrayOf(animator)
    }
}
