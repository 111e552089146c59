/*
 * Exposes profile, address, referral, loyalty, stock-release and reward endpoints as RxJava
 * Observables for callers to subscribe to. Each method builds a Retrofit service with
 * RetrofitApiService.create against one of several base URLs and forwards its arguments unchanged.
 * The methods share no state between calls. The only shared object is the single instance that
 * getInstance hands out.
 */
package com.syrizo.userprofile.repository

import com.syrizo.global.model.MessageAndStatusResponse
import com.syrizo.global.model.MessageResponse
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.network.RetrofitApiService
import com.syrizo.reward.datamodel.ResponseCustomerReward
import com.syrizo.userprofile.model.AddAddressResponse
import com.syrizo.userprofile.model.AddressResponse
import com.syrizo.userprofile.model.ProfileDao
import com.syrizo.userprofile.model.ReferralResponse

import io.reactivex.rxjava3.core.Observable

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

class UserProfileRepository {

    fun validateLatLang(
            lat: String, lang: String
    ): Observable<Response<MessageAndStatusResponse>>? {
        // Goes to the api-node host and passes both coordinates as strings to validateLatLngOld.
        return RetrofitApiService.create("https://api-node.shop.example/api/").validateLatLngOld(lat, lang)
    }

    /**
     * Sends the map and access token to the l3 host. The Observable emits the raw Retrofit
     * Response, so callers must check its status code and body themselves.
     */
    fun addOrUpdateAddress(map: HashMap<String, String>?, access_token: String): Observable<Response<AddAddressResponse>>? {
        return RetrofitApiService.create("https://l3.shop.example/").addOrUpdateAddress(map, access_token)
    }

    fun getUserAddress(hubid: String, customer_key: String, access_token: String): Observable<Response<AddressResponse>>? {
        return RetrofitApiService.create("https://l3.shop.example/").getUserAddress(hubid, customer_key, access_token)
    }

    fun deleteUserAddress(map: HashMap<String, String>?, access_token: String): Observable<Response<MessageAndStatusResponse>>? {
        return RetrofitApiService.create("https://l3.shop.example/").deleteUserAddress(map, access_token)
    }

    /**
     * Uploads the request body for the given customer_key and yields an unparsed ResponseBody
     * rather than a model.
     */
    fun changeUserProfilePicture(file: RequestBody?, customer_key: String): Observable<Response<ResponseBody>>? {
        return RetrofitApiService.create("https://api-node.shop.example/api/").changeUserProfilePicture(file, customer_key)
    }
    fun updateProfile(map: HashMap<String, Any>?): Observable<Response<MessageAndStatusResponse>>? {
        return RetrofitApiService.create("https://api-node.shop.example/api/").updateProfile(map)
    }
    fun getProfile(customer_key: String): Observable<Response<ProfileDao>>? {
        return RetrofitApiService.create("https://api-node.shop.example/api/").getProfile(customer_key)
    }
    fun getReferralDetails(customer_key: String): Observable<Response<ReferralResponse>>? {
        return RetrofitApiService.create("https://gs.shop.example/").getReferralDetails(customer_key)
    }

    /**
     * Unlike the other methods, this returns a non-null Observable of the parsed LoyaltyResponse,
     * with no Retrofit Response wrapper.
     */
    fun getMeatopiaStatus(customerKey: String): Observable<LoyaltyResponse>{
        return RetrofitApiService.create("https://loyalty.shop.example/loyalty-service/").getMeatopiaStatus(customerKey)
    }

    fun releaseStock(
        map: java.util.HashMap<String, String>,
        access_token: String
    ): Observable<Response<MessageResponse>>? {
        return RetrofitApiService.create("https://l3.shop.example/").releaseStock(map, access_token)
    }

    fun getRewards(hubId: String, authToken: String, appVersion: Int): Observable<Response<ResponseCustomerReward>>? {
        // The two leading integer arguments are fixed at 1 and 2 for every call; only hubId,
        // authToken and appVersion vary.
        return RetrofitApiService.create("https://genie.shop.example/").getRewards(1, 2, hubId, authToken, appVersion)
    }

    companion object {
        /**
         * Stays null until the first getInstance call creates the shared repository.
         */
        private var mInstance: UserProfileRepository? = null
        fun getInstance(): UserProfileRepository {
                // Creates the repository on the first call and returns that same object
                // afterwards. The non-null assertion holds because the field has just been set.
                if (null == mInstance) mInstance = UserProfileRepository()
                return mInstance!!
            }
    }
}
