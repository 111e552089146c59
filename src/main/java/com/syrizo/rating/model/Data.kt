/*
 * Maps one rating payload from JSON to a Kotlin object through Gson, with each @SerializedName
 * giving the exact wire key, so keys mix snake_case and camelCase and must match the payload
 * character for character, as with rating_nudge_product_sufix_label behind
 * ratingNudgeProductSuffixLabel.
 */
package com.syrizo.rating.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * build through, leaving basicInfo, eventInfo and feedbackItems as fresh empty instances when
 * their keys are absent, while other missing fields stay null.
 */
data class Data (

    @SerializedName("shipment_id"     ) var shipmentId    : String?           = null,
    @SerializedName("noOfReviews"     ) var noOfReviews   : Int?           = null,
    @SerializedName("basic_info"      ) var basicInfo     : BasicInfo?        = BasicInfo(),
    @SerializedName("customer_key"    ) var customerKey   : String?           = null,
    @SerializedName("order_date"      ) var orderDate     : String?           = null,
    @SerializedName("feedbackItems"   ) var feedbackItems : ArrayList<FeedbackItems> = arrayListOf(),
    @SerializedName("submittedAt"     ) var submittedAt   : String?           = null,
    @SerializedName("review_id"     ) var reviewId   : String?           = null,
    @SerializedName("event_info"      ) var eventInfo     : EventInfo?        = EventInfo(),
    @SerializedName("overAllDeliveryRating") var overAllDeliveryRating: Int? = null,
    @SerializedName("nudge_title_v1"         ) var nudgeTitleV1    : String?           = null,
    @SerializedName("contact_us_enabled") var contactUsEnabled: Boolean? = null,
    @SerializedName("call_customer_care_text_v1") var callCustomerCareTextV1: String? = null,
    @SerializedName("contact_us_cta_label") var contactUsCtaLabel: String? = null,
    @SerializedName("delivered_time_label") var deliveredTimeLabel: String? = null,
    @SerializedName("rating_nudge_product_prefix_label") var ratingNudgeProductPrefixLabel: String? = null,
    @SerializedName("rating_nudge_product_sufix_label") var ratingNudgeProductSuffixLabel: String? = null
)
