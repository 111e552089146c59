/*
 * Binds the fragment_n_p_s layout, whose only bound view is its FrameLayout root, exposed both as
 * the root and as npsContainerLayout. bind does no child lookup, so it cannot fail on a missing
 * view, only on a null root or one that is not a FrameLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrizo.R;

public final class FragmentNPSBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; set from the cast in bind.
   */
  @NonNull
  public final FrameLayout npsContainerLayout;

  private FragmentNPSBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout npsContainerLayout) {
    this.rootView = rootView;
    this.npsContainerLayout = npsContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNPSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNPSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_n_p_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNPSBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null in both fields, so this guard rejects a null root
    // up front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout npsContainerLayout = (FrameLayout) rootView;

    return new FragmentNPSBinding((FrameLayout) rootView, npsContainerLayout);
  }
}
