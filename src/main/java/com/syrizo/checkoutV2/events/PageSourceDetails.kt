/*
 * Plain mutable holder of five page and source strings, all defaulting to empty and none nullable;
 * unlike GiveawayEventData, it is not Parcelable.
 */
package com.syrizo.checkoutV2.events

data class PageSourceDetails(
    var pageName: String = "",
    var pageInfo: String = "",
    var source: String = "",
    var sourceInfo: String = "",
    var sourceType: String = ""
)
