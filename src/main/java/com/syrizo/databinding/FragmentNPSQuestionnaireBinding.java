/*
 * Binds the fragment_n_p_s_questionnaire layout to eighteen typed fields under a ConstraintLayout
 * root. The fields include text and button views, an EditText, a RecyclerView, a Lottie animation
 * inside a CardView, and a ConstraintLayout Group. inflate builds the layout and passes its root
 * to bind, or bind may be called on an existing root. bind resolves every child by id in field
 * order and throws on the first one absent, so an instance exists only when all eighteen are
 * present. No field here aliases the root.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class FragmentNPSQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout doubleButtonSetup;

  @NonNull
  public final EditText etLeaveComment;

  @NonNull
  public final FrameLayout flBottomSheetShape;

  /**
   * Declared as a TextView, not an ImageView; the lookup result is cast on assignment, so another
   * view type at this id makes bind throw a ClassCastException.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivThankYouImage;

  @NonNull
  public final LinearLayout llThankYouSheet;

  /**
   * A FrameLayout container; tvNextButton is bound as a separate field, so the container and that
   * text view are reached independently.
   */
  @NonNull
  public final FrameLayout nextButton;

  @NonNull
  public final RecyclerView rvReviewItems;

  @NonNull
  public final FrameLayout singleButtonSetup;

  @NonNull
  public final TextView singleSubmitButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final LottieAnimationView submitButtonLottie;

  /**
   * Bound separately from submitButtonLottie, so a caller holds both the card and the animation
   * view.
   */
  @NonNull
  public final CardView submitButtonLottieContainer;

  @NonNull
  public final TextView tvNextButton;

  @NonNull
  public final TextView tvPageNumber;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvThankYouText;

  /**
   * A ConstraintLayout Group rather than a container: setting its visibility applies to each view
   * it references in the layout.
   */
  @NonNull
  public final Group viewGroupToHide;

  /**
   * Private so instances come only from bind, which has already null-checked all eighteen views.
   */
  private FragmentNPSQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout doubleButtonSetup, @NonNull EditText etLeaveComment,
      @NonNull FrameLayout flBottomSheetShape, @NonNull TextView ivClose,
      @NonNull ImageView ivThankYouImage, @NonNull LinearLayout llThankYouSheet,
      @NonNull FrameLayout nextButton, @NonNull RecyclerView rvReviewItems,
      @NonNull FrameLayout singleButtonSetup, @NonNull TextView singleSubmitButton,
      @NonNull TextView submitButton, @NonNull LottieAnimationView submitButtonLottie,
      @NonNull CardView submitButtonLottieContainer, @NonNull TextView tvNextButton,
      @NonNull TextView tvPageNumber, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvThankYouText, @NonNull Group viewGroupToHide) {
    this.rootView = rootView;
    this.doubleButtonSetup = doubleButtonSetup;
    this.etLeaveComment = etLeaveComment;
    this.flBottomSheetShape = flBottomSheetShape;
    this.ivClose = ivClose;
    this.ivThankYouImage = ivThankYouImage;
    this.llThankYouSheet = llThankYouSheet;
    this.nextButton = nextButton;
    this.rvReviewItems = rvReviewItems;
    this.singleButtonSetup = singleButtonSetup;
    this.singleSubmitButton = singleSubmitButton;
    this.submitButton = submitButton;
    this.submitButtonLottie = submitButtonLottie;
    this.submitButtonLottieContainer = submitButtonLottieContainer;
    this.tvNextButton = tvNextButton;
    this.tvPageNumber = tvPageNumber;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvThankYouText = tvThankYouText;
    this.viewGroupToHide = viewGroupToHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNPSQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNPSQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent; the manual addView
    // then attaches it only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_n_p_s_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNPSQuestionnaireBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Checks run in field order; the first null decides which id appears in the exception, and
      // the views after it are not looked up at all.
      id = R.id.doubleButtonSetup;
      LinearLayout doubleButtonSetup = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonSetup == null) {
        break missingId;
      }

      id = R.id.etLeaveComment;
      EditText etLeaveComment = ViewBindings.findChildViewById(rootView, id);
      if (etLeaveComment == null) {
        break missingId;
      }

      id = R.id.flBottomSheetShape;
      FrameLayout flBottomSheetShape = ViewBindings.findChildViewById(rootView, id);
      if (flBottomSheetShape == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The generic lookup is cast to TextView on assignment, so a different type at this id
      // throws ClassCastException rather than the missing-view error.
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivThankYouImage;
      ImageView ivThankYouImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThankYouImage == null) {
        break missingId;
      }

      id = R.id.llThankYouSheet;
      LinearLayout llThankYouSheet = ViewBindings.findChildViewById(rootView, id);
      if (llThankYouSheet == null) {
        break missingId;
      }

      id = R.id.nextButton;
      FrameLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.rvReviewItems;
      RecyclerView rvReviewItems = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewItems == null) {
        break missingId;
      }

      id = R.id.singleButtonSetup;
      FrameLayout singleButtonSetup = ViewBindings.findChildViewById(rootView, id);
      if (singleButtonSetup == null) {
        break missingId;
      }

      id = R.id.singleSubmitButton;
      TextView singleSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (singleSubmitButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submitButtonLottie;
      LottieAnimationView submitButtonLottie = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonLottie == null) {
        break missingId;
      }

      id = R.id.submitButtonLottieContainer;
      CardView submitButtonLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonLottieContainer == null) {
        break missingId;
      }

      id = R.id.tvNextButton;
      TextView tvNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButton == null) {
        break missingId;
      }

      id = R.id.tvPageNumber;
      TextView tvPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestionTitle;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tvThankYouText;
      TextView tvThankYouText = ViewBindings.findChildViewById(rootView, id);
      if (tvThankYouText == null) {
        break missingId;
      }

      id = R.id.viewGroupToHide;
      Group viewGroupToHide = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupToHide == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root cast here still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentNPSQuestionnaireBinding((ConstraintLayout) rootView, doubleButtonSetup,
          etLeaveComment, flBottomSheetShape, ivClose, ivThankYouImage, llThankYouSheet, nextButton,
          rvReviewItems, singleButtonSetup, singleSubmitButton, submitButton, submitButtonLottie,
          submitButtonLottieContainer, tvNextButton, tvPageNumber, tvQuestionTitle, tvThankYouText,
          viewGroupToHide);
    }
    // Example: if every view up to rvReviewItems is found and singleButtonSetup is absent, id
    // holds R.id.singleButtonSetup, and getResourceName makes the message name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
