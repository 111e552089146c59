/*
 * Declares the data-binding type for the OTP entry layout. It exposes typed fields for the app
 * bar, the back icon, five LatoBoldEditText fields editText1 to editText5 with RelativeLayout
 * fields rlD1 to rlD5, the timer and resend views, and a proceed button. The class is abstract, so
 * the static inflate and bind factories hand the work to ViewDataBinding with
 * R.layout.activity_otp_new and return a concrete subclass. ActivityOtpNewBindingImpl is one such
 * subclass, and its constructor supplies every field. The overloads that take no component use
 * DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.LatoBoldEditText;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Declares only view fields and no binding variables, so callers set text, listeners and
 * visibility on these views directly.
 */
public abstract class ActivityOtpNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LatoBoldEditText editText1;

  @NonNull
  public final LatoBoldEditText editText2;

  @NonNull
  public final LatoBoldEditText editText3;

  @NonNull
  public final LatoBoldEditText editText4;

  @NonNull
  public final LatoBoldEditText editText5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNumberView;

  @NonNull
  public final LinearLayout llOTP;

  @NonNull
  public final LinearLayout llOTPView;

  @NonNull
  public final LinearLayout llTimerLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlD1;

  @NonNull
  public final RelativeLayout rlD2;

  @NonNull
  public final RelativeLayout rlD3;

  @NonNull
  public final RelativeLayout rlD4;

  @NonNull
  public final RelativeLayout rlD5;

  @NonNull
  public final LatoRegularTextView tvDontReceived;

  @NonNull
  public final CustomButtonView tvLoginProceed;

  @NonNull
  public final LatoRegularTextView tvMobileNumber;

  @NonNull
  public final LatoRegularTextView tvReadTnC;

  @NonNull
  public final BoldCustomTextView tvResend;

  @NonNull
  public final LatoMediumTextView tvTimer;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks;
   * ActivityOtpNewBindingImpl passes 0.
   */
  public ActivityOtpNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LatoBoldEditText editText1, LatoBoldEditText editText2,
      LatoBoldEditText editText3, LatoBoldEditText editText4, LatoBoldEditText editText5,
      ImageView ivBack, LinearLayout llNumberView, LinearLayout llOTP, LinearLayout llOTPView,
      LinearLayout llTimerLayout, RelativeLayout rlContainer, RelativeLayout rlD1,
      RelativeLayout rlD2, RelativeLayout rlD3, RelativeLayout rlD4, RelativeLayout rlD5,
      LatoRegularTextView tvDontReceived, CustomButtonView tvLoginProceed,
      LatoRegularTextView tvMobileNumber, LatoRegularTextView tvReadTnC,
      BoldCustomTextView tvResend, LatoMediumTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned with no null checks, so the caller must pass views already resolved from
    // this layout.
    this.appBarLayout = appBarLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.ivBack = ivBack;
    this.llNumberView = llNumberView;
    this.llOTP = llOTP;
    this.llOTPView = llOTPView;
    this.llTimerLayout = llTimerLayout;
    this.rlContainer = rlContainer;
    this.rlD1 = rlD1;
    this.rlD2 = rlD2;
    this.rlD3 = rlD3;
    this.rlD4 = rlD4;
    this.rlD5 = rlD5;
    this.tvDontReceived = tvDontReceived;
    this.tvLoginProceed = tvLoginProceed;
    this.tvMobileNumber = tvMobileNumber;
    this.tvReadTnC = tvReadTnC;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ActivityOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component on each call are deprecated; the non-deprecated ones pass
   * the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_otp_new into root, attaches it when attachToRoot
    // is true, and creates the binding for the inflated layout; the type argument only fixes the
    // return type.
    return ViewDataBinding.<ActivityOtpNewBinding>inflateInternal(inflater, R.layout.activity_otp_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpNewBinding>inflateInternal(inflater, R.layout.activity_otp_new, null, false, component);
  }

  public static ActivityOtpNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind receives the layout id so that a binding for this layout is created over
    // view; it returns a general ViewDataBinding, which is why the result is cast.
    return (ActivityOtpNewBinding)bind(component, view, R.layout.activity_otp_new);
  }
}
