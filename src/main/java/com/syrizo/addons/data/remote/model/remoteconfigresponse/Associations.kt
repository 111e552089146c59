/*
 * Gson wrapper holding the optional "associations" list of AssociationsItem entries.
 */
package com.syrizo.addons.data.remote.model.remoteconfigresponse

import com.google.gson.annotations.SerializedName

data class Associations(
  @SerializedName("associations")
  val associations: List<AssociationsItem>? = null
)
