/*
 * Holds typed references to the views of the order payment status layout, so callers can reach
 * them without repeated lookups. An instance comes from inflate, which builds the tree from
 * R.layout.order_payment_status_layout and hands it to bind, or from bind called directly on an
 * existing tree. bind resolves every required child by id in a fixed order and throws if any is
 * absent, so every field of a returned object refers to a view. The root must be a RelativeLayout,
 * because it is cast to that type and also serves as rlPaymentReconcileStatus.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;

/**
 * Instances never change: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class OrderPaymentStatusLayoutBinding implements ViewBinding {
  /**
   * The top-level view the binding was built from; getRoot returns it, and it is the same object
   * as rlPaymentReconcileStatus.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cpPaymentUpdate;

  @NonNull
  public final CardView cvPayBreakBelowTimer;

  /**
   * Typed as the app's CustomImageView, so the view under this id must be that class or a
   * subclass, or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final CustomImageView ivPayBreakInfoBeowTimer;

  @NonNull
  public final ImageView ivPaymentNotConfirmed;

  @NonNull
  public final ImageView ivPaymentUnsuccessful;

  @NonNull
  public final LinearLayout llPayNow;

  @NonNull
  public final LinearLayout llPaymentLimtTimer;

  @NonNull
  public final RelativeLayout retryTimerLayout;

  @NonNull
  public final RelativeLayout rlPayBelowTimer;

  @NonNull
  public final RelativeLayout rlPayInfo;

  @NonNull
  public final RelativeLayout rlPaymentLimitTimer;

  @NonNull
  public final RelativeLayout rlPaymentNotConfirmed;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlPaymentReconcileStatus;

  @NonNull
  public final RelativeLayout rlPaymentUnsuccessful;

  @NonNull
  public final RelativeLayout rlPaymentUpdate;

  @NonNull
  public final TextView tvPay;

  /**
   * This field and the next use the app's own Lato text view classes, and the view under each id
   * must be of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final LatoBoldTextView tvPaymentNotConfirmed;

  @NonNull
  public final LatoMediumTextView tvPaymentNotConfirmedInfo;

  @NonNull
  public final TextView tvPaymentStatus;

  /**
   * tvPaymentTimeMM, tvPaymentTimeMsg and tvPaymentTimeSS map to the ids tvPaymentTime_MM,
   * tvPaymentTime_Msg and tvPaymentTime_SS; the field names drop the underscore and so differ from
   * the ids.
   */
  @NonNull
  public final TextView tvPaymentTimeMM;

  @NonNull
  public final TextView tvPaymentTimeMsg;

  @NonNull
  public final TextView tvPaymentTimeSS;

  @NonNull
  public final TextView tvPaymentUnsuccessful;

  @NonNull
  public final TextView tvPaymentUnsuccessfulInfo;

  @NonNull
  public final TextView tvPaymentUnsuccessfulextraInfo;

  @NonNull
  public final TextView tvRetryMessage;

  @NonNull
  public final TextView tvTotalPriceBelowTimer;

  /**
   * Private, so bind is the only way to build an instance; bind passes views it has already
   * checked for null, in the same order as these parameters.
   */
  private OrderPaymentStatusLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cpPaymentUpdate, @NonNull CardView cvPayBreakBelowTimer,
      @NonNull CustomImageView ivPayBreakInfoBeowTimer, @NonNull ImageView ivPaymentNotConfirmed,
      @NonNull ImageView ivPaymentUnsuccessful, @NonNull LinearLayout llPayNow,
      @NonNull LinearLayout llPaymentLimtTimer, @NonNull RelativeLayout retryTimerLayout,
      @NonNull RelativeLayout rlPayBelowTimer, @NonNull RelativeLayout rlPayInfo,
      @NonNull RelativeLayout rlPaymentLimitTimer, @NonNull RelativeLayout rlPaymentNotConfirmed,
      @NonNull RelativeLayout rlPaymentReconcileStatus,
      @NonNull RelativeLayout rlPaymentUnsuccessful, @NonNull RelativeLayout rlPaymentUpdate,
      @NonNull TextView tvPay, @NonNull LatoBoldTextView tvPaymentNotConfirmed,
      @NonNull LatoMediumTextView tvPaymentNotConfirmedInfo, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvPaymentTimeMM, @NonNull TextView tvPaymentTimeMsg,
      @NonNull TextView tvPaymentTimeSS, @NonNull TextView tvPaymentUnsuccessful,
      @NonNull TextView tvPaymentUnsuccessfulInfo,
      @NonNull TextView tvPaymentUnsuccessfulextraInfo, @NonNull TextView tvRetryMessage,
      @NonNull TextView tvTotalPriceBelowTimer) {
    this.rootView = rootView;
    this.cpPaymentUpdate = cpPaymentUpdate;
    this.cvPayBreakBelowTimer = cvPayBreakBelowTimer;
    this.ivPayBreakInfoBeowTimer = ivPayBreakInfoBeowTimer;
    this.ivPaymentNotConfirmed = ivPaymentNotConfirmed;
    this.ivPaymentUnsuccessful = ivPaymentUnsuccessful;
    this.llPayNow = llPayNow;
    this.llPaymentLimtTimer = llPaymentLimtTimer;
    this.retryTimerLayout = retryTimerLayout;
    this.rlPayBelowTimer = rlPayBelowTimer;
    this.rlPayInfo = rlPayInfo;
    this.rlPaymentLimitTimer = rlPaymentLimitTimer;
    this.rlPaymentNotConfirmed = rlPaymentNotConfirmed;
    this.rlPaymentReconcileStatus = rlPaymentReconcileStatus;
    this.rlPaymentUnsuccessful = rlPaymentUnsuccessful;
    this.rlPaymentUpdate = rlPaymentUpdate;
    this.tvPay = tvPay;
    this.tvPaymentNotConfirmed = tvPaymentNotConfirmed;
    this.tvPaymentNotConfirmedInfo = tvPaymentNotConfirmedInfo;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTimeMM = tvPaymentTimeMM;
    this.tvPaymentTimeMsg = tvPaymentTimeMsg;
    this.tvPaymentTimeSS = tvPaymentTimeSS;
    this.tvPaymentUnsuccessful = tvPaymentUnsuccessful;
    this.tvPaymentUnsuccessfulInfo = tvPaymentUnsuccessfulInfo;
    this.tvPaymentUnsuccessfulextraInfo = tvPaymentUnsuccessfulextraInfo;
    this.tvRetryMessage = tvRetryMessage;
    this.tvTotalPriceBelowTimer = tvTotalPriceBelowTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPaymentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_* attributes take no effect until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPaymentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are created for it; attachToParent is
    // always false here, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.order_payment_status_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view by id and passes them to the constructor; the order of the checks
   * decides which id is reported when several are missing, so if both llPayNow and tvPay are
   * absent the error names llPayNow, which is checked first.
   */
  @NonNull
  public static OrderPaymentStatusLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view it was seeking;
    // reaching the return inside means all lookups succeeded.
    missingId: {
      id = R.id.cpPaymentUpdate;
      // A null result means no view with this id was found under rootView; a view of the wrong
      // class instead fails with a ClassCastException on the assignment.
      RelativeLayout cpPaymentUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cpPaymentUpdate == null) {
        break missingId;
      }

      id = R.id.cvPayBreakBelowTimer;
      CardView cvPayBreakBelowTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvPayBreakBelowTimer == null) {
        break missingId;
      }

      id = R.id.ivPayBreakInfoBeowTimer;
      CustomImageView ivPayBreakInfoBeowTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivPayBreakInfoBeowTimer == null) {
        break missingId;
      }

      id = R.id.ivPaymentNotConfirmed;
      ImageView ivPaymentNotConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentNotConfirmed == null) {
        break missingId;
      }

      id = R.id.ivPaymentUnsuccessful;
      ImageView ivPaymentUnsuccessful = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentUnsuccessful == null) {
        break missingId;
      }

      id = R.id.llPayNow;
      LinearLayout llPayNow = ViewBindings.findChildViewById(rootView, id);
      if (llPayNow == null) {
        break missingId;
      }

      id = R.id.llPaymentLimtTimer;
      LinearLayout llPaymentLimtTimer = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentLimtTimer == null) {
        break missingId;
      }

      // Some ids are snake_case, such as retry_timer_layout here, while the field is camelCase, so
      // search the layout by the id shown, not by the field name.
      id = R.id.retry_timer_layout;
      RelativeLayout retryTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryTimerLayout == null) {
        break missingId;
      }

      id = R.id.rlPay_belowTimer;
      RelativeLayout rlPayBelowTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlPayBelowTimer == null) {
        break missingId;
      }

      id = R.id.rlPayInfo;
      RelativeLayout rlPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPayInfo == null) {
        break missingId;
      }

      id = R.id.rlPaymentLimitTimer;
      RelativeLayout rlPaymentLimitTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentLimitTimer == null) {
        break missingId;
      }

      id = R.id.rlPaymentNotConfirmed;
      RelativeLayout rlPaymentNotConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentNotConfirmed == null) {
        break missingId;
      }

      // The root itself fills this role with no lookup and no null check; a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlPaymentReconcileStatus = (RelativeLayout) rootView;

      id = R.id.rlPaymentUnsuccessful;
      RelativeLayout rlPaymentUnsuccessful = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentUnsuccessful == null) {
        break missingId;
      }

      id = R.id.rlPaymentUpdate;
      RelativeLayout rlPaymentUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentUpdate == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPaymentNotConfirmed;
      LatoBoldTextView tvPaymentNotConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNotConfirmed == null) {
        break missingId;
      }

      id = R.id.tvPaymentNotConfirmedInfo;
      LatoMediumTextView tvPaymentNotConfirmedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentNotConfirmedInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime_MM;
      TextView tvPaymentTimeMM = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTimeMM == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime_Msg;
      TextView tvPaymentTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTimeMsg == null) {
        break missingId;
      }

      id = R.id.tvPaymentTime_SS;
      TextView tvPaymentTimeSS = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTimeSS == null) {
        break missingId;
      }

      id = R.id.tvPaymentUnsuccessful;
      TextView tvPaymentUnsuccessful = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentUnsuccessful == null) {
        break missingId;
      }

      id = R.id.tvPaymentUnsuccessfulInfo;
      TextView tvPaymentUnsuccessfulInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentUnsuccessfulInfo == null) {
        break missingId;
      }

      id = R.id.tvPaymentUnsuccessfulextraInfo;
      TextView tvPaymentUnsuccessfulextraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentUnsuccessfulextraInfo == null) {
        break missingId;
      }

      id = R.id.tv_retry_message;
      TextView tvRetryMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryMessage == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice_belowTimer;
      TextView tvTotalPriceBelowTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceBelowTimer == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; by this point the earlier cast has already
      // shown it is a RelativeLayout.
      return new OrderPaymentStatusLayoutBinding((RelativeLayout) rootView, cpPaymentUpdate,
          cvPayBreakBelowTimer, ivPayBreakInfoBeowTimer, ivPaymentNotConfirmed,
          ivPaymentUnsuccessful, llPayNow, llPaymentLimtTimer, retryTimerLayout, rlPayBelowTimer,
          rlPayInfo, rlPaymentLimitTimer, rlPaymentNotConfirmed, rlPaymentReconcileStatus,
          rlPaymentUnsuccessful, rlPaymentUpdate, tvPay, tvPaymentNotConfirmed,
          tvPaymentNotConfirmedInfo, tvPaymentStatus, tvPaymentTimeMM, tvPaymentTimeMsg,
          tvPaymentTimeSS, tvPaymentUnsuccessful, tvPaymentUnsuccessfulInfo,
          tvPaymentUnsuccessfulextraInfo, tvRetryMessage, tvTotalPriceBelowTimer);
    }
    // getResourceName gives the full name of the id in the form package:id/entry, so the message
    // names the exact view; for a missing tvPay it ends with id/tvPay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that drops or renames a required view fails
    // when bind runs rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
