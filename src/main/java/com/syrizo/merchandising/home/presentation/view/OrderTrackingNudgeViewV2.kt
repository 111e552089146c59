/*
 * Shows an active-order tracking card on the home screen. populateData fills the labels from the
 * nudge response and picks one of two looks: a payment countdown with a Retry button, or a Lottie
 * animation with a View button. The countdown end is stored as an elapsedRealtime deadline in
 * countdownEndAt. showTimer, showLottieAnimation and the attach and detach callbacks all share
 * this value, so the live CountDownTimer can be dropped on detach and rebuilt with the remaining
 * time on reattach. Card clicks and the end of the countdown go to orderTrackingNudgeInterface,
 * which must be set beforehand for those events to reach anyone.
 */
package com.syrizo.merchandising.home.presentation.view

import android.content.Context
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.LayoutOrdertrackingHomepageNewBinding
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.model.PayNowDetails
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONException

class OrderTrackingNudgeViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(
    context, attrs, defStyleAttr
) {
    var layoutBinding: LayoutOrdertrackingHomepageNewBinding

    @Inject
    lateinit var prefs: SharedPrefs
    private var countdownTimer: CountDownTimer? = null
    /**
     * Absolute deadline on the SystemClock.elapsedRealtime clock, where 0 means no countdown is
     * pending. Unlike countdownTimer, it is kept across detach.
     */
    private var countdownEndAt = 0L

    var orderTrackingNudgeInterface: OrderTrackingNudgeInterface? = null

    init {
        layoutBinding =
            LayoutOrdertrackingHomepageNewBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds only when no timer is live and a deadline exists. The null check stops a second
        // timer from starting if attach happens while one is still running.
        if (countdownTimer == null && countdownEndAt > 0L) {
            val remainingMillis = countdownEndAt - SystemClock.elapsedRealtime()
            if (remainingMillis > 0L) {
                // Adding 999 ms rounds the remainder up to whole seconds: 1500 ms left becomes
                // 2499 ms, which is 2 s, and 1 ms left still gives 1 s rather than 0.
                showTimer(TimeUnit.MILLISECONDS.toSeconds(remainingMillis + 999L).toInt())
            } else {
                // The deadline passed while the view was detached. Clearing it stops later
                // attaches from reporting the end again, and the end is reported here once.
                countdownEndAt = 0L
                orderTrackingNudgeInterface?.onOrderPaymentCountDownTimerEnd()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops ticking against a detached view but keeps countdownEndAt, so onAttachedToWindow
        // can resume the countdown.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDetachedFromWindow()
    }


    fun populateData(mContext: Context, response: ActiveOrderTrackingNudgeResponse) {
        response.data?.let { nudgeData ->
            try {
                layoutBinding.tvStatusText.text = nudgeData.shipmentLabel
                layoutBinding.tvSubHeading.text = nudgeData.shipmentSubLabel
                layoutBinding.tvShipmentMessage.text = nudgeData.shipmentDeliveryLabel
                // Kotlin's equals on a nullable receiver returns false when paymentInfo or its
                // status is null, so those cases take the View path.
                if (nudgeData.paymentInfo?.paymentStatus.equals("CREATED_WITH_FAILURE")) {
                    if (nudgeData.paymentInfo?.timer != null) {
                        showTimer(nudgeData.paymentInfo?.timer!!)
                        showRetryButton()
                    } else {
                        showLottieAnimation(nudgeData.lottieJsonUrl)
                        showViewButton()
                    }
                } else {
                    showLottieAnimation(nudgeData.lottieJsonUrl)
                    showViewButton()
                }
                // The listener captures this nudgeData. A later populateData call replaces it with
                // one bound to the new data.
                layoutBinding.trackNudgeParentLayout.setOnClickListener {
                    AnalyticsManager.sendPostOrderUserNudgeEventClicked(mContext, nudgeData)
                    orderTrackingNudgeInterface?.onActiveOrderNudgeClick(
                        nudgeData.parentOrderId,
                        nudgeData.shipmentId,
                        nudgeData.paymentInfo?.paymentStatus
                    )
                }
            } catch (e: java.lang.Exception) {
                // Any exception while binding is printed and swallowed, which can leave the card
                // partly filled.
                e.printStackTrace()
            }
        }
    }

    private fun showLottieAnimation(lottieJsonUrl: String?) {
        layoutBinding.ltAnimView.setFailureListener { throwable -> throwable.printStackTrace() }
        // Stops any countdown and clears the deadline, so a later reattach does not restart a
        // timer that is hidden behind the animation.
        countdownTimer?.cancel()
        countdownTimer = null
        countdownEndAt = 0L
        layoutBinding.ltAnimView.setAnimationFromUrl(lottieJsonUrl)
        layoutBinding.ltAnimView.playAnimation()
        layoutBinding.ltAnimView.visible()
        layoutBinding.clTimer.gone()
    }

    private fun showTimer(timeInSeconds: Int) {
        try {
            layoutBinding.clTimer.visible()
            if (countdownTimer != null) {
                countdownTimer?.cancel()
            }
            // The deadline is recorded before the timer starts, so onAttachedToWindow can work out
            // the remaining time if the view detaches mid-countdown.
            countdownEndAt = SystemClock.elapsedRealtime() + timeInSeconds * 1000L
            countdownTimer = (object : CountDownTimer(timeInSeconds * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    var diff: Long = millisUntilFinished
                    // Formats the remaining milliseconds as mm:ss. For example, 125000 ms gives 2
                    // minutes and 125 − 120 = 5 seconds, shown as "02:05". Minutes are not capped
                    // at 59, so 3700 s shows "61:40".
                    val hms = (String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(diff),
                        TimeUnit.MILLISECONDS.toSeconds(diff) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(diff)
                        )
                    ))
                    layoutBinding.tvNudgeTimer.text = hms
                }

                override fun onFinish() {
                    // Clearing the deadline stops onAttachedToWindow from reporting the end a
                    // second time.
                    countdownEndAt = 0L
                    orderTrackingNudgeInterface?.onOrderPaymentCountDownTimerEnd()
                }
            }).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showRetryButton() {
        layoutBinding.tvViewButton.text = "Retry"
        layoutBinding.tvViewButton.background = ContextCompat.getDrawable(
            context, R.drawable.t1_bg_rounded_corners_red
        )
        layoutBinding.tvViewButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        // Gives the button a fixed size from dimension resources, replacing whatever layout size
        // it had.
        layoutBinding.tvViewButton.layoutParams.height =
            context.resources.getDimensionPixelSize(R.dimen._28dp)
        layoutBinding.tvViewButton.layoutParams.width =
            context.resources.getDimensionPixelSize(R.dimen._72dp)
        layoutBinding.tvViewButton.gravity = Gravity.CENTER
    }

    private fun showViewButton() {
        layoutBinding.tvViewButton.text = "View"
        layoutBinding.tvViewButton.background = null
        layoutBinding.tvViewButton.setTextColor(
            ContextCompat.getColor(
                context, R.color.colorPrimary_1
            )
        )
    }


    interface OrderTrackingNudgeInterface {
        @Throws(JSONException::class)
        fun onPayNowWidgetVisible(payNowDetails: PayNowDetails?, parentOrderId: String?)
        fun onPayNowCTAClick(payNowDetails: PayNowDetails?, parentOrderId: String?)
        fun onOrderPaymentCountDownTimerEnd()
        fun onActiveOrderNudgeClick(
            parentOrderId: String?, shipmentId: String?, paymentStatus: String?
        )
    }

}
