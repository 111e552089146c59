/*
 * Binds a ViewHolder's tvText field to the view with id tvText in a row, and nulls that field
 * again on unbind.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ScheduleDeliveryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScheduleDeliveryAdapter.ViewHolder target;

  @UiThread
  public ScheduleDeliveryAdapter$ViewHolder_ViewBinding(ScheduleDeliveryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleDeliveryAdapter.ViewHolder target = this.target;
    // target is nulled after the first unbind, so a second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
