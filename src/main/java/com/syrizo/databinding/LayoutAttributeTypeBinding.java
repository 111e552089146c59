/*
 * Binds the small attribute row layout from R.layout.layout_attribute_type: a LinearLayout root
 * with two images and one text view. inflate creates the tree and bind checks the three IDs in
 * order, returning a binding or throwing with the name of the first one not found.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class LayoutAttributeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttributeName;

  @NonNull
  public final ImageView ivfilterSelected;

  @NonNull
  public final AppCompatTextView tvAttributeName;

  /**
   * Only bind calls this, passing views it has already checked are non-null.
   */
  private LayoutAttributeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttributeName, @NonNull ImageView ivfilterSelected,
      @NonNull AppCompatTextView tvAttributeName) {
    this.rootView = rootView;
    this.ivAttributeName = ivAttributeName;
    this.ivfilterSelected = ivfilterSelected;
    this.tvAttributeName = tvAttributeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttributeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttributeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attaching is done manually below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_attribute_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup so that the error path reports the right view. If
   * ivfilterSelected is missing, id holds R.id.ivfilterSelected when the block is exited.
   */
  @NonNull
  public static LayoutAttributeTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAttributeName;
      ImageView ivAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (ivAttributeName == null) {
        break missingId;
      }

      id = R.id.ivfilterSelected;
      ImageView ivfilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivfilterSelected == null) {
        break missingId;
      }

      id = R.id.tvAttributeName;
      AppCompatTextView tvAttributeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttributeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even when all three children are
      // present.
      return new LayoutAttributeTypeBinding((LinearLayout) rootView, ivAttributeName,
          ivfilterSelected, tvAttributeName);
    }
    // Only the first missing ID is named, since tvAttributeName is not checked when an earlier
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
