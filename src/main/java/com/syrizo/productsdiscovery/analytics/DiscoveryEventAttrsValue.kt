/*
 * Lists the interaction values callers pass to trackRMPdpInteracted.
 */
package com.syrizo.productsdiscovery.analytics

/**
 * Only pricedetails, productimagescrolled and coachmark_dismissed map to the card click type; the
 * rest report as buttons.
 */
object DiscoveryEventAttrsValue {
    const val INTRACTION_SIZE_SELECTION = "sizeselection"
    const val INTRACTION_CUT_SELECTION = "cutselection"
    const val INTRACTION_PRODUCT_IMAGE_SCROLLED = "productimagescrolled"
    const val INTRACTION_SCROLL_CTA = "scrollcta"
    const val INTRACTION_COACHMARK_DISMISSED = "coachmark_dismissed"
    const val INTRACTION_PRICE_DETAILS = "pricedetails"

    const val INTERACTION_ADD_ATTEMPT = "addattempt"
}
