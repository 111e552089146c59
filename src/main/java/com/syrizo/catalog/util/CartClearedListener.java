package com.syrizo.catalog.util;

/**
 * Needs to be implemented when cart
 * needs to be cleared from the server through API
 */
public interface CartClearedListener {
    /**
     * Called once the cart has been cleared on the server.
     */
    void onServerCartCleared();
}
