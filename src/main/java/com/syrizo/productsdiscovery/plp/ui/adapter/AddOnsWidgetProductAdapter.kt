/*
 * Renders a horizontal add-on product widget as a RecyclerView list, one card per WidgetDetail,
 * each showing name, delivery badge, prices, weight, pieces, serves and cart quantity controls.
 * The adapter holds the item list and widget context, and its inner view holder reads them during
 * bind. Quantities come from CatalogViewModel and are written back into each product, so the add,
 * increase and decrease handlers can request quantity plus or minus one. Cart and product clicks
 * are sent to WidgetClickListener along with widget data and a tracking map, and attach events
 * report item visibility. A separate "infiniti" price layout is shown only for variant VAR_1 when
 * matching card texts exist.
 */
package com.syrizo.productsdiscovery.plp.ui.adapter

import android.graphics.Paint
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.AddOnsProductItemBinding
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * isExpanded decides whether all items or at most three are shown. isPDP picks how combo weight
 * fields are hidden. parentPosition is the widget's slot, sent in tracking data and stamped on
 * products. isGrossWeightExpEnabled gates the display-weight experiment.
 */
class AddOnsWidgetProductAdapter(
    productConfig: WidgetConfigurationImpl?,
    widgetData: WidgetData,
    listenerDelegate: WidgetClickListener?,
    catalogViewModel: CatalogViewModel?,
    isPDP: Boolean,
    isExpanded: Boolean,
    parentPosition: Int,
    isGrossWeightExpEnabled: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BaseAdapter {
    @Inject
    lateinit var widgetConfigurationFactory: WidgetConfigurationFactory
    private val productConfig: WidgetConfigurationImpl?
    private var widgetDetailList: List<WidgetDetail>?
    private val widgetData: WidgetData
    private val listenerDelegate: WidgetClickListener?
    private val catalogViewModel: CatalogViewModel?
    private val isPDP: Boolean
    private val isExpanded: Boolean
    private val parentPosition: Int
    private val isGrossWeightExpEnabled: Boolean

    init {
        this.productConfig = productConfig
        this.listenerDelegate = listenerDelegate
        this.widgetData = widgetData
        this.catalogViewModel = catalogViewModel
        this.isPDP = isPDP
        this.isExpanded = isExpanded
        this.parentPosition = parentPosition
        this.isGrossWeightExpEnabled = isGrossWeightExpEnabled
        // getItemId returns the position, so with stable ids on, row 2 always has id 2 whatever
        // product it holds.
        setHasStableIds(true)
        // The list starts as the widget's mappings; updateData2 can replace it later. getItemCount
        // and bind both read this field.
        widgetDetailList = widgetData.widgetMappings
    }

    /**
     * Each time a row comes on screen, its product is reported to the listener as visible with the
     * row's binding position. When the widget has an order, the shared product_details object is
     * first stamped with parentPosition, so later clicks on that product also carry it.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (listenerDelegate != null) {
            if (widgetDetailList == null || widgetDetailList!!.size <= 0) {
                return
            }
            if (widgetData != null) {
                val order = widgetData.order
                if (order != null) {
                    widgetDetailList!![holder.bindingAdapterPosition]
                        .product_details.widgetPosition = parentPosition
                }
            }
            listenerDelegate.onItemVisible(
                widgetDetailList!![holder.bindingAdapterPosition]
                    .product_details, holder.bindingAdapterPosition
            )
        }
    }

    /**
     * Builds the click-tracking payload sent with add and increase clicks. A LinkedHashMap keeps
     * keys in insertion order. Both id keys hold the widget id as a string. secondary_position is
     * one-based, so the row at position 0 sends 1, while parent_position is sent unchanged.
     */
    fun createCustomDataHashMap(secondaryPosition: Int): MutableMap<String, Any> {

        val customData = LinkedHashMap<String, Any>()
        customData["clicksourceinfo"] = "${widgetData.id}"
        customData["hpwidgetid"] = "${widgetData.id}"
        customData["secondary_position"] = secondaryPosition + 1
        customData["parent_position"] = parentPosition

        return customData
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            AddOnsProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddOnProductWidgetViewHolder(binding)
    }

    // A collapsed widget shows at most three items
    override fun getItemCount(): Int {
        // The count is read from widgetDetailList, which must be non-null, so it follows
        // updateData2. Collapsed, 5 items show 3 and 2 items show 2.
        return if (isExpanded) {
            widgetDetailList!!.size
        } else if (widgetDetailList!!.size > 3) {
            3
        } else if (widgetDetailList!!.size <= 3) {
            widgetDetailList!!.size
        } else {
            widgetDetailList!!.size
        }
    }

    /**
     * The cast holds because onCreateViewHolder only creates AddOnProductWidgetViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = widgetDetailList!![position]
        (holder as AddOnProductWidgetViewHolder).bind(item, listenerDelegate)
    }

    override fun updateData(newData: List<WidgetDetail>?) {}
    /**
     * newData must be a non-null ArrayList, since the cast throws for null or for other List
     * types. The whole list is then reported as changed.
     */
    fun updateData2(newData: List<WidgetDetail>?) {
        widgetDetailList = newData as ArrayList<WidgetDetail>
        if (widgetDetailList != null) notifyDataSetChanged()
    }

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Inner, so bind can read the adapter's catalogViewModel, widgetDetailList, widgetData and
     * isPDP directly.
     */
    inner class AddOnProductWidgetViewHolder(private val itemBinding: AddOnsProductItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val ivAddToCart: ImageView
        val tvProductName: TextView
        val llWeight: LinearLayout
        val vDivider: View
        val tvGross: TextView
        val tvGrossTitle: TextView
        val tvNetTitle: TextView
        val tvNetWt: TextView
        val tvDiscountPrice: TextView
        val tvRsSymbol2: TextView
        val tvRsSymbol: TextView
        val tvProductPrice: TextView
        val tvDiscountPercentage: TextView
        val llQuantity: LinearLayout
        val ivReduceQuantity: ImageView
        val ivIncreaseQuantity: ImageView
        val tvQuantity: TextView
        val loader: ProgressBar
        val rlAvailabilityBlock: RelativeLayout
        val rlAvailabilityMsgBlock: LinearLayout
        val tvAvailability: TextView
        val ivBoltFlashIcon: ImageView
        val tvServesTitle: TextView
        val tvServes: TextView
        val vDivider1: View
        // Per-holder state that bind resets for each item: the experiment variant and its card
        // texts, read later by populateInfinitiV1.
        private var infinitiVariant: PLPInfinitiVariant? = null
        private var infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant? = null

        init {
            ivAddToCart = itemBinding.addToCart
            tvProductName = itemBinding.addOnProductTitle
            llWeight = itemBinding.llWeight
            vDivider = itemBinding.vDivider
            tvGross = itemBinding.tvGross
            tvGrossTitle = itemBinding.tvGrossTitle
            tvNetTitle = itemBinding.tvNetTitle
            tvNetWt = itemBinding.tvNetWt
            tvDiscountPrice = itemBinding.tvDiscountPrice
            tvRsSymbol2 = itemBinding.tvRsSymbol2
            tvRsSymbol = itemBinding.tvRsSymbol
            tvProductPrice = itemBinding.tvPrice
            tvDiscountPercentage = itemBinding.tvDiscountPercentage
            llQuantity = itemBinding.llQuantity
            ivReduceQuantity = itemBinding.ivReduceQuantity
            ivIncreaseQuantity = itemBinding.ivIncreaseQuantity
            tvQuantity = itemBinding.tvQuantity
            loader = itemBinding.pbLoading
            rlAvailabilityBlock = itemBinding.rlAvailabilityBlock
            rlAvailabilityMsgBlock = itemBinding.rlAvailabilityMsgBlock
            tvAvailability = itemBinding.tvAvailability
            ivBoltFlashIcon = itemBinding.ivBoltFlashIcon
            tvServesTitle = itemBinding.tvServesTitle
            tvServes = itemBinding.tvServes
            vDivider1 = itemBinding.vDivider1
        }

        // Fills the views only when product_details is non-null, but always installs the four
        // click listeners. They replace any earlier ones, and each closure captures this
        // widgetDetail.
        fun bind(widgetDetail: WidgetDetail, listenerDelegate: WidgetClickListener?) {
            if (widgetDetail.product_details != null) {
                val product_details = widgetDetail.product_details
                infinitiVariant =
                    catalogViewModel?.getInfinitiVariant(widgetDetail.experimentDetails?.experimentType)
                // This call must follow the variant lookup. When no text config matches the
                // variant name, it overwrites infinitiVariant with BASE, and then the when block
                // further down shows the default layout.
                infinitiCardTextData = getInfinitiTextsConfig(
                    widgetDetail.experimentDetails?.variant ?: ""
                )
                val productTitle = product_details.name
                tvProductName.text = productTitle
                // fromHtml turns the availability markup into styled text, and toString then drops
                // the styling, leaving plain text.
                tvAvailability.text = Html.fromHtml(product_details.next_available_by).toString()
                GlobalFunctions.viewVisible(rlAvailabilityBlock, rlAvailabilityMsgBlock)
                // The super-express check runs first and needs a view model with the flag on.
                // express_type and delivery_type compare case-insensitively, so "super_express"
                // also matches. In either branch a non-null icon URL is loaded before the badge is
                // shown, and with no icon the badge is still made visible.
                if (catalogViewModel != null && catalogViewModel.isSuperExpressFeatureFlagEnabled() && product_details.express_type.equals(
                        "SUPER_EXPRESS",
                        true
                    )
                ) {
                    val iconUrl = product_details.icon
                    if (iconUrl != null) ivBoltFlashIcon.load(iconUrl)
                    ivBoltFlashIcon.visible()
                } else if (product_details.delivery_type.equals(
                        "EXPRESS",
                        true
                    )
                ) {
                    val iconUrl = product_details.icon
                    if (iconUrl != null) ivBoltFlashIcon.load(iconUrl)
                    ivBoltFlashIcon.visible()
                } else {
                    ivBoltFlashIcon.gone()
                }
                // The cart quantity comes from the view model, or 0 when there is none. It is
                // written into product_details because the click handlers compute the new quantity
                // from it: with 2 in cart, increase requests 3 and decrease requests 1.
                val dbQty = catalogViewModel?.getQuantity(widgetDetail.product_details) ?: 0
                product_details.quantity = dbQty
                tvQuantity.text = product_details.quantity.toString()
                loader.gone()
                // This also ends the loading state a click starts. The stepper buttons become
                // clickable again only when the quantity is positive, and the add button only when
                // it is zero.
                if (product_details.quantity > 0) {
                    tvQuantity.visible()
                    llQuantity.visible()
                    ivAddToCart.gone()
                    ivIncreaseQuantity.isClickable = true
                    ivReduceQuantity.isClickable = true
                } else {
                    llQuantity.gone()
                    ivAddToCart.visible()
                    ivAddToCart.isClickable = true
                }
                // The separator line is hidden only on the last row of a list of three or fewer.
                // For example, with 3 items the row at position 2 hides it. With 4 or more,
                // every shown row keeps it, including the third row of a collapsed list.
                if (widgetDetailList?.size!! <= 3) {
                    if (absoluteAdapterPosition == widgetDetailList!!.size - 1) {
                        itemBinding.viewLine.gone()
                    } else {
                        itemBinding.viewLine.visible()
                    }
                } else {
                    itemBinding.viewLine.visible()
                }
                val basePrice = product_details.base_price
                // The strike-through price rounds, so 249.5 shows 250. The discounted price below
                // is truncated with toInt, so 199.9 shows 199.
                tvProductPrice.text = Math.round(basePrice).toInt().toString()
                if (product_details.discount_percentage > 0.0) {
                    // The struck currency symbol takes the price view's current paint flags with
                    // strike-through added.
                    tvRsSymbol2.paintFlags = tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvProductPrice.paintFlags =
                        tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    GlobalFunctions.viewVisible(
                        tvDiscountPercentage,
                        tvDiscountPrice,
                        tvRsSymbol,
                        tvProductPrice,
                        tvRsSymbol2
                    )
                    tvDiscountPrice.text = product_details.discounted_price.toInt().toString()
                    // The percentage is truncated, so 12.7 shows "12% off".
                    tvDiscountPercentage.text = "${product_details.discount_percentage.toInt()}% off"
                } else {
                    tvDiscountPrice.text = basePrice.roundToInt().toString()
                    GlobalFunctions.viewHidden(tvDiscountPercentage, tvProductPrice, tvRsSymbol2)
                    GlobalFunctions.viewVisible(tvProductName, tvDiscountPrice, tvRsSymbol)
                }
                // Combos on a PDP use viewInvisible for gross title, gross, net weight and
                // divider, and elsewhere viewHidden. The weight and pieces steps below run
                // afterwards, so they can show tvNetWt and tvGross again.
                if (product_details.is_combo) {
                    GlobalFunctions.viewVisible(llWeight)
                    if (isPDP) {
                        GlobalFunctions.viewInvisible(
                            tvGrossTitle,
                            tvGross,
                            tvNetWt,
                            vDivider
                        )
                    } else {
                        GlobalFunctions.viewHidden(tvGrossTitle, tvGross, tvNetWt, vDivider)
                    }
                }
                // Experiment path: the flag must be on, the product must be marked "TEST", and a
                // display weight must exist. Otherwise the regular value and unit pair is used.
                if (isGrossWeightExpEnabled && product_details.fnsGrossWtExp == "TEST" && product_details.weightAndPieceDetails.displayWeight != null) {
                    tvNetWt.text = product_details.weightAndPieceDetails.displayWeight.value
                    GlobalFunctions.viewVisible(tvNetWt)
                } else {
                    if (!product_details.weightAndPieceDetails?.unit.isNullOrEmpty()) {
                        if (product_details.weightAndPieceDetails?.value == null || product_details.weightAndPieceDetails.value.isEmpty()) {
                            GlobalFunctions.viewHidden(tvNetWt)
                        } else {
                            // Both parts are trimmed and joined by one space, so value "500 " and
                            // unit " g" show "500 g".
                            tvNetWt.text =
                                product_details.weightAndPieceDetails.value.trim() + " " + product_details.weightAndPieceDetails.unit.trim()
                            GlobalFunctions.viewVisible(tvNetWt)
                        }
                    } else {
                        GlobalFunctions.viewHidden(tvNetWt)
                    }
                }
                // This must run after the weight step because it reads tvNetWt's visibility. With
                // 4 pieces it shows "| 4 Pieces" beside a visible net weight and "4 Pieces"
                // otherwise.
                if (!TextUtils.isEmpty(product_details.pieces)) {
                    tvGross.text =
                        if (tvNetWt.isVisible) "| " + product_details.pieces.trim() + " Pieces" else "${
                            product_details.pieces.trim()
                        } Pieces"
                    GlobalFunctions.viewVisible(tvGross)
                } else {
                    GlobalFunctions.viewHidden(tvGross)
                }
                // First pass on serves. The block below runs afterwards and decides the final
                // state, hiding serves and its divider whenever the phase-3 PLP preference is off
                // or net_wt is empty.
                if (product_details.serves == null || product_details.serves.isEmpty()) {
                    GlobalFunctions.viewHidden(tvServes, tvServesTitle)
                } else {
                    tvServesTitle.text = "Serves"
                    tvServes.text = product_details.serves
                    GlobalFunctions.viewVisible(tvServes, tvServesTitle)
                }
                if (!SharedPrefsGetSet.isPhase3PlpEnable(SyrizoApplication.getInstance()) || product_details.net_wt.length <= 0) {
                    GlobalFunctions.viewHidden(tvServesTitle, tvServes, vDivider1)
                } else {
                    if (product_details.serves == null || product_details.serves.isEmpty()) {
                        GlobalFunctions.viewHidden(tvServesTitle, tvServes, vDivider1)
                    } else {
                        tvServesTitle.text = "Serves"
                        tvServes.text = product_details.serves
                        GlobalFunctions.viewVisible(tvServesTitle, tvServes, vDivider1)
                    }
                }
                // VAR_1 only gets here when getInfinitiTextsConfig found card texts. Cart or price
                // eligibility, read from AppData, decides whether the cashback line appears.
                when (infinitiVariant) {
                    PLPInfinitiVariant.VAR_1 ->
                        populateInfinitiV1(
                            AppData.getInstance().isInfinitiActive || AppData.getInstance().isInfinitiPriceEligible,
                            product_details,
                            widgetDetail.infinitiDetailsplp
                        )

                    else -> {
                        showDefaultVariant()
                    }
                }
            }
            // On a tap, both stepper buttons are disabled and the loader replaces the quantity
            // until the next bind. Offline, only onNoInternet is called. The requested quantity is
            // the bound quantity plus one, sent with the tracking map for the current binding
            // position.
            ivAddToCart.setOnClickListener {
                if (isConnected()) {
                    ivReduceQuantity.isClickable = false
                    ivIncreaseQuantity.isClickable = false
                    loader.visible()
                    tvQuantity.gone()
                    llQuantity.visible()
                    listenerDelegate?.onAddToCartClick(
                        widgetDetail.product_details,
                        widgetDetail.product_details.quantity + 1,
                        createCustomDataHashMap(bindingAdapterPosition),
                        widgetData
                    )
                } else {
                    listenerDelegate?.onNoInternet()
                }
            }
            // Also disables the add button. Unlike add and increase, it sends no tracking map.
            ivReduceQuantity.setOnClickListener {
                if (isConnected()) {
                    ivReduceQuantity.isClickable = false
                    ivIncreaseQuantity.isClickable = false
                    ivAddToCart.isClickable = false
                    loader.visible()
                    tvQuantity.gone()
                    llQuantity.visible()
                    listenerDelegate?.onDecreaseQuantityClick(
                        widgetDetail.product_details,
                        widgetDetail.product_details.quantity - 1,
                        widgetData
                    )
                } else {
                    listenerDelegate?.onNoInternet()
                }
            }
            ivIncreaseQuantity.setOnClickListener {
                if (isConnected()) {
                    ivReduceQuantity.isClickable = false
                    ivIncreaseQuantity.isClickable = false
                    loader.visible()
                    tvQuantity.gone()
                    llQuantity.visible()
                    listenerDelegate?.onIncreaseQuantityClick(
                        widgetDetail.product_details,
                        widgetDetail.product_details.quantity + 1,
                        createCustomDataHashMap(bindingAdapterPosition),
                        widgetData
                    )
                } else {
                    listenerDelegate?.onNoInternet()
                }
            }
            // Unlike the tracking map, which is one-based, the position passed here is the
            // zero-based absolute adapter position.
            itemBinding.root.setOnClickListener {
                listenerDelegate?.onProductClick(
                    widgetDetail.product_details,
                    widgetData.name,
                    absoluteAdapterPosition,
                    widgetData.id,
                    widgetData
                )
            }
        }

        // Takes whole-number prices. With base 300, discounted 240 and 20 percent, it shows struck
        // "300", "240" and "20% off". With no discount it shows only the base price in the
        // discount slot. The discount price view is made visible in both cases.
        fun populateProductPrice(
            tvProductPrice: TextView,
            tvDiscountPrice: TextView,
            tvDiscountPercentage: TextView,
            basePrice: Int,
            discountedPrice: Int,
            discountPercentage: Int
        ) {
            if (discountPercentage > 0) {
                tvProductPrice.paintFlags =
                    tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvProductPrice.text = basePrice.toString()
                tvDiscountPrice.text = discountedPrice.toString()
                tvDiscountPercentage.text = "$discountPercentage% off"
                tvProductPrice.visible()
                tvDiscountPercentage.visible()
            } else {
                tvDiscountPrice.text = basePrice.toString()
                tvProductPrice.gone()
                tvDiscountPercentage.gone()
            }
            tvDiscountPrice.visible()
        }

        // Shows the V2 price layout and fills the prices again from truncated values, so 249.9
        // becomes 249. It loads the icon whose usage is "infiniti_icon". With eligibility and a
        // positive cashback it shows the in-cart prefix, the effective price after the currency
        // string, and the cashback text. Otherwise showDefaultVariant hides the V2 layout it has
        // just shown.
        fun populateInfinitiV1(
            isInfinitiAddedToCart: Boolean,
            data: Product_details,
            infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?
        ) {
            itemBinding.plpPriceLayoutV2.root.visible()
            populateProductPrice(
                tvProductPrice,
                tvDiscountPrice,
                tvDiscountPercentage,
                data.base_price.toInt(),
                data.discounted_price.toInt(),
                data.discount_percentage.toInt()
            )
            itemBinding.plpPriceLayoutV2.apply {
                ivInfinitiIcon.load(
                    getInfinitiIcon(
                        infinitiDetailsPlp?.infinitiIcons,
                        "infiniti_icon"
                    )
                )
                if (isInfinitiAddedToCart && data.cashbackAmount > 0.0) {
                    tvInfinitiPriceLabel.text = infinitiCardTextData?.infinitiInCartPrefix ?: ""
                    tvInfinitiPrice.text =
                        "${root.context.resources.getString(R.string.rs)}${data.effectivePrice.toInt()}"
                    tvCashback.text =
                        extractString(infinitiCardTextData?.infinitiInCartSubtext ?: "", data.cashbackAmount.toInt())
                    tvCashback.visible()
                    ivLockIcon.gone()
                    ivChevronIcon.gone()
                } else {
                    showDefaultVariant()
                }
            }
        }

        // Returns the first text config whose name equals variantName, with null-named entries
        // compared as an empty name. A null or empty source list yields no match. With no match,
        // the holder's variant becomes BASE as a side effect and the result is null.
        fun getInfinitiTextsConfig(variantName: String): BFFFIlterModel2.PLPInfinitiCardTextVariant? {
            val infinitiCardVariantList: ArrayList<BFFFIlterModel2.PLPInfinitiCardTextVariant> =
                if (OnboardConstant.plpInfinitiVariantTextData.isNullOrEmpty()) {
                    arrayListOf()
                } else {
                    OnboardConstant.plpInfinitiVariantTextData!!
                }

            if (infinitiCardVariantList.isNotEmpty()) {
                infinitiCardVariantList.forEach {
                    if (it != null && (it.name ?: "") == variantName) {
                        return it
                    }
                }
            }
            infinitiVariant = PLPInfinitiVariant.BASE

            return null
        }

        // Used for every variant except an eligible VAR_1: it shows the availability block and
        // hides the V2 price layout.
        private fun showDefaultVariant() {
            itemBinding.rlAvailabilityBlock.visible()
            itemBinding.plpPriceLayoutV2.root.gone()
        }

        // URL of the first icon with the given usage, or an empty string
        private fun getInfinitiIcon(
            infinitiIcons: ArrayList<BFFFIlterModel2.Data.InfinitiDetailsPlp.InfinitiIcons?>?,
            infinitiIconUsage: String
        ): String {
            val icon = infinitiIcons?.firstOrNull { it?.usage == infinitiIconUsage }
            return icon?.url ?: ""
        }

        // Replaces the "xxx" placeholder with the given value
        private fun extractString(inputString: String, value: Int): String {
            // Every "xxx" in the input is replaced, so "xxx cashback" with value 25 gives "25
            // cashback".
            val regex = """xxx""".toRegex()
            return regex.replace(inputString, value.toString())
        }
    }
}
