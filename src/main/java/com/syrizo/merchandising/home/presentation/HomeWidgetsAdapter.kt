/*
 * Feeds a RecyclerView of home or listing widgets from a list of WidgetData, picking a view holder
 * class for each row from the widget's type, layout name, theme, layout style and experiment
 * flags. getItemViewType turns each item into an integer code, onCreateViewHolder builds the
 * matching holder from that code, and onBindViewHolder binds the item and the click listener to
 * it. Many holders contain a horizontal inner RecyclerView. The adapter keeps each inner list's
 * scroll state in scrollStates, keyed by row position. That state is saved on every inner scroll
 * and on recycling, and restored, or reset to the start, before binding. Codes the adapter does
 * not know fall back to an empty holder that is hidden.
 */
package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.campaign.CampaignAnalytics
import com.syrizo.campaign.CampaignBottomSheet
import com.syrizo.campaign.CampaignViewHolder
import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.databinding.DynamicWidgetLayoutBinding
import com.syrizo.databinding.DynamicWidgetThinLayoutBinding
import com.syrizo.databinding.HomepageInfinitiWidgetBinding
import com.syrizo.databinding.MetopiaWidgetLayoutBinding
import com.syrizo.databinding.WidgetDefaultViewHolderBinding
import com.syrizo.databinding.WidgetDynamicViewBinding
import com.syrizo.databinding.WidgetGridViewBinding
import com.syrizo.di.EntryPointInterface
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.categories.CategoriesWidgetViewHolder
import com.syrizo.merchandising.widgets.collection_page.large1.Large1ViewHolder
import com.syrizo.merchandising.widgets.collection_page.large2.Large2ViewHolder
import com.syrizo.merchandising.widgets.collection_page.short1.Short1ViewHolder
import com.syrizo.merchandising.widgets.collection_page.short2.Short2ViewHolder
import com.syrizo.merchandising.widgets.collection_page.thin1.Thin1ViewHolder
import com.syrizo.merchandising.widgets.coupon.CouponsAnalytics
import com.syrizo.merchandising.widgets.coupon.CouponsViewHolder
import com.syrizo.merchandising.widgets.defaults.DefaultViewHolder
import com.syrizo.merchandising.widgets.dynamic.DynamicViewHolder
import com.syrizo.merchandising.widgets.dynamic_location.DynamicLocationLargeHolder
import com.syrizo.merchandising.widgets.dynamic_location.DynamicLocationThinHolder
import com.syrizo.merchandising.widgets.grid.GridWidgetViewHolder
import com.syrizo.merchandising.widgets.infiniti.InfinitiViewHolder
import com.syrizo.merchandising.widgets.infographic.InfographicViewHolder
import com.syrizo.merchandising.widgets.information.InformationViewHolder
import com.syrizo.merchandising.widgets.meatopia.MeatopiaViewHolder
import com.syrizo.merchandising.widgets.product.ProductWidgetViewHolder
import com.syrizo.merchandising.widgets.product.ReorderWidgetViewHolder
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration
import dagger.hilt.android.EntryPointAccessors

/**
 * catalogViewModel may be null and is passed only to the product and reorder holders. isFromPLP
 * and tabLayoutConfiguration go only to the Short1, Large1 and Thin1 holders. fragmentManager is
 * used to show the coupon and campaign UI. Both analytics objects are optional; when one is null,
 * its events are skipped through the safe calls below.
 */
class HomeWidgetsAdapter(
        private val widgetsParam: List<WidgetData>,
        private val listenerDelegate: HomeWidgetClickListener,
        private val paramContext: Context,
        private val catalogViewModel: CatalogViewModel?,
        private val isFromPLP:Boolean = false,
        private var tabLayoutConfiguration: TabLayoutConfiguration? = null,
        private val fragmentManager: FragmentManager,
        private val campaignAnalytics: CampaignAnalytics? = null,
        private val couponsAnalytics: CouponsAnalytics? = null,
        private val experimentUseCase: ExperimentUseCase

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // A map to keep track of scroll positions for each item position
    val scrollStates = mutableMapOf<Int, Parcelable?>()

    /**
     * Every count, type lookup and bind reads this list, so it must stay in step with what the
     * RecyclerView was last told. It is a public var, and updateData replaces it and then
     * notifies.
     */
    var widgetsList: List<WidgetData> = widgetsParam
    /**
     * Set once in init from the Hilt entry point. Every layout configuration used by the holders
     * is taken from it.
     */
    private lateinit var widgetConfigurationFactory: WidgetConfigurationFactory

    init {
        // RecyclerView allows this call only while the adapter has no observers. That is why it
        // runs in init, before the adapter can be attached. The IDs themselves come from
        // getItemId.
        setHasStableIds(true)
        // The entry point is resolved through the application behind paramContext, so the factory
        // does not depend on the lifetime of the calling screen.
        widgetConfigurationFactory = EntryPointAccessors.fromApplication(paramContext, EntryPointInterface::class.java).widgetConfigurationFactory
    }

    /**
     * A read-only getter that returns whatever widgetsList holds at the moment of the call. After
     * updateData, it returns the new list.
     */
    val modleWidgetList: List<WidgetData>
        get() = widgetsList

    // Call this when you need to reset scroll positions
    fun clearScrollStates() {
        // Once the map is empty, the next bind of every row finds no saved state and scrolls its
        // inner list back to position 0.
        scrollStates.clear()
    }

    /**
     * Refreshes every item of a product row's inner list. Any other holder type, or a null holder,
     * is ignored.
     */
    fun updateProductChildData(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is ProductWidgetViewHolder) {
            val adapter = viewHolder.productRecyclerView.adapter
            // The inner adapter may be missing; the safe call then makes this a no-op.
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Refreshes just one card inside a product row, not the whole row. The card index comes from
     * the product itself.
     */
    fun updateChildData(modelProduct: Product_details, viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder != null) {
            // itemPosition is used as an index into the inner adapter, not into widgetsList. The
            // caller must pass the holder of the row that contains this product.
            val itemPosition = modelProduct.itemPosition
            if (viewHolder is ProductWidgetViewHolder) {
                // Only a ProductWidgetViewHolder is refreshed; other holder types pass through
                // untouched.
                viewHolder.productRecyclerView.adapter?.notifyItemChanged(itemPosition)
            }
        }
    }

    /**
     * A null or empty list is ignored, so the adapter keeps showing its current widgets rather
     * than going blank.
     */
    fun updateData(newWidgetsParam: List<WidgetData>?) {
        if (newWidgetsParam != null && newWidgetsParam.size > 0) {
            widgetsList = newWidgetsParam
            // The whole list is rebound, and every row runs through getItemViewType again.
            // scrollStates is not cleared here, so a new widget at an old position picks up that
            // position's saved inner scroll.
            notifyDataSetChanged()
        }
    }

    /**
     * Maps each code from getItemViewType to a holder. For example, a COLLECTION item with
     * layoutName "large2NonPadded" gets code 15. That code reaches getLarge2ViewHolder with the
     * key "large2NonPadded". Any code not listed, including 0, ends in the hidden default holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            IDNT_WIDGET_PRODUCT_TYPE -> {

                // The string key selects the layout configuration, and the same key style is used
                // by every branch below except information and infographic.
                val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("product")
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ProductWidgetViewHolder(binding, layoutConfiguration, catalogViewModel, false)

                // Set scroll change listener directly to save position
                viewHolder.productRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val position = viewHolder.layoutPosition
                    // The position is read when the scroll happens, not when the holder is
                    // created. So after the holder is recycled and rebound to another row, its
                    // scrolls are stored under that new row.
                    val layoutManager = viewHolder.productRecyclerView.layoutManager
                    // Each scroll event overwrites the entry for this row. If the layout manager
                    // is null, null is stored, and onBindViewHolder treats null like a missing
                    // entry and resets to position 0.
                    scrollStates[position] = layoutManager?.onSaveInstanceState()
                }
            }

            IDNT_WIDGET_GRID_TYPE -> {
                // Grid and categories rows inflate the same binding and differ only in
                // configuration key and holder class.
                val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("grid")
                val binding = WidgetGridViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = GridWidgetViewHolder(binding, layoutConfiguration)

                // Set scroll change listener directly to save position
                viewHolder.gridRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val position = viewHolder.layoutPosition
                    val layoutManager = viewHolder.gridRecyclerView.layoutManager
                    scrollStates[position] = layoutManager?.onSaveInstanceState()
                }
            }

            IDNT_WIDGET_CATEGORIES_TYPE -> {
                val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("categories")
                // The holder's grid list gets the same scroll-saving listener as the plain grid
                // row.
                val binding = WidgetGridViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = CategoriesWidgetViewHolder(binding, layoutConfiguration)

                // Set scroll change listener directly to save position
                viewHolder.gridRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val position = viewHolder.layoutPosition
                    val layoutManager = viewHolder.gridRecyclerView.layoutManager
                    scrollStates[position] = layoutManager?.onSaveInstanceState()
                }
            }

            IDNT_WIDGET_SHORT_1 -> {
                val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("short1")
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Short1 is one of three holders that receive the tab configuration and the
                // listing-page flag; Large1 and Thin1 are the others.
                viewHolder = Short1ViewHolder(binding, layoutConfiguration, tabLayoutConfiguration, isFromPLP)

                // Set scroll change listener directly to save position
                viewHolder.genericRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val position = viewHolder.layoutPosition
                    val layoutManager = viewHolder.genericRecyclerView.layoutManager
                    scrollStates[position] = layoutManager?.onSaveInstanceState()
                }
            }

            IDNT_WIDGET_SHORT_2 -> {
                val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("short2")
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The Short2 holder's inner list is reached through its short1RecyclerView
                // property, both here and in recycle and bind.
                viewHolder = Short2ViewHolder(binding, layoutConfiguration)

                // Set scroll change listener directly to save position
                viewHolder.short1RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val position = viewHolder.layoutPosition
                    val layoutManager = viewHolder.short1RecyclerView.layoutManager
                    scrollStates[position] = layoutManager?.onSaveInstanceState()
                }
            }

            IDNT_WIDGET_LARGE_1 -> {
                // The padded and non-padded variants of large1, large2 and thin1 share one helper
                // per shape. Only the configuration key passed in differs, so code 16 builds a
                // Large1ViewHolder with "large1NonPadded".
                viewHolder = getLarge1ViewHolder(parent, "large1")
            }

            IDNT_WIDGET_LARGE_2 -> {
                viewHolder = getLarge2ViewHolder(parent, "large2")
            }

            IDNT_WIDGET_THIN_1 -> {
                viewHolder = getThin1ViewHolder(parent, "thin1")
            }

            IDNT_WIDGET_LARGE_2_NON_PADDED -> {
                viewHolder = getLarge2ViewHolder(parent, "large2NonPadded")
            }

            IDNT_WIDGET_LARGE_1_NON_PADDED -> {
                viewHolder = getLarge1ViewHolder(parent, "large1NonPadded")
            }

            IDNT_WIDGET_THIN_1_NON_PADDED -> {
                viewHolder = getThin1ViewHolder(parent, "thin1NonPadded")
            }

            IDNT_WIDGET_DYNAMIC_SHORT1_THEME_1 -> {
                // Dynamic rows are configured by layout name only; the theme just selects the
                // code. Themes 1 and 2 map to the short1 and short2 configurations.
                viewHolder = getDynamicViewHolder(parent, "short1")
            }

            IDNT_WIDGET_DYNAMIC_SHORT2_THEME_2 -> {
                viewHolder = getDynamicViewHolder(parent, "short2")

            }

            IDNT_WIDGET_DYNAMIC_THIN1_THEME_3 -> {
                // With isO1O5Slice1Enabled true, THEME-3 thin rows become coupon holders;
                // otherwise they are ordinary dynamic holders. The flag is read each time a holder
                // is created, not each time it is bound.
                viewHolder = if(experimentUseCase.isO1O5Slice1Enabled()) getCouponsViewHolder(parent, "thin1") else getDynamicViewHolder(parent, "thin1")

            }

            // Both codes build the same dynamic thin1 holder as a THEME-3 row does when the flag
            // is off.
            IDNT_WIDGET_DYNAMIC_THIN1_THEME_4, IDNT_WIDGET_DYNAMIC_THIN1_THEME_5 -> {
                viewHolder = getDynamicViewHolder(parent, "thin1")
            }

            IDNT_WIDGET_MEATOPIA -> {
                val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("meatopia")
                val binding = MetopiaWidgetLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Unlike the others, this holder gets the adapter's own paramContext rather than
                // the parent's context, and no scroll listener is attached.
                viewHolder = MeatopiaViewHolder(paramContext, binding, layoutConfiguration)
            }

            IDNT_WIDGET_INFORMATION -> {
                // The information row looks its configuration up by numeric view type (19) instead
                // of by a layout-name string.
                val layoutConfiguration = widgetConfigurationFactory.getConfiguration(viewType)
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = InformationViewHolder(binding, layoutConfiguration)

                // Set scroll change listener directly to save position
                viewHolder.informationRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val position = viewHolder.layoutPosition
                    val layoutManager = viewHolder.informationRecyclerView.layoutManager
                    scrollStates[position] = layoutManager?.onSaveInstanceState()
                }
            }

            IDNT_WIDGET_INFOGRAPHIC -> {
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The whole factory is handed over, so the infographic holder picks its own
                // configuration.
                viewHolder = InfographicViewHolder(binding, widgetConfigurationFactory)

                // Set scroll change listener directly to save position
                viewHolder.infographicRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val position = viewHolder.layoutPosition
                    val layoutManager = viewHolder.infographicRecyclerView.layoutManager
                    scrollStates[position] = layoutManager?.onSaveInstanceState()
                }
            }

            IDNT_DYNAMIC_LOCATION_LARGE -> {

                // Location rows reuse the plain large1 and thin1 configurations with their own
                // bindings, and get no scroll listener at creation.
                val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("large1")
                val binding = DynamicWidgetLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = DynamicLocationLargeHolder(binding, layoutConfiguration)
            }

            IDNT_DYNAMIC_LOCATION_THIN -> {

                val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration("thin1")
                val binding = DynamicWidgetThinLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = DynamicLocationThinHolder(binding, layoutConfiguration)
            }

            IDNT_WIDGET_INFINITI -> {
                val binding = HomepageInfinitiWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // This holder takes no layout configuration; paramContext is supplied later, at
                // bind time.
                viewHolder = InfinitiViewHolder(binding)
            }

            IDNT_WIDGET_DYNAMIC_CAMPAIGN -> {
                // When isO1O5Slice2Enabled is false, campaign rows get the default holder, which
                // onBindViewHolder hides.
                viewHolder = if(experimentUseCase.isO1O5Slice2Enabled())CampaignViewHolder(parent.context) else dummyViewHolder(parent)
            }

            IDNT_WIDGET_PREVIOUSLY_BOUGHT -> {
                // The reorder holder is built from the context alone; its data and view model
                // arrive in bind.
                viewHolder = ReorderWidgetViewHolder(parent.context)
            }

            else -> {
                // Covers code 0 and any other unlisted code. Such rows stay in the list but are
                // hidden at bind time.
                viewHolder = dummyViewHolder(parent)

            }
        }
        return viewHolder
    }

    /**
     * The only holder that onBindViewHolder never feeds data to; it just hides the item view.
     */
    private fun dummyViewHolder(parent: ViewGroup): DefaultViewHolder {
        val binding = WidgetDefaultViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultViewHolder(binding)
    }

    // Save scroll position when view is recycled
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Takes a last snapshot of the inner list's scroll state before the holder is reused for
        // another row. Meatopia, infiniti, reorder, campaign and default holders have nothing
        // saved.
        super.onViewRecycled(viewHolder)

        // Each branch only differs in which inner RecyclerView property it reads. The stored key
        // is the row's layoutPosition at the time of recycling.
        when (viewHolder) {
            is ProductWidgetViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.productRecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is CategoriesWidgetViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.gridRecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is GridWidgetViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.gridRecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is Short1ViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.genericRecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is Short2ViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.short1RecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is Large1ViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.large1RecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is Large2ViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.large2RecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is Thin1ViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.thin1RecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is DynamicViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.dynamicRecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is InformationViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.informationRecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is InfographicViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.infographicRecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is DynamicLocationLargeHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.large1RecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is DynamicLocationThinHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.thin1RecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }

            is CouponsViewHolder -> {
                val position = viewHolder.layoutPosition
                val layoutManager = viewHolder.dynamicRecyclerView.layoutManager
                scrollStates[position] = layoutManager?.onSaveInstanceState()
            }
        }
    }

    /**
     * For holders with an inner list, the saved scroll state is restored, or the list is scrolled
     * to 0, before bind is called with the row's data. With no reset, a recycled holder would show
     * the previous row's scroll offset.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The saved state is looked up by layoutPosition, while the widget data is taken by the
        // position argument.
        val currentPosition = viewHolder.layoutPosition

        // Get the saved scroll state for this position
        val savedState = scrollStates[currentPosition]

        when (viewHolder) {
            is MeatopiaViewHolder -> {
                // Meatopia rows bind only the widget, without the click listener.
                viewHolder.bind(widgetsList[position])
            }

            is ProductWidgetViewHolder -> {
                // Restore scroll position if available
                savedState?.let {
                    // A saved state found for this row is applied to the inner layout manager.
                    // Otherwise the run branch moves it back to the first item.
                    viewHolder.productRecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    // If no saved state, reset scroll position
                    viewHolder.productRecyclerView.layoutManager?.scrollToPosition(0)
                }

                // Product, categories and grid holders also receive the row's view type, which is
                // recomputed here from the same item.
                viewHolder.bind(getItemViewType(position), widgetsList[position], listenerDelegate)
            }

            is ReorderWidgetViewHolder -> {
                // The reorder row receives the optional catalog view model, which may be null.
                viewHolder.bind(widgetsList[position], catalogViewModel, listenerDelegate)
            }

            is CategoriesWidgetViewHolder -> {
                savedState?.let {
                    viewHolder.gridRecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    viewHolder.gridRecyclerView.layoutManager?.scrollToPosition(0)
                }

                viewHolder.bind(getItemViewType(position), widgetsList[position], listenerDelegate)
            }

            is GridWidgetViewHolder -> {
                savedState?.let {
                    viewHolder.gridRecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    viewHolder.gridRecyclerView.layoutManager?.scrollToPosition(0)
                }

                viewHolder.bind(getItemViewType(position), widgetsList[position], listenerDelegate)
            }

            is Short1ViewHolder -> {
                savedState?.let {
                    viewHolder.genericRecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    viewHolder.genericRecyclerView.layoutManager?.scrollToPosition(0)
                }

                viewHolder.bind(widgetsList[position], listenerDelegate)
            }

            is Short2ViewHolder -> {
                savedState?.let {
                    viewHolder.short1RecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    viewHolder.short1RecyclerView.layoutManager?.scrollToPosition(0)
                }

                viewHolder.bind(widgetsList[position], listenerDelegate)
            }

            is Large1ViewHolder -> {
                savedState?.let {
                    viewHolder.large1RecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    viewHolder.large1RecyclerView.layoutManager?.scrollToPosition(0)
                }

                viewHolder.bind(widgetsList[position], listenerDelegate)
            }

            is Large2ViewHolder -> {
                savedState?.let {
                    viewHolder.large2RecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    viewHolder.large2RecyclerView.layoutManager?.scrollToPosition(0)
                }

                viewHolder.bind(widgetsList[position], listenerDelegate)
            }

            is Thin1ViewHolder -> {
                savedState?.let {
                    viewHolder.thin1RecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    viewHolder.thin1RecyclerView.layoutManager?.scrollToPosition(0)
                }

                viewHolder.bind(widgetsList[position], listenerDelegate)
            }

            is DynamicViewHolder -> {
                // Get the position directly from the ViewHolder
                val holderPosition = viewHolder.layoutPosition

                // Get saved state using the holder's position
                val holderSavedState = scrollStates[holderPosition]

                // This re-reads the same key as savedState above, since both use layoutPosition,
                // so the result is the same.
                holderSavedState?.let {
                    viewHolder.dynamicRecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    viewHolder.dynamicRecyclerView.layoutManager?.scrollToPosition(0)
                }

                viewHolder.bind(widgetsList[position], listenerDelegate)
            }

            is InformationViewHolder -> {
                val holderPosition = viewHolder.layoutPosition
                val holderSavedState = scrollStates[holderPosition]

                holderSavedState?.let {
                    viewHolder.informationRecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    viewHolder.informationRecyclerView.layoutManager?.scrollToPosition(0)
                }

                viewHolder.bind(widgetsList[position], listenerDelegate)
            }

            is InfographicViewHolder -> {
                val holderPosition = viewHolder.layoutPosition
                val holderSavedState = scrollStates[holderPosition]

                holderSavedState?.let {
                    viewHolder.infographicRecyclerView.layoutManager?.onRestoreInstanceState(it)
                } ?: run {
                    viewHolder.infographicRecyclerView.layoutManager?.scrollToPosition(0)
                }

                viewHolder.bind(widgetsList[position], listenerDelegate)
            }

            is InfinitiViewHolder -> {
                // The adapter's own context is passed in here rather than the holder's view
                // context.
                viewHolder.bind(widgetsList[position], listenerDelegate, paramContext)
            }

            is DefaultViewHolder -> {
                viewHolder.layoutPosition
                // Hiding the item view keeps unknown or disabled widgets from showing, while the
                // row still counts in getItemCount.
                viewHolder.itemView.visibility = View.GONE
            }

            is DynamicLocationLargeHolder -> {
                viewHolder.bind(widgetsList[position], listenerDelegate)
            }

            is DynamicLocationThinHolder -> {
                viewHolder.bind(widgetsList[position], listenerDelegate)
            }

            is CouponsViewHolder -> {
                // The coupon holder gets the fragment manager and optional coupon analytics along
                // with the data and listener.
                viewHolder.bind(widgetsList[position], listenerDelegate, fragmentManager, couponsAnalytics)
            }

            is CampaignViewHolder -> {
                // Only the first widget mapping's milestone URL is used. An empty string is passed
                // when the mappings are null or empty, or when any link in the chain is null.
                val lottieUrl = widgetsList[position].widgetMappings?.firstOrNull()?.milestoneDetails?.lottieUrl ?:""
                viewHolder.bind(
                    lottieUrl
                ) {
                    // A new bottom sheet is built on each click. It is opened for the home page
                    // with automatic pop-up off, using the adapter's fragment manager.
                    val campaignBottomSheet = CampaignBottomSheet()
                    campaignBottomSheet.setPageName("HOMEPAGE")
                    campaignBottomSheet.setAutoPopUp(false)
                    campaignBottomSheet.show(fragmentManager)
                    // The click event carries the row's bind-time position, captured by the lambda
                    // when the row was bound.
                    campaignAnalytics?.sendCampaignWidgetClickEvent("rewardswidget", "homepage", "click", "button", position)
                }
                // This impression is sent on every bind, so a row scrolled away and back, or
                // rebound by updateData, reports again.
                campaignAnalytics?.sendCampaignWidgetViewedEvent("rewards", position, "homepage", "impression", "NA")
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Visibility is reported only for Meatopia, product and infiniti rows. All other holder
        // types attach silently.
        if (holder is MeatopiaViewHolder || holder is ProductWidgetViewHolder || holder is InfinitiViewHolder) {
            // bindingAdapterPosition is read twice; both reads give the same index into
            // widgetsList for this holder.
            listenerDelegate.onItemVisible(widgetsList[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int {
        // Hidden default rows are still counted, so the count always equals the list size.
        return widgetsList.size
    }

    /**
     * Turns one WidgetData into a holder code. The main inputs are type, then layoutName, theme or
     * widgetLayout. A null type, an unknown type or an unknown layout all give 0, which becomes
     * the hidden default row.
     */
    override fun getItemViewType(position: Int): Int {
        val widgetType = widgetsList[position].type
        if (null != widgetType) {
            when (widgetType) {
                "COLLECTION", "PAGE" -> {
                    // For COLLECTION and PAGE items, layoutName must not be null; the non-null
                    // assertion throws otherwise. An unlisted name such as "large3" gives 0.
                    return when (widgetsList[position].layoutName!!) {
                        "short1" -> IDNT_WIDGET_SHORT_1
                        "short2" -> IDNT_WIDGET_SHORT_2
                        "large1" -> IDNT_WIDGET_LARGE_1
                        "large2" -> IDNT_WIDGET_LARGE_2
                        "thin1" -> IDNT_WIDGET_THIN_1
                        "large2NonPadded" -> IDNT_WIDGET_LARGE_2_NON_PADDED
                        "large1NonPadded" -> IDNT_WIDGET_LARGE_1_NON_PADDED
                        "thin1NonPadded" -> IDNT_WIDGET_THIN_1_NON_PADDED
                        else -> 0
                    }
                }

                "MEATOPIA" -> return IDNT_WIDGET_MEATOPIA

                "INFORMATION" -> return IDNT_WIDGET_INFORMATION

                "INFOGRAPHIC" -> return IDNT_WIDGET_INFOGRAPHIC

                "GRID" -> return IDNT_WIDGET_GRID_TYPE

                "DYNAMIC" -> {

                    // A DYNAMIC item needs both a layout name and dynamic widget data. If either
                    // is null, the result is 0.
                    val layoutName = widgetsList[position].layoutName
                    if (layoutName != null) {
                        widgetsList[position].dynamicWidgetData?.let {
                            return when {
                                // Layout name and theme must match as a pair. For example, short1
                                // with THEME-1 gives 8, while short1 with THEME-2 falls to 0.
                                layoutName == "short1" && it.theme == "THEME-1" -> {
                                    IDNT_WIDGET_DYNAMIC_SHORT1_THEME_1
                                }

                                layoutName == "short2" && it.theme == "THEME-2" -> {
                                    IDNT_WIDGET_DYNAMIC_SHORT2_THEME_2
                                }

                                layoutName == "thin1" && it.theme == "THEME-3" -> {
                                    IDNT_WIDGET_DYNAMIC_THIN1_THEME_3
                                }

                                layoutName == "thin1" && it.theme == "THEME-4" -> {
                                    IDNT_WIDGET_DYNAMIC_THIN1_THEME_4
                                }

                                layoutName == "thin1" && it.theme == "THEME-5" -> {
                                    IDNT_WIDGET_DYNAMIC_THIN1_THEME_4
                                }

                                else -> {
                                    // Any other layout and theme pairing yields 0, and the row is
                                    // hidden.
                                    0
                                }
                            }

                        } ?: return 0

                    } else {
                        return 0
                    }

                }

                "DYNAMIC_LOCATION" -> {

                    // Only large1 and thin1 are recognised here; a null or other layout name gives
                    // 0.
                    return when (widgetsList[position].layoutName) {
                        "large1" -> {
                            IDNT_DYNAMIC_LOCATION_LARGE
                        }

                        "thin1" -> {
                            IDNT_DYNAMIC_LOCATION_THIN
                        }

                        else -> 0
                    }
                }

                "PRODUCT" -> {
                    // The branches are tried in order, and CAROUSEL wins first. A GRID product
                    // becomes the reorder row only when isReorderSlice1Enabled is true; otherwise
                    // it falls to the default branch and is shown as a product row (code 1), like
                    // any other layout.
                    return when {
                        widgetsList[position].widgetLayout == "CAROUSEL" -> IDNT_WIDGET_PRODUCT_TYPE
                        widgetsList[position].widgetLayout == "GRID" && experimentUseCase.isReorderSlice1Enabled() -> IDNT_WIDGET_PREVIOUSLY_BOUGHT
                        else -> IDNT_WIDGET_PRODUCT_TYPE
                    }
                }

                "INFINITI" -> {
                    // Infiniti, campaign and categories items are mapped by type alone, with no
                    // layout check.
                    return IDNT_WIDGET_INFINITI
                }

                "DYNAMIC_CAMPAIGN_WIDGET" -> {
                    return IDNT_WIDGET_DYNAMIC_CAMPAIGN
                }

                "CATEGORIES" -> {
                    return IDNT_WIDGET_CATEGORIES_TYPE
                }

                else -> {
                    // Unknown type strings are hidden by the 0 fallback rather than treated as
                    // errors.
                    return 0
                }
            }

        }
        // Reached only when the type itself is null.
        return 0
    }

    /**
     * Builds a Large1 holder for either large1 key. The holder receives the listing-page flag and
     * the tab configuration, and its inner list saves its scroll state into scrollStates.
     */
    private fun getLarge1ViewHolder(parent: ViewGroup, layoutType: String): Large1ViewHolder {
        val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration(layoutType)
        val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = Large1ViewHolder(binding, layoutConfiguration, isFromPLP, tabLayoutConfiguration)

        // Set scroll change listener directly to save position
        viewHolder.large1RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val position = viewHolder.layoutPosition
            val layoutManager = viewHolder.large1RecyclerView.layoutManager
            scrollStates[position] = layoutManager?.onSaveInstanceState()
        }

        return viewHolder
    }

    /**
     * Used for both large2 codes; unlike Large1, this holder takes no tab configuration or
     * listing-page flag.
     */
    private fun getLarge2ViewHolder(parent: ViewGroup, layoutType: String): Large2ViewHolder {
        val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration(layoutType)
        val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = Large2ViewHolder(binding, layoutConfiguration)

        // Set scroll change listener directly to save position
        viewHolder.large2RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val position = viewHolder.layoutPosition
            val layoutManager = viewHolder.large2RecyclerView.layoutManager
            scrollStates[position] = layoutManager?.onSaveInstanceState()
        }

        return viewHolder
    }

    /**
     * Used for both thin1 codes; this holder receives the same tab configuration and listing-page
     * flag as Short1.
     */
    private fun getThin1ViewHolder(parent: ViewGroup, layoutType: String): Thin1ViewHolder {
        val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration(layoutType)
        val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = Thin1ViewHolder(binding, layoutConfiguration, tabLayoutConfiguration, isFromPLP)

        // Set scroll change listener directly to save position
        viewHolder.thin1RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val position = viewHolder.layoutPosition
            val layoutManager = viewHolder.thin1RecyclerView.layoutManager
            scrollStates[position] = layoutManager?.onSaveInstanceState()
        }

        return viewHolder
    }

    /**
     * layoutType is passed to the holder as well as used as the configuration key. The dynamic
     * short1, short2 and thin1 rows therefore share one holder class.
     */
    private fun getDynamicViewHolder(parent: ViewGroup, layoutType: String): DynamicViewHolder {
        val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration(layoutType)
        val binding = WidgetDynamicViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = DynamicViewHolder(binding, layoutConfiguration, layoutType)

        // Set scroll change listener directly to save position
        viewHolder.dynamicRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val position = viewHolder.layoutPosition
            val layoutManager = viewHolder.dynamicRecyclerView.layoutManager
            scrollStates[position] = layoutManager?.onSaveInstanceState()
        }

        return viewHolder
    }

    private fun getCouponsViewHolder(parent: ViewGroup, layoutType: String): CouponsViewHolder {
        val layoutConfiguration = widgetConfigurationFactory.getLayoutConfiguration(layoutType)
        // This holder is given the parent directly rather than an inflated binding from this
        // adapter.
        val viewHolder = CouponsViewHolder(parent, layoutConfiguration)

        // Set scroll change listener directly to save position
        viewHolder.dynamicRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val position = viewHolder.layoutPosition
            val layoutManager = viewHolder.dynamicRecyclerView.layoutManager
            scrollStates[position] = layoutManager?.onSaveInstanceState()
        }

        return viewHolder
    }

    // Override getItemId to provide stable IDs
    override fun getItemId(position: Int): Long {
        // The ID is just the row index. The same index keeps the same ID even when updateData puts
        // a different widget there.
        return position.toLong()
    }

    /**
     * View-type codes returned by getItemViewType and handled by onCreateViewHolder. 0 is not
     * declared and serves as the fallback for unrecognised widgets. Every code must be distinct,
     * since RecyclerView pools holders by this value.
     */
    companion object {
        const val IDNT_WIDGET_PRODUCT_TYPE: Int = 1
        const val IDNT_WIDGET_GRID_TYPE: Int = 2
        const val IDNT_WIDGET_SHORT_1: Int = 3
        const val IDNT_WIDGET_SHORT_2: Int = 4
        const val IDNT_WIDGET_LARGE_1: Int = 5
        const val IDNT_WIDGET_THIN_1: Int = 6
        const val IDNT_WIDGET_MEATOPIA: Int = 7
        const val IDNT_WIDGET_DYNAMIC_SHORT1_THEME_1: Int = 8
        const val IDNT_WIDGET_DYNAMIC_SHORT2_THEME_2: Int = 9
        const val IDNT_WIDGET_DYNAMIC_THIN1_THEME_3: Int = 13
        const val IDNT_WIDGET_LARGE_2: Int = 14
        const val IDNT_WIDGET_LARGE_2_NON_PADDED: Int = 15
        const val IDNT_WIDGET_LARGE_1_NON_PADDED: Int = 16
        const val IDNT_WIDGET_THIN_1_NON_PADDED: Int = 17
        const val IDNT_WIDGET_DYNAMIC_THIN1_THEME_4: Int = 18
        const val IDNT_WIDGET_DYNAMIC_THIN1_THEME_5: Int = 23
        const val IDNT_WIDGET_INFORMATION: Int = 19
        const val IDNT_WIDGET_INFOGRAPHIC: Int = 20
        const val IDNT_WIDGET_CATEGORIES_TYPE: Int = 21
        const val IDNT_WIDGET_INFINITI: Int = 22

        const val IDNT_DYNAMIC_LOCATION_LARGE: Int = 30
        const val IDNT_DYNAMIC_LOCATION_THIN: Int = 31
        const val IDNT_WIDGET_DYNAMIC_CAMPAIGN: Int = 32
        const val IDNT_WIDGET_PREVIOUSLY_BOUGHT: Int = 33
    }
}
