/*
 * Connects a line-item row's views to its holder. The constructor looks up each view by id in the
 * row and assigns it to the holder's fields, and unbind clears those fields again.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ListItemAdapterEG$ListItemAdapterEGViewHolder_ViewBinding implements Unbinder {
  private ListItemAdapterEG.ListItemAdapterEGViewHolder target;

  @UiThread
  public ListItemAdapterEG$ListItemAdapterEGViewHolder_ViewBinding(
      ListItemAdapterEG.ListItemAdapterEGViewHolder target, View source) {
    this.target = target;

    // If a view is missing from the layout, these lookups throw, and the quoted field description
    // appears in the message.
    target.tvLineItemMessage = Utils.findRequiredViewAsType(source, R.id.tvLineItemMessage, "field 'tvLineItemMessage'", TextView.class);
    target.tvLineItemAmt = Utils.findRequiredViewAsType(source, R.id.tvLineItemAmt, "field 'tvLineItemAmt'", TextView.class);
    target.seprator = Utils.findRequiredView(source, R.id.seprator, "field 'seprator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListItemAdapterEG.ListItemAdapterEGViewHolder target = this.target;
    // A second unbind on the same binding fails here because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLineItemMessage = null;
    target.tvLineItemAmt = null;
    target.seprator = null;
  }
}
