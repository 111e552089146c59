/*
 * Wires the four views of a bank-offer row into its holder. The constructor finds each view by id
 * in the row and stores it in the matching field, and unbind nulls those fields and the stored
 * holder.
 */
package com.syrizo.checkout.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class MultiBankDiscountsAdapter$MBDViewHolder_ViewBinding implements Unbinder {
  private MultiBankDiscountsAdapter.MBDViewHolder target;

  @UiThread
  public MultiBankDiscountsAdapter$MBDViewHolder_ViewBinding(
      MultiBankDiscountsAdapter.MBDViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested class, and the
    // quoted field description appears in the error.
    target.tvOfferTitle = Utils.findRequiredViewAsType(source, R.id.tvOfferTitle, "field 'tvOfferTitle'", TextView.class);
    target.tvOfferDescription = Utils.findRequiredViewAsType(source, R.id.tvOfferDescription, "field 'tvOfferDescription'", TextView.class);
    // The layout id uses an underscore while the field is camel case; the quoted text names the
    // field, not the id.
    target.linearOffer = Utils.findRequiredViewAsType(source, R.id.linear_offer, "field 'linearOffer'", LinearLayout.class);
    target.ivOffer = Utils.findRequiredViewAsType(source, R.id.ivOffer, "field 'ivOffer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiBankDiscountsAdapter.MBDViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfferTitle = null;
    target.tvOfferDescription = null;
    target.linearOffer = null;
    target.ivOffer = null;
  }
}
