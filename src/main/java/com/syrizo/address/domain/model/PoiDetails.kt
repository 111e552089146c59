/*
 * Holds an entity's type, name and optional description, made Parcelable by @Parcelize so it can
 * pass through Android Bundles.
 */
package com.syrizo.address.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiDetails(
    val entityType: String,
    val entityName: String,
    val entityDesc: String? = null
) : Parcelable
