package com.syrizo.merchandising.home.presentation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.databinding.HomeFragmentLayoutBinding
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.receiver.ConnectivityReceiver
import com.syrizo.global.util.RxBus
import com.syrizo.location.activity.HubLiveDataObserver
import com.syrizo.merchandising.home.domain.HomeWidgetClickListener
import com.syrizo.merchandising.home.presentation.view.CartWidgetView
import com.syrizo.merchandising.home.presentation.view.EmptyStateCustomView
import com.syrizo.merchandising.home.presentation.view.LocationView
import com.syrizo.merchandising.home.presentation.view.OrderTrackingNudgeViewV2
import com.syrizo.merchandising.home.presentation.view.OrderTrackingView
import com.syrizo.merchandising.home.presentation.view.ReviewCustomView
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.merchandising.questionnaire.OnBoardingQuestionnaireInterface
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), LocationView.LocationViewClickListener, HomeWidgetClickListener, OrderTrackingView.IOrderTrackingViewClickListener, Observer<ApiResponse>, ReviewCustomView.IReviewCustomUIClickListener,
    SwipeRefreshLayout.OnRefreshListener, CartWidgetView.ICartToastViewClickListener,
    EmptyStateCustomView.IEmptyStateClickListener, ConnectivityReceiver.ConnectivityReceiverListener, HubLiveDataObserver.HubChangeListener,
    OrderTrackingNudgeViewV2.OrderTrackingNudgeInterface,
    OnBoardingQuestionnaireInterface, LocationPermissionInterface,
    CartWidgetView.ClearCartViewClickListener {

    private var _layoutBinding: HomeFragmentLayoutBinding? = null

    private var bundleListenerDisposable: Disposable? = null
    private var homePageWidgetsAdapter: HomeWidgetsAdapter? = null

    private var isAddressAvailableAtCurrentLocation: Boolean = false

    lateinit var mContext: Context
    private var deeplink: String = ""
    private var subProgramId: String = ""
    private var disposable: CompositeDisposable = CompositeDisposable()
    private var disposableCoupon: CompositeDisposable = CompositeDisposable()

    /**
     * method used to initialize all rx bus observer, event listeners
     */
    private fun initializeRxObservers() {
        RxBus.getInstance().listenLoginState().subscribe(object : io.reactivex.rxjava3.core.Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                // Tracked so disposeObservers can end this subscription.
                disposable.add(d)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            // The status value is not read; every emission triggers the same reset and reload.
            override fun onNext(status: Boolean) {
                // Any failure here is printed and swallowed so it does not propagate into the bus
                // subscription.
                try {
                    // The cache is dropped before requestHomePageData so the reload does not reuse
                    // data from the previous login state.
                    homeViewModel.deleteCache()
                    // Scroll positions are reset only when online; offline they are kept.
                    if(isConnected()) {
                        homePageWidgetsAdapter?.clearScrollStates()
                    }
                    // Order-tracking and review cards are hidden and their animations stopped
                    // until the reloaded data decides whether to show them again.
                    _layoutBinding?.cvOrderStatusView?.apply {
                        gone()
                        clearAnimation()
                    }
                    _layoutBinding?.cvOrderTrackNudgeNew?.apply {
                        gone()
                        clearAnimation()
                    }
                    _layoutBinding?.cvReviewUI?.gone()
                    _layoutBinding?.cvReviewUIV3?.apply {
                        gone()
                        clearAnimation()
                    }
                    _layoutBinding?.cvOrderTrackNudgeV3?.apply {
                        gone()
                        clearAnimation()
                    }
                    requestHomePageData()
                    if (SharedPrefsGetSet.getLoginStatus(context)) {
                        splashViewModel.getHomeGiveawayBottomSlider()
                    }
                    // The address list loads only for a logged-in user with an address available
                    // at the current location.
                    if(isAddressAvailableAtCurrentLocation && SharedPrefsGetSet.getLoginStatus(mContext)) {
                        addressViewModel.loadAddressListData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        RxBus.getInstance().listenBundleArguments().subscribe(object : io.reactivex.rxjava3.core.Observer<Bundle> {
            override fun onSubscribe(d: Disposable) {
                disposable.add(d)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onNext(bundle: Bundle) {
                deeplink = bundle.getString("deeplink").toString()
                if(deeplink.isNotEmpty()) {
                    HandleDeeplinkForNewOnBoarding(Uri.parse(deeplink))
                }
                // subProgramId is replaced only when the bundle carries the key; otherwise the
                // previous value stays.
                if(bundle.getString("subProgramId") != null) {
                    subProgramId = bundle.getString("subProgramId")!!
                }
            }
        })
    }

    /***
     * Method used to dispose rx subscriptions
     */
    private fun disposeObservers() {
        try {
            if (!disposable.isDisposed) {
                // Once disposed, this CompositeDisposable cannot be reused: anything added later
                // is disposed at once, so subscriptions made after this call end immediately.
                disposable.clear()
                disposable.dispose()
            }
            if (!disposableCoupon.isDisposed) {
                // Only cleared, not disposed, so disposableCoupon can still accept new
                // subscriptions.
                disposableCoupon.clear()
            }
        } catch (e: Exception) { e.printStackTrace() }
        try {
            bundleListenerDisposable?.takeIf { !it.isDisposed }?.dispose()
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun initializeObserver() {
        // If one registration throws, the ones after it are skipped.
        try {
            cartViewModel.cartQuantityUpdateLiveData.observe(this, this)
            observeHomePageResponse()
            observerConfigResponse()
            observerHubResponse()
            obserCartToastListener()
            observeKMLIDRefresh()
            observeAddressListData()
            observeStoreFrontTimings()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeStoreFrontTimings() {
        // Collection is tied to the activity's lifecycleScope, so it is cancelled only when the
        // activity's scope ends.
        activity?.lifecycleScope?.launch {
            homeViewModel.storeFrontTimingsState.collect(storeFrontTimingsCollector())
        }
    }
}
