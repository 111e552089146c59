/*
 * Shows a RecyclerView list of wallet payment methods in which at most one row can be checked.
 * onBindViewHolder draws each row from its PaymentMethods entry and from selected_position, the
 * only selection state kept. Each row's click listener flips that index, stores the chosen display
 * name in shared prefs, reports the choice to the hosting context through PaymentInfoInterface,
 * and then rebinds every row so that only one checkbox stays checked.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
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

public class PaymentWalletAdapter extends RecyclerView.Adapter<PaymentWalletAdapter.WalletViewHolder> {

    public static final String TAG = PaymentWalletAdapter.class.getSimpleName();
    private ArrayList<PaymentInfoModel.PaymentMethods> paymentMethodsList;
    /**
     * Index of the checked row, or -1 when none is checked. It is written only by the click
     * listener and compared against each bound position.
     */
    private Integer selected_position = -1;
    private PaymentInfoInterface callback;
    private Context mContext;

    public PaymentWalletAdapter(Context mContext, ArrayList<PaymentInfoModel.PaymentMethods> paymentMethodsList) {
        this.mContext = mContext;
        this.paymentMethodsList = paymentMethodsList;
        // The context must implement PaymentInfoInterface, or this cast throws ClassCastException
        // at construction.
        callback = (PaymentInfoInterface) mContext;

    }

    @Override
    public WalletViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_wallet_item, parent, false);
        return new WalletViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WalletViewHolder holder, int position) {
        PaymentInfoModel.PaymentMethods paymentMethods = paymentMethodsList.get(position);

        // A disabled row greys out the name and icon, hides the checkbox and turns off both
        // clickable layouts. Because rlView is disabled, taps on it do not reach the listener,
        // which itself never checks isIsenabled.
        if (!paymentMethods.isIsenabled()) {
            holder.rlFeatured.setEnabled(false);
            holder.rlView.setEnabled(false);
            holder.ckWalletBank.setVisibility(View.GONE);
            holder.tvWalletName.setTextColor(ContextCompat.getColor(mContext, R.color.color_black_40percent));
            GlobalFunctions.applyGrayScaleToImage(holder.ivWallet);
            GlobalFunctions.viewVisible(holder.tvDisableMsg);
            if (GlobalFunctions.validateString(paymentMethods.getMeta().getDisableMessage())) {
                holder.tvDisableMsg.setText(paymentMethods.getMeta().getDisableMessage());
                handlePaymentView(AppCompatResources.getDrawable(mContext, R.drawable.ic_payment_disabled), holder.ivDisableMsgDrawable);
            }
        } else {
            holder.rlFeatured.setEnabled(true);
            holder.rlView.setEnabled(true);
            holder.ckWalletBank.setVisibility(View.VISIBLE);
            // This restores the colours captured in the holder constructor, before any bind could
            // change them.
            holder.tvWalletName.setTextColor(holder.defaultNameColors);
            holder.ivWallet.clearColorFilter();
            holder.tvDisableMsg.setVisibility(View.GONE);
            holder.ivDisableMsgDrawable.setVisibility(View.GONE);
        }

        if (GlobalFunctions.validateString(paymentMethods.getDisplayName()))
            holder.tvWalletName.setText(paymentMethods.getDisplayName());

        // The offer area is hidden first, then shown if either promo message is valid. When both
        // are valid, promoMessage2 is shown, because it is set last.
        holder.rlPopularWalletOffers.setVisibility(View.GONE);
        if (GlobalFunctions.validateString(paymentMethods.getMeta().getPromoMessage())) {
            GlobalFunctions.viewVisible(holder.rlPopularWalletOffers);
            holder.tvWalletOffer.setText(paymentMethods.getMeta().getPromoMessage());
        }
        if (GlobalFunctions.validateString(paymentMethods.getMeta().getPromoMessage2())) {
            GlobalFunctions.viewVisible(holder.rlPopularWalletOffers);
            holder.tvWalletOffer.setText(paymentMethods.getMeta().getPromoMessage2());
        }
        if (GlobalFunctions.validateString(paymentMethods.getMeta().getIconUrl()))
            Glide.with(mContext).load(paymentMethods.getMeta().getIconUrl()).into(holder.ivWallet);

        // The checkbox state comes from selected_position on every bind, not from the view. This
        // keeps it correct when holders are reused.
        if (position == selected_position) {
            holder.ckWalletBank.setChecked(true);
        } else {
            holder.ckWalletBank.setChecked(false);
        }

        // A new listener is made on each bind, capturing this row's checkbox and position.
        holder.rlView.setOnClickListener(onStateChangedListener(holder.ckWalletBank, position));

        try {
            // The separator is hidden only under the last row. For example, with 4 entries,
            // position 3 hides spV2 and positions 0 to 2 show it.
            if ((paymentMethodsList.size() - 1) == position)
                GlobalFunctions.viewHidden(holder.spV2);
            else
                GlobalFunctions.viewVisible(holder.spV2);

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
        // A null list is treated as empty, so the list shows no rows instead of throwing.
        return paymentMethodsList != null ? paymentMethodsList.size() : 0;
    }

    public class WalletViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivWallet)
        ImageView ivWallet;
        @BindView(R.id.tvWalletOffer)
        TextView tvWalletOffer;
        @BindView(R.id.rlPopularWalletOffers)
        RelativeLayout rlPopularWalletOffers;
        @BindView(R.id.tvWalletName)
        TextView tvWalletName;
        @BindView(R.id.tvDisableMsg)
        TextView tvDisableMsg;
        @BindView(R.id.ivDisableMsgDrawable)
        ImageView ivDisableMsgDrawable;
        @BindView(R.id.ckWalletBank)
        CheckBox ckWalletBank;
        @BindView(R.id.spV2)
        View spV2;
        @BindView(R.id.rlView)
        RelativeLayout rlView;
        @BindView(R.id.rlFeatured)
        RelativeLayout rlFeatured;
        @BindView(R.id.rl)
        RelativeLayout rl;
        /**
         * The name's original text colours, taken from the inflated layout in the constructor.
         * Enabled rows use them to undo the grey set for disabled rows.
         */
        ColorStateList defaultNameColors;

        public WalletViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            defaultNameColors = tvWalletName.getTextColors();
        }

    }

    /**
     * Builds the row click handler. If the row's checkbox is unchecked, the row becomes the
     * selection. If it is checked, the selection is cleared. The checkbox is read for its current
     * state and is never toggled directly here. The rebind at the end updates it from
     * selected_position.
     */
    public View.OnClickListener onStateChangedListener(final CheckBox checkBox, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkBox.isChecked()) {

                    selected_position = position;
                    SharedPrefsGetSet.setPaymentInstrument(mContext, paymentMethodsList.get(position).getDisplayName());
                    // The selection is reported with the payment code, display name and pg. The
                    // offer-id argument is null for wallets.
                    callback.onBankOrWalletSelected(paymentMethodsList.get(position).getPaymentCode(), paymentMethodsList.get(position).getDisplayName(), null, paymentMethodsList.get(position).getPg());
                    // The display name is passed as the first argument together with the type
                    // "wallet".
                    callback.paymentParameters(paymentMethodsList.get(position).getDisplayName(), "wallet", "");
                } else {
                    selected_position = -1;
                    // On deselect, the host gets an empty code and pg with the placeholder label.
                    callback.onBankOrWalletSelected("", "Choose other banks >", null, "");
                    callback.paymentParameters("", "", "");
                }
                // Rebinding every row is needed so the previously checked row unchecks as well as
                // the clicked one.
                notifyDataSetChanged();
            }
        };
    }
}
