/*
 * Holds eleven nullable text fields, each defaulting to an empty string, and is Parcelable so
 * instances can travel in an Intent or Bundle.
 */
package com.syrizo.infiniti.domain.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parcel writing and reading from the constructor properties, so a property
 * added there is carried automatically.
 */
@Parcelize
data class InfinitiClickModel(
    var clickName: String? = "",
    var clickType: String? = "",
    var cName: String? = "",
    var pageName:String?="",
    var productId: String? = "",
    var productName: String? = "",
    var variantName:String?="",
    var experimentName: String?="",
    var pageInfo:String?="",
    var price: String? = "",
    var sourceType:String?=""
):Parcelable
