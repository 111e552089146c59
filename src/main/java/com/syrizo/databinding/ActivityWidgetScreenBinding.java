/*
 * Gives a typed reference to the single container view of the activity_widget_screen layout. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up the container by
 * id and throws if it is absent, so a returned instance always holds both the root and the
 * container.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ActivityWidgetScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWidgetContainer;

  private ActivityWidgetScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWidgetContainer) {
    this.rootView = rootView;
    this.flWidgetContainer = flWidgetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetScreenBinding bind(@NonNull View rootView) {
    int id;
    // The container is the only lookup, so the error below can only name flWidgetContainer.
    missingId: {
      id = R.id.flWidgetContainer;
      FrameLayout flWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWidgetContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityWidgetScreenBinding((ConstraintLayout) rootView, flWidgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
