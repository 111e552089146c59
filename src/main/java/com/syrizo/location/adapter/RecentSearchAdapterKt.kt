/*
 * Lists up to three recent place searches. A row shows the place's main text with a location icon
 * or, without main text, its area description with no icon, and a non-empty secondary text
 * replaces the sub line. Tapping a row passes that row's PlacesData to onItemClicked.
 */
package com.syrizo.location.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.LocationAddressRecentItemSearchViewNewBinding
import com.syrizo.location.model.PlacesData
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible

class RecentSearchAdapterKt(
    private val recentSearchList: List<PlacesData>?,
    private val onItemClicked: (PlacesData) -> Unit,
) :
    RecyclerView.Adapter<RecentSearchAdapterKt.LocationAddressViewHolder>() {

    // Shows at most three recent searches
    override fun getItemCount(): Int {
        // Example: 5 items give 3, 2 items give 2, and a null list gives 0.
        return if ((recentSearchList?.size ?: 0 ) > 3) 3 else recentSearchList?.size ?: 0
    }

    override fun onBindViewHolder(holder: LocationAddressViewHolder, position: Int) {
        // getOrNull skips binding when the index is past the list's end instead of throwing.
        recentSearchList?.getOrNull(position)?.let {
            if (!it.main_text.isNullOrEmpty()) {
                // Both branches set every field, so a recycled row keeps nothing from its previous
                // item.
                holder.binding.run {
                    tvAreaText.text = it.main_text
                    tvLocationSubText.text = ""
                    icLocation.visible()
                }
            } else {
                holder.binding.run {
                    tvAreaText.text = ""
                    tvLocationSubText.text = it.areaDescription
                    icLocation.gone()
                }
            }
            // Runs after both branches, so it replaces either the cleared sub text or the area
            // description.
            if (!it.secondary_text.isNullOrEmpty())
                holder.binding.tvLocationSubText.text = it.secondary_text
            holder.itemView.setOnClickListener { _ ->
                onItemClicked(it)
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): LocationAddressViewHolder {
        return LocationAddressViewHolder(
            LocationAddressRecentItemSearchViewNewBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        )
    }


    inner class LocationAddressViewHolder(val binding: LocationAddressRecentItemSearchViewNewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
