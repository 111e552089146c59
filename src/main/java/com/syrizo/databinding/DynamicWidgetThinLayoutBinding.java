/*
 * Wraps a view built from R.layout.dynamic_widget_thin_layout and exposes its banner indicator,
 * child recycler list, background image and root frame as typed fields. Both inflate methods build
 * the view and pass it to bind, and bind can also wrap a view that was already inflated. bind
 * looks up each required child by id and throws a NullPointerException naming the first one that
 * is absent, so a built binding has every field set.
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
import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator;

public final class DynamicWidgetThinLayoutBinding implements ViewBinding {
  /**
   * For this layout, this is the same object as catalogChildLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SyrizoBannerIndicator arIndicator;

  @NonNull
  public final FrameLayout catalogChildLayout;

  @NonNull
  public final RecyclerView catalogChildRecyclerView;

  @NonNull
  public final ImageView widgetBgImage;

  private DynamicWidgetThinLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SyrizoBannerIndicator arIndicator, @NonNull FrameLayout catalogChildLayout,
      @NonNull RecyclerView catalogChildRecyclerView, @NonNull ImageView widgetBgImage) {
    this.rootView = rootView;
    this.arIndicator = arIndicator;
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
  public static DynamicWidgetThinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicWidgetThinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.dynamic_widget_thin_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicWidgetThinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so breaking out of this block leaves id set to
    // the first missing view.
    missingId: {
      id = R.id.arIndicator;
      SyrizoBannerIndicator arIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arIndicator == null) {
        break missingId;
      }

      // The root itself fills the catalogChildLayout role, so it is cast rather than looked up; a
      // root that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout catalogChildLayout = (FrameLayout) rootView;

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

      return new DynamicWidgetThinLayoutBinding((FrameLayout) rootView, arIndicator, catalogChildLayout, catalogChildRecyclerView, widgetBgImage);
    }
    // Turns the int id into a full name such as "com.syrizo:id/widgetBgImage" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
