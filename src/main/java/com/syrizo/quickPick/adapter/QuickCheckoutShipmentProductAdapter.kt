/*
 * Binds each product of one shipment into a tile showing its name, image, quantity, weight or
 * pieces, and prices, and lets the user remove it. A tap on the remove area opens a Yes/No dialog.
 * Only Yes calls deleteItem, which acts only when the product id passes validation and the
 * past-order view model still holds that item: it reports the removal through the products
 * callback, then deletes the item from the view model. The context passed in serves both as the
 * dialog's context and as that callback.
 */
package com.syrizo.quickPick.adapter

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.checkout.model.ShipmentsResponse
import com.syrizo.checkout.viewmodel.PastOrderViewModel
import com.syrizo.databinding.QuickOrderShipmentProductTileBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet

class QuickCheckoutShipmentProductAdapter(private val mContext: Context,
                                          val shipmentProduct: ArrayList<ShipmentsResponse.ShipmentProducts>,
                                          val shipmentId: Int,
                                          val pastOrderViewModel: PastOrderViewModel?
) : RecyclerView.Adapter<QuickCheckoutShipmentProductAdapter.ViewHolder>() {
    /**
     * The cast runs when the adapter is constructed, so the context must implement
     * ProductsAdapterInterface or construction throws ClassCastException.
     */
    val callback = mContext as ProductsAdapter.ProductsAdapterInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            QuickOrderShipmentProductTileBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return shipmentProduct.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val products = shipmentProduct[position]
        holder.tvProductName?.text = shipmentProduct[position].productName
        // This text is always overwritten further down in this method by the pieces-or-weight
        // choice.
        holder.tvWeight?.text = shipmentProduct[position].grossWt
        holder.tvDiscountPrice?.text = "\u20B9 ${Math.round(products.actualPrice)}"
        holder.tvPrice?.text = "\u20B9 ${Math.round(products.basePrice)}"
        holder.tvQty?.text = "Qty: ${products.quantity}"
        // The struck-through label shows actualPrice, while tvPrice shows basePrice.
        holder.tvDiscountPrice.paintFlags = holder.tvDiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        Glide.with(holder.itemView).load(products.image).into(holder.ivProductImage)
        val actualPrice = Math.round(products.actualPrice)
        val basePrice = Math.round(products.basePrice)
        // The check compares rounded values, so prices such as 99.6 and 100.2 both become 100 and
        // the struck-through label is hidden.
        if (actualPrice == basePrice) {
            GlobalFunctions.viewHidden(holder.tvDiscountPrice)
        } else {
            GlobalFunctions.viewVisible(holder.tvDiscountPrice)
        }
        // A non-empty pieces value takes precedence; when pieces is null or empty, the weight is
        // shown instead.
        if (products.pieces != null && products.pieces!!.isNotEmpty()) {
            holder.tvWeight.text = products.pieces.toString()
        } else {
            holder.tvWeight.text = products.weight.toString()
        }
        // The listener captures this row's product, so the dialog targets the item bound here.
        holder.rlRemove.setOnClickListener {
            deleteItemAlert(products.productId, products.quantity.toInt())
        }
    }

    inner class ViewHolder(val view: QuickOrderShipmentProductTileBinding) : RecyclerView.ViewHolder(view.root){

        val tvProductName = view.tvProductName
        val ivProductImage = view.ivProductImage
        val tvWeight = view.tvWeight
        val tvPrice = view.tvPrice
        val tvDiscountPrice = view.tvDiscountPrice
        val tvQty = view.tvQty
        val rlRemove = view.rlRemove

    }

    /**
     * Because setCancelable(false) is set, back presses and outside taps do not close the dialog;
     * only Yes or No does, and Yes deletes before dismissing.
     */
    private fun deleteItemAlert(productId: String, quantity: Int) {
        val dialog = Dialog(mContext)
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_message_generic)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvTitle = dialog.findViewById<View>(R.id.tvTitle) as TextView
        val tvMsg = dialog.findViewById<View>(R.id.tvMsg) as TextView
        val tvOK = dialog.findViewById<View>(R.id.tvOK) as TextView
        val tvCancel = dialog.findViewById<View>(R.id.tvCancel) as TextView
        GlobalFunctions.viewVisible(tvCancel)
        tvOK.text = "Yes"
        tvCancel.text = "No"
        tvTitle.text = "Are You Sure?"
        tvMsg.text = "Do you want to remove this item?"
        tvCancel.setOnClickListener { dialog.dismiss() }
        tvOK.setOnClickListener {
            deleteItem(productId, quantity)
            dialog.dismiss()
        }
        // If show fails, the exception is printed and swallowed, so no dialog appears and nothing
        // is removed.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removal is skipped without any message when the view model is null or has no cart item with
     * this id; an invalid id only shows a toast.
     */
    private fun deleteItem(productId: String, quantity: Int) {
        try {
            if (GlobalFunctions.validateString(productId)) {
                if (pastOrderViewModel?.getCartItemById(productId) != null) {
                    // The external removal is requested with the stored cart id and the "reorder"
                    // source before the local copy is deleted from the view model.
                    callback.removeProduct(productId, quantity, SharedPrefsGetSet.getCartId(mContext), "reorder")
                    pastOrderViewModel?.deleteItemFromCart(productId)
                }
            } else {
                GlobalFunctions.showToastShort(mContext, "Unable to process")
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
            " ArrayIndexOutOfBoundsException $e"
        } catch (e: NullPointerException) {
            " NullPointerException $e"
        } catch (e: Exception) {
            " Exception $e"
        }
    }
}
