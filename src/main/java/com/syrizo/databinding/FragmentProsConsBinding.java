/*
 * Gives typed access to the pros-and-cons fragment layout, a FrameLayout root with one required
 * RecyclerView. Inflation goes through bind, which either finds that list or throws, so a
 * constructed binding never holds a null view.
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

public final class FragmentProsConsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvProsCons;

  private FragmentProsConsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvProsCons) {
    this.rootView = rootView;
    this.rvProsCons = rvProsCons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProsConsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProsConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pros_cons, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent at this point raises
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProsConsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.rvProsCons;
      RecyclerView rvProsCons = ViewBindings.findChildViewById(rootView, id);
      if (rvProsCons == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise ClassCastException is thrown.
      return new FragmentProsConsBinding((FrameLayout) rootView, rvProsCons);
    }
    // Only R.id.rvProsCons can be in id here, so its resource name is what the exception message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
