/*
 * Maps the checkout_widget_cart_items_shimmers layout, whose root is a LinearLayout containing a
 * TextView with id tvTitle. Either inflate overload loads the layout and passes its root to bind.
 * bind casts the root, which also serves as catalogChildLayout, and then looks up the title. If
 * the title is missing, bind throws a NullPointerException that names tvTitle.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CheckoutWidgetCartItemsShimmersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView: bind never searches for it.
   */
  @NonNull
  public final LinearLayout catalogChildLayout;

  @NonNull
  public final TextView tvTitle;

  private CheckoutWidgetCartItemsShimmersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout catalogChildLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.catalogChildLayout = catalogChildLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutWidgetCartItemsShimmersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutWidgetCartItemsShimmersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. attachToParent true adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_widget_cart_items_shimmers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutWidgetCartItemsShimmersBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
    // tvTitle is checked.
    LinearLayout catalogChildLayout = (LinearLayout) rootView;

    // With only one required child, the check is done inline, without an id variable or labeled
    // block. The search covers only views below the root.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the first and second arguments are the same root object cast to LinearLayout.
    return new CheckoutWidgetCartItemsShimmersBinding((LinearLayout) rootView, catalogChildLayout,
        tvTitle);
  }
}
