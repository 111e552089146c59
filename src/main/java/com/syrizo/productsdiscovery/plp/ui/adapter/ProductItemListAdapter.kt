/*
 * Shows a list of ProductResponse items as product cards with a name, a Glide-loaded image or
 * placeholder, a rounded base price, a discounted price when a discount applies, and a net weight
 * label. onCreateViewHolder inflates item_fbt_product, and the holder looks up its views once.
 * onBindViewHolder then sets each view for the row. Holders are recycled, so each price branch
 * sets or clears strike-through, colour, font and visibility to keep nothing over from a
 * previously bound product. prList is read directly, so its size at call time is the item count.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.catalog.model.ProductResponse
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.util.ThemeUtils
import kotlin.math.roundToInt

class ProductItemListAdapter(private val mContext: Context, private val prList: ArrayList<ProductResponse>) : RecyclerView.Adapter<ProductItemListAdapter.LocationAddressViewHolder>()
{

    var last_position = -10
    override fun getItemCount(): Int {
        return prList.size
    }

    override fun onBindViewHolder(
        holderLocation: LocationAddressViewHolder,
        position: Int
    ) {

        val data: ProductResponse = prList[position]
        holderLocation.tvProductName?.setText(data.prMerchantResp.merchandiseName)
        val imageUrl = data.prMerchantResp.prImage
        // An empty URL cancels any pending load and shows the bundled placeholder.
        if (imageUrl.isNotEmpty()) {
            Glide.with(mContext)
                .load(imageUrl)
                .into(holderLocation.ivProductImage!!)
        } else {
            Glide.with(mContext).clear(holderLocation.ivProductImage!!)
            holderLocation.ivProductImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.product_place_holder
                )
            )
        }

        val syrizoPrice = data.prPricingResp.basePrice
        // The base price is shown rounded to the nearest whole number, e.g. 149.6 shows as 150.
        holderLocation.tvPrice?.setText(syrizoPrice.roundToInt().toString())

        // Only one discount is used: the first of base, hub, city and app discount whose string
        // form GlobalFunctions.validateValue accepts. The others are ignored, not summed, and when
        // none is accepted the percent is 0.
        val totalDiscountPercent =
            if (GlobalFunctions.validateValue(data.prPricingResp.baseDiscount.toString())) {
                data.prPricingResp.baseDiscount.toFloat()
            } else if (GlobalFunctions.validateValue(data.prPricingResp.hubDiscount.toString())) {
                0f + data.prPricingResp.hubDiscount.toFloat()
            } else if (GlobalFunctions.validateValue(data.prPricingResp.cityDiscount.toString())) {
                0f + data.prPricingResp.cityDiscount.toFloat()
            } else if (GlobalFunctions.validateValue(data.prPricingResp.appDiscount.toString())) {
                0f + data.prPricingResp.appDiscount.toFloat()
            } else {
                0f
            }
        // Only a positive percent strikes through the base price and shows a computed discounted
        // price; zero or a negative value takes the else branch.
        if (totalDiscountPercent > 0) {
            // tvRsSymbol2 gets tvPrice's current flags plus strike-through, so the symbol and base
            // price are both crossed out together.
            holderLocation.tvRsSymbol2?.setPaintFlags((holderLocation.tvPrice?.getPaintFlags())!! or Paint.STRIKE_THRU_TEXT_FLAG)
            holderLocation.tvPrice?.setPaintFlags((holderLocation.tvPrice?.getPaintFlags())!! or Paint.STRIKE_THRU_TEXT_FLAG)
            holderLocation.tvPrice?.setTextColor(ContextCompat.getColor(mContext,R.color.mid_tone_grey))
            holderLocation.tvPrice?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            GlobalFunctions.setFontLatoRegular(mContext, holderLocation.tvPrice)

            // Example: a base of 200 at 15 percent gives 200 - 0.15 * 200 = 170, shown as 170.
            val discountPrice = syrizoPrice - (totalDiscountPercent / 100) * syrizoPrice
            holderLocation.tvDiscountPrice?.setText(discountPrice.roundToInt().toString())
            GlobalFunctions.viewVisible(holderLocation.tvDiscountPrice, holderLocation.tvRsSymbol)
        } else {
            // Strike-through is cleared and the primary colour and bold font restored, undoing
            // what a discounted row may have set on this recycled holder. tvDiscountPrice and
            // tvRsSymbol are hidden.
            holderLocation.tvRsSymbol2?.setPaintFlags((holderLocation.tvPrice?.getPaintFlags())!! and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            holderLocation.tvPrice?.setPaintFlags((holderLocation.tvPrice?.getPaintFlags())!! and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            holderLocation.tvPrice?.setTextColor(ThemeUtils.getPrimaryColor(mContext))
            holderLocation.tvRsSymbol2?.setTextColor(ThemeUtils.getPrimaryColor(mContext))
            holderLocation.tvPrice?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            GlobalFunctions.setFontLatoBold(mContext, holderLocation.tvPrice)
            GlobalFunctions.viewHidden(holderLocation.tvDiscountPrice, holderLocation.tvRsSymbol)
        }
        val pieces = data.prMasterResp.pieces;
        // Example: net "500g" with non-empty pieces shows "500g Pieces"; null or empty pieces
        // shows the net value alone.
        if (pieces != null && pieces.length > 0) {
            holderLocation.tvWeight?.setText(data.prMasterResp.net + " Pieces")
        } else {
            holderLocation.tvWeight?.setText(data.prMasterResp.net)
        }
        holderLocation.ivProductImage?.setOnClickListener {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationAddressViewHolder {
        var view: View = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.item_fbt_product,
            parent,
            false
        ) as ViewGroup
        return LocationAddressViewHolder(view)
    }

    /**
     * The view passed in must be non-null. Each view is found once here, so binding only sets
     * values and never searches the layout again.
     */
    inner class LocationAddressViewHolder(view: View?) :
        RecyclerView.ViewHolder(view!!) {

        var tvProductName: TextView? = null
        var ivProductImage: ImageView? = null
        var tvPrice: TextView? = null
        var tvRsSymbol2: TextView? = null
        var tvDiscountPrice: TextView? = null
        var tvRsSymbol: TextView? = null
        var tvWeight: TextView? = null

        init {

            tvProductName = itemView.findViewById(R.id.tvProductName)
            ivProductImage = itemView.findViewById(R.id.ivProductImage)
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvRsSymbol2 = itemView.findViewById(R.id.tvRsSymbol2);
            tvDiscountPrice = itemView.findViewById(R.id.tvDiscountPrice);
            tvRsSymbol = itemView.findViewById(R.id.tvRsSymbol);
            tvWeight = itemView.findViewById(R.id.tvWeight);
        }
    }

}
