/*
 * Carries out-of-stock texts, where title and description are var, so holders can overwrite them
 * after creation.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class OutOfStockSlotMessages(
    val productLevelMessage: String?,
    var title: String?,
    var description: String?
) : Parcelable, Serializable
