/*
 * Holds typed references to the views of the fragment_ordered_list layout, whose root is a
 * FrameLayout containing a single RecyclerView. Either inflate overload builds the tree and passes
 * its root to bind, which looks that RecyclerView up and either returns a finished binding or
 * throws.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class FragmentOrderedListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOrderedList;

  private FragmentOrderedListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOrderedList) {
    this.rootView = rootView;
    this.rvOrderedList = rvOrderedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without attaching.
    // Attaching is done separately below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_ordered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored in the same expression as the lookup so that, on a miss, the code after
      // the labelled block can name the resource that was not found.
      RecyclerView rvOrderedList = ViewBindings.findChildViewById(rootView, id = R.id.rvOrderedList);
      if (rvOrderedList == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a FrameLayout throws
      // ClassCastException.
      return new FragmentOrderedListBinding((FrameLayout) rootView, rvOrderedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
