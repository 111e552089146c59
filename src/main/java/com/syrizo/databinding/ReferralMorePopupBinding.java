/*
 * Gives typed, non-null access to every required view of the referral_more_popup layout. inflate
 * builds the view tree without attaching it and hands the root to bind. bind checks that the root
 * is a CoordinatorLayout, then looks up each child by id in a fixed order. It builds the binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first id
 * that was not found.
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

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.RobotoBoldTextView;
import com.syrizo.global.widgets.RobotoMediumTextView;
import com.syrizo.global.widgets.RobotoRegularTextView;

public final class ReferralMorePopupBinding implements ViewBinding {
  /**
   * The same object as coordinatorLayout, because bind casts one rootView for both. Returned by
   * getRoot as the view to show or attach.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivReferBannerImg;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivWhatsappIcon;

  @NonNull
  public final RelativeLayout rlReferralCode;

  @NonNull
  public final LinearLayout rlWhatsappShare;

  @NonNull
  public final RelativeLayout sharePannel;

  @NonNull
  public final LinearLayout tvInvite;

  @NonNull
  public final RobotoBoldTextView tvPopupTitle;

  @NonNull
  public final RobotoBoldTextView tvReferTitle;

  @NonNull
  public final RobotoRegularTextView tvReferralCode;

  @NonNull
  public final BoldCustomTextView tvReferralCopy;

  @NonNull
  public final RobotoRegularTextView tvTermsAndConditions;

  @NonNull
  public final RobotoMediumTextView tvTermsTitle;

  @NonNull
  public final RobotoBoldTextView tvWhatsapp;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after checking
   * every view for null.
   */
  private ReferralMorePopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivCancel,
      @NonNull ImageView ivReferBannerImg, @NonNull ImageView ivShareIcon,
      @NonNull ImageView ivWhatsappIcon, @NonNull RelativeLayout rlReferralCode,
      @NonNull LinearLayout rlWhatsappShare, @NonNull RelativeLayout sharePannel,
      @NonNull LinearLayout tvInvite, @NonNull RobotoBoldTextView tvPopupTitle,
      @NonNull RobotoBoldTextView tvReferTitle, @NonNull RobotoRegularTextView tvReferralCode,
      @NonNull BoldCustomTextView tvReferralCopy,
      @NonNull RobotoRegularTextView tvTermsAndConditions,
      @NonNull RobotoMediumTextView tvTermsTitle, @NonNull RobotoBoldTextView tvWhatsapp) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivCancel = ivCancel;
    this.ivReferBannerImg = ivReferBannerImg;
    this.ivShareIcon = ivShareIcon;
    this.ivWhatsappIcon = ivWhatsappIcon;
    this.rlReferralCode = rlReferralCode;
    this.rlWhatsappShare = rlWhatsappShare;
    this.sharePannel = sharePannel;
    this.tvInvite = tvInvite;
    this.tvPopupTitle = tvPopupTitle;
    this.tvReferTitle = tvReferTitle;
    this.tvReferralCode = tvReferralCode;
    this.tvReferralCopy = tvReferralCopy;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTermsTitle = tvTermsTitle;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralMorePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent rather than the inflated root, and bind needs the root. When attachToParent is true,
    // parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.referral_more_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralMorePopupBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // inside means every required child was found.
    missingId: {
      // The root itself must be a CoordinatorLayout; any other root type fails here with a
      // ClassCastException before any child lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivCancel;
      // findChildViewById searches the descendants of rootView and returns a generic type. A view
      // with this id but a different class fails with a ClassCastException, not the
      // NullPointerException below.
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivReferBannerImg;
      ImageView ivReferBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReferBannerImg == null) {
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
      RelativeLayout sharePannel = ViewBindings.findChildViewById(rootView, id);
      if (sharePannel == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      LinearLayout tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      RobotoBoldTextView tvPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tvReferTitle;
      RobotoBoldTextView tvReferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferTitle == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      RobotoRegularTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvReferralCopy;
      BoldCustomTextView tvReferralCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCopy == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      RobotoRegularTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      RobotoMediumTextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      RobotoBoldTextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Passes the cast root twice: once as the private root and once as the public
      // coordinatorLayout field.
      return new ReferralMorePopupBinding((CoordinatorLayout) rootView, coordinatorLayout, ivCancel,
          ivReferBannerImg, ivShareIcon, ivWhatsappIcon, rlReferralCode, rlWhatsappShare,
          sharePannel, tvInvite, tvPopupTitle, tvReferTitle, tvReferralCode, tvReferralCopy,
          tvTermsAndConditions, tvTermsTitle, tvWhatsapp);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    // For example, a layout without ivCancel stops at the first check, and the message ends in
    // id/ivCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
