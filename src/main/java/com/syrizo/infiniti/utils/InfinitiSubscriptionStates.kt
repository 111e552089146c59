/*
 * Lists three subscription states; unlike the STATUS_ strings, none of them is a non-member value.
 */
package com.syrizo.infiniti.utils

enum class InfinitiSubscriptionStates{
    EXPIRED,
    EXPIRING,
    ACTIVE
}
