/*
 * Binds the category tab layout. inflate builds R.layout.global_custom_product_category_tab and
 * passes the root to bind, which collects an image, an indicator view and a title from beneath the
 * root. A binding exists only when all three are present, and its root must be a RelativeLayout;
 * otherwise bind throws instead of returning.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoRegularTextView;

public final class GlobalCustomProductCategoryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View tabIndicator2;

  @NonNull
  public final LatoRegularTextView tvTitle;

  private GlobalCustomProductCategoryTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategory, @NonNull View tabIndicator2,
      @NonNull LatoRegularTextView tvTitle) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tabIndicator2 = tabIndicator2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalCustomProductCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches; the caller places getRoot() into its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalCustomProductCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the tab root itself, while parent only supplies
    // layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.global_custom_product_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalCustomProductCategoryTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The three lookups run in order, and the first null ends the block with id still set to that
    // view's id, so tvTitle is searched only when ivCategory and tabIndicator2 were both found.
    missingId: {
      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tabIndicator2;
      View tabIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LatoRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GlobalCustomProductCategoryTabBinding((RelativeLayout) rootView, ivCategory,
          tabIndicator2, tvTitle);
    }
    // Runs only after a break, converting the recorded id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
