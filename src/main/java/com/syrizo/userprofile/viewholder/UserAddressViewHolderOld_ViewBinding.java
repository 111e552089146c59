/*
 * Fills and clears the view fields of a UserAddressViewHolderOld. The constructor looks up each id
 * in the source view and stores the view on the target. unbind() later sets those fields back to
 * null and can succeed only once per binding object.
 */
package com.syrizo.userprofile.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class UserAddressViewHolderOld_ViewBinding implements Unbinder {
  private UserAddressViewHolderOld target;

  @UiThread
  public UserAddressViewHolderOld_ViewBinding(UserAddressViewHolderOld target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout mismatch shows up at bind time.
    target.tvDeleteAddress = Utils.findRequiredViewAsType(source, R.id.tvDeleteAddress, "field 'tvDeleteAddress'", TextView.class);
    target.tvEditAddress = Utils.findRequiredViewAsType(source, R.id.tvEditAddress, "field 'tvEditAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tvAddressName, "field 'tvAddressName'", TextView.class);
    target.rbAddress = Utils.findRequiredViewAsType(source, R.id.rbAddress, "field 'rbAddress'", ImageView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rlAddress, "field 'rlAddress'", RelativeLayout.class);
    // spV1 is a plain View, so no type check is needed.
    target.spV1 = Utils.findRequiredView(source, R.id.spV1, "field 'spV1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAddressViewHolderOld target = this.target;
    // A second unbind() finds target null and throws here, because the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteAddress = null;
    target.tvEditAddress = null;
    target.tvAddress = null;
    target.tvAddressName = null;
    target.rbAddress = null;
    target.rlAddress = null;
    target.spV1 = null;
  }
}
