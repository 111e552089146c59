/*
 * Wraps no_result_filter_ui, a ConstraintLayout with an image, two texts, a guideline and two
 * buttons. inflate builds the hierarchy and hands it to bind. bind looks up all six children by id
 * in field order and throws a NullPointerException naming the first absent one, so a returned
 * binding has every field set.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class NoResultFilterUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearAllFilter;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView noResultImage;

  @NonNull
  public final TextView noResultSubText;

  @NonNull
  public final TextView noResultText;

  @NonNull
  public final Button undoLastFilterButton;

  private NoResultFilterUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearAllFilter, @NonNull Guideline guideline, @NonNull ImageView noResultImage,
      @NonNull TextView noResultSubText, @NonNull TextView noResultText,
      @NonNull Button undoLastFilterButton) {
    this.rootView = rootView;
    this.clearAllFilter = clearAllFilter;
    this.guideline = guideline;
    this.noResultImage = noResultImage;
    this.noResultSubText = noResultSubText;
    this.noResultText = noResultText;
    this.undoLastFilterButton = undoLastFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultFilterUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultFilterUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the layout's own root as the result while
    // letting parent supply layout params. Attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.no_result_filter_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultFilterUiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The layout id clear_all_filter maps to the field clearAllFilter, just as
      // undo_last_filter_button maps to undoLastFilterButton below.
      id = R.id.clear_all_filter;
      Button clearAllFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFilter == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is a required child like the others, so removing it from the layout makes
      // bind throw even though it draws nothing.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.noResultImage;
      ImageView noResultImage = ViewBindings.findChildViewById(rootView, id);
      if (noResultImage == null) {
        break missingId;
      }

      id = R.id.noResultSubText;
      TextView noResultSubText = ViewBindings.findChildViewById(rootView, id);
      if (noResultSubText == null) {
        break missingId;
      }

      id = R.id.noResultText;
      TextView noResultText = ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      id = R.id.undo_last_filter_button;
      Button undoLastFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (undoLastFilterButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NoResultFilterUiBinding((ConstraintLayout) rootView, clearAllFilter, guideline,
          noResultImage, noResultSubText, noResultText, undoLastFilterButton);
    }
    // id here is the last one assigned, which belongs to the view whose lookup returned null.
    // getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
