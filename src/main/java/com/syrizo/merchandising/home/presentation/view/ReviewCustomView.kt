/*
 * A card view that inflates a review layout, copies text and an image from a RatingResponse into
 * its child views, and sends taps on the close icon, the call-support row and the card body to a
 * caller-supplied listener. The caller sets the listener and calls populateView; the click
 * handlers read the listener field only when a tap happens, so either call may come first.
 * populateView does nothing when the response has no data. When data is present but basicInfo is
 * null, the close and body handlers are still attached.
 */
package com.syrizo.merchandising.home.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrizo.R
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.rating.model.RatingResponse

class ReviewCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr) {

    /**
     * Each click handler reads this with a safe call, so taps trigger no callback while it is
     * null.
     */
    private var iReviewCustomUIClickListener: IReviewCustomUIClickListener? = null

    /**
     * Every callback except callCustomerSupoort receives the RatingResponse passed to the most
     * recent populateView call.
     */
    interface IReviewCustomUIClickListener {
        fun callCustomerSupoort()
        fun onViewClicked(ratingResponse: RatingResponse)
        fun openHelp(ratingResponse: RatingResponse)
        fun closeReviewPopUp(ratingResponse: RatingResponse)
    }

    fun getIReviewCustomUIClickListener(): IReviewCustomUIClickListener? {
        return iReviewCustomUIClickListener
    }

    fun setIReviewCustomUIClickListener(iReviewCustomUIClickListener: IReviewCustomUIClickListener?) {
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
    private val cvStatusImage: CardView
    private val tvActiveOrderState: TextView
    private val tvOrderIdNum: TextView
    private val tvSubState: TextView
    private val ivCloseReviewPopUp: ImageView

    private val rlCallSupport: RelativeLayout
    private val tvCallSupport:TextView
    private val clMain:ConstraintLayout

    /**
     * With attachToRoot true the layout becomes a child of this card and inflate returns this
     * card, so the lookups below search its subtree; each val must be assigned here because none
     * has an initializer.
     */
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_reviewui_homepage, this, true)

        //class variables
        ivStatusImage = view.findViewById(R.id.ivStatusImage)
        cvStatusImage = view.findViewById(R.id.cvStatusImage)
        tvActiveOrderState = view.findViewById(R.id.tvStatusText)
        tvOrderIdNum = view.findViewById(R.id.tvOrderIdNum)
        tvSubState = view.findViewById(R.id.tvShipmentMessage)
        ivCloseReviewPopUp = view.findViewById(R.id.ivCloseReviewPopUp)
        rlCallSupport = view.findViewById(R.id.rlCallSupport)
        tvCallSupport = view.findViewById(R.id.tvCallSupport)
        clMain = view.findViewById<ConstraintLayout>(R.id.clMain)

    }


    /**
     * Rebinding overwrites texts and replaces listeners, but a view that a branch skips keeps the
     * value from the previous bind.
     */
    fun populateView(ratingResponse: RatingResponse) {

        invalidate()
        ratingResponse.data?.let {
            setOnTouchListener { v, event ->
                // Consume the touch event
                true
            }
            it.basicInfo?.let { basicInfo ->
                tvActiveOrderState.text = basicInfo.ratingTitle
                // If either value is null, Kotlin string concatenation writes the text null in its
                // place; a trailing space is always appended.
                tvOrderIdNum.text = basicInfo.itemsMessage + " "
                // For example, shipmentId 42 and deliveredDate "today" give "Shipment ID: 42 |
                // Delivered today ".
                val shipmentMessage =
                    "Shipment ID: " + it.shipmentId + " | Delivered " + basicInfo.deliveredDate + " "
                tvSubState.text = shipmentMessage

                // Only the first image is used; a null list, an empty list or a null or empty
                // first URL leaves the image view as it was.
                basicInfo.itemImages?.let { itemImages ->
                    if (itemImages.isNotEmpty()) {
                        val imageUrl = itemImages[0]
                        if (!imageUrl.isNullOrEmpty()) {
                            ivStatusImage.load(
                                imageUrl
                            )
                        }
                    }
                }

                // Uses the server text whenever it is non-empty, even if it is whitespace only;
                // otherwise a fixed English sentence.
                if(!basicInfo.callCustomerCareText.isNullOrEmpty())
                {
                    tvCallSupport.text = basicInfo.callCustomerCareText
                }
                else{
                    tvCallSupport.text = "Order is not delivered ?  Call to our Customer care"
                }
                // The callback gets no response argument, so the listener must already know which
                // order is meant.
                rlCallSupport.setOnClickListener{
                    iReviewCustomUIClickListener?.callCustomerSupoort()
                }
            }


            ivCloseReviewPopUp.setOnClickListener {
                iReviewCustomUIClickListener?.closeReviewPopUp(ratingResponse)
            }


            // The card and its inner clMain layout both map to onViewClicked, so a tap gives the
            // same callback whichever of them receives it.
            setOnClickListener {
                iReviewCustomUIClickListener?.onViewClicked(ratingResponse)
            }

            clMain.setOnClickListener {
                iReviewCustomUIClickListener?.onViewClicked(ratingResponse)
            }

        }

    }
}
