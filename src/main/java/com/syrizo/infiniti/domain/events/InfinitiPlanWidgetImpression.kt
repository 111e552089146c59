/*
 * Groups a product's id, name, price and tag with page and experiment fields into one Parcelable
 * value.
 */
package com.syrizo.infiniti.domain.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Price is held as a nullable String, not a number, so any formatting is kept as given.
 */
@Parcelize
data class InfinitiPlanWidgetImpression(
    var productId: String? = "",
    var productName: String? = "",
    var pageName: String? = "",
    var tag: String? = "",
    var variantName: String? = "",
    var experimentName: String? = "",
    var cName: String? = "",
    var price: String? = "",
    ) : Parcelable
