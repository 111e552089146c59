/*
 * Feeds a RecyclerView with trending products: onCreateViewHolder inflates one row layout per
 * holder, and onBindViewHolder fills that row from the list item at its position and wires the
 * image tap. The list and context given to the constructor are kept as passed and read on every
 * bind. Changes to that list therefore appear only after the adapter is notified.
 */
package com.syrizo.catalog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.catalog.model.TrendingProductsData;
import com.syrizo.catalog.viewholder.TrendingProductsViewHolder;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.navigation.NavigationActivity;

import java.util.List;

public class TrendingProductsAdapter extends RecyclerView.Adapter<TrendingProductsViewHolder> {
    private static final String TAG = "TrendingProductsAdapter";
    /**
     * May be null, in which case getItemCount reports zero and no row is bound.
     */
    private List<TrendingProductsData> products;
    private Context mContext;

    public TrendingProductsAdapter(Context mContext, List<TrendingProductsData> data) {
        this.mContext = mContext;
        this.products = data;
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(TrendingProductsViewHolder holder, int position) {
        TrendingProductsData data = products.get(position);
        String imageUrl = data.getImageUrl();
        holder.tvProductName.setText(data.getTitle());
        // With a null or empty URL Glide is skipped, and the ImageView keeps whatever drawable it
        // already holds.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(mContext).load(imageUrl).into(holder.ivProductImage);
        }
        
        holder.ivProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing without a deep link; with one, the network check decides
                // between opening the link and showing the no-internet popup.
                if(data.getDeepLink()!=null && !data.getDeepLink().isEmpty())
                {
                    // The context is cast to NavigationActivity here, so the adapter must be built
                    // with that activity as its context.
                    if(GlobalFunctions.isNetworkAvailable((NavigationActivity)mContext))
                    {
                        GlobalFunctions.openDeepLink(mContext,data.getDeepLink(),0,null);
                    }
                    else
                    {
                        PopupDialogs.noInternetPopup(mContext);
                    }
                }

            }
        });
    }

    @Override
    public TrendingProductsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row's layout params apply, and attachToRoot is false because
        // RecyclerView attaches rows itself.
        ViewGroup view = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.catalog_single_row_trending_products, viewGroup, false);
        return new TrendingProductsViewHolder(view);
    }
}
