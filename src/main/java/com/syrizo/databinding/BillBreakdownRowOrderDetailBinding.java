/*
 * Binds the bill_breakdown_row_order_detail layout: a ConstraintLayout root with two plain
 * TextViews, tvAttribute and tvValue. The inflate overloads build the row, and bind looks up both
 * children. It returns a holder only when each child is found, and otherwise throws with the
 * missing ID's resource name.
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

public final class BillBreakdownRowOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvValue;

  private BillBreakdownRowOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAttribute, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvAttribute = tvAttribute;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillBreakdownRowOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the row is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillBreakdownRowOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bill_breakdown_row_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillBreakdownRowOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // tvAttribute is checked before tvValue, so when both are missing the exception names
      // tvAttribute.
      id = R.id.tvAttribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new BillBreakdownRowOrderDetailBinding((ConstraintLayout) rootView, tvAttribute,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
