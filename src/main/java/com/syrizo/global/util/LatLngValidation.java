/*
 * Callback for coordinate validation: success, or an error with its message.
 */
package com.syrizo.global.util;

public interface LatLngValidation {
    void onLatLngValidationSuccess();

    void onLatLngValidationError(String strError);
}
