/*
 * Wraps the rating screen toolbar, whose root is an AppBarLayout containing a ConstraintLayout
 * clTitle, an ImageView ivCross and a TextView toolbarTitle. Inflation goes through bind, which
 * looks up those three in that order and throws on the first missing id, so a returned binding has
 * all three set. getRoot returns the AppBarLayout typed as such.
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

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;

public final class RatingToolbarBinding implements ViewBinding {
  /**
   * The root is typed as AppBarLayout, so getRoot gives callers its AppBarLayout methods without a
   * cast.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView toolbarTitle;

  private RatingToolbarBinding(@NonNull AppBarLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivCross, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivCross = ivCross;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the AppBarLayout root rather than the parent it
    // may be added to.
    View root = inflater.inflate(R.layout.rating_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // clTitle is checked first; a layout missing it reports clTitle even if the other two are
      // absent as well.
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // A root that is not an AppBarLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new RatingToolbarBinding((AppBarLayout) rootView, clTitle, ivCross, toolbarTitle);
    }
    // Reached only by a break, with id naming the first child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
