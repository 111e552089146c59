/*
 * Connects RecipeDetailsImageFragment's ivProductImage field to its view when constructed, and
 * unbind clears that field again.
 */
package com.syrizo.recipe.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class RecipeDetailsImageFragment_ViewBinding implements Unbinder {
    private RecipeDetailsImageFragment target;

    @UiThread
    public RecipeDetailsImageFragment_ViewBinding(RecipeDetailsImageFragment target, View source) {
        this.target = target;

        // The lookup is required, so a layout without ivProductImage, or with a view there that is
        // not an ImageView, fails at bind time.
        target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RecipeDetailsImageFragment target = this.target;
        // The target is cleared before the field, so a second unbind call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProductImage = null;
    }
}
