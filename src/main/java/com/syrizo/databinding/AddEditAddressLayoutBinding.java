/*
 * Binds the address add/edit layout to typed fields, so callers reach each child view without
 * looking it up again. The inflate overloads build the layout from
 * R.layout.add_edit_address_layout and hand the root to bind. bind finds every required child by
 * id, stops at the first one that is missing, and either builds the object through the private
 * constructor or throws. Once an instance exists, every field refers to a view in that one tree,
 * and getRoot returns its top-level RelativeLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;

/**
 * Instances come only from bind, because the constructor is private, so a caller never sees a
 * partly filled binding; each field is assigned once and is non-null afterwards.
 */
public final class AddEditAddressLayoutBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; rlEditAddressSheet refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etAddressLine1;

  @NonNull
  public final TextInputLayout etAddressLine1Wrapper;

  /**
   * Typed as a text view rather than an edit text, unlike its neighbours, so AppCompatEditText
   * methods are not available through this field without a cast.
   */
  @NonNull
  public final AppCompatTextView etAddressLine2;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final TextInputLayout etCityWrapper;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final TextInputLayout etContactWrapper;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final TextInputLayout etEmailWrapper;

  @NonNull
  public final AppCompatEditText etLandmark;

  @NonNull
  public final TextInputLayout etLandmarkWrapper;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final TextInputLayout etNameWrapper;

  @NonNull
  public final AppCompatEditText etOther;

  @NonNull
  public final TextInputLayout etOtherWrapper;

  @NonNull
  public final AppCompatEditText etSearchLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomImageView ivSearchDisplay;

  @NonNull
  public final CardView lytSearchLocation;

  @NonNull
  public final LinearLayout lytSearchLocationDisplay;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlEditAddress;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() are the
   * same view.
   */
  @NonNull
  public final RelativeLayout rlEditAddressSheet;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlRecentSearch;

  @NonNull
  public final RelativeLayout rlSaveAs;

  @NonNull
  public final RelativeLayout rlSearchLocation;

  @NonNull
  public final RelativeLayout rlSearchedResult;

  @NonNull
  public final RecyclerView rvLabelList;

  @NonNull
  public final RecyclerView rvLocationResult;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final AppCompatTextView tvAddressState;

  @NonNull
  public final AppCompatTextView tvRecentSearch;

  @NonNull
  public final AppCompatTextView tvSaveAs;

  @NonNull
  public final AppCompatTextView tvSearchResult;

  @NonNull
  public final View vSep;

  /**
   * Only stores the references and checks none of them, so the non-null promise on each field
   * depends on bind having tested every lookup before calling this.
   */
  private AddEditAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etAddressLine1, @NonNull TextInputLayout etAddressLine1Wrapper,
      @NonNull AppCompatTextView etAddressLine2, @NonNull AppCompatEditText etCity,
      @NonNull TextInputLayout etCityWrapper, @NonNull AppCompatEditText etContact,
      @NonNull TextInputLayout etContactWrapper, @NonNull AppCompatEditText etEmail,
      @NonNull TextInputLayout etEmailWrapper, @NonNull AppCompatEditText etLandmark,
      @NonNull TextInputLayout etLandmarkWrapper, @NonNull AppCompatEditText etName,
      @NonNull TextInputLayout etNameWrapper, @NonNull AppCompatEditText etOther,
      @NonNull TextInputLayout etOtherWrapper, @NonNull AppCompatEditText etSearchLocation,
      @NonNull ImageView ivClose, @NonNull CustomImageView ivSearchDisplay,
      @NonNull CardView lytSearchLocation, @NonNull LinearLayout lytSearchLocationDisplay,
      @NonNull ProgressBar pbIndeterminate, @NonNull ProgressBar pbLoading,
      @NonNull RelativeLayout rlEditAddress, @NonNull RelativeLayout rlEditAddressSheet,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlRecentSearch,
      @NonNull RelativeLayout rlSaveAs, @NonNull RelativeLayout rlSearchLocation,
      @NonNull RelativeLayout rlSearchedResult, @NonNull RecyclerView rvLabelList,
      @NonNull RecyclerView rvLocationResult, @NonNull RecyclerView rvRecentSearch,
      @NonNull AppCompatTextView tvAddressState, @NonNull AppCompatTextView tvRecentSearch,
      @NonNull AppCompatTextView tvSaveAs, @NonNull AppCompatTextView tvSearchResult,
      @NonNull View vSep) {
    this.rootView = rootView;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine1Wrapper = etAddressLine1Wrapper;
    this.etAddressLine2 = etAddressLine2;
    this.etCity = etCity;
    this.etCityWrapper = etCityWrapper;
    this.etContact = etContact;
    this.etContactWrapper = etContactWrapper;
    this.etEmail = etEmail;
    this.etEmailWrapper = etEmailWrapper;
    this.etLandmark = etLandmark;
    this.etLandmarkWrapper = etLandmarkWrapper;
    this.etName = etName;
    this.etNameWrapper = etNameWrapper;
    this.etOther = etOther;
    this.etOtherWrapper = etOtherWrapper;
    this.etSearchLocation = etSearchLocation;
    this.ivClose = ivClose;
    this.ivSearchDisplay = ivSearchDisplay;
    this.lytSearchLocation = lytSearchLocation;
    this.lytSearchLocationDisplay = lytSearchLocationDisplay;
    this.pbIndeterminate = pbIndeterminate;
    this.pbLoading = pbLoading;
    this.rlEditAddress = rlEditAddress;
    this.rlEditAddressSheet = rlEditAddressSheet;
    this.rlLocation = rlLocation;
    this.rlRecentSearch = rlRecentSearch;
    this.rlSaveAs = rlSaveAs;
    this.rlSearchLocation = rlSearchLocation;
    this.rlSearchedResult = rlSearchedResult;
    this.rvLabelList = rvLabelList;
    this.rvLocationResult = rvLocationResult;
    this.rvRecentSearch = rvRecentSearch;
    this.tvAddressState = tvAddressState;
    this.tvRecentSearch = tvRecentSearch;
    this.tvSaveAs = tvSaveAs;
    this.tvSearchResult = tvSearchResult;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root element's layout_ attributes
    // against, so the returned root has no layout params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attachToRoot is
    // false so that this call returns the layout root rather than the parent; bind needs that
    // root.
    View root = inflater.inflate(R.layout.add_edit_address_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditAddressLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name the resource.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first view
    // that was not found, in this order. For example, if etCity is absent, the three earlier
    // lookups succeed, id becomes R.id.etCity and the break skips every later check.
    missingId: {
      id = R.id.etAddressLine1;
      // findChildViewById searches the children of rootView for the id; a view of a different
      // class under that id fails with ClassCastException at this assignment instead of returning
      // null.
      AppCompatEditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.etAddressLine1Wrapper;
      TextInputLayout etAddressLine1Wrapper = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1Wrapper == null) {
        break missingId;
      }

      id = R.id.etAddressLine2;
      AppCompatTextView etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.etCity;
      AppCompatEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCityWrapper;
      TextInputLayout etCityWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etCityWrapper == null) {
        break missingId;
      }

      id = R.id.etContact;
      AppCompatEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContactWrapper;
      TextInputLayout etContactWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etContactWrapper == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmailWrapper;
      TextInputLayout etEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etEmailWrapper == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      AppCompatEditText etLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.etLandmarkWrapper;
      TextInputLayout etLandmarkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etLandmarkWrapper == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNameWrapper;
      TextInputLayout etNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etNameWrapper == null) {
        break missingId;
      }

      id = R.id.etOther;
      AppCompatEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.etOtherWrapper;
      TextInputLayout etOtherWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etOtherWrapper == null) {
        break missingId;
      }

      id = R.id.etSearchLocation;
      AppCompatEditText etSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocation == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSearchDisplay;
      CustomImageView ivSearchDisplay = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDisplay == null) {
        break missingId;
      }

      id = R.id.lytSearchLocation;
      CardView lytSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (lytSearchLocation == null) {
        break missingId;
      }

      id = R.id.lytSearchLocationDisplay;
      LinearLayout lytSearchLocationDisplay = ViewBindings.findChildViewById(rootView, id);
      if (lytSearchLocationDisplay == null) {
        break missingId;
      }

      id = R.id.pbIndeterminate;
      ProgressBar pbIndeterminate = ViewBindings.findChildViewById(rootView, id);
      if (pbIndeterminate == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rlEditAddress;
      RelativeLayout rlEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlEditAddress == null) {
        break missingId;
      }

      // The root is reused here rather than searched for; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rlEditAddressSheet = (RelativeLayout) rootView;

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

      id = R.id.rlSaveAs;
      RelativeLayout rlSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveAs == null) {
        break missingId;
      }

      id = R.id.rlSearchLocation;
      RelativeLayout rlSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLocation == null) {
        break missingId;
      }

      id = R.id.rlSearchedResult;
      RelativeLayout rlSearchedResult = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchedResult == null) {
        break missingId;
      }

      id = R.id.rvLabelList;
      RecyclerView rvLabelList = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelList == null) {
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

      id = R.id.tvAddressState;
      AppCompatTextView tvAddressState = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressState == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      AppCompatTextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvSaveAs;
      AppCompatTextView tvSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAs == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      AppCompatTextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.vSep;
      View vSep = ViewBindings.findChildViewById(rootView, id);
      if (vSep == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly: many of them share a type, so a swap would still compile and
      // would bind the wrong view to a field.
      return new AddEditAddressLayoutBinding((RelativeLayout) rootView, etAddressLine1,
          etAddressLine1Wrapper, etAddressLine2, etCity, etCityWrapper, etContact,
          etContactWrapper, etEmail, etEmailWrapper, etLandmark, etLandmarkWrapper, etName,
          etNameWrapper, etOther, etOtherWrapper, etSearchLocation, ivClose, ivSearchDisplay,
          lytSearchLocation, lytSearchLocationDisplay, pbIndeterminate, pbLoading, rlEditAddress,
          rlEditAddressSheet, rlLocation, rlRecentSearch, rlSaveAs, rlSearchLocation,
          rlSearchedResult, rvLabelList, rvLocationResult, rvRecentSearch, tvAddressState,
          tvRecentSearch, tvSaveAs, tvSearchResult, vSep);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, so a missing etCity produces a message ending in id/etCity.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so both inflate overloads and bind fail with this type
    // when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
