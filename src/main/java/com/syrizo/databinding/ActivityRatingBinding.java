/*
 * Binds the rating screen layout, whose RelativeLayout root holds an included toolbar layout and a
 * FrameLayout. inflate builds R.layout.activity_rating and passes its root to bind. bind finds the
 * included toolbar by id, wraps it in its own binding, then finds the frame. The first id that is
 * absent aborts with a NullPointerException naming it.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ActivityRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included toolbar layout. Its views are reached through its own fields, not
   * through this class.
   */
  @NonNull
  public final RatingToolbarBinding appBar;

  @NonNull
  public final FrameLayout ratingLayout;

  private ActivityRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull RatingToolbarBinding appBar, @NonNull FrameLayout ratingLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ratingLayout = ratingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout's root is returned; attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs before rating_layout is looked up, so a view missing inside the toolbar layout is
      // reported before a missing rating_layout.
      RatingToolbarBinding binding_appBar = RatingToolbarBinding.bind(appBar);

      // The XML id rating_layout corresponds to the field ratingLayout.
      id = R.id.rating_layout;
      FrameLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      return new ActivityRatingBinding((RelativeLayout) rootView, binding_appBar, ratingLayout);
    }
    // id holds whichever of appBar or rating_layout was last checked, which is the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
