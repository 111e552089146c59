/*
 * Gives typed access to the views of one inflated popup layout: its root container, a close image,
 * a linear container, a description text and a button. Both inflate overloads finish in bind, the
 * one place where children are looked up and checked before the private constructor stores them.
 * If any of the four looked-up children is absent, bind throws an exception naming the first
 * missing id, so a returned object holds no null field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class RewardHomepopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLMainView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llMainView;

  @NonNull
  public final LatoRegularTextView tvDesc;

  @NonNull
  public final CustomButtonView tvKnowMore;

  private RewardHomepopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLMainView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llMainView, @NonNull LatoRegularTextView tvDesc,
      @NonNull CustomButtonView tvKnowMore) {
    this.rootView = rootView;
    // Same object as rootView, since bind casts the root itself instead of searching for it.
    this.CLMainView = CLMainView;
    this.ivCancel = ivCancel;
    this.llMainView = llMainView;
    this.tvDesc = tvDesc;
    this.tvKnowMore = tvKnowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHomepopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHomepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while attaching is left to
    // addView below; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.reward_homepopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHomepopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the exception.
    int id;
    missingId: {
      ConstraintLayout CLMainView = (ConstraintLayout) rootView;

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.llMainView;
      LinearLayout llMainView = ViewBindings.findChildViewById(rootView, id);
      if (llMainView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      LatoRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      CustomButtonView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      return new RewardHomepopupBinding((ConstraintLayout) rootView, CLMainView, ivCancel,
          llMainView, tvDesc, tvKnowMore);
    }
    // Reached only by a break, so id holds the first lookup that came back null; if llMainView is
    // absent, id is R.id.llMainView and the later two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
