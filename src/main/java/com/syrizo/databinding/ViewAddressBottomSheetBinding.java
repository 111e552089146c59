/*
 * Gives typed access to the views of the view_address_bottom_sheet layout, whose root is a
 * MaterialCardView. Both inflate overloads build the tree and call bind, which finds seven
 * children in order and passes them, with the root, to the private constructor. Unlike a layout
 * whose root also has its own field, this root is reachable only through getRoot. Construction
 * happens once per bind call and the fields stay fixed afterwards.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

public final class ViewAddressBottomSheetBinding implements ViewBinding {
  /**
   * Only access path to the card root; no public field duplicates it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flAddressLabel;

  @NonNull
  public final FrameLayout flDesc;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView tvAddressLabel;

  @NonNull
  public final AppCompatTextView tvConfirmLocation;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewAddressBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout flAddressLabel, @NonNull FrameLayout flDesc,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull MaterialTextView tvAddressLabel,
      @NonNull AppCompatTextView tvConfirmLocation, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAddressLabel = flAddressLabel;
    this.flDesc = flDesc;
    this.shimmerLayout = shimmerLayout;
    this.tvAddressLabel = tvAddressLabel;
    this.tvConfirmLocation = tvConfirmLocation;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself rather than the parent, which bind expects.
    // Attaching is done with addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_address_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a null lookup breaks out to the throw with the
    // name of the first missing child; if tv_desc and tv_title are both absent, tv_desc is
    // reported.
    missingId: {
      id = R.id.fl_address_label;
      FrameLayout flAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (flAddressLabel == null) {
        break missingId;
      }

      id = R.id.fl_desc;
      FrameLayout flDesc = ViewBindings.findChildViewById(rootView, id);
      if (flDesc == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // The shimmer container is looked up like any other child, so the layout must contain a view
      // with this ID.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      MaterialTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirmLocation;
      AppCompatTextView tvConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLocation == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all seven children were found, so a root that is not a
      // MaterialCardView throws ClassCastException here rather than in the lookups.
      return new ViewAddressBottomSheetBinding((MaterialCardView) rootView, flAddressLabel, flDesc,
          shimmerLayout, tvAddressLabel, tvConfirmLocation, tvDesc, tvTitle);
    }
    // The ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
