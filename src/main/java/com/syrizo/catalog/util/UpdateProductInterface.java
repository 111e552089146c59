package com.syrizo.catalog.util;

/**
 * Listener to be implemented by caller if added to cart/removed from cart
 */
public interface UpdateProductInterface {

    /**
     * Passes both the packet id and the product and variant ids, plus the item's position in the
     * caller's list.
     */
    void updateQuantity(String packet_id, int quantity, String productId, String variantId, int position);

    /**
     * Removes the packet from the cart.
     * @param packetID  need to remove from cart
     * @param qty    quantity of the packet
     */
    void removeProduct(String packetID, int qty);

    /**
     * Interface used when UI needs to be updated.
     */
    interface UpdateUI {
        /**
         * Called back when UI update is required.
         */
        void updateUi(int selectedVariantIndex, String availableSelectedMode);
    }
}
