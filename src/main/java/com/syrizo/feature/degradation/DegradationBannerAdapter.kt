/*
 * Feeds a RecyclerView one banner row built from a message, icon URL and icon type fixed at
 * construction. Every bind hands the holder the same three values, so showing a different banner
 * needs a new adapter.
 */
package com.syrizo.feature.degradation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrizo.databinding.LayoutBannerBinding

class DegradationBannerAdapter(
    private val message: String,
    private val iconUrl: String,
    private val iconType: String,
) : RecyclerView.Adapter<DegradationBannerViewHolder>() {

    /**
     * The layout is inflated with attachToRoot false, because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DegradationBannerViewHolder {
        return DegradationBannerViewHolder(
            LayoutBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DegradationBannerViewHolder, position: Int) {
        holder.bind(message, iconUrl, iconType)
    }

    /**
     * The count is one whatever the constructor values are, even when the message is empty.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
