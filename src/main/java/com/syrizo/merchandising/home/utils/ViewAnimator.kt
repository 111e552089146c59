package com.syrizo.merchandising.home.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import com.syrizo.R

object ViewAnimator {
    /**
     * Slides the view left by its own width, then puts translationX back to its value before the
     * call. Visibility is never changed here, so hiding the view is left to onAnimationEnd.
     */
    fun animateLeftAndGone(
        view: View, duration: Long = 700,
        interpolator: Interpolator? = null, onAnimationEnd: () -> Unit = {}
    ) {
        // The slide starts from 0, not from this value, so a view that is already offset jumps
        // before moving; this value is only restored at the end.
        val initialX = view.translationX

        // Define ObjectAnimator for moving the view to the left
        val moveLeftAnimator = ObjectAnimator.ofFloat(
            view, "translationX", 0f, -view.width.toFloat()
        )
        moveLeftAnimator.duration = duration // Set the duration of the animation
        if (interpolator != null) moveLeftAnimator.interpolator = interpolator
        // Define ObjectAnimator for the alpha property of the view (kept at 1f)
        val fadeOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f)
        fadeOutAnimator.duration = duration // Set the duration of the animation

        // Create an AnimatorSet to play both animations together
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(moveLeftAnimator, fadeOutAnimator)

        // Set an AnimatorListener to handle the completion of the animation
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // This also runs after cancel, because the framework calls onAnimationEnd after
            // onAnimationCancel, so the reset and the callback still happen.
            override fun onAnimationEnd(animation: Animator) {
                // Reset the view's alpha and translationX to their initial values
                view.alpha = 1f
                view.translationX = initialX
                onAnimationEnd()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Start the animation
        animatorSet.start()
    }

    /**
     * Either view may be null, and each animates on its own. The outgoing view becomes GONE only
     * when its slide ends; the incoming view becomes VISIBLE as its slide starts.
     */
    fun makeViewsDisappearAndAppear(viewToDisappear: View? = null, viewToAppear: View? = null) {
        // Slide-out animation for the view to disappear
        val fadeOutAnimation = viewToDisappear?.let {
            AnimationUtils.loadAnimation(viewToDisappear.context, R.anim.slide_out_up_alpha)
                .apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // No action needed at the start of animation
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // Hide the "viewToDisappear" when the fade-out animation ends
                            viewToDisappear.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                            // No action needed for repeat in this case
                        }
                    })
                }
        }


        // Slide-in animation for the view to appear
        val fadeInAnimation = viewToAppear?.let {
            AnimationUtils.loadAnimation(viewToAppear.context, R.anim.slide_in_down_alpha)
                .apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // Make the "viewToAppear" visible before the fade-in animation starts
                            viewToAppear.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // No action needed when the animation ends
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                            // No action needed for repeat in this case
                        }
                    })
                }
        }


        // Start the fade-out and fade-in animations

        if (viewToDisappear != null && fadeOutAnimation != null) {
            viewToDisappear.startAnimation(fadeOutAnimation)
        }
        if (viewToAppear != null && fadeInAnimation != null) {
            viewToAppear.startAnimation(fadeInAnimation)
        }
    }
}
