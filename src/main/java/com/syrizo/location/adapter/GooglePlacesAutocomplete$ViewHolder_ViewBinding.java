/*
 * Binds the tvArea text view of a single row into a GooglePlacesAutocomplete.ViewHolder and clears
 * it on unbind. The constructor needs the row's root view as source.
 */
package com.syrizo.location.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrizo.R;

public class GooglePlacesAutocomplete$ViewHolder_ViewBinding implements Unbinder {

    private GooglePlacesAutocomplete.ViewHolder target;

    @UiThread
    public GooglePlacesAutocomplete$ViewHolder_ViewBinding(GooglePlacesAutocomplete.ViewHolder target, View source) {
        this.target = target;

        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GooglePlacesAutocomplete.ViewHolder target = this.target;
        // unbind may run only once. A repeat call finds target already null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArea = null;
    }
}
