/*
 * Shows a home-page card for the first shipment of an active order. The layout is inflated once in
 * init and filled in by populateView. populateView picks one of three looks from the payment
 * status string and sets the texts, images, styles and button size. For successful payments it
 * first stores trackLink, isActiveOrderPayble and stateId, then setActiveOrderStatus reads them to
 * choose the action label. Clicks on the inner layout go to IOrderTrackingViewClickListener with
 * the whole response, and each branch resets the styling the other branches change.
 */
package com.syrizo.merchandising.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.syrizo.R
import com.syrizo.merchandising.home.data.remote.model.ActiveOrderResponse
import com.syrizo.merchandising.home.data.remote.model.ShipmentsItem
import com.syrizo.merchandising.home.utils.extensions.load

class OrderTrackingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private lateinit var parentView: ConstraintLayout
    private lateinit var tvActiveOrderState : TextView
    private lateinit var tvViewOrderStatusPage : TextView
    private lateinit var ivStatusImage : ImageView
    private lateinit var tvOrderIdNum : TextView
    private lateinit var tvSubState: TextView
    /**
     * Optional receiver for clicks on the inner layout; when it is null, clicks do nothing.
     */
    var iOrderTrackingViewClickListener: IOrderTrackingViewClickListener? = null
    /**
     * An empty string means the shipment has no tracking link, and setActiveOrderStatus relies on
     * that.
     */
    var trackLink : String = ""
    var isActiveOrderPayble : Boolean = false
    /**
     * Zero-based index into shipmentStages, taken from the first shipment's one-based state id; it
     * falls back to 0 when that id is null.
     */
    var stateId : Int = 0

    init {
        // Passing true attaches the inflated layout to this card, so the lookups below search the
        // card's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_ordertracking_homepage, this, true)
        parentView = view.findViewById(R.id.parentLayout)
        ivStatusImage = view.findViewById(R.id.ivStatusImage)
        tvActiveOrderState = view.findViewById(R.id.tvStatusText)
        tvOrderIdNum = view.findViewById(R.id.tvOrderIdNum)
        tvSubState = view.findViewById(R.id.tvShipmentMessage)
        tvViewOrderStatusPage = view.findViewById(R.id.tvViewOrderStatusPage)
    }

    fun populateView(activeOrderResponse: ActiveOrderResponse) {
        // Schedules a redraw of the card.
        invalidate()

        // The listener is read when the click happens, not here, so it can be set after
        // populateView.
        parentView.setOnClickListener {
            iOrderTrackingViewClickListener?.onViewClicked(activeOrderResponse)
        }

        // Returning true marks every touch delivered to this card's own listener as handled.
        this.setOnTouchListener { view, motionEvent ->
            true
        }
        activeOrderResponse.data?.let {
            // Only the first shipment is shown. An empty or missing list leaves the card exactly
            // as it was.
            if (!it.shipments.isNullOrEmpty()) {

                it.shipments?.get(0)?.let { activeOrder ->
                    // Shipment stages are indexed from zero, state ids from one
                    stateId = activeOrder.stateId?.minus(1) ?: 0
                    if(!activeOrder.shipmentItems.isNullOrEmpty()) {
                        // Any payment status other than the three strings below leaves the views
                        // unchanged.
                        when (it.paymentInfo?.paymentStatus) {

                            "CREATED_WITH_SUCCESS" -> {

                                if(!activeOrder.homepageDate?.imgShipment.isNullOrEmpty()){
                                    ivStatusImage.load(activeOrder.homepageDate?.imgShipment ?: " ")
                                }
                                if(!activeOrder.shipmentMessages?.image.isNullOrEmpty()){
                                    ivStatusImage.load(activeOrder.shipmentMessages?.image ?: " ")
                                }

                                // One item gives "Item", any other count gives "Items". For
                                // example, 3 items with overdue text "2 days" become "3 Items",
                                // the separator and "2 days". With no overdue text the result is
                                // "1 Item" followed by a trailing space.
                                var noOfItem: String
                                val itemCount = activeOrder.shipmentItems?.size

                                noOfItem = if (itemCount == 1) {
                                    "Item"
                                } else {
                                    "Items"
                                }

                                var overdueStatus = ""
                                if (!it.overdue?.overdueText.isNullOrEmpty()) {
                                    overdueStatus = "\u2022 ${it.overdue?.overdueText}"
                                }

                                tvSubState.text = "$itemCount $noOfItem $overdueStatus"
                                // shipmentStages must hold an entry at stateId. For example, state
                                // id 3 reads the third stage, at index 2.
                                tvActiveOrderState.text = activeOrder.shipmentStages?.get(stateId)?.statusMessage ?: ""
                                tvOrderIdNum.text = activeOrder.shipmentStages?.get(stateId)?.message?:""
                                // This is cleared before the check so that a link from an earlier
                                // populateView call is not carried over.
                                trackLink = ""
                                if (!activeOrder.trackLink.isNullOrEmpty()) {
                                    trackLink = activeOrder.trackLink!!
                                }
                                isActiveOrderPayble = activeOrder.amount?.isPayble!!
                                // Must come after trackLink and isActiveOrderPayble are assigned,
                                // because setActiveOrderStatus reads both. The raw one-based id is
                                // passed here, not stateId.
                                setActiveOrderStatus(activeOrder.stateId ?: 1)

                                // Undoes the red background, white text and Title6 style that the
                                // failure and unknown branches apply to the same views.
                                tvViewOrderStatusPage.background = null
                                tvViewOrderStatusPage.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary_1))
                                TextViewCompat.setTextAppearance(tvOrderIdNum, R.style.Title7)
                                tvOrderIdNum.setTextColor(ContextCompat.getColor(context, R.color.theme_grey_color))

                                loadOrderStatusImage(activeOrder)

                                // Restores wrap-content sizing after the failure branch's fixed
                                // 28dp by 72dp button.
                                tvViewOrderStatusPage.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                tvViewOrderStatusPage.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                tvViewOrderStatusPage.gravity = Gravity.START or Gravity.TOP
                            }
                            "CREATED_WITH_UNKNOWN" -> {

                                tvViewOrderStatusPage.background = null
                                tvViewOrderStatusPage.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary_1))
                                tvViewOrderStatusPage.text = "View Status"
                                TextViewCompat.setTextAppearance(tvOrderIdNum, R.style.Title6)
                                tvOrderIdNum.text = "Payment unsuccessful!"
                                tvOrderIdNum.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary_1))
                                tvActiveOrderState.text = "Order Created"

                                loadOrderStatusImage(activeOrder)

                                tvViewOrderStatusPage.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                tvViewOrderStatusPage.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                                tvViewOrderStatusPage.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                tvViewOrderStatusPage.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                tvViewOrderStatusPage.gravity = Gravity.START or Gravity.TOP
                            }
                            "CREATED_WITH_FAILURE" -> {

                                tvViewOrderStatusPage.background = ContextCompat.getDrawable(context, R.drawable.t1_bg_rounded_corners_red)
                                tvViewOrderStatusPage.setTextColor(ContextCompat.getColor(context, R.color.white))
                                tvViewOrderStatusPage.text = "Retry"
                                TextViewCompat.setTextAppearance(tvOrderIdNum, R.style.Title6)
                                tvOrderIdNum.text = "Awaiting payment..."
                                tvOrderIdNum.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary_1))
                                tvActiveOrderState.text = "Order Created"

                                loadOrderStatusImage(activeOrder)

                                tvViewOrderStatusPage.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen._28dp)
                                tvViewOrderStatusPage.layoutParams.width = context.resources.getDimensionPixelSize(R.dimen._72dp)
                                tvViewOrderStatusPage.gravity = Gravity.CENTER
                            }
                        }
                    }
                }

            }
        }

    }

    /**
     * Each non-empty URL is loaded in turn, so when both are present the shipment-message image is
     * requested last.
     */
    private fun loadOrderStatusImage(selectedOrder: ShipmentsItem) {
        if(!selectedOrder.homepageDate?.imgShipment.isNullOrEmpty()){
            ivStatusImage.load(selectedOrder.homepageDate?.imgShipment ?: " ")
        }
        if(!selectedOrder.shipmentMessages?.image.isNullOrEmpty()){
            ivStatusImage.load(selectedOrder.shipmentMessages?.image ?: " ")
        }

    }

    /**
     * Chooses the action label from the one-based state id. For example, state 3 with a tracking
     * link and a payable amount gives "Track & Pay". State 4 with nothing payable, or an id
     * outside 1 to 4, keeps whatever label the button already had.
     */
    private fun setActiveOrderStatus(activeOrderStateId : Int){
        when(activeOrderStateId){
            1 -> {
                tvViewOrderStatusPage.text = "View"
            }
            2 -> {
                tvViewOrderStatusPage.text = "View"
            }
            3 -> {
                if(trackLink.isEmpty()) {
                    if(isActiveOrderPayble) {
                        tvViewOrderStatusPage.text = "Pay"
                    }else{
                        tvViewOrderStatusPage.text = "View"
                    }
                }else{
                    if(isActiveOrderPayble) {
                        tvViewOrderStatusPage.text = "Track & Pay"
                    }else{
                        tvViewOrderStatusPage.text = "Track"
                    }
                }
            }
            4 -> {
                if(isActiveOrderPayble) {
                    tvViewOrderStatusPage.text = "Pay"
                }
            }
        }
    }

    /**
     * Implemented by the host to react to a tap on the card. It receives the same response that
     * was last passed to populateView.
     */
    interface IOrderTrackingViewClickListener{
        fun onViewClicked(activeOrderResponse: ActiveOrderResponse)
    }
}
