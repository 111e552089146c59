/*
 * Binds the views of a loyalty join-now row to the fields of its holder, and later clears them.
 * The constructor resolves each field by resource id within the given root and casts it to its
 * declared type. Utils.findRequiredViewAsType throws if any view is missing or mistyped, so the
 * layout must hold all seven ids. unbind may run only once, because a second call sees a null
 * target and throws.
 */
package com.syrizo.catalog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ProductsAdapter$LoyaltyJoinNowView_ViewBinding implements Unbinder {
    private ProductsAdapter.LoyaltyJoinNowView target;

    @UiThread
    public ProductsAdapter$LoyaltyJoinNowView_ViewBinding(ProductsAdapter.LoyaltyJoinNowView target, View source) {
        this.target = target;
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
        target.rlGetMeatyNow = Utils.findRequiredViewAsType(source, R.id.rlGetMeatyNow, "field 'rlGetMeatyNow'", RelativeLayout.class);
        target.tvLoyaltyBenefit1 = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyBenefit1, "field 'tvLoyaltyBenefit1'", TextView.class);
        target.tvLoyaltyBenefit2 = Utils.findRequiredViewAsType(source, R.id.tvLoyaltyBenefit2, "field 'tvLoyaltyBenefit2'", TextView.class);
        target.ivCouponIcon = Utils.findRequiredViewAsType(source, R.id.ivCouponIcon, "field 'ivCouponIcon'", ImageView.class);
        target.tvCouponMessage = Utils.findRequiredViewAsType(source, R.id.tvCouponMessage, "field 'tvCouponMessage'", TextView.class);
        // The field rlCouponPersuasion is read from id couponPersuasion, whose name differs from
        // the field's.
        target.rlCouponPersuasion = Utils.findRequiredViewAsType(source, R.id.couponPersuasion, "field 'rlCouponPersuasion'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductsAdapter.LoyaltyJoinNowView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first turns any repeated unbind into an IllegalStateException.
            this.target = null;
            target.rlView = null;
            target.rlGetMeatyNow = null;
            target.tvLoyaltyBenefit1 = null;
            target.tvLoyaltyBenefit2 = null;
            target.ivCouponIcon = null;
            target.tvCouponMessage = null;
            target.rlCouponPersuasion = null;
        }
    }
}
