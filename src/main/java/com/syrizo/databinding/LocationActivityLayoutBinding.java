/*
 * Binds R.layout.location_activity_layout, a RelativeLayout holding an app bar, a coordinator
 * layout, an included search toolbar and two LinearLayouts. bind resolves each id in the listed
 * order. For the include, bind passes the found view to SearchToolbarLayoutBinding.bind, so a
 * nested binding is stored as a field rather than a plain View. Any absent id ends bind with a
 * NullPointerException that names it.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;

public final class LocationActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds the nested binding built from the include, so the included toolbar's views are reached
   * through this object and not through this class.
   */
  @NonNull
  public final SearchToolbarLayoutBinding includeToolbar;

  @NonNull
  public final LinearLayout tvGps;

  @NonNull
  public final LinearLayout tvLocation;

  private LocationActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SearchToolbarLayoutBinding includeToolbar, @NonNull LinearLayout tvGps,
      @NonNull LinearLayout tvLocation) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.includeToolbar = includeToolbar;
    this.tvGps = tvGps;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Looked up as a plain View because only its presence is checked here; its children are
      // typed by the nested binding built next.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs before tvGps and tvLocation are checked, so anything
      // SearchToolbarLayoutBinding.bind throws propagates before either of those ids is looked up.
      SearchToolbarLayoutBinding binding_includeToolbar = SearchToolbarLayoutBinding.bind(includeToolbar);

      id = R.id.tvGps;
      LinearLayout tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      LinearLayout tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of the wrong type
      // shows up as ClassCastException only once all ids are present.
      return new LocationActivityLayoutBinding((RelativeLayout) rootView, appBarLayout,
          coordinatorLayout, binding_includeToolbar, tvGps, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
