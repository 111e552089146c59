// Stand-in for Razorpay's custom-UI validation listener (com.razorpay:customui, not served by any
// registry).
package com.razorpay;

import java.util.Map;

public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}
