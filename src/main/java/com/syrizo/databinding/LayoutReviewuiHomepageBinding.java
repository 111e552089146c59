/*
 * Gives typed access to the views of the layout_reviewui_homepage layout: a ConstraintLayout root,
 * a CardView, two ImageViews, a RelativeLayout and four TextViews. Inflation funnels into bind,
 * which takes clMain from the root itself and then resolves the other eight children by id in
 * declaration order. An instance is built only after every lookup succeeds, and its final fields
 * stay bound to that one tree.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutReviewuiHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvStatusImage;

  @NonNull
  public final ImageView ivCloseReviewPopUp;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final RelativeLayout rlCallSupport;

  @NonNull
  public final TextView tvCallSupport;

  @NonNull
  public final TextView tvOrderIdNum;

  @NonNull
  public final TextView tvShipmentMessage;

  @NonNull
  public final TextView tvStatusText;

  private LayoutReviewuiHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull CardView cvStatusImage,
      @NonNull ImageView ivCloseReviewPopUp, @NonNull ImageView ivStatusImage,
      @NonNull RelativeLayout rlCallSupport, @NonNull TextView tvCallSupport,
      @NonNull TextView tvOrderIdNum, @NonNull TextView tvShipmentMessage,
      @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.cvStatusImage = cvStatusImage;
    this.ivCloseReviewPopUp = ivCloseReviewPopUp;
    this.ivStatusImage = ivStatusImage;
    this.rlCallSupport = rlCallSupport;
    this.tvCallSupport = tvCallSupport;
    this.tvOrderIdNum = tvOrderIdNum;
    this.tvShipmentMessage = tvShipmentMessage;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewuiHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewuiHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater; a true
    // attachToParent adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reviewui_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewuiHomepageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // clMain is the root, not a child, so no lookup or null check is done for it. This cast runs
      // first, so a root of the wrong type throws ClassCastException before any missing child is
      // reported.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // From here each lookup sets id before searching, so a break exits with id naming the absent
      // view; e.g. if rlCallSupport is missing, cvStatusImage and both ImageViews were found and
      // the four TextView lookups are skipped.
      id = R.id.cvStatusImage;
      CardView cvStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (cvStatusImage == null) {
        break missingId;
      }

      id = R.id.ivCloseReviewPopUp;
      ImageView ivCloseReviewPopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReviewPopUp == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      id = R.id.rlCallSupport;
      RelativeLayout rlCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (rlCallSupport == null) {
        break missingId;
      }

      id = R.id.tvCallSupport;
      TextView tvCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSupport == null) {
        break missingId;
      }

      id = R.id.tvOrderIdNum;
      TextView tvOrderIdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdNum == null) {
        break missingId;
      }

      id = R.id.tvShipmentMessage;
      TextView tvShipmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentMessage == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clMain, so getRoot() and clMain
      // return one object.
      return new LayoutReviewuiHomepageBinding((ConstraintLayout) rootView, clMain, cvStatusImage,
          ivCloseReviewPopUp, ivStatusImage, rlCallSupport, tvCallSupport, tvOrderIdNum,
          tvShipmentMessage, tvStatusText);
    }
    // Only a break reaches this point; getResourceName turns the stored id into the name used in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
