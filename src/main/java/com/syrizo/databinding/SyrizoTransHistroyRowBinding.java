/*
 * Binds R.layout.syrizo_trans_histroy_row, a CardView row of SansProMediumTextView cells: lblCash
 * and lblCashPlus, tvCash and tvCashPlus, and tvDate, tvReason and tvType. inflate builds the row,
 * letting a given parent supply layout params, and leaves it detached unless asked otherwise. bind
 * then checks seven ids in order. The card root is exposed twice, as the private rootView behind
 * getRoot and as the public cardView, so both refer to one object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.SansProMediumTextView;

/**
 * Binds R.layout.syrizo_trans_histroy_row, whose root must be a CardView. Every field is non-null
 * after a successful bind.
 */
public final class SyrizoTransHistroyRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SansProMediumTextView lblCash;

  @NonNull
  public final SansProMediumTextView lblCashPlus;

  @NonNull
  public final SansProMediumTextView tvCash;

  @NonNull
  public final SansProMediumTextView tvCashPlus;

  @NonNull
  public final SansProMediumTextView tvDate;

  @NonNull
  public final SansProMediumTextView tvReason;

  @NonNull
  public final SansProMediumTextView tvType;

  /**
   * Private. The nine arguments are assigned one to one, so their order must stay in step with the
   * call at the end of bind.
   */
  private SyrizoTransHistroyRowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull SansProMediumTextView lblCash, @NonNull SansProMediumTextView lblCashPlus,
      @NonNull SansProMediumTextView tvCash, @NonNull SansProMediumTextView tvCashPlus,
      @NonNull SansProMediumTextView tvDate, @NonNull SansProMediumTextView tvReason,
      @NonNull SansProMediumTextView tvType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lblCash = lblCash;
    this.lblCashPlus = lblCashPlus;
    this.tvCash = tvCash;
    this.tvCashPlus = tvCashPlus;
    this.tvDate = tvDate;
    this.tvReason = tvReason;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SyrizoTransHistroyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyrizoTransHistroyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the parent size the card through its layout
    // params without adding it. Passing true adds it at once through addView, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.syrizo_trans_histroy_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyrizoTransHistroyRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root that is not a CardView throws
      // ClassCastException before any lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.lblCash;
      // The generic lookup casts the view to SansProMediumTextView, so a view with this id but of
      // another class fails with ClassCastException, not the missing-view error.
      SansProMediumTextView lblCash = ViewBindings.findChildViewById(rootView, id);
      if (lblCash == null) {
        break missingId;
      }

      id = R.id.lblCashPlus;
      SansProMediumTextView lblCashPlus = ViewBindings.findChildViewById(rootView, id);
      if (lblCashPlus == null) {
        break missingId;
      }

      id = R.id.tvCash;
      SansProMediumTextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCashPlus;
      SansProMediumTextView tvCashPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPlus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      SansProMediumTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReason;
      SansProMediumTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvType;
      SansProMediumTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seven ids have resolved; rootView and cardView receive the same
      // object.
      return new SyrizoTransHistroyRowBinding((CardView) rootView, cardView, lblCash, lblCashPlus,
          tvCash, tvCashPlus, tvDate, tvReason, tvType);
    }
    // For example, a row without tvReason stops at that check with id equal to R.id.tvReason, so
    // the message names tvReason even if tvType is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
