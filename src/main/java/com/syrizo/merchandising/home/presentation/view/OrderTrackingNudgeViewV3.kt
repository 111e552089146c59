/*
 * Fills a card with the V3 active-order nudge from an ActiveOrderTrackingNudgeResponse. The card
 * holds titles and a description, a payment countdown or a Lottie animation, a pay-now block, a
 * CNR message and a service-recovery strip. populateData is the entry point: it sets texts and the
 * guideline, picks timer plus Retry or animation plus View from the payment status, and wires
 * clicks to orderTrackingNudgeInterface. It then hands off to the CNR, pay-now and
 * service-recovery helpers. countdownTimer and countdownEndAt are shared by showTimer,
 * showLottieAnimation and the attach/detach callbacks, so a countdown pauses while detached and
 * resumes toward the same end time. Set orderTrackingNudgeInterface before populateData, since
 * onPayNowWidgetVisible fires during that call.
 */
package com.syrizo.merchandising.home.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.os.Build
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.ActiveOrderTrackingNudgeV3Binding
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.model.ActiveOrderTrackingNudgeResponse
import com.syrizo.merchandising.model.HomeNudgeInfo
import com.syrizo.merchandising.model.PayNowDetails
import com.syrizo.orderTracking.OrderConstants
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

class OrderTrackingNudgeViewV3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated in init with attachToParent true, so every child view used below lives inside this
     * card.
     */
    var layoutBinding: ActiveOrderTrackingNudgeV3Binding
    private var countdownTimer: CountDownTimer? = null
    /**
     * Absolute end time of the countdown on the SystemClock.elapsedRealtime scale; 0 means no
     * countdown is pending. Using elapsedRealtime keeps wall-clock changes from shifting it.
     */
    private var countdownEndAt = 0L
    /**
     * Every call through this callback is null-safe, so events are silently dropped while it is
     * unset.
     */
    var orderTrackingNudgeInterface: OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface? = null

    /**
     * populateData assigns a fresh SharedPrefs before any use, so the field is set whether or not
     * injection ran.
     */
    @Inject
    lateinit var prefs: SharedPrefs

    init {
        layoutBinding =
            ActiveOrderTrackingNudgeV3Binding.inflate(LayoutInflater.from(getContext()),
                this,
                true)
    }

    // As in OrderTrackingNudgeViewV2: the countdown stops while detached and, on reattach,
    // goes on to the same end time.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes only when no timer is live and an end time remains. With countdownEndAt 100,000
        // and now 40,500, remaining is 59,500 ms; adding 999 before truncating gives 60 s, so a
        // partial second is rounded up rather than lost.
        if (countdownTimer == null && countdownEndAt > 0L) {
            val remainingMillis = countdownEndAt - SystemClock.elapsedRealtime()
            if (remainingMillis > 0L) {
                showTimer(TimeUnit.MILLISECONDS.toSeconds(remainingMillis + 999L).toInt())
            } else {
                // The end time is cleared before notifying, so a later reattach does not fire the
                // end callback a second time.
                countdownEndAt = 0L
                orderTrackingNudgeInterface?.onOrderPaymentCountDownTimerEnd()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels so ticks stop writing to a detached view; countdownEndAt is kept on purpose so
        // onAttachedToWindow can resume.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDetachedFromWindow()
    }

    /**
     * mContext is used only for the analytics calls; prefs are built from the view's own context.
     */
    fun populateData(
        mContext: Context,
        response: ActiveOrderTrackingNudgeResponse,
    ) {

        prefs = SharedPrefs(context)

        initOutlineForView()
        // Null data leaves the view untouched. Everything else runs inside the try, so an
        // exception is printed and the card keeps whatever was set up to that point.
        response.data?.let { value ->
            try {
                layoutBinding.tvOrderTitleView.text = value.shipmentLabel
                layoutBinding.tvOrderSlotView.text = value.shipmentDeliveryLabel
                layoutBinding.tvOrderDescriptionView.text = value.productPrefixLabel
                // Set true for each bound order; only the failed-payment branch without a timer
                // resets it to false.
                prefs.setPrefsData(Pair("isActiveOrder", true))
                if (!value.productSuffixLabel.isNullOrEmpty()) {
                    layoutBinding.tvOrderDescriptionViewItems.visible()
                    layoutBinding.tvOrderDescriptionViewItems.text = value.productSuffixLabel
                    //adjust banner height to accommodate products and prefix label ui
                    updateGuideline(0.65f)
                } else {
                    layoutBinding.tvOrderDescriptionViewItems.gone()
                    //adjust banner height to accommodate prefix label ui
                    updateGuideline(0.82f)
                }
                // CREATED_WITH_FAILURE with a timer shows the countdown and a Retry CTA; without a
                // timer it shows the animation and View. Every other status takes the animation
                // path, which also cancels any running countdown.
                if (value.paymentInfo?.paymentStatus == "CREATED_WITH_FAILURE") {
                    if (value.paymentInfo?.timer != null) {
                        showTimer(value.paymentInfo?.timer!!)
                        showRetryButton()
                    } else {
                        prefs.setPrefsData(Pair("isActiveOrder", false))
                        showLottieAnimation(value.lottieJsonUrl)
                        showViewButton()
                    }
                    // Together with the next branch, this puts shipmentSubLabel in the description
                    // whenever productPrefixLabel is null or empty.
                    if (value.productPrefixLabel != null && value.productPrefixLabel?.isEmpty() == true) {
                        layoutBinding.tvOrderDescriptionView.text = value.shipmentSubLabel
                    } else if (value.productPrefixLabel == null) {
                        layoutBinding.tvOrderDescriptionView.text = value.shipmentSubLabel
                    }
                } else {
                    showLottieAnimation(value.lottieJsonUrl)
                    showViewButton()
                }
                // Same description fallback for CREATED_WITH_UNKNOWN, which has already taken the
                // animation path above.
                if (value.paymentInfo?.paymentStatus == "CREATED_WITH_UNKNOWN") {
                    if (value.productPrefixLabel != null && value.productPrefixLabel?.isEmpty() == true) {
                        layoutBinding.tvOrderDescriptionView.text = value.shipmentSubLabel
                    } else if (value.productPrefixLabel == null) {
                        layoutBinding.tvOrderDescriptionView.text = value.shipmentSubLabel
                    }
                }
                // The CTA and the whole card body send the same analytics event and the same click
                // callback.
                layoutBinding.tvActiveOrderCta.setOnClickListener {
                    AnalyticsManager.sendPostOrderUserNudgeEventClicked(mContext, value)
                    orderTrackingNudgeInterface?.onActiveOrderNudgeClick(value.parentOrderId,
                        value.shipmentId, value.paymentInfo?.paymentStatus)
                }

                layoutBinding.clMainView.setOnClickListener {
                    AnalyticsManager.sendPostOrderUserNudgeEventClicked(mContext, value)
                    orderTrackingNudgeInterface?.onActiveOrderNudgeClick(value.parentOrderId,
                        value.shipmentId, value.paymentInfo?.paymentStatus)
                }

                // The pay button calls onPayNowCTAClick, then onActiveOrderNudgeClick, in that
                // order; it sends no analytics event.
                layoutBinding.payNowBlock.tvPayButton.setOnClickListener {
                    orderTrackingNudgeInterface?.onPayNowCTAClick(value.payNowDetails,
                        value.parentOrderId)
                    orderTrackingNudgeInterface?.onActiveOrderNudgeClick(value.parentOrderId,
                        value.shipmentId, value.paymentInfo?.paymentStatus)
                }

                // Each helper sets its container's visibility on every path, so rebinding with new
                // data hides blocks left over from the previous order.
                manageCnrInfo(value.cnrTitle)
                populatePayNowInfo(value.payNowDetails, value.parentOrderId)
                populateServiceRecoveryDetails(value.serviceRecoveryDetails?.home?.nudge)
            }catch(e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Non-null data with a left icon URL shows the icon strip; non-null data without one shows the
     * ticket strip in the given background colour; null hides both.
     */
    private fun populateServiceRecoveryDetails(data: HomeNudgeInfo?) {
        if (data != null) {
            if(!data.leftIconUrl.isNullOrEmpty()) {
                with(layoutBinding.serviceRecoveryBlock) {
                    ivServiceIconLeft.loadImage(data.leftIconUrl)
                    ivServiceIconRight.loadImage(data.rightIconUrl)
                    // From API 24 (N) the legacy HTML mode is passed explicitly; older releases
                    // only have the single-argument form.
                    tvLabel.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(data.message, Html.FROM_HTML_MODE_LEGACY)
                    }
                    else {
                        Html.fromHtml(data.message)
                    }
                }
                layoutBinding.flServiceRecoveryContainer.visibility = View.VISIBLE
                layoutBinding.flServiceRecoveryTicketContainer.visibility = View.GONE
                // Anchors the inner container's bottom to whichever strip was just made visible.
                setConstraint(layoutBinding, true)
            } else {
                layoutBinding.flServiceRecoveryTicketContainer.visibility = View.VISIBLE
                layoutBinding.flServiceRecoveryContainer.visibility = View.GONE
                setConstraint(layoutBinding, false)
                layoutBinding.tvTicket.text = data.message
                // If backgroundColor cannot be parsed, Color.parseColor throws and populateData's
                // catch handles it; this is the last helper that populateData calls.
                layoutBinding.flServiceRecoveryTicketContainer.backgroundTintList = ColorStateList.valueOf(
                    Color.parseColor(data.backgroundColor))
            }
        } else {
            layoutBinding.flServiceRecoveryContainer.visibility = View.GONE
            layoutBinding.flServiceRecoveryTicketContainer.visibility = View.GONE
        }
    }

    private fun populatePayNowInfo(payNowDetails: PayNowDetails?, parentOrderId: String?) {
        if (payNowDetails != null) {
            with(layoutBinding.payNowBlock) {
                // paymentStatus is compared with the enum constant names. An unmatched status
                // leaves the block's child views as they were but still shows the container and
                // reports it as visible.
                when (payNowDetails.paymentStatus) {
                    OrderConstants.Companion.PayNowPaymentStatus.NONE.toString() -> {
                        this.tvPaymentStatusSingleTitle.text = payNowDetails.label
                        tvPaymentStatusSingleTitle.visible()
                        this.tvPayButton.text = payNowDetails.ctaLabel
                        tvPayButton.visible()
                        // invisible, not gone, so the hidden labels keep their space in the
                        // block's layout.
                        tvPaymentStatusSubLabel.invisible()
                        tvPaymentStatusLabel.invisible()
                    }
                    OrderConstants.Companion.PayNowPaymentStatus.PENDING.toString() -> {
                        tvPaymentStatusLabel.text = payNowDetails.label
                        tvPaymentStatusSubLabel.text = payNowDetails.subLabel
                        tvPaymentStatusSubLabel.setTextColor(ContextCompat.getColor(tvPaymentStatusLabel.context,
                            R.color.smokeyGreyDark))
                        tvPaymentStatusSingleTitle.gone()
                        tvPayButton.gone()

                        tvPaymentStatusSubLabel.visible()
                        tvPaymentStatusLabel.visible()
                    }

                    OrderConstants.Companion.PayNowPaymentStatus.FAILED.toString() -> {
                        tvPaymentStatusLabel.text = payNowDetails.label
                        tvPaymentStatusSubLabel.text = payNowDetails.subLabel
                        tvPaymentStatusSubLabel.setTextColor(ContextCompat.getColor(tvPaymentStatusLabel.context,
                            R.color.hearty_red))
                        tvPayButton.text = payNowDetails.ctaLabel
                        tvPaymentStatusSingleTitle.gone()
                        tvPayButton.visible()

                        tvPaymentStatusSubLabel.visible()
                        tvPaymentStatusLabel.visible()
                    }
                }
            }
            // Fires on every populateData that carries pay-now details, including repeated binds
            // of the same order.
            orderTrackingNudgeInterface?.onPayNowWidgetVisible(payNowDetails, parentOrderId)
            layoutBinding.flPayNowContainer.visible()
        } else {
            layoutBinding.flPayNowContainer.gone()
        }
    }

    private fun manageCnrInfo(cnrTitle: String?) {
        // A null or empty title hides the CNR container.
        cnrTitle?.let {
            if (it.isNotEmpty()) {
                layoutBinding.flCnrContainer.visibility = View.VISIBLE
                layoutBinding.tvCnrMsg.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // This uses compact HTML mode, whereas the service-recovery label uses legacy
                    // mode.
                    Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
                }
                else {
                    Html.fromHtml(it)
                }
            }
            else
                layoutBinding.flCnrContainer.visibility = View.GONE
        } ?: kotlin.run {
            layoutBinding.flCnrContainer.visibility = View.GONE
        }
    }


    /**
     * Moves the top guideline to the given percent so the banner height fits the description content.
     */
    private fun updateGuideline(newGuidePercent: Float) {
        // guidePercent is a fraction of the parent's size, so 0.65 places the guideline at 65%.
        // Reassigning layoutParams makes the change take effect in the next layout pass.
        val params = layoutBinding.guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = newGuidePercent
        layoutBinding.guideline.layoutParams = params
    }

    private fun initOutlineForView() {
        // Rounded rectangle over the view's current bounds with a 12dp radius; a null view yields
        // an empty rect.
        layoutBinding.clTopSlideAnimationLayout.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                outline?.setRoundRect(0,
                    0,
                    view?.width ?: 0,
                    view?.height ?: 0,
                    resources.getDimension(R.dimen._12dp))
            }
        }
        // Clipping makes the children follow the rounded outline, and the elevation draws its
        // shadow along that same shape.
        layoutBinding.clTopSlideAnimationLayout.clipToOutline = true
        layoutBinding.clTopSlideAnimationLayout.elevation = resources.getDimension(R.dimen._3dp)
    }

    /**
     * The animation path also tears down the countdown and clears its end time, so a reattach will
     * not restart a timer for an order that no longer needs it.
     */
    private fun showLottieAnimation(lottieJsonUrl: String?) {
        // Load failures are only printed.
        layoutBinding.cvStatusImage.setFailureListener { e ->
            e.printStackTrace()
        }

        layoutBinding.cvStatusImage.setAnimationFromUrl(lottieJsonUrl)
        layoutBinding.cvStatusImage.playAnimation()
        layoutBinding.cvStatusImage.visible()
        layoutBinding.clTimer.gone()
        countdownTimer?.cancel()
        countdownTimer = null
        countdownEndAt = 0L
    }

    private fun showTimer(timeInSeconds: Int) {
        try {
            layoutBinding.clTimer.visible()
            countdownTimer?.cancel()
            // Records the end time before starting; for example, 300 s gives now + 300,000 ms. Any
            // previous timer is cancelled first, so only one runs.
            countdownEndAt = SystemClock.elapsedRealtime() + timeInSeconds * 1000L
            // Ticks every 1000 ms, counting down from the full duration.
            countdownTimer = object : CountDownTimer(timeInSeconds * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Formats as minutes:seconds. For 125,000 ms the minutes are 2 and the seconds
                    // are 125 − 120 = 5, giving "02:05"; 100 minutes or more simply shows more
                    // digits.
                    val timerText = String.format("%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    )
                    layoutBinding.tvNudgeTimer.text = timerText
                }

                override fun onFinish() {
                    // State is cleared before the callback so a later attach sees no pending
                    // countdown.
                    countdownTimer = null
                    countdownEndAt = 0L
                    orderTrackingNudgeInterface?.onOrderPaymentCountDownTimerEnd()
                }
            }
            countdownTimer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun showRetryButton() {
        // Retry and View each set text, background and text colour, so switching between them
        // leaves no styling from the other.
        layoutBinding.tvActiveOrderCta.text = "Retry"
        layoutBinding.tvActiveOrderCta.background =
            ContextCompat.getDrawable(context, R.drawable.t1_bg_rounded_corners_red)
        layoutBinding.tvActiveOrderCta.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun showViewButton() {
        layoutBinding.tvActiveOrderCta.text = "View"
        layoutBinding.tvActiveOrderCta.background = null
        layoutBinding.tvActiveOrderCta.setBackgroundColor(Color.TRANSPARENT)
        layoutBinding.tvActiveOrderCta.setTextColor(ContextCompat.getColor(context, R.color.hearty_red))
    }

    /**
     * Clones the layout's current constraints, changes only the inner container's bottom anchor
     * and applies the result back. hasProductImage is true when the icon strip is shown.
     */
    private fun setConstraint(binding: ActiveOrderTrackingNudgeV3Binding, hasProductImage: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clTopSlideAnimationLayout)
        if (hasProductImage) {
            constraintSet.connect(binding.clInnerContainer.id, ConstraintSet.BOTTOM,
                binding.flServiceRecoveryContainer.id, ConstraintSet.TOP)
        } else {
            constraintSet.connect(binding.clInnerContainer.id, ConstraintSet.BOTTOM,
                binding.flServiceRecoveryTicketContainer.id, ConstraintSet.TOP)
        }
        constraintSet.applyTo(layoutBinding.clTopSlideAnimationLayout)
    }
}
