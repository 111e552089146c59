/*
 * Gives typed access to the two TextViews of the adapter_rmproductholder layout, oos and
 * tvProductName, under a LinearLayout root. Both inflate overloads end in bind, which looks the
 * views up by id and is the only caller of the private constructor.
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

/**
 * Binding for layout adapter_rmproductholder. Every field is non-null because bind() throws
 * instead of returning a partial binding.
 */
public final class AdapterRmproductholderBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oos;

  @NonNull
  public final TextView tvProductName;

  private AdapterRmproductholderBinding(@NonNull LinearLayout rootView, @NonNull TextView oos,
      @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.oos = oos;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRmproductholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRmproductholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is passed even when the caller asked to attach, so root stays the layout's
    // own LinearLayout; parent only supplies layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.adapter_rmproductholder, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRmproductholderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.oos;
      TextView oos = ViewBindings.findChildViewById(rootView, id);
      if (oos == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, when the bound view's root
      // is not a LinearLayout.
      return new AdapterRmproductholderBinding((LinearLayout) rootView, oos, tvProductName);
    }
    // id holds the lookup that failed; e.g. oos found but tvProductName absent gives a message
    // ending in id/tvProductName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
