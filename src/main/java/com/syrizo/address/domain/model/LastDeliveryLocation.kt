/*
 * Nullable latitude/longitude pair that @Parcelize makes Parcelable; only lat can be reassigned
 * after construction.
 */
package com.syrizo.address.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LastDeliveryLocation(var lat: Double?, val lng: Double?) : Parcelable
