/*
 * Holds a nullable customer-reward response; it fits wherever a function from
 * ResponseCustomerReward? to Unit is expected.
 */
package com.syrizo.reward.activity

import com.syrizo.reward.datamodel.ResponseCustomerReward

internal class RewardsVoucherRewardsCallback(val response: ResponseCustomerReward?) : Function1<ResponseCustomerReward?, Unit> {
     override fun invoke(it: ResponseCustomerReward?) {

    }
}
