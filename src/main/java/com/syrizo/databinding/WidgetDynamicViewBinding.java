/*
 * Holds typed references to the views of the widget_dynamic_view layout, whose root is a
 * FrameLayout containing a SyrizoBannerIndicator, a RecyclerView, two TextViews, a plain View and
 * an ImageView. Both inflate methods end in bind, which may also be called on a root inflated
 * elsewhere. bind resolves six descendants by id in declaration order and stops at the first
 * absent one with a NullPointerException that names it. It then reuses the root as
 * widgetDynamicLayout, so that field and getRoot() are the same FrameLayout.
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

public final class WidgetDynamicViewBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout widgetDynamicLayout;

  private WidgetDynamicViewBinding(@NonNull FrameLayout rootView,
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
  public static WidgetDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container type shapes the root's layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below. The parent is still passed so the root's layout
    // params match its type, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_dynamic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDynamicViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      // The order of the lookups decides which view is reported. If both arIndicator and tvTitle
      // are absent, the message names only arIndicator.
      id = R.id.arIndicator;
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

      // This cast comes after every lookup, so a missing child is reported before a wrong root
      // type. A root that is not a FrameLayout throws a ClassCastException here.
      FrameLayout widgetDynamicLayout = (FrameLayout) rootView;

      return new WidgetDynamicViewBinding((FrameLayout) rootView, arIndicator, dynamicChildRecyclerView, tvSubTitle, tvTitle, viewPadding, widgetBgImage, widgetDynamicLayout);
    }
    // id holds the last value assigned before the break. For example, if widgetBgImage is absent,
    // R.id.widgetBgImage is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
