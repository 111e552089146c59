/*
 * Shows one row per product size variation, inflating each row from its binding and leaving all
 * drawing to RMVariantInfoHolder.bind. Every row gets the same click listener, out-of-stock flag
 * and product model, plus its own variation, index and the total row count.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.AdapterRmVariantinfoBinding
import com.syrizo.productsdiscovery.domain.model.ProductListRMModel
import com.syrizo.productsdiscovery.domain.model.ProductSizeVariation
import com.syrizo.productsdiscovery.plp.viewholder.RMVariantInfoHolder
import com.syrizo.productsdiscovery.plp.widget.rm.IRMProductClickListener

class RMVariantInfoAdapter(
    private val position: Int,
    private val productSizeVariations: List<ProductSizeVariation>,
    private val irmProductClickListener: IRMProductClickListener?,
    private val isOutOfStock: Boolean,
    private val productListRMModel: ProductListRMModel
) : RecyclerView.Adapter<RMVariantInfoHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RMVariantInfoHolder {
        val itemBinding: AdapterRmVariantinfoBinding = AdapterRmVariantinfoBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return RMVariantInfoHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return productSizeVariations.size
    }

    override fun onBindViewHolder(holder: RMVariantInfoHolder, position: Int) {
        // The position passed here is the row index from this method, which shadows the
        // constructor's position; itemCount equals the variation list size.
        holder.bind(
            holder,
            position,
            productSizeVariations[position],
            itemCount,
            irmProductClickListener,
            isOutOfStock,
            productListRMModel
        )
    }


}
