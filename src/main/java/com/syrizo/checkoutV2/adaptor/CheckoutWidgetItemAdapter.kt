/*
 * Drives the checkout screen's RecyclerView from a list of CheckoutData widgets, turning each
 * entry's string id into a view type, a view holder and a bind call. getItemViewType maps the id
 * to a constant, and onCreateViewHolder inflates the matching layout and wires in the listeners
 * and experiment flags. onBindViewHolder then casts the entry's untyped value to the model that
 * holder expects. Bill summary and Infiniti data captured during binding are kept in fields, so
 * onViewAttachedToWindow can later send impression events with them; detaching of two widget kinds
 * is reported back through the widget listener. Item ids are positions, so identity follows place
 * in the list, not content.
 */
package com.syrizo.checkoutV2.adaptor

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.checkoutV2.CheckoutConstants
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.Listeners.CouponPersuasionListener
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.domain.CheckoutRepository
import com.syrizo.checkoutV2.events.WidgetImpressionData
import com.syrizo.checkoutV2.model.BillSummaryDetails
import com.syrizo.checkoutV2.model.CartProductsData
import com.syrizo.checkoutV2.model.CartShipmentWiseData
import com.syrizo.checkoutV2.model.CheckoutData
import com.syrizo.checkoutV2.model.CouponWidgetData
import com.syrizo.checkoutV2.model.CrossSellProduct
import com.syrizo.checkoutV2.model.CrossSellV2
import com.syrizo.checkoutV2.model.InfinitiDetails
import com.syrizo.checkoutV2.model.Policies
import com.syrizo.checkoutV2.ui.fragments.CheckoutFragment
import com.syrizo.checkoutV2.utils.ToolTipView
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.checkoutV2.viewHolder.CheckoutBillSummaryViewHolder
import com.syrizo.checkoutV2.viewHolder.CheckoutCouponWidgetsViewHolder
import com.syrizo.checkoutV2.viewHolder.CheckoutCrossSellViewHolder
import com.syrizo.checkoutV2.viewHolder.CouponPersuasionViewHolder
import com.syrizo.checkoutV2.viewHolder.CrossSellGridViewHolder
import com.syrizo.checkoutV2.viewHolder.InfinitiViewHolder
import com.syrizo.checkoutV2.viewHolder.OffersAndBenefitsViewHolder
import com.syrizo.checkoutV2.viewHolder.PoliciesViewHolder
import com.syrizo.checkoutV2.viewHolder.ShipmentListViewHolder
import com.syrizo.checkoutV2.viewModel.CheckoutViewModel
import com.syrizo.databinding.CheckoutBillSummaryBinding
import com.syrizo.databinding.CheckoutCouponPersuasionViewNewBinding
import com.syrizo.databinding.CheckoutInfinitiWidgetBinding
import com.syrizo.databinding.CheckoutLayoutCouponWidgetsBinding
import com.syrizo.databinding.CheckoutOffersAndBenefitsParentWidgetBinding
import com.syrizo.databinding.CheckoutPoliciesBinding
import com.syrizo.databinding.CheckoutWidgetCartItemsBinding
import com.syrizo.databinding.CheckoutWidgetCrossSellItemsBinding
import com.syrizo.databinding.CheckoutWidgetShipmentItemBinding
import com.syrizo.databinding.WidgetDefaultViewHolderBinding
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.CouponNudgeData
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.merchandising.widgets.defaults.DefaultViewHolder

/**
 * The widget list is stored by reference as given, so a caller that changes it must also call the
 * matching notify method for the RecyclerView to see the change. The listeners and view model are
 * handed on to view holders when they are created, while tipWindow is passed to the bill summary
 * holder on each bind.
 */
class CheckoutWidgetItemAdapter(
    private val mContext: Context,
    val checkoutWidgetList: ArrayList<CheckoutData>,
    val meatopiaListenerDelegate: MeatopiaWidgetListener,
    val productListenerDelegate: ProductWidgetListener,
    val shipmentWidgetListener: ShipmentWidgetListener,
    val outOfStockSlot: CartProductItemsViewHolder.OutOfStockSlotInterface,
    val couponPersuasionListenerDelegate: CouponPersuasionListener,
    private val widgetListenerDelegate: CheckoutWidgetListener,
    private val offersWidgetClickListener: OffersWidgetClickListener,
    val checkoutViewModel: CheckoutViewModel,
    val tipWindow: ToolTipView?,
    private val multipleShipmentSizeString: String,
    private val isSuperExpressFlagEnabled: Boolean,
    private val fragmentManager: FragmentManager,
    private val checkoutRepository: CheckoutRepository,
    private val experimentUseCase: ExperimentUseCase
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the last bill summary list bound. onViewAttachedToWindow reads it, so the impression
     * event carries the rows that were actually bound. It is replaced on every bill summary bind,
     * including with null.
     */
    private var billSummeryDetails: List<BillSummaryDetails>? = null
    /**
     * Holds the last Infiniti model bound. It is null until an Infiniti entry is bound, and while
     * it is null no Infiniti impression is sent.
     */
    private var infinitiWidgetData: InfinitiDetails? = null
    val scrollStates: MutableMap<Int, Parcelable?> = mutableMapOf()

    init {
        // With stable ids on, RecyclerView takes each item's identity from getItemId, which here
        // returns the position itself.
        setHasStableIds(true)
    }

    // View types are the values returned by getItemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every binding is inflated with attachToParent false because RecyclerView adds the item
        // view itself. Flags such as isGrossWeightExpEnabled and isCheckoutV3Enabled are read here
        // once per holder, so a recycled holder keeps the values seen when it was created.
        return when (viewType) {
            CheckoutConstants.COUPON_PERSUASION -> {
                CheckoutCouponPersuasionViewNewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ).let {
                    CouponPersuasionViewHolder(
                        mContext,
                        it,
                        couponPersuasionListenerDelegate
                    )
                }
            }
            CheckoutConstants.CART_PRODUCT_ITEM -> {
                CheckoutWidgetCartItemsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let {
                    CartProductItemsViewHolder(
                        it,
                        meatopiaListenerDelegate,
                        productListenerDelegate,
                        outOfStockSlot,
                        mContext,
                        checkoutViewModel.isGrossWeightExpEnabled(),
                        experimentUseCase.isCheckoutV3Enabled()
                    )
                }
            }
            CheckoutConstants.CROSS_SELL -> {
                CheckoutWidgetCrossSellItemsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ).let {
                    CheckoutCrossSellViewHolder(it, productListenerDelegate)
                }
            }
            CheckoutConstants.BILL_SUMMARY -> {
                CheckoutBillSummaryBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let {
                    CheckoutBillSummaryViewHolder(
                        mContext,
                        it,
                        experimentUseCase
                    )
                }
            }
            CheckoutConstants.POLICIES -> {
                CheckoutPoliciesBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let {
                    PoliciesViewHolder(mContext, it)
                }
            }
            CheckoutConstants.INFINITI -> {
                CheckoutInfinitiWidgetBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let {
                    InfinitiViewHolder(mContext, it, meatopiaListenerDelegate)
                }
            }
            CheckoutConstants.OFFERS_AND_BENEFITS -> {
                CheckoutOffersAndBenefitsParentWidgetBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let {
                    OffersAndBenefitsViewHolder(
                        mContext,
                        it,
                        offersWidgetClickListener,
                        widgetListenerDelegate,
                        experimentUseCase
                    )
                }
            }
            CheckoutConstants.COUPONS -> {
                CheckoutLayoutCouponWidgetsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ).let {
                    CheckoutCouponWidgetsViewHolder(
                        mContext,
                        it,
                        offersWidgetClickListener,
                        experimentUseCase
                    )
                }
            }
            CheckoutConstants.CART_SHIPMENT_ITEM -> {
                CheckoutWidgetShipmentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).let {
                    ShipmentListViewHolder(
                        mContext,
                        it,
                        productListenerDelegate,
                        shipmentWidgetListener,
                        meatopiaListenerDelegate,
                        experimentUseCase
                    )
                }
            }
            CheckoutConstants.GRID_CROSS_SELL -> {
                // The grid holder is built from the context alone, with no binding inflated here.
                // Its listener is supplied at bind time instead.
                CrossSellGridViewHolder(parent.context, experimentUseCase)
            }
            else -> {
                // Any view type not matched above gets a DefaultViewHolder. This includes the
                // MEATOPIA type returned for loyaltyWidget, which has no branch of its own here.
                // onBindViewHolder has no branch for DefaultViewHolder, so it is never bound.
                val binding =
                    WidgetDefaultViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                DefaultViewHolder(binding)
            }
        }
    }

    override fun getItemCount() = checkoutWidgetList.size

    override fun getItemViewType(position: Int): Int {
        // The view type depends only on the entry's id, except for crossSellProductsV3, which also
        // reads meta. Value is not inspected, so an id paired with a value of the wrong type still
        // picks that holder, and the bind step decides what to do.
        return when (checkoutWidgetList[position].id) {

            "billSummary" -> {
                CheckoutConstants.BILL_SUMMARY
            }
            "promotionNudge" -> {
                CheckoutConstants.COUPON_PERSUASION
            }
            "cart" -> {
                CheckoutConstants.CART_PRODUCT_ITEM
            }
            "crossSellProducts", "crossSellProductsV2" -> {
                CheckoutConstants.CROSS_SELL
            }
            "crossSellProductsV3" -> {
                (checkoutWidgetList[position].meta?.showGridCrossSellLayout ?: false).let { isShowGrid ->
                    if (isShowGrid && experimentUseCase.isCrossSellGridWidgetEnabled()) {
                        CheckoutConstants.GRID_CROSS_SELL
                    } else {
                        CheckoutConstants.CROSS_SELL
                    }
                }
            }
            "loyaltyWidget" -> {
                CheckoutConstants.MEATOPIA
            }
            "policies" -> {
                CheckoutConstants.POLICIES
            }
            "infinitiWidget" -> {
                CheckoutConstants.INFINITI
            }
            "offersAndBenefits" -> {
                CheckoutConstants.OFFERS_AND_BENEFITS
            }
            "coupon" -> {
                CheckoutConstants.COUPONS
            }
            "cartAndShipments" -> {
                CheckoutConstants.CART_SHIPMENT_ITEM
            }

            else -> {
                // Ids not listed above fall through to this fixed value, which is handed to
                // onCreateViewHolder like any other type.
                20
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts value to the model its holder needs. The is checks and as? casts on
        // generic lists only test the outer type, such as List or ArrayList, because element types
        // are erased at runtime, so the element casts are unchecked.
        when (viewHolder) {
            is CartProductItemsViewHolder -> {
                // A cart entry whose value is not CartProductsData is skipped, leaving whatever
                // the holder showed before. The shipment-size text comes from CheckoutFragment's
                // shared field at bind time, not from the constructor argument, so later changes
                // there appear on the next bind.
                if(checkoutWidgetList[position].value is CartProductsData) {
                    viewHolder.bind(
                        checkoutWidgetList[position].value as CartProductsData,
                        CheckoutFragment.sharedMultipleShipmentSizeString
                    )
                }
            }

            is CheckoutCrossSellViewHolder -> {
                // The V2 and V3 ids carry a CrossSellV2 wrapper with products plus Infiniti and
                // experiment details. Any other id reaching this holder, such as
                // crossSellProducts, carries a bare product list. A V2 or V3 entry whose value is
                // not CrossSellV2 binds nothing.
                if (checkoutWidgetList[position].id == "crossSellProductsV2" ||
                    checkoutWidgetList[position].id == "crossSellProductsV3"
                ) {
                    if (checkoutWidgetList[position].value is CrossSellV2) {
                        val data = checkoutWidgetList[position].value
                        val crossSellV2 = data as? CrossSellV2
                        viewHolder.bind(
                            crossSellV2?.products ?: emptyList(),
                            isSuperExpressFlagEnabled,
                            checkoutViewModel.isGrossWeightExpEnabled(),
                            crossSellV2?.infinitiDetails,
                            crossSellV2?.experimentDetails
                        )
                    }
                } else if (checkoutWidgetList[position].value as? List<CrossSellProduct> != null) {
                    viewHolder.bind(
                        checkoutWidgetList[position].value as List<CrossSellProduct>,
                        isSuperExpressFlagEnabled,
                        checkoutViewModel.isGrossWeightExpEnabled()
                    )
                }
            }

            is CrossSellGridViewHolder -> {
                // A missing value and a value of another type both fall back to an empty product
                // list. The title falls back to the fixed text when the entry's title is null or
                // empty.
                val crossSellV2 = checkoutWidgetList[position].value as? CrossSellV2
                val title = checkoutWidgetList[position].title.takeIf { !it.isNullOrEmpty() }
                    ?: "Recommended for Your Taste"
                viewHolder.bind(
                    title = title,
                    products = crossSellV2?.products ?: emptyList(),
                    listener = productListenerDelegate
                )
            }

            is CheckoutBillSummaryViewHolder -> {
                // The holder is bound only for a non-null value, but the field below is assigned
                // either way. A null entry therefore clears the data used for the next bill
                // summary impression.
                if (checkoutWidgetList[position].value != null) {
                    viewHolder.bind(
                        checkoutWidgetList[position].value as List<BillSummaryDetails>,
                        widgetListenerDelegate, position, tipWindow
                    )
                }
                billSummeryDetails =
                    checkoutWidgetList[position].value as List<BillSummaryDetails>?
            }

            is ShipmentListViewHolder -> {
                // The value is cast without a check, so a null or differently typed value makes
                // this bind throw.
                viewHolder.bind(checkoutWidgetList[position].value as CartShipmentWiseData)
            }

            is InfinitiViewHolder -> {
                // The field is set before the null check, so a null entry clears the data the
                // attach handler uses. A non-null value of another type makes the cast throw.
                infinitiWidgetData = checkoutWidgetList[position].value as InfinitiDetails?
                val data = checkoutWidgetList[position].value
                if (data != null)
                    viewHolder.bind(data as InfinitiDetails, widgetListenerDelegate, position)
            }
            is CouponPersuasionViewHolder -> {
                // The value must be non-null CouponNudgeData or the cast throws. Every bind wraps
                // the nudge in a response with status "success" and writes it into shared
                // preferences, so rebinding on scroll rewrites it each time.
                val couponNudgeData = checkoutWidgetList[position].value as CouponNudgeData
                val response = CouponNudgeResponse(
                    "success",
                    "",
                    checkoutWidgetList[position].value as CouponNudgeData
                )
                SharedPrefsGetSet.setCouponNudgeData(SyrizoApplication.instance, response)
                viewHolder.bind((checkoutWidgetList[position].value as CouponNudgeData))
            }
            is CheckoutCouponWidgetsViewHolder -> {
                // Values of any other type become null, and the holder is not bound. The same
                // adapter position is passed both as the item's position and as its parent widget
                // position.
                val data =
                    if (checkoutWidgetList[position].value is CouponWidgetData) checkoutWidgetList[position].value as CouponWidgetData else null
                val title = checkoutWidgetList[position].title
                if (data != null)
                    viewHolder.bind(
                        data,
                        title = title,
                        position = position,
                        parentWidgetPosition = position
                    )
            }

            is OffersAndBenefitsViewHolder -> {
                // Only an ArrayList value is bound, and its elements are assumed to be
                // CheckoutData without a check.
                if (checkoutWidgetList[position].value != null) {
                    if (checkoutWidgetList[position].value is ArrayList<*>) {
                        val title = checkoutWidgetList[position].title
                        viewHolder.bind(
                            checkoutWidgetList[position].value as ArrayList<CheckoutData>,
                            title, position
                        )
                    }
                }
            }

            is PoliciesViewHolder -> {
                // The nullable cast throws if the value is non-null but not Policies. The position
                // handed to the holder is offset by two: an entry at adapter position 5 is
                // reported as 3, matching the offset used for its impression below.
                if (checkoutWidgetList[position].value as Policies? != null) {
                    viewHolder.bind(
                        checkoutWidgetList[position].value as Policies, widgetListenerDelegate,
                        position = position - 2
                    )
                }
            }
        }
    }

    /**
     * Impressions fire each time one of these holders is attached, so scrolling an item out and
     * back in reports it again. Positions are read from bindingAdapterPosition at attach time.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is PoliciesViewHolder) {
            holder.let {
                val impressionData = WidgetImpressionData(
                    impressionSource = "cartpage",
                    impressionSourceInfo = "policies",
                    impressionPosition = (it.bindingAdapterPosition - 2),
                    isSlotShown = CheckoutFragment.isSlotShown
                )
                widgetListenerDelegate.onItemVisible(impressionData, it.bindingAdapterPosition - 2)
            }
        } else if (holder is CheckoutBillSummaryViewHolder) {
            holder.let {
                val impressionData = WidgetImpressionData(
                    impressionSource = "cartpage",
                    impressionSourceInfo = "billsummary",
                    impressionPosition = it.bindingAdapterPosition,
                    isSlotShown = CheckoutFragment.isSlotShown,
                    cName = "billsummarysection",
                    billSummeryList = billSummeryDetails
                )
                // The list sent is whatever the last bill summary bind stored in the field, not
                // data read from this holder.
                widgetListenerDelegate.onItemVisible(impressionData, it.bindingAdapterPosition)
            }
        } else if (holder is InfinitiViewHolder) {
            holder.let {
                // Missing plan, savings or name fields fall back to empty strings. The two prices
                // are converted with toString, so a numeric price is sent in its string form.
                // After the event, the variant and experiment names are also passed to the view
                // model on every attach.
                if (infinitiWidgetData != null) {
                    val impressionData = WidgetImpressionData(
                        impressionSource = "cartpage",
                        impressionSourceInfo = "infinitiWidget",
                        impressionPosition = it.bindingAdapterPosition,
                        isSlotShown = CheckoutFragment.isSlotShown,
                        productId = infinitiWidgetData?.widget?.variantId ?: "",
                        productName = infinitiWidgetData?.widget?.plan?.name ?: "",
                        price = (infinitiWidgetData?.widget?.plan?.basePrice ?: "").toString(),
                        discountedPrice = (infinitiWidgetData?.widget?.plan?.discountedPrice
                            ?: "").toString(),
                        savingsText = infinitiWidgetData?.widget?.savings?.savingMessage ?: "",
                        savingsSubtext = infinitiWidgetData?.widget?.savings?.savingsSubText
                            ?: "",
                        experimentName = infinitiWidgetData?.widget?.experimentName ?: "",
                        variantName = infinitiWidgetData?.widget?.variantName ?: ""
                    )
                    widgetListenerDelegate.onItemVisible(
                        impressionData,
                        it.bindingAdapterPosition
                    )
                    checkoutViewModel.setInfinitiExperimentation(infinitiWidgetData?.widget?.variantName ?: "",infinitiWidgetData?.widget?.experimentName ?: "")
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only bill summary and offers holders report detaching, each under its own fixed key.
        // Other holders detach without any callback.
        when (holder) {
            is CheckoutBillSummaryViewHolder -> {
                widgetListenerDelegate.onItemDetachedFromWindow("billsummary")
            }
            is OffersAndBenefitsViewHolder -> {
                widgetListenerDelegate.onItemDetachedFromWindow("offers")
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so after an insert or removal an item at a new position gets a new
        // id, and a different item can take over an old one.
        return position.toLong()
    }
}
