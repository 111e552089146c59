/*
 * Bundles a subscription flag and info, a cta string and product details, all nullable; a null
 * hasSubscription is distinct from false.
 */
package com.syrizo.infiniti.domain.model

data class InfinitiData(
    val hasSubscription: Boolean? = null,
    val subscriptionInfo: SubscriptionInfo? = null,
    val cta: String? = null,
    val productDetails: List<InfinitiProductDetails>? = null
)
