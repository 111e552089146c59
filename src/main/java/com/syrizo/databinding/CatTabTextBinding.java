/*
 * Wraps a tab item layout whose ConstraintLayout root holds an indicator image and a title text.
 * Both inflate paths end in bind, which looks up the two children and throws if either is absent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class CatTabTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ConstraintLayout tabItemParentLayout;

  @NonNull
  public final TextView tabTitle;

  private CatTabTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIndicator,
      @NonNull ConstraintLayout tabItemParentLayout, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tabItemParentLayout = tabItemParentLayout;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatTabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatTabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the view to parent explicitly, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cat_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatTabTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      // The root itself serves as tabItemParentLayout, so that field and getRoot return the same
      // view.
      ConstraintLayout tabItemParentLayout = (ConstraintLayout) rootView;

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      return new CatTabTextBinding((ConstraintLayout) rootView, ivIndicator, tabItemParentLayout,
          tabTitle);
    }
    // id still holds the last id tried. For example, if the indicator was found but the title was
    // not, id is R.id.tabTitle, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
