package com.syrizo.orderTracking.fragment

import android.app.ProgressDialog
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.STATUS
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.orderTracking.utils.OrderAnalytics
import com.syrizo.rating.model.RatingResponse
import com.syrizo.reward.datamodel.ResponseSpinWheelReward
import com.syrizo.reward.fragment.SpinRewardFragment
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@AndroidEntryPoint
class ShipmentStatusFragment : Fragment(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
    ReviewCustomView.IReviewCustomUIClickListener, OnRefundItemViewListener, NPSNudgeCallBackListener, PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener, NPSFragment.NPSQuestionnaireInterface {
    private lateinit var layoutBinding: FragmentShipmentStatusBinding
    private lateinit var progressDialog: ProgressDialog
    private var parentOrderId: String? = null
    private var responseSpinWheelReward: ResponseSpinWheelReward? = null
    var shipmentId: String? = null

    private fun sendCallDEClickSegmentEvent(loiDetails: ShipmentDetailsResponse) {
        // Analytics are skipped when the fragment is not attached to a context.
        context?.let {
            OrderAnalytics.sendCallDEClickSegmentEvent(it, loiDetails)
        }
    }

    private fun sendWidgetViewedEvent(loiDetails: String) {
        context?.let {
            OrderAnalytics.sendWidgetViewed(it,loiDetails)
        }
    }

    private fun sendWidgetClickedEvent(loiDetails: String) {
        context?.let {
            OrderAnalytics.sendWidgetClicked(it,loiDetails)
        }
    }

    private fun observeRatingsNudge() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, before
        // layoutBinding would be stale.
        orderTrackSharedViewModel.ratingsNudgeResponse.observe(viewLifecycleOwner, Observer { ratingResponse ->
            when (ratingResponse?.status) {
                STATUS.SUCCESS -> {
                    try {
                        // A result that is not a RatingResponse throws here. The catch below
                        // swallows it, so the rating views keep their previous state.
                        val ratingResponseObj = ratingResponse.result as RatingResponse
                        // A non-200 status or an empty or missing feedbackItems list hides every
                        // rating view.
                        if (ratingResponseObj.statusCode == 200 && ratingResponseObj.data?.feedbackItems != null
                            && (ratingResponseObj.data?.feedbackItems?.size ?: 0) > 0
                        ) {
                            // The flag defaults to true, so the new layout is used unless the
                            // preference is explicitly false.
                            if (prefs.getPrefs("flag_feature_rating_nudge_new_ui", true)) {
                                populateNewRatingView(ratingResponseObj)
                            } else {
                                showReviewPopup(ratingResponseObj)
                            }
                        } else {
                            layoutBinding.cvReviewUIV2.gone()
                            layoutBinding.nudgeShadow.gone()
                            layoutBinding.bottomWhiteSpace.gone()
                            layoutBinding.clRatingLayout.gone()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                STATUS.ERROR -> {
                    try {
                        layoutBinding.cvReviewUIV2.gone()
                        layoutBinding.nudgeShadow.gone()
                        layoutBinding.clRatingLayout.gone()
                        orderTrackSharedViewModel.ratingsNudgeResponse.removeObservers(this@ShipmentStatusFragment)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                else -> {}
            }
        })
    }

    private fun populateNewRatingView(ratingResponse: RatingResponse){
        ratingResponse.data?.apply {
            // Nothing is changed unless basicInfo is present. The views then keep whatever state
            // they had before.
            ratingResponse.data?.basicInfo?.let {
                layoutBinding.cvReviewUIV2.gone()
                layoutBinding.nudgeShadow.gone()
                layoutBinding.bottomWhiteSpace.gone()
                layoutBinding.clRatingLayout.visible()

                layoutBinding.tvRatingTitleView.text = ratingResponse.data?.nudgeTitleV1
                layoutBinding.tvRatingDescriptionView.text = ratingResponse.data?.ratingNudgeProductPrefixLabel

                if(!ratingResponse.data?.ratingNudgeProductSuffixLabel.isNullOrEmpty()) {
                    layoutBinding.tvRatingDescriptionView.visible()
                    layoutBinding.tvRatingDescriptionViewItems.text = ratingResponse.data?.ratingNudgeProductSuffixLabel?.trim()
                    // The guideline moves to 65% when the suffix line is shown and to 82% without
                    // it.
                    updateGuideline(0.65f)
                } else {
                    layoutBinding.tvRatingDescriptionViewItems.gone()
                    updateGuideline(0.82f)
                }


                if(ratingResponse.data?.contactUsEnabled == true){
                    layoutBinding.llContactUsView.visible()
                    layoutBinding.tvContactUsLabel.text = ratingResponse.data?.callCustomerCareTextV1
                    layoutBinding.tvContactUsCta.text = ratingResponse.data?.contactUsCtaLabel

                } else {
                    layoutBinding.llContactUsView.gone()
                }

                // Only nudgeIcon is loaded, but only when itemImages is non-empty. If the load
                // fails, Glide shows the error drawable.
                if (!ratingResponse.data?.basicInfo?.itemImages.isNullOrEmpty()) {
                    val itemImage = ratingResponse.data?.basicInfo?.nudgeIcon ?: "dummy.png"
                    Glide.with(layoutBinding.root.context)
                        .load(itemImage)
                        .error(R.drawable.ic_rating_fallback_image)
                        .placeholder(R.drawable.ic_rating_fallback_image)
                        .into(layoutBinding.ivStatusImage)
                }

                // The click listeners are replaced on every emission, so they always act on the
                // latest response.
                layoutBinding.tvRateOrderCta.setOnClickListener {
                    onViewClicked(ratingResponse)
                }

                layoutBinding.tvContactUsCta.setOnClickListener {
                    openHelp(ratingResponse)
                }
            }
        }
    }

    private fun updateGuideline(newGuidePercent: Float) {
        // The params are reassigned to the view rather than only mutated, so the new percent takes
        // effect.
        val params = layoutBinding.guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = newGuidePercent
        layoutBinding.guideline.layoutParams = params
    }

    private fun observeSpinWheelData() {
        orderTrackSharedViewModel.spinWheelResponse.observe(viewLifecycleOwner, Observer { spinWheelResponse ->
            when (spinWheelResponse?.status) {
                STATUS.SUCCESS -> {
                    GlobalFunctions.stopProgressDialog(progressDialog)
                    if (spinWheelResponse.result != null) {
                        val spinWheelResult = spinWheelResponse.result as Response<*>
                        // The reward is stored only for HTTP 200 with non-null data. In every
                        // other case any previously stored reward is kept.
                        if (spinWheelResult.code() == 200) {
                            try {
                                val reward = spinWheelResult.body() as ResponseSpinWheelReward?
                                if(reward?.data != null) {
                                    responseSpinWheelReward = reward
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                STATUS.ERROR -> {
                    activity?.let {
                        spinWheelResponse.error?.let { it1 ->
                            GlobalFunctions.snackMsg(it, it1, layoutBinding.root)
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Shows the reward only when a winner exists, there are exactly six wheel items, and this
     * fragment is added, visible and attached to an activity. Otherwise it returns without showing
     * anything.
     */
    private fun openSpinWheel(rewardResponse: ResponseSpinWheelReward) {
        // Make sure we have valid data
        if (rewardResponse.data.winner == null ||
            rewardResponse.data.wheel_items == null ||
            rewardResponse.data.wheel_items.size != 6 ||
            !isAdded || !isVisible || activity == null) {
            return
        }

        // Create the dialog directly
        val spinRewardDialog = SpinRewardFragment()
        // The property is copied to a local so the null check smart-casts. If it is null, the
        // dialog is still shown but setRewardData is never called.
        val parentOrderId = parentOrderId
        if(parentOrderId != null) {
            spinRewardDialog.setRewardData(rewardResponse,parentOrderId,"shipment status")
        }


        // Show the dialog and immediately execute pending transactions to ensure it's attached
        // before doing anything else
        spinRewardDialog.show(parentFragmentManager, "SpinRewardFragment")
        // The dismiss listener is attached only after the show transaction has run, so the dialog
        // instance already exists in the fragment manager when the listener is set.
        parentFragmentManager.executePendingTransactions()

            spinRewardDialog.setDismissListener(object :SpinRewardFragment.DismissListener{
                override fun onDismiss(isSpinComplete: Boolean) {
                    // This refetches the reward widget on every dismissal, whether or not the spin
                    // was completed.
                    orderTrackSharedViewModel.getRewardWidgetOnShipmentDetails(shipmentId)

                }
            })
    }

}
