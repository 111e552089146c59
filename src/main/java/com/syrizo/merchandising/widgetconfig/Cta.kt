/*
 * Holds three nullable fields and can be passed in a Bundle because Parcelize generates its
 * Parcelable code.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Cta(
        var catId: Int?,
        var page_url: String?,
        var product_id: String?
) : Parcelable
