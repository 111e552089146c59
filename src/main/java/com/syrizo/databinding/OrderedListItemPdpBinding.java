/*
 * Binds the ordered_list_item_pdp layout, a ConstraintLayout with two text views, tvCount and
 * tvItems. Inflation goes through bind, which finds both children by id and returns a binding
 * holding them, or throws naming whichever one was missing first.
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

public final class OrderedListItemPdpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvItems;

  private OrderedListItemPdpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvItems) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvItems = tvItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from the XML alone and the root is
   * not attached anywhere.
   */
  @NonNull
  public static OrderedListItemPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderedListItemPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ordered_list_item_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderedListItemPdpBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. If tvCount is found but tvItems is not, id ends as
    // R.id.tvItems and the throw below names it.
    int id;
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvItems;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new OrderedListItemPdpBinding((ConstraintLayout) rootView, tvCount, tvItems);
    }
    // The message names the resource, e.g. "com.syrizo:id/tvItems".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
