/*
 * Reads feature flags, the membership status and session identifiers from SharedPrefs, one key per
 * method, and passes a default with each read. Nothing is cached, so each call reflects whatever
 * is stored at that moment. Both discovery-v2 checks combine a page-specific flag with the
 * ANDROID_PDP_BFF flag that isPdpBffEnabled reads.
 */
package com.syrizo.productsdiscovery.data.local

import com.syrizo.global.SharedPrefs
import javax.inject.Inject

class PlpLocalDataSource @Inject constructor(
    private val sharedPrefs: SharedPrefs
) {
    fun isPdpBffEnabled(): Boolean {
        return sharedPrefs.getPrefs("ANDROID_PDP_BFF", false)
    }

    fun getHubId(): String {
        // The elvis turns a null string from getPrefs into "", so callers always get a non-null
        // String.
        return sharedPrefs.getPrefs("hubId", "") ?: ""
    }

    fun getCustomerKey(): String {
        return sharedPrefs.getPrefs("customerKey", "") ?: ""
    }

    fun getPLPDataSource(): String {
        // Passes "D1" as the default, but a stored null still comes back as "" rather than "D1".
        return sharedPrefs.getPrefs("ANDROID_PLP_BFF_DATA_SOURCE", "D1") ?: ""
    }

    fun isPLPDiscoveryV2Enabled(): Boolean {
        // Both flags must be true, so with ANDROID_PDP_BFF off this is false whatever the v2 flag
        // holds.
        return (sharedPrefs.getPrefs(
            "flag_feature_plp_v2_discovery",
            false
        )
                && sharedPrefs.getPrefs("ANDROID_PDP_BFF", false))
    }

    fun isHomePageDiscoveryV2Enabled(): Boolean {
        return (sharedPrefs.getPrefs(
            "flag_feature_homepage_v2_discovery",
            false
        )
                && sharedPrefs.getPrefs("ANDROID_PDP_BFF", false))
    }


    fun isSuperExpressFeatureFlagEnabled(): Boolean {
        return sharedPrefs.getPrefs("checkout_super_express", false)
    }

    /**
     * Unlike the other flags here, this one passes true as its default.
     */
    fun flagFeatureFnsGroupDataResponseHandling(): Boolean {
        return sharedPrefs.getPrefs(
            "flag_feature_fns_group_data_response_handling",
            true
        )
    }

    fun isPLPInfinitiAdoptionFeatureFlagEnabled(): Boolean {
        return sharedPrefs.getPrefs(
            "flag_feature_infiniti_plp_adoption",
            false
        )
    }

    /**
     * Infiniti active if status is ACTIVE or EXPIRING
     * @return Boolean
     */
    fun isInfinitiActive(): Boolean {
        val infinitiStatus = sharedPrefs.getPrefs(
            "infiniti_status",
            "NON_MEMBER"
        )
       // The match ignores case, so "ACTIVE" or "expiring" also count. The NON_MEMBER default and
       // any other status give false.
       return (infinitiStatus.equals("Active", true)
                || infinitiStatus.equals("Expiring", true))
    }

    fun isGrossWeightEnable(): Boolean {
        return sharedPrefs.getPrefs(
            "gross_weight_experiment_enable",
            false
        )
    }

    fun isPLPGroupInfinitiAdoptionFeatureFlagEnabled(): Boolean {
        return sharedPrefs.getPrefs(
            "flag_feature_infiniti_grouptouchpoint_adoption",
            false
        )
    }
}
