/*
 * Binds the checkout_floating_nudge layout. inflate builds the tree, and bind fills four fields:
 * two animation views and a text view found by id, plus clFloatingNudgeLayout, which is the
 * ConstraintLayout root itself. A missing child ends binding with a NullPointerException naming
 * its id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class CheckoutFloatingNudgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root here instead of looking it up; changes
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clFloatingNudgeLayout;

  @NonNull
  public final LottieAnimationView floatingNudgeLottieLeft;

  @NonNull
  public final LottieAnimationView floatingNudgeLottieRight;

  @NonNull
  public final TextView floatingNudgeText;

  private CheckoutFloatingNudgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatingNudgeLayout,
      @NonNull LottieAnimationView floatingNudgeLottieLeft,
      @NonNull LottieAnimationView floatingNudgeLottieRight, @NonNull TextView floatingNudgeText) {
    this.rootView = rootView;
    this.clFloatingNudgeLayout = clFloatingNudgeLayout;
    this.floatingNudgeLottieLeft = floatingNudgeLottieLeft;
    this.floatingNudgeLottieRight = floatingNudgeLottieRight;
    this.floatingNudgeText = floatingNudgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFloatingNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFloatingNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind; parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_floating_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFloatingNudgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked, and the root's own id is never looked up or
      // reported as missing.
      ConstraintLayout clFloatingNudgeLayout = (ConstraintLayout) rootView;

      id = R.id.floatingNudgeLottieLeft;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // taken by cast above.
      LottieAnimationView floatingNudgeLottieLeft = ViewBindings.findChildViewById(rootView, id);
      if (floatingNudgeLottieLeft == null) {
        break missingId;
      }

      id = R.id.floatingNudgeLottieRight;
      LottieAnimationView floatingNudgeLottieRight = ViewBindings.findChildViewById(rootView, id);
      if (floatingNudgeLottieRight == null) {
        break missingId;
      }

      id = R.id.floatingNudgeText;
      TextView floatingNudgeText = ViewBindings.findChildViewById(rootView, id);
      if (floatingNudgeText == null) {
        break missingId;
      }

      return new CheckoutFloatingNudgeBinding((ConstraintLayout) rootView, clFloatingNudgeLayout,
          floatingNudgeLottieLeft, floatingNudgeLottieRight, floatingNudgeText);
    }
    // Only the three looked-up ids can reach this point; for example, a missing floatingNudgeText
    // gives "Missing required view with ID: <package>:id/floatingNudgeText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
