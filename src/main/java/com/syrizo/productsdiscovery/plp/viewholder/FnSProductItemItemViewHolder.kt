/*
 * Binds one product card in a horizontally scrolling listing row from a FilteredProductData, and
 * turns the card's taps into cart, notify-me, add-on and product-page actions. bind sets the views
 * a recycled holder may carry over: the cart stepper (from the view model's cart item), the
 * weight, pieces and serves text, one of three availability states (slots unavailable, out of
 * stock, in stock), the express badge, the image, the prices and the listeners. Add, increase and
 * reduce taps go through addToCartClicked, increaseQty and decreaseQty. The first two store the
 * CartData and the quantity view in fields and then call addToCart, which reads them back, so that
 * order must be kept. Cart changes go to ProductsAdapterInterfaceListing callbacks and to several
 * analytics helpers, while the holder keeps only the few fields it needs between taps.
 */
package com.syrizo.productsdiscovery.plp.viewholder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.model.convertFilteredProduct
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.databinding.ItemProductFnsListingBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.model.NotifyMeItemDTO
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.invisible
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.loadGlideWithCustomTargetForProductWidget
import com.syrizo.merchandising.home.utils.setUpCornerRadius
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import kotlin.math.roundToInt

/**
 * Holds the card binding and the view model used for cart lookups. The two optional listeners
 * receive add-on panel data and Infiniti bottom-sheet requests. Every call to them is null-safe,
 * so a holder built without them still binds and handles taps; those calls are simply skipped.
 */
class FnSProductItemItemViewHolder(
    private val paramContext: Context,
    val binding: ItemProductFnsListingBinding,
    val plpViewModel: PlpViewModel,
    private val iAddOnDataClickListener: IAddOnDataClickListener? = null,
    private val infinitiListenerPlp: InfinitiListenerPlp? = null
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts at 0 and is not reassigned here. It is copied as a string into CartData.categoryId
     * and as an Int into the notify-me event.
     */
    private var categoryId = 0
    /**
     * lateinit: addToCart reads it, so setCartData must run first. increaseQty and
     * addToCartClicked do this; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var cartDataMain: CartData
    /**
     * The quantity view that addToCart writes the new count into; it is set through setTvQuantity
     * just before each addToCart call.
     */
    private var tvQuantityMain: TextView? = null
    /**
     * Used only as the 1-based position in the add-to-cart GA label. increaseQty and
     * addToCartClicked set it from their position argument, which bind fills with the row's
     * parentPosition.
     */
    private var itemPosition = 0
    /**
     * The image URL from the most recent bind; an empty value makes bind show the placeholder
     * drawable instead of calling Glide.
     */
    var image: String = ""
    /**
     * Copied into CartData.categoryName only when non-empty, and used as the prefix of the GA
     * add-to-cart action name. Empty gives the bare "CategoryPageAddedToCart".
     */
    private var categoryName = ""
    private var serves = ""
    /**
     * Read once when the holder is created, then passed unchanged to every remove, update and
     * event callback the holder makes.
     */
    private var cartId = ""
    /**
     * The cart value handed to the add-to-cart analytics calls. It is the cart total stored at the
     * end of the previous addToCart on this holder, or 0F before the first.
     */
    private var cartValue = 0F
    /**
     * True only between a Notify me tap and the updateViewToNotifyMeClicked call that logs the
     * event and clears it. A bind that reaches the notified state through stored data therefore
     * updates views without logging.
     */
    private var isNotifyClicked = false
    /**
     * Decides whether the in-stock branch draws the Infiniti V1 card or the default layout. bind
     * picks it from the experiment type, and getInfinitiTextsConfig may then replace it with BASE.
     */
    private var infinitiVariant: PLPInfinitiVariant? = null
    /**
     * Prefix and subtext strings for the V1 card; null when no configured entry matches the
     * experiment variant.
     */
    private var infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant? = null

    init {
        cartId = SharedPrefsGetSet.getCartId(paramContext)
    }

    /**
     * position is the card's index inside its row and parentPosition is the row's index. bind
     * passes parentPosition to the cart helpers as their position and position as their
     * horizontalPosition. Steps that set the same view run in a fixed order: weight before pieces,
     * availability branches before the express badge, and the gross-weight experiment last,
     * because each later step overrides visibility set by an earlier one.
     */
    fun bind(
        position: Int,
        cardWidth: Int,
        productData: FilteredProductData,
        callBacks: ListingItemClickListeners,
        callbackFragment: ProductApiResponseInterface,
        callBacksCartUpdate: ProductsAdapterInterfaceListing,
        parentPosition: Int,
        dataList: DataFns,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
        experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp?
    ) {

        // The width comes from the adapter on every bind, so a recycled card takes the width of
        // its new slot.
        binding.cvProductCard.layoutParams.width = cardWidth

        // Must be assigned before getInfinitiTextsConfig runs, because that call can reset the
        // field to BASE. In the other order, the BASE fallback would be overwritten.
        infinitiVariant =
            plpViewModel.getInfinitiVariantForgroup(experimentDetailsPlp?.experimentType)

        // A missing variant becomes "", which still matches a configured entry whose name is null,
        // since the lookup treats a null name as "".
        infinitiCardTextData = getInfinitiTextsConfig(experimentDetailsPlp?.variant ?: "")
        val infinitiVariantValue = infinitiVariant?.name
        // The add-on badge needs both add-on preferences and the product flag. It is made
        // invisible rather than gone, so it keeps its space. The in-stock branch checks the same
        // condition again, and the two unavailable branches hide it.
        if (SharedPrefsGetSet.isAddOnEnable(paramContext) && SharedPrefsGetSet.isAddOnVariantEnable(
                paramContext
            ) && productData.hasAddOns
        ) {
            binding.tvHasAddon.visible()
        } else {
            binding.tvHasAddon.invisible()
        }
        // The bottom-sheet listener is attached only when the user is not eligible for the
        // Infiniti price. It passes the product id, an image, the discounted price truncated by
        // toInt (249.9 becomes "249"), the card position and the experiment group, or "" when
        // there is none.
        if (!AppData.getInstance().isInfinitiPriceEligible) {
            binding.plpInfinitiLayoutV1.root. setOnClickListener {
                infinitiListenerPlp?.let {

                    val productId = productData.pr_id
                    // With more than one gallery image, the first gallery image is sent; with one
                    // or none, pr_image is sent.
                    val imgurl = if (productData.images.size > 1) {
                        productData.images[0]
                    } else {
                        productData.pr_image
                    }
                    val prPrice = productData.discounted_price.toInt().toString()
                    val infinitiGroup =
                        experimentDetailsPlp?.experimentType
                    infinitiListenerPlp.openInfinitiBottomSheet(
                        productId,
                        imgurl,
                        prPrice, position,
                        infinitiGroup ?: ""
                    )
                }
            }
        }

        // A new CartData is built on every bind and captured by this bind's add, increase and
        // reduce listeners. An NPE while filling it skips the remaining fields and leaves
        // llWeight's visibility as it was.
        val data = CartData()
        try {
            data.productId = productData.pr_id
            data.productName = productData.merchandise_name
            data.image = productData.pr_image
            data.basePrice = productData.base_price
            data.quantity = 0
            data.stock = productData.stock_units
            data.hubId = SharedPrefsGetSet.getHubId(paramContext)
            data.availabilityMessage = productData.next_available_by
            data.categoryId = categoryId.toString()
            // The discount percentage is kept as a float so price maths can compute basePrice -
            // discount / 100 * basePrice later; 200 at 25 gives 150.
            data.discount = productData.discount_percentage.toFloat()
            // Combo products hide the weight row; everything else shows it again, which matters
            // for recycled holders.
            if (productData.is_combo == 1) {
                data.isCombo = 1
                GlobalFunctions.viewHidden(binding.llWeight)
            } else {
                data.isCombo = 0
                GlobalFunctions.viewVisible(binding.llWeight)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // A non-null result means the product is already in the view model's cart, and its
        // quantity drives the stepper.
        val cartItem = plpViewModel.getCartItemById(productData.pr_id)

        // Hides any spinner left by a tap on a previous item bound to this holder.
        binding.layoutAtc.pbLoading.gone()

        // Tap handlers disable both stepper buttons until the next bind, so this branch makes them
        // clickable again and shows the stored quantity.
        if (cartItem != null) {
            binding.layoutAtc.tvReduceQuantity.setClickable(true)
            binding.layoutAtc.tvIncreaseQuantity.setClickable(true)

            data.quantity = cartItem.quantity
            binding.layoutAtc.tvQuantity.text = cartItem.quantity.toString()

            GlobalFunctions.viewHidden(binding.layoutAtc.tvAddtoCart)
            GlobalFunctions.viewVisible(
                binding.layoutAtc.tvReduceQuantity,
                binding.layoutAtc.tvQuantity,
                binding.layoutAtc.tvIncreaseQuantity
            )
            // A non-blank availability message on the cart item wins over the product's
            // next_available_by. Both are rendered through Html.fromHtml, so markup in them is
            // formatted.
            if (GlobalFunctions.validateString(cartItem.availabilityMessage)) {
                binding.rlAvailabilityMessageBlock.tvAvailability.text =
                    Html.fromHtml(cartItem.availabilityMessage)
                binding.availabilityMessageBlockAboveATC.tvAvailability.text =
                    Html.fromHtml(cartItem.availabilityMessage)
            } else {
                binding.rlAvailabilityMessageBlock.tvAvailability.text =
                    Html.fromHtml(productData.next_available_by)
                binding.availabilityMessageBlockAboveATC.tvAvailability.text =
                    Html.fromHtml(productData.next_available_by)
            }
        } else {
            // Not in cart: only the add button shows; the stepper and spinner are hidden and the
            // count is reset to "0".
            data.quantity = 0
            binding.layoutAtc.tvQuantity.text = "0"

            GlobalFunctions.viewVisible(binding.layoutAtc.tvAddtoCart)
            GlobalFunctions.viewHidden(
                binding.layoutAtc.tvReduceQuantity,
                binding.layoutAtc.tvQuantity,
                binding.layoutAtc.tvIncreaseQuantity,
                binding.layoutAtc.pbLoading
            )
            binding.rlAvailabilityMessageBlock.tvAvailability.text =
                Html.fromHtml(productData.next_available_by)
            binding.availabilityMessageBlockAboveATC.tvAvailability.text =
                Html.fromHtml(productData.next_available_by)
        }

        binding.tvProductTitle.text = productData.pr_name

        // The USP description is shown only when GlobalFunctions.validateString accepts it. The
        // gross-weight experiment at the end of bind may hide it again.
        if (GlobalFunctions.validateString(productData.usp_desc)) {
            binding.tvProductDescription.text = Html.fromHtml(productData.usp_desc)
            GlobalFunctions.viewVisible(binding.tvProductDescription)
        } else {
            GlobalFunctions.viewHidden(binding.tvProductDescription)
        }

        // When weightAndPieceDetails is null, tvProductGrossWt is hidden. This block must run
        // before the pieces block, which reads that visibility.
        if (productData.weightAndPieceDetails != null) {
            // The text needs both unit and value non-empty; each is trimmed, so value " 500 " and
            // unit "g" give "500 g".
            if (!productData.weightAndPieceDetails?.unit.isNullOrEmpty() && !productData.weightAndPieceDetails?.value.isNullOrEmpty()) {
                binding.tvProductGrossWt.text =
                    "${productData.weightAndPieceDetails?.value?.trim()} ${
                        productData.weightAndPieceDetails?.unit?.trim()
                    }"
                binding.tvProductGrossWt.visible()
            } else {
                binding.tvProductGrossWt.gone()
            }
        } else {
            binding.tvProductGrossWt.gone()
        }

        // With a gross weight "500 g" shown and no_of_pcs "4", this gives "| 4 Pieces"; with the
        // weight hidden, it gives "4 Pieces".
        if (!TextUtils.isEmpty(productData.no_of_pcs)) {
            if (binding.tvProductGrossWt.visibility == View.VISIBLE) {
                binding.tvPiecesGrossWt.text = "| " + productData.no_of_pcs.trim() + " Pieces"
            } else {
                binding.tvPiecesGrossWt.text = productData.no_of_pcs.trim() + " Pieces"
            }

            GlobalFunctions.viewVisible(binding.tvPiecesGrossWt)
        } else {
            GlobalFunctions.viewHidden(binding.tvPiecesGrossWt)
        }


        // Skipped when serves is empty or the literal text "null". The format depends on pieces
        // and net_wt, not on no_of_pcs: both empty gives "4 Serves", otherwise "| Serves 4".
        if (!TextUtils.isEmpty(productData.serves) && productData.serves != "null") {
            serves = if (TextUtils.isEmpty(productData.pieces) && TextUtils.isEmpty(productData.net_wt)) productData.serves + " Serves" else "| Serves " + productData.serves
            binding.tvServes.text = serves
            GlobalFunctions.viewVisible(binding.tvServes)
        } else {
            GlobalFunctions.viewHidden(binding.tvServes)
        }

        // Zero and negative stock both count as out of stock.
        val isItemOOS = productData.stock_units <= 0

        // Covers the three availability states and the express badge. An NPE inside skips whatever
        // is left of this block and goes on to the image.
        try {
            // slot_available == 2 is checked before stock, so a product with stock but no slots
            // still shows the slots-unavailable state.
            if (productData.slot_available == 2) {
                GlobalFunctions.viewHidden(
                    binding.layoutAtc.rlAddReduceQty,
                    binding.rlAvailabilityMessageBlock.ivBoltFlashIcon,
                    binding.layoutAtc.rlNotifiedMeEnabled,
                    binding.layoutAtc.rlNotifyMe
                )
                GlobalFunctions.viewVisible(binding.tvSlotOosStatus)
                binding.tvSlotOosStatus.text = "Slots unavailable"
                binding.rlAvailabilityMessageBlock.tvAvailability.text =
                    "Please check in after some time"
                binding.rlAvailabilityMessageBlock.tvAvailability.setTextColor(
                    paramContext.resources.getColor(
                        R.color.smokeyGreyLight
                    )
                )
                binding.availabilityMessageBlockAboveATC.tvAvailability.text =
                    "Please check in after some time"
                binding.availabilityMessageBlockAboveATC.tvAvailability.setTextColor(
                    paramContext.resources.getColor(
                        R.color.smokeyGreyLight
                    )
                )

                // A saturation of 0 draws the image in greyscale. The in-stock branch sets the
                // filter back to null, which a recycled holder needs.
                binding.ivProductImage.colorFilter = ColorMatrixColorFilter(
                    ColorMatrix()
                        .apply { setSaturation(0f) }
                )
                binding.tvHasAddon.invisible()
                binding.ivPrimaryTag.gone()
                // Hides the Infiniti layouts, so an unavailable product shows the standard price
                // row.
                showDefaultVariant()
            } else if (isItemOOS) {
                //OOS Item but if show notified button when login
                if (SharedPrefsGetSet.getLoginStatus(paramContext) && !productData.pr_id.isNullOrEmpty() && GlobalFunctions.isItemAvailable(
                        paramContext, productData.pr_id
                    )
                ) {
                    // When logged in, and GlobalFunctions.isItemAvailable returns true for this
                    // id, the card opens straight in the notified state. isNotifyClicked is
                    // normally false here, so no notify event is logged from a bind.
                    val notifyAvailabilityMsg =
                        paramContext.resources.getString(R.string.notifyMeItemMsg)
                    updateViewToNotifyMeClicked(
                        notifyAvailabilityMsg,
                        isNotifyClicked,
                        binding,
                        productData,
                        position, parentPosition
                    )
                    // Sets the same green that updateViewToNotifyMeClicked has just applied to
                    // these two views.
                    binding.rlAvailabilityMessageBlock.tvAvailability.setTextColor(
                        ContextCompat.getColor(
                            paramContext,
                            R.color.green_discount
                        )
                    )
                    binding.availabilityMessageBlockAboveATC.tvAvailability.setTextColor(
                        ContextCompat.getColor(
                            paramContext,
                            R.color.green_discount
                        )
                    )

                } else {
                    // Otherwise the Notify me button shows, next_available_by goes into the status
                    // label, and both availability blocks show a grey prompt.
                    GlobalFunctions.viewHidden(
                        binding.layoutAtc.rlAddReduceQty,
                        binding.rlAvailabilityMessageBlock.ivBoltFlashIcon,
                        binding.layoutAtc.rlNotifiedMeEnabled
                    )
                    GlobalFunctions.viewVisible(binding.layoutAtc.rlNotifyMe, binding.tvSlotOosStatus)
                    binding.tvSlotOosStatus.text = Html.fromHtml(productData.next_available_by)
                    binding.rlAvailabilityMessageBlock.tvAvailability.text =
                        "Get notified when available"
                    binding.rlAvailabilityMessageBlock.tvAvailability.setTextColor( paramContext.resources.getColor(R.color.smokeyGreyLight))
                    binding.availabilityMessageBlockAboveATC.tvAvailability.text =
                        "Get notified when available"
                    binding.availabilityMessageBlockAboveATC.tvAvailability.setTextColor(paramContext.resources.getColor(             R.color.smokeyGreyLight))
                }

                // Both out-of-stock sub-cases end with the same greyscale image, hidden badges and
                // default layout as the slots-unavailable case.
                binding.ivProductImage.colorFilter = ColorMatrixColorFilter(
                    ColorMatrix()
                        .apply { setSaturation(0f) }
                )
                binding.tvHasAddon.invisible()
                binding.ivPrimaryTag.gone()
                showDefaultVariant()
            } else {
                // In stock: the stepper and bolt icon come back, all notify and status views are
                // hidden, and the greyscale filter is removed.
                GlobalFunctions.viewVisible(binding.layoutAtc.rlAddReduceQty,binding.rlAvailabilityMessageBlock.ivBoltFlashIcon)
                GlobalFunctions.viewHidden(binding.layoutAtc.rlNotifyMe, binding.layoutAtc.rlNotifiedMeEnabled, binding.tvSlotOosStatus)
                binding.ivProductImage.colorFilter = null

                // The two branches above overwrite the availability text and colour, so a recycled
                // holder would keep them. This branch writes them again from the cart item or the
                // product.
                if (cartItem != null) {
                    if (GlobalFunctions.validateString(cartItem.availabilityMessage)) {
                        binding.rlAvailabilityMessageBlock.tvAvailability.text =
                            Html.fromHtml(cartItem.availabilityMessage)
                        binding.availabilityMessageBlockAboveATC.tvAvailability.text =
                            Html.fromHtml(cartItem.availabilityMessage)
                    } else {
                        binding.rlAvailabilityMessageBlock.tvAvailability.text =
                            Html.fromHtml(productData.next_available_by)
                        binding.availabilityMessageBlockAboveATC.tvAvailability.text =
                            Html.fromHtml(productData.next_available_by)
                    }
                } else {
                    binding.rlAvailabilityMessageBlock.tvAvailability.text =
                        Html.fromHtml(productData.next_available_by)
                    binding.availabilityMessageBlockAboveATC.tvAvailability.text =
                        Html.fromHtml(productData.next_available_by)
                }
                binding.rlAvailabilityMessageBlock.tvAvailability.setTextColor( paramContext.resources.getColor(R.color.smokeyGreyLight))
                binding.availabilityMessageBlockAboveATC.tvAvailability.setTextColor(paramContext.resources.getColor(R.color.smokeyGreyLight))

                //if addon enble
                if (SharedPrefsGetSet.isAddOnEnable(paramContext) &&
                    SharedPrefsGetSet.isAddOnVariantEnable(paramContext) &&
                    productData.hasAddOns
                ) {
                    binding.tvHasAddon.visible()
                } else {
                    binding.tvHasAddon.invisible()
                }
                // tag
                if (!productData.primryTagUrl.isNullOrEmpty()) {
                    binding.ivPrimaryTag.visible()
                    binding.ivPrimaryTag.bringToFront()
                    binding.ivPrimaryTag.loadGlideWithCustomTargetForProductWidget(
                        productData.primryTagUrl ?: "",
                        20
                    )
                    val cornerRadius = binding.root.resources.getDimension(R.dimen._6dp)
                    binding.ivPrimaryTag.setUpCornerRadius(
                        null, null, cornerRadius, cornerRadius
                    )
                } else {
                    binding.ivPrimaryTag.gone()
                }

                // VAR_1 receives the Infiniti-eligibility flag as its isInfinitiAddedToCart
                // argument. Any other value, including BASE and null, falls back to the default
                // layout.
                when (infinitiVariant) {
                    PLPInfinitiVariant.VAR_1 -> {
                        populateInfinitiV1(
                            AppData.getInstance().isInfinitiPriceEligible,
                            productData,
                            infinitiDetailsPlp
                        )
                    }
                    else -> {
                        showDefaultVariant()
                    }
                }
            }

            // express delivery badge
            if (productData.deliveryType?.equals("express delivery", true) != true && productData.next_available_by?.startsWith("today in", true) != true) {
                binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.gone()
            } else if (plpViewModel.isSuperExpressFeatureFlagEnabled()) {
                if (productData.expressType?.equals("SUPER_EXPRESS", true) == true) {
                    binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.visible()
                    binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.setImageResource(
                        R.drawable.super_express_icon
                    )
                } else {
                    binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.visible()
                    binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.setImageResource(
                        R.drawable.ic_bolt_flash_plp
                    )
                }
            } else {
                binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.visible()
                binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.setImageResource(
                    R.drawable.ic_bolt_flash_plp
                )
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // The card uses a single image, so the pager and slider views are hidden on every bind.
        GlobalFunctions.viewHidden(binding.vpImages, binding.svSliderView)
        GlobalFunctions.viewVisible(binding.ivProductImage)

        image = productData.pr_image
        // An empty URL sets the placeholder directly instead of starting a Glide load.
        if (image.length > 0) {
            Glide.with(paramContext)
                .load(image)
                .placeholder(R.drawable.product_place_holder)
                .into(binding.ivProductImage)
        } else {
            binding.ivProductImage.setImageDrawable(
                ContextCompat.getDrawable(
                    paramContext,
                    R.drawable.product_place_holder
                )
            )
        }

        // The positions are reported only when the context is a FragmentActivity; the product page
        // is opened either way.
        binding.ivProductImage.setOnClickListener {
            if (paramContext is FragmentActivity) {
                callBacksCartUpdate.clickedPosition(parentPosition)
                callBacksCartUpdate.fnsItemPosition(position)
            }
            openProductDetailPage(productData)
        }

        // The base price is rounded (199.5 becomes "200"), while the discounted price and
        // percentage below are truncated by toInt (149.9 becomes "149", 25.7 becomes "25% off").
        val amountInt = productData.base_price
        binding.tvProductPrice.text = amountInt.roundToInt().toString()
        if (productData.discount_percentage > 0) {
            // The strike-through flag is added with OR, so the view's other paint flags stay set.
            binding.tvProductPrice.paintFlags =
                binding.tvProductPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
            binding.tvProductPrice.setTextColor(ContextCompat.getColor(paramContext, R.color.textSectionGray))
            binding.tvDiscountPercentage.visible()
            binding.tvDiscountPrice.visible()
            binding.tvRsSymbol2.visible()
            binding.tvDiscountPrice.text = productData.discounted_price.toInt().toString()
            binding.tvDiscountPercentage.text = productData.discount_percentage.toInt().toString() + "% off"
        } else {
            // Clears the strike-through bit with AND of its inverse and resets colour and text
            // style, so a recycled holder does not keep the discounted look.
            binding.tvRsSymbol2.paintFlags = binding.tvProductPrice.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
            binding.tvProductPrice.paintFlags = binding.tvProductPrice.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
            binding.tvProductPrice.setTextColor(ContextCompat.getColor(paramContext, R.color.silver_black))
            binding.tvProductPrice.setTextAppearance(R.style.Title4)
            binding.tvRsSymbol.setTextAppearance(R.style.Title4)
            binding.tvDiscountPercentage.gone()
            binding.tvDiscountPrice.gone()
            binding.tvRsSymbol2.gone()
        }

        //Notify me
        binding.layoutAtc.rlNotifyMe.setOnClickListener {
            ProductListFragment.isEventRequired = false
            if (GlobalFunctions.isNetworkAvailable(paramContext)) {

                isNotifyClicked = true
                if (!SharedPrefsGetSet.getLoginStatus(paramContext)) {
                    // The context is cast to Activity here, so this path expects the holder to be
                    // built with an Activity context.
                    GlobalFunctions.notifyClicked(
                        paramContext as Activity, "plp",
                        productData.pr_id
                    )
                } else {
                    try {
                        val notifiedItemMsg =
                            GlobalFunctions.getNotifiedItemMsg(
                                paramContext,
                                productData.pr_id, EventBusConstants.LISTING_PAGE
                            )
                        updateViewToNotifyMeClicked(
                            notifiedItemMsg,
                            isNotifyClicked, binding, productData,
                            position, parentPosition
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // An empty listener still makes the notified view clickable, so it takes taps on it
        // instead of passing them on to the card's listener.
        binding.layoutAtc.rlNotifiedMeEnabled.setOnClickListener(View.OnClickListener {
        })

        // When stock is back and isItemAvailable is true for the id, the id is removed from the
        // stored notify-me list. The list is reloaded from preferences first, so the shared static
        // copy matches what is saved.
        if (productData.stock_units > 0 && GlobalFunctions.isItemAvailable(
                paramContext,
                productData.pr_id
            )
        ) {
            GlobalFunctions.notifyMeItemList = SharedPrefsGetSet.getNotifyMeItemList(
                "notify_me_items", paramContext
            )
            GlobalFunctions.notifyMeItemList.remove(productData.pr_id)
            SharedPrefsGetSet.saveNotifyMeItemList(
                GlobalFunctions.notifyMeItemList, paramContext
            )
        }

        // The listener object holds this bind's values and hands them to handleItemClick.
        binding.layoutAtc.tvAddtoCart.setOnClickListener(
            FnSProductItemItemViewHolderClickListener(this, position, data, productData, callbackFragment, callBacksCartUpdate, parentPosition, dataList)
        )

        // Both buttons are disabled and the count is replaced by the spinner until the next bind.
        // The offline path in increaseQty undoes this.
        binding.layoutAtc.tvIncreaseQuantity.setOnClickListener {
            ProductListFragment.isEventRequired = false
            binding.layoutAtc.tvReduceQuantity.setClickable(false)
            binding.layoutAtc.tvIncreaseQuantity.setClickable(false)

            binding.layoutAtc.pbLoading.visible()

            binding.layoutAtc.tvQuantity.gone()

            increaseQty(
                paramContext,
                parentPosition,
                data,
                productData,
                binding.layoutAtc.tvQuantity,
                callbackFragment,
                callBacksCartUpdate,
                position,
                dataList
            )
        }

        // Unlike increase, this only disables the buttons; decreaseQty shows the spinner only when
        // it actually changes the quantity.
        binding.layoutAtc.tvReduceQuantity.setOnClickListener {
            ProductListFragment.isEventRequired = false
            binding.layoutAtc.tvReduceQuantity.setClickable(false)
            binding.layoutAtc.tvIncreaseQuantity.setClickable(false)
            decreaseQty(
                paramContext,
                parentPosition,
                data,
                productData,
                binding.layoutAtc.tvQuantity,
                callbackFragment,
                callBacksCartUpdate,
                position,
                dataList
            )
        }

        // The card and the image container behave like the image tap: report positions when
        // possible, then open the product page.
        binding.cvProductCard.setOnClickListener {
            if (paramContext is FragmentActivity) {
                callBacksCartUpdate.clickedPosition(parentPosition)
                callBacksCartUpdate.fnsItemPosition(position)
            }
            openProductDetailPage(productData)
        }

        binding.rlImageVp.setOnClickListener {
            if (paramContext is FragmentActivity) {
                callBacksCartUpdate.clickedPosition(parentPosition)
                callBacksCartUpdate.fnsItemPosition(position)
            }
            openProductDetailPage(productData)
        }

        // Runs last because it overrides serves, description and gross-weight visibility set
        // earlier. The display weight replaces them only when the flag is on, fnsGrossWtExp is
        // "TEST" and both display fields are non-empty. Otherwise the display rows are hidden and
        // a valid description is shown again.
        if (plpViewModel.isGrossWeightEnable()) {
            if (productData.fnsGrossWtExp == "TEST" && !productData.displayWeight.isNullOrEmpty() && !productData.displayWeightMessage.isNullOrEmpty()) {
                binding.tvProductDisplayWt.visible()
                binding.tvProductDisplayWt.text =
                    productData.displayWeight
                binding.tvProductGrossWtDetails.visible()
                binding.tvProductGrossWtDetails.text =
                    " " + productData.displayWeightMessage
                binding.tvServes.gone()
                binding.tvProductDescription.gone()
                binding.tvProductGrossWt.gone()
            } else {
                binding.tvProductGrossWtDetails.gone()
                binding.tvProductDisplayWt.gone()
                if (GlobalFunctions.validateString(productData.usp_desc)) binding.tvProductDescription.visible()
            }
        } else {
            binding.tvProductGrossWtDetails.gone()
            binding.tvProductDisplayWt.gone()
            if (GlobalFunctions.validateString(productData.usp_desc)) binding.tvProductDescription.visible()
        }
    }

    /**
     * Any exception, including a failed cast when the context is not an AppCompatActivity, is
     * swallowed and no page opens. The Glide preload starts fetching the image before the detail
     * page asks for it. The category and sub-category values come from static fields on
     * ProductListFragment.
     */
    private fun openProductDetailPage(productData: FilteredProductData) {
        try {
            val activity = paramContext as AppCompatActivity
            val intent = Intent(activity, ProductDetails::class.java)
            val bundle = Bundle()
            bundle.putString("productId", productData.pr_id)
            bundle.putString("productImgUrl", productData.pr_image)

            Glide.with(binding.cvProductCard.context).load(
                productData.pr_image
            ).preload()
            bundle.putString("productTitle", productData.pr_name)
            bundle.putString("categoryId", ProductListFragment.parentCategoryIdEvent.toString())
            bundle.putString("categoryName", ProductListFragment.l0CategoryNameEvent)
            bundle.putString("impressionsource", "listingpage")
            bundle.putString("impsourceinfo", ProductListFragment.subCateIdEvent.toString())
            // Converts the holder's adapter position to 1-based; the first card sends "1".
            bundle.putString("impressionposition", (position + 1).toString())
            bundle.putString("hpwidgetid", "")
            bundle.putInt("isCombo", productData.is_combo)
            bundle.putString("rmid", productData.rmId)
            intent.putExtras(bundle)
            paramContext.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    //Notify me clicked view update
    private fun updateViewToNotifyMeClicked(
        notifiedItemMsg: String, isNotifyClicked: Boolean,
        holder: ItemProductFnsListingBinding, productsData: FilteredProductData,
        position: Int, parentPosition: Int
    ) {

        // holder is the same binding object that bind passes in, so mixing holder and binding here
        // changes the same views. The button area changes to the notified state, and the message
        // goes into both availability blocks in green.
        GlobalFunctions.viewVisible(holder.layoutAtc.rlNotifiedMeEnabled)
        GlobalFunctions.viewHidden(
            holder.layoutAtc.rlNotifyMe,
            binding.layoutAtc.rlAddReduceQty,
            binding.rlAvailabilityMessageBlock.ivBoltFlashIcon
        )
        GlobalFunctions.viewVisible(holder.layoutAtc.rlNotifiedMeEnabled, binding.tvSlotOosStatus)
        binding.tvSlotOosStatus.text = Html.fromHtml(productsData.next_available_by)
        binding.rlAvailabilityMessageBlock.tvAvailability.text = notifiedItemMsg
        binding.availabilityMessageBlockAboveATC.tvAvailability.text = notifiedItemMsg
        holder.rlAvailabilityMessageBlock.tvAvailability.setTextColor( paramContext.resources.getColor(R.color.green_discount))
        holder.availabilityMessageBlockAboveATC.tvAvailability.setTextColor( paramContext.resources.getColor(R.color.green_discount))

        // Reads the parameter, which shadows the field, then clears the field so a later bind or
        // call does not log again.
        if (isNotifyClicked) {
            //logEventNotifyMe
            val nm = NotifyMeItemDTO()
            nm.categoryId = categoryId
            nm.categoryName = categoryName
            nm.productId = productsData.pr_id
            nm.productName = productsData.pr_name
            nm.productPrice = productsData.base_price
            // The event carries hub_discount, not the discount percentage used for prices
            // elsewhere.
            nm.discount = productsData.hub_discount

            GlobalFunctions.logEventNotifyMeOOS(
                paramContext as Activity, nm,
                EventBusConstants.LISTING_PAGE, parentPosition, position
            )
            this.isNotifyClicked = false
        }
    }

    /**
     * bind passes the row index as position and the card index as horizontalPosition. The current
     * quantity comes from the view model, not the card, so a stale count on screen does not change
     * what is removed.
     */
    private fun decreaseQty(
        paramContext: Context?,
        position: Int,
        cartData: CartData,
        productData: FilteredProductData,
        tvQuantity: TextView,
        callbackFragment: ProductApiResponseInterface,
        callBacksCartUpdate: ProductsAdapterInterfaceListing,
        horizontalPosition: Int,
        dataList: DataFns
    ) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            // Reducing a product with add-ons closes the add-on panel and clears its data by
            // sending nulls.
            if (productData.hasAddOns) {
                iAddOnDataClickListener?.showAddOn(false)

                iAddOnDataClickListener?.sendAddOnBasicData(null)
                iAddOnDataClickListener?.sendAddonProductDetails(null)
            }
            val cartItem = plpViewModel.getCartItemById(cartData.productId)

            var cartQuantity = 0

            if (cartItem != null) {
                cartQuantity = cartItem.quantity
            }

            //bEvent used to push analytics for categoryId and categoryName
            if (paramContext is FragmentActivity) {
                // Reports the quantity as it was before this reduction, since the call comes
                // before the when below.
                callBacksCartUpdate.setDataForEvent(
                    cartId,
                    position,
                    cartQuantity,
                    cartData,
                    true,
                    "fns_product_list",
                    horizontalPosition,
                    dataList,
                    productData.hasAddOns,
                    GrossEventData(
                        productData.fnsGrossWtExp,
                        productData.weightAndPieceDetails?.value + " " + productData.weightAndPieceDetails?.unit,
                        productData?.weightAndPieceDetails?.displayWeight?.value
                    )
                )
            }
            // 0 means the view model has no such cart item, so only the buttons are re-enabled. 1
            // removes the product. Larger values decrement.
            when (cartQuantity) {
                0 -> {
                    binding.layoutAtc.tvReduceQuantity.setClickable(true)
                    binding.layoutAtc.tvIncreaseQuantity.setClickable(true)
                }
                1 -> {
                    binding.layoutAtc.pbLoading.visible()
                    binding.layoutAtc.tvReduceQuantity.visible()
                    binding.layoutAtc.tvIncreaseQuantity.visible()

                    binding.layoutAtc.tvQuantity.gone()
                    binding.layoutAtc.tvAddtoCart.gone()

                    // The total is read before removeProduct, so the GA event gets the total
                    // before the call and the total read again after it.
                    val cartTotalTemp = plpViewModel.getCartTotal().toString().toFloat()


                    // Removal goes both to the remove call and to the local cart update.
                    callBacksCartUpdate.removeProduct(
                        productData.pr_id, cartQuantity, cartId, "",
                        position
                    )
                    // for updating cart in background
                    callBacksCartUpdate.removeItemFromLocalCart(productData.pr_id)

                    AnalyticsGACleverTap.pushRemovedFromCartEvent(
                        paramContext, cartTotalTemp,
                        plpViewModel.getCartTotal().toString(), cartData, "ProductCatalog"
                    )
                    // In this branch the Firebase event gets 1, the quantity removed from.
                    AnalyticsFireBase.fireCartEvent(
                        "ProductRemovedFromCart",
                        cartData, cartQuantity
                    )

                    removeFromCartTriggersAnalytics(
                        position,
                        productData.merchandise_name,
                        productData.base_price
                    )
                }
                else -> {
                    binding.layoutAtc.pbLoading.visible()

                    binding.layoutAtc.tvQuantity.gone()

                    // For example 3 becomes 2. The number is written to tvQuantity at once, but
                    // that view stays hidden behind the spinner until the next bind.
                    cartQuantity -= 1
                    val cartTotalTemp = plpViewModel.getCartTotal().toString().toFloat()

                    // A decrement is sent as updateQuantity with action "remove", then to
                    // updateCart with the new count.
                    callBacksCartUpdate.updateQuantity(
                        cartId, productData.pr_id, cartQuantity,
                        "remove", position
                    )
                    callBacksCartUpdate.updateCart(
                        cartQuantity, cartData.productId,
                        cartData
                    )

                    tvQuantity.text = cartQuantity.toString()
                    AnalyticsGACleverTap.pushRemovedFromCartEvent(
                        paramContext, cartTotalTemp,
                        plpViewModel.getCartTotal().toString(), cartData, "ProductCatalog"
                    )
                    // Here the Firebase event gets the quantity after decrement, so a reduce from
                    // 3 reports 2.
                    AnalyticsFireBase.fireCartEvent(
                        "ProductRemovedFromCart",
                        cartData, cartQuantity
                    )

                    removeFromCartTriggersAnalytics(
                        position,
                        productData.merchandise_name,
                        productData.base_price
                    )
                }
            }

            // a quantity of 0 is only possible when nothing was removed
            if (cartQuantity != 0) {
                var productPrice = 0F

                if (cartData.discount > 0) {
                    // With basePrice 200 and discount 25: 200 - (25 / 100 * 200) = 150.
                    productPrice = cartData.basePrice - ((cartData.discount / 100) * cartData.basePrice)
                } else {
                    productPrice = cartData.basePrice
                }

                val productId: String = cartData.productId
                val productName: String = cartData.productName
                val categoryName: String = cartData.categoryName
                // Holds the quantity after this change in the decrement branch (3 becomes 2 gives
                // 2) and 1 in the remove branch.
                val prevQuantity: Int = cartQuantity

                AnaFire.removeFromCart(
                    EventBusAddToProduct(
                        productId, productName, categoryName,
                        productPrice, prevQuantity
                    )
                )
            }
        } else {
            // Offline: the reduce tap showed no spinner, so only the buttons are re-enabled before
            // the popup.
            binding.layoutAtc.tvReduceQuantity.setClickable(true)
            binding.layoutAtc.tvIncreaseQuantity.setClickable(true)
            PopupDialogs.noInternetPopup(paramContext)
        }
    }

    /**
     * Shows the add-on panel only when multiple add-ons are enabled in preferences. The new
     * quantity is the view model's current quantity plus one; a product not in the cart goes from
     * 0 to 1.
     */
    private fun increaseQty(
        paramContext: Context?,
        position: Int,
        cartData: CartData,
        productData: FilteredProductData,
        tvQuantity: TextView,
        callbackFragment: ProductApiResponseInterface,
        callBacksCartUpdate: ProductsAdapterInterfaceListing,
        horizontalPosition: Int,
        dataList: DataFns
    ) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            if (SharedPrefsGetSet.isAddOnMultipleEnable(paramContext)) {
                iAddOnDataClickListener?.showAddOn(true)
            } else {
                iAddOnDataClickListener?.showAddOn(false)
            }
            val cartItem = plpViewModel.getCartItemById(cartData.productId)
            var cartQuantity = 0
            if (cartItem != null) {
                cartQuantity = cartItem.quantity
            }

            itemPosition = position
            if (categoryName.isNotEmpty()) {
                cartData.categoryName = categoryName
            }

            // These two calls must come before addToCart, which reads cartDataMain and
            // tvQuantityMain.
            setCartData(cartData)
            setTvQuantity(tvQuantity)
            addToCart(
                cartQuantity + 1,
                callBacksCartUpdate,
                productData,
                position,
                horizontalPosition,
                dataList
            )
        } else {
            // Offline: undoes the increase tap's spinner and disabled buttons, so the stepper is
            // usable again.
            binding.layoutAtc.pbLoading.gone()
            binding.layoutAtc.tvQuantity.visible()
            binding.layoutAtc.tvReduceQuantity.setClickable(true)
            binding.layoutAtc.tvIncreaseQuantity.setClickable(true)
            PopupDialogs.noInternetPopup(paramContext)
        }
    }

    /**
     * Reached from handleItemClick after it has checked isConnected(); this checks
     * GlobalFunctions.isNetworkAvailable again. Unlike increaseQty, it shows the add-on panel
     * without reading the preference.
     */
    private fun addToCartClicked(
        paramContext: Context?,
        position: Int,
        cartData: CartData,
        productData: FilteredProductData,
        tvQuantity: TextView,
        callbackFragment: ProductApiResponseInterface,
        callBacksCartUpdate: ProductsAdapterInterfaceListing,
        horizontalPosition: Int,
        dataList: DataFns
    ) {
        if (GlobalFunctions.isNetworkAvailable(paramContext)) {
            iAddOnDataClickListener?.showAddOn(true)
            val cartItem = plpViewModel.getCartItemById(cartData.productId)
            var cartQuantity = 0

            if (cartItem != null) {
                cartQuantity = cartItem.quantity
            }

            itemPosition = position
            if (categoryName.isNotEmpty()) {
                cartData.categoryName = categoryName
            }
            setCartData(cartData)
            setTvQuantity(tvQuantity)
            addToCart(
                cartQuantity + 1,
                callBacksCartUpdate,
                productData,
                position,
                horizontalPosition,
                dataList
            )
        } else {
            PopupDialogs.noInternetPopup(paramContext)
        }
    }

    /**
     * quantity is the new count. The add-on data, analytics and callbacks all use the cartDataMain
     * and tvQuantityMain set just before. cartValue is refreshed here, so the next add's analytics
     * see this call's resulting total.
     */
    private fun addToCart(
        quantity: Int,
        callBacksCartUpdate: ProductsAdapterInterfaceListing,
        productData: FilteredProductData,
        position: Int,
        horizontalPosition: Int,
        dataList: DataFns
    ) {
        if (productData.hasAddOns) {
            // A null fnsGrossWtExp is sent as "CONTROL". The quantity in the add-on data is the
            // new count.
            iAddOnDataClickListener?.sendAddOnBasicData(
                AddOnsBasicData(
                    productData.pr_id, productData.pr_name,
                    productData.gross_wt, productData.images, productData.stock_units,
                    productData.next_available_by, productData.slot_available,
                    productData.deliveryType,
                    productData.weightAndPieceDetails,
                    productData.no_of_pcs, productData.serves,
                    productData.pieces, productData.net_wt, quantity,
                    productData.base_price, productData.base_disc,
                    ProductListFragment.subCateIdEvent.toString(),
                    ProductListFragment.l0CategoryNameEvent!!, productData.fnsGrossWtExp ?: "CONTROL"
                )
            )
            iAddOnDataClickListener?.sendAddonProductDetails(convertFilteredProduct(productData))
        } else {
            // Products without add-ons clear any add-on data and close the panel.
            iAddOnDataClickListener?.sendAddOnBasicData(null)
            iAddOnDataClickListener?.showAddOn(false)
        }
        //push addtocart analytics event
        AnalyticsGACleverTap.pushAddedToCartEventWithFilters(
            paramContext,
            cartValue,
            plpViewModel.getCartTotal().toString(),
            cartDataMain,
            quantity,
            "ProductCatalog",
            false,
            ProductListFragment.filterAttributeNameEvent,
            ProductListFragment.filterAttributeIdEvent,
            ProductListFragment.filterSubAttributeNameEvent,
            ProductListFragment.filterSubAttributeIdEvent
        )
        AnalyticsGACleverTap.sendProductAddedToCarteventWithFilters(
            paramContext,
            cartValue, plpViewModel.getCartTotal().toString(),
            cartDataMain, quantity, "plp", "main", false,
            categoryName,
            false,
            ProductListFragment.filterAttributeNameEvent, ProductListFragment.filterAttributeIdEvent,
            ProductListFragment.filterSubAttributeNameEvent, ProductListFragment.filterSubAttributeIdEvent
        )
        //bEvent used to push analytics for categoryId and categoryName
        if (paramContext is FragmentActivity) {
            callBacksCartUpdate.setDataForEvent(
                cartId, position, quantity, cartDataMain, true,
                "fns_product_list", horizontalPosition, dataList, productData.hasAddOns,
                GrossEventData(
                    productData.fnsGrossWtExp,
                    productData.weightAndPieceDetails?.value + " " + productData.weightAndPieceDetails?.unit,
                    productData?.weightAndPieceDetails?.displayWeight?.value
                )
            )
        }
        cartValue =
            if (plpViewModel.getCartTotal()
                    .toString().toFloat() == 0.toFloat()
            ) {
                if (cartDataMain.discount > 0) {
                    cartDataMain.basePrice - ((cartDataMain.discount / 100) * cartDataMain.basePrice)

                } else {
                    cartDataMain.basePrice
                }
            } else {
                plpViewModel.getCartTotal().toString().toFloat()
            }
        // The new count goes to updateCart and then to updateQuantity, with an empty action
        // string; decreaseQty sends "remove".
        callBacksCartUpdate.updateCart(quantity, cartDataMain.productId, cartDataMain)
        callBacksCartUpdate.updateQuantity(
            cartId, cartDataMain.productId, quantity,
            "", position
        )
        tvQuantityMain?.text = quantity.toString()
        // Stored after the cart callbacks, for the next addToCart on this holder.
        cartValue = plpViewModel.getCartTotal()
            .toString().toFloat()
        AnalyticsFireBase.fireCartEvent(
            "ProductAddedToCart",
            cartDataMain, quantity
        )
        // itemPosition was set from the row index by the caller, so the GA label shows the row
        // position plus one.
        addToCartTriggersAnalytics(
            itemPosition,
            productData.merchandise_name,
            productData.base_price
        )

        AnalyticsFireBase.facebookEventAddToCart(cartDataMain)

        var productPrice = 0F
        // Same price formula as in decreaseQty: 200 at 25 percent gives 150.
        productPrice = if (cartDataMain.discount > 0) {
            cartDataMain.basePrice - ((cartDataMain.discount / 100) * cartDataMain.basePrice)
        } else {
            cartDataMain.basePrice
        }

        val productId: String = cartDataMain.productId
        val productName: String = cartDataMain.productName
        val categoryName: String = cartDataMain.categoryName
        // Despite its name, this is the new quantity after the add.
        val prevQuantity: Int = quantity

        AnaFire.addToCart(
            EventBusAddToProduct(
                productId, productName, categoryName,
                productPrice, prevQuantity
            ),
            "category_browse"
        )
    }

    fun setPosition(pos: Int) {
        itemPosition = pos
    }

    fun setCartData(cartData: CartData) {
        cartDataMain = cartData
    }

    fun setTvQuantity(tvQuantity: TextView) {
        tvQuantityMain = tvQuantity
    }

    /**
     * For position 2, name "Prawns" and price 149.5, this sends the label "Prawns - Pos:3" and the
     * value "150".
     */
    private fun removeFromCartTriggersAnalytics(
        itemPosition: Int,
        merchandiseName: String,
        basePrice: Float
    ) {
        AnalyticsGACleverTap.setGAEvent(
            "Cart", "ProductRemovedFromCart",
            merchandiseName + " - Pos:" + (itemPosition + 1), basePrice.roundToInt().toString()
        )
    }

    /**
     * The action is the category name followed by "CategoryPageAddedToCart"; with an empty name,
     * only the suffix remains.
     */
    private fun addToCartTriggersAnalytics(
        itemPosition: Int,
        merchandiseName: String,
        basePrice: Float
    ) {
        AnalyticsGACleverTap.setGAEvent(
            "Cart", categoryName + "CategoryPageAddedToCart",
            merchandiseName + " - Pos:" + (itemPosition + 1), basePrice.roundToInt().toString()
        )
    }

    /**
     * Restores the standard layout: price row, dotted background and the availability block under
     * it are shown. The above-ATC availability block and all Infiniti layouts are hidden.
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
     * isInfinitiAddedToCart receives the eligibility flag from bind. The V2 layouts and the dotted
     * background are hidden, the standard price row is made invisible, which keeps its space, and
     * the V1 card is shown with its prices and a running shimmer.
     */
    private fun populateInfinitiV1(
        isInfinitiAddedToCart: Boolean,
        data: FilteredProductData,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?
    ) {
        binding.availabilityMessageBlockAboveATC.root.visible()

        binding.plpInfinitiLayoutV2AddedState.root.gone()
        binding.plpInfinitiLayoutV2NonAddedState.root.gone()
        binding.plpPriceLayoutV2.root.gone()

        binding.llDottedBack.gone()

        binding.linearLayout.invisible()

        binding.plpInfinitiLayoutV1.root.visible()


        // All three prices are truncated by toInt before formatting, so 299.9 shows as 299.
        populateProductPrice(
            binding.plpInfinitiLayoutV1.tvProductPrice, binding.plpInfinitiLayoutV1.tvDiscountPrice,
            binding.plpInfinitiLayoutV1.tvDiscountPercentage, data.base_price.toInt(),
            data.discounted_price.toInt(), data.discount_percentage.toInt()
        )

        binding.plpInfinitiLayoutV1.tvRegularPriceLabel.text =
            binding.plpInfinitiLayoutV1.root.context.getString(R.string.regular_price)

        // The icon URL is found by usage name; with no match the empty string is passed to load.
        binding.plpInfinitiLayoutV1.ivInfinitiIcon.load(
            getInfinitiIcon(
                infinitiDetailsPlp?.infinitiIcons,
                "infiniti_icon"
            )
        )

        binding.plpInfinitiLayoutV1.shimmerLayout.startShimmer()


        // Both states show the effective price after R.string.rs. Only the in-cart state shows the
        // cashback line, with its placeholder filled in. Only the other state shows the lock and
        // chevron icons.
        if (isInfinitiAddedToCart) {

            binding.plpInfinitiLayoutV1.tvInfinitiPriceLabel.text =
                infinitiCardTextData?.infinitiInCartPrefix
                    ?: ""

            binding.plpInfinitiLayoutV1.tvInfinitiPrice.setText(
               binding.root.context.resources.getString(R.string.rs) +  data.effectivePrice.toInt()
            )
            // The cashback amount is truncated, so 40.8 fills the placeholder with 40.
            binding.plpInfinitiLayoutV1.tvCashback.text =
                extractString(
                    infinitiCardTextData?.infinitiInCartSubtext ?: "",
                    data.cashbackAmount.toInt()
                )

            binding.plpInfinitiLayoutV1.tvCashback.visible()
            binding.plpInfinitiLayoutV1.ivLockIcon.gone()
            binding.plpInfinitiLayoutV1.ivChevronIcon.gone()
        } else {
            // in cart false
            binding.plpInfinitiLayoutV1.tvInfinitiPriceLabel.text =
                infinitiCardTextData?.infinitiNotInCartPrefix
                    ?: ""
            binding.plpInfinitiLayoutV1.tvInfinitiPrice.setText(
                binding.root.context.resources.getString(R.string.rs)+ data.effectivePrice.toInt()
            )
            binding.plpInfinitiLayoutV1.tvCashback.gone()
            binding.plpInfinitiLayoutV1.ivLockIcon.load(
                getInfinitiIcon(
                    infinitiDetailsPlp?.infinitiIcons,
                    "lock_icon"
                )
            )
            binding.plpInfinitiLayoutV1.ivChevronIcon.load(
                getInfinitiIcon(
                    infinitiDetailsPlp?.infinitiIcons,
                    "chevron_cream_bg_icon"
                )
            )
            binding.plpInfinitiLayoutV1.ivLockIcon.visible()
            binding.plpInfinitiLayoutV1.ivChevronIcon.visible()
        }
    }

    /**
     * With discountPercentage 20, base 300 and discounted 240, the views show the struck base, the
     * discounted price and "20% off". With 0, only the discounted view shows, holding the base
     * price. The strike flag is built from the main card price view's flags.
     */
    private fun populateProductPrice(
        tvProductPrice: TextView,
        tvDiscountPrice: TextView,
        tvDiscountPercentage: TextView,
        basePrice: Int,
        discountedPrice: Int,
        discountPercentage: Int
    ) {
        if (discountPercentage > 0) {
            tvProductPrice.paintFlags =
                binding.tvProductPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
            tvProductPrice.text = binding.root.context.resources.getString(R.string.rs) +  basePrice
            tvDiscountPrice.text =  binding.root.context.resources.getString(R.string.rs) +  discountedPrice
            tvDiscountPercentage.text = discountPercentage.toString() + "% off"
            tvProductPrice.visible()
            tvDiscountPercentage.visible()
        } else {
            tvDiscountPrice.text = binding.root.context.resources.getString(R.string.rs) +  basePrice
            tvProductPrice.gone()
            tvDiscountPercentage.gone()
        }
        tvDiscountPrice.visible()
    }

    /**
     * Replaces every "xxx"; "Get xxx back" with 40 gives "Get 40 back", and text without the
     * placeholder comes back unchanged.
     */
    private fun extractString(inputString: String, value: Int): String {
        return inputString.replace("xxx", value.toString())
    }


    /**
     * Returns the first non-null configured entry whose name (null read as "") equals variantName.
     * When the list is empty or nothing matches, it sets infinitiVariant to BASE and returns null,
     * which makes the in-stock branch use the default layout.
     */
    fun getInfinitiTextsConfig(variantName: String): BFFFIlterModel2.PLPInfinitiCardTextVariant? {

        val infinitiVariantTextData =
            OnboardConstant.plpInfinitiVariantTextData
                ?: arrayListOf<BFFFIlterModel2.PLPInfinitiCardTextVariant>()

        if (infinitiVariantTextData.isNotEmpty()) {
            // checking control default case by config
            val infinitiTextData =
                infinitiVariantTextData.find { it != null && (it.name ?: "") == variantName }
            if (infinitiTextData == null) {
                infinitiVariant = PLPInfinitiVariant.BASE
            } else {
                return infinitiTextData
            }
        } else {
            infinitiVariant = PLPInfinitiVariant.BASE
        }
        return null
    }

    /**
     * Returns the URL of the first item whose usage (null read as "") equals infinitiIconUsage, or
     * "" for a null item URL. A null list or no match gives "".
     */
    private fun getInfinitiIcon(
        infinitiIcons: ArrayList<BFFFIlterModel2.Data.InfinitiDetailsPlp.InfinitiIcons?>?,
        infinitiIconUsage: String
    ): String {

        var infinitiIconUrl: String = ""

        if (infinitiIcons != null) {
            infinitiIcons.forEach { item ->
                if ((item?.usage ?: "") == infinitiIconUsage) {
                    infinitiIconUrl = item?.url ?: ""
                    return infinitiIconUrl
                }
            }
        }

        return infinitiIconUrl
    }

    /**
     * The static entry point that the add-to-cart listener class calls with the holder it belongs
     * to.
     */
    companion object {
        /**
         * Add-to-cart tap, handed on by FnSProductItemItemViewHolderClickListener with the values of the
         * bind that set it.
         */
        fun handleItemClick(
            holder: FnSProductItemItemViewHolder,
            position: Int,
            data: CartData,
            productData: FilteredProductData,
            callbackFragment: ProductApiResponseInterface,
            callBacksCartUpdate: ProductsAdapterInterfaceListing,
            parentPosition: Int,
            dataList: DataFns,
            view: View?
        ) = with(holder) {
                // The add button is hidden and the stepper shows with a spinner and disabled
                // buttons before the cart call. Offline, only noInternetError is called and the
                // views stay as they are.
                if (isConnected()) {
                    ProductListFragment.isEventRequired = false
                    binding.layoutAtc.tvReduceQuantity.setClickable(false)
                    binding.layoutAtc.tvIncreaseQuantity.setClickable(false)

                    binding.layoutAtc.pbLoading.visible()
                    binding.layoutAtc.tvReduceQuantity.visible()
                    binding.layoutAtc.tvIncreaseQuantity.visible()

                    binding.layoutAtc.tvQuantity.gone()
                    binding.layoutAtc.tvAddtoCart.gone()

                    // Like the stepper taps, the row index goes in as position and the card index
                    // as horizontalPosition.
                    addToCartClicked(
                        paramContext,
                        parentPosition,
                        data,
                        productData,
                        binding.layoutAtc.tvQuantity,
                        callbackFragment,
                        callBacksCartUpdate,
                        position,
                        dataList
                    )
                } else {
                    callBacksCartUpdate.noInternetError()
                }
        }
    }
}
