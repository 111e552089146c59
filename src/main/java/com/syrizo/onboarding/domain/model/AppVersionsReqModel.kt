/*
 * Holds the user's and the latest app versions as JSON fields for a version-support request.
 */
package com.syrizo.onboarding.domain.model

import com.google.gson.annotations.SerializedName

data class AppVersionsReqModel(
    @SerializedName("user_app_version")
    private val userAppVersion: String? = null,
    @SerializedName("latest_app_version")
    private val latestAppVersion: String? = null,
)
