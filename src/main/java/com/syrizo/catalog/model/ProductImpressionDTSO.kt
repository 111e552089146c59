/*
 * Holds one shown product's details as mutable properties; built with no arguments and filled by
 * setting properties, so any left unset keep their defaults.
 */
package com.syrizo.catalog.model

class ProductImpressionDTSO() {
    var gtnFlag = 0
    var impressionSource : String = ""
    var impressionSourceInfo : String = ""
    var impressionPosition : String = ""
    var categoryId : String = ""
    var categoryName : String = ""
    var productId : String = ""
    var productName : String = ""
    var productPrice : String = ""
    var discountedPrice : String = ""
    var availability : String = ""
    var slotavailability : String = ""
    var hpWidgetId : String? = ""
    /**
     * Defaults to -1, not null, though null may still be assigned.
     */
    var widgetsPosition : Int? = -1
    var isGroupedProduct : Boolean? = false
    var groupId : String? = ""
    var groupName : String? = ""
    var hasAddon : Boolean? = false
    var cardLayout : String = ""
    var prSizeAvailability : String = ""
    var priceunit : String = ""
    var cuts : String = ""
    var archetype : String = ""
    var sourcedFrom : String = ""
    var prTag : String = ""
    var interaction : String = ""
    var cta : String = ""
    /**
     * Page name and info default to "NA" rather than an empty string.
     */
    var pageName : String = "NA"
    var pageInfo : String = "NA"
    var gtnGrossWeight : String = ""
    var gtnNetWeight : String = ""
    /**
     * The only property that starts as null.
     */
    var secondaryPosition: String? = null


}
