/*
 * Parcelable record pairing a video's name and link with its type string.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Videos(
    val video_name: String,
    val video_link: String,
    val video_type: String
) : Parcelable
