/*
 * Shows a list of banks as tappable text rows and reports the tapped bank to the hosting screen.
 * The Context passed in must implement PaymentInfoInterface, because the constructor casts it to
 * get the callback. onCreateViewHolder inflates a row, the holder binds tvText through
 * ButterKnife, and onBindViewHolder fills in the bank name and attaches the click listener.
 * getItemCount reports zero when the list is null.
 */
package com.syrizo.checkout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.checkout.model.RazorpayBank;
import com.syrizo.checkout.util.PaymentInfoInterface;

import java.util.ArrayList;

public class PaymentNetBankingAdapter extends RecyclerView.Adapter<PaymentNetBankingAdapter.NetBankingListViewHolder> {

	public static final String TAG = "PaymentNetBankingAdapter";

	private PaymentInfoInterface callback;

	private Context mContext;
	private ArrayList<RazorpayBank> bankList;

	private Integer selected_position = -1;


	public PaymentNetBankingAdapter(Context context, ArrayList<RazorpayBank> paymentMethods) {

		mContext = context;
		bankList = paymentMethods;
		// Throws ClassCastException right here if the caller's Context does not implement
		// PaymentInfoInterface.
		callback = (PaymentInfoInterface) mContext;

	}


	@NonNull
	@Override
	public NetBankingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

		ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_netbanking_sheet_item, parent, false);
		return new NetBankingListViewHolder(viewGroup);
	}


	@Override
	public void onBindViewHolder(@NonNull NetBankingListViewHolder holder, final int position) {

		holder.tvText.setText(bankList.get(position).getBankName());

		holder.tvText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The position captured at bind time is used, so this reads whichever bank sits at
				// that index when the row is tapped. The code and name are reported first, and
				// showNetBankingSheet(2) is called after that.
				callback.onNetBankingSelected(bankList.get(position).getBankCode(),bankList.get(position).getBankName());

				callback.showNetBankingSheet(2);

			}
		});

	}

	public class NetBankingListViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tvText)
		TextView tvText;

		public NetBankingListViewHolder(@NonNull View itemView) {
			super(itemView);

			ButterKnife.bind(this, itemView);
		}
	}


	@Override
	public int getItemCount() {

		// A null list is treated as empty, so the adapter can be built before the banks are
		// loaded.
		if (bankList != null) {
			return bankList.size();
		} else {
			return 0;
		}

	}
}
