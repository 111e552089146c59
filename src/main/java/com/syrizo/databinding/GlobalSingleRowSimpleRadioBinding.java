/*
 * Wraps the global_single_row_simple_radio layout, a RelativeLayout root with one required radio
 * button, rbRadio. Both inflate overloads end in bind. bind looks up rbRadio and either returns a
 * binding holding it and the root, or throws a NullPointerException naming the rbRadio ID.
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
import com.syrizo.global.widgets.CustomSansProRegularRadioButton;

public final class GlobalSingleRowSimpleRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomSansProRegularRadioButton rbRadio;

  private GlobalSingleRowSimpleRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSansProRegularRadioButton rbRadio) {
    this.rootView = rootView;
    this.rbRadio = rbRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSingleRowSimpleRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the three-argument inflate, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSingleRowSimpleRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_single_row_simple_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so both paths apply
    // the same lookup.
    return bind(root);
  }

  @NonNull
  public static GlobalSingleRowSimpleRadioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rbRadio;
      CustomSansProRegularRadioButton rbRadio = ViewBindings.findChildViewById(rootView, id);
      if (rbRadio == null) {
        break missingId;
      }

      // This is reached only once rbRadio was found. The root cast expects a RelativeLayout and
      // throws ClassCastException for any other view.
      return new GlobalSingleRowSimpleRadioBinding((RelativeLayout) rootView, rbRadio);
    }
    // id can only hold rbRadio here, since that is the single lookup, so the message ends with
    // id/rbRadio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
