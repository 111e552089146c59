/*
 * Binds the include_disablemsg layout, a RelativeLayout root with an icon and two
 * LatoMediumTextView messages. inflate produces the detached tree, attaches it only when asked,
 * and calls bind. bind collects the three children by ID and wraps them together with the root.
 * The root appears twice, through getRoot and as rlDisablePSRMsg.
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
import com.syrizo.global.widgets.LatoMediumTextView;

public final class IncludeDisablemsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDisableMsgDrawable;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout rlDisablePSRMsg;

  @NonNull
  public final LatoMediumTextView tvDisableMsg;

  @NonNull
  public final LatoMediumTextView tvLowPSRMsg;

  private IncludeDisablemsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDisableMsgDrawable, @NonNull RelativeLayout rlDisablePSRMsg,
      @NonNull LatoMediumTextView tvDisableMsg, @NonNull LatoMediumTextView tvLowPSRMsg) {
    this.rootView = rootView;
    this.ivDisableMsgDrawable = ivDisableMsgDrawable;
    this.rlDisablePSRMsg = rlDisablePSRMsg;
    this.tvDisableMsg = tvDisableMsg;
    this.tvLowPSRMsg = tvLowPSRMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDisablemsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDisablemsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching follows attachToParent below.
    View root = inflater.inflate(R.layout.include_disablemsg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDisablemsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ivDisableMsgDrawable;
      ImageView ivDisableMsgDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableMsgDrawable == null) {
        break missingId;
      }

      // The cast sits between lookups but does not change id, so a miss in the next lookup still
      // reports the right ID. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlDisablePSRMsg = (RelativeLayout) rootView;

      id = R.id.tvDisableMsg;
      LatoMediumTextView tvDisableMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableMsg == null) {
        break missingId;
      }

      id = R.id.tvLowPSRMsg;
      LatoMediumTextView tvLowPSRMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPSRMsg == null) {
        break missingId;
      }

      return new IncludeDisablemsgBinding((RelativeLayout) rootView, ivDisableMsgDrawable,
          rlDisablePSRMsg, tvDisableMsg, tvLowPSRMsg);
    }
    // Example: if tvDisableMsg exists but tvLowPSRMsg does not, id is R.id.tvLowPSRMsg and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
