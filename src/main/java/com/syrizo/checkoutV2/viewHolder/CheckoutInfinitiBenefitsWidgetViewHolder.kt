/*
 * Shows the Infiniti benefits widget as a title, a logo, a check-mark icon and a vertical list of
 * benefit details. It hides all of it when the isEmpty extension reports the data as empty. The
 * init block sets up the benefits list once per holder. bind then chooses between hiding the
 * widget and populateView. populateView first shows again each section that an earlier empty bind
 * hid, then fills them from data.infinitiInfo.
 */
package com.syrizo.checkoutV2.viewHolder

import android.content.Context
import android.webkit.URLUtil

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrizo.checkoutV2.adaptor.InfinitiBenefitsAdapter
import com.syrizo.checkoutV2.model.InfinitiBenifitsWidgetData
import com.syrizo.checkoutV2.model.isEmpty
import com.syrizo.databinding.CheckoutInfinitiBenefitsWidgetBinding
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.visible

class CheckoutInfinitiBenefitsWidgetViewHolder(
    private val context: Context,
    private val binding: CheckoutInfinitiBenefitsWidgetBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.rvInfinitiBenefitsList.layoutManager = LinearLayoutManager(
            binding.rvInfinitiBenefitsList.context,
            RecyclerView.VERTICAL, false
        )
        binding.rvInfinitiBenefitsList.isNestedScrollingEnabled = false
        binding.rvInfinitiBenefitsList.setHasFixedSize(true)
    }
    fun bind(data : InfinitiBenifitsWidgetData){
        // Empty data hides the root and each inner section. populateView makes the root and the
        // three inner sections visible again.
        if (data.isEmpty()){
            binding.root.gone()
            binding.offersBene.gone()
            binding.infinitiMainLayout.gone()
            binding.rvInfinitiBenefitsList.gone()
        }else{
            populateView(data)
        }
    }

    private fun populateView(data: InfinitiBenifitsWidgetData) {
        binding.root.visible()
        binding.offersBene.visible()
        binding.infinitiMainLayout.visible()
        binding.rvInfinitiBenefitsList.visible()
        with(binding) {
            // A null infinitiInfo clears the title. The logo, icon and adapter keep whatever an
            // earlier bind put there.
            benefitsTitle.text = data.infinitiInfo?.title
            data.infinitiInfo?.infintiLogo?.let {
                // Only strings that URLUtil accepts as valid URLs are loaded. Anything else leaves
                // the previous logo in place.
                if (URLUtil.isValidUrl(it)) {
                    imgInfinitiLogo.loadImage(it)
                }
            }
            data.infinitiInfo?.checkIcon?.let {
                // SVG URLs are skipped for the check icon, so such an icon is never loaded here,
                // even when the URL is valid.
                if (URLUtil.isValidUrl(it) && !it.endsWith(".svg")) {
                    checkMarkIc.loadImage(it)
                }
            }
            data.infinitiInfo?.details?.let {
                    // A fresh adapter replaces the whole list on each bind. When details is null,
                    // the old adapter stays.
                    rvInfinitiBenefitsList.adapter = InfinitiBenefitsAdapter(context, it)
            }
        }
    }
}
