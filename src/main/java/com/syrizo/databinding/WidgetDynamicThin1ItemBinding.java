/*
 * Holds typed references to the views of the widget_dynamic_thin1_item layout, whose root is a
 * CardView. Both inflate methods build the view tree and pass it to bind, and bind can also wrap a
 * root that was inflated elsewhere. bind looks up five descendants by id in a fixed order and
 * throws on the first one that is absent. The root itself fills both rootView and
 * dwParentContainer, so getRoot() and dwParentContainer return the same object.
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

public final class WidgetDynamicThin1ItemBinding implements ViewBinding {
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

  private WidgetDynamicThin1ItemBinding(@NonNull CardView rootView,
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
  public static WidgetDynamicThin1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicThin1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching happens only through the explicit addView below. The
    // parent is still passed so the root gets layout params of the parent's type. When
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_dynamic_thin1_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicThin1ItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.clParentContainer;
      ConstraintLayout clParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParentContainer == null) {
        break missingId;
      }

      // There is no lookup here because this is the root itself, so id keeps its previous value. A
      // root that is not a CardView fails this cast with a ClassCastException instead of the
      // missing-view exception.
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

      return new WidgetDynamicThin1ItemBinding((CardView) rootView, clParentContainer,
          dwParentContainer, ivBgBackground, ivIcon, tvDescription, tvTitle);
    }
    // This is reached only through a break, and id still holds the lookup that failed. For
    // example, an absent tvTitle gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
