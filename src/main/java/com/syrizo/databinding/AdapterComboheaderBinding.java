/*
 * Gives typed references to the three views of the adapter_comboheader layout. The inflate
 * overloads inflate the layout without attaching it, attach it by hand when asked, and hand the
 * root to bind. bind looks up ivIndicator, tvItemNum and view7 in that order and throws on the
 * first one missing, so a returned instance has all three set.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class AdapterComboheaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final View view7;

  private AdapterComboheaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvItemNum, @NonNull View view7) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvItemNum = tvItemNum;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComboheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComboheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent; false leaves
    // attaching to the caller.
    View root = inflater.inflate(R.layout.adapter_comboheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComboheaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.tvItemNum;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class with this id passes the lookup without a cast
      // failure.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, since the root is cast here only after all three
      // lookups pass.
      return new AdapterComboheaderBinding((ConstraintLayout) rootView, ivIndicator, tvItemNum,
          view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id in lookup order; for example, with ivIndicator
    // and tvItemNum both absent, only ivIndicator is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
