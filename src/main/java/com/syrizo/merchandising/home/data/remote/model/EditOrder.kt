/*
 * Maps a JSON status code to a nullable Int through Gson.
 */
package com.syrizo.merchandising.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class EditOrder(@SerializedName("status") val status: Int? = null)
