/*
 * Gives typed access to the views of the payment_breakdown_item layout: inflate builds the view
 * tree from that resource and hands its root to bind, which looks up each required child by ID and
 * packs them into one immutable object. The root must be a ConstraintLayout, returned by getRoot,
 * and every public field refers to a view inside that same tree. If any required child is absent,
 * bind throws instead of returning, so a binding that exists always has all fifteen child views
 * set.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class PaymentBreakdownItemBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot, which returns it already typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llPaymentBreakdown;

  @NonNull
  public final RelativeLayout rlPaymentBreakdownTotal;

  @NonNull
  public final RelativeLayout rlPaymentBreakdownTotalEG;

  /**
   * Found under the ID rl_total_saving, not a camel-case ID, so renaming that ID in the layout
   * must be matched in bind.
   */
  @NonNull
  public final RelativeLayout rlTotalSaving;

  @NonNull
  public final View spV1;

  @NonNull
  public final View spV1EG;

  @NonNull
  public final LatoRegularTextView tvPayBreakAttribute;

  @NonNull
  public final LatoBoldTextView tvPayBreakAttributeTotal;

  @NonNull
  public final LatoBoldTextView tvPayBreakAttributeTotalEG;

  @NonNull
  public final LatoRegularTextView tvPayBreakValue;

  /**
   * Unlike tvPayBreakValueTotalEG this is a BoldCustomTextView; the layout must declare that type
   * for this ID, or the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BoldCustomTextView tvPayBreakValueTotal;

  @NonNull
  public final LatoBoldTextView tvPayBreakValueTotalEG;

  @NonNull
  public final LatoRegularTextView tvPayInfo;

  @NonNull
  public final TextView tvSaveText;

  @NonNull
  public final TextView tvSavingAmount;

  /**
   * Only bind calls this, and only after every argument was found non-null; arguments are
   * positional, so swapping two of the same type, such as the three RelativeLayouts, would still
   * compile but wire the wrong views.
   */
  private PaymentBreakdownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llPaymentBreakdown, @NonNull RelativeLayout rlPaymentBreakdownTotal,
      @NonNull RelativeLayout rlPaymentBreakdownTotalEG, @NonNull RelativeLayout rlTotalSaving,
      @NonNull View spV1, @NonNull View spV1EG, @NonNull LatoRegularTextView tvPayBreakAttribute,
      @NonNull LatoBoldTextView tvPayBreakAttributeTotal,
      @NonNull LatoBoldTextView tvPayBreakAttributeTotalEG,
      @NonNull LatoRegularTextView tvPayBreakValue,
      @NonNull BoldCustomTextView tvPayBreakValueTotal,
      @NonNull LatoBoldTextView tvPayBreakValueTotalEG,
      @NonNull LatoRegularTextView tvPayInfo, @NonNull TextView tvSaveText,
      @NonNull TextView tvSavingAmount) {
    this.rootView = rootView;
    this.llPaymentBreakdown = llPaymentBreakdown;
    this.rlPaymentBreakdownTotal = rlPaymentBreakdownTotal;
    this.rlPaymentBreakdownTotalEG = rlPaymentBreakdownTotalEG;
    this.rlTotalSaving = rlTotalSaving;
    this.spV1 = spV1;
    this.spV1EG = spV1EG;
    this.tvPayBreakAttribute = tvPayBreakAttribute;
    this.tvPayBreakAttributeTotal = tvPayBreakAttributeTotal;
    this.tvPayBreakAttributeTotalEG = tvPayBreakAttributeTotalEG;
    this.tvPayBreakValue = tvPayBreakValue;
    this.tvPayBreakValueTotal = tvPayBreakValueTotal;
    this.tvPayBreakValueTotalEG = tvPayBreakValueTotalEG;
    this.tvPayInfo = tvPayInfo;
    this.tvSaveText = tvSaveText;
    this.tvSavingAmount = tvSavingAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and the
   * caller attaches the root itself.
   */
  @NonNull
  public static PaymentBreakdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentBreakdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns the
    // parent rather than the new root, and bind needs the root; a given parent still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.payment_breakdown_item, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentBreakdownItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried;
    // the return is reached only when all fifteen lookups succeed, so the code after the block
    // runs solely for a missing view.
    missingId: {
      id = R.id.llPaymentBreakdown;
      LinearLayout llPaymentBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentBreakdown == null) {
        break missingId;
      }

      id = R.id.rlPaymentBreakdownTotal;
      RelativeLayout rlPaymentBreakdownTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentBreakdownTotal == null) {
        break missingId;
      }

      id = R.id.rlPaymentBreakdownTotalEG;
      RelativeLayout rlPaymentBreakdownTotalEG = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentBreakdownTotalEG == null) {
        break missingId;
      }

      id = R.id.rl_total_saving;
      RelativeLayout rlTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalSaving == null) {
        break missingId;
      }

      id = R.id.spV1;
      View spV1 = ViewBindings.findChildViewById(rootView, id);
      if (spV1 == null) {
        break missingId;
      }

      id = R.id.spV1EG;
      View spV1EG = ViewBindings.findChildViewById(rootView, id);
      if (spV1EG == null) {
        break missingId;
      }

      id = R.id.tvPayBreakAttribute;
      LatoRegularTextView tvPayBreakAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakAttribute == null) {
        break missingId;
      }

      id = R.id.tvPayBreakAttributeTotal;
      LatoBoldTextView tvPayBreakAttributeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakAttributeTotal == null) {
        break missingId;
      }

      id = R.id.tvPayBreakAttributeTotalEG;
      LatoBoldTextView tvPayBreakAttributeTotalEG = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakAttributeTotalEG == null) {
        break missingId;
      }

      id = R.id.tvPayBreakValue;
      LatoRegularTextView tvPayBreakValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakValue == null) {
        break missingId;
      }

      id = R.id.tvPayBreakValueTotal;
      BoldCustomTextView tvPayBreakValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakValueTotal == null) {
        break missingId;
      }

      id = R.id.tvPayBreakValueTotalEG;
      LatoBoldTextView tvPayBreakValueTotalEG = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBreakValueTotalEG == null) {
        break missingId;
      }

      id = R.id.tvPayInfo;
      LatoRegularTextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      // These two IDs, tv_save_text and tv_saving_amount, also use underscore names, so their
      // fields do not match the IDs word for word.
      id = R.id.tv_save_text;
      TextView tvSaveText = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveText == null) {
        break missingId;
      }

      id = R.id.tv_saving_amount;
      TextView tvSavingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of another layout.
      return new PaymentBreakdownItemBinding((ConstraintLayout) rootView, llPaymentBreakdown,
          rlPaymentBreakdownTotal, rlPaymentBreakdownTotalEG, rlTotalSaving, spV1, spV1EG,
          tvPayBreakAttribute, tvPayBreakAttributeTotal, tvPayBreakAttributeTotalEG,
          tvPayBreakValue, tvPayBreakValueTotal, tvPayBreakValueTotalEG, tvPayInfo, tvSaveText,
          tvSavingAmount);
    }
    // getResourceName yields the full package:id/name form, so if rlTotalSaving were absent the
    // message would end in id/rl_total_saving; with several absent, only the first in check order
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
