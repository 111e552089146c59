/*
 * Gives typed access to a layout whose root is a FrameLayout and which holds a RecyclerView, a
 * CustomSwipeRefresh, several LinearLayout and RelativeLayout groups, an image, text views, a
 * button and a plain View. Instances come only from bind, either called directly or called by an
 * inflate method on the root it has just created. bind looks up twenty-five child views by id in a
 * fixed order and throws on the first one that is absent. Many field types are the app's own
 * widget classes, so the view under each id must be of the class its field declares.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.util.CustomSwipeRefresh;
import com.syrizo.global.widgets.BoldCustomTextView;
import com.syrizo.global.widgets.CustomButtonView;
import com.syrizo.global.widgets.CustomImageView;
import com.syrizo.global.widgets.LatoBoldTextView;
import com.syrizo.global.widgets.LatoRegularTextView;
import com.syrizo.global.widgets.MediumCustomTextView;

/**
 * All twenty-five public fields are final and set only in the private constructor, so each holds
 * the view that bind found for its id.
 */
public final class FragmentNotificationCentreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView ivMeatopiaType;

  @NonNull
  public final LinearLayout llJoinMeatopia;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final LinearLayout llNoNotificationView;

  @NonNull
  public final LinearLayout llNoNotifications;

  @NonNull
  public final LinearLayout llReferFriend;

  @NonNull
  public final LinearLayout llReferFriendDisabled;

  @NonNull
  public final ImageView referralTooltipArrow;

  @NonNull
  public final LatoBoldTextView referralTooltipMessage;

  @NonNull
  public final RelativeLayout rlDisableLayout;

  @NonNull
  public final LinearLayout rlMsgStaticForNotifications;

  @NonNull
  public final RelativeLayout rlReferralTooltip;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * Typed as the app's CustomSwipeRefresh, so if a view of another class carries this id, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomSwipeRefresh srlSwipeRefresh;

  @NonNull
  public final BoldCustomTextView tvMeatopiaActionText;

  @NonNull
  public final LatoRegularTextView tvMeatopiaMsgTxt;

  @NonNull
  public final LatoRegularTextView tvMsgStaticForNotifications;

  @NonNull
  public final LatoRegularTextView tvRefSubTitleDisable;

  @NonNull
  public final LatoRegularTextView tvRefSubTitleEnable;

  @NonNull
  public final LatoBoldTextView tvRefTitleDisable;

  @NonNull
  public final BoldCustomTextView tvReferFriend;

  @NonNull
  public final CustomButtonView tvSignIn;

  @NonNull
  public final LatoRegularTextView tvSignInMessage;

  @NonNull
  public final MediumCustomTextView tvUndo;

  /**
   * A plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewDisableLayout;

  private FragmentNotificationCentreBinding(@NonNull FrameLayout rootView,
      @NonNull CustomImageView ivMeatopiaType, @NonNull LinearLayout llJoinMeatopia,
      @NonNull LinearLayout llNoLogin, @NonNull LinearLayout llNoNotificationView,
      @NonNull LinearLayout llNoNotifications, @NonNull LinearLayout llReferFriend,
      @NonNull LinearLayout llReferFriendDisabled, @NonNull ImageView referralTooltipArrow,
      @NonNull LatoBoldTextView referralTooltipMessage, @NonNull RelativeLayout rlDisableLayout,
      @NonNull LinearLayout rlMsgStaticForNotifications, @NonNull RelativeLayout rlReferralTooltip,
      @NonNull RecyclerView rvNotifications, @NonNull CustomSwipeRefresh srlSwipeRefresh,
      @NonNull BoldCustomTextView tvMeatopiaActionText, @NonNull LatoRegularTextView tvMeatopiaMsgTxt,
      @NonNull LatoRegularTextView tvMsgStaticForNotifications,
      @NonNull LatoRegularTextView tvRefSubTitleDisable,
      @NonNull LatoRegularTextView tvRefSubTitleEnable,
      @NonNull LatoBoldTextView tvRefTitleDisable, @NonNull BoldCustomTextView tvReferFriend,
      @NonNull CustomButtonView tvSignIn, @NonNull LatoRegularTextView tvSignInMessage,
      @NonNull MediumCustomTextView tvUndo, @NonNull View viewDisableLayout) {
    this.rootView = rootView;
    this.ivMeatopiaType = ivMeatopiaType;
    this.llJoinMeatopia = llJoinMeatopia;
    this.llNoLogin = llNoLogin;
    this.llNoNotificationView = llNoNotificationView;
    this.llNoNotifications = llNoNotifications;
    this.llReferFriend = llReferFriend;
    this.llReferFriendDisabled = llReferFriendDisabled;
    this.referralTooltipArrow = referralTooltipArrow;
    this.referralTooltipMessage = referralTooltipMessage;
    this.rlDisableLayout = rlDisableLayout;
    this.rlMsgStaticForNotifications = rlMsgStaticForNotifications;
    this.rlReferralTooltip = rlReferralTooltip;
    this.rvNotifications = rvNotifications;
    this.srlSwipeRefresh = srlSwipeRefresh;
    this.tvMeatopiaActionText = tvMeatopiaActionText;
    this.tvMeatopiaMsgTxt = tvMeatopiaMsgTxt;
    this.tvMsgStaticForNotifications = tvMsgStaticForNotifications;
    this.tvRefSubTitleDisable = tvRefSubTitleDisable;
    this.tvRefSubTitleEnable = tvRefSubTitleEnable;
    this.tvRefTitleDisable = tvRefTitleDisable;
    this.tvReferFriend = tvReferFriend;
    this.tvSignIn = tvSignIn;
    this.tvSignInMessage = tvSignInMessage;
    this.tvUndo = tvUndo;
    this.viewDisableLayout = viewDisableLayout;
  }

  /**
   * Returns the FrameLayout cast in bind, the same view that was passed to bind or produced by
   * inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root itself. Passing
    // attachToParent as true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_notification_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a lookup throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCentreBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the failing view. The
    // order of these checks decides which id is reported when several are missing: with both
    // llNoLogin and tvUndo absent, only llNoLogin is named.
    missingId: {
      id = R.id.ivMeatopiaType;
      // findChildViewById returns null when no view under rootView has this id, and that null
      // triggers the break.
      CustomImageView ivMeatopiaType = ViewBindings.findChildViewById(rootView, id);
      if (ivMeatopiaType == null) {
        break missingId;
      }

      id = R.id.llJoinMeatopia;
      LinearLayout llJoinMeatopia = ViewBindings.findChildViewById(rootView, id);
      if (llJoinMeatopia == null) {
        break missingId;
      }

      id = R.id.llNoLogin;
      LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.llNoNotificationView;
      LinearLayout llNoNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotificationView == null) {
        break missingId;
      }

      id = R.id.llNoNotifications;
      LinearLayout llNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotifications == null) {
        break missingId;
      }

      id = R.id.llReferFriend;
      LinearLayout llReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (llReferFriend == null) {
        break missingId;
      }

      id = R.id.llReferFriendDisabled;
      LinearLayout llReferFriendDisabled = ViewBindings.findChildViewById(rootView, id);
      if (llReferFriendDisabled == null) {
        break missingId;
      }

      id = R.id.referralTooltipArrow;
      ImageView referralTooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (referralTooltipArrow == null) {
        break missingId;
      }

      id = R.id.referralTooltipMessage;
      LatoBoldTextView referralTooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (referralTooltipMessage == null) {
        break missingId;
      }

      id = R.id.rlDisableLayout;
      RelativeLayout rlDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDisableLayout == null) {
        break missingId;
      }

      id = R.id.rlMsgStaticForNotifications;
      LinearLayout rlMsgStaticForNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgStaticForNotifications == null) {
        break missingId;
      }

      id = R.id.rlReferralTooltip;
      RelativeLayout rlReferralTooltip = ViewBindings.findChildViewById(rootView, id);
      if (rlReferralTooltip == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.srlSwipeRefresh;
      CustomSwipeRefresh srlSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvMeatopiaActionText;
      // The assignment fixes the generic result type, so a view under this id that is not a
      // BoldCustomTextView fails with a ClassCastException here, not with the missing-view
      // message.
      BoldCustomTextView tvMeatopiaActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvMeatopiaActionText == null) {
        break missingId;
      }

      id = R.id.tvMeatopiaMsgTxt;
      LatoRegularTextView tvMeatopiaMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvMeatopiaMsgTxt == null) {
        break missingId;
      }

      id = R.id.tvMsgStaticForNotifications;
      LatoRegularTextView tvMsgStaticForNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgStaticForNotifications == null) {
        break missingId;
      }

      id = R.id.tvRefSubTitleDisable;
      LatoRegularTextView tvRefSubTitleDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvRefSubTitleDisable == null) {
        break missingId;
      }

      id = R.id.tvRefSubTitleEnable;
      LatoRegularTextView tvRefSubTitleEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvRefSubTitleEnable == null) {
        break missingId;
      }

      id = R.id.tvRefTitleDisable;
      LatoBoldTextView tvRefTitleDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvRefTitleDisable == null) {
        break missingId;
      }

      id = R.id.tvReferFriend;
      BoldCustomTextView tvReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvReferFriend == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      CustomButtonView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignInMessage;
      LatoRegularTextView tvSignInMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInMessage == null) {
        break missingId;
      }

      id = R.id.tvUndo;
      MediumCustomTextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      id = R.id.viewDisableLayout;
      // This is the last check; only once it passes is the binding built.
      View viewDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableLayout == null) {
        break missingId;
      }

      // The FrameLayout cast is made only here, after all twenty-five lookups. A root of another
      // class therefore passes every lookup and then fails with a ClassCastException instead of
      // the missing-view message.
      return new FragmentNotificationCentreBinding((FrameLayout) rootView, ivMeatopiaType,
          llJoinMeatopia, llNoLogin, llNoNotificationView, llNoNotifications, llReferFriend,
          llReferFriendDisabled, referralTooltipArrow, referralTooltipMessage, rlDisableLayout,
          rlMsgStaticForNotifications, rlReferralTooltip, rvNotifications, srlSwipeRefresh,
          tvMeatopiaActionText, tvMeatopiaMsgTxt, tvMsgStaticForNotifications, tvRefSubTitleDisable,
          tvRefSubTitleEnable, tvRefTitleDisable, tvReferFriend, tvSignIn, tvSignInMessage, tvUndo,
          viewDisableLayout);
    }
    // Turns the stored id back into its package-qualified resource name for the message. The
    // exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
