/*
 * Shows out-of-stock cart items as a RecyclerView list, one row per CartData with its product name
 * and quantity. onCreateViewHolder inflates each row, and OSSCartViewHolder looks up its three
 * views once. onBindViewHolder then fills those views, logs a cart analytics event with the view
 * model's current cart total, and hides the divider under the last row. The adapter keeps a
 * reference to the list it was given rather than a copy, so getItemCount reflects later changes to
 * that list. Any exception during binding hides the name and quantity instead of crashing the
 * list.
 */
package com.syrizo.catalog.migrationtokotlin

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.catalog.migrationtokotlin.mvvm.viewmodel.CartViewModel
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.global.AnaRocks
import com.syrizo.global.GlobalFunctions

import java.util.ArrayList

@Suppress("DEPRECATION")
class CartAdapterOSSNew(
    val mContext: Context,
    private val productListOSS: ArrayList<CartData>,
    val coordinatorLayout: CoordinatorLayout,
    val cartViewModel: CartViewModel
) : RecyclerView.Adapter<CartAdapterOSSNew.OSSCartViewHolder>() {

    /**
     * The context is cast when the adapter is built, so it must implement UpdateProductInterface
     * or construction throws ClassCastException; setCallback can replace it afterwards.
     */
    private var callback: UpdateProductInterface = mContext as UpdateProductInterface

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): OSSCartViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.catalog_single_row_cart_oss, viewGroup,
                false
            )
        return OSSCartViewHolder(view as ViewGroup)
    }

    override fun onBindViewHolder(holder: OSSCartViewHolder, position: Int) {

        try {
            val data = productListOSS[position]
            GlobalFunctions.viewVisible(holder.tvProductName, holder.tvQuantity)
            holder.tvProductName.text = data.productName
            holder.tvQuantity.text = "Qty: ${data.quantity}"
            // This runs on every bind, so a row scrolled back into view sends the event again. The
            // context must be an Activity here, otherwise the cast fails and the generic catch
            // below hides the row.
            AnaRocks.CartEvent(
                (mContext as Activity).application,
                "Cart - Add Out of stock",
                data,
                cartViewModel.cartTotal.toString(),
                "",
                "",
                0,
                0
            )
            try {
                // Only the last row loses its divider: with three items, position 2 hides it while
                // positions 0 and 1 show it. The else branch is needed because recycled holders
                // may still have it hidden.
                if (productListOSS.size - 1 == position) {
                    GlobalFunctions.viewHidden(holder.vDivider)
                } else {
                    GlobalFunctions.viewVisible(holder.vDivider)
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                GlobalFunctions.viewHidden(holder.tvProductName, holder.tvQuantity)
                e.printStackTrace()
            }
        } catch (npe: NullPointerException) {
            GlobalFunctions.viewHidden(holder.tvProductName, holder.tvQuantity)
            Log.e(TAG, "Failed to bind cart row at position $position", npe)
        } catch (e: Exception) {
            GlobalFunctions.viewHidden(holder.tvProductName, holder.tvQuantity)
            Log.e(TAG, "Failed to bind cart row at position $position", e)
        }
    }

    override fun getItemCount(): Int {
        return productListOSS.size
    }

    fun setCallback(callback: UpdateProductInterface) {
        this.callback = callback
    }

    inner class OSSCartViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var vDivider: View
        var tvProductName: TextView
        var tvQuantity: TextView

        init {
            vDivider = view.findViewById(R.id.vDivider)
            tvProductName = view.findViewById(R.id.tvProductName)
            tvQuantity = view.findViewById(R.id.tvQuantity)
        }

    }
    companion object {

        private val TAG = CartAdapterOSSNew::class.java.simpleName
    }

}
