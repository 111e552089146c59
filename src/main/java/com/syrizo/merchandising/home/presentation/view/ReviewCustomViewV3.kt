/*
 * Fills a card-style rating prompt from a RatingResponse: it shows the delivery label, the product
 * text, an optional contact-us row and a status image, and wires every tap to a listener.
 * populateView fills the views from the data. It binds the click handlers again on each call that
 * has data and basicInfo, so each handler reports the response from the latest call. A guideline
 * moves according to whether a suffix label is present. Two helpers pick "delivery rating" or
 * "product rating" from the first feedback item and report clicks or impressions through
 * AnalyticsManager.
 */
package com.syrizo.merchandising.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.rating.model.RatingResponse
import kotlin.jvm.JvmOverloads

class ReviewCustomViewV3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private var originalX: Float = resources.getDimension(R.dimen._12dp)
    private var initialX: Float = resources.getDimension(R.dimen._12dp)
    private val maxDragDistance =  resources.getDimension(R.dimen._50dp)

    private val ivStatusImage: ImageView
    private val clMainView: ConstraintLayout
    private val clTopSlideAnimationLayout: ConstraintLayout
    private val tvRatingTitleView: TextView
    private val tvRatingSlotView: TextView
    private val tvRatingDescriptionView: TextView
    private val tvRatingDescriptionViewItems: TextView
    private val llContactUsView: LinearLayout
    private val tvContactUsLabel: TextView
    private val tvContactUsCta: TextView
    private val guideline: Guideline
    private val ivCloseRatingReview: ImageView

    var flag: Boolean = false
    var isClosed: Boolean = false

    /**
     * Nullable, so taps that happen before a listener is assigned are silently ignored.
     */
    var iReviewCustomUIClickListener: ReviewCustomView.IReviewCustomUIClickListener? = null

    init {
        // With attachToRoot true, inflate returns this card, so each lookup searches the inflated
        // children. Every id must exist in the layout, because the fields are non-null vals.
        val view = LayoutInflater.from(context).inflate(R.layout.review_rating_view, this, true)
        ivStatusImage = view.findViewById(R.id.ivStatusImage)
        clMainView = view.findViewById(R.id.clMainView)
        clTopSlideAnimationLayout = view.findViewById(R.id.clTopSlideAnimationLayout)
        tvRatingTitleView = view.findViewById(R.id.tvRatingTitleView)
        tvRatingSlotView = view.findViewById(R.id.tvRatingSlotView)
        tvRatingDescriptionView = view.findViewById(R.id.tvRatingDescriptionView)
        tvRatingDescriptionViewItems = view.findViewById(R.id.tvRatingDescriptionViewItems)
        llContactUsView = view.findViewById(R.id.llContactUsView)
        tvContactUsLabel = view.findViewById(R.id.tvContactUsLabel)
        tvContactUsCta = view.findViewById(R.id.tvContactUsCta)
        guideline = view.findViewById(R.id.guideline)
        ivCloseRatingReview = view.findViewById(R.id.ivCloseRatingReview)
    }

    /**
     * Returns without changing anything if data or basicInfo is null, so the views keep whatever
     * the previous call set.
     */
    fun populateView(ratingResponse: RatingResponse) {
        invalidate()
        ratingResponse.data?.let { data ->
            data.basicInfo?.let {

                tvRatingSlotView.text = "Delivered, " + data.deliveredTimeLabel

                tvRatingDescriptionView.text = data.ratingNudgeProductPrefixLabel
                tvRatingDescriptionViewItems.text = data.ratingNudgeProductSuffixLabel

                // Only an explicit true shows the row; false or null hides it.
                if (data.contactUsEnabled == true){
                    llContactUsView.visible()
                    tvContactUsLabel.text = data.callCustomerCareTextV1
                    tvContactUsCta.text = data.contactUsCtaLabel

                }
                else {
                    llContactUsView.gone()
                }

                val ratingNudgeProductSuffixLabel = data.ratingNudgeProductSuffixLabel

                // A non-empty suffix replaces the earlier untrimmed text with a trimmed copy and
                // places the guideline at 65% of the parent. For example, "  3 items " becomes "3
                // items" with a guide of 0.65. A null or empty suffix hides the view and moves the
                // guide to 0.82.
                if (!ratingNudgeProductSuffixLabel.isNullOrEmpty()){
                    tvRatingDescriptionViewItems.visible()
                    tvRatingDescriptionViewItems.text = data.ratingNudgeProductSuffixLabel?.trim()
                    updateGuideline(0.65f)
                } else {
                    tvRatingDescriptionViewItems.gone()
                    updateGuideline(0.82f)
                }

                // The check is on itemImages, but the image loaded is nudgeIcon. With no item
                // images, ivStatusImage keeps its previous drawable. The fallback drawable serves
                // as both placeholder and error image.
                if (!it.itemImages.isNullOrEmpty()) {
                    Glide.with(context).load(it.nudgeIcon).error(R.drawable.ic_rating_fallback_image).placeholder(R.drawable.ic_rating_fallback_image).into(ivStatusImage)
                }
                // The header and the whole card both route to onViewClicked. The close icon and
                // the contact-us row each have their own callback.
                clTopSlideAnimationLayout.setOnClickListener {
                    iReviewCustomUIClickListener?.onViewClicked(ratingResponse)
                }

                ivCloseRatingReview.setOnClickListener {
                    iReviewCustomUIClickListener?.closeReviewPopUp(ratingResponse)
                }
                llContactUsView.setOnClickListener {
                    iReviewCustomUIClickListener?.openHelp(ratingResponse)
                }
                setOnClickListener {
                    iReviewCustomUIClickListener?.onViewClicked(ratingResponse)
                }
            }
        }
    }

    /**
     * The guidePercent is a fraction of the parent's size. Assigning the params back to the
     * guideline is what makes the layout apply the new value.
     */
    private fun updateGuideline(newGuidePercent: Float) {
        val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.guidePercent = newGuidePercent
        guideline.layoutParams = layoutParams
    }

    /**
     * The event type is "delivery rating" only when feedbackItems is non-empty and its first
     * item's classType equals "delivery"; an empty list yields "product rating". Any exception,
     * including one from AnalyticsManager, is printed and not rethrown.
     */
    fun sendNudgeClickedEvent(context: Context, ratingResponse: RatingResponse, clickSource: String, clickType: String) {
        try {
            ratingResponse.data?.let { data ->
                val eventType = if (data.feedbackItems.size > 0 && data.feedbackItems[0].classType == "delivery") "delivery rating" else "product rating"
                AnalyticsManager.ratingNudgeClicked(
                    context,
                    data.basicInfo?.itemList,
                    data.eventInfo,
                    "rating",
                    eventType,
                    clickSource,
                    clickType
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the response before the context, the reverse of sendNudgeClickedEvent. It uses the
     * same rule for the event type and the same way of handling exceptions.
     */
    fun sendNudgeViewedEvent(ratingResponse: RatingResponse, context: Context, impressionSource: String) {
        try {
            ratingResponse.data?.let { data ->
                val eventType = if (data.feedbackItems.size > 0 && data.feedbackItems[0].classType == "delivery") "delivery rating" else "product rating"
                AnalyticsManager.ratingNudgeViewed(
                    context,
                    data.basicInfo?.itemList,
                    data.eventInfo,
                    "rating",
                    eventType,
                    impressionSource
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
