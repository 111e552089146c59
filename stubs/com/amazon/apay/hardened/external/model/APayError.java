// Stand-in for Amazon Pay's error (com.amazon.apay.hardened.external, not served by any
// registry). The app reads the message from the public field b.
package com.amazon.apay.hardened.external.model;

import android.content.Intent;

public class APayError {
    public static final String EXTRA_ERROR = "com.amazon.apay.error";

    /** The error message. */
    public final String b;

    private APayError(String message) {
        b = message;
    }

    /** The error a charge result carries, or null when it carries none. */
    public static APayError fromIntent(Intent data) {
        String message = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return message == null ? null : new APayError(message);
    }
}
