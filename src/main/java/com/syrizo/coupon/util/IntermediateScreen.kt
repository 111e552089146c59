/*
 * Shows a full-screen Lottie success animation with a title and coupon subtitle taken from intent
 * extras, then opens PaymentActivity and finishes itself. onCreate binds the three views, reads
 * the optional extras, fills the text and starts playback. The animator listener's end callback
 * calls openPaymentPage, so the handoff to payment waits for the animation.
 */
package com.syrizo.coupon.util

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.syrizo.R
import com.syrizo.checkout.activity.PaymentActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(FullScreenDialogActivity::class)
class IntermediateScreen : Hilt_IntermediateScreen() {

    lateinit var lottieAnimationView: LottieAnimationView
    lateinit var tvSuccessTitle: TextView
    lateinit var tvSuccessSubtitle: TextView
    var couponCode: String = ""
    var successMsg: String = ""
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intermediate_screen)
        lottieAnimationView = findViewById(R.id.animView)
        tvSuccessSubtitle = findViewById(R.id.tvSuccessSubtitle)
        tvSuccessTitle = findViewById(R.id.tvSuccessTitle)

        // Each extra is read only when its key is present, and its value is then forced non-null
        // with !!.
        if (intent.hasExtra("couponCode")) {
            couponCode = intent?.extras?.getString("couponCode")!!
        }
        if (intent.hasExtra("successMsg")) {
            successMsg = intent?.extras?.getString("successMsg")!!
        }
        // For couponCode SAVE10 the subtitle reads "with SAVE10 coupon".
        tvSuccessSubtitle.text = "with $couponCode coupon"
        tvSuccessTitle.text =successMsg

        // Load errors are only printed.
        lottieAnimationView.setFailureListener { error ->
            error.printStackTrace()
        }
        lottieAnimationView.setAnimation(R.raw.rating_success_animation)
        lottieAnimationView.playAnimation();

        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Animation has started
            }

            // This is the only place that moves on to payment.
            override fun onAnimationEnd(animation: Animator) {
                openPaymentPage()
            }

            override fun onAnimationCancel(animation: Animator) {
                // Animation was canceled
            }

            override fun onAnimationRepeat(animation: Animator) {
                // Animation is repeating
            }
        })
    }

    /**
     * Finishing after the launch takes this screen off the back stack, so Back from payment skips
     * it.
     */
    private fun openPaymentPage() {
        startActivity(Intent(this, PaymentActivity::class.java))
        finish()
    }

}
