/*
 * Holds typed references to the views of the global_rating layout, so callers can reach them
 * without repeated lookups. A binding comes from inflate, which builds the layout and then calls
 * bind, or from bind directly on a view tree that already exists. bind finds each required child
 * by ID in a fixed order and throws a NullPointerException naming the first one absent. Every
 * reference is final and set once in the private constructor, so a returned instance never holds a
 * null view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class GlobalRatingBinding implements ViewBinding {
  /**
   * This is the same object as rlRating, because bind passes the root for both, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseRating;

  @NonNull
  public final ImageView ivRatingProductImage;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final RelativeLayout rlRatingContent;

  @NonNull
  public final LatoRegularTextView tvCallSupport;

  @NonNull
  public final LatoRegularTextView tvRatingProduct;

  @NonNull
  public final LatoRegularTextView tvRatingShipmentDetails;

  @NonNull
  public final BoldCustomTextView tvRatingTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewMargin;

  private GlobalRatingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCloseRating,
      @NonNull ImageView ivRatingProductImage, @NonNull RelativeLayout rlRating,
      @NonNull RelativeLayout rlRatingContent, @NonNull LatoRegularTextView tvCallSupport,
      @NonNull LatoRegularTextView tvRatingProduct,
      @NonNull LatoRegularTextView tvRatingShipmentDetails,
      @NonNull BoldCustomTextView tvRatingTitle, @NonNull View view1, @NonNull View viewMargin) {
    this.rootView = rootView;
    this.ivCloseRating = ivCloseRating;
    this.ivRatingProductImage = ivRatingProductImage;
    this.rlRating = rlRating;
    this.rlRatingContent = rlRatingContent;
    this.tvCallSupport = tvCallSupport;
    this.tvRatingProduct = tvRatingProduct;
    this.tvRatingShipmentDetails = tvRatingShipmentDetails;
    this.tvRatingTitle = tvRatingTitle;
    this.view1 = view1;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument inflate with no parent and attachToParent false, so the returned
    // root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and the parent, if given, only
    // supplies the root's layout params. Attaching happens just below when requested, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.global_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalRatingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still set to that
    // view. Reaching the return means every required view was found. Lookups run in this order, so
    // if both tvRatingProduct and tvRatingTitle are absent, tvRatingProduct is the one reported.
    missingId: {
      id = R.id.ivCloseRating;
      ImageView ivCloseRating = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRating == null) {
        break missingId;
      }

      id = R.id.ivRatingProductImage;
      ImageView ivRatingProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingProductImage == null) {
        break missingId;
      }

      // rlRating is the root itself, so it is cast rather than searched for and never sets id. A
      // root of another type fails here with ClassCastException, not with the missing-view
      // exception.
      RelativeLayout rlRating = (RelativeLayout) rootView;

      id = R.id.rlRatingContent;
      RelativeLayout rlRatingContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRatingContent == null) {
        break missingId;
      }

      id = R.id.tvCallSupport;
      LatoRegularTextView tvCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSupport == null) {
        break missingId;
      }

      id = R.id.tvRatingProduct;
      LatoRegularTextView tvRatingProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingProduct == null) {
        break missingId;
      }

      id = R.id.tvRatingShipmentDetails;
      LatoRegularTextView tvRatingShipmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingShipmentDetails == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      BoldCustomTextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      return new GlobalRatingBinding((RelativeLayout) rootView, ivCloseRating, ivRatingProductImage,
          rlRating, rlRatingContent, tvCallSupport, tvRatingProduct, tvRatingShipmentDetails,
          tvRatingTitle, view1, viewMargin);
    }
    // getResourceName gives the full package:type/entry name, for example ending in id/view1 when
    // view1 is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
