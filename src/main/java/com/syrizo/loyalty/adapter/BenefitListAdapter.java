/*
 * Shows each loyalty plan benefit as one RecyclerView row whose single text view holds the
 * benefit's name. The list is kept by reference as given, so rows follow later changes to it only
 * after the adapter is notified, and a null list yields zero rows.
 */
package com.syrizo.loyalty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.loyalty.model.LoyaltyPlanResponse;

import java.util.ArrayList;

public class BenefitListAdapter extends RecyclerView.Adapter<BenefitListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference and may be null, which getItemCount reports as zero rows.
     */
    private ArrayList<LoyaltyPlanResponse.LoyaltyPlanBenefit> loyaltyPlanBenefits;

    public BenefitListAdapter(Context mContext, ArrayList<LoyaltyPlanResponse.LoyaltyPlanBenefit> loyaltyPlanBenefits) {
        this.loyaltyPlanBenefits = loyaltyPlanBenefits;

        this.mContext = mContext;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvBenefits;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per inflated row, so binding touches only the cached view.
            tvBenefits = itemView.findViewById(R.id.tvLoyaltyBenefit);
        }
    }

    @NonNull
    @Override
    public BenefitListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loyalty_benefits_list_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BenefitListAdapter.ViewHolder holder, int position) {
        // position stays within 0 to size minus 1 because getItemCount bounds it.
        holder.tvBenefits.setText(loyaltyPlanBenefits.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return loyaltyPlanBenefits != null ? loyaltyPlanBenefits.size() : 0;
    }
}
