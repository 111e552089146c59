/*
 * Binds the children of the view_address_detail_shimmer layout to typed final fields so callers
 * reach them without repeated lookups. Either inflate overload creates the layout and hands the
 * new root to bind. bind finds each required child by id in a fixed order and passes them all to
 * the private constructor. The root must itself be a ShimmerFrameLayout, and it is stored both as
 * rootView and as the public shimmerLayout field. A missing child stops bind with a
 * NullPointerException naming that child's resource id, so a binding is never built with an unset
 * field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syrizo.R;

public final class ViewAddressDetailShimmerBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind passes the same object here and as shimmerLayout,
   * so both fields always refer to one view.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Looked up first in bind, so if it is absent, that absence is reported before any other child
   * is checked and before the root's type is checked.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAddress1;

  @NonNull
  public final View viewAddress2;

  @NonNull
  public final View viewChange;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewHome;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewOther;

  @NonNull
  public final View viewReceiverTitle;

  @NonNull
  public final View viewReceiverValue;

  @NonNull
  public final View viewResidenceDetail;

  @NonNull
  public final View viewResidentTitle;

  @NonNull
  public final View viewResidentTitle2;

  @NonNull
  public final View viewResidentTitle3;

  @NonNull
  public final View viewResidentValue;

  @NonNull
  public final View viewResidentValue2;

  @NonNull
  public final View viewResidentValue3;

  /**
   * Typed as FrameLayout instead of plain View, so a view of another class under view_save_address
   * makes bind fail with a ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout viewSaveAddress;

  @NonNull
  public final View viewSaveAddress1;

  @NonNull
  public final View viewSaveAs;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewWork;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null; the constructor just stores them.
   */
  private ViewAddressDetailShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull View view, @NonNull View viewAddress1, @NonNull View viewAddress2,
      @NonNull View viewChange, @NonNull View viewFour, @NonNull View viewHome,
      @NonNull View viewOne, @NonNull View viewOther, @NonNull View viewReceiverTitle,
      @NonNull View viewReceiverValue, @NonNull View viewResidenceDetail,
      @NonNull View viewResidentTitle, @NonNull View viewResidentTitle2,
      @NonNull View viewResidentTitle3, @NonNull View viewResidentValue,
      @NonNull View viewResidentValue2, @NonNull View viewResidentValue3,
      @NonNull FrameLayout viewSaveAddress, @NonNull View viewSaveAddress1, @NonNull View viewSaveAs,
      @NonNull View viewThree, @NonNull View viewTwo, @NonNull View viewWork) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.shimmerLayout = shimmerLayout;
    this.view = view;
    this.viewAddress1 = viewAddress1;
    this.viewAddress2 = viewAddress2;
    this.viewChange = viewChange;
    this.viewFour = viewFour;
    this.viewHome = viewHome;
    this.viewOne = viewOne;
    this.viewOther = viewOther;
    this.viewReceiverTitle = viewReceiverTitle;
    this.viewReceiverValue = viewReceiverValue;
    this.viewResidenceDetail = viewResidenceDetail;
    this.viewResidentTitle = viewResidentTitle;
    this.viewResidentTitle2 = viewResidentTitle2;
    this.viewResidentTitle3 = viewResidentTitle3;
    this.viewResidentValue = viewResidentValue;
    this.viewResidentValue2 = viewResidentValue2;
    this.viewResidentValue3 = viewResidentValue3;
    this.viewSaveAddress = viewSaveAddress;
    this.viewSaveAddress1 = viewSaveAddress1;
    this.viewSaveAs = viewSaveAs;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
    this.viewWork = viewWork;
  }

  /**
   * Returns the root that inflate created or that the caller passed to bind, ready to be added to
   * a view hierarchy.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so root-level layout_ attributes get no LayoutParams
   * from a container and the caller must add the root somewhere itself.
   */
  @NonNull
  public static ViewAddressDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the parent produce fitting
    // LayoutParams, while the actual attaching is left to the step below and happens only on
    // request.
    View root = inflater.inflate(R.layout.view_address_detail_shimmer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is checked in field order, and id is set before each lookup, so the id
   * still holds the failing one when the block is left. For example, if both view_two and
   * view_work are absent, the message names view_two, because it is checked before view_work.
   */
  @NonNull
  public static ViewAddressDetailShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_address;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; assigning the result to a ConstraintLayout throws ClassCastException if the found view
      // is another class.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      // The shimmer layout is the root itself, not a child. This cast throws ClassCastException
      // for a root of any other class, and it runs only after cl_address has been found.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_address_1;
      View viewAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress1 == null) {
        break missingId;
      }

      id = R.id.view_address_2;
      View viewAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress2 == null) {
        break missingId;
      }

      id = R.id.view_change;
      View viewChange = ViewBindings.findChildViewById(rootView, id);
      if (viewChange == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_home;
      View viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_other;
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      id = R.id.view_receiver_title;
      View viewReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiverTitle == null) {
        break missingId;
      }

      id = R.id.view_receiver_value;
      View viewReceiverValue = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiverValue == null) {
        break missingId;
      }

      id = R.id.view_residence_detail;
      View viewResidenceDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewResidenceDetail == null) {
        break missingId;
      }

      id = R.id.view_resident_title;
      View viewResidentTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewResidentTitle == null) {
        break missingId;
      }

      id = R.id.view_resident_title_2;
      View viewResidentTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewResidentTitle2 == null) {
        break missingId;
      }

      id = R.id.view_resident_title_3;
      View viewResidentTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (viewResidentTitle3 == null) {
        break missingId;
      }

      id = R.id.view_resident_value;
      View viewResidentValue = ViewBindings.findChildViewById(rootView, id);
      if (viewResidentValue == null) {
        break missingId;
      }

      id = R.id.view_resident_value_2;
      View viewResidentValue2 = ViewBindings.findChildViewById(rootView, id);
      if (viewResidentValue2 == null) {
        break missingId;
      }

      id = R.id.view_resident_value_3;
      View viewResidentValue3 = ViewBindings.findChildViewById(rootView, id);
      if (viewResidentValue3 == null) {
        break missingId;
      }

      id = R.id.view_save_address;
      FrameLayout viewSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveAddress == null) {
        break missingId;
      }

      id = R.id.view_save_address_1;
      View viewSaveAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveAddress1 == null) {
        break missingId;
      }

      id = R.id.view_save_as;
      View viewSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveAs == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = R.id.view_work;
      View viewWork = ViewBindings.findChildViewById(rootView, id);
      if (viewWork == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the rootView
      // parameter, giving the same object already held in shimmerLayout.
      return new ViewAddressDetailShimmerBinding((ShimmerFrameLayout) rootView, clAddress,
          shimmerLayout, view, viewAddress1, viewAddress2, viewChange, viewFour, viewHome, viewOne,
          viewOther, viewReceiverTitle, viewReceiverValue, viewResidenceDetail, viewResidentTitle,
          viewResidentTitle2, viewResidentTitle3, viewResidentValue, viewResidentValue2,
          viewResidentValue3, viewSaveAddress, viewSaveAddress1, viewSaveAs, viewThree, viewTwo,
          viewWork);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // so the failure identifies the child by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
