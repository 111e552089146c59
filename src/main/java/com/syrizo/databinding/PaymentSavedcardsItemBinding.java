/*
 * Binds the payment_savedcards_item layout: a RelativeLayout root holding a check box, a CVV edit
 * text, images, a Lottie animation, several containers and text views. It also holds an included
 * layout, wrapped in its own IncludeDisablemsgBinding. The inflate methods inflate the layout and
 * pass its root to bind, while bind alone can wrap a view that already exists. bind finds each
 * child by ID in a fixed order and builds the nested binding as soon as the included view is
 * found. It then hands all eighteen values, with the root, to the private constructor.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularEditText;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.LatoSemiBoldTextView;

public final class PaymentSavedcardsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckCard;

  /**
   * Unlike the other fields this holds a binding, not a view. It is built in bind from the view
   * found under R.id.disableMessageLayout, and that layout's views are reached through it.
   */
  @NonNull
  public final IncludeDisablemsgBinding disableMessageLayout;

  @NonNull
  public final LatoRegularEditText etSavedCCV;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final LinearLayout llCvvLessCallOut;

  @NonNull
  public final LottieAnimationView lottieSecureCardCvv;

  @NonNull
  public final RelativeLayout rlCVVRemoveBtn;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCardOffers;

  @NonNull
  public final RelativeLayout rlSavedCCV;

  @NonNull
  public final RelativeLayout rlSavedCardRoot;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final View spV2;

  /**
   * A platform TextView, unlike the Lato-typed text fields in this class.
   */
  @NonNull
  public final TextView tvCVVError;

  /**
   * Declared and looked up as an ImageView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final LatoSemiBoldTextView tvSavedCardNo;

  @NonNull
  public final LatoRegularTextView tvSavedCardOffer;

  /**
   * Stores the nested binding as given; it was created in bind before this constructor runs.
   */
  private PaymentSavedcardsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ckCard, @NonNull IncludeDisablemsgBinding disableMessageLayout,
      @NonNull LatoRegularEditText etSavedCCV, @NonNull ImageView ivCard,
      @NonNull ImageView ivOffer, @NonNull LinearLayout llCvvLessCallOut,
      @NonNull LottieAnimationView lottieSecureCardCvv, @NonNull RelativeLayout rlCVVRemoveBtn,
      @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlCardOffers,
      @NonNull RelativeLayout rlSavedCCV, @NonNull RelativeLayout rlSavedCardRoot,
      @NonNull RelativeLayout rlView, @NonNull View spV2, @NonNull TextView tvCVVError,
      @NonNull ImageView tvDelete, @NonNull LatoSemiBoldTextView tvSavedCardNo,
      @NonNull LatoRegularTextView tvSavedCardOffer) {
    this.rootView = rootView;
    this.ckCard = ckCard;
    this.disableMessageLayout = disableMessageLayout;
    this.etSavedCCV = etSavedCCV;
    this.ivCard = ivCard;
    this.ivOffer = ivOffer;
    this.llCvvLessCallOut = llCvvLessCallOut;
    this.lottieSecureCardCvv = lottieSecureCardCvv;
    this.rlCVVRemoveBtn = rlCVVRemoveBtn;
    this.rlCard = rlCard;
    this.rlCardOffers = rlCardOffers;
    this.rlSavedCCV = rlSavedCCV;
    this.rlSavedCardRoot = rlSavedCardRoot;
    this.rlView = rlView;
    this.spV2 = spV2;
    this.tvCVVError = tvCVVError;
    this.tvDelete = tvDelete;
    this.tvSavedCardNo = tvSavedCardNo;
    this.tvSavedCardOffer = tvSavedCardOffer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so layout params declared on the root in XML are not applied. Use the
   * three-argument overload with a parent when they matter.
   */
  @NonNull
  public static PaymentSavedcardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSavedcardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with the parent only shaping layout params. addView attaches
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_savedcards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSavedcardsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the current lookup. The first null result breaks out with id
    // naming that view, and later IDs are never checked.
    missingId: {
      id = R.id.ckCard;
      CheckBox ckCard = ViewBindings.findChildViewById(rootView, id);
      if (ckCard == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and only then wrapped, since the nested
      // binding needs that view to exist.
      id = R.id.disableMessageLayout;
      View disableMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableMessageLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. A failure inside the nested bind therefore surfaces
      // before, and instead of, any missing-ID error for etSavedCCV and the views after it.
      IncludeDisablemsgBinding binding_disableMessageLayout = IncludeDisablemsgBinding.bind(disableMessageLayout);

      id = R.id.etSavedCCV;
      LatoRegularEditText etSavedCCV = ViewBindings.findChildViewById(rootView, id);
      if (etSavedCCV == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivOffer;
      ImageView ivOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.llCvvLessCallOut;
      LinearLayout llCvvLessCallOut = ViewBindings.findChildViewById(rootView, id);
      if (llCvvLessCallOut == null) {
        break missingId;
      }

      id = R.id.lottieSecureCardCvv;
      LottieAnimationView lottieSecureCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (lottieSecureCardCvv == null) {
        break missingId;
      }

      id = R.id.rlCVVRemoveBtn;
      RelativeLayout rlCVVRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlCVVRemoveBtn == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rlCardOffers;
      RelativeLayout rlCardOffers = ViewBindings.findChildViewById(rootView, id);
      if (rlCardOffers == null) {
        break missingId;
      }

      id = R.id.rlSavedCCV;
      RelativeLayout rlSavedCCV = ViewBindings.findChildViewById(rootView, id);
      if (rlSavedCCV == null) {
        break missingId;
      }

      id = R.id.rlSavedCardRoot;
      RelativeLayout rlSavedCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlSavedCardRoot == null) {
        break missingId;
      }

      id = R.id.rlView;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tvCVVError;
      TextView tvCVVError = ViewBindings.findChildViewById(rootView, id);
      if (tvCVVError == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSavedCardNo;
      LatoSemiBoldTextView tvSavedCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedCardNo == null) {
        break missingId;
      }

      id = R.id.tvSavedCardOffer;
      LatoRegularTextView tvSavedCardOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedCardOffer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. If just tvSavedCardOffer is missing,
      // seventeen lookups pass, but the block is still left through the break and nothing is
      // constructed.
      return new PaymentSavedcardsItemBinding((RelativeLayout) rootView, ckCard,
          binding_disableMessageLayout, etSavedCCV, ivCard, ivOffer, llCvvLessCallOut,
          lottieSecureCardCvv, rlCVVRemoveBtn, rlCard, rlCardOffers, rlSavedCCV, rlSavedCardRoot,
          rlView, spV2, tvCVVError, tvDelete, tvSavedCardNo, tvSavedCardOffer);
    }
    // getResourceName turns the failing ID back into its name for the message. The local variable
    // may share the name missingId with the block label because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
