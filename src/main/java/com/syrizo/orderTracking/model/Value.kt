/*
 * Describes one display entry parsed from JSON by Gson, with texts, an optional Lottie list, a
 * primary call to action and background colour strings, and can be passed through Android Parcels.
 */
package com.syrizo.orderTracking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Value (

  @SerializedName("displaySubText"         ) val displaySubText : String?,
  @SerializedName("displayText"            ) val displayText    : String?,
  @SerializedName("lottieList"             ) val lottieList     : List<Lottie?>?,
  @SerializedName("primaryCta"             ) val primaryCta     : PrimaryCta?,
  @SerializedName("bgColors"             ) val bgColorsList     : List<String>?,
  @SerializedName("headerText") val headerText: String? = "",
  ) : Parcelable
