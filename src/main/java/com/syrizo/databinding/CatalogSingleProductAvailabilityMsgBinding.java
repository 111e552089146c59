/*
 * Gives typed access to the catalog_single_product_availability_msg layout's icon, text view and
 * container. inflate inflates the layout detached and forwards the root to bind. bind looks up the
 * two child ids, reuses the root itself as rlAvailabilityMsgBlock, and builds the binding only
 * when both lookups succeed.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class CatalogSingleProductAvailabilityMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView ivScooterIcon;

  @NonNull
  public final RelativeLayout rlAvailabilityMsgBlock;

  @NonNull
  public final LatoRegularTextView tvAvailability;

  private CatalogSingleProductAvailabilityMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView ivScooterIcon, @NonNull RelativeLayout rlAvailabilityMsgBlock,
      @NonNull LatoRegularTextView tvAvailability) {
    this.rootView = rootView;
    this.ivScooterIcon = ivScooterIcon;
    this.rlAvailabilityMsgBlock = rlAvailabilityMsgBlock;
    this.tvAvailability = tvAvailability;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSingleProductAvailabilityMsgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSingleProductAvailabilityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent explicitly, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.catalog_single_product_availability_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogSingleProductAvailabilityMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivScooterIcon;
      CustomImageView ivScooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScooterIcon == null) {
        break missingId;
      }

      // This comes from the root by a cast, not a lookup, so rlAvailabilityMsgBlock and getRoot
      // return the same RelativeLayout. id still holds the icon's id at this point.
      RelativeLayout rlAvailabilityMsgBlock = (RelativeLayout) rootView;

      id = R.id.tvAvailability;
      LatoRegularTextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      return new CatalogSingleProductAvailabilityMsgBinding((RelativeLayout) rootView, ivScooterIcon,
          rlAvailabilityMsgBlock, tvAvailability);
    }
    // id holds whichever lookup came back null, for example R.id.tvAvailability when only the text
    // view is absent, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
