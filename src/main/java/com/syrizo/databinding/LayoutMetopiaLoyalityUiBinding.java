/*
 * Binds the loyalty layout: a RelativeLayout root plus five RelativeLayout sections and one label,
 * each exposed as a final field. The inflate overloads build the view tree and hand it to bind,
 * which looks up the six children by id in a fixed order and constructs the holder only if all are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutMetopiaLoyalityUiBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied view to RelativeLayout, so the layout must have
     * one at its root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlLoyaltyAddedToCart;

    @NonNull
    public final RelativeLayout rlLoyaltyOSBanner;

    @NonNull
    public final RelativeLayout rlLoyatyOSExistingUser;

    @NonNull
    public final RelativeLayout rlLoyatyOSGetMeatyNow;

    @NonNull
    public final RelativeLayout rlRenewBannerOrderStatus;

    @NonNull
    public final TextView tvLoyaltyLabel;

    /**
     * Reachable only through bind, which passes views it has already confirmed are non-null.
     */
    private LayoutMetopiaLoyalityUiBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlLoyaltyAddedToCart,
            @NonNull RelativeLayout rlLoyaltyOSBanner,
            @NonNull RelativeLayout rlLoyatyOSExistingUser,
            @NonNull RelativeLayout rlLoyatyOSGetMeatyNow,
            @NonNull RelativeLayout rlRenewBannerOrderStatus, @NonNull TextView tvLoyaltyLabel) {
        this.rootView = rootView;
        this.rlLoyaltyAddedToCart = rlLoyaltyAddedToCart;
        this.rlLoyaltyOSBanner = rlLoyaltyOSBanner;
        this.rlLoyatyOSExistingUser = rlLoyatyOSExistingUser;
        this.rlLoyatyOSGetMeatyNow = rlLoyatyOSGetMeatyNow;
        this.rlRenewBannerOrderStatus = rlRenewBannerOrderStatus;
        this.tvLoyaltyLabel = tvLoyaltyLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMetopiaLoyalityUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment; the caller places the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMetopiaLoyalityUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that attaching happens only through the explicit
        // addView, while a non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.layout_metopia_loyality_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMetopiaLoyalityUiBinding bind(@NonNull View rootView) {
        int id;
        // Every break jumps past the return to the error path, carrying in id the lookup that came
        // back null.
        missingId: {
            id = R.id.rlLoyaltyAddedToCart;
            RelativeLayout rlLoyaltyAddedToCart = ViewBindings.findChildViewById(rootView, id);
            if (rlLoyaltyAddedToCart == null) {
                break missingId;
            }

            id = R.id.rlLoyaltyOSBanner;
            RelativeLayout rlLoyaltyOSBanner = ViewBindings.findChildViewById(rootView, id);
            if (rlLoyaltyOSBanner == null) {
                break missingId;
            }

            id = R.id.rlLoyatyOSExistingUser;
            RelativeLayout rlLoyatyOSExistingUser = ViewBindings.findChildViewById(rootView, id);
            if (rlLoyatyOSExistingUser == null) {
                break missingId;
            }

            id = R.id.rlLoyatyOSGetMeatyNow;
            RelativeLayout rlLoyatyOSGetMeatyNow = ViewBindings.findChildViewById(rootView, id);
            if (rlLoyatyOSGetMeatyNow == null) {
                break missingId;
            }

            id = R.id.rlRenewBannerOrderStatus;
            RelativeLayout rlRenewBannerOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlRenewBannerOrderStatus == null) {
                break missingId;
            }

            id = R.id.tvLoyaltyLabel;
            TextView tvLoyaltyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltyLabel == null) {
                break missingId;
            }

            // Reached only after all six lookups succeeded; a root that is not a RelativeLayout
            // fails this cast with ClassCastException.
            return new LayoutMetopiaLoyalityUiBinding((RelativeLayout) rootView,
                    rlLoyaltyAddedToCart, rlLoyaltyOSBanner, rlLoyatyOSExistingUser,
                    rlLoyatyOSGetMeatyNow, rlRenewBannerOrderStatus, tvLoyaltyLabel);
        }
        // Turns the numeric id into its resource name so the message shows which view, for example
        // rlLoyaltyOSBanner when that lookup broke out, is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
