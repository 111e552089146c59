/*
 * Carries one nullable url string, read from the JSON key url.
 */
package com.syrizo.onboarding.data.remote.model

import com.google.gson.annotations.SerializedName

class UniversalDeeplink {
    @SerializedName("url")
    var url: String? = null
}
