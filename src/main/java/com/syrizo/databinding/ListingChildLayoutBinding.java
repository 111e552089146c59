/*
 * Wraps the views of R.layout.listing_child_layout in typed fields so callers skip repeated id
 * lookups. Both inflate overloads end in bind, which checks each required child id in a fixed
 * order and either builds the binding or throws, naming the first absent view. The root
 * RelativeLayout is held twice: as the private root returned by getRoot and as the public
 * listingChildLayout field.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class ListingChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fbtCloseIcon;

  @NonNull
  public final RelativeLayout listingChildLayout;

  @NonNull
  public final RecyclerView listingChildRecyclerView;

  @NonNull
  public final RelativeLayout llListingChild;

  @NonNull
  public final AppCompatTextView tvFbtTitleText;

  @NonNull
  public final View viewBottomFbt;

  /**
   * Private, so only bind can create an instance, and only after every view has been found and
   * typed.
   */
  private ListingChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fbtCloseIcon, @NonNull RelativeLayout listingChildLayout,
      @NonNull RecyclerView listingChildRecyclerView, @NonNull RelativeLayout llListingChild,
      @NonNull AppCompatTextView tvFbtTitleText, @NonNull View viewBottomFbt) {
    this.rootView = rootView;
    this.fbtCloseIcon = fbtCloseIcon;
    this.listingChildLayout = listingChildLayout;
    this.listingChildRecyclerView = listingChildRecyclerView;
    this.llListingChild = llListingChild;
    this.tvFbtTitleText = tvFbtTitleText;
    this.viewBottomFbt = viewBottomFbt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent, while the parent still supplies layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.listing_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingChildLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fbtCloseIcon;
      ImageView fbtCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbtCloseIcon == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view error.
      RelativeLayout listingChildLayout = (RelativeLayout) rootView;

      id = R.id.listingChildRecyclerView;
      RecyclerView listingChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listingChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.llListingChild;
      RelativeLayout llListingChild = ViewBindings.findChildViewById(rootView, id);
      if (llListingChild == null) {
        break missingId;
      }

      id = R.id.tvFbtTitleText;
      AppCompatTextView tvFbtTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvFbtTitleText == null) {
        break missingId;
      }

      id = R.id.viewBottomFbt;
      View viewBottomFbt = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomFbt == null) {
        break missingId;
      }

      return new ListingChildLayoutBinding((RelativeLayout) rootView, fbtCloseIcon,
          listingChildLayout, listingChildRecyclerView, llListingChild, tvFbtTitleText,
          viewBottomFbt);
    }
    // Turns the int id into its resource name for the message. For example, a layout without
    // tvFbtTitleText fails with a message ending in a name of the form package:id/tvFbtTitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
