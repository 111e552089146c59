/*
 * Binds the out_of_stock_view_pdp layout, a ConstraintLayout with the text views tvNotifyMsg and
 * tvSlotMsg, to typed fields. The inflate methods build the tree and call bind, which fetches both
 * texts by id and fails fast with the missing id's name if either is absent.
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

import com.syrizo.R;

public final class OutOfStockViewPdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotifyMsg;

  @NonNull
  public final TextView tvSlotMsg;

  private OutOfStockViewPdpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotifyMsg, @NonNull TextView tvSlotMsg) {
    this.rootView = rootView;
    this.tvNotifyMsg = tvNotifyMsg;
    this.tvSlotMsg = tvSlotMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutOfStockViewPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent calls addView on the parent directly, so it needs a non-null parent;
   * false leaves placement to the caller.
   */
  @NonNull
  public static OutOfStockViewPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.out_of_stock_view_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutOfStockViewPdpBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call, so a binding is only ever made with
    // both texts present.
    missingId: {
      id = R.id.tvNotifyMsg;
      TextView tvNotifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyMsg == null) {
        break missingId;
      }

      id = R.id.tvSlotMsg;
      TextView tvSlotMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMsg == null) {
        break missingId;
      }

      return new OutOfStockViewPdpBinding((ConstraintLayout) rootView, tvNotifyMsg, tvSlotMsg);
    }
    // getResourceName turns the integer id of the failed lookup into its package, type and entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
