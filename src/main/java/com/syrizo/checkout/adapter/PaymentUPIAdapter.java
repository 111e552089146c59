/*
 * Renders the payment methods as UPI tiles and keeps one shared selection. Each tile is shown,
 * grayed or hidden according to the method's enabled flag, the adapter-wide isUpiEnabled switch
 * and whether a matching app is in the installed-apps list. selected_position and SELECTED_UPI are
 * read while binding and written by the click handler. Every click reports to the hosting screen,
 * which is the PaymentInfoInterface cast from the context, and then calls notifyDataSetChanged so
 * all tiles redraw their highlight. The "more_upi" entry shows a MORE label instead of an icon and
 * opens a sheet. Several fields are package-private because PaymentUPIAdapterCheckBoxListener
 * writes them directly.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.checkout.model.PaymentInfoModel;
import com.syrizo.checkout.model.UPIApplicationDetails;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentUPIAdapter extends RecyclerView.Adapter<PaymentUPIAdapter.UPIViewHolder> {

    public static final String TAG = "PaymentUPIAdapter";

    PaymentInfoInterface callback;

    Context mContext;
    ArrayList<PaymentInfoModel.PaymentMethods> paymentMethodsList = null;
    private List<UPIApplicationDetails> upiAppInstalledListRazorpay = null;
    private RecyclerView rvUPI;
    private RelativeLayout rlMsgUPI;

    /**
     * -1 means no tile is selected. The constructor seeds this from the caller's
     * currentSelectedPosition.
     */
    Integer selected_position = -1;
    /**
     * Holds an empty string when nothing was picked by tapping. Otherwise it holds the chosen
     * method's payment code, or "more_upi".
     */
    public String SELECTED_UPI = "";
    private String pg;
    private boolean isUpiEnabled;

    /**
     * rvUPI and rlMsgUPI may be null, and every use of them below checks for that first.
     */
    public PaymentUPIAdapter(Context context, ArrayList<PaymentInfoModel.PaymentMethods> paymentMethods,
                             List<UPIApplicationDetails> upiAppInstalledListRazorpay,
                             RecyclerView rvUPI, RelativeLayout rlMsgUPI, String pg, boolean isUpiEnabled, int currentSelectedPosition) {


        this.mContext = context;
        this.paymentMethodsList = paymentMethods;
        // Throws ClassCastException if the Context does not implement PaymentInfoInterface.
        callback = (PaymentInfoInterface) mContext;
        this.upiAppInstalledListRazorpay = upiAppInstalledListRazorpay;
        this.rvUPI = rvUPI;
        this.rlMsgUPI = rlMsgUPI;
        this.pg = pg;
        this.isUpiEnabled = isUpiEnabled;
        this.selected_position = currentSelectedPosition;


    }

    @NonNull
    @Override
    public UPIViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_upi_item_main, parent, false);
        return new UPIViewHolder(viewGroup);
    }


    @Override
    public void onBindViewHolder(@NonNull final UPIViewHolder holder, final int position) {
        try {
            final PaymentInfoModel.PaymentMethods paymentMethod = paymentMethodsList.get(position);

            // The icon is loaded only when validateString accepts the URL from the method's meta.
            if (GlobalFunctions.validateString(paymentMethod.getMeta().getIconUrl()))
                Glide.with(mContext).load(paymentMethod.getMeta().getIconUrl()).into(holder.ivGPay_1);


            // This branch handles a usable method. It must be enabled on its own and UPI must be
            // enabled for the whole adapter.
            if (paymentMethod.isIsenabled() && isUpiEnabled) {
                holder.ivGPay_1.clearColorFilter();

                // With a null or empty installed-apps list, even the MORE tile is hidden.
                if (upiAppInstalledListRazorpay != null && upiAppInstalledListRazorpay.size() > 0) {

                    if (paymentMethod.getPaymentCode().equalsIgnoreCase("more_upi")) {
                        holder.ivGPay_1.setVisibility(View.GONE);

                        holder.tvGPay_1.setText("MORE");
                        GlobalFunctions.viewVisible(holder.cvGPay);
                    } else {
                        holder.tvGPay_1.setText("");
                        holder.ivGPay_1.setVisibility(View.VISIBLE);
                        // Show the option only if its app is installed
                        for (UPIApplicationDetails app : upiAppInstalledListRazorpay) {

                            // The tile ends up visible only if some installed app's package
                            // matches the method's package id, compared without regard to case.
                            // For apps [A, B] and package B, the check against A hides the tile,
                            // and the match on B shows it again and stops the loop. With no match,
                            // the tile stays hidden.
                            if (app.getPackageName().equalsIgnoreCase(paymentMethod.getPackageId())) {
                                GlobalFunctions.viewVisible(holder.cvGPay);
                                break;
                            } else {
                                GlobalFunctions.viewHidden(holder.cvGPay);
                            }
                        }
                    }


                } else {
                    GlobalFunctions.viewHidden(holder.cvGPay);
                }

            } else {
                // A disabled method stays visible but grayed out, on a light gray background. The
                // installed-apps check does not apply here.
                GlobalFunctions.applyGrayScaleToImage(holder.ivGPay_1);


                if (paymentMethod.getPaymentCode().equalsIgnoreCase("more_upi")) {
                    holder.ivGPay_1.setVisibility(View.GONE);

                    holder.tvGPay_1.setText("MORE");
                    GlobalFunctions.viewVisible(holder.cvGPay);
                } else {
                    holder.ivGPay_1.setVisibility(View.VISIBLE);
                    holder.tvGPay_1.setText("");
                    GlobalFunctions.viewVisible(holder.cvGPay);
                }

                holder.cvGPay.setBackgroundColor(ContextCompat.getColor(mContext, R.color.lightGray));

            }

            // The selected tile gets a red shadow background, chosen between two drawables by
            // ThemeUtils, and the list scrolls to it.
            if (selected_position == position && position != -1) {

                GlobalFunctions.viewHidden(holder.ivGPaySelected);

                ThemeUtils.setViewDrawable(mContext, holder.cvGPay, R.drawable.bg_shadow_red, R.drawable.t1_bg_shadow_red);

                if (rvUPI != null) {
                    rvUPI.scrollToPosition(position);
                }

            } else {
                // Enabled, unselected tiles get the bordered background. Disabled tiles keep the
                // light gray set above.
                if (paymentMethod.isIsenabled() && isUpiEnabled)
                    holder.cvGPay.setBackground(ContextCompat.getDrawable(mContext, R.drawable.drawable_d6_border_while_solid));

                GlobalFunctions.viewHidden(holder.ivGPaySelected);
            }

            holder.cvGPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the selected option again clears the selection
                    if (selected_position == position && !SELECTED_UPI.equalsIgnoreCase("")) {

                        SELECTED_UPI = "";
                        selected_position = -1;

                        // The cleared state is reported as an empty payment type and empty
                        // package, name and pg.
                        callback.paymentType("");
                        callback.onUPISelected("", "", "");

                        if (rlMsgUPI != null) {
                            GlobalFunctions.viewHidden(rlMsgUPI);
                        }


                    } else {

                        // Only the method's own flag is checked, not isUpiEnabled. A tap on a
                        // disabled method changes no state, but the rows are still redrawn below.
                        if (paymentMethod.isIsenabled()) {

                            selected_position = position;

                            if (!paymentMethod.getPaymentCode().equalsIgnoreCase("more_upi")) {
                                SharedPrefsGetSet.setPaymentInstrument(mContext, paymentMethod.getDisplayName());
                            }

                            callback.paymentType("upi");

                            GlobalFunctions.viewHidden(holder.ivGPaySelected);
                            holder.cvGPay.setFocusable(true);

                            if (rlMsgUPI != null) {
                                GlobalFunctions.viewVisible(rlMsgUPI);
                            }

                            // For MORE, the adapter's pg is sent with an empty package and name,
                            // and then showUPISheet(1) opens the sheet.
                            if (paymentMethod.getPaymentCode().equalsIgnoreCase("more_upi")) {
                                SELECTED_UPI = "more_upi";
                                callback.onUPISelected("", "", pg);

                                callback.showUPISheet(1);


                            } else {
                                SELECTED_UPI = paymentMethod.getPaymentCode();
                                SharedPrefsGetSet.setPaymentInstrument(mContext, paymentMethod.getDisplayName());
                                // A concrete app reports its package id, display name and the
                                // method's own pg.
                                callback.onUPISelected(paymentMethod.getPackageId(), paymentMethod.getDisplayName(), paymentMethod.getPg());
                            }

                        }


                    }

                    // The whole list is rebound so the previously selected tile loses its
                    // highlight and the new one gains it.
                    notifyDataSetChanged();
                }
            });


        } catch (ArrayIndexOutOfBoundsException e) {
            new StringBuilder().append(" ").append(e);
        } catch (NullPointerException e) {
            new StringBuilder().append(" ").append(e);
        } catch (Exception e) {
            new StringBuilder().append(" ").append(e);
        }
    }


    /**
     * ButterKnife fills these fields from the generated binding when the holder is constructed.
     */
    public class UPIViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlUPI_Bck)
        RelativeLayout rlUPI_Bck;
        @BindView(R.id.cvGPay)
        RelativeLayout cvGPay;
        @BindView(R.id.ivGPay_1)
        ImageView ivGPay_1;
        @BindView(R.id.ivGPaySelected)
        ImageView ivGPaySelected;
        @BindView(R.id.tvGPay_1)
        TextView tvGPay_1;
        @BindView(R.id.rlGPay_1)
        RelativeLayout rlGPay_1;


        public UPIViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (paymentMethodsList != null) {
            return paymentMethodsList.size();
        } else {
            return 0;
        }
    }


}
