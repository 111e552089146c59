/*
 * Wraps the clear-notification dialog layout and exposes its close control, title, subtitle and
 * the two text actions as typed fields. Both inflate overloads end in bind, and bind can also be
 * called directly on a root that is already inflated. bind looks up each child by id in a fixed
 * order and builds the object only when all of them are found.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class DialogClearNotificationCentreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivCloseDialog;

  @NonNull
  public final LinearLayout llMbd;

  @NonNull
  public final LatoBoldTextView tvClearAll;

  @NonNull
  public final LatoBoldTextView tvDontClear;

  @NonNull
  public final LatoRegularTextView tvSubtitleMsg;

  @NonNull
  public final LatoBoldTextView tvTitleMsg;

  /**
   * Private, so each instance comes through bind, which has already checked every view; rootView
   * and llMbd hold the same LinearLayout object.
   */
  private DialogClearNotificationCentreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivCloseDialog, @NonNull LinearLayout llMbd,
      @NonNull LatoBoldTextView tvClearAll, @NonNull LatoBoldTextView tvDontClear,
      @NonNull LatoRegularTextView tvSubtitleMsg, @NonNull LatoBoldTextView tvTitleMsg) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llMbd = llMbd;
    this.tvClearAll = tvClearAll;
    this.tvDontClear = tvDontClear;
    this.tvSubtitleMsg = tvSubtitleMsg;
    this.tvTitleMsg = tvTitleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearNotificationCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearNotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always with attachment
    // off. addView below attaches the root instead, so the view handed to bind is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_clear_notification_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearNotificationCentreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivCloseDialog;
      RelativeLayout ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // llMbd is not looked up, because it is the root itself. A root of any other type throws
      // ClassCastException here.
      LinearLayout llMbd = (LinearLayout) rootView;

      id = R.id.tvClearAll;
      LatoBoldTextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvDontClear;
      LatoBoldTextView tvDontClear = ViewBindings.findChildViewById(rootView, id);
      if (tvDontClear == null) {
        break missingId;
      }

      id = R.id.tvSubtitleMsg;
      LatoRegularTextView tvSubtitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleMsg == null) {
        break missingId;
      }

      id = R.id.tvTitleMsg;
      LatoBoldTextView tvTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      return new DialogClearNotificationCentreBinding((LinearLayout) rootView, ivCloseDialog,
          llMbd, tvClearAll, tvDontClear, tvSubtitleMsg, tvTitleMsg);
    }
    // id still holds the failed lookup, so only the first missing view in the order above is
    // reported, as a full resource name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
