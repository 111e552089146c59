/*
 * Binds the adapter_rm_variantinfo layout: inflate() inflates it, adds it to a parent only when
 * asked, and passes the root to bind(). bind() looks up four descendants by id in order and throws
 * naming the first one missing. The root itself, a ConstraintLayout, is exposed both through
 * getRoot() and as clMain.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * Binding for layout adapter_rm_variantinfo. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class AdapterRmVariantinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind() takes it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView oos;

  @NonNull
  public final TextView tvVariationName;

  @NonNull
  public final TextView tvVariationValue;

  /**
   * Typed as plain View, so a view of any class with this id binds.
   */
  @NonNull
  public final View viewDivider;

  private AdapterRmVariantinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull TextView oos, @NonNull TextView tvVariationName,
      @NonNull TextView tvVariationValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.oos = oos;
    this.tvVariationName = tvVariationName;
    this.tvVariationValue = tvVariationValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRmVariantinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRmVariantinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching needs attachToParent true and then a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_rm_variantinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRmVariantinfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // clMain is not looked up, since findChildViewById searches only below the root, where the
    // root's own id cannot be found.
    missingId: {
      id = R.id.oos;
      TextView oos = ViewBindings.findChildViewById(rootView, id);
      if (oos == null) {
        break missingId;
      }

      id = R.id.tvVariationName;
      TextView tvVariationName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationName == null) {
        break missingId;
      }

      id = R.id.tvVariationValue;
      TextView tvVariationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVariationValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The same cast as the first constructor argument; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      return new AdapterRmVariantinfoBinding((ConstraintLayout) rootView, clMain, oos,
          tvVariationName, tvVariationValue, viewDivider);
    }
    // Only reached through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
