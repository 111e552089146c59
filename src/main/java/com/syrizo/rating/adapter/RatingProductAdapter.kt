/*
 * Shows a list of products, each with a star rating bar and a collapsible feedback panel for
 * comments and selectable attributes. Picking a star count fills the panel with the attributes and
 * question for that level, copies them into the shared requestAttributes list, and sends them to
 * the ProductItemClickListener. The list is then redrawn so that only the row at mExpandedPosition
 * shows its panel. Comment edits and attribute toggles reach the same listener, tagged with the
 * row position. Call setClickListener before rows are bound, because each row reads the listener
 * when it is bound.
 */
package com.syrizo.rating.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.syrizo.R
import com.syrizo.databinding.RatingFeedbackLayoutBinding
import com.syrizo.databinding.RatingProductBinding
import com.syrizo.global.widgets.RoundRectCornerImageView
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.rating.model.Attributes
import com.syrizo.rating.model.FeedbackItems
import com.syrizo.rating.model.ProductData
import com.syrizo.rating.model.RateLevel
import com.syrizo.rating.model.RatingAttributesRequest
import com.syrizo.rating.utils.SvgRatingBar
import com.syrizo.rating.utils.UtilsMethods

/**
 * Row data comes from productFeedbackItem.productData; a null list gives zero rows.
 */
class RatingProductAdapter(private val productFeedbackItem: FeedbackItems) :
    RecyclerView.Adapter<RatingProductAdapter.ItemViewHolder>() {

    fun setClickListener(productItemClickListener: ProductItemClickListener) {
        this.productItemClickListener = productItemClickListener
    }

    private var productItemClickListener: ProductItemClickListener? = null

    /**
     * Replaced on every onCreateViewHolder call, so rows share whichever instance was created
     * last.
     */
    private lateinit var feedbackListingAdapter: FeedbackListingAdapter
    private lateinit var context: Context
    /**
     * Row that was open during the most recent bind, used by the rating listener to keep that row
     * open.
     */
    var previousExpandedPosition = -1
    var mExpandedPosition: Int = -1

    /**
     * One list shared by every row; it holds only the attributes of the row rated or tapped most
     * recently.
     */
    private var requestAttributes: ArrayList<RatingAttributesRequest> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            RatingProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        feedbackListingAdapter = FeedbackListingAdapter()
        feedbackListingAdapter.hasStableIds()
        return ItemViewHolder(binding)
    }

    /**
     * Lays attribute chips out in centred, wrapping rows and wires their taps back to this
     * adapter.
     */
    private fun setFeedbackAdapter(
        attributes: ArrayList<Attributes>,
        rvFeedbackList: RecyclerView,
        itemClickListener: ProductItemClickListener?,
        position: Int
    ) {
        rvFeedbackList.adapter = feedbackListingAdapter
        feedbackListingAdapter.setAttributeData(attributes)
        setFeedbackItemClickListener(feedbackListingAdapter, attributes, itemClickListener, position)
        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW
        manager.alignItems = AlignItems.CENTER
        manager.justifyContent = JustifyContent.CENTER
        rvFeedbackList.layoutManager = manager
    }

    /**
     * Copies option, id and isSelected from each attribute, so the listener gets request objects
     * instead of the model items.
     */
    private fun initializeAttribute(attributesReq: ArrayList<Attributes>) {
        requestAttributes.clear()
        for (attribute in attributesReq) {
            requestAttributes.add(
                RatingAttributesRequest(
                    attribute.option,
                    attribute.id,
                    attribute.isSelected
                )
            )
        }
    }


    inner class ItemViewHolder(itemBinding: RatingProductBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val productImage: RoundRectCornerImageView = itemBinding.ivProductImage
        val productName: TextView = itemBinding.tvProductName
        val productRating: SvgRatingBar = itemBinding.ratingBar
        val feedbackLayout: RatingFeedbackLayoutBinding = itemBinding.feedbackLayout
        val rvFeedbackList: RecyclerView = feedbackLayout.rvFeedbackList
        val tvFeedbackTitle: TextView = feedbackLayout.tvFeedbackTitle
        val etComments: EditText = feedbackLayout.etComments
        val clFeedback: ConstraintLayout = itemBinding.clFeedback
        /**
         * Kept so the next bind can remove it, which stops comment watchers piling up on a reused
         * EditText.
         */
        private var commentWatcher: TextWatcher? = null

        @DrawableRes
        var placeholder = R.drawable.product_place_holder

        @DrawableRes
        var fallback = R.drawable.category_fallback_l0
        fun bind(
            productData: ProductData,
            itemClickListener: ProductItemClickListener?,
            isExpanded: Boolean
        ) {
            productName.text = productData.prName
            productImage.loadImage(productData.productImageUrl, placeholder)
            // Five stars, matching the 1 to 5 levels handled in the rating listener.
            productRating.numStars = 5

            val rateLevel: ArrayList<RateLevel> = productData.rateLevel
            UtilsMethods.disableMotionListener(productRating)

            commentWatcher?.let { etComments.removeTextChangedListener(it) }
            etComments.addTextChangedListener( object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The row position is read when the text changes, not when the row is bound.
                    itemClickListener?.onFeedbackTextUpdate(s.toString(), position)
                }

                override fun afterTextChanged(s: Editable?) {
                }

            }.also { commentWatcher = it })

            productRating.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                mExpandedPosition = if (isExpanded) previousExpandedPosition else position

                // The float is truncated, so 3.5 stars gives 3 and uses rateLevel index 2. A
                // rating below 1 skips the panel setup but still reaches onStarClicked with the
                // previous attribute list.
                when (rating.toInt()) {
                    1, 2, 3, 4, 5 -> {
                        // Only the first question of each level is used.
                        initializeAttribute(rateLevel[rating.toInt() - 1].levelRateQuestion[0].attributes)
                        tvFeedbackTitle.text =
                            rateLevel[rating.toInt() - 1].levelRateQuestion[0].subClassQuestion!!
                        setFeedbackAdapter(
                            rateLevel[rating.toInt() - 1].levelRateQuestion[0].attributes,
                            rvFeedbackList,
                            itemClickListener,
                            position
                        )
                    }
                }
                itemClickListener?.onStarClicked(
                    requestAttributes,
                    position,
                    rating.toInt(),
                    productData.productId
                )
                // A full redraw is needed because another row's panel may have to close.
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Only one row at a time can match mExpandedPosition, so at most one panel is visible.
        val isExpanded: Boolean = position == mExpandedPosition
        holder.clFeedback.visibility = if (isExpanded) View.VISIBLE else View.GONE
        holder.itemView.isActivated = isExpanded

        if (isExpanded) {
            previousExpandedPosition = position
        }

        // If there is no data for a position, the row keeps its old contents.
        val data = productFeedbackItem.productData?.get(position)
        data?.let {
            holder.bind(data, productItemClickListener, isExpanded)
        }
    }

    /**
     * Giving each position its own view type means a holder is only ever reused at the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return productFeedbackItem.productData?.size ?: 0
    }

    private fun setFeedbackItemClickListener(
        feedbackListingAdapter: FeedbackListingAdapter,
        attributes: ArrayList<Attributes>,
        itemClickListener: ProductItemClickListener?,
        position: Int
    ) {

        // Tapping a chip flips isSelected on the matching attribute and rebuilds requestAttributes
        // from the whole list.
        feedbackListingAdapter.setClickListener(object : FeedbackListingAdapter.AttributeClickListener {
             override fun onAttributeClick(itemId: String?, itemText: String) {
                  requestAttributes.clear()
                 for (attribute in attributes) {
                     // Kotlin's nullable equals makes a null itemId match only an attribute whose
                     // id is also null.
                     if (itemId.equals(attribute.id)) {
                         attribute.isSelected = !attribute.isSelected
                     }
                     requestAttributes.add(
                         RatingAttributesRequest(
                             attribute.option,
                             attribute.id,
                             attribute.isSelected
                         )
                     )
                     itemClickListener?.updateAttribute(requestAttributes, position)
                     feedbackListingAdapter.notifyDataSetChanged()
                 }
            }
        })
    }


     /**
      * Callbacks to the host, each with the row position; attribute lists arrive as the shared
      * requestAttributes instance.
      */
     interface ProductItemClickListener {
         fun onStarClicked(
            requestAttributes: ArrayList<RatingAttributesRequest>,
            position: Int,
            rating: Int,
            productId: String?
        )

         fun updateAttribute(
            updatedRequestAttributes: ArrayList<RatingAttributesRequest>,
            position: Int
        )

         fun onFeedbackTextUpdate(textResponse: String, position: Int)
    }
}
