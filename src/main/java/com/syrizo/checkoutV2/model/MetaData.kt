/*
 * Carries one optional layout flag and is made Parcelable by Parcelize.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A null value means the flag was not sent, which is distinct from an explicit false.
 */
@Parcelize
data class MetaData(
    @SerializedName("showGridCrossSellLayout")
    val showGridCrossSellLayout: Boolean? = null
) : Parcelable
