/*
 * Payment creation outcomes, with CREATED_WITH_UNKNOWN used for any text that matches no other
 * name.
 */
package com.syrizo.checkout.model

enum class PaymentStatus {
    CREATED_WITH_SUCCESS,
    CREATED_WITH_FAILURE,
    CREATED_WITH_UNKNOWN;

    companion object {

        /**
         * Matches names ignoring case, so "created_with_success" gives CREATED_WITH_SUCCESS, while
         * null or unknown text gives CREATED_WITH_UNKNOWN.
         */
        fun get(value: String?): PaymentStatus {
            return values().firstOrNull { it.name.equals(value, ignoreCase = true) }
                ?: CREATED_WITH_UNKNOWN
        }
    }
}
