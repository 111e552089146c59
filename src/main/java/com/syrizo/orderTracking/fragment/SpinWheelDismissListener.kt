/*
 * Reacts to the spin reward sheet closing by requesting the reward widget for the parent order and
 * setting isRewardWidgetFlow.
 */
package com.syrizo.orderTracking.fragment

import com.syrizo.reward.fragment.SpinRewardFragment

private class DismissListener(
    private val fragment: OrderDetailsFragment
) : SpinRewardFragment.DismissListener {
    override fun onDismiss(isSpinComplete: Boolean) {
        fragment.orderTrackSharedViewModel.getRewardWidgetOnOrderDetails(fragment.parentOrderId)
        fragment.isRewardWidgetFlow = true
    }
}
