/*
 * Wraps the sampling_product layout in one object whose final fields hold its product image, name,
 * price, quantity, weight, checkbox and sampling-message views, so callers skip repeated lookups.
 * Both inflate overloads build the view tree from R.layout.sampling_product and pass its root to
 * bind. bind finds each child by id in a fixed order and only then calls the private constructor.
 * Fields are set once, so a binding stays tied to the tree it was built from, and a new tree needs
 * a new bind call. If any listed id is absent, bind throws instead of returning a partial binding.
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
import com.syrizo.global.widgets.CustomCheckBox;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.LatoSemiBoldTextView;
import com.syrizo.global.widgets.RoundRectCornerImageView;

public final class SamplingProductBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; rlProductViewComp holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View OSv1;

  @NonNull
  public final View OSv2;

  @NonNull
  public final CustomCheckBox cbSampling;

  @NonNull
  public final LatoSemiBoldTextView ivMsgInfoIconComp;

  @NonNull
  public final RoundRectCornerImageView ivProductImageComp;

  @NonNull
  public final LatoRegularTextView lblQty;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlProductViewComp;

  @NonNull
  public final LatoRegularTextView tvPriceComp;

  @NonNull
  public final LatoBoldTextView tvPriceTagComp;

  @NonNull
  public final LatoBoldTextView tvProductNameComp;

  @NonNull
  public final LatoRegularTextView tvQtyComp;

  @NonNull
  public final LatoRegularTextView tvSamplingMsg;

  @NonNull
  public final RelativeLayout tvSamplingMsgBox;

  @NonNull
  public final LatoRegularTextView tvWeightComp;

  private SamplingProductBinding(@NonNull RelativeLayout rootView, @NonNull View OSv1,
      @NonNull View OSv2, @NonNull CustomCheckBox cbSampling,
      @NonNull LatoSemiBoldTextView ivMsgInfoIconComp,
      @NonNull RoundRectCornerImageView ivProductImageComp, @NonNull LatoRegularTextView lblQty,
      @NonNull RelativeLayout rlProductViewComp, @NonNull LatoRegularTextView tvPriceComp,
      @NonNull LatoBoldTextView tvPriceTagComp, @NonNull LatoBoldTextView tvProductNameComp,
      @NonNull LatoRegularTextView tvQtyComp, @NonNull LatoRegularTextView tvSamplingMsg,
      @NonNull RelativeLayout tvSamplingMsgBox, @NonNull LatoRegularTextView tvWeightComp) {
    this.rootView = rootView;
    this.OSv1 = OSv1;
    this.OSv2 = OSv2;
    this.cbSampling = cbSampling;
    this.ivMsgInfoIconComp = ivMsgInfoIconComp;
    this.ivProductImageComp = ivProductImageComp;
    this.lblQty = lblQty;
    this.rlProductViewComp = rlProductViewComp;
    this.tvPriceComp = tvPriceComp;
    this.tvPriceTagComp = tvPriceTagComp;
    this.tvProductNameComp = tvProductNameComp;
    this.tvQtyComp = tvQtyComp;
    this.tvSamplingMsg = tvSamplingMsg;
    this.tvSamplingMsgBox = tvSamplingMsgBox;
    this.tvWeightComp = tvWeightComp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamplingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root; use
    // the three-argument form when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamplingProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the explicit
    // addView below does any attaching, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.sampling_product, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamplingProductBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.OSv1;
      View OSv1 = ViewBindings.findChildViewById(rootView, id);
      if (OSv1 == null) {
        break missingId;
      }

      id = R.id.OSv2;
      View OSv2 = ViewBindings.findChildViewById(rootView, id);
      if (OSv2 == null) {
        break missingId;
      }

      id = R.id.cbSampling;
      CustomCheckBox cbSampling = ViewBindings.findChildViewById(rootView, id);
      if (cbSampling == null) {
        break missingId;
      }

      id = R.id.ivMsgInfoIconComp;
      LatoSemiBoldTextView ivMsgInfoIconComp = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgInfoIconComp == null) {
        break missingId;
      }

      id = R.id.ivProductImageComp;
      RoundRectCornerImageView ivProductImageComp = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImageComp == null) {
        break missingId;
      }

      id = R.id.lblQty;
      LatoRegularTextView lblQty = ViewBindings.findChildViewById(rootView, id);
      if (lblQty == null) {
        break missingId;
      }

      // Cast rather than looked up, so no id check applies; a root that is not a RelativeLayout
      // throws ClassCastException at this point, after the six earlier ids have already passed.
      RelativeLayout rlProductViewComp = (RelativeLayout) rootView;

      id = R.id.tvPriceComp;
      LatoRegularTextView tvPriceComp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceComp == null) {
        break missingId;
      }

      id = R.id.tvPriceTagComp;
      LatoBoldTextView tvPriceTagComp = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTagComp == null) {
        break missingId;
      }

      id = R.id.tvProductNameComp;
      LatoBoldTextView tvProductNameComp = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameComp == null) {
        break missingId;
      }

      id = R.id.tvQtyComp;
      LatoRegularTextView tvQtyComp = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyComp == null) {
        break missingId;
      }

      id = R.id.tvSamplingMsg;
      LatoRegularTextView tvSamplingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSamplingMsg == null) {
        break missingId;
      }

      id = R.id.tvSamplingMsgBox;
      RelativeLayout tvSamplingMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (tvSamplingMsgBox == null) {
        break missingId;
      }

      id = R.id.tvWeightComp;
      LatoRegularTextView tvWeightComp = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightComp == null) {
        break missingId;
      }

      return new SamplingProductBinding((RelativeLayout) rootView, OSv1, OSv2, cbSampling,
          ivMsgInfoIconComp, ivProductImageComp, lblQty, rlProductViewComp, tvPriceComp,
          tvPriceTagComp, tvProductNameComp, tvQtyComp, tvSamplingMsg, tvSamplingMsgBox,
          tvWeightComp);
    }
    // Turns the numeric id into its package-qualified name for the message. For example, if
    // tvPriceComp is absent, the first six lookups succeed, id is left at R.id.tvPriceComp, and
    // the message ends with a name of the form package:id/tvPriceComp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
