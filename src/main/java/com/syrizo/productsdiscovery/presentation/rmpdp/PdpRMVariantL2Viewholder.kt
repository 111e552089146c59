/*
 * Binds one product chip by setting its name and a background chosen by availability and
 * selection. It also tracks a click selection in fields that belong to this holder instance, and
 * asks its bound adapter to rebind the previous and newly clicked positions.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.databinding.AdapterRmproductholderBinding
import com.syrizo.productsdiscovery.domain.model.VariantProductModel

class PdpRMVariantL2Viewholder(val binding: AdapterRmproductholderBinding) : RecyclerView.ViewHolder(binding.root) {
    private var checkedPosition = -1
    var selectedItemPos = -1
    var lastItemSelectedPos = -1
    var preselect = false

    fun bind(variantProductModel: VariantProductModel, position: Int) {
        binding.tvProductName.text = variantProductModel.merchandiseName

        var isAvailable = false
        // Any nonzero slotAvailable counts as available here. The adapter's own binding instead
        // requires exactly 1.
        if (variantProductModel.slotAvailable != 0) {
            isAvailable = true
        }

        // Available rows get the oos-style backgrounds, which are oosselected when selected and
        // oosdefault otherwise.
        if (position == selectedItemPos) {
            if (!isAvailable) {
                binding.tvProductName.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rmsku_holder)
            } else {
                binding.tvProductName.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rmsku_oosselected)
            }
        } else {
            if (!isAvailable) {
                binding.tvProductName.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rmsku_default)
            } else {
                binding.tvProductName.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_rmsku_oosdefault)
            }
        }

        // bindingAdapter is null once the holder is detached, and in that case no rows are
        // rebound.
        binding.root.setOnClickListener {
            selectedItemPos = position
            if (lastItemSelectedPos == -1) {
                lastItemSelectedPos = position
            } else {
                bindingAdapter?.notifyItemChanged(lastItemSelectedPos)
                lastItemSelectedPos = selectedItemPos
            }
            bindingAdapter?.notifyItemChanged(selectedItemPos)
        }
    }
}
