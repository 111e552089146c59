/*
 * Holds typed references to the views of the address_edit_bottomsheet layout, so callers read
 * fields instead of searching the view tree themselves. Control runs from inflate to bind to the
 * private constructor. inflate builds the view tree and can attach it to a parent. bind looks up
 * each required id in a fixed order and stops at the first one that is absent. The constructor
 * only stores what bind found. Because bind is the only caller of the constructor and rejects any
 * missing view, every field of a returned instance is non-null. All fields are final, so each one
 * stays tied to the same view object for the whole life of the binding.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularEditText;
import com.syrizo.global.widgets.LatoRegularTextInputEditText;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * layout's individual fields.
 */
public final class AddressEditBottomsheetBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout, so it is the same object as
   * rlEditAddressSheet.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appBarLayout2;

  @NonNull
  public final LatoRegularTextInputEditText etAddressLine1;

  /**
   * Each ...Wrapper TextInputLayout is bound as its own field, separate from the edit field inside
   * it; both ids are required, so a layout without either one makes bind throw.
   */
  @NonNull
  public final TextInputLayout etAddressLine1Wrapper;

  /**
   * Typed as a text view rather than an input edit text, and unlike the neighbouring et fields it
   * has no paired wrapper field.
   */
  @NonNull
  public final LatoRegularTextView etAddressLine2;

  @NonNull
  public final LatoRegularTextInputEditText etCity;

  @NonNull
  public final TextInputLayout etCityWrapper;

  @NonNull
  public final LatoRegularTextInputEditText etContact;

  @NonNull
  public final TextInputLayout etContactWrapper;

  @NonNull
  public final LatoRegularTextInputEditText etEmail;

  @NonNull
  public final TextInputLayout etEmailWrapper;

  @NonNull
  public final LatoRegularTextInputEditText etLandmark;

  @NonNull
  public final TextInputLayout etLandmarkWrapper;

  @NonNull
  public final LatoRegularTextInputEditText etName;

  @NonNull
  public final TextInputLayout etNameWrapper;

  @NonNull
  public final LatoRegularEditText etSearchLocation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomImageView ivSearchDisplay;

  @NonNull
  public final CustomImageView ivSreach;

  @NonNull
  public final ListView lvLocationResult;

  @NonNull
  public final LinearLayout lytSearchLocation;

  @NonNull
  public final LinearLayout lytSearchLocationDisplay;

  @NonNull
  public final ProgressBar pbIndeterminate;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbSaveAddress;

  @NonNull
  public final RelativeLayout rlEditAddress;

  /**
   * Not found by id: bind assigns the root view itself here, so this and getRoot return the same
   * instance.
   */
  @NonNull
  public final RelativeLayout rlEditAddressSheet;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlRecentSearch;

  @NonNull
  public final RelativeLayout rlSearchLocation;

  @NonNull
  public final RelativeLayout rlSearchedResult;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RecyclerView rvLocationResult;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final LatoRegularTextView tvAddressState;

  @NonNull
  public final LatoBoldTextView tvAddressState2;

  /**
   * Typed as CustomImageView; if the view under this id is of another class, the assignment in
   * bind fails with ClassCastException, because the generic lookup result is cast on assignment.
   */
  @NonNull
  public final CustomImageView tvLocation;

  @NonNull
  public final LatoRegularTextView tvRecentSearch;

  @NonNull
  public final LatoRegularTextView tvSearchResult;

  @NonNull
  public final LatoBoldTextView tvSubmit;

  @NonNull
  public final View vSep;

  /**
   * Private, so bind is the only way to build an instance; it stores arguments without checking
   * them because bind has already null-checked each one. The argument order must match the call in
   * bind exactly: many parameters share a type, so a swapped pair would still compile but bind the
   * wrong view.
   */
  private AddressEditBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appBarLayout2, @NonNull LatoRegularTextInputEditText etAddressLine1,
      @NonNull TextInputLayout etAddressLine1Wrapper, @NonNull LatoRegularTextView etAddressLine2,
      @NonNull LatoRegularTextInputEditText etCity, @NonNull TextInputLayout etCityWrapper,
      @NonNull LatoRegularTextInputEditText etContact, @NonNull TextInputLayout etContactWrapper,
      @NonNull LatoRegularTextInputEditText etEmail, @NonNull TextInputLayout etEmailWrapper,
      @NonNull LatoRegularTextInputEditText etLandmark,
      @NonNull TextInputLayout etLandmarkWrapper, @NonNull LatoRegularTextInputEditText etName,
      @NonNull TextInputLayout etNameWrapper, @NonNull LatoRegularEditText etSearchLocation,
      @NonNull ImageView ivClose, @NonNull CustomImageView ivSearchDisplay,
      @NonNull CustomImageView ivSreach, @NonNull ListView lvLocationResult,
      @NonNull LinearLayout lytSearchLocation, @NonNull LinearLayout lytSearchLocationDisplay,
      @NonNull ProgressBar pbIndeterminate, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbSaveAddress, @NonNull RelativeLayout rlEditAddress,
      @NonNull RelativeLayout rlEditAddressSheet, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlRecentSearch, @NonNull RelativeLayout rlSearchLocation,
      @NonNull RelativeLayout rlSearchedResult, @NonNull RelativeLayout rlSubmit,
      @NonNull RecyclerView rvLocationResult, @NonNull RecyclerView rvRecentSearch,
      @NonNull LatoRegularTextView tvAddressState, @NonNull LatoBoldTextView tvAddressState2,
      @NonNull CustomImageView tvLocation, @NonNull LatoRegularTextView tvRecentSearch,
      @NonNull LatoRegularTextView tvSearchResult, @NonNull LatoBoldTextView tvSubmit,
      @NonNull View vSep) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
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
    this.etSearchLocation = etSearchLocation;
    this.ivClose = ivClose;
    this.ivSearchDisplay = ivSearchDisplay;
    this.ivSreach = ivSreach;
    this.lvLocationResult = lvLocationResult;
    this.lytSearchLocation = lytSearchLocation;
    this.lytSearchLocationDisplay = lytSearchLocationDisplay;
    this.pbIndeterminate = pbIndeterminate;
    this.pbLoading = pbLoading;
    this.pbSaveAddress = pbSaveAddress;
    this.rlEditAddress = rlEditAddress;
    this.rlEditAddressSheet = rlEditAddressSheet;
    this.rlLocation = rlLocation;
    this.rlRecentSearch = rlRecentSearch;
    this.rlSearchLocation = rlSearchLocation;
    this.rlSearchedResult = rlSearchedResult;
    this.rlSubmit = rlSubmit;
    this.rvLocationResult = rvLocationResult;
    this.rvRecentSearch = rvRecentSearch;
    this.tvAddressState = tvAddressState;
    this.tvAddressState2 = tvAddressState2;
    this.tvLocation = tvLocation;
    this.tvRecentSearch = tvRecentSearch;
    this.tvSearchResult = tvSearchResult;
    this.tvSubmit = tvSubmit;
    this.vSep = vSep;
  }

  /**
   * Returns the outermost RelativeLayout, which the caller passes to setContentView or a dialog;
   * it is the same view given to or produced for bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater cannot build
   * LayoutParams for the root from its XML layout attributes, so the caller decides sizing when it
   * adds the view.
   */
  @NonNull
  public static AddressEditBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressEditBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build LayoutParams suited to the parent while
    // leaving the attach to the next step, so the tree is complete before bind runs either way.
    View root = inflater.inflate(R.layout.address_edit_bottomsheet, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes addView throw
    // NullPointerException before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout, for example one inflated elsewhere. It
   * throws NullPointerException naming the first missing id, or ClassCastException if rootView or
   * a found view has an unexpected class.
   */
  @NonNull
  public static AddressEditBottomsheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found; the error message below depends on this.
    int id;
    // Labeled block: any failed lookup breaks out to the error code after it, and only reaching
    // the return means every view exists. Lookups run in a fixed order, so if both appBarLayout2
    // and etAddressLine1 were missing, id would hold R.id.appBarLayout2 and only that name would
    // be reported.
    missingId: {
      id = R.id.appBarLayout2;
      RelativeLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.etAddressLine1;
      LatoRegularTextInputEditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.etAddressLine1Wrapper;
      TextInputLayout etAddressLine1Wrapper = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1Wrapper == null) {
        break missingId;
      }

      id = R.id.etAddressLine2;
      LatoRegularTextView etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.etCity;
      LatoRegularTextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCityWrapper;
      TextInputLayout etCityWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etCityWrapper == null) {
        break missingId;
      }

      id = R.id.etContact;
      LatoRegularTextInputEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.etContactWrapper;
      TextInputLayout etContactWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etContactWrapper == null) {
        break missingId;
      }

      id = R.id.etEmail;
      LatoRegularTextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmailWrapper;
      TextInputLayout etEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etEmailWrapper == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      LatoRegularTextInputEditText etLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.etLandmarkWrapper;
      TextInputLayout etLandmarkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etLandmarkWrapper == null) {
        break missingId;
      }

      id = R.id.etName;
      LatoRegularTextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNameWrapper;
      TextInputLayout etNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (etNameWrapper == null) {
        break missingId;
      }

      id = R.id.etSearchLocation;
      LatoRegularEditText etSearchLocation = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivSreach;
      CustomImageView ivSreach = ViewBindings.findChildViewById(rootView, id);
      if (ivSreach == null) {
        break missingId;
      }

      id = R.id.lvLocationResult;
      ListView lvLocationResult = ViewBindings.findChildViewById(rootView, id);
      if (lvLocationResult == null) {
        break missingId;
      }

      id = R.id.lytSearchLocation;
      LinearLayout lytSearchLocation = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.pbSaveAddress;
      ProgressBar pbSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (pbSaveAddress == null) {
        break missingId;
      }

      id = R.id.rlEditAddress;
      RelativeLayout rlEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlEditAddress == null) {
        break missingId;
      }

      // The root itself fills this role, so there is no id lookup and no null check; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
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

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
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
      LatoRegularTextView tvAddressState = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressState == null) {
        break missingId;
      }

      id = R.id.tvAddressState2;
      LatoBoldTextView tvAddressState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressState2 == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      CustomImageView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRecentSearch;
      LatoRegularTextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      LatoRegularTextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      LatoBoldTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vSep;
      View vSep = ViewBindings.findChildViewById(rootView, id);
      if (vSep == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; this cast of rootView supplies the private root
      // field, while the earlier one supplied rlEditAddressSheet.
      return new AddressEditBottomsheetBinding((RelativeLayout) rootView, appBarLayout2,
          etAddressLine1, etAddressLine1Wrapper, etAddressLine2, etCity, etCityWrapper, etContact,
          etContactWrapper, etEmail, etEmailWrapper, etLandmark, etLandmarkWrapper, etName,
          etNameWrapper, etSearchLocation, ivClose, ivSearchDisplay, ivSreach, lvLocationResult,
          lytSearchLocation, lytSearchLocationDisplay, pbIndeterminate, pbLoading, pbSaveAddress,
          rlEditAddress, rlEditAddressSheet, rlLocation, rlRecentSearch, rlSearchLocation,
          rlSearchedResult, rlSubmit, rvLocationResult, rvRecentSearch, tvAddressState,
          tvAddressState2, tvLocation, tvRecentSearch, tvSearchResult, tvSubmit, vSep);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message is
    // readable. The local variable shares the label's name, which Java allows because labels live
    // in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
