/*
 * Wraps the product_view_all_card layout, which has a card and its text beneath a ConstraintLayout
 * root. The inflate overloads create the view, and bind gathers the two children so that callers
 * can set the text or react to the card. bind throws if either child is missing.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ProductViewAllCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView viewAllCardView;

  @NonNull
  public final TextView viewAllText;

  private ProductViewAllCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView viewAllCardView, @NonNull TextView viewAllText) {
    this.rootView = rootView;
    this.viewAllCardView = viewAllCardView;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewAllCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductViewAllCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it only when asked, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.product_view_all_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductViewAllCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // viewAllCardView is checked first, so if both children are missing, the error names
    // viewAllCardView.
    missingId: {
      id = R.id.viewAllCardView;
      CardView viewAllCardView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCardView == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      TextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ProductViewAllCardBinding((ConstraintLayout) rootView, viewAllCardView,
          viewAllText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
