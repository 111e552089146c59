/*
 * Lays out a product details page as one RecyclerView whose rows come from widgetsItemList.
 * getItemViewType maps each entry's viewTypeString to a view type, onCreateViewHolder inflates a
 * matching holder, and onBindViewHolder casts widgetDataType to what that holder expects before
 * binding it. Rows with nested horizontal lists keep their scroll state in two maps keyed by
 * layout position. Scroll listeners and onViewRecycled write those maps, and onBindViewHolder
 * reads them back, so a row scrolled away and rebound resumes where it was.
 */
package com.syrizo.productsdiscovery.presentation.rmpdp

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.AdapterSimilarProductLayoutBinding
import com.syrizo.databinding.CatalogChildLayoutBinding
import com.syrizo.databinding.IncludeComboLayoutBinding
import com.syrizo.databinding.OneDpHeightLayoutBinding
import com.syrizo.databinding.ProductRecipesBinding
import com.syrizo.databinding.RmproductdescriptionViewholderBinding
import com.syrizo.di.EntryPointInterface
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefs
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.widgets.product.ProductWidgetViewHolder
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productDetails.viewholder.ComboProductViewholder
import com.syrizo.productDetails.viewholder.ProductRecipesViewHolder
import com.syrizo.productsdiscovery.domain.ProductDetailsListeners
import com.syrizo.productsdiscovery.domain.model.ProductDetailsRMModel
import com.syrizo.productsdiscovery.domain.model.SimilarProductBaseModel
import com.syrizo.productsdiscovery.plp.widget.oneDp.OneDpViewHolder
import com.syrizo.productsdiscovery.plp.widget.similarProduct.SimilarProductViewholder
import com.syrizo.productsdiscovery.utils.ListingConstants
import dagger.hilt.android.EntryPointAccessors

/**
 * getItemCount and every bind read widgetsItemList by index at call time, so the adapter always
 * reflects the list's current contents.
 */
class PdpRMBaseAdapter(val mContext: Context,
                       val callbacks: ProductDetailsListeners,
                       val widgetsItemList: ArrayList<ProductDetailsPageWidgets>,
                       private val categoryName: String?,
                       val productId: String = "",
                       val catalogViewModel: CatalogViewModel?,
                       val window: Window? = null,
                       val fragmentManager: FragmentManager,
                       val sharedPrefs: SharedPrefs) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These small numbers share the view type space with the layout resource ids that
     * getItemViewType also returns, and onCreateViewHolder matches against both kinds.
     */
    companion object {
        const val TYPE_RM_DETAILS = 1
        const val TYPE_PRODUCT = 2
        const val TYPE_RECIPES = 3
        const val TYPE_SIMILAR_RM = 4
        const val TYPE_MORE = 5
    }

    // Saved scroll state of the nested lists, keyed by layout position
    val scrollStates: MutableMap<Int, Parcelable?> = mutableMapOf()
    // Saved scroll state of the cut list in the product info row, keyed by layout position
    private val cutScrollStates: MutableMap<Int, Parcelable?> = mutableMapOf()
    /**
     * Fetched once in init from the Hilt entry point, and read only to get the configuration
     * passed to product rows.
     */
    private var widgetConfigurationFactory: WidgetConfigurationFactory? = null

    init {
        // Stable ids come from getItemId, which returns the position.
        setHasStableIds(true)
        // The !! throws a NullPointerException if getInstance returns null, so the adapter can
        // only be built once the application instance exists.
        val app = SyrizoApplication.getInstance()!!
        val hiltEntryPoint = EntryPointAccessors.fromApplication(app,
                EntryPointInterface::class.java)
        widgetConfigurationFactory = hiltEntryPoint.widgetConfigurationFactory
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TYPE_SIMILAR_RM -> {
                val binding =
                    AdapterSimilarProductLayoutBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false)
                viewHolder = SimilarProductViewholder(binding, callbacks)
            }

            TYPE_RM_DETAILS -> {
                val binding =
                    RmproductdescriptionViewholderBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false)
                val vh =
                    PdpRMProductInfoVH(binding, window, callbacks, mContext, fragmentManager, sharedPrefs)
                // Saves state on every scroll change under the holder's current layoutPosition. A
                // later bind of the same position can then restore it even after this holder has
                // been reused elsewhere.
                vh.sizeRecyclerView.setOnScrollChangeListener { _, _, _, _, _, ->
                    scrollStates[vh.layoutPosition] =
                        vh.sizeRecyclerView.layoutManager?.onSaveInstanceState()
                }
                // The cut list gets its own map because the same row position also holds the size
                // list, and one shared key would overwrite one list's state with the other's.
                vh.cutRecyclerView.setOnScrollChangeListener { _, _, _, _, _, ->
                    cutScrollStates[vh.layoutPosition] =
                        vh.cutRecyclerView.layoutManager?.onSaveInstanceState()
                }
                viewHolder = vh
            }

            TYPE_PRODUCT -> {
                val binding =
                    CatalogChildLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val vh =
                    ProductWidgetViewHolder(binding, widgetConfigurationFactory?.getConfiguration(1),
                            catalogViewModel, true)
                // Product rows write into the same scrollStates map as the size list, which works
                // because each position holds only one row type at a time.
                vh.productRecyclerView.setOnScrollChangeListener { _, _, _, _, _, ->
                    scrollStates[vh.layoutPosition] =
                        vh.productRecyclerView.layoutManager?.onSaveInstanceState()
                }
                viewHolder = vh
            }

            TYPE_RECIPES -> {
                val binding =
                    ProductRecipesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ProductRecipesViewHolder(mContext, binding)

            }
            // The layout id is used directly as the view type here, matching what getItemViewType
            // returns for COMBO_WIDGET.
            R.layout.include_combo_layout -> {
                val binding =
                    IncludeComboLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ComboProductViewholder(binding)
            }
            else -> {
                // Every view type without its own case, including the fallback from
                // getItemViewType, gets a one-dp row.
                val binding =
                    OneDpHeightLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = OneDpViewHolder(binding)
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Runs on every bind, so a holder is always recyclable again after being bound.
        viewHolder.setIsRecyclable(true)
        // Scroll state is looked up by layoutPosition rather than the position argument, the same
        // key the scroll listeners and onViewRecycled use when saving.
        val layoutPosition = viewHolder.layoutPosition
        val savedRecyclerViewState = scrollStates[layoutPosition]
        // The safe cast yields null for other holder types, so the comparison works as a type
        // check for each branch below.
        if (viewHolder == viewHolder as? ProductWidgetViewHolder) {
            // If there is no saved state, the list is reset to its start. For example, a holder
            // scrolled while showing row 3 and reused for row 7 with no entry in the map starts at
            // item 0 rather than keeping row 3's offset.
            savedRecyclerViewState?.let { viewHolder.productRecyclerView.layoutManager?.onRestoreInstanceState(it) }
                ?: run { viewHolder.productRecyclerView.layoutManager?.scrollToPosition(0) }
            // For PRODUCT rows, widgetDataType must be null or an ArrayList, or this cast throws
            // ClassCastException. The element type is not checked here.
            viewHolder.bind(1,
                    0,
                    widgetsItemList[position].widgetDataType as ArrayList<WidgetData>?,
                    callbacks
            )
        } else if (viewHolder == viewHolder as? PdpRMProductInfoVH) {
            // Both nested lists are restored or reset independently, each from its own map.
            savedRecyclerViewState?.let {
                viewHolder.sizeRecyclerView.layoutManager?.onRestoreInstanceState(
                        it
                )
            } ?: run { viewHolder.sizeRecyclerView.layoutManager?.scrollToPosition(0) }
            cutScrollStates[layoutPosition]?.let {
                viewHolder.cutRecyclerView.layoutManager?.onRestoreInstanceState(
                        it
                )
            } ?: run { viewHolder.cutRecyclerView.layoutManager?.scrollToPosition(0) }
            // Rows whose data is null or not a ProductDetailsRMModel skip bind, so the holder
            // keeps whatever its previous bind left on screen.
            if (widgetsItemList[position].widgetDataType != null && widgetsItemList[position].widgetDataType is ProductDetailsRMModel) {
                viewHolder.bind(widgetsItemList[position].widgetDataType as ProductDetailsRMModel,
                        position,
                        callbacks
                )
            }
        } else if (viewHolder == viewHolder as? SimilarProductViewholder) {
            (viewHolder as? SimilarProductViewholder)?.bind(
                    position,
                    "Try similar fishes",
                    false,
                    widgetsItemList[position].widgetDataType as SimilarProductBaseModel,
                    R.style.Title2
            )

        } else if (viewHolder == viewHolder as? ProductRecipesViewHolder) {
            // Only the ArrayList type is checked, so the RecipeDTOS element type below is assumed
            // rather than verified.
            if (widgetsItemList?.get(position)?.widgetDataType != null && widgetsItemList[position].widgetDataType is
                        ArrayList<*>
            ) {
                viewHolder.bind(
                        position,
                        widgetsItemList[position].widgetDataType as ArrayList<RecipeDTOS>,
                        callbacks,
                        categoryName
                )
            }
        } else if (viewHolder == viewHolder as? OneDpViewHolder) {
            // The one-dp holder receives no row data, so any unknown or unhandled widget still
            // occupies a row.
            viewHolder.bind()
        }
    }

    /**
     * Strings that match no branch fall back to the one-dp layout id as the view type. The layout
     * ids returned here for BRANDING, the one-dp row and FBT have no case in onCreateViewHolder,
     * so those rows get the one-dp holder there.
     */
    override fun getItemViewType(position: Int): Int {
        // The default covers any viewTypeString, including null, that matches no branch below.
        var viewType = R.layout.one_dp_height_layout
        val widgetData = widgetsItemList[position]
        // For example, "rm_details" gives TYPE_RM_DETAILS (1) and so a PdpRMProductInfoVH, while
        // "PRODUCT" gives TYPE_PRODUCT (2) and a ProductWidgetViewHolder.
        when (widgetData.viewTypeString) {
            "RECIPES" -> {
                viewType = TYPE_RECIPES
            }
            "BRANDING" -> {
                viewType = R.layout.product_branding_info
            }
            ListingConstants.WIDGET_ONE_DP_LAYOUT -> {
                viewType = R.layout.one_dp_height_layout
            }
            ListingConstants.COMBO_WIDGET -> {
                viewType = R.layout.include_combo_layout
            }
            "PRODUCT" -> {
                viewType = TYPE_PRODUCT
            }
            "FBT" -> {
                viewType = R.layout.listing_child_layout
            }
            "rmpdpinfoholder", "rm_details" -> {
                // Both spellings lead to the same product info holder and the same
                // ProductDetailsRMModel bind.
                viewType = TYPE_RM_DETAILS
            }
            ListingConstants.WIDGET_PRODUCT_RM_SIMILAR_PRODUCT -> {
                viewType = TYPE_SIMILAR_RM
            }
        }
        return viewType
    }

    override fun getItemCount(): Int {
        // There is one row per entry, so an empty list shows nothing.
        return widgetsItemList.size
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        // Saving here as well captures state for rows whose lists never fired a scroll event since
        // their last bind. In that case the value stored is the state restored at bind time.
        if (viewHolder is ProductWidgetViewHolder) {
            scrollStates[viewHolder.layoutPosition] =
                viewHolder?.productRecyclerView?.layoutManager?.onSaveInstanceState()
        } else if (viewHolder is PdpRMProductInfoVH) {
            scrollStates[viewHolder.layoutPosition] =
                viewHolder.sizeRecyclerView.layoutManager?.onSaveInstanceState()
            // The cut list is saved separately, matching the two-map layout used when binding.
            cutScrollStates[viewHolder.layoutPosition] =
                viewHolder?.cutRecyclerView?.layoutManager?.onSaveInstanceState()
        }


    }

    /**
     * Ids follow position, so inserting a row before another changes that row's id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
