/*
 * Binds the loyalty_benefits_adapter layout, whose root ConstraintLayout holds an ImageView and a
 * TextView. inflate creates the tree and delegates to bind, which looks up the two children and
 * throws naming the first one it cannot find. The root itself is exposed twice, as getRoot and as
 * clBenefitsLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LoyaltyBenefitsAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBenefitsLayout;

    @NonNull
    public final ImageView ivBenefits;

    @NonNull
    public final TextView tvBenefits;

    private LoyaltyBenefitsAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBenefitsLayout, @NonNull ImageView ivBenefits,
            @NonNull TextView tvBenefits) {
        this.rootView = rootView;
        this.clBenefitsLayout = clBenefitsLayout;
        this.ivBenefits = ivBenefits;
        this.tvBenefits = tvBenefits;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyBenefitsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyBenefitsAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loyalty_benefits_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyBenefitsAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is taken directly rather than looked up, because findChildViewById searches
            // only below rootView; clBenefitsLayout and rootView are therefore the same object.
            ConstraintLayout clBenefitsLayout = (ConstraintLayout) rootView;
            // Set before the search so that a break reports this ID.
            id = R.id.ivBenefits;
            ImageView ivBenefits = ViewBindings.findChildViewById(rootView, id);
            if (ivBenefits == null) {
                break missingId;
            }
            id = R.id.tvBenefits;
            TextView tvBenefits = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefits == null) {
                break missingId;
            }
            // Both references to the root come from the same cast; a root that is not a
            // ConstraintLayout fails at the earlier cast with ClassCastException.
            return new LoyaltyBenefitsAdapterBinding((ConstraintLayout) rootView, clBenefitsLayout, ivBenefits,
                    tvBenefits);
        }
        // id holds whichever of the two IDs was absent; if both are, it is R.id.ivBenefits, since
        // that check runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
