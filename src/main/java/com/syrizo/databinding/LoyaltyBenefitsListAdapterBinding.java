/*
 * Binds the loyalty_benefits_list_adapter layout, a RelativeLayout root with two required
 * children. inflate creates the tree and passes it to bind, which finds both children by ID before
 * building the immutable binding. If either child is absent, bind throws with the resource name of
 * the first one missing.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class LoyaltyBenefitsListAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View llDot;

    @NonNull
    public final LatoBoldTextView tvLoyaltyBenefit;

    private LoyaltyBenefitsListAdapterBinding(@NonNull RelativeLayout rootView, @NonNull View llDot,
            @NonNull LatoBoldTextView tvLoyaltyBenefit) {
        this.rootView = rootView;
        this.llDot = llDot;
        this.tvLoyaltyBenefit = tvLoyaltyBenefit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltyBenefitsListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltyBenefitsListAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root; the parent,
        // if given, only provides layout parameters.
        View root = inflater.inflate(R.layout.loyalty_benefits_list_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltyBenefitsListAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, with id already set to
        // the ID that was being searched.
        missingId: {
            id = R.id.llDot;
            View llDot = ViewBindings.findChildViewById(rootView, id);
            if (llDot == null) {
                break missingId;
            }
            id = R.id.tvLoyaltyBenefit;
            LatoBoldTextView tvLoyaltyBenefit = ViewBindings.findChildViewById(rootView, id);
            if (tvLoyaltyBenefit == null) {
                break missingId;
            }
            // Runs only if both lookups succeeded; the cast throws ClassCastException when the
            // root is not a RelativeLayout.
            return new LoyaltyBenefitsListAdapterBinding((RelativeLayout) rootView, llDot, tvLoyaltyBenefit);
        }
        // If llDot and tvLoyaltyBenefit are both absent, id is R.id.llDot, because the checks stop
        // at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
