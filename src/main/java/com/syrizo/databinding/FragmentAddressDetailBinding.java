/*
 * Holds direct references to every view in the address detail layout, so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root built elsewhere. bind looks up each child by id
 * in a fixed order and wraps three included sub-layouts in their own binding objects. It then
 * either returns a fully populated instance or throws an error naming the first id it could not
 * find. All fields are final and set once in the private constructor, so an instance never holds a
 * null view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.syrizo.R;
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView;

public final class FragmentAddressDetailBinding implements ViewBinding {
  /**
   * Same object as clMainContainer; kept separately so getRoot can return it typed as the layout's
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final EmptyStateCustomView cvEmptyStateCustomView;

  @NonNull
  public final FrameLayout flSaveAddress;

  @NonNull
  public final LinearLayoutCompat llAddress;

  @NonNull
  public final LinearLayoutCompat llResidentType;

  @NonNull
  public final LinearLayoutCompat llSaveAs;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding of an included row layout rather than a raw view; viewPhoneNumber is a second,
   * independent instance of the same row type.
   */
  @NonNull
  public final RowAddressFieldBinding rowNickName;

  @NonNull
  public final RecyclerView rvResidentType;

  @NonNull
  public final RecyclerView rvSaveAs;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvResidentType;

  @NonNull
  public final AppCompatTextView tvSaveAddress;

  @NonNull
  public final MaterialTextView tvSaveAs;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final View view;

  @NonNull
  public final RowAddressFieldBinding viewPhoneNumber;

  /**
   * Wraps the included shimmer placeholder, so its children are reached through this nested
   * binding.
   */
  @NonNull
  public final ViewAddressDetailShimmerBinding viewResidentShimmer;

  /**
   * Private so that instances only come from bind, which only calls it after every lookup has
   * found its view.
   */
  private FragmentAddressDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChange, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clMainContainer, @NonNull EmptyStateCustomView cvEmptyStateCustomView,
      @NonNull FrameLayout flSaveAddress, @NonNull LinearLayoutCompat llAddress,
      @NonNull LinearLayoutCompat llResidentType, @NonNull LinearLayoutCompat llSaveAs,
      @NonNull ProgressBar progressBar, @NonNull RowAddressFieldBinding rowNickName,
      @NonNull RecyclerView rvResidentType, @NonNull RecyclerView rvSaveAs,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvResidentType, @NonNull AppCompatTextView tvSaveAddress,
      @NonNull MaterialTextView tvSaveAs, @NonNull MaterialTextView tvSubTitle, @NonNull View view,
      @NonNull RowAddressFieldBinding viewPhoneNumber,
      @NonNull ViewAddressDetailShimmerBinding viewResidentShimmer) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.clAddress = clAddress;
    this.clMainContainer = clMainContainer;
    this.cvEmptyStateCustomView = cvEmptyStateCustomView;
    this.flSaveAddress = flSaveAddress;
    this.llAddress = llAddress;
    this.llResidentType = llResidentType;
    this.llSaveAs = llSaveAs;
    this.progressBar = progressBar;
    this.rowNickName = rowNickName;
    this.rvResidentType = rvResidentType;
    this.rvSaveAs = rvSaveAs;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvResidentType = tvResidentType;
    this.tvSaveAddress = tvSaveAddress;
    this.tvSaveAs = tvSaveAs;
    this.tvSubTitle = tvSubTitle;
    this.view = view;
    this.viewPhoneNumber = viewPhoneNumber;
    this.viewResidentShimmer = viewResidentShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached layout: with no parent, the inflated root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which is what bind needs; the parent is still passed so its layout parameters apply
    // to the root.
    View root = inflater.inflate(R.layout.fragment_address_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw below;
    // id always holds the id of the lookup that failed, since it is assigned just before each one.
    missingId: {
      id = R.id.btn_change;
      // findChildViewById is generic, so the declared variable type drives the cast; a view found
      // under this id but of another class fails here with ClassCastException rather than with the
      // missing-id message.
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      // The root is this container, so it is cast instead of searched for, because the lookups
      // only search beneath the root; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout clMainContainer = (ConstraintLayout) rootView;

      id = R.id.cvEmptyStateCustomView;
      EmptyStateCustomView cvEmptyStateCustomView = ViewBindings.findChildViewById(rootView, id);
      if (cvEmptyStateCustomView == null) {
        break missingId;
      }

      id = R.id.fl_save_address;
      FrameLayout flSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (flSaveAddress == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayoutCompat llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_resident_type;
      LinearLayoutCompat llResidentType = ViewBindings.findChildViewById(rootView, id);
      if (llResidentType == null) {
        break missingId;
      }

      id = R.id.ll_save_as;
      LinearLayoutCompat llSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (llSaveAs == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.row_nick_name;
      View rowNickName = ViewBindings.findChildViewById(rootView, id);
      // Null is checked before the nested bind so a missing include is reported by its own id; if
      // the include exists but lacks one of its children, the nested bind throws instead, naming
      // that inner id.
      if (rowNickName == null) {
        break missingId;
      }
      RowAddressFieldBinding binding_rowNickName = RowAddressFieldBinding.bind(rowNickName);

      id = R.id.rv_resident_type;
      RecyclerView rvResidentType = ViewBindings.findChildViewById(rootView, id);
      if (rvResidentType == null) {
        break missingId;
      }

      id = R.id.rv_save_as;
      RecyclerView rvSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (rvSaveAs == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_resident_type;
      MaterialTextView tvResidentType = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentType == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      AppCompatTextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      id = R.id.tv_save_as;
      MaterialTextView tvSaveAs = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAs == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Declared as a plain View, so any view class found under this id is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_phone_number;
      View viewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumber == null) {
        break missingId;
      }
      // Binds the same row layout a second time on a different include, giving a set of child
      // references separate from rowNickName.
      RowAddressFieldBinding binding_viewPhoneNumber = RowAddressFieldBinding.bind(viewPhoneNumber);

      id = R.id.view_resident_shimmer;
      View viewResidentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewResidentShimmer == null) {
        break missingId;
      }
      ViewAddressDetailShimmerBinding binding_viewResidentShimmer = ViewAddressDetailShimmerBinding.bind(viewResidentShimmer);

      // Reaching here means every lookup succeeded; the root goes in twice, as rootView and as
      // clMainContainer.
      return new FragmentAddressDetailBinding((ConstraintLayout) rootView, btnChange, clAddress,
          clMainContainer, cvEmptyStateCustomView, flSaveAddress, llAddress, llResidentType,
          llSaveAs, progressBar, binding_rowNickName, rvResidentType, rvSaveAs, scrollView, tvName,
          tvResidentType, tvSaveAddress, tvSaveAs, tvSubTitle, view, binding_viewPhoneNumber,
          binding_viewResidentShimmer);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
