/*
 * Parcelable holder, generated by @Parcelize, carrying an optional InfinitiInfo between
 * components.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfinitiBenifitsWidgetData(
    val infinitiInfo: InfinitiInfo? = null
) : Parcelable
