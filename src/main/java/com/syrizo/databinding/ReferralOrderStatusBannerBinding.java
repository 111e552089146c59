/*
 * Gives typed, non-null access to every required view of the referral_order_status_banner layout,
 * whose root must be a LinearLayout. inflate creates the tree unattached and passes its root to
 * bind, which resolves each child by id in a fixed order. A missing child makes bind throw a
 * NullPointerException naming that id. The root is exposed both through getRoot and as
 * referralBannerLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.RobotoBoldTextView;
import com.syrizo.global.widgets.RobotoRegularTextView;

public final class ReferralOrderStatusBannerBinding implements ViewBinding {
  /**
   * Same object as referralBannerLayout; bind supplies one view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageView ivReferralLogo;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivWhatsappIcon;

  @NonNull
  public final LinearLayout referralBannerLayout;

  @NonNull
  public final RelativeLayout rlImageview;

  @NonNull
  public final LinearLayout rlWhatsappShare;

  @NonNull
  public final RelativeLayout sharePannel;

  @NonNull
  public final LinearLayout tvInvite;

  @NonNull
  public final BoldCustomTextView tvReferDetails;

  @NonNull
  public final RobotoRegularTextView tvReferralMessage;

  @NonNull
  public final RobotoBoldTextView tvReferralTitle;

  @NonNull
  public final RobotoBoldTextView tvWhatsapp;

  /**
   * Private, so instances come only from bind once all views are found.
   */
  private ReferralOrderStatusBannerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageView ivReferralLogo, @NonNull ImageView ivShareIcon,
      @NonNull ImageView ivWhatsappIcon, @NonNull LinearLayout referralBannerLayout,
      @NonNull RelativeLayout rlImageview, @NonNull LinearLayout rlWhatsappShare,
      @NonNull RelativeLayout sharePannel, @NonNull LinearLayout tvInvite,
      @NonNull BoldCustomTextView tvReferDetails, @NonNull RobotoRegularTextView tvReferralMessage,
      @NonNull RobotoBoldTextView tvReferralTitle, @NonNull RobotoBoldTextView tvWhatsapp) {
    this.rootView = rootView;
    this.ivReferralLogo = ivReferralLogo;
    this.ivShareIcon = ivShareIcon;
    this.ivWhatsappIcon = ivWhatsappIcon;
    this.referralBannerLayout = referralBannerLayout;
    this.rlImageview = rlImageview;
    this.rlWhatsappShare = rlWhatsappShare;
    this.sharePannel = sharePannel;
    this.tvInvite = tvInvite;
    this.tvReferDetails = tvReferDetails;
    this.tvReferralMessage = tvReferralMessage;
    this.tvReferralTitle = tvReferralTitle;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralOrderStatusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes apply only after a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralOrderStatusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not the parent.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.referral_order_status_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralOrderStatusBannerBinding bind(@NonNull View rootView) {
    // Keeps the id being checked so the message after a break names the missing view.
    int id;
    // Every null lookup breaks to the throw at the end; falling through to the return means all
    // children exist.
    missingId: {
      // Unlike some bindings, the root is not cast first here. A layout missing one of the first
      // three children reports that id before the root's type is checked.
      id = R.id.ivReferralLogo;
      CustomImageView ivReferralLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralLogo == null) {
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

      // A root that is not a LinearLayout fails here with a ClassCastException, but only once the
      // three lookups above have succeeded.
      LinearLayout referralBannerLayout = (LinearLayout) rootView;

      id = R.id.rlImageview;
      RelativeLayout rlImageview = ViewBindings.findChildViewById(rootView, id);
      if (rlImageview == null) {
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

      id = R.id.tvReferDetails;
      BoldCustomTextView tvReferDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvReferDetails == null) {
        break missingId;
      }

      id = R.id.tvReferralMessage;
      RobotoRegularTextView tvReferralMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralMessage == null) {
        break missingId;
      }

      id = R.id.tvReferralTitle;
      RobotoBoldTextView tvReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      RobotoBoldTextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Casts the same rootView again, so rootView and referralBannerLayout refer to one view.
      return new ReferralOrderStatusBannerBinding((LinearLayout) rootView, ivReferralLogo,
          ivShareIcon, ivWhatsappIcon, referralBannerLayout, rlImageview, rlWhatsappShare,
          sharePannel, tvInvite, tvReferDetails, tvReferralMessage, tvReferralTitle, tvWhatsapp);
    }
    // Resolves the numeric id to its package:id/name form. For example, a missing tvWhatsapp makes
    // the message end in id/tvWhatsapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
