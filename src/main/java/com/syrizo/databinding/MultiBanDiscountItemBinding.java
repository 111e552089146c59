/*
 * Wraps the multi_ban_discount_item layout, whose LinearLayout root is also exposed as
 * linearOffer, together with two images and two text views. inflate builds the hierarchy and
 * passes it to bind. bind resolves each child by id and throws a NullPointerException naming the
 * first missing one.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.LatoSemiBoldTextView;

public final class MultiBanDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final LinearLayout linearOffer;

  @NonNull
  public final LatoRegularTextView tvOfferDescription;

  @NonNull
  public final LatoSemiBoldTextView tvOfferTitle;

  private MultiBanDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivOffer, @NonNull LinearLayout linearOffer,
      @NonNull LatoRegularTextView tvOfferDescription,
      @NonNull LatoSemiBoldTextView tvOfferTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivOffer = ivOffer;
    this.linearOffer = linearOffer;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiBanDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiBanDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's own root. The addView below attaches it
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.multi_ban_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiBanDiscountItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id ahead of each lookup lets the shared failure path name the right view. For
      // example, if only ivOffer is missing, the message names R.id.ivOffer.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      // linearOffer is the root view cast, not a child lookup, so it has no null check, and
      // rootView and linearOffer end up as the same LinearLayout.
      LinearLayout linearOffer = (LinearLayout) rootView;

      id = R.id.tvOfferDescription;
      LatoRegularTextView tvOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      LatoSemiBoldTextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      // The root is cast twice, once for linearOffer and once here. A root that is not a
      // LinearLayout throws ClassCastException at the first cast.
      return new MultiBanDiscountItemBinding((LinearLayout) rootView, ivArrow, ivOffer, linearOffer,
          tvOfferDescription, tvOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
