/*
 * Binds ReferralActivity's view fields. The constructor finds each id under a source view and
 * writes the view into the activity's field; unbind later nulls all of them. Binding from the
 * activity alone uses its window's decor view as the source. After unbind, an instance cannot be
 * bound again.
 */
package com.syrizo.userprofile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ReferralActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards means the bindings are gone.
   */
  private ReferralActivity target;

  @UiThread
  public ReferralActivity_ViewBinding(ReferralActivity target) {
    // The decor view holds the layout set by setContentView, so this form works only once that
    // layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferralActivity_ViewBinding(ReferralActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text names the field in that error, so a layout that drops or retypes a view
    // fails here, at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlReferralCode = Utils.findRequiredViewAsType(source, R.id.rlReferralCode, "field 'rlReferralCode'", RelativeLayout.class);
    target.tvReferralCode = Utils.findRequiredViewAsType(source, R.id.tvReferralCode, "field 'tvReferralCode'", TextView.class);
    target.tvReferMessage = Utils.findRequiredViewAsType(source, R.id.tvReferMessage, "field 'tvReferMessage'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tvInvite, "field 'tvInvite'", LinearLayout.class);
    target.tvReferralTerms = Utils.findRequiredViewAsType(source, R.id.tvReferralTerms, "field 'tvReferralTerms'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.tvKnowMore = Utils.findRequiredViewAsType(source, R.id.tvKnowMore, "field 'tvKnowMore'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.rlWhatsappShare = Utils.findRequiredViewAsType(source, R.id.rlWhatsappShare, "field 'rlWhatsappShare'", LinearLayout.class);
    target.ivReferralBanner = Utils.findRequiredViewAsType(source, R.id.ivReferralBanner, "field 'ivReferralBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's views read null, so no code may use them once unbind has run.
    target.toolbar = null;
    target.rlReferralCode = null;
    target.tvReferralCode = null;
    target.tvReferMessage = null;
    target.tvInvite = null;
    target.tvReferralTerms = null;
    target.tvShare = null;
    target.tvKnowMore = null;
    target.coordinatorLayout = null;
    target.rlWhatsappShare = null;
    target.ivReferralBanner = null;
  }
}
