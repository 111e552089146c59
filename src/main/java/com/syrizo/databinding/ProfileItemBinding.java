/*
 * Wraps the profile_item layout. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the clock image and the two text views by id, reuses the RelativeLayout root as
 * relProfileItem, and stores every reference in a final field. bind either returns a fully
 * populated instance or throws, so a caller never holds a binding with a null view.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;
import com.syrizo.global.widgets.LatoMediumTextView;

public final class ProfileItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView clock;

    @NonNull
    public final RelativeLayout relProfileItem;

    @NonNull
    public final LatoMediumTextView textProfileItem;

    @NonNull
    public final LatoMediumTextView textProfileSubLabel;

    /**
     * Private, so every instance comes from bind, which has already null-checked each child
     * argument.
     */
    private ProfileItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clock,
            @NonNull RelativeLayout relProfileItem, @NonNull LatoMediumTextView textProfileItem,
            @NonNull LatoMediumTextView textProfileSubLabel) {
        this.rootView = rootView;
        this.clock = clock;
        this.relProfileItem = relProfileItem;
        this.textProfileItem = textProfileItem;
        this.textProfileSubLabel = textProfileSubLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and then adds the root by hand, so when attachToParent
        // is true the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first view not
        // found. For example, if clock is present but text_profile_item is absent, the later
        // lookups are skipped and that id is reported.
        missingId: {
            id = R.id.clock;
            ImageView clock = ViewBindings.findChildViewById(rootView, id);
            if (clock == null) {
                break missingId;
            }

            // relProfileItem is the root itself, cast rather than searched for, because
            // findChildViewById looks only below the root. A root that is not a RelativeLayout
            // throws ClassCastException here.
            RelativeLayout relProfileItem = (RelativeLayout) rootView;

            id = R.id.text_profile_item;
            LatoMediumTextView textProfileItem = ViewBindings.findChildViewById(rootView, id);
            if (textProfileItem == null) {
                break missingId;
            }

            id = R.id.text_profile_sub_label;
            LatoMediumTextView textProfileSubLabel = ViewBindings.findChildViewById(rootView, id);
            if (textProfileSubLabel == null) {
                break missingId;
            }

            return new ProfileItemBinding((RelativeLayout) rootView, clock, relProfileItem,
                    textProfileItem, textProfileSubLabel);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message ends
        // in id/text_profile_item for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
