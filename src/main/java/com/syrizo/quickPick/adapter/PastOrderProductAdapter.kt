/*
 * Binds the products of one past order into a RecyclerView, giving each row either an in-stock
 * layout with plus/minus quantity buttons or an out-of-stock layout. getItemViewType picks the row
 * kind from the product's stock_units and the order status. onCreateViewHolder and
 * onBindViewHolder each read the order-history UI flag from SharedPrefsGetSet to choose the
 * revamped or old binding, so the casts in onBindViewHolder hold only while that flag stays the
 * same. Each configure method derives a selling price from the first valid discount and sets
 * visibility by stock and status, and in-stock rows report quantity changes to the hosting Context
 * through UpdateQuantityInterface.
 */
package com.syrizo.quickPick.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.databinding.QuickOrderOosProductBinding
import com.syrizo.databinding.QuickOrderOosProductOldBinding
import com.syrizo.databinding.QuickOrderPastOrderProductBinding
import com.syrizo.databinding.QuickOrderPastOrderProductOldBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctions.validateValue
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.widgets.LatoBoldTextView
import com.syrizo.global.widgets.LatoRegularTextView
import com.syrizo.global.widgets.RegularCustomTextView
import com.syrizo.global.widgets.RoundRectCornerImageView
import com.syrizo.quickPick.model.Order
import com.syrizo.quickPick.model.Product

/**
 * The constructor values are read at bind time: shipmentId goes with every quantity callback,
 * slotBreached and status decide whether in-stock rows show buttons or a fixed quantity, and
 * button_type equal to "notify_me" hides the not-available banner on out-of-stock rows.
 */
class PastOrderProductAdapter(
    val mContext: Context,
    val productsList: ArrayList<Product>,
    val shipmentId: String,
    val button_type: String,
    val slotBreached: Boolean,
    val status: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes: getItemViewType returns 0 for an in-stock row and 1 for an out-of-stock
     * row, and both onCreateViewHolder and onBindViewHolder match on these same values.
     */
    private var VIEW_PRODUCT = 0
    /**
     * Refers to the same list object as productsList, so changes the caller makes to that list are
     * what getItemCount and onBindViewHolder see; a null value gives a count of 0.
     */
    private var productList: ArrayList<Product>? = productsList
    /**
     * Cast once at construction, so the Context passed in must implement UpdateQuantityInterface
     * or creating the adapter throws ClassCastException.
     */
    private val callback: UpdateQuantityInterface = mContext as UpdateQuantityInterface
    private val VIEW_PRODUCT_OOS = 1

    /**
     * Inflates one of four bindings: the view type picks in-stock or out-of-stock, and the revamp
     * flag picks the new or the Old layout of that kind, wrapped in the matching holder class.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)

        if (viewType == VIEW_PRODUCT) {
            return if (SharedPrefsGetSet.getOrderHistoryUiRevamp(mContext)) {
                val _binding = QuickOrderPastOrderProductBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                ProductViewHolder(_binding)
            } else {
                val _binding = QuickOrderPastOrderProductOldBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                ProductOldViewHolder(_binding)
            }
        } else if (viewType == VIEW_PRODUCT_OOS) {
            return if (SharedPrefsGetSet.getOrderHistoryUiRevamp(mContext)) {
                val _binding = QuickOrderOosProductBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )

                OOSViewHolder(_binding)
            } else {
                val _binding = QuickOrderOosProductOldBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )

                OOSViewHolderOld(_binding)
            }
        } else
            return if (SharedPrefsGetSet.getOrderHistoryUiRevamp(mContext)) {
                // Any view type other than the two codes falls back to the same in-stock layout
                // choice as VIEW_PRODUCT.
                val _binding = QuickOrderPastOrderProductBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                ProductViewHolder(_binding)
            } else {
                val _binding = QuickOrderPastOrderProductOldBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                ProductOldViewHolder(_binding)
            }
    }

    /**
     * A row is out of stock only when stock_units is 0 and the order is not in one of the five
     * in-progress statuses; e.g. stock_units 0 with status "Delivered" gives VIEW_PRODUCT_OOS,
     * while stock_units 0 with "Dispatched" gives VIEW_PRODUCT. The product at position and its
     * product_inventory must be non-null because of the !!.
     */
    override fun getItemViewType(position: Int): Int {
        val product_inventory = productList?.get(position)?.product_inventory

        // out of stock view, unless the order is still in progress
        return if (product_inventory!!.stock_units == 0 && status != "Processing"
            && status != "Billed" && status != "Accepted" && status != "Dispatched" && status != "Initialized"
        )
            VIEW_PRODUCT_OOS
        else
            VIEW_PRODUCT
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }

    /**
     * Dispatches on holder.itemViewType rather than recomputing it, then re-reads the revamp flag
     * to choose the holder cast; that cast only matches if the flag has the same value it had when
     * the holder was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product: Product = productList!![position]
        //get the product at position
        val viewType = holder.itemViewType

        when (viewType) {
            VIEW_PRODUCT -> if (SharedPrefsGetSet.getOrderHistoryUiRevamp(mContext)) {
                configureProduct(
                    holder as ProductViewHolder, product
                )
            } else {
                configureProductOld(holder as ProductOldViewHolder, product)
            }
            VIEW_PRODUCT_OOS -> if (SharedPrefsGetSet.getOrderHistoryUiRevamp(mContext)) {
                configureOOSProduct(
                    holder as OOSViewHolder, product
                )
            } else {
                configureOOSProductOld(holder as OOSViewHolderOld, product)
            }
        }
    }

    /**
     * Fills an in-stock revamped row. tvPrice and tvDiscountPrice first get raw values that are
     * replaced further down by the rounded rupee strings, then the stock branch, the slotBreached
     * branch and finally the in-progress status check decide, in that order, whether the row shows
     * plus/minus buttons or a fixed quantity.
     */
    private fun configureProduct(holder: ProductViewHolder, productData: Product) {
        holder.tvProductName?.text = productData.product_master.pr_name
        holder.tvWeight?.text = productData.product_master.pr_weight
        holder.tvPrice?.text = java.lang.Float.toString(productData.product_pricing.base_price)

        holder.tvDiscountPrice?.text = productData.product_pricing.unit_gram.toString()
        holder.tvProductCount?.text = productData.product_inventory.pre_ordered_quantity.toString()

        //glide sample code to set the image_url to image view
        Glide.with(holder.itemView)
            .load(productData.product_merchantdising.pr_image)
            .into(holder.ivProductImage)

        // A non-empty pieces value replaces the weight text; e.g. pieces "6" shows "6 Pieces"
        // instead of pr_weight.
        if (!(productData.product_master.pieces == null || productData.product_master.pieces.length == 0)) {
            holder.tvWeight.setText(productData.product_master.pieces + " Pieces")
        }
        val basePrice = productData.product_pricing.base_price
        var discount = 0f
        // Discount precedence: the first of base, hub, city and app discount whose string form
        // validateValue accepts is used, and only the base discount is rounded to a whole number;
        // if none is accepted the discount stays 0.
        if (validateValue(productData.product_pricing.base_discount.toString())) {
            discount = Math.round(productData.product_pricing.base_discount).toFloat()
        } else if (validateValue(productData.product_pricing.hub_discount.toString())) {
            discount = 0 + productData.product_pricing.hub_discount.toFloat()
        } else if (validateValue(productData.product_pricing.city_discount.toString())) {
            discount = 0 + productData.product_pricing.city_discount.toFloat()
        } else if (validateValue(productData.product_pricing.app_discount.toString())) {
            discount = 0 + productData.product_pricing.app_discount.toFloat()
        }
        // Treats the discount as a percentage of base price; e.g. base 200 with base_discount 12.6
        // rounds to 13, giving 200 - 0.13 * 200 = 174, shown below as "₹174".
        val sellingPrice = basePrice - discount / 100 * basePrice

        // This visibility is set by whether any discount applies, but the method ends by hiding
        // tvDiscountPrice regardless.
        if (discount > 0) {
            holder.tvDiscountPrice.setVisibility(View.VISIBLE)
        } else {
            holder.tvDiscountPrice.setVisibility(View.GONE)
        }

        // Shows the rounded base price, e.g. 199.5 becomes "₹ 200", while tvPrice gets the rounded
        // selling price with no space after the symbol.
        holder.tvDiscountPrice?.text = "₹ " + Math.round(basePrice)
        holder.tvPrice.setText("₹" + Math.round(sellingPrice))

        // OR-ing keeps the view's existing paint flags and only adds the strike-through.
        holder.tvDiscountPrice.setPaintFlags(holder.tvDiscountPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

        // The counter starts from available_qt, not pre_ordered_quantity, and is captured by both
        // click listeners below, so each bind gives the row its own counter that lives until the
        // holder is rebound.
        var quantity = productData.product_inventory.available_qt //get the available quantity

        // When available_qt has reached stock_units the row keeps its buttons but greys the plus
        // sign and shows unavailable_msg in orange; e.g. available_qt 3 with stock_units 3 takes
        // this branch, and a plus click then calls outOfStock.
        if (productData.product_inventory.available_qt >= productData.product_inventory.stock_units)//check if any stock or limited stock
        {
            GlobalFunctions.viewHidden(holder.llQuantity)
            GlobalFunctions.viewVisible(holder.llQuantityBtn, holder.tvLimitedStock)
            holder.tvIncreaseQty.setTextColor(
                ContextCompat.getColor(mContext, R.color.darkGray)
            )
            holder.tvLimitedStock.setText(productData.product_inventory.unavailable_msg)
            holder.tvLimitedStock.setTextColor(
                ContextCompat.getColor(mContext, R.color.colorOrange)
            )
        } else {
            holder.tvIncreaseQty.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            // With stock left, a breached slot replaces the buttons with a fixed "Qty : n" of the
            // pre-ordered quantity, plus the "Qty. n" text and spV3 in the revamped layout.
            if (slotBreached) {
                GlobalFunctions.viewVisible(holder.llQuantity)
                GlobalFunctions.viewHidden(holder.llQuantityBtn)
                holder.tvPreQuantity.setText("Qty : " + productData.product_inventory.pre_ordered_quantity) //show the pre ordered quantity
                if (SharedPrefsGetSet.getOrderHistoryUiRevamp(mContext))
                    holder.tvNewQty.setText("Qty. " + productData.product_inventory.pre_ordered_quantity)
                holder.spV3.setVisibility(View.VISIBLE)

            } else {
                GlobalFunctions.viewHidden(holder.tvLimitedStock, holder.llQuantity)
                GlobalFunctions.viewVisible(holder.llQuantityBtn)
            }
        }

        // Plus click: at or above stock_units it only reports the stockUnavailable message;
        // otherwise it increments, shows the new count, reports it with product_id and shipmentId,
        // and re-enables minus. E.g. quantity 2 with stock_units 5 reports 3.
        holder.tvIncreaseQty.setOnClickListener {
            productData.product_inventory.stock_units.toString()
            if (quantity >= productData.product_inventory.stock_units)
                callback.outOfStock(mContext.getString(R.string.stockUnavailable)) else if (quantity < productData.product_inventory.stock_units) {
                quantity++
                holder.tvProductCount.text = quantity.toString()
                callback.onQuantityIncreased(
                    quantity, productData.product_merchantdising.product_id, shipmentId
                )
                holder.tvDecreaseQty.isEnabled = true
                holder.tvDecreaseQty.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            }
        }

        // Minus click never takes the count below 1: it decrements and reports only from 2 or
        // more, and once the count is 1 it disables and greys the minus button; e.g. 2 becomes 1,
        // is reported, and minus turns grey.
        holder.tvDecreaseQty.setOnClickListener {
            if (quantity > 1) {
                quantity--
                callback.onQuantityDecreased(
                    quantity, productData.product_merchantdising.product_id, shipmentId
                )
                holder.tvProductCount.setText(quantity.toString())
            }
            if (quantity == 1) {
                holder.tvDecreaseQty.isEnabled = false
                holder.tvDecreaseQty.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.darkGray
                    )
                )
            }
        }
        // Sets the minus button's starting state from the initial count on every bind, so a
        // recycled holder does not keep the previous row's enabled state or colour.
        if (quantity == 1) {
            holder.tvDecreaseQty.isEnabled = false
            holder.tvDecreaseQty.setTextColor(ContextCompat.getColor(mContext, R.color.darkGray))
        } else {
            holder.tvDecreaseQty.isEnabled = true
            holder.tvDecreaseQty.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
        }



        // These are the same five statuses that getItemViewType treats as in progress, so such
        // rows are always in-stock rows; running after the stock and slot branches, this overrides
        // them to show a fixed quantity with no buttons and no limited-stock text.
        if (status == "Processing" || status == "Billed" || status == "Accepted" || status == "Dispatched"
            || status == "Initialized"
        ) {
            GlobalFunctions.viewVisible(holder.llQuantity)
            GlobalFunctions.viewHidden(holder.llQuantityBtn, holder.tvLimitedStock)
            holder.tvPreQuantity.setText("Qty : " + productData.product_inventory.pre_ordered_quantity)
            if (SharedPrefsGetSet.getOrderHistoryUiRevamp(mContext))
                holder.tvNewQty.setText("Qty. " + productData.product_inventory.pre_ordered_quantity)
            holder.spV3.setVisibility(View.VISIBLE)
        }
        // pre-ordered quantity and struck-through price are always hidden
        holder.tvPreQuantity.setVisibility(View.GONE)

        holder.tvDiscountPrice.setVisibility(View.GONE)
    }

    /**
     * Same binding steps as configureProduct for the old in-stock layout, which has no tvNewQty or
     * spV3, so the slot-breached and in-progress branches only set the "Qty : n" text and swap the
     * quantity views.
     */
    private fun configureProductOld(holder: ProductOldViewHolder, productData: Product) {
        holder.tvProductName?.text = productData.product_master.pr_name
        holder.tvWeight?.text = productData.product_master.pr_weight
        holder.tvPrice?.text = java.lang.Float.toString(productData.product_pricing.base_price)

        holder.tvDiscountPrice?.text = productData.product_pricing.unit_gram.toString()
        holder.tvProductCount?.text = productData.product_inventory.pre_ordered_quantity.toString()

        //glide sample code to set the image_url to image view
        Glide.with(holder.itemView)
            .load(productData.product_merchantdising.pr_image)
            .into(holder.ivProductImage)

        if (!(productData.product_master.pieces == null || productData.product_master.pieces.length == 0)) {
            holder.tvWeight.setText(productData.product_master.pieces + " Pieces")
        }
        // Same discount precedence and percentage formula as the revamped row; e.g. base 100 with
        // only a hub discount of 10 gives a selling price of 90.
        val basePrice = productData.product_pricing.base_price
        var discount = 0f
        if (validateValue(productData.product_pricing.base_discount.toString())) {
            discount = Math.round(productData.product_pricing.base_discount).toFloat()
        } else if (validateValue(productData.product_pricing.hub_discount.toString())) {
            discount = 0 + productData.product_pricing.hub_discount.toFloat()
        } else if (validateValue(productData.product_pricing.city_discount.toString())) {
            discount = 0 + productData.product_pricing.city_discount.toFloat()
        } else if (validateValue(productData.product_pricing.app_discount.toString())) {
            discount = 0 + productData.product_pricing.app_discount.toFloat()
        }
        val sellingPrice = basePrice - discount / 100 * basePrice

        if (discount > 0) {
            holder.tvDiscountPrice.setVisibility(View.VISIBLE)
        } else {
            holder.tvDiscountPrice.setVisibility(View.GONE)
        }

        holder.tvDiscountPrice?.text = "₹ " + Math.round(basePrice)
        holder.tvPrice.setText("₹" + Math.round(sellingPrice))

        holder.tvDiscountPrice.setPaintFlags(holder.tvDiscountPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

        // Starts the listeners' shared counter from available_qt, as in the revamped row.
        var quantity = productData.product_inventory.available_qt //get the available quantity

        if (productData.product_inventory.available_qt >= productData.product_inventory.stock_units)//check if any stock or limited stock
        {
            GlobalFunctions.viewHidden(holder.llQuantity)
            GlobalFunctions.viewVisible(holder.llQuantityBtn, holder.tvLimitedStock)
            holder.tvIncreaseQty.setTextColor(
                ContextCompat.getColor(mContext, R.color.darkGray)
            )
            holder.tvLimitedStock.setText(productData.product_inventory.unavailable_msg)
            holder.tvLimitedStock.setTextColor(
                ContextCompat.getColor(mContext, R.color.colorOrange)
            )
        } else {
            holder.tvIncreaseQty.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            if (slotBreached) {
                GlobalFunctions.viewVisible(holder.llQuantity)
                GlobalFunctions.viewHidden(holder.llQuantityBtn)
                holder.tvPreQuantity.text = "Qty : " + productData.product_inventory.pre_ordered_quantity
            } else {
                GlobalFunctions.viewHidden(holder.tvLimitedStock, holder.llQuantity)
                GlobalFunctions.viewVisible(holder.llQuantityBtn)
            }
        }

        // Plus and minus listeners keep the same rules as the revamped row: plus stops at
        // stock_units, minus stops at 1, and each accepted change is reported with product_id and
        // shipmentId.
        holder.tvIncreaseQty.setOnClickListener {
            productData.product_inventory.stock_units.toString()
            if (quantity >= productData.product_inventory.stock_units)
                callback.outOfStock(mContext.getString(R.string.stockUnavailable)) else if (quantity < productData.product_inventory.stock_units) {
                quantity++
                holder.tvProductCount.text = quantity.toString()
                callback.onQuantityIncreased(
                    quantity, productData.product_merchantdising.product_id, shipmentId
                )
                holder.tvDecreaseQty.isEnabled = true
                holder.tvDecreaseQty.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
            }
        }

        holder.tvDecreaseQty.setOnClickListener {
            if (quantity > 1) {
                quantity--
                callback.onQuantityDecreased(
                    quantity, productData.product_merchantdising.product_id, shipmentId
                )
                holder.tvProductCount.text = quantity.toString()
            }
            if (quantity == 1) {
                holder.tvDecreaseQty.isEnabled = false
                holder.tvDecreaseQty.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.darkGray
                    )
                )
            }
        }
        if (quantity == 1) {
            holder.tvDecreaseQty.isEnabled = false
            holder.tvDecreaseQty.setTextColor(ContextCompat.getColor(mContext, R.color.darkGray))
        } else {
            holder.tvDecreaseQty.isEnabled = true
            holder.tvDecreaseQty.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed))
        }



        // In-progress orders show only the fixed pre-ordered quantity here, replacing whatever the
        // stock and slot branches chose.
        if (status == "Processing" || status == "Billed" || status == "Accepted" || status == "Dispatched" || status == "Initialized") {
            GlobalFunctions.viewVisible(holder.llQuantity)
            GlobalFunctions.viewHidden(holder.llQuantityBtn, holder.tvLimitedStock)
            holder.tvPreQuantity.text = "Qty : " + productData.product_inventory.pre_ordered_quantity
        }
        // pre-ordered quantity and struck-through price are always hidden
        holder.tvPreQuantity.visibility = View.GONE

        holder.tvDiscountPrice.visibility = View.GONE
    }

    /**
     * Fills an out-of-stock revamped row: no quantity buttons or listeners, a greyscale product
     * image, the pre-ordered quantity as "Qty. n", and a not-available text chosen from the
     * product's message or the layout's own text.
     */
    private fun configureOOSProduct(holder: OOSViewHolder, productData: Product) {
        holder.tvProductName.text = productData.product_master.pr_name
        holder.tvWeight.text = productData.product_master.pr_weight
        holder.tvPrice.text = productData.product_pricing.base_price.toString()

        holder.tvDiscountPrice.text = productData.product_pricing.unit_gram.toString()
        // In OOSViewHolder tvProductCount is the same view as tvOrderedQuantity, so this text is
        // replaced by the "Qty : n" text set further down.
        holder.tvProductCount.text = productData.product_inventory.pre_ordered_quantity.toString()
        if (SharedPrefsGetSet.getOrderHistoryUiRevamp(mContext))
            holder.tvNewQty.setText("Qty. " + productData.product_inventory.pre_ordered_quantity)


        //glide sample code to set the image_url to image view
        Glide.with(holder.itemView).load(productData.product_merchantdising.pr_image)
            .into(holder.ivProductImage)

        //This code is used to get the black and white image_url
        val matrix = ColorMatrix()
        // Saturation 0 removes all colour from the image. Because RecyclerView reuses holders only
        // within the same view type, this filter stays on out-of-stock rows and does not carry
        // into in-stock rows.
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        holder.ivProductImage.colorFilter = filter
        //Colorfilter ends here
        if (!(productData.product_master.pieces == null || productData.product_master.pieces.length == 0)) {
            holder.tvWeight.text = productData.product_master.pieces + " Pieces"
        }
        // Same discount precedence and percentage formula as the in-stock rows, but the selling
        // price is shown with a space after the rupee sign.
        val basePrice = productData.product_pricing.base_price
        var discount = 0f
        if (validateValue(productData.product_pricing.base_discount.toString())) {
            discount = Math.round(productData.product_pricing.base_discount).toFloat()
        } else if (validateValue(productData.product_pricing.hub_discount.toString())) {
            discount = 0 + productData.product_pricing.hub_discount.toFloat()
        } else if (validateValue(productData.product_pricing.city_discount.toString())) {
            discount = 0 + productData.product_pricing.city_discount.toFloat()
        } else if (validateValue(productData.product_pricing.app_discount.toString())) {
            discount = 0 + productData.product_pricing.app_discount.toFloat()
        }
        val sellingPrice = basePrice - discount / 100 * basePrice

        if (discount > 0) {
            holder.tvDiscountPrice.visibility = View.VISIBLE
        } else {
            holder.tvDiscountPrice.visibility = View.GONE
        }
        holder.tvDiscountPrice.text = "₹ " + Math.round(basePrice)
        holder.tvPrice.text = "₹ " + Math.round(sellingPrice)
        holder.tvDiscountPrice.paintFlags = holder.tvDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Out-of-stock rows show the pre-ordered quantity, since there is no counter to change.
        val quantity = productData.product_inventory.pre_ordered_quantity
        holder.tvOrderedQuantity.text = "Qty : $quantity"
        if (SharedPrefsGetSet.getOrderHistoryUiRevamp(mContext)) {
            holder.tvNewQty.setText("Qty. $quantity")
        }
        // In the old UI or when unavailable_msg is non-empty, the product's message is shown;
        // otherwise the revamped row restores the text the layout had when inflated, so a recycled
        // holder does not keep another product's message. E.g. an empty message in the revamped UI
        // shows the layout text.
        if (!SharedPrefsGetSet.getOrderHistoryUiRevamp(mContext) || (productData.product_inventory.unavailable_msg != null && productData.product_inventory.unavailable_msg.length != 0)) {
            holder.tvNotAvailable.text = productData.product_inventory.unavailable_msg
        } else {
            holder.tvNotAvailable.text = holder.layoutNotAvailableText
        }
        // For "notify_me" the not-available text is hidden and the row gets a white background.
        if (button_type == "notify_me") {
            holder.tvNotAvailable.setVisibility(View.GONE)
            holder.rlProductList.setBackground(ContextCompat.getDrawable(mContext, R.color.white))
        }
        // struck-through price and ordered quantity are always hidden
        holder.tvDiscountPrice.visibility = View.GONE
        holder.tvOrderedQuantity.visibility = View.GONE
    }

    /**
     * Fills an out-of-stock row in the old layout, which has no image filter and no tvNewQty; a
     * non-empty unavailable_msg shows the message on a red background, anything else hides it on
     * white.
     */
    private fun configureOOSProductOld(holder: OOSViewHolderOld, productData: Product) {
        holder.tvProductName.text = productData.product_master.pr_name
        holder.tvWeight.text = productData.product_master.pr_weight
        holder.tvPrice.text = productData.product_pricing.base_price.toString()

        holder.tvDiscountPrice.text = productData.product_pricing.unit_gram.toString()
        holder.tvProductCount.text = productData.product_inventory.pre_ordered_quantity.toString()


        //glide sample code to set the image_url to image view
        Glide.with(holder.itemView).load(productData.product_merchantdising.pr_image)
            .into(holder.ivProductImage)
        if (!(productData.product_master.pieces == null || productData.product_master.pieces.length == 0)) {
            holder.tvWeight.text = productData.product_master.pieces + " Pieces"
        }
        // Same discount precedence and percentage formula as the other three configure methods.
        val basePrice = productData.product_pricing.base_price
        var discount = 0f
        if (validateValue(productData.product_pricing.base_discount.toString())) {
            discount = Math.round(productData.product_pricing.base_discount).toFloat()
        } else if (validateValue(productData.product_pricing.hub_discount.toString())) {
            discount = 0 + productData.product_pricing.hub_discount.toFloat()
        } else if (validateValue(productData.product_pricing.city_discount.toString())) {
            discount = 0 + productData.product_pricing.city_discount.toFloat()
        } else if (validateValue(productData.product_pricing.app_discount.toString())) {
            discount = 0 + productData.product_pricing.app_discount.toFloat()
        }
        val sellingPrice = basePrice - discount / 100 * basePrice

        if (discount > 0) {
            holder.tvDiscountPrice.visibility = View.VISIBLE
        } else {
            holder.tvDiscountPrice.visibility = View.GONE
        }
        holder.tvDiscountPrice.text = "₹ " + Math.round(basePrice)
        holder.tvPrice.text = "₹ " + Math.round(sellingPrice)
        holder.tvDiscountPrice.paintFlags = holder.tvDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val quantity = productData.product_inventory.pre_ordered_quantity
        holder.tvOrderedQuantity.text = "Qty : $quantity"
        // Both branches set visibility and background, so a recycled holder does not keep the
        // previous product's red banner.
        if (productData.product_inventory.unavailable_msg != null && productData.product_inventory.unavailable_msg.length != 0) {
            holder.tvNotAvailable.visibility = View.VISIBLE
            holder.tvNotAvailable.text = productData.product_inventory.unavailable_msg
            holder.rlProductList.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_red_background))
        } else {
            holder.tvNotAvailable.visibility = View.GONE
            holder.rlProductList.setBackground(ContextCompat.getDrawable(mContext, R.color.white))
        }
        // "notify_me" overrides the message branch above, hiding the text and forcing a white
        // background even when a message exists.
        if (button_type == "notify_me") {
            holder.tvNotAvailable.setVisibility(View.GONE)
            holder.rlProductList.setBackground(ContextCompat.getDrawable(mContext, R.color.white))
        }
        // struck-through price and ordered quantity are always hidden
        holder.tvDiscountPrice.visibility = View.GONE
        holder.tvOrderedQuantity.visibility = View.GONE
    }

    /**
     * Implemented by the Context given to the adapter; this adapter reports plus and minus changes
     * as the new count with the product_id and shipmentId, and reports the stockUnavailable string
     * through outOfStock when plus is pressed at the stock limit.
     */
    interface UpdateQuantityInterface {
        fun onQuantityIncreased(count: Int, productId: String, shipmentId: String)

        fun onQuantityDecreased(count: Int, productId: String, shipmentId: String)

        fun outOfStock(msg: String)

        fun callbackHelp(shipmentId: String, order: Order)

        fun repeatOrder()

        fun updateCartV4(productsList: List<PastOrderAdapter.Products>?, shipmentId: String)
    }

    /**
     * Caches the revamped in-stock row's views from its binding so each bind reads fields instead
     * of searching the view tree.
     */
    inner class ProductViewHolder(itemView: QuickOrderPastOrderProductBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val tvProductName: LatoBoldTextView = itemView.tvProductName
        val ivProductImage: RoundRectCornerImageView = itemView.ivProductImage
        val tvWeight: LatoRegularTextView = itemView.tvWeight
        val tvPrice: LatoBoldTextView = itemView.tvPrice
        val tvDiscountPrice: LatoRegularTextView = itemView.tvDiscountPrice
        var tvProductCount: LatoBoldTextView = itemView.tvProductCount
        val tvIncreaseQty: RegularCustomTextView = itemView.tvIncreaseQty
        val tvDecreaseQty: RegularCustomTextView = itemView.tvDecreaseQty
        val tvPreQuantity: LatoRegularTextView = itemView.tvPreQuantity
        val spV3: View = itemView.spV3
        val tvNewQty: LatoRegularTextView = itemView.tvNewQty
        val llQuantity: LinearLayout = itemView.llQuantity
        val llQuantityBtn: LinearLayout = itemView.llQuantityBtn
        val tvLimitedStock: RegularCustomTextView = itemView.tvLimitedStock
    }

    /**
     * Caches the old in-stock row's views; unlike ProductViewHolder it has no spV3 or tvNewQty, so
     * the old configure method cannot touch them.
     */
    inner class ProductOldViewHolder(itemView: QuickOrderPastOrderProductOldBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val tvProductName: LatoBoldTextView = itemView.tvProductName
        val ivProductImage: RoundRectCornerImageView = itemView.ivProductImage
        val tvWeight: LatoRegularTextView = itemView.tvWeight
        val tvPrice: LatoBoldTextView = itemView.tvPrice
        val tvDiscountPrice: LatoRegularTextView = itemView.tvDiscountPrice
        var tvProductCount: LatoBoldTextView = itemView.tvProductCount
        val tvIncreaseQty: RegularCustomTextView = itemView.tvIncreaseQty
        val tvDecreaseQty: RegularCustomTextView = itemView.tvDecreaseQty
        val tvPreQuantity: LatoRegularTextView = itemView.tvPreQuantity
        val llQuantity: LinearLayout = itemView.llQuantity
        val llQuantityBtn: LinearLayout = itemView.llQuantityBtn
        val tvLimitedStock: RegularCustomTextView = itemView.tvLimitedStock
    }

    /**
     * tvProductCount and tvOrderedQuantity both refer to the binding's tvOrderedQuantity view, so
     * a write through either one changes the same text.
     */
    inner class OOSViewHolder(itemView: QuickOrderOosProductBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val tvProductName: LatoBoldTextView = itemView.tvProductName
        val ivProductImage: RoundRectCornerImageView = itemView.ivProductImage

        val tvWeight: LatoRegularTextView = itemView.tvWeight
        val tvPrice: LatoBoldTextView = itemView.tvPrice
        val tvDiscountPrice: LatoRegularTextView = itemView.tvDiscountPrice
        var tvProductCount: LatoRegularTextView = itemView.tvOrderedQuantity
        var tvNewQty: LatoRegularTextView = itemView.tvNewQty
        var tvNotAvailable: LatoRegularTextView = itemView.tvNotAvailable
        /**
         * Read once when the holder is built, before any bind, so it keeps the layout's own
         * not-available text for configureOOSProduct to fall back on.
         */
        val layoutNotAvailableText: CharSequence = itemView.tvNotAvailable.text
        var tvOrderedQuantity: LatoRegularTextView = itemView.tvOrderedQuantity
        var rlProductList: RelativeLayout = itemView.rlProductList1
    }

    /**
     * Caches the old out-of-stock row's views; as in OOSViewHolder, tvProductCount and
     * tvOrderedQuantity are the same view, and rlProductList is the row whose background is
     * switched between red and white.
     */
    inner class OOSViewHolderOld(itemView: QuickOrderOosProductOldBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val tvProductName: LatoBoldTextView = itemView.tvProductName
        val ivProductImage: RoundRectCornerImageView = itemView.ivProductImage

        val tvWeight: LatoRegularTextView = itemView.tvWeight
        val tvPrice: LatoBoldTextView = itemView.tvPrice
        val tvDiscountPrice: LatoRegularTextView = itemView.tvDiscountPrice
        var tvProductCount: LatoRegularTextView = itemView.tvOrderedQuantity
        var tvNotAvailable: LatoRegularTextView = itemView.tvNotAvailable
        var tvOrderedQuantity: LatoRegularTextView = itemView.tvOrderedQuantity
        var rlProductList: RelativeLayout = itemView.rlProductList1
    }

}
