/*
 * Shows the user's favourite products in a RecyclerView and lets the user open or remove each one.
 * Each bound row hides price, rating, weight and quantity, loads the image with Glide or shows a
 * placeholder, and turns the out-of-stock label into a view-details link. Taps on the image and on
 * that link both go through loadProductDetails, which opens the details screen only when the
 * network is available. A removal updates the database, the shared list held by reference and the
 * adapter's notifications together, then shows the activity's empty view once the list is empty.
 */
package com.syrizo.catalog.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.catalog.activity.ProductsFavoriteActivity;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.viewholder.ProductsViewHolder;
import com.syrizo.global.DbHelper;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.productDetails.activity.ProductDetails;

import java.util.List;

public class ProductsFavoriteAdapter extends RecyclerView.Adapter<ProductsViewHolder> {

    private static final String TAG = "ProductsFavoriteAdapter";

    private List<CartData> products;
    private Activity mContext;
    private CoordinatorLayout coordinatorLayout;
    private DbHelper dbHelper;


    /**
     * The list is kept by reference, so removals here also change the caller's list.
     */
    public ProductsFavoriteAdapter(Activity context, List<CartData> products, CoordinatorLayout coordinatorLayout) {
        mContext = context;
        this.products = products;
        dbHelper = new DbHelper(mContext);
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return  (products != null) ? products.size() : 0;
    }

    /**
     * The extras carry the favourite's id twice, as productId and as impsourceinfo, with source
     * favouriteitems and a fixed position of "0". Without network a popup is shown instead and
     * nothing starts.
     */
    private void loadProductDetails(String url, ImageView imageView, CartData favorites) {
        if (GlobalFunctions.isNetworkAvailable(mContext)) {
            Intent intent = new Intent(mContext, ProductDetails.class);
            intent.putExtra("productName", favorites.getProductName());
            intent.putExtra("productImage", url);
            intent.putExtra("productId", favorites.getProductId());
            intent.putExtra("price", favorites.getBasePrice());
            intent.putExtra("impressionsource", "favouriteitems");
            intent.putExtra("impsourceinfo", favorites.getProductId());
            String impressionPosition = "0";
            intent.putExtra("impressionposition", impressionPosition);
            mContext.startActivity(intent);
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    @Override
    public void onBindViewHolder(final ProductsViewHolder holder, final int position) {
        final CartData favorites = products.get(position);
        String title = favorites.getProductName();
        final String url = favorites.getImage();

        // The favourite toggle shows the close glyph in white, so on this screen it acts as the
        // remove control.
        holder.tvFavorites.setText(mContext.getResources().getString(R.string.fa_close));
        holder.tvFavorites.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        holder.rbRating.setVisibility(View.GONE);
        holder.tvProductPrice.setVisibility(View.GONE);

        holder.tvProductName.setText(title);

        // A null or empty URL shows the placeholder drawable instead of starting a Glide load.
        if (url != null && !url.isEmpty()) {
            Glide.with(mContext)
                    .load(url)
                    .into(holder.ivProductImage);
        } else {
            holder.ivProductImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.product_place_holder));
        }

        GlobalFunctions.viewHidden(holder.llWeight, holder.llPrice);
        GlobalFunctions.viewHidden(holder.llQuantity);

        GlobalFunctions.viewVisible(holder.tvOutOfStock);
        holder.tvOutOfStock.setText(mContext.getResources().getString(R.string.viewDetails));


        holder.ivProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadProductDetails(url, holder.ivProductImage, favorites);
            }
        });
        holder.tvFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set to 1 on every removal, before the database delete.
                SharedPrefsGetSet.setFavouriteProductFlag(mContext, 1);

                dbHelper.removeFavoriteProductById(favorites.getProductId());

                // Removes the first element equal to favorites, at its position now: the bound
                // position goes stale once earlier rows are removed.
                int currentPosition = products.indexOf(favorites);
                products.remove(favorites);
                notifyItemRemoved(currentPosition);
                // After the removal, the row now at currentPosition holds the next item. For
                // example, removing B from [A, B, C] gives index 1, and these calls rebind C
                // there. The payload call reaches the same two-argument bind, because the payload
                // overload is not overridden here.
                notifyItemChanged(currentPosition);
                notifyItemChanged(currentPosition, favorites);

                GlobalFunctions.snackMsg(mContext, "Product removed from favorites", coordinatorLayout);
                // The cast requires the context to be a ProductsFavoriteActivity. This adapter
                // only ever shows rlEmpty; it never hides it.
                if (products.size() == 0) {
                    GlobalFunctions.viewVisible(((ProductsFavoriteActivity) mContext).rlEmpty);
                }
            }
        });
        holder.tvOutOfStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadProductDetails(url, holder.ivProductImage, favorites);
            }
        });
    }

    @Override
    public ProductsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with attachToRoot set to false, because RecyclerView attaches the
        // row itself.
        ViewGroup v = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.catalog_single_row_products, viewGroup, false);
        return new ProductsViewHolder(v);
    }

}
