package com.syrizo.checkoutV2.ui.fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.address.domain.model.AddressItemModel
import com.syrizo.checkoutV2.Listeners.CheckoutWidgetListener
import com.syrizo.checkoutV2.Listeners.CouponPersuasionListener
import com.syrizo.checkoutV2.Listeners.CouponTraySheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiAutoAddSheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiBottomsheetListener
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.checkoutV2.Listeners.OffersWidgetClickListener
import com.syrizo.checkoutV2.Listeners.ShipmentItemListener
import com.syrizo.checkoutV2.MeatopiaWidgetListener
import com.syrizo.checkoutV2.ProductWidgetListener
import com.syrizo.checkoutV2.ShipmentWidgetListener
import com.syrizo.checkoutV2.model.CartProductsData
import com.syrizo.checkoutV2.model.CartShipmentWiseData
import com.syrizo.checkoutV2.model.CheckoutUsersDefaultAddress
import com.syrizo.checkoutV2.model.Product
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.model.WalletWidgetData
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.coupon.model.CouponItem
import com.syrizo.global.SharedPrefsGetSet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(),
    MeatopiaWidgetListener,ProductWidgetListener,
    SwipeRefreshLayout.OnRefreshListener,
    ShipmentItemListener,SingleShipmentBottomSheet.SlotUpdateInterface, ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface, CheckoutWidgetListener, CouponPersuasionListener, OffersWidgetClickListener,
    InfinitiBottomsheetListener, InfinitiAutoAddSheetListener, InfinitiPlanSectorListener,CouponTraySheetListener,ShipmentWidgetListener{

    private var appliedCoupon: CouponItem? = null
    private var coupon: CouponItem? = null
    private var shipmentList: Array<ShipmentSummeryList>? = null
    private var cartShipmentList: CartShipmentWiseData? = null
    private var cartProductsData: CartProductsData? = null
    private var defaultAddress: CheckoutUsersDefaultAddress? = null
    private var listOfAddress: ArrayList<AddressItemModel>? = null
    private var walletData: WalletWidgetData? = null

    private var couponCount = 0
    private var productItemCount = 0
    private var couponAvailableCount = 0
    private var couponUnAvailableCount = 0
    private var isIBDCouponApplied = false
    private var isLoyaltyItemAdded = false

    private lateinit var couponList: ArrayList<CouponItem>
    private val categoryList = ArrayList<String>()
    private val categoryIdList = ArrayList<String>()
    private val itemList = ArrayList<String>()
    private val itemIDList = ArrayList<String>()
    private lateinit var productId: String
    private lateinit var IBDCouponName: String
    private lateinit var couponCode: String

    /**
     * These values live on the class rather than the instance, so they carry over between fragment
     * instances and are shared by every caller that reads them.
     */
    companion object {
        var bestCoupon: CouponItem? = null
        var availableCouponCount = 0
        var addedMeatopia = false
    }

    fun observeDataModel() {
        getCheckoutViewModel().cartShipmentWiseData.observe(viewLifecycleOwner) { data ->
            if (getExperimentUseCase().isCheckoutV3Enabled()) {
                shipmentList = data?.shipments
                getCheckoutViewModel().observeShipmentsLiveData().postValue(shipmentList)

                cartShipmentList = data
            }

            // The cart table is wiped and rebuilt from each payload, with products first and then
            // combo items. The cart-products observer does the same, so whichever emission arrives
            // last decides the table contents.
            getCheckoutViewModel().clearCartTable()
            val products = data?.cart?.products ?: emptyList()
            for (product in products) {
                val productEntity = Product.fromProductData(product)
                getCheckoutViewModel().insertProductDB(productEntity)
            }
            data?.cart?.combo?.let {
                for (comboProduct in it) {
                    val productEntity = Product.fromProductData(comboProduct)
                    getCheckoutViewModel().insertProductDB(productEntity)
                }
            }
            getCheckoutViewModel().setCartTotalInPrefs()
        }

        getCheckoutViewModel().couponWidgetsData.observe(viewLifecycleOwner) { data ->
            setAppliedCoupon(null)
            this.isIBDCouponApplied = false
            this.IBDCouponName = ""
            this.couponCode = ""
            data?.tray?.let { tray ->
                tray.couponList?.let{
                    setCouponList(it)
                    this.couponAvailableCount = tray.availableCount?: 0
                    availableCouponCount = this.couponAvailableCount
                    // This total updates only when the tray carries a coupon list. For example, 3
                    // available and 2 unavailable give 5.
                    this.couponCount = (tray.availableCount ?: 0) + (tray.unavailableCount ?: 0)
                }
            }
            // These counts are overwritten even when the tray or its list is absent, and they fall
            // back to 0 in that case.
            this.couponAvailableCount = data?.tray?.availableCount ?: 0
            this.couponUnAvailableCount = data?.tray?.unavailableCount ?: 0
            if (data?.appliedCoupon != null) {
                setCoupon(data.appliedCoupon)
                setAppliedCoupon(data.appliedCoupon)
                // couponType records which branch produced the coupon: applied, best available or
                // none.
                getCoupon()?.couponType = "coupon_applied"
                this.couponCode = getAppliedCoupon()?.coupon?:""
                checkForIBDCoupon(getAppliedCoupon()?.type?:"", getAppliedCoupon()?.coupon?:"")
                checkForReferralCoupon(getAppliedCoupon()?.type?:"", getAppliedCoupon()?.coupon?:"")
            } else if (data?.bestCoupon != null) {
                setCoupon(data.bestCoupon)
                bestCoupon = data.bestCoupon
                getCoupon()?.couponType = "best_coupon_available"
            } else if (CheckoutFragment.bestCoupon != null) {
                setCoupon(bestCoupon)
                getCoupon()?.couponType = "best_coupon_available"
            } else {
                setCoupon(CouponItem())
                getCoupon()?.couponType = "best_coupon_unavailable"
            }
            // Runs after the branches above, so the fallback can read the stored value before it
            // is cleared.
            if (data?.bestCoupon == null) {
                bestCoupon = null
            }
        }



        getCheckoutViewModel().cartProductsData.observe(viewLifecycleOwner) { data ->
            cartProductsData = data
            try {
                if (cartProductsData?.products != null) {
                    cartProductsData?.products?.let {
                        for (product in it) {
                            itemList.add(product.productName ?: "")
                            categoryList.add(product.categoryName ?: "")
                            categoryIdList.add("" + product.categoryId)
                            itemIDList.add(product.productId ?: "")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Only regular products are counted here. Combo items are left out.
            productItemCount = cartProductsData?.products?.size ?: 0
            getCheckoutViewModel().clearCartTable()
            cartProductsData?.products?.let { products ->
                for (product in products) {
                    val productEntity = Product.fromProductData(product)
                    getCheckoutViewModel().insertProductDB(productEntity)
                }
            }
            cartProductsData?.combo?.let {
                for (comboProduct in it) {
                    val productEntity = Product.fromProductData(comboProduct)
                    getCheckoutViewModel().insertProductDB(productEntity)
                }
            }
            getCheckoutViewModel().setCartTotalInPrefs()

            data?.isLoyaltyCustomer?.let { loyaltyCustomer ->
                isLoyaltyItemAdded = loyaltyCustomer.isLoyaltyAddedToCart
                // The class-level flag mirrors the loyalty state so that it can be read outside
                // this instance.
                addedMeatopia = isLoyaltyItemAdded
                getCheckoutViewModel().setInfinitiATCPrefs(loyaltyCustomer.isLoyaltyAddedToCart)
                getCheckoutViewModel().setInfinitiActiveStatusPref(loyaltyCustomer.status)
            }
        }

        getCheckoutViewModel().defaultAddress.observe(viewLifecycleOwner) { address ->
            defaultAddress = address
            // The id is saved as integer text.
            if(defaultAddress != null && defaultAddress?.addressId != null){
                defaultAddress?.addressId?.let {
                    SharedPrefsGetSet.setSelectedAddressId(
                        context, it.toInt().toString()
                    )
                }
            }
        }
        getCheckoutViewModel().listOfAddress.observe(viewLifecycleOwner) { address ->
            listOfAddress = address
        }
        getCheckoutViewModel().noShipmentMessage.observe(viewLifecycleOwner) { message ->
            this.setNoShipmentMessage(message)
        }


        getCheckoutViewModel().shipmentList.observe(viewLifecycleOwner) { response ->
            shipmentList = response
            updateTheShipmentCount()
        }

        getCheckoutViewModel().walletWidgetData.observe(viewLifecycleOwner) { response ->
            this.walletData = response
            // Uses whatever coupon the last coupon emission set. If no coupon emission has run
            // yet, this is null.
            setOffersEventData(getCoupon(),walletData)
        }
    }

    // Only flat and percentage IBD coupons are tracked as applied IBD coupons.
    private fun checkForIBDCoupon(couponType: String, coupon: String) {
        if (couponType.equals("ibd_flat") || couponType.equals("ibd_percentage")) {
            isIBDCouponApplied = true
            IBDCouponName = coupon
        } else {
            // Clearing on any non-IBD type keeps an earlier IBD coupon from staying marked as
            // applied.
            isIBDCouponApplied = false
            IBDCouponName = ""
        }
    }


}
