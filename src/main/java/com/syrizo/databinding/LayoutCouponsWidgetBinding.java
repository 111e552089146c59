/*
 * Binds the coupons widget layout, whose FrameLayout root also serves as widgetDynamicLayout, to
 * six descendant views found by id. inflate creates the root and delegates to bind. bind resolves
 * the six children in order, throws a NullPointerException naming the first absent id, and
 * otherwise builds the instance.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator;

public final class LayoutCouponsWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SyrizoBannerIndicator arIndicator;

  @NonNull
  public final RecyclerView dynamicChildRecyclerView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final ImageView widgetBgImage;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final FrameLayout widgetDynamicLayout;

  private LayoutCouponsWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull SyrizoBannerIndicator arIndicator, @NonNull RecyclerView dynamicChildRecyclerView,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewPadding,
      @NonNull ImageView widgetBgImage, @NonNull FrameLayout widgetDynamicLayout) {
    this.rootView = rootView;
    this.arIndicator = arIndicator;
    this.dynamicChildRecyclerView = dynamicChildRecyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPadding = viewPadding;
    this.widgetBgImage = widgetBgImage;
    this.widgetDynamicLayout = widgetDynamicLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the widget root, not parent, is returned, then adds it manually
   * when attachToParent is true.
   */
  @NonNull
  public static LayoutCouponsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coupons_widget, parent, false);
    // A null parent with attachToParent true throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponsWidgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If arIndicator and dynamicChildRecyclerView are found but tvSubTitle is missing, id is
    // R.id.tvSubTitle at the break and tvTitle through widgetBgImage are not looked up.
    missingId: {
      id = R.id.arIndicator;
      // The lookup's type comes from this local, so a view with this id that is not a
      // SyrizoBannerIndicator throws ClassCastException here.
      SyrizoBannerIndicator arIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arIndicator == null) {
        break missingId;
      }

      id = R.id.dynamicChildRecyclerView;
      RecyclerView dynamicChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.widgetBgImage;
      ImageView widgetBgImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBgImage == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root itself cast to FrameLayout, so it cannot
      // be missing.
      FrameLayout widgetDynamicLayout = (FrameLayout) rootView;

      // Both FrameLayout casts act on the same object, and a root of another type throws
      // ClassCastException.
      return new LayoutCouponsWidgetBinding((FrameLayout) rootView, arIndicator,
          dynamicChildRecyclerView, tvSubTitle, tvTitle, viewPadding, widgetBgImage,
          widgetDynamicLayout);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
