/*
 * Pairs an id with a list of sub ids, passable as a Parcelable.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Filter(
    val id: Int,
    val sub_id: List<Int>
) : Parcelable
