/*
 * Binds the global_single_row_simple layout, whose RelativeLayout root holds the spV2 view and the
 * tvText label. inflate builds the layout and hands it to bind. bind checks spV2 first and tvText
 * second, and throws a NullPointerException naming whichever is first absent. Otherwise both
 * references and the root stay fixed for the life of the binding.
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

import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class GlobalSingleRowSimpleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View spV2;

  @NonNull
  public final LatoRegularTextView tvText;

  private GlobalSingleRowSimpleBinding(@NonNull RelativeLayout rootView, @NonNull View spV2,
      @NonNull LatoRegularTextView tvText) {
    this.rootView = rootView;
    this.spV2 = spV2;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSingleRowSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSingleRowSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and the parent only shapes the layout params. addView
    // below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.global_single_row_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSingleRowSimpleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.spV2;
      View spV2 = ViewBindings.findChildViewById(rootView, id);
      if (spV2 == null) {
        break missingId;
      }

      id = R.id.tvText;
      LatoRegularTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, so any other root type throws ClassCastException
      // here even after both children were found.
      return new GlobalSingleRowSimpleBinding((RelativeLayout) rootView, spV2, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
