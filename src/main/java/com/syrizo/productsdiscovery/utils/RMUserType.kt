/*
 * Two kinds of user, NEW and REPEAT, with no data attached.
 */
package com.syrizo.productsdiscovery.utils

enum class RMUserType {

    NEW, REPEAT

}
