/*
 * Gson-mapped pair of nullable integers varA and varB, each defaulting to 0.
 */
package com.syrizo.global.model

import com.google.gson.annotations.SerializedName

data class XpConfiguration (
        @SerializedName("varA")
        var varA: Int? = 0,

        @SerializedName("varB")
        var varB: Int? = 0
)
