/*
 * Fills twenty-five fields of a PaymentAdapter.PayBySyrizoWalletView holder with views found under
 * the holder's root, using typed lookups for most and untyped ones for two, and later releases
 * them. All state lives in one field, the holder reference. The constructor sets it and the first
 * unbind() clears it, so the bound fields are usable only between those two calls.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Binds the views of a PayBySyrizoWalletView holder to its fields by id, and clears those fields
 * again in unbind().
 */
public class PaymentAdapter$PayBySyrizoWalletView_ViewBinding implements Unbinder {
  /**
   * unbind() reads this field to detect a repeat call, since it becomes null after the first one.
   */
  private PaymentAdapter.PayBySyrizoWalletView target;

  /**
   * Runs on the UI thread only. A missing id or a wrong view type throws IllegalStateException
   * here, with the quoted field text in the message, so the layout and the holder must agree
   * before the holder is shown.
   */
  @UiThread
  public PaymentAdapter$PayBySyrizoWalletView_ViewBinding(PaymentAdapter.PayBySyrizoWalletView target,
      View source) {
    this.target = target;

    target.rlSyrizoWallet = Utils.findRequiredViewAsType(source, R.id.rlSyrizoWallet, "field 'rlSyrizoWallet'", RelativeLayout.class);
    // ckSyrizoMoney is checked as an ImageView, unlike the POD holder's ck field, which is a
    // CheckBox. The layout must hold an ImageView at this id.
    target.ckSyrizoMoney = Utils.findRequiredViewAsType(source, R.id.ckSyrizoMoney, "field 'ckSyrizoMoney'", ImageView.class);
    target.tvWalletBalance1 = Utils.findRequiredViewAsType(source, R.id.tvWalletBalance1, "field 'tvWalletBalance1'", TextView.class);
    target.tvBonusCash = Utils.findRequiredViewAsType(source, R.id.tvBonusCash, "field 'tvBonusCash'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tvCash, "field 'tvCash'", TextView.class);
    target.rlDisablePSRMsg = Utils.findRequiredViewAsType(source, R.id.rlDisablePSRMsg, "field 'rlDisablePSRMsg'", RelativeLayout.class);
    target.ivDisableMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivDisableMsgDrawable, "field 'ivDisableMsgDrawable'", ImageView.class);
    target.tvDisableMsg = Utils.findRequiredViewAsType(source, R.id.tvDisableMsg, "field 'tvDisableMsg'", TextView.class);
    target.tvLowPSRMsg = Utils.findRequiredViewAsType(source, R.id.tvLowPSRMsg, "field 'tvLowPSRMsg'", TextView.class);
    // viewUse is typed as TextView, so the view at this id must be a TextView or a subclass.
    target.viewUse = Utils.findRequiredViewAsType(source, R.id.viewUse, "field 'viewUse'", TextView.class);
    target.tvNotValidPay = Utils.findRequiredViewAsType(source, R.id.tvNotValidPay, "field 'tvNotValidPay'", TextView.class);
    target.tvUC = Utils.findRequiredViewAsType(source, R.id.tvUC, "field 'tvUC'", TextView.class);
    target.llUC = Utils.findRequiredViewAsType(source, R.id.llUC, "field 'llUC'", LinearLayout.class);
    target.tvBC = Utils.findRequiredViewAsType(source, R.id.tvBC, "field 'tvBC'", TextView.class);
    target.tvC = Utils.findRequiredViewAsType(source, R.id.tvC, "field 'tvC'", TextView.class);
    // findRequiredView checks only that the view exists and does no type check, so spV1 and spV2
    // may be any View type in the layout.
    target.spV1 = Utils.findRequiredView(source, R.id.spV1, "field 'spV1'");
    target.pdLWLoader = Utils.findRequiredViewAsType(source, R.id.pdLWLoader, "field 'pdLWLoader'", ProgressBar.class);
    target.ivRefreshLW = Utils.findRequiredViewAsType(source, R.id.ivRefreshLW, "field 'ivRefreshLW'", ImageView.class);
    target.spV2 = Utils.findRequiredView(source, R.id.spV2, "field 'spV2'");
    target.rlSyrizoWalletOffer = Utils.findRequiredViewAsType(source, R.id.rlSyrizoWalletOffer, "field 'rlSyrizoWalletOffer'", RelativeLayout.class);
    target.ivSyrizoWalletOffer = Utils.findRequiredViewAsType(source, R.id.ivSyrizoWalletOffer, "field 'ivSyrizoWalletOffer'", ImageView.class);
    target.tvSyrizoWalletOffer = Utils.findRequiredViewAsType(source, R.id.tvSyrizoWalletOffer, "field 'tvSyrizoWalletOffer'", TextView.class);
    target.llWarning = Utils.findRequiredViewAsType(source, R.id.llWarning, "field 'llWarning'", LinearLayout.class);
    target.ivWarningMsgDrawable = Utils.findRequiredViewAsType(source, R.id.ivWarningMsgDrawable, "field 'ivWarningMsgDrawable'", ImageView.class);
    target.tvWarningMsg = Utils.findRequiredViewAsType(source, R.id.tvWarningMsg, "field 'tvWarningMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentAdapter.PayBySyrizoWalletView target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all twenty-five fields filled in the constructor to null, including the untyped spV1
    // and spV2, so the holder keeps no view references after unbind().
    target.rlSyrizoWallet = null;
    target.ckSyrizoMoney = null;
    target.tvWalletBalance1 = null;
    target.tvBonusCash = null;
    target.tvCash = null;
    target.rlDisablePSRMsg = null;
    target.ivDisableMsgDrawable = null;
    target.tvDisableMsg = null;
    target.tvLowPSRMsg = null;
    target.viewUse = null;
    target.tvNotValidPay = null;
    target.tvUC = null;
    target.llUC = null;
    target.tvBC = null;
    target.tvC = null;
    target.spV1 = null;
    target.pdLWLoader = null;
    target.ivRefreshLW = null;
    target.spV2 = null;
    target.rlSyrizoWalletOffer = null;
    target.ivSyrizoWalletOffer = null;
    target.tvSyrizoWalletOffer = null;
    target.llWarning = null;
    target.ivWarningMsgDrawable = null;
    target.tvWarningMsg = null;
  }
}
