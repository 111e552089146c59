/*
 * Callback invoked with the id of a chosen combo product.
 */
package com.syrizo.global.util

interface ProductComboSelectedCallback {
    fun onComboSelected(comboProductId: String)
}
