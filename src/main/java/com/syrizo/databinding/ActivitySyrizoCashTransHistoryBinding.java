/*
 * Wraps the activity_syrizo_cash_trans_history layout. inflate loads the layout detached and
 * optionally attaches it. bind resolves an app bar, a RecyclerView and a text view by id, reuses
 * the root as coordinatorLayout, and builds the holder. If any lookup fails, bind throws a
 * NullPointerException naming that view's id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.SansProRegularTextView;

/**
 * Binds activity_syrizo_cash_trans_history. The coordinatorLayout field and the root are the same
 * view, so both always refer to one object.
 */
public final class ActivitySyrizoCashTransHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView rvTransactionHistory;

  /**
   * Required alongside the list: bind fails if either one is absent, so both are present in every
   * built holder.
   */
  @NonNull
  public final SansProRegularTextView tvEmpty;

  private ActivitySyrizoCashTransHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView rvTransactionHistory, @NonNull SansProRegularTextView tvEmpty) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.rvTransactionHistory = rvTransactionHistory;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyrizoCashTransHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyrizoCashTransHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the inflate result; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_syrizo_cash_trans_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyrizoCashTransHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is appBarLayout, rvTransactionHistory, tvEmpty; with the list and the
      // text view both missing, the message names rvTransactionHistory.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Not an id lookup: casting the root can throw ClassCastException instead of the
      // missing-view exception, and only after appBarLayout was found.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.rvTransactionHistory;
      RecyclerView rvTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionHistory == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      SansProRegularTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivitySyrizoCashTransHistoryBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, rvTransactionHistory, tvEmpty);
    }
    // id keeps the value of the failing lookup, so the resource name and the message match the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
