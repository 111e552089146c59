/*
 * Binds a list of ProductResponse items into product rows and turns the add, plus and minus taps
 * into cart changes. Each bind reads the row's current quantity from the activity-scoped
 * CategoryListViewModel through quantityInCart, then picks one of three control states from stock
 * and that quantity. Each tap goes through changeQuantity, which computes the new quantity,
 * reports it through ProductsAdapterInterface and rebinds the row. The list, cart id and callbacks
 * are fixed at construction, and the displayed count is only as current as the local cart the view
 * model reads.
 */
package com.syrizo.catalog.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.catalog.fragments.ProductsFragment;
import com.syrizo.catalog.model.CartData;
import com.syrizo.catalog.model.ProductResponse;
import com.syrizo.catalog.util.categoryListUtils.CategoryListViewModel;
import com.syrizo.catalog.viewholder.ProductsViewHolder;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.room.data.CartEntity;

import java.util.ArrayList;

/**
 * The product rows of a home block's "view all" list (ViewAllProductsFragment): name, image,
 * price, weight and the add/plus/minus controls. The quantity shown is the local cart's; a change
 * goes to the local cart through updateCart and to the server through updateQuantity or
 * removeProduct, as in ProductsAdapter.
 */
public class BestSellerProductsAdapter extends RecyclerView.Adapter<ProductsViewHolder> {

    /**
     * Must be a FragmentActivity, because the constructor casts it to get the view model; any
     * other Activity throws ClassCastException there.
     */
    private final Activity mContext;
    /**
     * Stored as passed; rows are read from it by position on every bind and every tap.
     */
    private final ArrayList<ProductResponse> products;
    private final String categoryName;
    private final String catId;
    private final ProductsAdapter.ProductsAdapterInterface callback;
    private final ProductsAdapter.ProductClusterInterface callbackMessage;
    /**
     * Read once here from shared preferences and sent with every server call this adapter makes.
     */
    private final String cartId;
    private CategoryListViewModel categoryListViewModel;

    public BestSellerProductsAdapter(ProductsFragment fContext, Activity mContext, ArrayList<ProductResponse> products,
                                     String categoryName, String catId,
                                     ProductsAdapter.ProductsAdapterInterface callback,
                                     ProductsAdapter.ProductClusterInterface callbackMessage,
                                     ProductsAdapter.IProductVHViewedInterface viewedCallback,
                                     String sectionTitle, int prodCount, int productCollectionId) {
        this.mContext = mContext;
        this.products = products;
        this.categoryName = categoryName;
        this.catId = catId;
        this.callback = callback;
        this.callbackMessage = callbackMessage;
        this.cartId = SharedPrefsGetSet.getCartId(mContext);
        // Scoped to the activity, so this adapter sees the same CategoryListViewModel instance as
        // other fragments of that activity.
        categoryListViewModel = new ViewModelProvider((FragmentActivity) mContext).get(CategoryListViewModel.class);
    }

    @NonNull
    @Override
    public ProductsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.catalog_single_row_product_venus, parent, false);
        return new ProductsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return products != null ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ProductsViewHolder holder, int position) {
        ProductResponse product = products.get(position);
        // Html.fromHtml renders tags and entities in the name, so "Fish &amp; Chips" shows as
        // "Fish & Chips".
        holder.tvProductName.setText(Html.fromHtml(String.valueOf(product.getPrMerchantResp().getMerchandiseName())));
        String image = product.getPrMerchantResp().getPrImage();
        // Glide is asked to load only when there is a non-empty URL.
        if (image != null && !image.isEmpty()) {
            Glide.with(mContext).load(image).into(holder.ivProductImage);
        }
        float price = product.getPrPricingResp().getBasePrice();
        float discount = product.getPrPricingResp().getBaseDiscount();
        if (discount > 0) {
            // The discount is a percentage: 500 with 10 shows 450, with 500 struck through.
            holder.tvProductPrice.setText(String.valueOf(Math.round(price - discount / 100 * price)));
            holder.tvDiscountPrice.setText(String.valueOf(Math.round(price)));
            GlobalFunctions.viewVisible(holder.tvRsSymbol2, holder.tvDiscountPrice);
        } else {
            holder.tvProductPrice.setText(String.valueOf(Math.round(price)));
            GlobalFunctions.viewHidden(holder.tvRsSymbol2, holder.tvDiscountPrice);
        }
        holder.tvNetWt.setText(product.getPrMasterResp().getNet());

        // The quantity comes from the local cart, not from the product response.
        int qty = quantityInCart(product);
        // Stock is checked first, so a product with zero or negative stock units shows only the
        // out-of-stock label, even if the local cart still holds some of it.
        if (product.getPrInventoryResp().getStockUnits() <= 0) {
            GlobalFunctions.viewVisible(holder.tvOutOfStock);
            GlobalFunctions.viewHidden(holder.tvAddtoCart, holder.tvQuantity, holder.tvIncreaseQuantity, holder.tvReduceQuantity);
        } else if (qty > 0) {
            holder.tvQuantity.setText(String.valueOf(qty));
            GlobalFunctions.viewVisible(holder.tvQuantity, holder.tvIncreaseQuantity, holder.tvReduceQuantity);
            GlobalFunctions.viewHidden(holder.tvAddtoCart, holder.tvOutOfStock);
        } else {
            GlobalFunctions.viewVisible(holder.tvAddtoCart);
            GlobalFunctions.viewHidden(holder.tvQuantity, holder.tvIncreaseQuantity, holder.tvReduceQuantity, holder.tvOutOfStock);
        }
        // The position is read at tap time, not captured at bind time, so a row that has moved
        // still acts on its current product. A row being removed reports NO_POSITION, which
        // changeQuantity ignores.
        holder.tvAddtoCart.setOnClickListener(v -> changeQuantity(holder.getBindingAdapterPosition(), 1));
        holder.tvIncreaseQuantity.setOnClickListener(v -> changeQuantity(holder.getBindingAdapterPosition(), 1));
        holder.tvReduceQuantity.setOnClickListener(v -> changeQuantity(holder.getBindingAdapterPosition(), -1));
    }

    private int quantityInCart(ProductResponse product) {
        // Looks the product up by its id; with no cart entry the quantity is 0.
        CartEntity cartEntity = categoryListViewModel.getCartItemById(product.getPrMerchantResp().getPrId());
        return cartEntity != null ? CartEntity.Companion.toCartData(new CartData(), cartEntity).getQuantity() : 0;
    }

    /**
     * Adds (+1) or removes (-1) one unit. Adding stops at the stock; removing the last unit takes
     * the product out of the cart.
     */
    private void changeQuantity(int position, int change) {
        // Offline taps are dropped before anything changes, so neither the local cart nor the
        // server is touched.
        if (position == RecyclerView.NO_POSITION || !GlobalFunctions.isNetworkAvailable(mContext)) {
            return;
        }
        ProductResponse product = products.get(position);
        String productId = product.getPrMerchantResp().getPrId();
        // With 3 in stock and 3 in the cart, a plus gives 4, which exceeds the stock, so the tap
        // does nothing. With 1 in the cart, a minus gives 0 and takes the removal branch.
        int qty = quantityInCart(product) + change;
        if (qty > product.getPrInventoryResp().getStockUnits()) {
            return;
        }
        if (qty <= 0) {
            // Removal tells the server first and then drops the local entry; the quantity argument
            // is 1 and the last argument is empty.
            callback.removeProduct(productId, 1, cartId, "");
            callback.removeItemFromLocalCart(productId);
        } else {
            // A fresh CartData is filled from the product, so the local cart row has its name,
            // image, prices, stock, hub and category alongside the quantity.
            CartData cartData = new CartData();
            cartData.setProductId(productId);
            cartData.setProductName(product.getPrMerchantResp().getMerchandiseName());
            cartData.setImage(product.getPrMerchantResp().getPrImage());
            cartData.setBasePrice(product.getPrPricingResp().getBasePrice());
            cartData.setDiscount(product.getPrPricingResp().getBaseDiscount());
            cartData.setStock(product.getPrInventoryResp().getStockUnits());
            cartData.setHubId(SharedPrefsGetSet.getHubId(mContext));
            cartData.setCategoryId(catId);
            cartData.setCategoryName(categoryName);
            callback.updateCart(qty, productId, cartData);
            // The local cart is updated before the server call. The action is "remove" on a
            // decrement and empty on an add, and the row position is passed along.
            callback.updateQuantity(cartId, productId, qty, change < 0 ? "remove" : "", position);
        }
        // Rebinding runs quantityInCart again, so the row shows whatever the local cart holds at
        // that moment.
        notifyItemChanged(position);
    }
}
