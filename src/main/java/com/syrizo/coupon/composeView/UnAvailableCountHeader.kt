/*
 * Draws a two-line header above the unavailable coupon list, and nothing at all when that list is
 * empty. The first line's wording and count depend on whether a search is active. It reads the
 * current search text from the shared text state, so the header is recomposed as the user types.
 * The second line is a fixed eligibility note.
 */
package com.syrizo.coupon.composeView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syrizo.coupon.activity.ui.theme.mediumGray
import com.syrizo.coupon.model.CouponItem

@Composable
fun UnAvailableCountHeader(searchResultList: List<CouponItem>, unavailableCoupon: List<CouponItem>, textState: MutableState<TextFieldValue>){
    // show unavailable coupons
    if (unavailableCoupon.isNotEmpty()) {
        // header view
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The branches are tried in order. Search text with matches shows the uppercased query
            // and the match count: for example, text "abc" with 3 results gives Unavailable
            // coupons with  "ABC" (3). No matches gives the "Other" label with the full
            // unavailable count. Results with blank text fall to the last branch.
            val unavailableHeader = when {
                searchResultList.isNotEmpty() && textState.value.text.isNotEmpty() -> {
                    val searchText = textState.value.text.uppercase()
                    "Unavailable coupons with  \"$searchText\" (${searchResultList.size})"
                }

                searchResultList.isEmpty() && unavailableCoupon.isNotEmpty() -> {
                   "Other Unavailable coupons (${unavailableCoupon.size})"
                }

                else -> "Unavailable coupons (${unavailableCoupon.size})"
            }
            Text(
                text = unavailableHeader,
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 6.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
            Text(
                text = "You are not yet eligible to use these coupons",
                modifier = Modifier.padding(start = 16.dp,bottom = 6.dp),
                color = mediumGray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }
}
