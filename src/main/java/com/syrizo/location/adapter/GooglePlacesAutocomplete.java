/*
 * Shows a list of PlacesData as RecyclerView rows, each row displaying its area description in
 * tvArea. A tapped row is reported to the hosting context through AddressClickInterface. The
 * adapter keeps the list passed to the constructor by reference rather than copying it.
 */
package com.syrizo.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.location.model.PlacesData;

import java.util.ArrayList;

public class GooglePlacesAutocomplete extends RecyclerView.Adapter<GooglePlacesAutocomplete.ViewHolder> {
    public interface AddressClickInterface {
        void onPlaceSelectedSearch(PlacesData placesData);
    }

    private ArrayList<PlacesData> resultList;
    private AddressClickInterface callback;

    public GooglePlacesAutocomplete(Context mContext, ArrayList<PlacesData> resultList) {
        this.resultList = resultList;
        // The context must implement AddressClickInterface, or this cast throws ClassCastException
        // while the adapter is being built.
        callback = (AddressClickInterface) mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_single_row_google_places, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The listener keeps the position from bind time and passes the item at that index to the
        // callback.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onPlaceSelectedSearch(resultList.get(position));
            }
        });
        try {
            holder.tvArea.setText(resultList.get(position).getAreaDescription());
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return resultList != null ? resultList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvArea)
        TextView tvArea;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvArea from the row view through the matching ViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
