/*
 * Binds the bank-row holder's text view from an inflated item view and clears it again. The
 * constructor looks up tvText by id and fails if it is missing or of another type. unbind clears
 * it and may run only once per binding.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class PaymentNetBankingAdapter$NetBankingListViewHolder_ViewBinding implements Unbinder {
	private PaymentNetBankingAdapter.NetBankingListViewHolder target;

	@UiThread
	public PaymentNetBankingAdapter$NetBankingListViewHolder_ViewBinding(PaymentNetBankingAdapter.NetBankingListViewHolder target,
			View source) {
		this.target = target;

		target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PaymentNetBankingAdapter.NetBankingListViewHolder target = this.target;
		// A first call nulls target, so a second call finds null here and throws instead of
		// silently unbinding twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvText = null;
	}
}
