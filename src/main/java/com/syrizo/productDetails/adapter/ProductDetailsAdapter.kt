/*
 * Builds the product details page as one RecyclerView list. Each entry's viewTypeString is mapped
 * to a layout resource id, that id picks which view holder onCreateViewHolder builds, and
 * onBindViewHolder casts the entry's widgetDataType to whatever that holder binds. The horizontal
 * product and short-1 rows save their nested list's layout manager state into scrollStates, keyed
 * by adapter layout position, and the product row restores it when bound again. Entries with an
 * unknown type string, or a layout id with no creation case, get a one-dp placeholder row.
 * clearScrollStates drops all saved offsets, which otherwise stay tied to positions after the list
 * changes.
 */
package com.syrizo.productDetails.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.databinding.IncludeComboLayoutBinding
import com.syrizo.databinding.ListingChildLayoutBinding
import com.syrizo.databinding.OneDpHeightLayoutBinding
import com.syrizo.databinding.PdpTopImagesViewBinding
import com.syrizo.databinding.ProductBasicInfoBinding
import com.syrizo.databinding.ProductBrandingInfoBinding
import com.syrizo.databinding.ProductRecipesBinding
import com.syrizo.di.EntryPointInterface
import com.syrizo.global.SyrizoApplication
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.merchandising.widgets.collection_page.short1.Short1ViewHolder
import com.syrizo.merchandising.widgets.product.ProductWidgetViewHolder
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_PRODUCT_TYPE
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_SHORT_1
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import com.syrizo.productDetails.dataModel.FbtProduct
import com.syrizo.productDetails.domainModel.BrandingDetailsDTOS
import com.syrizo.productDetails.domainModel.ComboProductDTOS
import com.syrizo.productDetails.domainModel.ImageDetailsDTOS
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productDetails.viewholder.ComboProductViewholder
import com.syrizo.productDetails.viewholder.FbtViewHolder
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productDetails.viewholder.ProductBasicInfoViewHolder
import com.syrizo.productDetails.viewholder.ProductBrandingViewHolder
import com.syrizo.productDetails.viewholder.ProductRecipesViewHolder
import com.syrizo.productDetails.viewholder.TopImageViewHolder
import com.syrizo.productsdiscovery.domain.ProductDetailsListeners
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.oneDp.OneDpViewHolder
import com.syrizo.productsdiscovery.utils.ListingConstants
import dagger.hilt.android.EntryPointAccessors

/**
 * The adapter holds widgetsItemList by reference and reads its size and entries on every call, so
 * any change to the list must be followed by a notify call. callback serves the top image, basic
 * info and recipe rows, listenerDelegate serves the product and short-1 widget rows, and
 * callbackForFbt and productId go only to the FBT row.
 */
class ProductDetailsAdapter(
    val mContext: Context,
    val widgetsItemList: ArrayList<ProductDetailsPageWidgets>,
    val requireActivity: FragmentActivity,
    private val listenerDelegate : WidgetClickListener,
    private val callback: ProductDetailsItemClickListeners,
    private val onImageTouchListener: OnImageTouchListener,
    private val categoryName: String?,
    val fragmentManager: FragmentManager,
    val callbackForFbt: ProductsAdapterInterfaceListing,
    val catalogViewModel: CatalogViewModel?,
    val productId: String = "",
    val isGifSupport: Boolean,
    val onMediaClickListener: ProductDetailsListeners? = null,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    init {
        // This runs in init because setHasStableIds throws once the adapter has observers. The ids
        // are positions (see getItemId), so they stay stable only while entries keep their order.
        setHasStableIds(true)
    }

    /**
     * The adapter is not injected, so the factory comes from the Hilt entry point on the
     * application. The `!!` throws if SyrizoApplication.instance is not set when the adapter is
     * built.
     */
    private var widgetConfigurationFactory: WidgetConfigurationFactory? = EntryPointAccessors.fromApplication(
        SyrizoApplication.instance!!, EntryPointInterface::class.java
    ).widgetConfigurationFactory
    /**
     * Maps a layout position to the saved state of that row's inner horizontal list. A null value,
     * from a layout manager that saved nothing, is treated on bind the same as a missing key and
     * scrolls the row to the start.
     */
    val scrollStates = mutableMapOf<Int, Parcelable?>()

    /**
     * viewType is the layout resource id returned by getItemViewType, not a position. Each case
     * inflates with attachToRoot false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.one_dp_height_layout -> {
                val view = OneDpHeightLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                OneDpViewHolder(view)
            }
            // Horizontal Product List
            R.layout.catalog_child_layout -> {
                val binding = CatalogChildLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val holder = ProductWidgetViewHolder(
                    binding,
                    widgetConfigurationFactory?.getConfiguration(IDNT_WIDGET_PRODUCT_TYPE),
                    catalogViewModel,true
                )
                // This saves the inner list's state on every scroll change, under the
                // layoutPosition the holder has at that moment, so each key keeps the last offset
                // scrolled at that row.
                holder.productRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[holder.layoutPosition] = holder.productRecyclerView.layoutManager?.onSaveInstanceState()
                }
                holder
            }
            R.layout.include_combo_layout -> {
                val binding = IncludeComboLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ComboProductViewholder(binding)
            }
            R.layout.pdp_top_images_view -> {
                val view = PdpTopImagesViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                TopImageViewHolder(
                    view,
                    onImageTouchListener
                )
            }
            R.layout.product_basic_info -> {
                val view = ProductBasicInfoBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                ProductBasicInfoViewHolder(
                    mContext,
                    view
                )
            }
            R.layout.product_recipes -> {
                val view = ProductRecipesBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                ProductRecipesViewHolder(
                    mContext,
                    view
                )
            }
            R.layout.product_branding_info -> {
                val view = ProductBrandingInfoBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                ProductBrandingViewHolder(
                    mContext,
                    view
                )
            }
            R.layout.listing_child_layout -> {
                val binding = ListingChildLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // isSuperExpressEnabled is false when no catalogViewModel was given.
                FbtViewHolder(
                    mContext,
                    binding,
                    callbackForFbt,
                    pId = productId,
                    isSuperExpressEnabled = catalogViewModel?.isSuperExpressFeatureFlagEnabled() ?: false
                )
            }
            R.layout.widget_short_1 -> {
                val configuration = widgetConfigurationFactory?.getConfiguration(IDNT_WIDGET_SHORT_1)
                // The short-1 row inflates the same catalog child layout as the product row.
                // R.layout.widget_short_1 serves here only as the view type key.
                val binding = CatalogChildLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val holder = Short1ViewHolder(
                    binding,
                    configuration
                )
                holder.genericRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[holder.layoutPosition] = holder.genericRecyclerView.layoutManager?.onSaveInstanceState()
                }
                holder
            }
            else -> {
                // This covers every type id without its own case. It includes the raw positions
                // from getItemViewType's fallback and the rm layout id, so all of them render as
                // one-dp rows.
                val view = OneDpHeightLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                OneDpViewHolder(view)
            }
        }
    }

    /**
     * Empties every saved inner-list offset, so the next bind of each product row starts at item
     * 0.
     */
    fun clearScrollStates() {
        scrollStates.clear()
    }

    /**
     * Each branch runs only when the holder is of that class, because the safe cast gives null
     * otherwise. A holder matching none of them is left unbound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This runs on every bind, so a holder left non-recyclable becomes recyclable again.
        viewHolder.setIsRecyclable(true)

        // This is looked up under the same layoutPosition key used when saving. Only the product
        // widget branch uses it.
        val scrollState = scrollStates[viewHolder.layoutPosition]

        if (viewHolder == (viewHolder as? TopImageViewHolder)) {
            // Most branches check the data with is before casting. If the data is the wrong type,
            // bind is skipped and the holder keeps whatever content it showed before.
            if (widgetsItemList?.get(position)?.widgetDataType != null && widgetsItemList[position].widgetDataType is ImageDetailsDTOS
            ) {
                viewHolder.bind(
                    position,
                    widgetsItemList[position].widgetDataType as ImageDetailsDTOS,
                    callback,
                    isGifSupport,
                )
            }
        } else if (viewHolder == (viewHolder as? ProductBasicInfoViewHolder)) {
            if (widgetsItemList?.get(position)?.widgetDataType != null && widgetsItemList[position].widgetDataType is ProductDetailsInfoDTOS
            ) {
                viewHolder.bind(
                    mContext,
                    position,
                    widgetsItemList[position].widgetDataType as ProductDetailsInfoDTOS,
                    callback
                )
            }
        } else if (viewHolder == (viewHolder as? ProductBrandingViewHolder)) {
            if (widgetsItemList?.get(position)?.widgetDataType != null && widgetsItemList[position].widgetDataType is BrandingDetailsDTOS
            ) {
                viewHolder.bind(
                    position,
                    widgetsItemList[position].widgetDataType as BrandingDetailsDTOS,
                    fragmentManager
                )
            }
        } else if (viewHolder == (viewHolder as? ProductRecipesViewHolder)) {
            // The is check covers only the list class. The elements are not checked and are
            // assumed to be RecipeDTOS.
            if (widgetsItemList?.get(position)?.widgetDataType != null && widgetsItemList[position].widgetDataType is ArrayList<*>
            ) {
                viewHolder.bind(
                    position,
                    widgetsItemList[position].widgetDataType as ArrayList<RecipeDTOS>,
                    callback,
                    categoryName
                )
            }
        } else if (viewHolder == (viewHolder as? OneDpViewHolder)) {
            viewHolder.bind()
        }

        else if(viewHolder == (viewHolder as? ProductWidgetViewHolder)){
            // With no saved state, the row is reset to item 0 so a reused holder does not keep
            // another row's scroll offset.
            if(scrollState!=null){
                viewHolder.productRecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
            } else {
                viewHolder.productRecyclerView.layoutManager?.scrollToPosition(0)

            }
            // Unlike the other branches there is no type check here. A null widgetDataType passes
            // the nullable cast, but any non-list value throws ClassCastException.
            viewHolder.bind(1,0,widgetsItemList[position].widgetDataType as ArrayList<WidgetData>?, listenerDelegate)
        }

        else if (viewHolder == (viewHolder as? FbtViewHolder)) {
            if(widgetsItemList?.get(position)?.widgetDataType != null && widgetsItemList[position].widgetDataType is List<*>){
                // The try covers both the bind and the layout-params cast. An exception is only
                // printed, and the row keeps its earlier state and margins.
                try {
                    viewHolder.bind(position,widgetsItemList[position].widgetDataType as List<FbtProduct?>, isGrossWeightExpEnabled = catalogViewModel?.isGrossWeightExpEnable() ?: false)
                    val params = (viewHolder.itemView.rootView.layoutParams as RecyclerView.LayoutParams).apply {
                        // getDimension returns pixels as a float and toInt truncates it, so a
                        // dimension of 73.5px becomes 73. A missing Resources gives a top margin
                        // of 0.
                        topMargin = viewHolder.itemView.context.resources?.getDimension(R.dimen._28dp)?.toInt()?: 0
                        leftMargin = 0
                        rightMargin = 0
                        bottomMargin = 0
                    }
                    viewHolder.itemView.rootView.layoutParams = params
                } catch (e : Exception){
                    e.printStackTrace()
                }
            }
        }
        else if (viewHolder == (viewHolder as? Short1ViewHolder)){
            // Only null is checked before the cast to WidgetData. A value of another type throws
            // here, because no try surrounds it.
            if (widgetsItemList?.get(position)?.widgetDataType != null) {
                viewHolder.bind(widgetsItemList[position].widgetDataType as WidgetData,listenerDelegate)

                val params = (viewHolder.itemView.rootView.layoutParams as RecyclerView.LayoutParams).apply {
                    topMargin = 0
                    leftMargin = 0
                    rightMargin = 0
                    // The short-1 row gets a bottom gap from _32dp with no top or side margins,
                    // the reverse of the FBT row's top-only margin.
                    bottomMargin = viewHolder.itemView.context.resources?.getDimension(R.dimen._32dp)?.toInt()?: 0
                }
                viewHolder.itemView.rootView.layoutParams = params

            }
        }

        else if(viewHolder == (viewHolder as? ComboProductViewholder)){
            // As with recipes, only the ArrayList class is checked. The elements are assumed to be
            // ComboProductDTOS.
            if(widgetsItemList?.get(position)?.widgetDataType != null && widgetsItemList[position].widgetDataType is ArrayList<*>){
                viewHolder.bind(widgetsItemList[position].widgetDataType as ArrayList<ComboProductDTOS>)
            }
        }


    }

    /**
     * Only product widget rows save state here. Short-1 rows are saved only by their scroll
     * listener, so an unscrolled short-1 row records nothing.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)

        if (viewHolder is ProductWidgetViewHolder){
            scrollStates[viewHolder.layoutPosition] = viewHolder.productRecyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    /**
     * This only delegates to the base class.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun getItemCount(): Int {
        return widgetsItemList.size
    }

    /**
     * The comparisons are exact, case-sensitive string matches, and a null viewTypeString falls to
     * the fallback. An unknown type at position 5 returns view type 5, which onCreateViewHolder
     * sends to its else branch, giving a one-dp row.
     */
    override fun getItemViewType(position: Int): Int {
        val widgetType = widgetsItemList[position].viewTypeString
        return when {
            widgetType == "PRODUCT_TOP_IMAGE" -> {
                R.layout.pdp_top_images_view
            }
            widgetType == "PRODUCT_INFO" -> {
                R.layout.product_basic_info
            }
            widgetType == "RECIPES" -> {
                R.layout.product_recipes
            }
            widgetType == "BRANDING" -> {
                R.layout.product_branding_info
            }
            widgetType == "SYRIZO_USP" -> {
                R.layout.widget_short_1
            }
            widgetType == ListingConstants.WIDGET_ONE_DP_LAYOUT -> {
                R.layout.one_dp_height_layout
            }
            widgetType == ListingConstants.COMBO_WIDGET -> {
                R.layout.include_combo_layout
            }
            widgetType == "PRODUCT" -> {
                R.layout.catalog_child_layout
            }
            widgetType == "FBT" -> {
                R.layout.listing_child_layout
            }
            widgetType == "rm_details" || widgetType== "rmpdpinfoholder" -> {
                // onCreateViewHolder has no case for this layout id, so these entries also get a
                // one-dp placeholder through its else branch.
                R.layout.rmproductdescription_viewholder
            }
            else -> position
        }
    }

    /**
     * The id is the position itself, so after an insertion or removal the same id points at a
     * different entry.
     */
    override fun getItemId(position: Int) = position.toLong()
}
