/*
 * Holds direct references to the four child views of the add-on products card, whose root is a
 * ConstraintLayout. It inflates and binds by the same path and failure rule as the product row
 * binding. bind looks up the card, its RecyclerView, the title and the view-more text in that
 * order, and throws on the first one that is missing.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class AddOnsProductsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addOnProductLayout;

  @NonNull
  public final RecyclerView addOnProductRV;

  @NonNull
  public final AppCompatTextView addOnProductWidgetTitle;

  @NonNull
  public final AppCompatTextView viewMoreLessTV;

  private AddOnsProductsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addOnProductLayout, @NonNull RecyclerView addOnProductRV,
      @NonNull AppCompatTextView addOnProductWidgetTitle, @NonNull AppCompatTextView viewMoreLessTV) {
    this.rootView = rootView;
    this.addOnProductLayout = addOnProductLayout;
    this.addOnProductRV = addOnProductRV;
    this.addOnProductWidgetTitle = addOnProductWidgetTitle;
    this.viewMoreLessTV = viewMoreLessTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddOnsProductsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent, so it gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddOnsProductsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card itself, not the parent, comes back for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_ons_products_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails with ClassCastException only at the final cast,
   * after all four lookups succeed.
   */
  @NonNull
  public static AddOnsProductsCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.addOnProductLayout;
      CardView addOnProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOnProductLayout == null) {
        break missingId;
      }

      id = R.id.addOnProductRV;
      RecyclerView addOnProductRV = ViewBindings.findChildViewById(rootView, id);
      if (addOnProductRV == null) {
        break missingId;
      }

      id = R.id.addOnProductWidgetTitle;
      AppCompatTextView addOnProductWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (addOnProductWidgetTitle == null) {
        break missingId;
      }

      id = R.id.viewMoreLessTV;
      AppCompatTextView viewMoreLessTV = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLessTV == null) {
        break missingId;
      }

      return new AddOnsProductsCardBinding((ConstraintLayout) rootView, addOnProductLayout,
          addOnProductRV, addOnProductWidgetTitle, viewMoreLessTV);
    }
    // Reports the id of whichever lookup broke out of the block, for example addOnProductRV when
    // the card was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
