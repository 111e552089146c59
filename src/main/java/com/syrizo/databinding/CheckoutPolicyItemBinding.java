/*
 * Binds checkout_policy_item, a ConstraintLayout row holding a bullet TextView, a text TextView
 * and a plain View used for bottom spacing. inflate produces the row unattached unless told
 * otherwise and forwards it to bind. bind resolves the three children by ID and throws if any of
 * them is absent.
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
 * Class to hold the Binding Class for the Checkout policy item layout
 */
public final class CheckoutPolicyItemBinding implements ViewBinding {

@NonNull
private final ConstraintLayout rootView;

/**
 * Typed only as View, so the lookup accepts any view class under this ID.
 */
@NonNull
public final View bottomSpacing;

@NonNull
public final TextView tvBulletPoint;

@NonNull
public final TextView tvText;

  private CheckoutPolicyItemBinding( @NonNull ConstraintLayout rootView, @NonNull View bottomSpacing,
      @NonNull TextView tvBulletPoint, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.tvBulletPoint = tvBulletPoint;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the row's root; parent, when given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.checkout_policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPolicyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottomSpacing, tvBulletPoint, tvText. The first null result breaks
    // out of the block with id naming that view.
    missingId: {
      id = R.id.bottomSpacing;
      View bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.tvBulletPoint;
      TextView tvBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletPoint == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new CheckoutPolicyItemBinding((ConstraintLayout) rootView, bottomSpacing, tvBulletPoint,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
