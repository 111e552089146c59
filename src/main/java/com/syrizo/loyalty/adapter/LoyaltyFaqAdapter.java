/*
 * Shows FAQ question and answer pairs, taking the row count from a number passed to the
 * constructor rather than from the list, so a caller can show only the first few entries. Binding
 * skips a null or empty list and swallows any exception, so a row whose position has no entry
 * keeps its layout's or a recycled row's text.
 */
package com.syrizo.loyalty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.loyalty.model.LoyaltyProgramResponse;

import java.util.List;

public class LoyaltyFaqAdapter extends RecyclerView.Adapter<LoyaltyFaqAdapter.ViewHolder> {

    private List<LoyaltyProgramResponse.Faq> faqResponse;
    /**
     * Returned as the item count; for example, a list of 10 with initialCount 3 shows three rows,
     * for questions 0 to 2.
     */
    private int initialCount=0;

    public LoyaltyFaqAdapter(List<LoyaltyProgramResponse.Faq> faqResponse, int initialCount) {
        this.faqResponse = faqResponse;
        this.initialCount = initialCount;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvQuestionFaq;
        public TextView tvAnswerFaq;


        public ViewHolder(View itemView) {
            super(itemView);
            tvQuestionFaq = itemView.findViewById(R.id.tvQuestionFaq);
            tvAnswerFaq = itemView.findViewById(R.id.tvAnswerFaq);
        }
    }

    @Override
    public LoyaltyFaqAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LoyaltyFaqAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.loyalty_faq_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(LoyaltyFaqAdapter.ViewHolder holder, int position) {
        try{
            // A null or empty list leaves the row's text unset instead of throwing.
            if (faqResponse != null && faqResponse.size() > 0) {
                // If position passes the end of the list, get throws, and the catch below leaves
                // this row as it was.
                holder.tvQuestionFaq.setText(faqResponse.get(position).getQuestion());
                holder.tvAnswerFaq.setText(faqResponse.get(position).getAnswer());
            }
        }catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return initialCount;

    }
}
