/*
 * Binds post_slot_modification_page_ui, a ConstraintLayout screen with a continue container, a
 * Lottie animation and four TextViews for the continue label, new slot time, description and
 * title. inflate builds the tree and passes it to bind. bind resolves six children by ID in order
 * and throws, naming the first one absent. clPostSlotModificationParentView is never looked up:
 * bind takes it from the root itself, so it and getRoot() are the same object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class PostSlotModificationPageUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContinue;

  /**
   * Same instance as rootView, not a child, so changes made through either field affect the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout clPostSlotModificationParentView;

  @NonNull
  public final LottieAnimationView ltAnimView;

  @NonNull
  public final TextView tvContinueButton;

  @NonNull
  public final TextView tvNewSlotTime;

  @NonNull
  public final TextView tvPostSlotDescription;

  @NonNull
  public final TextView tvPostSlotModifyTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private PostSlotModificationPageUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContinue,
      @NonNull ConstraintLayout clPostSlotModificationParentView,
      @NonNull LottieAnimationView ltAnimView, @NonNull TextView tvContinueButton,
      @NonNull TextView tvNewSlotTime, @NonNull TextView tvPostSlotDescription,
      @NonNull TextView tvPostSlotModifyTitle) {
    this.rootView = rootView;
    this.clContinue = clContinue;
    this.clPostSlotModificationParentView = clPostSlotModificationParentView;
    this.ltAnimView = ltAnimView;
    this.tvContinueButton = tvContinueButton;
    this.tvNewSlotTime = tvNewSlotTime;
    this.tvPostSlotDescription = tvPostSlotDescription;
    this.tvPostSlotModifyTitle = tvPostSlotModifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostSlotModificationPageUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostSlotModificationPageUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.post_slot_modification_page_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostSlotModificationPageUiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id starts at clContinue's ID; a null lookup breaks out with id still set to that view's ID
      // for the message.
      id = R.id.clContinue;
      ConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
      if (clContinue == null) {
        break missingId;
      }

      // The root is the view with this ID, so no lookup or null check is needed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. id keeps clContinue's value
      // here, which cannot reach the throw because that lookup already succeeded.
      ConstraintLayout clPostSlotModificationParentView = (ConstraintLayout) rootView;

      id = R.id.ltAnimView;
      LottieAnimationView ltAnimView = ViewBindings.findChildViewById(rootView, id);
      if (ltAnimView == null) {
        break missingId;
      }

      id = R.id.tvContinueButton;
      TextView tvContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueButton == null) {
        break missingId;
      }

      id = R.id.tvNewSlotTime;
      TextView tvNewSlotTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSlotTime == null) {
        break missingId;
      }

      id = R.id.tvPostSlotDescription;
      TextView tvPostSlotDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSlotDescription == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the five earlier lookups have passed and the
      // message names tvPostSlotModifyTitle.
      id = R.id.tvPostSlotModifyTitle;
      TextView tvPostSlotModifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostSlotModifyTitle == null) {
        break missingId;
      }

      return new PostSlotModificationPageUiBinding((ConstraintLayout) rootView, clContinue,
          clPostSlotModificationParentView, ltAnimView, tvContinueButton, tvNewSlotTime,
          tvPostSlotDescription, tvPostSlotModifyTitle);
    }
    // Reached only by a break, so id is always the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
