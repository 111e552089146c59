/*
 * Binds the views of the quick_order_button_view layout to typed fields for the screen code that
 * uses them. The inflate methods create the tree and hand it to bind. bind can also be called
 * directly on a tree that is already inflated. It looks up fifteen children by id in a fixed order
 * and builds the binding only when every one is found. The root must be a LinearLayout, and the
 * same object serves as getRoot and as llButtonView.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Each field is final and fixed at construction, so one binding always refers to one inflated
 * tree.
 */
public final class QuickOrderButtonViewBinding implements ViewBinding {
  /**
   * Outer view of the tree; it is the same object as llButtonView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CustomImageView and the Lato and BoldCustom text views are this app's own widget classes. The
   * layout must declare these exact classes for the typed lookups in bind to pass.
   */
  @NonNull
  public final CustomImageView ivNotifyBell;

  @NonNull
  public final ImageView ivScooterImage;

  @NonNull
  public final CustomImageView ivTickSign;

  @NonNull
  public final LatoRegularTextView ll;

  /**
   * Filled by casting the root instead of by an id search.
   */
  @NonNull
  public final LinearLayout llButtonView;

  @NonNull
  public final LinearLayout llShipmentDetail;

  /**
   * Its rating value is read and set through the standard RatingBar API on this reference.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RelativeLayout rlNotified;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final RelativeLayout rlNotifyLayout;

  @NonNull
  public final RelativeLayout rlRating;

  @NonNull
  public final BoldCustomTextView tvNotified;

  @NonNull
  public final LatoBoldTextView tvNotify;

  @NonNull
  public final BoldCustomTextView tvRateOrder;

  @NonNull
  public final LatoBoldTextView tvRepeatOrder;

  @NonNull
  public final LatoMediumTextView tvSlotMsg;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private QuickOrderButtonViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivNotifyBell, @NonNull ImageView ivScooterImage,
      @NonNull CustomImageView ivTickSign, @NonNull LatoRegularTextView ll,
      @NonNull LinearLayout llButtonView, @NonNull LinearLayout llShipmentDetail,
      @NonNull RatingBar rating, @NonNull RelativeLayout rlNotified,
      @NonNull RelativeLayout rlNotify, @NonNull RelativeLayout rlNotifyLayout,
      @NonNull RelativeLayout rlRating, @NonNull BoldCustomTextView tvNotified,
      @NonNull LatoBoldTextView tvNotify, @NonNull BoldCustomTextView tvRateOrder,
      @NonNull LatoBoldTextView tvRepeatOrder, @NonNull LatoMediumTextView tvSlotMsg) {
    this.rootView = rootView;
    this.ivNotifyBell = ivNotifyBell;
    this.ivScooterImage = ivScooterImage;
    this.ivTickSign = ivTickSign;
    this.ll = ll;
    this.llButtonView = llButtonView;
    this.llShipmentDetail = llShipmentDetail;
    this.rating = rating;
    this.rlNotified = rlNotified;
    this.rlNotify = rlNotify;
    this.rlNotifyLayout = rlNotifyLayout;
    this.rlRating = rlRating;
    this.tvNotified = tvNotified;
    this.tvNotify = tvNotify;
    this.tvRateOrder = tvRateOrder;
    this.tvRepeatOrder = tvRepeatOrder;
    this.tvSlotMsg = tvSlotMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickOrderButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's layout_ attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickOrderButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false at this step, and the parent is used only for LayoutParams. The
    // attach then happens by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quick_order_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root's children must carry every id below. The checks run top to bottom and stop at the
   * first gap.
   */
  @NonNull
  public static QuickOrderButtonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivNotifyBell;
      // The lookup's generic result is cast to CustomImageView on assignment, so a view with this
      // id but of another class throws ClassCastException here.
      CustomImageView ivNotifyBell = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifyBell == null) {
        break missingId;
      }

      id = R.id.ivScooterImage;
      ImageView ivScooterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivScooterImage == null) {
        break missingId;
      }

      id = R.id.ivTickSign;
      CustomImageView ivTickSign = ViewBindings.findChildViewById(rootView, id);
      if (ivTickSign == null) {
        break missingId;
      }

      id = R.id.ll;
      LatoRegularTextView ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The child search never yields the root, so the root is cast to fill llButtonView. A root
      // that is not a LinearLayout throws ClassCastException at this point, after four lookups
      // have passed.
      LinearLayout llButtonView = (LinearLayout) rootView;

      id = R.id.llShipmentDetail;
      LinearLayout llShipmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShipmentDetail == null) {
        break missingId;
      }

      id = R.id.rating;
      // RatingBar is a framework widget, so the layout must use exactly that class, or a subclass
      // of it, under this id.
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rlNotified;
      RelativeLayout rlNotified = ViewBindings.findChildViewById(rootView, id);
      if (rlNotified == null) {
        break missingId;
      }

      id = R.id.rlNotify;
      RelativeLayout rlNotify = ViewBindings.findChildViewById(rootView, id);
      if (rlNotify == null) {
        break missingId;
      }

      id = R.id.rlNotifyLayout;
      RelativeLayout rlNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifyLayout == null) {
        break missingId;
      }

      id = R.id.rlRating;
      RelativeLayout rlRating = ViewBindings.findChildViewById(rootView, id);
      if (rlRating == null) {
        break missingId;
      }

      id = R.id.tvNotified;
      BoldCustomTextView tvNotified = ViewBindings.findChildViewById(rootView, id);
      if (tvNotified == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      LatoBoldTextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvRateOrder;
      BoldCustomTextView tvRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRateOrder == null) {
        break missingId;
      }

      id = R.id.tvRepeatOrder;
      LatoBoldTextView tvRepeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatOrder == null) {
        break missingId;
      }

      id = R.id.tvSlotMsg;
      LatoMediumTextView tvSlotMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMsg == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views. rootView is cast once more for the
      // root field, so getRoot() and llButtonView hold the same object.
      return new QuickOrderButtonViewBinding((LinearLayout) rootView, ivNotifyBell, ivScooterImage,
          ivTickSign, ll, llButtonView, llShipmentDetail, rating, rlNotified, rlNotify,
          rlNotifyLayout, rlRating, tvNotified, tvNotify, tvRateOrder, tvRepeatOrder, tvSlotMsg);
    }
    // getResourceName gives the full id name, for example package:id/tvSlotMsg, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller can use any field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
