/*
 * Alert callback: agreement handler plus a request to refresh the view.
 */
package com.syrizo.global.util;

public interface AlertMessageInterface {
    void onAgreed();

    void refreshView();
}
