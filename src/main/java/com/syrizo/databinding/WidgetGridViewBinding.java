/*
 * Holds typed references to the widget_grid_view layout: a ConstraintLayout root with a
 * RecyclerView, two TextViews and a plain View. inflate creates the tree and calls bind. bind
 * checks the four descendants by id in order and throws a NullPointerException naming the first
 * one absent. No public field refers to the root, so it is reached only through getRoot().
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class WidgetGridViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPadding;

  private WidgetGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridRecyclerView, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewPadding) {
    this.rootView = rootView;
    this.gridRecyclerView = gridRecyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewPadding = viewPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is left detached, and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below. The parent still shapes the root's layout
    // params, and a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGridViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.gridRecyclerView;
      RecyclerView gridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPadding;
      View viewPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewPadding == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed. A wrong root type therefore
      // surfaces as a ClassCastException, not as a missing-view error.
      return new WidgetGridViewBinding((ConstraintLayout) rootView, gridRecyclerView, tvSubTitle,
          tvTitle, viewPadding);
    }
    // id names the lookup that broke out. If viewPadding is absent, the message ends in
    // id/viewPadding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
