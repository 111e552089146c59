/*
 * Gson model for one benefit entry. Each field binds to the JSON key of the same name and stays
 * null when that key is absent.
 */
package com.syrizo.infiniti.data.remote.model

import com.google.gson.annotations.SerializedName

data class Benefits(
    @SerializedName("id") var id: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subTitle") var subTitle: String? = null,
    @SerializedName("displayOrder") var displayOrder: Int? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("iconType") var iconType: String? = null
)
