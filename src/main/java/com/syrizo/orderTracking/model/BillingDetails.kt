/*
 * Holds one order's billing figures as Gson maps them from JSON, with each property bound to a
 * snake_case key by its SerializedName annotation. The class has no methods of its own, so callers
 * read and set the mutable properties directly.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and Gson leaves
 * a property null when its key is missing from the JSON, which means callers must null-check each
 * figure. The amounts are Float, so a value such as 0.1 is stored only approximately. As a data
 * class, equals and hashCode compare all 22 properties, and because they are var, the hash changes
 * whenever one is reassigned.
 */
data class BillingDetails(
    @SerializedName("sub_total")
    var subTotal: Float? = null,

    @SerializedName("delivery_charges")
    var deliveryCharges: Float? = null,

    @SerializedName("contactless_charges")
    var contactlessCharges: Float? = null,

    @SerializedName("discount")
    var discount: Float? = null,

    @SerializedName("total_instant_discount_amount")
    var totalInstantDiscountAmount: Float? = null,

    @SerializedName("coupon")
    var coupon: String? = null,

    @SerializedName("syrizo_wallet")
    var syrizoWallet: Float? = null,

    @SerializedName("promo_wallet_amount")
    var promoWalletAmount: Float? = null,

    @SerializedName("txn_wallet_amount")
    var txnWalletAmount: Float? = null,

    @SerializedName("customer_paid_amount")
    var customerPaidAmount: Float? = null,

    @SerializedName("total_amount")
    var totalAmount: Float? = null,

    @SerializedName("order_modification_amount")
    var orderModificationAmount: Float? = null,

    @SerializedName("total_amount_payable")
    var totalAmountPayable: Float? = null,

    @SerializedName("total_amount_paid")
    var totalAmountPaid: Float? = null,

    @SerializedName("order_total")
    var orderTotal: Float? = null,

    @SerializedName("wallet_amount")
    var walletAmount: Float? = null,

    @SerializedName("syrizo_cash")
    var syrizoCash: Float? = null,

    @SerializedName("syrizo_cash_p")
    var syrizoCashPlus: Float? = null,

    @SerializedName("cgst")
    var cgst: Float? = null,

    @SerializedName("sgst")
    var sgst: Float? = null,

    @SerializedName("igst")
    var igst: Float? = null,

    @SerializedName("utgst")
    var utgst: Float? = null
)
