/*
 * Holds typed references to the views of the NPS rating slider layout, whose root is a
 * ConstraintLayout. Callers get an instance by inflating the layout through one of the two inflate
 * methods, or by passing an already inflated root to bind. Both routes end in bind. It looks up
 * every child by id, then either builds the holder or throws, naming the first id it could not
 * find. All fields are final, so the references never change after construction.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

/**
 * Each public field is set once in the private constructor, which only bind calls after every
 * lookup has succeeded, so callers can use the fields without null checks.
 */
public final class FragmentNPSRatingSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view: bind casts rootView to ConstraintLayout and passes
   * that one reference both as rootView and as this field.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SeekBar customSeekBar;

  @NonNull
  public final CardView cvLottie;

  @NonNull
  public final FrameLayout flBottomSheetShape;

  @NonNull
  public final LottieAnimationView lottieThumb;

  @NonNull
  public final LinearLayout movingView;

  @NonNull
  public final LottieAnimationView npsLottieView;

  @NonNull
  public final LinearLayout seekNumber;

  @NonNull
  public final TextView textVie2;

  @NonNull
  public final LinearLayout tvNextButton;

  @NonNull
  public final TextView tvSubmitProceed;

  @NonNull
  public final TextView tvTitle;

  private FragmentNPSRatingSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull SeekBar customSeekBar,
      @NonNull CardView cvLottie, @NonNull FrameLayout flBottomSheetShape,
      @NonNull LottieAnimationView lottieThumb, @NonNull LinearLayout movingView,
      @NonNull LottieAnimationView npsLottieView, @NonNull LinearLayout seekNumber,
      @NonNull TextView textVie2, @NonNull LinearLayout tvNextButton,
      @NonNull TextView tvSubmitProceed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.customSeekBar = customSeekBar;
    this.cvLottie = cvLottie;
    this.flBottomSheetShape = flBottomSheetShape;
    this.lottieThumb = lottieThumb;
    this.movingView = movingView;
    this.npsLottieView = npsLottieView;
    this.seekNumber = seekNumber;
    this.textVie2 = textVie2;
    this.tvNextButton = tvNextButton;
    this.tvSubmitProceed = tvSubmitProceed;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same ConstraintLayout that containerLayout refers to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNPSRatingSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNPSRatingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done by
    // hand below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_n_p_s_rating_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after any attaching, so if a lookup fails the root stays added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNPSRatingSliderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // id is stored before each lookup, so a break out of this block leaves id holding the first id
    // that was not found. For example, if cvLottie is missing, the search stops there and later
    // ids such as tvTitle are never checked.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException rather than with the missing-view message.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.customSeekBar;
      SeekBar customSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (customSeekBar == null) {
        break missingId;
      }

      id = R.id.cvLottie;
      CardView cvLottie = ViewBindings.findChildViewById(rootView, id);
      if (cvLottie == null) {
        break missingId;
      }

      id = R.id.flBottomSheetShape;
      FrameLayout flBottomSheetShape = ViewBindings.findChildViewById(rootView, id);
      if (flBottomSheetShape == null) {
        break missingId;
      }

      id = R.id.lottieThumb;
      LottieAnimationView lottieThumb = ViewBindings.findChildViewById(rootView, id);
      if (lottieThumb == null) {
        break missingId;
      }

      id = R.id.movingView;
      LinearLayout movingView = ViewBindings.findChildViewById(rootView, id);
      if (movingView == null) {
        break missingId;
      }

      id = R.id.npsLottieView;
      LottieAnimationView npsLottieView = ViewBindings.findChildViewById(rootView, id);
      if (npsLottieView == null) {
        break missingId;
      }

      id = R.id.seekNumber;
      LinearLayout seekNumber = ViewBindings.findChildViewById(rootView, id);
      if (seekNumber == null) {
        break missingId;
      }

      id = R.id.textVie2;
      TextView textVie2 = ViewBindings.findChildViewById(rootView, id);
      if (textVie2 == null) {
        break missingId;
      }

      id = R.id.tvNextButton;
      LinearLayout tvNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNextButton == null) {
        break missingId;
      }

      id = R.id.tvSubmitProceed;
      TextView tvSubmitProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitProceed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentNPSRatingSliderBinding((ConstraintLayout) rootView, containerLayout,
          customSeekBar, cvLottie, flBottomSheetShape, lottieThumb, movingView, npsLottieView,
          seekNumber, textVie2, tvNextButton, tvSubmitProceed, tvTitle);
    }
    // Reached only after a break. getResourceName gives the package-qualified name, a string
    // ending in id/ plus the entry name such as id/tvTitle, so the message tells which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
