/*
 * Binds one group card of the product listing: its title, optional description, image and a
 * horizontal list of the group's products. A blank group name hides the whole card and skips the
 * rest. Every bind builds a new FnsProductListAdapter and hands it all the callbacks and the
 * card's parentPosition, so taps inside the list reach the listeners the card was bound with. The
 * horizontal scroll position is restored from a static value on ProductListFragment that every
 * card shares.
 */
package com.syrizo.productsdiscovery.plp.viewholder

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.databinding.FnsItemLayoutBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.adapter.FnsProductListAdapter
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing

/**
 * The two optional listeners default to null and are only passed on to each new product adapter.
 */
class FnSProductViewHolder(
    private val paramContext: Context,
    binding: FnsItemLayoutBinding,
    private val plpViewModel: PlpViewModel,
    private val iAddOnDataClickListener: IAddOnDataClickListener? = null,
    private val infinitiListenerPlp: InfinitiListenerPlp? = null
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned once, in the init block, from the constructor parameter of the same name.
     */
    val binding: FnsItemLayoutBinding

    /**
     * Replaced on every bind; an earlier adapter is not reused.
     */
    private var fnsProductListAdapter: FnsProductListAdapter? = null
    fun bind(
        filteredProductData: DataFns,
        callbacks: ListingItemClickListeners,
        callbackFragment: ProductApiResponseInterface,
        callBacksCartUpdate: ProductsAdapterInterfaceListing,
        parentPosition: Int,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
        experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp?
    ) {
        // Any exception while binding is swallowed, which can leave a card partly bound.
        try {
            // TextUtils.isEmpty is true for null as well as for zero length, so a missing name
            // also hides the card.
            if (TextUtils.isEmpty(filteredProductData.group_merchandise_name)) {
                binding.root
                    .gone()
            } else {
                binding.root
                    .visible()
                if (!TextUtils.isEmpty(filteredProductData.group_merchandise_name)) {
                    binding.tvFnsItemGroupTitle.setText(filteredProductData.group_merchandise_name)
                } else {
                    binding.tvFnsItemGroupTitle.gone()
                }
                // Visibility is set both ways on each bind so that a recycled card does not keep
                // the previous group's description.
                if (!TextUtils.isEmpty(filteredProductData.group_usp_desc)) {
                    binding.tvFnsItemGroupDescription.visible()
                    binding.tvFnsItemGroupDescription.setText(filteredProductData.group_usp_desc)
                } else {
                    binding.tvFnsItemGroupDescription.gone()
                }
                if (!TextUtils.isEmpty(filteredProductData.group_img)) {
                    Glide.with(paramContext).load(filteredProductData.group_img)
                        .placeholder(R.drawable.product_place_holder)
                        .into(binding.ivFnsItemGroupImage)
                } else {
                    // Without an image URL the placeholder itself is loaded, which replaces any
                    // image a recycled card still shows.
                    Glide.with(paramContext).load(R.drawable.product_place_holder)
                        .placeholder(R.drawable.product_place_holder)
                        .into(binding.ivFnsItemGroupImage)
                }
                // A null or empty product list hides the horizontal list and creates no adapter.
                if (filteredProductData.group_products != null && filteredProductData.group_products?.size!! > 0) {
                    binding.rvFnsItemGroupProducts
                        .visible()
                    GlobalFunctions.createHorizontalRecyclerView(
                        paramContext,
                        binding.rvFnsItemGroupProducts
                    )
                    // Besides the products, the adapter gets the card's parentPosition, the whole
                    // group and every callback passed to bind.
                    fnsProductListAdapter = FnsProductListAdapter(
                        paramContext,
                        filteredProductData.group_products,
                        callbacks,
                        callbackFragment,
                        callBacksCartUpdate,
                        parentPosition,
                        filteredProductData,
                        plpViewModel,
                        iAddOnDataClickListener,
                        infinitiDetailsPlp = infinitiDetailsPlp,
                        experimentDetailsPlp = experimentDetailsPlp,
                        infinitiListenerPlp = infinitiListenerPlp
                    )
                    binding.rvFnsItemGroupProducts.adapter = fnsProductListAdapter
                    binding.rvFnsItemGroupProducts.itemAnimator = DefaultItemAnimator()
                    // While the shared static index is set, every card that is bound scrolls its
                    // list to it; with a value of 3, each group's list brings the item at index 3
                    // into view.
                    if (ProductListFragment.horizontalPositionForFnS != null) {
                        binding.rvFnsItemGroupProducts
                            .scrollToPosition(
                                ProductListFragment.horizontalPositionForFnS!!
                                    .toInt()
                            )
                    }
                    if (ProductListFragment.horizontalPositionForFnS != null) {
                        binding.rvFnsItemGroupProducts.scrollToPosition(
                            ProductListFragment.horizontalPositionForFnS!!.toInt()
                        )
                    }
                } else {
                    binding.rvFnsItemGroupProducts
                        .gone()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs after the primary constructor and stores binding in the property declared above.
     */
    init {
        this.binding = binding
    }
}
