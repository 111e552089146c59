/*
 * Lists popular net-banking payment methods with single selection, tracked by selected_position
 * and bankName. Construction immediately tells the host context, through PaymentInfoInterface,
 * that no bank is chosen. Afterwards each row click selects or clears that row and reports the
 * result to the host. Each click also saves the display name when selecting, and rebinds all rows.
 * resetBankPosition lets the host clear the checked row without changing bankName or calling the
 * host back.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;

import java.util.ArrayList;

public class PopularNetBankingAdapter extends RecyclerView.Adapter<PopularNetBankingAdapter.NetBankingViewHolder> {

    public static final String TAG = PopularNetBankingAdapter.class.getSimpleName();

    private ArrayList<PaymentInfoModel.PaymentMethods> paymentMethodsList;
    private Integer selected_position = -1;
    private PaymentInfoInterface callback;
    private Context mContext;
    /**
     * Display name of the selected bank, or empty when none is selected. It is read by the host
     * through getBankName.
     */
    private String bankName;

    public PopularNetBankingAdapter(Context mContext, ArrayList<PaymentInfoModel.PaymentMethods> paymentMethodsList) {
        this.mContext = mContext;
        this.paymentMethodsList = paymentMethodsList;
        // The cast throws ClassCastException if the context does not implement
        // PaymentInfoInterface. The call two lines below needs it set.
        callback = (PaymentInfoInterface) mContext;
        bankName = "";
        selected_position = -1;
        // The host is told of an empty selection as soon as the adapter exists. Creating a new
        // adapter therefore resets the host's bank choice.
        callback.onBankOrWalletSelected("", "Choose other banks >", null, "");
    }

    @Override
    public NetBankingViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_popular_banks, parent, false);
        return new NetBankingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NetBankingViewHolder holder, int position) {
        PaymentInfoModel.PaymentMethods paymentMethods = paymentMethodsList.get(position);

        // Only the checkbox is disabled here. rlView stays clickable, which is why the click
        // listener checks isIsenabled itself.
        if (!paymentMethods.isIsenabled()) {
            holder.ckPopularBank.setEnabled(false);
            GlobalFunctions.applyGrayScaleToImage(holder.ivPopularBank);
            GlobalFunctions.viewVisible(holder.tvDisableMsg);
            if (GlobalFunctions.validateString(paymentMethods.getMeta().getDisableMessage())) {
                holder.tvDisableMsg.setText(paymentMethods.getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
            }
        } else {
            // Recycled holders may come from disabled rows, so the checkbox, icon filter and
            // disable message are all reset.
            holder.ckPopularBank.setEnabled(true);
            holder.ivPopularBank.clearColorFilter();
            holder.tvDisableMsg.setVisibility(View.GONE);
            holder.ivDisableMsgDrawable.setVisibility(View.GONE);
        }
        // The offer area is shown only for a valid promo message and hidden otherwise. This way a
        // recycled holder never keeps an older offer.
        if (GlobalFunctions.validateString(paymentMethods.getMeta().getPromoMessage())) {
            holder.rlPopularBanksOffers.setVisibility(View.VISIBLE);
            holder.tvPopularBankOffer.setText(paymentMethods.getMeta().getPromoMessage());
        } else {
            holder.rlPopularBanksOffers.setVisibility(View.GONE);
        }
        // The display name is set on every bind, so recycled rows never keep an old name.
        holder.tvPopularBank.setText(paymentMethods.getDisplayName());

        if (GlobalFunctions.validateString(paymentMethods.getMeta().getIconUrl()))
            Glide.with(mContext).load(paymentMethods.getMeta().getIconUrl()).into(holder.ivPopularBank);

        // The checked state is recomputed from selected_position on every bind, since holders are
        // reused for other positions.
        if (position == selected_position) {
            holder.ckPopularBank.setChecked(true);
        } else {
            holder.ckPopularBank.setChecked(false);
        }

        holder.rlView.setOnClickListener(onStateChangedListener(holder.ckPopularBank, position));
        try {
            paymentMethodsList.size();
        } catch (ArrayIndexOutOfBoundsException ae) {
            ae.printStackTrace();
        }
    }

    /**
     * Sets the given drawable on the image view and makes the view visible.
     */
    private void handlePaymentView(Drawable drawableResource, ImageView imageHolder) {
        imageHolder.setImageDrawable(drawableResource);
        imageHolder.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return paymentMethodsList != null ? paymentMethodsList.size() : 0;
    }

    public class NetBankingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPopularBank)
        ImageView ivPopularBank;
        @BindView(R.id.tvPopularBank)
        TextView tvPopularBank;
        @BindView(R.id.tvPopularBankOffer)
        TextView tvPopularBankOffer;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(R.id.ckPopularBank)
        CheckBox ckPopularBank;
        @BindView(R.id.spV2)
        View spV2;
        @BindView(R.id.rlView)
        RelativeLayout rlView;
        @BindView(R.id.rlPopularBanksOffers)
        RelativeLayout rlPopularBanksOffers;

        public NetBankingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }


    }

    /**
     * Builds the row click handler. Clicks on disabled rows are ignored. Otherwise an unchecked
     * row is selected and a checked row is cleared. The host is notified each time, and every row
     * is rebound so that only the selected one shows checked.
     */
    public View.OnClickListener onStateChangedListener(final CheckBox checkBox, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!paymentMethodsList.get(position).isIsenabled()) {
                    return;
                }
                if (!checkBox.isChecked()) {
                    bankName = paymentMethodsList.get(position).getDisplayName();
                    selected_position = position;
                    SharedPrefsGetSet.setPaymentInstrument(mContext, paymentMethodsList.get(position).getDisplayName());
                    // Unlike the wallet list, the selection passes the row's offer id to the host.
                    callback.onBankOrWalletSelected(paymentMethodsList.get(position).getPaymentCode(), paymentMethodsList.get(position).getDisplayName(), paymentMethodsList.get(position).getMeta().getOfferId(), paymentMethodsList.get(position).getPg());
                    // The bank name goes in the third argument with the type "netbanking", and the
                    // first argument is empty.
                    callback.paymentParameters("", "netbanking", bankName);
                } else {
                    bankName = "";
                    selected_position = -1;
                    // Even when clearing, the clicked row's offer id is passed along with the
                    // placeholder label.
                    callback.onBankOrWalletSelected("", "Choose other banks >", paymentMethodsList.get(position).getMeta().getOfferId(), "");
                    callback.paymentParameters("", "", "");
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Returns the selected bank's display name, or empty after a deselect or before any selection.
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * Clears the checked row and redraws the list. bankName and the host's state are left as they
     * were.
     */
    public void resetBankPosition(){
        selected_position = -1;
        notifyDataSetChanged();
    }
}
