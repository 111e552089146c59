/*
 * Bundles a cart's product lists, stock and slot messages, loyalty items and totals into one
 * Parcelable value that can travel between Android components.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor, so every property type, including
 * Product and the message classes, must itself be parcelable.
 */
@Parcelize
data class CartProductsData(

    var combo: ArrayList<Product>? = null,

    var products: ArrayList<Product>,

    var addOn: ArrayList<Product>? = null,

    val ossProducts: List<Product>,

    val ooslotProducts: List<Product>,

    val loyaltyItem: List<LoyaltyItem>,

    val oostockMessage: String,

    val ooslotMessage: String,

    val cartSubtotal: Int?,

    val oostockMessages: OutOfStockSlotMessages? = null,

    val ooslotMessages: OutOfStockSlotMessages? = null,

    val isLoyaltyCustomer: MeatopiaErrorDialogMessage? = null,

    val cartTotal: Int? = null,

    val discount: Int? = null,

    val cartId: String? = "",

    var promotionMcvErrorProducts: ArrayList<Product>,

    var promotionOosProducts: ArrayList<Product>,

    var shipmentId: String? = "",
) : Parcelable
