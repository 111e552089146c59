/*
 * Mutable holder whose status, message and data strings map to same-named JSON keys and start
 * null.
 */
package com.syrizo.onboarding.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuestKeyModel {
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: String? = null

}
