/*
 * Filter option with title, type, enabled and default flags, and disabled message.
 */
package com.syrizo.quickPick.model

data class Filter(
        val title: String,
        val type: String,
        val is_enabled: Boolean,
        val is_default: Boolean,
        val disabled_msg: String
)
