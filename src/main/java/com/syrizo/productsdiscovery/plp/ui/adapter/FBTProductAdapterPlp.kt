/*
 * Renders a list of product cards for a frequently-bought or add-on strip, each with price,
 * weight, availability and an add-to-cart stepper. For each card it reads the product's stored
 * cart line from the local cart database to choose between the add button and the quantity
 * stepper. Add and increase clicks first store the clicked card's CartData, position and quantity
 * view in adapter fields. They then call addToCart, which reports the change to the host callback
 * and fires analytics. Impressions are sent as cards attach, gated by isEventRequired, which cart
 * clicks clear and scrolling sets again. An experiment variant and text config, resolved on every
 * bind, decide whether populateView shows the default layout or the alternate price layout.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.activity.ProductsTabActivity
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.databinding.FbtProductListSlice2Binding
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.room.data.CartDBRepository
import com.syrizo.global.room.data.CartDBRepositoryImpl
import com.syrizo.global.room.data.DatabaseInst
import com.syrizo.global.util.DebouncedOnClickListener
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.product.ProductWidgetListener
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.JvmField

/**
 * The implementationObject is cast to both ProductsAdapterInterfaceListing and
 * ProductApiResponseInterface in init, so the host must implement both or construction throws
 * ClassCastException. The products list is copied into a new ArrayList, so later changes to the
 * caller's list do not reach this adapter.
 */
class FBTProductAdapterPlp(
    internal val mContext: Context, implementationObject: Any,
    products: List<Product_details>,
    isFromPdp: Boolean,
    isFromHomePage: Boolean, isFromHomeListing: Boolean, paramCategoryId: String, mPos: Int,
    internal val productWidgetListener: ProductWidgetListener? = null,
    internal val widgetData: WidgetData? = null, private val parentPosition: Int, private val pId: String = "",
    val infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
    val experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp?,
    private val isSuperExpressEnabled: Boolean = false,
    private val isGrossWeightExpEnabled: Boolean = false
    ) :
    RecyclerView.Adapter<FBTProductAdapterPlp.FBTViewHolder>() {
    private val TAG = FBTProductAdapterPlp::class.java.simpleName
    /**
     * Holds the CartData of the card whose add or increase button was last tapped. addToCart
     * dereferences it with !!, so setCartData must run before every addToCart call.
     */
    internal var cartData: CartData? = null

    /**
     * The quantity label of the card last tapped; addToCart writes the new quantity into it, so
     * setTvQuantity must run first.
     */
    private var tvQuantityFBT: TextView? = null
    /**
     * Holds the cart total passed as the "before" value of the added-to-cart event; addToCart
     * replaces it with the repository total once that event is sent.
     */
    private var cartValue = 0f
    /**
     * When false, onViewAttachedToWindow sends no impression. The cart buttons set it to false so
     * that cards re-attached after a cart change are not counted again. Any scroll sets it back to
     * true.
     */
    var isEventRequired = true
    /**
     * Scratch text for the serves label, rebuilt on each bind that shows it.
     */
    private var serves = ""
    var calledBefore = false
    /**
     * Recomputed at the start of every bind; getInfinitiTextsConfig can overwrite it with BASE
     * when no text config matches the experiment variant.
     */
    private var infinitiVariant: PLPInfinitiVariant? = null
    private var infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant? = null

    /**
     * Always assigned in init, so the !! uses below cannot fail on null.
     */
    private val products: ArrayList<Product_details>?
    internal val callback: ProductsAdapterInterfaceListing
    /**
     * The same host object as callback, cast to a second interface.
     */
    private val callbackActivity: ProductApiResponseInterface
    /**
     * Zeroes the card elevation during bind and selects the "fbt_pdp" analytics label on removal.
     */
    var isFromPdp: Boolean

    /**
     * This flag and isFromListingPage pick the page-source values written to AppData when a card
     * is opened.
     */
    var isFromHomePage: Boolean
    var isFromListingPage: Boolean

    /**
     * Used as the impression category and, for FBT widgets or when pId is empty, as the impression
     * source info.
     */
    var categoryId = ""

    /**
     * Read once from shared prefs at construction and passed to every updateQuantity and
     * removeProduct call, so this adapter does not pick up a cart id changed later.
     */
    private val cartId: String
    /**
     * Wraps the cart DAO of the singleton database. It is queried synchronously inside bind and
     * click handlers for a product's stored line and for the cart total.
     */
    internal var cartDBRepository: CartDBRepository? = null
    /**
     * Adapter position of the card last tapped; addToCart uses it to report the event position and
     * to read that product's gross-weight data.
     */
    internal var position = 0
    /**
     * Computed once in init and applied to every card, so all cards in one list share a width.
     */
    private var cardWidth = 0

    /**
     * Passed unchanged to updateQuantity and removeProduct so the host can tell which parent row
     * the change came from.
     */
    var mainePos = 0

    /**
     * Fills all the derived fields from the constructor arguments before any bind can run.
     */
    init {
        isEventRequired = true
        serves = ""
        this.products = ArrayList(products)
        cartDBRepository = CartDBRepositoryImpl(
            DatabaseInst.provideSingletonDataBase(mContext).cartDao(),
        )
        cartId = SharedPrefsGetSet.getCartId(mContext)

        // Both casts below target the same host object; a host missing either interface fails here
        // rather than on the first click.
        callback = implementationObject as ProductsAdapterInterfaceListing
        this.isFromPdp = isFromPdp
        callbackActivity = implementationObject as ProductApiResponseInterface
        this.isFromHomePage = isFromHomePage
        isFromListingPage = isFromHomeListing
        categoryId = paramCategoryId
        mainePos = mPos

        // Reads the screen width in pixels from the window's default display; only the card width
        // below depends on it.
        val displayMetrics = DisplayMetrics()
        (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        val screenWidth = displayMetrics.widthPixels
        // Stable ids here are positions (see getItemId), so an id follows the slot, not the
        // product in it.
        setHasStableIds(true)
        // Uses integer division by 100, so the percentage is taken from the floored hundredth of
        // the width. For a 1080 px screen, 1080/100 = 10: several cards on the home page get 1080
        // - 10*12 = 960, several cards elsewhere get 1080 - 10*24 = 840, and a single card gets
        // 1080 - 10*9 = 990.
        cardWidth = if (products.size > 1) {

            screenWidth -
                    screenWidth / 100 * if (isFromHomePage){12}else{24}

        } else {
            screenWidth - screenWidth / 100 * 9
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FBTViewHolder {
        LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.fbt_product_list_slice_2, viewGroup, false) as ViewGroup
        // Inflated without attaching to the parent, because RecyclerView adds the item view
        // itself.
        val binding = FbtProductListSlice2Binding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return FBTViewHolder(binding)
    }

    /**
     * Sends one impression for the card's product each time its holder attaches, unless a cart
     * click has just cleared isEventRequired. It uses the holder's current binding position, not
     * the position it was bound at.
     */
    override fun onViewAttachedToWindow(holder: FBTViewHolder) {
        if (isEventRequired) {
            if (products != null && products.size > 0) {
                val productResponse = products[holder.bindingAdapterPosition]
                sentDataToSegment(productResponse, holder.bindingAdapterPosition)
            }
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Any scroll, in either direction and of any size, re-enables impressions for cards attaching
     * afterwards.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            isEventRequired = true
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * The listener is added here and removed in onDetachedFromRecyclerView, so it is registered
     * only while this adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(scrollListener)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Has two reporting paths. With a widget listener, the product is stamped with the widget id
     * and parent position and handed to onItemVisible. Otherwise an impression object is built and
     * sent to AnalyticsManager with 1-based positions, e.g. position 0 is reported as "1".
     */
    private fun sentDataToSegment(productResponse: Product_details, position: Int) {
        try {
            if (productWidgetListener != null) {
                productResponse.widgetId = widgetData?.id ?: ""
                productResponse.widgetPosition = parentPosition
                productWidgetListener.onItemVisible(productResponse, position)
            } else {
                val productImpressionDTSO = ProductImpressionDTSO()
                productImpressionDTSO.impressionPosition = "${position + 1}"
                if (!TextUtils.isEmpty(categoryId)) {
                    productImpressionDTSO.categoryId = categoryId
                }
                productImpressionDTSO.productId = productResponse.id
                productImpressionDTSO.productName = productResponse.name
                productImpressionDTSO.productPrice = productResponse.base_price.toString()
                productImpressionDTSO.discountedPrice = productResponse.price_after_discount.toString()
                // When slot_available is 2, the slot's custom message is reported as availability;
                // otherwise next_available_by is. Html.fromHtml turns the markup into plain text.
                if (productResponse.slot_available == 2) {
                    productImpressionDTSO.availability = Html.fromHtml(
                        productResponse.slot_custom_message.toString()
                    ).toString()
                } else {
                    productImpressionDTSO.availability = Html.fromHtml(
                        productResponse.next_available_by.toString()
                    ).toString()
                }
                // Source and source info by case: an "FBT" widget gives "frequentlybought" with
                // categoryId; any other widget gives "addon" with the widget id, or "" if it has
                // none; no widget gives the FBT-items constant with pId, falling back to
                // categoryId when pId is empty.
                val id = if (widgetData != null) {
                    productImpressionDTSO.impressionSource =
                        if (widgetData.type != null && widgetData.type == "FBT") "frequentlybought" else "addon"
                    if (widgetData.type != null && widgetData.type == "FBT") categoryId else widgetData.id ?: ""
                } else {
                    productImpressionDTSO.impressionSource =
                        AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_FBT_ITEMS
                    if (pId.isNotEmpty()) pId else categoryId
                }
                productImpressionDTSO.impressionSourceInfo = id
                productImpressionDTSO.secondaryPosition = "${position + 1}"
                // The key is the source info followed by the product id, recorded in a static
                // collection on ProductsActivity shared across screens. The impression call below
                // runs whether or not the key was already recorded.
                if (!ProductsActivity.pushImpArraySentFBT
                        .contains(
                            "${productImpressionDTSO.impressionSourceInfo}${productImpressionDTSO.productId}"
                        )
                ) ProductsActivity.pushImpArraySentFBT
                    .add("${productImpressionDTSO.impressionSourceInfo}${productImpressionDTSO.productId}")
                AnalyticsManager.productImpressionMade(productImpressionDTSO)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The holder is marked non-recyclable, and each position has its own view type (see
     * getItemViewType). Together these keep a bound holder from being reused for another product.
     */
    override fun onBindViewHolder(holder: FBTViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        // The variant must be resolved before the text config, because getInfinitiTextsConfig
        // resets infinitiVariant to BASE when no entry matches the variant name.
        infinitiVariant = getInfinitiVariant(experimentDetailsPlp?.experimentType)
        infinitiCardTextData = getInfinitiTextsConfig(experimentDetailsPlp?.variant?: "")
        holder.card_view!!.layoutParams.width = cardWidth
        if (isFromPdp) {
            holder.card_view!!.cardElevation = 0f
        }

        // This bind-local CartData is captured by the click listeners below. Its quantity reflects
        // the database only as of this bind.
        val product_details: Product_details = products!![position]
        val data = CartData()
        holder.tvProductName!!.text = Html.fromHtml(product_details.merchandise_name)
        if (product_details.image!= null && product_details.image!!.isNotEmpty()) {

                Glide.with(mContext).load(product_details.image).into(holder.ivProductImage!!)

        }
        // Math.round rounds half up to a Long, e.g. a base price of 249.5 shows as "250".
        holder.tvProductPrice!!.text = Math.round(product_details.base_price).toString()
        // With any discount, the base price and its second currency symbol are struck through and
        // greyed, and the rounded discounted price and percentage are shown, e.g. 20.4 shows as
        // "20% off". Assigning paintFlags replaces all flags with strike-through only.
        if (product_details.discount_percentage > 0) {
            holder.tvRsSymbol2?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.tvProductPrice?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.tvDiscountPrice?.text = Math.round(product_details.discounted_price).toString()
            holder.tvProductPrice?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.textSectionGray
                )
            )
            holder.tvDiscountPercentage?.text =
                "${Math.round(product_details.discount_percentage)}% off"
            GlobalFunctions.viewVisible(holder.tvDiscountPrice, holder.tvRsSymbol)
        } else {
            // Without a discount, flags are cleared to 0 and both labels are recoloured. The
            // discounted price and its symbol are hidden, but the percentage label is left as is.
            holder.tvRsSymbol2?.paintFlags = 0
            holder.tvProductPrice?.paintFlags = 0
            holder.tvProductPrice?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.silver_black
                )
            )
            holder.tvRsSymbol2?.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.silver_black
                )
            )
            GlobalFunctions.viewHidden(holder.tvDiscountPrice, holder.tvRsSymbol)
        }

        // If a product field throws NullPointerException, the fields after it keep their defaults
        // and the bind continues.
        try {
            data.productId = product_details.id
            data.productName = product_details.merchandise_name
            data.image = product_details.image
            data.basePrice = product_details.base_price.toFloat()
            data.quantity = 0
            data.stock = product_details.stock_units
            data.hubId = SharedPrefsGetSet.getHubId(mContext)
            data.availabilityMessage = product_details.next_available_by
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // Hides the loader; a loader shown by a click is hidden again only when the card is bound
        // again.
        holder.pbLoading?.gone()


        // A stored cart line shows the stepper with the stored quantity and hides the add button;
        // no stored line shows the add button and hides the stepper and loader. A null product id
        // skips both branches, and lookup errors are printed and ignored.
        try {
            if (product_details.id != null) {
                var cartData: CartData? = null

                cartData =
                    cartDBRepository?.getCartDataById(product_details.id)

                if (cartData != null) {
                    holder.tvReduceQuantityFBT?.isClickable = true
                    holder.tvIncreaseQuantityFBT?.isClickable = true

                    data.quantity=cartData.quantity
                    holder.tvQuantityFBT!!.text = cartData.quantity.toString()
                    GlobalFunctions.viewVisible(
                        holder.tvIncreaseQuantityFBT, holder.tvReduceQuantityFBT,
                        holder.tvQuantityFBT
                    )
                    GlobalFunctions.viewHidden(holder.tvAddtoCartFBT)
                } else {
                    data.quantity=0
                    holder.tvQuantityFBT!!.text = "0"
                    GlobalFunctions.viewVisible(holder.tvAddtoCartFBT)
                    GlobalFunctions.viewHidden(
                        holder.tvQuantityFBT, holder.tvIncreaseQuantityFBT,
                        holder.tvReduceQuantityFBT, holder.pbLoading
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The availability text is written into both blocks; populateView later decides which
        // block is visible.
        holder.tvAvailability?.text = Html.fromHtml(
            product_details.next_available_by
        )
        holder.tvAvailabilityAbove?.text = Html.fromHtml(
            product_details.next_available_by
        )

        // The super-express icon is shown only when that feature flag is on and the product is
        // SUPER_EXPRESS (case-insensitive). Otherwise EXPRESS delivery shows the same two icons.
        // The icon image is loaded only when the product has one; otherwise the views become
        // visible with whatever image they already hold.
        if (isSuperExpressEnabled && product_details.express_type.equals( "SUPER_EXPRESS", ignoreCase = true)) {
            holder.ivBoltFlashIcon?.visible()
            holder.ivBoltFlashIconAbove?.visible()
            product_details.icon?.let {
                holder.ivBoltFlashIcon?.load(it)
            }
            product_details.icon?.let {
                holder.ivBoltFlashIconAbove?.load(it)
            }
        } else if (product_details.delivery_type.equals("EXPRESS", ignoreCase = true)) {
            holder.ivBoltFlashIcon?.visible()
            holder.ivBoltFlashIconAbove?.visible()
            product_details.icon?.let {
                holder.ivBoltFlashIcon?.load(it)
            }
            product_details.icon?.let {
                holder.ivBoltFlashIconAbove?.load(it)
            }
        } else {
            holder.ivBoltFlashIcon?.gone()
            holder.ivBoltFlashIconAbove?.gone()
        }


        // The weight is hidden if either unit or value is null or empty. In the gross-weight test,
        // a product flagged "TEST" with a non-empty display weight shows that display value alone.
        // Otherwise value and unit are trimmed and joined, e.g. " 500 " and "g" give "500 g".
        if (product_details.weightAndPieceDetails?.unit.isNullOrEmpty() || product_details.weightAndPieceDetails?.value.isNullOrEmpty()) {
            holder.tvWeight?.gone()
        } else {
            if (isGrossWeightExpEnabled && product_details.fnsGrossWtExp == "TEST" && !product_details.weightAndPieceDetails.displayWeight?.value.isNullOrEmpty()) {
                holder.tvWeight?.text = product_details.weightAndPieceDetails.displayWeight?.value?.trim()
            }else {
                holder.tvWeight?.text =
                    "${product_details.weightAndPieceDetails?.value?.trim()} ${product_details.weightAndPieceDetails?.unit?.trim()}"
            }
            holder.tvWeight?.visible()
        }

        // Must run after the weight step, because the "| " separator depends on the weight label
        // being visible, e.g. "| 4 Pieces" after a weight, or "4 Pieces" without one.
        if (!TextUtils.isEmpty(product_details.pieces)) {
            holder.tvPiecesGrossWt!!.text = "${
            if (holder.tvWeight!!.visibility == View.VISIBLE) "| " else "" }${product_details.pieces.trim()} Pieces"
            holder.tvPiecesGrossWt?.visible()
        } else {
            holder.tvPiecesGrossWt?.gone()
        }

        if (product_details.serves.isNullOrEmpty()) {
            holder.tvServes?.gone()
        }else {
            // The format depends on no_of_pcs and net_wt, not on which labels are visible. For
            // serves "2", it shows "2 Serves" when both are empty, otherwise "| Serves 2".
            serves = if (TextUtils.isEmpty(product_details.no_of_pcs) && TextUtils.isEmpty(product_details.net_wt)) {
                "${product_details.serves} Serves"
            } else {
                "| Serves ${product_details.serves}"
            }
            holder.tvServes?.text = serves
            holder.tvServes?.visible()
        }

        // Taps within 500 ms of the last one are ignored. Offline, only the no-internet callbacks
        // run. Online, the card's data, position and quantity view are stored in adapter fields
        // before addToCart(1), which reads them. The stepper is then shown and any widget listener
        // receives quantity 1 with the click's custom data.
        holder.tvAddtoCartFBT!!.setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    isEventRequired = false
                    holder.pbLoading?.visible()
                    holder.tvAddtoCartFBT?.gone()
                    setPosition(position)
                    setCartData(data)
                    setTvQuantity(holder.tvQuantityFBT)
                    addToCart(1)
                    GlobalFunctions.viewVisible(
                        holder.tvQuantityFBT, holder.tvIncreaseQuantityFBT,
                        holder.tvReduceQuantityFBT
                    )
                    if (productWidgetListener != null) {
                        productWidgetListener.onAddToCartClick(
                            product_details,
                            1,
                            createCustomDataHashMap(position),
                            widgetData
                        )
                    }
                } else {
                    callback.noInternetError()
                    if (productWidgetListener != null) {
                        productWidgetListener.onNoInternet()
                    }
                }
            }
        })
        // Reads the current quantity from the cart database rather than from the bind-time data,
        // so repeated taps build on what is stored, e.g. a stored 2 leads to addToCart(3). A
        // missing line counts as 0. Both stepper buttons are made unclickable and the quantity
        // label is hidden behind the loader.
        holder.tvIncreaseQuantityFBT!!.setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    isEventRequired = false
                    holder.tvReduceQuantityFBT?.setClickable(false)
                    holder.tvIncreaseQuantityFBT?.setClickable(false)
                    holder.pbLoading?.visible()
                    holder.tvQuantityFBT?.gone()
                    val cart = cartDBRepository?.getCartDataById(data.productId)
                    val quantity = if (cart != null) cart.quantity.toInt() else 0
                    setPosition(position)
                    setCartData(data)
                    setTvQuantity(holder.tvQuantityFBT)
                    val addProduct = quantity +1
                    addToCart(addProduct)
                    // A result of 1 means nothing was stored before the tap, so the stepper views
                    // are revealed here as the add button would.
                    if (addProduct == 1) {
                        GlobalFunctions.viewVisible(
                            holder.tvQuantityFBT, holder.tvIncreaseQuantityFBT,
                            holder.tvReduceQuantityFBT
                        )
                    }
                    if (productWidgetListener != null) {
                        productWidgetListener.onAddToCartClick(
                            product_details,
                            addProduct,
                            createCustomDataHashMap(position),
                            widgetData
                        )
                    }
                } else {
                    callback.noInternetError()
                    if (productWidgetListener != null) {
                        productWidgetListener.onNoInternet()
                    }
                }
            }
        })
        holder.tvReduceQuantityFBT!!.setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    // Impressions are paused and both stepper buttons made unclickable before the
                    // stored quantity is read.
                    isEventRequired = false
                     holder.tvReduceQuantityFBT?.isClickable = false
                    holder.tvIncreaseQuantityFBT?.isClickable = false
                    // Quantity 0 only re-enables the buttons. Quantity 1 removes the line entirely,
                    // and anything higher decrements by one.
                    val cart = cartDBRepository?.getCartDataById(data.productId)
                    var quantity = if (cart != null) cart.quantity.toInt() else 0
                    if (quantity != 0) {
                        if (quantity == 1) {
                            holder.pbLoading?.visible()
                            holder.tvReduceQuantityFBT?.visible()
                            holder.tvIncreaseQuantityFBT?.visible()
                            holder.tvQuantityFBT?.gone()
                            holder.tvAddtoCartFBT?.gone()
                            // The cart total is captured before removeProduct, so the removal
                            // event receives both a before and an after total.
                            val cartTotalAddedC: Float = cartDBRepository?.getCartTotal().toString().toFloat()
                             callback.removeProduct(
                                product_details.id, quantity, cartId, "", mainePos
                            )
                            // Removing the last unit makes the host show its FBT section and drop
                            // the product from its local cart. The widget listener is told the new
                            // quantity, quantity - 1, which is 0.
                            callback.setFbtVisibility(true)
                            callback.removeItemFromLocalCart(product_details.id)
                            if (isFromPdp) {
                                AnalyticsGACleverTap.pushRemovedFromCartEvent(
                                    mContext,
                                    cartTotalAddedC, cartDBRepository?.getCartTotal().toString(), data, "fbt_pdp"
                                )
                            } else {
                                AnalyticsGACleverTap.pushRemovedFromCartEvent(
                                    mContext, cartTotalAddedC, cartDBRepository?.getCartTotal().toString(), data, "fbt_categorypage"
                                )
                            }
                            AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart", data, quantity)
                            if (productWidgetListener != null) {
                                productWidgetListener.onDecreaseQuantityClick(
                                    product_details,
                                    quantity - 1,
                                    widgetData
                                )
                            }
                        } else {
                            holder.pbLoading?.visible()
                            holder.tvQuantityFBT?.gone()
                            // For example, a stored 3 becomes 2. That value is sent with the
                            // "remove" action to updateQuantity, then to updateCart, and written
                            // into the quantity label.
                            quantity--
                            val cartTotalBeforeRemovingC: Float = cartDBRepository?.getCartTotal().toString().toFloat()
                            callback.updateQuantity(
                                cartId, product_details.id, quantity, "remove",
                                mainePos
                            )
                            callback.updateCart(quantity, data.productId, data)
                            holder.tvQuantityFBT!!.text = quantity.toString()
                            if (isFromPdp) {
                                AnalyticsGACleverTap.pushRemovedFromCartEvent(
                                    mContext,
                                    cartTotalBeforeRemovingC,
                                    cartDBRepository?.getCartTotal().toString(),
                                    data,
                                    "fbt_pdp"
                                )
                            } else {
                                AnalyticsGACleverTap.pushRemovedFromCartEvent(
                                    mContext,
                                    cartTotalBeforeRemovingC,
                                    cartDBRepository?.getCartTotal().toString(), data, "fbt_categorypage"
                                )
                            }
                            AnalyticsFireBase.fireCartEvent("ProductRemovedFromCart", data, quantity)
                            if (productWidgetListener != null) {
                                productWidgetListener.onDecreaseQuantityClick(
                                    product_details,
                                    quantity,
                                    widgetData
                                )
                            }
                        }
                        // The removal event carries the quantity after this branch: 1 when the
                        // last unit was removed, because that branch does not decrement, and the
                        // decremented count otherwise.
                        val eventBusAddToProduct: EventBusAddToProduct
                        var finalPrice: Float
                        finalPrice = if (data.discount > 0) {
                            // The discount is a percentage of the base price, e.g. base 200 with
                            // discount 10 gives 10/100 = 0.1, 0.1*200 = 20, and a final price of
                            // 180.
                            val discountFraction: Float = data.discount / 100
                            val discountAmount: Float = discountFraction * data.basePrice
                            data.basePrice - discountAmount
                        } else {
                            data.basePrice
                        }
                        eventBusAddToProduct = EventBusAddToProduct(
                            data.productId,
                            data.productName,
                            data.categoryName,
                            finalPrice,
                            quantity
                        )
                        AnaFire.removeFromCart(
                            eventBusAddToProduct
                        )
                    } else {
                        holder.tvReduceQuantityFBT?.isClickable = true
                        holder.tvIncreaseQuantityFBT?.isClickable = true
                    }
                } else {
                    callback.noInternetError()
                    if (productWidgetListener != null) {
                        productWidgetListener.onNoInternet()
                    }
                }
            }
        })

        // Offline, only the no-internet callbacks run. Online, the card opens the product page
        // only when there is no widget listener; with a listener set, the tap does nothing
        // further.
        holder.llFbtProductDetails!!.setOnClickListener {
            if (GlobalFunctions.isNetworkAvailable(mContext)) {
                if (productWidgetListener == null) {
                    var imp_src = ""
                    var imp_src_info = ""
                    // Impression source values are set only when coming from a listing page;
                    // otherwise both extras are sent as empty strings.
                    if (isFromListingPage) {
                        imp_src = "frequentlybought"
                        imp_src_info = data.getCategoryId()
                    }

                    AnalyticsGACleverTap.pushProductViewedEvent(data, "")
                    AnalyticsFireBase.fireProductViewedEvent(data)

                    // The 1-based position is stored globally before the product page starts and
                    // is also passed as an extra.
                    AppData.getInstance().impressionPositionForPDP = "${position + 1}"
                    val pdpIntent = Intent(mContext, ProductDetails::class.java)
                    pdpIntent.putExtra("productName", product_details.merchandise_name)
                    pdpIntent.putExtra("productImage", product_details.image)
                    pdpIntent.putExtra("productId", product_details.id)
                    pdpIntent.putExtra("price", product_details.base_price)
                    pdpIntent.putExtra("impressionsource", imp_src)
                    pdpIntent.putExtra("impsourceinfo", imp_src_info)
                    pdpIntent.putExtra("impressionposition", "${position + 1}")
                    pdpIntent.putExtra("isCombo", if (product_details.is_combo) 1 else 0)
                    pdpIntent.putExtra("rmid", product_details.rmId)
                    mContext.startActivity(pdpIntent)
                    var finalPrice: Float
                    finalPrice = if (data.discount > 0) {
                        val discountFraction: Float = data.discount / 100
                        val discountAmount: Float = discountFraction * data.basePrice
                        data.basePrice - discountAmount
                    } else {
                        data.basePrice
                    }
                    // The viewed-product event passes the card position in the slot the cart
                    // events use for quantity.
                    val eventBusAddToProduct = EventBusAddToProduct(
                        data.productId,
                        data.productName,
                        data.categoryName,
                        finalPrice,
                        position
                    )
                    AnaFire.viewProduct(
                        eventBusAddToProduct, position
                    )
                    // Exactly one set of page-source globals is written, with home taking
                    // precedence over listing and listing over product page. If none of the flags
                    // is set, the values already in AppData are kept.
                    if (isFromHomePage) {
                        AppData.getInstance().previousPageSource =
                            AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_PRODUCT_PAGE
                        AppData.getInstance().previousPageSourceInfo = data.productId.toString()
                        AppData.getInstance().impressionSource =
                            AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_HOME
                        AppData.getInstance().impressionSourceInfo = "Order Again"
                    } else if (isFromListingPage) {
                        AppData.getInstance().previousPageSource =
                            AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING
                        AppData.getInstance().previousPageSourceInfo = "" + ProductsAdapter.cateId
                        AppData.getInstance().impressionSource =
                            AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_FBT_ITEMS
                        AppData.getInstance().impressionSourceInfo = "" + ProductsAdapter.cateId
                        AppData.getInstance().impressionPositionForPDP = "${position + 1}"
                    } else if (isFromPdp) {
                        AppData.getInstance().previousPageSource =
                            AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING
                        AppData.getInstance().previousPageSourceInfo =
                            ProductDetails.prId.toString()
                        AppData.getInstance().impressionSource =
                            AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_FBT_ITEMS
                        AppData.getInstance().impressionSourceInfo = "" + ProductDetails.prId
                        AppData.getInstance().impressionPositionForPDP = "${position + 1}"
                    }
                }
            } else {
                callback.noInternetError()
                if (productWidgetListener != null) {
                    productWidgetListener.onNoInternet()
                }
            }
        }
        // Runs last, after every label is filled, because the chosen layout decides which
        // availability block and price layout stay visible.
        holder.populateView(
            true,
            product_details,
            infinitiDetailsPlp,
            infinitiVariant,
            infinitiCardTextData
        )
    }

    /**
     * Returns 0 only if the list were null; init always assigns it.
     */
    override fun getItemCount(): Int {
        return products?.size ?: 0
    }

    /**
     * Together with setHasStableIds, ids equal positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets a distinct view type, so RecyclerView never hands a holder built for one
     * position to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Rebinds every card, which re-reads each product's quantity from the cart database and
     * re-resolves the experiment variant.
     */
    fun updateFBT() {
        notifyDataSetChanged()
    }

    /**
     * Exposes views from the generated binding as nullable fields. The availability text and bolt
     * icon exist twice, once in the default block and once in the "above" block used by the
     * alternate price layout.
     */
    class FBTViewHolder(val slice2Binding: FbtProductListSlice2Binding) :
        RecyclerView.ViewHolder(slice2Binding.root) {
        @JvmField
        var tvProductName: TextView? = slice2Binding.tvProductName
        @JvmField
        var ivProductImage: ImageView? = slice2Binding.ivProductImage
        @JvmField
        var tvWeight: TextView? = slice2Binding.tvWeight
        @JvmField
        var tvProductPrice: TextView? = slice2Binding.tvPrice
        @JvmField
        var tvDiscountPrice: TextView? = slice2Binding.tvDiscountPrice
        @JvmField
        var tvAddtoCartFBT: ImageView? = slice2Binding.layoutAtc.tvAddtoCart
        @JvmField
        var tvRsSymbol2: TextView? = slice2Binding.tvRsSymbol2
        @JvmField
        var tvIncreaseQuantityFBT: ImageView? = slice2Binding.layoutAtc.tvIncreaseQuantity
        @JvmField
        var tvReduceQuantityFBT: ImageView? = slice2Binding.layoutAtc.tvReduceQuantity
        @JvmField
        var tvQuantityFBT: TextView? = slice2Binding.layoutAtc.tvQuantity
        @JvmField
        var tvRsSymbol: TextView? = slice2Binding.tvRsSymbol
        @JvmField
        var card_view: CardView? = slice2Binding.cardView
        @JvmField
        var llFbtProductDetails: LinearLayout? = slice2Binding.llFbtProductDetails
        @JvmField
        var pbLoading: ProgressBar? = slice2Binding.layoutAtc.pbLoading
        @JvmField
        var tvAvailability: TextView? = slice2Binding.rlAvailabilityMessageBlock.tvAvailability
        @JvmField
        var ivBoltFlashIcon: ImageView? = slice2Binding.rlAvailabilityMessageBlock.ivBoltFlashIcon
        @JvmField
        var tvPiecesGrossWt: TextView? = slice2Binding.tvPiecesGrossWt
        @JvmField
        var tvServes: TextView? = slice2Binding.tvServes
        @JvmField
        var percentVisibleLayout: PercentVisibleLayout? = slice2Binding.percentVisibleLayout
        @JvmField
        var tvDiscountPercentage: TextView? = slice2Binding.tvDiscountPercentage
        @JvmField
        var tvAvailabilityAbove: TextView? = slice2Binding.rlAvailabilityMessageBlockAbove.tvAvailability
        @JvmField
        var ivBoltFlashIconAbove: ImageView? = slice2Binding.rlAvailabilityMessageBlockAbove.ivBoltFlashIcon

        /**
         * BASE, null and every other value, including VAR_2, show the default layout. Only VAR_1
         * goes to populateInfinitiV1, which receives an eligibility flag that is true when AppData
         * reports the feature active or the price eligible.
         */
        fun populateView(
            isInfinitiAddedToCart: Boolean,
            data: Product_details,
            infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
            infinitiVariant: PLPInfinitiVariant?,
            infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant?
        ) {
            when (infinitiVariant) {
                PLPInfinitiVariant.BASE -> showDefaultVariant()
                PLPInfinitiVariant.VAR_1 -> populateInfinitiV1(
                    AppData.getInstance().isInfinitiActive || AppData.getInstance().isInfinitiPriceEligible,
                    data,
                    infinitiDetailsPlp,
                    infinitiVariant,
                    infinitiCardTextData)
                 else -> showDefaultVariant()
            }
        }

        /**
         * Shows the alternate layout only when eligible and the product has a cashback amount
         * above zero; otherwise it falls back to the default layout. It swaps the default
         * availability block for the one above the price. It fills the prefix and cashback text
         * from the config, using "" when the config is absent. The effective price is truncated,
         * e.g. 199.9 shows as the currency string followed by "199".
         */
        fun populateInfinitiV1(
            isInfinitiAddedToCart: Boolean,
            data: Product_details,
            infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
            infinitiVariant: PLPInfinitiVariant?,
            infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant?
        ) {
            if (isInfinitiAddedToCart&&data.cashbackAmount > 0.0) {
                slice2Binding.rlAvailabilityMessageBlockAbove.root.visible()
                slice2Binding.plpPriceLayoutV2.root.visible()
                slice2Binding.rlAvailabilityMessageBlock.root.gone()
                slice2Binding.plpPriceLayoutV2.apply {
                    root.visible()

                    ivInfinitiIcon.load(getInfinitiIcon(infinitiDetailsPlp?.infinitiIcons,"infiniti_icon"))

                    if (isInfinitiAddedToCart) {
                        tvInfinitiPriceLabel.text = infinitiCardTextData?.infinitiInCartPrefix?: ""
                        tvInfinitiPrice.text =
                            root.context.resources.getString(R.string.rs) + data.effectivePrice.toInt()
                        tvCashback.text = extractString(infinitiCardTextData?.infinitiInCartSubtext?: "",
                            data.cashbackAmount.toInt())
                        tvCashback.visible()
                        ivLockIcon.gone()
                        ivChevronIcon.gone()
                        slice2Binding.llFbtProductDetails.margin(bottom = 0f)
                    }
                }
            }else {
                showDefaultVariant()
            }
        }

        /**
         * Reverses populateInfinitiV1's visibility changes and restores the 12-unit bottom margin
         * it removes.
         */
        private fun showDefaultVariant() {
            slice2Binding.rlAvailabilityMessageBlockAbove.root.gone()
            slice2Binding.plpPriceLayoutV2.root.gone()
            slice2Binding.rlAvailabilityMessageBlock.root.visible()
            slice2Binding.llFbtProductDetails.margin(bottom = 12f)
        }

        /**
         * Returns the url of the first entry whose usage matches, or "" when the list is null, has
         * no match, or the match has no url. The return inside forEach exits the whole function,
         * since forEach is inline.
         */
        private fun getInfinitiIcon(
            infinitiIcons: ArrayList<BFFFIlterModel2.Data.InfinitiDetailsPlp.InfinitiIcons?>?,
            infinitiIconUsage: String
        ): String {
            var infinitiIcon = ""
                infinitiIcons?.forEach {
                if (it?.usage == infinitiIconUsage) {
                    infinitiIcon = it?.url ?: ""
                    return infinitiIcon
                }
            }
            return infinitiIcon
        }

        /**
         * Replaces every occurrence of the placeholder "xxx" with the integer, e.g. "Get xxx back"
         * and 25 give "Get 25 back".
         */
        private fun extractString(inputString: String,value: Int): String {

            val replacementValue = value.toString()
            return inputString.replace("xxx", replacementValue)
        }

    }

    /**
     * LinkedHashMap keeps the keys in insertion order. The widget id, or "" without widgetData,
     * fills both source keys; secondary_position is 1-based and parent_position is passed as
     * given.
     */
    fun createCustomDataHashMap(secondaryPosition: Int): MutableMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        val categoryName = widgetData?.widgetName
        val widgetId: String = widgetData?.id ?: ""
        map["clicksourceinfo"] = widgetId
        map["hpwidgetid"] = widgetId
        map["secondary_position"] = secondaryPosition + 1
        map["parent_position"] = parentPosition
        return map
    }

    /**
     * This setter and the two below must be called before addToCart, which reads all three fields.
     */
    fun setCartData(cartData: CartData?) {
        this.cartData = cartData
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setTvQuantity(tvQuantityFBT: TextView?) {
        this.tvQuantityFBT = tvQuantityFBT
    }

    /**
     * If the stored cart total is 0, the pre-add value reported is this item's own price after
     * discount, e.g. base 200 with no discount gives 200. Otherwise it is the current total. The
     * item is marked as coming from this strip, and the host's updateCart and updateQuantity run
     * in that order. Then the label is updated, analytics events are sent, and cartValue is
     * refreshed to the new total.
     */
    internal fun addToCart(quantity: Int) {

        val cartTotalBeforeAddingC: Float = cartDBRepository?.getCartTotal().toString().toFloat()
        cartValue =
            if (cartTotalBeforeAddingC == 0f) {
                if (cartData!!.discount > 0) {
                    val discountFraction: Float = cartData!!.discount / 100
                    val discountAmount: Float = discountFraction * cartData!!.basePrice
                    cartData!!.basePrice - discountAmount
                } else {
                    cartData!!.basePrice
                }
            } else {
                cartDBRepository?.getCartTotal().toString().toFloat()
            }
        cartData!!.setIsNotFbt(false)
        callback.updateCart(quantity, cartData!!.productId, cartData)
        callback.updateQuantity(cartId, cartData!!.productId, quantity, "", mainePos)

        tvQuantityFBT!!.text = quantity.toString()
        // Takes the category name from a static value on ProductsTabActivity, not from this
        // product.
        cartData!!.categoryName = ProductsTabActivity.categoryName
        // The event data is sent only when the context is a FragmentActivity. The gross-weight
        // fields are read from the product at the stored tapped position.
        if (mContext is FragmentActivity) {
            callback.setDataForEvent(
                cartId, position, quantity, cartData, true,
                "frequentlybought", 0, null , false,
                GrossEventData(products?.get(position)?.fnsGrossWtExp?:"",
                    products?.get(position)?.weightAndPieceDetails?.value+" "+products?.get(position)?.weightAndPieceDetails?.unit,
                    products?.get(position)?.weightAndPieceDetails?.displayWeight?.value)
            )
        }
        AnalyticsGACleverTap.pushAddedToCartEvent(mContext, cartValue,
            cartDBRepository?.getCartTotal().toString(), cartData, quantity, "addToCartTriggersAnalytics"
        )
        cartValue = cartDBRepository?.getCartTotal().toString().toFloat()
        AnalyticsFireBase.fireCartEvent("ProductAddedToCart", cartData, quantity)
        AnalyticsFireBase.facebookEventAddToCart(cartData)

        val eventBusAddToProduct: EventBusAddToProduct
        // Recomputed from the same discount rule as above, e.g. base 300 with discount 20 gives
        // 300 - 0.2*300 = 240.
        val finalPrice: Float = if (cartData!!.discount > 0) {
            val discountFraction: Float = cartData!!.discount / 100
            val discountAmount: Float = discountFraction * cartData!!.basePrice
            cartData!!.basePrice - discountAmount
        } else {
            cartData!!.basePrice
        }
        eventBusAddToProduct = EventBusAddToProduct(
            cartData!!.productId,
            cartData!!.productName,
            cartData!!.categoryName,
            finalPrice,
            quantity
        )
        AnaFire.addToCart(
            eventBusAddToProduct,
            "addToCartTriggersAnalytics"
        )

        AnalyticsFireBase.fbtProductAddedToCartEvent(mContext)
    }

    /**
     * Returns the first non-null config entry whose name equals variantName, treating a null name
     * as "", so an empty variant name matches such an entry. With no match, including an empty or
     * missing config list, it sets the adapter's infinitiVariant to BASE and returns null.
     */
    fun getInfinitiTextsConfig(variantName: String): BFFFIlterModel2.PLPInfinitiCardTextVariant? {
        val configData = OnboardConstant.plpInfinitiVariantTextData ?: arrayListOf()
        if (configData.isNotEmpty()) {
            configData.forEach {
                if (it != null) {
                    if ((it.name ?: "") == variantName) {
                        return it
                    }
                }
            }
        }
        return run {
            infinitiVariant = PLPInfinitiVariant.BASE
            null
        }
    }

    /**
     * With the adoption flag off or unset, it returns BASE whatever the variant. Otherwise it
     * matches the two exact experiment names to VAR_1 and VAR_2. A null or unknown variant gives
     * BASE, since equals on a null String? returns false.
     */
    fun getInfinitiVariant(variant: String?): PLPInfinitiVariant? {
        val prefs = SharedPrefs(mContext)
        return if (!prefs.getPrefs("flag_feature_infiniti_othertouchpoint_adoption", false)) PLPInfinitiVariant.BASE
        else if (variant.equals("Member_Price_Equivalent_Approach")) PLPInfinitiVariant.VAR_1
        else if (variant.equals("Cashback_Communication_Approach")) PLPInfinitiVariant.VAR_2
        else PLPInfinitiVariant.BASE
    }
}
