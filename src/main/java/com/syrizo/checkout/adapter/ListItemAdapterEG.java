/*
 * Renders an order's line items as rows of message and amount. Each bind picks a style by whether
 * the row is last: the last row gets the separator, larger text and a bigger top margin. It then
 * writes the amount to two decimals after a currency prefix and colours both texts by the item's
 * key. Both branches set the same size, margin and separator properties, so a recycled row never
 * keeps another row's style.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.checkout.model.OrderStatusInfoModel;

import java.util.ArrayList;

public class ListItemAdapterEG extends RecyclerView.Adapter<ListItemAdapterEG.ListItemAdapterEGViewHolder> {

    private ArrayList<OrderStatusInfoModel.LineItem> itemList;
    private Context mContext;
    private int egStatus;

    public  static class ListItemAdapterEGViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvLineItemMessage)
        TextView tvLineItemMessage;

        @BindView(R.id.tvLineItemAmt)
        TextView tvLineItemAmt;

        @BindView(R.id.seprator)
        View seprator;

        /**
         * Binding fills the annotated fields from the inflated row before onBindViewHolder uses
         * them.
         */
        public ListItemAdapterEGViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ListItemAdapterEG(Context context, ArrayList<OrderStatusInfoModel.LineItem> itemList, int egStatus) {
        this.itemList = itemList;
        this.mContext = context;
        this.egStatus = egStatus;
    }

    @NonNull
    @Override
    public ListItemAdapterEGViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        ViewGroup v = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.eg_list_item, viewGroup, false);
        return new ListItemAdapterEGViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemAdapterEGViewHolder viewHolder, int i) {

        // The last row, at index size - 1, is styled as the summary line: with three items, only
        // index 2 shows the separator and the 15sp text.
        if (i == itemList.size() - 1) {
            viewHolder.seprator.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.tvLineItemMessage.getLayoutParams();
            // Margins are set in raw pixels on the existing params, which are cast to
            // RelativeLayout params, so these text views must sit directly in a RelativeLayout in
            // the row layout.
            layoutParams.topMargin = 14;
            viewHolder.tvLineItemMessage.setLayoutParams(layoutParams);
            // In sp, so the size follows the user's font scale.
            viewHolder.tvLineItemMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewHolder.tvLineItemAmt.getLayoutParams();
            layoutParams1.topMargin = 14;
            viewHolder.tvLineItemAmt.setLayoutParams(layoutParams1);
            viewHolder.tvLineItemAmt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        } else {
            // GONE rather than INVISIBLE, so non-last rows reserve no space for the separator.
            viewHolder.seprator.setVisibility(View.GONE);
            viewHolder.tvLineItemAmt.setTextColor(mContext.getResources().getColor(R.color.textColorBlackLight));
            viewHolder.tvLineItemAmt.setTextColor(mContext.getResources().getColor(R.color.dark_grey));

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.tvLineItemMessage.getLayoutParams();
            layoutParams.topMargin = 4;
            viewHolder.tvLineItemMessage.setLayoutParams(layoutParams);
            viewHolder.tvLineItemMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) viewHolder.tvLineItemAmt.getLayoutParams();
            layoutParams1.topMargin = 4;
            viewHolder.tvLineItemAmt.setLayoutParams(layoutParams1);
            viewHolder.tvLineItemAmt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        // The amount is made into a Float and formatted to two decimals with the device's default
        // locale, so an amount of 12.5 shows as the prefix followed by 12.50.
        viewHolder.tvLineItemAmt.setText("\u20b9 " + String.format("%.2f", Float.valueOf(itemList.get(i).getAmount())));
        viewHolder.tvLineItemMessage.setText(itemList.get(i).getMessage());

        // These colours are set after the branch above, so they decide the final colours. Keys are
        // compared ignoring case. line_walletgrammage and unmatched keys give grey on both texts,
        // line_total gives a red amount with a grey message, and ls_line_total gives a red amount
        // with a black message.
        if (itemList.get(i).getKey().equalsIgnoreCase("line_walletgrammage")) {
            viewHolder.tvLineItemAmt.setTextColor(ContextCompat.getColor(mContext, R.color.darkGrayEG));
            viewHolder.tvLineItemMessage.setTextColor(ContextCompat.getColor(mContext, R.color.darkGrayEG));
        } else if (itemList.get(i).getKey().equalsIgnoreCase("line_total")) {
            viewHolder.tvLineItemAmt.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            viewHolder.tvLineItemMessage.setTextColor(ContextCompat.getColor(mContext, R.color.darkGrayEG));
        } else if (itemList.get(i).getKey().equalsIgnoreCase("ls_line_total") || itemList.get(i).getKey().equalsIgnoreCase("line_total")) {
            viewHolder.tvLineItemAmt.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            viewHolder.tvLineItemMessage.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        } else {
            viewHolder.tvLineItemAmt.setTextColor(ContextCompat.getColor(mContext, R.color.darkGrayEG));
            viewHolder.tvLineItemMessage.setTextColor(ContextCompat.getColor(mContext, R.color.darkGrayEG));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return itemList != null ? itemList.size() : 0;
    }
}
