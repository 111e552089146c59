/*
 * Holds one inflated banner layout and passes the three banner values to the binding's bind
 * extension.
 */
package com.syrizo.feature.degradation

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.LayoutBannerBinding

class DegradationBannerViewHolder(private val binding: LayoutBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(message: String, iconUrl: String, iconType: String) {
        binding.bind(message, iconUrl, iconType)
    }

}
