/*
 * Feeds a product listing RecyclerView from a mutable list of ListingPageWidgets. In each widget,
 * viewTypeString picks one of seven row layouts and productListItems holds the row's data.
 * getItemViewType maps the string to an int, onCreateViewHolder inflates the matching binding and
 * holder, and onBindViewHolder picks a branch by holder class and casts the payload before
 * binding. When a product card or RM card is attached while ProductListFragment.isEventRequired is
 * set, the adapter builds a ProductImpressionDTSO and sends it through AnalyticsManager. Two
 * scroll listeners registered on attach set that flag and move image scrolling to the first
 * completely visible row; both are removed on detach.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.content.Context
import android.os.Parcelable
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.model.ProductImpressionDTSO
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.databinding.AdapterRmCardBinding
import com.syrizo.databinding.AdapterSimilarProductLayoutBinding
import com.syrizo.databinding.CouponPersuasionViewPlpNewBinding
import com.syrizo.databinding.FnsItemLayoutBinding
import com.syrizo.databinding.ItemProductListingBinding
import com.syrizo.databinding.LoyaltyBannerParentBinding
import com.syrizo.databinding.OneDpHeightLayoutBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.CouponDetails
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.domain.model.ListingPageWidgets
import com.syrizo.productsdiscovery.domain.model.ProductListRMModel
import com.syrizo.productsdiscovery.domain.model.SimilarProductBaseModel
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.fragments.ProductListFragment
import com.syrizo.productsdiscovery.plp.viewholder.FnSProductViewHolder
import com.syrizo.productsdiscovery.plp.viewholder.RMProductViewholder
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.coupon.CouponPersusionViewHolder
import com.syrizo.productsdiscovery.plp.widget.meatopia.ListingMeatopiaViewHolder
import com.syrizo.productsdiscovery.plp.widget.oneDp.OneDpViewHolder
import com.syrizo.productsdiscovery.plp.widget.similarProduct.SimilarProductViewholder
import com.syrizo.productsdiscovery.plp.widget.variant.ListingProductItemViewHolder
import com.syrizo.productsdiscovery.utils.ListingConstants

/**
 * listingWidgetList is held by reference and changed in place by addNewItemAtPosition and
 * removeItemAtPosition. Every other method indexes it directly, so any position passed in must lie
 * in 0 until its size.
 */
class ProductListBaseAdapter(
    private val mContext: Context,
    private val listingWidgetList: ArrayList<ListingPageWidgets>,
    private val callbacks: ListingItemClickListeners,
    private val callbackFragment: ProductApiResponseInterface,
    private val callBacksCartUpdate: ProductsAdapterInterfaceListing,
    private val plpViewModel: PlpViewModel,
    private val iAddOnDataClickListener: IAddOnDataClickListener? = null,
    private val isGifSupport: Boolean,
    private val experimentDetailsPlp: BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp? = null,
    private val infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp? = null,
    private val productListListeners: ProductListListeners,
    private val infinitiListenerPlp: InfinitiListenerPlp
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keyed by position; in this adapter it is only ever emptied, by clearScrollStates.
     */
    private val scrollStates: MutableMap<Int, Parcelable> = mutableMapOf()
    /**
     * Holds the two listeners added in onAttachedToRecyclerView, so onDetachedFromRecyclerView can
     * remove exactly those.
     */
    private val scrollListeners: MutableList<RecyclerView.OnScrollListener> = ArrayList()
    /**
     * Positions where image scrolling was last started. The scroll-state listener stops each of
     * them and empties the list before recording the new first fully visible row. The field is
     * public and mutable, so other code can read or replace it.
     */
    var lastVisiblePositionsList: MutableList<Int> = ArrayList()
    private val TAG = "ProductListBaseAdapter"

    init {
        setHasStableIds(false)
    }


    /**
     * Adapter-local view type ids 0, 1, 8 and 9. onCreateViewHolder matches view types in a when
     * that takes the first equal branch, so the ListingConstants layout ids used beside these must
     * not equal any of them.
     */
    private val WIDGET_PRODUCT_ITEM_CARD: Int = 0
    private val WIDGET_MEATOPIA_VIEW: Int = 1
    private val WIDGET_COUPON_PERSUSION_VIEW: Int = 8
    private val WIDGET_ONE_DP_LAYOUT: Int = 9


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // Clears any earlier setIsRecyclable(false) on a reused holder, so it can go back to the
        // pool after this bind.
        viewHolder.setIsRecyclable(true)

        // The branch is chosen by holder class, which onCreateViewHolder picked from the view
        // type. Every branch except the similar-product one checks the payload type first. On a
        // mismatch nothing is bound, and a recycled holder keeps the content of its previous row.
        when (viewHolder) {
            is ListingProductItemViewHolder -> {

                if (listingWidgetList[position].productListItems is FilteredProductData) {
                    viewHolder.bind(
                        viewHolder.bindingAdapterPosition,
                        listingWidgetList[position].productListItems as FilteredProductData,
                        callbacks,
                        callbackFragment,
                        callBacksCartUpdate,
                        isGifSupport,
                        infinitiDetailsPlp,
                        experimentDetailsPlp,
                    )
                }
            }

            is ListingMeatopiaViewHolder -> {
                if (listingWidgetList[position].productListItems is LoyaltyResponse.Data) {
                    viewHolder.bind(
                        position,
                        listingWidgetList[position].productListItems as LoyaltyResponse.Data
                    )
                }
            }

            is CouponPersusionViewHolder -> {
                if (listingWidgetList[position].productListItems != null && listingWidgetList[position].productListItems is CouponDetails) {
                    // The payload is only checked for type; this holder's bind takes no data from
                    // the adapter.
                    viewHolder.bind()
                }
            }

            is FnSProductViewHolder -> {
                if (listingWidgetList[position].productListItems != null && listingWidgetList[position].productListItems is DataFns) {
                    viewHolder.bind(
                        listingWidgetList[position].productListItems as DataFns,
                        callbacks,
                        callbackFragment,
                        callBacksCartUpdate,
                        position,
                        infinitiDetailsPlp,
                        experimentDetailsPlp
                    )
                }
            }

            is RMProductViewholder -> {
                if (listingWidgetList[position].productListItems != null && listingWidgetList[position].productListItems is ProductListRMModel) {
                    viewHolder.bind(
                        listingWidgetList[position].productListItems as ProductListRMModel,
                        callbacks,
                        callbackFragment,
                        callBacksCartUpdate,
                        position,
                    )
                }
            }

            is SimilarProductViewholder -> {
                // This cast is unchecked: a payload that is not a SimilarProductBaseModel, null
                // included, throws here instead of being skipped.
                viewHolder.bind(
                    position,
                    isCrossButtonEnable = false,
                    similarProductBaseModel = listingWidgetList[position].productListItems as SimilarProductBaseModel
                )
            }
        }


    }

    /**
     * Ids equal the adapter position, so an id belongs to a slot, not a widget. Inserting or
     * removing a row changes the id of every row after it, which is why stable ids are off.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            // Product-card holders get the view model, the add-on listener and the Infiniti
            // listener. The meatopia holder gets only the context and binding, and the coupon and
            // one-dp holders get only their binding.
            WIDGET_PRODUCT_ITEM_CARD -> {
                val binding = ItemProductListingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ListingProductItemViewHolder(
                    mContext,
                    binding,
                    plpViewModel,
                    iAddOnDataClickListener,
                    infinitiListenerPlp
                )
            }


            WIDGET_MEATOPIA_VIEW -> {
                val binding = LoyaltyBannerParentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ListingMeatopiaViewHolder(mContext, binding)
            }

            WIDGET_COUPON_PERSUSION_VIEW -> {
                val binding = CouponPersuasionViewPlpNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

                CouponPersusionViewHolder(binding)
            }

            WIDGET_ONE_DP_LAYOUT -> {

                val binding = OneDpHeightLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OneDpViewHolder(binding)

            }

            // These three view types must match the ones returned by getItemViewType. The RM one is
            // also checked in onViewAttachedToWindow.
            ListingConstants.FnS_GROUP_LAYOUT -> {
                val binding = FnsItemLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                FnSProductViewHolder(
                    mContext,
                    binding,
                    plpViewModel,
                    iAddOnDataClickListener,
                    infinitiListenerPlp
                )
            }

            ListingConstants.RM_PRODUCT_LAYOUT -> {
                val binding = AdapterRmCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                RMProductViewholder(
                    binding,
                    productListListeners,
                    plpViewModel
                )
            }

            ListingConstants.RM_SIMILAR_PRODUCT_LAYOUT -> {
                val binding = AdapterSimilarProductLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                SimilarProductViewholder(
                    binding,
                    productListListeners
                )
            }

            else -> {
                // Reached only for a view type that getItemViewType does not produce; the trailing
                // !! then turns the null into a NullPointerException.
                null
            }
        }!!
    }


    override fun getItemCount(): Int {
        return listingWidgetList.size
    }


    /**
     * Empties scrollStates; nothing else in this adapter reads that map.
     */
    fun clearScrollStates() {
        scrollStates.clear()
    }


    // Override getItemViewType() method which returns the viewType
    override fun getItemViewType(position: Int): Int {
        // A type string that matches no constant falls back to the one-dp layout, so the row is
        // effectively hidden instead of reusing another card type.
        var viewType = position
        // Each branch compares viewTypeString by equality, in order. For example, a widget whose
        // string equals WIDGET_PRODUCT_RM_PRODUCT_TYPE gets RM_PRODUCT_LAYOUT and is later built
        // as an RMProductViewholder.
        viewType = when {
            listingWidgetList[position].viewTypeString == ListingConstants.WIDGET_PRODUCT_ITEM_TYPE -> {
                WIDGET_PRODUCT_ITEM_CARD
            }

            listingWidgetList[position].viewTypeString == ListingConstants.WIDGET_MEATOPIA_TYPE -> {
                WIDGET_MEATOPIA_VIEW
            }

            listingWidgetList[position].viewTypeString == ListingConstants.WIDGET_COUPON_PERSUSION_TYPE -> {
                WIDGET_COUPON_PERSUSION_VIEW
            }

            listingWidgetList[position].viewTypeString == ListingConstants.WIDGET_ONE_DP_LAYOUT -> {
                WIDGET_ONE_DP_LAYOUT
            }

            listingWidgetList[position].viewTypeString == ListingConstants.WIDGET_PRODUCT_FNS_GROUP_TYPE -> {
                ListingConstants.FnS_GROUP_LAYOUT
            }

            listingWidgetList[position].viewTypeString == ListingConstants.WIDGET_PRODUCT_RM_PRODUCT_TYPE -> {
                ListingConstants.RM_PRODUCT_LAYOUT
            }
            listingWidgetList[position].viewTypeString == ListingConstants.WIDGET_PRODUCT_RM_SIMILAR_PRODUCT -> {
                ListingConstants.RM_SIMILAR_PRODUCT_LAYOUT
            }

            else -> {
                WIDGET_ONE_DP_LAYOUT
            }
        }
        return viewType
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {

        try {

            // The onScrolled listener registered in onAttachedToRecyclerView sets this to true, so
            // rows attached after any scroll report impressions. Its starting value is held on
            // ProductListFragment.
            if (ProductListFragment.isEventRequired) {
                // The product card and the RM card types. These must
                // stay in step with getItemViewType.
                if (holder.itemViewType == WIDGET_PRODUCT_ITEM_CARD) {
                    if (listingWidgetList.size > 0) {
                        // bindingAdapterPosition is -1 for a holder no longer bound to this
                        // adapter, and the cast fails if the payload has another type. Either
                        // exception is caught below, so the impression is skipped and the attach
                        // goes on.
                        val frdata =
                            listingWidgetList[holder.bindingAdapterPosition].productListItems as FilteredProductData
                        // The position passed in is 0-based; sentDataToSegment reports it 1-based.
                        sentDataToSegment(frdata, holder.bindingAdapterPosition)
                    }
                } else if (holder.itemViewType == ListingConstants.RM_PRODUCT_LAYOUT) {
                    if (listingWidgetList.size > 0) {
                        val frdata =
                            listingWidgetList[holder.bindingAdapterPosition].productListItems as ProductListRMModel
                        sendRMDataToSegment(frdata, holder.bindingAdapterPosition)
                    }
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Runs after the try, so the base attach still happens when the impression code throws.
        super.onViewAttachedToWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {

        // Captured once, when the adapter is attached. If the RecyclerView has no layout manager,
        // or the list is empty at that moment, manager stays null and the image-scrolling listener
        // does nothing while it is registered. The cast throws for a layout manager that is not a
        // LinearLayoutManager.
        val manager = if (recyclerView.layoutManager != null && itemCount > 0) {
            recyclerView.layoutManager as LinearLayoutManager
        } else {
            null
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any scroll, in either direction, turns on impression events in
                // onViewAttachedToWindow.
                ProductListFragment.isEventRequired = true
                super.onScrolled(recyclerView, dx, dy)
            }
        }.also { scrollListeners.add(it) })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (manager != null) {
                    if (!lastVisiblePositionsList.isNullOrEmpty()) {
                        // Iterate over a copy, since entries are removed inside the loop
                        for (position in lastVisiblePositionsList.toList()) {
                            lastVisiblePositionsList.remove(position)
                            val viewHolder =
                                recyclerView.findViewHolderForAdapterPosition(position)
                            // findViewHolderForAdapterPosition returns null for a row that is no
                            // longer laid out, so only product cards still on screen are stopped.
                            // The position has already been dropped from the list either way.
                            if (viewHolder is ListingProductItemViewHolder) {
                                viewHolder.stopImageScrolling()
                            }
                        }
                    }
                    // This runs on every scroll-state change. Example: when row 3 is the first
                    // fully visible row, it starts image scrolling and the list becomes [3]. On
                    // the next change, row 3 is stopped and the new first fully visible row takes
                    // its place. A result of -1 means no row is completely visible, and then
                    // nothing is started or recorded.
                    val position = manager.findFirstCompletelyVisibleItemPosition()
                    if (position > -1) {
                        val viewHolder =
                            recyclerView.findViewHolderForAdapterPosition(position)
                        if (viewHolder is ListingProductItemViewHolder) {
                            viewHolder.startImageScrolling()
                        }
                        // Recorded even when the holder is not a product card, so the next pass
                        // looks it up again.
                        lastVisiblePositionsList.add(position)
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }
        }.also { scrollListeners.add(it) })
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removes only the listeners this adapter added, leaving others on the RecyclerView in
        // place. Clearing the list keeps a later attach from trying to remove listeners that
        // belonged to an earlier RecyclerView.
        scrollListeners.forEach { recyclerView.removeOnScrollListener(it) }
        scrollListeners.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Builds a listing-page impression for a product card from the row's FilteredProductData and
     * from category fields held statically on ProductListFragment, then hands it to
     * AnalyticsManager. Any exception, whether from HTML parsing, missing data or the analytics
     * call, is caught and printed, so a failed impression does not stop the row from attaching.
     */
    private fun sentDataToSegment(frdata: FilteredProductData, position: Int) {

        try {
            val productImpressionDTSO = ProductImpressionDTSO()

            productImpressionDTSO.impressionSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING
            // Reported 1-based: adapter position 4 is sent as "5".
            productImpressionDTSO.impressionPosition = (position + 1).toString()
            // Calling toString() on these static fields gives "null" when they are null instead of
            // throwing.
            productImpressionDTSO.categoryId = ProductListFragment.parentCategoryIdEvent.toString()
            productImpressionDTSO.categoryName = ProductListFragment.l0CategoryNameEvent.toString()
            productImpressionDTSO.impressionSourceInfo = ProductListFragment.subCateIdEvent.toString()
            productImpressionDTSO.productId = frdata.pr_id
            productImpressionDTSO.productName = frdata.pr_name
            productImpressionDTSO.productPrice = frdata.base_price.toString()
            productImpressionDTSO.discountedPrice = frdata.price_after_disc.toString()

            // A slot_available of 2 selects the custom slot message; any other value uses
            // next_available_by. Html.fromHtml reduces the markup to plain text for the event.
            if (frdata.slot_available == 2) {
                productImpressionDTSO.availability =
                    Html.fromHtml(frdata.slot_custom_message).toString()
            } else {
                productImpressionDTSO.availability =
                    Html.fromHtml(frdata.next_available_by).toString()
            }

            // True only when the product has add-ons and the add-on variant setting is on.
            productImpressionDTSO.hasAddon = frdata.hasAddOns && SharedPrefsGetSet.isAddOnVariantEnable(mContext)
            productImpressionDTSO.pageName = EventBusConstants.LISTING_PAGE
            productImpressionDTSO.pageInfo = productImpressionDTSO.categoryName
            // The gross-weight fields apply only when fnsGrossWtExp equals "TEST". Then gtnFlag is
            // 1 and gtnGrossWeight is the display weight value, or "NA" when that value is
            // missing. Otherwise gtnFlag is 0 and gtnGrossWeight is "NA".
            productImpressionDTSO.gtnFlag = if (frdata.fnsGrossWtExp == "TEST") 1 else 0
            // Joins value and unit with a space; when weightAndPieceDetails is null, the template
            // gives "null null".
            productImpressionDTSO.gtnNetWeight =
                "${frdata.weightAndPieceDetails?.value} ${frdata.weightAndPieceDetails?.unit}"
            productImpressionDTSO.gtnGrossWeight =
                if (frdata.fnsGrossWtExp == "TEST") frdata.weightAndPieceDetails?.displayWeight?.value
                    ?: "NA" else "NA"

            // Uses the overload without explicit pageName and pageInfo, because those were set on
            // the object above.
            AnalyticsManager.productImpressionMade(productImpressionDTSO)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The list change and the notify call must use the same index. Every later row shifts by one.
     */
    fun addNewItemAtPosition(position: Int, listWidgetItem: ListingPageWidgets) {
        listingWidgetList.add(position, listWidgetItem)
        notifyItemInserted(position)
    }

    /**
     * Later rows move up by one.
     */
    fun removeItemAtPosition(position: Int) {
        listingWidgetList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun notifyItemAtPosition(position: Int) {
        // Rebinds that row through onBindViewHolder without changing the list.
        notifyItemChanged(position)
    }

    fun getItemAtPosition(position: Int): ListingPageWidgets {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return listingWidgetList[position]
    }

    /**
     * Follows the same impression flow as sentDataToSegment, but for an RM card. Prices come from
     * startPriceInfo, and the event adds fields for size variations, cuts, archetype, source and
     * tag.
     */
    private fun sendRMDataToSegment(frdata: ProductListRMModel, position: Int) {

        try {
            val productImpressionDTSO = ProductImpressionDTSO()
            productImpressionDTSO.impressionSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_LISTING
            productImpressionDTSO.impressionPosition = (position + 1).toString()
            productImpressionDTSO.categoryId = ProductListFragment.parentCategoryIdEvent.toString()
            productImpressionDTSO.categoryName = ProductListFragment.l0CategoryNameEvent.toString()
            productImpressionDTSO.impressionSourceInfo = ProductListFragment.subCateIdEvent.toString()
            productImpressionDTSO.productId = frdata.rmId
            productImpressionDTSO.productName = frdata.merchandiseName
            productImpressionDTSO.productPrice = frdata.startPriceInfo.price.toString()
            // An RM card sends a fixed "NA" as its discounted price.
            productImpressionDTSO.discountedPrice = "NA"

            if (frdata.slotAvailable == 2) {
                productImpressionDTSO.availability =
                    Html.fromHtml(frdata.nextAvailableBy).toString()
            } else {
                productImpressionDTSO.availability =
                    Html.fromHtml(frdata.nextAvailableBy).toString()
            }

            // Unlike the product card, hasAddon here comes only from the setting.
            productImpressionDTSO.hasAddon = SharedPrefsGetSet.isAddOnVariantEnable(mContext)

            val prSizeAvailability =
                if (frdata.productSizeVariations.isNullOrEmpty()) true else false
            var prSize = ""
            if (!prSizeAvailability) {
                frdata.productSizeVariations?.forEach {
                    val name = it.name
                    val availabilityForApi = it.value
                    val prSizeForApi = it.isAvailable
                    prSize += "$name|$availabilityForApi|$prSizeForApi,"
                }
            }


            prSize = ""
            // Starting from the empty string set just above, this loop builds the value that is
            // sent. Each variation becomes "name|value|isAvailable," with the trailing comma kept;
            // for example, an available size named Small with value 500g gives "Small|500g|true,".
            // A null or empty list leaves the value empty.
            frdata.productSizeVariations?.let {
                if (!it.isNullOrEmpty()) {
                    for (variation in it) {
                        val name = variation.name
                        val availabilityForApi = variation.value
                        val prSizeForApi = variation.isAvailable
                        prSize += "$name|$availabilityForApi|$prSizeForApi,"
                    }
                }
            }

            productImpressionDTSO.priceunit = frdata.startPriceInfo.unit
            productImpressionDTSO.prSizeAvailability = prSize
            // The string template sends the toString form of options.
            productImpressionDTSO.cuts = "${frdata.availableVariations.options}"
            // A null archetype is sent as an empty string.
            productImpressionDTSO.archetype = frdata.archeType ?: ""
            productImpressionDTSO.sourcedFrom = frdata.sourceRMInfoText
            productImpressionDTSO.prTag = frdata.rmTagInfoText


            // Passes pageName and pageInfo as arguments instead of setting them on the object.
            AnalyticsManager.productImpressionMade(
                productImpressionDTSO,
                pageName = "listingpage",
                pageInfo = ProductListFragment.l0CategoryNameEvent.toString()
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
