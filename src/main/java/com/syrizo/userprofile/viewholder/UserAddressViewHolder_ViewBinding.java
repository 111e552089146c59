/*
 * Fills and clears the view fields of a UserAddressViewHolder. The constructor stores on the
 * target each view found under its id in source. unbind() nulls the fields again, which releases
 * the views, and is allowed once per binding object.
 */
package com.syrizo.userprofile.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class UserAddressViewHolder_ViewBinding implements Unbinder {
  private UserAddressViewHolder target;

  @UiThread
  public UserAddressViewHolder_ViewBinding(UserAddressViewHolder target, View source) {
    this.target = target;

    target.tvDeleteAddress = Utils.findRequiredViewAsType(source, R.id.tvDeleteAddress, "field 'tvDeleteAddress'", TextView.class);
    target.tvEditAddress = Utils.findRequiredViewAsType(source, R.id.tvEditAddress, "field 'tvEditAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    target.rbAddress = Utils.findRequiredViewAsType(source, R.id.rbAddress, "field 'rbAddress'", ImageView.class);
    target.ivAddressLabel = Utils.findRequiredViewAsType(source, R.id.ivAddressLabel, "field 'ivAddressLabel'", ImageView.class);
    // rlAddress must be a ConstraintLayout here, whereas UserAddressViewHolderOld expects a
    // RelativeLayout; a mismatch throws IllegalStateException.
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rlAddress, "field 'rlAddress'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAddressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target after the check makes any later unbind() throw instead of clearing the fields
    // twice.
    this.target = null;

    // The fields are nulled so the holder no longer keeps references to the views.
    target.tvDeleteAddress = null;
    target.tvEditAddress = null;
    target.tvAddress = null;
    target.tvAddressName = null;
    target.rbAddress = null;
    target.ivAddressLabel = null;
    target.rlAddress = null;
  }
}
