/*
 * Binds the six views of a UPI tile holder from an inflated item view and clears them again. Each
 * view is looked up by its id and cast to its declared type, and construction fails if any one of
 * them is missing. unbind sets all six fields back to null and may run only once for each binding
 * instance.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class PaymentUPIAdapter$UPIViewHolder_ViewBinding implements Unbinder {
	private PaymentUPIAdapter.UPIViewHolder target;

	@UiThread
	public PaymentUPIAdapter$UPIViewHolder_ViewBinding(PaymentUPIAdapter.UPIViewHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent from the inflated layout or the view
		// found is not of the requested class.
		target.rlUPI_Bck = Utils.findRequiredViewAsType(source, R.id.rlUPI_Bck, "field 'rlUPI_Bck'", RelativeLayout.class);
		target.cvGPay = Utils.findRequiredViewAsType(source, R.id.cvGPay, "field 'cvGPay'", RelativeLayout.class);
		target.ivGPay_1 = Utils.findRequiredViewAsType(source, R.id.ivGPay_1, "field 'ivGPay_1'", ImageView.class);
		target.ivGPaySelected = Utils.findRequiredViewAsType(source, R.id.ivGPaySelected, "field 'ivGPaySelected'", ImageView.class);
		target.tvGPay_1 = Utils.findRequiredViewAsType(source, R.id.tvGPay_1, "field 'tvGPay_1'", TextView.class);
		target.rlGPay_1 = Utils.findRequiredViewAsType(source, R.id.rlGPay_1, "field 'rlGPay_1'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PaymentUPIAdapter.UPIViewHolder target = this.target;
		// The first unbind nulls target, so this guard makes any repeated call throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rlUPI_Bck = null;
		target.cvGPay = null;
		target.ivGPay_1 = null;
		target.ivGPaySelected = null;
		target.tvGPay_1 = null;
		target.rlGPay_1 = null;
	}
}
