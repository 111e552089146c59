/*
 * Gson wrapper whose data field defaults to an empty SearchData.
 */
package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

data class SearchBffModel(
    @SerializedName("data")
    var `data`: SearchData? = SearchData()
)
