/*
 * Binds the first short dynamic item card: a background image, icon, title, description and
 * divider inside an inner ConstraintLayout, held by a CardView root. inflate builds the tree and
 * delegates to bind. bind resolves the six children in a fixed order and throws on the first one
 * that is missing. dwParentContainer is the root itself, so it and getRoot return the same
 * CardView.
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

public final class WidgetDynamicShort1ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clParentContainer;

  @NonNull
  public final CardView dwParentContainer;

  @NonNull
  public final ImageView ivBgBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private WidgetDynamicShort1ItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clParentContainer, @NonNull CardView dwParentContainer,
      @NonNull ImageView ivBgBackground, @NonNull ImageView ivIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clParentContainer = clParentContainer;
    this.dwParentContainer = dwParentContainer;
    this.ivBgBackground = ivBgBackground;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicShort1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unparented and unattached. Use the three-argument form when the root's layout
    // attributes must be applied for a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicShort1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this method controls attaching through addView.
    View root = inflater.inflate(R.layout.widget_dynamic_short1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicShort1ItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block carries the last id assigned. Because each id is set
    // before its search, the error always names the view that failed, not an earlier one.
    missingId: {
      id = R.id.clParentContainer;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // Read from the root by cast instead of a search, so this step has no missing-view case.
      CardView dwParentContainer = (CardView) rootView;

      id = R.id.ivBgBackground;
      ImageView ivBgBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.viewDivider;
      // viewDivider is typed as plain View, so any view type with this id is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new WidgetDynamicShort1ItemBinding((CardView) rootView, clParentContainer,
          dwParentContainer, ivBgBackground, ivIcon, tvDescription, tvTitle, viewDivider);
    }
    // Reached only through a break. It builds a readable resource name from id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
