/*
 * Runs the product-rating step of a rating flow. onViewCreated observes the rating data held by
 * the activity-scoped RatingViewModel and keeps the shipment id, event info and success-animation
 * text. For each feedback item of class "products" it binds a RecyclerView of products and appends
 * a RatingProductRequest. Star, attribute and text callbacks from the adapter write into the first
 * of those requests. On submit, the customer key, shipment id and request list go to the view
 * model, and after a 200 response the fragment replaces itself with DeliveryRatingFragment or
 * PostRatingFragment, depending on the shared isFeedbackItemAvailable flag.
 */
package com.syrizo.rating.fragment

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.FragmentProductRatingBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.network.STATUS
import com.syrizo.orders.model.RatingSubmitResponse
import com.syrizo.rating.adapter.RatingProductAdapter
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.FeedbackItems
import com.syrizo.rating.model.ItemList
import com.syrizo.rating.model.RatingAttributesRequest
import com.syrizo.rating.model.RatingProductRequest
import com.syrizo.rating.model.RatingResponse
import com.syrizo.rating.utils.RatingSubmitIntermediate
import com.syrizo.rating.viewmodel.RatingViewModel

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmStatic

import retrofit2.Response

class ProductRatingFragment : Fragment(), View.OnClickListener {
    private lateinit var layoutBinding: FragmentProductRatingBinding
    private lateinit var ratingViewModel: RatingViewModel
    private lateinit var ratingProductAdapter: RatingProductAdapter
    private lateinit var progressDialog: ProgressDialog
    private lateinit var mLayoutManager: RecyclerView.LayoutManager
    private var eventInfo: EventInfo? = null
    private var deliveryInfo: String? = ""
    private var shipmentId: String? = ""
    private var previouspagesource: String? = ""
    private var successAnimationMsg: String? = ""
    private var successAnimationUrl: String? = ""
    /**
     * Gets one entry per "products" feedback item on each SUCCESS emission and is never cleared
     * here, yet the adapter callbacks and the submit analytics read only index 0.
     */
    private var ratingProductRequest: ArrayList<RatingProductRequest> = arrayListOf()
    /**
     * A val that keeps its keys between submits: "shipment_id" from the loaded data,
     * "customer_key" and "response_data" added in submitProductRating, so a second submit
     * overwrites them in place.
     */
    private val ratingSubmitRequest: HashMap<String, Any> = hashMapOf()
    private var productList: ArrayList<ItemList> = arrayListOf()
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            progressDialog = ProgressDialog(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutBinding = FragmentProductRatingBinding.inflate(inflater, container, false)
        layoutBinding.productRatingSubmitLayout.submitButton.setOnClickListener(this)
        return layoutBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the activity, so values set by other fragments of the same activity, such
            // as deliveryRating and isFeedbackItemAvailable, are seen here.
            ratingViewModel = ViewModelProvider(it).get(RatingViewModel::class.java)
        }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // gets the latest value again when a new view observes.
        ratingViewModel.observeGetRating().observe(viewLifecycleOwner) { response ->
            response?.let {
                try {
                    when (response.status) {
                        STATUS.LOADING -> {
                            GlobalFunctions.startProgressDialog(
                                progressDialog, "Loading"
                            )
                        }
                        STATUS.SUCCESS -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            if (response.result != null) {
                                val ratingResponse: RatingResponse? =
                                    (response.result as Response<RatingResponse>).body()
                                ratingResponse?.let { rating ->
                                    rating.data?.let { data ->
                                        deliveryInfo = data.basicInfo?.ratingModalDeliveredMsg
                                        // The key is written only for a non-null id, so a null id
                                        // leaves any earlier value in the request map while the
                                        // field below still becomes null.
                                        data.shipmentId?.let { shipment_id ->
                                            ratingSubmitRequest["shipment_id"] = shipment_id
                                        }
                                        shipmentId = data.shipmentId
                                        eventInfo = data.eventInfo
                                        // The !! throws when basicInfo or its itemList is null;
                                        // the catch then stops the dialog and the fields below,
                                        // the product list and the requests are never set.
                                        productList = data.basicInfo?.itemList!!
                                        successAnimationMsg = data.basicInfo?.successAnimationMsg
                                        successAnimationUrl = data.basicInfo?.successAnimationUrl
                                        if (data.feedbackItems.isNotEmpty()) {
                                            for (feedbackItem in data.feedbackItems) {
                                                // Only items whose classType is exactly "products"
                                                // are used; with two such items the adapter of the
                                                // second replaces the first and two requests are
                                                // appended.
                                                if (feedbackItem.classType == "products") {

                                                    setProductList(feedbackItem)
                                                    // Sent after productList and eventInfo are assigned
                                                    // above, so the event carries this response's data.
                                                    sendRatingPageViewedEventSegment()
                                                    ratingProductRequest.add(
                                                        ratingViewModel.createRatingProductRequest(
                                                            feedbackItem,
                                                            ratingViewModel
                                                        )
                                                    )
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            activity?.let { it1 ->
                                response.error?.let { data ->
                                    GlobalFunctions.snackMsg(
                                        it1,
                                        data, layoutBinding.root
                                    )
                                }
                            }

                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    GlobalFunctions.stopProgressDialog(progressDialog)
                }
            }
        }
    }

    /**
     * Binds the RecyclerView, question text and submit label for one feedback item and shows the
     * delivery summary from the shared view model.
     */
    private fun setProductList(productFeedbackItem: FeedbackItems) {
        ratingProductAdapter = RatingProductAdapter(productFeedbackItem)

        activity?.let {
            ratingProductAdapter.hasStableIds()
            ratingProductAdapter.setHasStableIds(true)
            layoutBinding.rvProductList.hasFixedSize()
            mLayoutManager = LinearLayoutManager(it)
            layoutBinding.productRatingSubmitLayout.submitButton.text = getString(R.string.submitProductRating)
            layoutBinding.tvClassQuestionProduct.text = productFeedbackItem.classQuestion
            layoutBinding.rvProductList.layoutManager = mLayoutManager
            layoutBinding.rvProductList.adapter = ratingProductAdapter

            layoutBinding.rvProductList.adapter = ratingProductAdapter

            setProductItemClickListener(ratingProductAdapter, productFeedbackItem)
            layoutBinding.tvDeliveryInfo.text = deliveryInfo
            // Delivery rating from the shared view model: for 4 the card is shown with the bar at
            // 4.0f; null or 0 leaves the card's visibility as it was.
            val value = ratingViewModel.deliveryRating.value
            if (value != null && value != 0) {
                layoutBinding.clDeliveryRating.visible()
                layoutBinding.svgRatingBarIndicator.rating = value.toFloat()
            }
        }

    }


    private fun setProductItemClickListener(
        ratingProductAdapter: RatingProductAdapter,
        productFeedbackItem: FeedbackItems
    ) {

        // Each callback indexes product_data by adapter position, so the adapter rows and
        // product_data must be in the same order, and at least one request must exist before any
        // callback fires.
        ratingProductAdapter.setClickListener(object : RatingProductAdapter.ProductItemClickListener{

            override fun onStarClicked(
                attribute: ArrayList<RatingAttributesRequest>, position: Int, rating: Int, productId: String?
            ) {

                // Clear plus addAll changes the contents of the existing attribute list rather
                // than swapping the list object held by product_data.
                ratingProductRequest[0].product_data[position].attributes.clear()
                ratingProductRequest[0].product_data[position].attributes.addAll(attribute)
                ratingProductRequest[0].product_data[position].response_rateRange = rating

                // The submit button only becomes visible once a star is tapped; attribute or text
                // changes alone do not show it.
                layoutBinding.productRatingSubmitLayout.submitButton.visibility = View.VISIBLE

            }

            override fun updateAttribute(
                attribute: java.util.ArrayList<RatingAttributesRequest>,
                position: Int
            ) {
                ratingProductRequest[0].product_data[position].attributes.clear()
                ratingProductRequest[0].product_data[position].attributes.addAll(attribute)

            }

            override fun onFeedbackTextUpdate(response: String, position: Int) {
                // Keeps the latest text for that row; each call overwrites the previous text.
                ratingProductRequest[0].product_data[position].text_response = response
            }

        })


    }

    /**
     * Reads the page source from the arguments rather than trusting the field set in newInstance,
     * because arguments survive fragment recreation while plain fields do not.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            it.getString("previouspagesource")?.let { data ->
                previouspagesource = data
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(pageSource: String): ProductRatingFragment {
            val fragment = ProductRatingFragment()
            val args = Bundle()
            fragment.previouspagesource = pageSource
            args.putString("previouspagesource", pageSource)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {
        // Only the submit button is registered as a click target in this class; the ivCross branch
        // runs only if that view is given this listener.
        when (v?.id) {
            R.id.ivCross -> {
                activity?.finish()
            }
            R.id.submitButton -> {
                submitProductRating()
            }
        }
    }

    private fun submitProductRating() {

        activity?.let {
            // The customer key is added only while the fragment is attached to an activity.
            ratingSubmitRequest["customer_key"] = SharedPrefsGetSet.getCustomerKey(it)
        }
        // The same list object is then stored under "response_data", so whatever this call changes
        // in place is what gets submitted.
        ratingViewModel.removeZeroRatedProduct(ratingProductRequest)
        ratingSubmitRequest["response_data"] = ratingProductRequest

        // When offline nothing is submitted and no observer is attached; the user sees the
        // no-network snack bar and can tap again.
        if (isConnected()) {

            ratingViewModel.submitRating(ratingSubmitRequest)

            // Called after submitRating on each tap; the observer sees the response LiveData's
            // latest value once attached.
            observeRatingSubmit()
        } else {
            showErrorSnackBar(getString(R.string.noNetwork), layoutBinding.root)
        }
    }

    private fun observeRatingSubmit() {
        try {
            // Removes this view's earlier observers first, so repeated submits do not stack
            // observers that would navigate more than once.
            ratingViewModel.observeRatingSubmitResponse().removeObservers(viewLifecycleOwner)
            ratingViewModel.observeRatingSubmitResponse()
                .observe(viewLifecycleOwner) { response ->
                    response?.let {
                        when (response.status) {
                            STATUS.LOADING -> {
                                GlobalFunctions.startProgressDialog(
                                    progressDialog,
                                    "Loading"
                                )
                            }
                            STATUS.SUCCESS -> {
                                GlobalFunctions.stopProgressDialog(progressDialog)
                                // Results of any other type are ignored once the dialog is
                                // stopped, as are status codes other than 200.
                                if (response.result is RatingSubmitResponse) {
                                    val responseData = (response.result as RatingSubmitResponse)
                                    if (responseData.statusCode == 200) {
                                        // True means another feedback step is pending, so the
                                        // success animation path runs; false or null goes straight
                                        // to gotoNextFeedbackItem, which then opens
                                        // PostRatingFragment.
                                        if (ratingViewModel.isFeedbackItemAvailable().value != null && ratingViewModel.isFeedbackItemAvailable().value!!) {
                                            showSuccessAnimation()

                                        } else {
                                            gotoNextFeedbackItem()
                                        }
                                        // Runs after the navigation transaction is committed,
                                        // while this fragment is still attached, so activity is
                                        // normally available.
                                        submitProductRatingEvent()
                                    }

                                }
                            }
                            STATUS.ERROR -> {
                                GlobalFunctions.stopProgressDialog(progressDialog)
                                activity?.let { it1 ->
                                    response.error?.let { data ->
                                        GlobalFunctions.snackMsg(
                                            it1,
                                            data, layoutBinding.root
                                        )
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
        } catch (e: java.lang.Exception) {
            GlobalFunctions.stopProgressDialog(progressDialog)
        }
    }

    private fun submitProductRatingEvent() {
        activity?.let {
            AnalyticsManager.submitProductRating(
                it,
                ratingProductRequest[0].product_data,
                productList,
                eventInfo,
                previouspagesource
            )
        }
    }

    private fun showSuccessAnimation() {
        try {
            // Both strings come from the last loaded rating data; either being null or empty skips
            // the dialog.
            if (!successAnimationMsg.isNullOrEmpty() && !successAnimationUrl.isNullOrEmpty()) {
                val receivedRatingSubmitIntermediate = RatingSubmitIntermediate()
                val bundle = Bundle().apply {
                    putString("successMessage", successAnimationMsg)
                    putString("successAnimationUrl", successAnimationUrl)
                }
                // The dialog is shown only when both the message and the URL are non-empty.
                // Otherwise the flow moves straight on to the next feedback item.
                fragmentManager?.let {
                    receivedRatingSubmitIntermediate.arguments = bundle
                    // Uses the fragment's own fragmentManager; when it is null the dialog is not
                    // shown.
                    receivedRatingSubmitIntermediate.show(it, "")
                }
                if (!receivedRatingSubmitIntermediate.isVisible) {
                    gotoNextFeedbackItem()
                }
            } else {
                gotoNextFeedbackItem()
            }
        } catch (e: Exception) {

        }
    }

    private fun gotoNextFeedbackItem() {
        try {
            // Same check as in the submit observer: true opens the delivery rating step, while
            // false or null ends the flow at PostRatingFragment.
            if (ratingViewModel.isFeedbackItemAvailable().value != null && ratingViewModel.isFeedbackItemAvailable().value!!) {
                parentFragmentManager.beginTransaction().apply {
                    val deliveryRatingFragment = DeliveryRatingFragment()
                    // Passes the page source on so the delivery step can report the same source in
                    // its own arguments.
                    deliveryRatingFragment.arguments = Bundle().apply {
                        putString("previouspagesource", previouspagesource)
                    }
                    replace(
                        R.id.rating_layout, (deliveryRatingFragment),
                        "deliveryRatingFragment"
                    )
                    // commitAllowingStateLoss lets the replace run even after the activity state
                    // has been saved, at the cost of the transaction possibly not being restored.
                    commitAllowingStateLoss()
                    // Reset after the delivery step is opened, so a later call from that flow goes
                    // to PostRatingFragment instead of opening the delivery step again.
                    ratingViewModel.isFeedbackItemAvailable().value = false
                }
            } else {
                parentFragmentManager.beginTransaction().apply {
                    val postRatingFragment = PostRatingFragment()
                    postRatingFragment.arguments = Bundle().apply {
                        // The shipment id from the loaded data goes on to the final screen; it may
                        // be null or an empty string if none was loaded.
                        putString("shipment_id", shipmentId)
                    }
                    replace(R.id.rating_layout, (postRatingFragment), "postRatingFragment")
                    commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {

        }

    }


    private fun sendRatingPageViewedEventSegment() {
        activity?.let {
            // Tagged "product" and sent once per "products" feedback item, with the item list and
            // event info of the loaded response.
            AnalyticsManager.ratingPageViewed(
                it, productList, eventInfo, previouspagesource, "product"
            )
        }
    }


    override fun onDetach() {
        super.onDetach()

        // Dismissing here keeps a dialog that is still showing from outliving the fragment's
        // attachment to the activity window.
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }


}
