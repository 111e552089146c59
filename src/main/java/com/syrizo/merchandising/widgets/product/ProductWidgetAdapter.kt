/*
 * Shows a row of product cards for one merchandising widget, built from widgetData.widgetMappings,
 * with an optional trailing View All card when widgetData.visibleProductsItem is above zero.
 * getItemCount, getItemViewType and onBindViewHolder all apply the same visibleProductsItem rule,
 * so changing one means changing all three. Each product card's bind reads the cart quantity from
 * CatalogViewModel, fills name, image, availability, price, weight, pieces, serves and tag views,
 * and then picks either the default layout or the Infiniti V1 price layout. Card clicks and
 * stepper taps put the card into a loading state and pass the product to ProductWidgetListener.
 * The card stays in that state until the adapter binds it again.
 */
package com.syrizo.merchandising.widgets.product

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
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.databinding.CatalogSingleProductAvailabilityMsgPlpBinding
import com.syrizo.databinding.ProductViewAllCardBinding
import com.syrizo.databinding.ProductWidgetCardBinding
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.loadGlideWithCustomTargetForProductWidget
import com.syrizo.merchandising.home.utils.loadImage
import com.syrizo.merchandising.home.utils.setUpCornerRadius
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetConfigurationObject
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.BaseAdapter
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationFactory
import com.syrizo.merchandising.widgets.widgetconfig.WidgetConfigurationImpl
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * parentPos is copied into each product's widgetPosition when its card attaches. isPDP decides
 * whether combo products keep empty space for hidden weight views or collapse them.
 * isGrossWeightExpEnabled lets the display-weight text replace value plus unit.
 */
class ProductWidgetAdapter(
    private val productConfig: WidgetConfigurationImpl,
    private val widgetData: WidgetData,
    private val listenerDelegate: ProductWidgetListener?,
    private val catalogViewModel: CatalogViewModel?,
    private val isPDP:Boolean,
    private val tabLayoutConfiguration: TabLayoutConfiguration? = null,
    private val parentPos:Int = -1,
    private val isGrossWeightExpEnabled:Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),BaseAdapter {
    /**
     * Set once in init to widgetData.widgetMappings and then indexed by adapter position in
     * onBindViewHolder and onViewAttachedToWindow, so item positions must line up with this list.
     */
    private var widgetDetailList: List<WidgetDetail>?
    var widgetConfigurationObject:WidgetConfigurationObject? = null

    @Inject
    lateinit var widgetConfigurationFactory: WidgetConfigurationFactory

    /**
     * Any two distinct values work here; they only let getItemViewType and onCreateViewHolder
     * agree on which card to inflate.
     */
    private val VIEW_TYPE_PRODUCT = 111

    private val VIEW_TYPE_VIEW_ALL = 112

    init {
        // With getItemId returning the position, each item's stable id equals its index.
        setHasStableIds(true)
        widgetDetailList = widgetData.widgetMappings
    }

     /**
      * LinkedHashMap keeps insertion order: clicksourceinfo, hpwidgetid, secondary_position. The
      * position is made 1-based, so the first card (position 0) sends 1. The add and increase
      * handlers call this with the binding position at the moment of the click.
      */
     fun createCustomDataHashMap( bindingAdapterPosition: Int): MutableMap<String, Any> {
        val customData: MutableMap<String, Any> = LinkedHashMap()
        customData["clicksourceinfo"] = widgetData.name.toString()
        customData["hpwidgetid"] = widgetData.id.toString()
        customData["secondary_position"] = bindingAdapterPosition + 1
        return customData
    }

    /**
     * Product cards report visibility each time they attach, so a card scrolled away and back is
     * reported again. View All holders are skipped.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // This if has no braces, so the whole listener block below only runs for product holders.
        if(holder is ProductWidgetViewHolder)
        if (listenerDelegate != null) {
            if (widgetDetailList != null && widgetDetailList!!.isNotEmpty()) {
                if (widgetData != null) {
                    // widgetData.order only decides whether the stamp happens. The value written
                    // into widgetPosition is parentPos, which is -1 when the caller did not pass
                    // one.
                    val position = widgetData.order
                    if (position != null) {
                        position.toInt()
                        widgetDetailList!![holder.bindingAdapterPosition].product_details.widgetPosition = parentPos
                    }
                }
                // Uses the binding position, which is the holder's index in this adapter and also
                // the index into widgetDetailList.
                listenerDelegate.onItemVisible(
                    widgetDetailList!![holder.bindingAdapterPosition].product_details,
                    holder.bindingAdapterPosition
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Dimensions are recomputed for every created holder, not once per adapter, so
        // calculateDimensions runs as often as new cards are inflated.
        widgetConfigurationObject = productConfig.calculateDimensions()
        if(viewType == VIEW_TYPE_VIEW_ALL)
        {
            val viewAllBinding = ProductViewAllCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val params = viewAllBinding.viewAllCardView.layoutParams as ConstraintLayout.LayoutParams
            // Layout params are in pixels, so the View All card is a fixed 550 px wide whatever
            // the screen density.
            params.width = 550
            viewAllBinding.viewAllCardView.layoutParams = params
           return  ViewAllWidgetViewHolder(viewAllBinding)
        }

        val productCard =
            ProductWidgetCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val params = productCard.ivProductImage.layoutParams as RelativeLayout.LayoutParams
        // The image is sized to the computed widget dimensions before the holder exists, so every
        // product card in this row gets the same image size.
        params.width =
            widgetConfigurationObject?.imageWidth?.toInt()!!
        params.height =
            widgetConfigurationObject?.imageHeight?.toInt()!!
        productCard.ivProductImage.layoutParams = params
        // Clipping to the outline lets the image follow the rounded shape of its background
        // instead of drawing square corners over it.
        productCard.ivProductImage.setClipToOutline(true)
        return ProductWidgetViewHolder(productCard)
    }

    /**
     * A visibleProductsItem of 0 shows every mapping; the !! throws if the mappings are null in
     * that case. Otherwise the count is exactly visibleProductsItem and the last slot is View All.
     * For example, 6 gives positions 0 to 5, where 5 is View All and 0 to 4 are products.
     */
    override fun getItemCount(): Int {
        if(widgetData.visibleProductsItem==0) return widgetData.widgetMappings!!.size
        return widgetData.visibleProductsItem
    }

    override fun getItemViewType(position: Int): Int {
        // Same test as in onBindViewHolder: only the last slot, and only when a limit is set. With
        // visibleProductsItem 0 every position is a product.
        if(widgetData.visibleProductsItem>0 && position ==  widgetData.visibleProductsItem-1) {
            return VIEW_TYPE_VIEW_ALL
        }
        return VIEW_TYPE_PRODUCT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull means a position past the end of the mappings binds nothing, rather than
        // throwing.
        val widgetDetail = widgetDetailList?.getOrNull(position)
        widgetDetail?.let {
            // The View All card is bound with the mapping found at its own position, and that
            // mapping is what onProductViewAllClick receives.
            if(widgetData.visibleProductsItem > 0 && position == widgetData.visibleProductsItem-1)
            {
                (holder as? ViewAllWidgetViewHolder)?.let {
                    it.bind(widgetDetail,position)
                }
            }
            else {
                (holder as? ProductWidgetViewHolder)?.let {
                    // Use the non-null smart cast holder here
                    it.bind(widgetDetail,listenerDelegate)
                }
            }
        }
    }

    /**
     * Ids are just positions, so inserting or moving mappings changes which product an id refers
     * to.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewAllWidgetViewHolder(private val productViewAllCardBinding: ProductViewAllCardBinding) :
        RecyclerView.ViewHolder(productViewAllCardBinding.root) {
        val viewAllText: TextView = productViewAllCardBinding.viewAllText
        val viewAllCard: CardView = productViewAllCardBinding.viewAllCardView
        /**
         * The label is fixed text. The click reports absoluteAdapterPosition read at click time,
         * not the position argument given at bind.
         */
        fun bind(widgetDetail: WidgetDetail, position: Int){
            viewAllText.text = "View All"

            productViewAllCardBinding.root.setOnClickListener {
                listenerDelegate?.onProductViewAllClick(widgetDetail,widgetData,absoluteAdapterPosition)
            }

        }
    }


    /**
     * One product card. The two Infiniti fields below are recomputed at the start of every bind,
     * so they always describe the item currently bound.
     */
    inner class ProductWidgetViewHolder(private val itemBinding: ProductWidgetCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Text set for the item's experiment variant, looked up by name in getInfinitiTextsConfig.
         * It is null when no entry matches.
         */
        private  var  infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant? = null

         /**
          * Comes from the view model for the item's experiment type. getInfinitiTextsConfig can
          * overwrite it with BASE, which forces the default layout.
          */
         private  var  infinitiVariant: PLPInfinitiVariant? = null


        val ivProductImage: ImageView = itemBinding.ivProductImage
        val ivAddToCart: ImageView = itemBinding.addToCart
        val tvProductName: TextView = itemBinding.tvProductName
        val llWeight: LinearLayout = itemBinding.llWeight
        val vDivider: View = itemBinding.vDivider
        val tvGross: TextView = itemBinding.tvGross
        val tvGrossTitle: TextView = itemBinding.tvGrossTitle
        val tvNetTitle: TextView = itemBinding.tvNetTitle
        val tvNetWt: TextView = itemBinding.tvNetWt
        val tvDiscountPrice: TextView = itemBinding.tvDiscountPrice
        val tvRsSymbol2: TextView = itemBinding.tvRsSymbol2
        val tvRsSymbol: TextView = itemBinding.tvRsSymbol
        val tvProductPrice: TextView = itemBinding.tvProductPrice
        val tvDiscountPercentage: TextView = itemBinding.tvDiscountPercentage
        val llQuantity: LinearLayout = itemBinding.llQuantity
        val ivReduceQuantity: ImageView = itemBinding.ivReduceQuantity
        val ivIncreaseQuantity: ImageView = itemBinding.ivIncreaseQuantity
        val tvQuantity: TextView = itemBinding.tvQuantity
        val loader: ProgressBar = itemBinding.pbLoading
        val rlAvailabilityBlock = itemBinding.rlAvailabilityBlock
        /**
         * The default availability message block, which sits inside rlAvailabilityBlock.
         */
        val rlAvailabilityMsgBlock = itemBinding.rlAvailabilityMessageBlock.rlAvailabilityMsgBlock
        val tvAvailability = itemBinding.rlAvailabilityMessageBlock.tvAvailability
        val ivBoltFlashIcon = itemBinding.rlAvailabilityMessageBlock.ivBoltFlashIcon

        /**
         * A second copy of the availability block placed above the add button and shown only in
         * the Infiniti V1 layout. bind fills both copies, so switching layouts needs no refill.
         */
        val availabilityMessageBlockAboveATC: CatalogSingleProductAvailabilityMsgPlpBinding = itemBinding.availabilityMessageBlockAboveATC
        val rlAvailabilityMsgBlockAbove = itemBinding.availabilityMessageBlockAboveATC.rlAvailabilityMsgBlock
        val tvAvailabilityAbove = itemBinding.availabilityMessageBlockAboveATC.tvAvailability
        val ivBoltFlashIconAbove = itemBinding.availabilityMessageBlockAboveATC.ivBoltFlashIcon

        val tvServesTitle = itemBinding.tvServesTitle
        val tvServes = itemBinding.tvServes
        val vDivider1:View = itemBinding.vDivider1


        init {
            // The tab background colour is applied once when the holder is created, not on each
            // bind.
            tabLayoutConfiguration?.let { config ->
                itemBinding.cardView.setBackgroundColor(config.tabBackgroundColor)
            }


        }


        /**
         * Fills all views when product_details is present, then always attaches the click
         * handlers. Because handlers are set on every bind, they replace the earlier ones and
         * capture the item now bound.
         */
        fun bind(widgetDetail: WidgetDetail,listenerDelegate:ProductWidgetListener?)
        {


            if (widgetDetail.product_details != null) {
                val data = widgetDetail.product_details
                // Order matters here: the variant is read first, and getInfinitiTextsConfig may
                // then reset it to BASE when no text entry matches the variant name.
                infinitiVariant = catalogViewModel?.getInfinitiVariant( widgetDetail?.experimentDetails?.experimentType )
                val variantName = widgetDetail.experimentDetails?.variant?:""
                infinitiCardTextData =getInfinitiTextsConfig(variantName)

                val productName = data.name
                tvProductName.text = productName
                ivProductImage.loadImage(data.image, R.drawable.ic_gray_placeholder, R.drawable.ic_gray_placeholder)
                // Html.fromHtml turns the server message into plain text, dropping any markup, and
                // the same text goes into both availability copies.
                tvAvailability.text=  Html.fromHtml(data.next_available_by).toString()
                tvAvailabilityAbove.text=  Html.fromHtml(data.next_available_by).toString()
                GlobalFunctions.viewVisible(rlAvailabilityBlock,rlAvailabilityMsgBlock)
                // The super-express icon needs both the feature flag and express_type equal to
                // SUPER_EXPRESS, ignoring case. Otherwise delivery_type EXPRESS gets the bolt
                // icon, and any other value hides both icons. A server icon URL in data.icon
                // replaces the built-in drawable in either case.
                if(catalogViewModel?.isSuperExpressFeatureFlagEnabled() == true && data.express_type.equals("SUPER_EXPRESS", true))
                {
                    ivBoltFlashIcon.visible()
                    ivBoltFlashIconAbove.visible()
                    data.icon?.let { icon ->  ivBoltFlashIcon.load(icon  )}?:kotlin.run {ivBoltFlashIcon.setImageResource(R.drawable.super_express_icon)  }
                    data.icon?.let { icon ->  ivBoltFlashIconAbove.load(icon  )}?:kotlin.run {ivBoltFlashIconAbove.setImageResource(R.drawable.super_express_icon)  }
                }
                else
                    if ( data.delivery_type.equals("EXPRESS",true)){
                    ivBoltFlashIcon.visible()
                    ivBoltFlashIconAbove.visible()
                        data.icon?.let { icon ->  ivBoltFlashIcon.load(icon  )}?:kotlin.run {ivBoltFlashIcon.setImageResource(R.drawable.ic_bolt_flash_plp )  }
                        data.icon?.let { icon ->  ivBoltFlashIconAbove.load(icon  )}?:kotlin.run {ivBoltFlashIconAbove.setImageResource(R.drawable.ic_bolt_flash_plp)  }
                }
                else{
                    ivBoltFlashIcon.gone()
                    ivBoltFlashIconAbove.gone()
                }
                //update cart qty
                val actualQty = catalogViewModel?.getQuantity(widgetDetail.product_details) ?: 0
                // The cart quantity from the view model is written back into product_details, so
                // the click handlers below compute plus and minus one from the current cart state.
                // It is 0 when there is no view model.
                data.quantity = actualQty
                tvQuantity.text = data.quantity.toString()
                // Clears the loading state that a stepper tap may have set, since a rebind follows
                // the cart update.
                loader.gone()
                // A quantity above zero shows the stepper and hides the add button. Zero shows
                // only the add button.
                if (data.quantity > 0) {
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
                // Setting MRP , discount_percentage, Actual Price
                tvProductPrice.text = java.lang.String.valueOf(
                    Math.round(
                        data.base_price
                    ).toInt()
                )
                val discountPercentage = data.discount_percentage
                // With a discount, the MRP is struck through and the discounted price and
                // percentage are truncated by toInt: 199.99 shows 199, and 12.7 shows 12% off.
                // Without a discount only the base price shows, rounded to the nearest integer.
                if (discountPercentage > 0.0) {
                    tvRsSymbol2.paintFlags =
                        tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    tvProductPrice.paintFlags =
                        tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    GlobalFunctions.viewVisible(
                        tvDiscountPercentage,
                        tvDiscountPrice,
                        tvRsSymbol,
                        tvProductPrice,
                        tvRsSymbol2
                    )
                    tvDiscountPrice.text =
                        java.lang.String.valueOf(data.discounted_price.toInt())
                    tvDiscountPercentage.text =
                        java.lang.String.valueOf(data.discount_percentage.toInt()) + "% off"
                } else {
                    tvDiscountPrice.text = data.base_price.roundToInt().toString()
                    GlobalFunctions.viewHidden(
                        tvDiscountPercentage,
                        tvProductPrice,
                        tvRsSymbol2
                    )
                    GlobalFunctions.viewVisible(
                        tvProductName,
                        tvDiscountPrice,
                        tvRsSymbol
                    )
                }
                // Setting Net Wt, Gross, Pieces
                val pieces = data.pieces

                // Combo products show the weight row but hide the gross and net views. On PDP they
                // become invisible and keep their space; elsewhere they collapse. The net-weight
                // block below can show tvNetWt again.
                if (data.is_combo ) {
                    GlobalFunctions.viewVisible(llWeight)
                    if(isPDP){
                        GlobalFunctions.viewInvisible(
                        tvGrossTitle,
                        tvGross,
                        tvNetWt, vDivider)
                    }
                    else
                        GlobalFunctions.viewHidden(
                        tvGrossTitle,
                        tvGross,
                        tvNetWt, vDivider
                    )
                }
                // Net weight needs both unit and value to be non-empty. In the gross-weight
                // experiment, with fnsGrossWtExp TEST, the display weight is used when present.
                // Otherwise value and unit are trimmed and joined, so "500 " and "g" give "500 g".
                if(!data?.weightAndPieceDetails?.unit.isNullOrEmpty()  &&!data?.weightAndPieceDetails?.value.isNullOrEmpty() ){
                    if (isGrossWeightExpEnabled && data.fnsGrossWtExp == "TEST") {
                        if  (!data.weightAndPieceDetails.displayWeight?.value.isNullOrEmpty()){
                            tvNetWt.text = data.weightAndPieceDetails.displayWeight?.value?.trim()
                        } else{
                            tvNetWt.text = data.weightAndPieceDetails.value.trim() + " " + data.weightAndPieceDetails.unit.trim()
                        }

                    }
                    else{
                        tvNetWt.text = data.weightAndPieceDetails.value.trim() + " " + data.weightAndPieceDetails.unit.trim()
                    }

                    GlobalFunctions. viewVisible(tvNetWt)
                }
                else
                {
                    GlobalFunctions.viewHidden(tvNetWt)

                }

                // This must run after the net-weight block, because the separator depends on
                // tvNetWt's visibility. "500 g" with pieces "6" shows "500 g" then "| 6 Pieces".
                if (TextUtils.isEmpty(pieces)) {
                    GlobalFunctions.viewHidden(tvGross)

                }
                else
                {
                    tvGross.text = "${if (tvNetWt.visibility == View.VISIBLE) "| " else ""}${data.pieces.trim()} Pieces"
                    GlobalFunctions.viewVisible(tvGross)
                }

                // This sets the serves views, but the phase-3 block that follows always decides
                // their final visibility.
                if(!data.serves.isNullOrEmpty())
                {
                    tvServesTitle.text = "Serves"
                    tvServes.text = data.serves
                    GlobalFunctions.viewVisible(tvServes, tvServesTitle)

                }
               else  {
                GlobalFunctions.viewHidden(tvServes, tvServesTitle)

                }

                // Serves and their divider show only when the phase-3 preference is on, net_wt is
                // non-empty and serves is non-empty. In every other case all three are hidden.
                if(SharedPrefsGetSet.isPhase3PlpEnable(SyrizoApplication.getInstance()) ){
                    if(data.net_wt.isNotEmpty() && !data.serves.isNullOrEmpty()){
                        tvServesTitle.text = "Serves"
                        tvServes.text = data.serves
                        GlobalFunctions. viewVisible(tvServesTitle,tvServes,vDivider1)
                    }
                    else  {
                        GlobalFunctions.viewHidden(tvServesTitle, tvServes,vDivider1)
                    }
                }

                else{
                    GlobalFunctions.viewHidden(tvServesTitle, tvServes,vDivider1)
                }
                // bringToFront keeps the tag drawn above the product image, which shares the
                // card's layout.
                if(!data.primaryTagUr.isNullOrEmpty()) {
                    itemBinding.ivPrimaryTag.visible()
                    itemBinding.ivPrimaryTag.bringToFront()
                    itemBinding.ivPrimaryTag.loadGlideWithCustomTargetForProductWidget(
                        data.primaryTagUr?:"",20)

                    val radius = itemBinding.root.resources.getDimension(R.dimen._6dp)
                    itemBinding.ivPrimaryTag.setUpCornerRadius(null,null, radius, radius)

                }
                else
                {
                    itemBinding.ivPrimaryTag.gone()
                }

                // A null variant, or any value other than VAR_1, falls back to the default layout.
                when (infinitiVariant) {
                    PLPInfinitiVariant.BASE -> showDefaultVariant()
                    // The user counts as eligible for the V1 layout when either the
                    // price-eligibility check or the isInfinitiActive flag is true.
                    PLPInfinitiVariant.VAR_1 -> populateInfinitiV1(
                        AppData.getInstance().isInfinitiPriceEligible() || AppData.getInstance().isInfinitiActive,
                        data,
                        widgetDetail.infinitiDetailsplp
                    )
                    else -> showDefaultVariant()
                }

            }
            // Each tap disables the stepper, shows the loader in place of the quantity, and sends
            // quantity plus one (0 becomes 1 from the add button). Without a connection only
            // onNoInternet is called and the card stays as it is.
            ivAddToCart.setOnClickListener { view: View? ->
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
            // Unlike the other handlers, this one also disables the add button and sends no
            // custom-data map. A quantity of 1 is sent as 0.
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
            ivIncreaseQuantity.setOnClickListener { view: View? ->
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
            // A tap on the card body passes the widget's name, id and the whole widgetData, plus
            // the card's absolute position at click time.
            itemBinding.root.setOnClickListener { view ->
                listenerDelegate?.onProductClick(
                    widgetDetail.product_details,
                    widgetData.name,
                    absoluteAdapterPosition,
                    widgetData.id
                    ,widgetData
                )
            }

        }
        /**
         * Returns the first non-null entry whose name equals variantName, treating a null name as
         * empty. When nothing matches, or the list is null or empty, it sets infinitiVariant to
         * BASE as a side effect and returns null.
         */
        fun getInfinitiTextsConfig(variantName: String): BFFFIlterModel2.PLPInfinitiCardTextVariant?{
            val infinitiCardTexts: List<BFFFIlterModel2.PLPInfinitiCardTextVariant?> =
                OnboardConstant.plpInfinitiVariantTextData ?: ArrayList()


            if(!infinitiCardTexts.isNullOrEmpty()){
                infinitiCardTexts.forEach {texts ->
                    texts?.let {
                        val name = it.name?:""
                        if(name == variantName) return it
                    }
                }
            }
            infinitiVariant = PLPInfinitiVariant.BASE
            return null
        }

        /**
         * The default layout shows the standard availability block and hides the above-button
         * availability copy and the V2 price layout.
         */
        private fun showDefaultVariant() {
            rlAvailabilityBlock.visible()
            itemBinding.availabilityMessageBlockAboveATC.root.gone()
            itemBinding.plpPriceLayoutV2.root.gone()

        }

        /**
         * Falls back to the default layout unless the user is eligible and cashbackAmount is above
         * zero. Otherwise it swaps the standard availability block for the above-button copy and
         * fills the V2 price layout.
         */
        private fun populateInfinitiV1(isInfinitiAddedToCart: Boolean, data: Product_details,  infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp? )
        {
            if( !isInfinitiAddedToCart || data.cashbackAmount <= 0
            )
            {
                showDefaultVariant()
                return
            }


            // show the offer price layout with the infiniti icon; lock and chevron stay hidden
            itemBinding.availabilityMessageBlockAboveATC.root.visible()
            itemBinding.plpPriceLayoutV2.root.visible()
            itemBinding.rlAvailabilityBlock.gone()
            itemBinding.rlAvailabilityMessageBlock.rlAvailabilityMsgBlock.gone()
            itemBinding.plpPriceLayoutV2.apply {
                root.visible()
                // The icon URL is empty when no entry has usage "infiniti_icon", and that empty
                // string is what gets loaded.
                ivInfinitiIcon.load(getInfinitiIcon(infinitiDetailsPlp?.infinitiIcons,"infiniti_icon"))
                shimmerLayout.stopShimmer()
                // Missing text config leaves the label empty, because infinitiCardTextData is null
                // whenever no variant name matched.
                tvInfinitiPriceLabel.text= (infinitiCardTextData?.infinitiInCartPrefix?:"")
                // The effective price is truncated, not rounded, so 349.9 shows as the rs string
                // followed by 349.
                tvInfinitiPrice.text=  itemBinding.root.context.resources.getString(R.string.rs) +data.effectivePrice.toInt()
                // The cashback amount is truncated and put in place of the xxx marker in the
                // subtext. An empty subtext gives an empty label.
                tvCashback.text=extractString(
                    (infinitiCardTextData?.infinitiInCartSubtext).orEmpty(),
                    data.cashbackAmount.toInt()
                )
                tvCashback.visible()
                ivLockIcon.gone()
                ivChevronIcon.gone()

            }
            return

        }

        /**
         * Writes prices with the rs string as prefix. A positive discount strikes through the base
         * price and shows both prices plus the percentage. A zero or negative discount shows only
         * the base price in tvDiscountPrice. tvDiscountPrice is visible in both cases.
         */
        private fun populateProductPrice(tvProductPrice: TextView,
                                         tvDiscountPrice: TextView,
                                         tvDiscountPercentage: TextView,
                                         basePrice: Int,
                                         discountedPrice: Int,
                                         discountPercentage: Int) {
            if (discountPercentage > 0) {

                tvProductPrice.paintFlags =
                    itemBinding.tvProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                tvProductPrice.text = itemBinding.root.context.resources.getString(R.string.rs) + basePrice
                tvDiscountPrice.text = itemBinding.root.context.resources.getString(R.string.rs) + discountedPrice
                tvDiscountPercentage.text = "${discountPercentage}% off"
                tvProductPrice.visible()
                tvDiscountPercentage.visible()
            } else {
                tvDiscountPrice.text = itemBinding.root.context.resources.getString(R.string.rs) + basePrice
                tvProductPrice.gone()
                tvDiscountPercentage.gone()
            }
            tvDiscountPrice.visible()
        }

        private fun extractString(inputString: String, value: Int): String {
            // Replaces every xxx, so "Get xxx back" with 30 gives "Get 30 back". A string without
            // the marker comes back unchanged.
            return inputString.replace("xxx", value.toString())
        }

        /**
         * Scans for the first non-null entry whose usage equals infinitiIconUsage and returns its
         * url. It returns an empty string when the list is null or empty, when nothing matches, or
         * when the matching entry's url is null.
         */
        private fun getInfinitiIcon(infinitiIcons: ArrayList<BFFFIlterModel2.Data.InfinitiDetailsPlp.InfinitiIcons?>?,
                                    infinitiIconUsage: String): String {
            var iconUrl = ""
            if(!infinitiIcons.isNullOrEmpty()){
                infinitiIcons.forEach {
                    var isIconType = false
                     it?.let {
                         it.usage?.let {
                             if(it == infinitiIconUsage) isIconType = true
                         }
                     }
                    if(isIconType) {
                        // A null url on the first matching entry ends the search with the empty
                        // string; later entries are not checked.
                        iconUrl = it?.url ?: return iconUrl
                        return iconUrl
                    }

                }
            }

            return iconUrl
        }



    }

    override fun updateData(newData: List<WidgetDetail>?) {
    }

}
