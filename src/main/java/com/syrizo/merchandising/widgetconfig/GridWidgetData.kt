/*
 * Gson fills this grid layout config from JSON, and Parcelize lets the same object be passed
 * between Android components.
 */
package com.syrizo.merchandising.widgetconfig

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GridWidgetData( @SerializedName("cardSize")
                           var cardSize: String,
                           @SerializedName("cardTitle")
                           var cardTitle: Boolean,
                           @SerializedName("carousel")
                           var isCorousal: Boolean,
                           @SerializedName("landing")
                           var landing: String,
                           @SerializedName("noOfColumns")
                           var noOfColumn :Int,
                           @SerializedName("noOfRows")
                           var noOfrows :Int

): Parcelable
