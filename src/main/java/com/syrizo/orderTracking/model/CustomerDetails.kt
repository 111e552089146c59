/*
 * Gson model for a customer's name and contact, both mutable and null until set or parsed.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class CustomerDetails(
    @SerializedName("name")
    var name:String?=null,
    @SerializedName("contact")
    var contact:String?=null
)
