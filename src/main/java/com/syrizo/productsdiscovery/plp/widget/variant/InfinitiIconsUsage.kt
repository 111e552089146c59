/*
 * Enumerates five icon keys; name() returns these lowercase identifiers exactly as written.
 */
package com.syrizo.productsdiscovery.plp.widget.variant

enum class InfinitiIconsUsage {
    savings_icon,
    chevron_white_bg_icon,
    lock_icon,
    infiniti_icon,
    chevron_cream_bg_icon
}
