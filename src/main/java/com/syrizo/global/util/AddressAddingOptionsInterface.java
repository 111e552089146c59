/*
 * Callback reporting whether the user chose map selection or manual entry.
 */
package com.syrizo.global.util;

public interface AddressAddingOptionsInterface {

    void onMapSelected();

    void onManualSelected();
}
