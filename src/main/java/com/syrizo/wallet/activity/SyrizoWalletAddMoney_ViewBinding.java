/*
 * ButterKnife view binding for SyrizoWalletAddMoney. The constructor looks up each required view
 * by ID under a root view and assigns it to the matching target field. unbind() nulls those fields
 * and the stored target, and may run only once. The activity constructor uses the window's decor
 * view as the root, so it has to run after the activity's layout is set.
 */
package com.syrizo.wallet.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;
import com.syrizo.global.util.ExpandableHeightGridView;

/**
 * Binds SyrizoWalletAddMoney's view fields on construction and clears them in unbind().
 */
public class SyrizoWalletAddMoney_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private SyrizoWalletAddMoney target;

  @UiThread
  public SyrizoWalletAddMoney_ViewBinding(SyrizoWalletAddMoney target) {
    // The decor view holds the layout set by setContentView, so every ID below must exist in that
    // layout by this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyrizoWalletAddMoney_ViewBinding(SyrizoWalletAddMoney target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is not of the given class,
    // naming the field in the message. Each layout used with this activity must therefore contain
    // all of these IDs with matching view types.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.etAddAmount = Utils.findRequiredViewAsType(source, R.id.etAddAmount, "field 'etAddAmount'", EditText.class);
    target.rbGrpPayment = Utils.findRequiredViewAsType(source, R.id.rbGrpPayment, "field 'rbGrpPayment'", RadioGroup.class);
    target.rbGrpAddAmount = Utils.findRequiredViewAsType(source, R.id.rbGrpAddAmount, "field 'rbGrpAddAmount'", RadioGroup.class);
    target.rbAmount100 = Utils.findRequiredViewAsType(source, R.id.rbAmount100, "field 'rbAmount100'", RadioButton.class);
    target.rbAmount500 = Utils.findRequiredViewAsType(source, R.id.rbAmount500, "field 'rbAmount500'", RadioButton.class);
    target.rbAmount1000 = Utils.findRequiredViewAsType(source, R.id.rbAmount1000, "field 'rbAmount1000'", RadioButton.class);
    target.rdbDCard = Utils.findRequiredViewAsType(source, R.id.rdbDCard, "field 'rdbDCard'", RadioButton.class);
    target.rlDCard = Utils.findRequiredViewAsType(source, R.id.rlDCard, "field 'rlDCard'", RelativeLayout.class);
    target.etDCardName = Utils.findRequiredViewAsType(source, R.id.etDCardName, "field 'etDCardName'", EditText.class);
    target.etDebitCardNo = Utils.findRequiredViewAsType(source, R.id.etDebitCardNo, "field 'etDebitCardNo'", EditText.class);
    target.etDCExpirationMonth = Utils.findRequiredViewAsType(source, R.id.etDCExpirationMonth, "field 'etDCExpirationMonth'", EditText.class);
    target.etDCExpirationYear = Utils.findRequiredViewAsType(source, R.id.etDCExpirationYear, "field 'etDCExpirationYear'", EditText.class);
    target.etDCCV = Utils.findRequiredViewAsType(source, R.id.etDCCV, "field 'etDCCV'", EditText.class);
    target.rvSavedCards = Utils.findRequiredViewAsType(source, R.id.rvSavedCards, "field 'rvSavedCards'", RecyclerView.class);
    target.saveCardCheck = Utils.findRequiredViewAsType(source, R.id.saveCardCheck, "field 'saveCardCheck'", CheckBox.class);
    target.rdbNetBanking = Utils.findRequiredViewAsType(source, R.id.rdbNetBanking, "field 'rdbNetBanking'", RadioButton.class);
    target.rlNetBanking = Utils.findRequiredViewAsType(source, R.id.rlNetBanking, "field 'rlNetBanking'", RelativeLayout.class);
    target.spBanks = Utils.findRequiredViewAsType(source, R.id.spBanks, "field 'spBanks'", Spinner.class);
    target.rdbWallet = Utils.findRequiredViewAsType(source, R.id.rdbWallet, "field 'rdbWallet'", RadioButton.class);
    target.rlWallet = Utils.findRequiredViewAsType(source, R.id.rlWallet, "field 'rlWallet'", RelativeLayout.class);
    // The layout's view must be this custom grid class or a subclass, or the typed lookup fails.
    target.gvWallet = Utils.findRequiredViewAsType(source, R.id.gvWallet, "field 'gvWallet'", ExpandableHeightGridView.class);
    // The WebView is a required binding like the rest, so a layout without it fails here.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // This is the last lookup; a failure on any earlier line leaves the later fields unset.
    target.ivQuestionMarkRBI = Utils.findRequiredViewAsType(source, R.id.ivQuestionMarkRBI, "field 'ivQuestionMarkRBI'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyrizoWalletAddMoney target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first means this binding holds no activity reference after
    // unbind.
    this.target = null;

    // Nulling each field removes the activity's references to these views; any field used after
    // this point will be null.
    target.coordinatorLayout = null;
    target.toolbar = null;
    target.tvSubmit = null;
    target.etAddAmount = null;
    target.rbGrpPayment = null;
    target.rbGrpAddAmount = null;
    target.rbAmount100 = null;
    target.rbAmount500 = null;
    target.rbAmount1000 = null;
    target.rdbDCard = null;
    target.rlDCard = null;
    target.etDCardName = null;
    target.etDebitCardNo = null;
    target.etDCExpirationMonth = null;
    target.etDCExpirationYear = null;
    target.etDCCV = null;
    target.rvSavedCards = null;
    target.saveCardCheck = null;
    target.rdbNetBanking = null;
    target.rlNetBanking = null;
    target.spBanks = null;
    target.rdbWallet = null;
    target.rlWallet = null;
    target.gvWallet = null;
    target.webview = null;
    target.ivQuestionMarkRBI = null;
  }
}
