/*
 * Shows the top product images on the product-details page, picking one of three layouts in bind:
 * a ViewPager2 with a dot indicator when GIF support is on, a SliderView otherwise, or a single
 * ImageView when fewer than two image URLs exist. All three size their height from the screen
 * width, and image taps go to OnImageTouchListener with the link and position. The ViewPager2 path
 * auto-scrolls through a Runnable posted on a main-looper Handler. That Runnable is cancelled at
 * the start of every bind and on window detach, and re-posted on attach, so a recycled holder
 * never keeps scrolling an old pager.
 */
package com.syrizo.productDetails.viewholder

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.syrizo.R
import com.syrizo.databinding.PdpTopImagesViewBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadGlideWithCustomTarget
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.setUpCornerRadius
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productDetails.domainModel.ImageDetailsDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.adapter.SliderImageAdapter
import com.syrizo.productsdiscovery.presentation.utils.MediaIndicatorUtil
import com.syrizo.productsdiscovery.presentation.utils.MediaSliderAdapter
import com.syrizo.productsdiscovery.utils.ListingConstants
import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

/**
 * The holder is reused across binds, so every field below is cleared or replaced in bind before
 * the new data is shown.
 */
class TopImageViewHolder(private val itemBinding: PdpTopImagesViewBinding, private val onImageTouchListener: OnImageTouchListener) :
    RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * The current auto-scroll task, or null when stopped; the attach listener only restarts
     * scrolling while this is non-null.
     */
    private var mSliderRunnable: Runnable? = null
    /**
     * Held so the callback from the previous bind can be unregistered before a new one is added;
     * otherwise old callbacks would keep updating dots for images that are no longer shown.
     */
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Main-looper handler, so every scheduled page change runs on the UI thread where ViewPager2
     * may be touched.
     */
    private val mAutoScrollHandler: Handler = Handler(Looper.getMainLooper())
    private var viewpageMediaData: List<String> = ArrayList()

    init {
        // Detach removes only the posted callback and leaves mSliderRunnable set, so scrolling a
        // pager off screen and back resumes auto-scroll after one full delay.
        itemBinding.mediaPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                mSliderRunnable?.let {
                    mAutoScrollHandler.removeCallbacks(it)
                    // The constant is in seconds and is multiplied to milliseconds, e.g. 3 gives
                    // 3000 ms; removing first keeps a double attach from queuing the task twice.
                    mAutoScrollHandler.postDelayed(it, (ListingConstants.IMAGE_SCROLLING_TIME * 1000).toLong())
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                mSliderRunnable?.let { mAutoScrollHandler.removeCallbacks(it) }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(position: Int, imageDetailsDTSO: ImageDetailsDTOS, callback: ProductDetailsItemClickListeners, isGifSupport: Boolean) {
        // Cancels the previous binding's auto-scroll before any view changes, because the runnable
        // captures the old pager and image count.
        stopAutoScrollViewPager()
        with(itemBinding) {
            // Only two or more URLs take a pager path; a null list, an empty list or a single URL
            // falls to the else branch, which shows productImage in ivProductImage instead.
            if (imageDetailsDTSO.productImageUrls?.isNullOrEmpty() == false && imageDetailsDTSO.productImageUrls.size > 1) {
                imageDetailsDTSO.productImageUrls.let { productImageUrls->
                    if (isGifSupport){
                        val screenWidth = GlobalFunctions.getScreenWidth(sliderViewPager.context)
                        // height derived from the screen width and the product image aspect ratio
                        val pxHeight = (screenWidth / 1.0) / 1.4513274336283186
                        setupMediaPagerMultipleImage(
                            mediaPager,
                            mediaPagerIndicator,
                            productImageUrls, pxHeight
                        ) { link, position ->
                            onImageTouchListener.onImageClick(link, position)
                        }
                        sliderViewPager.visibility = View.GONE
                        mediaPagerIndicator.visibility = View.VISIBLE
                        // The height is written straight into the existing layoutParams without a
                        // requestLayout call here, so it takes effect on the next layout pass.
                        mediaPager.layoutParams.height = pxHeight.toInt()
                        mediaPager.visibility = View.VISIBLE
                    }
                    else{
                        val screenWidth = GlobalFunctions.getScreenWidth(sliderViewPager.context)
                        val pxHeight = (screenWidth / 1.0) / 1.4513274336283186
                        // Height is set before the slider is made visible, so it first appears at
                        // its final size.
                        sliderViewPager.layoutParams.height = pxHeight.toInt()
                        sliderViewPager.visibility = View.VISIBLE
                        mediaPagerIndicator.visibility = View.GONE
                        mediaPager.visibility = View.GONE
                        setupSliderViewMultipleImage(
                            sliderViewPager,
                            productImageUrls
                        ) { link, position ->
                            onImageTouchListener.onImageClick(link, position)
                        }
                    }
                }
            } else {
                sliderViewPager.visibility = View.GONE
                val screenWidth = GlobalFunctions.getScreenWidth(ivProductImage.context)
                val pxHeight = (screenWidth / 1.0) / 1.4513274336283186
                ivProductImage.layoutParams.height = pxHeight.toInt()
                mediaPagerIndicator.visibility = View.GONE
                mediaPager.visibility = View.GONE
                ivProductImage.visibility = View.VISIBLE
                // productImage is loaded whatever productImageUrls holds, so a list with exactly
                // one URL still shows this field rather than that URL.
                ivProductImage.loadImage(imageDetailsDTSO.productImage)
            }
            // A null or empty tag URL hides the tag view, so a recycled holder does not keep a tag
            // from a previous product.
            if (!imageDetailsDTSO.ivPrimaryImgUrl.isNullOrEmpty()) {
                itemBinding.ivPrimaryTag?.loadGlideWithCustomTarget(
                    url = imageDetailsDTSO.ivPrimaryImgUrl ?: "",
                    height = 20
                )

                val dimens = root.resources.getDimension(R.dimen._6dp)
                // Only the bottom corners are rounded, using the _6dp dimension resolved to
                // pixels.
                itemBinding.ivPrimaryTag.setUpCornerRadius(bottomleft = dimens, bottomRight = dimens)
                itemBinding.ivPrimaryTag?.visible()
                // Brought to front so the tag draws above whichever image view is visible.
                itemBinding.ivPrimaryTag?.bringToFront()
            } else {
                itemBinding.ivPrimaryTag?.gone()
            }
            ivProductImage.setOnClickListener {
                // Reports productImage with the adapter position passed to bind, not with an index
                // into the URL list.
                onImageTouchListener.onImageClick(imageDetailsDTSO.productImage, position)
            }
        }

    }

    private fun setupSliderViewMultipleImage(
        sliderView: SliderView,
        images: List<String>?,
        callback: (String?, Int) -> Unit
    ) {
        try {
            with(itemBinding) {
                // Builds a new SliderImageAdapter on every call, so a rebound slider shows the new
                // list rather than the previous product's images.
                if (images?.isNullOrEmpty() == false && images.size > 0) {
                    val adapter = SliderImageAdapter(
                        this.sliderViewPager.context,
                        images, false,
                        callback = callback
                    )
                    sliderView.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
                    sliderView.setSliderAdapter(adapter)
                    // Auto-cycle is started unconditionally, while isAutoCycle follows the same
                    // flag that gates ViewPager2 auto-scroll.
                    sliderView.scrollTimeInSec =
                        ListingConstants.IMAGE_SCROLLING_TIME //set scroll delay in seconds
                    sliderView.isAutoCycle = ListingConstants.IS_PDP_IMAGE_SCROLLABLE
                    sliderView.startAutoCycle()
                    sliderView.indicatorRadius = 3
                    sliderView.setIndicatorAnimation(IndicatorAnimations.THIN_WORM)
                    sliderView.setIndicatorSelectedColor(
                        this.sliderViewPager.context.resources.getColor(
                            R.color.white
                        )
                    )
                    sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)


                    // A single image gets no indicator, because one dot carries no position
                    // information.
                    if (images.size == 1)
                        sliderView.setIndicatorVisibility(false)
                    else
                        sliderView.setIndicatorVisibility(true)

                }
            }
        } catch (e: Exception) {
            // Any setup failure is only logged, leaving the slider in whatever partial state it
            // reached.
            e.printStackTrace()
        }
    }

    private fun setupMediaPagerMultipleImage(
        mediaPager: ViewPager2,
        mediaPagerIndicator: LinearLayout,
        images: List<String>?,
        imgHeight: Double,
        callback: (String?, Int) -> Unit
    ) {
        try {
            if (images?.isNullOrEmpty() == false ) {
                // The pager image height is passed in as whole pixels, matching the height given
                // to mediaPager's layoutParams in bind.
                val adapter = MediaSliderAdapter(mediaPager.context,  0,images, isOutOfStock = false, callback = callback, withoutDP = true, imageSize = imgHeight.toInt())
                mediaPager.adapter = adapter
                val pagerIndicatorListText = ArrayList<ImageView>()
                // Clears the dots from an earlier bind before new ones are added, so the dot count
                // always equals images.size.
                mediaPagerIndicator.removeAllViews()
                setupPagerIndicator(mediaPagerIndicator, pagerIndicatorListText,images)
                // Marks the first dot as selected for the first page; indexing [0] is safe here
                // because the list is known to be non-empty.
                MediaIndicatorUtil.setSelectedItemIndicator(images[0], pagerIndicatorListText[0])
                mPageChangeCallback?.let { mediaPager.unregisterOnPageChangeCallback(it) }
                mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Every dot is reset to default first, so exactly one dot is shown
                        // selected after each page change.
                        for (i in pagerIndicatorListText.indices) {
                            MediaIndicatorUtil.setDefaultIndicator(images[i], pagerIndicatorListText[i])
                        }
                        // Reads currentItem rather than the position argument; the bounds check
                        // keeps both images and the dot list in range.
                        val currentPage = mediaPager.currentItem
                        if (currentPage < images.size) {
                            MediaIndicatorUtil.setSelectedItemIndicator(images[currentPage], pagerIndicatorListText[currentPage])
                        }
                    }
                }.also { mediaPager.registerOnPageChangeCallback(it) }
                if (ListingConstants.IS_PDP_IMAGE_SCROLLABLE) {
                    startAutoScrollViewPager(mediaPager, images.size)
                }
            }
        } catch (e: java.lang.Exception) {
           e.printStackTrace()
       }
    }
    /**
     * Builds one ImageView dot per image, added in the same order to the list and to the layout,
     * so dot i always matches image i.
     */
    private fun setupPagerIndicator( linearLayout: LinearLayout, indicatorView: ArrayList<ImageView>, images: List<String>) {
        for (index in images.indices) {
            val margin=5
            val imageView = ImageView(linearLayout.context).apply {
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // Margins are plain pixels, giving 10 px between neighbouring dots.
                    setMargins(margin,0,margin,0)
                    gravity =
                        Gravity.CENTER_VERTICAL

                }
                layoutParams = params
                MediaIndicatorUtil.setDefaultIndicator(images[index],this)
            }

            indicatorView.add(imageView)
            linearLayout.addView(imageView)
            // Called on each pass, it keeps the indicator row drawn above the pager.
            linearLayout.bringToFront()
        }
    }

   private fun startAutoScrollViewPager(vPager: ViewPager2, totalCount: Int) {
       try {
           stopAutoScrollViewPager()
           mSliderRunnable = object : Runnable {
               override fun run() {
                   try {
                       val currentItem = vPager.currentItem
                       // Wraps around at the end: with 3 images, page 2 goes back to 0, and any
                       // other page moves forward by one with animation.
                       if (currentItem == totalCount - 1) {
                           vPager.setCurrentItem(0, true)
                       } else {
                           vPager.setCurrentItem(currentItem + 1, true)
                       }
                   } finally {
                       mAutoScrollHandler.postDelayed(
                           this,
                           (ListingConstants.IMAGE_SCROLLING_TIME * 1000).toLong()
                       )
                   }
               }
           }
           // Runs once immediately rather than posting, so the pager advances from page 0 to 1
           // right after binding and then every scroll interval.
           mSliderRunnable?.run()
       } catch (e: java.lang.Exception) {
           e.printStackTrace()
       }
    }
    private fun stopAutoScrollViewPager() {
        mSliderRunnable?.let {
            mAutoScrollHandler.removeCallbacks(it)
            // Clearing the reference stops the attach listener from restarting scrolling until
            // startAutoScrollViewPager sets a new task.
            mSliderRunnable = null
        }
    }

}
