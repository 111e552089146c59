package com.syrizo.onboarding.presentation.splash

import com.google.gson.annotations.SerializedName

/**
 * Buttons are positional: index 0 is the first and index 1 the second, and any further entries are
 * ignored.
 */
data class PodConfig(
    @SerializedName("pod")
    val pod: List<Pod>?
) {
    /**
     * Checks if any POD buttons are configured.
     */
    val isEnabled: Boolean get() = !pod.isNullOrEmpty()

    /**
     * Returns the first button configuration, or null if not available.
     */
    val firstButton: Pod? get() = pod?.getOrNull(0)

    /**
     * Returns the second button configuration, or null if not available.
     */
    val secondButton: Pod? get() = pod?.getOrNull(1)
}
