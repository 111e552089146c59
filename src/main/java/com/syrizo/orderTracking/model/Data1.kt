/*
 * Gson model for one ranked widget entry that can also travel in an Android Parcel; every field is
 * nullable and has no default.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Data1(
    @SerializedName("id")
    val id: String?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("showWidget")
    val showWidget: Boolean?,
    @SerializedName("value")
    val value: Value?,
    @SerializedName("widgetType")
    val widgetType: String?
) : Parcelable
