/*
 * Inflates the userprofile_referral layout, or wraps a tree already inflated from it, and exposes
 * the CoordinatorLayout root plus fifteen child views as final fields. The inflate overloads end
 * in bind, which searches for those children by id in a fixed order and builds an instance only if
 * every one exists. The root fills both the private rootView and the public coordinatorLayout
 * field, so they are one view. Any missing child stops the search and throws a
 * NullPointerException naming that child's resource.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;

/**
 * Satisfies ViewBinding by handing back, from getRoot, the root passed to bind.
 */
public final class UserprofileReferralBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout; bind casts the root to that type, so other root
   * types fail there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the root itself, not a child found by lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final ImageView ivReferralBanner;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivWhatsappIcon;

  @NonNull
  public final RelativeLayout rlReferralCode;

  /**
   * A LinearLayout despite its prefix; bind assigns the view with id rlWhatsappShare to this type,
   * so a different widget there makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlWhatsappShare;

  @NonNull
  public final LinearLayout sharePannel;

  /**
   * Also a LinearLayout, not a text view, for the same reason: its type comes from the assignment
   * in bind, not from the name.
   */
  @NonNull
  public final LinearLayout tvInvite;

  @NonNull
  public final BoldCustomTextView tvKnowMore;

  @NonNull
  public final LatoRegularTextView tvReferMessage;

  @NonNull
  public final LatoBoldTextView tvReferralCode;

  @NonNull
  public final LatoRegularTextView tvReferralTerms;

  @NonNull
  public final LatoBoldTextView tvShare;

  @NonNull
  public final LatoRegularTextView tvWhatsapp;

  /**
   * Called only by bind, after all fifteen children were found, with the root given twice for
   * rootView and coordinatorLayout.
   */
  private UserprofileReferralBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivCopyCode, @NonNull ImageView ivReferralBanner,
      @NonNull ImageView ivShareIcon, @NonNull ImageView ivWhatsappIcon,
      @NonNull RelativeLayout rlReferralCode, @NonNull LinearLayout rlWhatsappShare,
      @NonNull LinearLayout sharePannel, @NonNull LinearLayout tvInvite,
      @NonNull BoldCustomTextView tvKnowMore, @NonNull LatoRegularTextView tvReferMessage,
      @NonNull LatoBoldTextView tvReferralCode, @NonNull LatoRegularTextView tvReferralTerms,
      @NonNull LatoBoldTextView tvShare, @NonNull LatoRegularTextView tvWhatsapp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivCopyCode = ivCopyCode;
    this.ivReferralBanner = ivReferralBanner;
    this.ivShareIcon = ivShareIcon;
    this.ivWhatsappIcon = ivWhatsappIcon;
    this.rlReferralCode = rlReferralCode;
    this.rlWhatsappShare = rlWhatsappShare;
    this.sharePannel = sharePannel;
    this.tvInvite = tvInvite;
    this.tvKnowMore = tvKnowMore;
    this.tvReferMessage = tvReferMessage;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralTerms = tvReferralTerms;
    this.tvShare = tvShare;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserprofileReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserprofileReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent is passed only so the inflater can give the root LayoutParams,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.userprofile_referral, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already inside the parent.
    return bind(root);
  }

  /**
   * The argument must be a CoordinatorLayout inflated from this layout; the two casts below throw
   * a ClassCastException otherwise.
   */
  @NonNull
  public static UserprofileReferralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves id on the child that failed and jumps to the error code after this block;
    // falling through every check reaches the return instead.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, since findChildViewById skips the root itself; this
      // step cannot fail, so id is not updated.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The lookup order is the order in which absence is reported: if ivCopyCode and tvShare were
      // both missing, the message would name ivCopyCode, because the search stops at the first
      // null.
      id = R.id.ivCopyCode;
      ImageView ivCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCode == null) {
        break missingId;
      }

      id = R.id.ivReferralBanner;
      ImageView ivReferralBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralBanner == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ivWhatsappIcon;
      ImageView ivWhatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappIcon == null) {
        break missingId;
      }

      id = R.id.rlReferralCode;
      RelativeLayout rlReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralCode == null) {
        break missingId;
      }

      id = R.id.rlWhatsappShare;
      LinearLayout rlWhatsappShare = ViewBindings.findChildViewById(rootView, id);
      if (rlWhatsappShare == null) {
        break missingId;
      }

      id = R.id.sharePannel;
      LinearLayout sharePannel = ViewBindings.findChildViewById(rootView, id);
      if (sharePannel == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      // Stored in a LinearLayout local, so the view with id tvInvite must be a LinearLayout or
      // this assignment throws.
      LinearLayout tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvKnowMore;
      BoldCustomTextView tvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowMore == null) {
        break missingId;
      }

      id = R.id.tvReferMessage;
      LatoRegularTextView tvReferMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReferMessage == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      LatoBoldTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvReferralTerms;
      LatoRegularTextView tvReferralTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTerms == null) {
        break missingId;
      }

      id = R.id.tvShare;
      LatoBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      LatoRegularTextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the root is cast again here for the
      // constructor.
      return new UserprofileReferralBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinatorLayout, ivCopyCode, ivReferralBanner, ivShareIcon, ivWhatsappIcon,
          rlReferralCode, rlWhatsappShare, sharePannel, tvInvite, tvKnowMore, tvReferMessage,
          tvReferralCode, tvReferralTerms, tvShare, tvWhatsapp);
    }
    // Resolves the failing int id into its package:type/entry name, so a missing tvWhatsapp yields
    // a message ending in id/tvWhatsapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
