/*
 * RefundAdapter uses this callback to report that a refund card's view-more link was tapped,
 * passing the refund that was expanded.
 */
package com.syrizo.orderTracking.adapter

import com.syrizo.orderTracking.model.RefundDetails

interface OnRefundItemViewListener {
    fun onViewMoreClick(refundDetails: RefundDetails)
}
