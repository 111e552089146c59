/*
 * Binds R.layout.cart_sample_product_card_added to an object with typed references to its views,
 * including two LottieAnimationView fields. inflate creates the root and passes it to bind, which
 * looks up twelve children by id and is the only caller of the private constructor. clSamplingBg
 * is not looked up: it is the root itself, so clSamplingBg and getRoot() refer to the same
 * ConstraintLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class CartSampleProductCardAddedBinding implements ViewBinding {
  /**
   * The same object as clSamplingBg; both are the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProductInfoRow;

  /**
   * Not a child view but the root itself, so changes made through it, such as background or
   * padding, apply to the layout's root.
   */
  @NonNull
  public final ConstraintLayout clSamplingBg;

  @NonNull
  public final CardView cvProductImage;

  @NonNull
  public final LottieAnimationView freeLottieAnimation;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LottieAnimationView lottieConfettiAnim;

  @NonNull
  public final View productBottomSeparator;

  @NonNull
  public final View productTopSeparator;

  @NonNull
  public final TextView tvFreeCTA;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductWeight;

  @NonNull
  public final TextView tvRemoveCTA;

  /**
   * bind is the only caller and has checked every argument for null beforehand.
   */
  private CartSampleProductCardAddedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductInfoRow, @NonNull ConstraintLayout clSamplingBg,
      @NonNull CardView cvProductImage, @NonNull LottieAnimationView freeLottieAnimation,
      @NonNull ImageView ivProductImage, @NonNull LottieAnimationView lottieConfettiAnim,
      @NonNull View productBottomSeparator, @NonNull View productTopSeparator,
      @NonNull TextView tvFreeCTA, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductWeight, @NonNull TextView tvRemoveCTA) {
    this.rootView = rootView;
    this.clProductInfoRow = clProductInfoRow;
    this.clSamplingBg = clSamplingBg;
    this.cvProductImage = cvProductImage;
    this.freeLottieAnimation = freeLottieAnimation;
    this.ivProductImage = ivProductImage;
    this.lottieConfettiAnim = lottieConfettiAnim;
    this.productBottomSeparator = productBottomSeparator;
    this.productTopSeparator = productTopSeparator;
    this.tvFreeCTA = tvFreeCTA;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductWeight = tvProductWeight;
    this.tvRemoveCTA = tvRemoveCTA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root is returned detached, without LayoutParams from any
   * parent.
   */
  @NonNull
  public static CartSampleProductCardAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSampleProductCardAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since that would return the parent and bind would search it
    // instead of the new root. Passing parent still sizes the LayoutParams to its type.
    View root = inflater.inflate(R.layout.cart_sample_product_card_added, parent, false);
    // Attaches manually; parent must be non-null when attachToParent is true, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSampleProductCardAddedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing view's id;
    // later views are not examined.
    missingId: {
      id = R.id.clProductInfoRow;
      ConstraintLayout clProductInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfoRow == null) {
        break missingId;
      }

      // Cast early, right after the first lookup. If the root is not a ConstraintLayout this
      // throws ClassCastException, but only once clProductInfoRow was found; when clProductInfoRow
      // is missing, the missing-view error is raised instead.
      ConstraintLayout clSamplingBg = (ConstraintLayout) rootView;

      id = R.id.cvProductImage;
      CardView cvProductImage = ViewBindings.findChildViewById(rootView, id);
      if (cvProductImage == null) {
        break missingId;
      }

      id = R.id.freeLottieAnimation;
      LottieAnimationView freeLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (freeLottieAnimation == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.lottieConfettiAnim;
      LottieAnimationView lottieConfettiAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfettiAnim == null) {
        break missingId;
      }

      id = R.id.productBottomSeparator;
      View productBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (productBottomSeparator == null) {
        break missingId;
      }

      id = R.id.productTopSeparator;
      View productTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (productTopSeparator == null) {
        break missingId;
      }

      id = R.id.tvFreeCTA;
      TextView tvFreeCTA = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCTA == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductWeight;
      TextView tvProductWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvProductWeight == null) {
        break missingId;
      }

      id = R.id.tvRemoveCTA;
      TextView tvRemoveCTA = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCTA == null) {
        break missingId;
      }

      // Reached when all twelve lookups succeeded; rootView is cast again here and is the same
      // object already stored as clSamplingBg.
      return new CartSampleProductCardAddedBinding((ConstraintLayout) rootView, clProductInfoRow,
          clSamplingBg, cvProductImage, freeLottieAnimation, ivProductImage, lottieConfettiAnim,
          productBottomSeparator, productTopSeparator, tvFreeCTA, tvProductName, tvProductPrice,
          tvProductWeight, tvRemoveCTA);
    }
    // Builds the error from the resource name of the id left by the failing step. For example, a
    // missing tvRemoveCTA, the last lookup, is only reported after the eleven before it were all
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
