/*
 * Binds the views of the payment_upi_sheet layout to typed public fields, so callers reach the
 * close icon, the UPI list and the titles without their own lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind can also be called on an already inflated
 * view: it looks up each required child by ID, casts the root to RelativeLayout and builds the
 * holder. A missing child stops binding with a NullPointerException that names the absent ID, so a
 * returned holder never has a null field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class PaymentUpiSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomImageView ivUPIApp;

  @NonNull
  public final RelativeLayout rlNoUPIApp;

  @NonNull
  public final RecyclerView rvUPI;

  @NonNull
  public final LatoBoldTextView tvTitle;

  @NonNull
  public final LatoBoldTextView tvTitleSub;

  @NonNull
  public final LatoBoldTextView tvUPIApp;

  /**
   * Same RelativeLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout upiBottomSheet;

  private PaymentUpiSheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull CustomImageView ivUPIApp, @NonNull RelativeLayout rlNoUPIApp,
      @NonNull RecyclerView rvUPI, @NonNull LatoBoldTextView tvTitle,
      @NonNull LatoBoldTextView tvTitleSub, @NonNull LatoBoldTextView tvUPIApp,
      @NonNull RelativeLayout upiBottomSheet) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivUPIApp = ivUPIApp;
    this.rlNoUPIApp = rlNoUPIApp;
    this.rvUPI = rvUPI;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.tvUPIApp = tvUPIApp;
    this.upiBottomSheet = upiBottomSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentUpiSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentUpiSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_upi_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentUpiSheetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the ID that failed. If
    // several views are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUPIApp;
      CustomImageView ivUPIApp = ViewBindings.findChildViewById(rootView, id);
      if (ivUPIApp == null) {
        break missingId;
      }

      id = R.id.rlNoUPIApp;
      RelativeLayout rlNoUPIApp = ViewBindings.findChildViewById(rootView, id);
      if (rlNoUPIApp == null) {
        break missingId;
      }

      id = R.id.rvUPI;
      RecyclerView rvUPI = ViewBindings.findChildViewById(rootView, id);
      if (rvUPI == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LatoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSub;
      LatoBoldTextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.tvUPIApp;
      LatoBoldTextView tvUPIApp = ViewBindings.findChildViewById(rootView, id);
      if (tvUPIApp == null) {
        break missingId;
      }

      // There is no lookup for the sheet: it is the root itself, and a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout upiBottomSheet = (RelativeLayout) rootView;

      return new PaymentUpiSheetBinding((RelativeLayout) rootView, ivClose, ivUPIApp, rlNoUPIApp,
          rvUPI, tvTitle, tvTitleSub, tvUPIApp, upiBottomSheet);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, the
    // message ends in id/rvUPI when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
