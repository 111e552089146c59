/*
 * Binds the tooltip_layout_green tree, exposing a nested LinearLayout and a LatoRegularTextView
 * alongside the root. inflate builds the tree and passes it to bind. bind looks up lltooltip and
 * then tvToolTipText and constructs the object only when both exist; otherwise it throws
 * NullPointerException carrying the first missing ID's resource name.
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
import com.syrizo.global.widgets.LatoRegularTextView;

public final class TooltipLayoutGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found beneath the root by R.id.lltooltip, so it is a separate view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lltooltip;

  /**
   * Uses the same tvToolTipText ID as the other tooltip bindings, but here the view must be a
   * LatoRegularTextView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LatoRegularTextView tvToolTipText;

  private TooltipLayoutGreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lltooltip,
      @NonNull LatoRegularTextView tvToolTipText) {
    this.rootView = rootView;
    this.lltooltip = lltooltip;
    this.tvToolTipText = tvToolTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the binding stays rooted at the inflated view; attachToParent set to true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.tooltip_layout_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutGreenBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when both views are absent the error names lltooltip, which is
    // checked first.
    int id;
    missingId: {
      id = R.id.lltooltip;
      LinearLayout lltooltip = ViewBindings.findChildViewById(rootView, id);
      if (lltooltip == null) {
        break missingId;
      }

      id = R.id.tvToolTipText;
      LatoRegularTextView tvToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TooltipLayoutGreenBinding((LinearLayout) rootView, lltooltip, tvToolTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
