/*
 * Gson-mapped icon whose usage string marks its role, here a nudge prefix or postfix.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class Icon(
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("usage") val usage: String?
) {
    /**
     * Known usage values that mark an icon as a nudge postfix or prefix.
     */
    companion object {
        const val USAGE_POSTFIX = "nudge_postfix_icon"
        const val USAGE_PREFIX = "nudge_prefix_icon"
    }
}
