/*
 * Gives callers typed access to the payment_pending_bottomsheet layout: a ComposeView that hosts
 * Compose content, and a nested binding for the pbLoader loader. inflate passes the inflated root
 * to bind. bind resolves composeView, then pbLoader, wraps pbLoader in its own binding, and throws
 * naming the first id it cannot find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * Binding for layout payment_pending_bottomsheet. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class PaymentPendingBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Held as a binding rather than a View, so the loader's inner views are reached through it; bind
   * builds it from the view found under pbLoader.
   */
  @NonNull
  public final LoyaltyProgressbarBinding pbLoader;

  private PaymentPendingBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull LoyaltyProgressbarBinding pbLoader) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.pbLoader = pbLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPendingBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPendingBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind needs; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.payment_pending_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPendingBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      View pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }
      LoyaltyProgressbarBinding binding_pbLoader = LoyaltyProgressbarBinding.bind(pbLoader);

      // rootView is cast to FrameLayout, so the layout's top element must be one; the nested
      // binding is built only after both lookups succeed.
      return new PaymentPendingBottomsheetBinding((FrameLayout) rootView, composeView,
          binding_pbLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
