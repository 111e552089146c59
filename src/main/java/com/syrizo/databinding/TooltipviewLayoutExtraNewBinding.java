/*
 * Binds the tooltipview_layout_extra_new tree. It uses the same two IDs as the tooltip_layout
 * binding, tooltip_nav_up and tvToolTipText, but types the text as a plain TextView, so any
 * TextView subclass in the layout fits. inflate builds the tree and hands it to bind, which checks
 * the IDs in that order and throws NullPointerException naming the first one absent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class TooltipviewLayoutExtraNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tooltipNavUp;

  /**
   * Declared as plain TextView, so font-specific methods of a subclass need a cast by the caller.
   */
  @NonNull
  public final TextView tvToolTipText;

  private TooltipviewLayoutExtraNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tooltipNavUp, @NonNull TextView tvToolTipText) {
    this.rootView = rootView;
    this.tooltipNavUp = tooltipNavUp;
    this.tvToolTipText = tvToolTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipviewLayoutExtraNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipviewLayoutExtraNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned root as the inflated view; a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.tooltipview_layout_extra_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipviewLayoutExtraNewBinding bind(@NonNull View rootView) {
    // Records the ID under lookup; if both views are missing the message names tooltip_nav_up,
    // since it is checked first.
    int id;
    missingId: {
      id = R.id.tooltip_nav_up;
      ImageView tooltipNavUp = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNavUp == null) {
        break missingId;
      }

      id = R.id.tvToolTipText;
      TextView tvToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException
      // after both lookups succeeded.
      return new TooltipviewLayoutExtraNewBinding((LinearLayout) rootView, tooltipNavUp,
          tvToolTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
