/*
 * Wraps the activity_intermediate_screen layout, whose RelativeLayout root holds a Lottie
 * animation view and two bold text views. inflate loads it detached and optionally attaches it.
 * bind then resolves the three children by id in order and either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ActivityIntermediateScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view from the com.airbnb.lottie library; this binding only locates it and never starts or
   * configures it.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LatoBoldTextView tvSuccessSubtitle;

  @NonNull
  public final LatoBoldTextView tvSuccessTitle;

  private ActivityIntermediateScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull LatoBoldTextView tvSuccessSubtitle,
      @NonNull LatoBoldTextView tvSuccessTitle) {
    this.rootView = rootView;
    this.animView = animView;
    this.tvSuccessSubtitle = tvSuccessSubtitle;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntermediateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntermediateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intermediate_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntermediateScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if the animation view and a title are both missing, the message names
      // animView.
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.tvSuccessSubtitle;
      LatoBoldTextView tvSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      LatoBoldTextView tvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Every field is non-null here, since each lookup above leaves the block on null.
      return new ActivityIntermediateScreenBinding((RelativeLayout) rootView, animView,
          tvSuccessSubtitle, tvSuccessTitle);
    }
    // Reached only by a break; getResourceName gives package:type/entry text, such as an
    // id/tvSuccessTitle entry when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
