package com.syrizo.catalog.util;

/**
 * Listener to be implemented when cart needs to
 * be synced wit server
 */
public interface CartSyncListener {
    /**
     * Called after the cart has been synced with the server.
     */
    void onServerCartSynced();
}
