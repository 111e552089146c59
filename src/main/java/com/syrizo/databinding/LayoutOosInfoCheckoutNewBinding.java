/*
 * Binds the layout_oos_info_checkout_new layout: a FrameLayout root and four views found inside
 * it, held in final fields. Inflating always ends in bind, which either returns a holder with
 * every view present or throws naming the first id it failed to find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutOosInfoCheckoutNewBinding implements ViewBinding {
    /**
     * Returned by getRoot; unlike the other fields it is not looked up, only cast from the view
     * passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout cartOOSView;

    @NonNull
    public final ImageView ivCouponIcon;

    @NonNull
    public final TextView tvOOSSubTitle;

    @NonNull
    public final TextView tvOOSTitle;

    /**
     * Called only from bind once all four lookups have returned non-null views.
     */
    private LayoutOosInfoCheckoutNewBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout cartOOSView, @NonNull ImageView ivCouponIcon,
            @NonNull TextView tvOOSSubTitle, @NonNull TextView tvOOSTitle) {
        this.rootView = rootView;
        this.cartOOSView = cartOOSView;
        this.ivCouponIcon = ivCouponIcon;
        this.tvOOSSubTitle = tvOOSSubTitle;
        this.tvOOSTitle = tvOOSTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOosInfoCheckoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOosInfoCheckoutNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false whatever the flag, so the root joins parent only
        // through addView and only once.
        View root = inflater.inflate(R.layout.layout_oos_info_checkout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOosInfoCheckoutNewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; a null result breaks out with id naming that view, so later
        // views are never checked.
        missingId: {
            id = R.id.cartOOSView;
            ConstraintLayout cartOOSView = ViewBindings.findChildViewById(rootView, id);
            if (cartOOSView == null) {
                break missingId;
            }

            id = R.id.ivCouponIcon;
            ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponIcon == null) {
                break missingId;
            }

            id = R.id.tvOOSSubTitle;
            TextView tvOOSSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOOSSubTitle == null) {
                break missingId;
            }

            id = R.id.tvOOSTitle;
            TextView tvOOSTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOOSTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a FrameLayout, otherwise ClassCastException is
            // thrown here after the lookups.
            return new LayoutOosInfoCheckoutNewBinding((FrameLayout) rootView, cartOOSView,
                    ivCouponIcon, tvOOSSubTitle, tvOOSTitle);
        }
        // Example: with tvOOSSubTitle absent, id holds R.id.tvOOSSubTitle and its resource name is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
