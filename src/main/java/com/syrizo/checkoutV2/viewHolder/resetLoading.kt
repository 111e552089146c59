/*
 * Clears a shared loading flag by setting its value to false.
 */
package com.syrizo.checkoutV2.viewHolder

import androidx.compose.runtime.MutableState

private fun resetLoading(loading: MutableState<Boolean>) {
    loading.value = false
}
