/*
 * Wraps the multi-bank discount dialog layout and exposes its close control, okay control and
 * label, title and subtitle as typed fields. The inflate overloads build the view tree and pass it
 * to bind, which may also be used on a root inflated elsewhere. bind checks each child by id in
 * sequence and constructs the binding only after all of them are found.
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
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class DialogMultiBankDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivCloseDialog;

  @NonNull
  public final LinearLayout llMbd;

  @NonNull
  public final RelativeLayout rlOkay;

  @NonNull
  public final LatoBoldTextView tvOkay;

  @NonNull
  public final LatoRegularTextView tvSubtitleMsg;

  @NonNull
  public final LatoBoldTextView tvTitleMsg;

  /**
   * Private, so instances come only from bind, after its null checks; llMbd is the same
   * LinearLayout object as rootView.
   */
  private DialogMultiBankDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivCloseDialog, @NonNull LinearLayout llMbd,
      @NonNull RelativeLayout rlOkay, @NonNull LatoBoldTextView tvOkay,
      @NonNull LatoRegularTextView tvSubtitleMsg, @NonNull LatoBoldTextView tvTitleMsg) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llMbd = llMbd;
    this.rlOkay = rlOkay;
    this.tvOkay = tvOkay;
    this.tvSubtitleMsg = tvSubtitleMsg;
    this.tvTitleMsg = tvTitleMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiBankDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachment off, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiBankDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view passed to bind is always the layout's root.
    // Attaching to parent, when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.dialog_multi_bank_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiBankDiscountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivCloseDialog;
      RelativeLayout ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      // The root doubles as llMbd, so it is cast instead of searched for, and a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llMbd = (LinearLayout) rootView;

      id = R.id.rlOkay;
      RelativeLayout rlOkay = ViewBindings.findChildViewById(rootView, id);
      if (rlOkay == null) {
        break missingId;
      }

      id = R.id.tvOkay;
      LatoBoldTextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tvSubtitleMsg;
      LatoRegularTextView tvSubtitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleMsg == null) {
        break missingId;
      }

      id = R.id.tvTitleMsg;
      LatoBoldTextView tvTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      return new DialogMultiBankDiscountBinding((LinearLayout) rootView, ivCloseDialog, llMbd,
          rlOkay, tvOkay, tvSubtitleMsg, tvTitleMsg);
    }
    // The exception names only the first absent id in lookup order; any later missing views go
    // unreported until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
