package com.syrizo.session

import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.widgetconfig.ExpressDrawerData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomePage30MinBottomIngress @Inject constructor(
    private val prefs: SharedPrefs
) {
    // Hub id seen at the previous check; a session only counts when it changes
    private var lastHubId = getHubId()
    /**
     * Per-hub session counts live only in memory and start empty with each new instance, while the
     * lifetime drawer count is persisted in prefs.
     */
    private val hubIdSessionMap = mutableMapOf<String, Int>()
    private fun getHubId(): String {
        return prefs.getPrefs("hubId", "") ?: ""
    }

    /**
     * Increase the session count for the given hubId and the lifetime drawer count
     */
    private fun increaseHubIdSessionCount(hubId: String) {
        // Only hub ids that parse as a positive Int are counted: "12" counts, but "", "0", "abc"
        // or a value too large for Int are skipped.
        try {
            val numericHubId = hubId.toInt()
            if (numericHubId <= 0) return
        } catch (_: NumberFormatException) {
            return
        }
        val previousCount = hubIdSessionMap[hubId] ?: 0
        hubIdSessionMap[hubId] = previousCount + 1
        prefs.setPrefsData("lifetime_drawer_count" to prefs.getPrefs("lifetime_drawer_count", 0) + 1)
    }

    /**
     * Get the total number of sessions across all hubIds
     */
    private fun getTotalSessionCount(): Int {
        return hubIdSessionMap.values.sum()
    }

    /**
     * Checks whether the current session contributes to the session count threshold
     * based on hubId, session threshold and lifetime threshold
     *
     * @param data Drawer configuration containing thresholds
     * @return true if the threshold condition is satisfied
     */
    fun checkSessionThreshold(data: ExpressDrawerData?): Boolean {
        if (data == null) return false

        val currentHubId = getHubId()
        val sessionThreshold = data.sessionThreshold
        val lifetimeThreshold = data.lifetimeThreshold

        // All four must hold: the lifetime count is under its cap, the in-memory sessions are
        // under the session cap, the hub changed since the last check, and the hub id is one that
        // gets counted. The same hub twice in a row never counts.
        val shouldCount =
            prefs.getPrefs("lifetime_drawer_count", 0) < lifetimeThreshold
                    && getTotalSessionCount() < sessionThreshold
                    && currentHubId != lastHubId
                    && (currentHubId.toIntOrNull() ?: 0) > 0

        if (shouldCount) {
            increaseHubIdSessionCount(currentHubId)
        }

        // Updated even when nothing was counted, so switching from hub A to B and back to A counts
        // again.
        lastHubId = currentHubId
        return shouldCount
    }
}
