/*
 * Holds seven nullable string fields describing a click as one parcelable record.
 */
package com.syrizo.address.domain.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to an empty string, not null, when omitted.
 */
@Parcelize
data class NewOnboardingLocationClicked(
    var eventType:String?="",
    var pageName:String?="",
    var clickName:String?="",
    var clickType:String?="",
    var source:String?="",
    var pageInfo:String?="",
    var sourceInfo:String?="",
):Parcelable
