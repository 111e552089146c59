/*
 * Parcelable call-to-action text and action; both default to null.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionCta(
    val text: String? = null,
    val action: String? = null
) : Parcelable
