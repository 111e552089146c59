/*
 * Holds typed references to the views of the favourite_items layout so callers can reach each
 * child without repeated lookups. Either inflate overload builds the layout and hands the new root
 * to bind. bind finds every required child below the root, then passes them all to the private
 * constructor, which stores them in final fields. Because bind is the only caller of that
 * constructor, each child field of an existing instance is non-null. The fields never change after
 * construction, and the views they point to stay part of the hierarchy returned by getRoot().
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.tzanou.PercentVisibleLayout.PercentVisibleLayout;

/**
 * Binds a LinearLayout root and 27 descendant views; instances come only from bind, either
 * directly or through inflate.
 */
public final class FavouriteItemsBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot(), which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout looked up below the root by R.id.cardView, so it is a separate object from
   * the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CustomImageView ivBell;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final CustomImageView ivScooterIcon;

  @NonNull
  public final CustomImageView ivTick;

  @NonNull
  public final LinearLayout llNotified;

  @NonNull
  public final LinearLayout llNotifyMe;

  @NonNull
  public final LinearLayout llQuantityBtn;

  @NonNull
  public final PercentVisibleLayout percentVisibleLayout;

  @NonNull
  public final RelativeLayout rlAvailabilityBlock;

  @NonNull
  public final RelativeLayout rlAvailabilityMsgBlock;

  @NonNull
  public final RelativeLayout rlPriceDetails;

  @NonNull
  public final LatoRegularTextView tvAddtoCart;

  @NonNull
  public final LatoRegularTextView tvAvailability;

  @NonNull
  public final BoldCustomTextView tvDiscountPercentage;

  @NonNull
  public final LatoRegularTextView tvDiscountPrice;

  /**
   * Typed as CustomImageView although it shares the tv prefix with the text fields, so text
   * methods cannot be called on it without a cast.
   */
  @NonNull
  public final CustomImageView tvIncreaseQuantity;

  @NonNull
  public final LatoBoldTextView tvNotified;

  @NonNull
  public final BoldCustomTextView tvNotify;

  @NonNull
  public final LatoRegularTextView tvNotifyMsg;

  @NonNull
  public final LatoRegularTextView tvOnlyExpress;

  @NonNull
  public final BoldCustomTextView tvPrice;

  @NonNull
  public final LatoBoldTextView tvProductName;

  @NonNull
  public final LatoRegularTextView tvQuantity;

  @NonNull
  public final LatoBoldTextView tvRecommended;

  @NonNull
  public final CustomImageView tvReduceQuantity;

  @NonNull
  public final LatoBoldTextView tvWeight;

  /**
   * Reached only from bind after every lookup has succeeded, so it just copies references and does
   * no checking of its own.
   */
  private FavouriteItemsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardView,
      @NonNull CustomImageView ivBell, @NonNull ImageView ivProductImage,
      @NonNull CustomImageView ivScooterIcon, @NonNull CustomImageView ivTick,
      @NonNull LinearLayout llNotified, @NonNull LinearLayout llNotifyMe,
      @NonNull LinearLayout llQuantityBtn, @NonNull PercentVisibleLayout percentVisibleLayout,
      @NonNull RelativeLayout rlAvailabilityBlock, @NonNull RelativeLayout rlAvailabilityMsgBlock,
      @NonNull RelativeLayout rlPriceDetails, @NonNull LatoRegularTextView tvAddtoCart,
      @NonNull LatoRegularTextView tvAvailability,
      @NonNull BoldCustomTextView tvDiscountPercentage,
      @NonNull LatoRegularTextView tvDiscountPrice, @NonNull CustomImageView tvIncreaseQuantity,
      @NonNull LatoBoldTextView tvNotified, @NonNull BoldCustomTextView tvNotify,
      @NonNull LatoRegularTextView tvNotifyMsg, @NonNull LatoRegularTextView tvOnlyExpress,
      @NonNull BoldCustomTextView tvPrice, @NonNull LatoBoldTextView tvProductName,
      @NonNull LatoRegularTextView tvQuantity, @NonNull LatoBoldTextView tvRecommended,
      @NonNull CustomImageView tvReduceQuantity, @NonNull LatoBoldTextView tvWeight) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBell = ivBell;
    this.ivProductImage = ivProductImage;
    this.ivScooterIcon = ivScooterIcon;
    this.ivTick = ivTick;
    this.llNotified = llNotified;
    this.llNotifyMe = llNotifyMe;
    this.llQuantityBtn = llQuantityBtn;
    this.percentVisibleLayout = percentVisibleLayout;
    this.rlAvailabilityBlock = rlAvailabilityBlock;
    this.rlAvailabilityMsgBlock = rlAvailabilityMsgBlock;
    this.rlPriceDetails = rlPriceDetails;
    this.tvAddtoCart = tvAddtoCart;
    this.tvAvailability = tvAvailability;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvIncreaseQuantity = tvIncreaseQuantity;
    this.tvNotified = tvNotified;
    this.tvNotify = tvNotify;
    this.tvNotifyMsg = tvNotifyMsg;
    this.tvOnlyExpress = tvOnlyExpress;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvRecommended = tvRecommended;
    this.tvReduceQuantity = tvReduceQuantity;
    this.tvWeight = tvWeight;
  }

  /**
   * Meets the ViewBinding contract with a narrowed return type, so callers get the LinearLayout
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are not turned into layout params and the view
   * is left unattached, which suits callers that add it to a container themselves.
   */
  @NonNull
  public static FavouriteItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static FavouriteItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater builds layout params from parent but
    // returns the layout's own root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.favourite_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so a layout that lacks any required ID fails here with the same
    // exception.
    return bind(root);
  }

  /**
   * Fails on the first absent child, so the order of the lookups below decides which ID is named
   * when several are missing.
   */
  @NonNull
  public static FavouriteItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after the block,
    // skipping the constructor call.
    missingId: {
      // id is set before each search so that after a break it still holds the ID that was not
      // found; for example, if ivBell is absent, id equals R.id.ivBell when control reaches the
      // throw.
      id = R.id.cardView;
      // findChildViewById searches only below rootView, and its generic result is cast to the
      // declared type on assignment. A view of the wrong class under this ID therefore throws
      // ClassCastException instead of yielding null.
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivBell;
      CustomImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivScooterIcon;
      CustomImageView ivScooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScooterIcon == null) {
        break missingId;
      }

      id = R.id.ivTick;
      CustomImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.llNotified;
      LinearLayout llNotified = ViewBindings.findChildViewById(rootView, id);
      if (llNotified == null) {
        break missingId;
      }

      id = R.id.llNotifyMe;
      LinearLayout llNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (llNotifyMe == null) {
        break missingId;
      }

      id = R.id.llQuantityBtn;
      LinearLayout llQuantityBtn = ViewBindings.findChildViewById(rootView, id);
      if (llQuantityBtn == null) {
        break missingId;
      }

      id = R.id.percentVisibleLayout;
      PercentVisibleLayout percentVisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentVisibleLayout == null) {
        break missingId;
      }

      id = R.id.rlAvailabilityBlock;
      RelativeLayout rlAvailabilityBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityBlock == null) {
        break missingId;
      }

      id = R.id.rlAvailabilityMsgBlock;
      RelativeLayout rlAvailabilityMsgBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityMsgBlock == null) {
        break missingId;
      }

      id = R.id.rlPriceDetails;
      RelativeLayout rlPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceDetails == null) {
        break missingId;
      }

      id = R.id.tvAddtoCart;
      LatoRegularTextView tvAddtoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddtoCart == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      LatoRegularTextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      BoldCustomTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      LatoRegularTextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvIncreaseQuantity;
      CustomImageView tvIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.tvNotified;
      LatoBoldTextView tvNotified = ViewBindings.findChildViewById(rootView, id);
      if (tvNotified == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      BoldCustomTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvNotifyMsg;
      LatoRegularTextView tvNotifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMsg == null) {
        break missingId;
      }

      id = R.id.tvOnlyExpress;
      LatoRegularTextView tvOnlyExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyExpress == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      BoldCustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      LatoBoldTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      LatoRegularTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      LatoBoldTextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvReduceQuantity;
      CustomImageView tvReduceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceQuantity == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required child exists.
      id = R.id.tvWeight;
      LatoBoldTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other kind of root fails here
      // with ClassCastException, after all child lookups have passed.
      return new FavouriteItemsBinding((LinearLayout) rootView, cardView, ivBell, ivProductImage,
          ivScooterIcon, ivTick, llNotified, llNotifyMe, llQuantityBtn, percentVisibleLayout,
          rlAvailabilityBlock, rlAvailabilityMsgBlock, rlPriceDetails, tvAddtoCart, tvAvailability,
          tvDiscountPercentage, tvDiscountPrice, tvIncreaseQuantity, tvNotified, tvNotify,
          tvNotifyMsg, tvOnlyExpress, tvPrice, tvProductName, tvQuantity, tvRecommended,
          tvReduceQuantity, tvWeight);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view, for example ending in id/tvWeight.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
