/*
 * Lists the possible request states; resolveError always reports ERROR.
 */
package com.syrizo.network

enum class STATUS {
    SUCCESS,
    LOADING,
    ERROR
}
