/*
 * Shows one product-detail card: a media slider with page dots, a row of size variations, a row of
 * cuts for the chosen size, weight and price labels, delivery text and an add-to-cart stepper.
 * bind fills the card, builds the slider and then calls populateL1Data for the chosen size, which
 * calls populateL2Data when a cut is highlighted; populateL2Data ends in bottomContainerUI, which
 * wires the cart buttons. Taps on a size or a cut go through irmpdpVariantTabClickInteractor,
 * which updates this card before telling the host listener. Shared state across these calls
 * includes the selected size index, the current price breakup, the slider adapter, the media list
 * and the pending weight-label runnable.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import com.syrizo.R
import com.syrizo.checkoutV2.utils.ToolTipNew
import com.syrizo.coachmark.CoachMark
import com.syrizo.coachmark.CoachMarkSequence
import com.syrizo.databinding.RmproductdescriptionViewholderBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.NotifyMeItemDTO
import com.syrizo.global.util.Utils
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.isLoggedIn
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.domain.OnSliderMediaClickListener
import com.syrizo.productsdiscovery.domain.ProductDetailsListeners
import com.syrizo.productsdiscovery.domain.model.BasePriceRMModel
import com.syrizo.productsdiscovery.domain.model.GrossWeightRMModel
import com.syrizo.productsdiscovery.domain.model.NetWeightRMModel
import com.syrizo.productsdiscovery.domain.model.PriceBreakUpRMModel
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.domain.model.TotalAmountRMModel
import com.syrizo.productsdiscovery.domain.model.VariantProductModel
import com.syrizo.productsdiscovery.presentation.utils.MediaIndicatorUtil
import com.syrizo.productsdiscovery.presentation.widgets.media.RmPdpMediaSliderAdapter
import com.syrizo.productsdiscovery.utils.AutoScrollWindowListener
import com.syrizo.productsdiscovery.utils.ListingConstants
import com.syrizo.productsdiscovery.utils.RMArcheType
import com.syrizo.xp_ab_experiment.PdpConfig

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Holds one card's views and per-card state. RecyclerView may bind the same instance again for
 * another product, so bind avoids stacking item decorations and page callbacks. window is used to
 * build coach marks, and mContext is used for colours, strings and prefs; in the logged-out
 * notify-me tap it is cast to Activity.
 */
class PdpRMProductInfoVH(
    internal val binding: RmproductdescriptionViewholderBinding,
    private val window: Window?,
    val productDetailsListeners: ProductDetailsListeners?,
    private val mContext: Context,
    private val fragmentManager: FragmentManager,
    val sharedPrefs: SharedPrefs
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Main-thread handler that carries the slider auto-scroll. The init block hands it to
     * AutoScrollWindowListener, and stopAutoScrollViewPager removes the runnable from it, so both
     * must work on this same instance.
     */
    internal val mAutoScrollHandler = Handler(Looper.getMainLooper())
    /**
     * The auto-scroll runnable now in use, or null. The window listener built in init reads it
     * through a lambda each time, so it sees whichever runnable startAutoScrollViewPager stored
     * last, not the null held at construction.
     */
    private var mSliderRunnable: Runnable? = null
    /**
     * Kept so setupMediaSlider can unregister the previous page callback before it registers a new
     * one; otherwise every rebind would add one more callback recolouring the dots.
     */
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    // Holds the selected size position for the tap handler: set once bind has resolved it, and
    // again on each size tap.
    private val selectedSizePosRef = Ref.IntRef()
    /**
     * Assigned only in setupMediaSlider, in both its branches. updateMediaSlider reads it, so
     * setupMediaSlider has to run before populateL1Data or populateL2Data touch the slider;
     * otherwise the lateinit access throws.
     */
    private lateinit var mMediaAdapter: RmPdpMediaSliderAdapter
    /**
     * Public handles to this card's size row and cut row.
     */
    val sizeRecyclerView = binding.recyclerView
    val cutRecyclerView = binding.includermskuholder.rvRMSkuHolder
    /**
     * Price breakup for whatever populateL1Data or populateL2Data showed last. The breakup icon's
     * click lambdas read this field when tapped, not when wired, so they always pass the latest
     * breakup. It stays null until the first populate call.
     */
    private var priceBreakUpRMModel: PriceBreakUpRMModel? = null
    /**
     * Availability of the last size passed to populateL1Data. handleRowClick passes it to
     * showNewToolTip, which uses it to pick the tooltip text.
     */
    internal var toolTipIsAvailable = false
    init {
        // Media pager height follows the screen width minus the horizontal margins
        val screenWidth = GlobalFunctions.getScreenWidth(mContext)
        // Example: if the two 16 dp margins come to 96 px on a 1080 px wide screen, the width is
        // 984 and the height is 984 / 1.4513274336283186 = 678 px; toInt then truncates any
        // fraction.
        val overallHorizontalMargin = Utils.dpToPx(16) + Utils.dpToPx(16)
        val widthForGridCount = screenWidth.minus(overallHorizontalMargin).div(1.0)
        val height = widthForGridCount.div(1.4513274336283186)
        binding.mediaSlidePager.layoutParams.height = height.toInt()
        // The auto-scroll pauses while the pager is off the window (its page scrolled away or
        // closed) and goes on when it is back.
        binding.mediaSlidePager.addOnAttachStateChangeListener(AutoScrollWindowListener(mAutoScrollHandler) { mSliderRunnable })
    }

    /**
     * Dot views for the current media, in the same order as mediaList. addMediaIndicator swaps in
     * a fresh list each time, and the list stays empty when there is at most one image.
     */
    private var mediaIndicatorViews = ArrayList<ImageView>()
    /**
     * URLs behind the current slider pages. addMediaIndicator clears and refills this same list
     * object instead of replacing it, so the click lambda created in bind always hands the host
     * the current URLs.
     */
    private var mediaList = ArrayList<String>()

    /**
     * Callbacks given to both the size adapter and the cut adapter. Each one first updates this
     * card: a size tab stores the index and redraws the size level, and a cut card redraws the cut
     * level and scrolls the cut row. Only then is the host listener told, so the host sees a card
     * that already shows the new choice.
     */
    val irmpdpVariantTabClickInteractor = object : PdpRMSizeL1Adapter.IRMPDPVariantTabClickInteractor {
        override fun onVariantTabClicked(
            position: Int,
            rmSizeVariationModel: RMSizeVariationModel,
            productDetailsRMModel: ProductDetailsRMModel
        ) {
            // Stored before repopulating, so a later tap on the disabled add button reports the
            // size just chosen.
            selectedSizePosRef.element = position
            populateL1Data(binding, rmSizeVariationModel, productDetailsRMModel)

            productDetailsListeners?.onRMPdpSizeVariantTabClicked(
                position,
                rmSizeVariationModel,
                productDetailsRMModel
            )
        }

        override fun onProductCardClicked(
            position: Int,
            variantProductModel: VariantProductModel,
            variantPos: RMSizeVariationModel,
            productDetailsRMModel: ProductDetailsRMModel
        ) {
            populateL2Data(binding, variantProductModel, variantPos, productDetailsRMModel)
            // position is the tapped cut's index in the cut adapter; scrolling to it keeps the
            // chosen cut in view.
            binding.includermskuholder.rvRMSkuHolder.layoutManager?.scrollToPosition(position)
            productDetailsListeners?.onRMPdpProductTabClicked(
                position,
                variantProductModel,
                variantPos,
                productDetailsRMModel
            )
        }
    }

    /**
     * Fills the card for one product in order: text and tags, the chosen size index, the size row,
     * the media slider and, last, the size level through populateL1Data. That last call overwrites
     * several labels set earlier, such as the name and the price subtext. position is the card's
     * adapter position and is passed on to the size adapter and the add-button listener.
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun bind(
        productDetailsRMModel: ProductDetailsRMModel,
        position: Int,
        onMediaClickListener: OnSliderMediaClickListener
    ) {
        productDetailsRMModel.toString()

        binding.tvDescription.text = productDetailsRMModel.shortDescription
        // With showWeightInName off, the text after the last '-' is dropped: 'Name- Large' becomes
        // 'Name'. A name without '-' is kept whole.
        binding.tvMerchandiseName.text =
            if (PdpConfig.showWeightInName) productDetailsRMModel.merchandiseName
                ?: "" else productDetailsRMModel.merchandiseName.substringBeforeLast("-")

        // Each tag shows only when it has text; otherwise it is GONE and takes no space.
        if (productDetailsRMModel.primaryTagInfoText.isNotEmpty()) {
            binding.tvPrimaryTag.text = productDetailsRMModel.primaryTagInfoText
            binding.tvPrimaryTag.visibility = View.VISIBLE
        } else {
            binding.tvPrimaryTag.visibility = View.GONE
        }
        if (productDetailsRMModel.sourceTagInfoText.isNotEmpty()) {
            binding.tvSecondaryTag.text = productDetailsRMModel.sourceTagInfoText
            binding.tvSecondaryTag.visibility = View.VISIBLE
        } else {
            binding.tvSecondaryTag.visibility = View.GONE
        }
        // For the large-fish archetype both the price layout and the breakup icon are hidden. For
        // every other archetype only the icon shows. The price layout is hidden in both cases.
        if (isArchieType3(productDetailsRMModel)) {
            binding.includermskuholder.priceLayout.gone()
            binding.includermskuholder.ivPriceBreakup.gone()
        } else {
            binding.includermskuholder.ivPriceBreakup.visible()
            binding.includermskuholder.priceLayout.gone()
        }
        val mScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        binding.recyclerView.addOnScrollListener(mScrollListener)

        // The chosen size is the first one that carries a pre-selected cut
        // (preSelectedProductPosition > -1), else the first available size, else null. Example:
        // sizes [A unavailable, B available, C with preselection 2] give C; with no preselection
        // they give B.
        val selectedVariant =
            productDetailsRMModel.productSizeVariations.find { it.preSelectedProductPosition > -1 }
                ?: productDetailsRMModel.productSizeVariations.find { it.isAvailable }
        // Found by the same first rule as selectedVariant; it is -1 here until the fallback below
        // fills it in.
        var selectedSizePos =
            productDetailsRMModel.productSizeVariations.indexOfFirst { it.preSelectedProductPosition > -1 }

        // Shake for the cut row. translationX swings between shrinking offsets (35, 30, 25 and 10
        // px on each side), settles at 0 over 600 ms and plays once. It is built here and handed
        // to the listener on the add button's touch overlay.
        val objectAnimator = ObjectAnimator.ofFloat(
            binding.includermskuholder.rvRMSkuHolder, "translationX", 0f, 35f, -35f, 30f, -30f,
            25f, -25f, 10f, -10f, 0f
        ).apply {
            duration = 600
            repeatMode = ObjectAnimator.RESTART
            repeatCount = 0
        }
        // dummyTouchView covers the add button while the button is inactive. The listener gets
        // selectedSizePosRef itself, not its value, so it later reads the index as changed by size
        // taps.
        binding.includermskuholder.llAddButton.dummyTouchView.setOnClickListener(
            PdpRMProductInfoVHClickListener(this, objectAnimator, position, productDetailsRMModel, selectedSizePosRef)
        )

        // Precondition: when no size is chosen this takes index 0, so an empty
        // productSizeVariations list throws here.
        val currentVariant = selectedVariant ?: productDetailsRMModel.productSizeVariations[0]
        // Same fallback order as the chosen size: the pre-selected index, else the first available
        // size, else 0. Example: with nothing preselected, sizes [unavailable, available] give 1,
        // and all-unavailable sizes give 0, which matches currentVariant.
        selectedSizePos = if (selectedSizePos > -1) {
            selectedSizePos
        } else {
            val firstIndex = productDetailsRMModel.productSizeVariations.indexOfFirst {
                it.isAvailable
            }
            if (firstIndex > -1) firstIndex else 0
        }
        selectedSizePosRef.element = selectedSizePos

        // The name is redrawn with the chosen size appended after '- '. With showWeightInName off,
        // substringBeforeLast('-') drops the text after the last dash again.
        binding.tvMerchandiseName.text =
            if (PdpConfig.showWeightInName) (productDetailsRMModel.merchandiseName + "- " + selectedVariant?.name) else (productDetailsRMModel.merchandiseName + "- " + selectedVariant?.name).substringBeforeLast(
                "-"
            )
        // The name's margin depends on whether the product has a name of its own: 0 when it does,
        // 4 when it is null or empty.
        if (!productDetailsRMModel.merchandiseName.isNullOrEmpty()) {
            binding.tvMerchandiseName.margin(0f)
        } else {
            binding.tvMerchandiseName.margin(4f)
        }

        // A new size adapter is built on each bind with the index chosen above, so the highlighted
        // tab matches selectedSizePosRef.
        if (productDetailsRMModel.productSizeVariations.isNotEmpty()) {
            val pdpRMSizeAdapter = PdpRMSizeL1Adapter(
                position,
                selectedSizePos,
                irmpdpVariantTabClickInteractor,
                productDetailsRMModel.productSizeVariations,
                productDetailsRMModel
            )
            binding.recyclerView.layoutManager = LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerView.adapter = pdpRMSizeAdapter
            binding.recyclerView.animation = null
            // The holder is bound again for other products; checking the count keeps a single
            // decoration instead of adding one more on each bind.
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    PdpRMSizeItemDecorator()
                )
            }
            binding.recyclerView.visible()
        } else {
            binding.recyclerView.gone()
        }

        // Provisional subtext. populateL1Data always either replaces it for the chosen size or
        // hides it.
        binding.tvPriceSubtext.text =
            "(" + (selectedVariant?.weightSubtext ?: null) + ") Net Wt"
        binding.tvPriceSubtext.visible()
        val mediaUrls =
            productDetailsRMModel.foregroundMedia.map { it.mediaUrl } // map basically creates arraylist from complex object without ref of previous object
        // The click lambda forwards the field mediaList, not mediaUrls, so after updateMediaSlider
        // changes the images, taps report the new list.
        setupMediaSlider(mediaUrls) { url, i ->
            productDetailsListeners?.onSliderMediaClick(url, i, mediaList)
        }

        // Runs last so its size-specific labels and cut row win over what bind set above. It also
        // replaces the slider images with the size's media when the size has cuts.
        populateL1Data(binding, currentVariant, productDetailsRMModel)
    }

    /**
     * Shows one cut (variantProductModel) of the size variantPos. It rebuilds the price breakup,
     * the weight and piece labels and the delivery text, then the cart block through
     * bottomContainerUI. It is called on a cut tap and from populateL1Data when a cut is
     * highlighted. A null cut returns at once and leaves the card as it is.
     */
    private fun populateL2Data(
        binding: RmproductdescriptionViewholderBinding,
        variantProductModel: VariantProductModel?,
        variantPos: RMSizeVariationModel,
        productDetailsRMModel: ProductDetailsRMModel
    ) {
        if (variantProductModel == null)
            return

        // The size-level pieces row is hidden while a cut is shown.
        binding.llSizeWtandPcs3.gone()
        // Removes any queued callbacks of the previous weight-label runnable from
        // mTvTextWatcherHandler before a new one may be started further down.
        if (mTextWatcherRunnable != null) {
            mTvTextWatcherHandler.removeCallbacks(mTextWatcherRunnable!!)
            mTextWatcherRunnable = null
        }

        // position here is the holder's own adapter position, inherited from
        // RecyclerView.ViewHolder, not the cut's index.
        productDetailsListeners?.setVariantSKUData(position, variantProductModel, variantPos, productDetailsRMModel)

        // Wired again on each call so the popup gets this cut and size. priceBreakUpRMModel is
        // read at tap time.
        binding.includermskuholder.ivPriceBreakup.setOnClickListener {
            priceBreakUpRMModel?.let { it1 ->
                productDetailsListeners?.showPriceBreakdownPopup(
                    it1,
                    variantProductModel,
                    variantPos,
                    productDetailsRMModel
                )
            }
        }

        binding.llProductWtAndPcHolder.visible()

        // The breakup mixes both levels. The base price, the info texts and the total's price come
        // from the size; the gross-weight value, the net weight and the base and discount prices
        // come from the cut. Net weight exists only when the cut has one, built as value plus
        // unit: '500' and 'g' give '500g'.
        val basePrice = variantPos.priceBreakUpRMModel?.basePrice ?: BasePriceRMModel()
        val grossWeight = GrossWeightRMModel(variantPos.priceBreakUpRMModel?.grossWeight?.infoText ?: "", 0.0,variantProductModel?.weightAndPieces?.grossWeight ?: "")
        val totalAmount = TotalAmountRMModel(variantPos.priceBreakUpRMModel?.totalAmount?.infoText ?: "", variantPos.priceBreakUpRMModel?.totalAmount?.price ?: 0.0, "", variantProductModel.basePrice, variantProductModel.discountPercentage, variantProductModel.discountedPrice)
        val netWeight = if (!variantProductModel?.weightAndPieces?.netWeight.isNullOrEmpty()) NetWeightRMModel("Net weight after cleaning/cutting", 0.0, variantProductModel?.weightAndPieces?.netWeight + variantProductModel.weightAndPieces.unit) else null

        priceBreakUpRMModel = PriceBreakUpRMModel(basePrice, grossWeight, totalAmount, netWeight)

        // Chooses the delivery area further down. The delivery icons show only when the size is
        // available and the cut's slotAvailable is 0; otherwise the icon is hidden and an
        // unavailable message is shown.
        val showPriceBreakup = variantPos.isAvailable && variantProductModel.slotAvailable == 0
        // show per kg data
        binding.llPriceWtandPcs.gone()

        if (PdpConfig.showPricePerKg)
            binding.llPriceInfo.visible()

        // The size name followed by '/' sits ahead of the cut details; populateL1Data blanks it
        // again.
        binding.tvVariantType.text = variantPos.name + "/"

        binding.tvMerchandiseName.text = if (PdpConfig.showWeightInName) variantProductModel.merchandiseName.toString() else variantProductModel.merchandiseName?.substringBeforeLast("-")
        binding.tvVariantType.visible()

        if (!variantProductModel.weightAndPieces?.netWeight.isNullOrEmpty()) {
            binding.tvWtandPcs1.text =
                variantProductModel.weightAndPieces?.netWeight?.trim() + " "
            binding.llWtandPcs1.visible()
            binding.ivWtandPcs1.visible()
        } else {
            binding.llWtandPcs1.gone()
        }
        // When the unit of measure is 'Pieces', the net-weight value is the piece count; otherwise
        // the separate pieces field is used. Example: uom 'Pieces' with netWeight '6 ' gives '6
        // Pieces'.
        val totalPieces: String =
            if (variantProductModel.weightAndPieces?.uom.equals("Pieces"))
                (variantProductModel.weightAndPieces?.netWeight
                    ?: "") else variantProductModel.weightAndPieces?.pieces ?: ""
        if (!TextUtils.isEmpty(totalPieces)) {
            binding.llWtandPcs2.visible()
            binding.ivWtandPcs2.visible()
            binding.tvWtandPcs2.text =
                "${totalPieces.trim()} Pieces"
        } else {
            binding.llWtandPcs2.gone()
        }
        // Row 3 is always hidden at this point. So in the checks below, view2 always ends VISIBLE,
        // and view1 ends GONE only when the pieces row shows while the net-weight row is hidden.
        binding.llWtandPcs3.gone()

        binding.tvMerchandiseName.margin(4f)
        binding.tvVariantType.visible()

        // The slider switches to the cut's images. An empty list shows the placeholder and no
        // dots.
        updateMediaSlider(variantProductModel.media.images)

        if (binding.llWtandPcs3.visibility == View.VISIBLE) {
            if (binding.llWtandPcs2.visibility == View.VISIBLE) {
                binding.view2.visibility = View.VISIBLE
            } else if (binding.llWtandPcs1.visibility == View.VISIBLE) {
                binding.view2.visibility = View.VISIBLE
            } else {
                binding.view2.visibility = View.GONE
            }
        } else {
            binding.view2.visibility = View.VISIBLE
        }

        if (binding.llWtandPcs2.visibility == View.VISIBLE) {
            if (binding.llWtandPcs3.visibility == View.VISIBLE) {
                binding.view1.visibility = View.VISIBLE
            } else if (binding.llWtandPcs1.visibility == View.VISIBLE) {
                binding.view1.visibility = View.VISIBLE
            } else {
                binding.view1.visibility = View.GONE
            }
        } else {
            binding.view1.visibility = View.VISIBLE
        }

        // Weight label choice. With both flags on and both weights present, outside large fish,
        // the gross weight is shown with a measured width and the runnable. With both flags on in
        // any other case, the net weight is shown. Otherwise the gross weight is shown if its flag
        // and value allow, else the net weight, and if neither applies the label, its subtext and
        // both dividers are hidden.
        if (PdpConfig.showNetWeight && PdpConfig.showGrossWeight) {
            if (!variantProductModel.weightAndPieces?.grossWeight.isNullOrEmpty() && !variantProductModel.weightAndPieces?.netWeight.isNullOrEmpty() && !isArchieType3(
                    productDetailsRMModel
                )
            ) {
                var textTobeDisplay = ""
                val subtext: String
                val header =
                    textTobeDisplay + variantProductModel.weightAndPieces?.netWeight?.trim()
                val animationWidth: Float
                // A fresh Paint set to the label's text size measures strings as they would be
                // drawn in that label.
                val paint = Paint()
                paint.textSize = binding.tvWtandPcs1.paint.textSize
                subtext = variantProductModel.weightAndPieces?.grossWeight?.trim().toString()
                // The weight label is sized for the longer of the two texts
                if (subtext.trim().toCharArray().size > header.trim().toCharArray().size) {
                    animationWidth = paint.measureText(subtext)
                } else {
                    animationWidth = paint.measureText(header)
                }
                textTobeDisplay = subtext
                binding.includermskuholder.priceView.text = variantPos.startPriceInfo.price.toString()
                binding.includermskuholder.unitView.text = if (variantPos.startPriceInfo.unit.isNullOrEmpty()) "" else "/" + variantPos.startPriceInfo.unit
                binding.includermskuholder.quantityView.text = variantProductModel.weightAndPieces.grossWeight
                val layout_weight = binding.tvWtandPcs1
                val layoutParams1 = layout_weight.layoutParams
                // Adds 5% slack to the measured width, each part truncated: 200 px becomes 200 +
                // 10 = 210 px.
                layoutParams1.width = animationWidth.toInt() + (animationWidth.toInt() * 0.05).toInt()
                layout_weight.layoutParams = layoutParams1

                val layoutSubtext = binding.tvSubtext
                val layoutParams2 = layoutSubtext.layoutParams
                // The subtext width is fixed to the measured width of '(Gross wt)' at the same
                // text size.
                val subtextWidth = paint.measureText("(Gross wt)").toInt()
                layoutParams2.width = subtextWidth
                layoutSubtext.layoutParams = layoutParams2

                binding.tvWtandPcs1.text = textTobeDisplay
                binding.tvSubtext.text = "(Gross wt)"
                // Stored in mTextWatcherRunnable so the next populate call can remove it from
                // mTvTextWatcherHandler. run() executes it once, directly on the current thread,
                // with the gross weight as its starting text.
                mTextWatcherRunnable = PopulateL2Runnable(binding, this, textTobeDisplay, variantProductModel)
                mTextWatcherRunnable?.run()
            } else {
                var weight = variantProductModel.weightAndPieces?.netWeight?.trim().toString() + ""
                binding.tvWtandPcs1.text = weight
                binding.tvSubtext.text = "(Net wt)"
                binding.tvWtandPcs1.visible()
                binding.tvSubtext.visible()
            }
        } else if (PdpConfig.showGrossWeight && !variantProductModel.weightAndPieces?.grossWeight.isNullOrEmpty() && !isArchieType3(
                productDetailsRMModel
            )
        ) {
            var weight = variantProductModel.weightAndPieces?.grossWeight?.trim().toString() + ""
            binding.tvWtandPcs1.text = weight
            binding.tvSubtext.text = "(Gross wt)"
            binding.tvWtandPcs1.visible()
            binding.tvSubtext.visible()
        } else if (PdpConfig.showNetWeight && !variantProductModel.weightAndPieces?.netWeight.isNullOrEmpty()) {
            var weight =
                variantProductModel.weightAndPieces?.netWeight?.trim().toString() + ""
            binding.tvWtandPcs1.text = weight
            binding.tvSubtext.text = "(Net wt)"
            binding.tvWtandPcs1.visible()
            binding.tvSubtext.visible()
        } else {
            binding.tvWtandPcs1.gone()
            binding.tvSubtext.gone()
            binding.ivWtandPcs1.gone()
            binding.view2.gone()
            binding.view1.gone()
        }
        // The start price is set here, but it is hidden further down at cut level.
        binding.includermskuholder.tvVariantStartPrice.text =
            "₹" + variantProductModel.basePrice
        binding.includermskuholder.tvNextavailability.text =
            variantProductModel.nextAvailableBy.toString()
        binding.includermskuholder.ivDeliveryType.visible()
        binding.includermskuholder.tvNextavailability.margin(8f, 0f)
        binding.includermskuholder.tvNextavailability.setTextAppearance(R.style.Title10)
        if (showPriceBreakup) {
            // Express icon when the delivery type is 'express delivery' or the next-slot text
            // starts with 'today in', both case-insensitive; otherwise the non-express icon.
            if (variantProductModel.deliveryType.equals(
                    "express delivery",
                    true
                ) || variantProductModel.nextAvailableBy.startsWith("today in", true)
            ) {
                binding.includermskuholder.ivDeliveryType.visible()
                binding.includermskuholder.ivDeliveryType.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_bolt_flash_plp
                    )
                )
            } else {
                binding.includermskuholder.ivDeliveryType.visible()
                binding.includermskuholder.ivDeliveryType.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.nonexpress
                    )
                )
            }
        } else {
            binding.includermskuholder.ivDeliveryType.gone()
            // slotAvailable is read from the size here, not the cut: 2 gives 'Slots unavailable'
            // and any other value 'Out of stock'.
            if (variantPos.slotAvailable == 2) {
                binding.includermskuholder.tvNextavailability.text =
                    "Slots unavailable"
            } else {
                binding.includermskuholder.tvNextavailability.text =
                    "Out of stock"
            }

        }

        // The cut level hides the size's start price and shows llDottedBack; populateL1Data does
        // the reverse.
        binding.includermskuholder.tvVariantStartPrice.gone()
        binding.includermskuholder.llDottedBack.visible()

        // Runs last, so the cart block and its buttons match this cut.
        bottomContainerUI(variantProductModel, binding, variantPos)
    }

    /**
     * Shows the size level for variantPos. It resets the name, the price per unit, the weight and
     * pieces rows, the start price, the availability hint, the cut row and an inactive-looking add
     * button. It then moves on to populateL2Data if a cut is highlighted. It is called from bind
     * and from a size-tab tap.
     */
    private fun populateL1Data(
        binding: RmproductdescriptionViewholderBinding,
        variantPos: RMSizeVariationModel,
        productDetailsRMModel: ProductDetailsRMModel
    ) {
        // Read by handleRowClick to choose the tooltip for taps on the disabled add button.
        toolTipIsAvailable = variantPos.isAvailable
        // Tells the host that no cut is chosen yet for this size (index 0, null cut).
        productDetailsListeners?.setVariantSKUData(0, null, variantPos, productDetailsRMModel)

        val basePrice = variantPos.priceBreakUpRMModel?.basePrice ?: BasePriceRMModel()
        val grossWeight = variantPos.priceBreakUpRMModel?.grossWeight ?: GrossWeightRMModel()
        val totalAmount = variantPos.priceBreakUpRMModel?.totalAmount ?: TotalAmountRMModel()

        // Breakup without net weight. Missing parts fall back to default-constructed models, so
        // the popup always gets non-null members.
        priceBreakUpRMModel = PriceBreakUpRMModel(basePrice, grossWeight, totalAmount, null)

        if (mTextWatcherRunnable != null) {
            mTvTextWatcherHandler.removeCallbacks(mTextWatcherRunnable!!)
            mTextWatcherRunnable = null
        }

        binding.includermskuholder.ivPriceBreakup.setOnClickListener {
            priceBreakUpRMModel?.let { it1 ->
                productDetailsListeners?.showPriceBreakdownPopup(
                    it1,
                    null,
                    variantPos,
                    productDetailsRMModel
                )
            }
        }

        // The cut-level blocks stay hidden until populateL2Data shows llProductWtAndPcHolder
        // again.
        binding.includermskuholder.llBottomContainer.gone()
        binding.llProductWtAndPcHolder.gone()

        binding.tvMerchandiseName.margin(0f)
        binding.tvVariantType.text = ""
        if (PdpConfig.showPricePerKg)
            binding.llPriceInfo.visible()
        binding.llWtandPcs1.gone()
        binding.llWtandPcs2.gone()
        binding.llWtandPcs3.gone()

        binding.tvMerchandiseName.text =
            if (PdpConfig.showWeightInName) (productDetailsRMModel.merchandiseName + "- " + variantPos.name) else (productDetailsRMModel.merchandiseName + "- " + variantPos.name).substringBeforeLast(
                "-"
            )
        binding.tvMerchandiseName.visible()
        // The price per unit shows only for a start price above 0, and a missing price counts as
        // 0. Example: price 450 with unit 'kg' gives '₹450' and '/kg'.
        if ((variantPos.startPriceInfo?.price ?: 0) > 0) {
            binding.tvPriceInfo.text = "₹" + variantPos.startPriceInfo?.price
            binding.tvPriceInfoSymbol.text = "/" + variantPos.startPriceInfo?.unit
            if (PdpConfig.showPricePerKg)
                binding.llPriceInfo.visible()
            binding.viewinfo.visible()
        } else {
            binding.llPriceInfo.gone()
            binding.viewinfo.gone()
        }

        // The weight row needs a size value and the gross-weight flag. Its subtext shows in
        // brackets when present. When the subtext or the whole row is missing, the related
        // dividers are hidden too.
        if (!variantPos.value.isNullOrEmpty() && PdpConfig.showGrossWeight) {
            binding.llPriceWtandPcs.visible()
            binding.tvPriceWtandPcs.visible()
            binding.tvPriceWtandPcs.text = variantPos.value
            binding.ivPriceWtandPcs.visible()
            binding.ivPriceWtandPcs.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_rm_weight
                )
            )

            if (!variantPos.weightSubtext.isNullOrEmpty()) {
                binding.tvPriceSubtext.text = "(" + variantPos.weightSubtext + ")"
                binding.tvPriceSubtext.visible()
            } else {
                binding.tvPriceSubtext.gone()
                binding.sizeview2.gone()
                binding.view2.gone()
                binding.view1.gone()
            }
        } else {
            binding.llPriceWtandPcs.gone()
            binding.tvPriceSubtext.gone()
            binding.sizeview2.gone()
            binding.view2.gone()
            binding.view1.gone()
        }

        // The pieces row shows the size's pieces-per-gross-weight text with ' Pieces' appended, or
        // is hidden when that text is empty.
        if (!variantPos.piecesPerGrossWeight.isNullOrEmpty()) {
            binding.llSizeWtandPcs3.visible()
            binding.tvSizeWtandPcs3.visible()
            binding.tvSizeWtandPcs3.text =
                variantPos.piecesPerGrossWeight + " Pieces"
            binding.ivSizeWtandPcs3.visible()
            binding.ivSizeWtandPcs3.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ic_rm_pieces
                )
            )
        } else {
            binding.llSizeWtandPcs3.gone()
        }

        // The total amount is rounded with roundToInt, so 249.6 gives '₹250'.
        binding.includermskuholder.tvVariantStartPrice.text =
            "₹" + variantPos.totalAmountPriceModel?.price?.roundToInt()
        binding.includermskuholder.tvVariantStartPrice.visible()
        binding.includermskuholder.llDottedBack.gone()

        // Hint text follows the size's slotAvailable: 0 asks the user to pick a cut, 2 reports no
        // slots, and any other value reports out of stock.
        if (variantPos.slotAvailable == 0) {
            binding.includermskuholder.tvNextavailability.text =
                "Choose a cut to add"
        } else if (variantPos.slotAvailable == 2) {
            binding.includermskuholder.tvNextavailability.text =
                "Slots unavailable"
        } else {
            binding.includermskuholder.tvNextavailability.text =
                "Out of stock"
        }
        binding.includermskuholder.ivDeliveryType.gone()
        binding.includermskuholder.tvNextavailability.setTextAppearance(R.style.Title10)
        binding.includermskuholder.tvNextavailability.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                R.color.mid_tone_grey
            )
        )

        // Product cuts
        var highlightedSKUIndex = variantPos.preSelectedProductPosition

        // Example: a large-fish size that is unavailable and has no preselection gets 0, so its
        // first cut opens. An available size without preselection keeps -1 and shows only the size
        // level.
        if (variantPos.products.isNotEmpty() && variantPos.products.size > 0) {

            // Large fish without availability highlights the first cut
            highlightedSKUIndex =
                if (highlightedSKUIndex < 0 && !variantPos.isAvailable && isArchieType3(
                        productDetailsRMModel
                    )
                ) 0 else variantPos.preSelectedProductPosition

            // A fresh cut adapter per call carries the highlighted index.
            val varianProductData = variantPos.products.let { productModel ->
                PdpRMVariantL2Adapter(
                    productModel,
                    irmpdpVariantTabClickInteractor,
                    variantPos,
                    productDetailsRMModel,
                    highlightedSKUIndex,
                    sharedPrefs
                )
            }

            binding.includermskuholder.rvRMSkuHolder.adapter = varianProductData
            binding.includermskuholder.priceView.text = variantPos.startPriceInfo.price.toString()
            binding.includermskuholder.unitView.text = if (variantPos.startPriceInfo.unit.isNullOrEmpty()) "" else "/" + variantPos.startPriceInfo.unit
            binding.includermskuholder.quantityView.text = variantPos.value
            binding.includermskuholder.rvRMSkuHolder.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            (binding.includermskuholder.rvRMSkuHolder.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            binding.includermskuholder.rvRMSkuHolder.setHasFixedSize(true)
            binding.includermskuholder.rvRMSkuHolder.animation = null
            binding.includermskuholder.rvRMSkuHolder.visible()
            if (binding.includermskuholder.rvRMSkuHolder.itemDecorationCount == 0) {
                binding.includermskuholder.rvRMSkuHolder.addItemDecoration(
                    PdpRML2ItemDecorator()
                )
            }

            // For an available size the cut label shows the available-variations text. For an
            // unavailable size the view stays visible but blank.
            if (variantPos.isAvailable) {
                binding.includermskuholder.tvRmVariantCut.text = variantPos.availableVariations?.infoText ?: ""
                binding.includermskuholder.tvRmVariantCut.visible()
            } else {
                binding.includermskuholder.tvRmVariantCut.visible()
                binding.includermskuholder.tvRmVariantCut.text = ""
            }

            binding.includermskuholder.tvVariantCutCount.text = variantPos.availableVariations?.options ?: ""
            binding.includermskuholder.tvVariantCutCount.visible()
            // The slider shows the size's media; a highlighted cut replaces it again in
            // populateL2Data.
            updateMediaSlider(variantPos.media.map { it.mediaUrl })

            // The add button is reset to its grey, inactive look with dummyTouchView on top, so
            // taps go to the disabled-add handler. bottomContainerUI removes the overlay and turns
            // the button red for a cut whose slotAvailable is neither 1 nor 2 when the size is
            // available.
            binding.includermskuholder.llAddButton.cdAddToCart.isClickable = true
            binding.includermskuholder.llAddButton.cdAddToCart.isEnabled = true
            binding.includermskuholder.llAddButton.tvAddtoCart.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_rounded_corners_white_8dp
            )
            binding.includermskuholder.llAddButton.tvAddtoCart.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus_add_gray,
                0
            )
            binding.includermskuholder.llAddButton.tvAddtoCart.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.textSectionGray
                )
            )

            binding.includermskuholder.llAddButton.rlAddReduceQty.isClickable = false
            binding.includermskuholder.llAddButton.rlAddReduceQty.isEnabled = false
            binding.includermskuholder.llAddButton.rlAddReduceQty.isClickable = true
            binding.includermskuholder.llAddButton.dummyTouchView.visible()
            binding.includermskuholder.llAddButton.tvAddtoCart.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.bg_rounded_corners_white_8dp
            )
            binding.includermskuholder.llAddButton.tvAddtoCart.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_plus_add_gray,
                0
            )
            binding.includermskuholder.llAddButton.tvAddtoCart.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.textSectionGray
                )
            )

            GlobalFunctions.viewHidden(
                binding.includermskuholder.llAddButton.rlNotifiedMeEnabled,
                binding.includermskuholder.llAddButton.rlNotifyMe
            )
            GlobalFunctions.viewHidden(binding.includermskuholder.rlOutOfStock)

            // The stepper container and the availability block are visible, but only the 'Add'
            // text shows; the quantity controls stay hidden and unclickable.
            GlobalFunctions.viewVisible(
                binding.includermskuholder.llAddButton.root,
                binding.includermskuholder.llAddButton.rlAddReduceQty,
                binding.includermskuholder.rlAvailabilityBlock.rlAvailabilityMsgBlock
            )
            binding.includermskuholder.llAddButton.tvReduceQuantity.isClickable = false
            binding.includermskuholder.llAddButton.tvIncreaseQuantity.isClickable = false
            binding.includermskuholder.llAddButton.dummyTouchView.visible()
            GlobalFunctions.viewVisible(binding.includermskuholder.llAddButton.tvAddtoCart)
            GlobalFunctions.viewHidden(
                binding.includermskuholder.llAddButton.tvReduceQuantity,
                binding.includermskuholder.llAddButton.tvQuantity,
                binding.includermskuholder.llAddButton.tvIncreaseQuantity
            )

            // With a highlighted cut the card goes straight to cut level, which overwrites much of
            // the state set above.
            if (highlightedSKUIndex > -1) {
                binding.includermskuholder.rvRMSkuHolder.layoutManager?.scrollToPosition(
                    highlightedSKUIndex
                )
                populateL2Data(
                    binding = binding,
                    variantProductModel = variantPos.products[highlightedSKUIndex],
                    variantPos = variantPos,
                    productDetailsRMModel = productDetailsRMModel)
            }

            // When the size has no slots (2), the whole add area and the availability block are
            // hidden.
            if (variantPos.slotAvailable == 2) {
                GlobalFunctions.viewHidden(
                    binding.includermskuholder.llAddButton.root,
                    binding.includermskuholder.llAddButton.rlNotifiedMeEnabled,
                    binding.includermskuholder.llAddButton.rlNotifyMe,
                    binding.includermskuholder.llAddButton.rlAddReduceQty,
                    binding.includermskuholder.rlAvailabilityBlock.rlAvailabilityMsgBlock
                )
            }
        }

    }

    /**
     * Builds a new slider adapter for the images, plus the dots, the page callback and the
     * auto-scroll. An empty list gets a placeholder adapter with no dots, no new page callback and
     * no auto-scroll. Exceptions are printed and swallowed.
     */
    private fun setupMediaSlider(
        images: List<String>,
        callback: (path: String, position: Int) -> Unit
    ) {
        try {
            if (images.isNotEmpty()) {
                mMediaAdapter = RmPdpMediaSliderAdapter(
                    binding.mediaSlidePager.context,
                    0,
                    images,
                    false,
                    callback,
                    12,
                    4.0f
                )
                binding.mediaSlidePager.adapter = mMediaAdapter
                addMediaIndicator(images)
                // The previous callback is removed first, so a rebind with images leaves a single
                // callback registered.
                mPageChangeCallback?.let { binding.mediaSlidePager.unregisterOnPageChangeCallback(it) }
                mPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    // On each page change every dot is reset to the default grey indicator, and
                    // the current page's dot becomes the selected indicator in black. The current
                    // index also goes to the host. The index is read from currentItem and bounded
                    // by mediaList. The whole step is skipped when there are no dots, that is, for
                    // one image or none.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        try {
                            if (mediaList.size > 0 && mediaIndicatorViews.size > 0) {
                                val mediaListSize = mediaList.size
                                for (i in 0 until mediaListSize) {
                                    val imagePath = mediaList[i]
                                    MediaIndicatorUtil.setDefaultIndicator(
                                        imagePath, mediaIndicatorViews[i]
                                    )
                                    mediaIndicatorViews[i].setColorFilter(
                                        ContextCompat.getColor(
                                            mContext, R.color.gray
                                        ), PorterDuff.Mode.SRC_IN
                                    )
                                }
                                val selectedPosition = binding.mediaSlidePager.currentItem
                                productDetailsListeners?.setSelectedImagePosition(selectedPosition)

                                if (selectedPosition < mediaList.size) {
                                    val imagePath = mediaList[selectedPosition]
                                    MediaIndicatorUtil.setSelectedItemIndicator(
                                        imagePath, mediaIndicatorViews[selectedPosition]
                                    )
                                    mediaIndicatorViews[selectedPosition].setColorFilter(
                                        ContextCompat.getColor(
                                            mContext, R.color.black
                                        ), PorterDuff.Mode.SRC_IN
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                binding.mediaSlidePager.registerOnPageChangeCallback(mPageChangeCallback!!)
                // Auto-scroll runs only when the listing flag allows scrollable PDP images;
                // totalCount is the number of images.
                if (ListingConstants.IS_PDP_IMAGE_SCROLLABLE) startAutoScrollViewPager(
                    binding.mediaSlidePager, images.size
                )
            } else {
                mMediaAdapter = RmPdpMediaSliderAdapter(
                    binding.mediaSlidePager.context,
                    0,
                    listOf("https://default.png"),
                    false,
                    callback,
                    12,
                    4.0f
                )
                binding.mediaSlidePager.adapter = mMediaAdapter
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun updateMediaSlider(images: List<String>) {
        // Goes back to the first page, so the first dot, which addMediaIndicator selects, matches
        // the page shown.
        binding.mediaSlidePager.currentItem = 0
        if (images.isEmpty()) {
            // An empty list shows a placeholder image. Because addMediaIndicator then gets the
            // empty list, there are no dots and mediaList is empty.
            mMediaAdapter.updateItems(listOf("https://default.png"))

        } else {
            mMediaAdapter.updateItems(images)
        }
        addMediaIndicator(images)
    }

    /**
     * Rebuilds the dots and mediaList for the images. Dots appear only for two or more images,
     * with the first one selected and black. Example: 3 URLs give 3 dots, dot 0 black and dots 1
     * and 2 grey.
     */
    private fun addMediaIndicator(images: List<String>) {
        binding.mediaPagerIndicator.removeAllViews()
        mediaIndicatorViews = ArrayList()
        mediaList.clear()
        mediaList.addAll(images)
        if (images.size > 1) {
            setupPagerIndicator(images)
            val imagePath = images[0]
            MediaIndicatorUtil.setSelectedItemIndicator(imagePath, mediaIndicatorViews[0])
            mediaIndicatorViews[0].setColorFilter(
                ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun setupPagerIndicator(images: List<String>) {
        // One wrap-content dot per image, with 5 px margins on each side, in the same order as the
        // images so dot i matches page i.
        for (i in images.indices) {
            val mediaIndicatorView = ImageView(binding.mediaPagerIndicator.context)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(5, 0, 5, 0)
            layoutParams.gravity = Gravity.CENTER_VERTICAL
            mediaIndicatorView.layoutParams = layoutParams
            MediaIndicatorUtil.setDefaultIndicator(images[i], mediaIndicatorView)
            mediaIndicatorView.setColorFilter(
                ContextCompat.getColor(mContext, R.color.gray), PorterDuff.Mode.SRC_IN
            )
            mediaIndicatorViews.add(mediaIndicatorView)
            binding.mediaPagerIndicator.addView(mediaIndicatorView)
            binding.mediaPagerIndicator.bringToFront()
        }
    }

    /**
     * Removes the earlier runnable's queued callbacks before a new runnable is stored and run at
     * once. The window listener then pauses and resumes whichever runnable is stored.
     */
    private fun startAutoScrollViewPager(mediaSlidePager: ViewPager2, totalCount: Int) {
        try {
            stopAutoScrollViewPager()
            mSliderRunnable = AutoScrollRunnable(
                mediaSlidePager, totalCount, this
            )
            mSliderRunnable!!.run()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the queued callbacks of the current runnable and forgets it; with none stored,
     * nothing happens.
     */
    private fun stopAutoScrollViewPager() {
        if (mSliderRunnable != null) {
            mAutoScrollHandler.removeCallbacks(mSliderRunnable!!)
            mSliderRunnable = null
        }
    }

    /**
     * Switches the cart block to the notified state with the message in green, and logs a
     * notify-me event for the cut. The event carries price and discount as floats, category 0 with
     * an empty name, the source 'product_listing_page' and positions -1.
     */
    private fun updateViewToNotifyMeClicked(
        notifiedItemMsg: String,
        isNotifyClicked: Boolean,
        productsData: VariantProductModel,
        binding: RmproductdescriptionViewholderBinding
    ) {
        GlobalFunctions.viewVisible(
            binding.includermskuholder.llAddButton.rlNotifiedMeEnabled,
            binding.includermskuholder.rlOutOfStock
        )
        GlobalFunctions.viewHidden(
            binding.includermskuholder.llAddButton.rlNotifyMe,
            binding.includermskuholder.llAddButton.rlAddReduceQty,
            binding.includermskuholder.rlAvailabilityBlock.rlAvailabilityMsgBlock
        )


        binding.includermskuholder.includeOOS.tvNotifyMsg.text = notifiedItemMsg
        binding.includermskuholder.includeOOS.tvNotifyMsg.setTextColor(
            binding.root.context.resources.getColor(
                R.color.green_discount
            )
        )

        val notifyMeItemDTO = NotifyMeItemDTO()
        notifyMeItemDTO.categoryId = 0
        notifyMeItemDTO.categoryName = ""
        notifyMeItemDTO.productId = productsData.variantId ?: ""
        notifyMeItemDTO.productName = productsData.merchandiseName.toString()
        notifyMeItemDTO.productPrice = productsData.basePrice.toFloat()
        notifyMeItemDTO.discount = productsData.discountPercentage.toFloat()

        GlobalFunctions.logEventNotifyMeOOS(
            binding.root.context,
            notifyMeItemDTO,
            "product_listing_page",
            -1,
            -1
        )

    }

    /**
     * Fills the price and cart block for one cut and wires its buttons. Its states follow
     * slotAvailable and size availability. No slots (2) shows the out-of-stock block. A cut that
     * is neither 1 nor 2 in an available size gets the active red add button. Any other case shows
     * either the notified state or the notify-me button. The buttons are wired only when
     * slotAvailable is not 2.
     */
    fun bottomContainerUI(productBasicInfo: VariantProductModel, binding: RmproductdescriptionViewholderBinding, variantPos: RMSizeVariationModel) {

        binding.includermskuholder.llBottomContainer.gone()
        // Prices are shown as whole numbers through roundToInt, so 349.6 becomes '350'.
        binding.includermskuholder.tvDiscountPrice.text = productBasicInfo.discountedPrice.roundToInt().toString()
        binding.includermskuholder.tvProductPrice.text = productBasicInfo.basePrice.roundToInt().toString()

        productBasicInfo.discountPercentage
        // With a discount, the base price and its symbol are struck through, and '% off' shows the
        // rounded percentage: 12.5 gives '13% off'.
        if (productBasicInfo.discountPercentage > 0.0) {
            GlobalFunctions.viewVisible(
                binding.includermskuholder.tvDiscountPercentage,
                binding.includermskuholder.tvRsSymbol2,
                binding.includermskuholder.tvProductPrice,
            )

            binding.includermskuholder.tvRsSymbol2.paintFlags =
                binding.includermskuholder.tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.includermskuholder.tvProductPrice.paintFlags =
                binding.includermskuholder.tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


            binding.includermskuholder.tvDiscountPrice.text =
                productBasicInfo.discountedPrice.roundToInt().toString()
            binding.includermskuholder.tvProductPrice.text =
                productBasicInfo.basePrice.roundToInt().toString()

            binding.includermskuholder.tvDiscountPercentage.text =
                productBasicInfo.discountPercentage.roundToInt().toString() + "% off"
        } else {
            GlobalFunctions.viewHidden(
                binding.includermskuholder.tvDiscountPercentage,
                binding.includermskuholder.tvRsSymbol2,
                binding.includermskuholder.tvProductPrice
            )
        }

        binding.includermskuholder.tvProductPrice.text = productBasicInfo.basePrice.roundToInt().toString()

        // nextAvailableBy is rendered as HTML. The '!!' checks below assume it is not null;
        // otherwise they throw.
        binding.includermskuholder.rlAvailabilityBlock.tvAvailability.text = Html.fromHtml(productBasicInfo.nextAvailableBy)
        val boltFlashIcon = binding.includermskuholder.rlAvailabilityBlock.ivBoltFlashIcon
        // The bolt icon shows for the 'express delivery' type, or for availability text starting
        // with 'today in' or 'express', all case-insensitive.
        if (productBasicInfo.deliveryType.equals(
                "express delivery",
                true
            ) || productBasicInfo.nextAvailableBy!!.startsWith("today in", ignoreCase = true) ||
            productBasicInfo.nextAvailableBy!!.startsWith("express", ignoreCase = true)
        ) {
            boltFlashIcon.visible()
        } else {
            boltFlashIcon.gone()
        }
        // A slotAvailable of 1 on the cut counts as no slot; together with 2, it keeps the cut out
        // of the active-add state below.
        val slotNotAvailable = productBasicInfo.slotAvailable == 1

        if (productBasicInfo.slotAvailable == 2) {
            GlobalFunctions.viewHidden(
                binding.includermskuholder.llAddButton.rlNotifiedMeEnabled,
                binding.includermskuholder.llAddButton.rlNotifyMe,
                binding.includermskuholder.llAddButton.rlAddReduceQty,
                binding.includermskuholder.rlAvailabilityBlock.rlAvailabilityMsgBlock
            )


            GlobalFunctions.viewVisible(
                binding.includermskuholder.rlOutOfStock
            )

            binding.includermskuholder.includeOOS.tvNotifyMsg.text = "Please check in after some time"
            binding.includermskuholder.includeOOS.tvSlotMsg.setText("Slots unavailable")
        } else if (!slotNotAvailable && variantPos.isAvailable) {
            GlobalFunctions.viewHidden(
                binding.includermskuholder.llAddButton.rlNotifiedMeEnabled,
                binding.includermskuholder.llAddButton.rlNotifyMe
            )

            GlobalFunctions.viewHidden(
                binding.includermskuholder.rlOutOfStock
            )

            GlobalFunctions.viewVisible(
                binding.includermskuholder.llAddButton.rlAddReduceQty,
                binding.includermskuholder.rlAvailabilityBlock.rlAvailabilityMsgBlock
            )

            if (SharedPrefsGetSet.isAddOnEnable(binding.root.context) && SharedPrefsGetSet.isAddOnVariantEnable(binding.root.context)) {
                productBasicInfo.hasAddOns
            }

            binding.includermskuholder.llAddButton.rlAddReduceQty.isClickable = true
            binding.includermskuholder.llAddButton.rlAddReduceQty.isEnabled = true
            binding.includermskuholder.llAddButton.dummyTouchView.gone()

            if (variantPos.isAvailable) {
                binding.includermskuholder.llAddButton.tvAddtoCart.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_rounded_corners_red_8dp
                    )
                binding.includermskuholder.llAddButton.tvAddtoCart.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_add_button,
                    0
                )
                binding.includermskuholder.llAddButton.tvAddtoCart.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            } else {
                binding.includermskuholder.llAddButton.tvAddtoCart.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.bg_rounded_corners_white_8dp
                    )
                binding.includermskuholder.llAddButton.tvAddtoCart.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_plus_add_gray,
                    0
                )
                binding.includermskuholder.llAddButton.tvAddtoCart.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.textSectionGray
                    )
                )
            }

        } else {
            // The notified state shows only when the user is logged in, the cut has an id,
            // isItemAvailable holds for it and the size's slotAvailable is 1. Otherwise the
            // notify-me button shows and the stepper, the notified view and the loader are hidden.
            if (isLoggedIn() && !productBasicInfo.variantId.isNullOrEmpty() && GlobalFunctions.isItemAvailable(
                    binding.root.context,
                    productBasicInfo.variantId
                ) && variantPos.slotAvailable == 1
            ) {
                if (binding.root.context != null) {
                    updateViewToNotifyMeClicked(
                        binding.root.context.resources.getString(R.string.notifyMeItemMsg),
                        true,
                        productBasicInfo,
                        binding
                    )
                }
            } else {
                GlobalFunctions.viewHidden(
                    binding.includermskuholder.llAddButton.rlAddReduceQty,
                    binding.includermskuholder.llAddButton.rlNotifiedMeEnabled,
                    binding.includermskuholder.llAddButton.pbLoading
                )
                GlobalFunctions.viewVisible(binding.includermskuholder.llAddButton.rlNotifyMe)
            }
        }

        // With slots unavailable no cart actions are wired up
        if (productBasicInfo.slotAvailable != 2) {
            // Add tap: the quantity buttons are shown but made unclickable, and the loader shows
            // until a later call such as onProductAdded restores them; the host does the actual
            // adding.
            binding.includermskuholder.llAddButton.rlAddReduceQty.setOnClickListener {
                binding.includermskuholder.llAddButton.tvReduceQuantity.isClickable = false
                binding.includermskuholder.llAddButton.tvIncreaseQuantity.isClickable = false
                binding.includermskuholder.llAddButton.pbLoading.visible()
                binding.includermskuholder.llAddButton.tvReduceQuantity.visible()
                binding.includermskuholder.llAddButton.tvIncreaseQuantity.visible()
                binding.includermskuholder.llAddButton.tvQuantity.gone()
                binding.includermskuholder.llAddButton.tvAddtoCart.gone()
                productDetailsListeners?.addToCartClicked(productBasicInfo)
            }

            // Increase tap hides the count behind the loader and leaves the change to the host.
            binding.includermskuholder.llAddButton.tvIncreaseQuantity.setOnClickListener {
                binding.includermskuholder.llAddButton.pbLoading.visible()
                binding.includermskuholder.llAddButton.tvQuantity.gone()
                productDetailsListeners?.increaseQty(productBasicInfo)
            }
            // Decrease tap blocks both quantity buttons until a later call, such as
            // onProductAdded, enables them again.
            binding.includermskuholder.llAddButton.tvReduceQuantity.setOnClickListener {
                binding.includermskuholder.llAddButton.tvReduceQuantity.isClickable = false
                binding.includermskuholder.llAddButton.tvIncreaseQuantity.isClickable = false
                productDetailsListeners?.decreaseQty(productBasicInfo)
            }

            // Notify-me tap does nothing while offline. When logged in it shows the notified
            // state. When logged out it hands over to notifyClicked, which needs mContext to be an
            // Activity or the cast throws.
            binding.includermskuholder.llAddButton.rlNotifyMe.setOnClickListener {
                if (isConnected()) {
                    if (isLoggedIn()) {
                        try {
                            binding.includermskuholder.llAddButton.rlNotifiedMeEnabled.isClickable = false
                            val notifiedItemMsg = GlobalFunctions.getNotifiedItemMsg(
                                binding.root.context, productBasicInfo.variantId,"productpage")
                            updateViewToNotifyMeClicked(
                                notifiedItemMsg, true, productBasicInfo, binding
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        GlobalFunctions.notifyClicked(
                            mContext as Activity, "plp", productBasicInfo.variantId
                        )
                    }
                }
            }
            // When isItemAvailable holds for this variantId, the id is removed from the stored
            // notify-me list, the list is saved back, and the notified message is shown unless
            // the stepper is showing.
            if (GlobalFunctions.isItemAvailable(mContext, productBasicInfo.variantId)) {
                GlobalFunctions.notifyMeItemList =
                    SharedPrefsGetSet.getNotifyMeItemList("notify_me_items", mContext)
                GlobalFunctions.notifyMeItemList.remove(productBasicInfo.variantId)
                SharedPrefsGetSet.saveNotifyMeItemList(GlobalFunctions.notifyMeItemList, mContext)
                if (slotNotAvailable || !variantPos.isAvailable) {
                    val notifiedItemMsg = GlobalFunctions.getNotifiedItemMsg(
                        binding.root.context, productBasicInfo.variantId,"productpage")
                    updateViewToNotifyMeClicked(
                        notifiedItemMsg, true, productBasicInfo, binding
                    )
                }
            }

            // The host is called last, after every button above has been wired for this cut.
            productDetailsListeners?.initialiseATCView(productBasicInfo)
        }

    }


    /**
     * Builds a coach-mark sequence over the first size tab, the first cut and, except for large
     * fish, the price area, then starts it. The host hears onCoachMarkFinish when the sequence
     * ends. Marks are added in posts delayed by 10, 20 and 50 ms. The first item of each row must
     * be laid out by then, or the '!!' lookups throw.
     */
    private fun showCoachMark(variantProductModel : VariantProductModel, variantSizeModel: RMSizeVariationModel, rmDetailsModel: ProductDetailsRMModel) {
        val coachMarkSequence = CoachMarkSequence()
        coachMarkSequence.setOnSequenceFinish {
            productDetailsListeners?.onCoachMarkFinish(variantProductModel, variantSizeModel, rmDetailsModel)
        }
        binding.recyclerView.postDelayed({

            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(0)!!
            val coachMark1 = CoachMark.Builder(binding.root.context, window)
                .setTarget(viewHolder.itemView.findViewById<View>(R.id.clVariantTagHolder))
                .addTooltipChildText(mContext.getString(R.string.rm_pdp_coach_mark_text1))
                .setTooltipAlignment(CoachMark.ALIGN_BOTTOM)
                .setTooltipPointer(CoachMark.POINTER_MIDDLE)
                .setTooltipMargin(0)
                .setRadius(12)
            coachMarkSequence.addCoachMark(coachMark1)
        }, 10)

        binding.includermskuholder.rvRMSkuHolder.postDelayed({

            val viewHolder = binding.includermskuholder.rvRMSkuHolder.findViewHolderForAdapterPosition(0)!!
            val coachMark1 = CoachMark.Builder(binding.root.context, window)
                .setTarget(viewHolder.itemView.findViewById<View>(R.id.tvProductName))
                .addTooltipChildText(mContext.getString(R.string.rm_pdp_coach_mark_text2))
                .setTooltipAlignment(CoachMark.ALIGN_BOTTOM)
                .setTooltipPointer(CoachMark.POINTER_MIDDLE)
                .setRadius(12)
            coachMarkSequence.addCoachMark(coachMark1)
        }, 20)

        if(!isArchieType3(rmDetailsModel)){
            binding.includermskuholder.constraintLayout2.postDelayed({
                val coachMark1 = CoachMark.Builder(binding.root.context, window)
                    .setTarget(binding.includermskuholder.constraintLayout2)
                    .addTooltipChildText(mContext.getString(R.string.rm_pdp_coach_mark_text3))
                    .setTooltipAlignment(CoachMark.ALIGN_BOTTOM)
                    .setTooltipPointer(CoachMark.POINTER_MIDDLE)
                    .setRadius(12)
                coachMarkSequence.setCoachMarks(coachMark1)
            }, 50)
        }
        CoroutineScope(Dispatchers.Main).launch {
            // Wait for the delayed coach marks to be added before starting
            delay(100)
            coachMarkSequence.start()
        }
    }

    /**
     * Shows a tooltip on the first cut 50 ms after the call and dismisses it 2.5 s later. An
     * available size gets 'Select a cut'; an unavailable one gets a prompt to use notify. Nothing
     * is posted if the first cut's view holder is not laid out at call time. Inside the delayed
     * post the lookup is repeated with '!!'.
     */
    internal fun showNewToolTip(isAvailable: Boolean) {
        if (isAvailable) {
            val ttn = ToolTipNew(isAvailable)
            if (binding.includermskuholder.rvRMSkuHolder.findViewHolderForAdapterPosition(0) != null) {
                binding.recyclerView.postDelayed({

                    val viewHolder =
                        binding.includermskuholder.rvRMSkuHolder.findViewHolderForAdapterPosition(0)!!
                    ttn.showToolTip(
                        viewHolder.itemView.findViewById<View>(R.id.tvProductName),
                        "Select a cut"
                    )
                    viewHolder.itemView.postDelayed({
                        ttn.dismissTooltip()
                    }, 2500)
                }, 50)

            }
        } else {
            val ttn = ToolTipNew(false)
            if (binding.includermskuholder.rvRMSkuHolder.findViewHolderForAdapterPosition(0) != null) {
                binding.recyclerView.postDelayed({

                    val viewHolder =
                        binding.includermskuholder.rvRMSkuHolder.findViewHolderForAdapterPosition(0)!!
                    ttn.showToolTip(
                        viewHolder.itemView.findViewById<View>(R.id.tvProductName),
                        "Select a cut & click 'notify' to get availability updates"
                    )
                    viewHolder.itemView.postDelayed({
                        ttn.dismissTooltip()
                    }, 2500)
                }, 50)

            }
        }
    }

    /**
     * Large fish is detected by comparing the archeType value. Across this class it hides the
     * breakup parts, limits the weight label and highlights the first cut of unavailable sizes.
     */
    private fun isArchieType3(productDetailsRMModel: ProductDetailsRMModel): Boolean {
        return productDetailsRMModel.archeType == RMArcheType.LARGE_FISH.archeType
    }

    /**
     * Pending-add look: the quantity buttons are visible and clickable, the count is stored but
     * hidden, 'Add' is hidden and the loader shows. onProductAdded replaces this with the final
     * state.
     */
    fun addtoCart(productData: VariantProductModel?, quantity: Int) {
        binding.includermskuholder.llAddButton.tvReduceQuantity.isClickable = true
        binding.includermskuholder.llAddButton.tvIncreaseQuantity.isClickable = true
        binding.includermskuholder.llAddButton.tvReduceQuantity.visible()
        binding.includermskuholder.llAddButton.tvIncreaseQuantity.visible()
        binding.includermskuholder.llAddButton.tvQuantity.gone()
        binding.includermskuholder.llAddButton.tvQuantity.text = "$quantity"
        binding.includermskuholder.llAddButton.tvAddtoCart.gone()
        binding.includermskuholder.llAddButton.pbLoading.visible()
    }

    /**
     * Pending-decrease look: the loader and quantity buttons show, and the count is hidden and
     * reset to '0'.
     */
    fun decreaseQuantity(variantProductModel: VariantProductModel?, quantity: Int) {
        binding.includermskuholder.llAddButton.pbLoading.visible()
        binding.includermskuholder.llAddButton.tvReduceQuantity.visible()
        binding.includermskuholder.llAddButton.tvIncreaseQuantity.visible()
        binding.includermskuholder.llAddButton.tvQuantity.gone()
        binding.includermskuholder.llAddButton.tvAddtoCart.gone()
        binding.includermskuholder.llAddButton.tvQuantity.text = ("0")
    }
    /**
     * Shows only the loader in place of the count.
     */
    fun reduceQuantity(productData: VariantProductModel, quantity: Int) {
        binding.includermskuholder.llAddButton.pbLoading.visible()
        binding.includermskuholder.llAddButton.tvQuantity.gone()
    }

    /**
     * Final cart state after the host replies. It hides the loader, then either shows the stepper
     * with the quantity (cart initialised) or falls back to the 'Add' button with the quantity
     * controls hidden and unclickable.
     */
    fun onProductAdded(
        productData: VariantProductModel?, quantity: Int, availabilityMessage: String,
        isCartInitialised: Boolean
    ) {
        binding.includermskuholder.llAddButton.pbLoading.gone()
        if (isCartInitialised) {
            binding.includermskuholder.llAddButton.tvReduceQuantity.isClickable = true
            binding.includermskuholder.llAddButton.tvIncreaseQuantity.isClickable = true
            binding.includermskuholder.llAddButton.rlAddReduceQty.isClickable = false
            binding.includermskuholder.llAddButton.tvQuantity.text = "${quantity}"
            GlobalFunctions.viewHidden(binding.includermskuholder.llAddButton.tvAddtoCart)
            GlobalFunctions.viewVisible(
                binding.includermskuholder.llAddButton.tvReduceQuantity,
                binding.includermskuholder.llAddButton.tvQuantity,
                binding.includermskuholder.llAddButton.tvIncreaseQuantity
            )
            // Availability text and bolt icon update only for a message that passes
            // validateString. The icon follows the bottomContainerUI rules, minus the 'express'
            // prefix.
            if (GlobalFunctions.validateString(availabilityMessage)) {
                binding.includermskuholder.rlAvailabilityBlock.tvAvailability.text =
                    Html.fromHtml(availabilityMessage)
                val boltFlashIcon = binding.includermskuholder.rlAvailabilityBlock.ivBoltFlashIcon
                if (availabilityMessage.equals(
                        "express delivery",
                        true
                    ) || availabilityMessage.startsWith("today in", ignoreCase = true)
                ) boltFlashIcon.visible()
                else boltFlashIcon.gone()
            }
        } else {
            binding.includermskuholder.llAddButton.tvReduceQuantity.isClickable = false
            binding.includermskuholder.llAddButton.tvIncreaseQuantity.isClickable = false
            binding.includermskuholder.llAddButton.rlAddReduceQty.isClickable = true
            GlobalFunctions.viewVisible(binding.includermskuholder.llAddButton.tvAddtoCart)
            GlobalFunctions.viewHidden(
                binding.includermskuholder.llAddButton.tvReduceQuantity,
                binding.includermskuholder.llAddButton.tvQuantity,
                binding.includermskuholder.llAddButton.tvIncreaseQuantity
            )
        }
    }

    enum class AnimationType {
        Increment,
        Decrement
    }

    /**
     * Weight-label runnable from the last populateL2Data; every populate call removes it from the
     * handler and clears it first.
     */
    private var mTextWatcherRunnable: Runnable? = null
    /**
     * Main-thread handler whose queued callbacks for that runnable are removed on each populate
     * call.
     */
    internal val mTvTextWatcherHandler = Handler(Looper.getMainLooper())
    internal var textSwitcherBoolean = true

    /**
     * Slides the view into place over 450 ms: Increment starts one view height above, Decrement
     * one below. Example: a 40 px tall view starts at -40 or 40 and moves to 0. setListener(null)
     * clears any listener left on the view's reused animator.
     */
    fun applySlideAnimation(textView: View,animationType: AnimationType) {
        textView.translationY = if (animationType == AnimationType.Increment) -textView.height.toFloat() else textView.height.toFloat()
        textView.visibility = View.VISIBLE// Make sure the TextView is visible
        textView.animate()
            .translationY(0f) // Animate the Y position to 0 for slide down effect
            .setDuration(450)
            .setListener(null)
            .start()
    }

    /**
     * Plays the slide-in resource for the direction, with its duration forced to 1000 ms; a
     * running animation on the view is cleared first.
     */
    fun applyAnimation(textView: TextView,animationType: AnimationType) {
        val slideAnimation = when (animationType) {
            AnimationType.Increment -> {
                AnimationUtils.loadAnimation(textView.context,R.anim.slide_in_from_top)
            }
            AnimationType.Decrement -> {
                AnimationUtils.loadAnimation(textView.context,R.anim.slide_in_from_bottom)
            }
        }

        slideAnimation?.duration = 1000

        slideAnimation?.let {
            textView.clearAnimation()
            textView.startAnimation(it)
        }
    }
}

/**
 * Tap on the disabled add button of the RM product card (PdpRMProductInfoVHClickListener): shows
 * the tooltip, shakes the cut row, reports the tap and vibrates.
 */
internal fun handleRowClick(
    vh: PdpRMProductInfoVH,
    animator: ObjectAnimator,
    position: Int,
    model: ProductDetailsRMModel,
    selectedSizePosRef: Ref.IntRef,
    view: View
) = with(vh) {
        // Reacts only while the stepper is disabled and the notified state is not visible, which
        // is the size-level add button.
        if (!binding.includermskuholder.llAddButton.rlAddReduceQty.isEnabled && !(binding.includermskuholder.llAddButton.rlNotifiedMeEnabled.visibility == View.VISIBLE)) {
            showNewToolTip(toolTipIsAvailable)
            animator.start()
            // Reports the size at the stored index, so that index must lie within
            // productSizeVariations.
            productDetailsListeners?.disabledAddToClicked(
                position,
                model.productSizeVariations[selectedSizePosRef.element],
                model
            )
            val v = itemView.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // From API 26 this is a one-shot 50 ms vibration at amplitude 50 (on the 1 to 255
            // scale); earlier versions use the plain 300 ms call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (itemView.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
                    VibrationEffect.createOneShot(
                        50, 50
                    )
                )
            } else {
                v.vibrate(300)
            }
        }
}
