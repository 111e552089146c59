/*
 * Gives typed references to the views of the help_contact_us_view layout, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child in a fixed order and builds the immutable binding, or
 * throws naming the first id it could not find.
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

public final class HelpContactUsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout contactUsLayout;

  @NonNull
  public final ImageView ivContactUs;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvContactSubLabel;

  private HelpContactUsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactUsLayout, @NonNull ImageView ivContactUs,
      @NonNull TextView tvContactLabel, @NonNull TextView tvContactSubLabel) {
    this.rootView = rootView;
    this.contactUsLayout = contactUsLayout;
    this.ivContactUs = ivContactUs;
    this.tvContactLabel = tvContactLabel;
    this.tvContactSubLabel = tvContactSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpContactUsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpContactUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding afterwards keeps the returned view as the layout root rather than
    // the parent, so bind receives the right view; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.help_contact_us_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpContactUsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      ConstraintLayout contactUsLayout = (ConstraintLayout) rootView;

      id = R.id.ivContactUs;
      // findChildViewById searches only the descendants of rootView, which is why the root entry
      // is cast rather than looked up.
      ImageView ivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivContactUs == null) {
        break missingId;
      }

      id = R.id.tvContactLabel;
      TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tvContactSubLabel;
      TextView tvContactSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSubLabel == null) {
        break missingId;
      }

      return new HelpContactUsViewBinding((ConstraintLayout) rootView, contactUsLayout, ivContactUs,
          tvContactLabel, tvContactSubLabel);
    }
    // Reached only through a break; for example, a layout without tvContactLabel yields a message
    // ending in id/tvContactLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
