/*
 * Carries one saved user address with its location and contact details as a Parcelable value;
 * every field except addressId is nullable and has a default.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties.
 */
@Parcelize
data class UsersAddressList(

	val addressId: Long,

	val line1: String? = "",

	val line2: String? = "",

	val label: String? = "",

	val contact: Long? = 0,

	val labelType: String? = "",

	val hubIds: Int? = -1,

	val city: String? = "",

	val state: String? = "",

	val pincode: String? = "",

	val landmark: String? = "",

	val kmlId: String? = "",

	val lat: String? = "",

	val lng: String? = ""
) : Parcelable
