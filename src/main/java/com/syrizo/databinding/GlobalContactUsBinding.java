/*
 * Holds typed references to the views of the contact-us layout so callers can reach them without
 * repeated lookups. Callers get an instance through inflate, which inflates
 * R.layout.global_contact_us and hands its root to bind, or they call bind directly on a view that
 * is already inflated. bind finds the app bar, the image and the three text views beneath the
 * root. It then either returns a fully populated binding or throws, naming the first view it could
 * not find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.MediumCustomTextView;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class GlobalContactUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView ivSmile;

  @NonNull
  public final MediumCustomTextView tvCall;

  @NonNull
  public final SansProMediumTextView tvContactMessage;

  @NonNull
  public final MediumCustomTextView tvMail;

  private GlobalContactUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomImageView ivSmile,
      @NonNull MediumCustomTextView tvCall, @NonNull SansProMediumTextView tvContactMessage,
      @NonNull MediumCustomTextView tvMail) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivSmile = ivSmile;
    this.tvCall = tvCall;
    this.tvContactMessage = tvContactMessage;
    this.tvMail = tvMail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is never attached, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent and still return the inflated root; attaching here would return parent instead,
    // which bind could not use.
    View root = inflater.inflate(R.layout.global_contact_us, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves the block with id still holding the view just
    // searched; if ivSmile is absent, tvCall and later views are never searched and the message
    // names ivSmile.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivSmile;
      CustomImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.tvCall;
      MediumCustomTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvContactMessage;
      SansProMediumTextView tvContactMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMessage == null) {
        break missingId;
      }

      id = R.id.tvMail;
      MediumCustomTextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      // This cast runs only after every child is found; a root that is not a CoordinatorLayout
      // fails here with ClassCastException.
      return new GlobalContactUsBinding((CoordinatorLayout) rootView, appBarLayout, ivSmile, tvCall,
          tvContactMessage, tvMail);
    }
    // Reached only through a break; getResourceName turns the recorded int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
