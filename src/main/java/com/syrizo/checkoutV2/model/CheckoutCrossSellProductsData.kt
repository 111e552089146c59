/*
 * Parcelable wrapper around a list of cross-sell products, so the list can be passed between
 * components.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutCrossSellProductsData(
    val crossSellProductList: List<CrossSellProduct>
) : Parcelable
