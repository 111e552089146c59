/*
 * Holds a nullable ResponseRewardDetail and acts as a one-argument function over that same type.
 */
package com.syrizo.reward.activity

import com.syrizo.reward.datamodel.ResponseRewardDetail

internal class AllRewardsRewardDetailCallback(val response: ResponseRewardDetail?) : Function1<ResponseRewardDetail?, Unit> {
     override fun invoke(it: ResponseRewardDetail?) {

    }
}
