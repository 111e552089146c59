/*
 * Holds the ConstraintLayout root of the pop_up_infiniti_added_success_plp layout and its single
 * required Lottie animation view. Either inflate overload hands the tree to bind. bind looks up
 * that one view and throws a NullPointerException naming its ID if it is absent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrizo.R;

public final class PopUpInfinitiAddedSuccessPlpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ltAnimInfinitiAddedSuccess;

  private PopUpInfinitiAddedSuccessPlpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ltAnimInfinitiAddedSuccess) {
    this.rootView = rootView;
    this.ltAnimInfinitiAddedSuccess = ltAnimInfinitiAddedSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpInfinitiAddedSuccessPlpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpInfinitiAddedSuccessPlpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_up_infiniti_added_success_plp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpInfinitiAddedSuccessPlpBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.ltAnimInfinitiAddedSuccess when the throw is
    // reached.
    missingId: {
      id = R.id.ltAnimInfinitiAddedSuccess;
      LottieAnimationView ltAnimInfinitiAddedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ltAnimInfinitiAddedSuccess == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopUpInfinitiAddedSuccessPlpBinding((ConstraintLayout) rootView,
          ltAnimInfinitiAddedSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
