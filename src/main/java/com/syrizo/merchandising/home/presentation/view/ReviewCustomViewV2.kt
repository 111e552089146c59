/*
 * A second review card that inflates a different layout and binds a RatingResponse with fallbacks:
 * each newer V2 message field is used unless it is blank, and the icon comes from nudgeIcon
 * through Glide. The call-support row is shown only when the first feedback item is
 * delivery-level. Taps go to a listener of the same interface as ReviewCustomView, which is read
 * only when a tap happens. Two analytics methods, independent of the view's state, take the
 * context and response from the caller. They classify the rating with the same first-item rule and
 * report it through AnalyticsManager, catching and printing any exception.
 */
package com.syrizo.merchandising.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.rating.model.RatingResponse

class ReviewCustomViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr) {

    /**
     * Reuses ReviewCustomView's listener interface, so one implementation can serve both card
     * variants.
     */
    private var iReviewCustomUIClickListener: ReviewCustomView.IReviewCustomUIClickListener? = null

    fun getIReviewCustomUIClickListener(): ReviewCustomView.IReviewCustomUIClickListener? {
        return iReviewCustomUIClickListener
    }

    fun setIReviewCustomUIClickListener(iReviewCustomUIClickListener: ReviewCustomView.IReviewCustomUIClickListener?) {
        this.iReviewCustomUIClickListener = iReviewCustomUIClickListener
    }

    fun getTrackLink(): String {
        return trackLink
    }

    fun setTrackLink(trackLink: String) {
        this.trackLink = trackLink
    }

    fun isActiveOrderPayble(): Boolean {
        return isActiveOrderPayble
    }

    fun setActiveOrderPayble(isActiveOrderPayble: Boolean) {
        this.isActiveOrderPayble = isActiveOrderPayble
    }

    private var trackLink: String = ""
    private var isActiveOrderPayble: Boolean = false

    private val ivStatusImage: ImageView
    private val tvTitle: TextView
    private val tvSubTitle: TextView
    private val tvDeliveryDescription: TextView
    private val ivCloseReviewPopUp: ImageView

    private val rlCallSupport: ConstraintLayout
    private val tvCallSupport: TextView
    private val review_widget_layout: ConstraintLayout

    /**
     * The root layout is passed to the project's visible() helper during construction, before any
     * data is bound.
     */
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_home_review_ui, this, true)

        //class variables
        ivStatusImage = view.findViewById(R.id.ivStatusImage)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvSubTitle = view.findViewById(R.id.tvSubTitle)
        tvDeliveryDescription = view.findViewById(R.id.tvDeliveryDescription)
        ivCloseReviewPopUp = view.findViewById(R.id.ivCloseReviewPopUp)
        rlCallSupport = view.findViewById(R.id.rlCallSupport)
        tvCallSupport = view.findViewById(R.id.tvCallSupportText)
        review_widget_layout = view.findViewById(R.id.review_widget_layout)

        //show widget
        review_widget_layout.visible()

    }

    /**
     * Does nothing when data is null; views skipped by a null branch keep the values from any
     * earlier bind.
     */
    fun populateView(ratingResponse: RatingResponse) {
        invalidate()
        ratingResponse.data?.let {
            setOnTouchListener { v, event ->
                // Consume the touch event
                true
            }
            it.basicInfo?.let { basicInfo ->
                //set title
                tvTitle.text = basicInfo.nudgeTitle

                //set sub title
                if (basicInfo.ratingNudgeItemsMessageV2.isNullOrBlank()) {
                    tvSubTitle.text = basicInfo.ratingNudgeItemsMessage
                } else {
                    tvSubTitle.text = basicInfo.ratingNudgeItemsMessageV2
                }

                //set delivery description
                if (basicInfo.ratingNudgeDeliveredMsgV2.isNullOrBlank()) {
                    tvDeliveryDescription.text = basicInfo.ratingNudgeDeliveredMsg
                } else {
                    tvDeliveryDescription.text = basicInfo.ratingNudgeDeliveredMsgV2
                }

                // The image list only gates the load; the URL comes from nudgeIcon, and a fixed
                // file name replaces it when nudgeIcon is null. Glide shows the placeholder while
                // loading and the fallback drawable if the load fails.
                basicInfo.itemImages?.let { itemImages ->
                    if (itemImages.isNotEmpty()) {
                        val url = basicInfo.nudgeIcon ?: "dummy.png"
                        Glide.with(context)
                            .load(url)
                            .error(R.drawable.ic_rating_fallback_image)
                            .placeholder(R.drawable.ic_ratings_placeholder).into(ivStatusImage)
                    }
                }

                // Unlike the blank checks above, this uses isNullOrEmpty, so whitespace-only text
                // is shown as it is; otherwise the text comes from a string resource.
                if (!basicInfo.callCustomerCareText.isNullOrEmpty()) {
                    tvCallSupport.text = basicInfo.callCustomerCareText
                } else {
                    tvCallSupport.text = resources.getString(R.string.customer_call_text_ratings)
                }

                // The listener is attached to the text view, not to the rlCallSupport container
                // whose visibility is toggled below.
                tvCallSupport.setOnClickListener {
                    iReviewCustomUIClickListener?.callCustomerSupoort()
                }
            }

            // Handle delivery or product level
            val feedbackItems = it.feedbackItems
            // Only the first item decides: [delivery, product] shows the row, while an empty list
            // or a first item of any other class hides it. A null list leaves the visibility
            // unchanged.
            feedbackItems?.let { items ->
                if (items.size > 0 && items[0].classType == "delivery") {
                    rlCallSupport.visibility = View.VISIBLE
                } else {
                    rlCallSupport.visibility = View.GONE
                }
            }

            ivCloseReviewPopUp.setOnClickListener {
                iReviewCustomUIClickListener?.closeReviewPopUp(ratingResponse)
            }

            // The card and review_widget_layout both map to onViewClicked, so either tap target
            // gives the same callback.
            setOnClickListener {
                iReviewCustomUIClickListener?.onViewClicked(ratingResponse)
            }

            review_widget_layout.setOnClickListener {
                iReviewCustomUIClickListener?.onViewClicked(ratingResponse)
            }

        }

    }

    /**
     * Sends nothing when data is null. Any exception thrown while building or sending the event is
     * caught and printed, so callers never see a failure.
     */
    fun sendNudgeClickedEvent(
        context: Context,
        ratingResponse: RatingResponse,
        clickSource: String,
        clickType: String
    ) {
        try {
            ratingResponse.data?.let { data ->
                val ratingLevel = data.feedbackItems.let {
                    if (it.size > 0 && it[0].classType == "delivery") {
                        "delivery rating"
                    } else "product rating"
                }

                // The fourth argument is always "rating". itemList is passed as null when
                // basicInfo is null.
                AnalyticsManager.ratingNudgeClicked(
                    context,
                    data.basicInfo?.itemList,
                    data.eventInfo,
                    "rating",
                    ratingLevel,
                    clickSource,
                    clickType
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the response before the context, the reverse of sendNudgeClickedEvent's order, so
     * callers must not swap them.
     */
    fun sendNudgeViewedEvent(
        ratingResponse: RatingResponse,
        context: Context,
        impressionSource: String
    ) {
        try {
            ratingResponse.data?.let { data ->
                val ratingLevel = data.feedbackItems.let {
                    if (it.size > 0 && it[0].classType == "delivery") {
                        "delivery rating"
                    } else "product rating"
                }
                // Same arguments as the click event, except that the impression source replaces
                // the click source and click type.
                AnalyticsManager.ratingNudgeViewed(
                    context,
                    data.basicInfo?.itemList,
                    data.eventInfo,
                    "rating",
                    ratingLevel,
                    impressionSource
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
