/*
 * Reads a JSON string from Firebase Remote Config, parses it with Gson into an Infiniti card text
 * config, and copies its variants into the shared `OnboardConstant` holder. Any exception is
 * swallowed, so the previous value stays.
 */
package com.syrizo.firebase.domain

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2

@Deprecated("Deprecated")
object RemoteConfigValue {

    @Deprecated("Deprecated")
    fun setInfinitiPLPTextData() {
        try {
            val infinitiPlpData =
                Firebase.remoteConfig.getString("android_plp_card_infiniti_data")
            // An empty string skips parsing and leaves the existing variant list in place.
            if (infinitiPlpData.isNotEmpty()) {
                val gson = GsonBuilder().create()
                val config = gson.fromJson<BFFFIlterModel2.PLPInfinitiCardTextConfig>(
                    infinitiPlpData,
                    object : TypeToken<BFFFIlterModel2.PLPInfinitiCardTextConfig>() {}.type
                )
                config?.let {
                    // Only a non-empty list replaces the shared data. Null entries are dropped, so
                    // `[a, null, b]` becomes `[a, b]`.
                    if (config.variants?.isNotEmpty() == true)
                        OnboardConstant.plpInfinitiVariantTextData = ArrayList(config.variants.orEmpty().filterNotNull())

                }
            }

        } catch (e: Exception) {
            // Missing or malformed config leaves the current text data untouched
        }
    }
}
