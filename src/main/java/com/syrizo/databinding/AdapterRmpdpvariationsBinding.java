/*
 * Binds the adapter_rmpdpvariations layout, whose root must be a RelativeLayout. inflate()
 * inflates it, attaches it only when asked, and passes the root to bind(). bind() finds
 * clVariantTagHolder, cvSourceHolder, ivToolTip and tvVariantionName among the root's descendants
 * and builds the binding only when all four exist.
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

/**
 * Binding for layout adapter_rmpdpvariations. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class AdapterRmpdpvariationsBinding implements ViewBinding {
  /**
   * The layout's root, cast in bind(), so the layout has to keep a RelativeLayout at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clVariantTagHolder;

  @NonNull
  public final CardView cvSourceHolder;

  @NonNull
  public final ImageView ivToolTip;

  @NonNull
  public final TextView tvVariantionName;

  /**
   * Private so every instance comes from bind() with all four views found.
   */
  private AdapterRmpdpvariationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clVariantTagHolder, @NonNull CardView cvSourceHolder,
      @NonNull ImageView ivToolTip, @NonNull TextView tvVariantionName) {
    this.rootView = rootView;
    this.clVariantTagHolder = clVariantTagHolder;
    this.cvSourceHolder = cvSourceHolder;
    this.ivToolTip = ivToolTip;
    this.tvVariantionName = tvVariantionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRmpdpvariationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's parent-dependent layout attributes are ignored and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRmpdpvariationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.adapter_rmpdpvariations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRmpdpvariationsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Checked in this order: with ivToolTip and tvVariantionName both absent, only ivToolTip is
    // named.
    missingId: {
      id = R.id.clVariantTagHolder;
      // A view with this id but another class throws ClassCastException at this assignment, not
      // the missing-view error.
      ConstraintLayout clVariantTagHolder = ViewBindings.findChildViewById(rootView, id);
      if (clVariantTagHolder == null) {
        break missingId;
      }

      id = R.id.cvSourceHolder;
      CardView cvSourceHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvSourceHolder == null) {
        break missingId;
      }

      id = R.id.ivToolTip;
      ImageView ivToolTip = ViewBindings.findChildViewById(rootView, id);
      if (ivToolTip == null) {
        break missingId;
      }

      id = R.id.tvVariantionName;
      TextView tvVariantionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantionName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails if the root is not a
      // RelativeLayout.
      return new AdapterRmpdpvariationsBinding((RelativeLayout) rootView, clVariantTagHolder,
          cvSourceHolder, ivToolTip, tvVariantionName);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
