/*
 * Binds the global_toolbar_layout_notification_centre layout: a Toolbar root with a count label,
 * tvNcCount, and a title label. bind casts the root to Toolbar, then requires tvNcCount and
 * tvToolbarTitle in that order. It reports the first one absent by resource name in a
 * NullPointerException. On success, the toolbar field and getRoot return the same Toolbar.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class GlobalToolbarLayoutNotificationCentreBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoBoldTextView tvNcCount;

  @NonNull
  public final LatoBoldTextView tvToolbarTitle;

  private GlobalToolbarLayoutNotificationCentreBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar, @NonNull LatoBoldTextView tvNcCount,
      @NonNull LatoBoldTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvNcCount = tvNcCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalToolbarLayoutNotificationCentreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalToolbarLayoutNotificationCentreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. addView below does that when requested, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.global_toolbar_layout_notification_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalToolbarLayoutNotificationCentreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast comes before any id is set, and only the lookups that follow assign id, so this
      // step never jumps to the throw. A root that is not a Toolbar throws ClassCastException
      // here.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvNcCount;
      LatoBoldTextView tvNcCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNcCount == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      // This is reached only after tvNcCount was found, so if both labels are absent the message
      // names tvNcCount.
      LatoBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new GlobalToolbarLayoutNotificationCentreBinding((Toolbar) rootView, toolbar, tvNcCount,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
