/*
 * Supplies the product cards of one grouped merchandising block in a listing, and reports an
 * impression for each card as it comes on screen. The constructor measures the screen once to fix
 * cardWidth. Every FnSProductItemItemViewHolder then receives that width at bind time, together
 * with the listeners, the view model and the block's DataFns. Impressions depend on the shared
 * ProductListFragment.isEventRequired flag, which the scroll listener added in
 * onAttachedToRecyclerView sets to true. Once the flag is true, onViewAttachedToWindow sends each
 * attached card to AnalyticsManager through sentDataToSegment.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.content.Context
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.databinding.ItemProductFnsListingBinding
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment
import com.syrizo.productsdiscovery.plp.viewholder.FnSProductItemItemViewHolder
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing

/**
 * listingWidgetList must not be null: init, getItemCount and onBindViewHolder all dereference it
 * with !!, so a null list throws as soon as the adapter is built.
 */
class FnsProductListAdapter(
    private val mContext: Context, val listingWidgetList: List<FilteredProductData>?,
    val callbacks: ListingItemClickListeners,
    val callbackFragment: ProductApiResponseInterface,
    val callBacksCartUpdate: ProductsAdapterInterfaceListing,
    val parentPosition: Int,
    val dataList: DataFns,
    val plpViewModel: PlpViewModel,
    private val iAddOnDataClickListener: IAddOnDataClickListener? = null,
    val infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?,
    val experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp?,
    private val infinitiListenerPlp: InfinitiListenerPlp? = null,
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Card width in pixels, set only in init, so it keeps the value measured at construction.
     */
    private var cardWidth: Int

    init {
        val displaymetrics = DisplayMetrics()
        (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displaymetrics
        )
        val width = displaymetrics.widthPixels

        // Several products: card takes 82% of the screen width, so the next card peeks in
        if (listingWidgetList?.size!! > 1) {

            // Integer maths: on a 1080 px screen, 1080 / 100 = 10, times 18 = 180, giving 900 px.
            // The truncation makes the card slightly wider than an exact 82% (885.6 px).
            this.cardWidth = width - (width / 100 * 18)
        } else
            this.cardWidth = width

        // Ids are the positions themselves (see getItemId), so an id identifies a slot, not a
        // product.
        setHasStableIds(true)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.setIsRecyclable(true)

        when (viewHolder) {
            is FnSProductItemItemViewHolder -> {
                // parentPosition is the block's place in the outer list and is passed through
                // unchanged to every card.
                viewHolder.bind(
                    position, cardWidth, listingWidgetList?.get(position)!!, callbacks,
                    callbackFragment, callBacksCartUpdate, parentPosition, dataList, infinitiDetailsPlp,experimentDetailsPlp
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return FnSProductItemItemViewHolder(
            mContext,
            ItemProductFnsListingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            plpViewModel,
            iAddOnDataClickListener,
            infinitiListenerPlp
        )
    }


    override fun getItemCount(): Int {
        return listingWidgetList!!.size
    }


    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }


    override fun onViewAttachedToWindow(holder: ViewHolder) {
        try {
            // Cards attached while the flag is false are never reported for that attachment. An
            // invalid bindingAdapterPosition such as NO_POSITION makes get throw, and the
            // exception is only printed.
            if (ProductListFragment.isEventRequired && !listingWidgetList.isNullOrEmpty()) {
                sentDataToSegment(listingWidgetList.get(holder.bindingAdapterPosition),holder.bindingAdapterPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onViewAttachedToWindow(holder)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Any scroll of the attached RecyclerView turns reporting on by setting the shared
            // static flag.
            ProductListFragment.isEventRequired = (true)
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        var linearLayoutManager: LinearLayoutManager? = null
        if (layoutManager != null && itemCount > 0) {
            linearLayoutManager = layoutManager as LinearLayoutManager
        }
        // The same listener instance is removed in onDetachedFromRecyclerView, so scrolls stop
        // setting the flag once the adapter is detached.
        recyclerView.addOnScrollListener(scrollListener)
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    private fun sentDataToSegment(filteredProductData: FilteredProductData,bindingAdapterPosition:Int) {
        try {
            val productsData = ProductImpressionDTSO()
            productsData.impressionSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING
            // Positions are sent 1-based as strings: the block at parentPosition 0 becomes "1",
            // and secondaryPosition does the same for the card's own index.
            productsData.impressionPosition = (parentPosition + 1).toString().plus("")
            productsData.categoryId = ProductListFragment.parentCategoryIdEvent.toString().plus("")
            productsData.categoryName = ProductListFragment.l0CategoryNameEvent.toString().plus("")
            productsData.impressionSourceInfo = ProductListFragment.subCateIdEvent.toString().plus("")
            productsData.productId = filteredProductData.pr_id
            productsData.productName = filteredProductData.pr_name
            productsData.productPrice = filteredProductData.base_price.toString()
            productsData.discountedPrice = filteredProductData.price_after_disc.toString()
            // When slot_available is 2, the availability text comes from slot_custom_message; any
            // other value uses next_available_by. Both are parsed as HTML and reduced to plain
            // text.
            if (filteredProductData.slot_available == 2) {
                productsData.availability = Html.fromHtml(filteredProductData.slot_custom_message).toString()
            } else {
                productsData.availability = Html.fromHtml(filteredProductData.next_available_by).toString()
            }
            productsData.isGroupedProduct = true
            productsData.secondaryPosition = (bindingAdapterPosition + 1).toString().plus("")
            // Group id and name come from the block's DataFns, which ties each card impression to
            // its group. isGroupedProduct is always true here.
            productsData.groupId = dataList.group_id.toString()
            productsData.groupName = dataList.group_merchandise_name
            AnalyticsManager.productImpressionMade(productsData)
        } catch (e: java.lang.Exception) {
            // Any failure while building or sending the impression is printed and swallowed, so
            // attaching the view still completes.
            e.printStackTrace()
        }
    }
}
