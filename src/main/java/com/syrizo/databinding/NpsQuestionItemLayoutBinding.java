/*
 * Binds the three child views of the nps_question_item_layout resource, a FrameLayout, an
 * ImageView and a TextView, to public typed fields. Both inflate methods inflate the layout
 * detached and then call bind. bind looks up flRing, ivItemImage and tvItemText in that order and
 * builds the binding only when all three exist, so none of the fields is null.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class NpsQuestionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRing;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemText;

  private NpsQuestionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRing, @NonNull ImageView ivItemImage, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.flRing = flRing;
    this.ivItemImage = ivItemImage;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent, when given, only supplies layout params; passing true
    // for attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.nps_question_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsQuestionItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.flRing;
      FrameLayout flRing = ViewBindings.findChildViewById(rootView, id);
      if (flRing == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemText;
      TextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout,
      // which is the type getRoot returns.
      return new NpsQuestionItemLayoutBinding((ConstraintLayout) rootView, flRing, ivItemImage,
          tvItemText);
    }
    // id still names the lookup that failed. If ivItemImage is missing, for example, the message
    // names R.id.ivItemImage and tvItemText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
