package com.syrizo.productDetails.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.RotateAnimation
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.catalog.activity.YouTubePlayer
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.global.AnaFire
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctionsKt
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.isLoggedIn
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.model.ProductDetailsPageWidgets
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.utils.ListingConstants
import com.syrizo.reactNative.ReactNative
import com.syrizo.recipe.activity.RecipeDetailsActivity
import dagger.hilt.android.AndroidEntryPoint

// This file holds one part of ProductDetailsFragment: the impression tracking for
// product and widget items, the click handling for the add, quantity, search,
// notify and refresh controls, and the recipe and video openers. The members
// below are declared in other parts and are used here:
//   private val _layoutBinding: ProductDetailsFragmentBinding
//   private val pdpViewModel: PdpViewModel
//   private fun updateViewToNotifyMeClicked(notifiedItemMsg: String, isNotifyClicked: Boolean, productsData: ProductDetailsInfoDTOS)
//   private fun addToCartClicked(paramContext: Context, productData: ProductDetailsInfoDTOS, tvQuantity: TextView)
//   private fun increaseQty(paramContext: Context, productData: ProductDetailsInfoDTOS, tvQuantity: TextView)
//   private fun decreaseQty(paramContext: Context, productData: ProductDetailsInfoDTOS, tvQuantity: TextView)
//   private fun checkDisplayCartItems()
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment(), WidgetClickListener, View.OnClickListener,
    CartWidgetView.ICartToastViewClickListener, ProductDetailsItemClickListeners, ProductApiResponseInterface, CouponResponseInterface,
    ProductsAdapterInterfaceListing, OnBottomSheetCloseListener, OnImageTouchListener,
    InfinitiPlanSectorListener {

    private var productId: String? = null
    private var categoryId: String? = null
    private var categoryName: String? = null
    private var isNotifyClicked = false
    private lateinit var productDetailsInfoDTOS: ProductDetailsInfoDTOS
    private var mContext: Context? = null
    private var widgetsItemList: ArrayList<ProductDetailsPageWidgets> = ArrayList()
    private var isCombo: Int? = null

    /**
     * Impressions come from both product cards and merchandising widgets. A null object is
     * ignored, and any exception is printed and dropped, so a failed impression never reaches the
     * caller.
     */
    override fun onItemVisible(infoObject: Any?, position: Int) {
        if (infoObject != null) {
            try {
                if (infoObject is Product_details) {
                    try {
                        val productImpressionDTSO = AnalyticsManager.convertProductDetailsToProductImpressionDTSO(
                            position, infoObject as Product_details?
                        )
                        productImpressionDTSO.impressionSource =
                            AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_PRODUCT_PAGE
                        productImpressionDTSO.impressionSourceInfo = "You may also like"

                        var totalProducts = 0
                        var totalHeaders = 0
                        var startCount = 0

                        // The loop sets totalProducts to the index of the last "PRODUCT" entry in
                        // widgetsItemList, not of the visible item, and counts every one-dp layout
                        // entry as a header. For example, [one-dp header, PRODUCT, PRODUCT] gives
                        // totalProducts 2 and totalHeaders 1, so the reported position is 2 - 1 +
                        // 1 = 2. An empty list reports position 1.
                        for (pdpWidget in widgetsItemList) {
                            if (pdpWidget.viewTypeString == "PRODUCT") {
                                totalProducts = startCount
                            }
                            if (pdpWidget.viewTypeString == ListingConstants.WIDGET_ONE_DP_LAYOUT) totalHeaders++
                            startCount++
                        }
                        // The position argument only goes into the DTO builder above. The reported
                        // impressionPosition comes from the list scan alone.
                        val correctedPosition = totalProducts - totalHeaders + 1
                        productImpressionDTSO.impressionPosition = "$correctedPosition"
                        productImpressionDTSO.pageName = EventBusConstants.PRODUCT_PAGE
                        productImpressionDTSO.pageInfo = categoryName ?: ""
                        AnalyticsManager.productImpressionMade(productImpressionDTSO)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else if (infoObject is WidgetData) {
                    // Only the GRID, MEATOPIA, PAGE, COLLECTION and DYNAMIC widget types send an
                    // impression. Any other type is skipped without a log.
                    if (infoObject.type == "GRID") {
                        AnalyticsManager.sendCategoryImpression(infoObject, position)
                    } else if (infoObject.type == "MEATOPIA") {
                        AnalyticsManager.sendMeatopiaImpression(infoObject, position)
                    } else if (infoObject.type == "PAGE" || infoObject.type == "COLLECTION" || infoObject.type == "DYNAMIC") {
                        AnalyticsManager.sendWidgetImpression(infoObject, position, "productpage")
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlNotifyMe -> {
                // With no network, the tap is ignored silently and isNotifyClicked keeps its old
                // value.
                if (!isConnected()) return

                // The flag is set before the login check, so it stays true even when the user is
                // sent to the login flow below.
                isNotifyClicked = true
                if (isLoggedIn()) {
                    try {
                        val notifiedItemMsg = GlobalFunctions.getNotifiedItemMsg(
                            mContext, productId, EventBusConstants.PRODUCT_PAGE
                        )
                        // productDetailsInfoDTOS is lateinit. If the tap comes before it is
                        // loaded, the access throws and the catch below swallows it, so the view
                        // does not change.
                        updateViewToNotifyMeClicked(notifiedItemMsg, isNotifyClicked, productDetailsInfoDTOS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Logged-out users get the notify flow with a "plp" source. This also needs
                    // mContext to be an Activity, or the cast throws.
                    GlobalFunctions.notifyClicked(mContext as Activity?, "plp", productId)
                }

            }
            R.id.llBottom -> {
                // Taps on the bottom bar itself are consumed without any action
            }
            R.id.webviewCrossIcon -> {
                // Closing the web view brings back the product list and the bottom bar. The cart
                // display is then checked again, since it may have changed while the web view was
                // open.
                _layoutBinding.webView?.gone()
                _layoutBinding.webviewCrossIcon?.gone()
                _layoutBinding.rvParentRecyclerView?.visible()
                _layoutBinding.llBottomContainer?.visible()
                checkDisplayCartItems()
            }
            R.id.searchIcon -> {
                val builder = ReactNative.Builder("Search")
                builder.setPreviousPageSource("productpage")
                // A null productId becomes the text "null" here, while the analytics call below
                // sends an empty string.
                builder.setPreviousPageSourceInfo(productId.toString())
                val intent = builder.intent(activity)
                context?.startActivity(intent)
                // Both branches send the same events, so categoryId does not change what is
                // tracked.
                if (!TextUtils.isEmpty(categoryId)) {
                    AnaFire.searchClicked("productpage", requireContext())
                    AnalyticsManager.sendGenericEventsForClickSourceAndInfo(
                        requireContext(), SchemaNameConstants.SEARCH_CLICKED,
                        "productpage", productId ?: ""
                    )
                } else {
                    AnaFire.searchClicked("productpage", requireContext())
                    AnalyticsManager.sendGenericEventsForClickSourceAndInfo(
                        requireContext(), SchemaNameConstants.SEARCH_CLICKED,
                        "productpage", productId ?: ""
                    )
                }
            }
            R.id.tvReduceQuantity -> {
                if (!isConnected()) {
                    GlobalFunctionsKt.showErrorOnPopupWindow(
                        mContext, resources.getString(R.string.noNetwork),
                        _layoutBinding.cdLayout
                    )
                    return
                }

                // Both quantity buttons stop taking taps before the decrease starts, so another
                // tap cannot start a second change meanwhile.
                _layoutBinding.llAddButton.tvReduceQuantity.isClickable = false
                _layoutBinding.llAddButton.tvIncreaseQuantity.isClickable = false
                // mContext!! throws if the fragment has no stored context.
                decreaseQty(mContext!!, productDetailsInfoDTOS, _layoutBinding.llAddButton.tvQuantity)
            }
            R.id.tvIncreaseQuantity -> {
                if (!isConnected()) {
                    GlobalFunctionsKt.showErrorOnPopupWindow(
                        mContext, resources.getString(R.string.noNetwork),
                        _layoutBinding.cdLayout
                    )
                    return
                }

                // The increase path swaps the count for the loader but leaves both buttons
                // clickable.
                _layoutBinding.llAddButton.pbLoading.visible()
                _layoutBinding.llAddButton.tvQuantity.gone()
                increaseQty(mContext!!, productDetailsInfoDTOS, _layoutBinding.llAddButton.tvQuantity)
            }
            R.id.rlAddReduceQty -> {
                if (!isConnected()) {
                    GlobalFunctionsKt.showErrorOnPopupWindow(
                        mContext, resources.getString(R.string.noNetwork),
                        _layoutBinding.cdLayout
                    )
                    return
                }

                _layoutBinding.llAddButton.tvReduceQuantity.isClickable = false
                _layoutBinding.llAddButton.tvIncreaseQuantity.isClickable = false
                _layoutBinding.llAddButton.pbLoading.visible()
                _layoutBinding.llAddButton.tvReduceQuantity.visible()
                _layoutBinding.llAddButton.tvIncreaseQuantity.visible()
                _layoutBinding.llAddButton.tvQuantity.gone()
                _layoutBinding.llAddButton.tvAddtoCart.gone()
                // If the product is not loaded yet, nothing is added. The loader stays visible and
                // the add label stays hidden.
                if (::productDetailsInfoDTOS.isInitialized) {
                    addToCartClicked(mContext!!, productDetailsInfoDTOS, _layoutBinding.llAddButton.tvQuantity)
                }
            }
            R.id.ivRefreshPlp -> {
                try {
                    // The icon spins from 360 to 0 degrees about its centre. With repeatCount 3 it
                    // runs 4 times at 1000 ms each, about 4 s, and fillAfter keeps the last frame.
                    val anim = RotateAnimation(
                        360F,
                        0F,
                        (_layoutBinding.ivRefreshPlp.width / 2).toFloat(),
                        (_layoutBinding.ivRefreshPlp.height / 2).toFloat()
                    )
                    anim.fillAfter = true
                    anim.repeatCount = 3
                    anim.duration = 1000.toLong()
                    _layoutBinding.ivRefreshPlp.startAnimation(anim)
                    // The reload starts at once and does not wait for the animation. Any exception
                    // from either step is dropped without a trace.
                    pdpViewModel.getProductDetails(productId, categoryId, isCombo)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun openRecipe(position: Int, recipeId: String, recipeTitle: String) {
        if (!isConnected()) {
            GlobalFunctionsKt.showErrorOnPopupWindow(
                mContext, resources.getString(R.string.noNetwork),
                _layoutBinding.cdLayout
            )
            return
        }

        val intent = Intent(mContext, RecipeDetailsActivity::class.java)
        intent.putExtra("id", recipeId)
        intent.putExtra("image", "")
        mContext!!.startActivity(intent)
    }

    /**
     * This parameter shadows the mContext field, so the player opens with the caller's context.
     */
    override fun openYouTube(mContext: Context, videoLink: String) {
        YouTubePlayer.openYoutubePlayer(mContext, videoLink)
    }
}
