/*
 * Binds a layout with a cancel image and a WebView under a LinearLayout root. inflate produces the
 * view tree and calls bind; bind finds both children, throws with the missing id's name if either
 * is absent, and otherwise builds the instance through the private constructor.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class DefaultYoutubePlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelVideoDialog;

  @NonNull
  public final WebView webview;

  private DefaultYoutubePlayerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelVideoDialog, @NonNull WebView webview) {
    this.rootView = rootView;
    this.cancelVideoDialog = cancelVideoDialog;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultYoutubePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultYoutubePlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the layout root itself because attachToRoot is false; parent, if given,
    // only supplies layout parameters unless attachToParent asks for addView, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.default_youtube_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultYoutubePlayerLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancelVideoDialog;
      ImageView cancelVideoDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelVideoDialog == null) {
        break missingId;
      }

      // This is reached only after cancelVideoDialog was found, so if both views are missing, the
      // exception names cancelVideoDialog.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new DefaultYoutubePlayerLayoutBinding((LinearLayout) rootView, cancelVideoDialog,
          webview);
    }
    // The message joins the fixed prefix with the resource name from getResourceName, for example
    // package:id/webview when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
