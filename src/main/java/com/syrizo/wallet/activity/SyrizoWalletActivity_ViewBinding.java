/*
 * The constructor fills seven view fields by id, in declaration order, and remembers the activity;
 * unbind forgets the activity first and then nulls the same seven fields.
 */
package com.syrizo.wallet.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Binds SyrizoWalletActivity's view fields on construction and clears them in unbind().
 */
public class SyrizoWalletActivity_ViewBinding implements Unbinder {
  private SyrizoWalletActivity target;

  @UiThread
  public SyrizoWalletActivity_ViewBinding(SyrizoWalletActivity target) {
    // Because the search starts from the decor view, setContentView must run first; otherwise the
    // first lookup, tvSyrizoCash, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyrizoWalletActivity_ViewBinding(SyrizoWalletActivity target, View source) {
    this.target = target;

    // A lookup throws IllegalStateException with the quoted field name if the id is missing or the
    // view found is not of the requested class.
    target.tvSyrizoCash = Utils.findRequiredViewAsType(source, R.id.tvSyrizoCash, "field 'tvSyrizoCash'", TextView.class);
    target.tvSyrizoCashPlus = Utils.findRequiredViewAsType(source, R.id.tvSyrizoCashPlus, "field 'tvSyrizoCashPlus'", TextView.class);
    target.tvUploadMoney = Utils.findRequiredViewAsType(source, R.id.tvUploadMoney, "field 'tvUploadMoney'", TextView.class);
    target.tvTransactionHistory = Utils.findRequiredViewAsType(source, R.id.tvTransactionHistory, "field 'tvTransactionHistory'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHogbucksHowItWorks = Utils.findRequiredViewAsType(source, R.id.tvHogbucksHowItWorks, "field 'tvHogbucksHowItWorks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyrizoWalletActivity target = this.target;
    // Unbind is one-shot: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the activity no longer holds these views, and code that reads the
    // fields later gets null.
    target.tvSyrizoCash = null;
    target.tvSyrizoCashPlus = null;
    target.tvUploadMoney = null;
    target.tvTransactionHistory = null;
    target.coordinatorLayout = null;
    target.toolbar = null;
    target.tvHogbucksHowItWorks = null;
  }
}
