package com.syrizo.catalog.util;

/**
 * Listener used for cart modifications
 */
public interface EmptyCartDialogListener {
    /**
     * Two outcomes of the same request: cart cleared or not.
     */
    void onCartCleared();

    void onCartNotCleared();
}
