/*
 * Binds the incative_message_box_meatopia layout, a ConstraintLayout root that contains one
 * required LatoBoldTextView. inflate creates the tree detached, attaches it to the parent only on
 * request, and passes it to bind, which checks for the text view and builds an instance. The root
 * is exposed twice, through getRoot and as clMeatopiaInProgress.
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

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class IncativeMessageBoxMeatopiaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMeatopiaInProgress;

  @NonNull
  public final LatoBoldTextView tvInProgressMsg;

  private IncativeMessageBoxMeatopiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMeatopiaInProgress, @NonNull LatoBoldTextView tvInProgressMsg) {
    this.rootView = rootView;
    this.clMeatopiaInProgress = clMeatopiaInProgress;
    this.tvInProgressMsg = tvInProgressMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncativeMessageBoxMeatopiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncativeMessageBoxMeatopiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching LayoutParams, while attachToRoot false
    // leaves attaching to the check below.
    View root = inflater.inflate(R.layout.incative_message_box_meatopia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncativeMessageBoxMeatopiaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      // The root itself serves as clMeatopiaInProgress, so it is cast rather than searched for. A
      // root that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout clMeatopiaInProgress = (ConstraintLayout) rootView;

      id = R.id.tvInProgressMsg;
      LatoBoldTextView tvInProgressMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgressMsg == null) {
        break missingId;
      }

      return new IncativeMessageBoxMeatopiaBinding((ConstraintLayout) rootView,
          clMeatopiaInProgress, tvInProgressMsg);
    }
    // Only tvInProgressMsg can be missing, so id always holds R.id.tvInProgressMsg when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
