/*
 * Holds one nullable string read by Gson from "fnsGrossWtExp", defaulting to an empty string.
 */
package com.syrizo.productDetails.dataModel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductLevelExperiment(
   @SerializedName("fnsGrossWtExp")
    var fnsGrossWtExp: String? = "",
): Parcelable
