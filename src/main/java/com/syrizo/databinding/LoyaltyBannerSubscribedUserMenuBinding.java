/*
 * Binds the loyalty_banner_subscribed_user_menu layout to six typed child views under a
 * ConstraintLayout root. The inflate methods create the tree and delegate to bind, which resolves
 * every child by ID in a fixed order. bind either returns a fully populated, immutable binding or
 * throws naming the first ID it could not find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class LoyaltyBannerSubscribedUserMenuBinding implements ViewBinding {
    /**
     * Same object given to bind, exposed through getRoot; the public fields all refer to views
     * inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomImageView ivMeatyLogo;

    @NonNull
    public final View spView;

    @NonNull
    public final View spView2;

    @NonNull
    public final LatoBoldTextView tvDaysLeftMsgNav;

    @NonNull
    public final LatoMediumTextView tvLoyaltyOrdersNav;

    @NonNull
    public final LatoMediumTextView tvLoyaltySavingsNav;

    /**
     * Only bind calls this, once every child has been found, so no field is ever null.
     */
    private LoyaltyBannerSubscribedUserMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomImageView ivMeatyLogo, @NonNull View spView, @NonNull View spView2,
            @NonNull LatoBoldTextView tvDaysLeftMsgNav, @NonNull LatoMediumTextView tvLoyaltyOrdersNav,
            @NonNull LatoMediumTextView tvLoyaltySavingsNav) {
        this.rootView = rootView;
        this.ivMeatyLogo = ivMeatyLogo;
        this.spView = spView;
        this.spView2 = spView2;
        this.tvDaysLeftMsgNav = tvDaysLeftMsgNav;
        this.tvLoyaltyOrdersNav = tvLoyaltyOrdersNav;
        this.tvLoyaltySavingsNav = tvLoyaltySavingsNav;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyBannerSubscribedUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment: the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyBannerSubscribedUserMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so inflate returns the layout's own root rather than the
        // parent; attachment is handled by the check below.
        View root = inflater.inflate(R.layout.loyalty_banner_subscribed_user_menu, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyBannerSubscribedUserMenuBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the ID that failed. If only
        // tvLoyaltySavingsNav is absent, the first five checks pass and the break leaves id equal
        // to R.id.tvLoyaltySavingsNav.
        missingId: {
            id = R.id.ivMeatyLogo;
            CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMeatyLogo == null) {
                break missingId;
            }
            id = R.id.spView;
            View spView = ViewBindings.findChildViewById(rootView, id);
            if (spView == null) {
                break missingId;
            }
            id = R.id.spView2;
            View spView2 = ViewBindings.findChildViewById(rootView, id);
            if (spView2 == null) {
                break missingId;
            }
            id = R.id.tvDaysLeftMsgNav;
            LatoBoldTextView tvDaysLeftMsgNav = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysLeftMsgNav == null) {
                break missingId;
            }
            id = R.id.tvLoyaltyOrdersNav;
            LatoMediumTextView tvLoyaltyOrdersNav = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltyOrdersNav == null) {
                break missingId;
            }
            id = R.id.tvLoyaltySavingsNav;
            LatoMediumTextView tvLoyaltySavingsNav = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltySavingsNav == null) {
                break missingId;
            }
            // The cast requires the bound root to be a ConstraintLayout; any other type throws
            // ClassCastException here.
            return new LoyaltyBannerSubscribedUserMenuBinding((ConstraintLayout) rootView, ivMeatyLogo, spView,
                    spView2, tvDaysLeftMsgNav, tvLoyaltyOrdersNav, tvLoyaltySavingsNav);
        }
        // Converts the numeric ID into its resource name for the message; this is reached only
        // through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
