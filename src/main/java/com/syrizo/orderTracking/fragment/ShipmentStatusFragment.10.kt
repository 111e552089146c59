package com.syrizo.orderTracking.fragment

import android.view.View
import android.view.animation.AlphaAnimation
import androidx.lifecycle.lifecycleScope
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.ViewAnimator
import com.syrizo.merchandising.home.utils.blurview.BlurView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.nps.domain.events.NPSEventManager
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.orderTracking.model.PayNowDetails
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.json.JSONException

/**
 * A [Fragment] to show shipment status details
 */

@AndroidEntryPoint
class ShipmentStatusFragment:BaseFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, ReviewCustomView.IReviewCustomUIClickListener,
    OnRefundItemViewListener, NPSNudgeCallBackListener, PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener, NPSFragment.NPSQuestionnaireInterface {

    lateinit var layoutBinding: FragmentShipmentStatusBinding

    private var parentOrderId: String? = null

    override fun onCloseCtaClick() {
        val eligibilityState = npsViewModel.npsEligibility.value

        // Without survey meta info, the dismiss action and analytics are skipped, but the nudge is
        // still closed below.
        eligibilityState.data?.data?.surveyMetaInfo?.let {
            npsViewModel.dismissNpsNudgeAction(
                it.surveyId,
                "order_tracking"
            )
            NPSEventManager.rNPSWidgetClicked(
                layoutBinding.root.context,
                it.surveyId.toString(),
                "order_tracking",
                "close",
                "close"
            )
        }

        layoutBinding.apply {
            // The blur fades as the nudge slides left, and the container is hidden only once the
            // slide finishes, so it stays in place while the animation runs.
            customNpsNudge.closeAndGone {
                fadeOutIfNoNudgeOnScreen(layoutBinding.bvNudgeContainer)
                ViewAnimator.animateLeftAndGone(layoutBinding.customNpsNudge) {
                    layoutBinding.bvNudgeContainer.gone()
                }
            }
        }
    }

    /**
     * The fade runs from fully opaque to transparent over 800 ms. It does not change visibility,
     * so the container is hidden separately.
     */
    private fun fadeOutIfNoNudgeOnScreen(blurImageView: BlurView) {
        val anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 800
        blurImageView.startAnimation(anim)
    }

    /**
     * A dismissal without a rating is reported first, and eligibility is re-checked only after
     * that reply arrives. A rated dismissal re-checks at once.
     */
    override fun onNPSBottomSheetDismiss(isDismissedWithoutRating: Boolean, surveyId: Int) {
        if (isDismissedWithoutRating) {
            npsViewModel.submitNpsAction(
                surveyId,
                null,
                "order_tracking",
                "dismiss"
            )
            observeNpsDismissAction()
        } else {
            checkNpsEligibility()
        }
    }

    /**
     * The collector lives as long as the view lifecycle. Default and Loading states are ignored,
     * and an Error still triggers an eligibility re-check.
     */
    private fun observeNpsDismissAction() {
        viewLifecycleOwner.lifecycleScope.launch {
            npsViewModel.npsNextQuestion.collect { uiState ->
                when (uiState) {
                    is UiState.Default, is UiState.Loading -> { }

                    is UiState.Success -> {
                        // Eligibility is re-checked only when the first value of the returned pair
                        // is false.
                        if (!uiState.data.first) {
                            checkNpsEligibility()
                        }
                    }

                    is UiState.Error -> {
                        checkNpsEligibility()
                    }
                }
            }
        }
    }

    @Throws(JSONException::class)
    private fun populatePayNowDetails(payNowDetails: PayNowDetails?){
        if (payNowDetails != null){
            payAnytimeAnalyticsTool.payNowNudgeViewed(EventBusConstants.SHIPMENT_TRACKING,
                parentOrderId,
                payNowDetails.label,
                payNowDetails.subLabel,
                "POD"
            )
            // The bottom padding is 0 while the payment block sits below, and 20 px when it is
            // hidden. Left, top and right padding are kept.
            layoutBinding.clDeliveryDetailsV2.setPadding( layoutBinding.clDeliveryDetailsV2.paddingLeft,
                layoutBinding.clDeliveryDetailsV2.paddingTop,
                layoutBinding.clDeliveryDetailsV2.paddingRight,0)

            layoutBinding.paymentStatusBlock.root.visible()
            // A null label or sub-label is shown as empty text.
            layoutBinding.paymentStatusBlock.payNowBlock.tvPaymentStatusLabel.text = payNowDetails.label ?: ""
            layoutBinding.paymentStatusBlock.payNowBlock.tvPaymentStatusSubLabel.text = payNowDetails.subLabel ?: ""

            // The image is hidden when the URL is null or empty.
            if(!payNowDetails.assetUrl.isNullOrEmpty()){
                layoutBinding.paymentStatusBlock.payNowBlock.ivPaymentStatus.loadImage(payNowDetails.assetUrl)
                layoutBinding.paymentStatusBlock.payNowBlock.ivPaymentStatus.visible()
            } else {
                layoutBinding.paymentStatusBlock.payNowBlock.ivPaymentStatus.gone()
            }

            //handling the UI payment states
            handleUIPaymentStates(payNowDetails, payNowDetails.paymentStatus)

        }
        else {
            layoutBinding.paymentStatusBlock.root.gone()
            layoutBinding.clDeliveryDetailsV2.setPadding( layoutBinding.clDeliveryDetailsV2.paddingLeft,
                layoutBinding.clDeliveryDetailsV2.paddingTop,
                layoutBinding.clDeliveryDetailsV2.paddingRight,20)
        }
    }

}
