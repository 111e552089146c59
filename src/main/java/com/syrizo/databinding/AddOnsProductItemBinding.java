/*
 * Wraps one inflated add-on product row, a LinearLayout tree, in an object whose final fields
 * point straight at its child views, so callers skip repeated id lookups. Both inflate methods end
 * in bind, and a caller holding an already inflated root can call bind directly. bind finds each
 * required child by id in a fixed order and wraps the price row in its own nested binding. Only
 * after all of that does it call the private constructor. The first child it cannot find aborts
 * the whole bind with an exception naming that id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

/**
 * Instances come only from bind, since the constructor is private; each field holds a reference to
 * a view owned by the inflated hierarchy.
 */
public final class AddOnsProductItemBinding implements ViewBinding {
  /**
   * Same object as contentLayout, because bind passes the root cast to LinearLayout for both;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOnProductTitle;

  @NonNull
  public final CustomImageView addToCart;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Found under the id default_layout, so the field name and the layout id are spelled
   * differently.
   */
  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ImageView ivBoltFlashIcon;

  @NonNull
  public final CustomImageView ivIncreaseQuantity;

  @NonNull
  public final CustomImageView ivReduceQuantity;

  @NonNull
  public final LinearLayout llDottedBack;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Not a view but a second binding over the included price row, which bind builds from the child
   * found under plpPriceLayoutV2; reach that row's views through its fields.
   */
  @NonNull
  public final PlpInfinitiPriceSinglerowBinding plpPriceLayoutV2;

  @NonNull
  public final RelativeLayout rlAvailabilityBlock;

  @NonNull
  public final LinearLayout rlAvailabilityMsgBlock;

  @NonNull
  public final LinearLayout rlQuantity;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvDiscountPercentage;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvGross;

  @NonNull
  public final TextView tvGrossTitle;

  @NonNull
  public final TextView tvNetTitle;

  @NonNull
  public final TextView tvNetWt;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRsSymbol;

  @NonNull
  public final TextView tvRsSymbol2;

  @NonNull
  public final TextView tvServes;

  @NonNull
  public final TextView tvServesTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View viewLine;

  /**
   * Only stores the arguments; bind has already checked each one for null before calling it.
   */
  private AddOnsProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOnProductTitle, @NonNull CustomImageView addToCart,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout defaultLayout,
      @NonNull ImageView ivBoltFlashIcon, @NonNull CustomImageView ivIncreaseQuantity,
      @NonNull CustomImageView ivReduceQuantity, @NonNull LinearLayout llDottedBack,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout llWeight, @NonNull ProgressBar pbLoading,
      @NonNull PlpInfinitiPriceSinglerowBinding plpPriceLayoutV2,
      @NonNull RelativeLayout rlAvailabilityBlock, @NonNull LinearLayout rlAvailabilityMsgBlock,
      @NonNull LinearLayout rlQuantity, @NonNull TextView tvAvailability,
      @NonNull TextView tvDiscountPercentage, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvGross, @NonNull TextView tvGrossTitle, @NonNull TextView tvNetTitle,
      @NonNull TextView tvNetWt, @NonNull AppCompatTextView tvPrice, @NonNull TextView tvQuantity,
      @NonNull TextView tvRsSymbol, @NonNull TextView tvRsSymbol2, @NonNull TextView tvServes,
      @NonNull TextView tvServesTitle, @NonNull View vDivider, @NonNull View vDivider1,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.addOnProductTitle = addOnProductTitle;
    this.addToCart = addToCart;
    this.contentLayout = contentLayout;
    this.defaultLayout = defaultLayout;
    this.ivBoltFlashIcon = ivBoltFlashIcon;
    this.ivIncreaseQuantity = ivIncreaseQuantity;
    this.ivReduceQuantity = ivReduceQuantity;
    this.llDottedBack = llDottedBack;
    this.llQuantity = llQuantity;
    this.llWeight = llWeight;
    this.pbLoading = pbLoading;
    this.plpPriceLayoutV2 = plpPriceLayoutV2;
    this.rlAvailabilityBlock = rlAvailabilityBlock;
    this.rlAvailabilityMsgBlock = rlAvailabilityMsgBlock;
    this.rlQuantity = rlQuantity;
    this.tvAvailability = tvAvailability;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGross = tvGross;
    this.tvGrossTitle = tvGrossTitle;
    this.tvNetTitle = tvNetTitle;
    this.tvNetWt = tvNetWt;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvRsSymbol = tvRsSymbol;
    this.tvRsSymbol2 = tvRsSymbol2;
    this.tvServes = tvServes;
    this.tvServesTitle = tvServesTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout given to bind, narrowing the ViewBinding return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a row with no parent: null and false mean the root gets no layout params from a parent
   * and stays detached.
   */
  @NonNull
  public static AddOnsProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException even though parent is marked nullable.
   */
  @NonNull
  public static AddOnsProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the row itself rather than the parent, so bind
    // can cast it; a given parent still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.add_ons_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException at the contentLayout cast if rootView is not a LinearLayout, or
   * with NullPointerException if a listed child is missing. Lookups run in declaration order and
   * stop at the first missing id, so with both tvPrice and viewLine absent the message names only
   * tvPrice.
   */
  @NonNull
  public static AddOnsProductItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below; reaching the
    // return inside it means every lookup succeeded.
    missingId: {
      id = R.id.addOnProductTitle;
      // findChildViewById searches the root's children, not the root itself, and returns null
      // instead of throwing when nothing matches.
      TextView addOnProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (addOnProductTitle == null) {
        break missingId;
      }

      id = R.id.addToCart;
      CustomImageView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, since a search of the children would never match
      // the root's own id; a wrongly typed root fails at this cast.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.default_layout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.ivBoltFlashIcon;
      ImageView ivBoltFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBoltFlashIcon == null) {
        break missingId;
      }

      id = R.id.ivIncreaseQuantity;
      CustomImageView ivIncreaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseQuantity == null) {
        break missingId;
      }

      id = R.id.ivReduceQuantity;
      CustomImageView ivReduceQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivReduceQuantity == null) {
        break missingId;
      }

      id = R.id.llDottedBack;
      LinearLayout llDottedBack = ViewBindings.findChildViewById(rootView, id);
      if (llDottedBack == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.llWeight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.plpPriceLayoutV2;
      // Kept as a plain View because the type of the included layout's root is left to
      // PlpInfinitiPriceSinglerowBinding.bind.
      View plpPriceLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (plpPriceLayoutV2 == null) {
        break missingId;
      }
      // Runs partway through the chain, so the nested binding is built even when a later lookup
      // such as rlAvailabilityBlock fails and the whole bind is abandoned.
      PlpInfinitiPriceSinglerowBinding binding_plpPriceLayoutV2 = PlpInfinitiPriceSinglerowBinding.bind(plpPriceLayoutV2);

      id = R.id.rlAvailabilityBlock;
      RelativeLayout rlAvailabilityBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityBlock == null) {
        break missingId;
      }

      id = R.id.rlAvailabilityMsgBlock;
      LinearLayout rlAvailabilityMsgBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlAvailabilityMsgBlock == null) {
        break missingId;
      }

      id = R.id.rlQuantity;
      LinearLayout rlQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantity == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      TextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tvGross;
      TextView tvGross = ViewBindings.findChildViewById(rootView, id);
      if (tvGross == null) {
        break missingId;
      }

      id = R.id.tvGrossTitle;
      TextView tvGrossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossTitle == null) {
        break missingId;
      }

      id = R.id.tvNetTitle;
      TextView tvNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTitle == null) {
        break missingId;
      }

      id = R.id.tvNetWt;
      TextView tvNetWt = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWt == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol;
      TextView tvRsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol == null) {
        break missingId;
      }

      id = R.id.tvRsSymbol2;
      TextView tvRsSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRsSymbol2 == null) {
        break missingId;
      }

      id = R.id.tvServes;
      TextView tvServes = ViewBindings.findChildViewById(rootView, id);
      if (tvServes == null) {
        break missingId;
      }

      id = R.id.tvServesTitle;
      TextView tvServesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServesTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field; it is the same object passed as
      // contentLayout.
      return new AddOnsProductItemBinding((LinearLayout) rootView, addOnProductTitle, addToCart,
          contentLayout, defaultLayout, ivBoltFlashIcon, ivIncreaseQuantity, ivReduceQuantity,
          llDottedBack, llQuantity, llWeight, pbLoading, binding_plpPriceLayoutV2,
          rlAvailabilityBlock, rlAvailabilityMsgBlock, rlQuantity, tvAvailability,
          tvDiscountPercentage, tvDiscountPrice, tvGross, tvGrossTitle, tvNetTitle, tvNetWt, tvPrice,
          tvQuantity, tvRsSymbol, tvRsSymbol2, tvServes, tvServesTitle, vDivider, vDivider1,
          viewLine);
    }
    // id still holds the value set just before the break, which is the lookup that failed;
    // getResourceName turns it into a package:type/entry string, for example one ending in
    // id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces at inflate or bind time rather
    // than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
