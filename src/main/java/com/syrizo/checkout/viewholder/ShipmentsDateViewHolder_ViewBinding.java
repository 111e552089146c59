/*
 * Binds two views of a date header holder, a TextView and a plain View, by id when constructed,
 * and clears both in unbind.
 */
package com.syrizo.checkout.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

/**
 * Binds the views of a ShipmentsDateViewHolder, as ButterKnife generates it for its @BindView fields.
 */
public class ShipmentsDateViewHolder_ViewBinding implements Unbinder {
    private ShipmentsDateViewHolder target;

    @UiThread
    public ShipmentsDateViewHolder_ViewBinding(ShipmentsDateViewHolder target, View source) {
        this.target = target;
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        // view1 is typed as View, so the layout may use any view class for that id.
        target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ShipmentsDateViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With target null, any later unbind throws.
        this.target = null;
        target.tvDate = null;
        target.view1 = null;
    }
}
