/*
 * Binds the view_polygon_title layout to typed fields for a FrameLayout, a ShapeableImageView and
 * a MaterialTextView found under a ConstraintLayout root. inflate creates the layout and hands its
 * root to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first missing one. Unlike the other bindings with a ConstraintLayout root, this one
 * keeps the root only in the private rootView field, reachable through getRoot.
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

public final class ViewPolygonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDeliveryLocation;

  @NonNull
  public final ShapeableImageView ivUpArrow;

  @NonNull
  public final MaterialTextView tvTitle;

  private ViewPolygonTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDeliveryLocation, @NonNull ShapeableImageView ivUpArrow,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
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
  public static ViewPolygonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPolygonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies LayoutParams, and addView runs only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_polygon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPolygonTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves the failing id: with iv_up_Arrow and
      // tv_title both absent, the message names iv_up_Arrow.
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

      // The root is cast only here, after all three children were found, so a root of the wrong
      // class is reported as a ClassCastException rather than as a missing view.
      return new ViewPolygonTitleBinding((ConstraintLayout) rootView, flDeliveryLocation, ivUpArrow,
          tvTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
