/*
 * Binds the views of the location_search_activity_new layout to typed final fields. The two
 * inflate overloads create the tree and pass its root to bind. bind resolves each required id
 * under that root in declaration order and, on the first miss, throws with that id's resource name
 * instead of returning. The root must be a CoordinatorLayout, which both getRoot and the
 * coordinatorLayout field return. Compared with location_search_activity, this layout adds
 * dividers, extra icons, a no-result container and more text views, all of them required.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;

/**
 * Every public field is non-null in a constructed instance, because bind reaches the constructor
 * only after every one of its lookups has found a view.
 */
public final class LocationSearchActivityNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the same object as rootView, because bind fills it from the cast root rather than from a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for the other two dividers.
   */
  @NonNull
  public final View dividerAboveRecentSearch;

  @NonNull
  public final View dividerAboveSavedAddress;

  @NonNull
  public final View dividerAboveSearchResult;

  /**
   * Declared as EditText, so any EditText subclass placed under this id in the layout binds
   * without a cast error.
   */
  @NonNull
  public final EditText etAreaSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivListingArrow;

  /**
   * A required LinearLayout; bind throws if the layout omits it, even when no empty state is ever
   * shown.
   */
  @NonNull
  public final LinearLayout llNoResultFound;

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

  @NonNull
  public final RecyclerView rvLocationResult;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final RecyclerView rvSavedAddress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A required TextView inside the layout, distinct from the Toolbar's own title.
   */
  @NonNull
  public final TextView toolbarText;

  /**
   * Declared as an ImageView despite its prefix, so the view with this id must be an ImageView or
   * a subclass.
   */
  @NonNull
  public final ImageView tvLocation;

  @NonNull
  public final TextView tvRecentSearch;

  @NonNull
  public final TextView tvSavedAddress;

  @NonNull
  public final TextView tvSearchResults;

  /**
   * Private so instances can only come from bind; it copies each reference into its field and
   * checks nothing.
   */
  private LocationSearchActivityNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View dividerAboveRecentSearch, @NonNull View dividerAboveSavedAddress,
      @NonNull View dividerAboveSearchResult, @NonNull EditText etAreaSearch, @NonNull ImageView iv,
      @NonNull ImageView ivCross, @NonNull ImageView ivGoogle, @NonNull ImageView ivListingArrow,
      @NonNull LinearLayout llNoResultFound, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlAutoComplete, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlRecentSearch, @NonNull RelativeLayout rlSavedAddress,
      @NonNull RelativeLayout rlSearchedResult, @NonNull RecyclerView rvLocationResult,
      @NonNull RecyclerView rvRecentSearch, @NonNull RecyclerView rvSavedAddress,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarText, @NonNull ImageView tvLocation,
      @NonNull TextView tvRecentSearch, @NonNull TextView tvSavedAddress,
      @NonNull TextView tvSearchResults) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerAboveRecentSearch = dividerAboveRecentSearch;
    this.dividerAboveSavedAddress = dividerAboveSavedAddress;
    this.dividerAboveSearchResult = dividerAboveSearchResult;
    this.etAreaSearch = etAreaSearch;
    this.iv = iv;
    this.ivCross = ivCross;
    this.ivGoogle = ivGoogle;
    this.ivListingArrow = ivListingArrow;
    this.llNoResultFound = llNoResultFound;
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
    this.toolbarText = toolbarText;
    this.tvLocation = tvLocation;
    this.tvRecentSearch = tvRecentSearch;
    this.tvSavedAddress = tvSavedAddress;
    this.tvSearchResults = tvSearchResults;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root; its static type saves callers a cast.
    return rootView;
  }

  @NonNull
  public static LocationSearchActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root itself rather than
    // parent; parent, if given, only shapes layout params.
    View root = inflater.inflate(R.layout.location_search_activity_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a lookup failure leaves the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Example: if ivCross and tvSearchResults are both missing, ivCross is checked earlier, so the
   * exception names ivCross and the remaining lookups are skipped. A root that is not a
   * CoordinatorLayout fails with ClassCastException instead.
   */
  @NonNull
  public static LocationSearchActivityNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The labelled block lets each failed check exit with a single break, leaving id set for the
    // error message below.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById gives null when no descendant carries the id; a found view of the wrong
      // class throws ClassCastException at the assignment rather than producing null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a layout whose top-level view is not a
      // CoordinatorLayout fails at this step.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The three divider lookups run before etAreaSearch, so a missing divider is reported ahead
      // of any later view.
      id = R.id.dividerAboveRecentSearch;
      View dividerAboveRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveRecentSearch == null) {
        break missingId;
      }

      id = R.id.dividerAboveSavedAddress;
      View dividerAboveSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveSavedAddress == null) {
        break missingId;
      }

      id = R.id.dividerAboveSearchResult;
      View dividerAboveSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveSearchResult == null) {
        break missingId;
      }

      id = R.id.etAreaSearch;
      EditText etAreaSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAreaSearch == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivListingArrow;
      ImageView ivListingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivListingArrow == null) {
        break missingId;
      }

      id = R.id.llNoResultFound;
      LinearLayout llNoResultFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoResultFound == null) {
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

      id = R.id.toolbarText;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ImageView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvSavedAddress;
      TextView tvSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedAddress == null) {
        break missingId;
      }

      id = R.id.tvSearchResults;
      // The final check; passing it means all of the lookups above returned non-null views.
      TextView tvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResults == null) {
        break missingId;
      }

      // The root is cast a second time to fill the private rootView field, which is the same
      // object as coordinatorLayout.
      return new LocationSearchActivityNewBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, dividerAboveRecentSearch, dividerAboveSavedAddress,
          dividerAboveSearchResult, etAreaSearch, iv, ivCross, ivGoogle, ivListingArrow,
          llNoResultFound, pbLoading, rlAutoComplete, rlLocation, rlRecentSearch, rlSavedAddress,
          rlSearchedResult, rvLocationResult, rvRecentSearch, rvSavedAddress, toolbar, toolbarText,
          tvLocation, tvRecentSearch, tvSavedAddress, tvSearchResults);
    }
    // Maps the failing numeric id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
