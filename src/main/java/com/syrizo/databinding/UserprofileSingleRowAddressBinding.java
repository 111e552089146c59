/*
 * Holds typed references to the views of the userprofile_single_row_address layout, whose root is
 * a CardView. Either inflate overload builds the view tree from that layout and hands its root to
 * bind. bind finds each required child by ID and passes all of them to the private constructor,
 * which stores them in final fields that callers read directly. An instance therefore exists only
 * when all seven child views were found.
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
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class UserprofileSingleRowAddressBinding implements ViewBinding {
  /**
   * The same object as cardView, because bind passes the one root view for both parameters;
   * getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView rbAddress;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final View spV1;

  @NonNull
  public final LatoRegularTextView tvAddress;

  @NonNull
  public final LatoBoldTextView tvAddressName;

  @NonNull
  public final BoldCustomTextView tvDeleteAddress;

  @NonNull
  public final BoldCustomTextView tvEditAddress;

  private UserprofileSingleRowAddressBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ImageView rbAddress, @NonNull RelativeLayout rlAddress,
      @NonNull View spV1, @NonNull LatoRegularTextView tvAddress,
      @NonNull LatoBoldTextView tvAddressName, @NonNull BoldCustomTextView tvDeleteAddress,
      @NonNull BoldCustomTextView tvEditAddress) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rbAddress = rbAddress;
    this.rlAddress = rlAddress;
    this.spV1 = spV1;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvEditAddress = tvEditAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserprofileSingleRowAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserprofileSingleRowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the call returns this layout's own root rather than the
    // parent; attaching happens explicitly below. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.userprofile_single_row_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserprofileSingleRowAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so a null result breaks out with id
    // naming that view. The error reports the first missing child in this order: if rlAddress and
    // tvAddress are both absent, the message names rlAddress.
    missingId: {
      // The card is the root itself, so no lookup is needed, but a root of any other type throws
      // ClassCastException here before any child is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.rbAddress;
      // findChildViewById searches below the root, so an ID set on the root itself would not
      // match.
      ImageView rbAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddress == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.spV1;
      View spV1 = ViewBindings.findChildViewById(rootView, id);
      if (spV1 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      LatoRegularTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      LatoBoldTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvDeleteAddress;
      BoldCustomTextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tvEditAddress;
      BoldCustomTextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      return new UserprofileSingleRowAddressBinding((CardView) rootView, cardView, rbAddress,
          rlAddress, spV1, tvAddress, tvAddressName, tvDeleteAddress, tvEditAddress);
    }
    // Converts the numeric ID into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
