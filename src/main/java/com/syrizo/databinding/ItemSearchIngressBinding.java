/*
 * Holds a card root and its TextSwitcher child for the item_search_ingress layout, built either by
 * inflating the layout or from an existing view. Both paths end in bind, which finds the child by
 * id. If the child is absent, bind throws a NullPointerException naming the missing resource.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syrizo.R;

public final class ItemSearchIngressBinding implements ViewBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextSwitcher textSwitcher;

  private ItemSearchIngressBinding(@NonNull MaterialCardView rootView,
      @NonNull TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchIngressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchIngressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // is done by addView, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_ingress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchIngressBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the labeled block is left early, and id still holds the id that was
    // tried, which the exception message then names.
    missingId: {
      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the view is not a MaterialCardView.
      return new ItemSearchIngressBinding((MaterialCardView) rootView, textSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
