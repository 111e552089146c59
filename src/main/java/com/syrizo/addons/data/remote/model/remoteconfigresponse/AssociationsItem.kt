/*
 * Gson model for one association entry, with every field a nullable string that defaults to empty.
 */
package com.syrizo.addons.data.remote.model.remoteconfigresponse

import com.google.gson.annotations.SerializedName

data class AssociationsItem(
  @SerializedName("associationTitle")
  val associationTitle: String? = "",
  @SerializedName("assocType")
  val assocType: String? = "",
  @SerializedName("order")
  val order: String? = "",
  @SerializedName("layout")
  val layout: String? = "",
  @SerializedName("assocId")
  val assocId: String? = "",
  @SerializedName("widgetId")
  val widgetId: String? = ""
)
