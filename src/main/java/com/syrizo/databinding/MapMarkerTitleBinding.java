/*
 * Inflates or wraps the map_marker_title layout, which holds one LatoRegularTextView under a
 * RelativeLayout root. Both inflate overloads delegate to bind. bind returns a binding only when
 * tvMapMarkerTitle is found and otherwise throws with that id's name.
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

public final class MapMarkerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LatoRegularTextView tvMapMarkerTitle;

  private MapMarkerTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LatoRegularTextView tvMapMarkerTitle) {
    this.rootView = rootView;
    this.tvMapMarkerTitle = tvMapMarkerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root is added to parent below only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.map_marker_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerTitleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvMapMarkerTitle;
      // A null result can only mean this single id is missing, so the throw below always names
      // tvMapMarkerTitle.
      LatoRegularTextView tvMapMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapMarkerTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new MapMarkerTitleBinding((RelativeLayout) rootView, tvMapMarkerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
