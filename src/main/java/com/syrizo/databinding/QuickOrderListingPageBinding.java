/*
 * Wraps the quick_order_listing_page layout, whose root must be a RelativeLayout, in a holder with
 * fourteen final references to its children. Thirteen of them are views; includeButtonView is
 * instead a nested QuickOrderButtonViewBinding, built during bind from an included sub-tree. Both
 * inflate overloads end in bind, which checks each id in a fixed order and throws on the first one
 * missing. A holder is therefore only returned with every reference set.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class QuickOrderListingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuickOrderButtonViewBinding includeButtonView;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCta;

  @NonNull
  public final RelativeLayout rlOrderDetails;

  @NonNull
  public final RelativeLayout rlProductView;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlViewDetails;

  @NonNull
  public final RecyclerView rvProductView;

  /**
   * Typed as plain View, so any kind of view carrying this id is accepted. The typed fields
   * differ: for them, a view of the wrong type fails with ClassCastException in bind.
   */
  @NonNull
  public final View spView;

  @NonNull
  public final LatoRegularTextView tvEBOStore;

  @NonNull
  public final LatoRegularTextView tvOrderDate;

  @NonNull
  public final LatoRegularTextView tvOrderStatus;

  @NonNull
  public final LatoRegularTextView tvShipmentId;

  private QuickOrderListingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull QuickOrderButtonViewBinding includeButtonView, @NonNull ImageView ivStatusIcon,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlCta,
      @NonNull RelativeLayout rlOrderDetails, @NonNull RelativeLayout rlProductView,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlViewDetails,
      @NonNull RecyclerView rvProductView, @NonNull View spView,
      @NonNull LatoRegularTextView tvEBOStore, @NonNull LatoRegularTextView tvOrderDate,
      @NonNull LatoRegularTextView tvOrderStatus, @NonNull LatoRegularTextView tvShipmentId) {
    this.rootView = rootView;
    this.includeButtonView = includeButtonView;
    this.ivStatusIcon = ivStatusIcon;
    this.rlContainer = rlContainer;
    this.rlCta = rlCta;
    this.rlOrderDetails = rlOrderDetails;
    this.rlProductView = rlProductView;
    this.rlStatus = rlStatus;
    this.rlViewDetails = rlViewDetails;
    this.rvProductView = rvProductView;
    this.spView = spView;
    this.tvEBOStore = tvEBOStore;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShipmentId = tvShipmentId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOrderListingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching; the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOrderListingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps root as the layout's own root for bind,
    // while a given parent still supplies matching layout params. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.quick_order_listing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickOrderListingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw after it; the return inside is the
    // only way out on success.
    missingId: {
      id = R.id.includeButtonView;
      View includeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonView == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. If it throws, ivStatusIcon and the later ids
      // are never checked, and that exception reaches the caller instead of the one below.
      QuickOrderButtonViewBinding binding_includeButtonView = QuickOrderButtonViewBinding.bind(includeButtonView);

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlCta;
      RelativeLayout rlCta = ViewBindings.findChildViewById(rootView, id);
      if (rlCta == null) {
        break missingId;
      }

      id = R.id.rlOrderDetails;
      RelativeLayout rlOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderDetails == null) {
        break missingId;
      }

      id = R.id.rlProductView;
      RelativeLayout rlProductView = ViewBindings.findChildViewById(rootView, id);
      if (rlProductView == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rlViewDetails;
      RelativeLayout rlViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlViewDetails == null) {
        break missingId;
      }

      id = R.id.rvProductView;
      RecyclerView rvProductView = ViewBindings.findChildViewById(rootView, id);
      if (rvProductView == null) {
        break missingId;
      }

      id = R.id.spView;
      View spView = ViewBindings.findChildViewById(rootView, id);
      if (spView == null) {
        break missingId;
      }

      id = R.id.tvEBOStore;
      LatoRegularTextView tvEBOStore = ViewBindings.findChildViewById(rootView, id);
      if (tvEBOStore == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      LatoRegularTextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      LatoRegularTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvShipmentId;
      LatoRegularTextView tvShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentId == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new QuickOrderListingPageBinding((RelativeLayout) rootView, binding_includeButtonView,
          ivStatusIcon, rlContainer, rlCta, rlOrderDetails, rlProductView, rlStatus, rlViewDetails,
          rvProductView, spView, tvEBOStore, tvOrderDate, tvOrderStatus, tvShipmentId);
    }
    // id still holds the last id tried, which is the one not found. For example, if rlCta and
    // tvShipmentId are both absent, only rlCta is named, because it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
