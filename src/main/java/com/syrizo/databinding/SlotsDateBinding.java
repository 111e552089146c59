/*
 * View binding for the slots date layout: a RelativeLayout root holding a date text view and a
 * plain View. inflate inflates detached, attaches to the parent when asked, and passes the root to
 * bind. bind finds tvDate then view1 by id and throws on the first one absent.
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
import com.syrizo.global.widgets.LatoBoldTextView;

public final class SlotsDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LatoBoldTextView tvDate;

  /**
   * Typed as a plain View, so nothing beyond View methods is available through it.
   */
  @NonNull
  public final View view1;

  private SlotsDateBinding(@NonNull RelativeLayout rootView, @NonNull LatoBoldTextView tvDate,
      @NonNull View view1) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row's RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.slots_date, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotsDateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvDate;
      LatoBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view1;
      // Checked after tvDate, so a layout missing both reports tvDate.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the ConstraintLayout roots of the other slot
      // bindings.
      return new SlotsDateBinding((RelativeLayout) rootView, tvDate, view1);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
