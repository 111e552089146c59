/*
 * Holds typed references to the views of the dynamic_widget_layout layout: a FrameLayout root with
 * a RecyclerView and a background ImageView found beneath it. inflate inflates the layout and
 * hands its root to bind, which requires both children and throws on the first one missing.
 * catalogChildLayout is the root itself, not a separate child, so it equals getRoot().
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class DynamicWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView, filled in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout catalogChildLayout;

  @NonNull
  public final RecyclerView catalogChildRecyclerView;

  @NonNull
  public final ImageView widgetBgImage;

  private DynamicWidgetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout catalogChildLayout, @NonNull RecyclerView catalogChildRecyclerView,
      @NonNull ImageView widgetBgImage) {
    this.rootView = rootView;
    this.catalogChildLayout = catalogChildLayout;
    this.catalogChildRecyclerView = catalogChildRecyclerView;
    this.widgetBgImage = widgetBgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root. Adding the view separately keeps root as
    // this layout's FrameLayout, which bind needs, and an attachToParent of true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dynamic_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicWidgetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root before any id is assigned, so it can never trigger the missing-view
      // error; a root of another type throws ClassCastException here instead.
      FrameLayout catalogChildLayout = (FrameLayout) rootView;

      // If the RecyclerView is absent, the break leaves id set to its id, so the error names it
      // and widgetBgImage is never searched for.
      id = R.id.catalogChildRecyclerView;
      RecyclerView catalogChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catalogChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.widgetBgImage;
      ImageView widgetBgImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBgImage == null) {
        break missingId;
      }

      return new DynamicWidgetLayoutBinding((FrameLayout) rootView, catalogChildLayout,
          catalogChildRecyclerView, widgetBgImage);
    }
    // Converts the numeric id left in id into its resource name, so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
