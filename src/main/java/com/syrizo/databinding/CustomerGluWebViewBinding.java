/*
 * Binds a screen layout holding an app bar, a close button, a toolbar and a WebView to a typed
 * object with a CoordinatorLayout root. inflate creates the views and delegates to bind. bind
 * resolves the four children in order and throws, naming the first absent id, before any instance
 * exists, so callers can use the fields without null checks.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;

public final class CustomerGluWebViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvCG;

  private CustomerGluWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button closeButton, @NonNull Toolbar toolbar,
      @NonNull WebView wvCG) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.wvCG = wvCG;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerGluWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the returned view is the layout root itself. Attaching then
   * happens through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static CustomerGluWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_glu_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerGluWebViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Resource ids app_bar and close_button are stored in the fields appBar and closeButton, so
      // an error message shows the underscored resource name.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wvCG;
      WebView wvCG = ViewBindings.findChildViewById(rootView, id);
      if (wvCG == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a different root type in the layout throws
      // ClassCastException here.
      return new CustomerGluWebViewBinding((CoordinatorLayout) rootView, appBar, closeButton,
          toolbar, wvCG);
    }
    // id holds the id whose lookup returned null. For example, if wvCG is absent, the message ends
    // in package:id/wvCG.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
