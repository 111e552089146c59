/*
 * A Parcelable pair of nullable color and image strings, neither with a default.
 */
package com.syrizo.productsdiscovery.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryBgDetails(
     var color: String?,
     var image: String?
):Parcelable
