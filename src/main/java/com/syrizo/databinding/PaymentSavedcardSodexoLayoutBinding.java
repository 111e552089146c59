/*
 * Binds the payment_savedcard_sodexo_layout views: a RelativeLayout root, two containers, a
 * RecyclerView and a text view. The root is exposed both through getRoot and as rlSavedSodexoCard.
 * Both inflate methods end in bind, which looks up the four children by ID and passes them, with
 * the root, to the private constructor.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class PaymentSavedcardSodexoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the very same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout rlSavedSodexoCard;

  @NonNull
  public final RelativeLayout rlSavedSodexoCardsState;

  @NonNull
  public final RelativeLayout rlView;

  /**
   * Only the view is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSavedSodexoCards;

  @NonNull
  public final LatoRegularTextView tvNotValidPay;

  private PaymentSavedcardSodexoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSavedSodexoCard, @NonNull RelativeLayout rlSavedSodexoCardsState,
      @NonNull RelativeLayout rlView, @NonNull RecyclerView rvSavedSodexoCards,
      @NonNull LatoRegularTextView tvNotValidPay) {
    this.rootView = rootView;
    this.rlSavedSodexoCard = rlSavedSodexoCard;
    this.rlSavedSodexoCardsState = rlSavedSodexoCardsState;
    this.rlView = rlView;
    this.rvSavedSodexoCards = rvSavedSodexoCards;
    this.tvNotValidPay = tvNotValidPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSavedcardSodexoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSavedcardSodexoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params, and addView attaches afterwards. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_savedcard_sodexo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSavedcardSodexoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root needs no lookup, so this step cannot fail by a missing ID. The cast throws
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rlSavedSodexoCard = (RelativeLayout) rootView;

      // From here each ID is stored before its lookup, so a miss leaves id naming the absent view
      // for the exception below.
      id = R.id.rlSavedSodexoCardsState;
      RelativeLayout rlSavedSodexoCardsState = ViewBindings.findChildViewById(rootView, id);
      if (rlSavedSodexoCardsState == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rvSavedSodexoCards;
      RecyclerView rvSavedSodexoCards = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedSodexoCards == null) {
        break missingId;
      }

      id = R.id.tvNotValidPay;
      LatoRegularTextView tvNotValidPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNotValidPay == null) {
        break missingId;
      }

      return new PaymentSavedcardSodexoLayoutBinding((RelativeLayout) rootView, rlSavedSodexoCard,
          rlSavedSodexoCardsState, rlView, rvSavedSodexoCards, tvNotValidPay);
    }
    // Reachable only through a break. For example, a layout lacking rvSavedSodexoCards fails here
    // with that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
