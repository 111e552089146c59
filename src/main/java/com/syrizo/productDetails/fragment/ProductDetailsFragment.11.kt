package com.syrizo.productDetails.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrizo.R
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.HubResponse
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.network.STATUS
import com.syrizo.productDetails.adapter.ProductDetailsAdapter
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.mapper.toProductDetails
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import dagger.hilt.android.AndroidEntryPoint

// This file is one section of the ProductDetailsFragment class. It covers product page analytics,
// scroll-driven bottom margin on the list, image preview navigation, KML id refresh and add-on
// bottom sheet observers. Members used here but declared in other sections of the class:
//   private val _layoutBinding: ProductDetailsFragmentBinding
//   private val pdpViewModel: PdpViewModel
//   private val globalViewModel: GlobalViewModel
//   private val catalogViewModel: CatalogViewModel
//   private val addOnViewmodel: AddOnViewmodel
//   val sharedPrefs: SharedPrefs
//   fun onResume()
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), WidgetClickListener, View.OnClickListener,
    CartWidgetView.ICartToastViewClickListener, ProductDetailsItemClickListeners, ProductApiResponseInterface,
    CouponResponseInterface, ProductsAdapterInterfaceListing, OnBottomSheetCloseListener,
    OnImageTouchListener, InfinitiPlanSectorListener {

    var widgetDataList: ArrayList<WidgetData> = ArrayList<WidgetData>()
        private set
    private var mContext: Context? = null
    lateinit var productDetailsInfoDTOS: ProductDetailsInfoDTOS
    private lateinit var addOnsBasicData: AddOnsBasicData
    private var productId: String? = null
    private var categoryId: String? = null

    private var categoryName: String? = null
    private var productTitle: String? = null
    private val mapAnalytics = HashMap<String, Any?>()
    private var qtyAdded = 0
    private var isCombo: Int? = null

    companion object

    private fun callCleverTap(productBasicInfo: ProductDetailsInfoDTOS) {
        productBasicInfo?.let {
            AnalyticsGACleverTap.sendProductPageViewedEvent(
                mContext,
                productBasicInfo,
                categoryName,
                productTitle,
                qtyAdded,
                categoryId,
                ""
            )

            AnaFire.logCompositeShopperA2C(mContext)
        }
        // Null product fields are stored as empty strings, so these keys are present in every
        // event.
        var value = productBasicInfo.weightAndPieceDetails?.value
        if (value == null) value = ""
        mapAnalytics["Gross Weight"] = value
        var productNoOfPieces = productBasicInfo.productNoOfPieces
        if (productNoOfPieces == null) productNoOfPieces = ""
        mapAnalytics["Pieces"] = productNoOfPieces
        var productNetWt = productBasicInfo.productNetWt
        if (productNetWt == null) productNetWt = ""
        mapAnalytics["Net Weight"] = productNetWt
        var productServes = productBasicInfo.productServes
        if (productServes == null) productServes = ""
        mapAnalytics["Serves"] = productServes
        var deliveryType = productBasicInfo.deliveryType
        if (deliveryType == null) deliveryType = ""
        mapAnalytics["Delivery Type"] = deliveryType
        mapAnalytics["Quantity"] = qtyAdded
        mapAnalytics["Currency"] = "INR"
        mapAnalytics["platform"] = "android"
        // mapAnalytics is a field that is reused between calls, so a key set on an earlier call
        // stays when its condition fails later.
        if (null != SharedPrefsGetSet.getCityName(mContext)) {
            mapAnalytics["city_name"] = SharedPrefsGetSet.getCityName(mContext)
            mapAnalytics["hub_id"] = SharedPrefsGetSet.getHubId(mContext).toInt()
        }
        if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
            mapAnalytics["city_id"] = SharedPrefsGetSet.getCityId(mContext)
        }
        mapAnalytics["category_name"] = categoryName.toString()
        mapAnalytics["item_name"] = productTitle.toString()
        mapAnalytics["user_type"] = SharedPrefsGetSet.getUserType(mContext)
        AnalyticsGACleverTap.pushEvent("Product Viewed", mapAnalytics)
        if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
            mapAnalytics["logged_in"] = "false"
        } else {
            mapAnalytics["logged_in"] = "true"
        }
    }

    private fun recyclerViewListener(mLayoutManager: LinearLayoutManager?) {
        try {
            _layoutBinding.rvParentRecyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    catalogViewModel?.completeCartCount?.let { cartCount ->
                        mLayoutManager?.apply {
                            // This holds the last visible position, not the first. The margin is
                            // added only when the cart has at least one item and the adapter's
                            // final item is on screen.
                            val firstVisibleItemPosition = findLastVisibleItemPosition()
                            if (cartCount.toInt() >= 1 && firstVisibleItemPosition > -1
                                && (_layoutBinding.rvParentRecyclerView.adapter as ProductDetailsAdapter) != null
                                && (_layoutBinding.rvParentRecyclerView.adapter as ProductDetailsAdapter).itemCount > 0
                                && firstVisibleItemPosition == (_layoutBinding.rvParentRecyclerView.adapter as ProductDetailsAdapter).itemCount - 1
                            ) {
                                val params =
                                    _layoutBinding.rvParentRecyclerView.layoutParams as ConstraintLayout.LayoutParams
                                // Margins in LayoutParams are raw pixels. 144 is set only when no
                                // margin exists yet, and the else branch resets it to 0, so
                                // scrolling switches between the two values.
                                if (params.bottomMargin <= 0) params.bottomMargin = 144
                                // The params are assigned back and a layout is requested so the
                                // new margin takes effect.
                                _layoutBinding.rvParentRecyclerView.layoutParams = params
                                _layoutBinding.rvParentRecyclerView.requestLayout()
                            } else {
                                val params =
                                    _layoutBinding.rvParentRecyclerView.layoutParams as ConstraintLayout.LayoutParams
                                if (params.bottomMargin > 0) params.bottomMargin = 0
                                _layoutBinding.rvParentRecyclerView.layoutParams = params
                                _layoutBinding.rvParentRecyclerView.requestLayout()
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setShimmerVisibility() {
        _layoutBinding.shimmerViewContainer.visibility = View.GONE
        _layoutBinding.llNoResultLayout.visibility = View.GONE
        _layoutBinding.shimmerViewContainer.stopShimmer()
        _layoutBinding.llBottomContainer.visibility = View.VISIBLE
        _layoutBinding.rvParentRecyclerView.visible()
    }

    override fun onBottomSheetClose() {
        // Closing the add-on sheet reruns onResume so this page refreshes.
        onResume()
    }

    override fun onImageClick(url: String?, position: Int) {
        // The preview opens only when this preference is set; if it is missing, the default of
        // false keeps it off.
        if (sharedPrefs.getPrefs("ANDROID_PDP_PINCH_ZOOM", false)) {
            AnalyticsGACleverTap.pushImagePreviewEvent(
                context,
                productId,
                productTitle,
                categoryId,
                categoryName,
                productDetailsInfoDTOS.listOfImage?.size ?: 1,
                position
            )
            openImagePreviewFragment(url, position)
        }
    }

    private fun openImagePreviewFragment(url: String?, position: Int) {
        val imagePreviewFragment = ImagePreviewFragment()
        val bundle = Bundle()
        url?.let {
            bundle.putString("productImage", url)
        }
        // Position and image list are passed only together, and only when the product has an image
        // list.
        productDetailsInfoDTOS.listOfImage?.let {
            bundle.putInt("position", position)
            bundle.putStringArrayList("imageList", it as ArrayList<String>)
        }
        imagePreviewFragment.arguments = bundle
        // Using add rather than replace keeps this page underneath, and the back stack entry lets
        // Back close the preview.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.fragmentContainer, imagePreviewFragment, "imagePreviewFragment")
            ?.addToBackStack("")
            ?.commit()

    }

    private fun refreshKMLID() {
        globalViewModel?.getRefreshedKMLId(
            SharedPrefsGetSet.getLatitude(context), SharedPrefsGetSet.getLongitude(context)
        )
    }

    private fun observeKMLIDRefresh() {
        // Any exception thrown here is caught and ignored, so a failed cast or a missing context
        // leaves the stored KML ids unchanged.
        globalViewModel.kmlIDRefresh.observe(this, Observer {
            try {
                if (it?.status == STATUS.SUCCESS) {
                    val result = it.result as HubResponse
                    if (result.kml_id?.isNotEmpty() == true) {
                        // These stay 0 when there is no application instance, so the gap is 0 and
                        // no refetch follows.
                        var backgroundTimestamp = 0L
                        var foregroundTimestamp = 0L
                        SyrizoApplication.getInstance()?.let { app ->
                            backgroundTimestamp = app.getBackgroundTime()
                            foregroundTimestamp = app.getForegroundTime()
                        }
                        // Products are refetched only when all three hold: the timer preference is
                        // above 0, the seconds between the stored background and foreground times
                        // exceed it, and the new kml_id differs from the stored one. With a timer
                        // of 300, background at 1,000,000 ms and foreground at 1,400,000 ms, the
                        // gap is 400 s, so a changed id triggers a refetch.
                        if ((sharedPrefs.getPrefs("KML_REFRESH_TIMER", 0L)
                                ?: 0L) > 0 &&
                            java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(foregroundTimestamp - backgroundTimestamp) > (sharedPrefs.getPrefs(
                                "KML_REFRESH_TIMER", 0L
                            ) ?: 0L)
                            && result.kml_id != SharedPrefsGetSet.getKMLId(requireContext())
                        ) {
                            pdpViewModel.getProductDetails(productId, categoryId, isCombo)
                        }

                        // The id is saved only after the comparison above, because saving first
                        // would make both ids equal and the refetch would never run.
                        SharedPrefsGetSet.setKMLId(mContext, result.kml_id)
                        SharedPrefsGetSet.setKMLIdForPayment(mContext, result.kml_id)
                    }
                }
            } catch (e: Exception) {

            }

        })
    }

    private fun observeAddonListData() {
        addOnViewmodel.observeAddonListData.observe(viewLifecycleOwner) { it ->

            val prodDetails: Product_details? =
                if (this::productDetailsInfoDTOS.isInitialized) toProductDetails(productDetailsInfoDTOS) else null
            if (!it?.widgetDataList.isNullOrEmpty() && prodDetails != null) {
                val bottomSheet = AddOnBottomSheetFragment.newInstance()
                if (!bottomSheet.isVisible && !bottomSheet.isAdded) {
                    val bundle = Bundle()
                    bundle.putParcelable("AddonProdDetails", prodDetails)
                    bundle.putParcelable("filteredProductData", addOnsBasicData)
                    bundle.putString(
                        "cartsource",
                        clickedSource
                    )
                    bundle.putString(
                        "cartsourceinfo",
                        "rmproductpage"
                    )
                    // Both counts default to 0 when the emission is null.
                    bundle.putInt("associationcount", it?.associationCount ?: 0)
                    bundle.putInt("associationWidgetCount", it?.associationWidgetCount ?: 0)
                    bottomSheet.arguments = bundle
                    // The sheet is shown only when no fragment with this tag is attached to
                    // childFragmentManager, so repeated emissions do not stack sheets.
                    if (childFragmentManager.findFragmentByTag("AddOnBottomSheetFragment") == null) {
                        bottomSheet.show(childFragmentManager)
                        // The widget list is posted as a new ArrayList after show, and an empty
                        // list is used when the emission is null.
                        addOnViewmodel.sendWidgetListData.postValue(ArrayList(it?.widgetDataList ?: emptyList()))
                    }
                }
            }
        }
    }

    private var clickedSource:String = ""
}
