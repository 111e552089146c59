/*
 * Holds typed references to the root and eleven descendant views of the cart bottom nudge pod
 * layout, so callers can reach them without their own id lookups. A caller either inflates the
 * layout through one of the inflate methods, which pass the new view to bind, or calls bind
 * directly on a view that is already inflated. bind resolves every child by id in a fixed order
 * and builds an instance only once all of them are found. Each public field is therefore set
 * exactly once and is never null afterwards.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;

public final class LayoutCartBottomNudgePodBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayoutCompat return type narrows the
   * plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView button1;

  @NonNull
  public final MaterialTextView button2;

  @NonNull
  public final LinearLayoutCompat clProceedNewExp;

  @NonNull
  public final MaterialCardView clProceedNewExpVariants;

  @NonNull
  public final AppCompatImageView ivChevronRightCheckout1;

  @NonNull
  public final AppCompatImageView ivHome1;

  @NonNull
  public final View lineSeprator;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvAmountText;

  @NonNull
  public final TextView tvCheckoutAddressDetails1;

  @NonNull
  public final TextView tvCheckoutAddressLabel1;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed bind's
   * null check and is stored as given.
   */
  private LayoutCartBottomNudgePodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView button1, @NonNull MaterialTextView button2,
      @NonNull LinearLayoutCompat clProceedNewExp,
      @NonNull MaterialCardView clProceedNewExpVariants,
      @NonNull AppCompatImageView ivChevronRightCheckout1, @NonNull AppCompatImageView ivHome1,
      @NonNull View lineSeprator, @NonNull MaterialTextView tvAmount,
      @NonNull MaterialTextView tvAmountText, @NonNull TextView tvCheckoutAddressDetails1,
      @NonNull TextView tvCheckoutAddressLabel1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.clProceedNewExp = clProceedNewExp;
    this.clProceedNewExpVariants = clProceedNewExpVariants;
    this.ivChevronRightCheckout1 = ivChevronRightCheckout1;
    this.ivHome1 = ivHome1;
    this.lineSeprator = lineSeprator;
    this.tvAmount = tvAmount;
    this.tvAmountText = tvAmountText;
    this.tvCheckoutAddressDetails1 = tvCheckoutAddressDetails1;
    this.tvCheckoutAddressLabel1 = tvCheckoutAddressLabel1;
  }

  /**
   * Returns the same object that was passed to bind as rootView.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static LayoutCartBottomNudgePodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
   * rather than parent, then attaches that root with addView when asked; bind therefore receives
   * the pod root in both cases.
   */
  @NonNull
  public static LayoutCartBottomNudgePodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_bottom_nudge_pod, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in declaration order, and id always holds the id most recently tried, so a
   * break leaves it on the view that was missing.
   */
  @NonNull
  public static LayoutCartBottomNudgePodBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // For example, if button1 and button2 are found but clProceedNewExp is not, the break leaves
    // id equal to R.id.clProceedNewExp and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.button1;
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched by any of these lookups.
      MaterialTextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialTextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.clProceedNewExp;
      LinearLayoutCompat clProceedNewExp = ViewBindings.findChildViewById(rootView, id);
      if (clProceedNewExp == null) {
        break missingId;
      }

      id = R.id.clProceedNewExpVariants;
      MaterialCardView clProceedNewExpVariants = ViewBindings.findChildViewById(rootView, id);
      if (clProceedNewExpVariants == null) {
        break missingId;
      }

      id = R.id.ivChevronRightCheckout1;
      AppCompatImageView ivChevronRightCheckout1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRightCheckout1 == null) {
        break missingId;
      }

      id = R.id.ivHome1;
      AppCompatImageView ivHome1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHome1 == null) {
        break missingId;
      }

      id = R.id.lineSeprator;
      View lineSeprator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeprator == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MaterialTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountText;
      MaterialTextView tvAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountText == null) {
        break missingId;
      }

      id = R.id.tvCheckoutAddressDetails1;
      TextView tvCheckoutAddressDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAddressDetails1 == null) {
        break missingId;
      }

      id = R.id.tvCheckoutAddressLabel1;
      TextView tvCheckoutAddressLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAddressLabel1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the root to be a
      // LinearLayoutCompat, and any other type throws ClassCastException.
      return new LayoutCartBottomNudgePodBinding((LinearLayoutCompat) rootView, button1, button2,
          clProceedNewExp, clProceedNewExpVariants, ivChevronRightCheckout1, ivHome1, lineSeprator,
          tvAmount, tvAmountText, tvCheckoutAddressDetails1, tvCheckoutAddressLabel1);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
