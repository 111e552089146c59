/*
 * Binds the cancel-auto-renew dialog layout, whose LinearLayout root holds eight views: four bold
 * text views, a regular text view, an input field, a RelativeLayout used as a close target and a
 * list. inflate builds R.layout.global_dialog_cancel_auto_renew and passes the root to bind. bind
 * fills every public field and returns a binding only when all eight are found, and otherwise
 * throws naming the first absent view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.util.OuterRecyclerView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextInputEditText;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class GlobalDialogCancelAutoRenewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LatoBoldTextView CancelARSubTitle;

  @NonNull
  public final LatoRegularTextInputEditText etOtherReason;

  /**
   * Held as a RelativeLayout, so callers get layout container methods on this view rather than
   * image methods.
   */
  @NonNull
  public final RelativeLayout ivCloseDialog;

  /**
   * The list is held as OuterRecyclerView; findChildViewById matches only by id, and assigning its
   * result to this type fails with ClassCastException if the view with that id is of another
   * class.
   */
  @NonNull
  public final OuterRecyclerView rvCancellationList;

  @NonNull
  public final LatoBoldTextView tvCancelAR;

  @NonNull
  public final LatoBoldTextView tvCancelARTitle;

  @NonNull
  public final LatoBoldTextView tvDoNotCancel;

  @NonNull
  public final LatoRegularTextView txtCancelARDescription;

  private GlobalDialogCancelAutoRenewBinding(@NonNull LinearLayout rootView,
      @NonNull LatoBoldTextView CancelARSubTitle,
      @NonNull LatoRegularTextInputEditText etOtherReason, @NonNull RelativeLayout ivCloseDialog,
      @NonNull OuterRecyclerView rvCancellationList, @NonNull LatoBoldTextView tvCancelAR,
      @NonNull LatoBoldTextView tvCancelARTitle, @NonNull LatoBoldTextView tvDoNotCancel,
      @NonNull LatoRegularTextView txtCancelARDescription) {
    this.rootView = rootView;
    this.CancelARSubTitle = CancelARSubTitle;
    this.etOtherReason = etOtherReason;
    this.ivCloseDialog = ivCloseDialog;
    this.rvCancellationList = rvCancellationList;
    this.tvCancelAR = tvCancelAR;
    this.tvCancelARTitle = tvCancelARTitle;
    this.tvDoNotCancel = tvDoNotCancel;
    this.txtCancelARDescription = txtCancelARDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalDialogCancelAutoRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() to its own
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogCancelAutoRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the dialog root itself rather than parent;
    // parent only supplies layout params, and addView below attaches when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.global_dialog_cancel_auto_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDialogCancelAutoRenewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Eight lookups run in field order, each setting id before searching. If rvCancellationList is
    // absent, the three views before it have already been found, the four after it are never
    // searched, and the exception names rvCancellationList.
    missingId: {
      id = R.id.CancelARSubTitle;
      LatoBoldTextView CancelARSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (CancelARSubTitle == null) {
        break missingId;
      }

      id = R.id.etOtherReason;
      LatoRegularTextInputEditText etOtherReason = ViewBindings.findChildViewById(rootView, id);
      if (etOtherReason == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      RelativeLayout ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rvCancellationList;
      OuterRecyclerView rvCancellationList = ViewBindings.findChildViewById(rootView, id);
      if (rvCancellationList == null) {
        break missingId;
      }

      id = R.id.tvCancelAR;
      LatoBoldTextView tvCancelAR = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAR == null) {
        break missingId;
      }

      id = R.id.tvCancelARTitle;
      LatoBoldTextView tvCancelARTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelARTitle == null) {
        break missingId;
      }

      id = R.id.tvDoNotCancel;
      LatoBoldTextView tvDoNotCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotCancel == null) {
        break missingId;
      }

      id = R.id.txtCancelARDescription;
      LatoRegularTextView txtCancelARDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelARDescription == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeed; the root cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new GlobalDialogCancelAutoRenewBinding((LinearLayout) rootView, CancelARSubTitle,
          etOtherReason, ivCloseDialog, rvCancellationList, tvCancelAR, tvCancelARTitle,
          tvDoNotCancel, txtCancelARDescription);
    }
    // Reached only through a break, with id holding the first view that was not found;
    // getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
