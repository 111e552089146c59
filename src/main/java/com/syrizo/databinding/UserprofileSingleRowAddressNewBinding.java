/*
 * Binds the views of the userprofile_single_row_address_new layout, whose root is a LinearLayout,
 * to typed final fields. Inflation goes through either inflate overload into bind, which looks up
 * eight required children in a fixed order and builds the instance only when all of them are
 * present. The root is exposed twice, through getRoot and through the cardView field, which refer
 * to the same object. Callers hold the instance to read its fields; nothing is looked up again
 * after construction.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class UserprofileSingleRowAddressNewBinding implements ViewBinding {
  /**
   * Same object as cardView; kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView ivAddressLabel;

  @NonNull
  public final ImageView rbAddress;

  @NonNull
  public final ConstraintLayout rlAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView tvEditAddress;

  @NonNull
  public final View view2;

  private UserprofileSingleRowAddressNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView ivAddressLabel,
      @NonNull ImageView rbAddress, @NonNull ConstraintLayout rlAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressName, @NonNull TextView tvDeleteAddress,
      @NonNull TextView tvEditAddress, @NonNull View view2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAddressLabel = ivAddressLabel;
    this.rbAddress = rbAddress;
    this.rlAddress = rlAddress;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvEditAddress = tvEditAddress;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserprofileSingleRowAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither supplies a parent for layout params nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserprofileSingleRowAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // requires. The parent only supplies layout params, and when attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.userprofile_single_row_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserprofileSingleRowAddressNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the throw below. Because id is
    // updated just before each lookup, it still holds the ID that returned null; for example, a
    // missing view2 with everything else present yields a message naming view2.
    missingId: {
      // Casting the root first means a root that is not a LinearLayout fails with
      // ClassCastException before any child is searched.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.ivAddressLabel;
      ImageView ivAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressLabel == null) {
        break missingId;
      }

      id = R.id.rbAddress;
      ImageView rbAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbAddress == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      ConstraintLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvDeleteAddress;
      TextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tvEditAddress;
      TextView tvEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAddress == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every @NonNull field is actually
      // filled.
      return new UserprofileSingleRowAddressNewBinding((LinearLayout) rootView, cardView,
          ivAddressLabel, rbAddress, rlAddress, tvAddress, tvAddressName, tvDeleteAddress,
          tvEditAddress, view2);
    }
    // getResourceName gives the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
