/*
 * Holds one JSON entry with a key, attribute, message and numeric value, read by Gson.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only attribute and value are var, so only they can change after parsing.
 */
data class SplitItem(

	@SerializedName("attribute")
	var attribute: String? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("value")
	var value: Double? = null,

	@SerializedName("key")
	val key: String? = null
)
