package com.syrizo.productsdiscovery.plp.ui.fragments

import android.animation.Animator
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.databinding.PopUpInfinitiAddedSuccessPlpBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.GlobalFunctions
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.presentation.ui.fragment.PlpInfinitiBottomSheetFragment
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.network.ApiResult
import com.syrizo.productDetails.mapper.getSlotAvailable
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(), ListingItemClickListeners,
    ProductApiResponseInterface, ProductsAdapterInterfaceListing, ProductsAdapter.ProductClusterInterface, CouponResponseInterface,
    CartSeamlessListener, SwipeRefreshLayout.OnRefreshListener, IAddOnDataClickListener,
    OnBottomSheetCloseListener, ProductListListeners, InfinitiListenerPlp, InfinitiPlanSectorListener {

    private var dialog: ProgressDialog? = null
    var infinitiWidgetModel: PlpInfinitiWidgetModel? = null
    private var mContext: Context? = null
    private var plpInfinitiBottomSheetFragment: PlpInfinitiBottomSheetFragment? = null
    var productDetailsData: Product_details? = null
    private var sectionTitle: String? = null
    var ingressName: String = ""
    private var L0CategoryName: String? = null
    var qtyAdded: Int= 0
    lateinit var widgetDataList: ArrayList<WidgetData>
    companion object {
        var parentCategoryIdEvent: Int? = null
        var subCateIdEvent: Int? = null
        var categoryNameEvent: String? = null
        var L0CategoryNameEvent: String? = null
        var isEventRequired: Boolean = false
        // These lateinit fields throw UninitializedPropertyAccessException if read before they are
        // set. The companion state is shared by every instance and outlives the fragment.
        lateinit var filterAttributeNameEvent: String
        lateinit var filterAttributeIdEvent: String
        lateinit var filterSubAttributeNameEvent: String
        lateinit var filterSubAttributeIdEvent: String
        var horizontalPositionForFnS: Int? = null
        var filterAttributeNameCountEvent: Int = 0
        var filterSubAttributeNameCountEvent: Int = 0

    }
    override fun setPlanData(plpInfinitiWidgetModel: PlpInfinitiWidgetModel?) {
        this.infinitiWidgetModel = plpInfinitiWidgetModel
    }

    private fun addInfinitiToCart(hubId: Int, productId: String, quantity: Int, crossSellId: String, productType: String) {
        // When offline, no request is sent and no progress dialog is shown; only the toast
        // appears.
        if (isConnected()) {
            GlobalFunctions.startProgressDialog(dialog, "Please Wait...")
            checkoutViewModel?.apply {
                addInfinitiToCart(productId, productType)
            }
        } else {
            GlobalFunctions.showToastShort(context, "Oops! Something went wrong.\n Please try again.")
        }
    }

    private fun showDialogForInfinitiSuccess() {
        // This local Dialog hides the ProgressDialog field, so every dialog call inside this
        // method acts on the popup only.
        val dialog = Dialog(mContext!!, com.syrizo.R.style.CustomAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Fullscreen flags let the popup cover the status bar. The transparent background leaves
        // only the animation visible.
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = PopUpInfinitiAddedSuccessPlpBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // Replaces Lottie's default failure handling, so a failed load from the URL is only
        // logged.
        binding.ltAnimInfinitiAddedSuccess.setFailureListener { it.printStackTrace() }
        binding.ltAnimInfinitiAddedSuccess.setAnimationFromUrl(experimentUseCase.getAppAssets().atcInfinitiAnimation)
        binding.ltAnimInfinitiAddedSuccess.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Close the popup once the success animation has played
                if (isAdded && dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // A tap closes the popup before the animation finishes.
        binding.ltAnimInfinitiAddedSuccess.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun observeInfinitiAddToCartResponse() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-registered with a new view.
        checkoutViewModel.observeInfinitiAddToCartLiveData().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    // The progress dialog is started before the request, so it is stopped in both
                    // the success and error branches. Loading needs no action.
                    GlobalFunctions.stopProgressDialog(dialog)
                    val infinitiAddToCart = it.data
                    // A null status compares as not equal, so no popup is shown.
                    if (infinitiAddToCart?.status.equals("success", ignoreCase = true)) {
                        showDialogForInfinitiSuccess()
                    }
                }
                is ApiResult.Error -> {
                    GlobalFunctions.stopProgressDialog(dialog)
                    GlobalFunctions.showToastShort(context, "Oops! Something went wrong.\n Please try again.")
                    // Drops the held plan after a failure so it is not reused. setPlanData must
                    // supply a plan again.
                    infinitiWidgetModel = null
                }
            }
        }
    }

    override fun updateCartSeamlessView() {}
    override fun updateClusterMessage(message: String?) {}
    override fun openInfinitiBottomSheet(variantId: String, productImageUrl: String, productDiscountedPrice: String, position: Int, ingressType: String) {
        // The price string must hold a whole number: "199" passes as "199", but "199.5" or an
        // empty string throws NumberFormatException. The title falls back to L0CategoryName, then
        // to an empty string.
        plpInfinitiBottomSheetFragment = PlpInfinitiBottomSheetFragment.newInstance(productImageUrl, productDiscountedPrice.toInt().toString(), "SourceInfo" ,ingressType ,variantId, sectionTitle ?: L0CategoryName ?: "")
        plpInfinitiBottomSheetFragment?.setCallbackListener(this)
        plpInfinitiBottomSheetFragment?.show(requireActivity().supportFragmentManager)
        ingressName = ingressType
        infinitiAnalyticsTool.productCardIInfinitiIngressClicked(EventBusConstants.LISTING_PAGE,ingressType,EventBusConstants.LISTING_PAGE,variantId,"widget")
    }
    override fun dismissMsg() {
    }
    override fun notifyOutOfStock(productId: String?) {
    }
    override fun reduceQtyClick(position: Int, prId: String) {

    }

    private fun observeAddonListData() {
        addOnViewmodel.observeAddonListData.observe(viewLifecycleOwner) { response ->
            val dataSet = response
            // Both counts default to 0 when the response is null.
            val associationCount = dataSet?.associationCount ?: 0
            val associationWidgetCount = dataSet?.associationWidgetCount ?: 0
            val filteredwidgetData = response?.widgetDataList
            if (!filteredwidgetData.isNullOrEmpty()) {
                if (productDetailsData != null){
                // Initialize your bottom sheet fragment
                val addOnBottomSheetFragment = AddOnBottomSheetFragment.newInstance()
                // Built only when productDetailsData is set. Missing prices become 0f, but a
                // non-numeric price string throws on toFloat. The quantity is whatever qtyAdded
                // holds at this moment.
                addOnsBasicData = AddOnsBasicData(
                    productDetailsData?.id ?: "",
                    productDetailsData?.merchandise_name ?: "",
                    productDetailsData?.gross_wt ?: "",
                    emptyList(),
                    0,
                    productDetailsData?.next_available_by ?: "",
                    getSlotAvailable(productDetailsData?.delivery_type ?: ""),
                    productDetailsData?.delivery_type ?: "",
                    productDetailsData?.weightAndPieceDetails,
                    productDetailsData?.no_of_pcs ?: "",
                    productDetailsData?.serves ?: "",
                    productDetailsData?.pieces ?: "",
                    productDetailsData?.net_wt?:"",
                    qtyAdded,
                    productDetailsData?.base_price?.toFloat() ?: 0f,
                    productDetailsData?.discounted_price?.toFloat() ?: 0f,
                    "",
                    "",
                    productDetailsData?.fnsGrossWtExp?: "CONTROL")

                if (!addOnBottomSheetFragment.isVisible && !addOnBottomSheetFragment.isAdded) {
                    // Send the data to the bottom sheet fragment
                    val bundle = Bundle()
                    bundle.putParcelable("AddonProdDetails", productDetailsData)
                    bundle.putParcelable("filteredProductData", addOnsBasicData)
                    bundle.putString("cartsource", clickedSource)
                    bundle.putString("cartsourceinfo", "rmproductpage")
                    bundle.putInt("associationcount", associationCount)
                    bundle.putInt("associationWidgetCount", associationWidgetCount)
                    addOnBottomSheetFragment.arguments = bundle

                    // This tag check stops a second add-on sheet from opening when one is already
                    // registered under that tag.
                    if (childFragmentManager.findFragmentByTag("AddOnBottomSheetFragment") == null) {
                        val widgetDataList = response?.widgetDataList
                        addOnBottomSheetFragment.show(childFragmentManager,)
                        if (!widgetDataList.isNullOrEmpty()) {
                            // Pass the widget data list to the bottom sheet fragment
                            addOnViewmodel.sendWidgetListData.postValue(ArrayList<WidgetData>(widgetDataList))
                        }
                    }
                }
            }
            }
        }
    }

}
