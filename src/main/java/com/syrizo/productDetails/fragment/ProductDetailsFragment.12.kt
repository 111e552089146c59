package com.syrizo.productDetails.fragment

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.syrizo.R
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.databinding.PopUpInfinitiAddedSuccessPlpBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.infiniti.domain.model.PlpInfinitiWidgetModel
import com.syrizo.infiniti.presentation.ui.fragment.PlpInfinitiBottomSheetFragment
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.onboarding.util.OnboardConstant
import com.syrizo.productDetails.binding.bind
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.domainModel.RecipeDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.PLPInfinitiVariant
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(),
    WidgetClickListener,
    View.OnClickListener,
    CartWidgetView.ICartToastViewClickListener,
    ProductDetailsItemClickListeners,
    ProductApiResponseInterface, CouponResponseInterface, ProductsAdapterInterfaceListing,
    OnBottomSheetCloseListener, InfinitiPlanSectorListener, OnImageTouchListener {

    private var  infinitiCardTextData: BFFFIlterModel2.PLPInfinitiCardTextVariant? = null

    private var infinitiVariant: PLPInfinitiVariant? = null

    private lateinit var dismiss: () -> Unit

    lateinit var productDetailsInfoDTOS: ProductDetailsInfoDTOS

    internal var infinitiWidgetModel: PlpInfinitiWidgetModel? = null

    private var mContext: Context? = null

    private var categoryName: String? = null

    /**
     * Returns the first non-null entry whose name equals variantName. When nothing matches, it
     * also resets infinitiVariant to BASE as a side effect; a match leaves infinitiVariant
     * unchanged.
     */
    fun getInfinitiTextsConfig(variantName: String): BFFFIlterModel2.PLPInfinitiCardTextVariant? {
        val plpInfinitiVariantTextData = OnboardConstant.plpInfinitiVariantTextData ?: arrayListOf()
        if(plpInfinitiVariantTextData.isNotEmpty()){
            plpInfinitiVariantTextData.forEach { variant ->
                if (variant != null) {
                    // A null name is compared as an empty string.
                    val name = variant.name ?: ""
                    if(name == variantName){
                        return variant
                    }
                }
            }
        }
        infinitiVariant = PLPInfinitiVariant.BASE
        return null
    }

    private fun showDefaultVariant() {
        _layoutBinding.let {
            gone(it.plpInfinitiLayoutV1.root)
            // Null prices fall back to 0, and rounding uses roundToInt, so 249.5 shows as 250 and
            // 249.4 as 249.
            val productBasePrice = productDetailsInfoDTOS.productBasePrice?.roundToInt() ?: 0
            val productDiscountedPrice = productDetailsInfoDTOS.productDiscountedPrice?.roundToInt() ?: 0
            val productDiscountedPercentage = productDetailsInfoDTOS.productDiscountedPercentage?.roundToInt() ?: 0
            // Exactly one of the two price views is left visible, chosen by the MRP pricing
            // experiment.
            if (experimentUseCase.isPdpMrpPricingEnabled()) {
                it.pdpPriceMrp.bind(
                    productBasePrice,
                    productDiscountedPrice,
                    productDiscountedPercentage,
                    "MRP:",
                    false,
                )
                gone(it.pdpPrice.root)
                visible(it.pdpPriceMrp.root)
            } else {
                it.pdpPrice.bind(
                    productBasePrice,
                    productDiscountedPrice,
                    productDiscountedPercentage,
                )
                visible(it.pdpPrice.root)
                gone(it.pdpPriceMrp.root)
            }
        }
    }

    private fun populateInfinitiV1(
        data: ProductDetailsInfoDTOS,
        infinitiDetailsPlp: BFFFIlterModel2.Data.InfinitiDetailsPlp?
    ) {
        // A missing or non-positive cashback amount falls back to the plain price view, so the
        // Infiniti card only shows when there is cashback to display.
        if ((data.infinitiProductDetailsPLP?.cashbackAmount
                ?: 0.0) <= 0.0
        ) {
            showDefaultVariant()
        } else {
            _layoutBinding.let {
                it.plpInfinitiLayoutV1.bind(
                    data,
                    infinitiDetailsPlp,
                    infinitiCardTextData,
                    experimentUseCase.isPdpMrpPricingEnabled()
                )
                // Both price views are hidden while the Infiniti card replaces them.
                gone(it.pdpPrice.root)
                gone(it.pdpPriceMrp.root)
                visible(it.plpInfinitiLayoutV1.root)
            }
        }
    }

    private var plpInfinitiBottomSheetFragment: PlpInfinitiBottomSheetFragment? = null

    fun openInfinitiBottomSheet(variantId: String, productImageUrl: String, productDiscountedPrice: String, position: Int, ingressType: String) {
        // The price must be an integer string, because toInt() throws on input like "249.0".
        // Leading zeros are dropped, so "0249" is passed on as "249".
        val discountedPriceStr = productDiscountedPrice.toInt().toString()
        plpInfinitiBottomSheetFragment = PlpInfinitiBottomSheetFragment.newInstance(
            productImageUrl, discountedPriceStr, "SourceInfo", ingressType, variantId, categoryName ?: ""
        )
        // Registering this fragment lets the sheet call back into addPlan and setPlanData.
        plpInfinitiBottomSheetFragment?.setCallbackListener(this)
        plpInfinitiBottomSheetFragment?.show(requireActivity().supportFragmentManager)
        getInfinitiAnalyticsTool().productCardIInfinitiIngressClicked(
            eventType = EventBusConstants.LISTING_PAGE,
            varId = variantId,
            screenName = EventBusConstants.LISTING_PAGE,
            source = "widget",
            ingressView = ingressType
        )
    }

    /**
     * variantId is not used here; this only shows the success animation.
     */
    override fun addPlan(variantId: String) {
        showDialogForInfinitiSuccess()
    }

    override fun setPlanData(plpInfinitiWidgetModel: PlpInfinitiWidgetModel?) {
        infinitiWidgetModel = plpInfinitiWidgetModel
    }

    private fun showDialogForInfinitiSuccess(){
        // Throws if mContext has not been set.
        val dialog = Dialog(mContext!!, R.style.CustomAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogBinding = PopUpInfinitiAddedSuccessPlpBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(dialogBinding.root)

       // If the animation cannot be loaded, the dialog is closed rather than left empty on screen.
       dialogBinding.ltAnimInfinitiAddedSuccess.setFailureListener { result ->
            result.printStackTrace()
            dialog.dismiss()
        }
        dialogBinding.ltAnimInfinitiAddedSuccess.setAnimationFromUrl(experimentUseCase.appAssets.atcInfinitiAnimation)
        dialogBinding.ltAnimInfinitiAddedSuccess.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Without plan data from setPlanData, the dialog just closes and no redirection
                // happens.
                if (infinitiWidgetModel == null) {
                    dialog.dismiss()
                } else {
                    infinitiWidgetModel?.let {
                        // Pausing the animation and removing its listeners before dismissing stops
                        // a further end callback from repeating the redirection.
                        dialogBinding.ltAnimInfinitiAddedSuccess.pauseAnimation()
                        dialogBinding.ltAnimInfinitiAddedSuccess.removeAllAnimatorListeners()
                        dialog.dismiss()

                        // The label is null when the fragment has no context.
                        if(catalogViewModel.isF2C) {
                            context?.resources?.getString(R.string.f2c)
                        } else {
                            context?.resources?.getString(R.string.take_home)
                        }.handleRedirectionPlpInfiniti( it, requireActivity(),400)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        // Tapping the animation closes the dialog early.
        dialogBinding.ltAnimInfinitiAddedSuccess.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun setHideCart(showCart: Boolean) {
        // The value is stored exactly as passed under "hideCart". Nothing is stored when arguments
        // is null.
        arguments?.putBoolean("hideCart", showCart)
    }

    fun setHideToolbar(showToolbar: Boolean) {
        // The value is stored exactly as passed under "hideToolbar". Nothing is stored when
        // arguments is null.
        arguments?.putBoolean("hideToolbar", showToolbar)
    }

    /**
     * dismiss is lateinit, so reading it before this has been called throws.
     */
    fun onDismiss(dismiss: () -> Unit) {
        this.dismiss = dismiss
    }

    /**
     * These listener callbacks are intentionally no-ops on this screen.
     */
    override fun clickedPosition(position: Int) {}
    override fun updateClusterMessage(message: String?) {}

    override fun onCollectionItemClick(
        position: Int,
        collectionModel: WidgetDetail?,
        model: WidgetData?
    ) {
    }

    override fun onDynamicItemClick(
        position: Int,
        collectionModel: WidgetDetail?,
        model: WidgetData?
    ) {
    }

    override fun sendRecipeImpressionEvents(globalSearchProduct: RecipeDTOS?, etPos: Int) {}

    override fun updateMsg(message: String?) {}

    override fun dismissMsg() {}

    override fun notifyOutOfStock(messagePopUp: String?) {}

    override fun onProductViewAllClick(
        collectionModel: WidgetDetail?,
        model: WidgetData?,
        pos: Int
    ) {
    }

    companion object
}
