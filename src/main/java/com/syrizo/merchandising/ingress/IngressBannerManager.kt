/*
 * Reads the cached home ingress layout JSON from shared preferences and parses it with Gson into
 * IngressData. A null or empty value yields null.
 */
package com.syrizo.merchandising.ingress

import com.google.gson.Gson
import com.syrizo.global.SharedPrefs
import javax.inject.Inject

class IngressBannerManager @Inject constructor(private val sharedPrefs: SharedPrefs) {

    fun getHomeIngressConfiguration(): IngressData? {
        val bannerResponse = sharedPrefs.getPrefs("home_dynamic_ingress_layout", "")
        bannerResponse?.apply {
            if(isNotEmpty()) {
                return Gson().fromJson(this, IngressData::class.java)
            }
        }
        return null
    }
}
