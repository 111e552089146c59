/*
 * Gson-mapped savings message and subtext; the subtext property reads the "savingsSubText" key.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class SavingsData(

    @SerializedName("savingMessage")
    var savingMessage: String? = null,

    @SerializedName("savingsSubText")
    var savingSubText: String? = null,
)
