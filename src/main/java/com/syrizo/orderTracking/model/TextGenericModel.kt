/*
 * Holds text and a color string, both nullable; Gson fills them from the text and textColor keys
 * and leaves them null when a key is absent.
 */
package com.syrizo.orderTracking.model

import com.google.gson.annotations.SerializedName

data class TextGenericModel(
    @SerializedName("text") var text: String? = null,
    @SerializedName("textColor") var textColor: String? = null
)
