/*
 * Shows cross-sell product cards inside the cart and lets the user add one with a single tap.
 * Binding fills each card from a CrossSellDatum with name, price, discount, weight and image. A
 * tap on add calls the host's UpdateProductInterface, fires analytics, removes the card from the
 * list and refreshes. Impressions are sent when cards attach, and each key is sent only once
 * through CartActivityNew.pushImpArrayFired. When the cart holds more than three items,
 * impressions wait until a card's PercentVisibleLayout first reports visibility and sets
 * calledBefore. The context must be an Activity that implements both UpdateProductInterface and
 * UpdateUI, or init and the click handler fail on their casts.
 */
package com.syrizo.catalog.migrationtokotlin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.CrossSellProductData.CrossSellDatum
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.global.AnaRocks
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.util.ThemeUtils
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout
import kotlin.math.roundToInt

class CartAdapterCrossSellNew(private val mContext: Context, cartProducts: List<CrossSellDatum>, private val tvPrice: TextView, private val coordinatorLayout: CoordinatorLayout, private val freeDeliveryMsg: String, private val cartViewModel: CartViewModel) : RecyclerView.Adapter<CartAdapterCrossSellNew.CartCrossSellViewHolderNew>() {
    /**
     * Holds the same list object that was passed in, cast rather than copied, so removeAt in the
     * click handler also shrinks the caller's list.
     */
    var productList: ArrayList<CrossSellDatum>
    /**
     * Sent as the discount in analytics; the code shown here never changes it from 0.
     */
    private var itemDiscount = 0f
    /**
     * Starts false and becomes true the first time any card is reported visible; it is never reset
     * here, so once set it lets impressions through for the adapter's lifetime.
     */
    var calledBefore = false
    private var callback: UpdateProductInterface
    private val updateUI: UpdateProductInterface.UpdateUI
    /**
     * One field is shared by every holder's pre-draw listener, so each listener resets it before
     * reading its own line count.
     */
    private var lineCount = 0
    /**
     * With cartItemCount at 3 or less, every attach sends an impression. Above 3, nothing is sent
     * until calledBefore is true. For example, with 5 items and no card yet reported visible,
     * attaching a card sends nothing.
     */
    override fun onViewAttachedToWindow(holder: CartCrossSellViewHolderNew) {
        if (CartActivityNew.cartItemCount <= 3) {
            if (!productList.isEmpty()) {
                val crossSellDatum = productList[holder.bindingAdapterPosition]
                sentDataToSegment(crossSellDatum, holder.bindingAdapterPosition)
            }
        } else {
            if (calledBefore) {
                if (!productList.isEmpty()) {
                    val crossSellDatum = productList[holder.bindingAdapterPosition]
                    sentDataToSegment(crossSellDatum, holder.bindingAdapterPosition)
                }
            }
        }
        // The super call runs after the impression logic, whichever branch was taken.
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Builds one impression record and sends it through AnalyticsManager. The position is 1-based,
     * so adapter position 0 is sent as "1". Any exception is printed and swallowed, so a bad item
     * never breaks attaching.
     */
    private fun sentDataToSegment(crossSellDatum: CrossSellDatum, bindingAdapterPosition: Int) {
        try {
            val ProductImpressionDTSO = ProductImpressionDTSO()
            ProductImpressionDTSO.impressionSource = AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_CART
            ProductImpressionDTSO.impressionSourceInfo = AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_INFO_EXCLUSIVE_OFFER
            ProductImpressionDTSO.impressionPosition = (bindingAdapterPosition + 1).toString()
            ProductImpressionDTSO.categoryId = ""
            ProductImpressionDTSO.categoryName = ""
            ProductImpressionDTSO.productId = crossSellDatum.getProductId()
            ProductImpressionDTSO.productName = crossSellDatum.getProductShortname()
            ProductImpressionDTSO.productPrice = crossSellDatum.getBasePrice().toString()
            ProductImpressionDTSO.discountedPrice = crossSellDatum.getSellingPrice().toString()
            // Slot value 2 marks the product as unavailable. Availability then comes from the slot
            // custom message, otherwise from next-available text; in both cases HTML is reduced to
            // plain text, and a null source leaves availability unset.
            if (crossSellDatum.getSlotAvailable() == 2) {
                crossSellDatum.getSlotCustomMessage()?.toString()?.let {
                    Html.fromHtml(it).toString().also {
                        ProductImpressionDTSO.availability =
                            it
                    }
                }
            } else {
                crossSellDatum.getNextAvailableBy()?.toString()?.let {
                    Html.fromHtml(it).toString().also {
                        ProductImpressionDTSO.availability =
                            it
                    }
                }
            }
            // The dedup key is the impression source string followed by the product id, so a
            // product is reported at most once while that shared set lives; if the set is null,
            // nothing is sent.
            if (CartActivityNew.pushImpArrayFired != null) {
                if (!CartActivityNew.pushImpArrayFired!!.contains(ProductImpressionDTSO.impressionSource + ProductImpressionDTSO.productId)) {
                    CartActivityNew.pushImpArrayFired!!.add(ProductImpressionDTSO.impressionSource + ProductImpressionDTSO.productId)
                    AnalyticsManager.productImpressionMade(ProductImpressionDTSO)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(
        holder: CartCrossSellViewHolderNew,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val data = productList[position]
        ThemeUtils.setViewDrawable(
            mContext,
            holder.tvDiscountPercentage,
            R.drawable.bg_white_border_red,
            R.drawable.t1_bg_white_border_red
        )
        // Both branches set enabled state and styling because holders are recycled; without the
        // else branch, a card reused after an unavailable product would keep a disabled grey
        // button.
        if (data.getSlotAvailable() == 2) {
            holder.tvAddtoCart?.setEnabled(false)
            holder.tvAddtoCart?.setTextColor(ContextCompat.getColor(mContext, R.color.LoyaltyGrayText))
            holder.tvAddtoCart?.setBackground(
                ContextCompat.getDrawable(
                    mContext, R.drawable.bg_border_grey
                )
            )
        } else {
            holder.tvAddtoCart?.setEnabled(true)
            ThemeUtils.setTextViewTextColor(mContext, holder.tvAddtoCart)
            ThemeUtils.setViewDrawable(
                mContext,
                holder.tvAddtoCart,
                R.drawable.bg_white_border_red,
                R.drawable.t1_bg_white_border_red
            )
        }
        // The merchandise name is preferred over the short name; if neither is valid, the text
        // from a previous binding stays.
        if (GlobalFunctions.validateString(data.getMerchandiseName())) {
            holder.tvProductName.setText(data.getMerchandiseName())
        } else if (GlobalFunctions.validateString(data.getProductShortname())) {
            holder.tvProductName.setText(data.getProductShortname())
        }
        // The listener removes itself first, so it runs once per bind, after layout, when the line
        // count is known. A name that wraps to two or more lines hides viewBorder. Returning true
        // lets the frame draw.
        holder.tvProductName.getViewTreeObserver().addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                holder.tvProductName.getViewTreeObserver().removeOnPreDrawListener(this)
                lineCount = 0
                try {
                    // If the layout is not ready, lineCount stays 0.
                    lineCount = holder.tvProductName.getLayout().getLineCount()
                } catch (e: NullPointerException) {
                    // layout is not ready yet
                }
                if (lineCount > 1) {
                    GlobalFunctions.viewHidden(holder.viewBorder)
                } else {
                    GlobalFunctions.viewVisible(holder.viewBorder)
                }
                return true
            }
        })
        // The base price is the default text and may be overwritten below. Values are rounded to
        // the nearest whole number, so 99.5 shows as 100.
        holder.tvPrice.setText(mContext.getResources().getString(R.string.rs) + data.getBasePrice().roundToInt())
        // The badge shows the rounded percentage, for example 12.6 gives "13% off". The later
        // discounted-price check can still hide it.
        if (data.getDiscountPercentage() != null && data.getDiscountPercentage()
                .toFloat() > 0
        ) {
            GlobalFunctions.viewVisible(holder.tvDiscountPercentage)
            holder.tvDiscountPercentage.setText(
                java.lang.String.valueOf(
                    data.getDiscountPercentage().toFloat().roundToInt()
                ) + "% off"
            )
        } else {
            GlobalFunctions.viewHidden(holder.tvDiscountPercentage, holder.tvDiscountPrice)
        }
        // A positive discounted price replaces the main price and shows the base price struck
        // through. For example, base 120 and discounted 99.4 show 99 as the price and 120 struck
        // out. If the discounted price is 0, both the badge and the struck price are hidden, even
        // when the percentage is positive.
        if (data.getDiscountedPrice() != null && data.getDiscountedPrice()
                .toFloat() > 0
        ) {
            holder.tvPrice.setText(
                mContext.getResources().getString(R.string.rs) + data.getDiscountedPrice().toFloat()
                    .roundToInt()
            )
            holder.tvDiscountPrice.setText(
                mContext.getResources().getString(R.string.rs) + data.getBasePrice()
                    .roundToInt()
            )
            // OR keeps the view's existing paint flags and only adds strike-through.
            holder.tvDiscountPrice.setPaintFlags(holder.tvDiscountPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            holder.tvDiscountPrice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.textSectionGray
                )
            )
        } else {
            GlobalFunctions.viewHidden(holder.tvDiscountPercentage, holder.tvDiscountPrice)
        }
        // A piece count wins over net weight and is shown with a "Pieces." prefix; when both are
        // empty, the text is left as it was.
        if (data.getPieces() != null && data.getPieces().length > 0) {
            holder.tvWeight.setText("Pieces." + data.getPieces())
        } else {
            if (data.getNet() != null && data.getNet().length != 0) {
                holder.tvWeight.setText(data.getNet())
            }
        }
        // Glide loads the image only for a non-empty URL; otherwise the image view keeps whatever
        // it showed before.
        if (data.getPrImage() != null && data.getPrImage().length != 0) {
            Glide.with(mContext).load(data.getPrImage()).into(holder.ivProductImage)
        }
        // The handler captures the bind-time position. This stays correct only because each
        // removal calls notifyDataSetChanged, which rebinds every card with fresh positions. The
        // network check needs mContext to be an Activity.
        holder.tvAddtoCart.setOnClickListener {
            if (GlobalFunctions.isNetworkAvailable((mContext) as Activity)) {
                // Asks the host to add one unit, tagged "add_xsell", with the cross-sell id and
                // card position.
                callback.updateQuantity(
                    data.getProductId(),
                    1,
                    "add_xsell",
                    data.getCrosssell().getId(),
                    position
                )
                AnalyticsFireBase.xSellProductAddedToCartEvent(mContext)
                // A size of 1 here means the tapped card is the last one, so the host is told (0,
                // "") before the list empties.
                if (productList.size == 1) {
                    updateUI.updateUi(0, "")
                }
                // A delivery-type cross-sell with value "1" passes the free delivery message to
                // the host with code -1, but only when that message is a valid string.
                if (data.getCrosssell().getType()
                        .equals("delivery", ignoreCase = true) && data.getCrosssell()
                        .getValue().equals("1", ignoreCase = true) && GlobalFunctions.validateString(
                        freeDeliveryMsg
                    )
                ) {
                    updateUI.updateUi(-1, freeDeliveryMsg)
                }
                val data = CartData()
                data.setProductName(productList[position].getMerchandiseName())
                data.setDiscount(itemDiscount)
                data.setBasePrice(productList[position].getBasePrice())
                data.setProductId(productList[position].getProductId())
                data.setAvailabilityMessage("")
                // Must run before removeAt, because it reads productList at the same position.
                addToCartTriggersAnalytics(position)
                productList.removeAt(position)
                notifyDataSetChanged()
            } else {
                PopupDialogs.noInternetPopup(mContext)
            }
        }
        try {
            // The first time any card becomes partly visible, calledBefore is set and the whole
            // list is rebound, which unblocks impressions for carts with more than three items.
            // Errors from setting the listener are ignored.
            holder.percentVisibleLayout.setOnVisibilityPercentChangedListener { _, _, percentVisible, _ ->
                if (percentVisible > 0 && !calledBefore) {
                    calledBefore = true
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * The row's root view must be a ViewGroup for the cast to succeed.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): CartCrossSellViewHolderNew {
        val view: View = LayoutInflater.from(viewGroup.context).inflate(
            R.layout.catalog_single_row_cross_sell_cart,
            viewGroup, false
        )
        return CartCrossSellViewHolderNew(view as ViewGroup)
    }

    /**
     * Replaces the callback taken from the context in init; passing null throws at the !!
     * operator.
     */
    fun setCallback(callback: UpdateProductInterface?) {
        this.callback = callback!!
    }

    /**
     * Sends the add to AnaRocks and to GA/CleverTap with a 1-based position and the cart total
     * from the view model. Failures are swallowed so the add itself is not affected.
     */
    private fun addToCartTriggersAnalytics(itemPosition: Int) {
        val position = itemPosition + 1
        try {
            val data = CartData()
            data.setProductName(productList[itemPosition].getMerchandiseName())
            data.setDiscount(itemDiscount)
            data.setBasePrice(productList[itemPosition].getBasePrice())
            data.setProductId(productList[itemPosition].getProductId())
            AnaRocks.CartEvent(
                (mContext as Activity).application,
                "Add - Cross Sell",
                data,
                cartViewModel.cartTotal.toString(),
                productList[itemPosition].getCrosssell().getType(),
                "", position, 0
            )
            AnalyticsGACleverTap.sendProductAddedToCartevent(
                mContext,
                cartViewModel.cartTotal.toFloat(),
                cartViewModel.cartTotal.toString(), data, 1, "cart", "crosssell", true, "",
                position
            )
        } catch (e: ArrayIndexOutOfBoundsException) {
            // analytics failures are ignored
        } catch (e: Exception) {
            // analytics failures are ignored
        }
    }

    /**
     * Looks up each child view once at creation, so binding does not repeat findViewById.
     */
    inner class CartCrossSellViewHolderNew(val view: View) : RecyclerView.ViewHolder(view) {
        val viewBorder: View
        val tvDiscountPercentage: TextView
        val ivProductImage: ImageView
        val tvProductName: TextView
        val tvWeight: TextView
        val tvPrice: TextView
        val tvDiscountPrice: TextView
        val tvAddtoCart: TextView
        val percentVisibleLayout: PercentVisibleLayout

        init {
            viewBorder = view.findViewById(R.id.viewBorder)
            tvDiscountPercentage = view.findViewById(R.id.tvDiscountPercentage)
            ivProductImage = view.findViewById(R.id.ivProductImage)
            tvProductName = view.findViewById(R.id.tvProductName)
            tvWeight = view.findViewById(R.id.tvWeight)
            tvPrice = view.findViewById(R.id.tvPrice)
            tvDiscountPrice = view.findViewById(R.id.tvDiscountPrice)
            tvAddtoCart = view.findViewById(R.id.tvAddtoCart)
            percentVisibleLayout = view.findViewById(R.id.percentVisibleLayout)
        }
    }

    companion object {
        private val TAG = CartAdapterCrossSellNew::class.java.simpleName
        private const val DISCOUNT_DC = "delivery"
        private const val DISCOUNT_NO_OFFER = "nooffer"
        private const val DISCOUNT_FLAT = "flat"
        private const val DISCOUNT_PERCENTAGE = "percentage"
    }

    /**
     * Fails with ClassCastException when the list is not an ArrayList or the context does not
     * implement both interfaces.
     */
    init {
        productList = cartProducts as ArrayList<CrossSellDatum>
        callback = mContext as UpdateProductInterface
        updateUI = mContext as UpdateProductInterface.UpdateUI
    }
}
