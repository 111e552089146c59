/*
 * Collects the views of the alert_remove_card layout into final fields: ivClose, rlView, the title
 * and message views, and the tvCancel and tvOK text views, all rooted in a LinearLayout. inflate
 * builds the view tree, optionally attaching it, and always ends in bind. bind fails fast with a
 * NullPointerException naming the first required ID it cannot find, rather than returning a partly
 * filled object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class AlertRemoveCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final LatoBoldTextView tvCancel;

  @NonNull
  public final LatoRegularTextView tvMsg;

  @NonNull
  public final LatoBoldTextView tvOK;

  @NonNull
  public final LatoBoldTextView tvTitle;

  private AlertRemoveCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlView, @NonNull LatoBoldTextView tvCancel,
      @NonNull LatoRegularTextView tvMsg, @NonNull LatoBoldTextView tvOK,
      @NonNull LatoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlView = rlView;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static AlertRemoveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertRemoveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root takes layout params from parent, and attaching
    // happens only in the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_remove_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertRemoveCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in field order, ivClose through tvTitle, and each stores its ID in id
      // before searching. A break therefore leaves id pointing at exactly the view that was
      // missing.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      LatoBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      LatoRegularTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvOK;
      LatoBoldTextView tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LatoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AlertRemoveCardBinding((LinearLayout) rootView, ivClose, rlView, tvCancel, tvMsg,
          tvOK, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
