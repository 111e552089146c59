package com.syrizo.checkoutV2.ui.fragments

import android.content.Context
import android.text.TextUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.R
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
import com.syrizo.checkoutV2.model.CheckoutUsersDefaultAddress
import com.syrizo.checkoutV2.model.ShipmentSummeryList
import com.syrizo.checkoutV2.viewHolder.CartProductItemsViewHolder
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CheckoutFragment : Hilt_CheckoutFragment(), MeatopiaWidgetListener,
    ProductWidgetListener, SwipeRefreshLayout.OnRefreshListener, ShipmentItemListener,
    SingleShipmentBottomSheet.SlotUpdateInterface, ErrorHandlingDialogFragment.ComboProductInterface,
    CartProductItemsViewHolder.OutOfStockSlotInterface, CheckoutWidgetListener,
    CouponPersuasionListener, OffersWidgetClickListener,
    InfinitiBottomsheetListener, InfinitiAutoAddSheetListener, InfinitiPlanSectorListener,
    CouponTraySheetListener, ShipmentWidgetListener {

    private var defaultAddress: CheckoutUsersDefaultAddress? = null
    private var listOfAddress: ArrayList<AddressItemModel>? = null
    private var shipmentList: Array<ShipmentSummeryList>? = null

    @Inject
    lateinit var prefs: SharedPrefs
    private lateinit var mContext: Context

    companion object{
        /**
         * Lives in the companion object, so every instance of this fragment shares one flag. It is
         * set true only when a default address with an id is shown, and false in both fallback
         * branches.
         */
        private var isSlotShown : Boolean = false
    }
   

    private fun setupDefaultAddressInformation() {
        binding.bottomLayout.control.root.visible()
        // A null or empty address list goes to the "add address" branch. Any non-empty list, even
        // one without a default, goes to the "choose address" branch.
        if (listOfAddress != null && listOfAddress?.size!! > 0) {

            // A default address counts only when it has an addressId. Without one, the texts are
            // rebuilt from the location values saved on an earlier run of this method.
            if (defaultAddress != null && defaultAddress?.addressId != null) {
                if (!TextUtils.isEmpty(defaultAddress?.label)) {
                    binding.bottomLayout.control.tvCheckoutAddressLabel?.text =
                        "${defaultAddress?.label}, "
                    // The label is matched against the localized "home" and "work" strings,
                    // ignoring case. Any other label gets the generic icon.
                    if (defaultAddress?.label.equals(resources.getString(R.string.home), true)) {
                        binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_homeaddress_label)
                        binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_homeaddress_label)
                    } else if (defaultAddress?.label.equals(
                            resources.getString(R.string.work),
                            true
                        )
                    ) {
                        binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_location_work_new)
                        binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_location_work_new)
                    } else {
                        binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_otheraddress_lable)
                        binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_otheraddress_lable)
                    }
                } else {
                    // With no label, the city stands in for it, so the row shows e.g. "CityName,
                    // ".
                    binding.bottomLayout.control.tvCheckoutAddressLabel.text =
                        "${defaultAddress?.city}, "
                    binding.bottomLayout.test1.tvCheckoutAddressLabel1.text =
                        "${defaultAddress?.city}, "
                    binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_otheraddress_lable)
                    binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_otheraddress_lable)

                }

                // Details are written only when both line1 and line2 are non-empty. Otherwise the
                // previous text stays as it was.
                if (!TextUtils.isEmpty(defaultAddress?.line1)) {
                    if (!TextUtils.isEmpty(defaultAddress?.line2)) {
                        binding.bottomLayout.control.tvCheckoutAddressDetails.text =
                            "${defaultAddress?.line1} ${defaultAddress?.line2}"
                        binding.bottomLayout.test1.tvCheckoutAddressDetails1.text =
                            "${defaultAddress?.line1} ${defaultAddress?.line2}"
                    }
                }

                //set location header for home screen
                prefs.setPrefsData(
                    Pair(
                        "location_title",
                        defaultAddress?.label ?: "Other"
                    )
                )  // location_title --> Home , Work, Other
                // A null labelType is stored as "Other".
                SharedPrefsGetSet.setLabelType(
                    mContext,
                    defaultAddress?.labelType ?: "Other"
                )

                // The stored name falls back from label to city to an empty string.
                SharedPrefsGetSet.setLabelName(
                    mContext,
                    defaultAddress?.label ?: (defaultAddress?.city ?: "")
                ) //  labelName --> label, or city when there is no label

                prefs.setPrefsData(
                    Pair(
                        "location_sub_title",
                        "${defaultAddress?.line1} ${defaultAddress?.line2}"
                    )
                )

                setPayButtonText()
                binding.bottomLayout.control.rvShipmentItemsList.visible()
                binding.bottomLayout.control.llShipmentItemsList.visible()
                binding.bottomLayout.control.ivChevronRightCheckout.visible()
                isSlotShown = true
                binding.bottomLayout.control.rlAddressParentLayout.isEnabled = true
                binding.bottomLayout.control.rlAddressParentLayout.isClickable = true
                // Two or more shipments show the multi-shipment callouts only when checkout V3 is
                // off. With V3 on, this method neither shows nor hides them.
                if ((shipmentList?.size ?: 0) >= 2) {
                    if (!experimentUseCase.isCheckoutV3Enabled()) {
                        showMultipleShipmentCallOut()
                        showMultiShipmentCallOutFloatingNudge()
                    }
                } else {
                    // The nudge is hidden first so that checkFloatingActionNudge can decide
                    // whether to show it again.
                    binding.floatingActionNudge.root.gone()
                    checkFloatingActionNudge()
                    hideMultipleShipmentCallOut()
                }
                // V3 shows an edit icon on the chevron, and the older flow shows an arrow.
                binding.bottomLayout.control.ivChevronRightCheckout.setImageResource(if (experimentUseCase.isCheckoutV3Enabled()) R.drawable.ic_symbols_edit else R.drawable.ic_arrow_right_black_co)

            } else {
                // Addresses exist but none is a default. The address row is disabled, shipments
                // are hidden, and the button asks the user to choose an address.
                binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_otheraddress_lable)
                binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_otheraddress_lable)
                binding.bottomLayout.control.tvCheckoutAddressLabel.text = ""
                binding.bottomLayout.test1.tvCheckoutAddressLabel1.text = ""
                binding.bottomLayout.control.rvShipmentItemsList.gone()
                binding.bottomLayout.control.llShipmentItemsList.gone()
                binding.bottomLayout.control.ivChevronRightCheckout.gone()
                isSlotShown = false
                binding.bottomLayout.control.rlAddressParentLayout.isEnabled = false
                binding.bottomLayout.control.rlAddressParentLayout.isClickable = false
                binding.bottomLayout.control.tvProceed.text =
                    resources.getString(R.string.txt_choose_address)
                hideMultipleShipmentCallOut()
                hideGoToPaymentsButtonTextViews()
                // The last saved location_title wins over the UI city name. The chosen text is
                // also written back as the label name.
                if (prefs.getPrefs(
                        "location_title",
                        ""
                    ).toString().isNotEmpty()
                ) {
                    binding.bottomLayout.control.tvCheckoutAddressLabel.text =
                        "${prefs.getPrefs("location_title", "")}, "
                    binding.bottomLayout.test1.tvCheckoutAddressLabel1.text =
                        "${prefs.getPrefs("location_title", "")}, "
                    SharedPrefsGetSet.setLabelName(
                        mContext,
                        prefs.getPrefs("location_title", "").toString()
                    )
                } else {

                    // The check is on the label name, but the city name is shown and then stored
                    // as the new label name.
                    if (!TextUtils.isEmpty(SharedPrefsGetSet.getLabelName(mContext))) {
                        binding.bottomLayout.control.tvCheckoutAddressLabel.text =
                            "${SharedPrefsGetSet.getUiCityName(mContext)}, "
                        binding.bottomLayout.test1.tvCheckoutAddressLabel1.text =
                            "${SharedPrefsGetSet.getUiCityName(mContext)}, "
                        SharedPrefsGetSet.setLabelName(
                            mContext,
                            SharedPrefsGetSet.getUiCityName(mContext)
                        )
                    }
                }
                // The saved sub title from the last default address is preferred over the location
                // name.
                if (prefs.getPrefs(
                        "location_sub_title",
                        ""
                    ).toString().isNotEmpty()
                ) {
                    binding.bottomLayout.control.tvCheckoutAddressDetails.text =
                        prefs.getPrefs("location_sub_title", "").toString()
                    binding.bottomLayout.test1.tvCheckoutAddressDetails1.text =
                        prefs.getPrefs("location_sub_title", "").toString()
                } else {

                    if (!TextUtils.isEmpty(SharedPrefsGetSet.getLocationName(mContext))) {
                        binding.bottomLayout.control.tvCheckoutAddressDetails.text =
                            SharedPrefsGetSet.getLocationName(mContext)
                        binding.bottomLayout.test1.tvCheckoutAddressDetails1.text =
                            SharedPrefsGetSet.getLocationName(mContext)
                    }
                }
            }

        } else {
            // There are no addresses at all, so the button asks the user to add one. Labels are
            // cleared before the stored fallbacks are applied.
            binding.bottomLayout.control.ivHome.setImageResource(R.drawable.ic_otheraddress_lable)
            binding.bottomLayout.test1.ivHome1.setImageResource(R.drawable.ic_otheraddress_lable)
            binding.bottomLayout.control.tvCheckoutAddressLabel.text = ""
            binding.bottomLayout.test1.tvCheckoutAddressLabel1.text = ""
            // A stored "Other" is treated like no label, and the city name is shown instead.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getLabelName(mContext))
                && SharedPrefsGetSet.getLabelName(mContext) != "Other"
            ) {
                binding.bottomLayout.control.tvCheckoutAddressLabel.text =
                    "${SharedPrefsGetSet.getLabelName(mContext)}, "
                binding.bottomLayout.test1.tvCheckoutAddressLabel1.text =
                    "${SharedPrefsGetSet.getLabelName(mContext)}, "
            } else {

                binding.bottomLayout.control.tvCheckoutAddressLabel.text =
                    "${SharedPrefsGetSet.getUiCityName(mContext)}, "
                // Storing the city here means a later call takes the first branch with the city as
                // its label.
                SharedPrefsGetSet.setLabelName(
                    mContext,
                    SharedPrefsGetSet.getUiCityName(mContext)
                )
            }


            // Sub title first, then location name. If both are empty, the details keep whatever
            // text they already had.
            if (prefs.getPrefs(
                    "location_sub_title",
                    ""
                ).toString().isNotEmpty()
            ) {
                binding.bottomLayout.control.tvCheckoutAddressDetails.text =
                    prefs.getPrefs("location_sub_title", "")
                binding.bottomLayout.test1.tvCheckoutAddressDetails1.text =
                    prefs.getPrefs("location_sub_title", "")
            } else {

                if (!TextUtils.isEmpty(SharedPrefsGetSet.getLocationName(mContext))) {
                    binding.bottomLayout.control.tvCheckoutAddressDetails.text =
                        SharedPrefsGetSet.getLocationName(mContext)
                }
            }
            binding.bottomLayout.control.tvProceed.text =
                resources.getString(R.string.txt_add_address)
            hideGoToPaymentsButtonTextViews()
            binding.bottomLayout.control.rvShipmentItemsList.gone()
            binding.bottomLayout.control.llShipmentItemsList.gone()
            binding.bottomLayout.control.ivChevronRightCheckout.gone()
            isSlotShown = false
            binding.bottomLayout.control.rlAddressParentLayout.isEnabled = false
            binding.bottomLayout.control.rlAddressParentLayout.isClickable = false
            hideMultipleShipmentCallOut()
            // The floating nudge is hidden outright only here, when there are no addresses.
            hideFloatingActionNudge()
        }
    }


}
