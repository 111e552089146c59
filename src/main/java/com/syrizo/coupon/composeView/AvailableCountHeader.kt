/*
 * Builds the heading above the coupon list from the two lists and the search field's current text,
 * and shows nothing when no coupons are available.
 */
package com.syrizo.coupon.composeView

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syrizo.coupon.model.CouponItem
import java.util.Locale

@Composable
fun AvailableCountHeader(
    searchResultList: List<CouponItem>,
    availableCoupon: List<CouponItem>,
    textState: MutableState<TextFieldValue>
) {
    // When availableCoupon is empty, no header is composed at all, whatever the search state.
    if (availableCoupon.isNotEmpty()) {
        var availHeader = "Available coupons (" + availableCoupon.size + ")"
        // A match count is shown only when results exist and the field is non-empty. If results
        // exist but the field is empty, the plain "Available coupons (n)" text stays.
        if (searchResultList.isNotEmpty() && textState.value.text.isNotEmpty()) {
            // The typed query is upper-cased with the root locale, so "abc" with 2 results is
            // shown as "ABC" and the count 2.
            var searchCode: String = textState.value.text.uppercase(Locale.ROOT)
            availHeader =
                "Available coupons with " + " \"" + searchCode + "\" (" + searchResultList.size + ")"
        } else if (searchResultList.isEmpty() && availableCoupon.isNotEmpty()) {
            // With no search results, this branch applies whether or not text was typed. For
            // example, 5 available coupons give "Other Available coupons (5)".
            availHeader = "Other Available coupons (" + availableCoupon.size + ")"
        }

        Text(
            text = availHeader,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                bottom = 16.dp
            ),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4
        )
    }
}
