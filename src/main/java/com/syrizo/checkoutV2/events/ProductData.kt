package com.syrizo.checkoutV2.events

import android.os.Parcelable
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import kotlinx.parcelize.Parcelize

/**
 * What the checkout knows of one cart product for the payment and order events: its shipment and
 * slot, the offers and wallet state, the handling fee and its weights. Travels to the payment
 * screens in the "productsEventData" extra. The checkout fills it under the names of its
 * constructor; the events read the same values under the names below.
 */
@Parcelize
data class ProductData(
    var pdId: String? = null,
    var totalUniqueProducts: Int? = null,
    var shipmentId: Int? = null,
    var availableDeliveryType: String? = null,
    var slotAndLabels: String? = null,
    var isLoyaltyPlanProductAdded: Boolean = false,
    var walletUsed: Boolean? = null,
    var cashBackAmt: Int? = null,
    var walletBalance: Int? = null,
    var discount: Int? = null,
    var getTotalAvailableCoins: Int? = null,
    var totalAvailable: Int? = null,
    var couponCodesApplied: String? = null,
    var pd_type: String? = null,
    var finalPrice: Int? = null,
    var coupon: Boolean? = null,
    var isHandlingFeeEnabled: Boolean = false,
    var handlingFeeAmount: Int = 0,
    var discountedHandlingFee: Int = 0,
    var grossAndNet: GrossEventData? = null
) : Parcelable {

    val productId: String? get() = pdId

    val shipmentCount: Int? get() = totalUniqueProducts

    val shipmentNumber: Int? get() = shipmentId

    val deliveryType: String? get() = availableDeliveryType

    val deliverySlot: String? get() = slotAndLabels

    val cashbackutilisedamount: Int? get() = cashBackAmt

    val walletbalance: Int? get() = walletBalance

    val totaldiscount: Int? get() = discount

    val couponcount: Int? get() = getTotalAvailableCoins

    val availablecount: Int? get() = totalAvailable

    val couponCode: String? get() = couponCodesApplied

    val itemtype: String? get() = pd_type

    val platformFeeStatus: Boolean get() = isHandlingFeeEnabled

    val basePlatformFee: Int get() = handlingFeeAmount

    val discountedPlatformFee: Int get() = discountedHandlingFee

    val grossEventData: GrossEventData? get() = grossAndNet
}
