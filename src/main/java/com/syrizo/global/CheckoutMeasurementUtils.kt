/*
 * Builds checkout analytics events for viewing the slot page, changing a slot and viewing the
 * payment gateway page, and turns a "dd-MM-yyyy" date into a readable label. The two slot methods
 * find the shipment whose id matches shipmentId and build one ProductSlotSelectionMapping per
 * product, each carrying a delivery message. They store that list in the caller's slotHashMap
 * under the shipment id. They then launch an IO coroutine that reads product source click records
 * from Room and cart items from the view model, and sends one event per item. The same mapping
 * list object goes into the map and into every event, so both refer to one list.
 */
package com.syrizo.global

import android.content.Context
import android.text.TextUtils


import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.room.AppDb
import com.syrizo.catalog.model.CartData
import com.syrizo.checkout.model.ProductSlotSelectionMapping
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.checkout.viewmodel.ShipmentsViewModel
import com.syrizo.checkout.viewmodel.TransactionStateViewModel
import com.syrizo.checkoutV2.events.ProductData
import com.syrizo.global.room.data.CartEntity

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CheckoutMeasurementUtils {

    /**
     * Returns at once when res is null. When the summary list is null or empty it also sends
     * nothing, because the coroutine sits inside that check. When slotHashMap is null the
     * coroutine still runs, but with an empty mapping list.
     */
    fun sendSlotPageViewed(
        context: Context,
        date: String,
        slot: String,
        shipmentId: String,
        res: ShipmentsResponse?,
        slotHashMap: HashMap<String, List<ProductSlotSelectionMapping>>?,
        cartTotal: String,
        meatopiaSelectedPlan: String,
        shipmentCount: Int,
        shipmentsViewModel: ShipmentsViewModel,
    ) {
        if (res == null) {
            return
        }
        val shipmentSummary = res.data.shipmentSummary
        // Declared outside the loop, so every summary whose id matches shipmentId adds its
        // products to this one list.
        var productSlotSelectionMappings: MutableList<ProductSlotSelectionMapping> = ArrayList()
        if (shipmentSummary != null && shipmentSummary.size > 0) {
            for (shipmentSummaryObj in shipmentSummary) {
                // The comparison ignores case, so a shipmentId that differs from the summary id
                // only in letter case still matches.
                if (shipmentId.equals(shipmentSummaryObj.id.toString(), ignoreCase = true)) {
                    if (slotHashMap != null) {
                        if (slotHashMap.containsKey(shipmentSummaryObj.id.toString())) {
                            // The old entry is removed before the new one is built. If this
                            // shipment has no products, nothing is put back, so the key ends up
                            // absent rather than holding stale data.
                            slotHashMap.remove(shipmentSummaryObj.id.toString())
                        }

                        val products = shipmentSummaryObj.products
                        if (products != null && products.isNotEmpty()) {
                            // todaysDate and currentDate both start at the current time and both
                            // move forward one day. This makes todayDate and curDate the same
                            // string, and tomorrowDate and nextDate the same string; one pair is
                            // used for weekday names and the other for exact string checks.
                            val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                            val currentDate = Calendar.getInstance()
                            val todaysDate = Calendar.getInstance()
                            val todayDate = dateFormat.format(todaysDate.time)
                            todaysDate.add(Calendar.DAY_OF_YEAR, 1)
                            val tomorrowDate = dateFormat.format(todaysDate.time)
                            val curDate = dateFormat.format(currentDate.time)
                            currentDate.add(Calendar.DATE, 1)
                            val nextDate = dateFormat.format(currentDate.time)
                            val curDay = GlobalFunctions.formatDateTime(curDate.toString(), "dd-MM-yyyy", "EEEE")
                            val nextDay = GlobalFunctions.formatDateTime(nextDate.toString(), "dd-MM-yyyy", "EEEE")
                            val selectedDy = GlobalFunctions.formatDateTime(date, "dd-MM-yyyy", "EEEE")
                            val selectedDate = GlobalFunctions.formatDateTime(date, "dd-MM-yyyy", "dd MMM")
                            // The label is chosen in three steps. If the selected weekday matches
                            // today's weekday and the date string is today's, the label is just
                            // "dd MMM". If the weekday matches tomorrow's and the date is
                            // tomorrow's, the label is "Tomorrow dd MMM". Otherwise it is "weekday
                            // dd MMM"; for example, a date seven days ahead shares today's weekday
                            // but fails the string check, so it gets the weekday prefix.
                            val selectedDateString: String = if (curDay.equals(selectedDy, true)
                            ) if (todayDate.equals(date, true)) selectedDate else "$selectedDy $selectedDate"
                            else if (nextDay.equals(selectedDy, true)) if (tomorrowDate.equals(
                                    date, true
                                )
                            ) "Tomorrow $selectedDate" else "$selectedDy $selectedDate"
                            else "$selectedDy $selectedDate"

                            for (product in products) {
                                val productSlotSelectionMapping = ProductSlotSelectionMapping()
                                productSlotSelectionMapping.productId = product.productId
                                // The message joins the date label and the slot text with a single
                                // space. The same message is set on every product of this
                                // shipment.
                                productSlotSelectionMapping.deliverySlotMessage =
                                    "$selectedDateString $slot"
                                productSlotSelectionMapping.shipmentId = shipmentId
                                productSlotSelectionMappings.add(productSlotSelectionMapping)
                            }
                            slotHashMap.put(
                                shipmentSummaryObj.id.toString(), productSlotSelectionMappings
                            )
                        }
                    }
                }
            }
            // Database and view model reads run on Dispatchers.IO, so this method returns before
            // any event is sent.
            CoroutineScope(Dispatchers.IO).launch {
                val productSourceClickInfos = AppDb.getInstance(context).productSourceClickInfoDao()
                    .getAllProductSourceInfo()
                var cartData: List<CartEntity> = ArrayList()
                // If loading the cart throws, cartData stays empty and no slot-page event is sent.
                try {
                    cartData = shipmentsViewModel.getAllCartItem()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Sends one event per cart item, covering the whole cart and not only the selected
                // shipment. Each event carries the full mapping list.
                for (cartObj in cartData) {
                    CartEntity.toCartData(CartData(), cartObj)?.let {
                        AnalyticsManager.shipmentSlotPageViewed(
                            context,
                            it,
                            productSourceClickInfos,
                            productSlotSelectionMappings,
                            "" + cartTotal,
                            meatopiaSelectedPlan,
                            shipmentCount
                        )
                    }
                }
            }
        }
    }

    /**
     * Works like sendSlotPageViewed. It also records the previous slot on each mapping, and it
     * sends events only for the products of the shipment at the position stored in shared
     * preferences, not for the whole cart.
     */
    fun sendSlotChange(
        context: Context,
        date: String,
        slot: String,
        shipmentId: String,
        res: ShipmentsResponse?,
        slotHashMap: HashMap<String, List<ProductSlotSelectionMapping>>?,
        previousDeliverySlot: String,
        previousDeliveryDate: String,
        cartTotal: String,
        meatopiaSelectedPlan: String,
        shipmentCount: Int,
        shipmentsViewModel: ShipmentsViewModel,
    ) {
        if (res == null) {
            return
        }
        val shipmentSummary = res.data.shipmentSummary
        var productSlotSelectionMappings: MutableList<ProductSlotSelectionMapping> = ArrayList()

        if (shipmentSummary != null && shipmentSummary.size > 0) {
            for (shipmentSummaryObj in shipmentSummary) {
                if (shipmentId.equals(shipmentSummaryObj.id.toString(), ignoreCase = true)) {
                    if (slotHashMap != null) {
                        if (slotHashMap.containsKey(shipmentSummaryObj.id.toString())) {
                            slotHashMap.remove(shipmentSummaryObj.id.toString())
                        }
                        val products = shipmentSummaryObj.products
                        if (products != null && products.isNotEmpty()) {
                            // The date-label logic here is the same as in sendSlotPageViewed and
                            // getFormattedDateTime; a change to one should be made to all three.
                            val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                            val currentDate = Calendar.getInstance()
                            val todaysDate = Calendar.getInstance()
                            val todayDate = dateFormat.format(todaysDate.time)
                            todaysDate.add(Calendar.DAY_OF_YEAR, 1)
                            val tomorrowDate = dateFormat.format(todaysDate.time)
                            val curDate = dateFormat.format(currentDate.time)
                            currentDate.add(Calendar.DATE, 1)
                            val nextDate = dateFormat.format(currentDate.time)
                            val curDay = GlobalFunctions.formatDateTime(curDate.toString(), "dd-MM-yyyy", "EEEE")
                            val nextDay = GlobalFunctions.formatDateTime(nextDate.toString(), "dd-MM-yyyy", "EEEE")
                            val selectedDy = GlobalFunctions.formatDateTime(date, "dd-MM-yyyy", "EEEE")
                            val selectedDate = GlobalFunctions.formatDateTime(date, "dd-MM-yyyy", "dd MMM")
                            val selectedDateString: String = if (curDay.equals(selectedDy, true)
                            ) {
                                if (todayDate.equals(date, true)) selectedDate else "$selectedDy $selectedDate"
                            }
                            else if (nextDay.equals(selectedDy, true)) {
                                if (tomorrowDate.equals(
                                        date, true
                                    )
                                ) "Tomorrow $selectedDate" else "$selectedDy $selectedDate"
                            } else "$selectedDy $selectedDate"

                            for (product in products) {
                                val productSlotSelectionMapping = ProductSlotSelectionMapping()
                                productSlotSelectionMapping.productId = product.productId
                                productSlotSelectionMapping.deliverySlotMessage =
                                    "$selectedDateString $slot"
                                productSlotSelectionMapping.shipmentId = shipmentId
                                // When no previous slot is given, the placeholder "Select delivery
                                // slot" is stored. Otherwise the message is the previous date and
                                // slot joined by a space.
                                if (!TextUtils.isEmpty(previousDeliverySlot)) {
                                    productSlotSelectionMapping.previousDeliverySlotMessage =
                                        "$previousDeliveryDate $previousDeliverySlot"
                                } else {
                                    productSlotSelectionMapping.previousDeliverySlotMessage =
                                        "Select delivery slot"
                                }
                                productSlotSelectionMappings.add(productSlotSelectionMapping)
                            }
                            slotHashMap.put(
                                shipmentSummaryObj.id.toString(), productSlotSelectionMappings
                            )
                        }
                    }
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val productSourceClickInfos =
                        AppDb.getInstance(context).productSourceClickInfoDao()
                            .getAllProductSourceInfo()
                    // Reads from res directly instead of slotHashMap, so the events follow the
                    // shipment order in the response.
                    val dataOrderRecycler = res.data.shipmentSummary
                    if (dataOrderRecycler != null) {
                        // The stored position counts from 1: a value of 2 selects
                        // dataOrderRecycler[1]. The size check keeps the index within the list for
                        // positive values.
                        val pos =
                            SharedPrefsGetSet.getSelectedShipmentForEventPosition(context)
                        if (dataOrderRecycler.isNotEmpty() && dataOrderRecycler.size >= pos) {
                            val shipmentList = dataOrderRecycler[pos - 1]
                            for (product in shipmentList.products) {
                                val productId = product.productId
                                // Each product is looked up in the cart by productId, and products
                                // that return no cart entry are skipped without an event.
                                val cartEntity =
                                    shipmentsViewModel.getCartItemById(productId)
                                cartEntity?.let {
                                    AnalyticsManager.changeShipmentSlot(
                                        context,
                                        CartEntity.toCartData(CartData(), it),
                                        productSourceClickInfos,
                                        productSlotSelectionMappings,
                                        "" + cartTotal,
                                        meatopiaSelectedPlan,
                                        shipmentCount
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends one payment-gateway event per cart item on an IO coroutine. The flags are passed as
     * the strings "Yes"/"No". The product data is matched from productsEventData when checkout is
     * enabled.
     */
    fun pgViewed(
        context: Context,
        walletAmount: Float,
        payAmount: Float,
        isSyrizoWalletUsed: Boolean,
        isContactLessSelected: Boolean,
        meatopiaSelectedPlan: String,
        subTotal: String,
        productSlotSelectionMappings: List<ProductSlotSelectionMapping>,
        finalAmountRs: String,
        discountAmount: String,
        paymentMethod: String,
        paymentofferid: String,
        finalamountpaid: String,
        orderId: String,
        shipmentcount: Int,
        transactionStateViewModel: TransactionStateViewModel,
        productsEventData: ArrayList<ProductData>,
        paymentMethodInfo1: String,
        paymentMethodInfo2: String,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val cartList = transactionStateViewModel.getAllCartItem()
            val productSourceClickInfos = AppDb.getInstance(context).productSourceClickInfoDao()
                .getAllProductSourceInfo()
            // The coupon check and the Yes/No flags do not depend on the cart item, so every event
            // in one call gets the same values.
            for (i in cartList.indices) {
                val cartObj = cartList[i]
                var totalCoupon = "No"
                // The coupon flag is "Yes" whenever a non-empty coupon is stored in shared
                // preferences, whatever the amounts are.
                if (!TextUtils.isEmpty(SharedPrefsGetSet.getCoupon(context))) {
                    totalCoupon = "Yes"
                }
                val syrizo_wallet_used = if (isSyrizoWalletUsed) "Yes" else "No"
                val donation = if (isContactLessSelected) "Yes" else "No"
                // A non-empty meatopiaSelectedPlan marks the user as "Yes". An empty plan gives
                // "No", and the empty plan string is still sent with the event.
                val meatopia_user = if (!TextUtils.isEmpty(meatopiaSelectedPlan)) "Yes" else "No"
                val cartData = CartEntity.toCartData(CartData(), cartObj)
                var productData : ProductData = ProductData()
                // Product data is matched by productId, ignoring case, and the first match wins.
                // With checkout disabled or no match, a new empty ProductData is sent.
                if (SharedPrefsGetSet.isCheckoutEnabled(context)) {
                    for (rudderProduct in productsEventData) {
                        if (cartData.productId.equals(rudderProduct.productId, true)) {
                            productData = rudderProduct
                            break
                        }
                    }
                }
                // The event is sent only when the wallet cannot cover the amount. For example,
                // walletAmount 100 and payAmount 250 sends it, while walletAmount 300 and
                // payAmount 250 sends nothing. Equal amounts also send nothing.
                if (walletAmount < payAmount) {
                    val couponCode = SharedPrefsGetSet.getCoupon(context)
                    AnalyticsManager.paymentGatewayPageViewed(
                        context,
                        cartData,
                        subTotal,
                        productSourceClickInfos,
                        productSlotSelectionMappings,
                        finalAmountRs,
                        discountAmount,
                        "",
                        meatopia_user,
                        meatopiaSelectedPlan,
                        donation,
                        totalCoupon,
                        couponCode,
                        syrizo_wallet_used,
                        paymentMethod,
                        paymentofferid,
                        finalamountpaid,
                        orderId,
                        shipmentcount,
                        productData,
                        paymentMethodInfo1,
                        paymentMethodInfo2
                    )
                }
            }
        }
    }

    /**
     * Returns the same label the slot methods build ("dd MMM", "Tomorrow dd MMM" or "weekday dd
     * MMM") for a date in "dd-MM-yyyy" form. Any exception while formatting gives an empty string.
     */
    fun getFormattedDateTime(date: String): String {
        try {
            val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
            val currentDate = Calendar.getInstance()
            val todaysDate = Calendar.getInstance()
            val todayDate = dateFormat.format(todaysDate.time)
            todaysDate.add(Calendar.DAY_OF_YEAR, 1)
            val tomorrowDate = dateFormat.format(todaysDate.time)
            val curDate = dateFormat.format(currentDate.time)
            currentDate.add(Calendar.DATE, 1)
            val nextDate = dateFormat.format(currentDate.time)

            val curDay = GlobalFunctions.formatDateTime(curDate.toString(), "dd-MM-yyyy", "EEEE")
            val nextDay = GlobalFunctions.formatDateTime(nextDate.toString(), "dd-MM-yyyy", "EEEE")
            val selectedDy = GlobalFunctions.formatDateTime(date, "dd-MM-yyyy", "EEEE")
            val selectedDate = GlobalFunctions.formatDateTime(date, "dd-MM-yyyy", "dd MMM")

            // The weekday is compared first and the exact date string second. Because of that, a
            // date that matches today's or tomorrow's weekday but falls in a different week still
            // gets the weekday prefix.
            return if (curDay.equals(selectedDy, true)
            ) {
                if (todayDate.equals(date, true)) selectedDate else "$selectedDy $selectedDate"
            }
            else if (nextDay.equals(selectedDy, true)) {
                if (tomorrowDate.equals(
                        date, true
                    )
                ) "Tomorrow $selectedDate" else "$selectedDy $selectedDate"
            } else "$selectedDy $selectedDate"
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
