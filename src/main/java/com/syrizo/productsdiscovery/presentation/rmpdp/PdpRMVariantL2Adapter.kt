/*
 * Shows one variant's products as selectable chips in a RecyclerView, styling each chip by its
 * slot availability and by whether it sits at the selected position. The adapter owns the
 * selection state in selectedItemPos and lastItemSelectedPos. The init block seeds that state from
 * preSelectedProductPos. Each click on a new position moves the selection, rebinds the old and new
 * rows, and reports the product, the variant and the page model to the click interactor.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.R
import com.syrizo.databinding.AdapterRmproductholderBinding
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.RMSizeVariationModel
import com.syrizo.productsdiscovery.domain.model.VariantProductModel

class PdpRMVariantL2Adapter(
    val skuList: List<VariantProductModel>,
    private val irmpdpVariantTabClickInteractor: PdpRMSizeL1Adapter.IRMPDPVariantTabClickInteractor?,
    private val variantPos: RMSizeVariationModel,
    private val productDetailsRMModel: ProductDetailsRMModel,
    private var preSelectedProductPos: Int = -1,
    val sharedPrefs: SharedPrefs
) : RecyclerView.Adapter<PdpRMVariantL2Viewholder>() {

    /**
     * Position drawn as selected, or -1 for none. onBindViewHolder compares every bound position
     * against it.
     */
    var selectedItemPos = -1
    /**
     * The previous selection, which a click rebinds so its selected styling is removed. A value of
     * -1 means there is no earlier row to refresh.
     */
    var lastItemSelectedPos = -1
    /**
     * Cleared by the first click, and in init when nothing is preselected. onBindViewHolder reads
     * it together with selectFirstProduct.
     */
    var isFirslaunced = true

    private var selectFirstProduct = false

    /**
     * A preselected position such as 3 becomes both the current and the last selection. Row 3 then
     * draws as selected on first bind, and the first click elsewhere rebinds row 3.
     */
    init {
        if (preSelectedProductPos > -1) {
            selectedItemPos = preSelectedProductPos
            lastItemSelectedPos = preSelectedProductPos
            selectFirstProduct = true
        } else {
            if (selectFirstProduct && variantPos.isAvailable) {
                selectedItemPos = 0
                lastItemSelectedPos = 0
            } else {
                selectedItemPos = -1
                lastItemSelectedPos = -1
                isFirslaunced = false
            }

        }
        // Ids come from getItemId, which returns the position itself.
        setHasStableIds(true)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdpRMVariantL2Viewholder {
        val binding = AdapterRmproductholderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PdpRMVariantL2Viewholder(binding)
    }

    override fun getItemCount(): Int {
        return skuList.size
    }

    override fun onBindViewHolder(holder: PdpRMVariantL2Viewholder, position: Int) {
        val model = skuList[position]
        model.toString()
        holder.binding.tvProductName.text = model.merchandiseName
        // A chip counts as available only when slotAvailable is 1. Both branches of the variant
        // availability check apply this same test.
        var isAvailable = false
        if (variantPos.isAvailable) {
            if (model.slotAvailable == 1) {
                isAvailable = true
            }
        } else {
            if (model.slotAvailable == 1) {
                isAvailable = true
            }
        }

        // Selected and available gives the holder background, dark grey text and a visible oos
        // badge. Selected and unavailable gives silver text with the badge hidden.
        if (position == selectedItemPos) {
            if (isAvailable) {
                if (model.slotAvailable == 1) {
                    if (isAvailable && isFirslaunced && selectFirstProduct) {
                        holder.binding.tvProductName.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.bg_rmsku_holder)
                        holder.binding.tvProductName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.smokeyGreyDark))
                        holder.binding.oos.visible()
                        holder.binding.oos.bringToFront()
                    } else {
                        holder.binding.tvProductName.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.bg_rmsku_holder)
                        holder.binding.tvProductName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.smokeyGreyDark))
                        holder.binding.oos.visible()
                        holder.binding.oos.bringToFront()
                    }
                }
            } else {
                holder.binding.tvProductName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.silver_black))
                holder.binding.tvProductName.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.bg_rmsku_holder)
                holder.binding.oos.gone()
            }
        } else {
            // Unselected rows use the default background without the badge when unavailable. When
            // available, they use the oosdefault background with the badge and mid-grey text.
            if (!isAvailable) {
                holder.binding.tvProductName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.silver_black))
                holder.binding.oos.gone()
                holder.binding.tvProductName.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.bg_rmsku_default)
            } else {
                holder.binding.oos.visible()
                holder.binding.oos.bringToFront()
                holder.binding.tvProductName.background = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.bg_rmsku_oosdefault)
                holder.binding.tvProductName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.mid_tone_grey))
            }
        }

        // Clicking the already selected row does nothing. Otherwise, with selection at 2 and a tap
        // on 5, row 2 is rebound, last becomes 5 and row 5 is rebound. When last is -1, only the
        // new row is rebound.
        holder.binding.root.setOnClickListener {
            if (selectedItemPos != position) {
                selectedItemPos = position
                if (lastItemSelectedPos == -1) {
                    lastItemSelectedPos = position
                } else {
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                }
                notifyItemChanged(selectedItemPos)
                isFirslaunced = false
                irmpdpVariantTabClickInteractor?.onProductCardClicked(position, model, variantPos, productDetailsRMModel)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
