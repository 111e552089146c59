/*
 * Holds the content of a bottom sheet as read by Gson: free texts, nested text, plan, button and
 * membership objects, plus experiment and variant labels.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * Each annotation binds a JSON key to the backing field Gson fills; every property defaults to
 * null, so a key absent from the JSON leaves its property null.
 */
data class BottomSheetDetails(

    @field:SerializedName("logo")
    val logo: String? = null,

    @field:SerializedName("displayText")
    val displayText: DisplayTextObj? = null,

    @field:SerializedName("displaySubText")
    val displaySubText: DisplayTextObj? = null,

    @field:SerializedName("persuasionText")
    val persuasionText: String? = null,

    @field:SerializedName("actionText")
    val actionText: String? = null,

    @field:SerializedName("planDetails")
    val planDetails: PlanDetails? = null,

    @field:SerializedName("primaryCta")
    val primaryCta: CtaObj? = null,

    @field:SerializedName("secondaryCta")
    val secondaryCta: CtaObj? = null,

    @field:SerializedName("experimentName")
    val experimentName: String? = null,

    @field:SerializedName("variantName")
    val variantName: String? = null,

    @field:SerializedName("membershipState")
    val membershipState: MembershipStateData? = null
)
