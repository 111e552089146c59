package com.syrizo.productsdiscovery.plp.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.addons.data.remote.model.Data
import com.syrizo.addons.data.remote.model.ProductAssociationResponse
import com.syrizo.addons.data.remote.model.remoteconfigresponse.AddOnRCResponse
import com.syrizo.catalog.adapter.ProductsAdapter
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.catalog.model.convertFBTToProductDetails
import com.syrizo.catalog.util.CartSeamlessListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.widgetconfig.AutoRenewal
import com.syrizo.merchandising.widgetconfig.Benefit
import com.syrizo.merchandising.widgetconfig.CartLoyalty
import com.syrizo.merchandising.widgetconfig.DynamicWidgetData
import com.syrizo.merchandising.widgetconfig.MeatopiaData
import com.syrizo.merchandising.widgetconfig.NonSubscribedUser
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.SubscribedUser
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgetconfig.WidgetResponse
import com.syrizo.network.ApiResult
import com.syrizo.productDetails.dataModel.FBTNewResponse
import com.syrizo.productDetails.dataModel.FbtProduct
import com.syrizo.productsdiscovery.domain.ProductListListeners
import com.syrizo.productsdiscovery.plp.listeners.InfinitiListenerPlp
import com.syrizo.productsdiscovery.plp.listeners.ListingItemClickListeners
import com.syrizo.productsdiscovery.plp.ui.adapter.IAddOnDataClickListener
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.AddOnBottomSheetFragment
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import dagger.hilt.android.AndroidEntryPoint

// Gathers add-on and frequently-bought-together data and launches the add-on bottom sheet.
@AndroidEntryPoint
class ProductListFragment : Fragment(), ListingItemClickListeners, ProductApiResponseInterface,
    ProductsAdapterInterfaceListing, ProductsAdapter.ProductClusterInterface, CouponResponseInterface,
    CartSeamlessListener, SwipeRefreshLayout.OnRefreshListener, IAddOnDataClickListener,
    OnBottomSheetCloseListener, ProductListListeners, InfinitiListenerPlp, InfinitiPlanSectorListener {
    private var kmlId: String? = null

    /**
     * True from the moment a sheet is launched, so further launch calls return without fetching.
     */
    private var isAddonBottomSheetLaunched: Boolean = false
    private var itemPosition: Int = 0
    /**
     * Total FBT items plus association variants from the last emission. It is passed to the sheet
     * as associationcount.
     */
    private var associationcount: Int = 0
    /**
     * Number of WIDGET associations seen. It accumulates across calls and is passed to the sheet.
     */
    private var associationWidgetCount: Int = 0
    private var fragmentIsVisible: Boolean = false;
    /**
     * Replaced with a fresh list on every emission, so anything holding the old reference keeps
     * stale data.
     */
    var widgetDataList: ArrayList<WidgetData> = ArrayList();

    var productDetailsData: Product_details? = null
    /**
     * Builds the sheet's widget list from three results: FBT products, a configured widget, and
     * sub add-on associations. It opens the sheet only when that list has something beyond a
     * single page widget. detailsData must be non-null for the sheet to open.
     */
    private fun launchAddOnBottomSheet(detailsData: AddOnsBasicData?) {
        try {
            // Re-entry guard: nothing is fetched when there is no stored add-on config, or when a
            // sheet launch is already in flight.
            if (!SharedPrefsGetSet.getAddonJSON(
                    requireContext()
                ).isNullOrEmpty() && !isAddonBottomSheetLaunched
            ) {
                val gson = Gson()
                val loginresponse = gson.fromJson<AddOnRCResponse>(
                    SharedPrefsGetSet.getAddonJSON(
                        requireContext()
                    ), AddOnRCResponse::class.java
                )

                if (loginresponse != null) {

                    val hubId = SharedPrefsGetSet.getHubId(requireContext())

                    // A fragment-level kmlId takes priority over the stored payment KML id. An
                    // empty kmlId falls back to the stored one.
                    val kmlIdForPayment: String? = if (!kmlId.isNullOrEmpty()) {
                        kmlId
                    } else {
                        SharedPrefsGetSet.getKMLIdForPayment(
                            requireContext()
                        )
                    }

                    // containsKey only yields a Boolean, so the let runs whenever associationMap
                    // is non-null, whether the id is present or not. A missing id still ends up
                    // null because get returns null for an absent key.
                    val selectedSubAddOn = loginresponse.associationMap?.containsKey(
                        productDetailsData?.id
                    )?.let {
                        loginresponse.associationMap?.get(
                            productDetailsData?.id
                        )
                    }
                    var layout = ""
                    var order = 0
                    var assocTitle = ""
                    // When several WIDGET associations exist, the last one wins for layout, order
                    // and title. associationWidgetCount goes up once per WIDGET association on
                    // every call and is not reset in this method, so it keeps growing across
                    // launches.
                    selectedSubAddOn?.associations?.forEach {
                        if (it != null && it.assocType == "WIDGET") {
                            associationWidgetCount++
                            layout = it.widgetId ?: ""
                            order = it.order?.toInt() ?: 0
                            assocTitle = it.associationTitle ?: ""
                        }

                    }


                    // The customer key and FBT header variant come from shared preferences and go
                    // to the combined fetch as they are.
                    val customerKey = SharedPrefsGetSet.getCustomerKey(
                        requireContext()
                    )
                    val fbtHeaderFlag = SharedPrefsGetSet.getFbtHeaderVariant(requireContext())

                    //call api
                    addOnViewmodel.getAllData(
                        hubId,
                        kmlIdForPayment ?: "",
                        productDetailsData?.id ?: "",
                        productDetailsData?.id ?: "",
                        layout,
                        fbtHeaderFlag,
                        customerKey
                    )

                    // Each emission rebuilds widgetDataList and associationcount from scratch, so
                    // the sheet only gets data from the latest combined response. A null emission
                    // clears the launch flag so a later call can try again.
                    addOnViewmodel.sendAddonCombineData.observe(viewLifecycleOwner) {
                        widgetDataList.clear()
                        associationcount = 0;
                        if (it == null) {
                            isAddonBottomSheetLaunched = false
                            return@observe
                        }

                        if (widgetDataList.isNotEmpty()) {
                            widgetDataList.clear()
                        }
                        widgetDataList = ArrayList()


                        //fbt
                        when (it.fbtResponse) {
                            is ApiResult.Success -> {
                                val widgetResponse: FBTNewResponse? =
                                    it.fbtResponse?.data
                                if (widgetResponse != null && widgetResponse.status.equals(
                                        "SUCCESS",
                                        true
                                    )
                                ) {
                                    // FBT items are used only when status equals SUCCESS, ignoring
                                    // case, and the data list is non-empty.
                                    if (!widgetResponse.data.isNullOrEmpty() && widgetResponse.data!!.size > 0) {
                                        val widgetDetailsArrayList = ArrayList<WidgetDetail?>()
                                        val dataList: List<FbtProduct?>? = widgetResponse.data
                                        if (dataList != null && dataList.size > 0) {
                                            // Every FBT item is counted, including ones whose
                                            // conversion gives null and are skipped below. So
                                            // associationcount can be larger than the number of
                                            // details actually shown.
                                            associationcount += dataList.size
                                            for (i in dataList.indices) {
                                                val responseProductsBean: FbtProduct? =
                                                    dataList[i]
                                                val convertedProductBean: Product_details? =
                                                    responseProductsBean?.convertFBTToProductDetails()
                                                // Each detail needs a MeatopiaData, so one is built
                                                // from empty, zero and false fields. FBT items
                                                // supply no loyalty data.
                                                val nonSubscribedUser =
                                                    NonSubscribedUser(
                                                        "",
                                                        "",
                                                        ArrayList<Benefit?>(),
                                                        ""
                                                    )
                                                val subscribedUser = SubscribedUser(
                                                    0,
                                                    0,
                                                    "",
                                                    "",
                                                    0,
                                                    0,
                                                    "",
                                                    false,
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    "",
                                                    ""
                                                )
                                                val cartLoyalty = CartLoyalty(
                                                    "", ""
                                                )
                                                val autoRenewal = AutoRenewal(false, false)

                                                val meatopiaData = MeatopiaData(
                                                    subscribedUser,
                                                    nonSubscribedUser,
                                                    false,
                                                    false,
                                                    cartLoyalty,
                                                    "",
                                                    "",
                                                    autoRenewal
                                                )

                                                // A product that fails conversion is left out of the
                                                // details but is still counted above.
                                                if (convertedProductBean != null) {
                                                    val detailsIndex = WidgetDetail(
                                                        convertedProductBean.id,
                                                        "", "You may also like",
                                                        7, "", "", "", "", "", CategoryDatum(),
                                                        convertedProductBean, 7, meatopiaData
                                                    )
                                                    widgetDetailsArrayList.add(detailsIndex)
                                                }
                                            }

                                            val selectedSubAddOn =
                                                loginresponse.associationMap?.containsKey(
                                                    productDetailsData?.id
                                                )?.let {
                                                    loginresponse.associationMap?.get(
                                                        productDetailsData?.id
                                                    )
                                                }
                                            // One FBT WidgetData is added per FBT association, and
                                            // all of them share widgetDetailsArrayList. If the
                                            // product has no FBT association, the FBT items are
                                            // counted above but never shown.
                                            selectedSubAddOn?.associations?.forEach {
                                                if (it != null && it.assocType == "FBT") {
                                                    widgetDataList.add(
                                                        WidgetData(
                                                            "frequentlybought",
                                                            it.order?.toInt() ?: 0,
                                                            "Frequently ordered together",
                                                            "FBT",
                                                            "",
                                                            true,
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            0,
                                                            "",
                                                            0,
                                                            widgetDetailsArrayList,
                                                            ArrayList(),
                                                            7,
                                                            LoyaltyResponse(),
                                                            0,
                                                            0,
                                                            "",
                                                            DynamicWidgetData("")
                                                        )
                                                    )
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                            is ApiResult.Error -> GlobalFunctions.showToastShort(
                                requireContext(),
                                resources.getString(R.string.noNetwork)
                            )

                            else -> {
                            }
                        }

                        //widgets
                        when (it.widgetResponse) {
                            is ApiResult.Success -> {
                                val responseSuccess: WidgetResponse? = it.widgetResponse?.data
                                val widgetData = responseSuccess?.data ?: null
                                if (widgetData != null) {
                                    // The fetched widget takes its order and name from the last
                                    // WIDGET association found before the call. If there was none,
                                    // it gets 0 and an empty title.
                                    widgetData.order = order
                                    widgetData.name = assocTitle
                                    widgetDataList.add(widgetData)
                                }

                            }

                            is ApiResult.Loading -> {

                            }

                            is ApiResult.Error -> {

                            }

                            null -> {

                            }
                        }


                        //subAddOn


                        when (it.addOnAssociation) {
                            is ApiResult.Success -> {
                                val addOnAssociation: ProductAssociationResponse? =
                                    it.addOnAssociation?.data

                                val defaultTitle = "You may also like"
                                var tempLayout = ""
                                var tempOrder = 0

                                // A null response or empty data adds nothing and leaves the count
                                // unchanged.
                                if (addOnAssociation != null && !addOnAssociation.data.isNullOrEmpty()) {
                                    val dataList: List<Data?>? = addOnAssociation.data

                                    if (dataList != null && dataList.size > 0) {
                                        for (datum in dataList) {
                                            val widgetDetailsArrayList = ArrayList<WidgetDetail?>()
                                            // A datum with no associationType or no identifier
                                            // throws here, before its variants are read.
                                            val identifier = datum?.associationType?.identifier!!
                                            if (!datum?.associatedVariant.isNullOrEmpty()) {
                                                // The count grows by the number of variants of each
                                                // datum that has any.
                                                associationcount += datum?.associatedVariant?.size!!
                                                if (datum != null && datum.associatedVariant != null) {
                                                    for (responseProductsBean: Product_details? in datum.associatedVariant!!) {
                                                        val nonSubscribedUser =
                                                            NonSubscribedUser(
                                                                "",
                                                                "",
                                                                ArrayList<Benefit?>(),
                                                                ""
                                                            )
                                                        val subscribedUser = SubscribedUser(
                                                            0,
                                                            0,
                                                            "",
                                                            "",
                                                            0,
                                                            0,
                                                            "",
                                                            false,
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            ""
                                                        )
                                                        val cartLoyalty = CartLoyalty(
                                                            "", ""
                                                        )
                                                        val autoRenewal = AutoRenewal(false, false)

                                                        val meatopiaData = MeatopiaData(
                                                            subscribedUser,
                                                            nonSubscribedUser,
                                                            false,
                                                            false,
                                                            cartLoyalty,
                                                            "",
                                                            "",
                                                            autoRenewal
                                                        )


                                                        // A null entry in associatedVariant throws here.
                                                        val detailsIndex = WidgetDetail(
                                                            responseProductsBean!!.id,
                                                            "",
                                                            "You may also like",
                                                            7,
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            "",
                                                            CategoryDatum(),
                                                            responseProductsBean,
                                                            7,
                                                            meatopiaData
                                                        )
                                                        widgetDetailsArrayList.add(detailsIndex)


                                                    }
                                                }

                                                val selectedSubAddOn =
                                                    loginresponse.associationMap?.containsKey(
                                                        productDetailsData?.id
                                                    )?.let {
                                                        loginresponse.associationMap?.get(
                                                            productDetailsData?.id
                                                        )
                                                    }
                                                // Variants attach to the association whose assocId
                                                // equals the datum's identifier. With no match, the
                                                // variants are counted in associationcount but
                                                // produce no widget. With several matches, each gets
                                                // its own WidgetData sharing the same detail list.
                                                selectedSubAddOn?.associations?.forEach {
                                                    if (it != null && it.assocId == datum?.associationType?.identifier) {
                                                        tempLayout = it.layout ?: ""
                                                        tempOrder = it.order?.toInt() ?: 0

                                                        widgetDataList.add(
                                                            WidgetData(
                                                                identifier,
                                                                tempOrder,
                                                                it.associationTitle ?: defaultTitle,
                                                                tempLayout,
                                                                "",
                                                                true,
                                                                "",
                                                                "",
                                                                "",
                                                                "",
                                                                0,
                                                                "",
                                                                0,
                                                                widgetDetailsArrayList,
                                                                ArrayList(),
                                                                1,
                                                                LoyaltyResponse(),
                                                                0,
                                                                0,
                                                                "",
                                                                DynamicWidgetData("")
                                                            )
                                                        )

                                                    }
                                                }

                                            }
                                        }

                                    }

                                }

                            }

                            is ApiResult.Loading -> {

                            }

                            is ApiResult.Error -> {

                            }

                            null -> {

                            }
                        }

                        // The sheet opens only while the fragment is marked visible and at least
                        // one widget was built. Otherwise the flag is cleared so a later tap can
                        // retry.
                        if (!widgetDataList.isEmpty() && fragmentIsVisible) {
                            // A single page widget alone does not open the sheet
                            if (widgetDataList.size == 1 && widgetDataList.get(0).type == "PAGE") {
                                isAddonBottomSheetLaunched = false
                            } else {
                                val addonBottomSheetDialogFragment: AddOnBottomSheetFragment =
                                    AddOnBottomSheetFragment.Companion.newInstance()
                                if (detailsData != null) {
                                    // This check looks at the new instance just returned. The tag
                                    // lookup below is what stops a second sheet from opening while
                                    // one is already in childFragmentManager.
                                    if (!(addonBottomSheetDialogFragment.isVisible || addonBottomSheetDialogFragment.isAdded)) {

                                        val bundle = Bundle()
                                        // These keys are plain strings that the reader of the
                                        // arguments must use exactly. Renaming one here breaks
                                        // that lookup.
                                        bundle.putParcelable("filteredProductData", detailsData)
                                        bundle.putParcelable("AddonProdDetails", productDetailsData)
                                        bundle.putString("cartsource", clickedSource)
                                        bundle.putString("cartsourceinfo", cartSourceInfo)
                                        bundle.putInt("itemPosition", itemPosition)
                                        bundle.putInt("associationcount", associationcount)
                                        bundle.putInt("associationWidgetCount", associationWidgetCount)
                                        addonBottomSheetDialogFragment.arguments = bundle
                                        // A fragment already registered under this tag means a
                                        // sheet is showing, so show is skipped.
                                        if (childFragmentManager.findFragmentByTag("AddOnBottomSheetFragment") == null) {
                                            addonBottomSheetDialogFragment.show(
                                                childFragmentManager
                                            )
                                        }

                                        // The flag is set even when the tag lookup found a sheet
                                        // and nothing new was shown. This method clears it only on
                                        // the null, empty, page-only, invisible and
                                        // missing-detailsData paths.
                                        isAddonBottomSheetLaunched = true
                                        // The widget list reaches the sheet through the view
                                        // model, not the bundle. postValue hands it over on the
                                        // main thread later, so it can arrive after show()
                                        // returns.
                                        addOnViewmodel.sendWidgetListData.postValue(
                                            widgetDataList
                                        )
                                    }
                                } else {
                                    isAddonBottomSheetLaunched = false
                                }
                            }
                        } else {
                            isAddonBottomSheetLaunched = false
                        }
                    }
                } else {
                    isAddonBottomSheetLaunched = false
                }

            }
        } catch (e: Exception) {
            // Failures are only printed. The launch flag keeps whatever value it had when the
            // exception was thrown.
            e.printStackTrace()

        }
    }
}
