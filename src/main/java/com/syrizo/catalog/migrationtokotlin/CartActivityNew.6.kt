package com.syrizo.catalog.migrationtokotlin

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.global.util.ThemeUtils
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import com.syrizo.userprofile.model.AddressResponse
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class CartActivityNew : Hilt_CartActivityNew(), View.OnClickListener,
    UpdateProductInterface,
    ProductApiResponseInterface,
    SwipeRefreshLayout.OnRefreshListener, NoInternetInterface,
    PopulateUserAddressInterface,
    ConnectivityReceiver.ConnectivityReceiverListener,
    CartClearedListener,
    AlertMessageInterface,
    UpdateProductInterface.UpdateUI,
    LoyaltySubscribedUser.OnLoyaltySubscribedUserListener,
    SubscriptionPlanAdapter.PlanSelectionModalInterface,
    CouponResponseInterface {

    private lateinit var mContext:Context
    lateinit var cartLayoutBinding : CatalogActivityCartNewBinding

    private var isAddressListEmpty = false
    private var isAddressSelected = false
    private var addressCount = 0
    private var dialog: ProgressDialog? = null
    private lateinit var clickSourceInfo: String






    /**
     * Updates the cart's delivery-address header and checkout prompt from the address list
     * response, using the user's default address when one exists.
     */
    override fun populateAddress(response: Response<AddressResponse>) {
        val addressModel = response.body()
        // Retrofit's body() is null for non-2xx responses, so those leave the header and flags
        // untouched; the failure branch below only runs for a parsed body with a code other than
        // 200 or a status other than "success".
        if (addressModel != null) {
            val responseCode = response.code()
            if (responseCode == 200 && addressModel.getStatusMessage()
                    .equals("success", ignoreCase = true)
            ) {
                // The selected-address view needs both a non-empty address list and a non-empty
                // default list; if either is missing, the add/choose branch runs instead.
                if (addressModel.getData()
                        .getAddress() != null && addressModel.getData().getAddress().size > 0 && addressModel.getData()
                        .getDefaultAddress() != null && addressModel.getData()
                        .getDefaultAddress().size > 0
                ) {
                    addressCount = addressModel.getData().getAddress().size
                    val address = addressModel.getData().getAddress()
                    val defaultAddress = addressModel.getData()
                        .getDefaultAddress()
                    var defaultAddressId = ""
                    // Only the first default id is used; the size check above guarantees there is
                    // one.
                    for (s in defaultAddress) {
                        defaultAddressId = s
                        break
                    }
                    var selectedAddressId : String
                    var addressType = ""

                    StringBuilder().append("address ").append(address.size)
                    // Reset before matching so a result from an earlier response does not remain
                    // true when no address id matches the default.
                    isAddressSelected = false
                    for (data in address) {
                        addressType = data.getAddressId().toString()
                        selectedAddressId = addressType
                        // Ids are compared ignoring case. If nothing matches, the flag stays false
                        // and the add-address view is shown even though addresses exist.
                        if (defaultAddressId.equals(addressType, ignoreCase = true)) {
                            var deliveryAddress = ""
                            if (!TextUtils.isEmpty(data.kml_id)) {
                                SharedPrefsGetSet.setKMLIdForPayment(
                                    mContext,
                                    data.kml_id
                                )
                            }
                            if (GlobalFunctions.validateString(data.getLine1())) {
                                cartLayoutBinding.tvDelivery.text = "Delivery Address"
                            }
                            if (GlobalFunctions.validateString(data.getLine1())) {
                                deliveryAddress = if (!data.getLine1().contains(",")) {
                                    deliveryAddress + data.getLine1() + ","
                                } else {
                                    deliveryAddress + data.getLine1()
                                }
                            }
                            if (GlobalFunctions.validateString(data.getLandmark())) {
                                deliveryAddress = deliveryAddress+data.getLandmark() + " "
                            }
                            if (GlobalFunctions.validateString(data.getLine2())) {
                                deliveryAddress = deliveryAddress+data.getLine2() + " "
                            }
                            if (GlobalFunctions.validateString(data.getCity())) {
                                deliveryAddress = deliveryAddress+data.getCity() + " "
                            }
                            cartLayoutBinding.tvDeliveryAddress.text = deliveryAddress
                            isAddressSelected = true
                            // Persists the matched id, the same value that matched the default,
                            // for later screens to read.
                            SharedPrefsGetSet.setSelectedAddressId(
                                mContext,
                                selectedAddressId
                            )
                            // A missing label type or label falls back to the city as the title,
                            // then to the generic text, and always uses the generic location icon.
                            if (TextUtils.isEmpty(data.getLabelType()) || TextUtils.isEmpty(
                                    data.getLabel()
                                )
                            ) {
                                if (GlobalFunctions.validateString(data.getCity())) {
                                    cartLayoutBinding.tvDelivery.text = data.getCity()
                                } else {
                                    cartLayoutBinding.tvDelivery.text = "Delivery Address"
                                }
                                cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mContext,
                                        R.drawable.ic_location_other_new
                                    )
                                )
                            } else if (data.getLabelType().equals("Home", ignoreCase = true)) {
                                cartLayoutBinding.tvDelivery.text = data.getLabel()
                                cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mContext,
                                        R.drawable.ic_homeaddress_label
                                    )
                                )
                            } else if (data.getLabelType().equals("Work", ignoreCase = true)) {
                                cartLayoutBinding.tvDelivery.text = data.getLabel()
                                cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mContext,
                                        R.drawable.ic_location_work_new
                                    )
                                )
                            } else {
                                cartLayoutBinding.tvDelivery.text = data.getLabel()
                                cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mContext,
                                        R.drawable.ic_location_other_new
                                    )
                                )
                            }
                        }
                    }
                    setPlaceOrder()
                    if (isAddressSelected) {
                        proceedButtonBinding.tvCheckoutMsg.text =
                            "SELECT DELIVERY SLOT"
                        GlobalFunctions.viewVisible(
                            cartLayoutBinding.rlDeliveryAddress
                        )
                        GlobalFunctions.viewHidden(cartLayoutBinding.rlAddAddress)
                        // Only this path and the choose-address path assign this lateinit field;
                        // reading it before either has run throws
                        // UninitializedPropertyAccessException.
                        clickSourceInfo = "changeaddress"
                    } else {
                        GlobalFunctions.viewVisible(cartLayoutBinding.rlAddAddress)
                        GlobalFunctions.viewHidden(
                            cartLayoutBinding.rlDeliveryAddress
                        )
                    }
                } else {
                    // The default address is missing here. Existing addresses lead to "Choose
                    // Address", and an empty or null list leads to "+Add Address".
                    if (addressModel.getData()
                            .getAddress() != null && addressModel.getData().getAddress().size > 0
                    ) {
                        cartLayoutBinding.tvAddAddress.text = "Choose Address"
                        proceedButtonBinding.tvCheckoutMsg.text = "Choose address"
                        isAddressListEmpty = false
                        isAddressSelected = false
                        clickSourceInfo = "chooseaddress"
                        addressCount = addressModel.getData().getAddress().size
                    } else {
                        cartLayoutBinding.tvAddAddress.text = "+Add Address"
                        proceedButtonBinding.tvCheckoutMsg.text = "Add new address"
                        isAddressListEmpty = true
                        addressCount = 0
                        isAddressSelected = false
                        val locationName =
                            SharedPrefsGetSet.getLocationName(mContext)
                        val cityName = SharedPrefsGetSet.getCityName(mContext)
                        StringBuilder().append("Location Name ").append(locationName).append(" City name ")
                            .append(cityName)
                    }
                    GlobalFunctions.viewVisible(cartLayoutBinding.rlAddAddress)
                    GlobalFunctions.viewHidden(
                        cartLayoutBinding.rlDeliveryAddress
                    )
                    cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            R.drawable.ic_location_other_new
                        )
                    )
                    setPlaceOrder()
                }
            } else {
                // A failed status is treated like an empty address list, so the add-address view
                // is shown.
                isAddressSelected = false
                isAddressListEmpty = true
                cartLayoutBinding.ivDeliveryAddress.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_location_other_new
                    )
                )
                setPlaceOrder()
                if (isAddressSelected) {
                    GlobalFunctions.viewVisible(
                        cartLayoutBinding.rlDeliveryAddress
                    )
                    GlobalFunctions.viewHidden(cartLayoutBinding.rlAddAddress)
                } else {
                    GlobalFunctions.viewVisible(cartLayoutBinding.rlAddAddress)
                    GlobalFunctions.viewHidden(
                        cartLayoutBinding.rlDeliveryAddress
                    )
                }
            }
        }
    }

    /**
     * Shows a one-button, non-cancellable alert with the given message. Any failure, such as a
     * missing view id in the layout, is caught and logged, and no dialog is shown.
     */
    private  fun createAndShowAlertDialog(msg: String) {

        try {
            val dialog = Dialog(mContext)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.checkout_activity_clear_cart)
            // If there is no window, this throws NullPointerException, which the outer catch
            // handles.
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            val tvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
            val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
            val tvOk = dialog.findViewById<TextView>(R.id.tvOk)

            tvTitle.text = "Alert [Change Product availability]"
            tvOk.text = "View Cart"
            ThemeUtils.setViewDrawable(
                mContext,
                tvOk,
                R.drawable.btn_rounded_red_selector,
                R.drawable.t1_btn_red_selector
            )
            tvMessage.text = msg
            GlobalFunctions.viewHidden(tvCancel)
            // OK only dismisses the dialog. With Cancel hidden and the cancel flags below set, it
            // is the only way to close it.
            tvOk.setOnClickListener { dialog.dismiss() }
            // show() can fail while the activity is finishing. The inner catch lets the cancel
            // flags still be applied instead of skipping them.
            try {
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Both the back key and taps outside the dialog are disabled.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
