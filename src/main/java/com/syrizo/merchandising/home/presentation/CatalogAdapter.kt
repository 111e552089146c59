/*
 * Shows a list of WidgetData entries as merchandising widgets, most of which hold their own inner
 * RecyclerView. getItemViewType turns each entry's type, layoutName and dynamic theme into a
 * view-type constant. onCreateViewHolder builds the matching holder, with a configuration from
 * widgetConfigurationFactory, and onBindViewHolder restores that holder's inner scroll before or
 * after binding the entry with listenerDelegate. The shared scrollStates map ties these steps
 * together: it maps an outer position to the inner layout manager state, scroll listeners and
 * onViewRecycled write it, binding reads it, and only clearScrollStates empties it. Callers swap
 * the whole list with updateData or refresh product rows with updateProductChildData and
 * updateChildData.
 */
package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.databinding.MetopiaWidgetLayoutBinding
import com.syrizo.databinding.WidgetDefaultViewHolderBinding
import com.syrizo.databinding.WidgetDynamicViewBinding
import com.syrizo.databinding.WidgetGridViewBinding
import com.syrizo.di.EntryPointInterface
import com.syrizo.global.SyrizoApplication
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
import com.syrizo.merchandising.widgets.grid.GridWidgetListener
import com.syrizo.merchandising.widgets.grid.GridWidgetViewHolder
import com.syrizo.merchandising.widgets.meatopia.MeatopiaViewHolder
import com.syrizo.merchandising.widgets.product.ProductWidgetViewHolder
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_DYNAMIC_SHORT1_THEME_1
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_DYNAMIC_SHORT2_THEME_2
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_DYNAMIC_THEME_4_THIN1
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_DYNAMIC_THIN1_THEME_3
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_GRID_TYPE
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_LARGE_1
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_LARGE_1_NON_PADDED
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_LARGE_2
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_LARGE_2_NON_PADDED
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_MEATOPIA
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_PRODUCT_TYPE
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_SHORT_1
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_SHORT_2
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_THIN_1
import com.syrizo.merchandising.widgets.utils.WidgetConstants.IDNT_WIDGET_THIN_1_NON_PADDED
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration
import dagger.hilt.android.EntryPointAccessors

/**
 * Only some holders use the constructor extras. catalogViewModel goes only to
 * ProductWidgetViewHolder, and tabLayoutConfiguration and isFromPLP go only to the short1, large1
 * and thin1 holders. cardDrawable goes only to Thin1ViewHolder. A null catalogViewModel or
 * configuration is passed through unchanged.
 */
class CatalogAdapter(
    private val widgetsParam: List<WidgetData>,
    private val listenerDelegate: WidgetClickListener,
    private val paramContext: Context,
    private val catalogViewModel: CatalogViewModel?,
    private val isFromPLP: Boolean = false,
    private var tabLayoutConfiguration: TabLayoutConfiguration? = null,
    private val cardDrawable: Int? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The key is the outer adapter position the holder had when its inner list scrolled or was
     * recycled. A null value means no state was saved, or the layout manager returned none, and
     * binding then resets the inner list to its first item.
     */
    val scrollStates = mutableMapOf<Int, Parcelable?>()

    /**
     * The map is not cleared when the data changes, so callers must call this when positions stop
     * matching the widgets they held. Otherwise a widget that moves into a saved position inherits
     * the scroll offset of the widget that used to be there.
     */
    fun clearScrollStates(){
        scrollStates.clear()
    }

    /**
     * This is the list every callback indexes into. It starts as widgetsParam and only updateData
     * replaces it.
     */
    var widgetsList: List<WidgetData>
    /**
     * Only MeatopiaViewHolder receives this context. Other holders inflate from parent.context
     * instead.
     */
    private var mContext: Context

    init {

        // This must be set before the adapter is attached. Ids come from getItemId, which returns
        // the position, so an id follows a slot in the list rather than a particular widget.
        setHasStableIds(true)
        widgetsList = widgetsParam
        mContext = paramContext
    }

    /**
     * This returns the same list the adapter is currently showing, not a copy.
     */
    fun getModleWidgetList(): List<WidgetData>{
        return widgetsList
    }


    /**
     * This redraws every row of the inner product list of the given holder. It does nothing for
     * null or for any holder that is not a ProductWidgetViewHolder.
     */
    fun updateProductChildData(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder  is ProductWidgetViewHolder) {
            val adapter = viewHolder.productRecyclerView.getAdapter()
            adapter?.notifyDataSetChanged();
        }
    }
    /**
     * itemPosition is an index into the inner product list, not the outer widget list. For
     * example, itemPosition 3 redraws only the fourth product card of that holder's inner list.
     * Null holders and non-product holders are ignored.
     */
    fun updateChildData(modelProduct: Product_details, viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder != null) {
            val positionChildAt = modelProduct.itemPosition

            if (viewHolder  is ProductWidgetViewHolder) {

                val adapter: RecyclerView.Adapter<*>? =
                    viewHolder.productRecyclerView.getAdapter()

                adapter?.notifyItemChanged(positionChildAt)
            }
        }
    }
    /**
     * A null or empty list is ignored, so the adapter keeps showing the previous widgets and can
     * never be emptied through this method. scrollStates is left as it is.
     */
    fun updateData(newWidgetsParam: List<WidgetData>?) {
        if (newWidgetsParam != null) {
            if (newWidgetsParam.size > 0) {
                widgetsList = newWidgetsParam
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Each branch except Meatopia and the default registers a scroll listener on the holder's
     * inner RecyclerView. The listener saves that list's state on every scroll, so the latest
     * offset is in scrollStates before the holder is recycled or rebound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        "onCreateViewHolder = $viewType"
        when (viewType) {
            IDNT_WIDGET_PRODUCT_TYPE -> {
                // The factory is nullable, so the configuration may be null. Each holder receives
                // whatever the factory returns for this exact viewType.
                val configurationProduct = widgetConfigurationFactory?.getConfiguration(viewType)
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = ProductWidgetViewHolder(binding,configurationProduct, catalogViewModel,false)
                // The position is read inside the listener, at scroll time, not at creation. A
                // reused holder therefore saves its state under the position it currently shows.
                holder.productRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val currentPosition = holder.layoutPosition
                    scrollStates[currentPosition] = holder.productRecyclerView.layoutManager?.onSaveInstanceState()
                }
                return holder
            }

            // The grid holder also receives the factory itself, not just one configuration.
            IDNT_WIDGET_GRID_TYPE -> {
                val gridConfiguration = widgetConfigurationFactory?.getConfiguration(viewType)
                val binding = WidgetGridViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = GridWidgetViewHolder(binding, gridConfiguration, widgetConfigurationFactory)
                holder.gridRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val currentPosition = holder.layoutPosition
                    scrollStates[currentPosition] = holder.gridRecyclerView.layoutManager?.onSaveInstanceState()
                }
                return holder
            }

            IDNT_WIDGET_SHORT_1 -> {
                val configurationPromoExchange = widgetConfigurationFactory?.getConfiguration(viewType)
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = Short1ViewHolder(binding, configurationPromoExchange, tabLayoutConfiguration, isFromPLP)
               holder.genericRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val currentPosition = holder.layoutPosition
                    scrollStates[currentPosition] = holder.genericRecyclerView.layoutManager?.onSaveInstanceState()
                }
                return holder
            }

            IDNT_WIDGET_SHORT_2 -> {
                val configurationCards = widgetConfigurationFactory?.getConfiguration(viewType)
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = Short2ViewHolder(binding, configurationCards)
                holder.short1RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val currentPosition = holder.layoutPosition
                    scrollStates[currentPosition] = holder.short1RecyclerView.layoutManager?.onSaveInstanceState()
                }
                return holder
            }

            // The padded and non-padded variants share one holder class. They differ only in the
            // configuration looked up with their own viewType.
            IDNT_WIDGET_LARGE_1, IDNT_WIDGET_LARGE_1_NON_PADDED -> {
                val configurationProduct = widgetConfigurationFactory?.getConfiguration(viewType)
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = Large1ViewHolder(binding, configurationProduct, isFromPLP,tabLayoutConfiguration)
                holder.large1RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val currentPosition = holder.layoutPosition
                    scrollStates[currentPosition] = holder.large1RecyclerView.layoutManager?.onSaveInstanceState()
                }
                return holder
            }

            // Thin1 is the only holder that receives cardDrawable.
            IDNT_WIDGET_THIN_1, IDNT_WIDGET_THIN_1_NON_PADDED -> {
                val configurationProduct = widgetConfigurationFactory?.getConfiguration(viewType)
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = Thin1ViewHolder(binding,configurationProduct,tabLayoutConfiguration, isFromPLP,cardDrawable)
                holder.thin1RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val currentPosition = holder.layoutPosition
                    scrollStates[currentPosition] = holder.thin1RecyclerView.layoutManager?.onSaveInstanceState()
                }
                return holder
            }

            // This holder gets no scroll listener, and onViewRecycled has no branch for it, so it
            // never has an entry in scrollStates.
            IDNT_WIDGET_MEATOPIA -> {
                val meatopiaConfiguration = widgetConfigurationFactory?.getConfiguration(viewType)
                val binding = MetopiaWidgetLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return MeatopiaViewHolder(mContext, binding, meatopiaConfiguration)
            }
            IDNT_WIDGET_DYNAMIC_SHORT1_THEME_1 ->{
                return getDynamicViewHolder(parent, "short1")
            }
            IDNT_WIDGET_DYNAMIC_SHORT2_THEME_2 ->{
                return getDynamicViewHolder(parent, "short2")
            }
            // Both themes use the "thin1" layout type, so they get the same layout configuration
            // and the same kind of holder.
            IDNT_WIDGET_DYNAMIC_THIN1_THEME_3, IDNT_WIDGET_DYNAMIC_THEME_4_THIN1 ->{
                return getDynamicViewHolder(parent, "thin1")
            }
            IDNT_WIDGET_LARGE_2, IDNT_WIDGET_LARGE_2_NON_PADDED ->{
                val configurationPromoExchange = widgetConfigurationFactory?.getConfiguration(viewType)
                val binding = CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = Large2ViewHolder(binding, configurationPromoExchange)
                holder.large2RecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val currentPosition = holder.layoutPosition
                    scrollStates[currentPosition] = holder.large2RecyclerView.layoutManager?.onSaveInstanceState()
                }
                return holder
            }
            else -> {
                // View type 0 and any unmatched constant end up here. onBindViewHolder hides these
                // rows.
                val binding = WidgetDefaultViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return DefaultViewHolder( binding)
            }
        }
    }

    /**
     * This saves the inner list's state again as the holder leaves the screen. It covers any
     * offset the scroll listener did not record, and it is keyed by the holder's last layout
     * position. Meatopia and default holders fall through without saving anything.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)

        when (viewHolder) {
            is ProductWidgetViewHolder -> {
                val position = viewHolder.layoutPosition
                scrollStates[position] = viewHolder.productRecyclerView.layoutManager?.onSaveInstanceState()
            }
            is GridWidgetViewHolder -> {
                val position = viewHolder.layoutPosition
                scrollStates[position] = viewHolder.gridRecyclerView.layoutManager?.onSaveInstanceState()
            }
            is Short1ViewHolder -> {
                val position = viewHolder.layoutPosition
                scrollStates[position] = viewHolder.genericRecyclerView.layoutManager?.onSaveInstanceState()
            }
            is Short2ViewHolder -> {
                val position = viewHolder.layoutPosition
                scrollStates[position] = viewHolder.short1RecyclerView.layoutManager?.onSaveInstanceState()
            }
            is Large1ViewHolder -> {
                val position = viewHolder.layoutPosition
                scrollStates[position] = viewHolder.large1RecyclerView.layoutManager?.onSaveInstanceState()
            }
            is Large2ViewHolder -> {
                val position = viewHolder.layoutPosition
                scrollStates[position] = viewHolder.large2RecyclerView.layoutManager?.onSaveInstanceState()
            }
            is Thin1ViewHolder -> {
                val position = viewHolder.layoutPosition
                scrollStates[position] = viewHolder.thin1RecyclerView.layoutManager?.onSaveInstanceState()
            }
            is DynamicViewHolder -> {
                val position = viewHolder.layoutPosition
                scrollStates[position] = viewHolder.dynamicRecyclerView.layoutManager?.onSaveInstanceState()
            }
        }
    }

    /**
     * Every branch resets the inner list, either by restoring its saved state or by scrolling it
     * to item 0. A recycled holder would otherwise keep the offset of the widget it showed before.
     * Most branches apply the state before bind. The grid branch applies it after.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        // The state is looked up by the holder's layoutPosition, the same key the listeners and
        // onViewRecycled write under, not by the position argument. For example, a row whose inner
        // list was scrolled while at layoutPosition 4 gets that state back when a holder at
        // layoutPosition 4 is bound.
        val savedState = scrollStates[viewHolder.layoutPosition] // Get the saved scroll position for the viewHolder

        when (viewHolder) {
            is MeatopiaViewHolder -> {
                // Meatopia has no inner scroll state, so it only binds. Unlike the product and
                // grid holders, it receives no view type or listener.
                viewHolder.bind(widgetsList[position])
            }
            is ProductWidgetViewHolder -> {
                when (savedState) {
                    null -> viewHolder.productRecyclerView.layoutManager?.scrollToPosition(0)  // If savedState is null, scroll to the first position
                    else -> viewHolder.productRecyclerView.layoutManager?.onRestoreInstanceState(savedState) // If savedState is not null, restore the saved instance state
                }
                // The product holder also receives the view type, which is computed again from the
                // same entry.
                viewHolder.bind(getItemViewType(position), widgetsList[position], listenerDelegate)
            }
            is GridWidgetViewHolder -> {
                // Bind gives the grid a new layout manager, so the state is applied after it. Grid
                // clicks reach the host only when it is also a GridWidgetListener.
                viewHolder.bind(getItemViewType(position), widgetsList[position], listenerDelegate as? GridWidgetListener)
                when (savedState) {
                    null -> viewHolder.gridRecyclerView.layoutManager?.scrollToPosition(0)  // If savedState is null, scroll to the first position
                    else -> viewHolder.gridRecyclerView.layoutManager?.onRestoreInstanceState(savedState) // If savedState is not null, restore the saved instance state
                }
            }
            is Short1ViewHolder -> {
                when (savedState) {
                    null -> viewHolder.genericRecyclerView.layoutManager?.scrollToPosition(0)  // If savedState is null, scroll to the first position
                    else -> viewHolder.genericRecyclerView.layoutManager?.onRestoreInstanceState(savedState) // If savedState is not null, restore the saved instance state
                }
                viewHolder.bind(widgetsList[position], listenerDelegate)
            }
            is Short2ViewHolder -> {
                when (savedState) {
                    null -> viewHolder.short1RecyclerView.layoutManager?.scrollToPosition(0)  // If savedState is null, scroll to the first position
                    else -> viewHolder.short1RecyclerView.layoutManager?.onRestoreInstanceState(savedState) // If savedState is not null, restore the saved instance state

                }
               
                viewHolder.bind(widgetsList[position], listenerDelegate)
            }
            is Large1ViewHolder -> {
                when (savedState) {
                    null -> viewHolder.large1RecyclerView.layoutManager?.scrollToPosition(0)  // If savedState is null, scroll to the first position
                    else -> viewHolder.large1RecyclerView.layoutManager?.onRestoreInstanceState(savedState) // If savedState is not null, restore the saved instance state

                }
                viewHolder.bind(widgetsList[position], listenerDelegate)
            }
            is Large2ViewHolder -> {
                when (savedState) {
                    null -> viewHolder.large2RecyclerView.layoutManager?.scrollToPosition(0)  // If savedState is null, scroll to the first position
                    else -> viewHolder.large2RecyclerView.layoutManager?.onRestoreInstanceState(savedState) // If savedState is not null, restore the saved instance state

                }
                viewHolder.bind(widgetsList[position], listenerDelegate)
            }
            is Thin1ViewHolder -> {
                when (savedState) {
                    null -> viewHolder.thin1RecyclerView.layoutManager?.scrollToPosition(0)  // If savedState is null, scroll to the first position
                    else -> viewHolder.thin1RecyclerView.layoutManager?.onRestoreInstanceState(savedState) // If savedState is not null, restore the saved instance state

                }
                viewHolder.bind(widgetsList[position], listenerDelegate)
            }
            is DynamicViewHolder -> {
                // This reads the same key as savedState above, so the outcome matches the other
                // branches.
                val newPosition = viewHolder.layoutPosition
                val newSavedState = scrollStates[newPosition] // Get the saved scroll position for the viewHolder

                if (newSavedState != null) {
                    // Restore the RecyclerView state using the saved Parcelable
                    viewHolder.dynamicRecyclerView.layoutManager?.onRestoreInstanceState(newSavedState)
                } else {
                    viewHolder.dynamicRecyclerView.layoutManager?.scrollToPosition(0)  // If savedState is null, scroll to the first position
                }
                viewHolder.bind(widgetsList[position], listenerDelegate)
            }
            is DefaultViewHolder -> {
                 viewHolder.layoutPosition
                // Unknown widgets keep a holder but take up no space on screen.
                viewHolder.itemView.visibility = View.GONE
            }
        }
    }

    /**
     * This runs each time a Meatopia view is attached to the window, so onItemVisible can fire
     * again whenever the widget scrolls back on screen. It is not limited to the first bind. Other
     * holders report nothing here.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is MeatopiaViewHolder -> {
                listenerDelegate.onItemVisible(widgetsList[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return widgetsList.size
    }

    /**
     * The result depends on type and, for some types, on layoutName and the dynamic theme. For
     * example, type "PAGE" with layoutName "thin1NonPadded" gives IDNT_WIDGET_THIN_1_NON_PADDED.
     * Any type other than the five matched below leaves the result at 0.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType: Int = 0
        val size = widgetsList.size
        val type = widgetsList.get(position).type
        val layoutName = widgetsList.get(position).layoutName
        "getItemViewType = size=$size type= $type layoutName=$layoutName"
        when (widgetsList.get(position).type) {
            "PRODUCT" -> {
                viewType = IDNT_WIDGET_PRODUCT_TYPE
            }
            "MEATOPIA" -> {
                viewType = IDNT_WIDGET_MEATOPIA
            }
            "GRID" -> {
                viewType = IDNT_WIDGET_GRID_TYPE
            }
            "COLLECTION", "PAGE" -> {
                // A COLLECTION or PAGE widget with a null layoutName falls back to 0.
                viewType = when (widgetsList.get(position).layoutName) {
                    "short1" -> IDNT_WIDGET_SHORT_1
                    "short2" -> IDNT_WIDGET_SHORT_2
                    "large2" -> IDNT_WIDGET_LARGE_2
                    "large1" -> IDNT_WIDGET_LARGE_1
                    "large1NonPadded" -> IDNT_WIDGET_LARGE_1_NON_PADDED
                    "large2NonPadded" -> IDNT_WIDGET_LARGE_2_NON_PADDED
                    "thin1" -> IDNT_WIDGET_THIN_1
                    "thin1NonPadded" -> IDNT_WIDGET_THIN_1_NON_PADDED
                    else -> 0
                }
            }
            "DYNAMIC" -> {
                // All three of layoutName, dynamicWidgetData and theme must be non-null, and the
                // layout-theme pair must be one of the four listed. For example, "thin1" with
                // "THEME-2", or "short1" with "THEME-3", stays at 0.
                val dynamicLayoutName = widgetsList[position].layoutName
                val dynamicWidgetData = widgetsList.get(position).dynamicWidgetData
                if (dynamicLayoutName != null && dynamicWidgetData != null){
                    val theme = dynamicWidgetData.theme
                    if (theme != null){
                        if (dynamicLayoutName == "short1" && theme == "THEME-1"){
                            viewType = IDNT_WIDGET_DYNAMIC_SHORT1_THEME_1
                        }else if (dynamicLayoutName == "short2" && theme == "THEME-2"){
                            viewType = IDNT_WIDGET_DYNAMIC_SHORT2_THEME_2
                        }else if (dynamicLayoutName == "thin1" && theme == "THEME-3"){
                            viewType = IDNT_WIDGET_DYNAMIC_THIN1_THEME_3
                        }else if (dynamicLayoutName == "thin1" && theme == "THEME-4"){
                            viewType = IDNT_WIDGET_DYNAMIC_THEME_4_THIN1
                        }
                    }
                }
            }
        }
        return viewType
    }

    /**
     * The id is just the position. Replacing the list through updateData keeps the same ids for
     * whatever widgets now fill those positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Unlike the other holders, this one looks up its configuration by the layout type string
     * rather than by viewType. It receives the same kind of scroll listener that saves state into
     * scrollStates under its current layout position.
     */
    private fun getDynamicViewHolder(parent: ViewGroup, layoutType: String): DynamicViewHolder {
        val dynamicLayoutConfiguration = widgetConfigurationFactory?.getLayoutConfiguration(layoutType)
        val binding = WidgetDynamicViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = DynamicViewHolder(binding, dynamicLayoutConfiguration, layoutType)
        holder.dynamicRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            val currentPosition = holder.layoutPosition
            scrollStates[currentPosition] = holder.dynamicRecyclerView.layoutManager?.onSaveInstanceState()
        }
        return holder
    }

    /**
     * Declared after init but still resolved during construction, before any holder is created.
     * Construction throws if SyrizoApplication.instance is null. Configurations read from it may
     * be null because of the safe calls.
     */
    private var widgetConfigurationFactory: WidgetConfigurationFactory? = EntryPointAccessors
        .fromApplication(
            SyrizoApplication.instance!!,
            EntryPointInterface::class.java
        ).widgetConfigurationFactory

}
