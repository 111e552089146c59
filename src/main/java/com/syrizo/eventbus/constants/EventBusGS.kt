/*
 * Holds the mutable attributes of one product or cart analytics event, with defaults of empty
 * text, zero, false or "NA". Most fields are @JvmField, so Java code can assign them directly or
 * go through the setters.
 */
package com.syrizo.eventbus.constants

class EventBusGS {
    @JvmField var cartSource: String = ""
    @JvmField var cartSourceInfo: String = ""
    @JvmField var deliveryType: String? = "NA"
    @JvmField var hasAddon: Boolean = false
    var isMeatopiaAdded: Boolean = false
    var primaryPosition: Int = 0
    @JvmField var secondaryPosition: Int? = 0
    @JvmField var cardLayout: String = ""
    @JvmField var itemQuantity = 0
    @JvmField var contextVal = ""
    @JvmField var price = ""
    @JvmField var discountedPrice = ""
    var clickDestination: String = ""
    var experimentName: String = "NA"
    var variantName: String? = "NA"
    var couponCode: String = ""

    // ProductAddedToCartAnalytics fills these through setter calls; a missing source stays empty.
    fun setCartSource(cartSource: String?) {
        this.cartSource = cartSource ?: ""
    }

    fun setCartSourceInfo(cartSourceInfo: String?) {
        this.cartSourceInfo = cartSourceInfo ?: ""
    }

    /**
     * Unlike the two setters above, this stores a null delivery type as null, replacing the "NA"
     * default.
     */
    fun setDeliveryType(deliveryType: String?) {
        this.deliveryType = deliveryType
    }

    fun setHasAddon(hasAddon: Boolean) {
        this.hasAddon = hasAddon
    }

    /**
     * This setter takes a non-null Int, so the field becomes null only by direct assignment.
     */
    fun setSecondaryPosition(secondaryPosition: Int) {
        this.secondaryPosition = secondaryPosition
    }

    fun setCardLayout(cardLayout: String) {
        this.cardLayout = cardLayout
    }

    fun setItemQuantity(itemQuantity: Int) {
        this.itemQuantity = itemQuantity
    }

    fun setContextVal(contextVal: String) {
        this.contextVal = contextVal
    }

    fun setPrice(price: String) {
        this.price = price
    }

    fun setDiscountedPrice(discountedPrice: String) {
        this.discountedPrice = discountedPrice
    }
}
