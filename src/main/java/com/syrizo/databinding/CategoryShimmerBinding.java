/*
 * Inflates or wraps a placeholder tab item, whose ConstraintLayout root holds a card, an indicator
 * view, an image and a title. bind looks up cvcategoryImage, ivIndicator and tabImage, casts the
 * root, and then looks up tabTitle. It throws a NullPointerException that names the first id not
 * found.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CategoryShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvcategoryImage;

  /**
   * ivIndicator is held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivIndicator;

  @NonNull
  public final ImageView tabImage;

  /**
   * Holds the same object as the private root.
   */
  @NonNull
  public final ConstraintLayout tabItemParentLayout;

  @NonNull
  public final AppCompatTextView tabTitle;

  private CategoryShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvcategoryImage, @NonNull View ivIndicator, @NonNull ImageView tabImage,
      @NonNull ConstraintLayout tabItemParentLayout, @NonNull AppCompatTextView tabTitle) {
    this.rootView = rootView;
    this.cvcategoryImage = cvcategoryImage;
    this.ivIndicator = ivIndicator;
    this.tabImage = tabImage;
    this.tabItemParentLayout = tabItemParentLayout;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These three lookups run before the root is cast. If cvcategoryImage is missing from a root
      // that is also not a ConstraintLayout, the caller gets the missing-id NullPointerException
      // rather than a ClassCastException.
      id = R.id.cvcategoryImage;
      CardView cvcategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (cvcategoryImage == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      View ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tabImage;
      ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      // The cast runs only after the first three views are found; a wrong root type fails here,
      // before tabTitle is searched for.
      ConstraintLayout tabItemParentLayout = (ConstraintLayout) rootView;

      // The last check; when tabTitle is missing, id names it in the thrown message.
      id = R.id.tabTitle;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root is cast again here, which cannot fail, since the same cast already succeeded
      // above.
      return new CategoryShimmerBinding((ConstraintLayout) rootView, cvcategoryImage, ivIndicator,
          tabImage, tabItemParentLayout, tabTitle);
    }
    // getResourceName gives the full name of the id held at the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
