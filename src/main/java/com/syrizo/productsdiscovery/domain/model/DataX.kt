/*
 * Parcelable holder of a nullable id, segment and widget list; each widget is parceled as a raw
 * value.
 */
package com.syrizo.productsdiscovery.domain.model

import com.syrizo.merchandising.widgetconfig.WidgetData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import android.os.Parcelable

@Parcelize
data class DataX(
    var id: Int?,
    var segment: String?,
    var widgets: List<@RawValue WidgetData>?
) : Parcelable
