/*
 * Renders a vertical list of widget rows in a RecyclerView, where each WidgetData chooses its row
 * type from its type, layout name and theme. getItemViewType maps each widget to an integer code.
 * onCreateViewHolder builds the matching holder with a configuration from the injected
 * WidgetConfigurationFactory, and onBindViewHolder binds the widget at that position. Most row
 * holders contain an inner RecyclerView whose layout manager state is saved into the shared
 * scrollStates map on scrolling and on recycling, then restored on the next bind so rows keep
 * their scroll offset. Callers swap content through updateData or updatePlpData, or refresh an
 * inner list through updateProductChildData and updateChildData, and widgets of an unrecognised
 * type fall into a default holder that is hidden.
 */
package com.syrizo.addons.view.adapters

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.syrizo.R
import com.syrizo.catalog.model.ProductResponse
import com.syrizo.databinding.AddOnsProductsCardBinding
import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.databinding.ListingChildLayoutBinding
import com.syrizo.databinding.MetopiaWidgetLayoutBinding
import com.syrizo.databinding.WidgetDefaultViewHolderBinding
import com.syrizo.databinding.WidgetDynamicViewBinding
import com.syrizo.databinding.WidgetGridViewBinding
import com.syrizo.di.EntryPointInterface
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.margin
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.merchandising.widgets.collection_page.large1.Large1ViewHolder
import com.syrizo.merchandising.widgets.collection_page.large2.Large2ViewHolder
import com.syrizo.merchandising.widgets.collection_page.short1.Short1ViewHolder
import com.syrizo.merchandising.widgets.collection_page.short2.Short2ViewHolder
import com.syrizo.merchandising.widgets.collection_page.thin1.Thin1ViewHolder
import com.syrizo.merchandising.widgets.defaults.DefaultViewHolder
import com.syrizo.merchandising.widgets.dynamic.DynamicViewHolder
import com.syrizo.merchandising.widgets.grid.GridWidgetViewHolder
import com.syrizo.merchandising.widgets.meatopia.MeatopiaViewHolder
import com.syrizo.merchandising.widgets.product.ProductWidgetViewHolder
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import com.syrizo.productDetails.viewholder.FbtViewHolder
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration
import com.syrizo.productsdiscovery.plp.ui.adapter.ControlExpandedInterface
import com.syrizo.productsdiscovery.plp.ui.adapter.L1ProductWidgetViewHolder
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import dagger.hilt.android.EntryPointAccessors

/**
 * Holds the widget list, click listener and display flags shared by all rows; isFromPLP,
 * isExpanded, cardDrawable and isGrossWeightExpEnabled are not acted on by the adapter itself but
 * handed to holders when they are created or bound.
 */
class AddOnAdapter(
    private val widgetsParam: MutableList<WidgetData>, private val listenerDelegate: WidgetClickListener, private val paramContext: Context,
    private val catalogViewModel: CatalogViewModel?, private val isFromPLP: Boolean = false, private var tabLayoutConfiguration: TabLayoutConfiguration? = null,
    private val isExpanded: Boolean, private val controlExpandedInterface: ControlExpandedInterface,
    val callbackForFbt: ProductsAdapterInterfaceListing,
    private val productResponses: List<ProductResponse>? = null,
    private val cardDrawable: Int? = null, private val isGrossWeightExpEnabled : Boolean
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Saved inner layout manager state per row, keyed by the holder's layoutPosition at the moment
     * it was saved. It is written by the scroll listeners set in onCreateViewHolder and
     * getDynamicViewHolder and by onViewRecycled, and read in onBindViewHolder, where a missing
     * key or a null value makes the bind scroll the inner list back to item 0.
     */
    val scrollStates = mutableMapOf<Int, Parcelable?>()

    /**
     * Starts as the same list object the caller passed, not a copy; updateData and updatePlpData
     * replace the reference, and getItemCount, getItemViewType and every bind read from whatever
     * list it points to at that moment.
     */
    var widgetsList: MutableList<WidgetData> = widgetsParam

    /**
     * Used only to construct MeatopiaViewHolder; every other holder is built with parent.context.
     */
    private var mContext: Context = paramContext


    /**
     * Removes every saved offset, so the next bind of each row restores nothing and scrolls its
     * inner list to item 0.
     */
    fun clearScrollStates() {
        scrollStates.clear()
    }

    /**
     * Returns the current widgetsList object itself, only typed as read-only List, so later
     * changes to the adapter's list are visible through it.
     */
    fun getModleWidgetList() : List<WidgetData> {
        return widgetsList
    }


    init {
        // Stable ids let RecyclerView keep holders matched to items across notifyDataSetChanged;
        // the ids come from getItemId below.
        setHasStableIds(true)
    }

    init {
        val size = widgetsList.size
        "getItemViewType = size=$size "

    }

    /**
     * Looked up once from the application-level Hilt entry point when the adapter is constructed.
     * Every holder creation asks it for a configuration, by view type for fixed layouts and by
     * layout name for dynamic ones; because of the safe calls, a null factory gives each holder a
     * null configuration.
     */
    private var widgetConfigurationFactory: WidgetConfigurationFactory? = EntryPointAccessors.fromApplication(
        paramContext,EntryPointInterface::class.java).widgetConfigurationFactory


    /**
     * Redraws the whole inner product list of a ProductWidgetViewHolder; any other holder type,
     * and null, is ignored.
     */
    fun updateProductChildData(viewHolder: ViewHolder?) {
        when (viewHolder) {
            is ProductWidgetViewHolder -> {
                viewHolder.productRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Refreshes one card inside a product row: the product's itemPosition is an index into the
     * inner adapter, not into this adapter. For example, itemPosition 3 makes the inner adapter
     * rebind its fourth card. Holders of other types and null do nothing.
     */
    fun updateChildData(modelProduct: Product_details, viewHolder: ViewHolder?) {
        val positionplp = modelProduct.itemPosition
        viewHolder?.let {
            when(viewHolder){
                is ProductWidgetViewHolder ->{
                    val adapter = viewHolder.productRecyclerView.adapter
                    adapter?.notifyItemChanged(positionplp)
                }
            }
        }
    }


    /**
     * A null or empty list is ignored, so the current rows stay on screen; otherwise the reference
     * moves to the new list and all rows rebind. scrollStates is left as it was, so saved offsets
     * are reapplied by position to the new rows.
     */
    fun updateData(newWidgetsParam: MutableList<WidgetData>?) {
        if (newWidgetsParam != null && newWidgetsParam.size > 0) {
            widgetsList = newWidgetsParam
            notifyDataSetChanged()
        }
    }

    /**
     * Each branch inflates a binding and builds the holder with a configuration looked up by the
     * actual viewType. For holders with an inner list it installs a scroll listener that stores
     * that list's state into scrollStates. The listener reads layoutPosition when it fires, so the
     * key follows whichever row the holder is showing at that time. Codes matched by no branch
     * fall to the hidden default holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        "onCreateViewHolder = $viewType"
        when (viewType) {
            getProduct -> {
                val factory = widgetConfigurationFactory?.getConfiguration(viewType)
                val binding = CatalogChildLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                val viewHolder = ProductWidgetViewHolder(
                    binding, factory, catalogViewModel, false, tabLayoutConfiguration
                )
                // Set once per holder and kept across recycling; each scroll event overwrites the
                // saved state for the row currently shown.
                viewHolder.productRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[viewHolder.layoutPosition] =
                        viewHolder.productRecyclerView.layoutManager?.onSaveInstanceState()
                }

                // Colour and text style are applied here at creation, so they carry over to every
                // widget this holder later binds unless bind changes them.
                viewHolder.catalogChildTitle.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.silver_black
                    )
                )
                viewHolder.catalogChildTitle.setTextAppearance(R.style.Title6)
                return viewHolder
            }
            // Meatopia rows get no scroll listener and no restore on bind; their visibility is
            // reported from onViewAttachedToWindow instead.
            getMeatopia -> {
                val factory = widgetConfigurationFactory?.getConfiguration(viewType)
                val item_layout =
                    MetopiaWidgetLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return MeatopiaViewHolder(
                    mContext,
                    item_layout
                    , factory
                )
            }
            grid -> {
                val factory = widgetConfigurationFactory?.getConfiguration(viewType)
                val layoutBinding = WidgetGridViewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                val gridWidgetViewHolder =
                    GridWidgetViewHolder(
                        layoutBinding, factory
                    )
                gridWidgetViewHolder.gridRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[gridWidgetViewHolder.layoutPosition] =
                        gridWidgetViewHolder.gridRecyclerView.layoutManager?.onSaveInstanceState()
                }

                return gridWidgetViewHolder
            }
            short1 -> {
                val factory = widgetConfigurationFactory?.getConfiguration(viewType)
                val short1binding = CatalogChildLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                val viewHolder = Short1ViewHolder(
                    short1binding, factory, tabLayoutConfiguration, isFromPLP, cardDrawable
                )
                viewHolder.genericRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[viewHolder.layoutPosition] =
                        viewHolder.genericRecyclerView.layoutManager?.onSaveInstanceState()
                }

                return viewHolder
            }
            short2 -> {
                val factory = widgetConfigurationFactory?.getConfiguration(viewType)
                val short2binding = CatalogChildLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                val viewHolder = Short2ViewHolder(
                    short2binding, factory
                )
                viewHolder.short1RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[viewHolder.layoutPosition] =
                        viewHolder.short1RecyclerView.layoutManager?.onSaveInstanceState()
                }
                return viewHolder
            }
            // Padded and non-padded variants share one holder class. Because viewType is passed to
            // getConfiguration, code 5 and code 16, for example, can receive different
            // configurations for the same Large1ViewHolder.
            large1, large1NonPadded -> {
                val factory = widgetConfigurationFactory?.getConfiguration(viewType)
                val large1binding = CatalogChildLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                val viewHolder = Large1ViewHolder(
                    large1binding, factory, isFromPLP, tabLayoutConfiguration
                )
                viewHolder.large1RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[viewHolder.layoutPosition] =
                        viewHolder.large1RecyclerView.layoutManager?.onSaveInstanceState()
                }

                return viewHolder
            }
            large2, large2NonPadded -> {
                val factory = widgetConfigurationFactory?.getConfiguration(viewType)
                val large2binding = CatalogChildLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                val viewHolder = Large2ViewHolder(
                    large2binding, factory, tabLayoutConfiguration
                )

                viewHolder.large2RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[viewHolder.layoutPosition] =
                        viewHolder.large2RecyclerView.layoutManager?.onSaveInstanceState()
                }
                return viewHolder
            }
            thin1, thin1NonPadded -> {
                val factory = widgetConfigurationFactory?.getConfiguration(viewType)
                val thin1binding = CatalogChildLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                val viewHolder = Thin1ViewHolder(
                    thin1binding, factory, tabLayoutConfiguration, isFromPLP, cardDrawable
                )

                viewHolder.thin1RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[viewHolder.layoutPosition] =
                        viewHolder.thin1RecyclerView.layoutManager?.onSaveInstanceState()
                }

                return viewHolder
            }
            // Dynamic codes are turned into layout names here: 8 builds with "short1", 9 with
            // "short2" and 13 with "thin1", and getDynamicViewHolder looks up the configuration by
            // that name.
            dynamicLayoutShort1 -> {
                return getDynamicViewHolder(parent, "short1")
            }
            dynamicLayoutShort2 -> {
                return getDynamicViewHolder(parent, "short2")
            }
            dynamicLayoutThin1, 18 -> {
                return getDynamicViewHolder(parent, "thin1")
            }
            // FBT rows take no configuration from the factory. The close icon and bottom view are
            // hidden and the bottom margin set to zero at creation, and the super-express flag is
            // read once from catalogViewModel, falling back to false when there is no view model.
            fbt -> {
                val cardBinding =
                    ListingChildLayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                val vh = FbtViewHolder(parent.context, cardBinding, callbackForFbt, listenerDelegate, false, isSuperExpressEnabled = catalogViewModel?.isSuperExpressFeatureFlagEnabled() ?: false)

                cardBinding.fbtCloseIcon.gone()
                cardBinding.viewBottomFbt.gone()
                cardBinding.listingChildLayout.margin(bottom = 0f)
                // The listener is attached to the binding's list but keyed by vh.layoutPosition;
                // onViewRecycled reads the same list through itemBinding, so both writers store
                // the same list's state under the same key.
                cardBinding.listingChildRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[vh.layoutPosition] =
                        cardBinding.listingChildRecyclerView.layoutManager?.onSaveInstanceState()
                }
                cardBinding.tvFbtTitleText.setTextColor(ContextCompat.getColor(parent.context,R.color.silver_black))
                cardBinding.tvFbtTitleText.setHintTextColor(ContextCompat.getColor(parent.context,R.color.silver_black))
                cardBinding.tvFbtTitleText.setTextAppearance(R.style.Title6)
                return vh
            }
            // The expansion flag and controller are passed at creation, so every L1 holder is
            // built with the single isExpanded value fixed for this adapter.
            L1 -> {
                val factory = widgetConfigurationFactory?.getConfiguration(viewType)
                val smallCardBinding =
                    AddOnsProductsCardBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
               val vh =  L1ProductWidgetViewHolder(smallCardBinding, factory, catalogViewModel, false, controlExpandedInterface, isExpanded, tabLayoutConfiguration, isGrossWeightExpEnabled)

                vh.productRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    scrollStates[vh.layoutPosition] =
                        vh.productRecyclerView.layoutManager?.onSaveInstanceState()
                }

                return vh
            }
            else -> {
                // View type 0, which getItemViewType returns for unrecognised widgets, and any
                // other unmatched code end up here; onBindViewHolder hides these rows.
                val item_layout =
                    WidgetDefaultViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                return DefaultViewHolder(item_layout)
            }
        }
    }

    /**
     * Builds a dynamic row: the configuration comes from getLayoutConfiguration by layout name,
     * the same name is passed to the holder, and its inner list saves scroll state into
     * scrollStates like the fixed-layout rows.
     */
    private fun getDynamicViewHolder(
        parent: ViewGroup,
        layoutType: String
    ): DynamicViewHolder {
        val configuration =
            widgetConfigurationFactory?.getLayoutConfiguration(layoutType)
        val itemBinding =
            WidgetDynamicViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        val vh =
            DynamicViewHolder(itemBinding, configuration, layoutType)
        vh.dynamicRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            scrollStates[vh.layoutPosition] =
                vh.dynamicRecyclerView.layoutManager?.onSaveInstanceState()
        }
        return vh

    }

    /**
     * Saves the inner list's state as a holder is recycled, so a later bind at that position can
     * restore it. Each holder type names its inner list differently, hence one branch per type.
     * Meatopia, L1 and default holders are not saved here, so L1 rows keep only what their scroll
     * listener last wrote.
     */
    override fun onViewRecycled(viewHolder: ViewHolder) {
        super.onViewRecycled(viewHolder)
        when {
            viewHolder is ProductWidgetViewHolder -> {
                scrollStates[viewHolder.layoutPosition] =
                    viewHolder.productRecyclerView.layoutManager?.onSaveInstanceState()
            }
            viewHolder is GridWidgetViewHolder -> {
                scrollStates[viewHolder.layoutPosition] =
                    viewHolder.gridRecyclerView.layoutManager?.onSaveInstanceState()
            }
            viewHolder is Short1ViewHolder -> {
                scrollStates[viewHolder.layoutPosition] =
                    viewHolder.genericRecyclerView.layoutManager?.onSaveInstanceState()
            }
            viewHolder is Short2ViewHolder -> {
                scrollStates[viewHolder.layoutPosition] =
                    viewHolder.short1RecyclerView.layoutManager?.onSaveInstanceState()
            }
            viewHolder is Large1ViewHolder -> {
                scrollStates[viewHolder.layoutPosition] =
                    viewHolder.large1RecyclerView.layoutManager?.onSaveInstanceState()
            }
            viewHolder is Large2ViewHolder -> {
                scrollStates[viewHolder.layoutPosition] =
                    viewHolder.large2RecyclerView.layoutManager?.onSaveInstanceState()
            }
            viewHolder is Thin1ViewHolder -> {
                scrollStates[viewHolder.layoutPosition] =
                    viewHolder.thin1RecyclerView.layoutManager?.onSaveInstanceState()
            }
            viewHolder is DynamicViewHolder -> {
                scrollStates[viewHolder.layoutPosition] =
                    viewHolder.dynamicRecyclerView.layoutManager?.onSaveInstanceState()
            }
            viewHolder is FbtViewHolder -> {
                scrollStates[viewHolder.layoutPosition] =
                    viewHolder.itemBinding.listingChildRecyclerView.layoutManager?.onSaveInstanceState()
            }
        }
    }

    /**
     * Reads the saved state once under the holder's layoutPosition, then for each holder type
     * restores it or scrolls the inner list to 0 before binding. Restoring or resetting is needed
     * because a recycled holder still carries the previous row's inner scroll position; without
     * the reset, a row never scrolled would open where another row left off. Widget data always
     * comes from widgetsList at the position argument.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val layoutPosition = viewHolder.layoutPosition
        val scrollState = scrollStates[layoutPosition]
        if (viewHolder is MeatopiaViewHolder) {
            viewHolder.bind(widgetsList[position])
        } else if (viewHolder is ProductWidgetViewHolder) {
            if (scrollState != null) {
                viewHolder.productRecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
            } else {
                viewHolder.productRecyclerView.layoutManager?.scrollToPosition(0)
            }
            // The view type is recomputed through getItemViewType and passed along, so a "PRODUCT"
            // widget and a "Carousel-Large(L2)" widget both bind with code 1.
            viewHolder.bind(
                getItemViewType(position), widgetsList[position],
                listenerDelegate
            )
        } else if (viewHolder is Short1ViewHolder) {
            if (scrollState != null) {
                viewHolder.genericRecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
            } else {
                viewHolder.genericRecyclerView.layoutManager?.scrollToPosition(0)
            }
            viewHolder.bind(widgetsList[position], listenerDelegate)
            // Hidden after bind, so this wins over whatever visibility bind set; Large1 and Thin1
            // rows are treated the same way, while Short2 and Large2 rows are left as bind set
            // them.
            viewHolder.catalogChildTitle.gone()
            viewHolder.tvSubtitle.gone()
        } else if (viewHolder is Short2ViewHolder) {
            if (scrollState != null) {
                viewHolder.short1RecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
            } else {
                viewHolder.short1RecyclerView.layoutManager?.scrollToPosition(0)
            }
            viewHolder.bind(widgetsList[position], listenerDelegate)
        } else if (viewHolder is Large1ViewHolder) {
            if (scrollState != null) {
                viewHolder.large1RecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
            } else {
                viewHolder.large1RecyclerView.layoutManager?.scrollToPosition(0)
            }
            viewHolder.bind(widgetsList[position], listenerDelegate)
            viewHolder.catalogChildTitle.gone()
            viewHolder.tvSubtitle.gone()
        } else if (viewHolder is Large2ViewHolder) {
            if (scrollState != null) {
                viewHolder.large2RecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
            } else {
                viewHolder.large2RecyclerView.layoutManager?.scrollToPosition(0)
            }
            viewHolder.bind(widgetsList[position], listenerDelegate)
        } else if (viewHolder is Thin1ViewHolder) {
            if (scrollState != null) {
                viewHolder.thin1RecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
            } else {
                viewHolder.thin1RecyclerView.layoutManager?.scrollToPosition(0)
            }
            viewHolder.bind(widgetsList[position], listenerDelegate)
            viewHolder.catalogChildTitle.gone()
            viewHolder.tvSubtitle.gone()
        } else if (viewHolder is DynamicViewHolder) {
            // Reads the state again under the same key, which yields the same value as the read at
            // the top of the method.
            val scrollIndex = viewHolder.layoutPosition
            val scrollState = scrollStates.get(scrollIndex)
            if (scrollState != null) {
                viewHolder.dynamicRecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
            } else {
                viewHolder.dynamicRecyclerView.layoutManager?.scrollToPosition(0)
            }
            viewHolder.bind(
                widgetsList[position], listenerDelegate
            )
        } else if (viewHolder is FbtViewHolder) {
            // Any exception from restoring or binding an FBT row is printed and swallowed; unlike
            // L1 rows, the row is not hidden and keeps whatever it displayed before.
            try {
                // Scrolling only fbt
                val scrollIndex = viewHolder.layoutPosition
                val scrollState = scrollStates.get(scrollIndex)
                if (scrollState != null) {
                    "Came here $scrollState"
                    viewHolder.itemBinding.listingChildRecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
                } else {
                    viewHolder.itemBinding.listingChildRecyclerView.layoutManager?.scrollToPosition(
                        0
                    )
                }
                viewHolder.bind(position, widgetData = widgetsList[position], isGrossWeightExpEnabled = isGrossWeightExpEnabled)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if (viewHolder is L1ProductWidgetViewHolder) {
            // Exceptions here are printed and the row is hidden, so a failing L1 bind does not
            // leave the row showing its previous content.
            try {
                // Reset to visible first, because a recycled holder may have been hidden by an
                // earlier failed bind in the catch below.
                viewHolder.itemView.visibility = View.VISIBLE
                if (scrollState != null) {
                    viewHolder.productRecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
                } else {
                    viewHolder.productRecyclerView.layoutManager?.scrollToPosition(0)
                }
                viewHolder.bind(
                    getItemViewType(position), widgetsList[position],
                    listenerDelegate, position, isGrossWeightExpEnabled
                )
            } catch (e: Exception) {
                e.printStackTrace()
                viewHolder.itemView.visibility = View.GONE
                }
        }else if (viewHolder is DefaultViewHolder) {
            viewHolder.layoutPosition
            // Default rows are hidden, so widgets of unknown type show nothing while still holding
            // a position in the adapter.
            viewHolder.itemView.visibility = View.GONE
        }

    }

    /**
     * Reports a Meatopia row to the listener each time it is attached to the window, so scrolling
     * it out and back in reports it again; the widget is fetched by bindingAdapterPosition.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is MeatopiaViewHolder -> {
                listenerDelegate.onItemVisible(widgetsList[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
            }
        }
    }

    /**
     * Maps a widget to a view type code: "GRID" gives 2, "PRODUCT" and "Carousel-Large(L2)" give
     * 1, "MEATOPIA" 7, "Carousel-Small(L3)" and "FBT" 19, and "List(L1)" 20. "DYNAMIC" needs both
     * layout name and theme to match one of three pairs. "COLLECTION" and "PAGE" use the layout
     * name alone, and a null layout name there throws NullPointerException. Any other type returns
     * 0, which builds the hidden default holder.
     */
    override fun getItemViewType(position: Int): Int {
        val size = widgetsList.size
        val type = widgetsList[position].type
        val layoutName = widgetsList[position].layoutName
        "getItemViewType = size=$size type= $type layoutName=$layoutName"
        when (widgetsList[position].type) {
            "GRID" -> return grid
            "PRODUCT" -> return getProduct
            "MEATOPIA" -> return getMeatopia
            "DYNAMIC" -> {
                // layoutName.let is not a safe call, so a null layout name still enters the block,
                // fails every comparison and returns 0; a null dynamicWidgetData or theme returns
                // 0 through the elvis run. Example: layout "short2" with theme "THEME-2" gives 9,
                // while "short2" with "THEME-1" gives 0.
                widgetsList[position].layoutName.let { layout ->
                  widgetsList[position].dynamicWidgetData?.theme?.let { theme ->
                        when {
                          layout == "short1" && theme == "THEME-1" -> {
                                return dynamicLayoutShort1
                          }
                          layout == "short2" && theme == "THEME-2" -> {
                                return dynamicLayoutShort2
                          }
                          layout == "thin1" && theme == "THEME-3" -> {
                                return dynamicLayoutThin1
                          }
                            else -> {
                                return 0
                            }
                        }
                    } ?: kotlin.run { return 0 }
                } ?: kotlin.run { return 0 }
            }
            "COLLECTION", "PAGE" -> return when (widgetsList[position].layoutName!!) {
                "short1" -> short1
                "short2" -> short2
                "large1" -> large1
                "large1NonPadded" -> large1NonPadded
                "large2" -> large2
                "large2NonPadded" -> large2NonPadded
                "thin1" -> thin1
                "thin1NonPadded" -> thin1NonPadded
                else -> 0
            }
            "Carousel-Small(L3)" -> {
                // Shares code 19 with "FBT", so both types render as FbtViewHolder.
                return fbt
            }
            "Carousel-Large(L2)" -> {
                // Shares code 1 with "PRODUCT", so both types render as ProductWidgetViewHolder.
                return getProduct
            }

            "FBT" ->{
                return fbt
            }

            "List(L1)" ->{
                return L1
            }
        }
        // Reached when the type matches no branch, including a null type; 0 selects the hidden
        // default holder.
        return 0
    }

    /**
     * Replaces the rows for a listing page. The tab configuration is replaced only when non-null,
     * and it reaches only holders created afterwards, because holders receive it in their
     * constructors. The old list is cleared in place before the reference moves, so any other code
     * holding that list object sees it emptied. Unlike updateData, an empty new list is accepted.
     */
    fun updatePlpData(widgetsParam: MutableList<WidgetData>, tabLayoutConfiguration: TabLayoutConfiguration?) {
        if(tabLayoutConfiguration != null) {
            this.tabLayoutConfiguration = tabLayoutConfiguration
        }
        widgetsList.clear()
        widgetsList = widgetsParam
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return widgetsList.size
    }

    /**
     * The id is the position itself, so stable ids identify slots rather than widgets: after a
     * widget is inserted at the front, every later widget gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. Each must
     * differ from the others and from 0, which getItemViewType returns for widgets that should
     * fall into the hidden default row.
     */
    companion object {
        private const val getProduct = 1
        private const val short1 = 3
        private const val short2 = 4
        private const val large1 = 5
        private const val thin1 = 6
        private const val getMeatopia = 7
        private const val dynamicLayoutShort1 = 8
        private const val dynamicLayoutShort2 = 9
        private const val dynamicLayoutThin1 = 13
        private const val large2 = 14
        private const val large2NonPadded = 15
        private const val large1NonPadded = 16
        private const val thin1NonPadded = 17
        private const val grid = 2
        private const val fbt = 19
        private const val L1 = 20
    }
}
