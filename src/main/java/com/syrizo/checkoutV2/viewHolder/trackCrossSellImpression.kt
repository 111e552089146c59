/*
 * Reports one cross-sell product impression with fixed page and section labels; does nothing when
 * analytics is null.
 */
package com.syrizo.checkoutV2.viewHolder

import com.syrizo.checkoutV2.analytics.CrossSellGridAnalytics
import com.syrizo.checkoutV2.model.CrossSellProduct

internal fun trackCrossSellImpression(
    analytics: CrossSellGridAnalytics?,
    index: Int,
    product: CrossSellProduct,
) {
    // The index is sent one-based, so index 0 is reported as position 1.
    analytics?.trackCrossSellProductImpression(
        "cartpage",
        "recommendations",
        "recommendations",
        index.inc(),
        product.productId,
        product.prName,
    )
}
