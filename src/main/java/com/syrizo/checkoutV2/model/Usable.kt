/*
 * Holds four nullable integers, each null by default, and is Parcelable through @Parcelize.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Usable(
    val lc: Int? = null,
    val lcp: Int? = null,
    val limit: Int? = null,
    val total: Int? = null
): Parcelable
