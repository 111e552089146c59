/*
 * Reads stored details of ordered products and a coach mark count from SharedPrefs, and writes
 * that count back. The count's getter and setter share one key, so a saved count is what the next
 * read returns.
 */
package com.syrizo.productsdiscovery.data.local

import com.syrizo.global.SharedPrefs
import java.util.HashMap
import javax.inject.Inject

class RMPdpLocalDataSource @Inject constructor(
    private val sharedPrefs: SharedPrefs
) {

    fun getRMOrderedDetails(): HashMap<String, Any> {
        return sharedPrefs.getPrefs(
            "rm_product_ordered_details",
            hashMapOf<String, Any>()
        )
    }

    fun getRmPdpCoachMarkCount(): Int {
        return sharedPrefs.getPrefs("rm_pdp_coachmark_details", 0)
    }

    fun saveRmPdpCoachMarkDetails(count: Int) {
        sharedPrefs.setPrefsData(Pair("rm_pdp_coachmark_details", count))
    }

}
