/*
 * Lists the benefits from a member's loyalty details, each row showing the name as a heading, the
 * description beneath it, and an image Glide loads from the benefit's URL. The item count reads
 * the list's size directly, so the list passed in must not be null.
 */
package com.syrizo.loyalty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;

import java.util.ArrayList;

public class ListViewBenefitsAdapter extends RecyclerView.Adapter<ListViewBenefitsAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount calls size() on it without a check.
     */
    private ArrayList<LoyaltyResponse.Benefit> benefitList;

    public ListViewBenefitsAdapter(ArrayList<LoyaltyResponse.Benefit> benefitList) {
        this.benefitList = benefitList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivBenefits;
        public TextView tvHeading;
        public TextView tvSubHeading;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBenefits = itemView.findViewById(R.id.ivBenefits);
            tvHeading = itemView.findViewById(R.id.tvHeading);
            tvSubHeading = itemView.findViewById(R.id.tvSubHeading);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loyalty_list_view_benefits_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Heading, subheading and image all read the same position, so a row never mixes two
        // entries.
        holder.tvHeading.setText(benefitList.get(position).getName());
        holder.tvSubHeading.setText(benefitList.get(position).getDescription());
        // Bound to the row view, so a recycled row's earlier request for this ImageView is
        // replaced.
        Glide.with(holder.itemView)
                .load(benefitList.get(position).getImageUrl())
                .into(holder.ivBenefits);
    }

    @Override
    public int getItemCount() {
        return benefitList.size();
    }
}
