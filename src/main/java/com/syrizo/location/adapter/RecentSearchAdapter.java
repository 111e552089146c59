/*
 * Each row shows a place's main text with a location icon, or an empty title and no icon when
 * there is no main text. Under the title comes the secondary text, falling back to the area
 * description. The constructor takes the callback by casting the context, so the host must
 * implement RecentSearchInterface before the adapter is built.
 */
package com.syrizo.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.databinding.LocationAddressRecentItemSearchViewNewBinding;
import com.syrizo.location.model.PlacesData;

import java.util.List;

/**
 * RecyclerView adapter for the recent searches of the legacy location screens, at most three.
 * Tapping a row hands that row's PlacesData to the hosting context.
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {
    /**
     * Implemented by the hosting context, which receives the place of the tapped row.
     */
    public interface RecentSearchInterface {
        void onPlaceSelected(PlacesData placesData);
    }

    private final List<PlacesData> resultList;
    private final RecentSearchInterface callback;

    /**
     * mContext must implement RecentSearchInterface, or this cast throws ClassCastException.
     */
    public RecentSearchAdapter(Context mContext, List<PlacesData> resultList) {
        this.resultList = resultList;
        callback = (RecentSearchInterface) mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LocationAddressRecentItemSearchViewNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final PlacesData place = resultList.get(position);
        boolean hasMainText = place.getMain_text() != null && !place.getMain_text().isEmpty();
        holder.binding.tvAreaText.setText(hasMainText ? place.getMain_text() : "");
        holder.binding.icLocation.setVisibility(hasMainText ? View.VISIBLE : View.GONE);
        boolean hasSecondaryText = place.getSecondary_text() != null && !place.getSecondary_text().isEmpty();
        // When the secondary text is null or empty, the subtitle falls back to the area
        // description.
        holder.binding.tvLocationSubText.setText(hasSecondaryText ? place.getSecondary_text() : place.getAreaDescription());
        // The listener is set on every bind, so a recycled row reports the place it currently
        // shows.
        holder.itemView.setOnClickListener(v -> callback.onPlaceSelected(place));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows. A list of five shows only the first three, because positions
        // above 2 are never bound.
        return resultList != null ? Math.min(resultList.size(), 3) : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final LocationAddressRecentItemSearchViewNewBinding binding;

        public ViewHolder(LocationAddressRecentItemSearchViewNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
