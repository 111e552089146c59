/*
 * Callback pair for a login attempt: success carries no data, and an error carries a message
 * string.
 */
package com.syrizo.authentication.util;

public interface LoginInterface {
    void onLoginSuccess();
    void onLoginError(String message);
}
