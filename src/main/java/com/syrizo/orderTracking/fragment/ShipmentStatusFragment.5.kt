package com.syrizo.orderTracking.fragment

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.guidedhelp.activity.GuidedHelpWebViewActivity
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import com.syrizo.merchandising.widgets.utils.WidgetUtils
import com.syrizo.network.STATUS
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.orderTracking.model.CnrData
import com.syrizo.orderTracking.model.Data
import com.syrizo.orderTracking.model.InfinitiWidgetNew
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.reward.datamodel.ResponseSpinRewardWidget
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class ShipmentStatusFragment : Fragment(), View.OnClickListener, ReviewCustomView.IReviewCustomUIClickListener,
    OnRefundItemViewListener, SwipeRefreshLayout.OnRefreshListener, NPSNudgeCallBackListener,
    PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener, NPSFragment.NPSQuestionnaireInterface {

    private var shipmentId: String? = null
    private var parentOrderId: String? = null
    private var previousPageSource: String? = null
    /**
     * Defaults to an empty string so the analytics event always receives a non-null SLA type.
     */
    private var slaStatus: String = ""
    private lateinit var layoutBinding: FragmentShipmentStatusBinding
    private lateinit var progressDialog: ProgressDialog

    private var shipmentResponse: ShipmentDetailsResponse? = null

    /**
     * A null widget or null fields leave the texts empty, and the container is still made visible.
     */
    private fun populateInfinitiWidget(infinitiWidget: InfinitiWidgetNew?) {
        // step 1: animation
        layoutBinding.includeInfinitiWidget.animViewInf.setAnimationFromUrl(infinitiWidget?.icon)
        layoutBinding.includeInfinitiWidget.animViewInf.playAnimation()

        // step 2: title, description,amount
        layoutBinding.includeInfinitiWidget.tvInfTitle.text = infinitiWidget?.header
        layoutBinding.includeInfinitiWidget.tvInfDescription.text = infinitiWidget?.subHeader
        layoutBinding.includeInfinitiWidget.tvInfAmount.text = infinitiWidget?.amount

        layoutBinding.clInfinitiWidget.visibility = View.VISIBLE
    }

    private fun onCallDEClick(shipmentDetails: Data, context: Context?, view: View) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        val intentAction = android.content.Intent(Intent.ACTION_DIAL)
        val phoneNo = shipmentDetails.deliveryDetails?.deliveryExecutive?.phone
        intentAction.data = Uri.parse("tel:$phoneNo")
        // Nothing happens when the fragment has no context.
        context?.startActivity(intentAction)
        sendCallDEClickSegmentEvent(shipmentResponse)
    }

    private fun onHelpHandler(it: ShipmentDetailsResponse) {
        // The analytics event needs an attached context, but the navigation below runs regardless.
        context?.let { context ->
            AnalyticsManager.sendPostOrderHelpClickedEvent(
                    context,
                    it,
                    previousPage = previousPageSource,
                    orderId = parentOrderId,
                    shipmentId = shipmentId,
                    cancellationReason = "",
                    deliverySlaType = slaStatus
            )
        }
        // The guided-help screen takes precedence over both slot modification and the web help
        // screen.
        if (SharedPrefsGetSet.getNewGuidedHelp(context)) {
            val intent = Intent(context, GuidedHelpWebViewActivity::class.java)
            intent.putExtra("order_id", parentOrderId)
            intent.putExtra("shipment_id", shipmentId)
            intent.putExtra("previousPage", "shipmenttrackingpage")
            startActivity(intent)
        } else {
            if (SharedPrefsGetSet.getOrderSlotModificationEnabled(context)) {
                getOrderTrackSharedViewModel().getModifyShipmentActionItems(shipmentId)
            } else {
                navigateToHelpWebScreen()
            }
        }
    }

    private fun manageCnrInfo(cnrData: CnrData, shipmentStatus: String?, response: ShipmentDetailsResponse) {
        layoutBinding.flCnrContainer.visibility = View.VISIBLE
        if (!cnrData.cnrTitle.isNullOrEmpty()) {
            layoutBinding.tvTitle.visibility = View.VISIBLE
            layoutBinding.tvTitle.text = cnrData.cnrTitle
        } else {
            layoutBinding.tvTitle.visibility = View.GONE
        }
        if (!cnrData.cnrSubTitle.isNullOrEmpty()) {
            layoutBinding.tvSubTitle.visibility = View.VISIBLE
            layoutBinding.tvSubTitle.text = cnrData.cnrSubTitle
        } else {
            layoutBinding.tvSubTitle.visibility = View.GONE

        }
        // A CTA label switches the slot into modify mode and hides the call-the-executive row.
        // Tapping it goes through the same help flow as the help button.
        if (cnrData.ctaLabel.isNullOrEmpty().not()) {
            layoutBinding.tvModify.visibility = View.VISIBLE
            layoutBinding.tvModify.text = cnrData.ctaLabel
            layoutBinding.ivCallIconV2.visibility = View.GONE
            layoutBinding.tvExecutiveDescriptionV2.visibility = View.GONE
            layoutBinding.tvModify.setOnClickListener { onHelpHandler(response) }
        } else {
            // Matching ignores case. A null status does not match, so the call row is shown.
            if (shipmentStatus.equals("Rejected", true)) {
                layoutBinding.tvModify.visibility = View.GONE
                layoutBinding.ivCallIconV2.visibility = View.GONE
                layoutBinding.tvExecutiveDescriptionV2.visibility = View.GONE
            } else {
                layoutBinding.tvModify.visibility = View.GONE
                layoutBinding.ivCallIconV2.visibility = View.VISIBLE
                layoutBinding.tvExecutiveDescriptionV2.visibility = View.VISIBLE
            }
        }
    }

    private fun getRatingsNudge(shipmentStatus: String?) {
        // Failures while requesting the nudge or showing the snackbar are logged rather than
        // crashing the screen.
        try {
            // Matching ignores case; a null status never requests the nudge.
            if (shipmentStatus.equals("delivered", true)) {
                if (isConnected) {
                    getOrderTrackSharedViewModel().getRatingsNudge(shipmentId)
                } else {
                    val noNetwork = getString(R.string.noNetwork)
                    showErrorSnackBar(
                        this@ShipmentStatusFragment, noNetwork, layoutBinding
                            .root
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeRewardWidgetData() {
        getOrderTrackSharedViewModel().rewardWidgetResponseOnShipmentDetails.observe(viewLifecycleOwner) { result ->
            result?.let {

                when (it.status) {
                    STATUS.SUCCESS -> {
                        // The progress dialog is dismissed on success whether or not the widget
                        // ends up shown.
                        GlobalFunctions.stopProgressDialog(progressDialog)

                        if (it.result != null) {
                            // Only an HTTP 200 response renders the widget. Any other code leaves
                            // clRewardWidget in whatever state it already had.
                            val response = it.result as Response<*>
                            if (response.code() == 200) {
                                try {
                                    val rewardWidgetResponse = response.body() as ResponseSpinRewardWidget?

                                    if (rewardWidgetResponse != null) {

                                        val uiDataList = rewardWidgetResponse.data?.data

                                        if (uiDataList != null && uiDataList.isNotEmpty()) {

                                            // Spin-wheel details are requested only when the
                                            // widget has at least one entry to show.
                                            getOrderTrackSharedViewModel().getSpinWheelDetails(orderId = parentOrderId)

                                            // Only the first entry is rendered; any further
                                            // entries are ignored.
                                            val uiData = uiDataList[0]

                                            if (uiData.icon.isNullOrEmpty())
                                                layoutBinding.includeSpinWheel.ivIcon.visibility = View.GONE
                                            else
                                                layoutBinding.includeSpinWheel.ivIcon.loadImage(uiData.icon)

                                            if (uiData.name.isNullOrEmpty())
                                                layoutBinding.includeSpinWheel.tvTitle.visibility = View.GONE
                                            else
                                                layoutBinding.includeSpinWheel.tvTitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(uiData.name, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(uiData.name)

                                            if (uiData.desc.isNullOrEmpty())
                                                layoutBinding.includeSpinWheel.tvDescription.visibility = View.GONE
                                            else
                                                layoutBinding.includeSpinWheel.tvDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(uiData.desc, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(uiData.desc)

                                            // A background image takes precedence over bgColor.
                                            // The colour is applied only when WidgetUtils returns
                                            // a non-null value. Color.parseColor throws on a
                                            // malformed string; the catch below absorbs it, but
                                            // the widget is then never made visible.
                                            if (uiData.bgImage.isNullOrEmpty()) {
                                                uiData.bgColor?.let { bgColor ->
                                                    val cardColor = WidgetUtils.getDynamicCardBackgroundColor(backgroundColor = bgColor)
                                                    if (cardColor != null) {
                                                        layoutBinding.includeSpinWheel.clParentContainer.setBackgroundColor(Color.parseColor(cardColor))
                                                    }
                                                }
                                            } else
                                                layoutBinding.includeSpinWheel.ivBgBackground.loadImage(uiData.bgImage)

                                            // Visibility is set only after every field is filled,
                                            // so a failure above keeps the widget hidden.
                                            layoutBinding.clRewardWidget.visibility = View.VISIBLE
                                            layoutBinding.clRewardWidget.isEnabled = true

                                            // The viewed event fires only when the widget is
                                            // actually shown.
                                            sendWidgetViewedEvent(page = "shipment status")

                                        } else
                                            layoutBinding.clRewardWidget.visibility = View.GONE
                                    } else
                                        layoutBinding.clRewardWidget.visibility = View.GONE
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    }

                    // The error is shown only while attached to an activity and only when the
                    // result carries an error message.
                    STATUS.ERROR -> {
                        activity?.let { activityContext ->
                            it.error?.let { error ->
                                GlobalFunctions.snackMsg(activityContext, error, layoutBinding.root)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

}
