/*
 * Shows a page-builder page: the url, title and previouspagesource arguments drive one
 * HomeViewModel request, and its LiveData moves the screen between shimmer, the widget list and an
 * error state. The fragment is the widgets' click listener. Link taps go to
 * GlobalFunctions.openDeepLink, category and view-all taps open ProductsActivity, product taps
 * open ProductDetails, and cart buttons call the activity-scoped CatalogViewModel. Cart changes
 * come back through cartToastUpdate to the cart bar. Link taps, product taps, add-to-cart and
 * quantity increases with add-ons first check connectivity and show the no-network popup instead.
 */
package com.syrizo.merchandising.home.presentation.pagebuilder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrizo.R
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.CategoryDatum
import com.syrizo.databinding.FragmentPageBuilderBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.CartUpdate
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.merchandising.adapter.itemDecoration.CatalogRecyclerItemDecoration
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.home.presentation.HomeViewModel
import com.syrizo.merchandising.home.presentation.HomeWidgetsAdapter
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.showErrorPopupWindow
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.widgetconfig.CatalogResponse
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.utils.WidgetConstants.OPERATION_ADD_TO_CART
import com.syrizo.merchandising.widgets.utils.WidgetConstants.OPERATION_DECREASE_QTY
import com.syrizo.merchandising.widgets.utils.WidgetConstants.OPERATION_INCREASE_QTY
import com.syrizo.global.model.ApiResponse
import com.syrizo.network.STATUS
import com.syrizo.productDetails.activity.ProductDetails
import com.syrizo.productsdiscovery.plp.ui.activity.ProductsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A collection page built by the page builder (`page/pagebuilder` for the "url" argument): the
 * same widgets as the home page, under a toolbar with the page title and over the cart bar.
 * Widget taps open what their link names; products are added to the cart in place.
 */
@AndroidEntryPoint(Fragment::class)
class PageBuilderFragment : Hilt_PageBuilderFragment(), HomeWidgetClickListener {

    /**
     * In this class it only opens the cart screen from the cart bar's toast.
     */
    @Inject
    lateinit var cartUtils: CartUtils

    /**
     * Passed straight into HomeWidgetsAdapter.
     */
    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    internal lateinit var layoutBinding: FragmentPageBuilderBinding
    /**
     * Shared with the host activity, so cart counts and updates match what its other screens see.
     */
    internal val cartViewModel: CatalogViewModel by activityViewModels()
    internal val globalViewModel: GlobalViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each page-builder fragment keeps its own page data.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Built in initPopupWindow during onViewCreated; lateinit, so reading it earlier throws.
     */
    lateinit var popupView: View
    lateinit var popupWindow: PopupWindow
    /**
     * From the previouspagesource argument, or "others" when absent; product taps send it as
     * impressionsource.
     */
    internal var aPreviousSource: String = ""
    /**
     * Kept so every pull-to-refresh asks for the same page.
     */
    private var pageUrl: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBinding = FragmentPageBuilderBinding.inflate(inflater, container, false)
        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing url becomes "" and is still requested.
        pageUrl = arguments?.getString("url").orEmpty()
        aPreviousSource = arguments?.getString("previouspagesource") ?: "others"
        layoutBinding.includeToolbar.tvToolbarTitle.text = arguments?.getString("title").orEmpty()
        layoutBinding.includeToolbar.toolbar.setNavigationIcon(R.drawable.ic_left_back)
        layoutBinding.includeToolbar.toolbar.setNavigationOnClickListener {
            // Goes through the dispatcher so registered back callbacks run, as with the system
            // back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        initPopupWindow()
        layoutBinding.catalogRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        // Each onViewCreated has a fresh binding, so this decoration is added once per view.
        layoutBinding.catalogRecyclerview.addItemDecoration(CatalogRecyclerItemDecoration())
        layoutBinding.cartView.onToastViewClickListener = object : CartWidgetView.ICartToastViewClickListener {
            override fun onViewCartClickedInCartToast() {
                cartUtils.startCartActivity(requireContext())
            }
        }
        // Seeds the cart bar with the current count before any update arrives.
        layoutBinding.cartView.setData(cartViewModel.getCompleteCartCount())
        // A new CartToastListener handles each emission; a value that is not a CartUpdate reaches
        // it as null.
        cartViewModel.cartToastUpdate.observe(viewLifecycleOwner, LifecycleObserverAdapter { update ->
            CartToastListener(this).invoke(update as? CartUpdate)
        })
        // Bound to the view's lifecycle; after the view is recreated, LiveData replays the last
        // page from the surviving view model, then the loadPage call below requests it again.
        homeViewModel.pageBuilderLiveData.observe(viewLifecycleOwner) { showPage(it) }
        // The spinner is cleared in stopLoading on either success or error.
        layoutBinding.swipeRefreshHomePage.setOnRefreshListener { loadPage() }
        loadPage()
    }

    private fun loadPage() {
        homeViewModel.getPageBuilderData(pageUrl)
    }

    private fun showPage(response: ApiResponse?) {
        // A null response or any other status changes nothing on screen.
        when (response?.status) {
            STATUS.LOADING -> {
                layoutBinding.shimmerLayout.visible()
                layoutBinding.shimmerLayout.startShimmer()
            }
            STATUS.SUCCESS -> {
                stopLoading()
                // A result that is not a CatalogResponse, or one without data or widgets, gives an
                // empty list; the adapter is still built and the empty state stays hidden.
                val widgets = (response.result as? CatalogResponse)?.data?.widgets.orEmpty()
                layoutBinding.cvEmptyStateCustomView.gone()
                // Each success replaces the adapter; childFragmentManager ties any fragments the
                // adapter adds to this fragment.
                layoutBinding.catalogRecyclerview.adapter = HomeWidgetsAdapter(
                    widgets, this, requireContext(), cartViewModel,
                    fragmentManager = childFragmentManager,
                    experimentUseCase = experimentUseCase
                )
            }
            // The previous adapter stays in place under the empty state; a null error falls back
            // to the badNetwork text.
            STATUS.ERROR -> {
                stopLoading()
                layoutBinding.cvEmptyStateCustomView.visible()
                showErrorPopupWindow(response.error ?: getString(R.string.badNetwork), layoutBinding.includeToolbar.root)
            }
            else -> Unit
        }
    }

    /**
     * Shared by success and error, so both the pull spinner and the shimmer end either way.
     */
    private fun stopLoading() {
        layoutBinding.swipeRefreshHomePage.isRefreshing = false
        layoutBinding.shimmerLayout.stopShimmer()
        layoutBinding.shimmerLayout.gone()
    }

    private fun initPopupWindow() {
        val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        popupView = inflater.inflate(R.layout.global_nointernet_snackbar, null)
        // A focusable popup as wide as its parent and as tall as its content.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.elevation = 4F
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    /**
     * Shows the coupon nudge that the cart update fetched, on the cart bar.
     */
    internal fun observeCouponNudgeResponse() {
        // Skipped while the fragment has no context, since a cart update can arrive after detach.
        context?.let { layoutBinding.cartView.setCouponData(SharedPrefsGetSet.getCouponNudgeData(it)) }
    }

    private fun onConnectionLost() {
        // Anchored on the toolbar, above the list.
        showErrorPopupWindow(getString(R.string.noNetwork), layoutBinding.includeToolbar.root)
    }

    /**
     * Opens the card's link, a page of its own or any other screen the app's links name.
     */
    private fun openLink(clickData: WidgetDetail?, position: Int, widgetData: WidgetData?) {
        // A card without appUrl does nothing, not even the connectivity check.
        val appUrl = clickData?.appUrl ?: return
        if (!isConnected()) {
            onConnectionLost()
            return
        }
        // Position is sent 1-based: the first card, at 0, goes out as 1.
        GlobalFunctions.openDeepLink(activity, appUrl, position + 1, widgetData?.id)
    }

    override fun onGridItemClick(position: Int, gridCardDetails: WidgetDetail?, widgetData: WidgetData?) =
        openLink(gridCardDetails, position, widgetData)

    override fun onPageItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) =
        openLink(clickData, position, widgetData)

    override fun onCollectionItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) =
        openLink(clickData, position, widgetData)

    override fun onDynamicItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) =
        openLink(clickData, position, widgetData)

    override fun onInformationItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) =
        openLink(clickData, position, widgetData)

    override fun onInfographicItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) =
        openLink(clickData, position, widgetData)

    /**
     * This widget has no position, so 0 is passed and goes out as 1.
     */
    override fun onInfinitiItemClick(clickData: WidgetDetail?, widgetData: WidgetData?) =
        openLink(clickData, 0, widgetData)

    override fun onCategoriesItemClick(position: Int, categories: List<CategoryDatum?>?, widgetData: WidgetData?) {
        // An out-of-range position or a null entry is ignored.
        val category = categories?.getOrNull(position) ?: return
        startActivity(Intent(activity, ProductsActivity::class.java).apply {
            putExtra("id", category.id.toString())
            putExtra("sectionTitle", category.catName)
            putExtra("FRAGMENTTYPE", ProductsActivity.FragmentViewType.PLP_FRAGMENT)
            // 1-based, like the link positions: position 2 goes out as 3.
            putExtra("segment_position", position + 1)
        })
    }

    /**
     * Extras come straight from productsData; when rmId is set, the screen opens its RM fragment
     * with that rmid.
     */
    override fun onProductClick(productsData: Product_details?, impsourceinfo: String?, position: Int, hpwidgetid: String?, widgetData: WidgetData?) {
        if (!isConnected()) {
            onConnectionLost()
            return
        }
        startActivity(Intent(activity, ProductDetails::class.java).apply {
            putExtra("productName", productsData?.name)
            putExtra("productImage", productsData?.image)
            putExtra("productId", productsData?.id)
            putExtra("price", productsData?.base_price)
            putExtra("impressionsource", aPreviousSource)
            putExtra("impsourceinfo", impsourceinfo)
            // Sent as text and 1-based: position 4 becomes "5".
            putExtra("impressionposition", (position + 1).toString())
            putExtra("hpwidgetid", hpwidgetid)
            // Only an explicit true gives 1; false or null gives 0.
            putExtra("isCombo", if (productsData?.is_combo == true) 1 else 0)
            productsData?.rmId?.let {
                putExtra("FRAGMENTTYPE", ProductDetails.FragmentViewType.RM_PDP_FRAGMENT)
                putExtra("rmid", it)
            }
        })
    }

    /**
     * Every extra comes from widgetData; clickData and pos are not read.
     */
    override fun onProductViewAllClick(clickData: WidgetDetail?, widgetData: WidgetData?, pos: Int) {
        startActivity(Intent(activity, ProductsActivity::class.java).apply {
            putExtra("sectionTitle", widgetData?.name)
            putExtra("FRAGMENTTYPE", ProductsActivity.FragmentViewType.VIEW_ALL_FRAGMENT)
            putExtra("productCollectionId", widgetData?.productCollectionId)
            putExtra("mappingType", widgetData?.mappingType)
            putExtra("ruleId", widgetData?.ruleId)
            putExtra("hpwidgetid", widgetData?.id)
            putExtra("ruleDeeplink", widgetData?.ruleDeeplink)
        })
    }

    /**
     * The operation tag is set on the product before it goes to the view model, with
     * "landing_page" as both source and page name.
     */
    override fun onAddToCartClick(clickedProduct: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {
        if (!isConnected()) {
            onConnectionLost()
            return
        }
        clickedProduct?.operationPerfomed = OPERATION_ADD_TO_CART
        cartViewModel.updateQuantity(quantity, clickedProduct, "", "", "landing_page", customDataHashMap, false, widgetData?.type, pagenName = "landing_page")
    }

    /**
     * Same call as add-to-cart, only with the increase tag and no connectivity check.
     */
    override fun onIncreaseQuantityClick(clickedProduct: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {
        clickedProduct?.operationPerfomed = OPERATION_INCREASE_QTY
        cartViewModel.updateQuantity(quantity, clickedProduct, "", "", "landing_page", customDataHashMap, false, widgetData?.type, pagenName = "landing_page")
    }

    override fun onDecreaseQuantityClick(clickedProduct: Product_details?, quantity: Int, widgetData: WidgetData?) {
        clickedProduct?.operationPerfomed = OPERATION_DECREASE_QTY
        // A quantity of 0 or less deletes the item: decreasing from 1 reports 0 and removes it.
        // Otherwise it updates, without custom data or a page name.
        if (quantity <= 0) {
            cartViewModel.deleteCartItem(clickedProduct, "")
        } else {
            cartViewModel.updateQuantity(quantity, clickedProduct, "", "", "landing_page", null, false, widgetData?.type)
        }
    }

    /**
     * Widgets that detect no network show the same popup as the click handlers.
     */
    override fun onNoInternet() = onConnectionLost()

    /**
     * Visibility callbacks are ignored on this page.
     */
    override fun onItemVisible(infoObject: Any?, position: Int) = Unit
}
