/*
 * Renders one product card in a listing RecyclerView and handles its cart, notify-me and
 * detail-page taps. bind fills the card from a FilteredProductData: text, price, stock state,
 * availability message, delivery icon, images, an optional frequently-bought-together strip and an
 * Infiniti price block. Quantity is read again from PlpViewModel.getCartItemById on every bind and
 * every tap, and changes go out through ProductsAdapterInterfaceListing callbacks. The add path
 * first stores position, CartData and the quantity TextView in fields through setPosition,
 * setCartData and setTvQuantity, and addToCart reads those fields, so the setters must run before
 * it. Images go either to a ViewPager2, auto-scrolled by a main-thread Handler, or to a
 * SliderView, and startImageScrolling and stopImageScrolling let the list drive both.
 */
package com.syrizo.productsdiscovery.plp.widget.variant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.addons.data.remote.model.remoteconfigresponse.AddOnRCResponse
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.FbtResponse
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.model.ProductResponse
import com.syrizo.catalog.model.convertFilteredProduct
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.databinding.ItemProductListingBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.NotifyMeItemDTO
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.home.utils.setUpCornerRadius
import com.syrizo.merchandising.home.utils.loadGlideWithCustomTargetForProductWidget
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.network.STATUS
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.ui.adapter.FBTProductAdapterPlp
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.adapter.SliderImageAdapter
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.presentation.utils.MediaIndicatorUtil
import com.syrizo.productsdiscovery.presentation.utils.MediaSliderAdapter
import com.syrizo.productsdiscovery.utils.ListingConstants
import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView
import kotlin.math.roundToInt

/**
 * paramContext is cast to Activity, AppCompatActivity, FragmentActivity or LifecycleOwner on
 * different paths, so it has to be an activity that fits each cast that runs. The casts in
 * notify-me logging and in getFBTProducts sit outside any try and throw ClassCastException
 * otherwise. The fields below carry state from one bind to the next, because RecyclerView reuses
 * the holder for other products.
 */
class ListingProductItemViewHolder(private val paramContext: Context,
                                   private val binding: ItemProductListingBinding,private val plpViewModel: PlpViewModel,private val iAddOnDataClickListener: IAddOnDataClickListener?=null, private val infinitiListenerPlp: InfinitiListenerPlp? = null) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by setCartData just before addToCart. addToCart dereferences it with !!, so every path
     * into addToCart must call setCartData first.
     */
    private var cartDataMain: CartData? = null
    /**
     * Cart total as a float. addToCart passes it to the two added-to-cart analytics calls before
     * it assigns it again, so those events get the value left by the previous add on this holder,
     * or 0 on the first add.
     */
    private var cartValue = 0f
    /**
     * Written only by setPosition and read only by addToCartTriggersAnalytics, which reports it
     * one-based.
     */
    private var itemPosition = 0
    /**
     * Quantity label that addToCart writes the new count into. It is set through setTvQuantity,
     * and both add paths pass binding.layoutAtc.tvQuantity.
     */
    private var tvQuantityMain: TextView? = null
    /**
     * Only read in this class. While it is empty, increaseQty and addToCartClicked leave
     * cartData.categoryName as it is, and the analytics action becomes the bare
     * "CategoryPageAddedToCart".
     */
    private var categoryName = ""
    /**
     * Single-image URL from the most recent bind that took the one-image branch.
     */
    var image = ""
    /**
     * Read once in init, so this holder keeps sending the cart id it had when it was created to
     * removeProduct, updateQuantity and setDataForEvent.
     */
    private var cartId: String = ""
    /**
     * Created in setupMediaPagerMultipleImage. startImageScrolling and stopImageScrolling switch
     * its media animation through mediaAnimationState.
     */
    private var mediaAdapter: MediaSliderAdapter? = null
    /**
     * Only its initializer assigns it here, so bind always writes "0" into cartData.categoryId.
     */
    private var categoryId: Int = 0
    /**
     * Image list of the most recent multi-image bind. It is not cleared when a later bind shows a
     * single image.
     */
    internal var viewpageMediaData: List<String> = ArrayList()
    /**
     * Text shown in tvServes. It is built in bind and kept only until the next bind.
     */
    private var serves = ""
    /**
     * Self-rescheduling runnable of the ViewPager2 auto-scroll. It is non-null only while the
     * scroll is running, and stopAutoScrollViewPager removes it from the handler and nulls it.
     */
    private var mSliderRunnable: Runnable? = null
    /**
     * Set true by a notify-me tap. updateViewToNotifyMeClicked logs the notify-me analytics event
     * only when it receives true, then resets this field, so each tap logs once. A plain bind
     * passes the reset value.
     */
    private var isNotifyClicked = false
    /**
     * Main-looper handler, so the auto-scroll runnable changes ViewPager2 pages on the UI thread.
     */
    internal val mAutoScrollHandler = Handler(Looper.getMainLooper())
    private var infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant? = null
    /**
     * Chosen at the start of every bind. getInfinitiTextsConfig can override it to BASE, and
     * updateViewToNotifyMeClicked reads it to pick which availability block to show.
     */
    private var infinitiVariant: PLPInfinitiVariant? = null
    /**
     * Kept so that the callback from an earlier bind is unregistered before a new one is added.
     * Without that, every rebind would stack another indicator callback on the shared ViewPager2.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Removes the observer that the previous getFBTProducts call attached, so only one FBT
     * observer at a time updates this holder's views.
     */
    private var fbtObserverRemover: (() -> Unit)? = null
    /**
     * Product id of the current bind. The FBT observer compares against it and drops responses
     * that arrive after the holder has been reused for another product.
     */
    private var boundProductId: String? = null

    init {
        cartId = SharedPrefsGetSet.getCartId(paramContext)

    }

    /**
     * Rebuilds the whole card, because a reused holder still shows the previous product. Most
     * views get an explicit visible or hidden state on both sides of each condition. The click
     * listeners set here capture this call's position, productData and callbacks, and they also
     * capture the fresh cartData created below.
     */
    fun bind(
        position: Int,
        productData: FilteredProductData,
        callBacks: ListingItemClickListeners,
        callbackFragment: ProductApiResponseInterface,
        callBacksCartUpdate: ProductsAdapterInterfaceListing,
        isGifSupport: Boolean,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
        experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp?) {
        val stringVariant = experimentDetailsPlp?.experimentType
        // Must run before getInfinitiTextsConfig. That call sets infinitiVariant to BASE when no
        // text config matches, and the override would be lost if the order were swapped. For
        // example, an empty plpInfinitiVariantTextData list makes every card BASE.
        infinitiVariant = plpViewModel.getInfinitiVariant(stringVariant)
        infinitiCardTextData = getInfinitiTextsConfig(experimentDetailsPlp?.variant ?: "")
        boundProductId = productData.pr_id
        // A new CartData for every bind. The add, increase and reduce listeners all hold this same
        // instance, so increaseQty and addToCartClicked can write categoryName into it before
        // addToCart reads it.
        val cartData = CartData()
        // The same AppData flag is passed later as isInfinitiAddedToCart to the populate
        // functions. The bottom-sheet taps are therefore wired only while the card shows the
        // not-yet-added Infiniti state.
        if(AppData.getInstance().isInfinitiPriceEligible.not()) {
            binding.plpInfinitiLayoutV1.clInfinitiPriceLayout.setOnClickListener {
                // Sends the first gallery image when there is more than one image, otherwise
                // pr_image. The price is truncated, not rounded: a discounted_price of 249.9 is
                // sent as "249".
                infinitiListenerPlp?.openInfinitiBottomSheet(
                    productData.pr_id,
                    if (productData.images.size > 1) productData.images[0] else productData.pr_image,
                    productData.discounted_price.toInt().toString(),
                    position,
                    experimentDetailsPlp?.experimentType ?: ""
                )
            }
            binding.plpInfinitiLayoutV2NonAddedState.root.setOnClickListener {
                infinitiListenerPlp?.let { it.openInfinitiBottomSheet(
                    productData.pr_id,
                    if (productData.images.size > 1) productData.images[0] else productData.pr_image,
                    productData.discounted_price.toInt().toString(),
                    position,
                    experimentDetailsPlp?.experimentType ?: ""
                ) }
            }
        }else{
            // Replaces the V1 listener with one that does nothing, so a reused card cannot open
            // the bottom sheet once the flag is set.
            binding.plpInfinitiLayoutV1.clInfinitiPriceLayout.setOnClickListener {}
        }
        // Only NullPointerException is caught. If a null field stops the copy partway, the fields
        // that follow keep their defaults while the rest of bind still runs.
        try {
            cartData.productId = productData.pr_id
            cartData.productName = productData.merchandise_name
            cartData.image = productData.pr_image
            cartData.basePrice = productData.base_price
            cartData.quantity = 0
            cartData.stock = productData.stock_units
            cartData.hubId = SharedPrefsGetSet.getHubId(paramContext)
            cartData.availabilityMessage = productData.next_available_by
            cartData.categoryId = categoryId.toString()
            cartData.discount = productData.discount_percentage.toFloat()
            // Combo products hide the weight row, and isCombo is stored for the cart callbacks
            // that receive this CartData.
            if (productData.is_combo == 1) {
                cartData.isCombo = 1
                GlobalFunctions.viewHidden(binding.llWeight)
            } else {
                cartData.isCombo = 0
                GlobalFunctions.viewVisible(binding.llWeight)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // The add-on tag needs both add-on preferences and the product flag. The stock block below
        // decides the tag again: it hides it for out-of-stock cards and repeats this same test for
        // in-stock ones.
        if (SharedPrefsGetSet.isAddOnEnable(paramContext) && SharedPrefsGetSet.isAddOnVariantEnable(paramContext) && productData.hasAddOns) {
            binding.tvHasAddon.visible()
        } else {
            binding.tvHasAddon.gone()
        }
        // The view model's cart entry is the only source of quantity here. The card's own label is
        // never read back.
        val cartItem = plpViewModel.getCartItemById(productData.pr_id)

        // Clears any spinner left by an add, increase or reduce tap. Those handlers leave the
        // spinner on until the list binds again after the cart update.
        binding.layoutAtc.pbLoading.gone()

        // The steppers are made clickable again here because each tap disables both of them until
        // the next bind.
        if (cartItem != null) {
            binding.layoutAtc.tvReduceQuantity.isClickable = true
            binding.layoutAtc.tvIncreaseQuantity.isClickable = true
            cartData.quantity = cartItem.quantity
            binding.layoutAtc.tvQuantity.text = cartItem.quantity.toString()
            GlobalFunctions.viewHidden(binding.layoutAtc.tvAddtoCart)
            GlobalFunctions.viewVisible(binding.layoutAtc.tvReduceQuantity, binding.layoutAtc.tvQuantity, binding.layoutAtc.tvIncreaseQuantity)

            // An availability message stored on the cart entry wins over the product's
            // next_available_by. Both the lower block and the block above the add button get the
            // same text, since the variant logic later decides which one is visible.
            if (GlobalFunctions.validateString(cartItem.availabilityMessage)) {
                binding.rlAvailabilityMessageBlock.tvAvailability.text = Html.fromHtml(cartItem.availabilityMessage)
                binding.availabilityMessageBlockAboveATC.tvAvailability.text = Html.fromHtml(cartItem.availabilityMessage)
            } else {
                binding.rlAvailabilityMessageBlock.tvAvailability.text = Html.fromHtml(productData.next_available_by)
                binding.availabilityMessageBlockAboveATC.tvAvailability.text = Html.fromHtml(productData.next_available_by)
            }
        } else {
            // Not in the cart: only the add button shows. The quantity, steppers and spinner are
            // hidden, and the label is reset to "0".
            cartData.quantity = 0
            binding.layoutAtc.tvQuantity.text = "0"

            GlobalFunctions.viewVisible(binding.layoutAtc.tvAddtoCart)
            GlobalFunctions.viewHidden(binding.layoutAtc.tvReduceQuantity, binding.layoutAtc.tvQuantity, binding.layoutAtc.tvIncreaseQuantity, binding.layoutAtc.pbLoading)

            binding.rlAvailabilityMessageBlock.tvAvailability.text = Html.fromHtml(productData.next_available_by)
            binding.availabilityMessageBlockAboveATC.tvAvailability.text = Html.fromHtml(productData.next_available_by)

        }

        binding.tvProductTitle.text = productData.pr_name
        if (GlobalFunctions.validateString(productData.usp_desc)) {
            binding.tvProductDescription.text = Html.fromHtml(productData.usp_desc)
            GlobalFunctions.viewVisible(binding.tvProductDescription)
        } else {
            GlobalFunctions.viewHidden(binding.tvProductDescription)
        }
        // Shows the trimmed value and unit separated by one space. For example, value " 500 " and
        // unit "g" give "500 g". If either part is missing or empty, or the whole object is null,
        // the view is hidden.
        val wpd = productData.weightAndPieceDetails
        if (wpd != null) {
            val uom = wpd.unit
            val value = wpd.value
            if (!uom.isNullOrEmpty() && !value.isNullOrEmpty() ) {
                binding.tvProductGrossWt.text =
                    value.trim() + " " + uom.trim()

                binding.tvProductGrossWt.visible()
            } else {
                binding.tvProductGrossWt.gone()
            }
        } else {
            binding.tvProductGrossWt.gone()
        }

        // Reads the gross-weight visibility set just above, so that block must run first. With
        // weight showing and no_of_pcs "4", the text is "| 4 Pieces", otherwise "4 Pieces".
        if (!TextUtils.isEmpty(productData.no_of_pcs)) {
            // The "| " separator is added only if gross weight is showing. That depends on the
            // weight block above, which hides it when weightAndPieceDetails is null.
            if (binding.tvProductGrossWt.visibility == View.VISIBLE) {
                binding.tvPiecesGrossWt.text =
                    "| " + productData.no_of_pcs.trim() + " Pieces"
            } else {
                binding.tvPiecesGrossWt.text = productData.no_of_pcs.trim() + " Pieces"
            }
            GlobalFunctions.viewVisible(binding.tvPiecesGrossWt)
        } else {
            GlobalFunctions.viewHidden(binding.tvPiecesGrossWt)
        }

        // The literal string "null" is also treated as missing. The prefix form depends on the
        // pieces and net_wt fields, not on which views are visible. For example, serves "2" with
        // pieces set gives "| Serves 2", and with neither set gives "2 Serves".
        if (!TextUtils.isEmpty(productData.serves) && productData.serves != "null") {
            serves = if (!TextUtils.isEmpty(productData.pieces) || !TextUtils.isEmpty(productData.net_wt)) {
                "| Serves " + productData.serves
            } else {
                productData.serves + " Serves"
            }
            binding.tvServes.text = serves
            GlobalFunctions.viewVisible(binding.tvServes)
        } else {
            GlobalFunctions.viewHidden(binding.tvServes)
        }


        // Passed to the image adapters so that out-of-stock galleries can render differently.
        var isOutOfStock = false
        // Out-of-stock cards keep the default price layout instead of an Infiniti variant
        var showDefaultPriceLayout = false

        // Resets the text color above the add button on every bind, because the notify-me state
        // turns it green.
        binding.availabilityMessageBlockAboveATC.tvAvailability.setTextColor(paramContext.resources.getColor(R.color.smokeyGreyLight))

        try {
            // Three exclusive states. slot_available == 2 means no delivery slots, and it wins
            // even when stock_units is positive. Otherwise stock_units <= 0 means out of stock
            // with notify-me. Anything else is in stock. Only the stock branch sets
            // showDefaultPriceLayout, so slot-unavailable cards still go through the Infiniti
            // variant switch.
            if (productData.slot_available == 2) {
                isOutOfStock = true
                GlobalFunctions.viewHidden(
                    binding.layoutAtc.rlAddReduceQty,
                    binding.rlAvailabilityMessageBlock.ivBoltFlashIcon,
                    binding.layoutAtc.rlNotifiedMeEnabled,
                    binding.layoutAtc.rlNotifyMe,
                    binding.availabilityMessageBlockAboveATC.ivBoltFlashIcon
                )
                GlobalFunctions.viewVisible(binding.tvSlotOosStatus)
                binding.tvSlotOosStatus.text = "Slots unavailable"
                binding.rlAvailabilityMessageBlock.tvAvailability.text = "Please check in after some time"
                binding.rlAvailabilityMessageBlock.tvAvailability.setTextColor(paramContext.resources.getColor(R.color.smokeyGreyLight))
                // Zero saturation draws the image in grey. The in-stock branch resets the filter
                // to null, so a reused card gets its color back.
                binding.ivProductImage.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                binding.tvHasAddon.gone()
                binding.ivPrimaryTag.gone()
            } else if (productData.stock_units <= 0) {
                isOutOfStock = true
                // A logged-in user who already asked to be notified sees the notified state
                // straight away. isNotifyClicked is normally false on a bind, so no analytics
                // event is logged from here.
                var isGetLoggedIn = SharedPrefsGetSet.getLoginStatus(paramContext)
                if (isGetLoggedIn && !productData.pr_id.isNullOrEmpty() && GlobalFunctions.isItemAvailable(paramContext, productData.pr_id)) {
                    var message = paramContext.resources.getString(R.string.notifyMeItemMsg)
                    updateViewToNotifyMeClicked(message, isNotifyClicked, binding, productData, position)
                    binding.rlAvailabilityMessageBlock.tvAvailability.setTextColor(
                        paramContext.resources.getColor(R.color.green_discount)
                    )
                } else {
                    // Otherwise the notify-me button shows and the add and stepper controls are
                    // hidden. next_available_by fills the status line as HTML.
                    GlobalFunctions.viewHidden(binding.layoutAtc.rlAddReduceQty,binding.rlAvailabilityMessageBlock.ivBoltFlashIcon,binding.layoutAtc.rlNotifiedMeEnabled,binding.availabilityMessageBlockAboveATC.ivBoltFlashIcon)
                    GlobalFunctions.viewVisible(binding.layoutAtc.rlNotifyMe,binding.tvSlotOosStatus)
                    binding.tvSlotOosStatus.text = Html.fromHtml(productData.next_available_by)
                    binding.rlAvailabilityMessageBlock.tvAvailability.text = "Get notified when available"
                    binding.rlAvailabilityMessageBlock.tvAvailability.setTextColor(paramContext.resources.getColor(R.color.smokeyGreyLight))
                }
                binding.ivProductImage.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                binding.tvHasAddon.gone()
                binding.ivPrimaryTag.gone()
                showDefaultPriceLayout = true
            } else {
                isOutOfStock = false
                GlobalFunctions.viewVisible(
                    binding.layoutAtc.rlAddReduceQty,
                    binding.rlAvailabilityMessageBlock.ivBoltFlashIcon,
                    binding.availabilityMessageBlockAboveATC.ivBoltFlashIcon
                )
                GlobalFunctions.viewHidden(binding.layoutAtc.rlNotifyMe, binding.layoutAtc.rlNotifiedMeEnabled,binding.tvSlotOosStatus)

                // The slot and stock branches set a grey filter on the image, so it has to be
                // cleared here for reused cards.
                binding.ivProductImage.colorFilter = null // Reset the color filter

                // Repeats the cart-message choice made earlier. The out-of-stock branches
                // overwrite the availability text, so every state sets it itself.
                if (cartItem != null) {
                    if (GlobalFunctions.validateString(cartItem.availabilityMessage)) {
                        binding.rlAvailabilityMessageBlock.tvAvailability.text = Html.fromHtml(cartItem.availabilityMessage)
                        binding.availabilityMessageBlockAboveATC.tvAvailability.text = Html.fromHtml(cartItem.availabilityMessage)
                    } else {
                        binding.rlAvailabilityMessageBlock.tvAvailability.text = Html.fromHtml(productData.next_available_by)
                        binding.availabilityMessageBlockAboveATC.tvAvailability.text = Html.fromHtml(productData.next_available_by)
                    }
                } else {
                    binding.rlAvailabilityMessageBlock.tvAvailability.text =Html.fromHtml( productData.next_available_by)
                    binding.availabilityMessageBlockAboveATC.tvAvailability.text = Html.fromHtml(productData.next_available_by)
                }


                binding.rlAvailabilityMessageBlock.tvAvailability.setTextColor(paramContext.resources.getColor(R.color.smokeyGreyLight))
                binding.availabilityMessageBlockAboveATC.tvAvailability.setTextColor(paramContext.resources.getColor(R.color.smokeyGreyLight))

                if (SharedPrefsGetSet.isAddOnEnable(paramContext) && SharedPrefsGetSet.isAddOnVariantEnable(paramContext) && productData.hasAddOns) {
                    binding.tvHasAddon.visible()
                } else {
                    binding.tvHasAddon.gone()
                }

                // Tag image above the photo, with rounded corners from the _6dp dimension on the
                // last two corner arguments. It is hidden when the URL is null or empty.
                val primryTagUrl = productData.primryTagUrl
                if(!primryTagUrl.isNullOrEmpty()){
                    binding.ivPrimaryTag.visible()
                    binding.ivPrimaryTag.bringToFront()
                    binding.ivPrimaryTag.loadGlideWithCustomTargetForProductWidget(primryTagUrl, 20)
                    binding.ivPrimaryTag.setUpCornerRadius(null,null,binding.root.resources.getDimension(R.dimen._6dp),binding.root.resources.getDimension(R.dimen._6dp))
                }else{
                    binding.ivPrimaryTag.gone()
                }
            }

            // Runs after the stock branches in all three states, so its show or hide decision for
            // both bolt icons replaces theirs. The super-express icon needs the feature flag and a
            // case-insensitive expressType match. Otherwise a deliveryType of "EXPRESS" shows the
            // regular bolt.
            if (plpViewModel.isSuperExpressFeatureFlagEnabled() && productData.expressType.equals("SUPER_EXPRESS", ignoreCase = true)) {
                binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.visible()
                binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.setImageResource(R.drawable.super_express_icon)
                binding.availabilityMessageBlockAboveATC.ivBoltFlashIcon.visible()
                binding.availabilityMessageBlockAboveATC.ivBoltFlashIcon.setImageResource(R.drawable.super_express_icon)
            } else if (productData.deliveryType.equals("EXPRESS", ignoreCase = true)) {
                binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.setImageResource(R.drawable.ic_bolt_flash_plp)
                binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.visible()
                binding.availabilityMessageBlockAboveATC.ivBoltFlashIcon.setImageResource(R.drawable.ic_bolt_flash_plp)
                binding.availabilityMessageBlockAboveATC.ivBoltFlashIcon.visible()
            } else {
                binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.gone()
                binding.availabilityMessageBlockAboveATC.ivBoltFlashIcon.gone()
            }
        } catch (npe: NullPointerException) {
            npe.printStackTrace()
        }

        // A gallery is used only for more than one image. GIF support picks the ViewPager2 and
        // MediaSliderAdapter path, otherwise SliderView is used. A null or single-image list shows
        // the static ImageView instead.
        val imageArray = productData.images
        if (imageArray != null && imageArray.size > 1) {
            viewpageMediaData = imageArray
            if (isGifSupport) {
                setupMediaPagerMultipleImage(position, binding.viewPagerIndicator, imageArray, isOutOfStock) { tag, _ ->
                    when (tag) {
                        ListingConstants.MEDIA_SINGLE_TAP -> {
                            // The `to` only builds a Pair that is thrown away. Both calls still
                            // run left to right, so the position is reported before the detail
                            // page opens.
                            callBacksCartUpdate.clickedPosition(position) to openProductDetailPage(productData)
                        }

                        ListingConstants.MEDIA_DOUBLE_TAP -> {
                            callBacksCartUpdate.clickedPosition(position) to openProductDetailPage(productData)
                        }

                        ListingConstants.MEDIA_SCROLLING_STARTED -> {
                            // The media adapter reports when scrolling starts and stops, and the
                            // card's auto-scroll follows those reports.
                            startImageScrolling()
                        }


                        ListingConstants.MEDIA_SCROLLING_STOPED -> {
                            stopImageScrolling()
                        }
                    }
                }
                GlobalFunctions.viewVisible(binding.imagePager,binding.viewPagerIndicator)
                GlobalFunctions.viewHidden(binding.ivProductImage,binding.svSliderView)
            } else {
                setupSliderViewMultipleImage(
                    position,
                    binding.svSliderView,
                    imageArray,
                    isOutOfStock
                ) { tag, _ ->
                    when (tag) {
                        ListingConstants.MEDIA_SINGLE_TAP -> {
                            callBacksCartUpdate.clickedPosition(position) to openProductDetailPage(
                                productData
                            )
                        }

                        ListingConstants.MEDIA_DOUBLE_TAP -> {
                            callBacksCartUpdate.clickedPosition(position) to openProductDetailPage(
                                productData
                            )
                        }
                    }
                }
                GlobalFunctions.viewVisible(binding.svSliderView)
                GlobalFunctions.viewHidden(
                    binding.ivProductImage,
                    binding.imagePager,
                    binding.viewPagerIndicator
                )
            }
        } else {
            GlobalFunctions.viewHidden(binding.svSliderView,binding.imagePager,binding.viewPagerIndicator)
            GlobalFunctions.viewVisible(binding.ivProductImage)

            // Glide shows the placeholder while loading. An empty URL sets the placeholder
            // directly, so a reused card does not keep the previous product's photo.
            image = productData.pr_image
            if (image.isNotEmpty()) {
                Glide.with(paramContext).load(image)
                    .placeholder(R.drawable.product_place_holder).into(binding.ivProductImage)
            } else {
                binding.ivProductImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        paramContext,
                        R.drawable.product_place_holder
                    )
                )
            }

            binding.ivProductImage.setOnClickListener {
                callBacksCartUpdate.clickedPosition(position)
                openProductDetailPage(productData)

            }


        }

        val baseValue = productData.base_price
        // Rounds to the nearest whole number. For example, 249.5 shows as "250", while the
        // discounted price below is truncated.
        binding.tvProductPrice.text = baseValue.roundToInt().toString()


        // With a discount, the base price is struck through and greyed. The discounted price and
        // percentage are truncated: a discounted_price of 218.9 and a discount_percentage of 12.7
        // show as "218" and "12% off".
        if (productData.discount_percentage > 0) {
            //there is some discount present for this product
            binding.tvProductPrice.paintFlags =
                binding.tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvProductPrice.setTextColor(
                ContextCompat.getColor(
                    paramContext,
                    R.color.textSectionGray
                )
            )
            GlobalFunctions.viewVisible(
                binding.tvDiscountPercentage,
                binding.tvDiscountPrice,
                binding.tvRsSymbol2
            )
            binding.tvDiscountPrice.text =
                productData.discounted_price.toInt().toString()
            binding.tvDiscountPercentage.text =
                productData.discount_percentage.toInt().toString() + "% off"
        } else
        {
            // Without a discount, the strike flag is cleared from the base price and copied to
            // tvRsSymbol2, which is hidden anyway. The Title4 text appearance is applied only in
            // this branch.
            binding.tvRsSymbol2.paintFlags =
                binding.tvProductPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.tvProductPrice.paintFlags =
                binding.tvProductPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.tvProductPrice.setTextColor(
                ContextCompat.getColor(
                    paramContext,
                    R.color.silver_black
                )
            )
            binding.tvProductPrice.setTextAppearance(
                R.style.Title4
            )
            binding.tvRsSymbol.setTextAppearance(
                R.style.Title4
            )
            GlobalFunctions.viewHidden(
                binding.tvDiscountPercentage,
                binding.tvDiscountPrice,
                binding.tvRsSymbol2
            )
        }

        // On bind, the FBT strip comes only from productResponses cached on productData by the FBT
        // observer, and only while the product is in the cart. No new request is made here.
        if (productData.productResponses != null && productData.productResponses.size > 0 && cartData.quantity > 0) {
            GlobalFunctions.viewVisible(binding.llFbtItems)
            fillProductResponse(productData.productResponses, callbackFragment)
        } else
            GlobalFunctions.viewHidden(
                binding.llFbtItems
            )


        // Does nothing when offline. A logged-out user goes to the login flow tagged "plp". A
        // logged-in user gets the notified message, and because isNotifyClicked is true at that
        // point, updateViewToNotifyMeClicked logs the event once. Any exception on the logged-in
        // path is only printed.
        binding.layoutAtc.rlNotifyMe.setOnClickListener {
            ProductListFragment.isEventRequired = false
            if (GlobalFunctions.isNetworkAvailable(paramContext)) {
                isNotifyClicked = true
                val isGetLoggedIn =
                    SharedPrefsGetSet.getLoginStatus(paramContext)

                if (!isGetLoggedIn) {
                    GlobalFunctions.notifyClicked(
                        paramContext as Activity,
                        "plp",
                        productData.pr_id
                    )
                } else {
                    try {
                        var message = GlobalFunctions.getNotifiedItemMsg(
                            paramContext,
                            productData.pr_id,
                            EventBusConstants.LISTING_PAGE
                        )
                        updateViewToNotifyMeClicked(
                            message,
                            isNotifyClicked,
                            binding,
                            productData,
                            position
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // An empty listener, so taps on the already-notified state do nothing.
        binding.layoutAtc.rlNotifiedMeEnabled.setOnClickListener { }
        // For a product that is back in stock and still saved in the notify-me list, the list is
        // reloaded into GlobalFunctions.notifyMeItemList, the id is removed and the list is saved
        // again. The next time it goes out of stock, the plain notify-me button shows.
        if (productData.stock_units > 0) {
            if (GlobalFunctions.isItemAvailable(
                    paramContext,
                    productData.pr_id
                )
            ) {

                GlobalFunctions.notifyMeItemList = SharedPrefsGetSet.getNotifyMeItemList(
                    "notify_me_items",
                    paramContext
                )
                GlobalFunctions.notifyMeItemList.remove(productData.pr_id)
                SharedPrefsGetSet.saveNotifyMeItemList(
                    GlobalFunctions.notifyMeItemList,
                    paramContext
                )
            }
        }

        // A separate listener class holds this bind's values and passes the tap on to
        // onProductClicked.
        binding.layoutAtc.tvAddtoCart.setOnClickListener(
            ListingProductItemViewHolderAddToCartClickListener(this, position, cartData, productData, callbackFragment, callBacksCartUpdate)
        )


        // Both steppers stay disabled and the spinner stays on until the next bind. increaseQty
        // re-enables them only when there is no network.
        binding.layoutAtc.tvIncreaseQuantity.setOnClickListener {
            ProductListFragment.isEventRequired = false
            binding.layoutAtc.tvReduceQuantity.isClickable = false
            binding.layoutAtc.tvIncreaseQuantity.isClickable = false
            binding.layoutAtc.pbLoading.visible()
            binding.layoutAtc.tvQuantity.gone()
            increaseQty(paramContext, position, cartData, productData, binding.layoutAtc.tvQuantity, callbackFragment, callBacksCartUpdate)
        }
       

        // Unlike the increase tap, this only disables the steppers. decreaseQty itself shows the
        // spinner when it goes ahead, and re-enables the steppers when it does not.
        binding.layoutAtc.tvReduceQuantity.setOnClickListener {
            ProductListFragment.isEventRequired = false
            binding.layoutAtc.tvReduceQuantity.isClickable = false
            binding.layoutAtc.tvIncreaseQuantity.isClickable = false
            decreaseQty(paramContext, position, cartData, productData, binding.layoutAtc.tvQuantity, callbackFragment, callBacksCartUpdate)
        }


        binding.cvProductCard.setOnClickListener {
            callBacksCartUpdate.clickedPosition(position)
            openProductDetailPage(productData)
        }



        binding.rlImageVp.setOnClickListener {
            callBacksCartUpdate.clickedPosition(position)
            openProductDetailPage(productData)
        }


        // Hides the strip only until the next bind. A bind with cached productResponses and a
        // non-zero quantity shows it again.
        binding.fbtItemList.fbtCloseIcon.setOnClickListener {
            if (binding.llFbtItems.visibility == View.VISIBLE) {
                GlobalFunctions.viewHidden(binding.llFbtItems)

            }
        }
        // Out-of-stock cards always get the default price layout. Otherwise the variant picks the
        // layout. A variant outside the three cases changes no layout, so the layouts from the
        // previous bind stay as they were.
        if(showDefaultPriceLayout.not()) {
            when (infinitiVariant) {
                PLPInfinitiVariant.BASE -> {
                    showDefaultVariant()
                }

                PLPInfinitiVariant.VAR_1 -> {
                    populateInfinitiV1(
                        AppData.getInstance().isInfinitiPriceEligible(),
                        productData,
                        infinitiDetailsPlp
                    )
                }

                PLPInfinitiVariant.VAR_2 -> {
                    populateInfinitiV2(
                        AppData.getInstance().isInfinitiPriceEligible(),
                        productData,
                        infinitiDetailsPlp
                    )
                }

                else -> {}
            }
        }else{
            showDefaultVariant()
        }

        // Runs last so that it overrides the earlier description, serves and gross-weight
        // visibility. It needs the view-model flag, fnsGrossWtExp equal to "TEST" and a non-empty
        // displayWeight. The else branch shows the description again when usp_desc is valid.
        if(plpViewModel.isGrossWeightEnable() && productData.fnsGrossWtExp == "TEST" &&  productData?.displayWeight.isNullOrEmpty().not()) {
           binding.tvProductDisplayWt.visible()
            binding.tvProductDisplayWt.text = productData.displayWeight
            binding.tvProductGrossWtDetails.visible()
            binding.tvProductGrossWtDetails.text =
                " ${productData.displayWeightMessage}"
            binding. tvServes.gone()
            binding.tvProductDescription.gone()
            binding.tvProductGrossWt.gone()
        } else {
            binding.tvProductDisplayWt.gone()
            binding.tvProductGrossWtDetails.gone()
            if (GlobalFunctions.validateString(productData.usp_desc)) binding.tvProductDescription.visible()
        }
    }

    /**
     * The cast and the whole bundle build sit in a try with an empty catch, so any failure,
     * including a context that is not an AppCompatActivity, leaves the tap with no effect.
     * Category and source values come from static fields on ProductListFragment, not from this
     * product.
     */
    fun openProductDetailPage(productData: FilteredProductData) {
        try {
            val mContext = paramContext as AppCompatActivity
            val intent = Intent(mContext, ProductDetails::class.java)
            val bundle = Bundle()
            bundle.putString("productId", productData.pr_id)
            bundle.putString("productImgUrl", productData.pr_image)
            // Starts loading the image into Glide's cache before the detail page opens, so the
            // page can show it from the cache.
            Glide.with(binding.cvProductCard.context).load(productData.pr_image).preload();
            bundle.putString("productTitle", productData.pr_name)
            bundle.putString(
                "categoryId",
                ProductListFragment.parentCategoryIdEvent.toString()
            )
            bundle.putString(
                "categoryName",
                ProductListFragment.l0CategoryNameEvent
            )
            bundle.putString("impressionsource", "listingpage")
            bundle.putString(
                "impsourceinfo",
                ProductListFragment.subCateIdEvent.toString()
            )
            // Uses the holder's position property, one-based. A card at index 0 sends "1".
            bundle.putString("impressionposition", (position + 1).toString())
            bundle.putString("hpwidgetid", "")
            bundle.putInt("isCombo", productData.is_combo)
            bundle.putString(
                "rmid", productData.rmId
            )
            intent.putExtras(bundle)
            paramContext.startActivity(intent)

        } catch (e: Exception) {
        }
    }


    /**
     * The parameter isNotifyClicked hides the field of the same name. The analytics check reads
     * the parameter, while the reset at the end writes the field. The BASE variant uses the lower
     * availability block, and every other variant uses the block above the add button.
     */
    private fun updateViewToNotifyMeClicked(
        notifiedItemMsg: String,
        isNotifyClicked: Boolean,
        binding: ItemProductListingBinding,
        productsData: FilteredProductData,
        position: Int
    ) {
        if(infinitiVariant == PLPInfinitiVariant.BASE) {
            binding.rlAvailabilityMessageBlock.root.visible()
            binding.availabilityMessageBlockAboveATC.root.gone()
        } else {
            binding.rlAvailabilityMessageBlock.root.gone()
            binding.availabilityMessageBlockAboveATC.root.visible()
        }


        // Notified state: the bell-enabled view and the status line show, and the notify button,
        // steppers and bolt icons are hidden. The message is drawn in the green discount color in
        // both blocks.
        GlobalFunctions.viewVisible(binding.layoutAtc.rlNotifiedMeEnabled)
        GlobalFunctions.viewHidden(binding.layoutAtc.rlNotifyMe,binding.layoutAtc.rlAddReduceQty,binding.rlAvailabilityMessageBlock.ivBoltFlashIcon,binding.availabilityMessageBlockAboveATC.ivBoltFlashIcon)
        GlobalFunctions.viewVisible(binding.layoutAtc.rlNotifiedMeEnabled,binding.tvSlotOosStatus)
        binding.tvSlotOosStatus.text = Html.fromHtml(productsData.next_available_by)


        binding.rlAvailabilityMessageBlock.tvAvailability.text = notifiedItemMsg
        binding.rlAvailabilityMessageBlock.tvAvailability.setTextColor(paramContext.getResources().getColor(R.color.green_discount))

        binding.availabilityMessageBlockAboveATC.tvAvailability.text = notifiedItemMsg
        binding.availabilityMessageBlockAboveATC.tvAvailability.setTextColor(paramContext.getResources().getColor(R.color.green_discount))

        if (isNotifyClicked) {
            val productData = NotifyMeItemDTO()
            // A null subcategory id is sent as 0.
            productData.categoryId = ProductListFragment!!.subCateIdEvent ?: 0
            productData.categoryName = ProductListFragment!!.l0CategoryNameEvent.toString()
            productData.productId = productsData.pr_id
            productData.productName = productsData.pr_name
            productData.productPrice = productsData.base_price
            productData.discount = productsData.hub_discount
            GlobalFunctions.logEventNotifyMeOOS(
                paramContext as Activity,
                productData,
                EventBusConstants.LISTING_PAGE,
                position, 0
            )
            this.isNotifyClicked = false
        }
    }


    /**
     * Takes the quantity from the view model, not from the label. Quantity 0 only re-enables the
     * steppers. Quantity 1 removes the product and clears the FBT state. A larger quantity sends
     * quantity minus one as a "remove" update. For example, 3 becomes 2, and the label shows "2"
     * right away.
     */
    private fun decreaseQty(
        paramContext: Context,
        position: Int,
        cartData: CartData,
        productData: FilteredProductData,
        tvQuantity: TextView,
        callbackFragment: ProductApiResponseInterface,
        callBacksCartUpdate: ProductsAdapterInterfaceListing
    ) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            // Lowering the quantity of an add-on product closes the add-on sheet and clears the
            // data it was given.
            if (productData.hasAddOns){
                iAddOnDataClickListener?.showAddOn(false)
                iAddOnDataClickListener?.sendAddOnBasicData(null)
                iAddOnDataClickListener?.sendAddonProductDetails(null)
            }
            var qty = 0
            val itemCart = plpViewModel.getCartItemById(cartData.productId)
            qty = itemCart?.quantity ?: qty

            if (qty != 0) {
                if (qty == 1) {

                    // The steppers stay visible behind the spinner while the add button and label
                    // are hidden. The next bind shows the add button, because the product is no
                    // longer in the cart.
                    binding.layoutAtc.pbLoading.visible()

                    binding.layoutAtc.tvReduceQuantity.visible()
                    binding.layoutAtc.tvIncreaseQuantity.visible()

                    binding.layoutAtc.tvQuantity.gone()
                    binding.layoutAtc.tvAddtoCart.gone()

                    // The check-then-clear has the same result as the unconditional clear that
                    // follows: the FBT impression list is emptied in every case.
                    if (null != ProductsActivity.pushImpArraySentFBT && !ProductsActivity.pushImpArraySentFBT.isEmpty())
                        ProductsActivity.pushImpArraySentFBT.clear()

                    ProductsActivity.pushImpArraySentFBT.clear()

                    if (productData.checkFBTAdapter == true) {
                        GlobalFunctions.viewHidden(binding.llFbtItems)
                    }
                    productData.checkFBTAdapter = false

                    // This local cartValue hides the field. It holds the total from before the
                    // removal callbacks, and the event also reads getCartTotal again after them.
                    var cartValue = plpViewModel.getCartTotal().toString().toFloat()
                    callBacksCartUpdate.removeProduct(productData.pr_id, qty, cartId, "", position)
                    callBacksCartUpdate.removeItemFromLocalCart(productData.pr_id)
                    callBacksCartUpdate.setFbtVisibility(false)

                    AnalyticsGACleverTap.pushRemovedFromCartEvent(
                        paramContext,
                        cartValue,
                        plpViewModel.getCartTotal().toString(),
                        cartData,
                        "ProductCatalog"
                    )
                    AnalyticsFireBase.fireCartEvent(
                        "ProductRemovedFromCart",
                        cartData,
                        qty
                    )
                    removeFromCartTriggersAnalytics(
                        position,
                        productData.merchandise_name,
                        productData.base_price
                    )
                } else {
                    binding.layoutAtc.pbLoading.visible()
                    binding.layoutAtc.tvQuantity.gone()
                    qty = qty - 1

                    // The total is read before the update callbacks run. The event's second value
                    // is read after them.
                    var cartValue = plpViewModel.getCartTotal().toString().toFloat()
                    callBacksCartUpdate.updateQuantity(cartId, productData.pr_id, qty, "remove", position)
                    callBacksCartUpdate.updateCart(qty, cartData.productId, cartData)



                    tvQuantity.text = qty.toString()

                    AnalyticsGACleverTap.pushRemovedFromCartEvent(
                        paramContext,
                        cartValue,
                        plpViewModel.getCartTotal().toString(),
                        cartData,
                        "ProductCatalog"
                    )
                    AnalyticsFireBase.fireCartEvent(
                        "ProductRemovedFromCart",
                        cartData,
                        qty
                    )
                    removeFromCartTriggersAnalytics(
                        position,
                        productData.merchandise_name,
                        productData.base_price
                    )
                }

                // Reports the discounted unit price. For example, a base price of 200 with a
                // discount of 10 gives 200 - 0.1 * 200 = 180. The quantity is the new count on the
                // decrement path and the removed 1 on the remove path.
                AnaFire.removeFromCart(
                    EventBusAddToProduct(
                        cartData.productId,
                        cartData.productName,
                        cartData.categoryName,
                        if (cartData.discount > 0) cartData.basePrice - (cartData.discount / 100 * cartData.basePrice)
                        else cartData.basePrice,
                        qty
                    )

                )
            } else {
                // Nothing is in the cart for this id, so the steppers disabled by the tap are
                // simply enabled again.
                binding.layoutAtc.tvReduceQuantity.isClickable = true
                binding.layoutAtc.tvIncreaseQuantity.isClickable = true
            }
        } else {
            // The spinner is not turned on before this point on the reduce path, so only
            // clickability and the offline popup are needed.
            binding.layoutAtc.tvReduceQuantity.isClickable = true
            binding.layoutAtc.tvIncreaseQuantity.isClickable = true
            PopupDialogs.noInternetPopup(paramContext)
        }

    }

    /**
     * Shows the add-on sheet only when multiple add-ons are enabled. It then stores the position,
     * CartData and label in fields and calls addToCart with the cart quantity plus one: 2 in the
     * cart becomes 3, and no cart entry becomes 1.
     */
    private fun increaseQty(
        paramContext: Context,
        position: Int,
        cartData: CartData,
        productData: FilteredProductData,
        tvQuantity: TextView,
        callbackFragment: ProductApiResponseInterface,
        callBacksCartUpdate: ProductsAdapterInterfaceListing
    ) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            if (SharedPrefsGetSet.isAddOnMultipleEnable(paramContext)) {
                iAddOnDataClickListener?.showAddOn(true)
            } else {
                iAddOnDataClickListener?.showAddOn(false)
            }
            var qty = 0
            val itemCart = plpViewModel.getCartItemById(cartData.productId)
            qty = itemCart?.quantity ?: qty
            setPosition(position)
            if (!TextUtils.isEmpty(categoryName))
                cartData.categoryName = categoryName

            setCartData(cartData)
            setTvQuantity(tvQuantity)
            addToCart(qty + 1, callBacksCartUpdate, productData)
        } else {
            // Undoes the spinner and disabled steppers set by the tap, because no rebind follows
            // when nothing changed.
            binding.layoutAtc.pbLoading.gone()
            binding.layoutAtc.tvQuantity.visible()
            binding.layoutAtc.tvReduceQuantity.isClickable = true
            binding.layoutAtc.tvIncreaseQuantity.isClickable = true
            PopupDialogs.noInternetPopup(paramContext)
        }

    }

    /**
     * Add-to-cart tap, handed on by ListingProductItemViewHolderAddToCartClickListener with the
     * values of the bind that set it.
     */
    internal fun onProductClicked(
        position: Int,
        cartData: CartData,
        productData: FilteredProductData,
        callbackFragment: ProductApiResponseInterface,
        callBacksCartUpdate: ProductsAdapterInterfaceListing,
        view: View
    ) {
        // Checks connectivity with isConnected, and addToCartClicked checks again with
        // isNetworkAvailable. The stepper layout and spinner are shown before the add, so the card
        // switches to its in-cart look at once. When offline, only noInternetError is called and
        // the card is left as it was.
        if (isConnected()) {
            ProductListFragment.isEventRequired = false
            binding.layoutAtc.tvReduceQuantity.isClickable = false
            binding.layoutAtc.tvIncreaseQuantity.isClickable = false
            binding.layoutAtc.pbLoading.visible()
            binding.layoutAtc.tvReduceQuantity.visible()
            binding.layoutAtc.tvIncreaseQuantity.visible()
            binding.layoutAtc.tvQuantity.gone()
            binding.layoutAtc.tvAddtoCart.gone()
           
            addToCartClicked(paramContext, position, cartData, productData, binding.layoutAtc.tvQuantity, callbackFragment, callBacksCartUpdate)
        } else {
            callBacksCartUpdate.noInternetError()
        }
    }

    /**
     * Requests FBT products unless the product is an add-on product. An add-on product requests
     * them only when the stored add-on JSON parses to a non-null association map that lacks its
     * id. With empty JSON, a null parse or a null map, no FBT request is made.
     */
    private fun addToCartClicked(paramContext: Context, position: Int, cartData: CartData, productData: FilteredProductData, tvQuantity: TextView, callbackFragment: ProductApiResponseInterface, callBacksCartUpdate: ProductsAdapterInterfaceListing) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            iAddOnDataClickListener?.showAddOn(true)
            var qty = 0
            if (productData.hasAddOns){
                if (!SharedPrefsGetSet.getAddonJSON(paramContext).isNullOrEmpty()){
                    var addOnData: AddOnRCResponse? = Gson().fromJson(SharedPrefsGetSet.getAddonJSON(paramContext),AddOnRCResponse::class.java)
                    if(addOnData!= null){
                        val associationMap = addOnData.associationMap
                        if (associationMap != null && !associationMap.containsKey(productData.pr_id)){
                            getFBTProducts(paramContext, callbackFragment, productData)
                        }
                    }
                }
            }else{
                getFBTProducts(paramContext, callbackFragment, productData)
            }
            // Starts from the cart quantity, or 0 when the product is not in the cart. The setters
            // below must run before addToCart, which reads them.
            val itemCart = plpViewModel.getCartItemById(cartData.productId)

            itemCart?.apply {
                qty  = this.quantity
            }

            setPosition(position)

            if (!TextUtils.isEmpty(categoryName))
                cartData.categoryName = categoryName
            setCartData(cartData)
            setTvQuantity(tvQuantity)
            addToCart(qty + 1, callBacksCartUpdate, productData)


        } else {
            PopupDialogs.noInternetPopup(paramContext)
        }
    }
    /**
     * Reads cartDataMain, tvQuantityMain, itemPosition and cartValue from fields. For add-on
     * products in the association map, it sends the basic data and full product details to the
     * add-on listener. The other branches clear the data and hide the sheet, except when the JSON
     * parses to null, in which case nothing is sent.
     */
    private fun addToCart(
        quantity: Int,
        callBacksCartUpdate: ProductsAdapterInterfaceListing, productData: FilteredProductData
    ) {
        if(productData.hasAddOns) {
            if (!SharedPrefsGetSet.getAddonJSON(paramContext).isNullOrEmpty()) {
                var addOnData: AddOnRCResponse? = Gson().fromJson(
                    SharedPrefsGetSet.getAddonJSON(paramContext),
                    AddOnRCResponse::class.java
                )
                addOnData.toString()
                if (addOnData != null) {
                    if (addOnData.associationMap?.containsKey(productData.pr_id) == true) {
                        iAddOnDataClickListener?.sendAddOnBasicData(
                            AddOnsBasicData(
                                productData.pr_id,
                                productData.pr_name,
                                productData.gross_wt,
                                productData.images,

                                productData.stock_units,
                                productData.next_available_by,
                                productData.slot_available,
                                productData.deliveryType,
                                productData.weightAndPieceDetails,
                                productData.no_of_pcs,
                                productData.serves,
                                productData.pieces,
                                productData.net_wt,
                                quantity,
                                productData.base_price,
                                productData.base_disc,
                                categoryId = ProductListFragment.subCateIdEvent.toString(),
                                categoryName = ProductListFragment.l0CategoryNameEvent!!,
                                fnsGrossWtExp = productData.fnsGrossWtExp ?: "CONTROL"
                            )
                        )
                        iAddOnDataClickListener?.sendAddonProductDetails(convertFilteredProduct(productData))
                    } else {
                        iAddOnDataClickListener?.sendAddOnBasicData(null)
                        iAddOnDataClickListener?.showAddOn(false)
                    }

                }

            } else {
                iAddOnDataClickListener?.sendAddOnBasicData(null)
                iAddOnDataClickListener?.showAddOn(false)
            }
        }else {
            iAddOnDataClickListener?.sendAddOnBasicData(null)
            iAddOnDataClickListener?.showAddOn(false)
        }

        AnalyticsGACleverTap.pushAddedToCartEventWithFilters(
            paramContext, cartValue, plpViewModel.getCartTotal().toString(),
            cartDataMain,
            quantity,
            "ProductCatalog", false,
            ProductListFragment.filterAttributeNameEvent,
            ProductListFragment.filterAttributeIdEvent,
            ProductListFragment.filterSubAttributeNameEvent,
            ProductListFragment.filterSubAttributeIdEvent
        )

        AnalyticsGACleverTap.sendProductAddedToCarteventWithFilters(
            paramContext, cartValue, plpViewModel.getCartTotal().toString(),
            cartDataMain,
            quantity,
            "plp",
            "main", false,
            categoryName, false,
            ProductListFragment.filterAttributeNameEvent,
            ProductListFragment.filterAttributeIdEvent,
            ProductListFragment.filterSubAttributeNameEvent,
            ProductListFragment.filterSubAttributeIdEvent
        )
        // Joins value and unit without a space, and string templates print null parts as "null".
        // For example, value "500" and unit "g" give "500g", and missing weight details give
        // "nullnull".
        val grossData = GrossEventData(productData.fnsGrossWtExp,productData.displayWeight,"${productData.weightAndPieceDetails?.value}${productData.weightAndPieceDetails?.unit}")
        if (paramContext is FragmentActivity) {
            // The event data is handed over only when the context is a FragmentActivity. The cart
            // update below runs either way.
            callBacksCartUpdate.setDataForEvent(cartId, position, quantity, cartDataMain, true, "listingpage", 0, null, productData.hasAddOns, grossData)
        }

        if (plpViewModel.getCartTotal().toString().toFloat() == 0.0f) {
            if (cartDataMain!!.discount > 0.0f) {
                cartValue = (cartDataMain!!.basePrice - (cartDataMain!!.discount / 100) * cartDataMain!!.basePrice)
            } else {
                cartValue = (cartDataMain!!.basePrice)
            }
        } else {
            cartValue = (plpViewModel.getCartTotal().toString().toFloat())
        }

        // Updates the local cart first, then sends the quantity change. tvQuantityMain gets the
        // new count, but it stays hidden until the next bind makes it visible.
        callBacksCartUpdate.updateCart(quantity, cartDataMain!!.productId, cartDataMain)
        callBacksCartUpdate.updateQuantity(cartId, cartDataMain!!.productId, quantity, "", position)
        tvQuantityMain?.text = quantity.toString()
        // Now holds the total read after the cart callbacks. The next addToCart on this holder
        // passes that value to its first analytics calls.
        cartValue = plpViewModel.getCartTotal().toString().toFloat()
        AnalyticsFireBase.fireCartEvent(
            "ProductAddedToCart",
            cartDataMain!!,
            quantity
        )

        addToCartTriggersAnalytics(
            itemPosition,
            productData.merchandise_name,
            productData.base_price
        )
        AnalyticsFireBase.facebookEventAddToCart(
            cartDataMain!!
        )

        // Reports the discounted unit price under the "category_browse" source. For example, a
        // base price of 300 with a discount of 20 gives 300 - 0.2 * 300 = 240.
        AnaFire.addToCart(
            EventBusAddToProduct(
                cartDataMain!!.getProductId(),
                cartDataMain!!.getProductName(),
                cartDataMain!!.getCategoryName(),
                if (cartDataMain!!.discount > 0) (cartDataMain!!.basePrice - (cartDataMain!!.discount / 100 * cartDataMain!!.basePrice)) else (cartDataMain!!.basePrice),
                quantity
            ),
            "category_browse"
        )

    }

    /**
     * Must be called before addToCart, which reads the stored index for its analytics.
     */
    fun setPosition(position: Int) {
        itemPosition = position
    }

    /**
     * Must be called before addToCart. A null here makes the !! dereferences in addToCart throw.
     */
    fun setCartData(cartData: CartData?) {
        cartDataMain = cartData
    }

    /**
     * The label given here is the one addToCart writes the new quantity into.
     */
    fun setTvQuantity(tvQuantity: TextView) {
        tvQuantityMain = tvQuantity
    }

    /**
     * The label uses a one-based position and a rounded price. Index 4 with base price 99.6 gives
     * "Name - Pos:5" and "100".
     */
    private fun removeFromCartTriggersAnalytics(
        itemPosition: Int,
        merchandiseName: String,
        basePrice: Float
    ) {
        val position = itemPosition + 1
        AnalyticsGACleverTap.setGAEvent(
            "Cart",
            "ProductRemovedFromCart",
            "$merchandiseName - Pos:$position",
            basePrice.roundToInt().toString()
        )
    }

    /**
     * The action name starts with categoryName, so it is the bare suffix while categoryName is
     * empty.
     */
    private fun addToCartTriggersAnalytics(
        itemPosition: Int,
        merchandiseName: String,
        basePrice: Float
    ) {
        val position = itemPosition + 1

        AnalyticsGACleverTap.setGAEvent(
            "Cart",
            categoryName + "CategoryPageAddedToCart",
            "$merchandiseName - Pos:$position",
            basePrice.roundToInt().toString()
        )
    }

    /**
     * Acts only on the gallery that is visible. The ViewPager2 auto-scroll also needs
     * IS_PLP_IMAGE_SCROLLABLE. The SliderView auto-cycle is set from the same flag, and any
     * exception from it is only printed.
     */
    fun startImageScrolling() {
        if (binding.imagePager.isVisible) {
            mediaAdapter?.mediaAnimationState(true)
            if (ListingConstants.IS_PLP_IMAGE_SCROLLABLE)
                startAutoScrollViewPager(binding.imagePager)
        }
        try {
            if (binding.svSliderView.isVisible) {
                binding.svSliderView.setAutoCycle(ListingConstants.IS_PLP_IMAGE_SCROLLABLE)
                binding.svSliderView.startAutoCycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stops the pager runnable first, whatever is visible, so a card whose gallery was hidden on
     * rebind does not keep scrolling.
     */
    fun stopImageScrolling() {
        stopAutoScrollViewPager()
        if (binding.imagePager.isVisible) {
            mediaAdapter?.mediaAnimationState(false)
            if (ListingConstants.IS_PLP_IMAGE_SCROLLABLE)
                stopAutoScrollViewPager()

        }
        try {
            if (binding.svSliderView.isVisible) {
                binding.svSliderView.setAutoCycle(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the card at position 0 starts auto-cycling here. The others wait for
     * startImageScrolling. Indicators are hidden for a single image, and any setup exception is
     * silently dropped.
     */
    private fun setupSliderViewMultipleImage(
        position: Int,
        mSliderView: SliderView,
        imageArray: List<String>?,
        isOutOfStock: Boolean, onClick: (String, Int) -> Unit
    ) {
        try {
            if (imageArray?.isNotEmpty() == true) {
                val mImageAdapter = SliderImageAdapter(paramContext, imageArray, isOutOfStock, onClick)
                mSliderView.autoCycleDirection = SliderView.LAYOUT_DIRECTION_LTR
                mSliderView.setSliderAdapter(mImageAdapter)
                mSliderView.scrollTimeInSec = ListingConstants.IMAGE_SCROLLING_TIME
                if (position == 0) {
                    mSliderView.setAutoCycle(ListingConstants.IS_PLP_IMAGE_SCROLLABLE)
                    mSliderView.startAutoCycle()
                }
                mSliderView.setIndicatorRadius(3)
                mSliderView.setIndicatorAnimation(IndicatorAnimations.THIN_WORM)
                mSliderView.setIndicatorSelectedColor(paramContext.resources.getColor(R.color.white))
                mSliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                mSliderView.setIndicatorVisibility(imageArray.size != 1)

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds one indicator per image and marks the first. It then swaps the page callback and
     * starts auto-scroll only for position 0 when scrolling is enabled. An empty list skips all of
     * this, which also keeps indicatorViewArrayList[0] from being read when the list is empty.
     */
    private fun setupMediaPagerMultipleImage(
        position: Int,
        slIndicatorLayout: LinearLayout,
        imageArray: List<String>,
        isOutOfStock: Boolean, onClick: (String, Int) -> Unit
    ) {
        try {
            if (imageArray.isNotEmpty()) {
                mediaAdapter = MediaSliderAdapter(paramContext, position, imageArray, isOutOfStock, onClick)
                binding.imagePager.adapter = mediaAdapter
                slIndicatorLayout.removeAllViews()
                val indicatorViewArrayList: ArrayList<ImageView> = ArrayList()
                setupPagerIndicator(slIndicatorLayout, indicatorViewArrayList, imageArray)
                MediaIndicatorUtil.setSelectedItemIndicator(
                    imageArray[0],
                    indicatorViewArrayList[0]
                )
                pageChangeCallback?.let { binding.imagePager.unregisterOnPageChangeCallback(it) }
                // Resets every indicator and then marks the pager's currentItem, not the
                // callback's position argument. With 3 images and page 2 selected, indicators 0 to
                // 2 go to default and 2 is marked. The size check stops an index past the list.
                val callback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        try {
                            val oldSize = binding.imagePager.currentItem
                            for (i in indicatorViewArrayList.indices) {
                                MediaIndicatorUtil.setDefaultIndicator(
                                    imageArray[i],
                                    indicatorViewArrayList[i]
                                )
                            }
                            if (oldSize < imageArray.size) {
                                MediaIndicatorUtil.setSelectedItemIndicator(
                                    imageArray[oldSize],
                                    indicatorViewArrayList[oldSize]
                                )
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
                pageChangeCallback = callback
                binding.imagePager.registerOnPageChangeCallback(callback)
                if (position == 0 && ListingConstants.IS_PLP_IMAGE_SCROLLABLE) {
                    startAutoScrollViewPager(binding.imagePager)
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Margins are raw pixels, since LayoutParams does not convert dp. bringToFront runs on each
     * pass, which keeps the indicator row above the pager.
     */
    private fun setupPagerIndicator(
        indicatorLayout: LinearLayout,
        indicatorViewArrayList: java.util.ArrayList<ImageView>,
        imageArray: List<String>
    ) {
        for (i in imageArray.indices) {
            val indicatorView = ImageView(indicatorLayout.context)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(5, 0, 5, 0)
            params.gravity = Gravity.CENTER_VERTICAL
            indicatorView.layoutParams = params
            MediaIndicatorUtil.setDefaultIndicator(imageArray[i], indicatorView)
            indicatorViewArrayList.add(indicatorView)
            indicatorLayout.addView(indicatorView)

            indicatorLayout.bringToFront()
        }
    }

    /**
     * Cancels any earlier runnable first, so only one scroll loop runs. run() is called right
     * away, so the first page change is immediate and later ones come every IMAGE_SCROLLING_TIME
     * seconds. Index 2 of 3 wraps to (2 + 1) % 3 = 0. With no items the page stays, but the loop
     * keeps rescheduling.
     */
    private fun startAutoScrollViewPager(viewPager: ViewPager2) {
        try {
            stopAutoScrollViewPager()
            // Moves the pager to the next page and schedules itself again
            mSliderRunnable = object : Runnable {
                override fun run() {
                    val itemCount = viewPager.adapter?.itemCount ?: 0
                    if (itemCount > 0) {
                        viewPager.currentItem = (viewPager.currentItem + 1) % itemCount
                    }
                    mAutoScrollHandler.postDelayed(this, ListingConstants.IMAGE_SCROLLING_TIME * 1000L)
                }
            }
            mSliderRunnable!!.run()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Removing the callbacks and nulling the runnable ends the loop, since the runnable only
     * reschedules itself from inside run().
     */
    private fun stopAutoScrollViewPager() {
        if (mSliderRunnable != null) {
            mAutoScrollHandler.removeCallbacks(mSliderRunnable!!)
            mSliderRunnable = null
        }
    }

    /**
     * An empty product id makes no request. The previous observer is removed before the new one is
     * attached, and the new observer lives on the activity's lifecycle. Results are used only
     * while boundProductId still matches. A successful non-empty list shows the strip and is
     * cached on productData, an empty one hides it, and ERROR shows a short no-network toast.
     */
    fun getFBTProducts(
        mContext: Context,
        callbackFragment: ProductApiResponseInterface,
        productData: FilteredProductData
    ) {

        if (!TextUtils.isEmpty(productData.pr_id)) {
            val liveData = plpViewModel.getTheFbtList(productData.pr_id)
            fbtObserverRemover?.invoke()
            val observer = Observer { resource: ApiResponse? ->
                if (resource != null && productData.pr_id == boundProductId) {
                    when (resource.status) {
                        STATUS.SUCCESS -> try {
                            var responseObj: FbtResponse? = null
                            if (resource.result is FbtResponse) responseObj =
                                resource.result as FbtResponse
                            if (responseObj != null && responseObj.status.equals(
                                    "success", ignoreCase = true
                                )
                            ) {
                                if (responseObj.productResponses != null && responseObj.productResponses.size > 0) {
                                    GlobalFunctions.viewVisible(binding.llFbtItems)
                                    binding.fbtItemList.tvFbtTitleText.text =
                                        "Frequently ordered together"

                                    val fbtProducts = responseObj.productResponses

                                    // Caching the list on productData lets later binds redraw the
                                    // strip without asking again. checkFBTAdapter tells
                                    // decreaseQty to hide the strip when the product is removed.
                                    productData.checkFBTAdapter = true
                                    productData.productResponses = fbtProducts
                                    fillProductResponse(fbtProducts, callbackFragment)

                                } else {
                                    GlobalFunctions.viewHidden(binding.llFbtItems)
                                    productData.checkFBTAdapter = false
                                }

                            }

                        } catch (e: Exception) {
                            StringBuilder().append("Exception ").append(e)
                        }

                        STATUS.ERROR -> GlobalFunctions.showToastShort(
                            mContext,
                            mContext.resources.getString(R.string.noNetwork)
                        )

                        else -> {}
                    }
                }
            }
            liveData.observe(mContext as LifecycleOwner, observer)
            fbtObserverRemover = { liveData.removeObserver(observer) }
        }

    }

    /**
     * Converts each FBT product and attaches a new horizontal layout manager and adapter on every
     * call. The Infiniti details come from the first FBT product, or null for an empty list.
     * bindingAdapterPosition is RecyclerView.NO_POSITION when the holder is not bound to an
     * adapter at that moment.
     */
    private fun fillProductResponse(
        fbtProducts: ArrayList<ProductResponse>,
        callbackFragment: ProductApiResponseInterface
    ) {
        val listProductDetails = fbtProducts.map { it.convertToProductDetails(1, 1) }
        binding.fbtItemList.listingChildRecyclerView.layoutManager = LinearLayoutManager(
            paramContext,
            RecyclerView.HORIZONTAL, false
        )
        val fbtOty = FBTProductAdapterPlp(
            paramContext,
            callbackFragment,
            ArrayList(listProductDetails),
            isFromPdp = false,
            isFromHomePage = false,
            isFromHomeListing = true,
            paramCategoryId = ProductListFragment.subCateIdEvent.toString(),
            mPos = this.bindingAdapterPosition,
            parentPosition = this.bindingAdapterPosition,
            infinitiDetailsPlp = fbtProducts.getOrNull(0)?.infinitiDetails,
            experimentDetailsPlp = fbtProducts.getOrNull(0)?.experimentDetails,
            isSuperExpressEnabled = plpViewModel.isSuperExpressFeatureFlagEnabled()
        ) // show FBT as Slider

        binding.fbtItemList.listingChildRecyclerView.setAdapter(fbtOty)
        binding.fbtItemList.listingChildRecyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Shows the plain price row and the lower availability block. It hides the Infiniti V1 layout,
     * both V2 states, the V2 price layout and the block above the add button.
     */
    private fun showDefaultVariant() {
        binding.llDottedBack.visible()
        binding.linearLayout.visible()
        binding.rlAvailabilityMessageBlock.root.visible()
        binding.availabilityMessageBlockAboveATC.root.gone()
        binding.plpInfinitiLayoutV1.root.gone()
        binding.plpInfinitiLayoutV2AddedState.root.gone()
        binding.plpInfinitiLayoutV2NonAddedState.root.gone()
        binding.plpPriceLayoutV2.root.gone()
    }

    /**
     * Products with no positive cashback fall back to the default layout. Otherwise the regular
     * price row is made invisible and V1 shows the base and discounted prices plus a shimmer. The
     * in-cart state shows the cashback line, and the not-in-cart state shows lock and chevron
     * icons.
     */
    private fun populateInfinitiV1(
        isInfinitiAddedToCart: Boolean,
        data: FilteredProductData,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?
    ) {
        if(data.cashbackAmount <= 0.0) {
           showDefaultVariant()
            return
        }
        binding.availabilityMessageBlockAboveATC.root.visible()
        binding.plpInfinitiLayoutV2AddedState.root.gone()
        binding.plpInfinitiLayoutV2NonAddedState.root.gone()
        binding.plpPriceLayoutV2.root.gone()
        binding.llDottedBack.gone()
        binding.linearLayout.invisible()
        binding.plpInfinitiLayoutV1.apply {
            root.visible()

            populateProductPrice(tvProductPrice, tvDiscountPrice, tvDiscountPercentage, data.base_price.toInt(), data.discounted_price.toInt(), data.discount_percentage.toInt())

            tvRegularPriceLabel.text = root.context.getString(R.string.regular_price)

            ivInfinitiIcon.load(getInfinitiIcon(infinitiDetailsPlp?.infinitiIcons, "infiniti_icon"))

            shimmerLayout.startShimmer()

            if(isInfinitiAddedToCart) {
                tvInfinitiPriceLabel.text = infinitiCardTextData?.infinitiInCartPrefix ?:""

                // effectivePrice is truncated after the currency prefix. For example, 199.99 shows
                // as the R.string.rs text followed by "199".
                tvInfinitiPrice.text = binding.root.context.resources.getString(R.string.rs)+data.effectivePrice.toInt()

                tvCashback.text = extractString(infinitiCardTextData?.infinitiInCartSubtext ?:"", data.cashbackAmount.toInt())
                tvCashback.visible()

                ivLockIcon.gone()
                ivChevronIcon.gone()
            } else {
                tvInfinitiPriceLabel.text = infinitiCardTextData?.infinitiNotInCartPrefix ?:""

                tvInfinitiPrice.text = binding.root.context.resources.getString(R.string.rs)+data.effectivePrice.toInt()

                tvCashback.gone()

                ivLockIcon.load(getInfinitiIcon(infinitiDetailsPlp?.infinitiIcons, "lock_icon"))

                ivChevronIcon.load(getInfinitiIcon(infinitiDetailsPlp?.infinitiIcons, "chevron_cream_bg_icon"))

                ivLockIcon.visible()
                ivChevronIcon.visible()
            }
        }
    }

    /**
     * Unlike V1, there is no cashback check. The added state fills its callout from the product's
     * cashbackAmount. The non-added state uses the details' cashbackPercentage, and 0 when it is
     * absent.
     */
    private fun populateInfinitiV2(
        isInfinitiAddedToCart: Boolean,
        data: FilteredProductData,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?
    ) {
        binding.availabilityMessageBlockAboveATC.root.visible()
        binding.plpInfinitiLayoutV1.root.gone()
        binding.llDottedBack.gone()
        binding.linearLayout.invisible()
        binding.plpPriceLayoutV2.apply {
            root.visible()

            populateProductPrice(tvProductPrice, tvDiscountPrice, tvDiscountPercentage, data.base_price.toInt(), data.discounted_price.toInt(), data.discount_percentage.toInt())

            if(isInfinitiAddedToCart) {
                binding.plpInfinitiLayoutV2AddedState.apply {
                    root.visible()

                    tvCashbackCallOut.text = extractString(infinitiCardTextData?.infinitiInCartSubtext ?:"", data.cashbackAmount.toInt())

                    ivInfinitiIcon.load(getInfinitiIcon(infinitiDetailsPlp?.infinitiIcons, "infiniti_icon"))
                }

                binding.plpInfinitiLayoutV2NonAddedState.root.gone()
            } else {
                binding.plpInfinitiLayoutV2NonAddedState.apply {
                    root.visible()

                    shimmerLayout.startShimmer()

                    tvCashbackLabel.text = extractString(infinitiCardTextData?.infinitiNotInCartSubtext ?: "", infinitiDetailsPlp?.cashbackPercentage?.toInt() ?: 0)

                    ivCashIcon.load(getInfinitiIcon(infinitiDetailsPlp?.infinitiIcons, "infiniti_icon"))

                    ivChevron.load(getInfinitiIcon(infinitiDetailsPlp?.infinitiIcons, "chevron_white_bg_icon"))
                }

                binding.plpInfinitiLayoutV2AddedState.root.gone()
            }
        }
    }

    /**
     * Returns the URL of the first non-null icon whose usage matches, or an empty string when none
     * matches or that URL is null. The return inside forEach leaves the whole function, because
     * forEach is inline.
     */
    private fun getInfinitiIcon(infinitiIcons: ArrayList<BFFFIlterModel2.Data.InfinitiDetailsPlp.InfinitiIcons?>?,
        infinitiIconUsage: String): String{
        var infinitiIcon = ""
        infinitiIcons?.forEach { icon ->
            icon?.let { icon ->
                icon.usage?.let { usage ->
                    if(usage == infinitiIconUsage) {
                        return icon.url ?:""
                    }
                }
            }
        }
        return infinitiIcon
    }

    /**
     * The strike flag is taken from the main card's tvProductPrice flags, not from the view passed
     * in. For example, 300, 240 and 20 show a struck base price of 300, a price of 240 and "20%
     * off". Without a discount, only the base price shows, in the discounted-price view.
     */
    private fun populateProductPrice(tvProductPrice:TextView, tvDiscountedPrice:TextView, tvDiscountPercentage:TextView , basePrice: Int, discountPrice: Int, discountPercentage:Int) {
        if (discountPercentage > 0) {
            //there is some discount present for this product
            tvProductPrice.paintFlags = binding.tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvProductPrice.text = binding.root.context.resources.getString(R.string.rs)+ basePrice
            tvDiscountedPrice.text = binding.root.context.resources.getString(R.string.rs)+ discountPrice.toInt()
            tvDiscountPercentage.text = discountPercentage.toInt().toString() + "% off"
            tvProductPrice.visible()
            tvDiscountPercentage.visible()
        } else
        {
            tvDiscountedPrice.text = binding.root.context.resources.getString(R.string.rs)+basePrice
            tvProductPrice.gone()
            tvDiscountPercentage.gone()
        }
        tvDiscountedPrice.visible()
    }

    /**
     * Replaces every "xxx" with the number. For example, "Get xxx back" with 50 becomes "Get 50
     * back", and a null value is written as "null".
     */
    private fun extractString(inputString: String, value: Int?): String {
        return inputString.replace("xxx", value.toString())
    }


    /**
     * Returns the first config whose name, with null read as an empty string, equals variantName.
     * When nothing matches, it also sets infinitiVariant to BASE, which bind relies on, so this
     * call changes the card's layout choice.
     */
    fun getInfinitiTextsConfig(variantName: String): BFFFIlterModel2.PLPInfinitiCardTextVariant? {
        val infinitiTextsConfig = OnboardConstant.plpInfinitiVariantTextData ?: arrayListOf()
        if (infinitiTextsConfig.isNotEmpty()) {
            for (item in infinitiTextsConfig) {
                if (item != null && (item.name ?: "") == variantName) {
                    return item
                }
            }
        }
        infinitiVariant = PLPInfinitiVariant.BASE
        return null
    }

}
