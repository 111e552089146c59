/*
 * Contract for fetching a nullable JSON config and reading two payment identifiers and the splash
 * screen media.
 */
package com.syrizo.bootstrap.domain.repo

import com.google.gson.JsonObject
import com.syrizo.bootstrap.domain.model.SplashScreenMedia

interface ConfigRepo {
    suspend fun fetch(): Result<JsonObject?>
    fun getAmazonPayClientId(): String
    fun getRazorPayApiKey(): String

    fun getSplashScreenMedia(): SplashScreenMedia
}
