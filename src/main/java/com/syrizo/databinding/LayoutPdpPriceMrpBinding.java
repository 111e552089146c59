/*
 * Gives typed access to the views of the layout_pdp_price_mrp layout: a LinearLayoutCompat root
 * and five TextViews. Both inflate overloads end in bind, which resolves every child by id before
 * the private constructor runs, so an instance never exists with a view missing. Callers read the
 * final fields directly and add getRoot to a hierarchy.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutPdpPriceMrpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMrp;

  @NonNull
  public final TextView tvMrpText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegularPrice;

  private LayoutPdpPriceMrpBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvDiscount,
      @NonNull TextView tvMrp, @NonNull TextView tvMrpText, @NonNull TextView tvPrice,
      @NonNull TextView tvRegularPrice) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
    this.tvMrp = tvMrp;
    this.tvMrpText = tvMrpText;
    this.tvPrice = tvPrice;
    this.tvRegularPrice = tvRegularPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpPriceMrpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpPriceMrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by hand below so that bind receives this
    // layout's own root, while passing parent still lets that root's layout params be built for
    // it.
    View root = inflater.inflate(R.layout.layout_pdp_price_mrp, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdpPriceMrpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed;
    // e.g. if tvDiscount and tvMrp resolve but tvMrpText does not, the block exits with id equal
    // to R.id.tvMrpText.
    missingId: {
      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvMrp;
      TextView tvMrp = ViewBindings.findChildViewById(rootView, id);
      if (tvMrp == null) {
        break missingId;
      }

      id = R.id.tvMrpText;
      TextView tvMrpText = ViewBindings.findChildViewById(rootView, id);
      if (tvMrpText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new LayoutPdpPriceMrpBinding((LinearLayoutCompat) rootView, tvDiscount, tvMrp,
          tvMrpText, tvPrice, tvRegularPrice);
    }
    // Reached only by a break; the failed id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
