/*
 * Loads referral details once, when the view model is created, and exposes them as a state flow.
 * The flow starts as Loading with an empty ReferralDao. A coroutine then reads the stored
 * credentials and calls the referral endpoint. It replaces the first value with Success carrying
 * the returned data, or with Failed and null. Any exception thrown during the request also ends in
 * Failed.
 */
package com.syrizo.userprofile.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.network.RetrofitApiService

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.awaitResponse

class ReferralViewModel (appObj:Application)
    : AndroidViewModel (appObj) {

    private val _referralData =
        MutableStateFlow<Result>(Result(State.Loading, ReferralDao()))
    val referralData = _referralData

    init {
        fetchData()
    }

    private fun fetchData(){
        viewModelScope.launch {
            try {
                val customerKey = SharedPrefsGetSet.getCustomerKey(SyrizoApplication.getInstance())
                val authToken = SharedPrefsGetSet.getAuthToken(SyrizoApplication.getInstance())
                val deviceId = SharedPrefsGetSet.getDeviceId(SyrizoApplication.getInstance())
                val macId = SharedPrefsGetSet.getMacId(SyrizoApplication.getInstance())
                // The customer key is passed twice, as the first and last arguments, and a null
                // call gives a null response and so Failed.
                val response = RetrofitApiService.create("https://prod-gs.example/").getReferralDetails(customerKey,deviceId, macId, authToken, customerKey)?.awaitResponse()

                if (response?.isSuccessful == true){
                    val result  = response.body()
                    // equals on a null status is false, so a missing body or data also leads to
                    // Failed.
                    if (result?.data?.status.equals("success")) {
                        _referralData.emit(Result(State.Success, result!!.data.referralDao))
                    }else{
                        _referralData.emit(Result(State.Failed, null))
                    }
                } else {
                    _referralData.emit(Result(State.Failed, null))
                }
            } catch (e : Exception){
                e.message

                _referralData.emit(Result(State.Failed, null))
            }
        }
    }
}
