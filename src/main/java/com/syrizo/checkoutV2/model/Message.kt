/*
 * Bundles four required display strings and is made Parcelable by Parcelize so it can travel in a
 * Bundle.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Message(
    val title: String,
    val subtitle: String,
    val iconUrl: String,
    val message: String
) : Parcelable
