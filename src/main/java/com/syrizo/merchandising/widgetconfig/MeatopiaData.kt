/*
 * Bundles subscribed and non-subscribed user data, eligibility, cart loyalty, renewal details, a
 * terms deep link and a banner message for passing between Android components as a Parcelable.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeatopiaData(
    val subscribed: SubscribedUser,
    val non_subscribed: NonSubscribedUser,
    val is_subscribed: Boolean,
    val is_eligible: Boolean,
    val cart_loyalty: CartLoyalty,
    val tncDeepLink: String,
    val bannerMessage: String,
    val auto_renewal: AutoRenewal
): Parcelable
