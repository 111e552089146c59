/*
 * Binds the views of the subscribed-user loyalty screen to fields of LoyaltySubscribedUser, then
 * clears them again. The constructor looks up each view by id in the given root view and stores it
 * on the target. unbind later sets those same fields to null. Construction must come first, and
 * unbind may run only once per binding.
 */
package com.syrizo.loyalty.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class LoyaltySubscribedUser_ViewBinding implements Unbinder {
  /**
   * Holds the target only between construction and unbind, so that a second unbind can be
   * detected.
   */
  private LoyaltySubscribedUser target;

  /**
   * Meant for the UI thread. Every lookup is required, so a layout that lacks a listed id, or
   * holds a view of another type there, makes the constructor throw instead of leaving a field
   * null. The quoted description strings appear only in that error message.
   */
  @UiThread
  public LoyaltySubscribedUser_ViewBinding(LoyaltySubscribedUser target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDaysLeft = Utils.findRequiredViewAsType(source, R.id.tvDaysLeft, "field 'tvDaysLeft'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvSavings = Utils.findRequiredViewAsType(source, R.id.tvSavings, "field 'tvSavings'", TextView.class);
    target.tvOC = Utils.findRequiredViewAsType(source, R.id.tvOC, "field 'tvOC'", TextView.class);
    target.tvPlanBenefitHeader = Utils.findRequiredViewAsType(source, R.id.tvPlanBenefitHeader, "field 'tvPlanBenefitHeader'", TextView.class);
    target.tvTnC = Utils.findRequiredViewAsType(source, R.id.tvTnC, "field 'tvTnC'", TextView.class);
    target.tvFAQ = Utils.findRequiredViewAsType(source, R.id.tvFAQ, "field 'tvFAQ'", TextView.class);
    target.tvStateMsg = Utils.findRequiredViewAsType(source, R.id.tvStateMsg, "field 'tvStateMsg'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rlExtendPlan = Utils.findRequiredViewAsType(source, R.id.rlExtendPlan, "field 'rlExtendPlan'", RelativeLayout.class);
    target.rlTotalOrder = Utils.findRequiredViewAsType(source, R.id.rlTotalOrder, "field 'rlTotalOrder'", LinearLayout.class);
    target.llExtendNow = Utils.findRequiredViewAsType(source, R.id.llExtendNow, "field 'llExtendNow'", LinearLayout.class);
    target.llAutoRenew = Utils.findRequiredViewAsType(source, R.id.llAutoRenew, "field 'llAutoRenew'", LinearLayout.class);
    // The field switchAutoRenewal is filled from the view with id customSwitch, so renaming either
    // the field or the layout id means changing this line too.
    target.switchAutoRenewal = Utils.findRequiredViewAsType(source, R.id.customSwitch, "field 'switchAutoRenewal'", SwitchCompat.class);
    target.tvInProgressMsg = Utils.findRequiredViewAsType(source, R.id.tvInProgressMsg, "field 'tvInProgressMsg'", TextView.class);
    target.llPlanSubscribed = Utils.findRequiredViewAsType(source, R.id.llPlanSubscribed, "field 'llPlanSubscribed'", LinearLayout.class);
    target.clMeatopiaInProgress = Utils.findRequiredViewAsType(source, R.id.clMeatopiaInProgress, "field 'clMeatopiaInProgress'", ConstraintLayout.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
  }

  /**
   * Marked CallSuper, so any subclass that overrides unbind has to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoyaltySubscribedUser target = this.target;
    // A second call finds target already null and throws, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer points at
    // the target once unbind returns.
    this.target = null;

    // Each field set in the constructor is set back to null here, releasing the views. A field
    // added to the constructor needs a matching line in this list.
    target.toolbar = null;
    target.tvDaysLeft = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSavings = null;
    target.tvOC = null;
    target.tvPlanBenefitHeader = null;
    target.tvTnC = null;
    target.tvFAQ = null;
    target.tvStateMsg = null;
    target.ivArrow = null;
    target.progressBar = null;
    target.rlExtendPlan = null;
    target.rlTotalOrder = null;
    target.llExtendNow = null;
    target.llAutoRenew = null;
    target.switchAutoRenewal = null;
    target.tvInProgressMsg = null;
    target.llPlanSubscribed = null;
    target.clMeatopiaInProgress = null;
    target.llMainLayout = null;
  }
}
