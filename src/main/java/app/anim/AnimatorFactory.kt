package app.anim

import android.animation.Animator
import android.view.View

/**
 * Builds the animators that play on a list item's view as it appears (FadeAnimator, ScaleAnimator,
 * the slide-in animators).
 */
interface AnimatorFactory {
    fun createAnimators(view: View): Array<Animator?>
}
