/*
 * Gives typed access to the checkout_address_bottomsheet layout: a ConstraintLayout root holding a
 * ComposeView, a dismiss image, a divider View and a title. inflate builds the tree and passes it
 * to bind. bind looks up the four children in order and wraps them with the root, or throws if any
 * is absent instead of returning a partial binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutAddressBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A host for Compose content inside this view-based layout; this class only holds the reference
   * and sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView dismissLayout;

  @NonNull
  public final View dividerShadow;

  @NonNull
  public final TextView tvTitle;

  private CheckoutAddressBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ImageView dismissLayout,
      @NonNull View dividerShadow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.dismissLayout = dismissLayout;
    this.dividerShadow = dividerShadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAddressBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; the parent only supplies layout params, and the addView
    // below attaches the root when requested.
    View root = inflater.inflate(R.layout.checkout_address_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAddressBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, the break skips the return while id still holds the missing ID, which
    // the code after the block turns into the exception message.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.dismissLayout;
      ImageView dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.dividerShadow;
      View dividerShadow = ViewBindings.findChildViewById(rootView, id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new CheckoutAddressBottomsheetBinding((ConstraintLayout) rootView, composeView,
          dismissLayout, dividerShadow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
