/*
 * Holds a nullable ResponseCustomerReward and acts as a one-argument function over that same type.
 */
package com.syrizo.reward.activity

import com.syrizo.reward.datamodel.ResponseCustomerReward

internal class AllRewardsVoucherRewardsCallback(val response: ResponseCustomerReward?) : Function1<ResponseCustomerReward?, Unit> {
     override fun invoke(it: ResponseCustomerReward?) {

    }
}
