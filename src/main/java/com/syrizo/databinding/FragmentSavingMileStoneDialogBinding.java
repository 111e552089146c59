/*
 * Wraps R.layout.fragment_saving_mile_stone_dialog: the inflate overloads create its FrameLayout
 * root, and bind resolves nine child views by id before it calls the private constructor.
 * flContainer is not looked up, because it is the root itself. That means the root is reachable
 * twice, through getRoot and through that public field. If any id is missing, bind stops with a
 * NullPointerException that names that id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.common.views.customviews.CustomLottieAnimationView;

public final class FragmentSavingMileStoneDialogBinding implements ViewBinding {
  /**
   * The same object as flContainer, because both come from casting the single view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHolder;

  @NonNull
  public final TextView cta;

  @NonNull
  public final CardView cvHolder;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final CustomLottieAnimationView mileStoneLottie;

  @NonNull
  public final TextView tvAmountSaved;

  @NonNull
  public final TextView tvDisplaySubtext;

  @NonNull
  public final View viewLeftDivider;

  @NonNull
  public final View viewRightDivider;

  /**
   * Private, so construction goes through bind, which supplies only views it has already found.
   */
  private FragmentSavingMileStoneDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHolder, @NonNull TextView cta, @NonNull CardView cvHolder,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llHolder,
      @NonNull CustomLottieAnimationView mileStoneLottie, @NonNull TextView tvAmountSaved,
      @NonNull TextView tvDisplaySubtext, @NonNull View viewLeftDivider,
      @NonNull View viewRightDivider) {
    this.rootView = rootView;
    this.clHolder = clHolder;
    this.cta = cta;
    this.cvHolder = cvHolder;
    this.flContainer = flContainer;
    this.llHolder = llHolder;
    this.mileStoneLottie = mileStoneLottie;
    this.tvAmountSaved = tvAmountSaved;
    this.tvDisplaySubtext = tvDisplaySubtext;
    this.viewLeftDivider = viewLeftDivider;
    this.viewRightDivider = viewRightDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavingMileStoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavingMileStoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes LayoutParams. Attaching happens separately below so that
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_saving_mile_stone_dialog, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavingMileStoneDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    missingId: {
      // As with every lookup here, id is assigned first so the error path can report the absent
      // view. For example, a tree without cta breaks with id equal to R.id.cta after clHolder has
      // been found.
      id = R.id.clHolder;
      ConstraintLayout clHolder = ViewBindings.findChildViewById(rootView, id);
      if (clHolder == null) {
        break missingId;
      }

      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.cvHolder;
      CardView cvHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvHolder == null) {
        break missingId;
      }

      // No lookup and no null check: the root view is reused, so this step can never take the
      // break. The cast throws ClassCastException if the root is not a FrameLayout. id is left at
      // its previous value because nothing here can break before it is reassigned.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.llHolder;
      LinearLayout llHolder = ViewBindings.findChildViewById(rootView, id);
      if (llHolder == null) {
        break missingId;
      }

      id = R.id.mileStoneLottie;
      // The result is typed as CustomLottieAnimationView, so the view under this id must be that
      // class or a subclass, or the assignment throws ClassCastException.
      CustomLottieAnimationView mileStoneLottie = ViewBindings.findChildViewById(rootView, id);
      if (mileStoneLottie == null) {
        break missingId;
      }

      id = R.id.tvAmountSaved;
      TextView tvAmountSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSaved == null) {
        break missingId;
      }

      id = R.id.tvDisplaySubtext;
      TextView tvDisplaySubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplaySubtext == null) {
        break missingId;
      }

      id = R.id.viewLeftDivider;
      View viewLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftDivider == null) {
        break missingId;
      }

      id = R.id.viewRightDivider;
      View viewRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRightDivider == null) {
        break missingId;
      }

      // rootView and flContainer are passed as the same object, cast to FrameLayout twice.
      return new FragmentSavingMileStoneDialogBinding((FrameLayout) rootView, clHolder, cta, cvHolder,
          flContainer, llHolder, mileStoneLottie, tvAmountSaved, tvDisplaySubtext, viewLeftDivider,
          viewRightDivider);
    }
    // Converts the id into its resource name so the exception identifies which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
