/*
 * Wraps the search_page_fragment layout in one object with typed fields for the search box, clear
 * icon, category and product lists, loading bar, not-found panel, cart widget, toolbar and titles.
 * Both inflate overloads build the tree from R.layout.search_page_fragment and pass its root to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only after
 * every lookup succeeds. A missing id makes bind throw, naming the first absent view in that
 * order. Fields are final and bound once per tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.merchandising.home.presentation.view.CartWidgetView;

public final class SearchPageFragmentBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the tree, returned by getRoot; clParent refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartWidgetView cartView;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it aliases getRoot.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clSearchBox;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etAreaSearch;

  @NonNull
  public final ImageView ivAreaSearchClear;

  @NonNull
  public final LinearLayout llCategories;

  @NonNull
  public final LinearLayout llExploreCategory;

  @NonNull
  public final LinearLayout llSearchNotFound;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlSearchedResult;

  @NonNull
  public final RelativeLayout rllytCart;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Backed by the resource id search_toolbar, so a failure message shows that underscored name,
   * not the field name.
   */
  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final LatoMediumTextView tvSubtitle;

  @NonNull
  public final LatoBoldTextView tvTitle;

  private SearchPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartWidgetView cartView, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clSearchBox, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etAreaSearch, @NonNull ImageView ivAreaSearchClear,
      @NonNull LinearLayout llCategories, @NonNull LinearLayout llExploreCategory,
      @NonNull LinearLayout llSearchNotFound, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlSearchedResult, @NonNull RelativeLayout rllytCart,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvProducts,
      @NonNull Toolbar searchToolbar, @NonNull LatoMediumTextView tvSubtitle,
      @NonNull LatoBoldTextView tvTitle) {
    this.rootView = rootView;
    this.cartView = cartView;
    this.clParent = clParent;
    this.clSearchBox = clSearchBox;
    this.clTitle = clTitle;
    this.etAreaSearch = etAreaSearch;
    this.ivAreaSearchClear = ivAreaSearchClear;
    this.llCategories = llCategories;
    this.llExploreCategory = llExploreCategory;
    this.llSearchNotFound = llSearchNotFound;
    this.pbLoading = pbLoading;
    this.rlSearchedResult = rlSearchedResult;
    this.rllytCart = rllytCart;
    this.rvCategories = rvCategories;
    this.rvProducts = rvProducts;
    this.searchToolbar = searchToolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root; the
    // three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only lends layout params; attaching happens in the
    // addView below, and bind receives the same root in both cases.
    View root = inflater.inflate(R.layout.search_page_fragment, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.cartView;
      // findChildViewById is generic, so the result is cast to CartWidgetView on assignment; a
      // view of another class under this id throws ClassCastException, not the missing-view error.
      CartWidgetView cartView = ViewBindings.findChildViewById(rootView, id);
      if (cartView == null) {
        break missingId;
      }

      // Cast after the cartView check, so a missing cartView is reported before a root that is not
      // a ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.clSearchBox;
      ConstraintLayout clSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (clSearchBox == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.etAreaSearch;
      EditText etAreaSearch = ViewBindings.findChildViewById(rootView, id);
      if (etAreaSearch == null) {
        break missingId;
      }

      id = R.id.ivAreaSearchClear;
      ImageView ivAreaSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaSearchClear == null) {
        break missingId;
      }

      id = R.id.llCategories;
      LinearLayout llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      id = R.id.llExploreCategory;
      LinearLayout llExploreCategory = ViewBindings.findChildViewById(rootView, id);
      if (llExploreCategory == null) {
        break missingId;
      }

      id = R.id.llSearchNotFound;
      LinearLayout llSearchNotFound = ViewBindings.findChildViewById(rootView, id);
      if (llSearchNotFound == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlSearchedResult;
      RelativeLayout rlSearchedResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchedResult == null) {
        break missingId;
      }

      id = R.id.rllytCart;
      RelativeLayout rllytCart = ViewBindings.findChildViewById(rootView, id);
      if (rllytCart == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      LatoMediumTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LatoBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, giving the same object already
      // stored in clParent.
      return new SearchPageFragmentBinding((ConstraintLayout) rootView, cartView, clParent,
          clSearchBox, clTitle, etAreaSearch, ivAreaSearchClear, llCategories, llExploreCategory,
          llSearchNotFound, pbLoading, rlSearchedResult, rllytCart, rvCategories, rvProducts,
          searchToolbar, tvSubtitle, tvTitle);
    }
    // Converts the id to its package-qualified name. If rvProducts is the first absent view, the
    // twelve lookups before it pass, id holds R.id.rvProducts, and the message ends with a name of
    // the form package:id/rvProducts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
