/*
 * Reports whether add-ons exist, plus a status; either may be null if absent.
 */
package com.syrizo.addons.data.remote.model

import com.google.gson.annotations.SerializedName

data class PDPProdAssocresp(
    @SerializedName("hasAddOns")
    var hasAddOns: Boolean?,
    @SerializedName("status")
    var status: String?
)
