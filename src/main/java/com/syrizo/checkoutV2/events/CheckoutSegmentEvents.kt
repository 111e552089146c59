/*
 * Builds and sends checkout analytics events, all through one private send path. Each public
 * method passes a property-filling lambda to send. Send starts from the common properties, applies
 * the lambda to them, then hands the result to trackSegmentEvent. Three Properties extensions
 * write the product, offers and slot-change key groups, so events that share them use identical
 * keys. No state is kept between calls.
 */
package com.syrizo.checkoutV2.events

import android.content.Context
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.analytics.SegmentAnalytics
import com.syrizo.checkoutV2.model.Product
import com.syrizo.utils.Properties

/**
 * The checkout page's Segment events: add to cart, checkout initiated, slot selection, change and
 * update, shipment tabs, notify-me, delivery info and widget clicks and impressions. Each builds
 * the common properties plus its own and hands them to SegmentAnalytics.
 */
object CheckoutSegmentEvents {

    /**
     * Every event is dropped silently, with no error, when the context is null or
     * getCommonProperties returns null.
     */
    private fun send(context: Context?, eventName: String, fill: Properties.() -> Unit) {
        if (context == null) return
        val properties = SegmentAnalytics.getCommonProperties(context) ?: return
        // The event's own keys are written after the common ones, into the same Properties object.
        properties.fill()
        SegmentAnalytics.trackSegmentEvent(context, eventName, properties)
    }

    /**
     * itemtype is the product class in lowercase, so "GIVEAWAY" is sent as "giveaway"; a null
     * class sends null.
     */
    private fun Properties.putProduct(product: Product) {
        putValue("productid", product.productId)
        putValue("productname", product.productName)
        putValue("categoryid", product.categoryId)
        putValue("categoryname", product.categoryName)
        putValue("quantity", product.quantity)
        putValue("itemtype", product.productClass?.lowercase())
    }

    /**
     * A null offers object adds no offer keys at all. The values are read through
     * OffersEventData's aliases, so couponstate carries offerCount and walletused carries
     * licWalletIsSelected.
     */
    private fun Properties.putOffers(offers: OffersEventData?) {
        if (offers == null) return
        putValue("itemcount", offers.itemCount)
        putValue("couponstate", offers.couponState)
        putValue("coupon", offers.coupon)
        putValue("couponcode", offers.couponCode)
        putValue("walletused", offers.walletUsed)
        putValue("cashbackutilisedamount", offers.cashbackUtilisedAmount)
        putValue("walletbalance", offers.walletBalance)
        putValue("totaldiscount", offers.totalDiscount)
        putValue("total", offers.total)
        putValue("couponcount", offers.couponCount)
        putValue("availablecount", offers.availableCount)
    }

    /**
     * shipmentcount and shipmentnumber come from the slot model here; the slot-selection event
     * writes keys of the same names afterwards.
     */
    private fun Properties.putSlotChange(model: CheckoutSlotChangedModel) {
        putValue("addedmeatopia", model.addedMeatopia)
        putValue("deliveryslotfrom", model.deliverySlotFrom)
        putValue("deliveryslotto", model.deliverySlotTo)
        putValue("deliverytypefrom", model.deliveryTypeFrom)
        putValue("deliverytypeto", model.deliveryTypeTo)
        putValue("shipmentcount", model.shipmentCount)
        putValue("shipmentnumber", model.shipmentNumber)
    }

    /**
     * atcType is passed separately from the model and sent as "atctype".
     */
    fun productAddedToCart(context: Context?, event: ProductAddedToCartModel, atcType: String) =
        send(context, SchemaNameConstants.CART_ADDED) {
            putValue("productid", event.productId)
            putValue("productname", event.productName)
            putValue("categoryid", event.categoryId)
            putValue("categoryname", event.categoryName)
            putValue("cartid", event.cartId)
            putValue("price", event.price)
            putValue("discountedprice", event.discountedPrice)
            putValue("pagename", event.pageName)
            putValue("screenname", event.screenName)
            putValue("position", event.position)
            putValue("horizontalposition", event.horizontalPosition)
            putValue("deliveryslot", event.deliverySlot)
            putValue("quantity", event.quantity)
            putValue("atctype", atcType)
        }

    /**
     * Keys are written in this order: product, then offers (skipped when null), then item, then
     * page source.
     */
    fun sendCheckoutInitiatedEvent(
        context: Context?,
        product: Product,
        item: CheckoutInitiatedItemModel,
        offers: OffersEventData?,
        page: PageSourceDetails
    ) = send(context, SchemaNameConstants.CHECKOUT_INITIATED) {
        putProduct(product)
        putOffers(offers)
        putValue("shipmentcount", item.shipmentCount)
        putValue("shipmentnumber", item.shipmentNumber)
        putValue("deliverytype", item.deliveryType)
        putValue("deliveryslot", item.deliverySlot)
        putValue("slotselected", item.slotSelected)
        putValue("addedmeatopia", item.addedMeatopia)
        putValue("cartsubtotal", item.cartSubTotal)
        putValue("itemprice", item.itemPrice)
        putValue("itemdiscountedprice", item.itemDiscountedPrice)
        putValue("carttotal", item.cartTotal)
        // The handling-fee fields are sent under platform-fee key names: visibility, base amount
        // and discounted amount.
        putValue("platformfeestatus", item.handlingFeesVisible)
        putValue("baseplatformfee", item.handlingFees)
        putValue("discountedplatformfee", item.handlingFeesDiscounted)
        putValue("addressid", item.userDefaultAddressId)
        putValue("savedaddresses", item.savedAddresses)
        putValue("addressstatus", item.addressStatus)
        putValue("latitude", item.latitude)
        putValue("longitude", item.longitude)
        putValue("giftstatus", item.giveawayEventData.giftStatus)
        putValue("pagename", page.pageName)
        putValue("source", page.source)
        putValue("sourceinfo", page.sourceInfo)
        putValue("sourcetype", page.sourceType)
    }

    /**
     * Both values are fixed, so this event carries no caller data beyond the common properties.
     */
    fun sendDeliveryInfoClickedEvent(context: Context?) =
        send(context, SchemaNameConstants.WIDGET_CLICKED) {
            putValue("pagename", "cartpage")
            putValue("cname", "Multishipment_Definition")
        }

    fun sendNotifyClickedEvent(context: Context?, position: Int, productId: String) =
        send(context, SchemaNameConstants.NOTIFYME_CLICKED) {
            putValue("pagename", "cartpage")
            putValue("position", position)
            putValue("productid", productId)
        }

    fun sendShipmentTabSwitchedEvent(context: Context?, shipment: ShipmentEventModel) =
        send(context, SchemaNameConstants.SHIPMENT_TAB_SWITCHED) {
            putValue("shipmentcount", shipment.shipmentCount)
            putValue("shipmentnumber", shipment.shipmentNumber)
            putValue("deliverytype", shipment.deliveryType)
            putValue("deliveryslot", shipment.deliverySlot)
        }

    /**
     * This sends the same product and slot-change keys as sendSlotUpdatedEvent, under a different
     * event name.
     */
    fun sendSlotChangedEvent(context: Context?, product: Product, slotChangeEventModel: CheckoutSlotChangedModel) =
        send(context, SchemaNameConstants.SLOT_CHANGED) {
            putProduct(product)
            putSlotChange(slotChangeEventModel)
        }

    fun sendSlotUpdatedEvent(context: Context?, product: Product, slotChangeEventModel: CheckoutSlotChangedModel) =
        send(context, SchemaNameConstants.SLOT_UPDATED) {
            putProduct(product)
            putSlotChange(slotChangeEventModel)
        }

    /**
     * The slot-selection event mixes the product, the slot-change model and the tapped shipment's
     * tab data.
     */
    fun sendSlotSelectionClickedEvent(
        context: Context?,
        shipment: ShipmentEventModel,
        shipments: Array<*>,
        position: Int,
        slotChangeEventModel: CheckoutSlotChangedModel,
        buttonPosition: Int,
        product: Product
    ) = send(context, SchemaNameConstants.SLOT_SELECTION_CLICKED) {
        putProduct(product)
        putSlotChange(slotChangeEventModel)
        // After putSlotChange, shipmentcount is set again to the array's size, and shipmentnumber
        // to the zero-based position plus one. For example, position 0 of 3 shipments sends
        // shipmentcount 3 and shipmentnumber 1.
        putValue("shipmentcount", shipments.size)
        putValue("shipmentnumber", position + 1)
        putValue("deliverytype", shipment.deliveryType)
        putValue("deliveryslot", shipment.deliverySlot)
        putValue("buttonposition", buttonPosition)
    }

    /**
     * offers defaults to null, and then no offer keys are sent. clickSource is required, while
     * widgetType and clickType may be null.
     */
    fun sendWidgetClickedEvent(
        context: Context?,
        clickSource: String,
        widgetType: String?,
        clickType: String?,
        offers: OffersEventData? = null
    ) = send(context, SchemaNameConstants.CHECKOUT_WIDGET_CLICKED) {
        putValue("pagename", "cartpage")
        putValue("clicksource", clickSource)
        putValue("widgettype", widgetType)
        putValue("clicktype", clickType)
        putOffers(offers)
    }

    /**
     * The impression's slot-shown flag goes out as "slotshown" and its position as "position".
     */
    fun sendWidgetImpressionMadeEvent(context: Context?, impression: WidgetImpressionData, offers: OffersEventData?) =
        send(context, SchemaNameConstants.WIDGET_IMPRESSION_MADE) {
            putValue("impressionsource", impression.impressionSource)
            putValue("impressionsourceinfo", impression.impressionSourceInfo)
            putValue("position", impression.impressionPosition)
            putValue("slotshown", impression.isSlotShown)
            putValue("productid", impression.productId)
            putValue("cname", impression.cName)
            putOffers(offers)
        }
}
