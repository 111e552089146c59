/*
 * Maps the checkout_wallet_widget layout to typed references for a wallet card: a ConstraintLayout
 * container, an icon, a SwitchMaterial toggle and four TextViews. Either inflate overload loads
 * the layout and passes its root, a FrameLayout, to bind. bind resolves all seven children by id
 * in a fixed order, and the first missing one aborts construction with a NullPointerException
 * naming its id. Callers get the FrameLayout from getRoot and reach the inner views through the
 * public fields.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.syrizo.R;

/**
 * Unlike bindings that reuse the root as a field, here the root FrameLayout is separate from
 * clWalletWidget, which is one of its descendants.
 */
public final class CheckoutWalletWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clWalletWidget;

  @NonNull
  public final ImageView ivWalletIcon;

  /**
   * Typed as SwitchMaterial, so the view with id toggleSwitch in the layout must be that class or
   * a subclass.
   */
  @NonNull
  public final SwitchMaterial toggleSwitch;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvWalletBalanceAmount;

  @NonNull
  public final TextView tvWalletBalanceLabel;

  @NonNull
  public final TextView tvWidgetTitle;

  private CheckoutWalletWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clWalletWidget, @NonNull ImageView ivWalletIcon,
      @NonNull SwitchMaterial toggleSwitch, @NonNull TextView tvMessage,
      @NonNull TextView tvWalletBalanceAmount, @NonNull TextView tvWalletBalanceLabel,
      @NonNull TextView tvWidgetTitle) {
    this.rootView = rootView;
    this.clWalletWidget = clWalletWidget;
    this.ivWalletIcon = ivWalletIcon;
    this.toggleSwitch = toggleSwitch;
    this.tvMessage = tvMessage;
    this.tvWalletBalanceAmount = tvWalletBalanceAmount;
    this.tvWalletBalanceLabel = tvWalletBalanceLabel;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutWalletWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root FrameLayout are not applied when
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutWalletWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated FrameLayout rather than parent.
    // Attachment is done separately so bind always receives the layout root. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.checkout_wallet_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutWalletWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id and breaks out on the first missing view.
    int id;
    missingId: {
      // Seven lookups run in this order. For example, if the first three succeed and tvMessage is
      // missing, id is R.id.tvMessage at the break, the last three are skipped, and only tvMessage
      // appears in the message.
      id = R.id.clWalletWidget;
      ConstraintLayout clWalletWidget = ViewBindings.findChildViewById(rootView, id);
      if (clWalletWidget == null) {
        break missingId;
      }

      id = R.id.ivWalletIcon;
      ImageView ivWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletIcon == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      // findChildViewById returns the generic type the caller asks for. If a view with this id
      // exists but is not a SwitchMaterial, the assignment throws ClassCastException instead of
      // the missing-view error.
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvWalletBalanceAmount;
      TextView tvWalletBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvWalletBalanceLabel;
      TextView tvWalletBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvWidgetTitle;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups succeed. A root of another
      // type therefore passes every lookup and fails at this cast.
      return new CheckoutWalletWidgetBinding((FrameLayout) rootView, clWalletWidget, ivWalletIcon,
          toggleSwitch, tvMessage, tvWalletBalanceAmount, tvWalletBalanceLabel, tvWidgetTitle);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
