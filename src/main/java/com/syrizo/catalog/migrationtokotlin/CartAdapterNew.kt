/*
 * Binds cart rows to a RecyclerView and handles each row's add, reduce and remove actions. Each
 * bind reads one CartData from productList and attaches debounced click listeners that capture it.
 * Every quantity change first rescales the item's total and discount per unit, then pushes the
 * result to CartViewModel and the host's UpdateProductInterface, logs analytics, and calls
 * notifyDataSetChanged so all rows are rebound. Removals go through deleteItem, which also drops
 * the item from productList. The host context has to be an Activity that implements
 * UpdateProductInterface, and UpdateProductInterface.UpdateUI for combo children, because the code
 * casts it to each of these.
 */
package com.syrizo.catalog.migrationtokotlin

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.catalog.viewholder.CartViewHolder
import com.syrizo.global.AnaFire
import com.syrizo.global.AnaRocks
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.PopupDialogs
import com.syrizo.global.eventbus.EventBusAddToProduct
import com.syrizo.global.room.data.CartEntity
import com.syrizo.global.util.DebouncedOnClickListener
import com.syrizo.global.util.ThemeUtils
import kotlin.math.roundToInt

/**
 * productList is shared with the click handlers, which edit its items in place and remove from it.
 * tvPrice, tvQuantity and cartTotalBeforeAdding are not read anywhere in this class.
 */
class CartAdapterNew(val mContext: Context, val productList: ArrayList<CartData>, val tvPrice: TextView, val tvQuantity: TextView,
                     val coordinatorLayout: CoordinatorLayout, val cartViewModel: CartViewModel) : RecyclerView.Adapter<CartViewHolder>() {

    private var cartTotalBeforeAdding = 0f
    private var callback: UpdateProductInterface

    companion object {
        private val TAG = CartAdapterNew::class.java.simpleName
    }

    init {
        // If mContext does not implement UpdateProductInterface, this cast throws while the
        // adapter is being built. setCallback can replace the callback later.
        this.callback = mContext as UpdateProductInterface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.catalog_single_row_cart, parent, false)
        return CartViewHolder(view)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        val cartData = productList[position]
        val stock = cartData.stock
        val child = productList[position].isComboChild
        // isCombo is derived from isComboChild on every bind because the analytics calls pass the
        // Int form.
        cartData.isCombo = if (child) 1 else 0
        val image = cartData.image
        val productName = cartData.productName
        "Product details $image && $productName"

        holder.tvProductName.text = cartData.productName
        // The price shows basePrice rounded to a whole number after the currency string, so 89.6
        // shows as 90.
        holder.tvPrice.text = mContext.resources.getString(R.string.rs) + " " + cartData.basePrice.roundToInt()

        holder.tvQuantity.text = cartData.quantity.toString()
        try {
            if (productList.size - 1 == position) {
                // The divider is hidden only on the last row, so rows are separated without a
                // trailing line.
                GlobalFunctions.viewHidden(holder.vDivider)
            } else {
                GlobalFunctions.viewVisible(holder.vDivider)
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
        }
        if (cartData.discount > 0) {
            GlobalFunctions.viewVisible(holder.tvDiscountPrice)
            holder.tvDiscountPrice.paintFlags = holder.tvDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.tvDiscountPrice.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray))
            // The struck-through price is the per-unit price before discount. For example,
            // basePrice 90, discount 20 and quantity 2 give 90 + 20 / 2 = 100.
            holder.tvDiscountPrice.text = mContext.resources.getString(R.string.rs) + " " + (cartData.basePrice + cartData.discount / cartData.quantity).roundToInt()
        } else {
            GlobalFunctions.viewHidden(holder.tvDiscountPrice)
        }

        // A non-empty prPieces takes priority. A null or empty prPieces falls back to weight.
        if (cartData.prPieces != null) {
            if (cartData.prPieces.length > 0) {
                holder.tvWeight.text = cartData.prPieces.toString()
            } else {
                holder.tvWeight.text = cartData.weight.toString()
            }
        } else {
            holder.tvWeight.text = cartData.weight.toString()
        }

        // The row number is one-based, so position 0 shows as 1.
        holder.tvProductCount.text = (position + 1).toString()

        holder.rlRemove.setOnClickListener {
            // isDelete is true here, so a plain item gets the generic confirmation text, while a
            // combo child gets its comboPopMessages text.
            deleteItemPopup(cartData, true, "Del_ComboModal_DontRemove")
        }

        // The listener ignores clicks that come within the 500 debounce interval, so fast taps
        // cannot add several units before the rebind.
        val stockListener: DebouncedOnClickListener = object : DebouncedOnClickListener(500) {
            override fun onDebouncedClick(v: View) {
                            if (!GlobalFunctions.isNetworkAvailable(mContext as Activity)) {
                            PopupDialogs.noInternetPopup(mContext)
                            return
                        }
                        // Adding needs stock > 0 and a current quantity below both stock and
                        // limit. The stock check runs first, so when both are reached the stock
                        // message is the one shown.
                        if (stock > 0) {
                            if (cartData.quantity >= stock) {
                                GlobalFunctions.snackMsg(mContext, mContext.getString(R.string.stockUnavailable), coordinatorLayout)
                                return
                            } else if (cartData.quantity >= cartData.limit) {
                                GlobalFunctions.snackMsg(mContext,
                                        "You can order only up to " + cartData.limit + " per order",
                                        coordinatorLayout)
                                return
                            }
                            // Per-unit values come from the current totals and are then scaled to
                            // the new quantity. For example, total 180, discount 20 and quantity 2
                            // give 90 and 10 per unit, so the new quantity 3 gives a total of 270
                            // and a discount of 30.
                            val individualItemPrice = cartData.total / cartData.quantity
                            val individualDiscount = cartData.discount / cartData.quantity
                            val individualTotalPrice = cartData.basePrice + cartData.discount / cartData.quantity
                            val quantity = cartData.quantity + 1
                            val totalPriceForThisItem = individualItemPrice * quantity
                            val totalDiscountForThisItem = individualDiscount * quantity
                            holder.tvPrice.text = mContext.resources.getString(R.string.rs) + " " + cartData.basePrice
                            holder.tvDiscountPrice.text = mContext.resources.getString(R.string.rs) + " " + individualTotalPrice
                            cartTotalBeforeAdding =if (cartViewModel.cartTotal==0) cartData.basePrice else cartViewModel.cartTotal.toFloat()
                            // cartData is changed before CartEntity.fromCartData so that the
                            // stored entity carries the new total, discount and quantity.
                            cartData.total = totalPriceForThisItem
                            cartData.discount = totalDiscountForThisItem
                            cartData.quantity = quantity
                            val cartItem = CartEntity.fromCartData(cartData)
                            cartViewModel.updateCartItem(cartItem)
                            if (callback != null) {
                                // The host is told the product, the new quantity, the "add" action
                                // and the row position.
                                callback.updateQuantity(cartData.productId, quantity, "add",
                                        "", position)
                                AnaRocks.CartEvent((mContext as Activity).application, "Add - Item",
                                        cartData, cartViewModel.cartTotal.toString(), "", "",
                                        0, cartData.isCombo)
                                AnaFire.addToCart(EventBusAddToProduct(cartData.productId,
                                        cartData.productName,
                                        cartData.categoryName,
                                        cartData.basePrice, quantity), "cart_page")
                            }
                            // This rebinds every row, so the unrounded prices set above are
                            // replaced by the rounded values from onBindViewHolder.
                            notifyDataSetChanged()
                        } else {
                            GlobalFunctions.snackMsg(mContext, "No more items in stock", coordinatorLayout)
                        }
                    }
            }
        holder.tvIncreaseQuantity.setOnClickListener (stockListener)

        holder.tvReduceQuantity.setOnClickListener(object : DebouncedOnClickListener(500){
            override fun onDebouncedClick(v: View) {
                if (!GlobalFunctions.isNetworkAvailable(mContext as Activity)) {
                    PopupDialogs.noInternetPopup(mContext)
                    return
                }
                // This is the same per-unit undiscounted price shown at bind time, written
                // unrounded until the rebind.
                val individualPrice = cartData.basePrice + cartData.discount / cartData.quantity

                holder.tvPrice.text = mContext.resources.getString(R.string.rs) + " " + cartData.basePrice
                holder.tvDiscountPrice.text = mContext.resources.getString(R.string.rs) + " " + individualPrice


                if (cartData.quantity > 0) {
                    // A combo child always goes through the confirmation popup first. For a plain
                    // item, a quantity of 1 is removed outright, and anything higher drops by one.
                    if (cartData.isComboChild) {
                        deleteItemPopup(cartData, false, "Cart_ComboModal_DontRemove")
                    } else if (cartData.quantity - 1 == 0) {
                        deleteItem(cartData)
                    } else {
                        decreaseItemQuantity(cartData)
                    }
                    notifyDataSetChanged()
                } else {
                    // A quantity of zero or less skips the popup and the network-checked helpers.
                    // The item is deleted right here, with the same calls that deleteItem makes.
                    cartViewModel.deleteItemFromCart(cartData.productId)
                    callback.removeProduct(cartData.productId, cartData.quantity)
                    AnaRocks.CartEvent((mContext as Activity).application, "Remove - Item",
                            cartData, cartViewModel.cartTotal.toString(), "", "", 0, cartData.isCombo)
                    AnaFire.removeFromCart(EventBusAddToProduct(cartData.productId,
                            cartData.productName,
                            cartData.categoryName,
                            cartData.basePrice,
                            cartData.quantity))
                    productList.remove(cartData)
                    notifyDataSetChanged()
                }
            }

        })
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    fun setCallback(callback: UpdateProductInterface?) {
        // The non-null assertion makes a null argument throw instead of clearing the callback.
        this.callback = callback!!
    }

    /**
     * Shows a confirmation popup before removing an item from the cart, or before
     * decreasing the quantity of a combo item.
     * @param items    cart item object
     * @param isDelete whether to delete the entire product or decrease quantity by 1
     * @param event    analytics event sent when a combo item is kept
     */
    private fun deleteItemPopup(items: CartData, isDelete: Boolean, event: String) {
        // The dialog sits at the bottom of the screen at full width, with a transparent
        // background, so the layout's own shape is what shows.
        val dialogCombo = Dialog(mContext)
        dialogCombo.setCancelable(true)
        dialogCombo.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogCombo.setContentView(R.layout.alert_message_generic_cart)
        dialogCombo.window!!.setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogCombo.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialogCombo.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogCombo.window!!.attributes.gravity = Gravity.BOTTOM
        val tvTitle = dialogCombo.findViewById<TextView>(R.id.tvTitle)
        val tvOk = dialogCombo.findViewById<TextView>(R.id.tvOK)
        val tvCancel = dialogCombo.findViewById<TextView>(R.id.tvCancel)
        val ivClose = dialogCombo.findViewById<ImageView>(R.id.ivClose)
        GlobalFunctions.viewVisible(tvCancel)
        tvOk.text = "Remove"
        tvCancel.text = "Don't remove"
        ThemeUtils.setViewDrawable(mContext, tvOk, R.drawable.btn_rounded_red_selector, R.drawable.t1_btn_red_selector)
        val tvMsg = dialogCombo.findViewById<TextView>(R.id.tvMsg)

        // The generic question is used only for a delete of a non-combo item. Every other case
        // shows the combo item's own title and description.
        if (isDelete && !items.isComboChild) {
            tvTitle.text = "Are You Sure?"
            tvMsg.text = "Do you want to remove this item from the cart?"
        } else {
            tvTitle.text = items.comboPopMessages.title.toString()
            tvMsg.text = items.comboPopMessages.description.toString()
        }
        ivClose.setOnClickListener { dialogCombo.dismiss() }
        tvCancel.setOnClickListener {
            // The analytics event is sent only when a combo child is kept. Closing with ivClose
            // sends nothing.
            if (items.isComboChild) {
                AnaRocks.CartEvent((mContext as Activity).application, event, items, cartViewModel.cartTotal.toString(), "", "", 0, items.isCombo)
            }
            dialogCombo.dismiss()
        }
        tvOk.setOnClickListener {
            // With isDelete false, a quantity of 2 or more drops by one. Otherwise the whole item
            // is deleted, so reducing a combo child at quantity 1 removes it.
            if (!isDelete && items.quantity - 1 != 0) {
                decreaseItemQuantity(items)
            } else {
                deleteItem(items)
            }

            if (items.isComboChild) {
                (mContext as UpdateProductInterface.UpdateUI).updateUi(productList.size, items.comboPopMessages.alert_message)
            }
            dialogCombo.dismiss()
        }
        try {
            // If show throws, the error is printed and no popup appears.
            dialogCombo.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun deleteItem(cartData: CartData) {
        // Nothing changes without a network connection; only the no-internet popup is shown.
        if (GlobalFunctions.isNetworkAvailable(mContext as Activity)) {
            val cartPrice =cartViewModel.cartTotal
            cartViewModel.deleteItemFromCart(cartData.productId)
            callback.removeProduct(cartData.productId, cartData.quantity)
            AnaRocks.CartEvent((mContext as Activity).application, "Remove - Item", cartData,
                    cartViewModel.cartTotal.toString(), "", "", 0, cartData.isCombo)
            AnaFire.removeFromCart(EventBusAddToProduct(cartData.productId, cartData.productName,
                    cartData.categoryName, cartData.basePrice, cartData.quantity))
            // The item is removed from the list only after the view model, the host and the
            // analytics have been given it, so they still see its last quantity.
            productList.remove(cartData)
            notifyDataSetChanged()
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }

    private fun decreaseItemQuantity(cartData: CartData) {
        if (GlobalFunctions.isNetworkAvailable(mContext as Activity)) {
            val quantity = cartData.quantity - 1
            // Total and discount are scaled down per unit. For example, total 270 at quantity 3
            // becomes 270 / 3 * 2 = 180.
            cartData.total = cartData.total / cartData.quantity * quantity
            cartData.discount = cartData.discount / cartData.quantity * quantity
            cartData.quantity = quantity
            cartViewModel.updateQuantity(cartData.productId, cartData.quantity)
            // Unlike the add path, the position passed here is always 0.
            callback.updateQuantity(cartData.productId, cartData.quantity, "remove", "", 0)
            AnaRocks.CartEvent((mContext as Activity).application, "Remove - Item", cartData,
                    cartViewModel.cartTotal.toString(), "", "", 0, cartData.isCombo)
            AnaFire.removeFromCart(EventBusAddToProduct(cartData.productId, cartData.productName,
                    cartData.categoryName, cartData.basePrice, cartData.quantity))
            notifyDataSetChanged()
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }
}
