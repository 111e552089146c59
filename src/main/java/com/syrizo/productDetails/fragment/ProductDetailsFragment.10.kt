package com.syrizo.productDetails.fragment

import android.content.Context
import android.text.Html
import android.view.View
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.RxBus
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.network.STATUS
import com.syrizo.productDetails.adapter.ProductDetailsAdapter
import com.syrizo.productDetails.dataModel.FBTNewResponse
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.Response

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), WidgetClickListener,
    View.OnClickListener, CartWidgetView.ICartToastViewClickListener,
    ProductDetailsItemClickListeners, ProductApiResponseInterface, CouponResponseInterface,
    ProductsAdapterInterfaceListing, OnBottomSheetCloseListener, OnImageTouchListener,
    InfinitiPlanSectorListener {

    companion object

    private var productId: String? = null
    private var productTitle: String? = null
    private var mContext: Context? = null
    private var hasAddons = false
    private var isProductAddedFromPdp = false

    private lateinit var productDetailsAdapter: ProductDetailsAdapter
    private var widgetsItemList: ArrayList<ProductDetailsPageWidgets> = ArrayList()

    private var categoryId: String? = null
    private var impressionsource: String? = null
    private var impsourceinfo: String? = null
    private var hpwidgetid: String? = null
    private var impressionposition: String? = null
    private var categoryName: String? = null
    private var catIdForEvent = 0
    private var qtyAdded = 0
    private var isProductAddedFromPdpFbt = false
    private var itemPositionAdded = 0
    private var cartId: String = ""
    private var clickedSource: String = ""
    /**
     * Two composites let the PDP and FBT add-to-cart streams be reset independently, so clearing
     * one never disposes the other.
     */
    private val disposable = CompositeDisposable()
    private val disposableFBT = CompositeDisposable()
    internal lateinit var productDetailsInfoDTOS: ProductDetailsInfoDTOS
    private var cartData: CartData = CartData()
    private var catNameForEvent: String = ""

    fun getFBTProducts(mContext: Context?, prId: String?) {
        val hubId = SharedPrefsGetSet.getHubId(mContext)
        // prId!! throws if the id is null.
        getProductDetailViewModel().getFBTProducts(
            prId!!, hubId, "android",
            SharedPrefsGetSet.getFbtHeaderVariant(SyrizoApplication.getInstance())
        )
    }

    private fun observeFBTProductsData() {
        getProductDetailViewModel().observelpdpFBTProductsLiveData()
            .observe(this) { response ->
                when (response?.status) {
                    STATUS.SUCCESS -> try {
                        val resp = response.result as? Response<*>
                        // Only HTTP 200 with a body is handled. Other codes, and results that are
                        // not a Response, are silently ignored.
                        if (resp != null && resp.code() == 200 && resp.body() != null) {
                            val fbtNewResponse = resp.body() as FBTNewResponse?
                            if (fbtNewResponse!!.data != null && fbtNewResponse.data.size > 0) {
                                if (widgetsItemList != null && widgetsItemList.size > 0) {
                                    // The FBT widget takes the second slot of the page list
                                    val productDetailsPageWidgets = ProductDetailsPageWidgets()
                                    productDetailsPageWidgets.viewTypeString = "FBT"
                                    productDetailsPageWidgets.widgetDataType = fbtNewResponse.data
                                    // This replaces the entry at index 1 rather than inserting, so
                                    // the list length and every other position stay the same.
                                    // notifyItemChanged(1) then redraws only that row.
                                    widgetsItemList[1] = productDetailsPageWidgets
                                    productDetailsAdapter.notifyItemChanged(1)
                                }
                                // This is logged whenever FBT data is non-empty, even if the page
                                // list was empty and no widget was placed.
                                GlobalFunctionsKt.logImpressionEvent(
                                    "fbt_productdisplay",
                                    fbtNewResponse.data, "$productId", "$productTitle",
                                    mContext!!
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    STATUS.LOADING -> {
                    }
                    // Every error shows the no-network message, whatever the cause.
                    STATUS.ERROR -> GlobalFunctionsKt.showErrorOnPopupWindow(
                        mContext,
                        this.getResources().getString(R.string.noNetwork),
                        get_layoutBinding().cdLayout)

                    else -> {}
                }
            }
    }

    private fun initAddToCartObserver() {
        // clear() disposes earlier subscriptions but leaves the composite usable. Calling this
        // again therefore does not stack listeners that would each log the same add.
        disposable.clear()
        RxBus.getInstance().listenAddToCart()
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(categoryId: String) {
                    // Only adds started from this page are reported. The flag is cleared after
                    // logging, so one add produces one event.
                    if (isProductAddedFromPdp()) {
                        try {
                            // Payload is "categoryId,categoryName"
                            val cat = categoryId.split(",").toTypedArray()
                            cartData.categoryId
                            cartData.categoryId = cat[0]
                            cartData.categoryName = cat[1]
                            AnalyticsManager.productAddedToCart(
                                mContext!!,
                                cartData.basePrice,
                                "${getPdpViewModel().getCartTotal()}",
                                cartData,
                                getQtyAdded(),
                                clickedSource,
                                false,
                                "${productId}",
                                0,
                                "",
                                "",
                                cartId,
                                "",
                                false,
                                null,
                                null,
                                null,
                                getHasAddons(),
                                "",
                                "aa_experiment",
                                getSharedPrefs().getPrefs(
                                    "xp_experiment_variant_type",
                                    "NA"
                                ),
                                placedPosition = "productpage",
                                grossData = GrossEventData(
                                    exp = productDetailsInfoDTOS.fnsGrossWtExp,
                                    detailedNetWeight = productDetailsInfoDTOS.detailedNetWeight?.value,
                                    detailedGrossWeight = productDetailsInfoDTOS.detailedGrossWeight?.value
                                )
                            )
                            // Resetting here means later bus events from elsewhere are ignored
                            // until this page sets the flag again.
                            setProductAddedFromPdp(false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun initAddToCartObserverFBT() {
        disposableFBT.clear()
        RxBus.getInstance().listenAddToCartFBT().subscribe(object : Observer<CartData> {
            override fun onSubscribe(d: Disposable) {
                disposableFBT.add(d)
            }

            override fun onNext(cd: CartData) {
                if (isProductAddedFromPdpFbt()) {
                    // Unlike the PDP path, this takes the total from the emitted CartData and
                    // passes the tapped item's position.
                    AnalyticsManager.productAddedToCart(
                        mContext!!,
                        cd.basePrice,
                        "${cd.total}",
                        cd,
                        getQtyAdded(),
                        clickedSource,
                        false,
                        "${productId}",
                        itemPositionAdded,
                        "",
                        "",
                        cartId,
                        "",
                        false,
                        null,
                        null,
                        null,
                        getHasAddons(),
                        "",
                        grossData = GrossEventData(
                            exp = productDetailsInfoDTOS.fnsGrossWtExp,
                            detailedNetWeight = productDetailsInfoDTOS.detailedNetWeight?.value,
                            detailedGrossWeight = productDetailsInfoDTOS.detailedGrossWeight?.value
                        )
                    )
                    // This is cleared after one event, so each FBT add is reported once.
                    setProductAddedFromPdpFbt(false)
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    private fun getDeliverySlot(): String {
        return try {
            // Html.fromHtml reduces any markup to plain text. A null value is interpolated as the
            // text "null", and failures return "".
            Html.fromHtml("${productDetailsInfoDTOS.nextAvailableBy}").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    private fun callSegment() {
        try {
            // Reading the lateinit property before it is assigned would throw, so nothing is
            // logged until product details have loaded.
            if (this::productDetailsInfoDTOS.isInitialized) {
                if (productId != null) {
                    AnalyticsManager.productPageViewed(
                        mContext!!,
                        productDetailsInfoDTOS,
                        if (categoryId != null && categoryId!!.isNotEmpty()) categoryId!!.toInt() else catIdForEvent,
                        if (categoryName != null && categoryName!!.isNotEmpty()) categoryName!! else catNameForEvent,
                        "$impressionsource",
                        "$impsourceinfo",
                        "$impressionposition",
                        hpwidgetid,
                        getDeliverySlot(),
                        hasAddons && SharedPrefsGetSet.isAddOnVariantEnable(mContext),
                        qty = qtyAdded,
                        "aa_experiment",
                        getSharedPrefs().getPrefs("xp_experiment_variant_type", "NA")
                    )
                    // This is set after logging so the next screen records the product page as its
                    // source.
                    AppData.getInstance().previousPageSource = AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_PRODUCT_PAGE
                    AppData.getInstance().previousPageSourceInfo = "" + productId
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
