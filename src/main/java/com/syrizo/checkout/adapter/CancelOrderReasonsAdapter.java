/*
 * Shows a list of cancellation reasons as single-choice radio buttons. Each row is bound from the
 * string at its position. The adapter tracks the chosen position and the button that is checked,
 * so a click on one row unchecks the previous one and then reports the clicked position to the
 * listener passed in at construction.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;

import java.util.ArrayList;

public class CancelOrderReasonsAdapter extends RecyclerView.Adapter<CancelOrderReasonsAdapter.ViewHolder> {

    /**
     * The list passed to the constructor replaces this initial empty one, and a null list gives
     * zero rows.
     */
    public ArrayList<String> cancelReason = new ArrayList<>();
    public Context context;
    private final OnRadioButtonClick mListener;
    public View rootView;
    /**
     * This field and rootView hold only the most recently created row; each onCreateViewHolder
     * call overwrites them.
     */
    public ViewHolder lastViewHolder;
    private RadioButton selected = null;
    /**
     * -1 means no reason has been chosen yet, so no row binds as checked.
     */
    private int selectedPosition = -1;

    public interface OnRadioButtonClick {
        void OnRadioButtonClick(int i);
    }

    public CancelOrderReasonsAdapter(Context context, ArrayList<String> da, OnRadioButtonClick listener) {
        cancelReason = da;
        this.context = context;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        rootView = LayoutInflater.from(context).inflate(R.layout.global_single_row_simple_radio, viewGroup, false);
        lastViewHolder = new ViewHolder(rootView);
        return lastViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.rbRadio.setText(cancelReason.get(position));
        Typeface face = Typeface.createFromAsset(context.getAssets(), "lato-bold.ttf");
        holder.rbRadio.setTypeface(face);
        // The checked state comes from selectedPosition rather than from the button, so a recycled
        // row that now shows a different reason does not keep an old check.
        holder.rbRadio.setChecked(position == selectedPosition);
        if (position == selectedPosition) selected = holder.rbRadio;
        if (position == getItemCount() - 1 && selected == null) {
            selected = holder.rbRadio;
        }
        holder.rbRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selected != null) selected.setChecked(false);
                holder.rbRadio.setChecked(true);
                selected = holder.rbRadio;
                // The position captured at bind time is the one stored and passed to the listener.
                selectedPosition = position;
                mListener.OnRadioButtonClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return cancelReason != null ? cancelReason.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RadioButton rbRadio;

        public ViewHolder(View itemView) {
            super(itemView);
            rbRadio = (RadioButton) itemView.findViewById(R.id.rbRadio);
        }
    }
}
