/*
 * Holds an order's billing figures as Gson reads them from JSON, with every amount a nullable
 * Float and the coupon a String. Every property defaults to null, so a key missing from the
 * payload leaves its property null rather than zero, and callers must handle null before doing
 * arithmetic on these values.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by each SerializedName value, not by the property name. For example, the
 * key "syrizoCashP" fills syrizoCashPlus, so renaming a property leaves the wire format unchanged,
 * while editing an annotation changes which key is read.
 */
data class BillingDetailsV2(
    @SerializedName("subTotal") var subTotal: Float? = null,
    @SerializedName("deliveryCharges") var deliveryCharges: Float? = null,
    @SerializedName("contactlessCharges") var contactlessCharges: Float? = null,
    @SerializedName("discount") var discount: Float? = null,
    @SerializedName("totalInstantDiscountAmount") var totalInstantDiscountAmount: Float? = null,
    @SerializedName("coupon") var coupon: String? = null,
    @SerializedName("syrizoWallet") var syrizoWallet: Float? = null,
    @SerializedName("promoWalletAmount") var promoWalletAmount: Float? = null,
    @SerializedName("txnWalletAmount") var txnWalletAmount: Float? = null,
    @SerializedName("customerPaidAmount") var customerPaidAmount: Float? = null,
    @SerializedName("totalAmount") var totalAmount: Float? = null,
    @SerializedName("orderModificationAmount") var orderModificationAmount: Float? = null,
    @SerializedName("totalAmountPayable") var totalAmountPayable: Float? = null,
    @SerializedName("totalAmountPaid") var totalAmountPaid: Float? = null,
    @SerializedName("orderTotal") var orderTotal: Float? = null,
    @SerializedName("walletAmount") var walletAmount: Float? = null,
    @SerializedName("syrizoCash") var syrizoCash: Float? = null,
    @SerializedName("syrizoCashP") var syrizoCashPlus: Float? = null,
    @SerializedName("cgst") var cgst: Float? = null,
    @SerializedName("sgst") var sgst: Float? = null,
    @SerializedName("igst") var igst: Float? = null,
    @SerializedName("utgst") var utgst: Float? = null
)
