/*
 * Handles a milestone reply for Rewards. On a successful 200 reply with type "locked", it caches
 * the data and redraws the locked list. Any other type does nothing.
 */
package com.syrizo.reward.activity

import androidx.lifecycle.Observer
import com.syrizo.reward.datamodel.ResponseMilestone

internal class LockedRewardsFilterObserver(val type: String, val rewards: Rewards) : Observer<ResponseMilestone?> {
    override fun onChanged(it: ResponseMilestone?){

        if (it != null && it.detail!!.success && it.detail!!.code == 200) {
            if (type == "locked") {
                rewards.LockedRewardsItems = it.data
                rewards.fillLockedRewards(it.data, "")
            }
        } else {
            // A null or failed reply redraws the cached list, flagged "error".
            rewards.fillLockedRewards(rewards.LockedRewardsItems, "error")
        }
    }
}
