/*
 * Holds references to the views of the adapter_similar_product_layout layout: a close icon, a
 * title, a RecyclerView and two RelativeLayouts. Both inflate overloads build the tree and pass it
 * to bind. bind finds each child by id and builds the holder only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.syrizo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.R;

public final class AdapterSimilarProductLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgCloseIcon;

    /**
     * No id lookup: bind sets this to the root view, so it is the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout listingChildLayout;

    @NonNull
    public final RelativeLayout llListingChild;

    @NonNull
    public final RecyclerView recyclerViewRMSimilar;

    @NonNull
    public final TextView tvTitleText;

    private AdapterSimilarProductLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgCloseIcon, @NonNull RelativeLayout listingChildLayout,
            @NonNull RelativeLayout llListingChild, @NonNull RecyclerView recyclerViewRMSimilar,
            @NonNull TextView tvTitleText) {
        this.rootView = rootView;
        this.imgCloseIcon = imgCloseIcon;
        this.listingChildLayout = listingChildLayout;
        this.llListingChild = llListingChild;
        this.recyclerViewRMSimilar = recyclerViewRMSimilar;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSimilarProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSimilarProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, parent must be non-null, because
        // addView is then called on it by hand.
        View root = inflater.inflate(R.layout.adapter_similar_product_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSimilarProductLayoutBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view in "id".
        int id;
        // Checks imgCloseIcon, llListingChild, recyclerViewRMSimilar and tvTitleText in that
        // order. It breaks out at the first absent one, leaving its id in id.
        missingId: {
            id = R.id.imgCloseIcon;
            ImageView imgCloseIcon;
            imgCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseIcon == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. Any other type fails this cast with
            // ClassCastException before the remaining lookups run.
            RelativeLayout listingChildLayout = (RelativeLayout) rootView;

            id = R.id.llListingChild;
            RelativeLayout llListingChild;
            llListingChild = ViewBindings.findChildViewById(rootView, id);
            if (llListingChild == null) {
                break missingId;
            }

            id = R.id.recyclerViewRMSimilar;
            RecyclerView recyclerViewRMSimilar;
            recyclerViewRMSimilar = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRMSimilar == null) {
                break missingId;
            }

            id = R.id.tvTitleText;
            TextView tvTitleText;
            tvTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleText == null) {
                break missingId;
            }

            return new AdapterSimilarProductLayoutBinding((RelativeLayout) rootView, imgCloseIcon,
                    listingChildLayout, llListingChild, recyclerViewRMSimilar, tvTitleText);
        }
        // Only reached through a break. The resource name of the failed id, not its number, goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
