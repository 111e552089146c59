/*
 * Shows each string of a list as one text row of tandc_items. The list is given at construction
 * and its size sets the row count, with a null list giving no rows. Each holder finds its text
 * view once, and binding only sets that view's text.
 */
package com.syrizo.checkout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;

import java.util.ArrayList;

public class TandCAdapter extends RecyclerView.Adapter<TandCAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so later changes to it show after the next refresh.
     */
    private ArrayList<String> TCResponse;

    public TandCAdapter(ArrayList<String> TCRes) {
        this.TCResponse = TCRes;
    }

    @Override
    public TandCAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tandc_items, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while setting the text is caught and ignored, and that row keeps whatever
        // text it already had.
        try {
            if (TCResponse != null && TCResponse.size() > 0) {
                holder.tvTandC.setText(TCResponse.get(position));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        if (TCResponse != null) {
            return TCResponse.size();
        } else {
            return 0;
        }
    }

    /**
     * Static, so a holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTandC;

        public ViewHolder(View view) {
            super(view);
            tvTandC = (TextView) view.findViewById(R.id.tvTandC);
        }
    }
}
