/*
 * Holds wallet widget display data as a Parcelable value; only message is var, so it alone can
 * change after construction.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletWidgetData(
    val iconUrl: String? = "",
    val isEditable: Boolean? = false,
    val isSelected: Boolean? = false,
    var message: String? = "",
    val usable: Usable? = null,
) : Parcelable
