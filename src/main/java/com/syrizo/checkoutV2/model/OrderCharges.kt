/*
 * Holds one checkout charge entry with all fields nullable, passable through Parcelable bundles or
 * Java serialization.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class OrderCharges(
    val attribute: String?,
    val value: Float?,
    val key: String?,
    val message : String?,
) : Parcelable, Serializable
