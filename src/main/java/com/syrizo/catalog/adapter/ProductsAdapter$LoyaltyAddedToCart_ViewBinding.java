/*
 * Binds the views of a loyalty added-to-cart row to the fields of its holder, and later clears
 * them. The constructor looks up each field by resource id in the given root view, cast to the
 * field's type. Utils.findRequiredViewAsType throws if a view is missing or has another type.
 * unbind may run only once per binding, because a second call finds target null and throws.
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

public class ProductsAdapter$LoyaltyAddedToCart_ViewBinding implements Unbinder {
    private ProductsAdapter.LoyaltyAddedToCart target;

    @UiThread
    public ProductsAdapter$LoyaltyAddedToCart_ViewBinding(ProductsAdapter.LoyaltyAddedToCart target, View source) {
        this.target = target;
        target.clAddedToCart = Utils.findRequiredViewAsType(source, R.id.clAddedToCart, "field 'clAddedToCart'", ConstraintLayout.class);
        target.tvLoyalAddedHome = Utils.findRequiredViewAsType(source, R.id.tvLoyalAddedHome, "field 'tvLoyalAddedHome'", TextView.class);
        target.tvLoyalAddedHomeMsg = Utils.findRequiredViewAsType(source, R.id.tvLoyalAddedHomeMsg, "field 'tvLoyalAddedHomeMsg'", TextView.class);
        target.ivCouponIcon = Utils.findRequiredViewAsType(source, R.id.ivCouponIcon, "field 'ivCouponIcon'", ImageView.class);
        target.tvCouponMessage = Utils.findRequiredViewAsType(source, R.id.tvCouponMessage, "field 'tvCouponMessage'", TextView.class);
        // The field rlCouponPersuasion is filled from id couponPersuasion, not from an id of the
        // same name.
        target.rlCouponPersuasion = Utils.findRequiredViewAsType(source, R.id.couponPersuasion, "field 'rlCouponPersuasion'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductsAdapter.LoyaltyAddedToCart target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call fail at once.
            this.target = null;
            target.clAddedToCart = null;
            target.tvLoyalAddedHome = null;
            target.tvLoyalAddedHomeMsg = null;
            target.ivCouponIcon = null;
            target.tvCouponMessage = null;
            target.rlCouponPersuasion = null;
        }
    }
}
