/*
 * Offers widget click callbacks; each passes a parent and an item position to locate the entry,
 * plus a coupon code or action where needed.
 */
package com.syrizo.checkoutV2.Listeners

interface OffersWidgetClickListener {
    fun onCouponApplyClick(parentPosition: Int, position: Int, couponCode: String)
    fun onCouponRemoveClick(parentPosition: Int, position: Int, couponCode: String)
    fun onCouponViewClicked(parentPosition: Int, position: Int, action: String)
    fun onWalletToggleChecked(parentPosition: Int, position: Int)
    fun onWalletToggleUnchecked(parentPosition: Int, position: Int)
}
