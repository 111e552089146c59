package com.syrizo.catalog.migrationtokotlin

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.syrizo.R
import com.syrizo.analytics.AnalyticsParamConstants
import com.syrizo.catalog.model.CrossSellProductData
import com.syrizo.catalog.util.CartClearedListener
import com.syrizo.catalog.util.CouponResponseInterface
import com.syrizo.catalog.util.ProductApiResponseInterface
import com.syrizo.catalog.util.UpdateProductInterface
import com.syrizo.databinding.CatalogActivityCartNewBinding
import com.syrizo.eventbus.constants.EventBusConstants
import com.syrizo.eventbus.constants.EventBusSingletonData
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalApiCalls
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.AlertMessageInterface
import com.syrizo.global.util.CancelableCallback
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopulateUserAddressInterface
import com.syrizo.location.activity.LocationActivity
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser
import com.syrizo.navigation.NavigationActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class CartActivityNew : Hilt_CartActivityNew(),
    View.OnClickListener,
    UpdateProductInterface,
    ProductApiResponseInterface,
    SwipeRefreshLayout.OnRefreshListener,
    NoInternetInterface,
    PopulateUserAddressInterface,
    ConnectivityReceiver.ConnectivityReceiverListener,
    CartClearedListener,
    AlertMessageInterface,
    UpdateProductInterface.UpdateUI,
    LoyaltySubscribedUser.OnLoyaltySubscribedUserListener,
    SubscriptionPlanAdapter.PlanSelectionModalInterface,
    CouponResponseInterface {

  lateinit private var mContext: Context

  private var cartCrossSellItems: ArrayList<CrossSellProductData.CrossSellDatum> = ArrayList()
  private var cartCrossSellAdapter: CartAdapterCrossSellNew? = null
  private var dialog: ProgressDialog? = null
  private var isFromPayment = false
  private lateinit var snackbar: Snackbar
  lateinit var cartLayoutBinding: CatalogActivityCartNewBinding
  private var crossSellMsg: String? = null
  private val disposableCoupon = CompositeDisposable()

  /**
   * Start listening for events
   */
  public override fun onStart() {
    super.onStart()
    // Paired with the unregister in onStop, so the activity receives events only while started and
    // is never registered twice.
    EventBus.getDefault().register(this)
  }

  public override fun onBackPressed() {
    // This flag lives in the companion object and outlives this instance, so it is reset before
    // leaving; otherwise every later back press would restart the task.
    if (hasUserChangedAddress) {
      hasUserChangedAddress = false
      val intent = Intent(mContext, NavigationActivity::class.java)
      intent.putExtra("fragmenttype", NavigationActivity.FragmentTypes.FRAGMENT_TYPE_HOME)
      // Clearing the task leaves home as the only screen, with no stale cart or address screens
      // behind it.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(intent)
    } else if (isFromPayment) {
      val intent = Intent(mContext, LocationActivity::class.java)
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
      intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
      startActivity(intent)
      finish()
    } else {
      // Set before finishing so the screen shown next credits its impressions to the cart.
      AppData.getInstance().setImpressionSource(AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_CART)
      AppData.getInstance().setImpressionSourceInfo(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY)
      finish()
    }
  }

  override fun onResume() {
    super.onResume()
    EventBusSingletonData.setPageName(EventBusConstants.CART_PAGE)
    EventBusSingletonData.setPageInfo(EventBusConstants.EMPTY_PAGE_INFO)
    GlobalFunctions.viewHidden(cartLayoutBinding.rlParentLayout)
    AnalyticsFireBase.fireScreenEvent(this, "ScreenCart")
    AnalyticsGACleverTap.setScreenName("ScreenCart")
    SyrizoApplication.getInstance()?.setConnectivityListener(this)
    if (GlobalFunctions.isNetworkAvailable(this)) {
      // A fresh list replaces earlier items before the cross-sell reload on every resume.
      cartCrossSellItems = ArrayList()
      getCrossSellList()
      GlobalFunctions.viewHidden(setLocationCartBinding.rlSetLocation)
      GlobalFunctions.viewVisible(
          cartLayoutBinding.rlAddAddress,
          cartLayoutBinding.rlDeliveryAddress,
          getProceedButtonBinding().rlProceed
      )
      GlobalApiCalls.loadUserAddress(mContext)
      //loyalty
      getLoyaltyDetails()
    } else {
      PopupDialogs.noInternetPopup(mContext)
    }
    // Cash on delivery state never carries over into a new cart visit.
    if (SharedPrefsGetSet.getCashOnDeliveryState(mContext)) {
      SharedPrefsGetSet.setCashOnDeliveryState(mContext, false)
    }

    // The coupon nudge listener is attached only when the stored experience value is "nudge_new".
    if (SharedPrefsGetSet.getCouponPersuasionExperienceEnabled(mContext) == "nudge_new") {
      listenCouponNudgeData()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    try {
      // Clearing after super discards everything the framework saved, so a recreated activity
      // restores no view or fragment state and rebuilds from onResume.
      outState.clear()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Stop listen for event and unregister
   */
  public override fun onStop() {
    super.onStop()
    EventBus.getDefault().unregister(this)
    // clear() rather than dispose() keeps the container usable, so subscriptions added again on
    // the next onResume still work.
    disposableCoupon.clear()
  }

  public override fun onDestroy() {
    super.onDestroy()
    // Copied into a local so the nullable var can be smart-cast for the isShowing check.
    val progressDialog = dialog
    if (progressDialog != null && progressDialog.isShowing) {
      progressDialog.dismiss()
    }
    // Cancels pending calls tagged with TAG so their results are not applied after destroy.
    CancelableCallback.cancel(TAG)
  }

  /**
   * Called when a product is removed from the cart
   *
   * @param productId ProdID to be removed
   * @param variantId Removed variant id
   */
  override fun productRemoved(productId: String?, variantId: String) { //remove cross-sell items of the product and update cart layout
    // Removing through the iterator avoids a ConcurrentModificationException while looping.
    // Matching on the parent id ignores case.
    val it: MutableIterator<*> = cartCrossSellItems.iterator()
    while (it.hasNext()) {
      val crossSellDatum = it.next() as CrossSellProductData.CrossSellDatum
      if (crossSellDatum.crosssell.parentProductId.equals(productId, ignoreCase = true)) {
        it.remove()
      }
    }
    // The card is hidden right away, before the reload below finishes.
    if (cartCrossSellItems.size <= 0) {
      GlobalFunctions.viewHidden(cartLayoutBinding.cvCrossSellCartItems)
    }
    cartCrossSellAdapter?.notifyDataSetChanged()
    if (GlobalFunctions.isNetworkAvailable(this)) {
      getCrossSellList()
    } else {
      PopupDialogs.noInternetPopup(mContext)
    }
  }

  override fun displayMessage(msg: String) {
    createAndShowAlertDialog(msg)
  }

  override fun dismissMsg() {
    if (snackbar.isShown) {
      snackbar.dismiss()
    }
  }

  /**
   * On successfully adding a product reload the cross-sell list
   *
   * @param msg Message of the add call
   * @param variantId Added variant id
   */
  override fun productAdded(msg: String?, variantId: String) {
    if (GlobalFunctions.isNetworkAvailable(this)) {
      getCrossSellList()
    } else {
      PopupDialogs.noInternetPopup(mContext)
    }
  }

  /**
   * On slide down the cart refresh the view
   */
  override fun onRefresh() {
    // The spinner is stopped at once, so the refresh runs without the swipe indicator.
    cartLayoutBinding.srlSwipeRefresh.isRefreshing = false
    if (GlobalFunctions.isNetworkAvailable(this)) {
      AppData.getInstance().setCartSource(AnalyticsParamConstants.IMPRESSION_PAGE_SOURCE_CART)
      AppData.getInstance().setCartSourceInfo(AnalyticsParamConstants.PREVIOUS_PAGE_SOURCE_EMPTY)
      refreshViews()
    } else {
      PopupDialogs.noInternetPopup(mContext)
    }
  }

  /**
   * On closing the NoInternet dialog refresh the view
   */
  override fun onNoInternetDialogClose() {
    if (GlobalFunctions.isNetworkAvailable(this)) {
      refreshViews()
    } else {
      PopupDialogs.noInternetPopup(mContext)
    }
  }

  /**
   * On network connection change stop progress bar
   *
   * @param isConnected boolean for connectivity change
   */
  override fun onNetworkConnectionChanged(isConnected: Boolean) {
    if (!isConnected) {
      // A request cannot finish offline, so its progress dialog is closed instead of being left
      // open.
      GlobalFunctions.stopProgressDialog(dialog)
      PopupDialogs.noInternetPopup(mContext)
    }
  }

  /**
   * If cart cleared refresh the cart
   */
  override fun onServerCartCleared() {
    // Reuses the swipe path, including its network check and cart source tagging.
    onRefresh()
  }

  /**
   * Refresh the product catalog page after click Ok in pop up
   */
  override fun onAgreed() {
    SharedPrefsGetSet.setRefreshProductCatalog(mContext, 1)
  }

  /**
   * Display a snack bar displaying a custom message
   *
   * @param c context
   * @param msg Msg to be displayed
   * @param coordinatorLayout layout
   */
  fun snackCustomMsg(c: Context?, msg: String?, coordinatorLayout: CoordinatorLayout?) {
    // Any exception, such as a null context or layout, is swallowed and no snackbar is shown.
    try {
      snackbar = Snackbar.make(coordinatorLayout!!, "", Snackbar.LENGTH_INDEFINITE)
      val snackbarView = snackbar.view as Snackbar.SnackbarLayout
      val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
      // The default text stays INVISIBLE, not GONE, so it still takes layout space while the
      // custom view at index 0 is drawn in its place.
      textView.visibility = View.INVISIBLE
      snackbarView.setPadding(0, 0, 0, 0)
      snackbarView.setBackgroundColor(ContextCompat.getColor(c!!, R.color.colorOrange))
      val snackView = LayoutInflater.from(c).inflate(R.layout.global_snackbar_image, null)
      snackView.setBackgroundColor(ContextCompat.getColor(c, R.color.colorOrange))
      val imageView = snackView.findViewById<View>(R.id.ivInfo) as ImageView
      val mTextView = snackView.findViewById<View>(R.id.tvSnackMsg) as TextView
      mTextView.text = Html.fromHtml(msg)
      // -1 is opaque white as an ARGB int.
      mTextView.setTextColor(-1)
      snackbarView.addView(snackView, 0)
      snackbar.show()
      snackbar.view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
          // Removed on the first pass so this runs only once.
          snackbar.view.viewTreeObserver.removeOnPreDrawListener(this)
          // drop the swipe-to-dismiss behavior of the snackbar
          val lp = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
          lp.behavior = null
          return true
        }
      })
    } catch (ignored: Exception) {
    }
  }

  /**
   * Update the ui, hide the cross-sell items if the size is 0
   *
   * @param productListSize
   * @param msg Message to be displayed
   */
  override fun updateUi(productListSize: Int, msg: String) {
    // Only hides the card. A non-zero size never shows it again here.
    if (productListSize == 0) {
      GlobalFunctions.viewHidden(cartLayoutBinding.cvCrossSellCartItems)
    }
    this.crossSellMsg = msg
  }

  /**
   * These fields are static and shared by every instance of the activity.
   */
  companion object {
    val TAG = CartActivityNew::class.java.simpleName
    var hasUserChangedAddress = false
    var cartItemCount = 0
    var pushImpArrayFired: ArrayList<String> = ArrayList()
  }
}
