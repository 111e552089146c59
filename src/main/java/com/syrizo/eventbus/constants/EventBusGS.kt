package com.syrizo.eventbus.constants

/**
 * This is a mutable holder of event fields. Strings default to empty or "NA", numbers to zero, and
 * flags to false.
 */
class EventBusGS {
    var cartSource: String = ""
    var cartSourceInfo: String = ""
    var deliveryType: String? = "NA"
    var hasAddon: Boolean = false
    var isMeatopiaAdded: Boolean = false
    var primaryPosition: Int = 0
    var secondaryPosition: Int? = 0
    var cardLayout: String = ""
    var itemQuantity = 0
    var contextVal = ""
    var price = ""
    var discountedPrice = ""
    var clickDestination: String = ""
    var experimentName: String = "NA"
    var variantName: String? = "NA"
    var couponCode: String = ""
}
