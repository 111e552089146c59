/*
 * Holds typed references to the views of the global_cart_toolbar_layout layout, whose root is an
 * AppCompat Toolbar holding a clear-all text view and a title text view. inflate passes the
 * inflated root to bind, which checks both children by id and stores the root as both rootView and
 * toolbar.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.SansProMediumTextView;

public final class GlobalCartToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SansProMediumTextView tvClearAll;

  @NonNull
  public final LatoBoldTextView tvToolbarTitle;

  private GlobalCartToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull SansProMediumTextView tvClearAll, @NonNull LatoBoldTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCartToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCartToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.global_cart_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCartToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not an androidx Toolbar throws
      // ClassCastException even when both children exist. The root itself is never checked by id.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvClearAll;
      SansProMediumTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      LatoBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new GlobalCartToolbarLayoutBinding((Toolbar) rootView, toolbar, tvClearAll,
          tvToolbarTitle);
    }
    // Reached only through a break, with id holding tvClearAll's or tvToolbarTitle's id, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
