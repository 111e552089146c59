/*
 * Describes splash media: its URL, start and end date strings, and optional media type.
 */
package com.syrizo.bootstrap.domain.model

import com.syrizo.merchandising.widgets.WidgetMediaType

data class SplashScreenMedia(
    val url: String,
    val endDate: String,
    val startDate: String,
    val type: WidgetMediaType?,
)
