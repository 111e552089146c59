/*
 * Nullable combo pop-up texts, Parcelable through @Parcelize and also Serializable for either
 * path.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ComboPopUpMessages(
    val alert_message: String?,
    val description: String?,
    val title: String?
):Parcelable, Serializable
