/*
 * Declares calls that request and verify a confirmation OTP, each returning a Flow of ApiResult,
 * plus a read of the stored phone number.
 */
package com.syrizo.userprofile.repository

import com.syrizo.network.ApiResult
import com.syrizo.userprofile.model.MessageAndStatusResponse

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface UserProfileRepo {
    fun getConformationOTP(body: HashMap<String ,String>): Flow<ApiResult<MessageAndStatusResponse>>
    fun verifyConformationOTP(body: HashMap<String ,String>): Flow<ApiResult<MessageAndStatusResponse>>
    fun getPhoneNumber(): String

}
