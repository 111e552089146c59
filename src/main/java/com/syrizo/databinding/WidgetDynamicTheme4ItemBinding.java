/*
 * Binds the fourth themed dynamic item card: a background image, icon, title and description
 * inside an inner ConstraintLayout, rooted at a CardView. inflate builds the views and passes the
 * root to bind. bind searches for each required child in turn. A single absent child stops the
 * binding with an exception naming that id. dwParentContainer is the root CardView itself.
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

public final class WidgetDynamicTheme4ItemBinding implements ViewBinding {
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

  private WidgetDynamicTheme4ItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clParentContainer, @NonNull CardView dwParentContainer,
      @NonNull ImageView ivBgBackground, @NonNull ImageView ivIcon,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clParentContainer = clParentContainer;
    this.dwParentContainer = dwParentContainer;
    this.ivBgBackground = ivBgBackground;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicTheme4ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching. The root element's layout attributes
    // take effect only after a parent later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicTheme4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false yields parent-typed LayoutParams. Attaching
    // is left to the check below, so it happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_dynamic_theme4_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicTheme4ItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its search. Leaving the block by break therefore reports the first
    // missing view, in this order: clParentContainer, ivBgBackground, ivIcon, tvDescription,
    // tvTitle.
    missingId: {
      id = R.id.clParentContainer;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // Taken by casting the root, not by id, so it has no null check. A non-CardView root throws
      // ClassCastException.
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

      return new WidgetDynamicTheme4ItemBinding((CardView) rootView, clParentContainer,
          dwParentContainer, ivBgBackground, ivIcon, tvDescription, tvTitle);
    }
    // getResourceName maps the numeric id to its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
