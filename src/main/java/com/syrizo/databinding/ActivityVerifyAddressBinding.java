/*
 * Gives typed references to the views of the activity_verify_address layout. Callers either
 * inflate the layout through one of the inflate overloads, both of which end in bind, or call bind
 * on a view tree that is already inflated. bind looks up each required view under the root in a
 * fixed order and binds the two included layouts through their own binding classes. It throws on
 * the first view it cannot find, so a returned instance has every field set. The instance only
 * holds references and keeps no other state.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * All fields are final and set only by the private constructor, which only bind calls, so a
 * binding never exists with some views left unset.
 */
public final class ActivityVerifyAddressBinding implements ViewBinding {
  /**
   * Same object as clMainContainer, because bind casts the root into both; getRoot is the only way
   * out for this private reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout cdLayout;

  /**
   * Not found by id: bind casts the root view itself into this field, so it needs no null check.
   */
  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final CardView cvLastDeliveryLocation;

  @NonNull
  public final FrameLayout flLocationAlert;

  @NonNull
  public final FrameLayout flMapPin;

  @NonNull
  public final FrameLayout flMsgAlert;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final LinearLayoutCompat flVerifyAddressMapPin;

  @NonNull
  public final CustomImageView ivDownArrow;

  @NonNull
  public final CustomImageView ivGps;

  @NonNull
  public final CustomImageView ivMarker;

  @NonNull
  public final LottieAnimationView lavMapPin;

  /**
   * Binding for an included layout; its root is the view found under the layoutToolbar id, and its
   * own fields are filled by its own bind.
   */
  @NonNull
  public final ListingToolbarLayoutNewBinding layoutToolbar;

  @NonNull
  public final ConstraintLayout llBottomCta;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout rlMoveMapLabel;

  @NonNull
  public final RelativeLayout rlMsgFlash;

  @NonNull
  public final AppCompatTextView tvConfirmLocation;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvLabelType;

  @NonNull
  public final MaterialTextView tvLastDeliveryLocation;

  @NonNull
  public final MaterialTextView tvLocationAlert;

  @NonNull
  public final MaterialTextView tvMsgAlert;

  @NonNull
  public final LatoRegularTextView tvMsgFlash;

  @NonNull
  public final MaterialTextView tvSearch;

  @NonNull
  public final TextView tvToolTipSubTitle;

  @NonNull
  public final TextView tvToolTipTitle;

  /**
   * Binding for the included bottom sheet layout, built the same way as layoutToolbar from the
   * view with the view_address_bottom_sheet id.
   */
  @NonNull
  public final ViewAddressBottomSheetBinding viewAddressBottomSheet;

  /**
   * Arguments are matched by position, and several share a type (four FrameLayouts, six
   * MaterialTextViews), so swapping two in bind's call would still compile but wire the wrong
   * views.
   */
  private ActivityVerifyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout cdLayout, @NonNull ConstraintLayout clMainContainer,
      @NonNull CardView cvLastDeliveryLocation, @NonNull FrameLayout flLocationAlert,
      @NonNull FrameLayout flMapPin, @NonNull FrameLayout flMsgAlert, @NonNull FrameLayout flSearch,
      @NonNull LinearLayoutCompat flVerifyAddressMapPin, @NonNull CustomImageView ivDownArrow,
      @NonNull CustomImageView ivGps, @NonNull CustomImageView ivMarker,
      @NonNull LottieAnimationView lavMapPin, @NonNull ListingToolbarLayoutNewBinding layoutToolbar,
      @NonNull ConstraintLayout llBottomCta, @NonNull FragmentContainerView map,
      @NonNull ProgressBar pbIndeterminate, @NonNull CircularProgressIndicator progressBar,
      @NonNull RelativeLayout rlMoveMapLabel, @NonNull RelativeLayout rlMsgFlash,
      @NonNull AppCompatTextView tvConfirmLocation, @NonNull MaterialTextView tvDesc,
      @NonNull MaterialTextView tvLabelType, @NonNull MaterialTextView tvLastDeliveryLocation,
      @NonNull MaterialTextView tvLocationAlert, @NonNull MaterialTextView tvMsgAlert,
      @NonNull LatoRegularTextView tvMsgFlash, @NonNull MaterialTextView tvSearch,
      @NonNull TextView tvToolTipSubTitle, @NonNull TextView tvToolTipTitle,
      @NonNull ViewAddressBottomSheetBinding viewAddressBottomSheet) {
    this.rootView = rootView;
    this.cdLayout = cdLayout;
    this.clMainContainer = clMainContainer;
    this.cvLastDeliveryLocation = cvLastDeliveryLocation;
    this.flLocationAlert = flLocationAlert;
    this.flMapPin = flMapPin;
    this.flMsgAlert = flMsgAlert;
    this.flSearch = flSearch;
    this.flVerifyAddressMapPin = flVerifyAddressMapPin;
    this.ivDownArrow = ivDownArrow;
    this.ivGps = ivGps;
    this.ivMarker = ivMarker;
    this.lavMapPin = lavMapPin;
    this.layoutToolbar = layoutToolbar;
    this.llBottomCta = llBottomCta;
    this.map = map;
    this.pbIndeterminate = pbIndeterminate;
    this.progressBar = progressBar;
    this.rlMoveMapLabel = rlMoveMapLabel;
    this.rlMsgFlash = rlMsgFlash;
    this.tvConfirmLocation = tvConfirmLocation;
    this.tvDesc = tvDesc;
    this.tvLabelType = tvLabelType;
    this.tvLastDeliveryLocation = tvLastDeliveryLocation;
    this.tvLocationAlert = tvLocationAlert;
    this.tvMsgAlert = tvMsgAlert;
    this.tvMsgFlash = tvMsgFlash;
    this.tvSearch = tvSearch;
    this.tvToolTipSubTitle = tvToolTipSubTitle;
    this.tvToolTipTitle = tvToolTipTitle;
    this.viewAddressBottomSheet = viewAddressBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view that bind received, the one to attach or display.
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied until a parent is set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attach is always
    // false here and done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout file that lacks any required id fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast into both the root and clMainContainer;
   * any other type throws ClassCastException instead of the missing view error.
   */
  @NonNull
  public static ActivityVerifyAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cdLayout;
      // findChildViewById is generic, so the result is cast to the declared type here; a view with
      // the right id but a different class throws ClassCastException rather than reaching the
      // break.
      CoordinatorLayout cdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdLayout == null) {
        break missingId;
      }

      ConstraintLayout clMainContainer = (ConstraintLayout) rootView;

      id = R.id.cv_last_delivery_location;
      CardView cvLastDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLastDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.fl_location_alert;
      FrameLayout flLocationAlert = ViewBindings.findChildViewById(rootView, id);
      if (flLocationAlert == null) {
        break missingId;
      }

      id = R.id.fl_map_pin;
      FrameLayout flMapPin = ViewBindings.findChildViewById(rootView, id);
      if (flMapPin == null) {
        break missingId;
      }

      id = R.id.fl_msg_alert;
      FrameLayout flMsgAlert = ViewBindings.findChildViewById(rootView, id);
      if (flMsgAlert == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.fl_verify_address_map_pin;
      LinearLayoutCompat flVerifyAddressMapPin = ViewBindings.findChildViewById(rootView, id);
      if (flVerifyAddressMapPin == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      CustomImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivGps;
      CustomImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      CustomImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.lav_map_pin;
      LottieAnimationView lavMapPin = ViewBindings.findChildViewById(rootView, id);
      if (lavMapPin == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because only its own binding class knows its type and children.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind checks the included layout's children and may throw its own missing view
      // error, naming an id from that layout rather than one from this file.
      ListingToolbarLayoutNewBinding binding_layoutToolbar = ListingToolbarLayoutNewBinding.bind(layoutToolbar);

      id = R.id.ll_bottom_cta;
      ConstraintLayout llBottomCta = ViewBindings.findChildViewById(rootView, id);
      if (llBottomCta == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlMoveMapLabel;
      RelativeLayout rlMoveMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlMoveMapLabel == null) {
        break missingId;
      }

      id = R.id.rlMsgFlash;
      RelativeLayout rlMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgFlash == null) {
        break missingId;
      }

      id = R.id.tvConfirmLocation;
      AppCompatTextView tvConfirmLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLocation == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label_type;
      MaterialTextView tvLabelType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelType == null) {
        break missingId;
      }

      id = R.id.tv_last_delivery_location;
      MaterialTextView tvLastDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_alert;
      MaterialTextView tvLocationAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAlert == null) {
        break missingId;
      }

      id = R.id.tv_msg_alert;
      MaterialTextView tvMsgAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgAlert == null) {
        break missingId;
      }

      id = R.id.tvMsgFlash;
      LatoRegularTextView tvMsgFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFlash == null) {
        break missingId;
      }

      id = R.id.tv_search;
      MaterialTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvToolTipSubTitle;
      TextView tvToolTipSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipSubTitle == null) {
        break missingId;
      }

      id = R.id.tvToolTipTitle;
      TextView tvToolTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipTitle == null) {
        break missingId;
      }

      id = R.id.view_address_bottom_sheet;
      View viewAddressBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressBottomSheet == null) {
        break missingId;
      }
      // Bound last, so a missing bottom sheet child is reported only after every other view in
      // this layout was found.
      ViewAddressBottomSheetBinding binding_viewAddressBottomSheet = ViewAddressBottomSheetBinding.bind(viewAddressBottomSheet);

      // Reached only when every lookup above succeeded; the cast root is passed both as the root
      // and, through clMainContainer, as a field.
      return new ActivityVerifyAddressBinding((ConstraintLayout) rootView, cdLayout,
          clMainContainer, cvLastDeliveryLocation, flLocationAlert, flMapPin, flMsgAlert, flSearch,
          flVerifyAddressMapPin, ivDownArrow, ivGps, ivMarker, lavMapPin, binding_layoutToolbar,
          llBottomCta, map, pbIndeterminate, progressBar, rlMoveMapLabel, rlMsgFlash,
          tvConfirmLocation, tvDesc, tvLabelType, tvLastDeliveryLocation, tvLocationAlert,
          tvMsgAlert, tvMsgFlash, tvSearch, tvToolTipSubTitle, tvToolTipTitle,
          binding_viewAddressBottomSheet);
    }
    // Turns the id of the first missing view into a readable resource name, such as
    // "com.syrizo:id/map", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if all views before tv_desc exist but tv_desc is absent, id holds R.id.tv_desc at
    // the break, the message names it, and the views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
