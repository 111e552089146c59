/*
 * Wraps the rating submit success layout: a RelativeLayout root holding a Lottie animation view
 * and a bold title. The inflate overloads build the view tree and delegate to bind. bind fetches
 * the two children by id in order, animView then tvSuccessTitle, and throws naming the first one
 * absent, so callers get either a fully populated binding or an exception.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class RatingSubmitSuccessIntermediateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LatoBoldTextView tvSuccessTitle;

  private RatingSubmitSuccessIntermediateBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull LatoBoldTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.animView = animView;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingSubmitSuccessIntermediateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingSubmitSuccessIntermediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's own root; the optional attach follows
    // separately.
    View root = inflater.inflate(R.layout.rating_submit_success_intermediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingSubmitSuccessIntermediateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If both children are absent, the message names animView, since it is checked first.
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      LatoBoldTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root of another type throws ClassCastException
      // here.
      return new RatingSubmitSuccessIntermediateBinding((RelativeLayout) rootView, animView,
          tvSuccessTitle);
    }
    // id holds whichever of the two ids was last assigned before the break, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
