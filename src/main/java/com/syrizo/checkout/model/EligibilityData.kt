/*
 * Gson model of a wallet eligibility response: whether the user is eligible and linked, the
 * account id and balance, a token, and any offers. Every field is nullable, so a missing key reads
 * as null.
 */
package com.syrizo.checkout.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key token is mapped onto directWalletToken.
 */
data class EligibilityData(
    @SerializedName("is_eligible")
    var isEligible: Boolean? = null,

    @SerializedName("linked")
    var linked: Boolean? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("balance")
    var balance: Float? = null,

    @SerializedName("token")
    var directWalletToken: String? = null,

    @SerializedName("offers")
    var offers: List<Offer>? = null
)
