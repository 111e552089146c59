/*
 * Gives screens a Hilt-injected ViewModel for the reward, milestone, FAQ and terms requests of
 * RetrofitService, so they never build the service themselves. All nine methods end with the same
 * five request values, hub_id, source, customerkey, token and app_version. The paged calls also
 * take a from/to range, a ProgressDialog and a flag. The class keeps no state besides mService, so
 * the methods can be called in any order, and each nullable result needs a null check before it is
 * observed.
 */
package com.syrizo.reward.viewmodel

import android.app.ProgressDialog
import androidx.lifecycle.ViewModel
import com.syrizo.reward.common.RetrofitService
import com.syrizo.reward.datamodel.ResponseCustomerReward
import com.syrizo.reward.datamodel.ResponseFaq
import com.syrizo.reward.datamodel.ResponseMilestone
import com.syrizo.reward.datamodel.ResponseRewardDetail
import com.syrizo.reward.datamodel.ResponseViewReward
import com.syrizo.reward.datamodel.TermsandConditions
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Each method forwards its arguments to the injected RetrofitService in the same order. It returns
 * the service's result unchanged, including null. The returned MutableLiveData is
 * com.syrizo.utils's type, not androidx's.
 */
@HiltViewModel
class ServiceViewModel @Inject constructor(private val mService: RetrofitService) : ViewModel()
 {

    /**
     * Takes only the five shared request values. It takes no paging range and no dialog, just like
     * GetTandC below.
     */
    fun GetFaq(hub_id: String, source: String, customerkey: String, token: String, app_version: String): MutableLiveData<ResponseFaq>? {
        return mService.GetFaq(hub_id, source, customerkey, token, app_version)
    }

    fun GetTandC(hub_id: String, source: String, customerkey: String, token: String, app_version: String): MutableLiveData<TermsandConditions>? {
        return mService.GetTandC(hub_id, source, customerkey, token, app_version)
    }

    /**
     * from and to go through unchecked, so nothing here stops from being greater than to. The
     * dialog goes to the service and is never shown, dismissed or kept by this class.
     */
    fun GetRewards(from: Int, to : Int, hub_id: String, source: String, customerkey: String, token: String, app_version: String, dialog: ProgressDialog, flag : String): MutableLiveData<ResponseMilestone>? {
        return mService.GetRewards(from, to, hub_id, source, customerkey, token, app_version, dialog, flag)
    }

    /**
     * Takes the same parameters in the same order as GetRewards but returns
     * ResponseCustomerReward, so the two calls cannot share an observer.
     */
    fun GetCustomerRewards(from: Int, to : Int, hub_id: String, source: String, customerkey: String, token: String, app_version: String, dialog: ProgressDialog, flag: String): MutableLiveData<ResponseCustomerReward>?{
        return mService.GetCustomerRewards(from, to, hub_id, source, customerkey, token, app_version, dialog, flag)
    }

    /**
     * Matches GetCustomerRewards except for the trailing type argument, which is passed on last.
     */
    fun GetCustomerRewardsByType(from: Int, to : Int, hub_id: String, source: String, customerkey: String, token: String, app_version: String, dialog: ProgressDialog, flag: String, type : String): MutableLiveData<ResponseCustomerReward>?{
        return mService.GetCustomerRewardsByType(from, to, hub_id, source, customerkey, token, app_version, dialog, flag, type)
    }

     /**
      * Has the same parameter list as GetCustomerRewardsByType but calls a different service
      * method, so choosing between the two picks the request. The argument list alone does not.
      */
     fun GetCustomerRewardsByVoucher(from: Int, to : Int, hub_id: String, source: String, customerkey: String, token: String, app_version: String, dialog: ProgressDialog, flag: String, type : String): MutableLiveData<ResponseCustomerReward>?{
         return mService.GetCustomerRewardsByVoucher(from, to, hub_id, source, customerkey, token, app_version, dialog, flag, type)
     }
     /**
      * Filters by reward_type and State, in that order, and takes no paging range or dialog.
      */
     fun GetRewardsByFilter(reward_type : String, State : String, hub_id: String, source: String, customerkey: String, token: String, app_version: String): MutableLiveData<ResponseMilestone>? {
         return mService.GetRewardsByFilter(reward_type, State, hub_id, source, customerkey, token, app_version)
     }

     /**
      * Calls the service method spelled GetRewardDetails. parentOrderId is passed third, between
      * milestone_id and hub_id.
      */
     fun GetRewardsDetails(reward_id : String, milestone_id : String, parentOrderId : String, hub_id: String, source: String, customerkey: String, token: String, app_version: String) : MutableLiveData<ResponseRewardDetail>?{
         return mService.GetRewardDetails(reward_id, milestone_id, parentOrderId, hub_id, source, customerkey, token, app_version)
     }

     /**
      * Takes the same leading ids as GetRewardsDetails, minus parentOrderId.
      */
     fun ViewReward(reward_id : String, milestone_id : String, hub_id: String, source: String, customerkey: String, token: String, app_version: String): MutableLiveData<ResponseViewReward>? {
         return mService.ViewReward(reward_id, milestone_id, hub_id, source, customerkey, token, app_version)
     }

}
