/*
 * Binds the views of a loyalty in-progress row to the fields of its holder, and later clears them.
 * Each field is looked up by resource id in the root view and cast to its type.
 * Utils.findRequiredViewAsType throws when a view is absent or of another type. After one unbind
 * the target is null, so a second call throws IllegalStateException.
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

public class ProductsAdapter$LoyaltyInProgress_ViewBinding implements Unbinder {
    private ProductsAdapter.LoyaltyInProgress target;

    @UiThread
    public ProductsAdapter$LoyaltyInProgress_ViewBinding(ProductsAdapter.LoyaltyInProgress target, View source) {
        this.target = target;
        target.tvInProgressMsg = Utils.findRequiredViewAsType(source, R.id.tvInProgressMsg, "field 'tvInProgressMsg'", TextView.class);
        target.clMeatopiaInProgress = Utils.findRequiredViewAsType(source, R.id.clMeatopiaInProgress, "field 'clMeatopiaInProgress'", ConstraintLayout.class);
        target.ivCouponIcon = Utils.findRequiredViewAsType(source, R.id.ivCouponIcon, "field 'ivCouponIcon'", ImageView.class);
        target.tvCouponMessage = Utils.findRequiredViewAsType(source, R.id.tvCouponMessage, "field 'tvCouponMessage'", TextView.class);
        // rlCouponPersuasion comes from id couponPersuasion, whose name differs from the field's.
        target.rlCouponPersuasion = Utils.findRequiredViewAsType(source, R.id.couponPersuasion, "field 'rlCouponPersuasion'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductsAdapter.LoyaltyInProgress target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping target before nulling the fields makes a repeated unbind fail at once.
            this.target = null;
            target.tvInProgressMsg = null;
            target.clMeatopiaInProgress = null;
            target.ivCouponIcon = null;
            target.tvCouponMessage = null;
            target.rlCouponPersuasion = null;
        }
    }
}
