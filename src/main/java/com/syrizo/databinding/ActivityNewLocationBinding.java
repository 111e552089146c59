/*
 * Binds the views of the activity_new_location layout to typed fields so that callers reach each
 * one without a lookup of their own. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up every required child by id, in a fixed order, and stops at the first one
 * it cannot find, throwing an exception that names that id. If all lookups succeed it builds the
 * instance through the private constructor, so a returned binding holds a non-null reference for
 * every field and getRoot hands back the root ConstraintLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the single inflated tree it was built from.
 */
public final class ActivityNewLocationBinding implements ViewBinding {
  /**
   * This is the same object as the public main field, because bind takes both from the root view
   * passed to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btSearchYourLocation;

  @NonNull
  public final MaterialTextView btUseCurrentLocation;

  @NonNull
  public final ConstraintLayout clAddressExists;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clNoAddress;

  @NonNull
  public final ConstraintLayout clWelcomeBack;

  @NonNull
  public final ConstraintLayout divider;

  @NonNull
  public final ImageView lineLeft;

  @NonNull
  public final ImageView lineRight;

  @NonNull
  public final ComposeView loader;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Not looked up as a child: bind casts the root view itself into this field, so it equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LottieAnimationView noAddressLottie;

  @NonNull
  public final ComposeView rvSavedAddress;

  @NonNull
  public final MaterialTextView searchLocation;

  @NonNull
  public final MaterialTextView textOr;

  @NonNull
  public final MaterialTextView tvSavedAddress;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvWelcomeBack;

  @NonNull
  public final MaterialTextView tvWhereShouldWeDeliver;

  @NonNull
  public final MaterialTextView useMyLocation;

  /**
   * Private, so an instance comes only from bind, and only after every child lookup has returned
   * non-null.
   */
  private ActivityNewLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btSearchYourLocation, @NonNull MaterialTextView btUseCurrentLocation,
      @NonNull ConstraintLayout clAddressExists, @NonNull ConstraintLayout clButtons,
      @NonNull ConstraintLayout clNoAddress, @NonNull ConstraintLayout clWelcomeBack,
      @NonNull ConstraintLayout divider, @NonNull ImageView lineLeft, @NonNull ImageView lineRight,
      @NonNull ComposeView loader, @NonNull LottieAnimationView lottie,
      @NonNull ConstraintLayout main, @NonNull LottieAnimationView noAddressLottie,
      @NonNull ComposeView rvSavedAddress, @NonNull MaterialTextView searchLocation,
      @NonNull MaterialTextView textOr, @NonNull MaterialTextView tvSavedAddress,
      @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvWelcomeBack,
      @NonNull MaterialTextView tvWhereShouldWeDeliver, @NonNull MaterialTextView useMyLocation) {
    this.rootView = rootView;
    this.btSearchYourLocation = btSearchYourLocation;
    this.btUseCurrentLocation = btUseCurrentLocation;
    this.clAddressExists = clAddressExists;
    this.clButtons = clButtons;
    this.clNoAddress = clNoAddress;
    this.clWelcomeBack = clWelcomeBack;
    this.divider = divider;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.loader = loader;
    this.lottie = lottie;
    this.main = main;
    this.noAddressLottie = noAddressLottie;
    this.rvSavedAddress = rvSavedAddress;
    this.searchLocation = searchLocation;
    this.textOr = textOr;
    this.tvSavedAddress = tvSavedAddress;
    this.tvUserName = tvUserName;
    this.tvWelcomeBack = tvWelcomeBack;
    this.tvWhereShouldWeDeliver = tvWhereShouldWeDeliver;
    this.useMyLocation = useMyLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so that LayoutInflater returns the
    // layout's own root rather than the parent. The root is then added by hand below, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLocationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; a complete set of views
    // returns from inside it instead.
    missingId: {
      id = R.id.bt_search_your_location;
      // findChildViewById searches the descendants of rootView and gives null when no view has the
      // id. If bt_search_your_location is missing, id still equals R.id.bt_search_your_location at
      // the break, and the exception names that resource.
      MaterialTextView btSearchYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (btSearchYourLocation == null) {
        break missingId;
      }

      id = R.id.bt_use_current_location;
      MaterialTextView btUseCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btUseCurrentLocation == null) {
        break missingId;
      }

      id = R.id.cl_address_exists;
      ConstraintLayout clAddressExists = ViewBindings.findChildViewById(rootView, id);
      if (clAddressExists == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.cl_no_address;
      ConstraintLayout clNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (clNoAddress == null) {
        break missingId;
      }

      id = R.id.cl_welcome_back;
      ConstraintLayout clWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (clWelcomeBack == null) {
        break missingId;
      }

      id = R.id.divider;
      ConstraintLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      ImageView lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      ImageView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.loader;
      ComposeView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // main needs no lookup because it is the root. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_address_lottie;
      LottieAnimationView noAddressLottie = ViewBindings.findChildViewById(rootView, id);
      if (noAddressLottie == null) {
        break missingId;
      }

      id = R.id.rvSavedAddress;
      ComposeView rvSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedAddress == null) {
        break missingId;
      }

      id = R.id.searchLocation;
      MaterialTextView searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.textOr;
      MaterialTextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.tv_saved_address;
      MaterialTextView tvSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_welcome_back;
      MaterialTextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      id = R.id.tv_where_should_we_deliver;
      MaterialTextView tvWhereShouldWeDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereShouldWeDeliver == null) {
        break missingId;
      }

      id = R.id.useMyLocation;
      MaterialTextView useMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (useMyLocation == null) {
        break missingId;
      }

      // Reaching this point means all twenty lookups returned non-null, so the constructor
      // receives no null view.
      return new ActivityNewLocationBinding((ConstraintLayout) rootView, btSearchYourLocation,
          btUseCurrentLocation, clAddressExists, clButtons, clNoAddress, clWelcomeBack, divider,
          lineLeft, lineRight, loader, lottie, main, noAddressLottie, rvSavedAddress, searchLocation,
          textOr, tvSavedAddress, tvUserName, tvWelcomeBack, tvWhereShouldWeDeliver, useMyLocation);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch it see the
    // same type a null view access would give.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
