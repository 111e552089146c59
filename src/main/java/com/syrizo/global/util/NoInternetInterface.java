/*
 * Single-method callback interface; the method takes no arguments and returns nothing.
 */
package com.syrizo.global.util;

public interface NoInternetInterface {
    void onNoInternetDialogClose();

}
