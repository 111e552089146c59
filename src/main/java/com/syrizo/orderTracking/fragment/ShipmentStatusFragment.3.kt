package com.syrizo.orderTracking.fragment

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ShipmentStatusFragment : Hilt_ShipmentStatusFragment(),
  View.OnClickListener,
  SwipeRefreshLayout.OnRefreshListener,
  ReviewCustomView.IReviewCustomUIClickListener,
  OnRefundItemViewListener,NPSNudgeCallBackListener, PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener,NPSFragment.NPSQuestionnaireInterface {

  lateinit var layoutBinding: FragmentShipmentStatusBinding
  private var shipmentResponse: ShipmentDetailsResponse? = null
  private var shipmentStatus: String? = ""
  private var slaStatus: String = ""
  private var shipmentType: String = ""
  private fun populateViews(shipmentResponse: ShipmentDetailsResponse?) {
    // Returns before touching any view or field when the response or its data is null, so the
    // stored response only ever holds a response that had data.
    val mShipmentResponse = shipmentResponse?.data ?: return
    this.shipmentResponse = shipmentResponse
    layoutBinding.scrollView.visible()
    layoutBinding.tvToolbarTitle.text = "Order ID: ${mShipmentResponse.parentOrderId}"
    layoutBinding.tvToolbarSubTitle.text = "Shipment ID: ${mShipmentResponse.shipmentId}"
    layoutBinding.tvToolbarSubTitle.visible()
    layoutBinding.clOrderTrackingV2.visibility = View.VISIBLE
    layoutBinding.clDeliveryDetailsV2.visibility = View.VISIBLE

      // Takes the animation path when the asset URL names a JSON file, or whenever a degradation
      // media URL exists.
      if (mShipmentResponse.shipmentAssetUrl?.contains(".json") == true || mShipmentResponse.degradationInfo?.mediaUrl!=null) { // lottie animation Json file

        layoutBinding.ltAnimViewV2.visibility = View.VISIBLE
        // The degradation media is used only when the store-front experiment is on. Otherwise the
        // shipment asset URL is loaded.
        val url = when {
          (mShipmentResponse.degradationInfo!=null && mShipmentResponse.degradationInfo?.mediaUrl!=null  && experimentUseCase.isStoreFrontEnabled) -> {
            mShipmentResponse.degradationInfo?.mediaUrl
          }else -> {
            mShipmentResponse.shipmentAssetUrl
          }
        }

        layoutBinding.ltAnimViewV2.setAnimationFromUrl(url)
        layoutBinding.ltAnimViewV2.setFailureListener {
          it.printStackTrace()
        }
        layoutBinding.ltAnimViewV2.playAnimation()
        layoutBinding.ivGradientBackground.visibility = View.INVISIBLE
      } else {
        layoutBinding.ivGradientBackground.visibility = View.VISIBLE
        layoutBinding.ltAnimViewV2.visibility = View.INVISIBLE
        Glide.with(layoutBinding.ivGradientBackground.context)
          .load(mShipmentResponse.shipmentAssetUrl)
          .into(layoutBinding.ivGradientBackground)
      }

      layoutBinding.tvOrderDetailsFirstLine.text =
        mShipmentResponse.deliveryDetails?.shipmentStatusMessage?.text

      // textColor must be a colour string that Color.parseColor accepts, such as "#RRGGBB".
      // parseColor throws otherwise, and this call is outside the try block below.
      layoutBinding.tvOrderDetailsFirstLine.setTextColor(
        Color.parseColor(
          mShipmentResponse.deliveryDetails?.shipmentStatusMessage?.textColor
        )
      )

      val context: Context? = layoutBinding.root.context

      shipmentType = mShipmentResponse.deliveryDetails?.shipmentType ?: ""
      // A null isDelayed counts as on-time.
      slaStatus = if (mShipmentResponse.deliveryDetails?.isDelayed == true) {
        "delayed"
      } else
        "on-time"
      // Without a timing label, both sub-tags and the status tag are left as they already were.
      if (mShipmentResponse.deliveryDetails?.shipmentTimingLabel != null) {
        if (mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.prefix?.text.isNullOrEmpty()) {
          layoutBinding.tvSubTag1.gone()
        } else {
          layoutBinding.tvSubTag1.visibility = View.VISIBLE
          layoutBinding.tvSubTag1.text =
            mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.prefix?.text ?: ""
          layoutBinding.tvSubTag1.setTextColor(
            Color.parseColor(
              mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.prefix?.textColor
            )
          )
        }
        if (mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.suffix?.text.isNullOrEmpty()) {
          layoutBinding.tvSubTag2.gone()
        } else {
          layoutBinding.tvSubTag2.text =
            mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.suffix?.text ?: ""
          layoutBinding.tvSubTag2.visibility = View.VISIBLE
          layoutBinding.tvSubTag2.setTextColor(
            Color.parseColor(
              mShipmentResponse.deliveryDetails?.shipmentTimingLabel?.suffix?.textColor
            )
          )
        }
        // showing tvShipmentStatusTag
        if ((mShipmentResponse.deliveryDetails?.deliveryLabel ?: "").isNotEmpty()) {
          layoutBinding.tvShipmentStatusTag.visible()
          Glide.with(layoutBinding.tvShipmentStatusTag.context)
            .load(mShipmentResponse.deliveryDetails?.deliveryLabel)
            .into(layoutBinding.tvShipmentStatusTag)
        } else {
          layoutBinding.tvShipmentStatusTag.gone()
        }
      }

      mShipmentResponse.deliveryDetails?.let {
        if (it.addressLabel.isNullOrBlank()) {
          it.deliveryCity
        }
        // An empty or null label falls back to the delivery city with the generic icon. Any other
        // custom label keeps its text with the same generic icon.
        val addressLabel: String? = when (it.addressLabel) {
          "Home" -> {
            layoutBinding.ivAddressIconV2.setImageResource(R.drawable.ic_homeaddress_label)
            it.addressLabel
          }
          "Work" -> {
            layoutBinding.ivAddressIconV2.setImageResource(R.drawable.ic_officeaddress_label)
            it.addressLabel
          }
          "", null -> {
            layoutBinding.ivAddressIconV2.setImageResource(R.drawable.ic_otheraddress_lable)
            it.deliveryCity
          }
          else -> {
            layoutBinding.ivAddressIconV2.setImageResource(R.drawable.ic_otheraddress_lable)
            it.addressLabel
          }
        }
        if (it.deliveryAddress.isNullOrBlank()) {
          layoutBinding.clAddressV2.gone()
        } else {
          // The trailing comma separates the label from the address shown next to it.
          layoutBinding.tvAddressLabelV2.text = "$addressLabel,"
          layoutBinding.tvAddressV2.text = it.deliveryAddress
          layoutBinding.clAddressV2.visible()
          layoutBinding.clDeliveryExecutiveDetail.visible()
          layoutBinding.clDeliveryExecutiveDetailsV2.gone()
        }
      }

      // With the flag off, the cancellation policy section is left untouched. With it on, a
      // missing banner hides the section.
      if(prefs.getPrefs("flag_feature_cancellation_flow",false)) {
        mShipmentResponse.cancellationPolicyBanner?.let {
          layoutBinding.clCancellationPolicy.visible()
            layoutBinding.tvTitleCancellationPolicy.text = it.title
            // FROM_HTML_MODE_LEGACY needs API 24 (N). Older versions use the single-argument form.
            layoutBinding.tvDescriptionCancellationPolicy.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              Html.fromHtml(it.policyInfo, Html.FROM_HTML_MODE_LEGACY)
            } else {
              Html.fromHtml(it.policyInfo)
            }
            layoutBinding.tvKnowWhy.text = it.knowWhyCTA
            layoutBinding.tvKnowWhy.setOnClickListener { _ ->
              fragmentManager?.let { manager ->
                CancellationPolicyBottomSheet.newInstance(
                  it.title.toString(),
                  it.whyFeeTitle.toString(),
                  it.policyNote.toString()
                ).also { newFragment ->
                  newFragment.show(manager)
                }
              }
            }
        } ?: kotlin.run {
          layoutBinding.clCancellationPolicy.gone()
        }
      }
      // delivery exe detail
      mShipmentResponse.deliveryDetails?.isCallSupportEnabled?.let { isCallSupportEnabled ->
        try {
          // && binds tighter than ||, so this reads as isCallSupportEnabled || ((SCHEDULED ||
          // Rejected) && cnrData != null). Call support alone shows the section even without
          // cnrData. When isCallSupportEnabled is null, the whole block is skipped and the section
          // keeps its current visibility.
          if (isCallSupportEnabled
            || (mShipmentResponse.deliveryDetails?.shipmentType?.equals("SCHEDULED", true) == true
            || mShipmentResponse.shipmentStatus?.equals("Rejected", true) == true)
            && mShipmentResponse.deliveryDetails?.cnrData != null
          ) {

            if (!mShipmentResponse.deliveryDetails?.deliveryExecutive?.name.isNullOrEmpty()) {
            }
            layoutBinding.tvExecutiveDescriptionV2.text =
              mShipmentResponse.deliveryDetails?.deliveryExecutive?.instruction

            layoutBinding.tvExecutiveMidTitleV2.text =
              mShipmentResponse.deliveryDetails?.deliveryExecutive?.riderMessage ?: ""

            layoutBinding.tvExecutiveTitleV2.text =
              mShipmentResponse.deliveryDetails?.deliveryExecutive?.riderMessage

            layoutBinding.clDeliveryExecutiveDetail.visible()
            layoutBinding.clDeliveryExecutiveDetailsV2.visible()

            if (mShipmentResponse.deliveryDetails?.deliveryExecutive?.riderMessageColor?.isNotEmpty() == true) {
              layoutBinding.tvExecutiveTitleV2.setTextColor(Color.parseColor(mShipmentResponse.deliveryDetails?.deliveryExecutive?.riderMessageColor))
            } else {
              layoutBinding.tvExecutiveTitleV2.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.silver_black)
              )
            }

            context?.let {
              Glide.with(it)
                .load(mShipmentResponse.deliveryDetails?.deliveryExecutive?.profileImage)
                .placeholder(R.drawable.delivery_exe_placeholder)
                .into(layoutBinding.ivDeliveryExecutiveImageV2)
            }
            // A null shipmentStatus compares as not delivered, so the call icon stays visible.
            if (mShipmentResponse.shipmentStatus.equals("delivered", true)) {
              layoutBinding.tvExecutiveMidTitleV2.visible()
              // invisible rather than gone keeps the layout space, so the mid title does not shift
              // the card's height.
              layoutBinding.tvExecutiveTitleV2.invisible()
              layoutBinding.tvExecutiveDescriptionV2.invisible()
              layoutBinding.ivCallIconV2.invisible()
            } else {
              layoutBinding.tvExecutiveMidTitleV2.gone()
              layoutBinding.tvExecutiveTitleV2.visible()
              layoutBinding.tvExecutiveDescriptionV2.visible()
              layoutBinding.ivCallIconV2.visible()
            }

            layoutBinding.ivCallIconV2.setOnClickListener {
              onCallIconClick(mShipmentResponse, context, this@ShipmentStatusFragment, it)
            }
            mShipmentResponse.deliveryDetails?.cnrData?.let {
              manageCnrInfo(it, mShipmentResponse.shipmentStatus, shipmentResponse)
            }
          } else {
            layoutBinding.clDeliveryExecutiveDetailsV2.gone()
          }
        } catch (e: Exception) {
          // Any exception in the rider section, including a bad colour string, is swallowed here
          // so the items, cancel and invoice steps below still run.
          e.printStackTrace()
        }
      }

      if (prefs.getPrefs("flag_feature_refund_flow", false)
      )
      {
        if (mShipmentResponse.removedShipmentItems != null) {
          // True only when shipmentItems exists and is empty, meaning every item was removed. The
          // list-level "cancelled" tag is then shown, and the per-item cancel tags are hidden.
          val haveBlockedSlot =
            mShipmentResponse.shipmentItems != null && mShipmentResponse.shipmentItems?.size == 0
          layoutBinding.tvItemsCanceledTag.visibility =
            when (haveBlockedSlot) {
              true -> View.VISIBLE
              else -> View.GONE
            }
          mShipmentResponse.removedShipmentItems?.forEach {
            it.grayOutItem = true
            it.showCancelTag = haveBlockedSlot.not()
          }

          mShipmentResponse.removedShipmentItems?.let {
            // Appends to the response's own list, so the removed, greyed-out items are listed
            // after the remaining ones.
            mShipmentResponse.shipmentItems?.addAll(it)
          }
        }

        // The label media only shows when the list-level cancelled tag is hidden, so the two never
        // appear together.
        if (layoutBinding.tvItemsCanceledTag.visibility != View.VISIBLE && mShipmentResponse.shipmentLabel != null) {
          if (mShipmentResponse.shipmentLabel?.mediaType?.isNotEmpty() == true && mShipmentResponse.shipmentLabel?.mediaUrl?.isNotEmpty() == true) {
            layoutBinding.media.visible()

            when ((mShipmentResponse.shipmentLabel?.mediaType ?: "").lowercase(Locale.ROOT)) {
              "png", "image" -> {
                layoutBinding.media.loadImage(mShipmentResponse.shipmentLabel?.mediaUrl ?: "")
                layoutBinding.media.setFailureListener {
                  it.printStackTrace()
                }
              }
              "json", "lottie" -> {
                layoutBinding.media.setAnimationFromUrl(mShipmentResponse.shipmentLabel?.mediaUrl ?: "")
                layoutBinding.media.playAnimation()

                layoutBinding.media.setFailureListener {
                  it.printStackTrace()
                }
                val layoutParams = layoutBinding.media.layoutParams
                // The width is three times Utils.dpToPx(25). For example, if that returns 75, the
                // width is 225.
                layoutParams.width = 3 * Utils.dpToPx(25)
                layoutBinding.media.layoutParams = layoutParams
                layoutBinding.media.playAnimation()
              }
            }
          }

        } else {
          layoutBinding.media.gone()
        }
        // Only this path merges the removed items and the label media. The path with the flag off
        // passes the list as received.
        populateProductItemsList(
          totalItems = mShipmentResponse.totalItems,
          shipmentItems = mShipmentResponse.shipmentItems
        )
      } else {
        populateProductItemsList(
          totalItems = mShipmentResponse.totalItems,
          shipmentItems = mShipmentResponse.shipmentItems
        )
      }
      // This only hides the cancel option. Nothing here makes it visible again.
      if (!mShipmentResponse.cancellationAllowed || prefs.getPrefs("android_cancel_option_hidden", false)) {
        layoutBinding.clCancelOrder.gone()
      }
      if (mShipmentResponse.invoice_download_allowed) {
        showInvoiceButton(mShipmentResponse.shipmentInvoice, shipmentResponse)
      } else {
        layoutBinding.clDownloadInvoice.gone()
      }

      layoutBinding.tvHelp.setOnClickListener(View.OnClickListener {
        onHelpHandler(shipmentResponse)
      })

      // Runs after all views are filled, and the ratings nudge is requested before NPS eligibility
      // is checked.
      getRatingsNudge(mShipmentResponse.shipmentStatus)
      checkNpsEligibility()
      observeRatingsNudge()
  }

  companion object {
    @JvmStatic
    fun newInstance(
      shipmentId: String,
      parentOrderId: String,
      previousPageSource: String
    ): ShipmentStatusFragment {
      // Arguments stored in the Bundle are restored by the framework when the fragment is
      // recreated, unlike constructor parameters.
      val fragment = ShipmentStatusFragment()
      val bundle = Bundle()
      bundle.putString("shipmentId", shipmentId)
      bundle.putString("parentOrderId", parentOrderId)
      bundle.putString("previousPageSource", previousPageSource)
      fragment.arguments = bundle
      return fragment
    }
  }
}
