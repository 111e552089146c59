/*
 * Wraps the card layout infiniti_post_order_widget as typed view references. inflate turns the
 * layout resource into a view tree, and bind then finds the animation view and three text views
 * inside it and keeps them in final fields. Both inflate overloads end in bind, so an instance
 * exists only after all four children were found, and getRoot returns the CardView at the top of
 * the tree.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class InfinitiPostOrderWidgetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animViewInf;

  @NonNull
  public final TextView tvInfAmount;

  @NonNull
  public final TextView tvInfDescription;

  @NonNull
  public final TextView tvInfTitle;

  private InfinitiPostOrderWidgetBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animViewInf, @NonNull TextView tvInfAmount,
      @NonNull TextView tvInfDescription, @NonNull TextView tvInfTitle) {
    this.rootView = rootView;
    this.animViewInf = animViewInf;
    this.tvInfAmount = tvInfAmount;
    this.tvInfDescription = tvInfDescription;
    this.tvInfTitle = tvInfTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfinitiPostOrderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfinitiPostOrderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added to parent only through the
    // addView below; when attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.infiniti_post_order_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfinitiPostOrderWidgetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.animViewInf;
      LottieAnimationView animViewInf = ViewBindings.findChildViewById(rootView, id);
      if (animViewInf == null) {
        // break leaves the labeled block with id still holding the failed ID; if tvInfAmount is
        // absent, id equals R.id.tvInfAmount and the two later lookups never run.
        break missingId;
      }

      id = R.id.tvInfAmount;
      TextView tvInfAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfAmount == null) {
        break missingId;
      }

      id = R.id.tvInfDescription;
      TextView tvInfDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInfDescription == null) {
        break missingId;
      }

      id = R.id.tvInfTitle;
      TextView tvInfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, otherwise it throws
      // ClassCastException.
      return new InfinitiPostOrderWidgetBinding((CardView) rootView, animViewInf, tvInfAmount,
          tvInfDescription, tvInfTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
