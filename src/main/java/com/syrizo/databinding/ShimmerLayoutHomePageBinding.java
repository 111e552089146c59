/*
 * Binds the shimmer_layout_home_page layout, a RelativeLayout root holding one NestedScrollView
 * found by id, into an immutable object. inflate creates the tree and passes its root to bind.
 * bind either returns a binding with both references non-null or throws, naming the missing id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ShimmerLayoutHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView shimmerScrollView;

  private ShimmerLayoutHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView shimmerScrollView) {
    this.rootView = rootView;
    this.shimmerScrollView = shimmerScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent, because inflating attached would return parent
    // instead of the RelativeLayout root that bind casts. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shimmer_layout_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutHomePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.shimmerScrollView;
      NestedScrollView shimmerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScrollView == null) {
        break missingId;
      }

      return new ShimmerLayoutHomePageBinding((RelativeLayout) rootView, shimmerScrollView);
    }
    // Reached only when shimmerScrollView is absent; the message holds the full resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
