/*
 * Weight shown as a value and text pair, read by Gson and Parcelable through Parcelize.
 */
package com.syrizo.productDetails.dataModel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayWeight(

	@SerializedName("value")
	var value: String?,

	@SerializedName("text")
	var text: String?

) : Parcelable
