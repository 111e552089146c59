/*
 * Parcelable pair of flags: whether auto-renewal is enabled and whether the user is subscribed.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoRenewal(
    val is_enabled: Boolean,
    val is_user_subscribed: Boolean
): Parcelable
