/*
 * The constructor writes three views into the activity's fields, and unbind nulls them again; only
 * the first unbind succeeds.
 */
package com.syrizo.wallet.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Binds SyrizoWalletTransHistory's view fields on construction and clears them in unbind().
 */
public class SyrizoWalletTransHistory_ViewBinding implements Unbinder {
  private SyrizoWalletTransHistory target;

  @UiThread
  public SyrizoWalletTransHistory_ViewBinding(SyrizoWalletTransHistory target) {
    // Needs the activity's content view in place, because all lookups search from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyrizoWalletTransHistory_ViewBinding(SyrizoWalletTransHistory target, View source) {
    this.target = target;

    // The quoted description names the field in the exception thrown if this id is absent or not a
    // RecyclerView.
    target.rvTransactionHistory = Utils.findRequiredViewAsType(source, R.id.rvTransactionHistory, "field 'rvTransactionHistory'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyrizoWalletTransHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.rvTransactionHistory = null;
    target.toolbar = null;
    target.tvEmpty = null;
  }
}
