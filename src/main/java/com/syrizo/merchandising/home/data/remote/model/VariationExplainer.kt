/*
 * Gson model for an explainer made of a title, content lines, a header total, a status and
 * optional overdue, extra grammage and edit-order sections; every field is nullable and defaults
 * to null.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class VariationExplainer(

	@field:SerializedName("overdue")
	val overdue: Overdue? = null,

	@field:SerializedName("extraGrammage")
	val extraGrammage: ExtraGrammage? = null,

	@field:SerializedName("edit_order")
	val editOrder: EditOrder? = null,

	@field:SerializedName("line_items")
	val lineItems: List<Any>? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("header_total_amount")
	val headerTotalAmount: Double? = null,

	@field:SerializedName("content")
	val content: List<String>? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
