/*
 * Builds the account screen: a logged-in view filled from profile, rewards, referral and loyalty
 * responses, or a guest view with a referral prompt, plus a menu list whose taps open activities
 * or web pages. checkStateOfTheUser is the central refresh: it rebuilds the menu, then either
 * registers observers and requests profile, rewards and Infiniti data or switches to the guest
 * layout, and finally asks for loyalty status. It runs from onCreateView, pull-to-refresh, closing
 * the no-internet popup and every login-state event on RxBus. Menu rows report taps as their label
 * strings over RxBus, and triggerClickListener matches those strings against EnumProfile to pick a
 * destination. The progress dialog, swipe spinner and bannerType are shared state: refresh paths
 * start the loading indicators, the profile and loyalty observers stop them, and the referral
 * observer sets the banner type that analytics later reports.
 */
package com.syrizo.userprofile.fragment

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrizo.navigation.BaseFragment
import com.syrizo.R
import com.syrizo.address.presentation.ui.activity.AddressListActivity
import com.syrizo.address.presentation.ui.activity.UserAddressActivity
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.bootstrap.domain.usecase.ExperimentUseCase
import com.syrizo.catalog.activity.WebViewActivity
import com.syrizo.databinding.FragmentSyrizoProfileBinding
import com.syrizo.global.AnaFire
import com.syrizo.global.AnaRocks
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SyrizoApplication
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.activity.ContactActivity
import com.syrizo.global.model.ApiResponse
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.RxBus
import com.syrizo.global.util.ThemeUtils
import com.syrizo.infiniti.presentation.InfinitiViewModel
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse
import com.syrizo.merchandising.home.utils.gone
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.navigation.NavigationActivity
import com.syrizo.network.STATUS
import com.syrizo.notification_center.activity.NotificationCenter
import com.syrizo.notification_center.activity.NotificationCentreActivity
import com.syrizo.nps.domain.events.NPSEventManager
import com.syrizo.nps.domain.model.Data
import com.syrizo.nps.domain.model.NudgeMetaInfo
import com.syrizo.nps.presentation.NPSViewModel
import com.syrizo.nps.presentation.ui.NPSFragment
import com.syrizo.onboarding.presentation.login.LoginPopupFragment
import com.syrizo.onboarding.presentation.splash.SplashActivity
import com.syrizo.orderTracking.activity.PaymentBaseWebViewActivity
import com.syrizo.reactNative.KeyValueStorageModule
import com.syrizo.reactNative.ReactNative
import com.syrizo.recipe.activity.RecipeTabsActivity
import com.syrizo.reward.activity.Rewards
import com.syrizo.reward.datamodel.ResponseCustomerReward
import com.syrizo.userprofile.activity.DeleteAccountActivity
import com.syrizo.userprofile.activity.ReferralActivity
import com.syrizo.userprofile.activity.UserEditProfileActivity
import com.syrizo.userprofile.adapter.ProfileItemAdapter
import com.syrizo.userprofile.model.CustomerDao
import com.syrizo.userprofile.model.ProfileDao
import com.syrizo.userprofile.model.ProfileItem
import com.syrizo.userprofile.model.ReferralResponse
import com.syrizo.userprofile.model.UserProfileViewModel
import com.syrizo.userprofile.util.DividerItemDecorator
import com.syrizo.utils.OnTapListener
import com.syrizo.utils.getStatusBarHeight
import com.syrizo.utils.setPadding
import com.syrizo.wallet.activity.SyrizoWalletActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The fragment is its own click listener for every tappable view, and its own callback for the
 * no-internet popup and the NPS bottom sheet, so those flows come back into the overrides at the
 * end of the class.
 */
@AndroidEntryPoint(BaseFragment::class)
class SyrizoProfileFragment : Hilt_SyrizoProfileFragment(),
    View.OnClickListener, NoInternetInterface , NPSFragment.NPSQuestionnaireInterface{

    /**
     * Read in checkStateOfTheUser to decide whether the bottom-nav Infiniti widget is requested,
     * and in triggerClickListener to decide whether the wallet opens as a web page.
     */
    @Inject
    lateinit var experimentUseCase: ExperimentUseCase
    /**
     * Profile completion score, rebuilt by setProgressData on each profile load; the seven field
     * weights add up to exactly 100.
     */
    private var proCount: Int = 0
    /**
     * Created in onCreate, started by pull-to-refresh and by closing the no-internet popup, and
     * stopped by the profile observer or the loyalty observer, whichever responds first.
     */
    lateinit var progessDialog: ProgressDialog
    private var isProfileUpdated: String? = null
    /**
     * Holds one of "enabled", "disabled_with_active_orders" or "disabled_without_active_orders".
     * The referral observer sets it, and sendAnalytics and onSelected report it, so analytics
     * fired before any referral response reports "enabled".
     */
    private var bannerType : String = "enabled"
    /**
     * Scoped to this fragment in onCreate; serves the eligibility check, the dismiss action and
     * the two flows collected below.
     */
    private lateinit var npsViewModel: NPSViewModel

    /**
     * Holds the two RxBus subscriptions; it is cleared before they are re-added in
     * initializeObserver and again in onDestroy.
     */
    private var disposable = CompositeDisposable()
    lateinit var binding: FragmentSyrizoProfileBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so its LiveData outlives a
     * recreated view and is re-observed each time the observe methods run.
     */
    lateinit var userProfileViewModel: UserProfileViewModel
    /**
     * Shared with the host activity through activityViewModels, so the bottom-nav widget request
     * and the profile widget data go through the same instance other fragments of that activity
     * use.
     */
    private val infinitiViewModel: InfinitiViewModel by activityViewModels()
    /**
     * Each of these three jobs keeps the collector launched by its observe method, so a repeat
     * call cancels the old collector before starting a new one instead of stacking them.
     */
    private var npsEligibilityJob: Job? = null
    private var infinitiWidgetJob: Job? = null
    private var npsDismissJob: Job? = null

    @Inject
    lateinit var prefs: SharedPrefs
   /**
    * Set in onAttach; initAdapter and the NPS events read it, so they must not run before the
    * fragment is attached.
    */
   lateinit var mContext: Context

    /**
     * Pull-to-refresh: with a connection it reruns the whole load and shows the blocking dialog,
     * which the profile or loyalty observer dismisses when a response arrives.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        binding.swipeRefreshLayout.isRefreshing = true
        if (isConnected()) {
            checkStateOfTheUser()
            GlobalFunctions.startProgressDialog(
                progessDialog,
                "Loading Profile details..."
            )
        } else {
            // Offline: the popup appears, and the spinner is stopped, only while the profile tab
            // is reported visible; closing the popup retries through onNoInternetDialogClose.
            showNoInternetPopUp()
        }
    }

    /**
     * Each item string is both the label shown in a menu row and the key that triggerClickListener
     * compares against the string RxBus delivers, so editing a label changes routing as well as
     * text.
     */
    enum class EnumProfile(val item: String) {
        NOTIFICATIONS("Notifications"),
        TERMS_AND_CONDITIONS("Terms & conditions"),
        ORDERS("Orders"),
        SYRIZO_WALLET("Syrizo Wallet"),
        REWARDS("Rewards"),
        ADDRESSES("Addresses"),
        GET_HELP("Contact Us"),
        FAQS("FAQs"),
        RECIPES("Recipes"),
        BLOGS("Blogs"),
        PRIVACY_POLICY("Privacy policy"),
        DELETE_ACCOUNT("Delete account"),
        CANCELLATION_POLICY("Cancellation & Reschedule Policy");
    }

    companion object {

        @JvmStatic
        fun newInstance(): SyrizoProfileFragment {
            // Always starts with an empty arguments Bundle; nothing in this class reads from it.
            return SyrizoProfileFragment().apply { arguments = Bundle() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built from the host activity here, once per fragment instance, and reused by every
        // refresh.
        progessDialog = ProgressDialog(activity)
        userProfileViewModel =
            ViewModelProvider(this)[UserProfileViewModel::class.java]

        npsViewModel =
            ViewModelProvider(this)[NPSViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSyrizoProfileBinding.inflate(inflater, container, false)
        // Pushes the content below the status bar by the height the context reports.
        binding.root.setPadding(top = context?.getStatusBarHeight())
        binding.swipeRefreshLayout.isRefreshing = false
        // The first load runs from onCreateView, before onViewCreated registers the RxBus
        // listeners and the loyalty and release-stock observers.
        checkStateOfTheUser()
        return binding.root

    }

    /**
     * Runs on every return to the screen: screen analytics, the version label and, when online and
     * logged in, a new NPS eligibility check.
     */
    override fun onResume() {
        super.onResume()
        sendAnalytics()
        setAppVersionDetails()
        if (GlobalFunctions.isNetworkAvailable(activity)) {
            val isLoggedIn = SharedPrefsGetSet.getLoginStatus(activity)
            if (isLoggedIn) {
                initNpsWidget()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions come first so login-state and menu-tap events are handled as soon as
        // listeners and the referral request are in place.
        initializeObserver()
        initListener()
        setReferralMessage()

    }

    /**
     * Logged-in users get referral text from the server: the request goes out here and
     * observeReferral fills the banner. Guests get the cached message, or a built-in default when
     * the cache is empty.
     */
    fun setReferralMessage() {
        val isLoggedIn = SharedPrefsGetSet.getLoginStatus(activity)
        if (isLoggedIn) {
            val customerKey = SharedPrefsGetSet.getCustomerKey(activity)
            if (activity != null) {
                userProfileViewModel.getReferralDetails(customerKey)
            }
        }else {
            val referralMessage: String
            // The cached message is read twice; when it is empty the guest banner shows "Invite
            // friends and get Rs. 200".
            if (SharedPrefsGetSet.getReferralMessage(activity).isNotEmpty()) {
                referralMessage = SharedPrefsGetSet.getReferralMessage(activity)
            }
            else{
                referralMessage =  "Invite friends and get Rs. 200"
            }
            binding.tvRefSubTitleEnable.text = referralMessage
        }
    }

    /**
     * Sent for guests and logged-in users alike; the response is handled by the observer from
     * observeMeatopiaStatus.
     */
    private fun checkMeatopiaStatus() {
        val customerKey = SharedPrefsGetSet.getCustomerKey(activity)
        if (activity != null) {
            userProfileViewModel.getMeatopiaStatus(customerKey)
        }
    }

    /**
     * Screen-level analytics, distinct from the one-argument sendAnalytics overload further down
     * that logs a single menu click.
     */
    fun sendAnalytics() {
        if (activity != null) {
            AnalyticsFireBase.fireScreenEvent(activity, "ScreenProfile")
        }
        AnalyticsGACleverTap.setScreenName("ScreenProfile")
        AnalyticsFireBase.fireGenericEvent("Profile")

        // The referral banner visibility event fires only while the host activity says the profile
        // tab is showing, and carries whatever bannerType holds at that moment.
        if ((activity as? NavigationActivity)?.isProfileFragmentVisible() == true) {
            AnalyticsManager.referralBannerVisibility(bannerType,"Account")
        }
    }

    /**
     * Every view here is routed to onClick by id; the swipe layout gets the refresh listener
     * instead.
     */
    fun initListener() {
        binding.textLoginSignup.setOnClickListener(this)
        binding.logout.setOnClickListener(this)
        binding.referral.setOnClickListener(this)
        binding.textEdit.setOnClickListener(this)
        binding.relRewards.setOnClickListener(this)
        binding.textPlan.setOnClickListener(this)
        binding.textViewDetails.setOnClickListener(this)
        binding.rlIncompleteButton.setOnClickListener(this)
        binding.relProfileContactUs.setOnClickListener(this)
        binding.imgMeatopiaRight.setOnClickListener(this)
        binding.rootMeatopia.setOnClickListener(this)
        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener)
    }

    /**
     * Rebuilds the screen for the current login status; safe to call repeatedly because each
     * observer and collector it sets up replaces the previous one.
     */
    fun checkStateOfTheUser() {
        // The menu goes first because its delete-account row depends on login status, which may
        // have just changed.
        initAdapter()
        val isLoggedIn = SharedPrefsGetSet.getLoginStatus(activity)
        if (isLoggedIn) {
            checkAndLoadUserProfile()
            setUserData()
        } else {
            enableGuestState()
        }
        // Loyalty status is asked for whatever the login state.
        checkMeatopiaStatus()
        if (experimentUseCase.searchInfinitiNewPosition())
            infinitiViewModel.getInfinitiWidgetForBottomNav()
    }

    /**
     * Reads the locally stored count on each call; callers that need the number several times read
     * it again each time.
     */
    fun getUnreadNotificationCount(): Int {
        return GlobalFunctions.getUnreadLocalNotificationCount(activity)
    }

    /**
     * Observers are registered before the requests they serve, so the responses always have a
     * listener. With no network only the popup appears; with no customer key the session-expired
     * dialog is shown and Infiniti is marked inactive.
     */
    private fun checkAndLoadUserProfile() {
        if (GlobalFunctions.isNetworkAvailable(activity)) {
            if (GlobalFunctions.checkCustomerKey(activity)) {
                observeNpsEligibilityData()
                observeGetProfile()
                observeRewards()
                observeReferral()
                // The customer key for the profile request is read through the application
                // instance, while the rewards call reads its values through the activity.
                val syrizoApplication = SyrizoApplication.instance
                val customerKey = SharedPrefsGetSet.getCustomerKey(syrizoApplication)
                userProfileViewModel.getProfile(customerKey)
                userProfileViewModel.getRewards(
                    SharedPrefsGetSet.getHubId(activity),
                    SharedPrefsGetSet.getAuthToken(activity),
                    SharedPrefsGetSet.getAppVersion(activity)
                )
                // The widget collector is started before the "profile" load so the emitted data is
                // caught.
                observeInfinitiWidgetData()
                infinitiViewModel.loadInfinitiWidgetData("profile")
            } else {
                startNewSession()
                AppData.getInstance().setInfinitiActive(false)
            }
        } else {
            showNoInternetPopUp()
        }
    }

    internal fun initNpsWidget() {
        // Two gates: the feature flag, which defaults to on, and the remotely stored page list,
        // which must name account_section.
        if (prefs.getPrefs("flag_feature_rnps", true) && isProfilePageAllowed("account_section")) {
            checkNpsEligibility()
        }
    }

    /**
     * Plain substring test on a stored string: a stored list "home,account_section" returns true,
     * and an empty or missing value returns false. Any entry that contains account_section also
     * matches.
     */
    private fun isProfilePageAllowed(pageName: String): Boolean {
        val npsApiCallPages =
            prefs.getPrefs("android_nps_api_call_page_list", "")
        return !npsApiCallPages.isNullOrEmpty() && npsApiCallPages.contains(pageName)
    }

    private fun checkNpsEligibility() {
        // Checks the same feature flag again, so callers other than initNpsWidget still honour it.
        if (prefs.getPrefs("flag_feature_rnps", true)) {
            val source = "account_section"
            npsViewModel.checkNpsEligibility(source)
        }
    }

    private fun observeNpsEligibilityData() {
        // The flow is collected in the view lifecycle scope, so collection stops when the view is
        // destroyed; cancelling first keeps exactly one collector.
        npsEligibilityJob?.cancel()
        npsEligibilityJob = viewLifecycleOwner.lifecycleScope.launch {
            npsViewModel.npsEligibility.collect(NpsEligibilityDataCollector(this@SyrizoProfileFragment))
        }
    }

    /**
     * Fills the NPS nudge card from nudge metadata and survey data. Every failure is caught and
     * printed, leaving the card as it was.
     */
    fun populateWidgetData(nudgeData: NudgeMetaInfo, data: Data) {
        try {
            // Lottie load failures go to this listener instead of being thrown.
            binding.npsProfileWidget.npsNudgeLottie.setFailureListener {
                it.printStackTrace()
            }
            val asset = nudgeData.asset
            // The animation loads only for a valid URL that ends in json or lottie; any other
            // asset, such as a png address, skips it while the label and button text are still
            // set.
            if (asset != null && asset.isNotEmpty() &&
                URLUtil.isValidUrl(asset) &&
                (asset.endsWith("json") || asset.endsWith("lottie"))
            ) {
                binding.npsProfileWidget.npsNudgeLottie.setAnimationFromUrl(asset)
                binding.npsProfileWidget.npsNudgeLottie.playAnimation()
            }
            binding.npsProfileWidget.npsNudgeLabel.text = nudgeData.label
            binding.npsProfileWidget.tvRateNpsCta.text = nudgeData.ctaLabel
            // The sheet gets this fragment as its callback, so closing it comes back into
            // onNPSBottomSheetDismiss.
            binding.npsProfileWidget.tvRateNpsCta.setOnClickListener {
                val source = "account_section"
                val nPSFragment = NPSFragment.newInstance(data, source,this)
                nPSFragment.show(childFragmentManager)
                    NPSEventManager.rNPSWidgetClicked(mContext,data.surveyMetaInfo.surveyId.toString(),"account_section","cta","rate" )
            }
            // The viewed event fires every time the card is filled, including refills after a
            // rating.
            NPSEventManager.rNPSWidgetViewed(mContext,data.surveyMetaInfo.surveyId.toString(),"account_section")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same cancel-then-launch pattern as the NPS collector, tied to the view lifecycle.
     */
    private fun observeInfinitiWidgetData() {
        infinitiWidgetJob?.cancel()
        infinitiWidgetJob = viewLifecycleOwner.lifecycleScope.launch {
            infinitiViewModel.infinitiWidgetData.collect(
                InfinitiWidgetDataCollector(
                    this@SyrizoProfileFragment
                )
            )
        }

    }

    /**
     * Does nothing unless the host activity reports the profile tab visible, so a background
     * refresh never raises the popup.
     */
    private fun showNoInternetPopUp() {
        if ((activity as? NavigationActivity)?.isProfileFragmentVisible() == true) {
            PopupDialogs.noInternetPopup(context, this@SyrizoProfileFragment)
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Clearing this LiveData's observers for the view owner first means repeated loads never stack
     * observers on it.
     */
    private fun observeReferral() {
        val referralLiveData = userProfileViewModel.observeGetReferralDetailsLiveData()

        referralLiveData.removeObservers(viewLifecycleOwner)
        referralLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            when (response?.status) {
                STATUS.SUCCESS -> {
                    val finalResponse = response.result as? Response<*>
                    try {
                        // Only an HTTP 200 with a body counts; any other SUCCESS payload falls
                        // through to the enabled-banner fallback below.
                        if (finalResponse != null && finalResponse.code() == 200 && finalResponse.body() != null) {
                            val referralResponse =
                                finalResponse.body() as ReferralResponse?
                            if (referralResponse != null && referralResponse.data.referralDao != null) {
                                val referralDao = referralResponse.data.referralDao
                                // A disabled banner sets bannerType by whether the user has active
                                // orders, hides the tappable banner and shows the disabled card.
                                if (referralDao.isReferral_banner_disabled) {
                                    bannerType = if (referralDao.isReferral_banner_disabled_active_orders){
                                        "disabled_with_active_orders"
                                    }
                                    else{
                                        "disabled_without_active_orders"
                                    }
                                    binding.referral.visibility = View.GONE
                                    binding.includeReferral.rlDisabledReferralView.visibility =
                                        View.VISIBLE
                                    // Server titles overwrite the layout text only when non-empty,
                                    // so an empty field keeps whatever the card showed before.
                                    if (referralDao.referral_banner_sub_title.isNotEmpty()) {
                                        binding.includeReferral.tvRefSubTitleDisable.text =
                                            referralDao.referral_banner_sub_title
                                    }
                                    if (referralDao.referral_banner_title.isNotEmpty()) {
                                        binding.includeReferral.tvRefTitleDisable.text =
                                            referralDao.referral_banner_title
                                    }
                                } else {
                                    // Enabled banner: the disabled card is hidden and the tappable
                                    // banner shown, again changing each text only when the server
                                    // sent one.
                                    bannerType = "enabled"

                                    binding.includeReferral.rlDisabledReferralView.visibility =
                                        View.GONE
                                    binding.referral.visibility = View.VISIBLE
                                    if (referralDao.referral_banner_title.isNotEmpty()) {
                                        binding.tvRefTitleEnable.text =
                                            referralDao.referral_banner_title
                                    }
                                    if (referralDao.referral_banner_sub_title.isNotEmpty()) {
                                        binding.tvRefSubTitleEnable.text =
                                            referralDao.referral_banner_sub_title
                                    }
                                }
                            }
                        } else {
                            // Non-200 or empty responses, exceptions and ERROR all fall back to
                            // the enabled banner, leaving bannerType as it was.
                            val referralDisabledViewLayout =
                                binding.includeReferral.rlDisabledReferralView
                            referralDisabledViewLayout.visibility = View.GONE
                            binding.referral.visibility = View.VISIBLE
                        }
                    } catch (exception: Exception) {
                        val referralDisabledViewLayout =
                            binding.includeReferral.rlDisabledReferralView
                        referralDisabledViewLayout.visibility = View.GONE
                        binding.referral.visibility = View.VISIBLE
                    }
                }

                STATUS.ERROR -> {
                    val referralDisabledViewLayout = binding.includeReferral.rlDisabledReferralView
                    referralDisabledViewLayout.visibility = View.GONE
                    binding.referral.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Updates only the rewards sub-label: a final_count of 0 shows the milestone prompt, and 3
     * shows "Rewards won: 3".
     */
    private fun observeRewards() {
        val rewardLiveData = userProfileViewModel.observeRewardsLiveData()

        rewardLiveData.removeObservers(viewLifecycleOwner)
        rewardLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            if (response?.status === STATUS.SUCCESS) {
                val finalResponse = response.result as? Response<*>
                try {
                    if (finalResponse != null && finalResponse.code() == 200 && finalResponse.body() != null) {
                        val customerReward =
                            finalResponse.body() as ResponseCustomerReward?

                        if (customerReward!!.data!!.stats != null) {
                            if (customerReward.data!!.stats.final_count == 0) {
                                binding.textRewardsSubLabel.text =
                                    "Complete milestones and win exciting rewards"
                            } else {
                                binding.textRewardsSubLabel.text =
                                    "Rewards won: " + customerReward.data!!.stats.final_count
                            }
                        }
                    }
                } catch (e: java.lang.Exception) {
                    // A malformed rewards response leaves the label unchanged
                }
            }
        }
    }

    private fun observeGetProfile() {
        // The customer key and token are captured when the observer is registered and reused by
        // the releaseStock call inside it.
        val customerKey = SharedPrefsGetSet.getCustomerKey(activity)
        val auth_token = SharedPrefsGetSet.getAuthToken(activity)
        val jsonData = HashMap<String, String>()
        jsonData["customer_key"] = customerKey
        val profileLiveData = userProfileViewModel.observeGetProfileLiveData()

        profileLiveData.removeObservers(viewLifecycleOwner)
        profileLiveData.observe(
            viewLifecycleOwner
        ) { profileResponse ->
            when (profileResponse?.status) {
                STATUS.SUCCESS -> {

                    // Both loading indicators stop on any SUCCESS, before the body is checked.
                    binding.swipeRefreshLayout.isRefreshing = false
                    GlobalFunctions.stopProgressDialog(progessDialog)
                    val finalResponse = profileResponse.result as? Response<*>
                    try {
                        if (finalResponse != null && finalResponse.code() == 200) {
                            // A body of another type throws here and ends in the catch, which only
                            // stops the indicators again.
                            val profileData = finalResponse.body() as ProfileDao
                            // A 200 with null data triggers releaseStock with the captured key;
                            // that response is handled by the observer from observeReleaseStock.
                            if (profileData.data == null) {
                                userProfileViewModel.releaseStock(jsonData, auth_token)
                            } else {

                                // Saving the customer fields to prefs comes first, then the login
                                // layout and a new referral request; setUserData reads those prefs
                                // on the next checkStateOfTheUser.
                                setProgressData(profileData.data.customer)
                                enableLoginState()
                                setReferralMessage()
                                // The logged-in list always has four rows in this order: orders,
                                // addresses, wallet, notifications.
                                val items = ArrayList<ProfileItem>()
                                // For example, 5 orders shows "Orders placed: 5"; zero or a
                                // negative count shows "Orders placed: 0".
                                if (profileData.data.orders > 0) {
                                    items.add(
                                        ProfileItem(
                                            R.drawable.ic_orders,
                                            EnumProfile.ORDERS.item,
                                            "Orders placed: " + profileData.data.orders
                                        )
                                    )
                                } else {
                                    items.add(
                                        ProfileItem(
                                            R.drawable.ic_orders,
                                            EnumProfile.ORDERS.item,
                                            "Orders placed: 0"
                                        )
                                    )
                                }
                                // For example, 3 addresses shows "3 saved addresses"; zero or
                                // fewer shows "No saved addresses".
                                if (profileData.data.addressCount > 0) {
                                    items.add(
                                        ProfileItem(
                                            R.drawable.ic_adresses,
                                            EnumProfile.ADDRESSES.item,
                                            profileData.data.addressCount.toString() + " saved addresses"
                                        )
                                    )
                                } else {
                                    items.add(
                                        ProfileItem(
                                            R.drawable.ic_adresses,
                                            EnumProfile.ADDRESSES.item,
                                            "No saved addresses"
                                        )
                                    )
                                }

                                // With a promotional balance of 50 and a transactional balance of
                                // 120 the subtitle reads "Cash+: " rupee_symbol "50 | Cash: "
                                // rupee_symbol "120", using the rupee_symbol resource for the
                                // symbol.
                                if (profileData.data.syrizoWallet != null) {
                                    val cashPlusBalance =
                                        "Cash+: " + activity?.resources?.getString(R.string.rupee_symbol) + profileData.data.syrizoWallet.promotionalBalance
                                    val TransactionalBalance =
                                        " | Cash: " + activity?.resources?.getString(R.string.rupee_symbol) + profileData.data.syrizoWallet.transactionalBalance
                                    items.add(
                                        ProfileItem(
                                            R.drawable.ic_syrizo_wallet,
                                            EnumProfile.SYRIZO_WALLET.item,
                                            cashPlusBalance + TransactionalBalance
                                        )
                                    )
                                } else {
                                    // With no wallet in the response the row still appears, with
                                    // the clock icon and no subtitle.
                                    items.add(
                                        ProfileItem(
                                            R.drawable.clock,
                                            EnumProfile.SYRIZO_WALLET.item,
                                            ""
                                        )
                                    )
                                }

                                // Plural wording starts at 2: a count of 3 shows "3 unread
                                // notifications", while 1 and 0 use the singular "unread
                                // notification".
                                if (getUnreadNotificationCount() > 1) {
                                    items.add(
                                        ProfileItem(
                                            R.drawable.ic_notifications,
                                            EnumProfile.NOTIFICATIONS.item,
                                            getUnreadNotificationCount()
                                                .toString() + " unread notifications"
                                        )
                                    )
                                } else {
                                    items.add(
                                        ProfileItem(
                                            R.drawable.ic_notifications,
                                            EnumProfile.NOTIFICATIONS.item,
                                            getUnreadNotificationCount()
                                                .toString() + " unread notification"
                                        )
                                    )
                                }
                                // The logged-in list is shown first, then the menu list is rebuilt
                                // so its delete-account row reflects the current login status.
                                initLoginAdapter(items)
                                initAdapter()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Any exception while building the views stops the indicators and leaves
                        // the previous layout in place.
                        binding.swipeRefreshLayout.isRefreshing = false
                        GlobalFunctions.stopProgressDialog(progessDialog)
                    }
                }
                STATUS.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    GlobalFunctions.stopProgressDialog(progessDialog)
                }
                else -> {}
            }
        }
    }

    /**
     * Saves the customer fields to prefs, then scores completion. Phone, first name, last name,
     * picture and email count 14 each, and gender and marital status 15 each. For example, phone
     * plus both names scores 42.
     */
    private fun setProgressData(customer: CustomerDao) {
        SharedPrefsGetSet.setFirstName(activity, customer.fname)
        SharedPrefsGetSet.setLastName(activity, customer.lname)
        SharedPrefsGetSet.setMobile(activity, customer.phone)
        SharedPrefsGetSet.setEmail(activity, customer.emailV2)
        SharedPrefsGetSet.setMaritalStatus(activity, customer.maritalStatus)
        SharedPrefsGetSet.setGender(activity, customer.gender)
        SharedPrefsGetSet.setProfilePic(activity, customer.pic)
        // Completion is recomputed from scratch on every profile load
        proCount = 0
        if (!customer.phone.isNullOrEmpty()) {
            proCount += 14
        }
        if (!customer.fname.isNullOrEmpty()) {
            proCount += 14
        }
        if (!customer.lname.isNullOrEmpty()) {
            proCount += 14
        }
        if (!customer.pic.isNullOrEmpty()) {
            proCount += 14
        }
        if (!customer.emailV2.isNullOrEmpty()) {
            proCount += 14
        }
        if (!customer.gender.isNullOrEmpty()) {
            proCount += 15
        }
        if (!customer.maritalStatus.isNullOrEmpty()) {
            proCount += 15
        }
        // AppData gets the flag and the score either way; the prefs completion marker is only ever
        // set to "1" here, never cleared.
        if (proCount < 100) {
            AppData.getInstance().setProfileCompleted(false, proCount)
        } else {
            AppData.getInstance().setProfileCompleted(true, proCount)
            SharedPrefsGetSet.setCompletedProfile(activity, "1")
        }
    }

    /**
     * Login layout; the guest layout below hides this same set of views.
     */
    fun enableLoginState() {
        binding.relLoginView.visibility = View.VISIBLE
        binding.relGuestView.visibility = View.GONE
        binding.logout.visibility = View.VISIBLE
        binding.s2.visibility = View.VISIBLE
        binding.relLoginData.visibility = View.VISIBLE
    }

    /**
     * Besides swapping layouts, guest mode forces the enabled referral banner, fills its text from
     * the guest branch of setReferralMessage, and hides the Infiniti and NPS sections.
     */
    fun enableGuestState() {
        binding.relLoginView.visibility = View.GONE
        binding.relGuestView.visibility = View.VISIBLE
        binding.relLoginData.visibility = View.GONE
        binding.logout.visibility = View.GONE
        binding.s2.visibility = View.GONE
        binding.includeReferral.rlDisabledReferralView.visibility = View.GONE
        binding.referral.visibility = View.VISIBLE
        setReferralMessage()
        binding.rlInfiniti.gone()
        binding.rlNps.gone()
    }

    /**
     * Works from values cached in prefs by the previous setProgressData, not from the response now
     * in flight, and does nothing while detached from an activity.
     */
    fun setUserData() {
        activity?.let {
            val firstName = SharedPrefsGetSet.getFirstName(activity)
            val lastName = SharedPrefsGetSet.getLastName(activity)
            val mobile = SharedPrefsGetSet.getMobile(activity)
            val email = GlobalFunctions.getEmailId(activity)
            // Shows "first last" when a first name is stored, or the hey_meatlover greeting
            // otherwise.
            if (!TextUtils.isEmpty(firstName)) {
                binding.textName.text = "$firstName $lastName"
            } else {
                binding.textName.text = getString(R.string.hey_meatlover)
            }

            // A stored mobile number shows the "mobile | email" row; without one the
            // incomplete-profile button appears instead, which opens the edit screen.
            if (!TextUtils.isEmpty(mobile)) {
                binding.relOtherDetails.visibility = View.VISIBLE
                binding.rlIncompleteButton.visibility = View.GONE
                binding.textPhoneEmailId.setText("$mobile | $email")
            } else {
                binding.relOtherDetails.visibility = View.GONE
                binding.rlIncompleteButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds "App Version - <versionName> (<versionCode>)" from the package info, and adds a
     * "Bundle - " line when a reactNativeVersion value is stored.
     */
    private fun setAppVersionDetails() {
        val activity = activity ?: return
        try {
            val pInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
            val appVersionBuilder = StringBuilder()
                .append("App Version - ")
                .append(pInfo.versionName)
                .append(" (")
                .append(pInfo.versionCode)
                .append(")")
            val bundleVersion = KeyValueStorageModule(context).getString("reactNativeVersion")
            if (bundleVersion.isNotEmpty()) appVersionBuilder.append("\nBundle - ").append(
                bundleVersion
            )
            binding.textVersion.text = appVersionBuilder.toString()
            // Each onResume installs a new listener wrapping a new OnTapListener, built with 5,
            // 1000L and lifecycleScope, which decides when to run the delete-account route.
            binding.textVersion.setOnClickListener(object : View.OnClickListener {
                val listener =
                    OnTapListener(5, 1000L, lifecycleScope) {
                        triggerClickListener(EnumProfile.DELETE_ACCOUNT.item)
                    }

                override fun onClick(view: View?) {
                    listener.onClick()
                }
            })
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Clearing first keeps one subscription per stream even if the view is created again for the
     * same fragment. Errors and completion on either stream are ignored.
     */
    private fun initializeObserver() {
        disposable.clear()
        // A tapped menu row arrives here as its label string and goes straight into the label
        // matching of triggerClickListener.
        RxBus.getInstance().listenProfileItemClick()
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(itemName: String) {
                    triggerClickListener(itemName)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

        // Any login-state event, true or false, reruns the full check, which reads the current
        // status from prefs.
        RxBus.getInstance().listenLoginState()
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onNext(status: Boolean) {
                    checkStateOfTheUser()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })

        // Both of these observe with the activity as lifecycle owner, so they live as long as the
        // activity, not just the view.
        observeReleaseStock(false)
        observeMeatopiaStatus()
    }

    /**
     * Routes a menu label to its screen when online; offline shows the popup, and a label matching
     * no EnumProfile item does nothing.
     */
    fun triggerClickListener(itemName: String) {
        val activity = activity
        if (GlobalFunctions.isNetworkAvailable(activity)) {
            if (itemName == EnumProfile.NOTIFICATIONS.item) {

                // Notification analytics run on an IO coroutine that is never awaited, so the
                // screen opens without waiting for them.
                CoroutineScope(Dispatchers.IO).async {
                    AnalyticsManager.sendNotifcationCentreClickedEvent(
                        this@SyrizoProfileFragment.activity?.applicationContext,
                        SchemaNameConstants.NOTIFICATIONCENTRE_CLICKED,
                        "accountmenu",
                        getUnreadNotificationCount().toString()
                    )
                    AnalyticsGACleverTap.clickNotificationCentreEvents(
                        this@SyrizoProfileFragment.activity,
                        getUnreadNotificationCount()
                    )
                    AnalyticsManager.notificationCentreClicked(this@SyrizoProfileFragment.activity?.applicationContext)
                }
                // A stored flag picks which of the two notification screens opens.
                if (SharedPrefsGetSet.getNotificationCenterToKotlin(activity)) {
                    startActivity(Intent(activity, NotificationCenter::class.java))
                } else {
                    startActivity(Intent(activity, NotificationCentreActivity::class.java))
                }
            } else if (itemName == EnumProfile.ORDERS.item) {
                // Orders open the React Native OrderHistory screen.
                startActivity(ReactNative.Builder("OrderHistory").intent(activity))
            } else if (itemName == EnumProfile.ADDRESSES.item) {
                // The checkout flag, which defaults to true, picks the address screen; both get
                // the same three extras that mark the profile entry point.
                val intent: Intent = if (prefs.getPrefs(
                        "flag_feature_checkout_slice_2.5",
                        true
                    )
                ) {
                        Intent(activity, AddressListActivity::class.java)
                } else {
                    Intent(activity, UserAddressActivity::class.java)
                }
                intent.putExtra("isProfileViewActive", true)
                intent.putExtra("clicksource", "accountmenu")
                intent.putExtra("clicksourceinfo", "savedaddresses")
                startActivity(intent)
                AnalyticsManager.sendGenericEventsForClickSource(
                    activity?.applicationContext,
                    SchemaNameConstants.ALLADDRESS_CLICKED,
                    "accountmenu"
                )
            } else if (itemName == EnumProfile.SYRIZO_WALLET.item) {
                // Checked in order: the web-page experiment, then the React Native flag, which
                // defaults to false, then the native wallet, which is the only branch that also
                // logs wallet analytics.
                if (experimentUseCase.isWalletWebpageEnabled()) {
                    redirectToPaymentWebpage("https://www.shop.example/q/wallet")
                }
              else if (prefs.getPrefs("flag_feature_react_native_enabled", false)) {
                    startActivity(ReactNative.Builder("SyrizoWallet").intent(activity))
                } else {
                    startActivity(Intent(activity, SyrizoWalletActivity::class.java))
                    AnalyticsGACleverTap.logWalletClicked(activity)
                    AnalyticsManager.sendGenericEventsForClickSource(
                        activity,
                        SchemaNameConstants.LICIOUSWALLET_CLICKED,
                        "accountmenu"
                    )
                }
            } else if (itemName == EnumProfile.TERMS_AND_CONDITIONS.item) {
                // Legal and content pages open in WebViewActivity with a resource title and a
                // fixed page address.
                launchWebView(
                    activity?.resources?.getString(R.string.termsAndConditions),
                    "https://www.shop.example/terms"
                )
                sendAnalytics("Terms and Conditions")
                AnalyticsFireBase.fireGenericEvent("TermsAndCondition")
            } else if (itemName == EnumProfile.PRIVACY_POLICY.item) {
                launchWebView(
                    activity?.resources?.getString(R.string.privacyPolicy),
                    "https://www.shop.example/privacy-policy"
                )
                sendAnalytics("Privacy Policy")
                AnalyticsFireBase.fireGenericEvent("PrivacyPolicy")
            } else if (itemName == EnumProfile.GET_HELP.item) {
                sendAnalytics("Contact Us")
                startActivity(Intent(activity, ContactActivity::class.java))
            } else if (itemName == EnumProfile.BLOGS.item) {
                sendAnalytics("Blog")
                AnalyticsFireBase.fireGenericEvent("Blog")
                launchWebView(activity?.resources?.getString(R.string.activityBlog), "https://www.shop.example/blog")
            } else if (itemName == EnumProfile.FAQS.item) {
                sendAnalytics("FAQ's")
                AnalyticsFireBase.fireGenericEvent("Faq")
                launchWebView(activity?.resources?.getString(R.string.faq), "https://www.shop.example/faq")
            } else if (itemName == EnumProfile.RECIPES.item) {
                sendAnalytics("Recipes")
                startActivity(Intent(activity, RecipeTabsActivity::class.java))
            } else if (itemName == EnumProfile.DELETE_ACCOUNT.item) {
                // The delete screen is told from prefs whether there is an active order and
                // whether deletion has already started, both defaulting to false.
                sendAnalytics("Delete account")
                val intent = Intent(activity, DeleteAccountActivity::class.java)
                intent.putExtra("IS_ACTIVE_ORDER", prefs.getPrefs("isActiveOrder", false))
                intent.putExtra(
                    "IS_DELETION_INITIATED", prefs.getPrefs(
                        "isAccountDeletionInitiated", false
                    )
                )
                startActivity(intent)
            } else if (itemName == EnumProfile.CANCELLATION_POLICY.item) {
                // The cancellation policy page reuses the terms-and-conditions title string.
                launchWebView(
                    activity?.resources?.getString(R.string.termsAndConditions),
                    "https://www.shop.example/cancel-and-reschedule-policy"
                )
            }

        } else {
            showNoInternetPopUp()
        }
    }

    /**
     * Starts through the activity, so nothing opens while the fragment is detached.
     */
    fun launchWebView(title: String?, url: String?) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        activity?.startActivity(intent)
    }

    /**
     * Sends the address and a wallet-flow flag to the payment web view.
     */
    private fun redirectToPaymentWebpage(ctaUrl: String) {
        val intent = Intent(context, PaymentBaseWebViewActivity::class.java)
        intent.putExtra("url", ctaUrl)
        intent.putExtra("is_syrizo_wallet_flow",true)
        startActivity(intent)
    }

    /**
     * Runs on every successful profile load: the divider is added only when the list has none,
     * while the adapter is replaced each time.
     */
    fun initLoginAdapter(listOfItems: MutableList<ProfileItem>) {
        binding.recyclerviewSyrizoLogin.visibility = View.VISIBLE
        binding.recyclerviewSyrizoLogin.layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration = DividerItemDecorator(
            activity?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.divider
                )
            }
        )
        if (binding.recyclerviewSyrizoLogin.itemDecorationCount == 0)
            binding.recyclerviewSyrizoLogin.addItemDecoration(dividerItemDecoration)
        binding.recyclerviewSyrizoLogin.adapter = ProfileItemAdapter(listOfItems)
    }

    /**
     * The menu holds six rows: Recipes, Blogs, Terms, FAQs, Privacy and Cancellation policy, in
     * that order. A seventh Delete account row goes before Cancellation policy when the user is
     * logged in and the accountDeletionEnabled pref, default false, is on.
     */
    private fun initAdapter() {
        val listOfItems = ArrayList<ProfileItem>()
        listOfItems.add(ProfileItem(R.drawable.ic_recipe, EnumProfile.RECIPES.item, ""))
        listOfItems.add(ProfileItem(R.drawable.ic_blogs, EnumProfile.BLOGS.item, ""))
        listOfItems.add(
            ProfileItem(
                R.drawable.ic_terms,
                EnumProfile.TERMS_AND_CONDITIONS.item,
                ""
            )
        )
        listOfItems.add(ProfileItem(R.drawable.ic_faq, EnumProfile.FAQS.item, ""))
        listOfItems.add(
            ProfileItem(
                R.drawable.ic_privacy_policy,
                EnumProfile.PRIVACY_POLICY.item,
                ""
            )
        )
        // Reads login status through mContext, so this needs onAttach to have run.
        val isLoggedIn = SharedPrefsGetSet.getLoginStatus(mContext)
        if(isLoggedIn && prefs.getPrefs("accountDeletionEnabled", false)){
            listOfItems.add(ProfileItem(R.drawable.t1_ic_delete_menu_nc,EnumProfile.DELETE_ACCOUNT.item,""))
        }
        listOfItems.add(ProfileItem(R.drawable.ic_notifications, EnumProfile.CANCELLATION_POLICY.item, ""))
        binding.recyclerviewSyrizoZone.layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration =
            DividerItemDecorator(activity?.let { ContextCompat.getDrawable(it, R.drawable.divider) })
        if (binding.recyclerviewSyrizoZone.itemDecorationCount == 0)
            binding.recyclerviewSyrizoZone.addItemDecoration(dividerItemDecoration)
        binding.recyclerviewSyrizoZone.adapter = ProfileItemAdapter(listOfItems)
    }

    /**
     * Logs a menu click under the side-menu category with the given name as label.
     */
    private fun sendAnalytics(menuName: String) {
        AnalyticsGACleverTap.setGAEvent("ScreenHome - SideMenu", "Click", menuName)
    }

    /**
     * A fresh dialog is created for each call and handed, with this fragment and the lost-key
     * flag, to the observer; nothing registers while detached.
     */
    private fun observeReleaseStock(isCustomerKeyLost:Boolean) {
        val progressDialog = ProgressDialog(activity)
        activity?.let { act ->
            userProfileViewModel.observeReleaseStockLiveData()
                .observe(act, ObserveReleaseStockObserver(progressDialog, this, isCustomerKeyLost))
        }
    }

    /**
     * Applies the loyalty response to the Meatopia tile. Every exception inside is swallowed, so a
     * failure midway leaves the views partly updated; ERROR and other statuses change nothing.
     */
    private fun observeMeatopiaStatus() {
        activity?.let { act ->
            userProfileViewModel.observeMeatopiaLiveData().
                observe(act, androidx.lifecycle.Observer<ApiResponse?> { response ->
                    try {
                        when (response?.status) {
                            STATUS.SUCCESS -> {
                                // Any SUCCESS stops both loading indicators, even when the
                                // activity is finishing.
                                GlobalFunctions.stopProgressDialog(progessDialog)
                                binding.swipeRefreshLayout.isRefreshing = false
                                if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                                    // The arrow starts hidden and is shown again only in the
                                    // subscribed, not-in-progress branch.
                                    binding.imgMeatopiaRight.visibility = View.GONE

                                    val loyaltyInfoResponse = response.result as? LoyaltyResponse
                                    val loyaltyInfo = loyaltyInfoResponse?.data

                                    // Without showBanner the tile is left as it was; it is made
                                    // visible here but never hidden by this method.
                                    if (loyaltyInfo!=null && loyaltyInfo.showBanner) {
                                        binding.rlMeatopiaBanner.visibility = View.VISIBLE

                                        val subscribedUser: LoyaltyResponse.SubscribedUser?
                                            = loyaltyInfo.subscribedUser
                                        // Without a subscribed-user object these defaults mean not
                                        // expired and no status.
                                        var isSubscribedUserExpired : Boolean = false
                                        var memberStatus = ""
                                        if (subscribedUser!=null) {
                                            isSubscribedUserExpired = subscribedUser.expired
                                            memberStatus =subscribedUser.status
                                        }
                                        val isEligible: Boolean = loyaltyInfo.getIsEligible()
                                        val isSubscribed: Boolean = loyaltyInfo.isSubscribed
                                        // Stored member status: subscribed with status INPROGRESS
                                        // (any case) gives inProgress, subscribed and expired
                                        // gives expired, any other subscribed user gives active,
                                        // and eligible but unsubscribed gives non_member. Neither
                                        // subscribed nor eligible leaves the stored value
                                        // unchanged.
                                        if(isSubscribed) {
                                            if(memberStatus.isNotEmpty() && memberStatus.equals("INPROGRESS",true))
                                                SharedPrefsGetSet.setMemberStatus(activity,AnaFire.LOYALTY_MEMBER_STATUS.inProgress.toString())
                                            else if (isSubscribedUserExpired)
                                                SharedPrefsGetSet.setMemberStatus(activity,AnaFire.LOYALTY_MEMBER_STATUS.expired.toString())
                                            else
                                                SharedPrefsGetSet.setMemberStatus(activity,AnaFire.LOYALTY_MEMBER_STATUS.active.toString())
                                        } else if (isEligible) {
                                            SharedPrefsGetSet.setMemberStatus(activity,AnaFire.LOYALTY_MEMBER_STATUS.non_member.toString())
                                        }
                                        val isLoyaltyPresentInCart = loyaltyInfo.cartLoyalty!=null
                                        // Banner content is set only for eligible users; an
                                        // ineligible user sees the banner with whatever text it
                                        // held.
                                        if (isEligible) {
                                            if(isSubscribed) {
                                                // A loyalty plan already in the cart disables the
                                                // tile, hides the plan button and shows the cart
                                                // plan title.
                                                if (isLoyaltyPresentInCart) {
                                                    if (loyaltyInfo.cartLoyalty != null) {
                                                        binding.rootMeatopia.setEnabled(false)
                                                        binding.textPlan.visibility = View.GONE
                                                        binding.textMeatopiaMessage.text =
                                                            loyaltyInfo.cartLoyalty.loyaltyTitle
                                                    }
                                                } else  {

                                                    // Expired plans change the tile only when daysLeft
                                                    // is 0: "Renew" text, primary-colour expiry message,
                                                    // and the button shown only if showRenewBtn.
                                                    if(isSubscribedUserExpired) {
                                                        binding.rootMeatopia.setEnabled(true)
                                                        if (subscribedUser != null) {
                                                            if (subscribedUser.daysLeft == 0) {
                                                                binding.textViewDetails.visibility = View.GONE
                                                                binding.textPlan.text = "Renew"
                                                                binding.textMeatopiaMessage.setTextColor(resources.getColor(R.color.colorPrimary_1))
                                                                binding.textMeatopiaMessage.text = subscribedUser.expiryMessage
                                                                if (loyaltyInfo.showRenewBtn)
                                                                    binding.textPlan.visibility = View.VISIBLE
                                                                else
                                                                    binding.textPlan.visibility = View.GONE

                                                            }
                                                            val orderCount: Int = subscribedUser.orderCount
                                                            val totalSavings: Int = subscribedUser.totalSaving.toInt()
                                                        }
                                                    } else {
                                                        binding.rootMeatopia.setEnabled(true)
                                                        // An in-progress subscription with a message shows
                                                        // that message and "view details", and hides the
                                                        // plan button.
                                                        if(loyaltyInfo.subscribedUser.status !=null
                                                            && loyaltyInfo.subscribedUser.status.equals("INPROGRESS",true)
                                                            && loyaltyInfo.subscribedUser.subscriptionInprogressMessage !=null) {
                                                            binding.textMeatopiaMessage.text =loyaltyInfo.subscribedUser.subscriptionInprogressMessage
                                                            binding.textViewDetails.visibility = View.VISIBLE
                                                            binding.textPlan.visibility = View.GONE
                                                            binding.mSep.visibility = View.VISIBLE
                                                        } else {
                                                            // Active plan: daysLeft of 5 or fewer shows "Extend
                                                            // Plan" and "Expiring in N days"; more shows no
                                                            // buttons, the arrow, and "plan expires in N days".
                                                            // For example, daysLeft 3 with savings gives "You
                                                            // have saved" plus the amount plus "| Expiring in 3
                                                            // days".
                                                            binding.imgMeatopiaRight.visibility = View.VISIBLE
                                                            val description: String
                                                            // A missing subscribed-user object throws on this
                                                            // assertion, and the outer catch leaves the tile as
                                                            // already set.
                                                            if(subscribedUser?.daysLeft!! <=5) {
                                                                binding.mSep.visibility = View.VISIBLE
                                                                binding.textPlan.text = "Extend Plan"
                                                                binding.textViewDetails.visibility = View.GONE
                                                                binding.imgMeatopiaRight.visibility = View.GONE
                                                                if (loyaltyInfo.showRenewBtn)
                                                                    binding.textPlan.visibility = View.VISIBLE
                                                                else
                                                                    binding.textPlan.visibility = View.GONE

                                                                if(subscribedUser?.totalSaving!! > 0) {
                                                                    description = "You have saved ${getString(R.string.rupee_symbol)}${subscribedUser?.totalSaving} | Expiring in ${subscribedUser?.daysLeft.toString()} days"
                                                                }
                                                                else {
                                                                    description = "Order now & start saving | Expiring in ${subscribedUser?.daysLeft.toString()} days"
                                                                }
                                                            } else {
                                                                binding.mSep.visibility = View.GONE
                                                                binding.textViewDetails.visibility = View.GONE
                                                                binding.textPlan.visibility = View.GONE
                                                                binding.imgMeatopiaRight.visibility = View.VISIBLE
                                                                if(subscribedUser?.totalSaving!! > 0) {
                                                                    description = "You have saved ${getString(R.string.rupee_symbol)}${subscribedUser?.totalSaving} | plan expires in ${subscribedUser?.daysLeft.toString()} days"

                                                                } else {
                                                                    description = "Order now & start saving | plan expires in ${subscribedUser?.daysLeft.toString()} days"

                                                                }
                                                            }
                                                            binding.textMeatopiaMessage.setTextColor(resources.getColor(R.color.color_grey))
                                                            binding.textMeatopiaMessage.text =description
                                                        }
                                                    }
                                                }
                                            } else if (isLoyaltyPresentInCart) {
                                                // Eligible but unsubscribed with a plan in the cart
                                                // gets the same disabled tile as the subscribed cart
                                                // case.
                                                if (loyaltyInfo.cartLoyalty != null) {
                                                    binding.rootMeatopia.setEnabled(false)
                                                    binding.textPlan.visibility = View.GONE
                                                    binding.textMeatopiaMessage.text =
                                                        loyaltyInfo.cartLoyalty.loyaltyTitle
                                                }
                                            } else {
                                                // Eligible, unsubscribed and nothing in the cart:
                                                // "Join Now" plus the server banner message rendered
                                                // from HTML.
                                                binding.rootMeatopia.setEnabled(true)
                                                binding.mSep.visibility = View.VISIBLE
                                                binding.textViewDetails.visibility = View.GONE
                                                binding.textPlan.visibility = View.VISIBLE
                                                binding.textPlan.text = "Join Now"
                                                binding.textMeatopiaMessage.setTextColor(resources.getColor(R.color.color_grey))
                                                binding.textMeatopiaMessage.text = Html.fromHtml(loyaltyInfo.bannerMessage)
                                            }
                                        }
                                    }
                                }
                            }
                            STATUS.ERROR -> {}
                            else -> {}
                        }
                    } catch (exception: java.lang.Exception) {
                    }
                })
        }
    }

    /**
     * Session-expired dialog: not cancelable and with "No" hidden, so "Yes" is the only way out;
     * the Session Expired event fires as soon as the dialog is built.
     */
    internal fun startNewSession() {
        val dialog = Dialog(requireActivity())
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.alert_message_generic)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val okButton = dialog.findViewById<TextView>(R.id.tvOK)
        val cancelButton = dialog.findViewById<TextView>(R.id.tvCancel)
        GlobalFunctions.viewHidden(cancelButton)
        okButton.text = "Yes"
        cancelButton.text = "No"
        ThemeUtils.setViewDrawable(
            activity,
            okButton,
            R.drawable.btn_rounded_red_selector,
            R.drawable.t1_btn_red_selector
        )

        val textMessage: TextView = dialog.findViewById(R.id.tvMsg)
        textMessage.text = activity?.getString(R.string.sessionExpired)
        cancelButton.setOnClickListener { dialog.dismiss() }
        val params = HashMap<String,Any>()
        params["View"] = "Profile"
        AnaRocks.GenericEvent("Session Expired","Session Expired",params,"")
        // Publishes the login refresh before logging out, then restarts at the splash screen in a
        // cleared task and finishes the current activity.
        okButton.setOnClickListener {
            RxBus.getInstance().publishRefreshLoginState(true)
            dialog.dismiss()
            GlobalFunctions.logout(activity)
            val intent = Intent(activity, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            activity?.finish()
        }
        // Showing can throw when the activity window is no longer valid; the exception is printed
        // and no dialog appears.
        try {
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles taps on the fragment's own views by id; menu rows come through triggerClickListener
     * instead.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.text_login_signup -> {
                // The login popup opens only when the guest key check passes.
                if (GlobalFunctions.checkGuestKey(activity)) {
                    openLoginPopup("profile","login")
                }
            }
            R.id.referral -> {
                AnalyticsFireBase.fireGenericEvent("Refer a Friend")
                AnalyticsManager.sendGenericEventsForClickSource(
                    activity?.applicationContext,
                    SchemaNameConstants.REFERANDEARN_CLICKED,
                    "accountmenu"
                )
                // Guests tapping the referral banner get the login popup tagged "referral";
                // logged-in users go to the referral screen with Account as touch point.
                if (activity != null) {
                    if (!SharedPrefsGetSet.getLoginStatus(activity)) {
                        openLoginPopup("referral","referafriend")
                    } else {
                        val intent = Intent(activity, ReferralActivity::class.java)
                        intent.putExtra("Referral_Banner_Touch_Point", "Account")
                        activity?.startActivity(intent)
                    }
                }
            }
            R.id.text_edit -> {
                startActivity(Intent(activity, UserEditProfileActivity::class.java))
                AnalyticsManager.sendGenericEventsForClickSource(
                    activity?.applicationContext,
                    SchemaNameConstants.EDITPROFILE_CLICKED,
                    "accountmenu"
                )
            }
            // This branch itself clears no login data: it sends releaseStock, watched by the
            // observer from observeReleaseStock, resets the stored location title and sub-title,
            // and tells React Native the user logged out.
            R.id.logout -> {
                AnalyticsFireBase.fireGenericEvent("Logout");
                val customerKey = SharedPrefsGetSet.getCustomerKey(activity)
                val auth_token = SharedPrefsGetSet.getAuthToken(activity)
                val jsonData = HashMap<String, String>()
                jsonData["customer_key"] = customerKey
                userProfileViewModel.releaseStock(jsonData, auth_token)
                prefs.setPrefsData(
                    Pair(
                        "location_title",
                        ""
                    )
                )
                prefs.setPrefsData(
                    Pair(
                        "location_sub_title",
                        ""
                    )
                )
                val reactNativeEventEmitter = SyrizoApplication.reactNativeEventEmitter
                reactNativeEventEmitter?.emit("onUserLoggedOut") {}


            }
            R.id.rel_rewards -> {
                startActivity(Intent(activity, Rewards::class.java))
                AnalyticsGACleverTap.sendRewardsbannerclickedEvent(activity,"Profile page")
                AnalyticsManager.sendGenericEventsForPageSource(activity?.applicationContext,SchemaNameConstants.MYREWARDS_CLICKED,"accountmenu")
            }
            // All four loyalty views share one route, chosen from the plan button's visibility and
            // text, so these strings must match the labels set in observeMeatopiaStatus.
            R.id.root_meatopia, R.id.text_plan,R.id.img_meatopia_right, R.id.text_view_details ->  {

                // With no plan action shown, the tile opens the loyalty landing page
                if (binding.textPlan.visibility == View.GONE) {
                    GlobalFunctions.goLoyaltyLanding(activity)
                } else {
                    val btnText = binding.textPlan.text.toString()

                    // "Join Now" asks guests to log in first; "Extend Plan" and "Renew" open the
                    // plan sheet in extend or renew mode, and any other text opens nothing.
                    if (btnText.equals("Join Now",true)) {
                        if (!SharedPrefsGetSet.getLoginStatus(activity))
                            openLoginPopup("meatopia","NA")
                        else
                            GlobalFunctions.goLoyaltyLanding(activity)
                    } else if (btnText.equals("Extend Plan",true)) {
                        openExtendPlanBottomSheet(true)
                    } else if (btnText.equals("Renew",true)) {
                        openExtendPlanBottomSheet(false)
                    }

                }
                // The banner click event is sent whatever route was taken.
                AnalyticsManager.sendGenericEventsForPageSourceAndInfo(activity?.applicationContext,SchemaNameConstants.MEATOPIABANNER_CLICKED,"accountmenu","empty")

            }
            R.id.rlIncompleteButton -> {
                startActivity(Intent(activity, UserEditProfileActivity::class.java))
            }
            R.id.rel_profile_contact_us -> {
                sendAnalytics("Contact Us")
                navigateHelpScreen()
            }
        }
    }

    /**
     * The popup is shown only while the activity is alive and the fragment is added, and always
     * carries the non-serviceable flag with the accountmenu source.
     */
    private fun openLoginPopup(goTo:String,sourceInfo:String) {
        if (activity!=null && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            val loginPopupFragment: LoginPopupFragment = LoginPopupFragment()
            val bundle = Bundle()
            bundle.putBoolean("isFromNonServiceableLocation", true)
            bundle.putString("goTo", goTo)
            bundle.putString("source", "accountmenu")
            bundle.putString("sourceInfo", sourceInfo)
            loginPopupFragment.arguments = bundle
            if (isAdded)
                loginPopupFragment.show(getParentFragmentManager())
        }
    }

    /**
     * Drops the RxBus subscriptions once the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    /**
     * true means extend an active plan, false means renew an expired one; the host activity must
     * be an AppCompatActivity for the cast to succeed.
     */
    private fun openExtendPlanBottomSheet(isExtendPlan: Boolean) {
        val loyaltyPlanSelectorFragment = LoyaltyPlanSelectorPopup("CART", -1, true,isExtendPlan,"userprofile")
        loyaltyPlanSelectorFragment.show((activity as AppCompatActivity).supportFragmentManager, loyaltyPlanSelectorFragment.tag)
    }

    private fun navigateHelpScreen() {
        startActivity(Intent(activity, ContactActivity::class.java))
    }

    /**
     * Same steps as pull-to-refresh; while still offline the popup reappears each time it is
     * closed.
     */
    override fun onNoInternetDialogClose() {
        if (isConnected()) {
            checkStateOfTheUser()
            GlobalFunctions.startProgressDialog(
                progessDialog,
                "Loading Profile details..."
            )
        } else {
            showNoInternetPopUp()
        }
    }

    override fun onAttach(ctx: Context){
        super.onAttach(ctx)
        // Kept for initAdapter and the NPS events, which need a context outside the activity
        // getters.
        mContext = ctx

    }

    /**
     * Logs the menu click with its source and resends the referral banner visibility with the
     * current bannerType.
     */
    override fun onSelected(source: String) {
        activity?.let {
            AnalyticsGACleverTap.setGAEvent("ScreenHome - ProductSearch", "Click")
            AnalyticsManager.sendGenericEventsForClickSourceAndInfo(
                it,
                SchemaNameConstants.MENU_CLICKED,
                source,
                "bottom"
            )
            AnalyticsManager.referralBannerVisibility(bannerType,"Account")
        }
    }

    override fun onNPSBottomSheetDismiss(isDismissedWithoutRating: Boolean, surveyId : Int) {
        // A dismissal without rating sends a dismiss action for the survey and collects the reply;
        // after a rating the eligibility check runs again to refresh the card.
        if (isDismissedWithoutRating){

            npsViewModel.submitNpsAction(surveyId ,null ,"account_section","dismiss")
            observeNpsDismissAction()
        }else{
            initNpsWidget()
        }
    }

    private fun observeNpsDismissAction(){
        // Cancel-then-launch keeps a single collector on the next-question flow.
        npsDismissJob?.cancel()
        npsDismissJob = viewLifecycleOwner.lifecycleScope.launch {
            npsViewModel.npsNextQuestion.collect(NpsDismissActionCollector(this@SyrizoProfileFragment))
        }
    }

    /**
     * Only "Active" or "Expiring", compared without case, mark Infiniti active; any other value,
     * including the NON_MEMBER default, marks it inactive.
     */
    fun isInfinitiActive(){
        val infinitiStatus = prefs.getPrefs(
            "infiniti_status", "NON_MEMBER")

        if(infinitiStatus.equals("Active", true) || infinitiStatus.equals("Expiring", true)){
            AppData.getInstance().setInfinitiActive(true)
        }
        else{
            AppData.getInstance().setInfinitiActive(false)
        }
    }
}
