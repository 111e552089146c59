/*
 * Fixed English copy for five location-related dialogs: permission required, location off,
 * delete-address confirmation, change of delivery location, and the new-location notice. Each
 * group has a title, an optional description, and one or two button labels. The groups with a
 * single CTA text have no dismiss label. Descriptions split with + are still compile-time
 * constants, because they join only string literals.
 */
package com.syrizo.merchandising

object LocationAlertConstants {
    /**
     * The confirm label here is "Settings", so this title pairs with a settings action rather than
     * a grant button.
     */
    const val LOCATION_PERMISSION_TITLE = "Location permission required."
    const val LOCATION_PERMISSION_DESCRIPTION = "Please grant location access to Acme so that we can find your current location."
    const val LOCATION_PERMISSION_CONFIRM_CTA_TEXT = "Settings"
    const val LOCATION_PERMISSION_DISMISS_CTA_TEXT = "Cancel"

    const val LOCATION_OFF_TITLE = "Location permission is off"
    /**
     * The second piece begins with a space; without it the joined sentence would run two words
     * together.
     */
    const val LOCATION_OFF_DESCRIPTION =
        "Enable your location permission for a smoother browsing" +
                " & delivery experience."
    const val LOCATION_OFF_CTA_TEXT = "Enable location permission"

    const val DELETE_ADDRESS_ALERT_TITLE = "Are you sure you want to delete this address?"
    const val DELETE_ADDRESS_ALERT_CONFIRM_CTA_TEXT = "Delete"
    const val DELETE_ADDRESS_ALERT_DISMISS_CTA_TEXT = "Cancel"


    /**
     * The description warns that the cart may change, so Change is the destructive choice and Stay
     * here the safe one.
     */
    const val CHANGE_LOCATION_TITLE = "Change delivery location?"
    const val CHANGE_LOCATION_DESCRIPTION =
        "Item prices, availability & promotions are location-specific. Your cart may get" +
                " modified on choosing a different location."
    const val CHANGE_LOCATION_DISMISS_CTA_TEXT = "Stay here"
    const val CHANGE_LOCATION_CONFIRM_CTA_TEXT = "Change"

    /**
     * Only one CTA text is defined for this notice, so it offers no dismiss option.
     */
    const val NEW_LOCATION_TITLE = "You seem to be in a new location"
    const val NEW_LOCATION_DESCRIPTION =
        "We’ve updated your storefront as per your current location."
    const val NEW_LOCATION_CTA_TEXT = "OK, got it!"
}
