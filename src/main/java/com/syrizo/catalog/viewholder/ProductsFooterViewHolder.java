/*
 * Wraps the footer row of a product list; it has no annotated fields, so the ButterKnife call in
 * its constructor sets nothing.
 */
package com.syrizo.catalog.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ProductsFooterViewHolder extends RecyclerView.ViewHolder {

    public ProductsFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
