/*
 * Declares the callbacks a product list invokes when quantities change, samples, cross-sell or
 * combo items are added or removed, gifts change, or items become visible.
 */
package com.syrizo.checkoutV2

import com.syrizo.checkoutV2.events.GiveawayEventData
import com.syrizo.checkoutV2.model.ComboPopUpMessages
import com.syrizo.checkoutV2.model.OutOfStockSlotMessages
import com.syrizo.checkoutV2.model.Product

interface ProductWidgetListener {
    /**
     * Defaults declared here apply to every implementation, since overrides cannot restate them;
     * omitting crossSellId passes an empty string.
     */
    fun onUpdateQuantity(productId: String, quantity: Int, hubId: Int, atcType: String ,crossSellId : String = "")
    fun onAddingSampleProduct(productId: String, hubId: Int, productType: String, product: Product)
    fun onRemoveSampleProduct(productId: String, hubId: Int, productType: String, product: Product)
    /**
     * Callers may omit type and shipmentId, getting "" and null; onRemoveComboProduct has no such
     * default for its shipmentId.
     */
    fun onRemoveProduct(productId: String, hubId: Int, type  : String = "", shipmentId : Int? = null)
    fun onAddingCrossSellProduct(productId: String, hubId: Int, secondaryPosition: Int, crossSellId: String)
    fun onChangeGift(product: Product)
    fun onRemoveComboProduct(productId: String, hubId: Int, comboPopUpMessages: ComboPopUpMessages?, newQuantity: Int,shipmentId: Int?)
    fun onGiveawayItemVisible(giveawayEventData: GiveawayEventData)
    fun onProductItemVisible(infoObject: Any?, position: Int)
    fun onAdditionalQtyNoAvailable(quantityUnavailable: OutOfStockSlotMessages?)

}
