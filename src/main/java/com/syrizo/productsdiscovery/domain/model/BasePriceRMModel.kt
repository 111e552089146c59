/*
 * A Parcelable price with info text and unit, defaulting to empty strings and 0.0.
 */
package com.syrizo.productsdiscovery.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasePriceRMModel(var infoText: String = "", var price: Double=0.0, var unit: String = "" ):Parcelable {

}
