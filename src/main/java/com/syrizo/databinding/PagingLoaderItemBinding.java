/*
 * Wraps the paging_loader_item layout, whose root must be a ConstraintLayout holding a ProgressBar
 * with id progressBar, and exposes that bar as a typed field. Callers either go through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up the child, fails fast if it is absent and only then builds the instance.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class PagingLoaderItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private PagingLoaderItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagingLoaderItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagingLoaderItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent with false gives the root layout params sized for that parent but returns
        // the root itself rather than the parent, so bind gets the right view; attaching happens
        // by hand below and needs a non-null parent whenever attachToParent is true.
        final View root = inflater.inflate(R.layout.paging_loader_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagingLoaderItemBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        final int id;
        missingId:
        {
            id = R.id.progressBar;
            final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new PagingLoaderItemBinding((ConstraintLayout) rootView, progressBar);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
