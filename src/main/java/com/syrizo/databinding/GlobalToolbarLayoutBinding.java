/*
 * Binds the global_toolbar_layout layout, whose root is a Toolbar holding a search icon and a
 * title label. bind looks up search, takes the root itself as toolbar, then looks up
 * tvToolbarTitle. It throws a NullPointerException naming the first lookup that fails. getRoot and
 * the toolbar field refer to the same Toolbar object.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;

public final class GlobalToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoBoldTextView tvToolbarTitle;

  private GlobalToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView search,
      @NonNull Toolbar toolbar, @NonNull LatoBoldTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.search = search;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if requested, happens only through the addView below. With attachToParent true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.global_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalToolbarLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.search;
      AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The toolbar is the root, not a child, so it is cast rather than searched for and id still
      // names search. A root of another type throws ClassCastException here instead of the
      // missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarTitle;
      LatoBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as toolbar, so both fields hold one
      // object.
      return new GlobalToolbarLayoutBinding((Toolbar) rootView, search, toolbar, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
