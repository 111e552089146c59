/*
 * Wraps the quick_order_home_page layout, whose root must be a CardView, in a holder with final
 * references to six of its children. Both inflate overloads end in bind, which can also take a
 * root inflated elsewhere. bind finds each child by id in a fixed order and either returns a new
 * holder or throws, naming the first id it could not find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class QuickOrderHomePageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomImageView ivArrowIcon;

  @NonNull
  public final ImageView ivFavIcon;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final RelativeLayout rlTextDetails;

  @NonNull
  public final LatoRegularTextView tvCounts;

  @NonNull
  public final LatoMediumTextView tvFavouriteBoldText;

  private QuickOrderHomePageBinding(@NonNull CardView rootView,
      @NonNull CustomImageView ivArrowIcon, @NonNull ImageView ivFavIcon,
      @NonNull RelativeLayout rlButton, @NonNull RelativeLayout rlTextDetails,
      @NonNull LatoRegularTextView tvCounts, @NonNull LatoMediumTextView tvFavouriteBoldText) {
    this.rootView = rootView;
    this.ivArrowIcon = ivArrowIcon;
    this.ivFavIcon = ivFavIcon;
    this.rlButton = rlButton;
    this.rlTextDetails = rlTextDetails;
    this.tvCounts = tvCounts;
    this.tvFavouriteBoldText = tvFavouriteBoldText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOrderHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOrderHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. A given parent only lets
    // it build layout params that suit that container. Attaching by hand below keeps the layout's
    // own root as the value passed to bind, whereas inflating with attach set would return the
    // parent instead.
    View root = inflater.inflate(R.layout.quick_order_home_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickOrderHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivArrowIcon;
      CustomImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivFavIcon;
      ImageView ivFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFavIcon == null) {
        break missingId;
      }

      id = R.id.rlButton;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rlTextDetails;
      RelativeLayout rlTextDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlTextDetails == null) {
        break missingId;
      }

      id = R.id.tvCounts;
      LatoRegularTextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tvFavouriteBoldText;
      LatoMediumTextView tvFavouriteBoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteBoldText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a CardView, even if
      // every child was found.
      return new QuickOrderHomePageBinding((CardView) rootView, ivArrowIcon, ivFavIcon, rlButton,
          rlTextDetails, tvCounts, tvFavouriteBoldText);
    }
    // Only reached through a break, with id left at the failing lookup. If both ivFavIcon and
    // tvCounts are absent, only ivFavIcon is named, because it is checked earlier. The name is in
    // getResourceName's package:type/entry form, ending in id/ivFavIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
