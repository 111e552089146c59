/*
 * Parcelable wrapper around an optional DataX, so a layout may carry no data.
 */
package com.syrizo.productsdiscovery.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Layout(
    var data: DataX?
) : Parcelable
