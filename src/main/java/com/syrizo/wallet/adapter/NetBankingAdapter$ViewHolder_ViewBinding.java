/*
 * ButterKnife binder for a NetBankingAdapter.ViewHolder. Its constructor finds the tvText view in
 * the row and assigns it to the holder. unbind clears that field and can succeed only once per
 * binder.
 */
package com.syrizo.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class NetBankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NetBankingAdapter.ViewHolder target;

  @UiThread
  public NetBankingAdapter$ViewHolder_ViewBinding(NetBankingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at once if the row layout has no view with id tvText, so the holder's field is not
    // silently left null.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetBankingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
