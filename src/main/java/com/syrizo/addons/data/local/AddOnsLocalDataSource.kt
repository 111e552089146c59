package com.syrizo.addons.data.local

import com.syrizo.global.SharedPrefs
import javax.inject.Inject

/**
 * What the add-on flow reads from the stored preferences: the location ids, the customer key, the
 * add-on association layout from remote config and the experiment switches.
 */
class AddOnsLocalDataSource @Inject constructor(
    private val sharedPrefs: SharedPrefs
) {
    val hubId: String
        get() = sharedPrefs.getPrefs("hubId", "") ?: ""

    val kmlId: String
        get() = sharedPrefs.getPrefs("kml_id", "") ?: ""

    val customerKey: String
        get() = sharedPrefs.getPrefs("customerKey", "") ?: ""

    /** The remote-config JSON that lists the add-on associations and their widgets. */
    val addonJSON: String
        get() = sharedPrefs.getPrefs("ADD_ON_ASSOC_LAYOUT", "") ?: ""

    /** Infiniti is active when the stored status is Active or Expiring, in any case. */
    val isInfinitiActive: Boolean
        get() = sharedPrefs.getPrefs("infiniti_status", "NON_MEMBER").run {
            equals("Active", true) || equals("Expiring", true)
        }

    fun getFBTVariant(): String = sharedPrefs.getPrefs("fbt_header_variant", "") ?: ""

    fun isAddonDiscoveryV2Enabled(): Boolean =
        sharedPrefs.getPrefs("ANDROID_DISCOVERY_V2_ADDON_ENABLED", false)
}
