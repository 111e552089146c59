/*
 * Gson model holding a nullable Data1 list and a nullable message from the response.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class SavingMilestonePostOrder(@SerializedName("data") val data: List<Data1>?,
                                    @SerializedName("message") val message: String?)
