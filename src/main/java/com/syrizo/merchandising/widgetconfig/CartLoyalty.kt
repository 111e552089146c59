/*
 * Parcelable title and subtitle text for cart loyalty, with parcel code from @Parcelize.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CartLoyalty(
    val loyalty_title: String,
    val loyalty_subtitle: String
): Parcelable
