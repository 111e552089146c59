/*
 * Lists UPI apps with their icon and name, and hands the tapped app to the hosting screen. The
 * Context passed in must implement PaymentInfoInterface, since the constructor casts it to get the
 * callback. A tap saves the app name as the payment instrument when it is non-empty. It then
 * reports the package and name with an empty pg, and calls showUPISheet(2).
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.checkout.model.UPIApplicationDetails;
import com.syrizo.checkout.util.PaymentInfoInterface;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;

import java.util.List;

public class PaymentUPIItemAdapter extends RecyclerView.Adapter<PaymentUPIItemAdapter.UPIViewHolder> {

    public static final String TAG = "PaymentUPIItemAdapter";

    private PaymentInfoInterface callback;

    private Context mContext;
    private List<UPIApplicationDetails> upiAppList;

    private Integer selected_position = -1;


    public PaymentUPIItemAdapter(Context context, List<UPIApplicationDetails> paymentMethods) {

        mContext = context;
        upiAppList = paymentMethods;
        // Throws ClassCastException if the Context does not implement PaymentInfoInterface.
        callback = (PaymentInfoInterface) mContext;

    }


    @NonNull
    @Override
    public UPIViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_upi_item, parent, false);
        return new UPIViewHolder(viewGroup);
    }


    @Override
    public void onBindViewHolder(@NonNull UPIViewHolder holder, final int position) {


        // If reading the icon or loading it through Glide throws, only the icon view is hidden.
        // The name and click handling are still bound below.
        try {
            Drawable appIcon = upiAppList.get(position).getAppIcon();
            Glide.with(mContext).load(appIcon).into(holder.ivUPIApp);

        } catch (NullPointerException e) {
            GlobalFunctions.viewHidden(holder.ivUPIApp);

        } catch (Exception e) {
            GlobalFunctions.viewHidden(holder.ivUPIApp);
        }

        holder.tvUPIApp.setText(upiAppList.get(position).getAppName());

        // The name travels to the click handler in the view's tag. The handler reads it back from
        // v, so it matches what this row displayed at bind time.
        holder.rlUPIApp.setTag(upiAppList.get(position).getAppName());

        holder.rlUPIApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String nameTxt = (String) v.getTag();

                // A null or empty name skips saving the payment instrument, but the selection is
                // still reported.
                if (!TextUtils.isEmpty(nameTxt)) {
                    SharedPrefsGetSet.setPaymentInstrument(mContext, nameTxt);
                }

                // An installed app carries no pg here, so an empty string is sent, followed by
                // showUPISheet(2).
                callback.onUPISelected(upiAppList.get(position).getPackageName(), upiAppList.get(position).getAppName(), "");
                callback.showUPISheet(2);

            }
        });


    }


    @Override
    public int getItemCount() {

        // A null app list gives zero rows.
        if (upiAppList != null) {
            return upiAppList.size();
        } else {
            return 0;
        }

    }

    public class UPIViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivUPIApp)
        ImageView ivUPIApp;
        @BindView(R.id.tvUPIApp)
        TextView tvUPIApp;
        @BindView(R.id.rlUPIApp)
        RelativeLayout rlUPIApp;

        public UPIViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
