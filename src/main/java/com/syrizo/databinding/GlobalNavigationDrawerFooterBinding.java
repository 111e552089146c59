/*
 * Inflates the navigation drawer footer layout and holds the three text views it contains under a
 * LinearLayout root. The inflate overloads delegate to bind. bind verifies each child in turn and
 * only then builds the instance, so a failed lookup yields an exception rather than a partial
 * binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProRegularTextView;

public final class GlobalNavigationDrawerFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SansProRegularTextView tvAppVersion;

  @NonNull
  public final SansProRegularTextView tvPrivacyPolicy;

  @NonNull
  public final SansProRegularTextView tvTermsAndConditions;

  /**
   * Private, so the public static methods are the only way to obtain an instance.
   */
  private GlobalNavigationDrawerFooterBinding(@NonNull LinearLayout rootView,
      @NonNull SansProRegularTextView tvAppVersion, @NonNull SansProRegularTextView tvPrivacyPolicy,
      @NonNull SansProRegularTextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.tvAppVersion = tvAppVersion;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalNavigationDrawerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalNavigationDrawerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the result is the footer's own root. The parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.global_navigation_drawer_footer, parent, false);
    // Attaching is manual and requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalNavigationDrawerFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in order: app version, privacy policy, then terms. The first missing one decides
    // the value id holds at the break.
    missingId: {
      id = R.id.tvAppVersion;
      SansProRegularTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      SansProRegularTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      SansProRegularTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // raised.
      return new GlobalNavigationDrawerFooterBinding((LinearLayout) rootView, tvAppVersion,
          tvPrivacyPolicy, tvTermsAndConditions);
    }
    // Example: if tvPrivacyPolicy is absent, id equals R.id.tvPrivacyPolicy and the message names
    // that entry, and tvTermsAndConditions is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
