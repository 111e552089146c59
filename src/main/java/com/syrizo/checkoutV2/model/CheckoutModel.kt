/*
 * Gson-mapped checkout response with an optional data list and an "errors" list.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class CheckoutModel(
        val data: ArrayList<CheckoutData>? = null,

        @SerializedName("errors")
        var errors: ArrayList<Error>,
)
