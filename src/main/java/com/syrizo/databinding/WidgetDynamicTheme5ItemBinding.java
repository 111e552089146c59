/*
 * Binds the fifth themed dynamic item card: a title, icon, background image and an action button
 * made of a text view and an icon in a LinearLayout, all within an inner ConstraintLayout under a
 * CardView root. inflate creates the views and calls bind. bind resolves the seven children and
 * either returns a complete binding or throws. dwParentContainer and the root are one object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class WidgetDynamicTheme5ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnActionIcon;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final ConstraintLayout clParentContainer;

  @NonNull
  public final CardView dwParentContainer;

  @NonNull
  public final ImageView ivBgBackground;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private WidgetDynamicTheme5ItemBinding(@NonNull CardView rootView, @NonNull TextView btnAction,
      @NonNull ImageView btnActionIcon, @NonNull LinearLayout btnContainer,
      @NonNull ConstraintLayout clParentContainer, @NonNull CardView dwParentContainer,
      @NonNull ImageView ivBgBackground, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActionIcon = btnActionIcon;
    this.btnContainer = btnContainer;
    this.clParentContainer = clParentContainer;
    this.dwParentContainer = dwParentContainer;
    this.ivBgBackground = ivBgBackground;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDynamicTheme5ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The result is detached and its root layout attributes have no
    // parent LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicTheme5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. The view is attached through addView when
    // requested, never by the inflater.
    View root = inflater.inflate(R.layout.widget_dynamic_theme5_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicTheme5ItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: btnAction, btnActionIcon, btnContainer, clParentContainer,
    // ivBgBackground, ivIcon, tvTitle. Since id is set before each search, a break carries the
    // first absent view's id. For example, with both btnActionIcon and tvTitle missing,
    // btnActionIcon is reported.
    missingId: {
      id = R.id.btnAction;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnActionIcon;
      ImageView btnActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnActionIcon == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.clParentContainer;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this field cannot be missing. A root that is not
      // a CardView throws ClassCastException.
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetDynamicTheme5ItemBinding((CardView) rootView, btnAction, btnActionIcon,
          btnContainer, clParentContainer, dwParentContainer, ivBgBackground, ivIcon, tvTitle);
    }
    // Resolves the stored id to its resource name so the exception names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
