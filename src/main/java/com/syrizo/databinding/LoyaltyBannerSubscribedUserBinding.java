/*
 * Binds the loyalty_banner_subscribed_user layout to typed view references. Either inflate method
 * builds the view tree and passes its root to bind. Callers that already hold a tree call bind
 * directly, so both paths end in the same lookup. bind looks up ten required child views by ID and
 * hands them, with the root, to the private constructor. An instance exists only when every lookup
 * succeeded, because bind throws as soon as one ID is absent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class LoyaltyBannerSubscribedUserBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is the same object passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout couponPersuasion;

    @NonNull
    public final CustomImageView ivMeatyLogo;

    @NonNull
    public final ConstraintLayout llSubscribedUser;

    @NonNull
    public final View spView;

    @NonNull
    public final View spView2;

    @NonNull
    public final CustomImageView tvArrowExtend;

    @NonNull
    public final LatoRegularTextView tvDaysLeftMsg;

    @NonNull
    public final BoldCustomTextView tvGetMeaty1;

    @NonNull
    public final TextView tvLoyaltyOrders;

    @NonNull
    public final TextView tvLoyaltySavings;

    /**
     * Private, so instances come only from bind after all lookups have succeeded; the references
     * are stored without further checks.
     */
    private LoyaltyBannerSubscribedUserBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout couponPersuasion, @NonNull CustomImageView ivMeatyLogo,
            @NonNull ConstraintLayout llSubscribedUser, @NonNull View spView, @NonNull View spView2,
            @NonNull CustomImageView tvArrowExtend, @NonNull LatoRegularTextView tvDaysLeftMsg,
            @NonNull BoldCustomTextView tvGetMeaty1, @NonNull TextView tvLoyaltyOrders,
            @NonNull TextView tvLoyaltySavings) {
        this.rootView = rootView;
        this.couponPersuasion = couponPersuasion;
        this.ivMeatyLogo = ivMeatyLogo;
        this.llSubscribedUser = llSubscribedUser;
        this.spView = spView;
        this.spView2 = spView2;
        this.tvArrowExtend = tvArrowExtend;
        this.tvDaysLeftMsg = tvDaysLeftMsg;
        this.tvGetMeaty1 = tvGetMeaty1;
        this.tvLoyaltyOrders = tvLoyaltyOrders;
        this.tvLoyaltySavings = tvLoyaltySavings;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyBannerSubscribedUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout parameters from the XML are not resolved against
        // any container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyBannerSubscribedUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout parameters and the
        // returned root is the inflated layout itself, not the parent; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.loyalty_banner_subscribed_user, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyBannerSubscribedUserBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so breaking out of this labeled block
        // leaves id holding the first absent view in the order below. For example, if
        // couponPersuasion is found but ivMeatyLogo is not, the block exits at the second check
        // with id equal to R.id.ivMeatyLogo.
        missingId: {
            id = R.id.couponPersuasion;
            // findChildViewById searches the views under rootView and returns null when nothing
            // matches, which is the only signal these checks test.
            RelativeLayout couponPersuasion = ViewBindings.findChildViewById(rootView, id);
            if (couponPersuasion == null) {
                break missingId;
            }
            id = R.id.ivMeatyLogo;
            CustomImageView ivMeatyLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivMeatyLogo == null) {
                break missingId;
            }
            id = R.id.llSubscribedUser;
            ConstraintLayout llSubscribedUser = ViewBindings.findChildViewById(rootView, id);
            if (llSubscribedUser == null) {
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
            id = R.id.tvArrowExtend;
            CustomImageView tvArrowExtend = ViewBindings.findChildViewById(rootView, id);
            if (tvArrowExtend == null) {
                break missingId;
            }
            id = R.id.tvDaysLeftMsg;
            LatoRegularTextView tvDaysLeftMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysLeftMsg == null) {
                break missingId;
            }
            id = R.id.tvGetMeaty1;
            BoldCustomTextView tvGetMeaty1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGetMeaty1 == null) {
                break missingId;
            }
            id = R.id.tvLoyaltyOrders;
            TextView tvLoyaltyOrders = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltyOrders == null) {
                break missingId;
            }
            id = R.id.tvLoyaltySavings;
            TextView tvLoyaltySavings = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltySavings == null) {
                break missingId;
            }
            // Reached only when all ten lookups returned non-null; the cast throws
            // ClassCastException if the given root is not a RelativeLayout.
            return new LoyaltyBannerSubscribedUserBinding((RelativeLayout) rootView, couponPersuasion,
                    ivMeatyLogo, llSubscribedUser, spView, spView2, tvArrowExtend, tvDaysLeftMsg, tvGetMeaty1,
                    tvLoyaltyOrders, tvLoyaltySavings);
        }
        // getResourceName turns the failing ID into its full name, such as package:id/ivMeatyLogo,
        // so the message names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported by throwing, never by returning null, so callers cannot receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
