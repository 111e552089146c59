/*
 * Binds the view_last_delivery_location layout to typed fields: the root ConstraintLayout plus a
 * FrameLayout, a ShapeableImageView and a MaterialTextView found by id. inflate creates the layout
 * and passes its root to bind. bind checks the children in a fixed order and builds the binding
 * only when all are present, otherwise throwing a NullPointerException naming the first missing
 * id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

public final class ViewLastDeliveryLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child; bind assigns the same cast object here and to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clLastDeliveryLocation;

  @NonNull
  public final FrameLayout flDeliveryLocation;

  @NonNull
  public final ShapeableImageView ivUpArrow;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewLastDeliveryLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLastDeliveryLocation, @NonNull FrameLayout flDeliveryLocation,
      @NonNull ShapeableImageView ivUpArrow, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.clLastDeliveryLocation = clLastDeliveryLocation;
    this.flDeliveryLocation = flDeliveryLocation;
    this.ivUpArrow = ivUpArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLastDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLastDeliveryLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the parent only shapes LayoutParams, and attaching happens below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_last_delivery_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLastDeliveryLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before a missing child could be reported.
      ConstraintLayout clLastDeliveryLocation = (ConstraintLayout) rootView;

      // id is updated before each lookup so that a break leaves the failing id; if
      // fl_delivery_location and tv_title are both absent, fl_delivery_location is named.
      id = R.id.fl_delivery_location;
      FrameLayout flDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (flDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.iv_up_Arrow;
      ShapeableImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewLastDeliveryLocationBinding((ConstraintLayout) rootView,
          clLastDeliveryLocation, flDeliveryLocation, ivUpArrow, tvTitle);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
