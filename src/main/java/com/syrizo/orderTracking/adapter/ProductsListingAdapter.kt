/*
 * Renders the items of a shipment as rows with an image, a name, a quantity line, a price or
 * promotional text, a cancelled tag and an optional greyed-out look. The list and the gross-weight
 * flag are fixed at construction. onBindViewHolder passes the item at each position to bind, which
 * sets every styled property again for each non-null item so that a recycled row does not keep
 * another item's look. The last row hides its separator.
 */
package com.syrizo.orderTracking.adapter

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.databinding.ProductRowOrderTrackBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.orderTracking.model.ShipmentItem

class ProductsListingAdapter(
    private var orderedProductList: ArrayList<ShipmentItem>?,
    val isGrossWeightExpEnable: Boolean
) : RecyclerView.Adapter<ProductsListingAdapter.ItemViewHolder>() {


    inner class ItemViewHolder(itemBinding: ProductRowOrderTrackBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private val ivProductImage: ImageView = itemBinding.ivProductImage
        private val tvProductName: TextView = itemBinding.tvProductName
        private val tvProductQuantity: TextView = itemBinding.tvProductQuantity
        private val tvProductPrice: TextView = itemBinding.tvProductPrice
        private val productSeparator: View = itemBinding.productSeparator
        private val tvItemCanceledTag: TextView = itemBinding.tvItemCanceledTag
        /**
         * These three defaults are read when the holder is created, before any bind changes them.
         * The non-grey branch uses them to restore the layout's original filter and colours after
         * a recycled holder was greyed out.
         */
        private val defaultImageFilter = ivProductImage.colorFilter
        private val defaultNameColors = tvProductName.textColors
        private val defaultQuantityColors = tvProductQuantity.textColors
        @SuppressLint("SetTextI18n")
        fun bind(item: ShipmentItem?, position: Int) {

            // A null item skips all content and styling updates, so the holder keeps its previous
            // item's text and styling. Only the separator below is updated.
            item?.run {
                ivProductImage.loadImage(this.productImage)
                tvProductName.text = this.productName
                val displayWeight = item.displayWeight
                // With the flag on and a displayWeight of "500 g", a displayWeightMessage of
                // "approx" and a quantity of 2, the text is "500 g  approx x 2 qty", with two
                // spaces. Otherwise productWeight is used, giving for example "1 kg x 3 qty".
                if (isGrossWeightExpEnable && !displayWeight.isNullOrEmpty()) {
                    tvProductQuantity.text =
                        "${item.displayWeight}  ${item.displayWeightMessage} x ${item.productQuantity} qty"
                } else {
                    tvProductQuantity.text = "${this.productWeight} x ${this.productQuantity} qty"
                }

                // Promotional text replaces the price and is coloured green_discount. Without it,
                // the row shows the R.string.rs text, a space and productPrice in smokeyGreyLight.
                if (!this.promotionalProductText.isNullOrEmpty()) {
                    tvProductPrice.text = this.promotionalProductText ?: ""
                    tvProductPrice.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.green_discount
                        )
                    )
                } else {
                    tvProductPrice.text =
                        tvProductPrice.context.resources.getString(R.string.rs) + " ${this.productPrice}"
                    tvProductPrice.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.smokeyGreyLight
                        )
                    )
                }

                if(item.isShowCancelTag == true){
                    tvItemCanceledTag.visibility = View.VISIBLE
                }else{
                    tvItemCanceledTag.visibility = View.GONE
                }

                // The grey branch also overrides the price colour chosen above with mid_tone_grey.
                // The other branch leaves the price colour as set above and restores only the
                // image filter and the name and quantity colours.
                if(item.isGrayOutItem == true){
                    // Desaturate the image to show it in grayscale
                    ivProductImage.colorFilter =
                        ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                    tvProductName.setTextColor(tvProductName.context.getColor(R.color.mid_tone_grey))
                    tvProductQuantity.setTextColor(tvProductName.context.getColor(R.color.mid_tone_grey))
                    tvProductPrice.setTextColor(tvProductName.context.getColor(R.color.mid_tone_grey))
                } else {
                    ivProductImage.colorFilter = defaultImageFilter
                    tvProductName.setTextColor(defaultNameColors)
                    tvProductQuantity.setTextColor(defaultQuantityColors)
                }
            }


            // Only the final position hides the separator. For example, with 4 items, position 3
            // hides it and positions 0 to 2 show it. The list is non-null here because a null list
            // gives an item count of 0, so bind is never reached.
            if (position == orderedProductList!!.size - 1) {
                productSeparator.gone()
            } else {
                productSeparator.visible()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ProductRowOrderTrackBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(orderedProductList?.get(position), position)
    }

    override fun getItemCount(): Int {
        return orderedProductList?.size ?: 0
    }

}
