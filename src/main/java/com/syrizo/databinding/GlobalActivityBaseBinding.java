/*
 * Holds typed references to the views of the global_activity_base layout, whose root is a
 * DrawerLayout containing an activity content frame, a NavigationView and many drawer rows, badges
 * and banners. Both inflate overloads inflate that layout and pass its root to bind. bind resolves
 * every child by id and only then builds an instance through the private constructor, so callers
 * never get a binding with some views unset. bind can also be called directly on a view that was
 * inflated elsewhere, as long as its tree has the same root type and ids. A missing view or a view
 * of the wrong class makes bind throw; there is no partial or null result.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.syrizo.R;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * All view fields are public and final and are set once by the private constructor, so callers
 * read them directly but cannot reassign them.
 */
public final class GlobalActivityBaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same cast root here and as drawerLayout, so
   * these two fields always refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout activityContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomImageView ivExpand;

  @NonNull
  public final CustomImageView ivExpandZone;

  @NonNull
  public final CustomImageView ivNew;

  @NonNull
  public final LatoBoldTextView ivUpdateIcon;

  @NonNull
  public final LinearLayout lladdress;

  @NonNull
  public final LinearLayout llnotification;

  @NonNull
  public final LinearLayout llorders;

  @NonNull
  public final LinearLayout llprofile;

  @NonNull
  public final LinearLayout llrewards;

  @NonNull
  public final LinearLayout llsubview;

  @NonNull
  public final LinearLayout llsubviewzone;

  @NonNull
  public final LinearLayout llwallet;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout rlAccount;

  @NonNull
  public final LinearLayout rlBlog;

  @NonNull
  public final LinearLayout rlContactUs;

  @NonNull
  public final LinearLayout rlFAQ;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout rlHome;

  @NonNull
  public final LinearLayout rlLiciouszone;

  @NonNull
  public final RelativeLayout rlLoyaltyAddedToCartNav;

  @NonNull
  public final RelativeLayout rlLoyaltyJoinNowNav;

  @NonNull
  public final RelativeLayout rlLoyaltySubscribedUserNav;

  @NonNull
  public final RelativeLayout rlMeatopiaInprogresNav;

  @NonNull
  public final LinearLayout rlNotificationNav;

  @NonNull
  public final LinearLayout rlOrders;

  @NonNull
  public final LinearLayout rlPrivacyPolicy;

  @NonNull
  public final LinearLayout rlRecipes;

  @NonNull
  public final LinearLayout rlRefer;

  @NonNull
  public final RelativeLayout rlRenewBannerNav;

  @NonNull
  public final LinearLayout rlShare;

  @NonNull
  public final LinearLayout rlTnC;

  @NonNull
  public final LinearLayout rlWallet;

  @NonNull
  public final LatoRegularTextView tvAppVersion;

  @NonNull
  public final LatoRegularTextView tvCount;

  @NonNull
  public final LatoRegularTextView tvDot;

  @NonNull
  public final LatoRegularTextView tvDotProfile;

  @NonNull
  public final View viewline1;

  @NonNull
  public final View viewline2;

  /**
   * Private, so an instance only comes from bind after every lookup has succeeded; it stores its
   * arguments and checks nothing itself.
   */
  private GlobalActivityBaseBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout activityContent, @NonNull DrawerLayout drawerLayout,
      @NonNull CustomImageView ivExpand, @NonNull CustomImageView ivExpandZone,
      @NonNull CustomImageView ivNew, @NonNull LatoBoldTextView ivUpdateIcon,
      @NonNull LinearLayout lladdress, @NonNull LinearLayout llnotification,
      @NonNull LinearLayout llorders, @NonNull LinearLayout llprofile,
      @NonNull LinearLayout llrewards, @NonNull LinearLayout llsubview,
      @NonNull LinearLayout llsubviewzone, @NonNull LinearLayout llwallet,
      @NonNull NavigationView navView, @NonNull LinearLayout rlAccount, @NonNull LinearLayout rlBlog,
      @NonNull LinearLayout rlContactUs, @NonNull LinearLayout rlFAQ,
      @NonNull RelativeLayout rlHeader, @NonNull LinearLayout rlHome,
      @NonNull LinearLayout rlLiciouszone, @NonNull RelativeLayout rlLoyaltyAddedToCartNav,
      @NonNull RelativeLayout rlLoyaltyJoinNowNav,
      @NonNull RelativeLayout rlLoyaltySubscribedUserNav,
      @NonNull RelativeLayout rlMeatopiaInprogresNav, @NonNull LinearLayout rlNotificationNav,
      @NonNull LinearLayout rlOrders, @NonNull LinearLayout rlPrivacyPolicy,
      @NonNull LinearLayout rlRecipes, @NonNull LinearLayout rlRefer,
      @NonNull RelativeLayout rlRenewBannerNav, @NonNull LinearLayout rlShare,
      @NonNull LinearLayout rlTnC, @NonNull LinearLayout rlWallet,
      @NonNull LatoRegularTextView tvAppVersion, @NonNull LatoRegularTextView tvCount,
      @NonNull LatoRegularTextView tvDot, @NonNull LatoRegularTextView tvDotProfile,
      @NonNull View viewline1, @NonNull View viewline2) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.drawerLayout = drawerLayout;
    this.ivExpand = ivExpand;
    this.ivExpandZone = ivExpandZone;
    this.ivNew = ivNew;
    this.ivUpdateIcon = ivUpdateIcon;
    this.lladdress = lladdress;
    this.llnotification = llnotification;
    this.llorders = llorders;
    this.llprofile = llprofile;
    this.llrewards = llrewards;
    this.llsubview = llsubview;
    this.llsubviewzone = llsubviewzone;
    this.llwallet = llwallet;
    this.navView = navView;
    this.rlAccount = rlAccount;
    this.rlBlog = rlBlog;
    this.rlContactUs = rlContactUs;
    this.rlFAQ = rlFAQ;
    this.rlHeader = rlHeader;
    this.rlHome = rlHome;
    this.rlLiciouszone = rlLiciouszone;
    this.rlLoyaltyAddedToCartNav = rlLoyaltyAddedToCartNav;
    this.rlLoyaltyJoinNowNav = rlLoyaltyJoinNowNav;
    this.rlLoyaltySubscribedUserNav = rlLoyaltySubscribedUserNav;
    this.rlMeatopiaInprogresNav = rlMeatopiaInprogresNav;
    this.rlNotificationNav = rlNotificationNav;
    this.rlOrders = rlOrders;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRecipes = rlRecipes;
    this.rlRefer = rlRefer;
    this.rlRenewBannerNav = rlRenewBannerNav;
    this.rlShare = rlShare;
    this.rlTnC = rlTnC;
    this.rlWallet = rlWallet;
    this.tvAppVersion = tvAppVersion;
    this.tvCount = tvCount;
    this.tvDot = tvDot;
    this.tvDotProfile = tvDotProfile;
    this.viewline1 = viewline1;
    this.viewline2 = viewline2;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build layout params from,
    // and nothing is attached; the caller must place getRoot itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout_
    // attributes. attachToRoot stays false so inflate returns the inflated root itself rather than
    // the parent, which is the view bind has to receive.
    View root = inflater.inflate(R.layout.global_activity_base, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true the parent must be
    // non-null, since a null parent reaches addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout whose tree holds every id below with the expected view class;
   * otherwise this throws and nothing is returned.
   */
  @NonNull
  public static GlobalActivityBaseBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // leaves the block and is reported by its resource name.
    int id;
    // The labeled block lets each failed check jump straight past the return to the throw below.
    // Leaving the block normally is impossible because it ends in a return, so reaching the code
    // after it always means a lookup came back null.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // For example, if only tvCount is absent, every earlier lookup passes, the break happens
      // with id set to R.id.tvCount, and the message names that resource.
      id = R.id.activity_content;
      // findChildViewById searches the descendants of rootView. The result type comes from this
      // assignment, so a view with the right id but another class throws ClassCastException here
      // instead of being reported as missing.
      FrameLayout activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      // The root is cast only after activity_content is found. A non-DrawerLayout root that lacks
      // activity_content is therefore reported as a missing view, while one that has it throws
      // ClassCastException at this line.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivExpand;
      CustomImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivExpandZone;
      CustomImageView ivExpandZone = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandZone == null) {
        break missingId;
      }

      id = R.id.ivNew;
      CustomImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ivUpdateIcon;
      LatoBoldTextView ivUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateIcon == null) {
        break missingId;
      }

      id = R.id.lladdress;
      LinearLayout lladdress = ViewBindings.findChildViewById(rootView, id);
      if (lladdress == null) {
        break missingId;
      }

      id = R.id.llnotification;
      LinearLayout llnotification = ViewBindings.findChildViewById(rootView, id);
      if (llnotification == null) {
        break missingId;
      }

      id = R.id.llorders;
      LinearLayout llorders = ViewBindings.findChildViewById(rootView, id);
      if (llorders == null) {
        break missingId;
      }

      id = R.id.llprofile;
      LinearLayout llprofile = ViewBindings.findChildViewById(rootView, id);
      if (llprofile == null) {
        break missingId;
      }

      id = R.id.llrewards;
      LinearLayout llrewards = ViewBindings.findChildViewById(rootView, id);
      if (llrewards == null) {
        break missingId;
      }

      id = R.id.llsubview;
      LinearLayout llsubview = ViewBindings.findChildViewById(rootView, id);
      if (llsubview == null) {
        break missingId;
      }

      id = R.id.llsubviewzone;
      LinearLayout llsubviewzone = ViewBindings.findChildViewById(rootView, id);
      if (llsubviewzone == null) {
        break missingId;
      }

      id = R.id.llwallet;
      LinearLayout llwallet = ViewBindings.findChildViewById(rootView, id);
      if (llwallet == null) {
        break missingId;
      }

      // The resource id is nav_view while the field is navView, so a failure here is reported
      // under the resource name nav_view.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      LinearLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rlBlog;
      LinearLayout rlBlog = ViewBindings.findChildViewById(rootView, id);
      if (rlBlog == null) {
        break missingId;
      }

      id = R.id.rlContactUs;
      LinearLayout rlContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rlFAQ;
      LinearLayout rlFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rlFAQ == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlHome;
      LinearLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlLiciouszone;
      LinearLayout rlLiciouszone = ViewBindings.findChildViewById(rootView, id);
      if (rlLiciouszone == null) {
        break missingId;
      }

      id = R.id.rlLoyaltyAddedToCartNav;
      RelativeLayout rlLoyaltyAddedToCartNav = ViewBindings.findChildViewById(rootView, id);
      if (rlLoyaltyAddedToCartNav == null) {
        break missingId;
      }

      id = R.id.rlLoyaltyJoinNowNav;
      RelativeLayout rlLoyaltyJoinNowNav = ViewBindings.findChildViewById(rootView, id);
      if (rlLoyaltyJoinNowNav == null) {
        break missingId;
      }

      id = R.id.rlLoyaltySubscribedUserNav;
      RelativeLayout rlLoyaltySubscribedUserNav = ViewBindings.findChildViewById(rootView, id);
      if (rlLoyaltySubscribedUserNav == null) {
        break missingId;
      }

      id = R.id.rlMeatopiaInprogresNav;
      RelativeLayout rlMeatopiaInprogresNav = ViewBindings.findChildViewById(rootView, id);
      if (rlMeatopiaInprogresNav == null) {
        break missingId;
      }

      id = R.id.rlNotificationNav;
      LinearLayout rlNotificationNav = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationNav == null) {
        break missingId;
      }

      id = R.id.rlOrders;
      LinearLayout rlOrders = ViewBindings.findChildViewById(rootView, id);
      if (rlOrders == null) {
        break missingId;
      }

      id = R.id.rlPrivacyPolicy;
      LinearLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rlRecipes;
      LinearLayout rlRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipes == null) {
        break missingId;
      }

      id = R.id.rlRefer;
      LinearLayout rlRefer = ViewBindings.findChildViewById(rootView, id);
      if (rlRefer == null) {
        break missingId;
      }

      id = R.id.rlRenewBannerNav;
      RelativeLayout rlRenewBannerNav = ViewBindings.findChildViewById(rootView, id);
      if (rlRenewBannerNav == null) {
        break missingId;
      }

      id = R.id.rlShare;
      LinearLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlTnC;
      LinearLayout rlTnC = ViewBindings.findChildViewById(rootView, id);
      if (rlTnC == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      LinearLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      LatoRegularTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCount;
      LatoRegularTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDot;
      LatoRegularTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvDotProfile;
      LatoRegularTextView tvDotProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvDotProfile == null) {
        break missingId;
      }

      id = R.id.viewline1;
      View viewline1 = ViewBindings.findChildViewById(rootView, id);
      if (viewline1 == null) {
        break missingId;
      }

      id = R.id.viewline2;
      View viewline2 = ViewBindings.findChildViewById(rootView, id);
      if (viewline2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each @NonNull field of the new
      // binding is set.
      return new GlobalActivityBaseBinding((DrawerLayout) rootView, activityContent, drawerLayout,
          ivExpand, ivExpandZone, ivNew, ivUpdateIcon, lladdress, llnotification, llorders,
          llprofile, llrewards, llsubview, llsubviewzone, llwallet, navView, rlAccount, rlBlog,
          rlContactUs, rlFAQ, rlHeader, rlHome, rlLiciouszone, rlLoyaltyAddedToCartNav,
          rlLoyaltyJoinNowNav, rlLoyaltySubscribedUserNav, rlMeatopiaInprogresNav,
          rlNotificationNav, rlOrders, rlPrivacyPolicy, rlRecipes, rlRefer, rlRenewBannerNav, rlShare,
          rlTnC, rlWallet, tvAppVersion, tvCount, tvDot, tvDotProfile, viewline1, viewline2);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tvCount. It throws Resources.NotFoundException if id does not belong to a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a layout that loses one of these views fails
    // at bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
