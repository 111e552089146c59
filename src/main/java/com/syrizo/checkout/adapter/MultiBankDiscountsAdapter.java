/*
 * Lists payment offers as tappable cards, and a tapped card opens a bottom dialog with the offer's
 * full details. Binding hides cards whose show flag is not 1. It swaps in a caller-supplied text
 * for offers whose group name contains the marker string, once setCREDOffer has set eligibility
 * and given non-empty text. setCREDOffer also removes those marked offers from the list when
 * eligibility is off and the text is empty. Card taps, impressions and the dialog button each send
 * an analytics event with the offer id and name.
 */
package com.syrizo.checkout.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.util.ThemeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiBankDiscountsAdapter extends RecyclerView.Adapter<MultiBankDiscountsAdapter.MBDViewHolder> {
    public static final String TAG = "MultiBankDiscountsAdapter";
    private Context mContext;

    /**
     * The list is held by reference, so removals in setCREDOffer also change the list the caller
     * passed in.
     */
    public List<PaymentInfoModel.Offer> offers;
    /**
     * These start as off and empty, so the replacement text is not used until setCREDOffer is
     * called.
     */
    private boolean isCredEligible = false;
    private String credOfferText = "";


    @Override
    public MBDViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.multi_ban_discount_item, viewGroup, false);

        return new MBDViewHolder(v);
    }

    public MultiBankDiscountsAdapter(Context context, List<PaymentInfoModel.Offer> offers) {
        mContext = context;
        this.offers = offers;
    }

    @Override
    public void onBindViewHolder(MBDViewHolder mbdViewHolder, int i) {
        PaymentInfoModel.Offer offer = offers.get(i);
        // A hidden offer still occupies an adapter position; only its card is hidden, so positions
        // reported to analytics still count it.
        if (offer.getToShow() == 1) {
            GlobalFunctions.viewVisible(mbdViewHolder.linearOffer);
            // Title and icon show or hide together, depending on whether the offer name is
            // non-empty.
            if (offer.getOfferName() != null && !TextUtils.isEmpty(offer.getOfferName())) {
                GlobalFunctions.viewVisible(mbdViewHolder.tvOfferTitle, mbdViewHolder.ivOffer);
                mbdViewHolder.tvOfferTitle.setText(offer.getOfferName());
            } else
                GlobalFunctions.viewHidden(mbdViewHolder.tvOfferTitle, mbdViewHolder.ivOffer);

            if (offer.getOfferSubHeader() != null && !TextUtils.isEmpty(offer.getOfferSubHeader())) {
                // All four conditions must hold for the replacement text; otherwise the sub-header
                // is shown as is.
                if (offer.getGroupName() != null && offer.getGroupName().contains("CREDPay") && isCredEligible && !TextUtils.isEmpty(credOfferText)) {
                    mbdViewHolder.tvOfferDescription.setText(credOfferText);
                } else
                    mbdViewHolder.tvOfferDescription.setText(offer.getOfferSubHeader());
                GlobalFunctions.viewVisible(mbdViewHolder.tvOfferDescription);
            } else
                GlobalFunctions.viewHidden(mbdViewHolder.tvOfferDescription);

            mbdViewHolder.linearOffer.setOnClickListener(v -> {
                // i is the bind-time position sent 1-based, so the first card reports "1".
                AnalyticsGACleverTap.clickMultipleBankDiscountEvents("PayPage_OfferCardClick", offer.getOfferId(), offer
                        .getOfferName(), "" + (i + 1));
                openOfferDetailsPopup(offer);
            });
        } else
            GlobalFunctions.viewHidden(mbdViewHolder.linearOffer);

    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    public class MBDViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvOfferTitle)
        TextView tvOfferTitle;

        @BindView(R.id.tvOfferDescription)
        TextView tvOfferDescription;

        @BindView(R.id.linear_offer)
        LinearLayout linearOffer;

        @BindView(R.id.ivOffer)
        ImageView ivOffer;


        public MBDViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public void openOfferDetailsPopup(PaymentInfoModel.Offer offer) {
        // A new dialog is built on each tap. Its window is stretched to full width and content
        // height and anchored to the bottom, with a transparent background so the layout's own
        // shape shows.
        final Dialog dialog = new Dialog(mContext, R.style.DialogCancelOrder);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_multi_bank_discount);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        final RelativeLayout ivCloseDialog = (RelativeLayout) dialog.findViewById(R.id.ivCloseDialog);
        final LinearLayout llMbd = (LinearLayout) dialog.findViewById(R.id.llMbd);
        final TextView tvTitleMsg = (TextView) dialog.findViewById(R.id.tvTitleMsg);
        final TextView tvSubtitleMsg = (TextView) dialog.findViewById(R.id.tvSubtitleMsg);
        final RelativeLayout rlOkay = (RelativeLayout) dialog.findViewById(R.id.rlOkay);
        ThemeUtils.setViewDrawable(mContext, rlOkay, R.drawable.bg_rounded_corners_red, R.drawable.t1_bg_rounded_corners_red);

        // With an empty name or empty details, the title or subtitle keeps whatever text the
        // layout defines.
        if (offer.getOfferName() != null && !TextUtils.isEmpty(offer.getOfferName())) {
            tvTitleMsg.setText("" + offer.getOfferName());
        }

        if (offer.getOfferDetails() != null && !TextUtils.isEmpty(offer.getOfferDetails())) {
            if (offer.getGroupName() != null && offer.getGroupName().contains("CREDPay") && isCredEligible && !TextUtils.isEmpty(credOfferText)) {
                tvSubtitleMsg.setText("" + credOfferText);
            } else
                tvSubtitleMsg.setText("" + offer.getOfferDetails());
        }

        // The close icon and llMbd only dismiss; the okay button also logs an event with a null
        // position.
        ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
        llMbd.setOnClickListener(v -> dialog.dismiss());
        rlOkay.setOnClickListener(v -> {
            AnalyticsGACleverTap.clickMultipleBankDiscountEvents("PayPage_OfferBottomSlidCTAClick", offer.getOfferId(), offer
                    .getOfferName(), null);
            dialog.dismiss();
        });

        // Any exception from show is printed and swallowed, so a failed show leaves the tap
        // without a dialog instead of crashing.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Logs an impression for the card at itemPosition, read from the list passed in rather than
     * the adapter's own list. Position 0 is sent as "1", and a position outside that list sends
     * nothing.
     */
    public void impressionTriggersAnalytics(int itemPosition, ArrayList<PaymentInfoModel.Offer> offers) {
        int num = itemPosition + 1;
        try {
            AnalyticsGACleverTap.clickMultipleBankDiscountEvents("PayPage_OfferCardImpression",
                    offers.get(itemPosition).getOfferId(), offers.get(itemPosition).getOfferName(), ("" + num));
        } catch (IndexOutOfBoundsException ae) {
            // Position outside the list: the impression is not reported
        }
    }

    public void setCREDOffer(boolean isCredEligible, String credOfferText) {
        this.isCredEligible = isCredEligible;
        this.credOfferText = credOfferText;
        if (!this.isCredEligible && TextUtils.isEmpty(this.credOfferText)) {
            // Here i counts only the offers that are kept, so it equals the removed offer's
            // current adapter position. For offers A, marked, B, the marked one is removed at
            // position 1 and B moves to 1.
            int i = 0;
            Iterator<PaymentInfoModel.Offer> iterator = offers.iterator();
            while (iterator.hasNext()) {
                PaymentInfoModel.Offer offer = iterator.next();
                if (offer.getGroupName() != null && offer.getGroupName().contains("CREDPay")) {
                    iterator.remove();
                    notifyItemRemoved(i);
                    notifyItemRangeChanged(i, offers.size());
                } else {
                    i++;
                }
            }
        }
        // The full refresh runs in every case, so rows are rebound with the new eligibility and
        // text even when nothing was removed.
        notifyDataSetChanged();
    }
}
