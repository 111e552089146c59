/*
 * Binds the four LatoBoldTextView children of the alert_message_generic layout (tvCancel, tvMsg,
 * tvOK and tvTitle) to final fields over a RelativeLayout root. inflate builds the tree and can
 * attach it, then hands it to bind. bind checks each id in turn and stops at the first missing one
 * with a NullPointerException naming it. Otherwise it calls the private constructor, so every
 * field of a returned binding is non-null.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class AlertMessageGenericBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LatoBoldTextView tvCancel;

  @NonNull
  public final LatoBoldTextView tvMsg;

  @NonNull
  public final LatoBoldTextView tvOK;

  @NonNull
  public final LatoBoldTextView tvTitle;

  private AlertMessageGenericBinding(@NonNull RelativeLayout rootView,
      @NonNull LatoBoldTextView tvCancel, @NonNull LatoBoldTextView tvMsg,
      @NonNull LatoBoldTextView tvOK, @NonNull LatoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvMsg = tvMsg;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMessageGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMessageGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutParams come from the parent; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.alert_message_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMessageGenericBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks here. For example, if tvMsg and tvTitle were both absent, id
    // would hold R.id.tvMsg and only that name would be reported.
    missingId: {
      id = R.id.tvCancel;
      LatoBoldTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      LatoBoldTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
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

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new AlertMessageGenericBinding((RelativeLayout) rootView, tvCancel, tvMsg, tvOK,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
