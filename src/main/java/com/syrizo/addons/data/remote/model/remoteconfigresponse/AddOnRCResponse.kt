/*
 * Gson model that reads the JSON "data" object into a string-keyed map of Associations.
 */
package com.syrizo.addons.data.remote.model.remoteconfigresponse

import com.google.gson.annotations.SerializedName

data class AddOnRCResponse(
  @SerializedName("data")
  val associationMap: HashMap<String, Associations>? = null
)
