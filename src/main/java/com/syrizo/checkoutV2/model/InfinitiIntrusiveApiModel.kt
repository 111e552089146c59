/*
 * Gson-parsed response holding a message and a list of Data items, both nullable.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class InfinitiIntrusiveApiModel(@SerializedName("message") val message: String? = null,
                                     @SerializedName("data") val intrusiveData: List<Data>? = null)
