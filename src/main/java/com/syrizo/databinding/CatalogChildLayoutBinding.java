/*
 * Binds the catalog_child_layout tree, whose FrameLayout root holds a RecyclerView, a
 * ConstraintLayout, two text views, a padding view, a background ImageView and a
 * SyrizoBannerIndicator. inflate creates the tree and passes its root to bind. bind resolves each
 * view by id in a fixed order and throws for the first missing one. Two fields, the private
 * rootView and the public catalogChildLayout, hold the same root object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.merchandising.widgets.indicator.SyrizoBannerIndicator;

public final class CatalogChildLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SyrizoBannerIndicator arIndicator;

  /**
   * Not a looked-up child: bind fills it by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout catalogChildLayout;

  @NonNull
  public final RecyclerView catalogChildRecyclerView;

  @NonNull
  public final ConstraintLayout childLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPadding;

  @NonNull
  public final ImageView widgetBgImage;

  /**
   * Called only from bind once every lookup has succeeded.
   */
  private CatalogChildLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SyrizoBannerIndicator arIndicator, @NonNull FrameLayout catalogChildLayout,
      @NonNull RecyclerView catalogChildRecyclerView, @NonNull ConstraintLayout childLayout,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View viewPadding,
      @NonNull ImageView widgetBgImage) {
    this.rootView = rootView;
    this.arIndicator = arIndicator;
    this.catalogChildLayout = catalogChildLayout;
    this.catalogChildRecyclerView = catalogChildRecyclerView;
    this.childLayout = childLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPadding = viewPadding;
    this.widgetBgImage = widgetBgImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the XML root are not applied and nothing gets
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent then decides whether addView runs, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.catalog_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.arIndicator;
      SyrizoBannerIndicator arIndicator = ViewBindings.findChildViewById(rootView, id);
      if (arIndicator == null) {
        break missingId;
      }

      // The root is taken as this view instead of being searched for, because findChildViewById
      // only looks below rootView. This cast runs after the first lookup, so a root that is not a
      // FrameLayout throws ClassCastException before the remaining ids are checked.
      FrameLayout catalogChildLayout = (FrameLayout) rootView;

      id = R.id.catalogChildRecyclerView;
      RecyclerView catalogChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catalogChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.childLayout;
      ConstraintLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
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
      // Typed as a plain View, so any view class with this id is accepted.
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      id = R.id.widgetBgImage;
      ImageView widgetBgImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBgImage == null) {
        break missingId;
      }

      return new CatalogChildLayoutBinding((FrameLayout) rootView, arIndicator, catalogChildLayout,
          catalogChildRecyclerView, childLayout, tvSubTitle, tvTitle, viewPadding, widgetBgImage);
    }
    // The resource name of the failing id goes into the exception message, for example the entry
    // name of tvTitle when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
