/*
 * Carries a subscription status, in-progress messages and two flags, and can be passed between
 * components as Parcelable or Serializable.
 */
package com.syrizo.checkoutV2.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeatopiaErrorDialogMessage(
    val meatopiaSubscriptionStatus: String,
    val subscriptionInprogressTotalbillSubMessage: String,
    val subscriptionInprogressEnjoyMessage: String,
    val status: Boolean,
    val isLoyaltyAddedToCart: Boolean
) : Parcelable, Serializable
