/*
 * Binds the alert_popup_sampling layout: two RelativeLayouts, ivCloseDialog and rl, a RecyclerView
 * rvTandC and a LatoBoldTextView tvTitleMsg, all under a LinearLayout root. The inflate overloads
 * build the tree, and bind checks the four IDs in declaration order. It returns an immutable
 * holder, or throws with the name of the first ID it could not find.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class AlertPopupSamplingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivCloseDialog;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvTandC;

  @NonNull
  public final LatoBoldTextView tvTitleMsg;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private AlertPopupSamplingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivCloseDialog, @NonNull RelativeLayout rl,
      @NonNull RecyclerView rvTandC, @NonNull LatoBoldTextView tvTitleMsg) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rl = rl;
    this.rvTandC = rvTandC;
    this.tvTitleMsg = tvTitleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertPopupSamplingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertPopupSamplingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only to build the root's layout params; attaching is a separate step
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_popup_sampling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertPopupSamplingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCloseDialog;
      // Assigning the result to a RelativeLayout throws ClassCastException if the view under this
      // ID is of another class.
      RelativeLayout ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rvTandC;
      RecyclerView rvTandC = ViewBindings.findChildViewById(rootView, id);
      if (rvTandC == null) {
        break missingId;
      }

      id = R.id.tvTitleMsg;
      LatoBoldTextView tvTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AlertPopupSamplingBinding((LinearLayout) rootView, ivCloseDialog, rl, rvTandC,
          tvTitleMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
