package com.syrizo.checkoutV2.ui.fragments

import androidx.lifecycle.Observer

import com.syrizo.checkoutV2.model.InfinitiCouponWidgetData
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

internal class CouponListBottomSheetRemoveCartItemObserver(private val sheet: CouponListBottomSheet) :
    Observer<InfinitiCouponWidgetData?> {
    override fun onChanged(value: InfinitiCouponWidgetData?) {
        // A non-null widget means the item can be added again. The add button returns, and the
        // nudge and remove option are hidden. Both trays must change together.
        if (value?.widget != null) {
            //we are getting inf coupon item and it is visible then we need show coupon item
            //again and don't show nudge message
            sheet.binding.infCouponTrayItemTop.cvInfAtcBtn.visible()
            sheet.binding.infCouponTrayItemTop.tvInfNudgeMessage.gone()
            sheet.binding.infCouponTrayItemTop.llInfRemove.gone()

            sheet.binding.infCouponTrayItemBelow.cvInfAtcBtn.visible()
            sheet.binding.infCouponTrayItemBelow.tvInfNudgeMessage.gone()
            sheet.binding.infCouponTrayItemBelow.llInfRemove.gone()
            // Cleared together with the tray reset.
            sheet.isScrollUp = false
        }
    }
}
