/*
 * Holds one page of a product-listing JSON response as Gson reads it, binding each snake_case key
 * to a camelCase property through @SerializedName.
 */
package com.syrizo.productsdiscovery.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key missing from the JSON stays null, and callers must
 * check each one before use. Because data, error and message are typed Any, Gson fills them with
 * generic values: objects become maps, arrays become lists and numbers become Double. Reading item
 * fields therefore needs casts or a second mapping step.
 */
data class Products(
    @SerializedName("cat_id")
    var catId: Int?,
    @SerializedName("city_id")
    var cityId: Int?,
    @SerializedName("data")
    var `data`: List<Any>?,
    @SerializedName("error")
    var error: Any?,
    @SerializedName("express_count")
    var expressCount: Int?,
    @SerializedName("express_scheduled_count")
    var expressScheduledCount: Int?,
    @SerializedName("hub_id")
    var hubId: Int?,
    @SerializedName("item_count")
    var itemCount: Int?,
    @SerializedName("item_count_discounted")
    var itemCountDiscounted: Int?,
    @SerializedName("item_count_express")
    var itemCountExpress: Int?,
    @SerializedName("item_count_oos")
    var itemCountOos: Int?,
    @SerializedName("item_count_scheduled")
    var itemCountScheduled: Int?,
    @SerializedName("item_count_scheduled_notsameday")
    var itemCountScheduledNotsameday: Int?,
    @SerializedName("item_count_scheduled_sameday")
    var itemCountScheduledSameday: Int?,
    @SerializedName("message")
    var message: Any?,
    @SerializedName("oos_count")
    var oosCount: Int?,
    @SerializedName("page_no")
    var pageNo: Int?,
    @SerializedName("requestPayLoad")
    var requestPayLoad: RequestPayLoad?,
    @SerializedName("scheduled_count")
    var scheduledCount: Int?,
    @SerializedName("size")
    var size: Int?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("total_count")
    var totalCount: Int?
)
