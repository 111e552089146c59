/*
 * Gives typed access to the root ConstraintLayout and thirteen child views of
 * R.layout.fragment_rmpdprpricebreakdown, so callers can reach them without repeated id lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves every child id in
 * a fixed order and calls the private constructor only once all of them are found. bind can also
 * be called directly on a tree inflated elsewhere, as long as that tree carries the same ids and a
 * ConstraintLayout root. Every reference is final and is set once in the constructor.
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

public final class FragmentRmpdprpricebreakdownBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; getRoot hands it back so the caller can attach or display it.
   * bind casts whatever view it is given to ConstraintLayout, so the layout's root must be that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View icDiivider2;

  @NonNull
  public final View imageView4;

  @NonNull
  public final ImageView ivNotch;

  @NonNull
  public final TextView tvAmountTobePaidBasePrice;

  @NonNull
  public final TextView tvAmountTobePaidFinalPrice;

  @NonNull
  public final TextView tvAmountTobePaidInfoText;

  @NonNull
  public final TextView tvBreakdown;

  @NonNull
  public final TextView tvGrossrweightInfoDescription;

  @NonNull
  public final TextView tvGrossweightInfotext;

  @NonNull
  public final TextView tvNetWtProduct;

  @NonNull
  public final TextView tvNetWtProductDescription;

  @NonNull
  public final TextView tvPricePerweightInfoDescription;

  @NonNull
  public final TextView tvPricePerweightInfotext;

  /**
   * Private, so instances come only from bind, which reaches this call after every lookup has
   * returned a non-null view.
   */
  private FragmentRmpdprpricebreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull View icDiivider2, @NonNull View imageView4, @NonNull ImageView ivNotch,
      @NonNull TextView tvAmountTobePaidBasePrice, @NonNull TextView tvAmountTobePaidFinalPrice,
      @NonNull TextView tvAmountTobePaidInfoText, @NonNull TextView tvBreakdown,
      @NonNull TextView tvGrossrweightInfoDescription, @NonNull TextView tvGrossweightInfotext,
      @NonNull TextView tvNetWtProduct, @NonNull TextView tvNetWtProductDescription,
      @NonNull TextView tvPricePerweightInfoDescription, @NonNull TextView tvPricePerweightInfotext) {
    this.rootView = rootView;
    this.icDiivider2 = icDiivider2;
    this.imageView4 = imageView4;
    this.ivNotch = ivNotch;
    this.tvAmountTobePaidBasePrice = tvAmountTobePaidBasePrice;
    this.tvAmountTobePaidFinalPrice = tvAmountTobePaidFinalPrice;
    this.tvAmountTobePaidInfoText = tvAmountTobePaidInfoText;
    this.tvBreakdown = tvBreakdown;
    this.tvGrossrweightInfoDescription = tvGrossrweightInfoDescription;
    this.tvGrossweightInfotext = tvGrossweightInfotext;
    this.tvNetWtProduct = tvNetWtProduct;
    this.tvNetWtProductDescription = tvNetWtProductDescription;
    this.tvPricePerweightInfoDescription = tvPricePerweightInfoDescription;
    this.tvPricePerweightInfotext = tvPricePerweightInfotext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRmpdprpricebreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRmpdprpricebreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies LayoutParams here; the addView
    // below does any attaching, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.fragment_rmpdprpricebreakdown, parent, false);
    // Passing true needs a non-null parent, because parent.addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRmpdprpricebreakdownBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id names
    // exactly the view that was null. Example: if icDiivider2 and imageView4 are found but ivNotch
    // is not, id equals R.id.ivNotch at the break, and the two references found earlier are
    // dropped.
    missingId: {
      id = R.id.icDiivider2;
      // findChildViewById searches under rootView and returns null when no view has the id. Its
      // generic result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException instead of taking the break.
      View icDiivider2 = ViewBindings.findChildViewById(rootView, id);
      if (icDiivider2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      View imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivNotch;
      ImageView ivNotch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotch == null) {
        break missingId;
      }

      id = R.id.tvAmountTobePaidBasePrice;
      TextView tvAmountTobePaidBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTobePaidBasePrice == null) {
        break missingId;
      }

      id = R.id.tvAmountTobePaidFinalPrice;
      TextView tvAmountTobePaidFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTobePaidFinalPrice == null) {
        break missingId;
      }

      id = R.id.tvAmountTobePaidInfoText;
      TextView tvAmountTobePaidInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTobePaidInfoText == null) {
        break missingId;
      }

      id = R.id.tvBreakdown;
      TextView tvBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakdown == null) {
        break missingId;
      }

      id = R.id.tvGrossrweightInfoDescription;
      TextView tvGrossrweightInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossrweightInfoDescription == null) {
        break missingId;
      }

      id = R.id.tvGrossweightInfotext;
      TextView tvGrossweightInfotext = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossweightInfotext == null) {
        break missingId;
      }

      id = R.id.tvNetWtProduct;
      TextView tvNetWtProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWtProduct == null) {
        break missingId;
      }

      id = R.id.tvNetWtProductDescription;
      TextView tvNetWtProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWtProductDescription == null) {
        break missingId;
      }

      id = R.id.tvPricePerweightInfoDescription;
      TextView tvPricePerweightInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerweightInfoDescription == null) {
        break missingId;
      }

      id = R.id.tvPricePerweightInfotext;
      TextView tvPricePerweightInfotext = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerweightInfotext == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException if rootView is some other type.
      return new FragmentRmpdprpricebreakdownBinding((ConstraintLayout) rootView, icDiivider2,
          imageView4, ivNotch, tvAmountTobePaidBasePrice, tvAmountTobePaidFinalPrice,
          tvAmountTobePaidInfoText, tvBreakdown, tvGrossrweightInfoDescription,
          tvGrossweightInfotext, tvNetWtProduct, tvNetWtProductDescription,
          tvPricePerweightInfoDescription, tvPricePerweightInfotext);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the id instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the inflated tree and this class disagree about which ids exist, for instance
    // when a layout variant lacks one of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
