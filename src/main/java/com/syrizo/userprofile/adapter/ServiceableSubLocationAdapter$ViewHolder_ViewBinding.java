/*
 * Binds and releases the one text view of the sub-location adapter's row holder. The constructor
 * looks up the required tvText view in the row and stores it on the holder, and unbind clears that
 * field again.
 */
package com.syrizo.userprofile.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class ServiceableSubLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceableSubLocationAdapter.ViewHolder target;

  @UiThread
  public ServiceableSubLocationAdapter$ViewHolder_ViewBinding(
      ServiceableSubLocationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceableSubLocationAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
