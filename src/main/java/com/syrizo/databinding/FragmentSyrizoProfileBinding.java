/*
 * Inflates or wraps the profile screen's view tree and resolves each required child view into a
 * typed field, failing at once if any is absent. Control runs from the one-argument inflate to the
 * three-argument inflate, then to bind, and finally to the private constructor, which only stores
 * references. bind looks up ids in a fixed order inside a labeled block, and the first null result
 * jumps to code that turns that id into a resource name for a NullPointerException. Three included
 * sub-layouts are found as plain Views and passed to their own binding classes, so those nested
 * bindings are built before the outer one. The root view is cast rather than looked up, and the
 * same object backs both rootView and swipeRefreshLayout.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoMediumTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.LatoSemiBoldTextView;

/**
 * Typed holder for the views of the fragment_syrizo_profile layout, whose root is a
 * SwipeRefreshLayout. Instances come only from bind(), so every public field is non-null once an
 * instance exists.
 */
public final class FragmentSyrizoProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as the public
   * swipeRefreshLayout field, because bind casts the root instead of searching for a child.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView iconRewards;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgMeatopia;

  @NonNull
  public final ImageView imgMeatopiaRight;

  /**
   * Holds a binding built from the included view, not the view itself, so its children are reached
   * through that object's own fields.
   */
  @NonNull
  public final HomepageInfinitiWidgetBinding includeInfinitiWidget;

  /**
   * Like includeInfinitiWidget, this is a nested binding produced by
   * ReferralDisableViewBinding.bind on the included view.
   */
  @NonNull
  public final ReferralDisableViewBinding includeReferral;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RelativeLayout logout;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, whatever its class.
   */
  @NonNull
  public final View mSep;

  /**
   * A nested binding produced by ProfileNpsCardBinding.bind on the included view found under this
   * id.
   */
  @NonNull
  public final ProfileNpsCardBinding npsProfileWidget;

  @NonNull
  public final View rSep;

  /**
   * bind only locates this RecyclerView and sets neither an adapter nor a layout manager, so
   * callers must configure it before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerviewSyrizoLogin;

  @NonNull
  public final RecyclerView recyclerviewSyrizoZone;

  @NonNull
  public final ImageView refView;

  @NonNull
  public final RelativeLayout referral;

  @NonNull
  public final RelativeLayout relContactUsReferral;

  @NonNull
  public final RelativeLayout relGuestView;

  @NonNull
  public final RelativeLayout relImgButtonMeatopia;

  @NonNull
  public final RelativeLayout relLoginData;

  @NonNull
  public final RelativeLayout relLoginView;

  @NonNull
  public final RelativeLayout relMeatopia;

  @NonNull
  public final RelativeLayout relOtherDetails;

  @NonNull
  public final RelativeLayout relProfileContactUs;

  @NonNull
  public final RelativeLayout relRecyclerView;

  @NonNull
  public final RelativeLayout relRewards;

  @NonNull
  public final RelativeLayout relTopView;

  @NonNull
  public final RelativeLayout rlIncompleteButton;

  @NonNull
  public final RelativeLayout rlInfiniti;

  @NonNull
  public final RelativeLayout rlMeatopiaBanner;

  @NonNull
  public final RelativeLayout rlNps;

  /**
   * Unlike the RelativeLayout fields around it, this is typed as ConstraintLayout, so the view
   * with this id must be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlWidgetContainer;

  @NonNull
  public final RelativeLayout rootMeatopia;

  /**
   * Typed as plain View like mSep and rSep, so any view class with this id is accepted.
   */
  @NonNull
  public final View s1;

  @NonNull
  public final View s2;

  /**
   * The same instance as rootView, so refresh listeners set here act on the whole layout root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LatoBoldTextView textEdit;

  @NonNull
  public final LatoBoldTextView textHeader;

  @NonNull
  public final LatoSemiBoldTextView textSyrizoZone;

  @NonNull
  public final LatoBoldTextView textLoginSignup;

  @NonNull
  public final LatoRegularTextView textMeatopiaMessage;

  @NonNull
  public final LatoBoldTextView textName;

  @NonNull
  public final LatoMediumTextView textPhoneEmailId;

  @NonNull
  public final LatoBoldTextView textPlan;

  @NonNull
  public final LatoMediumTextView textProfileItem;

  @NonNull
  public final LatoRegularTextView textProfileSubLabel;

  @NonNull
  public final LatoMediumTextView textRewardsItem;

  @NonNull
  public final LatoRegularTextView textRewardsSubLabel;

  @NonNull
  public final LatoRegularTextView textSubHeader;

  /**
   * Declared as a framework TextView rather than one of the custom text classes, so any TextView
   * subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView textVersion;

  @NonNull
  public final LatoBoldTextView textViewDetails;

  @NonNull
  public final LatoSemiBoldTextView tvRefSubTitleEnable;

  @NonNull
  public final LatoSemiBoldTextView tvRefTitleEnable;

  /**
   * Arguments are positional and many share a type, for example the long run of RelativeLayout
   * parameters. Swapping two of them in bind's call compiles cleanly but silently assigns the
   * wrong views, so adding a view means keeping the field, parameter, assignment and bind lookup
   * in the same order.
   */
  private FragmentSyrizoProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView clock, @NonNull ImageView iconRewards, @NonNull ImageView imgClock,
      @NonNull ImageView imgMeatopia, @NonNull ImageView imgMeatopiaRight,
      @NonNull HomepageInfinitiWidgetBinding includeInfinitiWidget,
      @NonNull ReferralDisableViewBinding includeReferral, @NonNull ImageView ivInfo,
      @NonNull RelativeLayout logout, @NonNull View mSep,
      @NonNull ProfileNpsCardBinding npsProfileWidget, @NonNull View rSep,
      @NonNull RecyclerView recyclerviewSyrizoLogin,
      @NonNull RecyclerView recyclerviewSyrizoZone, @NonNull ImageView refView,
      @NonNull RelativeLayout referral, @NonNull RelativeLayout relContactUsReferral,
      @NonNull RelativeLayout relGuestView, @NonNull RelativeLayout relImgButtonMeatopia,
      @NonNull RelativeLayout relLoginData, @NonNull RelativeLayout relLoginView,
      @NonNull RelativeLayout relMeatopia, @NonNull RelativeLayout relOtherDetails,
      @NonNull RelativeLayout relProfileContactUs, @NonNull RelativeLayout relRecyclerView,
      @NonNull RelativeLayout relRewards, @NonNull RelativeLayout relTopView,
      @NonNull RelativeLayout rlIncompleteButton, @NonNull RelativeLayout rlInfiniti,
      @NonNull RelativeLayout rlMeatopiaBanner, @NonNull RelativeLayout rlNps,
      @NonNull ConstraintLayout rlWidgetContainer, @NonNull RelativeLayout rootMeatopia,
      @NonNull View s1, @NonNull View s2, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LatoBoldTextView textEdit, @NonNull LatoBoldTextView textHeader,
      @NonNull LatoSemiBoldTextView textSyrizoZone, @NonNull LatoBoldTextView textLoginSignup,
      @NonNull LatoRegularTextView textMeatopiaMessage, @NonNull LatoBoldTextView textName,
      @NonNull LatoMediumTextView textPhoneEmailId, @NonNull LatoBoldTextView textPlan,
      @NonNull LatoMediumTextView textProfileItem, @NonNull LatoRegularTextView textProfileSubLabel,
      @NonNull LatoMediumTextView textRewardsItem, @NonNull LatoRegularTextView textRewardsSubLabel,
      @NonNull LatoRegularTextView textSubHeader, @NonNull TextView textVersion,
      @NonNull LatoBoldTextView textViewDetails, @NonNull LatoSemiBoldTextView tvRefSubTitleEnable,
      @NonNull LatoSemiBoldTextView tvRefTitleEnable) {
    // No null checks are made here; non-null values are guaranteed only because bind breaks out
    // before reaching the constructor whenever a lookup fails.
    this.rootView = rootView;
    this.clock = clock;
    this.iconRewards = iconRewards;
    this.imgClock = imgClock;
    this.imgMeatopia = imgMeatopia;
    this.imgMeatopiaRight = imgMeatopiaRight;
    this.includeInfinitiWidget = includeInfinitiWidget;
    this.includeReferral = includeReferral;
    this.ivInfo = ivInfo;
    this.logout = logout;
    this.mSep = mSep;
    this.npsProfileWidget = npsProfileWidget;
    this.rSep = rSep;
    this.recyclerviewSyrizoLogin = recyclerviewSyrizoLogin;
    this.recyclerviewSyrizoZone = recyclerviewSyrizoZone;
    this.refView = refView;
    this.referral = referral;
    this.relContactUsReferral = relContactUsReferral;
    this.relGuestView = relGuestView;
    this.relImgButtonMeatopia = relImgButtonMeatopia;
    this.relLoginData = relLoginData;
    this.relLoginView = relLoginView;
    this.relMeatopia = relMeatopia;
    this.relOtherDetails = relOtherDetails;
    this.relProfileContactUs = relProfileContactUs;
    this.relRecyclerView = relRecyclerView;
    this.relRewards = relRewards;
    this.relTopView = relTopView;
    this.rlIncompleteButton = rlIncompleteButton;
    this.rlInfiniti = rlInfiniti;
    this.rlMeatopiaBanner = rlMeatopiaBanner;
    this.rlNps = rlNps;
    this.rlWidgetContainer = rlWidgetContainer;
    this.rootMeatopia = rootMeatopia;
    this.s1 = s1;
    this.s2 = s2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textEdit = textEdit;
    this.textHeader = textHeader;
    this.textSyrizoZone = textSyrizoZone;
    this.textLoginSignup = textLoginSignup;
    this.textMeatopiaMessage = textMeatopiaMessage;
    this.textName = textName;
    this.textPhoneEmailId = textPhoneEmailId;
    this.textPlan = textPlan;
    this.textProfileItem = textProfileItem;
    this.textProfileSubLabel = textProfileSubLabel;
    this.textRewardsItem = textRewardsItem;
    this.textRewardsSubLabel = textRewardsSubLabel;
    this.textSubHeader = textSubHeader;
    this.textVersion = textVersion;
    this.textViewDetails = textViewDetails;
    this.tvRefSubTitleEnable = tvRefSubTitleEnable;
    this.tvRefTitleEnable = tvRefTitleEnable;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // The return type narrows ViewBinding's View to SwipeRefreshLayout, so callers get the refresh
    // container without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSyrizoProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root, so the layout_
    // attributes on the root element are ignored. Pass a parent through the three-argument
    // overload when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyrizoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the root gets LayoutParams
    // generated from it. With true, LayoutInflater would return the parent instead of the inflated
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_syrizo_profile, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, but the lookups search only beneath root, so the result is
    // the same whether or not the view was added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a SwipeRefreshLayout containing every required id among its
   * descendants. A missing id ends in a NullPointerException naming it; a wrong root class or a
   * wrong child class ends in a ClassCastException. ViewBindings.findChildViewById searches only
   * the descendants of rootView, never rootView itself.
   */
  @NonNull
  public static FragmentSyrizoProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a break
    // fires; a break leaves id holding the value that failed.
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both clock and
      // logout were absent, the message would name clock, because the search stops at the first
      // null.
      id = R.id.clock;
      // findChildViewById returns a generic type inferred from this assignment, so a view with the
      // right id but another class throws a ClassCastException here rather than returning null.
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.icon_rewards;
      ImageView iconRewards = ViewBindings.findChildViewById(rootView, id);
      if (iconRewards == null) {
        break missingId;
      }

      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_meatopia;
      ImageView imgMeatopia = ViewBindings.findChildViewById(rootView, id);
      if (imgMeatopia == null) {
        break missingId;
      }

      id = R.id.img_meatopia_right;
      ImageView imgMeatopiaRight = ViewBindings.findChildViewById(rootView, id);
      if (imgMeatopiaRight == null) {
        break missingId;
      }

      // Included layouts are found as plain View first, so only their presence is checked at this
      // level.
      id = R.id.includeInfinitiWidget;
      View includeInfinitiWidget = ViewBindings.findChildViewById(rootView, id);
      if (includeInfinitiWidget == null) {
        break missingId;
      }
      // The nested bind runs its own lookups right away; if one of its views is missing, that
      // exception names the nested id and the outer lookups below never run.
      HomepageInfinitiWidgetBinding binding_includeInfinitiWidget = HomepageInfinitiWidgetBinding.bind(includeInfinitiWidget);

      id = R.id.includeReferral;
      View includeReferral = ViewBindings.findChildViewById(rootView, id);
      if (includeReferral == null) {
        break missingId;
      }
      // Same pattern as the infiniti widget: locate the include's root, then build its binding
      // before continuing.
      ReferralDisableViewBinding binding_includeReferral = ReferralDisableViewBinding.bind(includeReferral);

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.logout;
      RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.m_sep;
      View mSep = ViewBindings.findChildViewById(rootView, id);
      if (mSep == null) {
        break missingId;
      }

      id = R.id.npsProfileWidget;
      View npsProfileWidget = ViewBindings.findChildViewById(rootView, id);
      if (npsProfileWidget == null) {
        break missingId;
      }
      // Third and last nested binding; all three are passed to the constructor as binding objects,
      // not Views.
      ProfileNpsCardBinding binding_npsProfileWidget = ProfileNpsCardBinding.bind(npsProfileWidget);

      id = R.id.r_sep;
      View rSep = ViewBindings.findChildViewById(rootView, id);
      if (rSep == null) {
        break missingId;
      }

      id = R.id.recyclerview_syrizo_login;
      RecyclerView recyclerviewSyrizoLogin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSyrizoLogin == null) {
        break missingId;
      }

      id = R.id.recyclerview_syrizo_zone;
      RecyclerView recyclerviewSyrizoZone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSyrizoZone == null) {
        break missingId;
      }

      id = R.id.ref_view;
      ImageView refView = ViewBindings.findChildViewById(rootView, id);
      if (refView == null) {
        break missingId;
      }

      id = R.id.referral;
      RelativeLayout referral = ViewBindings.findChildViewById(rootView, id);
      if (referral == null) {
        break missingId;
      }

      id = R.id.rel_contact_us_referral;
      RelativeLayout relContactUsReferral = ViewBindings.findChildViewById(rootView, id);
      if (relContactUsReferral == null) {
        break missingId;
      }

      id = R.id.rel_guest_view;
      RelativeLayout relGuestView = ViewBindings.findChildViewById(rootView, id);
      if (relGuestView == null) {
        break missingId;
      }

      id = R.id.rel_img_button_meatopia;
      RelativeLayout relImgButtonMeatopia = ViewBindings.findChildViewById(rootView, id);
      if (relImgButtonMeatopia == null) {
        break missingId;
      }

      id = R.id.rel_login_data;
      RelativeLayout relLoginData = ViewBindings.findChildViewById(rootView, id);
      if (relLoginData == null) {
        break missingId;
      }

      id = R.id.rel_login_view;
      RelativeLayout relLoginView = ViewBindings.findChildViewById(rootView, id);
      if (relLoginView == null) {
        break missingId;
      }

      id = R.id.rel_meatopia;
      RelativeLayout relMeatopia = ViewBindings.findChildViewById(rootView, id);
      if (relMeatopia == null) {
        break missingId;
      }

      id = R.id.rel_other_details;
      RelativeLayout relOtherDetails = ViewBindings.findChildViewById(rootView, id);
      if (relOtherDetails == null) {
        break missingId;
      }

      id = R.id.rel_profile_contact_us;
      RelativeLayout relProfileContactUs = ViewBindings.findChildViewById(rootView, id);
      if (relProfileContactUs == null) {
        break missingId;
      }

      id = R.id.rel_recycler_view;
      RelativeLayout relRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relRecyclerView == null) {
        break missingId;
      }

      id = R.id.rel_rewards;
      RelativeLayout relRewards = ViewBindings.findChildViewById(rootView, id);
      if (relRewards == null) {
        break missingId;
      }

      id = R.id.rel_top_view;
      RelativeLayout relTopView = ViewBindings.findChildViewById(rootView, id);
      if (relTopView == null) {
        break missingId;
      }

      id = R.id.rlIncompleteButton;
      RelativeLayout rlIncompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (rlIncompleteButton == null) {
        break missingId;
      }

      id = R.id.rlInfiniti;
      RelativeLayout rlInfiniti = ViewBindings.findChildViewById(rootView, id);
      if (rlInfiniti == null) {
        break missingId;
      }

      id = R.id.rl_meatopia_banner;
      RelativeLayout rlMeatopiaBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlMeatopiaBanner == null) {
        break missingId;
      }

      id = R.id.rlNps;
      RelativeLayout rlNps = ViewBindings.findChildViewById(rootView, id);
      if (rlNps == null) {
        break missingId;
      }

      id = R.id.rlWidgetContainer;
      ConstraintLayout rlWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlWidgetContainer == null) {
        break missingId;
      }

      id = R.id.root_meatopia;
      RelativeLayout rootMeatopia = ViewBindings.findChildViewById(rootView, id);
      if (rootMeatopia == null) {
        break missingId;
      }

      id = R.id.s1;
      View s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      View s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast sits outside any null check. A root
      // of another class therefore fails with a ClassCastException only after every earlier lookup
      // has passed, and a missing earlier view is reported first.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.text_edit;
      LatoBoldTextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_header;
      LatoBoldTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_syrizo_zone;
      LatoSemiBoldTextView textSyrizoZone = ViewBindings.findChildViewById(rootView, id);
      if (textSyrizoZone == null) {
        break missingId;
      }

      id = R.id.text_login_signup;
      LatoBoldTextView textLoginSignup = ViewBindings.findChildViewById(rootView, id);
      if (textLoginSignup == null) {
        break missingId;
      }

      id = R.id.text_meatopia_message;
      LatoRegularTextView textMeatopiaMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMeatopiaMessage == null) {
        break missingId;
      }

      id = R.id.text_name;
      LatoBoldTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone_email_id;
      LatoMediumTextView textPhoneEmailId = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneEmailId == null) {
        break missingId;
      }

      id = R.id.text_plan;
      LatoBoldTextView textPlan = ViewBindings.findChildViewById(rootView, id);
      if (textPlan == null) {
        break missingId;
      }

      id = R.id.text_profile_item;
      LatoMediumTextView textProfileItem = ViewBindings.findChildViewById(rootView, id);
      if (textProfileItem == null) {
        break missingId;
      }

      id = R.id.text_profile_sub_label;
      LatoRegularTextView textProfileSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (textProfileSubLabel == null) {
        break missingId;
      }

      id = R.id.text_rewards_item;
      LatoMediumTextView textRewardsItem = ViewBindings.findChildViewById(rootView, id);
      if (textRewardsItem == null) {
        break missingId;
      }

      id = R.id.text_rewards_sub_label;
      LatoRegularTextView textRewardsSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (textRewardsSubLabel == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      LatoRegularTextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      id = R.id.text_version;
      // Declared as plain TextView, matching the field type, so any TextView subclass with this id
      // passes.
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.text_view_details;
      LatoBoldTextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      id = R.id.tvRefSubTitleEnable;
      LatoSemiBoldTextView tvRefSubTitleEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvRefSubTitleEnable == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local handed to the constructor below is non-null.
      id = R.id.tvRefTitleEnable;
      LatoSemiBoldTextView tvRefTitleEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvRefTitleEnable == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout again for the rootView parameter, so rootView and
      // swipeRefreshLayout end up as the same object. The argument order must match the
      // constructor's parameter list exactly.
      return new FragmentSyrizoProfileBinding((SwipeRefreshLayout) rootView, clock, iconRewards,
          imgClock, imgMeatopia, imgMeatopiaRight, binding_includeInfinitiWidget,
          binding_includeReferral, ivInfo, logout, mSep, binding_npsProfileWidget, rSep,
          recyclerviewSyrizoLogin, recyclerviewSyrizoZone, refView, referral,
          relContactUsReferral, relGuestView, relImgButtonMeatopia, relLoginData, relLoginView,
          relMeatopia, relOtherDetails, relProfileContactUs, relRecyclerView, relRewards,
          relTopView, rlIncompleteButton, rlInfiniti, rlMeatopiaBanner, rlNps, rlWidgetContainer,
          rootMeatopia, s1, s2, swipeRefreshLayout, textEdit, textHeader, textSyrizoZone,
          textLoginSignup, textMeatopiaMessage, textName, textPhoneEmailId, textPlan,
          textProfileItem, textProfileSubLabel, textRewardsItem, textRewardsSubLabel, textSubHeader,
          textVersion, textViewDetails, tvRefSubTitleEnable, tvRefTitleEnable);
    }
    // Converts the failing numeric id into its full resource name of the form package:type/entry,
    // so the message names the view instead of a raw number. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a binding with null fields, which is what lets every
    // field be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
