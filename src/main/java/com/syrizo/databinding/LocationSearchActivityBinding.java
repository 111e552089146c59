/*
 * Binds the views of the location_search_activity layout to typed final fields so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up every required child by id in a fixed order and either returns a
 * fully populated instance or throws, naming the first id it could not find. The root must be a
 * CoordinatorLayout, and it is exposed both through getRoot and through the coordinatorLayout
 * field. Instances hold no state beyond these references, which the private constructor sets once.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.SansProRegularEditText;

/**
 * A public field can be relied on as non-null once an instance exists, because bind only reaches
 * the constructor after every lookup has succeeded.
 */
public final class LocationSearchActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and handed out through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SansProRegularEditText etAreaSearch;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ListView lvLocationResult;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlAutoComplete;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlRecentSearch;

  @NonNull
  public final RelativeLayout rlSavedAddress;

  @NonNull
  public final RelativeLayout rlSearchedResult;

  /**
   * Required alongside lvLocationResult, so the layout must contain both a ListView and a
   * RecyclerView under these ids or bind throws.
   */
  @NonNull
  public final RecyclerView rvLocationResult;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSavedAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomImageView tvLocation;

  @NonNull
  public final LatoBoldTextView tvRecentSearch;

  @NonNull
  public final LatoBoldTextView tvSavedAddress;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores the references without further checks.
   */
  private LocationSearchActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SansProRegularEditText etAreaSearch, @NonNull ImageView ivGoogle,
      @NonNull ListView lvLocationResult, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlAutoComplete, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlRecentSearch, @NonNull RelativeLayout rlSavedAddress,
      @NonNull RelativeLayout rlSearchedResult, @NonNull RecyclerView rvLocationResult,
      @NonNull RecyclerView rvRecentSearch, @NonNull RecyclerView rvSavedAddress,
      @NonNull Toolbar toolbar, @NonNull CustomImageView tvLocation,
      @NonNull LatoBoldTextView tvRecentSearch, @NonNull LatoBoldTextView tvSavedAddress) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.etAreaSearch = etAreaSearch;
    this.ivGoogle = ivGoogle;
    this.lvLocationResult = lvLocationResult;
    this.pbLoading = pbLoading;
    this.rlAutoComplete = rlAutoComplete;
    this.rlLocation = rlLocation;
    this.rlRecentSearch = rlRecentSearch;
    this.rlSavedAddress = rlSavedAddress;
    this.rlSearchedResult = rlSearchedResult;
    this.rvLocationResult = rvLocationResult;
    this.rvRecentSearch = rvRecentSearch;
    this.rvSavedAddress = rvSavedAddress;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvRecentSearch = tvRecentSearch;
    this.tvSavedAddress = tvSavedAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to the constructor, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static LocationSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached;
    // the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root itself; a non-null
    // parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.location_search_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Returns a binding only when every required view exists under rootView, and rootView must be a
   * CoordinatorLayout or the casts throw ClassCastException. For example, if both etAreaSearch and
   * toolbar are absent, the etAreaSearch check runs first, so the exception names that id and the
   * later lookups never run.
   */
  @NonNull
  public static LocationSearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with a single
    // break, while id still records which lookup failed.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns null when no descendant has this id, whereas a view with the id
      // but of an incompatible class fails with ClassCastException at this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This view is not looked up because the root itself is the coordinator, so the cast fails
      // here if the layout's top-level view changes type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.etAreaSearch;
      SansProRegularEditText etAreaSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAreaSearch == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.lvLocationResult;
      ListView lvLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (lvLocationResult == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlAutoComplete;
      RelativeLayout rlAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoComplete == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rlRecentSearch;
      RelativeLayout rlRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentSearch == null) {
        break missingId;
      }

      id = R.id.rlSavedAddress;
      RelativeLayout rlSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlSavedAddress == null) {
        break missingId;
      }

      id = R.id.rlSearchedResult;
      RelativeLayout rlSearchedResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchedResult == null) {
        break missingId;
      }

      id = R.id.rvLocationResult;
      RecyclerView rvLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (rvLocationResult == null) {
        break missingId;
      }

      id = R.id.rvRecentSearch;
      RecyclerView rvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearch == null) {
        break missingId;
      }

      id = R.id.rvSavedAddress;
      RecyclerView rvSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      CustomImageView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      LatoBoldTextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvSavedAddress;
      LatoBoldTextView tvSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAddress == null) {
        break missingId;
      }

      // Reached only when all lookups above succeeded; rootView is cast again to fill the private
      // root field.
      return new LocationSearchActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, etAreaSearch, ivGoogle, lvLocationResult, pbLoading, rlAutoComplete,
          rlLocation, rlRecentSearch, rlSavedAddress, rlSearchedResult, rvLocationResult,
          rvRecentSearch, rvSavedAddress, toolbar, tvLocation, tvRecentSearch, tvSavedAddress);
    }
    // Turns the numeric id left by the failed check into its full resource name, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException rather than a null return, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
