/*
 * Wraps multiple_shipment_slots_layout, a ConstraintLayout holding a heading, a dismiss image, a
 * TabLayout, a ViewPager2, a proceed row and an included error screen. inflate builds the
 * hierarchy and passes it to bind, which resolves nine children by id. For the included error
 * screen, bind delegates to CheckoutShipmentSlotsErrorLayoutBinding.bind, so the nested binding is
 * ready before this one is constructed. If any view is missing, bind ends with a
 * NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.R;

public final class MultipleShipmentSlotsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissLayout;

  @NonNull
  public final View dividerShadow;

  /**
   * Holds the nested binding of the included layout, not its root view, so callers reach the error
   * screen's views through this object.
   */
  @NonNull
  public final CheckoutShipmentSlotsErrorLayoutBinding errorScreen;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final LinearLayout llProceed;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final ViewPager2 viewPager;

  private MultipleShipmentSlotsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissLayout, @NonNull View dividerShadow,
      @NonNull CheckoutShipmentSlotsErrorLayoutBinding errorScreen,
      @NonNull LinearLayout llMainContent, @NonNull LinearLayout llProceed,
      @NonNull TabLayout tabLayout, @NonNull TextView tvHeading, @NonNull TextView tvProceed,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dismissLayout = dismissLayout;
    this.dividerShadow = dividerShadow;
    this.errorScreen = errorScreen;
    this.llMainContent = llMainContent;
    this.llProceed = llProceed;
    this.tabLayout = tabLayout;
    this.tvHeading = tvHeading;
    this.tvProceed = tvProceed;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleShipmentSlotsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleShipmentSlotsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.multiple_shipment_slots_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleShipmentSlotsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dismissLayout;
      ImageView dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.dividerShadow;
      View dividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.errorScreen;
      // The included layout is first found as a plain View, so its absence is reported here under
      // this layout's id.
      View errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises comes before a
      // missing llMainContent or any later view is checked.
      CheckoutShipmentSlotsErrorLayoutBinding binding_errorScreen = CheckoutShipmentSlotsErrorLayoutBinding.bind(errorScreen);

      id = R.id.llMainContent;
      LinearLayout llMainContent = ViewBindings.findChildViewById(rootView, id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.llProceed;
      LinearLayout llProceed = ViewBindings.findChildViewById(rootView, id);
      if (llProceed == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MultipleShipmentSlotsLayoutBinding((ConstraintLayout) rootView, dismissLayout,
          dividerShadow, binding_errorScreen, llMainContent, llProceed, tabLayout, tvHeading,
          tvProceed, viewPager);
    }
    // Reached only through a break, with id holding the id of the view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
