/*
 * Holds auto-renewal and subscription flags read by Gson from JSON, each property bound to a
 * snake_case key by its SerializedName annotation.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so missing keys stay null; the Any? fields get whatever Gson
 * builds for their value, such as a String, Double, List or map.
 */
data class AutoRenewal (
    @SerializedName("is_enabled"                        ) val isEnabled                     : Boolean? = null,
    @SerializedName("sub_program_id"                    ) val subProgramId                  : Any?     = null,
    @SerializedName("update_payment_details_heading"    ) val updatePaymentDetailsHeading   : Any?     = null,
    @SerializedName("meatopia_page_message"             ) val meatopiaPageMessage           : String?  = null,
    @SerializedName("is_previously_subscribed"          ) val isPreviouslySubscribed        : Boolean? = null,
    @SerializedName("update_payment_details_body"       ) val updatePaymentDetailsBody      : Any?     = null,
    @SerializedName("is_user_subscribed"                ) val isUserSubscribed              : Boolean? = null,
    @SerializedName("cancel_reasons"                    ) val cancelReasons                 : Any?     = null

)
