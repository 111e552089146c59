/*
 * Shows plan benefits as rows that pair each benefit's name with an image Glide loads from the
 * benefit's URL. Each Glide request is tied to its row view, so the request follows the row's
 * lifecycle. A null list gives zero rows, and the list is read by reference at bind time.
 */
package com.syrizo.loyalty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.loyalty.model.LoyaltyPlanResponse;

import java.util.List;

public class BenefitsAdapter extends RecyclerView.Adapter<BenefitsAdapter.ViewHolder> {

    private List<LoyaltyPlanResponse.LoyaltyPlanBenefit> loyaltyPlanBenefits;

    public BenefitsAdapter(List<LoyaltyPlanResponse.LoyaltyPlanBenefit> loyaltyPlanBenefits) {
        this.loyaltyPlanBenefits = loyaltyPlanBenefits;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivBenefits;
        public TextView tvBenefits;
        public LinearLayout llSeparator;

        public ViewHolder(View itemView) {
            super(itemView);
            ivBenefits = itemView.findViewById(R.id.ivBenefits);
            tvBenefits = itemView.findViewById(R.id.tvBenefits);
        }
    }

    @Override
    public BenefitsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loyalty_benefits_adapter, parent, false);
        return new BenefitsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BenefitsAdapter.ViewHolder holder, int position) {
        holder.tvBenefits.setText(loyaltyPlanBenefits.get(position).getName());
        // Loading into the same ImageView clears any earlier request for it, so a recycled row
        // doesn't later receive another benefit's image that arrives late.
        Glide.with(holder.itemView)
                .load(loyaltyPlanBenefits.get(position).getImageUrl())
                .into(holder.ivBenefits);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked for a position in it.
        return loyaltyPlanBenefits != null ? loyaltyPlanBenefits.size() : 0;
    }
}
