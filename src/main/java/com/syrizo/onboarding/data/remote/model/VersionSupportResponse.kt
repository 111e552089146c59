/*
 * Pairs a message with a VersionSupported block, which maps from the JSON key version_supported.
 */
package com.syrizo.onboarding.data.remote.model

import com.google.gson.annotations.SerializedName

data class VersionSupportResponse constructor(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("version_supported")
    var versionSupported: VersionSupported? = null
)
