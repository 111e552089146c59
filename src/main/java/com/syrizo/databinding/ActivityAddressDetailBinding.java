/*
 * Binds the activity_address_detail layout. inflate builds the layout, and bind looks up the
 * fragment container and then the included toolbar, which it wraps with
 * ListingToolbarLayoutNewBinding. The root is cast to ConstraintLayout and kept for getRoot. A
 * missing view ends bind with a NullPointerException that names the first absent ID, and
 * nav_host_fragment is checked before toolbar.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ActivityAddressDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Binding for an included layout, so the toolbar's inner views are reached through this object
   * rather than as direct fields.
   */
  @NonNull
  public final ListingToolbarLayoutNewBinding toolbar;

  private ActivityAddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull ListingToolbarLayoutNewBinding toolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, then attaches by hand when asked; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a View because it is an included layout's root, and it is wrapped only after
      // the null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ListingToolbarLayoutNewBinding binding_toolbar = ListingToolbarLayoutNewBinding.bind(toolbar);

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAddressDetailBinding((ConstraintLayout) rootView, navHostFragment,
          binding_toolbar);
    }
    // id still holds the ID whose lookup failed, so the message names that view, for example
    // nav_host_fragment when the container is the one that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
