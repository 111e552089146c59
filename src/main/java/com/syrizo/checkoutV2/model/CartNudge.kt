/*
 * Describes a cart nudge message with optional icons and CTA, and picks prefix or postfix icon
 * URLs by each icon's usage tag.
 */
package com.syrizo.checkoutV2.model

import com.google.gson.annotations.SerializedName

data class CartNudge(
    @SerializedName("nudgeMessage") val nudgeMessage: String?,
    @SerializedName("icons") val icons: List<Icon>?,
    @SerializedName("cta") val cta: String?,
    @SerializedName("ctaText") val ctaText: String?
) {

    enum class Type {
        Top,
        Bottom
    }

    /**
     * Uses the first icon tagged for this slot; gives "" when icons is null or none match.
     */
    fun getPrefixIconUrl(): String {
        return icons?.firstOrNull { it.usage == "nudge_prefix_icon" }?.iconUrl ?: ""
    }

    fun getPostfixIconUrl(): String {
        return icons?.firstOrNull { it.usage == "nudge_postfix_icon" }?.iconUrl ?: ""
    }

    companion object {
        const val CTA_SLOT_CHANGE_BOTTOM_SHEET = "SLOT_CHANGE_BOTTOM_SHEET"
    }

}
