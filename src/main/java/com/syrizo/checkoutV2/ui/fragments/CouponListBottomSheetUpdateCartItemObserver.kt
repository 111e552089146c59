package com.syrizo.checkoutV2.ui.fragments

import androidx.lifecycle.Observer

import com.syrizo.checkoutV2.model.InfinitiCouponWidgetData
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

internal class CouponListBottomSheetUpdateCartItemObserver(private val sheet: CouponListBottomSheet) :
    Observer<InfinitiCouponWidgetData?> {
    override fun onChanged(value: InfinitiCouponWidgetData?) {
        // A null widget is the reverse case: the add button is hidden and the remove option is
        // shown in both trays.
        if (value?.widget == null) {
            //we are getting inf coupon Item with null widget then we need to hide the add button and show the remove option
            sheet.binding.infCouponTrayItemTop.cvInfAtcBtn.gone()
            sheet.binding.infCouponTrayItemTop.llInfRemove.visible()

            sheet.binding.infCouponTrayItemBelow.cvInfAtcBtn.gone()
            sheet.binding.infCouponTrayItemBelow.llInfRemove.visible()
            // With a null or empty coupon list the nudge is left as it was, not hidden.
            if (!sheet.couponList.isNullOrEmpty()) {
                sheet.binding.infCouponTrayItemTop.tvInfNudgeMessage.visible()
                sheet.binding.infCouponTrayItemBelow.tvInfNudgeMessage.visible()
            }
        }
    }
}
