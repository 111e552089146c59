/*
 * Wraps the infiniti_payment_widget layout in typed view references. bind treats the root itself
 * as the container field and looks up four child IDs in order, then passes them to the private
 * constructor. The first missing ID leads to a NullPointerException that names that ID.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class InfinitiPaymentWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the name of the root's layout ID.
   */
  @NonNull
  public final ConstraintLayout clParentContainer;

  @NonNull
  public final ImageView ivInfIcon;

  @NonNull
  public final TextView tvInfBasePrice;

  @NonNull
  public final TextView tvInfDiscountedPrice;

  @NonNull
  public final TextView tvInfPlanTitle;

  @NonNull
  public final View viewPipe;

  private InfinitiPaymentWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentContainer, @NonNull ImageView ivInfIcon,
      @NonNull TextView tvInfBasePrice, @NonNull TextView tvInfDiscountedPrice,
      @NonNull TextView tvInfPlanTitle, @NonNull View viewPipe) {
    this.rootView = rootView;
    this.clParentContainer = clParentContainer;
    this.ivInfIcon = ivInfIcon;
    this.tvInfBasePrice = tvInfBasePrice;
    this.tvInfDiscountedPrice = tvInfDiscountedPrice;
    this.tvInfPlanTitle = tvInfPlanTitle;
    this.viewPipe = viewPipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinitiPaymentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfinitiPaymentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the layout root for bind. Attachment, when
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.infiniti_payment_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfinitiPaymentWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and is never checked by ID. If the root is not a
      // ConstraintLayout, this throws a ClassCastException before any child is searched.
      ConstraintLayout clParentContainer = (ConstraintLayout) rootView;

      // The children are searched among rootView's descendants in the listed order. The first one
      // not found ends the block, and id then holds the ID named in the exception.
      id = R.id.ivInfIcon;
      ImageView ivInfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfIcon == null) {
        break missingId;
      }

      id = R.id.tvInfBasePrice;
      TextView tvInfBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfBasePrice == null) {
        break missingId;
      }

      id = R.id.tvInfDiscountedPrice;
      TextView tvInfDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvInfPlanTitle;
      TextView tvInfPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfPlanTitle == null) {
        break missingId;
      }

      id = R.id.viewPipe;
      View viewPipe = ViewBindings.findChildViewById(rootView, id);
      if (viewPipe == null) {
        break missingId;
      }

      return new InfinitiPaymentWidgetBinding((ConstraintLayout) rootView, clParentContainer,
          ivInfIcon, tvInfBasePrice, tvInfDiscountedPrice, tvInfPlanTitle, viewPipe);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its readable
    // full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
