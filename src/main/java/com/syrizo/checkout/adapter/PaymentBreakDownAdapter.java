/*
 * Lists the charges of an order's payment breakdown, one row per OrderCharge. Each row layout
 * holds three alternative blocks: a plain attribute/value line, a total block and a revised-amount
 * ("EG") block. onBindViewHolder picks which block to show from the charge key, compared
 * case-insensitively. It then adds an optional coloured info message and a savings strip. The page
 * type passed to the constructor picks the inflated layout. billMessage gates the delivery-charge
 * message, and meatopiaInProgress affects its colour.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.checkout.model.OrderCharge;
import com.syrizo.global.GlobalFunctions;

import java.util.ArrayList;

public class PaymentBreakDownAdapter extends RecyclerView.Adapter<PaymentBreakDownAdapter.PayBreakViewHolder> {

    public static final String TAG = PaymentBreakDownAdapter.class.getSimpleName();
    private ArrayList<OrderCharge> splitList;
    private Context mContext;
    private boolean isPayLater, meatopiaInProgress;
    /**
     * Only its emptiness is read, so it must be non-null or binding a row throws.
     */
    private String billMessage;
    /**
     * Picks the item layout that this instance inflates when it creates holders.
     */
    private PaymentBreakDownAdapter.pageType currentPageType = PaymentBreakDownAdapter.pageType.PAGE_TYPE_OTHER;

    /**
     * PAGE_TYPE_ORDER_STATUS selects the order-status row layout; any other value selects the
     * default one.
     */
    public enum pageType {
        PAGE_TYPE_ORDER_STATUS,
        PAGE_TYPE_OTHER
    }

    public PaymentBreakDownAdapter(Context mContext, ArrayList<OrderCharge> splitList, boolean isPayLater, String billMessage, PaymentBreakDownAdapter.pageType currentPageType, boolean meatopiaInProgress) {
        this.mContext = mContext;
        this.splitList = splitList;
        this.isPayLater = isPayLater;
        this.billMessage = billMessage;
        this.currentPageType = currentPageType;
        this.meatopiaInProgress = meatopiaInProgress;
    }

    public class PayBreakViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvPayBreakAttribute)
        TextView tvPayBreakAttribute;
        @BindView(R.id.tvPayBreakValue)
        TextView tvPayBreakValue;
        @BindView(R.id.tvPayBreakAttributeTotal)
        TextView tvPayBreakAttributeTotal;
        @BindView(R.id.tvPayBreakValueTotal)
        TextView tvPayBreakValueTotal;
        @BindView(R.id.tvPayInfo)
        TextView tvPayInfo;
        @BindView(R.id.llPaymentBreakdown)
        LinearLayout llPaymentBreakdown;
        @BindView(R.id.rlPaymentBreakdownTotal)
        RelativeLayout rlPaymentBreakdownTotal;
        @BindView(R.id.rlPaymentBreakdownTotalEG)
        RelativeLayout rlPaymentBreakdownTotalEG;
        @BindView(R.id.tvPayBreakAttributeTotalEG)
        TextView tvPayBreakAttributeTotalEG;
        @BindView(R.id.tvPayBreakValueTotalEG)
        TextView tvPayBreakValueTotalEG;

        @BindView(R.id.rl_total_saving)
        RelativeLayout rlTotalSavingLayout;
        @BindView(R.id.tv_saving_amount)
        TextView tvSavingAmount;

        /**
         * View Holder inner class constructor to setup View components with view Id's defined in xml
         *
         * @param itemView View to set up
         */
        public PayBreakViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public PayBreakViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewGroup view;
        LayoutInflater vi = LayoutInflater.from(parent.getContext());
        // Both layouts must contain every id the holder binds, since ButterKnife requires each
        // one.
        if (currentPageType == PaymentBreakDownAdapter.pageType.PAGE_TYPE_ORDER_STATUS)
            view = (ViewGroup) vi.inflate(R.layout.order_status_payment_breakdown_item, parent, false);
        else
            view = (ViewGroup) vi.inflate(R.layout.payment_breakdown_item, parent, false);
        return new PayBreakViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayBreakViewHolder holder, int position) {
        // The charge key must be non-null, because every branch below calls equalsIgnoreCase on
        // it.
        OrderCharge orderCharge = splitList.get(position);

        // First pass: switch between the line block and the total block. The chain below can
        // override this choice for "revisedamount" and repeats it for "total".
        if (!orderCharge.getKey().equalsIgnoreCase("total")) {
            GlobalFunctions.viewHidden(holder.rlPaymentBreakdownTotal);
            GlobalFunctions.viewVisible(holder.llPaymentBreakdown);
            holder.tvPayBreakAttribute.setText(String.valueOf(orderCharge.getAttribute()));
            // Plain lines print the float through String.valueOf, so 40 shows as the rs string, a
            // space and "40.0". Totals use "%.2f", so 1234.5 shows as "1234.50".
            holder.tvPayBreakValue.setText(mContext.getResources().getString(R.string.rs) + " " + String.valueOf(orderCharge.getValue()));
        } else {
            GlobalFunctions.viewVisible(holder.rlPaymentBreakdownTotal);
            GlobalFunctions.viewHidden(holder.llPaymentBreakdown);
            holder.tvPayBreakAttributeTotal.setText(String.valueOf(orderCharge.getAttribute()));
            holder.tvPayBreakValueTotal.setText(mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", orderCharge.getValue()));
        }

        // "revisedamount" shows only the EG block and hides both others. "total" hides the EG
        // block. Every other key shows the line block and hides the EG block, which resets a
        // recycled holder that showed a different key.
        if (orderCharge.getKey().equalsIgnoreCase("revisedamount")) {
            GlobalFunctions.viewVisible(holder.rlPaymentBreakdownTotalEG);
            GlobalFunctions.viewHidden(holder.llPaymentBreakdown, holder.rlPaymentBreakdownTotal);
            holder.tvPayBreakAttributeTotalEG.setText(String.valueOf(orderCharge.getAttribute()));
            holder.tvPayBreakValueTotalEG.setText(mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", orderCharge.getValue()));
        } else if (orderCharge.getKey().equalsIgnoreCase("total")) {
            GlobalFunctions.viewVisible(holder.rlPaymentBreakdownTotal);
            GlobalFunctions.viewHidden(holder.llPaymentBreakdown, holder.rlPaymentBreakdownTotalEG);
            holder.tvPayBreakAttributeTotal.setText(String.valueOf(orderCharge.getAttribute()));
            holder.tvPayBreakValueTotal.setText(mContext.getResources().getString(R.string.rs) + " " + String.format("%.2f", orderCharge.getValue()));
        } else {
            GlobalFunctions.viewVisible(holder.llPaymentBreakdown);
            GlobalFunctions.viewHidden(holder.rlPaymentBreakdownTotalEG);
        }

        // Delivery charges show their own message, not billMessage, and only when billMessage is
        // non-empty. The message is orange when meatopiaInProgress is set or the charge is above
        // zero. For example, a charge of 0 with meatopiaInProgress false is shown in
        // milestone_color.
        if (!billMessage.isEmpty() && (orderCharge.getKey().equalsIgnoreCase("deliverycharge") || orderCharge.getKey().equalsIgnoreCase("delivery_charge"))) {
            GlobalFunctions.viewVisible(holder.tvPayInfo);
            (new StringBuilder()).append(orderCharge.getMessage()).append(" ");
            if (meatopiaInProgress) {
                // A space is prepended, and Html.fromHtml renders any markup in the message.
                holder.tvPayInfo.setText(Html.fromHtml(" " + orderCharge.getMessage()));
                holder.tvPayInfo.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange));
            } else if (orderCharge.getValue() > 0) {
                holder.tvPayInfo.setText(Html.fromHtml(" " + orderCharge.getMessage()));
                holder.tvPayInfo.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange));
            } else {
                holder.tvPayInfo.setText(Html.fromHtml(" " + orderCharge.getMessage()));
                holder.tvPayInfo.setTextColor(ContextCompat.getColor(mContext, R.color.milestone_color));
            }
        } else if (GlobalFunctions.validateString(orderCharge.getMessage()) && (orderCharge.getKey().equalsIgnoreCase("extragrammage") || orderCharge.getKey().equalsIgnoreCase("overdue"))) {
            GlobalFunctions.viewVisible(holder.tvPayInfo);
            holder.tvPayInfo.setText(Html.fromHtml(" " + orderCharge.getMessage()));
            holder.tvPayInfo.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange));
        } else if (GlobalFunctions.validateString(orderCharge.getMessage()) && orderCharge.getKey().equalsIgnoreCase("loyalty")) {
            GlobalFunctions.viewVisible(holder.tvPayInfo);
            holder.tvPayInfo.setText(Html.fromHtml(" " + orderCharge.getMessage()));
            holder.tvPayInfo.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange));
        } else {
            // Every other row hides the message so that a recycled holder drops one set by a
            // previous key.
            GlobalFunctions.viewHidden(holder.tvPayInfo);
        }

        // Total rows also hide the plain line texts and the message, after the branches above have
        // run.
        if (orderCharge.getKey().equalsIgnoreCase("total"))
            GlobalFunctions.viewHidden(holder.tvPayBreakAttribute, holder.tvPayBreakValue, holder.tvPayInfo);
        else {
            GlobalFunctions.viewVisible(holder.tvPayBreakAttribute);
            GlobalFunctions.viewVisible(holder.tvPayBreakValue);
        }
        // The key must match "Order savings" including the space, ignoring only case.
        if (orderCharge.getKey().equalsIgnoreCase("Order savings")) {
            float amount = orderCharge.getValue();
            // A zero or negative saving hides the strip.
            if (amount > 0) {
                holder.rlTotalSavingLayout.setVisibility(View.VISIBLE);
                try {
                    // Math.round rounds the float to the nearest whole number, so 12.6 shows as
                    // the rs string followed by "13". The catch branch prints the unrounded float
                    // instead.
                    holder.tvSavingAmount.setText(mContext.getResources().getString(R.string.rs) + " " + Math.round(amount));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.tvSavingAmount.setText(mContext.getResources().getString(R.string.rs) + " " + amount);
                }

            } else
                holder.rlTotalSavingLayout.setVisibility(View.GONE);
        } else {
            // Non-savings rows hide the strip, which resets recycled holders.
            GlobalFunctions.viewHidden(holder.rlTotalSavingLayout);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return splitList != null ? splitList.size() : 0;
    }

}
