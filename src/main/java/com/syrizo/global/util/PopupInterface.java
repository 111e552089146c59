/*
 * Callback interface with two no-argument methods, onAgree and onCancel, both returning nothing.
 */
package com.syrizo.global.util;

public interface PopupInterface {

    void onAgree();
    void onCancel();

}
