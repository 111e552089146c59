/*
 * Holds the inflated rating submit button layout: its ConstraintLayout root and the single Button
 * inside it. inflate builds the view tree detached and passes its root to bind. bind resolves the
 * button by id and either returns a binding with both references set or throws with the missing
 * id's name.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class RatingSubmitButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  private RatingSubmitButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingSubmitButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingSubmitButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind, not the parent;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.rating_submit_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingSubmitButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block only serves to send a missing button to the shared throw
    // below.
    missingId: {
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new RatingSubmitButtonLayoutBinding((ConstraintLayout) rootView, submitButton);
    }
    // Only a missing submitButton leads here, so the message always names R.id.submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
