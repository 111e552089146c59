/*
 * Bundles eligibility, subscription and auto-addition flags with nested subscription, loyalty and
 * renewal data.
 */
package com.syrizo.checkoutV2.model

/**
 * subscribed, cartLoyalty and autoRenewal have no default, so every constructor call must pass
 * them.
 */
data class MeatopiaDetails(
    val autoAddition: Any? = null,
    val isAutoAdditionEnabled:Boolean?=false,
    val isEligible: Boolean?=false,
    val isSubscribed: Boolean?=false,
    val subscribed: Subscribed?,
    val nonSubscribed : NonSubscribed?=null,
    val cartLoyalty: CartLoyalty?,
    val autoRenewal : AutoRenewal?
)
