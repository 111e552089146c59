/*
 * Shows place suggestions in a RecyclerView, one row per PlacesData, with each holder wrapping a
 * view-binding layout inflated in onCreateViewHolder and filled in onBindViewHolder. A null list
 * counts as empty, and tapping a row passes that row's PlacesData to the onItemClicked callback
 * supplied by the caller.
 */
package com.syrizo.location.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.LocationAddressRecentItemSearchViewNewBinding
import com.syrizo.location.model.PlacesData
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class GooglePlacesAutocompleteKt(private val resultList: ArrayList<PlacesData>?,
                               private val onItemClicked: (PlacesData) -> Unit): RecyclerView.Adapter<GooglePlacesAutocompleteKt.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: LocationAddressRecentItemSearchViewNewBinding = LocationAddressRecentItemSearchViewNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding when the list is null or the position is past its end, so such a
        // row keeps whatever it showed before and gets no new click listener.
        resultList?.getOrNull(position)?.let { placesData ->
            holder.itemView.setOnClickListener {
                onItemClicked(placesData)
            }
            // Each text view is hidden with gone when its text is null or empty and made visible
            // otherwise; both branches are needed because a recycled row may still carry the
            // opposite state.
            if (!placesData.main_text.isNullOrEmpty()) {
                holder.binding.tvAreaText.visible()
                holder.binding.tvAreaText.text = placesData.main_text
            } else {
                holder.binding.tvAreaText.gone()
            }

            if (!placesData.secondary_text.isNullOrEmpty()) {
                holder.binding.tvLocationSubText.text = placesData.secondary_text
                holder.binding.tvLocationSubText.visible()
            } else {
                holder.binding.tvLocationSubText.gone()
            }
        }
    }

    override fun getItemCount(): Int {
        return resultList?.size?: 0
    }

    inner class ViewHolder(val binding: LocationAddressRecentItemSearchViewNewBinding) : RecyclerView.ViewHolder(binding.root)

}
