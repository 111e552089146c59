/*
 * Records a chosen reward or cancels one through RewardRepository and reports each call's progress
 * on its own LiveData stream. Both methods read stored credentials from SharedPrefsGetSet before
 * launching in viewModelScope, so pending work ends when the ViewModel is cleared. Each method
 * posts LOADING, runs the repository call on the IO dispatcher, then posts SUCCESS with the result
 * or ERROR with a bad-network message.
 */
package com.syrizo.reward.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.R
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.STATUS
import com.syrizo.reward.repository.RewardRepository
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SpinRewardViewModel @Inject constructor(private val rewardRepository: RewardRepository) :
    ViewModel() {
    /**
     * Observed for setRewardDetails results; cancelRewardResponse plays the same role for
     * setCancelReward.
     */
    var rewardDetailsResponse: MutableLiveData<ApiResponse> =MutableLiveData()
    var cancelRewardResponse: MutableLiveData<ApiResponse> =MutableLiveData()

    fun setRewardDetails(
         milestone_id: String, reward_id: String, reward_identifier: String, reward_literal: String) {
        val token= SharedPrefsGetSet.getAuthToken(SyrizoApplication.instance)
        val hubId= SharedPrefsGetSet.getHubId(SyrizoApplication.instance)
        viewModelScope.launch {
            // postValue hands the value to the main thread, so LOADING reaches observers before
            // the IO work finishes.
            rewardDetailsResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try{
                var response = withContext(Dispatchers.IO) {
                    rewardRepository.setRewardDetails(
                        milestone_id, reward_id, reward_identifier, reward_literal,hubId,token
                    )
                }
                // A null response posts nothing, so LOADING stays the last state observers see.
                response?.let {
                    rewardDetailsResponse.postValue(ApiResponse(STATUS.SUCCESS, it, null))
                }
            }catch (e:Exception){
                // Every exception, whatever its cause, maps to the same badNetwork text; a null
                // application instance gives a null message.
                rewardDetailsResponse.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.getString(R.string.badNetwork)))
            }
        }
    }

    fun setCancelReward(parentOrderId: String) {
        val customer_key= SharedPrefsGetSet.getCustomerKey(SyrizoApplication.instance)
        val rewardPara : HashMap<String, String> = HashMap()

        // Only literal changes between calls; the event type, rejecting party and reason are the
        // same every time.
        rewardPara["milestone_event"] = "ORDER"
        rewardPara["customer_key"] = customer_key
        rewardPara["rejection_by"] = "CUSTOMER"
        rewardPara["rejection_reason"] = "Customer selected incorrect answer in QnA"
        rewardPara["literal"] = parentOrderId


        viewModelScope.launch {
            cancelRewardResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try{
                val response = withContext(Dispatchers.IO) {
                    rewardRepository.setCancelReward(rewardPara)
                }
                response?.let {
                    cancelRewardResponse.postValue(ApiResponse(STATUS.SUCCESS,it,null))
                }
            }catch (e:Exception){
                cancelRewardResponse.postValue(ApiResponse(STATUS.ERROR, null, SyrizoApplication.instance?.getString(R.string.badNetwork)))
            }
        }
    }
}
