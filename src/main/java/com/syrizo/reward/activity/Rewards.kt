/*
 * Runs the rewards screen, which shows the user's won rewards in three tabs (all, cash, coupon),
 * locked rewards, FAQs and a terms link. onCreate binds the layout, gets both view models, reads
 * session values from shared prefs and registers observers. Every onResume starts the FAQ,
 * won-reward and locked-reward fetches. Each fetch returns LiveData from ServiceViewModel,
 * observed with this activity as owner, and the callbacks fill their RecyclerViews independently
 * of one another. The shared-prefs key "tab" ("" for all, "cash", "coupon") holds the selected tab
 * and decides which response may refill the won list. User actions arrive as strings on
 * RewardsViewModel LiveData, and lists are handed to other screens as JSON in shared prefs.
 */
package com.syrizo.reward.activity

import android.app.ActivityOptions
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.databinding.ActivityRewardsBinding
import com.syrizo.global.AnalyticsGACleverTap.sendAllrewardsClickedEvent
import com.syrizo.global.AnalyticsGACleverTap.sendCashwonClickedEvent
import com.syrizo.global.AnalyticsGACleverTap.sendLockedrewardsImpressionEvent
import com.syrizo.global.AnalyticsGACleverTap.sendMyrewardsloadedEvent
import com.syrizo.global.AnalyticsGACleverTap.sendRewardsviewdetailsClickedEvent
import com.syrizo.global.AnalyticsGACleverTap.sendTermCClickedEvent
import com.syrizo.global.AnalyticsGACleverTap.sendViewallClickedEvent
import com.syrizo.global.AnalyticsGACleverTap.sendViewrewardClickedEvent
import com.syrizo.global.AnalyticsGACleverTap.sendVoucherswonClickedEvent
import com.syrizo.global.GlobalFunctions.ReturnMsg
import com.syrizo.global.GlobalFunctions.getSharedPrefs
import com.syrizo.global.GlobalFunctions.initializeSSLContext
import com.syrizo.global.GlobalFunctions.isNetworkAvailable
import com.syrizo.global.GlobalFunctions.openDeepLink
import com.syrizo.global.GlobalFunctions.setData
import com.syrizo.global.GlobalFunctions.setSharedPrefs
import com.syrizo.global.GlobalFunctions.setTextColor
import com.syrizo.global.GlobalFunctions.showToastLong
import com.syrizo.global.GlobalFunctions.showToastShort
import com.syrizo.global.GlobalFunctions.startProgressDialog
import com.syrizo.global.GlobalFunctions.stopProgressDialog
import com.syrizo.global.GlobalFunctions.validateReturnString
import com.syrizo.global.GlobalFunctions.viewHidden
import com.syrizo.global.GlobalFunctions.viewInvisible
import com.syrizo.global.GlobalFunctions.viewVisible
import com.syrizo.global.util.LinePagerIndicatorDecorationForMBD as LinePagerIndicatorDecoration
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopupInterface
import com.syrizo.global.util.ThemeUtils
import com.syrizo.reward.adapter.FaqAdapter
import com.syrizo.reward.adapter.LockedRewardHolder
import com.syrizo.reward.adapter.LockedRewardsAdapter
import com.syrizo.reward.adapter.RewardsAdapter
import com.syrizo.reward.datamodel.DataFaq
import com.syrizo.reward.datamodel.DataMilestone
import com.syrizo.reward.datamodel.StatusCount
import com.syrizo.reward.viewmodel.RewardsViewModel
import com.syrizo.reward.viewmodel.ServiceViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.HashMap

/**
 * Hilt injects into this activity through the generated Hilt_Rewards base. The two interfaces let
 * popups call back into onAgree, onCancel and onNoInternetDialogClose.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class Rewards : Hilt_Rewards(), PopupInterface, NoInternetInterface {
    /**
     * Assigned first in onCreate. Every view access elsewhere depends on that having happened.
     */
    private lateinit var binding: ActivityRewardsBinding
    /**
     * Egg-crack sound passed to the reward popup. It is created lazily by initializeMediaPlayer
     * and released in onDestroy.
     */
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Second sound handed to the same popup. It follows the same create and release rules as
     * mediaPlayer.
     */
    lateinit var Rewardwon: MediaPlayer
    /**
     * Set only when a customer-rewards response carries stats. Every event call that needs it
     * checks isInitialized first, because tabs can be tapped before any stats arrive.
     */
    lateinit var statsCount: StatusCount
    /**
     * Created in onCreate and shared by ViewReward, getRewardsDetails and the service calls, which
     * receive it through dialog!!. Those calls must therefore run after onCreate.
     */
    private var dialog: ProgressDialog? = null
    /**
     * Replaced with a new adapter on every non-empty fillRewards call.
     */
    lateinit var Rewardadapter: RewardsAdapter
    /**
     * Assigned only by fillFaq with a non-empty list. UpdateValue calls notifyDataSetChanged on
     * it.
     */
    lateinit var Faqadapter: FaqAdapter
    /**
     * Auth token read from prefs in onCreate. Every request method passes it together with hub_id,
     * customerKey and app_version.
     */
    lateinit var token: String
    var EggAnimPopup: Dialog? = null
    lateinit var app_version: String
    /**
     * Read in onCreate before any fetch. The onResume fetches can rely on it because onResume
     * always follows onCreate.
     */
    lateinit var hub_id: String
    lateinit var customerKey: String
    var items: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Rewards from the last getCustomerRewards response. It is cleared on every non-null response,
     * replayed when the All tab is chosen and serialized for the View All screen.
     */
    var CustomerRewardsItems: ArrayList<DataMilestone> = ArrayList()
    /**
     * Cash rewards, overwritten only when a cash response has at least one reward. After an empty
     * or failed response the previous contents stay.
     */
    var CustomerRewardsItemsCash: ArrayList<DataMilestone> = ArrayList()
    /**
     * Coupon rewards, kept under the same overwrite rule as the cash list.
     */
    var CustomerRewardsItemsVoucher: ArrayList<DataMilestone> = ArrayList()
    /**
     * FAQ count taken from the last successful FAQ response and passed to FaqAdapter.
     */
    var initialCount = 0
    private var isFAQListExpanded = true
    /**
     * True means the greeting views were last hidden (app bar fully collapsed) and must be shown
     * on the next non-collapsed offset. It starts true so the first callback shows them.
     */
    var isShow = true
    /**
     * -1 marks "not measured yet". The app bar's total scroll range is cached on the first offset
     * callback.
     */
    var scrollRange = -1
    /**
     * Terms link, empty until a terms response succeeds. The terms tab fetches again while it is
     * blank.
     */
    var weburl: String = ""
    var viewmodel: RewardsViewModel? = null
    lateinit var serviceViewModel: ServiceViewModel
    /**
     * Set just before a view-reward or details request, and cleared when the matching response is
     * handled. A response is acted on only while it is true, so the LiveData emitting again later
     * does not reopen the popup or screen.
     */
    var flagViewReward = false
    /**
     * Reset in onResume so the "rewards loaded" event is sent at most once per resume, after stats
     * arrive.
     */
    var isLoadEventFired = false
    /**
     * Keeps the locked-rewards impression event from repeating while the list stays fully visible.
     * The scroll listener clears it.
     */
    var isLoadLockedRewardsEventFired = false
    /**
     * Total from the locked-rewards stats, 0 until such a response arrives. It goes to
     * LockedRewardsAdapter and to both analytics events.
     */
    var TotalLockedRewardsCount: Int = 0
    /**
     * FAQs as received, in server order. UpdateValue indexes this list, so it needs a successful
     * FAQ response first.
     */
    lateinit var FaqItems: List<DataFaq>
    var lockedRewardsCount = 0
    /**
     * Assigned on a successful locked-rewards response. "View All Locked Reward" serializes it, so
     * that action relies on this assignment having happened.
     */
    lateinit var LockedRewardsItems: List<DataMilestone>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProviders.of(this) returns the same instances for this activity across
        // configuration changes. Handing viewmodel to the binding lets layout clicks post to its
        // LiveData.
        viewmodel = ViewModelProviders.of(this).get(RewardsViewModel::class.java)
        binding.viewmodel = viewmodel
        serviceViewModel = ViewModelProviders.of(this).get(ServiceViewModel::class.java)
        initializeMediaPlayer()
        // Resets the stored tab to All before the intent is read. An old tab from an earlier visit
        // is dropped, and an intent "tab" other than locked_rewards can then replace it.
        setSharedPrefs(this@Rewards, "tab", "")
        dialog = ProgressDialog(this)
        binding.tvName.text = "Hi " + SharedPrefsGetSet.getFirstName(this@Rewards) + " ,"
        if (intent.hasExtra("tab")) {
            val tab = intent.extras!!.getString("tab", "")
            // "locked_rewards" only scrolls, leaving the tab at All. post defers the scroll until
            // after layout, so rvLockedRewards.top holds a measured value.
            if (tab.equals("locked_rewards")) {
                binding.nestedScrollView.post { binding.nestedScrollView.scrollTo(0, binding.rvLockedRewards.top) }
            } else
                setSharedPrefs(this@Rewards, "tab", tab)
        }
        setSharedPrefs(this@Rewards, "Animation", false)
        // verticalOffset runs from 0 when expanded to -totalScrollRange when fully collapsed. For
        // example, range 300 and offset -300 give 0, which hides the greeting views and shows
        // tblHeading.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (scrollRange == -1) {
                // Cached once, so later changes to the app bar's range are not picked up.
                scrollRange = appBarLayout?.totalScrollRange!!
            }
            if (scrollRange + verticalOffset == 0) {
                viewHidden(binding.tvspace)
                viewHidden(binding.tvspace1)
                viewHidden(binding.tvspace2)
                viewHidden(binding.tvspace3)
                viewHidden(binding.imageView)
                viewHidden(binding.tvName)
                viewHidden(binding.tvMsg)
                viewVisible(binding.tblHeading)
                isShow = true
            } else if (isShow) {
                binding.tvMsg.text = getString(R.string.welcome_to_my_rewards)

                viewVisible(binding.tvspace)
                viewVisible(binding.tvspace1)
                viewVisible(binding.tvspace2)
                viewVisible(binding.tvspace3)
                viewVisible(binding.imageView)
                viewVisible(binding.tvName)
                viewVisible(binding.tvMsg)
                viewHidden(binding.tblHeading)
                isShow = false
            }

        }
        // One Rect reused by every scroll callback. getLocalVisibleRect overwrites it with the
        // list's visible part.
        val rect = Rect()
        // Sends the locked-rewards impression once the list is entirely on screen. Partial
        // visibility clears the fired flag, so scrolling away and back sends it again. When the
        // list is fully off screen, getLocalVisibleRect returns false and the flag stays as it
        // was.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            if (binding.rvLockedRewards.visibility == View.VISIBLE) {
                if (binding.rvLockedRewards != null) {
                    if (binding.rvLockedRewards.getLocalVisibleRect(rect)) {
                        if (binding.rvLockedRewards.getLocalVisibleRect(rect)) {
                            val locallayoutvisible = rect.height()
                            val locallayout = binding.rvLockedRewards.height
                            // Fire the impression event once the locked rewards list is fully visible
                            if (locallayoutvisible >= locallayout) {
                                if (!isLoadLockedRewardsEventFired) {
                                    sendLockedrewardsImpressionEvent(
                                        this@Rewards,
                                        TotalLockedRewardsCount
                                    )
                                    isLoadLockedRewardsEventFired = true

                                }
                                // Leaves the listener early so the flag reset below is skipped
                                // while the list stays fully visible.
                                return@OnScrollChangeListener
                            }
                        }
                        // Reached only when part of the list is visible. This re-arms the
                        // impression event.
                        isLoadLockedRewardsEventFired = false
                    }
                }
            }


        })

        binding.toolbar.setNavigationOnClickListener { finish() }
        customerKey = SharedPrefsGetSet.getCustomerKey(this@Rewards)
        hub_id = SharedPrefsGetSet.getHubId(this@Rewards)
        app_version = SharedPrefsGetSet.getAppVersion(this@Rewards).toString()
        token = SharedPrefsGetSet.getAuthToken(this@Rewards)
        // A blank flag only stores the terms link and does not open it. The terms tab opens it
        // later.
        GetTermsandConditions("")
        // Registered after both view models and the binding exist, because the observers use all
        // three.
        initObservables()
    }

    /**
     * Creates each player only if it has not been created yet, so calling this again before a
     * popup costs nothing. If MediaPlayer.create throws, an empty MediaPlayer with no data source
     * is used instead.
     */
    fun initializeMediaPlayer() {

        if (!this::mediaPlayer.isInitialized || mediaPlayer == null) {
            try {
                mediaPlayer = MediaPlayer.create(this, R.raw.eggcrackintobowlsoundeffect)
            } catch (e: java.lang.Exception) {
                mediaPlayer = MediaPlayer()
            }
        }
        if (!this::Rewardwon.isInitialized || Rewardwon == null) {
            try {
                Rewardwon = MediaPlayer.create(this, R.raw.rewardwon)
            } catch (e: java.lang.Exception) {
                Rewardwon = MediaPlayer()
            }
        }
    }

    /**
     * Fetches FAQs only when online, otherwise shows a toast. A response counts only when
     * detail.success is true and the code is 200. Any other outcome hides the FAQ section.
     */
    fun getAllDataFaq() {
        if (isNetworkAvailable(this)) {
            initializeSSLContext(this)
            serviceViewModel.apply {
                this.GetFaq(hub_id, "android", customerKey, token, app_version)
                    ?.observe(this@Rewards) { body ->
                        if (body != null) {
                            if (body.detail!!.success) {
                                if (body.detail!!.code == 200) {
                                    // Stores the list and its size before fillFaq, because
                                    // FaqAdapter receives initialCount and UpdateValue later walks
                                    // FaqItems.
                                    FaqItems = body.data!!
                                    initialCount = FaqItems.size
                                    fillFaq(body.data)
                                } else {
                                    binding.CLNofaq.visibility = View.GONE
                                    println("error found")
                                }
                            } else {
                                binding.CLNofaq.visibility = View.GONE
                                println("error found")
                            }
                        } else {
                            binding.CLNofaq.visibility = View.GONE
                            println("error found")
                        }
                    }

            }
        } else {
            showToastShort(this, this.resources.getString(R.string.noNetwork))
        }
    }


    /**
     * Fetches the terms link. A non-blank flag, such as "tc" from the terms tab, opens the link
     * once it arrives. A failed or empty response leaves weburl as it was and opens nothing.
     */
    fun GetTermsandConditions(flag: String) {
        if (isNetworkAvailable(this)) {
            initializeSSLContext(this)
            serviceViewModel.apply {
                this.GetTandC(hub_id, "android", customerKey, token, app_version)
                    ?.observe(this@Rewards) { body ->
                        if (body != null) {
                            if (body.detail!!.success) {
                                if (body.detail!!.code == 200) {
                                    if (body.data != null) {
                                        weburl = validateReturnString(body.data!!.web_link)
                                       if (flag.isNotBlank()){
                                           openDeepLink(this@Rewards, weburl, 0, null)
                                       }
                                    }
                                }
                            }
                        }
                    }

            }
        } else {
            showToastShort(this, this.resources.getString(R.string.noNetwork))
        }
    }

    /**
     * Loads locked rewards when online. On success it records the total from stats, stores the
     * list and refills the section. Every failure path calls fillLockedRewards(null, "error"),
     * which hides the section and may show the shared error panel.
     */
    fun getAllLockedRewards() {
        if (isNetworkAvailable(this)) {
            initializeSSLContext(this)
            serviceViewModel.apply {
                this.GetRewards(1, 5, hub_id, "android", customerKey, token, app_version, dialog!!,"Load")
                    ?.observe(this@Rewards) { body ->
                        if (body != null) {
                            if (body.detail!!.success) {
                                if (body.detail!!.code == 200) {
                                    if (body.stats != null) {
                                        // Set before fillLockedRewards so the new adapter receives
                                        // the current total.
                                        TotalLockedRewardsCount =
                                            body.stats!!.milestone_total_count
                                    }
                                    LockedRewardsItems = body.data
                                    // fillLockedRewards adds a new indicator decoration each time.
                                    // Clearing the old ones first keeps only a single indicator
                                    // under the list.
                                    binding.rvLockedRewards.removeItemDecorations()
                                    fillLockedRewards(body.data, flag = "")
                                } else {
                                    fillLockedRewards(null, flag = "error")
                                }
                            } else {
                                fillLockedRewards(null, flag = "error")
                            }
                        } else {
                            fillLockedRewards(null, flag = "error")
                        }
                    }
            }
        } else {
            showToastShort(this, this.resources.getString(R.string.noNetwork))
        }
    }

    /**
     * Sends the loaded event at most once per resume, only after stats exist. It uses whatever
     * TotalLockedRewardsCount holds at that moment, which is 0 if no locked-rewards stats have
     * been processed yet.
     */
    fun triggerEvent() {
        if (this::statsCount.isInitialized && !isLoadEventFired) {
            isLoadEventFired = true
            sendMyrewardsloadedEvent(this, statsCount, TotalLockedRewardsCount)
        }
    }

    /**
     * Asks the server to mark a reward as viewed and shows the egg popup for it. There is no
     * network check here. The progress dialog stops on any response while the activity is not
     * finishing. The popup opens only when the returned ids match the request (ignoring case) and
     * flagViewReward is still set.
     */
    fun ViewReward(reward_id: String, milestone_id: String) {
        initializeSSLContext(this)
        startProgressDialog(dialog, "View Rewards")
        serviceViewModel.apply {
            this.ViewReward(
                reward_id, milestone_id, hub_id,
                "android",
                customerKey, token, app_version
            )?.observe(this@Rewards) { body ->
                if (!isFinishing) {
                    stopProgressDialog(dialog)
                    if (body != null) {
                        if (body.detail!!.success) {
                            if (body.detail!!.code == 200) {
                                if (body.data != null) {
                                    if (body.data!!.reward_id.toString().equals(
                                            reward_id,
                                            true
                                        ) && body.data!!.milestone_id.toString().equals(
                                            milestone_id, true
                                        ) && flagViewReward == true
                                    ) {
                                        // Cleared before the popup is built, so a repeat emission
                                        // with the same ids is ignored.
                                        flagViewReward = false
                                        sendViewrewardClickedEvent(this@Rewards, body.data)
                                        // Uses the first message or "" when the list is empty, so
                                        // an empty list does not cause an index error.
                                        val mesg: String = if (body.data!!.message.size > 0){
                                            body.data!!.message[0]
                                        }else{
                                            ""
                                        }
                                        val subTitle:String = if (body.data!!.popup_message.size > 0) {
                                            body.data!!.popup_message[0]
                                        }else{
                                            ""
                                        }
                                        // Makes sure both players exist before they are handed to
                                        // the popup.
                                        initializeMediaPlayer()
                                        EggAnimPopup = PopupDialogs.EggAnimation(
                                            this@Rewards,
                                            subTitle,
                                            ReturnMsg(body.data!!.popup_message),
                                            mesg,
                                            ReturnMsg(body.data!!.message),
                                            mediaPlayer,
                                            Rewardwon,
                                            setData(body.data, this@Rewards), body.data
                                        )
                                        if (!EggAnimPopup!!.isShowing)
                                            EggAnimPopup!!.show()
                                        // Consumes every key because it always returns true. Back
                                        // dismisses the popup, and other keys are swallowed.
                                        EggAnimPopup!!.setOnKeyListener(object : DialogInterface.OnKeyListener {
                                            override fun onKey(
                                                dialog: DialogInterface?, keycode: Int, event: KeyEvent?
                                            ): Boolean {

                                                if (keycode == KeyEvent.KEYCODE_BACK) {
                                                    EggAnimPopup!!.dismiss()
                                                }
                                                return true
                                            }
                                        })
                                    }
                                }
                            } else {
                                // A non-200 code, a failed detail or a null body shows the
                                // bad-network toast. A response with mismatched ids shows nothing.
                                showToastLong(
                                    this@Rewards,
                                    resources.getString(R.string.badNetwork)
                                )
                            }
                        } else {

                            showToastLong(
                                this@Rewards,
                                resources.getString(R.string.badNetwork)
                            )
                        }
                    } else {
                        showToastLong(
                            this@Rewards,
                            resources.getString(R.string.badNetwork)
                        )
                    }
                }
            }


        }
    }

    /**
     * Loads all won rewards and their stats. The flag is passed through to the service, and
     * onResume and Refresh use "all". The list is refilled only while the All tab is selected,
     * because the cash and coupon tabs are refilled by their own fetches.
     */
    fun getCustomerRewards(flag: String) {
        if (isNetworkAvailable(this)) {
            initializeSSLContext(this)
            serviceViewModel.apply {
                this.GetCustomerRewards(
                    1,
                    5,
                    hub_id,
                    "android",
                    customerKey,
                    token,
                    app_version,
                    dialog!!, flag
                )?.observe(this@Rewards) { body ->
                    if (body != null) {
                        // Cleared on any non-null response before success is checked, so a failed
                        // response leaves the All list empty.
                        CustomerRewardsItems.clear()
                        if (body.detail!!.success) {
                            if (body.detail!!.code == 200) {
                                if (body.data != null) {
                                    // Only a non-null, non-empty rewards list is copied in.
                                    // Otherwise the list stays empty after the clear above.
                                    if (body.data!!.rewards != null && body.data!!.rewards!!.size > 0) {
                                        CustomerRewardsItems.addAll(body.data!!.rewards!!)
                                    }
                                }

                                if (body.data?.stats != null) {
                                    // Storing stats enables triggerEvent and the tab-click events.
                                    // The three counts are also written to prefs for use outside
                                    // this screen.
                                    statsCount = body.data!!.stats!!
                                    triggerEvent()
                                    SharedPrefsGetSet.setRewardWonCount(
                                        this@Rewards,
                                        body.data!!.stats!!.total_count
                                    )
                                    SharedPrefsGetSet.setCashWonCount(this@Rewards, body.data!!.stats!!.cash)
                                    SharedPrefsGetSet.setVoucherWonCount(
                                        this@Rewards,
                                        body.data!!.stats!!.coupon
                                    )

                                    binding.tvrewardWoncount.text =
                                        body.data!!.stats!!.total_count.toString()
                                    // The cash amount is shown after the escaped character and a
                                    // space.
                                    binding.tvcashWonCount.text =
                                        "\u20B9" + " " + body.data!!.stats!!.cash
                                    binding.tvvoucherWonCount.text =
                                        body.data!!.stats!!.coupon.toString()
                                    val rewardwon =
                                        resources.getString(R.string.rewards_won_s)
                                    // final_count is formatted into the rewards_won_s string. For
                                    // example, 3 becomes the resource text filled with "3".
                                    binding.tvRewardsWon.text =
                                        rewardwon.format(body.data!!.stats!!.final_count.toString())
                                    binding.tvRewardsMsg.text =
                                        validateReturnString(body.data!!.stats!!.header_message)

                                }
                                // Clears old indicators before fillRewards adds a new one.
                                binding.rvRewards.removeItemDecorations()
                                // The check ignores case and uses the stored tab. "" means the All
                                // tab is showing.
                                if (getSharedPrefs(this@Rewards, "tab", "")
                                        .equals("", true)
                                ) {
                                    fillRewards(
                                        body.data?.rewards,
                                        getSharedPrefs(this@Rewards, "tab", ""),
                                        flag = ""
                                    )
                                }

                            } else {
                                // Hiding the won section first lets ShowNoRewards show the error
                                // panel, provided the locked section is hidden too.
                                binding.CLRewardNone.visibility = View.GONE
                                ShowNoRewards("error")
                            }
                        } else {
                            binding.CLRewardNone.visibility = View.GONE
                            ShowNoRewards("error")
                        }


                    } else {
                        binding.CLRewardNone.visibility = View.GONE
                        ShowNoRewards("error")
                        // For a null body, fillRewards again hides the won section and calls
                        // ShowNoRewards("error"), repeating the two lines above.
                        fillRewards(null, "", flag = "error")
                    }


                }
            }
        } else {
            showToastShort(this, this.resources.getString(R.string.noNetwork))

        }

    }

    /**
     * Loads cash rewards and decides whether the cash tab is shown. A non-empty result shows the
     * tab and replaces the cash list. The list is redrawn only if "cash" is the stored tab. Any
     * failure or empty result hides the tab and keeps the old list.
     */
    fun getCustomerRewardsByCash(flag: String, type: String) {
        if (isNetworkAvailable(this)) {
            initializeSSLContext(this)
            // ViewModelProviders.of with the same owner returns the existing ServiceViewModel, so
            // this reassignment keeps the same instance.
            serviceViewModel =
                ViewModelProviders.of(this@Rewards).get(ServiceViewModel::class.java)
            serviceViewModel.apply {
                val dataView = this.GetCustomerRewardsByType(
                    1,
                    5,
                    hub_id,
                    "android",
                    customerKey,
                    token,
                    app_version,
                    dialog!!, flag, type
                )
                // Removes observers this activity already placed on the returned LiveData. If the
                // service returns the same LiveData again, the callback does not run once per
                // earlier call.
                dataView?.removeObservers(this@Rewards)
                dataView?.observe(this@Rewards) { body ->
                    if (body != null) {
                        if (body.detail!!.success) {
                            if (body.detail!!.code == 200) {
                                if (body.data != null &&
                                    body.data!!.rewards != null &&
                                    body.data!!.rewards!!.size > 0
                                ) {
                                    viewVisible(binding.llcashwon)
                                    CustomerRewardsItemsCash.clear()
                                    CustomerRewardsItemsCash.addAll(body.data!!.rewards!!)
                                    if (getSharedPrefs(this@Rewards, "tab", "").equals(
                                            "cash", true
                                        )
                                    )
                                        this@Rewards.fillRewards(
                                            CustomerRewardsItemsCash, "cash", flag = ""
                                        )
                                } else {
                                    viewHidden(binding.llcashwon)
                                }

                            } else {
                                viewHidden(binding.llcashwon)
                            }
                        } else {
                            viewHidden(binding.llcashwon)
                        }
                    } else {
                        viewHidden(binding.llcashwon)
                    }
                }
            }
        } else {
            showToastShort(this, this.resources.getString(R.string.noNetwork))
        }
    }

    /**
     * Same flow as the cash fetch, for coupons and the voucher tab. The list is redrawn only when
     * "coupon" is the stored tab. On failure or an empty result the tab is made invisible with
     * viewInvisible rather than viewHidden.
     */
    fun getCustomerRewardsByVoucher(flag: String, type: String) {
        if (isNetworkAvailable(this)) {
            initializeSSLContext(this)
            serviceViewModel =
                ViewModelProviders.of(this@Rewards).get(ServiceViewModel::class.java)
            serviceViewModel.apply {
                val dataView = this.GetCustomerRewardsByVoucher(
                    1,
                    5,
                    hub_id,
                    "android",
                    customerKey,
                    token,
                    app_version,
                    dialog!!, flag, type
                )
                // Removes this activity's earlier observers for the same reason as in the cash
                // fetch.
                dataView?.removeObservers(this@Rewards)
                dataView?.observe(this@Rewards) { body ->
                    if (body != null) {
                        if (body.detail!!.success) {
                            if (body.detail!!.code == 200) {
                                if (body.data != null && body.data!!.rewards != null && body.data!!.rewards!!.size > 0) {
                                    viewVisible(binding.llvoucher)
                                    CustomerRewardsItemsVoucher.clear()
                                    CustomerRewardsItemsVoucher.addAll(body.data!!.rewards!!)
                                    if (getSharedPrefs(this@Rewards, "tab", "").equals(
                                            "coupon", true
                                        )
                                    ) {
                                        fillRewards(
                                            CustomerRewardsItemsVoucher,
                                            "coupon",
                                            flag = ""
                                        )
                                    }

                                } else {
                                    viewInvisible(binding.llvoucher)
                                }
                            } else {
                                viewInvisible(binding.llvoucher)
                            }
                        } else {
                            viewInvisible(binding.llvoucher)
                        }
                    } else {
                        viewInvisible(binding.llvoucher)
                    }
                }
            }
        } else {
            showToastShort(this, this.resources.getString(R.string.noNetwork))
        }
    }

    /**
     * Removes decorations from index 0 until none remain. With two stacked indicators, the loop
     * runs twice. The fill methods add one LinePagerIndicatorDecoration per call, so this keeps
     * them from piling up.
     */
    fun RecyclerView.removeItemDecorations() {
        while (itemDecorationCount > 0) {
            removeItemDecorationAt(0);
        }

    }

    override fun onPause() {
        super.onPause()
        println("pause")
    }

    /**
     * Refreshes every section on each resume. The five requests answer independently, and each
     * response fills only its own section. The tab highlight is then chosen from prefs: exactly ""
     * selects All, "cash" in any case selects Cash, and any other value, including "coupon",
     * selects Voucher.
     */
    override fun onResume() {
        super.onResume()
        if (isNetworkAvailable(this)) {
            getAllDataFaq()
            // Reset before getCustomerRewards so its stats can send the loaded event once more for
            // this resume.
            isLoadEventFired = false
            getCustomerRewards("all")
            getCustomerRewardsByVoucher("", "COUPON")
            getCustomerRewardsByCash("", "CASH")
            getAllLockedRewards()
            if (getSharedPrefs(this@Rewards, "tab", "").equals(""))
                this.AllRewards()
            else if (getSharedPrefs(this@Rewards, "tab", "").equals(
                    "cash", true
                )
            )
                this.AllCashWon()
            else
                this.AllVoucherWon()
        } else {
            showToastShort(this, this.resources.getString(R.string.noNetwork))
            // Offline: hides all three sections and shows the error panel with its refresh button.
            binding.CLLockedRewardNone.visibility = View.GONE
            binding.CLRewardNone.visibility = View.GONE
            binding.CLNofaq.visibility = View.GONE
            binding.CLNoRewards.visibility = View.VISIBLE
            binding.tvNoRewards.text =
                "We are facing some difficulties in fetching your rewards.\nPlease hit the refresh button."
            binding.tvRefresh.visibility = View.VISIBLE


        }
    }

    /**
     * Fetches rewards filtered by reward type and state, then fills the won list with the given
     * tab type. Only a full success (non-null body, success, code 200) fills anything, and other
     * responses are ignored. Offline, it shows the no-internet popup, whose close calls back
     * onNoInternetDialogClose.
     */
    fun getAllDataRewardsByFilter(reward_type: String, state: String, type: String) {
        if (isNetworkAvailable(this)) {
            serviceViewModel.apply {
                this.GetRewardsByFilter(
                    reward_type,
                    state,
                    hub_id,
                    "android",
                    customerKey,
                    token,
                    app_version
                )?.observe(this@Rewards) { body ->
                    if (body != null && body.detail!!.success && body.detail!!.code == 200) {
                        fillRewards(body.data, type, "")
                    }
                }
            }
        } else {
            if (!isFinishing) {
                PopupDialogs.noInternetPopup(this)
            }
        }
    }

    /**
     * Fetches the full details of one reward and moves to Cash_Reward_Detail. The request always
     * sends an empty type. Navigation happens only when reward_details matches both ids (ignoring
     * case) and flagViewReward is still set. Failures show the bad-network toast.
     */
    fun getRewardsDetails(reward_id: String, milestone_id: String) {
        if (isNetworkAvailable(this)) {
            var type = ""
            initializeSSLContext(this)
            startProgressDialog(dialog, "Rewards Details")
            serviceViewModel.apply {
                val response = this.GetRewardsDetails(
                    reward_id,
                    milestone_id,
                    type,
                    hub_id,
                    "android",
                    customerKey,
                    token,
                    app_version
                )
                response?.observe(this@Rewards) { body ->
                    stopProgressDialog(dialog)
                    if (body != null) {
                        if (body.detail!!.success && body.detail!!.code == 200) {

                            if (body.data != null &&
                                body.data!!.reward_details != null &&
                                body.data!!.reward_details!!.reward_id.equals(reward_id, true) &&
                                body.data!!.reward_details!!.milestone_id.equals(
                                    milestone_id,
                                    true
                                )
                            ) {
                                if (flagViewReward == true) {
                                    flagViewReward = false
                                    sendRewardsviewdetailsClickedEvent(
                                        this@Rewards,
                                        body.data!!.reward_details
                                    )
                                    // The whole response is stored as JSON under
                                    // "CashRewardDetail" and is not sent in the intent, so the
                                    // next screen has to read it from prefs.
                                    val savestate = Gson().toJson(body)
                                    setSharedPrefs(this@Rewards, "CashRewardDetail", savestate)
                                    val i = Intent(this@Rewards, Cash_Reward_Detail::class.java)
                                    i.putExtra("back", "LandingPage")
                                    // Up to TIRAMISU the slide animation is applied with
                                    // overridePendingTransition after startActivity. Newer SDKs
                                    // pass the same animations as ActivityOptions instead.
                                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.TIRAMISU) {
                                        startActivity(i)
                                        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
                                    } else {
                                        val options =
                                            ActivityOptions.makeCustomAnimation(
                                                this@Rewards, R.anim.bottom_in, R.anim.bottom_out
                                            ).toBundle()
                                        startActivity(i, options)
                                    }
                                    // Removes this screen from the back stack. The detail screen
                                    // receives "back" = "LandingPage".
                                    finish()
                                }

                            }
                        } else {

                            showToastLong(
                                this@Rewards,
                                resources.getString(R.string.badNetwork)
                            )
                        }

                    } else {
                        showToastLong(
                            this@Rewards,
                            resources.getString(R.string.badNetwork)
                        )
                    }
                }
            }
        } else {
            showToastShort(this, this.resources.getString(R.string.noNetwork))
        }
    }

    /**
     * Wires RewardsViewModel's LiveData to this activity. viewDetails carries "Label#suffix"
     * commands, changeTab switches tabs, refreshes or opens terms, clickItem opens the list
     * screens, and updateFlag drives the FAQ accordion. All observers are bound to this activity's
     * lifecycle.
     */
    private fun initObservables() {
        viewmodel?.apply {
            this.viewDetails?.observe(this@Rewards,
                Observer<String?> { type ->
                    type?.apply {
                        // The contains check guarantees that split("#") yields at least two parts,
                        // so index 1 is valid. For example, "View Reward#" splits into ["View
                        // Reward", ""].
                        if (this.contains("#")) {
                            when (this.split("#")[0]) {
                                "View Reward" -> {
                                    // The flag is set before the request so its response is
                                    // accepted. A non-blank suffix such as "View Reward#x" sets
                                    // the flag but sends no request. The ids come from the
                                    // "RewardID" and "MilestoneID" prefs, which must be written
                                    // before the command is posted.
                                    flagViewReward = true
                                    if (this.split("#")[1].isNullOrBlank())
                                        ViewReward(
                                            getSharedPrefs(
                                                this@Rewards,
                                                "RewardID",
                                                ""
                                            ), getSharedPrefs(this@Rewards, "MilestoneID", "")
                                        )
                                }
                                "Rewards" -> {
                                    // Same rule for details. A blank suffix opens the detail flow
                                    // using the ids stored in prefs.
                                    flagViewReward = true
                                    if (this.split("#")[1].isNullOrBlank())
                                        getRewardsDetails(
                                            getSharedPrefs(
                                                this@Rewards,
                                                "RewardID",
                                                ""
                                            ), getSharedPrefs(this@Rewards, "MilestoneID", "")
                                        )
                                }
                                "Locked Rewards" -> {

                                }
                            }
                        }
                    }
                })
            this.updateItem?.observe(this@Rewards, Observer<Boolean?> { })
            // Forwards the tapped FAQ position. A null position collapses every FAQ.
            this.updateFlag?.observe(this@Rewards,
                Observer<Int?> { type ->
                    this@Rewards.UpdateValue(postion = type)
                })
            this.changeTab?.observe(this@Rewards, Observer<String?> { type ->
                type?.apply {
                    when (type) {
                        "Refresh" -> {
                            getAllDataFaq()
                            getCustomerRewardsByVoucher("", "COUPON")
                            getCustomerRewards("all")
                            getAllLockedRewards()
                            getCustomerRewardsByCash("", "CASH")
                        }
                        "Voucher Won" -> {
                            // Each tab case highlights its header, stores the tab so later
                            // responses refill the matching list, and redraws from the cached
                            // list. The click event is sent only if stats are known.
                            AllVoucherWon()
                            setSharedPrefs(this@Rewards, "tab", "coupon")
                            fillRewards(CustomerRewardsItemsVoucher, "coupon", flag = "")
                            if (this@Rewards::statsCount.isInitialized)
                                sendVoucherswonClickedEvent(this@Rewards, statsCount)
                        }
                        "All Cash Won" -> {
                            AllCashWon()
                            setSharedPrefs(this@Rewards, "tab", "cash")
                            fillRewards(CustomerRewardsItemsCash, "cash", flag = "")
                            if (this@Rewards::statsCount.isInitialized)
                                sendCashwonClickedEvent(this@Rewards, statsCount)
                        }
                        "All Rewards" -> {
                            AllRewards()
                            setSharedPrefs(this@Rewards, "tab", "")
                            fillRewards(CustomerRewardsItems, "", flag = "")
                            if (this@Rewards::statsCount.isInitialized)
                                sendAllrewardsClickedEvent(this@Rewards, statsCount)
                        }
                        "Terms and Condition" -> {
                            // With a known link, sends the event and opens it. Otherwise fetches
                            // with "tc" so the link opens when it arrives, and no event is sent on
                            // that path.
                            if (weburl.isNotBlank()) {
                                sendTermCClickedEvent(this@Rewards)
                                openDeepLink(this@Rewards, weburl, 0, null)
                            } else {
                                GetTermsandConditions("tc")
                            }
                        }
                        "Read All FAQs" -> {

                        }

                    }

                }

            })
            this.clickItem?.observe(this@Rewards, Observer<String?> { type ->

                type?.apply {
                    when (type) {
                        "View All Reward" -> {
                            // Passes the current All list to AllRewards as JSON under
                            // "Rewardsitems" before starting it.
                            val prettyGson = Gson()
                            val json = prettyGson.toJson(CustomerRewardsItems)
                            setSharedPrefs(this@Rewards, "Rewardsitems", json)
                            if (this@Rewards::statsCount.isInitialized)
                                sendViewallClickedEvent(this@Rewards, statsCount)
                            val i = Intent(this@Rewards, AllRewards::class.java)
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                                startActivity(i)
                                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
                            } else {
                                val options =
                                    ActivityOptions.makeCustomAnimation(
                                        this@Rewards,
                                        R.anim.bottom_in,
                                        R.anim.bottom_out
                                    ).toBundle()
                                startActivity(i, options)
                            }
                        }
                        "View All Locked Reward" -> {
                            val prettyGson = Gson()
                            // Reads LockedRewardsItems, so this action relies on a locked-rewards
                            // response having been stored first.
                            val json = prettyGson.toJson(LockedRewardsItems)
                            setSharedPrefs(this@Rewards, "LockedRewardsitems", json)
                            val i = Intent(this@Rewards, AllLockedRewards::class.java)
                            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.TIRAMISU) {
                                startActivity(i)
                                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
                            } else {
                                val options =
                                    ActivityOptions.makeCustomAnimation(
                                        this@Rewards, R.anim.bottom_in, R.anim.bottom_out
                                    ).toBundle()
                                startActivity(i, options)
                            }
                        }
                        "View Card" -> {
                            // Starts AllLockedRewards without writing prefs, so that screen uses
                            // whatever "LockedRewardsitems" already holds.
                            val i = Intent(this@Rewards, AllLockedRewards::class.java)
                            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.TIRAMISU) {
                                startActivity(i)
                                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
                            } else {
                                val options =
                                    ActivityOptions.makeCustomAnimation(
                                        this@Rewards, R.anim.bottom_in, R.anim.bottom_out
                                    ).toBundle()
                                startActivity(i, options)
                            }
                        }
                    }

                }
            })
        }
    }

    /**
     * Makes the FAQ list an accordion. Only index postion gets flagshow = true. For example,
     * postion 2 of 5 leaves 0, 1, 3 and 4 false. A null or out-of-range position sets all to
     * false. Indexes refer to FaqItems as received, and the adapter's list, sorted by sequence,
     * holds the same objects.
     */
    fun UpdateValue(postion: Int?) {
        val size = FaqItems.size
        for (i in 0 until size) {
            if (postion == null) {
                FaqItems[i].flagshow = false
            } else {
                if (i == postion) {
                    FaqItems[i].flagshow = true
                } else {
                    FaqItems[i].flagshow = false
                }
            }
        }
        Faqadapter.notifyDataSetChanged()
    }

    /**
     * Highlights the All tab: the gradient goes on its header, the other backgrounds are cleared,
     * the All texts turn black and the rest slate grey. Clearing decorations first means the next
     * fillRewards adds a single indicator.
     */
    fun AllRewards() {
        binding.rvRewards.removeItemDecorations()
        ThemeUtils.setViewDrawable(
            this@Rewards, binding.llallrewards, R.drawable.bg_line_with_gradient,
            R.drawable.t1_bg_line_with_gradient
        )
        binding.llcashwon.setBackground(null)
        binding.llvoucher.setBackground(null)
        setTextColor(binding.tvRewardstitle, resources.getColor(R.color.black))
        setTextColor(binding.tvrewardWoncount, resources.getColor(R.color.black))
        setTextColor(binding.tvCashTitle, resources.getColor(R.color.slate_grey))
        setTextColor(binding.tvcashWonCount, resources.getColor(R.color.slate_grey))
        setTextColor(binding.tvvoucherTitle, resources.getColor(R.color.slate_grey))
        setTextColor(binding.tvvoucherWonCount, resources.getColor(R.color.slate_grey))

    }

    /**
     * Same highlighting scheme with the Cash header selected.
     */
    fun AllCashWon() {
        binding.rvRewards.removeItemDecorations()
        binding.llallrewards.setBackground(null)
        ThemeUtils.setViewDrawable(
            this@Rewards, binding.llcashwon,
            R.drawable.bg_line_with_gradient, R.drawable.t1_bg_line_with_gradient
        )
        binding.llvoucher.setBackground(null)
        setTextColor(binding.tvRewardstitle, resources.getColor(R.color.slate_grey))
        setTextColor(binding.tvrewardWoncount, resources.getColor(R.color.slate_grey))
        setTextColor(binding.tvCashTitle, resources.getColor(R.color.black))
        setTextColor(binding.tvcashWonCount, resources.getColor(R.color.black))
        setTextColor(binding.tvvoucherTitle, resources.getColor(R.color.slate_grey))
        setTextColor(binding.tvvoucherWonCount, resources.getColor(R.color.slate_grey))
    }

    /**
     * Same highlighting scheme with the Voucher header selected.
     */
    fun AllVoucherWon() {
        binding.rvRewards.removeItemDecorations()
        binding.llallrewards.setBackground(null)
        binding.llcashwon.setBackground(null)
        ThemeUtils.setViewDrawable(
            this@Rewards, binding.llvoucher,
            R.drawable.bg_line_with_gradient, R.drawable.t1_bg_line_with_gradient
        )
        setTextColor(binding.tvRewardstitle, resources.getColor(R.color.slate_grey))
        setTextColor(binding.tvrewardWoncount, resources.getColor(R.color.slate_grey))
        setTextColor(binding.tvCashTitle, resources.getColor(R.color.slate_grey))
        setTextColor(binding.tvcashWonCount, resources.getColor(R.color.slate_grey))
        setTextColor(binding.tvvoucherTitle, resources.getColor(R.color.black))
        setTextColor(binding.tvvoucherWonCount, resources.getColor(R.color.black))

    }

    /**
     * Opens the terms screen with the title and the current weburl, which is empty if no terms
     * response has succeeded yet.
     */
    fun showTermsandCondition() {
        val i = Intent(this@Rewards, TermsAndConditons::class.java)
        i.putExtra("title", this@Rewards.resources.getString(R.string.termsAndConditions))
        i.putExtra("url", weburl)
        startActivity(i)
    }

    fun fillRewards(al_filteredData: List<DataMilestone>?, type: String, flag: String) {
        // type is compared case-sensitively here, while reward_type matches ignore case. "cash"
        // keeps both Cash and Cashplus. Each branch sorts by ascending has_viewed.
        if (al_filteredData != null && al_filteredData.isNotEmpty()) {
            // The filter and sort return new lists, so the caller's cached list is never
            // reordered. Kotlin's sortedBy is stable, so items with equal has_viewed keep their
            // server order.
            val sortedList = if (type.equals("cash")) {
                al_filteredData.filter {
                    it.reward_type.equals(
                        "Cash",
                        true
                    ) ||
                            it.reward_type.equals(
                                "Cashplus",
                                true
                            )
                }.sortedBy { it.has_viewed }
            } else if (type.equals("coupon")) {
                al_filteredData.filter { it.reward_type.equals("coupon", true) }
                    .sortedBy { it.has_viewed }
            } else {
                al_filteredData.sortedBy { it.has_viewed }
            }
            // Capped at 4 by DataCountReturn and passed to the adapter.
            val count = DataCountReturn(sortedList)
            // Showing the won section also hides the error or empty panel and the refresh button.
            binding.CLRewardNone.visibility = View.VISIBLE
            binding.CLNoRewards.visibility = View.GONE
            binding.tvRefresh.visibility = View.GONE
            binding.rvRewards.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
            Rewardadapter =
                RewardsAdapter(sortedList, this@Rewards, viewmodel!!, "", count)
            binding.rvRewards.setAdapter(Rewardadapter)
            binding.rvRewards.setHasFixedSize(true)
            binding.rvRewards.setNestedScrollingEnabled(false)
            // Adds one indicator. Callers clear old decorations first where they can, because
            // repeated calls without a clear would stack indicators.
            binding.rvRewards.addItemDecoration(LinePagerIndicatorDecoration())
            Rewardadapter.notifyDataSetChanged()

        } else if (!(type.equals("cash") || type.equals("coupon"))) {
            binding.CLRewardNone.visibility = View.GONE
            ShowNoRewards(flag)
        }

    }


    /**
     * Shows each of the voucher and cash tabs only if the list holds at least one reward of that
     * type. The type matching is the same as in fillRewards. A missing type makes its tab
     * invisible.
     */
    fun CheckDataExistsORNot(filteredData: List<DataMilestone>) {
        val coupontype = ArrayList<DataMilestone>()
        for (data in filteredData) {
            if (data.reward_type.equals("coupon", true))
                coupontype.add(data)
        }
        if (coupontype.size > 0) {
            viewVisible(binding.llvoucher)
        } else {
            viewInvisible(binding.llvoucher)
        }
        val cashtype = ArrayList<DataMilestone>()
        for (data in filteredData) {
            if (data.reward_type.equals("Cash", true) || data.reward_type.equals("Cashplus", true))
                cashtype.add(data)
        }
        if (cashtype.size > 0) {
            viewVisible(binding.llcashwon)
        } else {
            viewInvisible(binding.llcashwon)
        }
    }

    /**
     * Returns min(size, 4): 7 items give 4, and 2 items give 2.
     */
    fun DataCountReturn(filteredData: List<DataMilestone>): Int {
        var count = 0
        count = if (filteredData.size < 4) {
            filteredData.size
        } else {
            4
        }
        return count
    }

    /**
     * Shows the shared panel only when both the won and locked sections are GONE, so either
     * section having data suppresses it. "error" in any case shows the fetch-failure text with a
     * refresh button. Any other flag shows the empty-rewards text without the button.
     */
    fun ShowNoRewards(flag: String) {
        if (binding.CLLockedRewardNone.visibility == View.GONE && binding.CLRewardNone.visibility == View.GONE
        ) {
            if (flag.equals("error", true)) {
                binding.CLNoRewards.visibility = View.VISIBLE
                binding.tvNoRewards.setTypeface(null, Typeface.ITALIC)
                binding.tvNoRewards.text =
                    "We are facing some difficulties in fetching your rewards.\nPlease hit the refresh button."
                binding.tvRefresh.visibility = View.VISIBLE
            } else {
                binding.CLNoRewards.visibility = View.VISIBLE
                binding.tvNoRewards.setTypeface(null, Typeface.ITALIC)
                binding.tvNoRewards.text =
                    "No rewards yet!\nCheck back this space for exciting rewards."
                binding.tvRefresh.visibility = View.GONE
            }
        }
    }

    /**
     * Sorts locked rewards by state and binds them to a horizontal list, with the display count
     * capped at 4 and the total from stats. A null or empty list hides the section and passes the
     * flag to ShowNoRewards.
     */
    fun fillLockedRewards(al_filteredData: List<DataMilestone>?, flag: String) {
        if (al_filteredData != null && al_filteredData.isNotEmpty()) {
            val sortedList = al_filteredData.sortedBy { it.state }
            val count = DataCountReturn(sortedList)
            if (sortedList.isNotEmpty()) {
                val layoutManager = LinearLayoutManager(this)
                binding.CLLockedRewardNone.visibility = View.VISIBLE
                binding.rvLockedRewards.layoutManager = layoutManager
                binding.rvLockedRewards.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
                val rewardadapter: RecyclerView.Adapter<LockedRewardHolder> =
                    LockedRewardsAdapter(
                        sortedList, this@Rewards, viewmodel!!, "", count, TotalLockedRewardsCount
                    )
                binding.rvLockedRewards.adapter = rewardadapter
                binding.rvLockedRewards.addItemDecoration(LinePagerIndicatorDecoration())
                rewardadapter.notifyDataSetChanged()
            }

        } else {
            binding.CLLockedRewardNone.visibility = View.GONE
            ShowNoRewards(flag)
        }

    }

    /**
     * Sorts FAQs by sequence and shows the section. Showing it also hides the no-rewards panel and
     * the refresh button. A null or empty list changes nothing, including the previous FAQ
     * visibility.
     */
    fun fillFaq(al_filteredData: List<DataFaq>?) {
        if (al_filteredData != null) {
            val sortedList = al_filteredData.sortedBy { it.sequence }

            if (sortedList.isNotEmpty()) {
                binding.CLNofaq.visibility = View.VISIBLE
                binding.CLNoRewards.visibility = View.GONE
                binding.tvRefresh.visibility = View.GONE
                val layoutManager = LinearLayoutManager(this)
                binding.rvFaq.layoutManager = layoutManager
                Faqadapter = FaqAdapter(sortedList, this@Rewards, initialCount, viewmodel!!)
                binding.rvFaq.adapter = Faqadapter
                Faqadapter.notifyDataSetChanged()
            }

        }

    }

    override fun onCancel() {
        TODO("Not yet implemented")
    }

    /**
     * Called when the popup is accepted. It sets the flag and requests details for the ids stored
     * in prefs, so the response moves to the detail screen.
     */
    override fun onAgree() {
        flagViewReward = true
        getRewardsDetails(
            getSharedPrefs(
                this@Rewards,
                "RewardID",
                ""
            ), getSharedPrefs(this@Rewards, "MilestoneID", "")
        )
    }

    /**
     * Called when the no-internet popup closes, and shows the bad-network toast.
     */
    override fun onNoInternetDialogClose() {
        showToastLong(
            this@Rewards,
            this@Rewards.resources.getString(R.string.badNetwork)
        )
    }

    /**
     * Releases each player only if it was created, before super.onDestroy.
     */
    override fun onDestroy() {
        if (this::mediaPlayer.isInitialized) mediaPlayer.release()
        if (this::Rewardwon.isInitialized) Rewardwon.release()
        super.onDestroy()
    }

}
