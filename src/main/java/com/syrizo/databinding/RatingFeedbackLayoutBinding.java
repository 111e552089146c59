/*
 * Binds the rating feedback layout into an object with typed handles to its comment EditText, its
 * feedback RecyclerView, its title TextView and its ConstraintLayout root. Both inflate overloads
 * pass the new root to bind. bind finds each of the three children by id and throws if any is
 * absent, so a returned binding never holds a null field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class RatingFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComments;

  @NonNull
  public final RecyclerView rvFeedbackList;

  @NonNull
  public final TextView tvFeedbackTitle;

  private RatingFeedbackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComments, @NonNull RecyclerView rvFeedbackList,
      @NonNull TextView tvFeedbackTitle) {
    this.rootView = rootView;
    this.etComments = etComments;
    this.rvFeedbackList = rvFeedbackList;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and the caller decides where to place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is this layout's root and not the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.rating_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so a layout missing both etComments and tvFeedbackTitle reports etComments.
      id = R.id.etComments;
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      id = R.id.rvFeedbackList;
      RecyclerView rvFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackList == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // RatingProductBindingImpl also reaches this constructor, through bind, with the view in
      // slot 2 of its bindings array. That view must therefore be a ConstraintLayout too.
      return new RatingFeedbackLayoutBinding((ConstraintLayout) rootView, etComments, rvFeedbackList,
          tvFeedbackTitle);
    }
    // Only a break reaches this point, so id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
