/*
 * Carries fourteen optional strings for one bottom-sheet event, made Parcelable by @Parcelize so
 * it can ride in an Intent or Bundle.
 */
package com.syrizo.infiniti.domain.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Fields default to empty strings but accept null; readers must handle both.
 */
@Parcelize
data class IntrusiveBottomSheetData(
    var eventType: String? = "",
    var pageName: String? = "",
    var pageInfo: String? = "",
    var displayText: String? = "",
    var text: String? = "",
    var subText: String? = "",
    var ctaText1: String? = "",
    var ctaText2: String? = "",
    var productId: String? = "",
    var variantName: String? = "",
    var experimentName: String? = "",
    var clickName: String? = "",
    var clickType: String? = "",
    var cname: String? = "",
) : Parcelable
