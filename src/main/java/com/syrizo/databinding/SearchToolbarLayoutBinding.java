/*
 * Wraps the search_toolbar_layout layout, whose root is a Toolbar, in one object with the toolbar
 * and its bold title view. Both inflate overloads build the tree and pass its root to bind, which
 * checks the single title id before constructing.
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

public final class SearchToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Set from the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LatoBoldTextView tvToolbarTitle;

  private SearchToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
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
  public static SearchToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only gives layout params; addView below does any attaching,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarLayoutBinding bind(@NonNull View rootView) {
    // Cast runs before the id check, so a root that is not a Toolbar throws ClassCastException
    // even when tvToolbarTitle is present.
    Toolbar toolbar = (Toolbar) rootView;

    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tvToolbarTitle;
      LatoBoldTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new SearchToolbarLayoutBinding((Toolbar) rootView, toolbar, tvToolbarTitle);
    }
    // Only tvToolbarTitle can be missing, so the message always names that id, in the form
    // package:id/tvToolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
