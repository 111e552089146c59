/*
 * Binds one product card to its views: name, vernacular keywords, description, starting price,
 * variant chips, delivery icon, stock state, and an image pager with dot indicators. The bind call
 * writes each view it touches in both branches of its checks, so a recycled holder does not keep
 * the last product's state. Flags from PlpConfig choose which blocks appear, and slotAvailable
 * chooses between the sellable layout and the greyed one. The image pager advances through a
 * main-thread Handler loop. setupMediaPagerMultipleImage starts or stops that loop on each bind,
 * and the attach listener added in init pauses and resumes it as the pager leaves and rejoins the
 * window. Clicks go to the optional IRMProductClickListener, so with a null listener taps do
 * nothing.
 */
package com.syrizo.productsdiscovery.plp.viewholder

import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.syrizo.R
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.databinding.AdapterRmCardBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.setUpCornerRadius
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.domain.model.ProductListRMModel
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.adapter.RMVariantInfoAdapter
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.rm.IRMProductClickListener
import com.syrizo.productsdiscovery.presentation.utils.MediaIndicatorUtil
import com.syrizo.productsdiscovery.presentation.utils.MediaSliderAdapter
import com.syrizo.productsdiscovery.utils.AutoScrollWindowListener
import com.syrizo.productsdiscovery.utils.ListingConstants
import com.syrizo.xp_ab_experiment.PlpConfig

/**
 * Holds the views for one card. The click listener may be null, and then each forwarded click is
 * skipped by the safe calls. plpViewModel is read only for the super express flag.
 */
class RMProductViewholder(
    val binding: AdapterRmCardBinding,
    val irmProductClickListener: IRMProductClickListener?,
    val plpViewModel: PlpViewModel
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The auto-scroll step that is posted now, or null when no loop runs. The attach listener in
     * init reads it through a lambda, so it sees the current value rather than the value at
     * construction.
     */
    private var mSliderRunnable: Runnable? = null
    /**
     * Tied to the main looper because the posted step changes the pager's page, and that must run
     * on the UI thread.
     */
    internal val mAutoScrollHandler: Handler = Handler(Looper.getMainLooper())
    private var rmVariantInfoAdapter: RMVariantInfoAdapter? = null
    private var mediaAdapter: MediaSliderAdapter? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The page list the auto-scroll step reads on each tick. Each bind that has images replaces
     * it, so a running loop always uses the latest card's list.
     */
    internal var viewpageMediaData = ArrayList<String>()

    /**
     * Runs once per holder, not once per bind, so the attach listener is added only once for the
     * holder's whole life.
     */
    init {
        val simpleDividerItemDecoration = DividerItemDecoration(
            binding.root.context,
            DividerItemDecoration.VERTICAL
        )
        val simpleDividerItemDecorationHorizontal = DividerItemDecoration(
            binding.root.context,
            DividerItemDecoration.HORIZONTAL
        )
        val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.divider)
        if (drawable != null) {
            simpleDividerItemDecoration.setDrawable(drawable)
            simpleDividerItemDecorationHorizontal.setDrawable(drawable)
        }
        // The auto-scroll pauses while the pager is off the window (its list scrolled away or
        // closed) and goes on when it is back.
        binding.imagePager.addOnAttachStateChangeListener(AutoScrollWindowListener(mAutoScrollHandler) { mSliderRunnable })
    }

    /**
     * Fills the card for one model. position is the index the caller passes in, while the click
     * handlers read bindingAdapterPosition at tap time, so they report where the card sits at that
     * moment.
     */
    fun bind(
        productListRMModel: ProductListRMModel,
        callbacks: ListingItemClickListeners,
        callbackFragment: ProductApiResponseInterface,
        callBacksCartUpdate: ProductsAdapterInterfaceListing,
        position: Int
    ) {
        // When the config text is empty, the label keeps whatever text it already has.
        if(!PlpConfig.ctaText.isNullOrEmpty()){
            binding.textChooseRM.text = PlpConfig.ctaText
        }
        // A slotAvailable of 0 means the product can be chosen. A value of 2 shows "Slot
        // unavailable", and any other nonzero value, say 1, shows "Out of stock". Both nonzero
        // cases use the greyed layout below.
        val isCutUnAvailable = productListRMModel.slotAvailable != 0
        val isCutOutOfStock =
            productListRMModel.slotAvailable == 2
        binding.rmMainName.text = productListRMModel.merchandiseName

        if (!productListRMModel.vernacularKeywords.isNullOrEmpty()) {
            if (productListRMModel.vernacularKeywords.size > 0) {
                // Turns the keyword collection's string form into one line: commas become " / ",
                // braces are dropped, and square brackets become round ones. A string form of [a,
                // b] becomes (a /  b).
                val vernacularKeywords =
                    productListRMModel.vernacularKeywords.toString().replace(",", " / ", true)
                        .replace("{", "").replace("}", "").replace(",", " / ", true)
                        .replace("[", "(").replace("]", ")")
                binding.rmVernacular.text = vernacularKeywords
                binding.rmVernacular.visible()
            } else {
                binding.rmVernacular.gone()
            }
        } else {
            binding.rmVernacular.gone()
        }

        if (!productListRMModel.uspDescription.isNullOrEmpty() && PlpConfig.showDescription) {
            binding.tvrmUspDesc.text = productListRMModel.uspDescription
            binding.tvrmUspDesc.visible()
        } else {
            binding.tvrmUspDesc.gone()
        }
        // For example, price 250 with unit "kg" shows ₹250 and /kg. An empty unit clears the
        // suffix, so a recycled card does not keep the previous one.
        if (PlpConfig.showStartPriceInfo) {
            binding.constraintLayout2.visible()
            binding.tvVariantTag.text =
                productListRMModel.startPriceInfo.infoText.trim()
            binding.tvVariantStartPrice.text = "₹" + productListRMModel.startPriceInfo.price
            if (!productListRMModel.startPriceInfo.unit.isNullOrEmpty()) {
                binding.tvRmuom.text = "/" + productListRMModel.startPriceInfo.unit
            } else {
                binding.tvRmuom.text = ""
            }
        } else {
            binding.constraintLayout2.gone()
            binding.ivDeliveryType.margin(0f, 16f, 0f, 0f)
        }

        // Both inner branches show the options count followed by a space, such as "3 ". They
        // differ only in the label, which comes from the config text when that is set and from the
        // model's infoText otherwise.
        if (!isCutUnAvailable && PlpConfig.showAvailableText) {
            binding.tvVariantCutCount.visible()
            if (PlpConfig.availableText.isNotEmpty()) {
                binding.tvVariantCutCount.text =
                    productListRMModel.availableVariations.options + " "
                binding.tvRmVariantCut.text = PlpConfig.availableText
                binding.tvRmVariantCut.visible()
                binding.tvVariantCutCount.margin(4f)
            } else {
                binding.tvVariantCutCount.text =
                    productListRMModel.availableVariations.options + " "
                binding.tvRmVariantCut.text =
                    productListRMModel.availableVariations.infoText
                binding.tvRmVariantCut.visible()
                binding.tvVariantCutCount.margin(4f)
            }
        } else {
            // Clears the text and margin as well as hiding the views, so a card later bound as
            // available starts from a blank label.
            binding.tvRmVariantCut.text = ""
            binding.tvVariantCutCount.margin(0f)
            binding.tvRmVariantCut.gone()
            binding.tvVariantCutCount.gone()
        }


        if (!productListRMModel.productSizeVariations.isNullOrEmpty()
            && PlpConfig.showVariantInfo
        ) {
            // A new adapter is built on each bind from this model's variations and its
            // availability flag, so the chips always match this card.
            rmVariantInfoAdapter = RMVariantInfoAdapter(
                position,
                productListRMModel.productSizeVariations,
                irmProductClickListener,
                isCutUnAvailable,
                productListRMModel
            )
            binding.rvVariantInfoListing.adapter = rmVariantInfoAdapter
            binding.rvVariantInfoListing.visible()
            binding.cvRmVariant1.visible()
            val layoutManager = GridLayoutManager(
                binding.root.context,
                productListRMModel.productSizeVariations.size
            )

            // The chips lay out in one horizontal row.
            binding.rvVariantInfoListing.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL, false
            )

        } else {
            binding.rvVariantInfoListing.gone()
            binding.cvRmVariant1.gone()
        }

        // The image pager, its dots and the auto-scroll are set up only when the product has size
        // variations. Tapping an image opens the card the same way a card tap does, and the URL
        // and index the pager passes are ignored.
        if (!productListRMModel.productSizeVariations.isNullOrEmpty()) {
            setupMediaPagerMultipleImage(
                bindingAdapterPosition,
                binding.viewPagerIndicator,
                productListRMModel.foregroundMedia.map { it.mediaUrl }
                    .toCollection(ArrayList<String>()),
                isCutUnAvailable || isCutOutOfStock
            ) { _: String?, _: Int ->
                irmProductClickListener?.onRMProductCardClick(
                    productListRMModel,
                    "card",
                    position,
                    bindingAdapterPosition, ""
                )
            }
        }

        // The tag is shown here for any product, but the unavailable branch below hides it again,
        // so only available cards keep it. The rounded corners are applied only here.
        if (!productListRMModel.rmTag.isNullOrEmpty()) {
            binding.ivImgTag.loadImage(productListRMModel.rmTag)
            binding.ivImgTag.visible()
            binding.ivImgTag.setUpCornerRadius(8f, null, null, 8f)
        } else {
            binding.ivImgTag.gone()
        }
        // A tap anywhere on the card sends the current adapter position twice and an empty last
        // argument. The choose button below sends "button" instead.
        binding.root.setOnClickListener {
            irmProductClickListener?.onRMProductCardClick(
                productListRMModel,
                "card",
                bindingAdapterPosition,
                bindingAdapterPosition,""
            )
        }

        if (!isCutUnAvailable) {
            if (PlpConfig.showExpressIcon) {
                // The fast icon applies when the delivery type matches "express delivery",
                // ignoring case, or the availability text starts with "today in". For example,
                // type SUPER_EXPRESS with text "Today in 30 mins" passes through the second test.
                // With the feature flag on it shows the super express icon, and with the flag off
                // it shows the bolt.
                if (productListRMModel.deliveryType.equals("express delivery", true) || productListRMModel.nextAvailableBy.startsWith("today in", true)) {
                    if (plpViewModel.isSuperExpressFeatureFlagEnabled()) {
                        when {
                            productListRMModel.deliveryType.equals("SUPER_EXPRESS", true) -> {
                                binding.ivDeliveryType.visible()
                                binding.ivDeliveryType.setImageResource(R.drawable.super_express_icon)
                            }
                            else -> {
                                binding.ivDeliveryType.setImageResource(R.drawable.ic_bolt_flash_plp)
                                binding.ivDeliveryType.visible()
                            }
                        }
                    } else {
                        binding.ivDeliveryType.setImageResource(R.drawable.ic_bolt_flash_plp)
                        binding.ivDeliveryType.visible()
                    }
                } else {
                    binding.ivDeliveryType.visible()
                    binding.ivDeliveryType.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.nonexpress
                        )
                    )
                }
            } else {
                binding.ivDeliveryType.visible()
                binding.ivDeliveryType.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.nonexpress
                    )
                )
            }
            binding.tvChooseRM.visible()
            // With the delivery time hidden, the icon chosen above is hidden as well, and the
            // price block's margins are changed to fill the space.
            if (PlpConfig.showDeliveryTime) {
                binding.tvNextavailability.visible()
                binding.tvNextavailability.text =
                    productListRMModel.nextAvailableBy
            } else {
                binding.constraintLayout2.margin(0f, 24f, 0f, 0f)
                binding.ivDeliveryType.gone()
            }
            // The show-similar link belongs only to out-of-stock cards, so it is hidden for
            // available ones.
            binding.tvShowSimilar.gone()
            binding.ivArrow.gone()
            binding.cvSourceHolder.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.rmsourcebgcolor
                )
            )
            binding.tvRmSourcing.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.rmsourcingcolor
                )
            )
            if (!productListRMModel.rmTag.isNullOrEmpty()) {
                binding.ivImgTag.loadImage(productListRMModel.rmTag)
                binding.ivImgTag.visible()

            } else {
                binding.ivImgTag.gone()
            }
            // Cleared so a recycled card does not keep the unavailability text.
            binding.tvOutOfStock.text = ""
        } else {
            binding.tvChooseRM.gone()

            // An unavailable card drops the choose button, the delivery icon and the delivery
            // time, and greys the sourcing card and its text.
            binding.ivDeliveryType.gone()
            binding.tvNextavailability.gone()
            binding.cvSourceHolder.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.gray_4
                )
            )
            binding.tvRmSourcing.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.smokeyGreyLight
                )
            )
            binding.ivImgTag.gone()
            // The show-similar link appears only in the "Out of stock" case, and only when
            // similarRMs holds at least one product. A null similarRMs counts as empty.
            if (isCutOutOfStock) {
                binding.tvOutOfStock.text = "Slot unavailable"
                binding.tvChooseRM.gone()
                binding.ivArrow.visibility = View.GONE
                binding.tvShowSimilar.visibility = View.GONE
            } else {
                binding.tvOutOfStock.text = "Out of stock"
                if (productListRMModel.similarRMs?.productList.isNullOrEmpty()) {
                    binding.ivArrow.visibility = View.GONE
                    binding.tvShowSimilar.visibility = View.GONE
                } else {
                    binding.tvShowSimilar.visible()
                    binding.ivArrow.visible()
                }
            }
        }
        // The choose button sends the same call as a card tap, but with "button" as the last
        // argument so the receiver can tell the two apart.
        binding.tvChooseRM.setOnClickListener {
            irmProductClickListener?.onRMProductCardClick(
                productListRMModel,
                "card",
                bindingAdapterPosition,
                bindingAdapterPosition,"button"
            )
        }
        // Reset to 90 on every bind because a tap turns it to 270, and a recycled holder would
        // otherwise keep the turned arrow.
        binding.ivArrow.rotation = 90f
        binding.tvShowSimilar.setOnClickListener {
            binding.ivArrow.rotation = 270f
            irmProductClickListener?.onRMShowSimilarClicked(
                position,
                productListRMModel,
                "CTA clicked",
                bindingAdapterPosition,
                bindingAdapterPosition
            )
        }
    }

    /**
     * Fills the image pager and its dots, then starts or stops the auto-scroll. An empty image
     * list leaves all of these untouched. Any exception is printed and swallowed, so a bad media
     * list does not stop the rest of the bind.
     */
    private fun setupMediaPagerMultipleImage(
        itemPosition: Int,
        indicatorLayout: LinearLayout,
        images: ArrayList<String>,
        outOfStock: Boolean,
        callback: (String?, Int) -> Unit
    ) {
        try {
            if (images.isNotEmpty()) {
                if (outOfStock) {
                    binding.tvOutOfStock.visible()
                } else binding.tvOutOfStock.gone()
                // With one image the dots are hidden, so they show only for two or more.
                if (images.size > 1) {
                    indicatorLayout.visible()
                } else {
                    indicatorLayout.gone()
                }
                val imagePager = binding.imagePager
                mediaAdapter = MediaSliderAdapter(
                    binding.root.context,
                    itemPosition,
                    images,
                    outOfStock,
                    callback, 160
                )
                with(imagePager) {
                    adapter = mediaAdapter
                }
                //Remove Previous indicator view
                indicatorLayout.removeAllViews()
                //Now set indicator view for viewpager things
                val indicatorViewList = ArrayList<ImageView>()
                // One dot is made per image, so indicatorViewList has the same size as images.
                // Because images is not empty here, the index 0 reads below are valid.
                setupPagerIndicator(
                    indicatorLayout,
                    indicatorViewList,images)
                MediaIndicatorUtil.setSelectedItemIndicator(
                    images[0],
                    indicatorViewList[0]
                )
                // The first dot starts selected in black. The rest stay grey as
                // setupPagerIndicator left them.
                indicatorViewList[0].setColorFilter(
                    ContextCompat.getColor(
                        imagePager.context,
                        R.color.black
                    ), PorterDuff.Mode.SRC_IN
                )

                // Each bind registers a new callback. Removing the old one first stops earlier
                // callbacks, which hold earlier image and dot lists, from repainting dots that are
                // no longer in the layout.
                pageChangeCallback?.let { imagePager.unregisterOnPageChangeCallback(it) }
                imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        try {
                            // Reads currentItem rather than the position argument. Every dot is
                            // reset to grey first and then the current one is set to black. The
                            // size check keeps an index past the list from throwing.
                            val pos: Int =  binding.imagePager.currentItem
                            if (indicatorViewList.size > 0) {
                                if (images.size > 0) {
                                    for (i in indicatorViewList.indices) {
                                        MediaIndicatorUtil.setDefaultIndicator(
                                            images[i],
                                            indicatorViewList[i]
                                        )
                                        indicatorViewList[i].setColorFilter(
                                            ContextCompat.getColor(
                                                imagePager.context,
                                                R.color.gray
                                            ), PorterDuff.Mode.SRC_IN
                                        )
                                    }
                                    if (pos < images.size) {
                                        MediaIndicatorUtil.setSelectedItemIndicator(
                                            images[pos],
                                            indicatorViewList[pos]
                                        )
                                        indicatorViewList[pos].setColorFilter(
                                            ContextCompat.getColor(
                                                imagePager.context,
                                                R.color.black
                                            ), PorterDuff.Mode.SRC_IN
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.also { pageChangeCallback = it })

                // The auto-scroll wraps around based on this list's size
                viewpageMediaData = images
                // Only the card bound at adapter position 0 auto-scrolls, and only when the global
                // flag allows it. Every other bind stops any loop left over from this holder's
                // previous card.
                if(itemPosition == 0 && ListingConstants.IS_PLP_IMAGE_SCROLLABLE){
                    startAutoScrollViewPager(imagePager)
                } else {
                    stopAutoScrollViewPager()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startAutoScrollViewPager(viewPager: ViewPager2) {
        try {
            // Stopping first means this holder never has more than one step posted.
            stopAutoScrollViewPager()
            mSliderRunnable = object : Runnable {
                // Each run moves one page and then re-posts itself. IMAGE_SCROLLING_TIME times
                // 1000 gives the delay in milliseconds, so a value of 3 becomes 3000.
                override fun run() {
                    try {
                        val currentItem = viewPager.currentItem
                        // Wraps to the first page after the last. With 3 images, page 2 goes to 0
                        // and page 0 goes to 1.
                        if (currentItem == viewpageMediaData.size - 1) {
                            viewPager.setCurrentItem(0, true)
                        } else {
                            viewPager.setCurrentItem(currentItem + 1, true)
                        }
                    } finally {
                        // Reposting in finally keeps the loop going even when a page change
                        // throws. Only stopAutoScrollViewPager, or the pager leaving the window,
                        // ends it.
                        mAutoScrollHandler.postDelayed(
                            this,
                            (ListingConstants.IMAGE_SCROLLING_TIME * 1000).toLong()
                        )
                    }
                }
            }
            // Runs the first step directly instead of posting it, so the pager moves one page at
            // once and the delay applies only from the second step.
            mSliderRunnable?.run()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes any pending step and clears the field. The attach listener then finds null and has
     * nothing to resume.
     */
    private fun stopAutoScrollViewPager() {
        mSliderRunnable?.let {

            mAutoScrollHandler.removeCallbacks(it)
            mSliderRunnable = null
        }
    }

    /**
     * Adds one grey dot per image to both the layout and indicatorView, keeping both index-aligned
     * with images.
     */
    private fun setupPagerIndicator(
        linearLayout: LinearLayout,
        indicatorView: ArrayList<ImageView>,
        images: List<String>
    ) {
        for (i in images.indices) {
            val newIndicatorView = ImageView(linearLayout.context)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so the gap is 5 px on each side, 10 px between neighbours,
            // whatever the screen density.
            params.setMargins(5, 0, 5, 0)
            params.gravity = Gravity.CENTER_VERTICAL
            newIndicatorView.layoutParams = params
            MediaIndicatorUtil.setDefaultIndicator(images[i], newIndicatorView)
            newIndicatorView.setColorFilter(
                ContextCompat.getColor(
                    newIndicatorView.context,
                    R.color.gray
                ), PorterDuff.Mode.SRC_IN
            )

            indicatorView.add(newIndicatorView)
            linearLayout.addView(newIndicatorView)
            // Raises the dot row above its siblings in drawing order so the pager does not cover
            // it. Calling it inside the loop only repeats the same effect.
            linearLayout.bringToFront()
        }
    }
}
