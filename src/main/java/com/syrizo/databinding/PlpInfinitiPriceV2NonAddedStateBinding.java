/*
 * Inflates or wraps the plp_infiniti_price_v2_non_added_state layout and holds typed references to
 * its FrameLayout root and four required children: two ImageViews, a ShimmerFrameLayout and a
 * TextView. Both inflate overloads end in bind. bind looks up each child by ID and either returns
 * a fully filled binding or throws, naming the first ID it could not find. A returned instance
 * therefore never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrizo.R;

public final class PlpInfinitiPriceV2NonAddedStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvCashbackLabel;

  /**
   * Private so that bind is the only way to build an instance, and it calls this only after every
   * view has been found.
   */
  private PlpInfinitiPriceV2NonAddedStateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCashIcon, @NonNull ImageView ivChevron,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvCashbackLabel) {
    this.rootView = rootView;
    this.ivCashIcon = ivCashIcon;
    this.ivChevron = ivChevron;
    this.shimmerLayout = shimmerLayout;
    this.tvCashbackLabel = tvCashbackLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpInfinitiPriceV2NonAddedStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpInfinitiPriceV2NonAddedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params.
    // The addView below does the attaching, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.plp_infiniti_price_v2_non_added_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpInfinitiPriceV2NonAddedStateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a null result that breaks out leaves id holding that
    // view's ID. For example, if ivCashIcon is found but ivChevron is not, the later lookups are
    // skipped and the message names ivChevron.
    missingId: {
      id = R.id.ivCashIcon;
      ImageView ivCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashIcon == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvCashbackLabel;
      TextView tvCashbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new PlpInfinitiPriceV2NonAddedStateBinding((FrameLayout) rootView, ivCashIcon,
          ivChevron, shimmerLayout, tvCashbackLabel);
    }
    // getResourceName gives the "package:type/entry" form, so the message ends with the missing
    // entry, such as id/ivChevron.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
