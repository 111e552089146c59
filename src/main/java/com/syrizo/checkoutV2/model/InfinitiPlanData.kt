/*
 * Gson-parsed plan name with its base and discounted prices as integers.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

/**
 * Any field may be null, including either price.
 */
data class InfinitiPlanData(@SerializedName("name") val name: String? = null,
                            @SerializedName("basePrice") val basePrice: Int? = null,
                            @SerializedName("discountedPrice") val discountedPrice: Int? = null)
