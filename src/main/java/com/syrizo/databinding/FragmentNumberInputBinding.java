/*
 * Declares the data-binding holder for the number input layout: thirteen typed view fields plus
 * static factories that go through ViewDataBinding. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_number_input, and both bind overloads end in ViewDataBinding's bind with
 * the same layout id. The forms without a component argument fill in DataBindingUtil's default
 * component. The class is abstract, so it cannot be created with new; the factories return
 * instances made by those library calls.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.LatoBoldTextInputEditText;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public abstract class FragmentNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final LatoBoldTextInputEditText etMobile;

  @NonNull
  public final TextInputLayout etMobileWrapper;

  @NonNull
  public final FrameLayout flInputLayout;

  @NonNull
  public final ImageView ivOfferImage;

  @NonNull
  public final LinearLayout llOfferSection;

  @NonNull
  public final RelativeLayout llOtpPopup;

  @NonNull
  public final LinearLayout llOtpView;

  @NonNull
  public final LatoBoldTextView prefix;

  @NonNull
  public final BoldCustomTextView tvExitCart;

  @NonNull
  public final LatoRegularTextView tvHeading;

  @NonNull
  public final LatoBoldTextView tvHeadingTextOffer;

  @NonNull
  public final CustomButtonView tvLoginProceed;

  @NonNull
  public final LatoRegularTextView tvMobileNumberErrorMsg;

  public FragmentNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LatoBoldTextInputEditText etMobile, TextInputLayout etMobileWrapper,
      FrameLayout flInputLayout, ImageView ivOfferImage, LinearLayout llOfferSection,
      RelativeLayout llOtpPopup, LinearLayout llOtpView, LatoBoldTextView prefix,
      BoldCustomTextView tvExitCart, LatoRegularTextView tvHeading,
      LatoBoldTextView tvHeadingTextOffer, CustomButtonView tvLoginProceed,
      LatoRegularTextView tvMobileNumberErrorMsg) {
    // The binding component, root and local field count go to ViewDataBinding, which keeps the
    // root view; the view fields below are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etMobileWrapper = etMobileWrapper;
    this.flInputLayout = flInputLayout;
    this.ivOfferImage = ivOfferImage;
    this.llOfferSection = llOfferSection;
    this.llOtpPopup = llOtpPopup;
    this.llOtpView = llOtpView;
    this.prefix = prefix;
    this.tvExitCart = tvExitCart;
    this.tvHeading = tvHeading;
    this.tvHeadingTextOffer = tvHeadingTextOffer;
    this.tvLoginProceed = tvLoginProceed;
    this.tvMobileNumberErrorMsg = tvMobileNumberErrorMsg;
  }

  @NonNull
  public static FragmentNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component returned by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library unchanged; this class never calls addView itself.
    return ViewDataBinding.<FragmentNumberInputBinding>inflateInternal(inflater, R.layout.fragment_number_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentNumberInputBinding>inflateInternal(inflater, R.layout.fragment_number_input, null, false, component);
  }

  public static FragmentNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNumberInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type. The layout id tells
    // the library which layout this view is bound as.
    return (FragmentNumberInputBinding)bind(component, view, R.layout.fragment_number_input);
  }
}
