/*
 * Carries the same three non-null video strings as PrVideoX, also Parcelable.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrVideos(
    val video_link: String,
    val video_name: String,
    val video_type: String
) : Parcelable
