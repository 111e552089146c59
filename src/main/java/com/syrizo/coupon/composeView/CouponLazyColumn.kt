/*
 * Renders the coupon tray as one scrolling list: an available section, then an unavailable
 * section. Each section has a count header followed by one card per coupon. Each section picks its
 * own source: its search results when they are non-empty, otherwise its full coupon list. The view
 * model is passed through to the cards, and the text state to the headers.
 */
package com.syrizo.coupon.composeView

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.syrizo.coupon.model.CouponItem
import com.syrizo.coupon.viewModel.CouponTrayViewModel

@Composable
fun CouponLazyColumn(
    couponTrayViewModel: CouponTrayViewModel,
    searchResultListAvailable: List<CouponItem>,
    searchResultListUnavailable: List<CouponItem>,
    availableCoupon: List<CouponItem>,
    unavailableCoupon: List<CouponItem>,
    textState: MutableState<TextFieldValue>
) {
    LazyColumn(
    ) {
        // Search results are shown when present, otherwise the full coupon lists
        if (searchResultListAvailable.isNotEmpty()) {
            // The header gets the same three arguments in both branches, so only the cards below
            // it depend on which branch ran.
            item {
                AvailableCountHeader(
                    searchResultListAvailable,
                    availableCoupon,
                    textState
                )
            }
            // Cards are keyed by index, so three search results produce items 0 to 2.
            items(searchResultListAvailable.size) {
                CouponCardAvailable(searchResultListAvailable[it], couponTrayViewModel = couponTrayViewModel)
            }
        } else {
            item {
                AvailableCountHeader(
                    searchResultListAvailable,
                    availableCoupon,
                    textState
                )
            }
            // An empty search list falls back to every available coupon here, whether or not a
            // query was typed.
            items(availableCoupon.size) {
                CouponCardAvailable(availableCoupon[it], couponTrayViewModel = couponTrayViewModel)
            }
        }
        // This check does not depend on the available section, so a search matching only available
        // coupons still lists every unavailable one.
        if (searchResultListUnavailable.isNotEmpty()) {
            item {
                UnAvailableCountHeader(
                    searchResultListUnavailable,
                    unavailableCoupon,
                    textState
                )
            }
            items(searchResultListUnavailable.size) {
                CouponCardUnavailable(searchResultListUnavailable[it], couponTrayViewModel = couponTrayViewModel)
            }
        } else {
            item {
                UnAvailableCountHeader(
                    searchResultListUnavailable,
                    unavailableCoupon,
                    textState
                )
            }
            items(unavailableCoupon.size) {
                CouponCardUnavailable(unavailableCoupon[it], couponTrayViewModel = couponTrayViewModel)
            }
        }
    }
}
