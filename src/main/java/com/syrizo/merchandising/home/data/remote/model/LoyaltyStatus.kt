/*
 * Holds a user's loyalty state parsed by Gson from a remote response; every field is nullable and
 * defaults to null, so keys absent from the JSON stay null.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Keys mix snake_case and camelCase, so each SerializedName must match exactly; the three Any
 * fields come back as Gson's generic maps, lists or primitives.
 */
data class LoyaltyStatus(
	@SerializedName("subscribed")
	val subscribed: Subscribed? = null,
	@SerializedName("auto_addition")
	val autoAddition: Any? = null,
	@SerializedName("is_auto_addition_enabled")
	val isAutoAdditionEnabled: Boolean? = null,
	@SerializedName("cart_loyalty")
	val cartLoyalty: Any? = null,
	@SerializedName("non_subscribed")
	val nonSubscribed: Any? = null,
	@SerializedName("is_subscribed")
	val isSubscribed: Boolean? = null,
	@SerializedName("tncDeepLink")
	val tncDeepLink: String? = null,
	@SerializedName("is_eligible")
	val isEligible: Boolean? = null,
	@SerializedName("auto_renewal")
	val autoRenewal: AutoRenewal? = null,
	@SerializedName("bannerMessage")
	val bannerMessage: String? = null
)
