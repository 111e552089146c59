package com.syrizo.catalog.util;

/**
 * Need to implemented wherever seamless view of the cart is required
 */
public interface CartSeamlessListener {
    /**
     * Implementers refresh their seamless cart view each time this is called.
     */
    void updateCartSeamlessView();
}
