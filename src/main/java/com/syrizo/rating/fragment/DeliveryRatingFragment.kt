/*
 * Shows a delivery rating screen and sends the rating. It observes the shared RatingViewModel's
 * rating fetch, takes the feedback item whose classType is "delivery", and fills a five-star bar,
 * a title, an info text and a product list from it. Picking a star count loads that level's
 * sub-question, attribute chips and emoji, and stores the count in the first entry of
 * ratingDeliveryRequest. Submitting packs attributes, comment, customer key and shipment id into
 * one map, sends it through the view model and observes the result. On status 200 the fragment
 * shows a success dialog or swaps itself for a product or post-rating fragment, based on the view
 * model's isFeedbackItemAvailable flag.
 */
package com.syrizo.rating.fragment

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.FragmentDeliveryRatingBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.showErrorSnackBar
import com.syrizo.network.STATUS
import com.syrizo.orders.model.RatingSubmitResponse
import com.syrizo.rating.adapter.FeedbackListingAdapter
import com.syrizo.rating.adapter.ProductListAdapter
import com.syrizo.rating.model.Attributes
import com.syrizo.rating.model.EventInfo
import com.syrizo.rating.model.FeedbackItems
import com.syrizo.rating.model.ItemList
import com.syrizo.rating.model.RatingAttributesRequest
import com.syrizo.rating.model.RatingDeliveryRequest
import com.syrizo.rating.model.RatingResponse
import com.syrizo.rating.utils.RatingSubmitIntermediate
import com.syrizo.rating.utils.UtilsMethods
import com.syrizo.rating.viewmodel.RatingViewModel
import retrofit2.Response

/**
 * One onClick serves every view that registers this fragment as its listener and branches on the
 * view id.
 */
class DeliveryRatingFragment : Fragment(), View.OnClickListener {

    private lateinit var layoutBinding: FragmentDeliveryRatingBinding
    private lateinit var ratingViewModel: RatingViewModel
    private lateinit var feedbackListingAdapter: FeedbackListingAdapter
    /**
     * Target angle for the arrow: 180 when the product list is expanded, 0 when collapsed.
     * rotateArrowAnimation reads it, so set it before that call.
     */
    var rotationAngle:Float = 0.0f
    private var deliveryInfo: String? = ""
    private lateinit var progressDialog : ProgressDialog
    /**
     * Holds the most recent feedback item with classType "delivery". Its rateLevel list drives
     * everything the star listener shows.
     */
    private var deliveryFeedbackItem: FeedbackItems? = null
    private var eventInfo: EventInfo? = null
    private var shipmentId: String? = ""
    /**
     * Replaced on each setProductList call and passed to both analytics events, so it stays empty
     * until basicInfo arrives.
     */
    private var productList: ArrayList<ItemList> = ArrayList()
    private var previouspagesource = ""
    private var successAnimationMsg: String? = ""
    private var successAnimationUrl: String? = ""

    /**
     * Gets one entry per delivery feedback item. The star listener and submit only read and write
     * index 0, so a second delivery item adds an entry that is sent but never edited.
     */
    private var ratingDeliveryRequest = ArrayList<RatingDeliveryRequest>()
    /**
     * Request body sent on submit, with keys shipment_id, customer_key and response_data. Keys
     * keep their last value across repeated submits.
     */
    private val ratingSubmitRequest = HashMap<String, Any>()
    /**
     * Attribute answers for the current star level. They are rebuilt on every star change and chip
     * tap and attached to the first request only at submit.
     */
    private var requestAttributes = ArrayList<RatingAttributesRequest>()

    companion object {
        // The source is stored under "previouspagesource" and read back in onAttach. It then feeds
        // the analytics events and the next fragments.
        fun newInstance(previouspagesource: String): DeliveryRatingFragment {
            val fragment = DeliveryRatingFragment()
            val args = Bundle()
            args.putString("previouspagesource",previouspagesource)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Created here, before any observer runs, because both observers and onDetach use the
            // dialog.
            progressDialog = ProgressDialog(it)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Scoped to the activity, so other fragments in the same activity share this instance,
            // its fetched rating and its isFeedbackItemAvailable flag.
            ratingViewModel = ViewModelProvider(it).get(RatingViewModel::class.java)
        }

        feedbackListingAdapter = FeedbackListingAdapter()

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. LOADING shows
        // the dialog, SUCCESS builds the screen and ERROR shows the error text in a snackbar.
        ratingViewModel.observeGetRating().observe(viewLifecycleOwner){
            it?.let { content ->

                try {
                    when (content.status) {
                        STATUS.LOADING -> {
                            GlobalFunctions.startProgressDialog(progressDialog, "Loading")
                        }
                        STATUS.SUCCESS -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            content.result?.let {
                                // The result is cast to a Retrofit Response. A null body or null
                                // data leaves the screen unfilled, with the dialog already hidden.
                                val response = ((it as Response<RatingResponse>).body())
                                response?.let { ratingResponse ->
                                    val data = ratingResponse.data
                                    data?.let {  ratingData->
                                        if(!ratingData.feedbackItems.isNullOrEmpty() && ratingData.feedbackItems.size > 0){
                                            eventInfo = ratingData.eventInfo
                                            deliveryInfo = ratingData.basicInfo?.ratingModalDeliveredMsg
                                            shipmentId = ratingData.shipmentId
                                            // shipment_id goes into the request only when the
                                            // response has one. Otherwise the key stays absent
                                            // from the map.
                                            ratingData.shipmentId?.let { shipmentId ->
                                                ratingSubmitRequest["shipment_id"] = shipmentId
                                            }

                                            // For each delivery item this adds a request built
                                            // with "NA" and the shared requestAttributes list,
                                            // sets up the star bar, and shows the product list
                                            // expanded. It then logs the page-viewed event, which
                                            // reads productList, so setProductList has to run
                                            // first.
                                            ratingData.feedbackItems.forEach { feedbackItem ->
                                                  if(feedbackItem?.classType.equals("delivery")){
                                                      ratingDeliveryRequest.add(ratingViewModel.setDeliveryRequest("delivery",feedbackItem?.feedbackId,"NA",requestAttributes))
                                                      deliveryFeedbackItem = feedbackItem
                                                      rateCriteria()
                                                      data.basicInfo?.let { basicInfo ->
                                                          successAnimationMsg = basicInfo.successAnimationMsg
                                                          successAnimationUrl = basicInfo.successAnimationUrl
                                                          setProductList(basicInfo.itemList)
                                                          expandProductList()
                                                      }
                                                      sendRatingPageViewedEventSegment()
                                                  }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            activity?.let { activity ->
                                content.error?.let { erroMessage ->
                                    GlobalFunctions.snackMsg(
                                        activity,
                                        erroMessage,
                                        layoutBinding.root
                                    )
                                }
                            }
                        }
                        else -> {

                        }

                    }
                } catch (e: Exception) {
                    // Any exception while reading the response only hides the dialog. Fields set
                    // before the throw keep their values.
                    GlobalFunctions.stopProgressDialog(progressDialog)
                }
            }
        }
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            // The binding is inflated only while an activity is attached. The return below depends
            // on it being set.
            layoutBinding = FragmentDeliveryRatingBinding.inflate(inflater,container,false)
            layoutBinding.submitLayout.submitButton.setOnClickListener(this)
            // A flexbox manager lays out the feedback chips in rows, centred on both axes.
            val flexboxLayoutManager = FlexboxLayoutManager(it)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.alignItems = AlignItems.CENTER
            flexboxLayoutManager.justifyContent = JustifyContent.CENTER
            layoutBinding.feedbackLayout.rvFeedbackList.layoutManager = flexboxLayoutManager
            layoutBinding.rvProductList.layoutManager = LinearLayoutManager(it)
            layoutBinding.submitLayout.submitButton.text = getString(R.string.submitDeliveryRating)
        }
        return layoutBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Falls back to an empty string when the argument is missing, so analytics never gets
            // null here.
            previouspagesource = it.getString("previouspagesource", "")
        }
    }

    private fun rateCriteria(){
        val ratingBar = layoutBinding.ratingBar

        val levelRateQuestion = deliveryFeedbackItem?.rateLevel
        // Five stars with a step of 1 limit the listener to whole ratings.
        ratingBar.numStars = 5
        ratingBar.stepSize = 1F
        layoutBinding.tvDeliveryTitle.text = deliveryFeedbackItem?.classQuestion
        layoutBinding.tvDeliveryInfo.text = deliveryInfo
        UtilsMethods.disableMotionListener(ratingBar)
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, rating, _ ->
            layoutBinding.submitLayout.submitButton.visibility = View.VISIBLE
            val rateRange: Int = rating.toInt()
            // Whole steps over five stars give ratings 1 to 5, mapped to rateLevel indices 0 to 4;
            // a rating of 3 reads rateLevel[2], and a rating of 0 reads no level.
            val pos: Int = rateRange - 1
            // Publishes the star count on the shared view model so other observers of
            // deliveryRating see it.
            ratingViewModel.deliveryRating.value = rateRange
            layoutBinding.feedbackLayout.tvFeedbackTitle.text =
                levelRateQuestion?.getOrNull(pos)?.levelRateQuestion?.get(0)?.subClassQuestion

            // Attributes from an earlier level are dropped before the new level fills them in.
            // Going from 2 to 4 stars replaces the level-1 chips with the level-3 chips.
            requestAttributes.clear()
            // The star count goes straight into the first request entry. Submit later adds the
            // attributes and comment to the same entry.
            ratingDeliveryRequest[0].response_rateRange = rateRange
            levelRateQuestion?.getOrNull(pos)?.levelRateQuestion?.get(0)?.attributes?.let {
                setFeedbackAdapter(it, layoutBinding.feedbackLayout.rvFeedbackList)
            }
            // The emoji updates only when the chosen level has an emojiUrl; otherwise the last
            // emoji stays.
            levelRateQuestion?.getOrNull(pos)?.emojiUrl?.let {
                showEmoji(levelRateQuestion[pos]?.emojiText, it)
            }
            // Once rated, the feedback section opens and the product list folds away to make room.
            layoutBinding.clFeedback.visibility = View.VISIBLE
            contractProductList()
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.submitButton -> {
                submitDeliveryRating()
            }

            R.id.ivCross -> {
                activity?.finish()
            }

            R.id.clDeliveryInfo -> {
                // Toggles by the list's current visibility, so the header click always flips the
                // state that the star listener or the initial expand left.
                if (layoutBinding.rvProductList.visibility == View.GONE) {
                    expandProductList()
                } else {
                    contractProductList()
                }
            }
        }
    }

    private fun showEmoji(emojiText: String?, url: String) {
        layoutBinding.tvEmojiText.text = emojiText
        // The suffix check ignores case. A "gif" goes through Glide into ivEmoji, a "json" plays
        // in the animation view, and any other suffix changes only the text.
        if (url.endsWith("gif",true)){
            Glide.with(layoutBinding.ivEmoji.context).load(url).into(layoutBinding.ivEmoji)
        } else if (url.endsWith("json",true)){
            layoutBinding.ltAnimEmoji.visibility = View.VISIBLE
            layoutBinding.ltAnimEmoji.setFailureListener { throwable -> throwable.printStackTrace() }
            layoutBinding.ltAnimEmoji.setAnimationFromUrl(url)
            layoutBinding.ltAnimEmoji.playAnimation()
        }
        feedbackListingAdapter.notifyDataSetChanged()

        // The slide-up runs only the first time, while ivEmoji is still hidden. Both views start
        // 70 px low and move up 70 to rest at 0, and later ratings swap content in place.
        if (layoutBinding.ivEmoji.visibility != View.VISIBLE) {
            layoutBinding.tvEmojiText.translationY = 70f
            layoutBinding.ivEmoji.translationY = 70f
            layoutBinding.tvEmojiText.visibility = View.VISIBLE
            layoutBinding.ivEmoji.visibility = View.VISIBLE
            layoutBinding.ivEmoji.animate()
                .translationYBy(-70f)
            layoutBinding.tvEmojiText.animate()
                .translationYBy(-70f)
        }
    }

    /**
     * Builds a new adapter on each call. It also registers the delivery-info click here, so the
     * header toggles only after a product list arrives.
     */
    fun setProductList(productItemList: ArrayList<ItemList>) {
        val productListAdapter = ProductListAdapter(productItemList)
        layoutBinding.rvProductList.adapter = productListAdapter
        layoutBinding.clDeliveryInfo.setOnClickListener(this)
        productList = productItemList
    }

    private fun submitDeliveryRating(){
        // The current chip state and comment text are copied into the first entry just before
        // sending, so edits after submit are not included.
        ratingDeliveryRequest[0].attributes = requestAttributes
        ratingDeliveryRequest[0].text_response = layoutBinding.feedbackLayout.etComments.text.toString()
        activity?.let { ratingSubmitRequest["customer_key"] = SharedPrefsGetSet.getCustomerKey(it) }
        ratingSubmitRequest["response_data"] = ratingDeliveryRequest
        // When offline, nothing is sent and no observer is attached; only a snackbar appears.
        if(isConnected()) {
            ratingViewModel.submitRating(ratingSubmitRequest)
            // Observation starts after the submit call, on the LiveData the view model exposes.
            observeRatingSubmit()
        }else{
            showErrorSnackBar(getString(R.string.noNetwork), layoutBinding.root)
        }
    }

    private fun observeRatingSubmit(){
        // Old observers are removed first, so repeated submits do not stack observers that would
        // each navigate on the same response.
        ratingViewModel.observeRatingSubmitResponse().removeObservers(viewLifecycleOwner)
        ratingViewModel.observeRatingSubmitResponse().observe(viewLifecycleOwner){ ratingSubmitResponseApi ->
            ratingSubmitResponseApi?.let { content ->
                try {
                    when (content.status) {
                        STATUS.LOADING -> {
                            GlobalFunctions.startProgressDialog(progressDialog, "Loading")
                        }
                        STATUS.SUCCESS -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            content.result?.let {
                                // Only a RatingSubmitResponse with status 200 moves forward. Any
                                // other code just hides the dialog and leaves the screen as it is.
                                if(it is RatingSubmitResponse ){
                                    val statusCode = (it).statusCode
                                    if(statusCode == 200){
                                        // A null flag counts as false. In that case the success
                                        // dialog is skipped and the flow goes straight to the
                                        // post-rating screen.
                                        if(ratingViewModel.isFeedbackItemAvailable().value != null && ratingViewModel.isFeedbackItemAvailable().value!!){
                                            showSuccessAnimation()
                                        }else{
                                            gotoNextFeedbackItem()
                                        }
                                        // The analytics event is logged after the navigation call,
                                        // with the submitted requests and the current productList.
                                        logSubmitEvent()
                                    }
                                }
                            }
                        }
                        STATUS.ERROR -> {
                            GlobalFunctions.stopProgressDialog(progressDialog)
                            activity?.let { activity ->
                                content.error?.let { erroMessage ->
                                    GlobalFunctions.snackMsg(
                                        activity,
                                        erroMessage,
                                        layoutBinding.root
                                    )
                                }
                            }

                        }
                        else -> {

                        }

                    }
                } catch (e: Exception) {

                }
            }
        }
    }

    private fun logSubmitEvent(){
        AnalyticsManager.submitDeliveryRating(context,eventInfo,ratingDeliveryRequest,previouspagesource,productList)
    }

    private fun sendRatingPageViewedEventSegment(){
        activity?.let {activity->
            AnalyticsManager.ratingPageViewed(activity,productList,eventInfo,previouspagesource,"delivery")
        }
    }

    private fun showSuccessAnimation(){
        try{
            // If either the message or the URL is empty, nothing is shown and the next screen
            // is opened directly.
            if(!successAnimationMsg.isNullOrEmpty() && !successAnimationUrl.isNullOrEmpty()){
                // The dialog gets the success message and animation URL through its arguments,
                // under "successMessage" and "successAnimationUrl".
                val ratingSubmitFragment = RatingSubmitIntermediate()
                val bundle = Bundle()
                bundle.putString("successMessage",successAnimationMsg)
                bundle.putString("successAnimationUrl",successAnimationUrl)
                fragmentManager?.let {
                    ratingSubmitFragment.arguments = bundle
                    ratingSubmitFragment.show(it,"")
                }
                // gotoNextFeedbackItem runs here only if the dialog does not report itself visible
                // right after show.
                if(!ratingSubmitFragment.isVisible){
                    gotoNextFeedbackItem()
                }
            }else{
                gotoNextFeedbackItem()
            }
        }catch (e: Exception){

        }
    }

    /**
     * The view model flag picks the next screen. Both branches replace the content of
     * R.id.rating_layout and commit even after state is saved.
     */
    private fun gotoNextFeedbackItem(){
        try {
            if(ratingViewModel.isFeedbackItemAvailable().value != null && ratingViewModel.isFeedbackItemAvailable().value!!){
                // When more items are pending, the product rating fragment gets the same source in
                // both its factory and its explicit arguments.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.rating_layout, ProductRatingFragment.newInstance(previouspagesource).apply {
                        arguments = Bundle().apply {
                            putString("previouspagesource",previouspagesource)
                        }
                    }, "productRatingFragment")
                    .commitAllowingStateLoss()
                // The flag is reset after the first swap, so a later call on the same view model
                // goes to the post-rating screen.
                ratingViewModel.isFeedbackItemAvailable().value = false
            }else{
                // Otherwise the post-rating screen opens with the shipment id, which may be an
                // empty string if the response had none.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.rating_layout, PostRatingFragment().apply {
                        arguments = Bundle().apply {
                            putString("shipment_id",shipmentId)
                        }
                    }, "postRatingFragment")
                    .commitAllowingStateLoss()
            }
        }catch (e: Exception){

        }
    }

    /**
     * One adapter instance is reused across star levels. New attribute data is swapped in, and the
     * click listener is rebound to this level's list.
     */
    private fun setFeedbackAdapter(
        attributes: ArrayList<Attributes>,
        rvFeedbackList: RecyclerView
    ) {
        rvFeedbackList.adapter = feedbackListingAdapter
        feedbackListingAdapter.setAttributeData(attributes)
        rvFeedbackList.adapter = feedbackListingAdapter
        setFeedbackItemClickListener(feedbackListingAdapter,attributes)
        // Runs after requestAttributes was cleared in the star listener, so it holds exactly this
        // level's attributes.
        initializeAttribute(attributes)
    }

    private fun initializeAttribute(attributesReq: ArrayList<Attributes>) {
        // Adds one request per attribute, keeping any isSelected value the model already holds.
        attributesReq.forEach { attributes ->
            requestAttributes.add(RatingAttributesRequest(attributes.option,attributes.id,attributes.isSelected))
        }
    }

    private fun setFeedbackItemClickListener(feedbackListingAdapter: FeedbackListingAdapter,attributes: ArrayList<Attributes>) {
        feedbackListingAdapter.setClickListener(object : FeedbackListingAdapter.AttributeClickListener{
            // Each tap toggles the matching attribute, then rebuilds requestAttributes from the
            // whole list. With three chips and the second tapped, requestAttributes again has
            // three entries and only the second flips. A null id matches attributes whose id is
            // also null.
            override fun onAttributeClick(id: String?, itemText: String) {
                requestAttributes.clear()
                attributes.forEach { feedbackIt ->
                    if(id.equals(feedbackIt.id)){
                        feedbackIt.isSelected = !feedbackIt.isSelected
                    }
                    feedbackListingAdapter.notifyDataSetChanged()
                    requestAttributes.add(RatingAttributesRequest(feedbackIt.option,feedbackIt.id,feedbackIt.isSelected))
                }
            }


        })
    }

    private fun expandProductList(){
        rotationAngle = 180.0f
        layoutBinding.divider.visibility = View.VISIBLE
        layoutBinding.rvProductList.visibility = View.VISIBLE
        rotateArrowAnimation()
    }

    private fun contractProductList(){
        rotationAngle = 0.0f
        layoutBinding.divider.visibility = View.GONE
        layoutBinding.rvProductList.visibility = View.GONE
        rotateArrowAnimation()
    }

    /**
     * Rotates to an absolute angle, so repeated expands stay at 180 instead of turning further.
     */
    private fun rotateArrowAnimation() {
        layoutBinding.ivArrow.animate()
            .rotation(rotationAngle)
            .setInterpolator(AccelerateDecelerateInterpolator())
    }

    override fun onDetach() {
        super.onDetach()
        // Hides a dialog still showing when the fragment leaves its activity, so it does not stay
        // on screen.
        if (progressDialog != null && progressDialog.isShowing){
            progressDialog.dismiss()
        }
    }
}
