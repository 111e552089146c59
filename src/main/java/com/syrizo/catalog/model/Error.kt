package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The error part of a catalog answer (CatalogData.error): its message, empty when there is none.
 */
@Parcelize
data class Error(val message: String?) : Parcelable
