/*
 * Binds the checkout_offers_and_benefits_parent_widget layout, whose ConstraintLayout root holds a
 * RecyclerView of child widgets and a title TextView. inflate creates the view tree unattached,
 * adds it to a parent only on request, and passes it to bind. bind resolves both children by ID or
 * throws with the name of the missing one.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * Class to hold the View Binding for the checkout offers & benefits layout
 */
public final class CheckoutOffersAndBenefitsParentWidgetBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final RecyclerView rvChildWidgets;

@NonNull
public final TextView tvTitle;

  private CheckoutOffersAndBenefitsParentWidgetBinding( @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvChildWidgets,
                                       @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvChildWidgets = rvChildWidgets;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutOffersAndBenefitsParentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOffersAndBenefitsParentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root instead of parent; parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.checkout_offers_and_benefits_parent_widget, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutOffersAndBenefitsParentWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that was not found.
    // rvChildWidgets is checked first, so if both views are absent the message names
    // rvChildWidgets.
    missingId: {
      id = R.id.rvChildWidgets;
      RecyclerView rvChildWidgets = ViewBindings.findChildViewById(rootView, id);
      if (rvChildWidgets == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new CheckoutOffersAndBenefitsParentWidgetBinding((ConstraintLayout) rootView, rvChildWidgets,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
