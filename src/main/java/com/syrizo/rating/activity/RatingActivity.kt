/*
 * Shows a rating screen for one shipment. It reads ids and source markers from the launching
 * intent, asks RatingViewModel for rating data when the device is online, and observes the reply.
 * A successful reply with one or two feedback items adds a delivery or product rating fragment,
 * chosen by the first item's classType. A reply without a result object adds a post-rating
 * fragment instead. The progress dialog starts on LOADING and stops on SUCCESS, on ERROR or on any
 * exception inside the observer.
 */
package com.syrizo.rating.activity

import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.syrizo.R
import com.syrizo.databinding.ActivityRatingBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.model.ApiResponse
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.network.STATUS
import com.syrizo.rating.fragment.DeliveryRatingFragment
import com.syrizo.rating.fragment.PostRatingFragment
import com.syrizo.rating.fragment.ProductRatingFragment
import com.syrizo.rating.model.FeedbackItems
import com.syrizo.rating.model.RatingResponse
import com.syrizo.rating.viewmodel.RatingViewModel
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.ArrayList

@AndroidEntryPoint(AppCompatActivity::class)
class RatingActivity : Hilt_RatingActivity(), View.OnClickListener {

    private lateinit var binding: ActivityRatingBinding

    /**
     * Typed String? because getStringExtra can return null. The empty default stays when the extra
     * is absent.
     */
    private var shipmentId: String? = ""
    private var orderId: String? = ""
    /**
     * If the extra exists but holds null, toString() yields the text "null". That is non-empty, so
     * isFromPN still turns true.
     */
    private var comingFrom: String = ""
    private var previouspagesource: String = ""
    /**
     * Passed to PostRatingFragment both as a newInstance argument and under the "isFromDeeplink"
     * bundle key.
     */
    private var isFromPN = false


    private lateinit var ratingViewModel: RatingViewModel
    /**
     * Created in onCreate before the observer is registered, so every branch of the observer can
     * use it.
     */
    lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressDialog = ProgressDialog(this)

        binding.appBar.ivCross.setOnClickListener(this)
        ratingViewModel = ViewModelProvider(this).get(RatingViewModel::class.java)

        if (intent.hasExtra("shipmentOrderId")) {
            shipmentId = intent.getStringExtra("shipmentOrderId")
        }

        if (intent.hasExtra("orderId")) {
            orderId = intent.getStringExtra("orderId")
        }


        //PN AddOn data
        if (intent.hasExtra("coming_from")) {
            comingFrom = intent.getStringExtra("coming_from").toString()
        }
        //prev page details
        if (intent.hasExtra("previouspagesource")) {
            previouspagesource =
                intent.getStringExtra("previouspagesource").toString()
        }



        if (comingFrom.isNotEmpty()) {
            // this intent isFrom deeplink
            isFromPN = true
        }

        // When offline, only a snackbar is shown. No request or observer is set up, so no fragment
        // is ever added.
        if (isConnected()) {
            ratingViewModel.getRatingData(this, shipmentId, comingFrom)
            // Registered after the request starts. LiveData hands the latest value to an observer
            // once it becomes active, so an early LOADING or SUCCESS value is not missed.
            observeGetRating()
        } else {
            GlobalFunctions.snackMsg(
                this, getString(R.string.noNetwork), binding.root
            )
        }

    }

    private fun observeGetRating() {
        ratingViewModel.observeGetRating().observe(this
        ) { apiResponse: ApiResponse? ->
            if (apiResponse != null) {
                try {
                    when (apiResponse.status) {

                        STATUS.LOADING -> {
                            GlobalFunctions.startProgressDialog(progressDialog, "Loading")
                        }
                        STATUS.SUCCESS -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            val result = apiResponse.result
                            if (result != null) {
                                // The result is treated as a Retrofit Response carrying a
                                // RatingResponse body. If the cast or any later step throws, the
                                // catch below only stops the dialog.
                                val response = (result as Response<RatingResponse>).body()
                                binding.appBar.toolbarTitle.text =
                                    response?.data?.basicInfo?.ratingTitle
                                // Only a present rating is pushed into the view model; otherwise
                                // its previous value is left as it was.
                                if (response?.data?.overAllDeliveryRating != null) {
                                    ratingViewModel.deliveryRating.value =
                                        response.data?.overAllDeliveryRating
                                }
                                // Both a 200 status code and a non-empty list are needed. Any
                                // other reply leaves the screen with just the toolbar title.
                                if (response?.statusCode == 200 && !response.data?.feedbackItems.isNullOrEmpty()) {

                                    response.data?.feedbackItems?.let { feedbackList ->
                                        when {
                                            // With two items the flag is set to true, but the
                                            // fragment still comes only from the first item. For
                                            // example, [delivery, products] opens
                                            // DeliveryRatingFragment. Lists of three or more items
                                            // match neither branch, and nothing opens.
                                            feedbackList.size == 2 -> {
                                                //open product and delivery follow up fragments later
                                                ratingViewModel.isFeedbackItemAvailable().value =
                                                    true
                                                openFragment(feedbackList)
                                            }
                                            feedbackList.size == 1 -> {
                                                //open product or delivery
                                                ratingViewModel.isFeedbackItemAvailable().value =
                                                    false
                                                openFragment(feedbackList)
                                            }
                                            else -> {}
                                        }
                                    }
                                }
                            } else {
                                val postRatingFragment = PostRatingFragment.newInstance(
                                    shipmentId,
                                    orderId,
                                    isFromPN
                                )

                                val bundle = Bundle()
                                bundle.putString(
                                    "shipment_id",
                                    shipmentId
                                )
                                bundle.putString("order_id", orderId)
                                bundle.putBoolean("isFromDeeplink", isFromPN)
                                postRatingFragment.arguments = bundle
                                // The fragment is added into rating_layout, not replaced, so it
                                // stacks above whatever that container already shows.
                                this.supportFragmentManager.beginTransaction().add(
                                    R.id.rating_layout,
                                    postRatingFragment
                                ).commit()
                            }
                        }
                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            apiResponse.error?.let { error ->
                                GlobalFunctions.snackMsg(
                                    this,
                                    error,
                                    binding.root
                                )
                            }
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    // The failure is swallowed without a message, so the user sees the dialog
                    // close and nothing else.
                    GlobalFunctions.stopProgressDialog(progressDialog)
                }
            }
        }
    }

    /**
     * Reads only index 0, which the caller's size checks guarantee exists. The value matches only
     * the exact, case-sensitive strings "delivery" or "products"; any other value adds no
     * fragment.
     */
    private fun openFragment(feedbackList: ArrayList<FeedbackItems>?) {
        if (feedbackList != null)
            when (feedbackList[0].classType) {
                "delivery" -> {
                    this.supportFragmentManager.beginTransaction().add(
                        R.id.rating_layout, DeliveryRatingFragment.newInstance(
                            previouspagesource
                        )
                    )
                        .commit()
                }
                "products" -> {
                    this.supportFragmentManager.beginTransaction().add(
                        R.id.rating_layout, ProductRatingFragment.newInstance(
                            previouspagesource
                        )
                    )
                        .commit()
                }
                else -> {

                }
            }

    }

    /**
     * Only ivCross is wired to this listener, so every other id falls to the empty branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCross -> {
                finish()
                // The slide transition is applied only up to API level TIRAMISU (33). Later
                // versions skip this call and use the default exit animation.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit)
                }

            }
            else -> {}
        }
    }

}
