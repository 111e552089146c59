/*
 * Lists pros and cons, and each row shows its key text next to an icon picked by the boolean type
 * flag: a check for true and a gray cross for false. A null list is treated as empty. Icons are
 * resolved through the Context given to the adapter, which onCreateViewHolder hands to each holder
 * and onBindViewHolder passes again to bind.
 */
package com.syrizo.productDetails.adapter.branding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.PdpBlockoneItemviewBinding
import com.syrizo.productDetails.domainModel.ProsconsDTSO

class BrandingProsCons(
    private val mContext: Context, private val prosConsList: List<ProsconsDTSO>?
) : RecyclerView.Adapter<BrandingProsCons.BrandingProsConsViewHolder>() {

    inner class BrandingProsConsViewHolder(val mContext: Context, val itemBinding: PdpBlockoneItemviewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(mContext: Context, brandingBlockOneProsCons: ProsconsDTSO) {

            itemBinding.tvProCons.text = brandingBlockOneProsCons.key
            // The drawable is set in both branches, so a recycled row never keeps the icon of the
            // item it showed before.
            if (brandingBlockOneProsCons.type) {

                itemBinding.ivProCons.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pdp_check))
            } else {
                itemBinding.ivProCons.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_pdp_cross_gray))

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandingProsCons.BrandingProsConsViewHolder {

        val itemBinding = PdpBlockoneItemviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BrandingProsConsViewHolder(mContext, itemBinding)
    }

    override fun onBindViewHolder(holder: BrandingProsCons.BrandingProsConsViewHolder, position: Int) {
        // With a null list getItemCount returns 0 and binding is not requested, but the null check
        // and let would still skip bind if it were.
        var brandingBlockOneProsCons: ProsconsDTSO? = null
        if (prosConsList != null) {
            brandingBlockOneProsCons = prosConsList[position]
        }
        brandingBlockOneProsCons?.let { holder.bind(mContext, it) }
    }

    override fun getItemCount(): Int {

        return prosConsList?.size ?: 0
    }
}
