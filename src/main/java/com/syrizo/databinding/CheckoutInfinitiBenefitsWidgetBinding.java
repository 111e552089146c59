/*
 * Binds the checkout_infiniti_benefits_widget layout: a root LinearLayout holding a nested
 * infinitiMainLayout, two ImageViews, two TextViews and a RecyclerView, rvInfinitiBenefitsList.
 * inflate creates the tree from the layout resource, and bind looks up the six child ids,
 * returning a binding only when all of them are found. Unlike the root, infinitiMainLayout is
 * found by id, so it is a descendant distinct from getRoot().
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * Binding for layout checkout_infiniti_benefits_widget. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class CheckoutInfinitiBenefitsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefitsTitle;

  @NonNull
  public final ImageView checkMarkIc;

  @NonNull
  public final ImageView imgInfinitiLogo;

  @NonNull
  public final LinearLayout infinitiMainLayout;

  @NonNull
  public final TextView offersBene;

  /**
   * Only the view reference is held here; this binding sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvInfinitiBenefitsList;

  private CheckoutInfinitiBenefitsWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefitsTitle, @NonNull ImageView checkMarkIc,
      @NonNull ImageView imgInfinitiLogo, @NonNull LinearLayout infinitiMainLayout, @NonNull TextView offersBene,
      @NonNull RecyclerView rvInfinitiBenefitsList) {
    this.rootView = rootView;
    this.benefitsTitle = benefitsTitle;
    this.checkMarkIc = checkMarkIc;
    this.imgInfinitiLogo = imgInfinitiLogo;
    this.infinitiMainLayout = infinitiMainLayout;
    this.offersBene = offersBene;
    this.rvInfinitiBenefitsList = rvInfinitiBenefitsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutInfinitiBenefitsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutInfinitiBenefitsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so root is always the layout's own
    // LinearLayout, which is the object bind casts and stores.
    View root = inflater.inflate(R.layout.checkout_infiniti_benefits_widget, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutInfinitiBenefitsWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.benefitsTitle;
      TextView benefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitsTitle == null) {
        break missingId;
      }

      id = R.id.checkMarkIc;
      ImageView checkMarkIc = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkIc == null) {
        break missingId;
      }

      id = R.id.imgInfinitiLogo;
      ImageView imgInfinitiLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfinitiLogo == null) {
        break missingId;
      }

      id = R.id.infinitiMainLayout;
      // Searched among the root's descendants, so this can never be the root itself; a layout
      // whose only view with this id is the root would break out here.
      LinearLayout infinitiMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (infinitiMainLayout == null) {
        break missingId;
      }

      id = R.id.offersBene;
      TextView offersBene = ViewBindings.findChildViewById(rootView, id);
      if (offersBene == null) {
        break missingId;
      }

      id = R.id.rvInfinitiBenefitsList;
      // A subclass of RecyclerView also satisfies this typed lookup, while any other class throws
      // ClassCastException on assignment.
      RecyclerView rvInfinitiBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (rvInfinitiBenefitsList == null) {
        break missingId;
      }

      return new CheckoutInfinitiBenefitsWidgetBinding((LinearLayout) rootView, benefitsTitle,
          checkMarkIc, imgInfinitiLogo, infinitiMainLayout,
          offersBene, rvInfinitiBenefitsList);
    }
    // E.g. if benefitsTitle, checkMarkIc and imgInfinitiLogo are found but infinitiMainLayout is
    // absent, the message ends in id/infinitiMainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
