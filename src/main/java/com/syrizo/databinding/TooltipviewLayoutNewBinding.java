/*
 * Binds the tooltipview_layout_new tree, exposing a RecyclerView, an ImageView and two TextViews
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind checks rvDetails,
 * tooltip_nav_up, tvTitle and tvToolTipText in that order and constructs the object only when all
 * four are found; otherwise it throws NullPointerException with the first missing ID's resource
 * name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class TooltipviewLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only looked up here; no adapter is set in this class, so the caller supplies it before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final ImageView tooltipNavUp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolTipText;

  private TooltipviewLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDetails, @NonNull ImageView tooltipNavUp, @NonNull TextView tvTitle,
      @NonNull TextView tvToolTipText) {
    this.rootView = rootView;
    this.rvDetails = rvDetails;
    this.tooltipNavUp = tooltipNavUp;
    this.tvTitle = tvTitle;
    this.tvToolTipText = tvToolTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipviewLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipviewLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the binding stays rooted at the inflated view while a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.tooltipview_layout_new, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipviewLayoutNewBinding bind(@NonNull View rootView) {
    // Set before each lookup; for a tree with tvTitle and tvToolTipText present but rvDetails
    // absent, the break leaves this at R.id.rvDetails and the message names it.
    int id;
    missingId: {
      id = R.id.rvDetails;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.tooltip_nav_up;
      ImageView tooltipNavUp = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNavUp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolTipText;
      TextView tvToolTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new TooltipviewLayoutNewBinding((LinearLayout) rootView, rvDetails, tooltipNavUp,
          tvTitle, tvToolTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
