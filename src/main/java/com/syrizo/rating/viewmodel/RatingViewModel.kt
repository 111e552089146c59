/*
 * Backs the rating screens: it loads the rating form for a shipment, submits a rating, fetches
 * post-rating details and referral data, and starts the Play in-app review flow. Each network call
 * runs the repository method on Dispatchers.IO inside viewModelScope and publishes an ApiResponse
 * into its own LiveData holder, which the screen reads through the observe methods. Three of the
 * four network calls post LOADING before the request. The remaining methods build request objects:
 * a delivery section, and product sections that start at rating 0 and are later filtered by
 * rating.
 */
package com.syrizo.rating.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.syrizo.R
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.STATUS
import com.syrizo.orders.model.RatingSubmitResponse
import com.syrizo.rating.model.FeedbackItems
import com.syrizo.rating.model.ProductData
import com.syrizo.rating.model.RatingAttributesRequest
import com.syrizo.rating.model.RatingDeliveryRequest
import com.syrizo.rating.model.RatingProductListRequest
import com.syrizo.rating.model.RatingProductRequest
import com.syrizo.rating.model.RatingResponse
import com.syrizo.userprofile.model.ReferralResponse
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Hilt injects the repository, and every network call in this class goes through it.
 */
@HiltViewModel
class RatingViewModel @Inject constructor(private val ratingRepository: RatingRepository) :
    ViewModel() {

    /**
     * Receives the results of getRatingData.
     */
    private val reviewData = MutableLiveData<ApiResponse>()
    /**
     * Receives the results of submitRating.
     */
    private val ratingSubmitResponse = MutableLiveData<ApiResponse>()
    /**
     * Receives the results of getPostRatingResponse.
     */
    private val postRatingResponse = MutableLiveData<ApiResponse>()
    /**
     * Receives the results of getReferralData, which never posts a LOADING state.
     */
    private val referralData = MutableLiveData<ApiResponse>()
    /**
     * Public and mutable, so the screen can write the delivery rating directly; init seeds it with
     * 0.
     */
    val deliveryRating = MutableLiveData<Int>()
    private val isFeedbackItemAvailable = MutableLiveData<Boolean>()
    /**
     * Returns the holder itself rather than a read-only view, so callers can both observe and set
     * it.
     */
    fun isFeedbackItemAvailable() = isFeedbackItemAvailable

    init {
        deliveryRating.postValue(0)
    }

    fun observeGetRating(): MutableLiveData<ApiResponse> {
        return reviewData
    }

    fun observeRatingSubmitResponse(): MutableLiveData<ApiResponse> {
        return ratingSubmitResponse
    }

    fun observePostRatingResponse(): MutableLiveData<ApiResponse> {
        return postRatingResponse
    }

    fun observeReferralResponse(): MutableLiveData<ApiResponse> {
        return referralData
    }


    /**
     * The auth token is read from shared preferences on the calling thread, before the coroutine
     * starts.
     */
    fun getRatingData(mContext: Context, shipmentId: String?, coming_from: String) {
        val strAccessToken = SharedPrefsGetSet.getAuthToken(mContext)
        // An empty origin is sent as null. For example, "" becomes null, while "orders" is passed
        // unchanged.
        val mComingFrom = if (coming_from.isEmpty()) null else coming_from
        viewModelScope.launch {
            reviewData.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                // Declared outside withContext so the IO block can assign it and the main-side
                // code can read it afterwards.
                var response: Response<RatingResponse>? = null
                withContext(Dispatchers.IO) {
                    response = ratingRepository.getRatingDataV2(
                        strAccessToken, shipmentId,
                        mComingFrom
                    )
                }
                when {
                    // On 200, the whole Retrofit Response is posted as data, not just its body, so
                    // observers must unwrap it.
                    response!!.code() == HttpURLConnection.HTTP_OK -> {
                        reviewData.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                    }
                    // A 204 still counts as SUCCESS, but with null data and a descriptive message,
                    // so observers must null-check the data before using it.
                    response!!.code() == HttpURLConnection.HTTP_NO_CONTENT -> {
                        // No Content
                        reviewData.postValue(
                            ApiResponse(
                                STATUS.SUCCESS,
                                null,
                                HttpURLConnection.HTTP_NO_CONTENT.toString() + " HTTP_NO_CONTENT GET REVIEW API"
                            )
                        )
                    }
                    else -> {
                        // Any other status, for example 401 or 500, is reported as ERROR with the
                        // generic connection-issues text.
                        reviewData.postValue(
                            ApiResponse(
                                STATUS.ERROR,
                                null,
                                SyrizoApplication.getInstance()?.getString(R.string.connection_issues)
                            )
                        )
                    }
                }
            } catch (exp: Exception) {
                // Exceptions from the repository or the network end up here and produce the same
                // ERROR as a bad status.
                reviewData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.getInstance()?.getString(R.string.connection_issues)
                    )
                )
            }
        }
    }

    /**
     * The request map is handed to the repository unchanged, and its contents are assembled by the
     * caller.
     */
    fun submitRating(ratingSubmitRequest: HashMap<String, Any>) {
        viewModelScope.launch {
            ratingSubmitResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                var response: RatingSubmitResponse? = null
                withContext(Dispatchers.IO) {
                    response = ratingRepository.submitRating(ratingSubmitRequest)
                }
                // Only a non-null result is published as SUCCESS, and no HTTP status is inspected
                // here.
                if (response != null) {
                    ratingSubmitResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                }
            } catch (e: Exception) {
                ratingSubmitResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.getInstance()?.getString(R.string.connection_issues)
                    )
                )
            }
        }
    }

    /**
     * Same LOADING, then SUCCESS or ERROR sequence as submitRating, but a failure uses the
     * badNetwork string instead of connection_issues.
     */
    fun getPostRatingResponse(shipmentId: String?) {
        viewModelScope.launch {
            postRatingResponse.postValue(ApiResponse(STATUS.LOADING, null, null))
            try {
                var response: RatingSubmitResponse? = null
                withContext(Dispatchers.IO) {
                    response = ratingRepository.getPostRatingDetails(shipmentId)
                }
                if (response != null) {
                    postRatingResponse.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                }
            } catch (e: Exception) {
                postRatingResponse.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.getInstance()?.getString(R.string.badNetwork)
                    )
                )
            }
        }
    }


    /**
     * The customer key comes from shared preferences, and the optional rating is forwarded to the
     * repository as given.
     */
    fun getReferralData(context: Context, parentOrderId: String?, postOrderReviewRating: Float?) {
        val customerKey = SharedPrefsGetSet.getCustomerKey(context)

        viewModelScope.launch {

            try {
                var response: Response<ReferralResponse>? = null
                withContext(Dispatchers.IO) {
                    response =
                        ratingRepository.getReferralDetails(parentOrderId, customerKey, postOrderReviewRating)
                }

                // Any non-null Response is posted as SUCCESS whatever its HTTP code, so observers
                // must check the status themselves.
                if (response != null) {
                    referralData.postValue(ApiResponse(STATUS.SUCCESS, response, null))
                }
            } catch (e: Exception) {
                referralData.postValue(
                    ApiResponse(
                        STATUS.ERROR,
                        null,
                        SyrizoApplication.getInstance()?.getString(R.string.connection_issues)
                    )
                )
            }
        }
    }

    /**
     * Acts only when the submit response's data says an in-app review should be shown. It then
     * runs the two Play steps in order: requestReviewFlow to obtain a ReviewInfo, then
     * launchReviewFlow with that info.
     */
    fun callInAppReviewApi(activityRef: Activity, ratingSubmitResponse: RatingSubmitResponse) {
        try {
            if (ratingSubmitResponse.data != null && ratingSubmitResponse.data!!.callInAppReview) {
                val manager = ReviewManagerFactory.create(activityRef);
                val managerInfoTask = manager.requestReviewFlow();

                managerInfoTask.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // We got the ReviewInfo object
                        val reviewInfo: ReviewInfo? = task.result

                        // If the request task succeeded but returned no ReviewInfo, flow stays
                        // null and no review is launched.
                        val flow =
                            reviewInfo?.let { manager.launchReviewFlow(activityRef, it) };
                        flow?.addOnCompleteListener { _ ->
                            // The flow has finished; nothing further to do.
                        }
                    }
                };

            }

        } catch (e: Exception) {
            // The try covers only the synchronous setup; the listener bodies run later, outside
            // this block.
            e.printStackTrace()
        }
    }


    /**
     * Builds the delivery section of the rating payload, with response_rateRange fixed at 0 and
     * the attribute list stored as passed.
     */
    fun setDeliveryRequest(
        classType: String?, feedbackId: String?, text_response: String,
        requestAttributes: ArrayList<RatingAttributesRequest>
    ): RatingDeliveryRequest {
        val delivery = RatingDeliveryRequest()
        delivery.classType = classType
        delivery.feedback_id = feedbackId
        delivery.response_rateRange = 0
        delivery.text_response = text_response
        delivery.attributes = requestAttributes
        return delivery
    }

    /**
     * A null productData leaves product_id and product_name null, and attributes always starts as
     * an empty list.
     */
    fun setProductListRequest(text_response: String, productData: ProductData?, ratingRange: Int): RatingProductListRequest {
        val ratingProductListRequest = RatingProductListRequest()
        try {
            ratingProductListRequest.product_id = productData?.productId
            ratingProductListRequest.product_name = productData?.prName
            ratingProductListRequest.attributes = ArrayList()
            ratingProductListRequest.text_response = text_response
            ratingProductListRequest.response_rateRange = ratingRange
        } catch (e: Exception) {
        }
        return ratingProductListRequest
    }

    /**
     * Filters only the first request's product_data, and an empty list makes the index access
     * throw. The iterator removes items in place while walking. For example, rates [3, 0, 5] leave
     * [3, 5].
     */
    fun removeZeroRatedProduct(ratingProductRequest: ArrayList<RatingProductRequest>) {
        val iterator = ratingProductRequest[0].product_data.iterator()
        while (iterator.hasNext()) {
            val productData = iterator.next()
            if (productData.response_rateRange == 0) {
                iterator.remove()
            }
        }
    }

    /**
     * Creates one product entry per feedback product, each with "NA" text and rating 0. If those
     * entries are never re-rated, removeZeroRatedProduct will strip them all.
     */
    fun createRatingProductRequest(feedbackItem: FeedbackItems?, ratingViewModel: RatingViewModel): RatingProductRequest {
        val request = RatingProductRequest()
        try {
            request.classType = feedbackItem?.classType
            request.feedback_id = feedbackItem?.feedbackId
            // A null feedbackItem or null productData makes !! throw. The catch then returns the
            // request with an empty product_data list.
            for (item in feedbackItem?.productData!!) {
                val ratingProductListRequest =
                    ratingViewModel.setProductListRequest("NA", item, 0)
                request.product_data.add(ratingProductListRequest)
            }
        } catch (e: Exception) {
        }
        return request
    }

}
