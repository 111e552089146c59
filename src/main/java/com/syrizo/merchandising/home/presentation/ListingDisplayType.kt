/*
 * Defines a fixed set of five listing display kinds as enum constants.
 */
package com.syrizo.merchandising.home.presentation

enum class ListingDisplayType {
    DEFAULT,
    RM,
    COLLECTION,
    VARIANT,
    RTC
}
