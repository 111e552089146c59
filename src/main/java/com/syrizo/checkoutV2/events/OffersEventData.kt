package com.syrizo.checkoutV2.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The checkout's offers state for analytics: items, the coupon shown or applied, coupon counts,
 * wallet use and the bill totals. The checkout fills it under the offer names; the events read it
 * under the coupon and wallet names below, which are the same values.
 */
@Parcelize
data class OffersEventData(
    var totalItemCount: Int? = null,
    var offerCount: Int? = null,
    var couponIsSelected: Boolean? = null,
    var offerAvailDataSource: String? = null,
    var offerTitle: String? = null,
    var offerSubTitle: String? = null,
    var offerActionType: String? = null,
    var totalOfferCount: Int? = null,
    var totalAvailableOffers: Int? = null,
    var syrizoWalletAvailableAmount: Int? = null,
    var licWalletIsSelected: Boolean? = null,
    var syrizoWalletDeductedAmount: Int? = null,
    var totalSavingAmount: Int? = null,
    var payableAmount: Int? = null,
    var itemTotalAmount: Int? = null,
    var itemType: String? = null
) : Parcelable {

    var itemCount: Int?
        get() = totalItemCount
        set(value) { totalItemCount = value }

    /** 1: best offer not shown, 2: best offer shown, 3: coupon applied. */
    var couponState: Int?
        get() = offerCount
        set(value) { offerCount = value }

    var coupon: Boolean?
        get() = couponIsSelected
        set(value) { couponIsSelected = value }

    var couponCode: String?
        get() = offerAvailDataSource
        set(value) { offerAvailDataSource = value }

    var couponText: String?
        get() = offerTitle
        set(value) { offerTitle = value }

    var couponSubText: String?
        get() = offerSubTitle
        set(value) { offerSubTitle = value }

    var couponType: String?
        get() = offerActionType
        set(value) { offerActionType = value }

    var couponCount: Int?
        get() = totalOfferCount
        set(value) { totalOfferCount = value }

    var availableCount: Int?
        get() = totalAvailableOffers
        set(value) { totalAvailableOffers = value }

    var walletBalance: Int?
        get() = syrizoWalletAvailableAmount
        set(value) { syrizoWalletAvailableAmount = value }

    var walletUsed: Boolean?
        get() = licWalletIsSelected
        set(value) { licWalletIsSelected = value }

    var cashbackUtilisedAmount: Int?
        get() = syrizoWalletDeductedAmount
        set(value) { syrizoWalletDeductedAmount = value }

    var totalDiscount: Int?
        get() = totalSavingAmount
        set(value) { totalSavingAmount = value }

    var total: Int?
        get() = payableAmount
        set(value) { payableAmount = value }

    var itemTotal: Int?
        get() = itemTotalAmount
        set(value) { itemTotalAmount = value }
}
