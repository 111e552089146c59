/*
 * Inflates the navigation header layout and exposes its back and logo image views. The
 * RelativeLayout root is exposed twice, once through getRoot and once as headerView, and both
 * refer to the same object. Both inflate overloads funnel into bind, which performs the checks.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

public final class GlobalNavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomImageView ivLogo;

  /**
   * Reached only from bind, where headerView and rootView are the same instance.
   */
  private GlobalNavHeaderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerView, @NonNull ImageView ivBack,
      @NonNull CustomImageView ivLogo) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalNavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalNavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the header root rather than the
    // parent.
    View root = inflater.inflate(R.layout.global_nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalNavHeaderMainBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the header view.
    RelativeLayout headerView = (RelativeLayout) rootView;

    int id;
    // Only the two image views are looked up. headerView needs no lookup and cannot be missing.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      CustomImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Casting the same root twice means a root that is not a RelativeLayout has already failed
      // at the earlier cast.
      return new GlobalNavHeaderMainBinding((RelativeLayout) rootView, headerView, ivBack, ivLogo);
    }
    // When ivBack is absent, ivLogo is never looked up, and the message reports only ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
