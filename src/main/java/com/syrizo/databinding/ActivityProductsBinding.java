/*
 * Binds the products layout, whose root is a LinearLayout. inflate builds
 * R.layout.activity_products and passes its root to bind, which finds the FragmentContainerView by
 * id and throws a NullPointerException naming that id if it is absent.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

/**
 * The fields are final and set only through the private constructor, after bind's lookup has
 * succeeded.
 */
public final class ActivityProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentcontainer;

  @NonNull
  public final LinearLayout mainContent;

  private ActivityProductsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentcontainer, @NonNull LinearLayout mainContent) {
    this.rootView = rootView;
    this.fragmentcontainer = fragmentcontainer;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout's own root is returned; it is added
    // to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentcontainer;
      FragmentContainerView fragmentcontainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentcontainer == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so a wrong root class gives a
      // ClassCastException rather than the missing-view error.
      LinearLayout mainContent = (LinearLayout) rootView;

      return new ActivityProductsBinding((LinearLayout) rootView, fragmentcontainer, mainContent);
    }
    // Only fragmentcontainer can bring control here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
