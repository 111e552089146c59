/*
 * Inflates the notification layout and keeps references to its icon, cancel text and message text
 * under a RelativeLayout root. Both inflate overloads pass the inflated root to bind. bind looks
 * up each child and throws on the first missing one, so a constructed binding always has every
 * field filled.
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
import com.syrizo.global.widgets.SansProMediumTextView;

public final class GlobalNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final SansProMediumTextView tvCancel;

  @NonNull
  public final SansProMediumTextView tvMessage;

  /**
   * Invoked only by bind once all three children have been found.
   */
  private GlobalNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNotify,
      @NonNull SansProMediumTextView tvCancel, @NonNull SansProMediumTextView tvMessage) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater so the returned view is this layout's root. The caller's
    // attach flag is honoured separately below.
    View root = inflater.inflate(R.layout.global_notification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run icon, cancel, then message. A break leaves id at the failing one.
    missingId: {
      id = R.id.ivNotify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      SansProMediumTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      SansProMediumTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, otherwise the cast throws ClassCastException.
      return new GlobalNotificationBinding((RelativeLayout) rootView, ivNotify, tvCancel,
          tvMessage);
    }
    // Example: a layout with ivNotify and tvCancel but no tvMessage fails on the third check, and
    // the message names tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
