/*
 * Binds the views of the order_status_eta_details layout to typed fields, so callers need no
 * lookups of their own. A caller gets an instance from inflate, which builds the layout and passes
 * its root to bind, or by calling bind on a view inflated elsewhere. bind looks up each required
 * child by id in a fixed order and stops at the first one missing. When every child is found, it
 * hands them all to the private constructor. The root must be a RelativeLayout, and that same root
 * object backs both getRoot and rlETAMainLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

public final class OrderStatusEtaDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object again as rlETAMainLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivETAStatus;

  @NonNull
  public final CustomImageView ivScooter;

  @NonNull
  public final RelativeLayout orderStatusEtaLayout;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final RelativeLayout rlETAMainLayout;

  @NonNull
  public final RelativeLayout rlETAStatusLayout;

  @NonNull
  public final TextView tvDe;

  @NonNull
  public final TextView tvETAStatus;

  @NonNull
  public final TextView tvETATime;

  @NonNull
  public final TextView tvETAType;

  @NonNull
  public final View vETA;

  @NonNull
  public final View viewTab;

  /**
   * Private, so every instance comes through bind, which has already checked each looked-up
   * argument for null.
   */
  private OrderStatusEtaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivETAStatus, @NonNull CustomImageView ivScooter,
      @NonNull RelativeLayout orderStatusEtaLayout, @NonNull RelativeLayout rlETAMainLayout,
      @NonNull RelativeLayout rlETAStatusLayout, @NonNull TextView tvDe,
      @NonNull TextView tvETAStatus, @NonNull TextView tvETATime, @NonNull TextView tvETAType,
      @NonNull View vETA, @NonNull View viewTab) {
    this.rootView = rootView;
    this.ivETAStatus = ivETAStatus;
    this.ivScooter = ivScooter;
    this.orderStatusEtaLayout = orderStatusEtaLayout;
    this.rlETAMainLayout = rlETAMainLayout;
    this.rlETAStatusLayout = rlETAStatusLayout;
    this.tvDe = tvDe;
    this.tvETAStatus = tvETAStatus;
    this.tvETATime = tvETATime;
    this.tvETAType = tvETAType;
    this.vETA = vETA;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static OrderStatusEtaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusEtaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with attach
    // set to false. Attaching is done separately below, so root rather than parent is what reaches
    // bind.
    View root = inflater.inflate(R.layout.order_status_eta_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusEtaDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.ivETAStatus;
      // findChildViewById searches the views under rootView and returns null when none has the id,
      // which is what each check below acts on.
      ImageView ivETAStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivETAStatus == null) {
        break missingId;
      }

      id = R.id.ivScooter;
      CustomImageView ivScooter = ViewBindings.findChildViewById(rootView, id);
      if (ivScooter == null) {
        break missingId;
      }

      id = R.id.orderStatusEtaLayout;
      RelativeLayout orderStatusEtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusEtaLayout == null) {
        break missingId;
      }

      // The root itself fills this field. If the layout's root is not a RelativeLayout, the cast
      // throws ClassCastException at this step.
      RelativeLayout rlETAMainLayout = (RelativeLayout) rootView;

      id = R.id.rlETAStatusLayout;
      RelativeLayout rlETAStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlETAStatusLayout == null) {
        break missingId;
      }

      id = R.id.tvDe;
      TextView tvDe = ViewBindings.findChildViewById(rootView, id);
      if (tvDe == null) {
        break missingId;
      }

      id = R.id.tvETAStatus;
      TextView tvETAStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvETAStatus == null) {
        break missingId;
      }

      id = R.id.tvETATime;
      TextView tvETATime = ViewBindings.findChildViewById(rootView, id);
      if (tvETATime == null) {
        break missingId;
      }

      id = R.id.tvETAType;
      TextView tvETAType = ViewBindings.findChildViewById(rootView, id);
      if (tvETAType == null) {
        break missingId;
      }

      id = R.id.vETA;
      View vETA = ViewBindings.findChildViewById(rootView, id);
      if (vETA == null) {
        break missingId;
      }

      // The resource id is view_tab while the field is viewTab, so a failure message shows the
      // snake_case name.
      id = R.id.view_tab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every field the constructor sets is
      // non-null.
      return new OrderStatusEtaDetailsBinding((RelativeLayout) rootView, ivETAStatus, ivScooter,
          orderStatusEtaLayout, rlETAMainLayout, rlETAStatusLayout, tvDe, tvETAStatus, tvETATime,
          tvETAType, vETA, viewTab);
    }
    // Fails at once with the resource name of the missing id, e.g. "com.syrizo:id/tvDe", rather
    // than returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
