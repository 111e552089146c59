/*
 * Shows a list of out-of-stock products as cards, with each product image drawn in greyscale.
 * onCreateViewHolder inflates a card binding into a holder, and onBindViewHolder hands that holder
 * the product at the same position. The holder's bind then fills in the weight text, applies the
 * V3 sizing, and shows either the slot message or a notify row. The constructor flags choose
 * between these layout variants and are read on every bind. cartProductList drives the rows,
 * dataList only decides whether separators show, and taps on the notify row reach the optional
 * listener.
 */
package com.syrizo.checkoutV2.adaptor

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.model.Product
import com.syrizo.databinding.CartOosProductInfoCardBinding
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible

class CartOssProductItemAdapter(
        private val cartProductList: List<Product>?,
        private val oostockMessage: String?,
        private val dataList: List<Product>?,
        val isGrossWeightExpEnabled: Boolean,
        val isNewCheckoutEnable: Boolean = false,
        val shipmentWidgetListener: ShipmentWidgetListener? = null,
        val isCheckoutV3Enable: Boolean = false
) :
        RecyclerView.Adapter<CartOssProductItemAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CartOosProductInfoCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null cartProductList makes getItemCount zero, so this is not reached then, and a null
        // element is skipped by bind's early return.
        return holder.bind(this.cartProductList?.get(position), position)
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows rather than failing.
        return this.cartProductList?.size ?: 0
    }

    inner class ItemViewHolder(val binding: CartOosProductInfoCardBinding) :
            RecyclerView.ViewHolder(binding.root) {
        var ivProductImage: ImageView = binding.ivProductImage
        var cvProductImage: CardView = binding.cvProductImage
        var tvProductName: TextView = binding.tvProductName
        var tvProductWeight: TextView = binding.tvProductWeight
        var productSeparator = binding.productSeparator
        var tvSlotMessage = binding.tvSlotMessage

        val tvProductGrossWeight = binding.tvProductGrossWeight
        val tvWeightDetailsMsg = binding.tvWeightDetailsMsg
        val llNotify = binding.llNotify
        val ivNotifyImg = binding.ivNotifyImg
        val tvNotify = binding.tvNotify
        /**
         * These defaults are taken from the freshly inflated layout once per holder, so every bind
         * can restore them and a recycled row does not keep the grey tick from an earlier tap.
         */
        private val defaultNotifyTextColors = tvNotify.textColors
        private val defaultNotifyDrawable = ivNotifyImg.drawable

        fun bind(item: Product?, position: Int) {
            if (item == null) return

            // With the flag on and a weight present, the gross weight replaces the plain weight,
            // e.g. value " 500 " and unit "g " become "500 g".
            if (isGrossWeightExpEnabled && item.displayWeight != null) {
                tvWeightDetailsMsg.text = item.displayWeight?.message.orEmpty()
                tvProductGrossWeight.text = "${item.displayWeight?.value?.trim()} ${item.displayWeight?.unit?.trim()}"
                tvWeightDetailsMsg.visible()
                tvProductGrossWeight.visible()
                tvProductWeight.gone()
            } else {
                tvWeightDetailsMsg.gone()
                tvProductGrossWeight.gone()
                tvProductWeight.visible()
            }

            // 52dp becomes pixels for the current density, e.g. 104 px at density 2.0. Each view's
            // layout params are replaced only when it already holds ConstraintLayout params, and
            // the new params centre it vertically in its parent.
            if(isCheckoutV3Enable){
                val imageSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        52f,
                        binding.root.context.resources.displayMetrics
                ).toInt()

                val layoutParams = ConstraintLayout.LayoutParams(imageSize,imageSize)

                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                if (binding.cvProductImage.layoutParams is ConstraintLayout.LayoutParams) binding.cvProductImage.layoutParams = layoutParams
                (binding.ivProductImage.layoutParams as? ConstraintLayout.LayoutParams)?.let { binding.ivProductImage.layoutParams = layoutParams }

                tvProductName.setTextAppearance(R.style.TextTitle10)
                tvProductWeight.setTextAppearance(R.style.Title11)

            }

            ivProductImage.loadImage(item.image, R.drawable.ic_gray_placeholder, R.drawable.ic_gray_placeholder)
            tvProductName.text = item.productName

            // Cleared first so that a recycled row with no weightAndPieceDetails does not keep the
            // previous product's weight.
            tvProductWeight.text = ""
            item.weightAndPieceDetails?.let {
                // The match is case-sensitive: uom "Kg" with value "1" and unit "kg" gives "1 kg".
                // Any other uom, even "kg", falls through to a count such as "3 Pieces".
                if (it.uom.equals("Kg")) tvProductWeight.text =
                        "${it.value.trim()} ${it.unit.trim()}" else tvProductWeight.text =
                        "${it.value.trim()} Pieces"
            }
            // The check is on dataList, not on this row, so every row shows or hides its separator
            // together.
            if ((dataList?.size ?: 0) > 0)
                productSeparator.visible()
            else
                productSeparator.gone()

            // Show the out-of-stock product image in greyscale
            val matrix = ColorMatrix().apply {
                // Saturation 0 removes all colour, and it is set on every bind whatever the
                // product.
                setSaturation(0.0f)
            }
            val filter = ColorMatrixColorFilter(matrix)
            ivProductImage.colorFilter = filter

            tvSlotMessage.text = oostockMessage

            // Exactly one of the notify row and the slot message is visible, chosen by
            // isNewCheckoutEnable.
            llNotify.visibility = if (isNewCheckoutEnable) View.VISIBLE else View.GONE
            tvSlotMessage.visibility = if (isNewCheckoutEnable) View.GONE else View.VISIBLE
            tvNotify.setTextColor(defaultNotifyTextColors)
            ivNotifyImg.setImageDrawable(defaultNotifyDrawable)
            // The flag is local to this bind and captured by the new listener, so only the first
            // tap counts until the row is bound again, which resets it.
            var isNotifyClicked = false
            llNotify.setOnClickListener {
               if(!isNotifyClicked) {
                   // The grey styling needs the application instance, but the listener below is
                   // called even when that instance is null.
                   SyrizoApplication.instance?.applicationContext?.also { context ->
                       tvNotify.setTextColor(context.getColor(R.color.mid_tone_grey))
                       ivNotifyImg.setImageDrawable(
                               ContextCompat.getDrawable(
                                       context,
                                       R.drawable.ic_shipment_state_tick
                               )
                       )
                   }
                   // position is the value from bind time and is not re-read when the tap happens.
                   shipmentWidgetListener?.clickNotify(position, item.productId)
                 isNotifyClicked = true
               }
            }
        }

    }
}
