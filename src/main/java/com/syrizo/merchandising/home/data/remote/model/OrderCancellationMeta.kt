/*
 * Holds an order's cancellation texts and reason choices, as read by Gson.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The reason key starts with a capital C; the list and each entry may be null.
 */
data class OrderCancellationMeta(
	@SerializedName("Cancellation_reason")
	val cancellationReason: List<String?>? = null,
	@SerializedName("sub_title")
	val subTitle: String? = null,
	@SerializedName("description")
	val description: String? = null,
	@SerializedName("disable_cancel_description")
	val disableCancelDescription: String? = null,
	@SerializedName("title")
	val title: String? = null
)
