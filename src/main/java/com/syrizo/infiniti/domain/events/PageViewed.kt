/*
 * Holds seven optional strings for a page-view event, made Parcelable by @Parcelize; each defaults
 * to empty yet accepts null.
 */
package com.syrizo.infiniti.domain.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageViewed(
    var pageName: String? = "",
    var source: String? = "",
    var sourceInfo: String? = "",
    var savingsText: String? = "",
    var savingsSubtext: String? = "",
    var variantName: String? = "",
    var experimentName: String? = "",
) : Parcelable
