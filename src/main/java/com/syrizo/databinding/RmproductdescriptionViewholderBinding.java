/*
 * Binds the views of the rmproductdescription_viewholder layout to typed fields, so callers reach
 * them without repeated lookups. The inflate methods inflate the layout and hand its root to bind,
 * or a caller can call bind directly on a root it already has. bind resolves every required child
 * by id and wraps the included sub-layout in its own IncludeRmskuholderBinding. Only then does it
 * call the private constructor, so an instance exists only when every lookup succeeded. A missing
 * view stops binding with a NullPointerException that names that view's resource.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syrizo.R;

public final class RmproductdescriptionViewholderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRMProductInfoHolder;

  /**
   * Unlike the other fields, this is a nested binding rather than a View; bind builds it from the
   * include's root view after confirming that root exists.
   */
  @NonNull
  public final IncludeRmskuholderBinding includermskuholder;

  @NonNull
  public final ImageView ivPriceWtandPcs;

  @NonNull
  public final ImageView ivSizeWtandPcs3;

  @NonNull
  public final ImageView ivWtandPcs1;

  @NonNull
  public final ImageView ivWtandPcs2;

  @NonNull
  public final ImageView ivWtandPcs3;

  @NonNull
  public final LinearLayout llPriceInfo;

  @NonNull
  public final LinearLayout llPriceWtandPcs;

  @NonNull
  public final LinearLayout llProductDescriptionHolder;

  @NonNull
  public final LinearLayout llProductWtAndPcHolder;

  @NonNull
  public final LinearLayout llSizeWtandPcs3;

  @NonNull
  public final LinearLayout llWtandPcs1;

  @NonNull
  public final LinearLayout llWtandPcs2;

  @NonNull
  public final LinearLayout llWtandPcs3;

  @NonNull
  public final LinearLayout mediaPagerIndicator;

  @NonNull
  public final ViewPager2 mediaSlidePager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View sizeview2;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMerchandiseName;

  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvPriceInfoSymbol;

  @NonNull
  public final TextView tvPriceSubtext;

  @NonNull
  public final TextView tvPriceWtandPcs;

  @NonNull
  public final TextView tvPrimaryTag;

  @NonNull
  public final TextView tvSecondaryTag;

  @NonNull
  public final TextView tvSizeWtandPcs3;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvVariantType;

  @NonNull
  public final TextView tvWtandPcs1;

  @NonNull
  public final TextView tvWtandPcs2;

  @NonNull
  public final TextView tvWtandPcs3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewinfo;

  private RmproductdescriptionViewholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRMProductInfoHolder,
      @NonNull IncludeRmskuholderBinding includermskuholder, @NonNull ImageView ivPriceWtandPcs,
      @NonNull ImageView ivSizeWtandPcs3, @NonNull ImageView ivWtandPcs1,
      @NonNull ImageView ivWtandPcs2, @NonNull ImageView ivWtandPcs3,
      @NonNull LinearLayout llPriceInfo, @NonNull LinearLayout llPriceWtandPcs,
      @NonNull LinearLayout llProductDescriptionHolder, @NonNull LinearLayout llProductWtAndPcHolder,
      @NonNull LinearLayout llSizeWtandPcs3, @NonNull LinearLayout llWtandPcs1,
      @NonNull LinearLayout llWtandPcs2, @NonNull LinearLayout llWtandPcs3,
      @NonNull LinearLayout mediaPagerIndicator, @NonNull ViewPager2 mediaSlidePager,
      @NonNull RecyclerView recyclerView, @NonNull View sizeview2,
      @NonNull LinearLayout tagContainer, @NonNull TextView tvDescription,
      @NonNull TextView tvMerchandiseName, @NonNull TextView tvPriceInfo,
      @NonNull TextView tvPriceInfoSymbol, @NonNull TextView tvPriceSubtext,
      @NonNull TextView tvPriceWtandPcs, @NonNull TextView tvPrimaryTag,
      @NonNull TextView tvSecondaryTag, @NonNull TextView tvSizeWtandPcs3,
      @NonNull TextView tvSubtext, @NonNull TextView tvVariantType, @NonNull TextView tvWtandPcs1,
      @NonNull TextView tvWtandPcs2, @NonNull TextView tvWtandPcs3, @NonNull View view1,
      @NonNull View view2, @NonNull View viewinfo) {
    this.rootView = rootView;
    this.clRMProductInfoHolder = clRMProductInfoHolder;
    this.includermskuholder = includermskuholder;
    this.ivPriceWtandPcs = ivPriceWtandPcs;
    this.ivSizeWtandPcs3 = ivSizeWtandPcs3;
    this.ivWtandPcs1 = ivWtandPcs1;
    this.ivWtandPcs2 = ivWtandPcs2;
    this.ivWtandPcs3 = ivWtandPcs3;
    this.llPriceInfo = llPriceInfo;
    this.llPriceWtandPcs = llPriceWtandPcs;
    this.llProductDescriptionHolder = llProductDescriptionHolder;
    this.llProductWtAndPcHolder = llProductWtAndPcHolder;
    this.llSizeWtandPcs3 = llSizeWtandPcs3;
    this.llWtandPcs1 = llWtandPcs1;
    this.llWtandPcs2 = llWtandPcs2;
    this.llWtandPcs3 = llWtandPcs3;
    this.mediaPagerIndicator = mediaPagerIndicator;
    this.mediaSlidePager = mediaSlidePager;
    this.recyclerView = recyclerView;
    this.sizeview2 = sizeview2;
    this.tagContainer = tagContainer;
    this.tvDescription = tvDescription;
    this.tvMerchandiseName = tvMerchandiseName;
    this.tvPriceInfo = tvPriceInfo;
    this.tvPriceInfoSymbol = tvPriceInfoSymbol;
    this.tvPriceSubtext = tvPriceSubtext;
    this.tvPriceWtandPcs = tvPriceWtandPcs;
    this.tvPrimaryTag = tvPrimaryTag;
    this.tvSecondaryTag = tvSecondaryTag;
    this.tvSizeWtandPcs3 = tvSizeWtandPcs3;
    this.tvSubtext = tvSubtext;
    this.tvVariantType = tvVariantType;
    this.tvWtandPcs1 = tvWtandPcs1;
    this.tvWtandPcs2 = tvWtandPcs2;
    this.tvWtandPcs3 = tvWtandPcs3;
    this.view1 = view1;
    this.view2 = view2;
    this.viewinfo = viewinfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root itself, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static RmproductdescriptionViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, and nothing is attached; the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmproductdescriptionViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the inflater still
    // uses parent to create layout params but returns the layout root itself instead of parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.rmproductdescription_viewholder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers that ask to attach must
      // pass a parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static RmproductdescriptionViewholderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labeled block: the first failed lookup breaks out to the throw below and skips every later
    // lookup, so reaching the return inside means all required views were found.
    missingId: {
      id = R.id.clRMProductInfoHolder;
      // findChildViewById is generic, so its result is assigned to the declared type without a
      // written cast; a view with this id but another class would raise ClassCastException at this
      // assignment rather than reach the null check.
      ConstraintLayout clRMProductInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (clRMProductInfoHolder == null) {
        break missingId;
      }

      id = R.id.includermskuholder;
      View includermskuholder = ViewBindings.findChildViewById(rootView, id);
      if (includermskuholder == null) {
        break missingId;
      }
      // The include is first found as a plain View so that its absence is reported under
      // R.id.includermskuholder; only then is its content bound by IncludeRmskuholderBinding.bind,
      // and anything that call throws is not caught here.
      IncludeRmskuholderBinding binding_includermskuholder = IncludeRmskuholderBinding.bind(includermskuholder);

      id = R.id.ivPriceWtandPcs;
      ImageView ivPriceWtandPcs = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceWtandPcs == null) {
        break missingId;
      }

      id = R.id.ivSizeWtandPcs3;
      ImageView ivSizeWtandPcs3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSizeWtandPcs3 == null) {
        break missingId;
      }

      id = R.id.ivWtandPcs1;
      ImageView ivWtandPcs1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWtandPcs1 == null) {
        break missingId;
      }

      id = R.id.ivWtandPcs2;
      ImageView ivWtandPcs2 = ViewBindings.findChildViewById(rootView, id);
      if (ivWtandPcs2 == null) {
        break missingId;
      }

      id = R.id.ivWtandPcs3;
      ImageView ivWtandPcs3 = ViewBindings.findChildViewById(rootView, id);
      if (ivWtandPcs3 == null) {
        break missingId;
      }

      id = R.id.llPriceInfo;
      LinearLayout llPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInfo == null) {
        break missingId;
      }

      id = R.id.llPriceWtandPcs;
      LinearLayout llPriceWtandPcs = ViewBindings.findChildViewById(rootView, id);
      if (llPriceWtandPcs == null) {
        break missingId;
      }

      id = R.id.llProductDescriptionHolder;
      LinearLayout llProductDescriptionHolder = ViewBindings.findChildViewById(rootView, id);
      if (llProductDescriptionHolder == null) {
        break missingId;
      }

      id = R.id.llProductWtAndPcHolder;
      LinearLayout llProductWtAndPcHolder = ViewBindings.findChildViewById(rootView, id);
      if (llProductWtAndPcHolder == null) {
        break missingId;
      }

      id = R.id.llSizeWtandPcs3;
      LinearLayout llSizeWtandPcs3 = ViewBindings.findChildViewById(rootView, id);
      if (llSizeWtandPcs3 == null) {
        break missingId;
      }

      id = R.id.llWtandPcs1;
      LinearLayout llWtandPcs1 = ViewBindings.findChildViewById(rootView, id);
      if (llWtandPcs1 == null) {
        break missingId;
      }

      id = R.id.llWtandPcs2;
      LinearLayout llWtandPcs2 = ViewBindings.findChildViewById(rootView, id);
      if (llWtandPcs2 == null) {
        break missingId;
      }

      id = R.id.llWtandPcs3;
      LinearLayout llWtandPcs3 = ViewBindings.findChildViewById(rootView, id);
      if (llWtandPcs3 == null) {
        break missingId;
      }

      id = R.id.mediaPagerIndicator;
      LinearLayout mediaPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediaPagerIndicator == null) {
        break missingId;
      }

      id = R.id.mediaSlidePager;
      ViewPager2 mediaSlidePager = ViewBindings.findChildViewById(rootView, id);
      if (mediaSlidePager == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sizeview2;
      View sizeview2 = ViewBindings.findChildViewById(rootView, id);
      if (sizeview2 == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMerchandiseName;
      TextView tvMerchandiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchandiseName == null) {
        break missingId;
      }

      id = R.id.tvPriceInfo;
      TextView tvPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tvPriceInfoSymbol;
      TextView tvPriceInfoSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfoSymbol == null) {
        break missingId;
      }

      id = R.id.tvPriceSubtext;
      TextView tvPriceSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSubtext == null) {
        break missingId;
      }

      id = R.id.tvPriceWtandPcs;
      TextView tvPriceWtandPcs = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWtandPcs == null) {
        break missingId;
      }

      id = R.id.tvPrimaryTag;
      TextView tvPrimaryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryTag == null) {
        break missingId;
      }

      id = R.id.tvSecondaryTag;
      TextView tvSecondaryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryTag == null) {
        break missingId;
      }

      id = R.id.tvSizeWtandPcs3;
      TextView tvSizeWtandPcs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeWtandPcs3 == null) {
        break missingId;
      }

      id = R.id.tvSubtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tvVariantType;
      TextView tvVariantType = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantType == null) {
        break missingId;
      }

      id = R.id.tvWtandPcs1;
      TextView tvWtandPcs1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWtandPcs1 == null) {
        break missingId;
      }

      id = R.id.tvWtandPcs2;
      TextView tvWtandPcs2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWtandPcs2 == null) {
        break missingId;
      }

      id = R.id.tvWtandPcs3;
      TextView tvWtandPcs3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWtandPcs3 == null) {
        break missingId;
      }

      // view1, view2 and viewinfo are looked up as plain View, so a widget of any class with these
      // ids satisfies the lookup.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewinfo;
      View viewinfo = ViewBindings.findChildViewById(rootView, id);
      if (viewinfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind also requires that the layout root is that
      // type. Arguments must follow the constructor's parameter order exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new RmproductdescriptionViewholderBinding((ConstraintLayout) rootView,
          clRMProductInfoHolder, binding_includermskuholder, ivPriceWtandPcs, ivSizeWtandPcs3,
          ivWtandPcs1, ivWtandPcs2, ivWtandPcs3, llPriceInfo, llPriceWtandPcs,
          llProductDescriptionHolder, llProductWtAndPcHolder, llSizeWtandPcs3, llWtandPcs1,
          llWtandPcs2, llWtandPcs3, mediaPagerIndicator, mediaSlidePager, recyclerView, sizeview2,
          tagContainer, tvDescription, tvMerchandiseName, tvPriceInfo, tvPriceInfoSymbol,
          tvPriceSubtext, tvPriceWtandPcs, tvPrimaryTag, tvSecondaryTag, tvSizeWtandPcs3,
          tvSubtext, tvVariantType, tvWtandPcs1, tvWtandPcs2, tvWtandPcs3, view1, view2, viewinfo);
    }
    // Turns the failed id into its full resource name for the message; for example, a missing
    // tvDescription leaves id at R.id.tvDescription, and the message ends with a name of the form
    // package:id/tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
