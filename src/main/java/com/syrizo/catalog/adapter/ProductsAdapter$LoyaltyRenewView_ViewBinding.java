/*
 * Binds the views of a loyalty renew row to the fields of its holder, and later clears them. Each
 * field is found by resource id inside the given root view and cast to its declared type.
 * Utils.findRequiredViewAsType throws if a view is missing or has a different type. unbind is
 * one-shot: it nulls target and every field, and a second call throws.
 */
package com.syrizo.catalog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ProductsAdapter$LoyaltyRenewView_ViewBinding implements Unbinder {
    private ProductsAdapter.LoyaltyRenewView target;

    @UiThread
    public ProductsAdapter$LoyaltyRenewView_ViewBinding(ProductsAdapter.LoyaltyRenewView target, View source) {
        this.target = target;
        // clRenewView is read from id llSubscribedUser, the same id the subscribed-user binding
        // uses for its container, so that layout view must be a ConstraintLayout.
        target.clRenewView = Utils.findRequiredViewAsType(source, R.id.llSubscribedUser, "field 'clRenewView'", ConstraintLayout.class);
        target.tvLoyaltyOrdersRenew = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyOrdersRenew, "field 'tvLoyaltyOrdersRenew'", TextView.class);
        target.tvLoyaltySavingsRenew = Utils.findRequiredViewAsType(source, R.id.tvLoyaltySavingsRenew, "field 'tvLoyaltySavingsRenew'", TextView.class);
        target.tvDaysLeftMsgRenew = Utils.findRequiredViewAsType(source, R.id.tvDaysLeftMsgRenew, "field 'tvDaysLeftMsgRenew'", TextView.class);
        target.ivCouponIcon = Utils.findRequiredViewAsType(source, R.id.ivCouponIcon, "field 'ivCouponIcon'", ImageView.class);
        target.tvCouponMessage = Utils.findRequiredViewAsType(source, R.id.tvCouponMessage, "field 'tvCouponMessage'", TextView.class);
        // The field rlCouponPersuasion maps to id couponPersuasion rather than to an id named like
        // the field.
        target.rlCouponPersuasion = Utils.findRequiredViewAsType(source, R.id.couponPersuasion, "field 'rlCouponPersuasion'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductsAdapter.LoyaltyRenewView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any second unbind call throw.
            this.target = null;
            target.clRenewView = null;
            target.tvLoyaltyOrdersRenew = null;
            target.tvLoyaltySavingsRenew = null;
            target.tvDaysLeftMsgRenew = null;
            target.ivCouponIcon = null;
            target.tvCouponMessage = null;
            target.rlCouponPersuasion = null;
        }
    }
}
