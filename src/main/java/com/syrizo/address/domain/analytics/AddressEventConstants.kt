/*
 * Holds the string values for address-flow analytics. Click types and click names sit in nested
 * objects, and page, source and event-type names sit in the companion. All of them are read
 * through the class name, with no instance. Some keys share a value or differ from another only in
 * letter case.
 */
package com.syrizo.address.domain.analytics

internal class AddressEventConstants {

    object ClickType {
        const val NUDGE_CTA = "nudgeCTA"
        const val NUDGE_DISMISS = "nudgeDismiss"
    }

    /**
     * Within this object, only SAVED_ADDRESS_SELECT uses underscores. DELETE_ADDRESS here differs
     * from the companion's DELETE_ADDRESS only in case.
     */
    object ClickName {

        const val NEW_LOCATION = "newlocation"
        const val CHANGE_LOCATION = "changelocation"
        const val SAVED_ADDRESS_SELECT = "saved_address_select"

        const val CLEAR_CART = "cartcleared"

        const val ALLOW_PERMISSION = "locationpermission"
        const val DELETE_ADDRESS = "deleteaddress"
    }

    companion object {
        const val LOCATION_SELECT = "locationselect"
        const val ADD_ADDRESS = "addAddress"
        const val ADDRESSES = "addresses"
        const val MOVE_PIN = "movepin"
        /**
         * Same string as LOCATION_SELECT, so the two cannot be told apart by value.
         */
        const val LOCATE_ME_PN_LOCATION_SELECT = "locationselect"
        const val LOCATE_ME_PN_ADDR = "addressinputpage"
        const val LOCATE_NON_SERVICEABLE_PAGE = "nonserviceablepage"
        const val DELETE_ADDRESS = "deleteAddress"
        const val EDIT_ADDRESS = "editAddress"
        const val CONFIRM_LOCATION = "confirm_location"
        const val LOCATION_SEARCH = "locationsearch"
        const val ADDRESS_DETAILS = "addressDetails"
        const val ADD_NEW_ADDRESS = "addNewAddress"

        const val VERIFY_ADDRESS_PAGE_NAME = "verifyAddress"
        const val ADDRESS_CONFIRMATION = "addressConfirmation"
        const val VERIFY_ADDRESS_SOURCE = "addressUpdationNudge"
        const val ADDRESS_OPTIONS = "addressOptions"

        const val SOURCE_HOME_PAGE = "homepage"
        const val SOURCE_ALL_ADDRESS_PAGE = "alladdress"
        const val SOURCE_ACCOUNT_MENU = "accountmenu"

        const val BOTTOM_SHEET_VIEWED_EVENT_TYPE = "BOTTOMSHEET_VIEWED"
        const val SAVED_ADDRESS = "savedAddress"
        const val CURRENT_ADDRESS = "currentAddress"
        const val ADD_SEARCH = "addressSearch"
        const val ACCOUNT_MENU = "accountMenu"
    }
}
