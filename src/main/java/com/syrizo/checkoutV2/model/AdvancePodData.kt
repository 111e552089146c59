/*
 * Parcelable holder for one advanced-pod flag, which defaults to false.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvancePodData(
    val advancedPod: Boolean = false
) : Parcelable
