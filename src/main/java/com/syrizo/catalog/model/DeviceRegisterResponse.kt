/*
 * Gson-mapped reply with a success flag that defaults to false and optional user data.
 */
package com.syrizo.catalog.model

import com.google.gson.annotations.SerializedName

data class DeviceRegisterResponse(
		@SerializedName("success")
		var success: Boolean = false,
		@SerializedName("data")
		var data: UserData? = null
)
