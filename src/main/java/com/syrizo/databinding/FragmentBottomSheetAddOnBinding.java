/*
 * Gives callers typed, direct references to each view in the add-on bottom sheet layout, including
 * the cart, quantity controls, product text fields, a recycler list, a shimmer placeholder and an
 * included availability message block. inflate builds the layout and passes its root to bind, and
 * bind can also be used on a root built elsewhere. bind looks up every child by id in a fixed
 * order and constructs an instance only once all of them have been found. Otherwise it throws with
 * the name of the first missing id. The included availability block is exposed as its own binding,
 * so its inner views are reached through that object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.merchandising.home.presentation.view.CartWidgetView;

public final class FragmentBottomSheetAddOnBinding implements ViewBinding {
  /**
   * Same object as mainLayout; getRoot returns it under the root's type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartWidgetView cartView;

  @NonNull
  public final CoordinatorLayout clLayoutBottom;

  @NonNull
  public final CoordinatorLayout clSnackBarHolder;

  @NonNull
  public final ImageView dismissLayout;

  @NonNull
  public final ConstraintLayout inner;

  @NonNull
  public final CustomImageView ivIncreaseQuantity;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final CustomImageView ivReduceQuantity;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llCartParent;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout productInfoLayout;

  /**
   * Nested binding over an included layout rather than a plain view, so its own children are bound
   * when this one is.
   */
  @NonNull
  public final CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock;

  @NonNull
  public final ConstraintLayout rllytCart;

  @NonNull
  public final RecyclerView rvAssociation;

  /**
   * Backed by the id shimmer_view_container_listing; the field name is the camel-case form of that
   * id, unlike the other ids here, which already match their field names.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerListing;

  @NonNull
  public final AppCompatTextView tvPiecesGrossWt;

  @NonNull
  public final AppCompatTextView tvProductGrossWt;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final AppCompatTextView tvServes;

  /**
   * Only reachable through bind, which supplies each argument after a successful lookup, so no
   * field is ever null.
   */
  private FragmentBottomSheetAddOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartWidgetView cartView, @NonNull CoordinatorLayout clLayoutBottom,
      @NonNull CoordinatorLayout clSnackBarHolder, @NonNull ImageView dismissLayout,
      @NonNull ConstraintLayout inner, @NonNull CustomImageView ivIncreaseQuantity,
      @NonNull ImageView ivProductImage, @NonNull CustomImageView ivReduceQuantity,
      @NonNull View lineView, @NonNull LinearLayout llCartParent, @NonNull LinearLayout llQuantity,
      @NonNull ConstraintLayout mainLayout, @NonNull ProgressBar pbLoading,
      @NonNull LinearLayout productInfoLayout,
      @NonNull CatalogSingleProductAvailabilityMsgPlpBinding rlAvailabilityMessageBlock,
      @NonNull ConstraintLayout rllytCart, @NonNull RecyclerView rvAssociation,
      @NonNull ShimmerFrameLayout shimmerViewContainerListing,
      @NonNull AppCompatTextView tvPiecesGrossWt, @NonNull AppCompatTextView tvProductGrossWt,
      @NonNull AppCompatTextView tvProductTitle, @NonNull TextView tvQuantity,
      @NonNull AppCompatTextView tvServes) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.clLayoutBottom = clLayoutBottom;
    this.clSnackBarHolder = clSnackBarHolder;
    this.dismissLayout = dismissLayout;
    this.inner = inner;
    this.ivIncreaseQuantity = ivIncreaseQuantity;
    this.ivProductImage = ivProductImage;
    this.ivReduceQuantity = ivReduceQuantity;
    this.lineView = lineView;
    this.llCartParent = llCartParent;
    this.llQuantity = llQuantity;
    this.mainLayout = mainLayout;
    this.pbLoading = pbLoading;
    this.productInfoLayout = productInfoLayout;
    this.rlAvailabilityMessageBlock = rlAvailabilityMessageBlock;
    this.rllytCart = rllytCart;
    this.rvAssociation = rvAssociation;
    this.shimmerViewContainerListing = shimmerViewContainerListing;
    this.tvPiecesGrossWt = tvPiecesGrossWt;
    this.tvProductGrossWt = tvProductGrossWt;
    this.tvProductTitle = tvProductTitle;
    this.tvQuantity = tvQuantity;
    this.tvServes = tvServes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetAddOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built detached and without any parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetAddOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself, not the parent; passing
    // the parent still lets its layout parameters be applied to the root before it is attached
    // below.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_add_on, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly; the view is added after inflation finishes and before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetAddOnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw,
    // with id still set to the lookup that just failed, because each lookup assigns id first.
    missingId: {
      id = R.id.cartView;
      // The generic lookup casts to the declared type; a view under this id of another class
      // raises ClassCastException here instead of the missing-view message.
      CartWidgetView cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.clLayoutBottom;
      CoordinatorLayout clLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutBottom == null) {
        break missingId;
      }

      id = R.id.clSnackBarHolder;
      CoordinatorLayout clSnackBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (clSnackBarHolder == null) {
        break missingId;
      }

      id = R.id.dismissLayout;
      ImageView dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.inner;
      ConstraintLayout inner = ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }

      id = R.id.ivIncreaseQuantity;
      CustomImageView ivIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivReduceQuantity;
      CustomImageView ivReduceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceQuantity == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.llCartParent;
      LinearLayout llCartParent = ViewBindings.findChildViewById(rootView, id);
      if (llCartParent == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      // The root is the main layout itself, so it is cast instead of searched for; lookups only
      // search under the root, and a root of another class throws ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.productInfoLayout;
      LinearLayout productInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.rlAvailabilityMessageBlock;
      View rlAvailabilityMessageBlock = ViewBindings.findChildViewById(rootView, id);
      // Checked for null before the nested bind so that a missing include reports this id; an
      // include missing one of its own children makes the nested bind throw with that inner id
      // instead.
      if (rlAvailabilityMessageBlock == null) {
        break missingId;
      }
      CatalogSingleProductAvailabilityMsgPlpBinding binding_rlAvailabilityMessageBlock = CatalogSingleProductAvailabilityMsgPlpBinding.bind(rlAvailabilityMessageBlock);

      id = R.id.rllytCart;
      ConstraintLayout rllytCart = ViewBindings.findChildViewById(rootView, id);
      if (rllytCart == null) {
        break missingId;
      }

      id = R.id.rvAssociation;
      RecyclerView rvAssociation = ViewBindings.findChildViewById(rootView, id);
      if (rvAssociation == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_listing;
      // The declared type is ShimmerFrameLayout from the Facebook shimmer library, so the view
      // under this id must be that class or a subclass.
      ShimmerFrameLayout shimmerViewContainerListing = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerListing == null) {
        break missingId;
      }

      id = R.id.tvPiecesGrossWt;
      AppCompatTextView tvPiecesGrossWt = ViewBindings.findChildViewById(rootView, id);
      if (tvPiecesGrossWt == null) {
        break missingId;
      }

      id = R.id.tvProductGrossWt;
      AppCompatTextView tvProductGrossWt = ViewBindings.findChildViewById(rootView, id);
      if (tvProductGrossWt == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvServes;
      AppCompatTextView tvServes = ViewBindings.findChildViewById(rootView, id);
      if (tvServes == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the root is passed twice, once as rootView and
      // once as mainLayout, both the same object.
      return new FragmentBottomSheetAddOnBinding((ConstraintLayout) rootView, cartView,
          clLayoutBottom, clSnackBarHolder, dismissLayout, inner, ivIncreaseQuantity, ivProductImage,
          ivReduceQuantity, lineView, llCartParent, llQuantity, mainLayout, pbLoading,
          productInfoLayout, binding_rlAvailabilityMessageBlock, rllytCart, rvAssociation,
          shimmerViewContainerListing, tvPiecesGrossWt, tvProductGrossWt, tvProductTitle, tvQuantity,
          tvServes);
    }
    // Resolves the integer id into its package:id/name resource name so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
