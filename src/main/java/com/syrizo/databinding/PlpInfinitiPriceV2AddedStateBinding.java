/*
 * Binds the plp_infiniti_price_v2_added_state layout, a LinearLayout root with an icon and a
 * cashback text view. Inflating passes the tree to bind, which finds both children before building
 * the object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class PlpInfinitiPriceV2AddedStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfinitiIcon;

  @NonNull
  public final TextView tvCashbackCallOut;

  private PlpInfinitiPriceV2AddedStateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInfinitiIcon, @NonNull TextView tvCashbackCallOut) {
    this.rootView = rootView;
    this.ivInfinitiIcon = ivInfinitiIcon;
    this.tvCashbackCallOut = tvCashbackCallOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpInfinitiPriceV2AddedStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. The root is attached by addView afterwards, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PlpInfinitiPriceV2AddedStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plp_infiniti_price_v2_added_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The icon is looked up first, so when both children are absent the exception names
   * ivInfinitiIcon, and tvCashbackCallOut is reported only when the icon was found. The root must
   * be a LinearLayout, or the cast before construction fails.
   */
  @NonNull
  public static PlpInfinitiPriceV2AddedStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivInfinitiIcon;
      ImageView ivInfinitiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfinitiIcon == null) {
        break missingId;
      }

      id = R.id.tvCashbackCallOut;
      TextView tvCashbackCallOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackCallOut == null) {
        break missingId;
      }

      return new PlpInfinitiPriceV2AddedStateBinding((LinearLayout) rootView, ivInfinitiIcon,
          tvCashbackCallOut);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
