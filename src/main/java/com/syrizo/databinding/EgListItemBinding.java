/*
 * Wraps a view built from R.layout.eg_list_item, a list row with a separator, an amount text and a
 * message text. inflate builds the row and calls bind, and bind looks up the three children in
 * turn. bind throws a NullPointerException that names the first child it cannot find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class EgListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View seprator;

  @NonNull
  public final TextView tvLineItemAmt;

  @NonNull
  public final TextView tvLineItemMessage;

  private EgListItemBinding(@NonNull RelativeLayout rootView, @NonNull View seprator,
      @NonNull TextView tvLineItemAmt, @NonNull TextView tvLineItemMessage) {
    this.rootView = rootView;
    this.seprator = seprator;
    this.tvLineItemAmt = tvLineItemAmt;
    this.tvLineItemMessage = tvLineItemMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eg_list_item, parent, false);
    // parent must be non-null here, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EgListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both seprator and tvLineItemAmt are absent, only
      // seprator is reported.
      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.tvLineItemAmt;
      TextView tvLineItemAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvLineItemAmt == null) {
        break missingId;
      }

      id = R.id.tvLineItemMessage;
      TextView tvLineItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLineItemMessage == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new EgListItemBinding((RelativeLayout) rootView, seprator, tvLineItemAmt,
          tvLineItemMessage);
    }
    // Converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
