/*
 * Shows a bottom sheet for one product: a header with its image, title, weight, pieces, serves,
 * availability and a quantity stepper, and a vertical list of add-on widgets below it. onCreate
 * reads the product, add-on data and analytics source values from the arguments. onCreateView
 * starts a shimmer and asks for the cart. onViewCreated counts the product's WIDGET associations
 * from the add-on JSON kept in shared prefs, then waits for the add-on ViewModel's widget list,
 * which it sorts, numbers and hands to AddOnAdapter. Quantity changes from the stepper or from
 * adapter callbacks go to CatalogViewModel. Their results return through onChanged, which redraws
 * the list, updates the header quantity, and dismisses the sheet when the quantity is no longer
 * positive.
 */
package com.syrizo.productsdiscovery.plp.ui.bottomsheet

import com.syrizo.compose.BaseBottomSheetDialogFragment
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.addons.data.remote.model.remoteconfigresponse.AddOnRCResponse
import com.syrizo.addons.data.remote.model.remoteconfigresponse.Associations
import com.syrizo.addons.view.adapters.AddOnAdapter
import com.syrizo.addons.viewmodels.AddOnViewmodel
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.migrationtokotlin.CartUtils
import com.syrizo.catalog.model.AddOnsBasicData
import com.syrizo.catalog.model.CartData
import com.syrizo.catalog.model.DataFns
import com.syrizo.catalog.model.FilteredProductData
import com.syrizo.catalog.model.ProductResponse
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.databinding.FragmentBottomSheetAddOnBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.model.CouponNudgeResponse
import com.syrizo.global.util.RxBus
import com.syrizo.global.viewmodel.GlobalViewModel
import com.syrizo.merchandising.adapter.itemDecoration.AddonRecyclerItemDecoration
import com.syrizo.merchandising.adapter.layoutManager.SyrizoLinearLayoutManager
import com.syrizo.merchandising.home.presentation.CatalogViewModel
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.home.utils.showErrorPopupWindow
import com.syrizo.merchandising.home.utils.visible
import com.syrizo.merchandising.home.utils.extensions.load
import com.syrizo.merchandising.widgetconfig.Product_details
import com.syrizo.merchandising.widgetconfig.WidgetData
import com.syrizo.merchandising.widgetconfig.WidgetDetail
import com.syrizo.merchandising.widgets.WidgetClickListener
import com.syrizo.network.STATUS
import com.syrizo.productsdiscovery.configs.theme.TabLayoutConfiguration
import com.syrizo.productsdiscovery.configs.theme.ThemeConfiguration
import com.syrizo.productsdiscovery.plp.ui.adapter.ControlExpandedInterface
import com.syrizo.productsdiscovery.plp.viewmodel.PlpViewModel
import com.syrizo.productsdiscovery.plp.viewmodel.ProductsAdapterInterfaceListing
import com.syrizo.productsdiscovery.plp.widget.variant.GrossEventData
import com.syrizo.reactNative.ReactNative
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

/**
 * The fragment is the adapter's click and listing listener, the LiveData Observer for cart
 * quantity results, and the cart view's toast click listener, so AddOnAdapter, CatalogViewModel
 * and CartWidgetView all call back into this one instance.
 */
@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AddOnBottomSheetFragment :
    Hilt_AddOnBottomSheetFragment(),
  WidgetClickListener,
    Observer<ApiResponse>,
  ProductsAdapterInterfaceListing,
  ProductApiResponseInterface,
    ControlExpandedInterface,
    CartWidgetView.ICartToastViewClickListener {

    /**
     * Set in onCreateView; the binding getter below throws through !! if it is read before
     * inflation.
     */
    private var _layoutBinding: FragmentBottomSheetAddOnBinding? = null
    val binding: FragmentBottomSheetAddOnBinding
        get() = _layoutBinding!!

  /**
   * Created only inside the widget-list observer, once a non-empty list arrives while a context is
   * available; onChanged reaches the adapter through rvAssociation.adapter instead of this field.
   */
  lateinit var addOnAdapter: AddOnAdapter
    /**
     * The header product, read from the "AddonProdDetails" argument; the header, the stepper and
     * the quantity checks do nothing while it is null.
     */
    private var productData: Product_details? = null
    /**
     * This value and the three below come from the arguments and are only passed on to the popup
     * opened and closed analytics events.
     */
    private var itemPosition: Int = 0
    private var cartsource = ""
    private var cartsourceinfo = ""
    private var associationcount = 0

  /**
   * Starts at the "associationWidgetCount" argument, if one is given, and onViewCreated adds one
   * for each WIDGET association. The analytics events report widgetDataList.size minus this value:
   * 6 widgets with a count of 2 are reported as 4.
   */
  private var associationWidgetCount: Int = 0

  /**
   * Read from the "filteredProductData" argument; its fnsGrossWtExp chooses the weight text, and
   * the opened event is sent only while it is non-null.
   */
  private var addOnsBasicData: AddOnsBasicData? = null

  /**
   * Passed to AddOnAdapter as a Boolean value when the adapter is built, so a change made through
   * changeExpandedValue reaches only an adapter built after it.
   */
  private var addOnProductListExpended = false


  /**
   * Stays null unless theme configuration 0 is a TabLayoutConfiguration; the adapter receives it
   * as it is.
   */
  var tabConfiguration: TabLayoutConfiguration? = null

  /**
   * Set to the parent fragment in onCreate and told first when the sheet is dismissed.
   */
  private var onBottomSheetCloseListener: OnBottomSheetCloseListener? = null

  /**
   * Ensures the coupon nudge analytics event is sent at most once for this fragment instance.
   */
  private var isFirstLaunch = true

  /**
   * observeCartToastListener is called from onCreateView, onResume and updateCart; this flag makes
   * only the first call register an observer.
   */
  private var isCartToastObserved = false


  /**
   * Activity-scoped, like catalogViewModel and addOnViewmodel, so these share state with the other
   * screens of the same activity. globalViewModel is scoped to this fragment.
   */
  private val plpViewModel: PlpViewModel by activityViewModels()

    internal val catalogViewModel: CatalogViewModel by activityViewModels()

    @Inject
    lateinit var experimentUseCase: ExperimentUseCase

  /**
   * Activity-scoped, so sendWidgetListData may already hold a list; LiveData delivers that stored
   * value to the observer as soon as the view lifecycle is started.
   */
  private val addOnViewmodel: AddOnViewmodel by activityViewModels()

    internal val globalViewModel: GlobalViewModel by viewModels()
    @Inject
    lateinit var cartUtils: CartUtils
  /**
   * Holds the RxBus coupon subscription. clear() disposes what it holds but leaves the container
   * usable, which lets listenCouponNudgeData call it again before it subscribes.
   */
  private val disposableCoupon = CompositeDisposable()

    companion object {
      const val TAG = "AddOnBottomSheetFragment"

      // Returns an instance without arguments. onCreate reads all of its data from the arguments,
      // so without them the header, the association count and the analytics values stay empty.
      fun newInstance(): AddOnBottomSheetFragment {
        return AddOnBottomSheetFragment()
      }
    }

    @Inject
    lateinit var themeConfiguration: ThemeConfiguration
  /**
   * Replaced by a new ArrayList on each emission instead of being filled in place. The indexes
   * that modelSettingsForHomePage writes as widgetPosition point into this list.
   */
  var widgetDataList = arrayListOf<WidgetData>()
    /**
     * Passed to the adapter, as null while it is empty.
     */
    private val productResponses: ArrayList<ProductResponse> = ArrayList<ProductResponse>()
  var previousBottomSheetState = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    // setStyle takes effect only before the dialog is created, so it runs here, before
    // onCreateDialog.
    setStyle(
        DialogFragment.STYLE_NORMAL,
        R.style.CustomBottomSheetDialogTheme
    )



    // Each value is read only when its key is present, so a missing key keeps the default declared
    // above; a null string also falls back to "".
    this.arguments?.let {
      if (it.containsKey("filteredProductData")) {
        // The typed getParcelable(key, Class) overload exists only from API 33; older devices use
        // the untyped overload.
        addOnsBasicData =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            it.getParcelable("filteredProductData",
              AddOnsBasicData::class.java)
          else
            it.getParcelable("filteredProductData")
      }
      if (it.containsKey("AddonProdDetails")) {
        productData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
          it.getParcelable("AddonProdDetails", Product_details::class.java)
        else
          it.getParcelable<Product_details>("AddonProdDetails")
      }

      if (it.containsKey("cartsource")) {
        cartsource = it.getString("cartsource") ?: ""
      }
      if (it.containsKey("itemPosition")) {
        itemPosition = it.getInt("itemPosition")
      }
      if (it.containsKey("cartsourceinfo")) {
        cartsourceinfo = it.getString("cartsourceinfo") ?: ""
      }
      if (it.containsKey("associationcount")) {
        associationcount = it.getInt("associationcount")
      }
      if (it.containsKey("associationWidgetCount")) {
        associationWidgetCount = it.getInt("associationWidgetCount")
      }
    }

    productData.toString()
    // Index 0 is asked for; any other configuration type leaves tabConfiguration null.
    val themeConfig = themeConfiguration.getThemeConfiguration(0)

    if (themeConfig is TabLayoutConfiguration) {
      tabConfiguration = themeConfig
      // Both colours are written onto the returned configuration object before it is handed to the
      // adapter.
      tabConfiguration?.tabBackgroundColor = Color.parseColor("#F8F8F8")
      tabConfiguration?.l1BG = Color.parseColor("#F8F8F8")
    }

    // Hard cast: the sheet has to be shown as a child of a fragment that implements
    // OnBottomSheetCloseListener. A null or other parent throws here.
    onBottomSheetCloseListener = parentFragment as OnBottomSheetCloseListener

  }

  /**
   * The cast relies on the base class creating a BottomSheetDialog.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

    // Set the maximum and peek height of the bottom sheet to 90% of the screen height
    dialog.behavior.maxHeight = (getScreenHeight() * 0.90).toInt()
    dialog.behavior.peekHeight = (getScreenHeight() * 0.90).toInt()
    // Because the peek height equals the max height, the collapsed and expanded states have the
    // same height, and the sheet opens expanded.
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    dialog.behavior.isDraggable = true
 // Turns the dismiss arrow by 180 × slideOffset. For example, an offset of 1 gives 180°, 0.5 gives
 // 90°, and a negative offset while hiding gives a negative angle. binding exists here because the
 // dialog is shown only after onCreateView.
 dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
   override fun onStateChanged(bottomSheet: View, newState: Int) {
     newState.toString()
   }

   override fun onSlide(bottomSheet: View, slideOffset: Float) {
     // React to dragging events
      binding.dismissLayout.rotation = 180* slideOffset
slideOffset.toString() + " slideoffset"
   }
 })


    return dialog
  }

  override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _layoutBinding = FragmentBottomSheetAddOnBinding.inflate(inflater, container, false)


    // Turns the arrow 0→180° about its centre in 1000 ms, and fillAfter keeps the end frame. This
    // is a view animation, so it does not change the rotation property that onSlide sets.
    val rotate = RotateAnimation(
      0f,
       180f,
      Animation.RELATIVE_TO_SELF, 0.5f,
      Animation.RELATIVE_TO_SELF, 0.5f
    )
    rotate.duration = 1000
    rotate.interpolator = LinearInterpolator()
    rotate.fillAfter = true
    binding.dismissLayout.startAnimation(rotate)
    // The shimmer is stopped only in the widget-list observer, once a non-empty list arrives.
    binding.shimmerViewContainerListing.visibility = View.VISIBLE
    binding.shimmerViewContainerListing.startShimmer()
    val hubId = SharedPrefsGetSet.getHubId(activity)
    // Asks CatalogViewModel to load the cart for the stored hub id before any quantity is shown or
    // changed.
    catalogViewModel.getCart(hubId)
    observeCartToastListener()
    // Makes change animations instant, so the notifyDataSetChanged calls in onChanged redraw at
    // once.
    binding.rvAssociation.itemAnimator?.changeDuration = 0
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
    // Pins the content to the same 90% used for maxHeight, so the sheet stays full height even
    // when the list is short. On a 2000 px display this is 1800 px.
    val params = binding.mainLayout.layoutParams
    params.height = (getScreenHeight() * 0.90).toInt()
    binding.mainLayout.layoutParams = params

        // Both stepper buttons start enabled; the click handlers disable them until onChanged
        // handles the result.
        binding.ivReduceQuantity.setClickable(true)
        binding.ivIncreaseQuantity.setClickable(true)

    // Order matters. Subscribing first lets later nudges reach cartView. The popup must exist
    // before any click handler can call onNoInternet, and the header is filled before its buttons
    // get listeners.
    listenCouponNudgeData()
    initPopupWindow()
    initUIData()
    initClickListener()



   SharedPrefsGetSet.getHubId(requireContext())
   SharedPrefsGetSet.getKMLId(requireContext())
   SharedPrefsGetSet.getCustomerKey(requireContext())
    SharedPrefsGetSet.getFbtHeaderVariant(requireContext())
    // Sets the layout manager before the observer below can attach an adapter.
    initialiseRecyclerView()
    val gson = Gson()

    val data = SharedPrefsGetSet.getAddonJSON(requireContext())

    // With no stored add-on JSON the sheet is dismissed at once, but the observers below are still
    // registered.
    if (data.isNullOrEmpty()){
      dismiss()
    }
    else {
      // A null parse result is handled by the elvis branch that dismisses the sheet.
      val addonRcResponse  = gson.fromJson(SharedPrefsGetSet.getAddonJSON(requireContext()), AddOnRCResponse::class.java)
      addonRcResponse.toString()
      addonRcResponse?.let {
        val associationMap = it.associationMap

        // Looks up the association entry by the header product's id.
        if ((associationMap != null) && (associationMap.containsKey(productData?.id))) {
          val associationparent = associationMap[productData?.id] as Associations?


          associationparent?.associations?.let {
            // Only non-null entries whose assocType is "WIDGET" add to the count. For example,
            // entries typed WIDGET, another type, WIDGET raise it by 2.
            for ((count, associations) in it.withIndex()) {
              if ((associations != null) && (associations.assocType == "WIDGET")) {
                associationWidgetCount++
                val widgetId = associations.widgetId;
                val order = associations.order?.let {
                  associations.order?.toInt()
                }
                val associationTitle = associations.associationTitle
              }
            }
          }
        }

      } ?: dismiss()
    }
    // The fragment itself observes, tied to viewLifecycleOwner, so onChanged receives quantity
    // results only while the view exists.
    catalogViewModel.cartQuantityUpdateLiveData?.observe(viewLifecycleOwner, this)

    addOnViewmodel.sendWidgetListData.observe(viewLifecycleOwner, Observer {
      // Any exception while the list is built dismisses the sheet.
      try {
        widgetDataList.clear()
        // ArrayList(it) is a shallow copy. Sorting and the clear in onDismiss leave the
        // ViewModel's list alone, but the WidgetData objects are shared, so the positions written
        // below change them too.
        widgetDataList = ArrayList(it)
        if (widgetDataList.isNotEmpty()) {
          if (widgetDataList.size>1){
            // Sorting happens before modelSettingsForHomePage writes widgetPosition, so those
            // positions follow the widgets' order.
            widgetDataList.sortBy { widgetData -> widgetData.order }
          }
          // Must run after the sort, so the widgetPosition values match this list's final order.
          modelSettingsForHomePage()
          binding.shimmerViewContainerListing.visibility =
            View.GONE; binding.shimmerViewContainerListing.stopShimmer()
          binding.rvAssociation.visible()
          // The adapter is built only while the fragment has a context; otherwise the list stays
          // hidden behind nothing and no opened event is sent.
          context?.let { context ->

            addOnAdapter =
                AddOnAdapter(
                  widgetDataList,
                  this,
                  context,catalogViewModel, false
                  ,
                  tabConfiguration, addOnProductListExpended, this, this,
                  if(productResponses.isNullOrEmpty()) null else productResponses,R.drawable.bg_rounded_corners_12dp_transparent,catalogViewModel.isGrossWeightExpEnable())


            widgetDataList.toString() + " "
            // bringToFront draws the list above its siblings, such as the shimmer container.
            binding.rvAssociation.adapter = addOnAdapter
            binding.rvAssociation.bringToFront()

              // Sent on every non-empty emission, and only when addOnsBasicData, productData and
              // its cart quantity are all non-null.
              addOnsBasicData?.let { it1 ->
                productData?.let { it2 ->
                  catalogViewModel.getQuantity(it2)
                    ?.let { it3 ->
                      AnalyticsManager.addOnPopupOpened(
                        it1,
                        cartsource,
                        cartsourceinfo,
                        widgetDataList.size - associationWidgetCount,
                        associationcount,
                        itemPosition,
                        requireContext(),
                        it3,
                        true
                      )
                    }
                }
              }
          }
        }
      } catch (e: Exception) {
        dismiss()
      }

    })

  }

  /**
   * Dialog.cancel() delivers onCancel before onDismiss, so the list is left intact here for
   * onDismiss to check its size.
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
  }

  override fun onResume() {
    super.onResume()
    // Has no effect after the first registration because of isCartToastObserved.
    observeCartToastListener()
  }

  override fun onDestroyView() {
    // Stops coupon callbacks, which write to binding.cartView, once the view is gone.
    disposableCoupon.clear()
    super.onDestroyView()
  }

      override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The parent is told before the analytics step, so it is told even when that step fails.
        onBottomSheetCloseListener?.onBottomSheetClose()
        try {
          // Only a sheet that received widgets sends the closed event; a sheet dismissed earlier,
          // for example for missing JSON, sends none. Exceptions are dropped so the clear below
          // still runs.
          if (widgetDataList.size > 0) {
            productData?.let { prodata ->
              catalogViewModel.getQuantity(prodata)?.let { quantity ->
                AnalyticsManager.addOnPopupClosed(
                  addOnsBasicData,
                  cartsource,
                  cartsourceinfo,
                  widgetDataList.size - associationWidgetCount,
                  associationcount,
                  itemPosition,
                  quantity,
                  true
                )
              }
            }
          }

        } catch (e: Exception) {

        }
        // Empties the list so the size check above is false on any later onDismiss call.
        widgetDataList.clear()

      }
    private fun initClickListener() {
        binding.apply {
            // Clicks on the cart toast's view-cart action go to onViewCartClickedInCartToast.
            cartView.onToastViewClickListener = this@AddOnBottomSheetFragment
            dismissLayout.setOnClickListener {
                dismiss()
            }
            // Both buttons are disabled and a spinner replaces the count, so a second tap can't
            // start an overlapping update; onChanged restores them. The new quantity is the
            // current one plus 1, for example 2 → 3.
            ivIncreaseQuantity.setOnClickListener {
                if (isConnected()) {
                        binding.ivReduceQuantity.setClickable(false)
                        binding.ivIncreaseQuantity.setClickable(false)

                        binding.pbLoading.visible()
                        binding.tvQuantity.gone()
                        binding.llQuantity.visible()

                        productData?.let { productData ->
                            onIncreaseQuantityClick(
                                productData,
                                catalogViewModel.getQuantity(productData)!! + 1,
                                mutableMapOf<String, Any>(), null
                            )
                        }
                } else {
                    // Offline, no state changes: only the error popup is shown.
                    onNoInternet();

                }
            }

            // Requests the current quantity minus 1; from 1 this is 0, which
            // onDecreaseQuantityClick sends to deleteCartItem.
            ivReduceQuantity.setOnClickListener {
                if (isConnected()) {
                        binding.ivReduceQuantity.setClickable(false)
                        binding.ivIncreaseQuantity.setClickable(false)

                        binding.pbLoading.visible()
                        binding.tvQuantity.gone()
                        binding.llQuantity.visible()

                        productData?.let { productData ->
                            onDecreaseQuantityClick(
                                productData,
                                catalogViewModel.getQuantity(productData)!! - 1, null
                            )
                        }
                } else {
                    onNoInternet();

                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initUIData() {
        // Without a product the header stays as inflated.
        if (productData != null) {
            binding.apply {
                // Glide is called only for a non-empty image URL and shows the placeholder while
                // loading.
                if (!productData?.image.isNullOrEmpty()) {
                    Glide.with(ivProductImage.context)
                        .load(productData?.image)
                        .placeholder(R.drawable.product_place_holder)
                        .into(ivProductImage)
                }
                tvProductTitle.text = productData?.name ?: ""
                setProductUSPData()
                setAvailabilityData()
            }
        }
    }

    private fun setAvailabilityData() {

        // Precondition: stock_units must be non-null, since !! throws here and nothing catches it.
        val stockUnits = productData?.stock_units!!
        // A slot_available of 2 is treated as unavailable.
        var isUnavailable = (productData?.slot_available == 2)
        val availableByMsg = productData?.next_available_by ?: ""
       if( GlobalFunctions.validateString(availableByMsg))
       {
         // Html.fromHtml renders any markup in the message; an empty message gives empty text.
         binding.rlAvailabilityMessageBlock.tvAvailability.text =
           Html.fromHtml(availableByMsg)
       }
        else
        {
          binding.rlAvailabilityMessageBlock.tvAvailability.text= Html.fromHtml(availableByMsg)
        }

        // Unavailable products get a fixed message in grey, and the image is drawn in greyscale by
        // a colour matrix with saturation 0. The express checks below still run after this block.
        if (isUnavailable) {
            GlobalFunctions.viewHidden(binding.rlAvailabilityMessageBlock.ivBoltFlashIcon)
            binding.rlAvailabilityMessageBlock.tvAvailability.text = "Please check in after some time"
            binding.rlAvailabilityMessageBlock.tvAvailability.setTextColor(
                requireContext().resources.getColor(
                    R.color.smokeyGreyLight
                )
            )
            binding.ivProductImage.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        // Super-express, behind the feature flag, is checked before delivery type. Both
        // comparisons ignore case, so "super_express" matches, and a null type compares false.
        // Each match shows the bolt icon and returns early, skipping the gone() at the end.
        if (catalogViewModel.isSuperExpressFeatureFlagEnabled()) {
            if (productData?.express_type.equals("SUPER_EXPRESS", true)) {
                productData?.icon?.let {
                    binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.load(it)
                }
                binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.visible()
                return
            }
        }
        if (productData?.delivery_type.equals("EXPRESS", true)) {
            productData?.icon?.let {
                binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.load(it)
            }
            binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.visible()
            return
        } else binding.rlAvailabilityMessageBlock.ivBoltFlashIcon.gone()

    }

    @SuppressLint("SetTextI18n")
    private fun setProductUSPData() {

        productData?.let { productData ->
          productData?.weightAndPieceDetails?.let {
              // The display weight is used only when the gross-weight experiment is on,
              // fnsGrossWtExp is "TEST" and displayWeight exists; that branch leaves the view's
              // visibility unchanged.
              if (catalogViewModel.isGrossWeightExpEnable() && addOnsBasicData?.fnsGrossWtExp == "TEST" && productData.weightAndPieceDetails?.displayWeight != null) {
                  binding.tvProductGrossWt.text =
                          productData.weightAndPieceDetails?.displayWeight?.value ?: ""

              } else {
                  // value and unit must be non-null here, since !! throws. Both parts are trimmed,
                  // so " 500 " and "g " give "500 g".
                  if (productData.weightAndPieceDetails?.value!!.isNotEmpty() && productData.weightAndPieceDetails?.unit!!.isNotEmpty()) {
                      binding.tvProductGrossWt.text =
                              "${productData.weightAndPieceDetails?.value?.trim()} ${productData.weightAndPieceDetails?.unit?.trim()}"
                      GlobalFunctions.viewVisible(binding.tvProductGrossWt)
                  } else GlobalFunctions.viewHidden(binding.tvProductGrossWt)

              }
              if (!productData.pieces.isNullOrEmpty()) {
                  // The " | " prefix is added only when value and unit are both non-empty, for
                  // example " | 4 Pieces"; otherwise the text is "4 Pieces".
                  binding.tvPiecesGrossWt.text =
                          if (productData.weightAndPieceDetails?.value?.isNotEmpty() == true && productData.weightAndPieceDetails?.unit?.isNotEmpty() == true
                          ) {
                              " | ${productData.pieces} Pieces"
                          } else "${productData.pieces} Pieces"
                  GlobalFunctions.viewVisible(binding.tvPiecesGrossWt)
              } else {
                  GlobalFunctions.viewHidden(binding.tvPiecesGrossWt)
              }
          }

            if (!productData.serves.isNullOrEmpty()) {
                // The plain "2 Serves" form appears only when pieces and net_wt are both empty;
                // otherwise it is "| Serves 2".
                binding.tvServes.text = if (TextUtils.isEmpty(productData.pieces) && TextUtils.isEmpty(productData.net_wt))
                    "${productData.serves} Serves"
                else {
                    "${"| Serves ${productData.serves}"}"
                }
                GlobalFunctions.viewVisible(binding.tvServes)
            } else {
                GlobalFunctions.viewHidden(binding.tvServes)
            }

            this.productData?.let {
                // A null quantity is shown as the text "null", because Int?.toString() returns
                // that for null.
                binding.tvQuantity.text =
                    catalogViewModel.getQuantity(it).toString()
            }
        }
    }

    /**
     * Uses the system display metrics rather than the activity's resources. The callers take 90%
     * of this and truncate it, so 2340 px gives 2106 px.
     */
    private fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    fun getFBTProducts(productData: FilteredProductData, itemPosition: Int) {
        if (!productData.pr_id.isNullOrEmpty()) {
            // The request is made only for a non-empty pr_id.
            plpViewModel.getTheFbtList(productData.pr_id!!)
        }
    }

  override fun removeItemFromLocalCart(productId: String?) {

  }

  override fun removeProduct(productId: String?, quantity: Int, cartId: String?, type: String?, mainPos: Int?) {

  }

  override fun productAdded(productId: String?, variantId: String) {

  }

  override fun productRemoved(productId: String?, variantId: String) {

  }

    /**
     * Sends an analytics impression for a product or widget row that became visible; any exception
     * is only printed.
     */
    override fun onItemVisible(infoObject: Any?, position: Int) {
        try {
            infoObject?.let {
                when (it) {
                    is Product_details -> {
                        val productImpressionDTSO =
                            AnalyticsManager.convertProductDetailsToProductImpressionDTSO(position, it)
                        productImpressionDTSO.apply {
                            impressionSource =
                                AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_ADD_ON
                            // secondaryPosition is 1-based: position 0 is sent as "1".
                            secondaryPosition = (position + 1).toString()
                            impressionSourceInfo = it.widgetId
                            // widgetPosition was written by productWidgetModification. An index
                            // outside widgetDataList throws, and the catch below handles it.
                            cardLayout = widgetDataList.get(it.widgetPosition)?.type ?: ""
                            hpWidgetId = "NA"
                        }
                        AnalyticsManager.productImpressionMade(productImpressionDTSO)

                    }

                    is WidgetData -> {
                        // Only GRID, MEATOPIA and PAGE/COLLECTION/DYNAMIC widgets send
                        // impressions; other types send nothing.
                        when (it.type) {
                            "GRID" -> {
                                AnalyticsManager.sendCategoryImpression(
                                    it,
                                    position
                                )
                            }

                            "MEATOPIA" -> {
                                AnalyticsManager.sendMeatopiaImpression(
                                    it,
                                    position
                                )
                            }

                            "PAGE", "COLLECTION", "DYNAMIC" -> {
                                AnalyticsManager.sendWidgetImpression(
                                    it,
                                    position, "addon"
                                )
                            }

                            else -> {
                            }
                        }
                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

  override fun onNoInternet() {
        try {
            // Depends on initPopupWindow having set popupWindow and popupView; if it hasn't, the
            // access throws and is only printed.
            binding.clSnackBarHolder.visible()
            binding.clSnackBarHolder.bringToFront()
            showErrorPopupWindow(
                popupWindow, popupView, getString(R.string.internet_error_message), binding.clSnackBarHolder
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
  }

  override fun onPageItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {

  }

  override fun onCollectionItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {

  }

  override fun onDynamicItemClick(position: Int, clickData: WidgetDetail?, widgetData: WidgetData?) {

  }

  override fun onProductClick(
    productsData: Product_details?,
    impsourceinfo: String?,
    position: Int,
    hpwidgetid: String?,
    widgetData: WidgetData?
  ) {

  }

  override fun onProductViewAllClick(clickData: WidgetDetail?, widgetData: WidgetData?, pos: Int) {

  }

  override fun onAddToCartClick(clickedProduct: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {

        try {
            clickedProduct.toString() + " " + quantity + " " + widgetData
            if (isConnected()) {
                // The product is marked with operation code 10 before the update; increase uses 11
                // and decrease uses 12.
                clickedProduct?.operationPerfomed = 10

                // Reported with the source and page name "addon"; the result comes back through
                // onChanged.
                catalogViewModel.updateQuantity(
                    quantity,
                    clickedProduct, "", "", "addon", customDataHashMap,false, widgetData?.type, pagenName = "addon"
                )
            } else {
                binding.clSnackBarHolder.visible()
                binding.clSnackBarHolder.bringToFront()
                showErrorPopupWindow(
                    popupWindow, popupView, getString(R.string.internet_error_message), binding.clSnackBarHolder
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
  }

  override fun onDecreaseQuantityClick(clickedProduct: Product_details?, quantity: Int, widgetData: WidgetData?) {

        try {
            // This method checks no connection itself; the header's minus button checks before
            // calling it.
            clickedProduct?.operationPerfomed = 12

            // A quantity of 0 or less removes the item, so 1 → 0 goes to deleteCartItem. Higher
            // values update without a custom data map or page name.
            if (quantity <= 0) {
                catalogViewModel.deleteCartItem(clickedProduct,"")
            } else {
                catalogViewModel.updateQuantity(
                  quantity,
                  clickedProduct, "", "", "addon",null, false, widgetData?.type
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

  }

  override fun onIncreaseQuantityClick(clickedProduct: Product_details?, quantity: Int, customDataHashMap: MutableMap<String, Any>, widgetData: WidgetData?) {

        try {
            if (clickedProduct != null) {
                // Writes the product id into the caller's map under "clicksourceinfo" before it is
                // sent.
                clickedProduct.id?.let { customDataHashMap.put("clicksourceinfo", it) }
            }
            clickedProduct?.operationPerfomed = 11

            catalogViewModel.updateQuantity(
                quantity,
                clickedProduct, "", "", "addon", customDataHashMap,false, widgetData?.type, pagenName = "addon"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
  }

  override fun updateCart(quantity: Int, productId: String?, cartData: CartData?) {
    // Only ensures the cart-toast observer is registered.
    observeCartToastListener();
  }

  override fun updateQuantity(cartId: String?, productId: String?, changedQuantity: Int, type: String?, position: Int) {

  }

  override fun setFbtVisibility(isFbtVisible: Boolean) {

  }
  fun initialiseRecyclerView() {
    var recyclerView = binding.rvAssociation
    recyclerView.layoutManager = SyrizoLinearLayoutManager(recyclerView.context).apply {
      orientation = LinearLayoutManager.VERTICAL
    }
    recyclerView.setHasFixedSize(true)
    // The decoration is added only while none is present, so calling this again adds no extra
    // spacing.
    if (recyclerView.itemDecorationCount == 0) {
      recyclerView.addItemDecoration(AddonRecyclerItemDecoration())
    }
  }

  override fun displayMessage(msg: String?) {

  }

  override fun updateMsg(msg: String?) {

  }

  override fun dismissMsg() {

  }

  override fun updateClusterMessage(msg: String?) {

  }
  override fun noInternetError() {

  }
  override fun notifyOutOfStock(productId: String?) {

  }

  override fun setDataForEvent(cartId: String, position: Int, quantity: Int, cartDataMain: CartData?, isProductAddedFromListing: Boolean, listingPage: String, horizontalPosition: Int, dataList: DataFns?, hasAddOns: Boolean, grossEventData: GrossEventData?) {

  }

  override fun fnsItemPosition(pos: Int?) {

  }

  override fun clickedPosition(position: Int) {

  }


    override fun onChanged(apiResponse: ApiResponse) {
    apiResponse.toString()
    // Only ERROR and SUCCESS are handled; any other status changes nothing.
    when (apiResponse?.status) {
      STATUS.ERROR -> {
        try {
          // A result that is not a Product_details throws on this cast. The catch prints it, and
          // the steps after it, including re-enabling the stepper, do not run.
          var product = apiResponse.result as Product_details
          ("error " + product).toString() + " "
          var pos = product.widgetPosition
          // The row at the product's widgetPosition is looked up; the holder is null if that row
          // isn't laid out. It goes to updateChildData with the product, then every row is
          // redrawn.
          val holder = binding.rvAssociation.findViewHolderForAdapterPosition(pos)
          (binding.rvAssociation.adapter as AddOnAdapter).updateChildData(product, holder)
          binding.rvAssociation.adapter?.notifyDataSetChanged()

          val layout = binding.clLayoutBottom
          // The popup appears only for a non-empty error message and is anchored to the bottom
          // layout.
          apiResponse.error?.let { error ->
            if (error.isNotEmpty()) {
              showErrorPopupWindow(popupWindow, popupView, error, layout, true)
            }
          }
          binding.pbLoading.gone()
          binding.tvQuantity.visible()

          // A quantity above 0 is shown. Anything else dismisses the sheet, and a null quantity
          // throws inside the try.
          productData?.let { prodata ->
            val quantity = catalogViewModel.getQuantity(prodata)
            if (quantity!! > 0) {
              binding.tvQuantity.text = "${quantity}"

            } else {
              dismiss()
            }
          }
          binding.ivReduceQuantity.setClickable(true)
          binding.ivIncreaseQuantity.setClickable(true)
        } catch (
          e: Exception
        ) {
          e.printStackTrace()
        }
      }

      STATUS.SUCCESS -> {
        try {
          // Results of other types leave the header and stepper unchanged.
          if (apiResponse.result is Product_details) {
            (apiResponse.result as Product_details).let {
              var pos = it.widgetPosition
              it.toString()
              it.operationPerfomed
              binding.rvAssociation.findViewHolderForLayoutPosition(pos)
              // Every row is redrawn so each child reads its cart quantity again.
              binding.rvAssociation.adapter?.notifyDataSetChanged()
            }
            binding.pbLoading.gone()
            binding.tvQuantity.visible()

            // For example, after tapping minus at quantity 1, a getQuantity of 0 here closes the
            // sheet.
            productData?.let{ prodata->
              val quantity=catalogViewModel.getQuantity(prodata)
              if(quantity!!>0)
              {
                binding.tvQuantity.text = "${quantity}"
              }
              else
              {
                dismiss()
              }

            }
            binding.ivReduceQuantity.setClickable(true)
            binding.ivIncreaseQuantity.setClickable(true)
          }

        } catch (e: Exception) {
          e.printStackTrace()
        }
      }

      else -> {

      }
    }
  }

  /**
   * Gives each widget its index in the sorted list: [A, B, C] get 0, 1 and 2. It also resets
   * widgetName to "" and scrollPosition to -1.
   */
  private fun modelSettingsForHomePage() {
    try {
      widgetDataList.forEachIndexed { index, widgetData ->
        widgetData.widgetPosition = index; widgetData.widgetName = ""
        widgetData.scrollPosition = -1
        applyModifications(widgetData)

      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Each widget runs in its own try, so an exception for one widget doesn't stop the loop over the
   * rest.
   */
  private fun applyModifications(widgetData: WidgetData) {
    try {
      productWidgetModification(widgetData)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Only product-style widget types are changed; an empty widgetMappings skips the widget.
   */
  private fun productWidgetModification(widgetData: WidgetData) {
    try {
      when (widgetData.type) {
        "PRODUCT", "FBT", "Carousel-Large(L2)", "List(L1)", "Carousel-Small(L3)" -> {
          if (widgetData.widgetMappings.isNullOrEmpty()) {
            return
          }
          widgetData.visibleProductsItem = SharedPrefsGetSet.getProductWidgetVisibleItems(
            SyrizoApplication.getInstance()
          )
          widgetData.visibleProductsItem = 0
          // The changes happen in place on each shared product_details; the returned list isn't
          // used. The third product of widget 1 gets itemPosition 2 and widgetPosition 1, which
          // onItemVisible and onChanged use to find its row.
          widgetData.widgetMappings?.mapIndexed { index, widgetDetail ->
            widgetDetail?.product_details?.let {
              widgetDetail.product_details?.itemPosition = index
              widgetDetail.product_details?.widgetPosition = widgetData.widgetPosition
              widgetDetail.product_details?.widgetId = widgetData.id ?: ""
              widgetDetail.product_details?.widgetName = widgetData.name ?: ""
            }
            widgetDetail
          }
        }

        else -> {}
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Both are set in initPopupWindow; if inflation failed they stay unset, and later uses throw
   * inside their own try blocks.
   */
  lateinit var popupView: View
  lateinit var popupWindow: PopupWindow

  private fun initPopupWindow() {
    try {
      val inflater: LayoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
      popupView = inflater.inflate(R.layout.global_nointernet_snackbar, null)
      // The popup is full width, wraps its height, and is focusable because of the last argument
      // true.
      popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
      popupWindow.setElevation(4.0f)
      popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun changeExpandedValue(value: Boolean) {
    // Called by the adapter; see addOnProductListExpended for when the value takes effect.
    addOnProductListExpended = value
  }

  /**
   * Applies the same arrow rotation as the callback in onCreateDialog, but skips it once the
   * fragment is no longer added, so binding isn't read after detach.
   */
  private fun initializeBottomSheet() {
    val bottomSheetBehavior = BottomSheetBehavior.from(binding.mainLayout.rootView)
    bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onStateChanged(bottomSheet: View, newState: Int) {
      }

      override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (!isAdded) return
        animateBottomSheetArrows(slideOffset)
      }
    })
  }

  private fun animateBottomSheetArrows(slideOffset: Float) {
    // For example, slideOffset 0.25 turns the arrow by 45°.
    val arrowRotation = 180 * slideOffset
    binding.dismissLayout.rotation = arrowRotation
  }


  override fun onViewCartClickedInCartToast() {
    // Logged-out users get the login popup with the product id. Logged-in users open the React
    // Native cart when the experiment is on, or the native cart otherwise. The sheet is dismissed
    // in every case. activity!! requires an attached activity.
    if (!SharedPrefsGetSet.getLoginStatus(activity)) {
      GlobalFunctions.openLoginPopup(activity, "cart", "listingpage",
        productData?.id ?: "")
    } else {
      if (experimentUseCase.isReactNativeCartExperimentEnabled()) {
        val builder = ReactNative.Builder("cartPage")
        builder.setPreviousPageSource("listingpage")
        builder.setPreviousPageSourceInfo(productData?.id ?: "")
        startActivity(builder.intent(activity))
      } else {
        cartUtils.startCartActivity(activity!!)
      }
    }
    dismiss()
  }


  private fun listenCouponNudgeData() {
    //init
    disposableCoupon.clear()
    //listen
    RxBus.getInstance().listenCouponNudgeData().subscribe(object : io.reactivex.rxjava3.core.Observer<CouponNudgeResponse> {
      override fun onSubscribe(d: Disposable) {
        disposableCoupon.add(d)
      }

      override fun onNext(t: CouponNudgeResponse) {
        // The event's payload isn't read; the stored nudge data is read again from prefs.
        observeCouponNudgeResponse()
      }

      override fun onError(e: Throwable) {
        // After an error the stream ends, and the coupon area stays hidden.
        binding.cartView.setCouponVisibilityGone()
      }

      override fun onComplete() {

      }

    })
  }
  internal fun observeCouponNudgeResponse() {
    try {
       context?.let {
        val couponNudgeData = SharedPrefsGetSet.getCouponNudgeData(it)
        val couponNudgeResponse = couponNudgeData
        couponNudgeResponse.data?.let { data ->
          data.pdp?.let { pdp ->
            if (GlobalFunctions.validateString(pdp.nudgeMessage)) {
              // The event is sent only for a PDP nudge message that passes validateString, and
              // isFirstLaunch limits it to once.
              if (isFirstLaunch) {
                isFirstLaunch = false
                AnalyticsManager.sendNudgeEvent(
                  context,
                  "others",
                  pdp.couponCode ?: "",
                  pdp.isCouponApplicable
                )
              }
            }
          }

        }
        // Runs on every call, whether or not PDP data was present.
        binding.cartView.setCouponData(couponNudgeResponse, false)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
  private fun observeCartToastListener() {
    if (isCartToastObserved) return
    isCartToastObserved = true
    // Uses the fragment, not viewLifecycleOwner, as the lifecycle owner. A view-scoped observer
    // would be removed in onDestroyView while the flag stayed true. Each update is passed to a new
    // CartUpdateHandler for this fragment.
    catalogViewModel.cartToastUpdate.observe(this) { update ->
      CartUpdateHandler(this@AddOnBottomSheetFragment)(update)
    }
  }

}
