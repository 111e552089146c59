/*
 * Lists the three states of a direct payment: captured, created or failed.
 */
package com.syrizo.infiniti.utils

enum class InfinitiDirectPaymentStatus {
    CAPTURED,
    CREATED,
    FAILED
}
