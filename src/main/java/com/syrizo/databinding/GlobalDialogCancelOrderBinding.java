/*
 * Inflates the cancel-order dialog layout and keeps typed references to its eight child views and
 * its LinearLayout root. Both inflate overloads end in bind. bind is the only caller of the
 * private constructor, so every instance has all fields set to views that were actually found.
 * Callers read the public final fields directly once they have an instance, and nothing reassigns
 * them afterwards.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.util.OuterRecyclerView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.SansProRegularEditText;

public final class GlobalDialogCancelOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LatoBoldTextView OrderCancelSubTitle;

  @NonNull
  public final SansProRegularEditText etReasonHere;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final OuterRecyclerView rvCancellationList;

  @NonNull
  public final LatoBoldTextView tvCancelOrder;

  @NonNull
  public final LatoBoldTextView tvDoNotCancel;

  @NonNull
  public final LatoBoldTextView tvOrderCancelTitle;

  @NonNull
  public final LatoRegularTextView txtOrderCancelDescription;

  /**
   * Reached only from bind after every lookup returned non-null, so none of these arguments is
   * null in practice.
   */
  private GlobalDialogCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LatoBoldTextView OrderCancelSubTitle, @NonNull SansProRegularEditText etReasonHere,
      @NonNull ImageView ivCloseDialog, @NonNull OuterRecyclerView rvCancellationList,
      @NonNull LatoBoldTextView tvCancelOrder, @NonNull LatoBoldTextView tvDoNotCancel,
      @NonNull LatoBoldTextView tvOrderCancelTitle,
      @NonNull LatoRegularTextView txtOrderCancelDescription) {
    this.rootView = rootView;
    this.OrderCancelSubTitle = OrderCancelSubTitle;
    this.etReasonHere = etReasonHere;
    this.ivCloseDialog = ivCloseDialog;
    this.rvCancellationList = rvCancellationList;
    this.tvCancelOrder = tvCancelOrder;
    this.tvDoNotCancel = tvDoNotCancel;
    this.tvOrderCancelTitle = tvOrderCancelTitle;
    this.txtOrderCancelDescription = txtOrderCancelDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to LayoutInflater is always false, so it returns the layout's own root and
    // not the parent, which bind needs. When given, the parent only supplies layout params.
    View root = inflater.inflate(R.layout.global_dialog_cancel_order, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails here, so
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent.
   */
  @NonNull
  public static GlobalDialogCancelOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and drops to the error path, with id still holding the view that
    // was not found.
    missingId: {
      id = R.id.OrderCancelSubTitle;
      LatoBoldTextView OrderCancelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (OrderCancelSubTitle == null) {
        break missingId;
      }

      id = R.id.etReasonHere;
      SansProRegularEditText etReasonHere = ViewBindings.findChildViewById(rootView, id);
      if (etReasonHere == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rvCancellationList;
      OuterRecyclerView rvCancellationList = ViewBindings.findChildViewById(rootView, id);
      if (rvCancellationList == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      LatoBoldTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvDoNotCancel;
      LatoBoldTextView tvDoNotCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderCancelTitle;
      LatoBoldTextView tvOrderCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelTitle == null) {
        break missingId;
      }

      id = R.id.txtOrderCancelDescription;
      LatoRegularTextView txtOrderCancelDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCancelDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException.
      return new GlobalDialogCancelOrderBinding((LinearLayout) rootView, OrderCancelSubTitle,
          etReasonHere, ivCloseDialog, rvCancellationList, tvCancelOrder, tvDoNotCancel,
          tvOrderCancelTitle, txtOrderCancelDescription);
    }
    // Example: if OrderCancelSubTitle is found but etReasonHere is not, the second check breaks
    // out with id equal to R.id.etReasonHere. The message then ends with that resource's full name
    // in package:id/etReasonHere form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
