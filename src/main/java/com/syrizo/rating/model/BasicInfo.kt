/*
 * Holds the delivery-rating payload that Gson reads from JSON, where each property is filled from
 * the key named in its SerializedName annotation rather than from its Kotlin name.
 */
package com.syrizo.rating.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * Gson calls before filling fields; a key missing from the JSON therefore leaves its default. That
 * gives null for most properties, empty lists for itemList and itemImages, and 0, not null, for
 * cityId. Keys must match exactly, including the camel-cased "textQuestion" among the snake-cased
 * ones.
 */
data class BasicInfo(
        @SerializedName("delivery_date") var deliveryDate:String?=null,
        @SerializedName("delivered_date") var deliveredDate:String?=null,
        @SerializedName("hub_id") var hubId:Int?=null,
        @SerializedName("item_list") var itemList: ArrayList<ItemList> =ArrayList(),
        @SerializedName("item_images") var itemImages: ArrayList<String> =ArrayList(),
        @SerializedName("items_message") var itemsMessage:String?=null,
        @SerializedName("rating_title") var ratingTitle:String?=null,
        @SerializedName("phone") var phone:String?=null,
        @SerializedName("call_customer_care_text") var callCustomerCareText:String?=null,
        @SerializedName("not_delivered_message") var notDeliveredMessage:String?=null,
        @SerializedName("return_call_from_chc") var returnCallFromChc:String?=null,
        @SerializedName("return_call_rating") var returnCallRating:String?=null,
        @SerializedName("textQuestion") var textQuestion:String?=null,
        @SerializedName("nudge_icon") var nudgeIcon:String?=null,
        @SerializedName("nudge_title") var nudgeTitle:String?=null,
        @SerializedName("rating_modal_delivered_msg") var ratingModalDeliveredMsg:String?=null,
        @SerializedName("rating_nudge_items_message") var ratingNudgeItemsMessage:String?=null,
        @SerializedName("rating_nudge_items_message_v2") var ratingNudgeItemsMessageV2:String?=null,
        @SerializedName("rating_nudge_delivered_msg") var ratingNudgeDeliveredMsg:String?=null,
        @SerializedName("rating_nudge_delivered_msg_v2") var ratingNudgeDeliveredMsgV2:String?=null,
        @SerializedName("city_id") var cityId:Int? = 0,
        @SerializedName("success_animation_url")var successAnimationUrl:String?=null,
        @SerializedName("success_animation_msg")var successAnimationMsg:String?=null

)
