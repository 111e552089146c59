package com.syrizo.productDetails.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syrizo.R
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.checkoutV2.Listeners.InfinitiPlanSectorListener
import com.syrizo.databinding.ProductDetailsFragmentBinding
import com.syrizo.global.DbHelper
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.network.STATUS
import com.syrizo.productDetails.listeners.ProductDetailsItemClickListeners
import com.syrizo.productDetails.viewholder.OnImageTouchListener
import com.syrizo.productsdiscovery.plp.ui.bottomsheet.OnBottomSheetCloseListener
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailsFragment : Fragment(), WidgetClickListener, View.OnClickListener,
        CartWidgetView.ICartToastViewClickListener, ProductDetailsItemClickListeners, ProductApiResponseInterface,
        CouponResponseInterface, ProductsAdapterInterfaceListing, OnBottomSheetCloseListener, OnImageTouchListener,
        InfinitiPlanSectorListener {

    private var layoutBinding: ProductDetailsFragmentBinding? = null
    private var productId: String? = null
    private var categoryId: String? = null
    private var isCombo: Int? = null

    private var mContext: Context? = null

    var hasAddons = false

    private var isGifSupport = false
    private lateinit var cartData: CartData

    private lateinit var dbHelper: DbHelper


    private fun initializeBottomView() {
        catalogViewModel.getCart(SharedPrefsGetSet.getHubId(context))
        // Observing with viewLifecycleOwner means this must only run once the view exists.
        catalogViewModel.getCartLiveData.observe(viewLifecycleOwner) {
            when (it?.status) {
                // The spinner is left as it is while the cart loads.
                STATUS.LOADING -> {

                }

                // The local cart table, not the response body, decides whether the quantity
                // stepper or the Add button is shown.
                STATUS.SUCCESS -> {
                    _layoutBinding.llAddButton.pbLoading.gone()
                    val cartItem = dbHelper.getCartItemById(productId)
                    // With the item in the cart, only the plus and minus controls take taps; the
                    // container is made unclickable so a tap cannot also trigger add-to-cart.
                    if (cartItem != null) {
                        _layoutBinding.llAddButton.tvReduceQuantity.isClickable = true
                        _layoutBinding.llAddButton.tvIncreaseQuantity.isClickable = true
                        _layoutBinding.llAddButton.rlAddReduceQty.isClickable = false
                        // Keeps cartData's quantity in step with the stored cart item before the
                        // count is shown.
                        cartData.quantity = cartItem.quantity
                        _layoutBinding.llAddButton.tvQuantity.text = cartItem.quantity.toString()
                        GlobalFunctions.viewHidden(_layoutBinding.llAddButton.tvAddtoCart)
                        GlobalFunctions.viewVisible(
                                _layoutBinding.llAddButton.tvReduceQuantity,
                                _layoutBinding.llAddButton.tvQuantity,
                                _layoutBinding.llAddButton.tvIncreaseQuantity
                        )
                    } else {
                        // Without a cart item the roles swap: the container handles the tap and
                        // the hidden stepper controls ignore it.
                        _layoutBinding.llAddButton.tvReduceQuantity.isClickable = false
                        _layoutBinding.llAddButton.tvIncreaseQuantity.isClickable = false
                        _layoutBinding.llAddButton.rlAddReduceQty.isClickable = true
                        GlobalFunctions.viewVisible(
                                _layoutBinding.llAddButton.tvAddtoCart,
                        )
                        GlobalFunctions.viewHidden(
                                _layoutBinding.llAddButton.tvReduceQuantity,
                                _layoutBinding.llAddButton.tvQuantity,
                                _layoutBinding.llAddButton.tvIncreaseQuantity
                        )
                    }

                }

                STATUS.ERROR -> {
                    _layoutBinding.llAddButton.pbLoading.gone()
                }

                // A null status hides the spinner the same way an error does.
                null -> {
                    _layoutBinding.llAddButton.pbLoading.gone()
                }
            }
        }
    }

    private fun setUpToolbar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(_layoutBinding.layoutToolbar.toolbarNew)
        layoutBindingToolbarNavigation()

        _layoutBinding.layoutToolbar.toolbarNew.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.back_arrow)
        val bindingappBarLayout = _layoutBinding.appBarLayout
        // A missing "hideToolbar" argument, or no arguments at all, keeps the app bar visible.
        bindingappBarLayout.visibility =
                if (arguments?.getBoolean("hideToolbar") == true) View.GONE else View.VISIBLE
    }

    private fun layoutBindingToolbarNavigation() {
        _layoutBinding.layoutToolbar.toolbarNew.setNavigationOnClickListener(View.OnClickListener {
            // Back navigation is ignored while the image preview is the top fragment
            val lastFragment = activity?.supportFragmentManager?.fragments?.last()
            // A fragment with no tag gives "null" from toString(), so back navigation still runs
            // for it.
            if (lastFragment?.tag.toString() != "imagePreviewFragment") activity?.onBackPressed()
        })
    }

    private fun clickListeners() {
        _layoutBinding.apply {
            layoutToolbar.searchIcon.setOnClickListener(this@ProductDetailsFragment)
            llAddButton.rlAddReduceQty.setOnClickListener(this@ProductDetailsFragment)
            llAddButton.tvIncreaseQuantity.setOnClickListener(this@ProductDetailsFragment)
            llAddButton.tvReduceQuantity.setOnClickListener(this@ProductDetailsFragment)
            llAddButton.rlNotifyMe.setOnClickListener(this@ProductDetailsFragment)
            llBottom.setOnClickListener(this@ProductDetailsFragment)
            webviewCrossIcon.setOnClickListener(this@ProductDetailsFragment)
            ivRefreshPlp.setOnClickListener(this@ProductDetailsFragment)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _layoutBinding.cartView.setOnToastViewClickListener(this)
        // The GIF flag defaults to false when the preference has never been stored.
        isGifSupport = sharedPrefs.getPrefs("flag_feature_discovery_gif", false)
        // No details request is made when no product id was passed.
        productId?.let { pdpViewModel.getProductDetails(it, categoryId, isCombo) }
        observeAddonListData()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Arguments are read before inflation so productId and the related fields are set before
        // any view setup uses them.
        fetchArguments()
        layoutBinding = ProductDetailsFragmentBinding.inflate(inflater, container, false)
        // Toolbar and click setup read the binding, so they must run after inflation.
        setUpToolbar()
        clickListeners()
        return _layoutBinding.root
    }


    private fun observeProductDetailsErrorResponse() {
        // Only the exact string "ERROR" swaps the list and shimmer for the no-result layout; any
        // other error value leaves the screen unchanged.
        pdpViewModel.productDetailsErrorResponse.observe(this) { errorResponse ->
            if (errorResponse.equals("ERROR")) {
                _layoutBinding.llNoResultLayout.visibility = View.VISIBLE
                _layoutBinding.shimmerViewContainer.visibility = View.GONE
                _layoutBinding.llBottomContainer.visibility = View.GONE
                _layoutBinding.shimmerViewContainer.stopShimmer()
                _layoutBinding.rvParentRecyclerView.gone()
            }
        }
    }
}
