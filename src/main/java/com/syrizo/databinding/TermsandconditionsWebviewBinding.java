/*
 * Exposes the layout's WebView and sends every inflate and bind overload through the data binding
 * library. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated variants. Those pass the layout id to inflateInternal or bind, which
 * the library uses to pick the concrete binding class.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrizo.R;

/**
 * Data binding for the termsandconditions_webview layout. The layout declares no variables.
 */
public abstract class TermsandconditionsWebviewBinding extends ViewDataBinding {
  /**
   * The only view exposed; the subclass passes it in from the views it collects.
   */
  @NonNull
  public final WebView wvrewards;

  protected TermsandconditionsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wvrewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvrewards = wvrewards;
  }

  @NonNull
  public static TermsandconditionsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsandconditionsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsandconditionsWebviewBinding>inflateInternal(inflater, R.layout.termsandconditions_webview, root, attachToRoot, component);
  }

  @NonNull
  public static TermsandconditionsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsandconditionsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is attached nowhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<TermsandconditionsWebviewBinding>inflateInternal(inflater, R.layout.termsandconditions_webview, null, false, component);
  }

  public static TermsandconditionsWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsandconditionsWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for this layout id, so view must be
    // the root of an inflated termsandconditions_webview.
    return (TermsandconditionsWebviewBinding)bind(component, view, R.layout.termsandconditions_webview);
  }
}
