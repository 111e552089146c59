/*
 * Parcelable benefit entry whose name, description and image URL are all required strings.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Benefit(
    val description: String,
    val imageUrl: String,
    val name: String
) : Parcelable
