/*
 * Shows a list of products as cards with name, image, weight, price and discount, stock and slot
 * state, and cart controls, plus product impression and cart analytics. The list comes from the
 * constructor response, but the row count comes from the separate productCount argument. At bind
 * time each row reads its cart quantity from DbHelper and builds a CartData snapshot. Add and
 * increase clicks store the row's snapshot, quantity view and position in adapter fields, then
 * call addToCart, which reads those fields back. Cart changes go to the hosting context through
 * its three callback interfaces. Impressions are sent once per filter type and product, tracked in
 * a map held by FavouriteProductActivity.
 */
package com.syrizo.quickPick.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.databinding.FavouriteItemsBinding
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.DbHelper
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.DebouncedOnClickListener
import com.syrizo.global.util.ThemeUtils
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.quickPick.activity.FavouriteProductActivity
import com.syrizo.quickPick.model.FavProductResponse
import com.syrizo.quickPick.model.Product

/**
 * The context must implement UpdateCartInterface, ProductsAdapter.ProductsAdapterInterface and
 * ProductApiResponseInterface. productsList must be non-null. productCount must not exceed the
 * size of its product list. pageTitle picks the analytics source names, and filterType decides
 * which tab's impressions this adapter may send.
 */
class FavouriteProductAdapter(private val mContext: Context, productsList: FavProductResponse?, private val productCount: Int, pageTitle: String?, private val filterType: String?) : RecyclerView.Adapter<FavouriteProductAdapter.ViewHolder>() {
    /**
     * The !! throws NullPointerException when the response is null. Binding later uses !! again on
     * this list.
     */
    private var productList: ArrayList<Product>? = productsList!!.data.products
    /**
     * Replaced with the clicked row's snapshot before every addToCart call. addToCart dereferences
     * it with !!.
     */
    private var cartData: CartData? = CartData()
    private var dbHelper: DbHelper? = DbHelper(mContext)
    /**
     * These three callbacks are assigned in init by casting the context.
     */
    private val updateCallback: UpdateCartInterface
    val callback: ProductsAdapter.ProductsAdapterInterface
    val callbackActivity: ProductApiResponseInterface
    /**
     * Set by addToCart to the DB cart total, or to the product's base price when that total is 0.
     * It is passed to the CleverTap add-to-cart event. Binding a row that is in the cart also
     * writes data.total here.
     */
    private var cartValue: Float = 0F
    var calledBefore = false
    /**
     * Every scroll sets this to true, and every add, increase or reduce click sets it to false.
     */
    var isEventRequired = true
    /**
     * tvQuantity and position hold the quantity view and bind position of the row last clicked.
     * addToCart writes the new quantity into that view and refreshes that position.
     */
    private var tvQuantity: TextView? = null
    private var position = 0
    private var mPageTitle = pageTitle
    private val TAG = "FavouriteItemAdapter"
    /**
     * Adapter-wide flag. Binding a recommended product sets it to true, while binding a
     * non-recommended one leaves it unchanged.
     */
    var recommended=false

    /**
     * Each cast throws ClassCastException if the context lacks that interface, so the adapter
     * cannot be built outside a host that implements all three.
     */
    init {
        this.updateCallback = this.mContext as UpdateCartInterface
        this.callback = this.mContext as ProductsAdapter.ProductsAdapterInterface
        this.callbackActivity = this.mContext as ProductApiResponseInterface
    }

    /**
     * The count comes from the constructor, not from productList.size. A productCount larger than
     * the list makes onBindViewHolder throw IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int {
        return productCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        val binding = FavouriteItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        if (isEventRequired && calledBefore) {
        }
        super.onViewAttachedToWindow(holder)
    }


    /**
     * Registers a new scroll listener each time the adapter is attached. Each scroll event sets
     * isEventRequired back to true.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                isEventRequired = true
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Builds one impression record and hands it to AnalyticsManager. The visibility listener in
     * onBindViewHolder calls it once per filterType and product. Any exception is caught and
     * printed, so a malformed product cannot break binding.
     */
    private fun sentDataToSegment(productResponse: Product, bindingAdapterPosition: Int) {
        try {
            val productImpressionDTSO = ProductImpressionDTSO()
            // The match on "Favourite items" is exact and case-sensitive; every other title counts
            // as the order-again source.
            if (mPageTitle.equals("Favourite items")) {
                productImpressionDTSO.impressionSource = AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_FAVORITE_ITEMS
            } else {
                productImpressionDTSO.impressionSource = AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_ORDER_AGAIN_ITEMS
            }
            productImpressionDTSO.impressionSourceInfo = ""
            // The position is 1-based: adapter position 0 is reported as "1".
            productImpressionDTSO.impressionPosition = (bindingAdapterPosition + 1).toString()
            productImpressionDTSO.categoryId = productResponse.product_inventory.cat_id.toString()
            productImpressionDTSO.categoryName = ""
            productImpressionDTSO.productId = productResponse.product_merchantdising.product_id
            productImpressionDTSO.productName = productResponse.product_master.pr_name
            productImpressionDTSO.productPrice = productResponse.product_pricing.base_price.toString()
            productImpressionDTSO.discountedPrice = getCalDiscountedPrice(productResponse)
            // When slot_available is 2 the slot's custom message is reported. Otherwise
            // next_available_by is reported. Both are HTML that is reduced to plain text.
            if (productResponse.product_inventory.slot_available ==2){
                productImpressionDTSO.availability = Html.fromHtml(productResponse.product_inventory.slot_custom_message).toString()
            }else{
                productImpressionDTSO.availability = Html.fromHtml(productResponse.product_inventory.next_available_by).toString()
            }
            AnalyticsManager.productImpressionMade(productImpressionDTSO)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the first discount field that GlobalFunctions.validateValue accepts, in the order base,
     * hub, city, app, or 0 if none is accepted. base_discount is rounded before use. The discount
     * is applied as a percentage and the result is rounded to a whole-number string.
     */
    private fun getCalDiscountedPrice(productsData: Product): String {
        val basePrice = productsData.product_pricing.base_price
        // fall back to hub, city or app discount when base discount is not valid
        val totalDiscount: Float = if (GlobalFunctions.validateValue(productsData.product_pricing.base_discount.toString())) {
            Math.round(productsData.product_pricing.base_discount).toFloat()
        } else if (GlobalFunctions.validateValue(productsData.product_pricing.hub_discount.toString())) {
            (productsData.product_pricing.hub_discount + 0).toFloat()
        } else if (GlobalFunctions.validateValue(productsData.product_pricing.city_discount.toString())) {
            (productsData.product_pricing.city_discount + 0).toFloat()
        } else if (GlobalFunctions.validateValue(productsData.product_pricing.app_discount.toString())) {
            (productsData.product_pricing.app_discount + 0).toFloat()
        } else {
            0F
        }

        // Example: base price 250 and discount 12 give 250 − 0.12 × 250 = 220, returned as "220".
        val totalDiscountPrice = ((basePrice - (totalDiscount / 100) * basePrice))

        return Math.round(totalDiscountPrice).toString()
    }

    /**
     * Scales by the display density and truncates to Int. For example, 32 dp at density 2.0 gives
     * 64 px and at 2.625 gives 84 px.
     */
    private fun dpToPx(dp: Int): Int {
        val displayMetrics = mContext.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            displayMetrics
        ).toInt()
    }
    /**
     * Holders are reused, so every visibility, enabled state and text set here is set on each
     * branch for the current product. The order matters: the cart block runs first, then the slot
     * block, then the stock block, and each later block overrides the views it shares with earlier
     * ones. The click listeners capture this call's product, data, holder and position.
     */
    override fun onBindViewHolder(holder: FavouriteProductAdapter.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Throws when position is beyond the list, which happens if productCount exceeds its size.
        val product: Product = productList!![position]
        if (holder.llNotified!=null){
            ThemeUtils.setViewDrawable(mContext, holder.llNotified, R.drawable.bg_rounded_border_red, R.drawable.t1_bg_rounded_border_red)
        }
        ThemeUtils.setViewDrawable(mContext, holder.tvAddtoCart, R.drawable.bg_rounded_corners_red, R.drawable.t1_bg_rounded_corners_red)
        // Hides the availability block and fixes the message block height at 32 dp on every bind.
        GlobalFunctions.viewHidden(holder.rlAvailabilityBlock)
        val layoutParams = holder.rlAvailabilityMsgBlock.layoutParams
        layoutParams.height = dpToPx(32)
        holder.rlAvailabilityMsgBlock.layoutParams = layoutParams
        // Per-row cart snapshot. It starts at quantity 0 with the hub id from shared prefs, is
        // updated from the DB below, and is handed to the cart callbacks by the click listeners.
        val data = CartData()
        data.productId = product.product_merchantdising.product_id
        data.productName = product.product_merchantdising.merchandise_name
        data.image = product.product_merchantdising.pr_image
        data.basePrice = product.product_pricing.base_price
        data.quantity = 0
        data.stock = product.product_inventory.stock_units
        data.hubId = SharedPrefsGetSet.getHubId(mContext)
        data.availabilityMessage = product.product_inventory.availability_msg
        holder.tvProductName.text = product.product_master.pr_name

        // tvRecommended is shown or hidden per row, but the adapter-wide recommended flag is only
        // ever set to true here.
        if (product.product_merchantdising.recommended){
            holder.tvRecommended.visibility = View.VISIBLE
            recommended = true
        } else {
            holder.tvRecommended.visibility = View.GONE
        }

        Glide.with(holder.itemView).load(product.product_merchantdising.pr_image).into(holder.ivProductImage)
        var pieceText=""
        // A non-empty pieces value wins, so "6" shows as "6 Pieces". Otherwise the gross weight is
        // filled in by populateDataByCategoryId, and a non-empty net value then replaces it with
        // "Net wt. …".
        if (product.product_master.pieces!=null && product.product_master.pieces.isNotEmpty()){
            pieceText = product.product_master.pieces+" Pieces"
            holder.tvWeight.text = pieceText
        }else{
            GlobalFunctions.populateDataByCategoryId(mContext, product.product_master.gross, holder.tvWeight, holder.tvWeight, null)

            if (product.product_master.net!=null && product.product_master.net.isNotEmpty()){
                holder.tvWeight.text = "Net wt. "+product.product_master.net
            }
        }
        val basePrice: Float = product.product_pricing.base_price
        //if base discount is not valid then consider hub or city or app discount
        val currentHubDiscount: Float = if (GlobalFunctions.validateValue(product.product_pricing.base_discount.toString())) {
            Math.round(product.product_pricing.base_discount).toFloat()
        } else if (GlobalFunctions.validateValue(product.product_pricing.hub_discount.toString())) {
            (product.product_pricing.hub_discount + 0).toFloat()
        } else if (GlobalFunctions.validateValue(product.product_pricing.city_discount.toString())) {
            (product.product_pricing.city_discount + 0).toFloat()
        } else if (GlobalFunctions.validateValue(product.product_pricing.app_discount.toString())) {
            (product.product_pricing.app_discount + 0).toFloat()
        } else {
            0.0.toFloat()
        }
        // Example: base 199.5 with 10 % off gives 179.55. The row shows "₹ 180" as the price and a
        // struck-through "₹ 200" as the original.
        val discountedPrice: Float = basePrice.minus((currentHubDiscount / 100).times(basePrice))
        holder.tvDiscountPrice?.text = "\u20B9 " + Math.round(basePrice)
        holder.tvPrice.text = "\u20B9 " + Math.round(discountedPrice)
        // The strike-through flag is OR-ed in, so repeated binds keep it set without changing
        // other paint flags.
        holder.tvDiscountPrice.paintFlags = holder.tvDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // The percentage label text comes from rounded_base_discount, whichever discount field
        // produced currentHubDiscount. The label and the struck price are shown only when that
        // discount is above 0.
        if (currentHubDiscount > 0) {
            holder.tvDiscountPercentage.text = GlobalFunctions.validatePerValue(product.product_pricing.rounded_base_discount) + " % OFF"
            holder.tvDiscountPercentage.visibility = View.VISIBLE
            holder.tvDiscountPrice.visibility = View.VISIBLE
        } else {
            holder.tvDiscountPrice.visibility = View.GONE
            holder.tvDiscountPercentage.visibility = View.GONE
        }
        // A null result means the product is not in the local cart.
        val cartDataTemp = dbHelper!!.getCartItemById(product.product_merchantdising.product_id)
        if (cartDataTemp != null) {
            data.quantity = cartDataTemp.quantity
            cartValue = data.total
            holder.tvQuantity.text = cartDataTemp.quantity.toString()
            GlobalFunctions.viewVisible(holder.llQuantityBtn)
            GlobalFunctions.viewHidden(holder.tvAddtoCart)
            GlobalFunctions.viewHidden(holder.rlAvailabilityBlock, holder.rlAvailabilityMsgBlock)
            // Prefers the availability message stored with the cart item and falls back to the
            // product's next_available_by.
            if (GlobalFunctions.validateString(cartDataTemp.availabilityMessage)) {
                holder.tvAvailability.text = Html.fromHtml(cartDataTemp.availabilityMessage)
            } else {
                holder.tvAvailability.text = Html.fromHtml(product.product_inventory.next_available_by)
            }
            // Example: cart quantity 3 with live_stock 2 shows tvOnlyExpress with
            // availability_msg. A quantity of 2 or less hides it.
            if (cartDataTemp.quantity > product.product_inventory.live_stock) {
                GlobalFunctions.viewVisible(holder.tvOnlyExpress)
                holder.tvOnlyExpress.text = product.product_inventory.availability_msg
            } else {
                GlobalFunctions.viewHidden(holder.tvOnlyExpress)
            }

            // A slot value of 2 disables both quantity buttons and greys them, and shows the slot
            // message in red.
            if (product.product_inventory.slot_available == 2) {
                holder.tvIncreaseQuantity.isEnabled = false
                holder.tvReduceQuantity.isEnabled = false
                holder.tvNotifyMsg.text = product.product_inventory.slot_custom_message
                GlobalFunctions.viewVisible(holder.tvNotifyMsg)
                holder.tvNotifyMsg.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
                GlobalFunctions.applyGrayScaleToImage(holder.tvIncreaseQuantity)
                GlobalFunctions.applyGrayScaleToImage(holder.tvReduceQuantity)
            } else {
                holder.tvIncreaseQuantity.isEnabled = true
                holder.tvReduceQuantity.isEnabled = true
            }
        } else {
            data.quantity = 0
            holder.tvQuantity.text = "0"
            GlobalFunctions.viewHidden(holder.llQuantityBtn, holder.tvOnlyExpress)
            GlobalFunctions.viewVisible(holder.tvAddtoCart)
            GlobalFunctions.viewHidden(holder.rlAvailabilityBlock, holder.rlAvailabilityMsgBlock)
            holder.tvAvailability.text = Html.fromHtml(product.product_inventory.next_available_by)
        }
        // Runs for every row, in the cart or not. Slot value 2 disables Add and gives it the dark
        // background. Any other value hides the notify views and restores the themed Add button.
        if (product.product_inventory.slot_available == 2) {
            holder.tvNotifyMsg.text = product.product_inventory.slot_custom_message
            GlobalFunctions.viewVisible(holder.tvNotifyMsg)
            holder.tvAddtoCart.isEnabled = false
            holder.tvAddtoCart.setBackgroundResource(R.drawable.btn_bg_dark_selector)
            holder.tvNotifyMsg.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
        } else {
            GlobalFunctions.viewHidden(holder.llNotifyMe, holder.llNotified, holder.tvNotifyMsg)
            holder.tvAddtoCart.isEnabled = true
            ThemeUtils.setViewDrawable(mContext, holder.tvAddtoCart, R.drawable.bg_rounded_corners_red, R.drawable.t1_bg_rounded_corners_red)
        }

        // Runs last, so zero or negative stock overrides the slot text with "Out of stock". It
        // hides Add, the quantity controls and the notified view, and shows Notify Me instead.
        if (product.product_inventory.stock_units <= 0) {
            holder.tvNotifyMsg.text = "Out of stock"
            holder.tvNotifyMsg.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            GlobalFunctions.viewHidden(holder.tvAddtoCart, holder.llQuantityBtn, holder.llNotified)
            GlobalFunctions.viewVisible(holder.llNotifyMe, holder.tvNotifyMsg)
        } else {
            GlobalFunctions.viewHidden(holder.llNotifyMe, holder.llNotified)
        }
        // Re-reads the quantity from the DB at click time rather than trusting the bind-time
        // value. If the quantity already meets stock_units, the host shows the stock-unavailable
        // message. Otherwise it increments, so DB quantity 0 and stock 5 lead to addToCart(1).
        holder.tvAddtoCart.setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    isEventRequired = false
                    val cartDataTemp = dbHelper!!.getCartItemById(data.productId)
                    var qty = 0
                    if (cartDataTemp != null) qty = cartDataTemp.quantity
                    if (qty >= product.product_inventory.stock_units) {
                        callbackActivity.productAdded(mContext.getString(R.string.stockUnavailable), "")
                    } else if (product.product_inventory.stock_units > 0) {
                        GlobalFunctions.viewVisible(holder.llQuantityBtn)
                        GlobalFunctions.viewHidden(holder.tvAddtoCart)
                        // These shared fields must be set before addToCart, which reads position,
                        // cartData and tvQuantity.
                        this@FavouriteProductAdapter.position = position
                        recommended = product.product_merchantdising.recommended
                        cartData = data
                        tvQuantity = holder.tvQuantity
                        qty++
                        addToCart(qty, product.product_merchantdising.product_id)
                        if (qty == 1) {
                            GlobalFunctions.viewHidden(holder.tvAddtoCart)
                            GlobalFunctions.showQuantityViews(holder.tvQuantity, holder.tvIncreaseQuantity, holder.tvReduceQuantity)
                        }
                    }
                } else {
                    PopupDialogs.noInternetPopup(mContext)
                }
            }
        })
        // Same stock check and shared-field setup as the Add button. The quantity controls are
        // already on screen, so the buttons are not swapped here.
        holder.tvIncreaseQuantity.setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    isEventRequired = false
                    val cartDataTemp = dbHelper!!.getCartItemById(data.productId)
                    var qty = 0
                    if (cartDataTemp != null) qty = cartDataTemp.quantity

                    if (qty >= product.product_inventory.stock_units) {
                        callbackActivity.productAdded(mContext.getString(R.string.stockUnavailable), "")
                    } else if (product.product_inventory.stock_units > 0) {
                        this@FavouriteProductAdapter.position = position
                        recommended = product.product_merchantdising.recommended
                        cartData = data
                        tvQuantity = holder.tvQuantity
                        qty++
                        addToCart(qty, product.product_merchantdising.product_id)
                        if (qty == 1) {
                            GlobalFunctions.showQuantityViews(holder.tvQuantity, holder.tvIncreaseQuantity, holder.tvReduceQuantity)
                        }
                    }
                } else {
                    PopupDialogs.noInternetPopup(mContext)
                }
            }
        })
        // A quantity of 1 removes the product from both the server cart (tagged "reorder") and the
        // local cart. A larger quantity is decremented, so 3 sends 2 through updateCartV4 and
        // updateCart. A quantity of 0 does nothing.
        holder.tvReduceQuantity.setOnClickListener(object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                if (GlobalFunctions.isNetworkAvailable(mContext)) {
                    isEventRequired = false
                    val cartDataTemp = dbHelper!!.getCartItemById(data.productId)
                    var qty = 0
                    if (cartDataTemp != null) qty = cartDataTemp.quantity
                    if (qty != 0) {
                        if (qty == 1) {
                            callback.removeProduct(product.product_merchantdising.product_id, qty, SharedPrefsGetSet.getCartId(mContext), "reorder")
                            callback.removeItemFromLocalCart(product.product_merchantdising.product_id)
                        } else {
                            qty--
                            val listProducts = ArrayList<PastOrderAdapter.Products>()
                            listProducts.add(PastOrderAdapter.Products(product.product_merchantdising.product_id, qty))
                            updateCallback.updateCartV4(listProducts, qty, data)
                            callback.updateCart(qty, data.productId, data)
                            holder.tvQuantity.text = qty.toString()
                        }
                        // Rebinds the row so its views are rebuilt from the DB quantity after the
                        // change.
                        notifyItemChanged(position)
                    }
                } else {
                    PopupDialogs.noInternetPopup(mContext)
                }
            }
        })
        // GlobalApiCalls.notifyOutOfStock is called on every tap. The log event, the green
        // confirmation text and the swap from Notify Me to Notified happen only when the network
        // is available.
        holder.llNotifyMe.setOnClickListener { view ->
            val notifyMessage = GlobalApiCalls.notifyOutOfStock(mContext, product.product_merchantdising.product_id, "")
            if (GlobalFunctions.isNetworkAvailable(mContext)) {
                logEventNotifyOOS(product)
                if (notifyMessage.isNotEmpty()) {
                    holder.tvNotifyMsg.text = notifyMessage
                    holder.tvNotifyMsg.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen))
                }
                GlobalFunctions.viewHidden(holder.llNotifyMe)
                GlobalFunctions.viewVisible(holder.llNotified, holder.tvNotifyMsg)
                callbackActivity.notifyOutOfStock(mContext.resources.getString(R.string.notifyMsg))
            }
        }
        // Stores the previous-page and impression context in AppData before opening
        // ProductDetails. The AppData source uses an exact "Favourite items" match, while the
        // intent extra uses a case-insensitive "Order Again" match.
        holder.cardView.setOnClickListener {
            if (GlobalFunctions.isNetworkAvailable(mContext)) {
                AppData.getInstance().previousPageSource = (AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_OTHERS).toString() + ""
                AppData.getInstance().previousPageSourceInfo = ""
                if (mPageTitle.equals("Favourite items")) AppData.getInstance().impressionSource = (AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_FAVORITE_ITEMS).toString() + ""
                else AppData.getInstance().impressionSource = (AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_ORDER_AGAIN_ITEMS).toString() + ""
                AppData.getInstance().impressionSourceInfo = product.product_merchantdising.product_id + ""
                // The position is 1-based, matching impressionPosition in sentDataToSegment.
                AppData.getInstance().impressionPositionForPDP = "${position + 1}"
                AnalyticsGACleverTap.pushProductViewedEvent(data,"Order again")
                AnalyticsFireBase.fireProductViewedEvent(data)

                val impressionSource = if (mPageTitle.equals("Order Again", ignoreCase = true)) "orderagainpage" else "favouriteitems"
                val intent = Intent(mContext, ProductDetails::class.java)
                intent.putExtra("productName", product.product_master.pr_name)
                intent.putExtra("productImage", product.product_merchantdising.pr_image)
                intent.putExtra("productId", product.product_merchantdising.product_id)
                intent.putExtra("price", product.product_pricing.base_price)
                intent.putExtra("impressionsource", impressionSource)
                intent.putExtra("impsourceinfo", product.product_merchantdising.product_id)
                intent.putExtra("impressionposition", (position + 1).toString())
                mContext.startActivity(intent)
                // Logs the card click after launching, with the full list size and the 0-based
                // position.
                AnaFire.logListingPageProductCardClick(mContext, mPageTitle, productList!!.size, product, position)
            } else {
                PopupDialogs.noInternetPopup(mContext)
            }
        }
        // An impression is sent only while this adapter's filterType is the selected tab and some
        // part of the card is visible. The key is filterType followed by
        // product_master.product_id, for example "fav" and "123" give "fav123". The map lives in
        // FavouriteProductActivity, so a later bind of the same key sends nothing.
        try {
            holder.percentVisibleLayout.setOnVisibilityPercentChangedListener{percentVisibleLayout, isFullyVisible, newVisibilityPercent, percentTopVisible ->
                if (FavouriteProductActivity.selectedTabFilterType == filterType && newVisibilityPercent > 0) {
                    if (!FavouriteProductActivity.sentEventsIdMap.containsKey(filterType + product.product_master.product_id)) {
                        FavouriteProductActivity.sentEventsIdMap[filterType + product.product_master.product_id] = filterType + product.product_master.product_id
                        sentDataToSegment(product, position)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These three setters let a caller preset the shared state that addToCart reads.
     */
    fun setCartData(cartData: CartData?) {
        this.cartData = cartData
    }

    fun setTvQuantity(tvQuantity: TextView) {
        this.tvQuantity = tvQuantity
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Requires cartData, and tvQuantity if it is still unset, to have been set by a click handler
     * or the setters, since both are dereferenced with !!. Both cart callbacks receive the same
     * quantity. The row at the stored position is then rebound, and three analytics events follow.
     */
    private fun addToCart(quantity: Int, productId: String) {
        var cartTotal = dbHelper!!.cartTotal.toFloat()
        // Example: an empty cart (total 0) with a base price of 250 gives cartValue 250. A
        // non-zero cart total is used as is.
        cartValue = if (cartTotal == 0F) cartData!!.basePrice else dbHelper!!.cartTotal.toFloat()
        val listProducts = ArrayList<PastOrderAdapter.Products>()
        listProducts.add(PastOrderAdapter.Products(productId, quantity))
        callback.updateCart(quantity, cartData!!.productId, cartData)
        updateCallback.updateCartV4(listProducts, quantity, cartData)
        tvQuantity!!.text = "" + quantity
        notifyItemChanged(position)
        val impressionSource = if (mPageTitle.equals("Order Again", ignoreCase = true)) "orderagainpage" else "favouriteitems"

        // let's track the added item to cart.
        AnalyticsManager.productAddedToCart(mContext, cartData!!.basePrice, dbHelper!!.cartTotal, cartData!!, quantity, impressionSource, false, cartData!!.productId, position, "", "", SharedPrefsGetSet.getCartId(mContext), "", false, null, null, null, false, "", grossEventData = GrossEventData("","",""))
        AnalyticsGACleverTap.pushAddedToCartEvent(mContext, cartValue, dbHelper!!.cartTotal, cartData, quantity, "favourite_items")
        logAddToCart(cartData!!.productId, cartData!!.productName, cartData!!.categoryName, cartData!!.basePrice, quantity)
    }

    /**
     * Sends a Firebase-style add_to_cart bundle with every value as a string. Any exception is
     * swallowed so analytics cannot interrupt the cart flow.
     */
    private fun logAddToCart(productId: String?, productName: String?, categoryName: String?, costPrice: Float, quantity: Int) {
        try {
            val bundle = Bundle()
            bundle.putString("incoming_source", "favourite_items")
            bundle.putString("product_id", productId)
            bundle.putString("product", productName)
            bundle.putString("category_name", categoryName)
            bundle.putString("product_price", costPrice.toString())
            bundle.putString("item_count", quantity.toString())
            // recommended is adapter-wide and is set from the clicked product before addToCart.
            if (recommended) {
                bundle.putString("product_type", "recommended")
            }
            AnaFire.logAllEventTypes("add_to_cart", bundle)
        } catch (e: Exception) {
        }
    }

    /**
     * Implemented by the hosting context. Each call here passes a one-item list holding the
     * product id and its new quantity.
     */
    interface UpdateCartInterface {
        fun updateCartV4(productsList: List<PastOrderAdapter.Products>, quantity: Int, cartData: CartData?)
    }

    /**
     * Sends the out-of-stock notify event both through AnaFire and through AnalyticsManager. The
     * discount field reports hub_discount only. Exceptions are ignored.
     */
    private fun logEventNotifyOOS(productsData: Product) {
        try {
            val bundle = Bundle()
            bundle.putString("incoming_source", "favorite_items")
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext))
            bundle.putString("product_id", productsData.product_merchantdising.product_id)
            bundle.putString("product", productsData.product_master.pr_name)
            bundle.putInt("category_id", productsData.product_inventory.cat_id)
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
            bundle.putString("platform", "android")
            bundle.putString("item_id", productsData.product_merchantdising.product_id)
            bundle.putString("item_name", productsData.product_master.pr_name)
            bundle.putString("product_price", productsData.product_pricing.base_price.toString())
            bundle.putString("category_name", "")
            bundle.putString("discount", productsData.product_pricing.hub_discount.toString())
            AnaFire.logAllEventTypes("notify_productOOS", bundle)
            AnalyticsManager.sendNotifyMeClickEvent(mContext, null, productsData.product_inventory.cat_id, "", "", bundle, "favorite_items")
        } catch (e: Exception) {
        }
    }

    /**
     * Caches the binding's views so onBindViewHolder and the click listeners reach them directly.
     */
    inner class ViewHolder(val view: FavouriteItemsBinding) : RecyclerView.ViewHolder(view.root) {
        val tvProductName = view.tvProductName
        val ivProductImage = view.ivProductImage
        val tvWeight = view.tvWeight
        val tvPrice = view.tvPrice
        val tvDiscountPrice = view.tvDiscountPrice
        val tvDiscountPercentage = view.tvDiscountPercentage
        val tvRecommended = view.tvRecommended
        val tvAddtoCart = view.tvAddtoCart
        val llQuantityBtn = view.llQuantityBtn
        val tvReduceQuantity = view.tvReduceQuantity
        var tvQuantity = view.tvQuantity
        val tvIncreaseQuantity = view.tvIncreaseQuantity
        val llNotifyMe = view.llNotifyMe
        val llNotified = view.llNotified
        val tvNotifyMsg = view.tvNotifyMsg
        val tvOnlyExpress = view.tvOnlyExpress
        val tvAvailability = view.tvAvailability
        val ivScooterIcon = view.ivScooterIcon
        val rlAvailabilityMsgBlock = view.rlAvailabilityMsgBlock
        val rlAvailabilityBlock = view.rlAvailabilityBlock
        val cardView = view.cardView
        val percentVisibleLayout = view.percentVisibleLayout
    }
}
