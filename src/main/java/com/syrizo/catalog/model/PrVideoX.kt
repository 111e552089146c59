/*
 * Parcelable, immutable record of a video's link, name and type strings.
 */
package com.syrizo.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrVideoX(
    val video_link: String,
    val video_name: String,
    val video_type: String
) : Parcelable
