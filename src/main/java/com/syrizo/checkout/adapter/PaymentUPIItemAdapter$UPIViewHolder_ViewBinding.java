/*
 * Binds the icon, name and container views of an installed-UPI-app row and clears them again. Each
 * lookup fails if its id is missing or the view has another type. unbind nulls all three fields
 * and throws if called a second time, because the first call already cleared target.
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

public class PaymentUPIItemAdapter$UPIViewHolder_ViewBinding implements Unbinder {
	private PaymentUPIItemAdapter.UPIViewHolder target;

	@UiThread
	public PaymentUPIItemAdapter$UPIViewHolder_ViewBinding(PaymentUPIItemAdapter.UPIViewHolder target, View source) {
		this.target = target;

		target.ivUPIApp = Utils.findRequiredViewAsType(source, R.id.ivUPIApp, "field 'ivUPIApp'", ImageView.class);
		target.tvUPIApp = Utils.findRequiredViewAsType(source, R.id.tvUPIApp, "field 'tvUPIApp'", TextView.class);
		target.rlUPIApp = Utils.findRequiredViewAsType(source, R.id.rlUPIApp, "field 'rlUPIApp'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PaymentUPIItemAdapter.UPIViewHolder target = this.target;
		// target is nulled on the first unbind, so this makes a repeated call throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivUPIApp = null;
		target.tvUPIApp = null;
		target.rlUPIApp = null;
	}
}
