/*
 * Callbacks for product API outcomes: message updates, products added or removed by product and
 * variant id, out-of-stock notices, and dismissing a message.
 */
package com.syrizo.catalog.util;

public interface ProductApiResponseInterface {
    void updateClusterMessage(String message);

    void displayMessage(String message);

    //productId,productVar
    void productAdded(String productId, String productVar);

    //PId,PvId
    void productRemoved(String productId, String productVar);

    //ProductId
    void notifyOutOfStock(String productId);

    void dismissMsg();
}
