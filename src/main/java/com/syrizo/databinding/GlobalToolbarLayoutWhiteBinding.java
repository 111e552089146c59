/*
 * Binds the global_toolbar_layout_white layout, a Toolbar root with a single title label. bind
 * takes the root as the toolbar and requires tvToolbarTitle among its descendants, otherwise
 * throwing a NullPointerException naming that ID. The binding then exposes the toolbar, the title
 * and the same Toolbar through getRoot.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class GlobalToolbarLayoutWhiteBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoBoldTextView tvToolbarTitle;

  private GlobalToolbarLayoutWhiteBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull LatoBoldTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalToolbarLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument inflate with no parent and attachToParent false, so the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalToolbarLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_toolbar_layout_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalToolbarLayoutWhiteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The toolbar is taken from the root, so it can never be the view reported absent.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarTitle;
      LatoBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new GlobalToolbarLayoutWhiteBinding((Toolbar) rootView, toolbar, tvToolbarTitle);
    }
    // id can only hold tvToolbarTitle here, since that is the single lookup, so the message ends
    // with id/tvToolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
