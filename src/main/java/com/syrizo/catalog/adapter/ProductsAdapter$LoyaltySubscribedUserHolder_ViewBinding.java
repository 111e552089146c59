/*
 * Binds the views of a loyalty subscribed-user row to the fields of its holder, and later clears
 * them. The constructor resolves nine fields by resource id within the root view, each cast to its
 * declared type. Utils.findRequiredViewAsType throws when a view is missing or has another type,
 * so the layout must supply every id used here. unbind clears all fields once; after that target
 * is null and a repeat call throws.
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

public class ProductsAdapter$LoyaltySubscribedUserHolder_ViewBinding implements Unbinder {
    private ProductsAdapter.LoyaltySubscribedUserHolder target;

    @UiThread
    public ProductsAdapter$LoyaltySubscribedUserHolder_ViewBinding(ProductsAdapter.LoyaltySubscribedUserHolder target, View source) {
        this.target = target;
        target.llSubscribedUser = Utils.findRequiredViewAsType(source, R.id.llSubscribedUser, "field 'llSubscribedUser'", ConstraintLayout.class);
        target.tvDaysLeftMsg = Utils.findRequiredViewAsType(source, R.id.tvDaysLeftMsg, "field 'tvDaysLeftMsg'", TextView.class);
        target.tvLoyaltyOrders = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyOrders, "field 'tvLoyaltyOrders'", TextView.class);
        target.tvLoyaltySavings = Utils.findRequiredViewAsType(source, R.id.tvLoyaltySavings, "field 'tvLoyaltySavings'", TextView.class);
        // tvGetMeaty is read from id tvGetMeaty1, whose name differs from the field's.
        target.tvGetMeaty = Utils.findRequiredViewAsType(source, R.id.tvGetMeaty1, "field 'tvGetMeaty'", TextView.class);
        // tvArrowExtend is bound as an ImageView despite its prefix, so the layout view must be an
        // ImageView or the lookup throws.
        target.tvArrowExtend = Utils.findRequiredViewAsType(source, R.id.tvArrowExtend, "field 'tvArrowExtend'", ImageView.class);
        target.ivCouponIcon = Utils.findRequiredViewAsType(source, R.id.ivCouponIcon, "field 'ivCouponIcon'", ImageView.class);
        target.tvCouponMessage = Utils.findRequiredViewAsType(source, R.id.tvCouponMessage, "field 'tvCouponMessage'", TextView.class);
        // rlCouponPersuasion is filled from id couponPersuasion.
        target.rlCouponPersuasion = Utils.findRequiredViewAsType(source, R.id.couponPersuasion, "field 'rlCouponPersuasion'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductsAdapter.LoyaltySubscribedUserHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any later unbind fail at once.
            this.target = null;
            target.llSubscribedUser = null;
            target.tvDaysLeftMsg = null;
            target.tvLoyaltyOrders = null;
            target.tvLoyaltySavings = null;
            target.tvGetMeaty = null;
            target.tvArrowExtend = null;
            target.ivCouponIcon = null;
            target.tvCouponMessage = null;
            target.rlCouponPersuasion = null;
        }
    }
}
