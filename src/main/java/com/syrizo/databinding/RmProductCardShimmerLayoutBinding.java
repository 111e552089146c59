/*
 * Binds a shimmer placeholder layout whose root container holds three plain views, giving typed
 * access to the root and each of them. inflate passes the inflated root to bind, which casts it,
 * finds the three children by id in order and stores them through the private constructor; a
 * missing child stops bind with an exception naming its id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class RmProductCardShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no child lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout SimilarFishContainer;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout declares under this
   * id.
   */
  @NonNull
  public final View similarCard1;

  @NonNull
  public final View similarCard2;

  @NonNull
  public final View similarFishDescription;

  private RmProductCardShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SimilarFishContainer, @NonNull View similarCard1,
      @NonNull View similarCard2, @NonNull View similarFishDescription) {
    this.rootView = rootView;
    this.SimilarFishContainer = SimilarFishContainer;
    this.similarCard1 = similarCard1;
    this.similarCard2 = similarCard2;
    this.similarFishDescription = similarFishDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RmProductCardShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmProductCardShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params to the inflater only; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.rm_product_card_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmProductCardShimmerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout SimilarFishContainer = (ConstraintLayout) rootView;

      id = R.id.similarCard1;
      View similarCard1 = ViewBindings.findChildViewById(rootView, id);
      if (similarCard1 == null) {
        break missingId;
      }

      id = R.id.similarCard2;
      View similarCard2 = ViewBindings.findChildViewById(rootView, id);
      if (similarCard2 == null) {
        break missingId;
      }

      id = R.id.similarFishDescription;
      View similarFishDescription = ViewBindings.findChildViewById(rootView, id);
      if (similarFishDescription == null) {
        break missingId;
      }

      return new RmProductCardShimmerLayoutBinding((ConstraintLayout) rootView,
          SimilarFishContainer, similarCard1, similarCard2, similarFishDescription);
    }
    // id holds whichever lookup failed first; with similarCard2 absent the message names it and
    // similarFishDescription is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
