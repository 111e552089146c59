/*
 * Binds the second short dynamic item card: a background image, title and description inside an
 * inner ConstraintLayout, with a CardView root. inflate turns the layout into views and calls
 * bind. bind looks up four children and either returns the binding or throws, naming the first one
 * absent. dwParentContainer shares its object with the root.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class WidgetDynamicShort2ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clParentContainer;

  @NonNull
  public final CardView dwParentContainer;

  @NonNull
  public final ImageView ivBgBackground;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private WidgetDynamicShort2ItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clParentContainer, @NonNull CardView dwParentContainer,
      @NonNull ImageView ivBgBackground, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParentContainer = clParentContainer;
    this.dwParentContainer = dwParentContainer;
    this.ivBgBackground = ivBgBackground;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicShort2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicShort2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The manual addView attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_dynamic_short2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicShort2ItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is clParentContainer, ivBgBackground, tvDescription, tvTitle. If both titles
    // are missing, the error reports tvDescription because it is checked first.
    missingId: {
      id = R.id.clParentContainer;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // The root is cast here rather than searched, so a wrong root type raises
      // ClassCastException.
      CardView dwParentContainer = (CardView) rootView;

      id = R.id.ivBgBackground;
      ImageView ivBgBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBackground == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetDynamicShort2ItemBinding((CardView) rootView, clParentContainer,
          dwParentContainer, ivBgBackground, tvDescription, tvTitle);
    }
    // The id left by the break is converted to its resource name and appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
