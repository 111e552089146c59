package com.syrizo.orderTracking.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.catalog.activity.WebViewActivity
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter
import com.syrizo.databinding.FragmentShipmentStatusBinding
import com.syrizo.eventbus.getUserType
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.util.ThemeUtils
import com.syrizo.global.widgets.SansProRegularEditText
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.nps.presentation.ui.NPSNudgeCallBackListener
import com.syrizo.orderTracking.PostOrderInfinitiWidget
import com.syrizo.orderTracking.adapter.OnRefundItemViewListener
import com.syrizo.orderTracking.adapter.ProductsListingAdapter
import com.syrizo.orderTracking.model.OrderCancellationMeta
import com.syrizo.orderTracking.model.ShipmentDetailsResponse
import com.syrizo.orderTracking.model.ShipmentItem
import com.syrizo.orderTracking.utils.OrderAnalytics

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class ShipmentStatusFragment :
    Hilt_ShipmentStatusFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, ReviewCustomView.IReviewCustomUIClickListener,
    OnRefundItemViewListener,
    NPSNudgeCallBackListener, PostOrderInfinitiWidget.IPostOrderInfinitiWidgetListener,
    NPSFragment.NPSQuestionnaireInterface {
    lateinit  var layoutBinding: FragmentShipmentStatusBinding
    private var shipmentStatus: String? = ""
    var shipmentId: String? = null
    private var deliverySlot: String? = ""
    private var parentOrderId: String? = null
    private var previousPageSource: String? = null
    private var slaStatus: String = ""
    private var shipmentType: String = ""
    /**
     * Time of the last accepted cancel-button tap, in elapsedRealtime milliseconds.
     */
    private var lastClickTime: Long = 0
    /**
     * Minimum gap in ms between accepted cancel-button taps.
     */
    private var debounceTime: Long = 600
    /**
     * Sent with page-view events to mark reloads triggered by refresh.
     */
    private var isOnRefresh = false

    private fun showInvoiceButton(shipment_invoice: String?, data: ShipmentDetailsResponse) {
        try {
            layoutBinding.clDownloadInvoice.visible()
            layoutBinding.clDownloadInvoice.setOnClickListener {

                val intent = CustomTabsIntent.Builder().build()
                // With a null invoice URL the tap opens nothing, but the click event is still
                // sent.
                shipment_invoice?.let {
                    intent.launchUrl(layoutBinding.clDownloadInvoice.context, Uri.parse(it))
                }
                sendInvoiceButtonClickSegmentEvent(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCancelBlock(data: ShipmentDetailsResponse?) {
        // Title, subtitle and button text are set only when the response has data; otherwise the
        // block stays as it was.
        data?.data?.let {
            layoutBinding.tvCancelTitle.text = it.helpMessage
            layoutBinding.tvCancelSubTitle.text = it.cancelMessage
            layoutBinding.tvCancelButton.text = "Cancel Order"
            layoutBinding.clCancelOrder.visible()
        }

        // The click handler is attached only when cancellation meta exists, so the block above can
        // be visible with a button that does nothing.
        data?.data?.orderCancellationMeta?.let { meta ->
            layoutBinding.tvCancelButton.setOnClickListener {
                // Taps less than 600 ms after the last accepted tap are dropped, so a double tap
                // cannot open two dialogs. lastClickTime only moves on an accepted tap. With taps
                // at 1000, 1400 and 1700 ms, the second is dropped (400 < 600) and the third runs
                // (700 ≥ 600). elapsedRealtime is used because it ignores wall-clock changes.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                showCancelOrderPopup(meta)
                // parentOrderId falls back to "" so the event always gets a non-null id.
                sendCancelOrderClickEventSegment(
                    data, slaStatus, shipmentType, parentOrderId ?: ""
                )
            }
        }
    }

    private fun populateProductItemsList(
        no_of_items: String?,
        shipment_items: ArrayList<ShipmentItem>?,
    ) {

        // The heading depends on the refund-flow flag, read with a default of false.
        if (prefs.getPrefs("flag_feature_refund_flow", false)) {
            layoutBinding.tvItemsOrdered.text = "Ordered product(s)"
        } else {
            layoutBinding.tvItemsOrdered.text = "Items ordered"
        }
        // The count is set and shown only when present; otherwise tvNoOfItems keeps its previous
        // text and visibility.
        no_of_items?.let {
            layoutBinding.tvNoOfItems.text = "( ${no_of_items})"
            layoutBinding.tvNoOfItems.visibility = View.VISIBLE
        }
        // A null item list leaves the current adapter in place.
        shipment_items?.let {
            setProductListAdapter(it)
        }
    }

    private fun setProductListAdapter(productItemList: ArrayList<ShipmentItem>) {
        // A new adapter is built on every call, replacing the list rather than updating it.
        val productListingAdapter = ProductsListingAdapter(productItemList,orderTrackSharedViewModel.isGrossWeightExpEnable())
        layoutBinding.rvProductList.adapter = productListingAdapter
    }

    private fun openOrderDetailsFragment() {
        try {
            val fragmentTransfusion = parentFragmentManager.beginTransaction()
            val orderDetailFragment = OrderDetailsFragment()
            val bundle = Bundle()
            bundle.putString("parentOrderId", parentOrderId)
            bundle.putString("shipmentId", shipmentId)
            bundle.putBoolean("isFromPayment", false)
            bundle.putString("previousPageSource", "shipment page")
            orderDetailFragment.arguments = bundle
            // add() keeps this fragment underneath the details screen. The "order_details" back
            // stack entry lets back return here.
            fragmentTransfusion.add(
                R.id.order_tracking_fragment_layout,
                orderDetailFragment,
                "order_details"
            ).addToBackStack("order_details")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateToHelpWebScreen() {
        if (GlobalFunctions.validateString("https://www.shop.example/faq/postorder?isWebView=true")) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", "HELP")
            intent.putExtra("url", "https://www.shop.example/faq/postorder?isWebView=true")
            startActivity(intent)
        }
    }

    override fun onClick(view: View?) {
        // Only the details button is handled here; other views routed to this listener are
        // ignored.
        if (view == layoutBinding.ivDetailsButton) {
            openOrderDetailsFragment()
        }
    }

    private fun showCancelOrderPopup(item: OrderCancellationMeta?) {
        item?.let {
            try {
                // These locals are captured by the adapter callback, the TextWatcher and the
                // confirm button. The confirm button always reads whichever value was written
                // last.
                var reasonSelected = ""
                var currentPos = 0
                // With no context (fragment detached) the dialog is null and nothing is shown.
                val dialog = context?.let { it1 ->
                    Dialog(
                        it1,
                        com.syrizo.R.style.DialogCancelOrder
                    )
                }

                dialog?.let {
                    it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    it.setContentView(com.syrizo.R.layout.global_dialog_cancel_order)
                    // If the window is null, the exception is caught by the outer catch and no
                    // dialog appears.
                    it.window!!.setGravity(Gravity.BOTTOM)
                    it.window!!.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    it.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                    val ivClose: ImageView =
                        it.findViewById(com.syrizo.R.id.ivCloseDialog) as ImageView
                    var tvOrderCancelTitle: TextView =
                        it.findViewById(com.syrizo.R.id.tvOrderCancelTitle) as TextView
                    val tvOrderCancelSubTitle: TextView =
                        it.findViewById(com.syrizo.R.id.OrderCancelSubTitle) as TextView
                    val tvOrderCancelDesc: TextView =
                        it.findViewById(com.syrizo.R.id.txtOrderCancelDescription) as TextView
                    var etReasonHere: SansProRegularEditText =
                        it.findViewById(com.syrizo.R.id.etReasonHere) as SansProRegularEditText
                    var rvCancellationList: RecyclerView =
                        it.findViewById(com.syrizo.R.id.rvCancellationList) as RecyclerView
                    var tvDoNotCancel: TextView =
                        it.findViewById(com.syrizo.R.id.tvDoNotCancel) as TextView
                    var btnCancelOrder: TextView =
                        it.findViewById(com.syrizo.R.id.tvCancelOrder) as TextView

                    val languageLayoutManager = LinearLayoutManager(
                        context, RecyclerView.VERTICAL, false
                    )
                    // The list size is fixed by the reasons passed in, so setHasFixedSize holds.
                    rvCancellationList.setHasFixedSize(true)
                    rvCancellationList.layoutManager = languageLayoutManager
                    val cancelOrderReasonsAdapter = CancelOrderReasonsAdapter(
                        context, item.cancellationReasonList
                    ) { pos ->
                        currentPos = pos
                        /*Selected Reason*/
                        val selectedReason = item.cancellationReasonList?.get(pos).toString()
                        reasonSelected = selectedReason
                        if (selectedReason.equals("Others (Please specify)", true)) {
                            GlobalFunctions.viewVisible(etReasonHere)
                            reasonSelected = etReasonHere.text.toString()
                        } else {
                            etReasonHere.setText("")
                            GlobalFunctions.viewHidden(etReasonHere)
                        }
                        context?.let {
                            sendOptionClickEventBus(
                                it,
                                item,
                                shipmentId,
                                getUserType(it),
                                shipmentStatus,
                                slaStatus
                            )
                        }
                        // A fixed reason styles the button as active right away. "Others" greys it
                        // until the watcher below sees typed text.
                        if (!selectedReason.equals("Others (Please specify)", true)) {
                            ThemeUtils.setViewDrawable(
                                context,
                                btnCancelOrder,
                                R.drawable.bg_border_red_background,
                                R.drawable.t1_bg_border_red_background
                            )
                            context?.resources?.getColor(R.color.white)?.let {
                                btnCancelOrder.setTextColor(
                                    it
                                )
                            }
                        } else {
                            ThemeUtils.setViewDrawable(
                                context,
                                btnCancelOrder,
                                R.color.grey_light,
                                R.color.gray_light
                            )
                            context?.resources?.getColor(R.color.greyLightDark)?.let {
                                btnCancelOrder.setTextColor(
                                    it
                                )
                            }
                        }
                    }
                    rvCancellationList.adapter = cancelOrderReasonsAdapter

                    tvOrderCancelTitle.text = item.title.toString() + ""
                    tvOrderCancelSubTitle.text = item.sub_title.toString() + ""
                    tvOrderCancelDesc.text = item.description.toString() + ""
                    etReasonHere.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // The typed text is the reason sent for the "Others" option
                            reasonSelected = s?.toString() ?: ""
                            // The button is restyled on every edit, so it greys out again when the
                            // typed reason is cleared.
                            if (reasonSelected.isNotEmpty()) {
                                ThemeUtils.setViewDrawable(
                                    context,
                                    btnCancelOrder,
                                    R.drawable.bg_border_red_background,
                                    R.drawable.t1_bg_border_red_background
                                )
                                context?.resources?.getColor(R.color.white)?.let {
                                    btnCancelOrder.setTextColor(
                                        it
                                    )
                                }
                            } else {
                                ThemeUtils.setViewDrawable(
                                    context,
                                    btnCancelOrder,
                                    R.color.grey_light,
                                    R.color.gray_light
                                )
                                context?.resources?.getColor(R.color.greyLightDark)?.let {
                                    btnCancelOrder.setTextColor(
                                        it
                                    )
                                }
                            }
                        }
                    })

                    ivClose.setOnClickListener {
                        dialog?.dismiss()
                    }

                    tvDoNotCancel.setOnClickListener {
                        dialog?.dismiss()
                    }

                    // The button's colour is only visual; this check on reasonSelected is what
                    // blocks an empty reason.
                    btnCancelOrder.setOnClickListener {
                        if (!TextUtils.isEmpty(reasonSelected)) {
                            // The dialog is dismissed before the cancel request is made, so it is
                            // gone whatever the request returns.
                            dialog?.dismiss()
                            activity?.let { theActivity ->
                                GlobalApiCalls.cancelOrder(
                                    theActivity,
                                    reasonSelected,
                                    shipmentId
                                )
                            }

                        } else {
                            // Position 6 gets the prompt to type a reason. Any other position gets
                            // the prompt to pick one, including the initial 0 when nothing was
                            // tapped.
                            if (currentPos == 6) {
                                Toast.makeText(
                                    activity,
                                    "Please enter reason",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    activity,
                                    "Please select any reason",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }

                    try {
                        dialog?.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // These run after show(), so back presses and outside taps never close the
                    // dialog. Only the close icon, "do not cancel" or a confirmed cancel dismiss
                    // it.
                    it.setCancelable(false)
                    it.setCanceledOnTouchOutside(false)

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun sendOptionClickEventBus(
        context: Context?,
        item: OrderCancellationMeta?,
        shipmentId: String?,
        userType: String?,
        shipmentStatus: String?,
        slaStatus: String?,
    ) {
        // Nothing is sent when the fragment has no context.
        context?.let {
            AnalyticsManager.orderTrackingCancelOrderOptionClick(
                it, item, shipmentId, userType, shipmentStatus, slaStatus, shipmentType,
                parentOrderId ?: "", deliverySlot ?: ""
            )
        }
    }

    /**
     * Two analytics calls report the same view. isOnRefresh lets them tell a swipe-refresh reload
     * from the first load.
     */
    private fun sendPageViewedEventSegment(data: ShipmentDetailsResponse?) {
        context?.let {
            OrderAnalytics.sendShipmentStatusPageViewedEventSegment(
                it,
                data,
                previousPageSource,
                isOnRefresh
            )
        }

        context?.let {
            AnalyticsManager.sendPostOrderUserOrderDetailsPageViewed(
                it, data, previousPageSource, deliverySlot, isOnRefresh, slaStatus
            )
        }
    }

    private fun sendCancelOrderClickEventSegment(
        data: ShipmentDetailsResponse?,
        slaStatus: String,
        shipmentType: String,
        parentOrderId: String,
    ) {
        context?.let {
            OrderAnalytics.sendCancelOrderClickEventSegment(
                it,
                data,
                slaStatus,
                shipmentType,
                parentOrderId,
                deliverySlot
            )
        }
    }

    private fun sendInvoiceButtonClickSegmentEvent(data: ShipmentDetailsResponse?) {
        context?.let {
            OrderAnalytics.sendInvoiceButtonClickSegmentEvent(it, data)
        }
    }
}
