/*
 * Wraps the response payload; a missing "data" key leaves an empty Data(), while an explicit JSON
 * null makes it null.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class PlpInfinitiResponse(
    @SerializedName("data")
    var data: Data? = Data()
)
