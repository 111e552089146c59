/*
 * Gives typed access to the catalog_single_product_availability_msg_plp layout, whose root is a
 * ConstraintLayout holding an ImageView and a TextView. The one-argument inflate delegates with no
 * parent. The three-argument inflate inflates detached and then optionally adds the root to
 * parent. Both finish in bind, which resolves the two children and constructs the binding only if
 * both exist.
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

public final class CatalogSingleProductAvailabilityMsgPlpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoltFlashIcon;

  @NonNull
  public final ConstraintLayout rlAvailabilityMsgBlock;

  @NonNull
  public final TextView tvAvailability;

  private CatalogSingleProductAvailabilityMsgPlpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoltFlashIcon, @NonNull ConstraintLayout rlAvailabilityMsgBlock,
      @NonNull TextView tvAvailability) {
    this.rootView = rootView;
    this.ivBoltFlashIcon = ivBoltFlashIcon;
    this.rlAvailabilityMsgBlock = rlAvailabilityMsgBlock;
    this.tvAvailability = tvAvailability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSingleProductAvailabilityMsgPlpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSingleProductAvailabilityMsgPlpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate is detached, so a non-null parent only supplies layout parameters until addView
    // attaches the root below.
    View root = inflater.inflate(R.layout.catalog_single_product_availability_msg_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogSingleProductAvailabilityMsgPlpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivBoltFlashIcon;
      ImageView ivBoltFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBoltFlashIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout rather than found by id. A root of another type fails
      // here with a ClassCastException, not with the missing-view error.
      ConstraintLayout rlAvailabilityMsgBlock = (ConstraintLayout) rootView;

      id = R.id.tvAvailability;
      TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      return new CatalogSingleProductAvailabilityMsgPlpBinding((ConstraintLayout) rootView,
          ivBoltFlashIcon, rlAvailabilityMsgBlock, tvAvailability);
    }
    // This is reached only via break. For example, if ivBoltFlashIcon is absent, the block exits
    // at the first lookup, tvAvailability is never checked, and the message names ivBoltFlashIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
