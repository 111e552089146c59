/*
 * Shows the customer's rewards screen with three tabs (all rewards, cash won, vouchers won). It
 * loads each tab's list page by page from ServiceViewModel LiveData calls and draws the selected
 * tab in a two-column grid. The selected tab is persisted in shared prefs under "tab" as "",
 * "cash" or "coupon". The scroll listener, onResume, the tab observer and every load callback read
 * that key to decide which list to extend or redraw. Each list has its own row window, starting at
 * 1..20 and growing by ten on each scroll to the bottom; onStop resets the windows and clears the
 * cached lists. Tab and item clicks arrive through RewardsViewModel LiveData, and item actions
 * read the reward and milestone ids from prefs to open the detail screen or the egg animation
 * popup.
 */
package com.syrizo.reward.activity

import android.app.ActivityOptions
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.syrizo.R
import com.syrizo.databinding.ActivityAllRewardsBinding
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctions.getSharedPrefs
import com.syrizo.global.GlobalFunctions.isNetworkAvailable
import com.syrizo.global.GlobalFunctions.setSharedPrefs
import com.syrizo.global.PopupDialogs
import com.syrizo.global.SharedPrefsGetSet.getAppVersion
import com.syrizo.global.SharedPrefsGetSet.getAuthToken
import com.syrizo.global.SharedPrefsGetSet.getCashWonCount
import com.syrizo.global.SharedPrefsGetSet.getCustomerKey
import com.syrizo.global.SharedPrefsGetSet.getHubId
import com.syrizo.global.SharedPrefsGetSet.getRewardWonCount
import com.syrizo.global.SharedPrefsGetSet.getVoucherWonCount
import com.syrizo.global.SharedPrefsGetSet.setCashWonCount
import com.syrizo.global.SharedPrefsGetSet.setRewardWonCount
import com.syrizo.global.SharedPrefsGetSet.setVoucherWonCount
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.global.util.PopupInterface
import com.syrizo.global.util.ThemeUtils
import com.syrizo.reward.adapter.RewardsAdapter
import com.syrizo.reward.datamodel.DataMilestone
import com.syrizo.reward.datamodel.ResponseCustomerReward
import com.syrizo.reward.datamodel.ResponseRewardDetail
import com.syrizo.reward.datamodel.ResponseViewReward
import com.syrizo.reward.datamodel.StatusCount
import com.syrizo.reward.viewmodel.RewardsViewModel
import com.syrizo.reward.viewmodel.ServiceViewModel
import com.syrizo.utils.MutableLiveData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry-point activity that also receives popup callbacks and the no-internet dialog close.
 * onAgree re-runs the same detail fetch as the "Rewards" item action.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class AllRewards : Hilt_AllRewards(), PopupInterface, NoInternetInterface {

    /**
     * One progress dialog shared by every request. It is created in onCreate, so the dialog!! uses
     * later assume onCreate has already run.
     */
    private var dialog: ProgressDialog? = null
    lateinit var adapter: RewardsAdapter
    /**
     * These credentials are read from prefs in onCreate and sent with every service request. The
     * first request runs in onResume, after they are set.
     */
    lateinit var customerKey: String
    lateinit var hub_id: String
    lateinit var app_version: String
    lateinit var token: String
    /**
     * Assigned in onCreate and bound to the layout. It is the source of the tab-change and
     * item-action events observed in initObservables.
     */
    var viewmodel: RewardsViewModel? = null
    lateinit var serviceViewModel: ServiceViewModel
    private lateinit var binding: ActivityAllRewardsBinding
    /**
     * After each rebuild, fillRewards scrolls the grid to this index. It starts at 0.
     */
    var scrolltoposition = 0
    /**
     * Armed just before a detail request and cleared by the first matching response. This makes
     * only an explicit request open Cash_Reward_Detail, and a later re-emission of the same
     * LiveData cannot launch it again.
     */
    var flag = false
    /**
     * Same one-shot guard as flag, applied to the View Reward popup. Only the first matching
     * response after an item action shows the dialog.
     */
    var flagViewReward = false
    /**
     * Set when a bottom-reach starts a page request, so further scroll events fire nothing until
     * it clears. A page with a new first milestone clears it, and so does any tab highlight
     * method.
     */
    private var isLoading = false
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Accumulated rows for the all-rewards tab. Each accepted page is appended, and onStop empties
     * the list so the next onResume reloads from row 1.
     */
    var CustomerRewardsitems: ArrayList<DataMilestone> = ArrayList()
    var CustomerRewardsItemsCash: ArrayList<DataMilestone> = ArrayList()
    var CustomerRewardsItemsVoucher: ArrayList<DataMilestone> = ArrayList()
    /**
     * Set only from the all-rewards response stats. The tab analytics events check isInitialized,
     * so they are skipped until that response has arrived.
     */
    lateinit var statsCount: StatusCount
    /**
     * Built fresh for each View Reward response. Its back-key handler dismisses it and reloads the
     * lists.
     */
    lateinit var EggAnimPopup: Dialog
    /**
     * Both players are handed to the egg popup. They are created once in initializeMediaPlayer and
     * released in onDestroy.
     */
    lateinit var mediaPlayer: MediaPlayer
    lateinit var Rewardwon: MediaPlayer
    /**
     * Inclusive row window for the all-rewards list. Example: it starts at 1..20, the first
     * bottom-reach makes it 21..30, and the next makes it 31..40.
     */
    var from: Int = 1
    var to: Int = 20
    var fromCash: Int = 1
    var toCash: Int = 20
    var fromCoupon: Int = 1
    var toCoupon: Int = 20
    /**
     * Incremented on every bottom-reach. The requests in this class send the from/to windows
     * rather than this counter.
     */
    var pageNumber: Int = 1


    /**
     * The binding must be inflated before the viewmodel is attached to it. The dialog is created
     * before any request can pass it on with dialog!!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityAllRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewmodel = ViewModelProviders.of(this).get(RewardsViewModel::class.java)
        binding.viewmodel = viewmodel

        serviceViewModel = ViewModelProviders.of(this).get(ServiceViewModel::class.java)
        dialog = ProgressDialog(this)


        initializeMediaPlayer()

        // "Animation" is reset to false on each create. A "tab" extra, when present, overwrites
        // the persisted tab, so onResume highlights that tab. Without the extra, the tab last
        // saved in prefs stays selected.
        setSharedPrefs(this, "Animation", false)
        if (intent.hasExtra("tab")) setSharedPrefs(
            this,
            "tab",
            intent.extras!!.getString("tab", "")
        )


        // The condition holds only when the scroll sits exactly at the bottom. Example: with a
        // 3000px child and an 1800px viewport, it fires at scrollY 1200.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                if (!isLoading) {
                    pageNumber++
                    if (getSharedPrefs(this, "tab", "").equals("")) {
                        // The new window starts just past the old end and spans ten rows. Example:
                        // 1..20 becomes 21..30.
                        from = to + 1
                        to += 10
                        getCustomerRewards("")
                    } else if (getSharedPrefs(this, "tab", "").equals("cash", true)) {
                        fromCash = toCash + 1
                        toCash += 10
                        getCustomerRewardsByCash("", "CASH")
                    } else {
                        fromCoupon = toCoupon + 1
                        toCoupon += 10
                        getCustomerRewardsByVoucher("", "COUPON")
                    }
                    // This is set after the request starts. If the page comes back empty or
                    // repeats a cached first milestone, it stays true until a tab method resets
                    // it, for example on the next onResume.
                    isLoading = true
                }
            }

        })


        // Shows the counts cached in prefs until getCustomerRewards writes fresh stats.
        binding.tvrewardWoncount.text = getRewardWonCount(this).toString()
        binding.tvcashWonCount.text = "₹ " + getCashWonCount(this)
        binding.tvvoucherWonCount.text = getVoucherWonCount(this).toString()

        customerKey = getCustomerKey(this)
        hub_id = getHubId(this)
        app_version = getAppVersion(this).toString()
        token = getAuthToken(this)

        // The toolbar's navigation icon closes the screen.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        initObservables()
    }


    /**
     * Creates each player only once. If MediaPlayer.create throws, a new unprepared MediaPlayer is
     * assigned instead, so the lateinit fields are set before the popup uses them.
     */
    fun initializeMediaPlayer() {
        if (!::mediaPlayer.isInitialized) {
            try {
                mediaPlayer = MediaPlayer.create(this, R.raw.eggcrackintobowlsoundeffect)
            } catch (ex: Exception) {
                mediaPlayer = MediaPlayer()
            }
        }
        if (!::Rewardwon.isInitialized) {
            try {
                Rewardwon = MediaPlayer.create(this, R.raw.rewardwon)
            } catch (ex: Exception) {
                Rewardwon = MediaPlayer()
            }
        }

    }


    override fun onRestart() {
        super.onRestart()
    }


    /**
     * All three lists are fetched on every resume. Because onStop cleared them and reset the
     * windows, each fetch starts again at row 1. The tab highlight then follows the persisted
     * "tab" value and also resets isLoading.
     */
    override fun onResume() {
        super.onResume()
        println("onResume")

        getCustomerRewards("all")
        getCustomerRewardsByVoucher("", "COUPON")
        getCustomerRewardsByCash("", "CASH")

        if (getSharedPrefs(this, "tab", "").equals("")) {
            AllRewards()
        } else if (getSharedPrefs(this, "tab", "").equals("cash", true)) {
            AllCashWon()
        } else {
            AllVoucherWon()
        }
    }

    /**
     * Resetting here is needed for the reload in onResume. Without clearing, the reloaded first
     * page's first milestone would already be cached, contains() would reject the page, and the
     * list would not refresh.
     */
    override fun onStop() {
        super.onStop()
        from = 1
        to = 20
        fromCash = 1
        toCash = 20
        fromCoupon = 1
        toCoupon = 20
        CustomerRewardsitems.clear()
        CustomerRewardsItemsCash.clear()
        CustomerRewardsItemsVoucher.clear()
    }

    /**
     * Releases both players when the activity is destroyed. The isInitialized checks guard against
     * a player that was never assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        if (::Rewardwon.isInitialized) Rewardwon.release()
    }


    private fun initObservables() {
        viewmodel?.updateItem?.observe(this, Observer { })

        viewmodel?.clickItem?.observe(this, Observer { })

        // Events have the form "Action#milestoneId". Example: "Rewards#42" gives the action
        // "Rewards" and the id "42". The id only gates the action: "Rewards#" splits into an empty
        // id and is ignored. The ids actually sent come from the RewardID and MilestoneID prefs.
        viewmodel?.viewDetails?.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                if (t != null) {

                    if (t.contains("#")) {
                        val actionClick = t.split("#")[0]
                        when (actionClick) {
                            "Rewards" -> {
                                val mileStoneID = t.split("#")[1]
                                if (mileStoneID.isNotBlank()) {
                                    // The flag is armed before the request so that the response
                                    // handler opens the detail screen exactly once.
                                    flag = true
                                    val rewardID = getSharedPrefs(this@AllRewards, "RewardID", "")
                                    val milestoneID = getSharedPrefs(this@AllRewards, "MilestoneID", "")
                                    getRewardsDetails(rewardID, milestoneID)
                                }
                            }
                            "View Reward" -> {
                                val milestoneIdViewReward = t.split("#")[1]
                                if (milestoneIdViewReward.isNotBlank()) {
                                    // Arms the one-shot popup guard before the View Reward
                                    // request.
                                    flagViewReward = true
                                    val rewardID = getSharedPrefs(this@AllRewards, "RewardID", "")
                                    val milestoneID = getSharedPrefs(this@AllRewards, "MilestoneID", "")
                                    ViewReward(rewardID, milestoneID)
                                }
                            }
                            "Locked Rewards" -> {
                            }
                        }
                    }

                }
            }
        })

        // Each tab event highlights its tab, persists the tab key that the scroll listener and
        // load callbacks read, and redraws from the cached list without a network call. It then
        // sends analytics if stats have loaded.
        viewmodel?.changeTab?.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                if (t != null) {
                    when (t) {
                        "All Rewards" -> {
                            AllRewards()
                            setSharedPrefs(this@AllRewards, "tab", "")
                            fillRewards(CustomerRewardsitems, "")
                            if (::statsCount.isInitialized) {
                                AnalyticsGACleverTap.sendAllrewardsClickedEvent(
                                    this@AllRewards,
                                    statsCount
                                )
                            }
                        }
                        "Voucher Won" -> {
                            AllVoucherWon()
                            setSharedPrefs(this@AllRewards, "tab", "coupon")
                            fillRewards(CustomerRewardsItemsVoucher, "coupon")
                            if (::statsCount.isInitialized) {
                                AnalyticsGACleverTap.sendVoucherswonClickedEvent(
                                    this@AllRewards,
                                    statsCount
                                )
                            }
                        }
                        "All Cash Won" -> {
                            AllCashWon()
                            setSharedPrefs(this@AllRewards, "tab", "cash")
                            fillRewards(CustomerRewardsItemsCash, "cash")
                            if (::statsCount.isInitialized) {
                                AnalyticsGACleverTap.sendCashwonClickedEvent(
                                    this@AllRewards,
                                    statsCount
                                )
                            }
                        }
                        "Refresh" -> {
                            // Refresh reuses the current from/to window instead of resetting it.
                            // If that page's first milestone is already cached, only the stats and
                            // visibility are updated.
                            getCustomerRewards("all")
                        }
                        else -> {

                        }
                    }
                }
            }
        })
    }

    /**
     * Highlights the all-rewards tab: it gets the themed gradient background, the other two
     * backgrounds are cleared, and its title and count turn black while the others are slate grey.
     * Resetting isLoading lets scroll paging start again after a tab switch.
     */
    fun AllRewards() {
        ThemeUtils.setViewDrawable(this, binding.llallrewards, R.drawable.bg_line_with_gradient, R.drawable.t1_bg_line_with_gradient)
        binding.llcashwon.background = null
        binding.llvoucher.background = null
        GlobalFunctions.setTextColor(binding.tvRewardstitle, resources.getColor(R.color.black))
        GlobalFunctions.setTextColor(binding.tvrewardWoncount, resources.getColor(R.color.black))
        GlobalFunctions.setTextColor(binding.tvCashTitle, resources.getColor(R.color.slate_grey))
        GlobalFunctions.setTextColor(binding.tvcashWonCount, resources.getColor(R.color.slate_grey))
        GlobalFunctions.setTextColor(binding.tvvoucherTitle, resources.getColor(R.color.slate_grey))
        GlobalFunctions.setTextColor(binding.tvvoucherWonCount, resources.getColor(R.color.slate_grey))

        isLoading = false
    }


    /**
     * Same highlight pattern as AllRewards, applied to the cash tab. It also resets isLoading.
     */
    fun AllCashWon() {
        binding.llallrewards.background = null
        binding.llvoucher.background = null
        ThemeUtils.setViewDrawable(this, binding.llcashwon, R.drawable.bg_line_with_gradient, R.drawable.t1_bg_line_with_gradient)
        GlobalFunctions.setTextColor(binding.tvRewardstitle, resources.getColor(R.color.slate_grey))
        GlobalFunctions.setTextColor(binding.tvrewardWoncount, resources.getColor(R.color.slate_grey))
        GlobalFunctions.setTextColor(binding.tvCashTitle, resources.getColor(R.color.black))
        GlobalFunctions.setTextColor(binding.tvcashWonCount, resources.getColor(R.color.black))
        GlobalFunctions.setTextColor(binding.tvvoucherTitle, resources.getColor(R.color.slate_grey))
        GlobalFunctions.setTextColor(binding.tvvoucherWonCount, resources.getColor(R.color.slate_grey))



        isLoading = false
    }


    /**
     * Same highlight pattern, applied to the voucher tab. It also resets isLoading.
     */
    fun AllVoucherWon() {
        binding.llallrewards.background = null
        binding.llcashwon.background = null
        ThemeUtils.setViewDrawable(this, binding.llvoucher, R.drawable.bg_line_with_gradient, R.drawable.t1_bg_line_with_gradient)
        GlobalFunctions.setTextColor(binding.tvRewardstitle, resources.getColor(R.color.slate_grey))
        GlobalFunctions.setTextColor(binding.tvrewardWoncount, resources.getColor(R.color.slate_grey))
        GlobalFunctions.setTextColor(binding.tvCashTitle, resources.getColor(R.color.slate_grey))
        GlobalFunctions.setTextColor(binding.tvcashWonCount, resources.getColor(R.color.slate_grey))
        GlobalFunctions.setTextColor(binding.tvvoucherTitle, resources.getColor(R.color.black))
        GlobalFunctions.setTextColor(binding.tvvoucherWonCount, resources.getColor(R.color.black))
        isLoading = false
    }


    /**
     * Shows the progress dialog, requests the reward, and waits on the returned LiveData. The
     * observer always stops the dialog first. On success with code 200, it shows the popup only if
     * the one-shot guard is armed and the returned ids match the requested ones, compared
     * case-insensitively. A response for another reward is therefore ignored.
     */
    fun ViewReward(reward_id: String, milestone_id: String) {
        GlobalFunctions.startProgressDialog(dialog!!, "Please wait")
        GlobalFunctions.initializeSSLContext(this)
        val dataView = serviceViewModel.ViewReward(
            reward_id,
            milestone_id,
            hub_id,
            "android",
            customerKey,
            token,
            app_version
        )
        dataView?.observe(this,
            androidx.lifecycle.Observer<ResponseViewReward?> { reward: ResponseViewReward? ->
                GlobalFunctions.stopProgressDialog(dialog)
                if (reward != null) {
                    if (reward.detail!!.success && reward.detail!!.code == 200) {
                        if (flagViewReward) {
                            flagViewReward = false
                            if (reward.data.reward_id.toString().equals(
                                    reward_id,
                                    true
                                ) && reward.data.milestone_id.toString()
                                    .equals(milestone_id, true)
                            ) {
                                AnalyticsGACleverTap.sendViewrewardClickedEvent(
                                    this@AllRewards,
                                    reward.data
                                )
                                // Only the first message entry becomes the call-to-action text. An
                                // empty list yields "", and the full list still goes through
                                // ReturnMsg.
                                val CTA_Resource = if (reward.data.message.size > 0)
                                    reward.data.message[0]
                                else ""

                                val Popup_message_resource = if (reward.data.popup_message.size > 0)
                                    reward.data.popup_message[0]
                                else ""

                                EggAnimPopup = PopupDialogs.EggAnimation(
                                    this,
                                    Popup_message_resource,
                                    GlobalFunctions.ReturnMsg(reward.data.popup_message),
                                    CTA_Resource,
                                    GlobalFunctions.ReturnMsg(reward.data.message),
                                    mediaPlayer,
                                    Rewardwon,
                                    GlobalFunctions.setData(reward.data, this),
                                    reward.data
                                )
                                if (!EggAnimPopup.isShowing) EggAnimPopup.show()
                                // The listener returns true for every key, so the dialog's default
                                // key handling never runs. Back dismisses the popup and calls
                                // onResume to reload all three lists.
                                EggAnimPopup.setOnKeyListener { dialog, keyCode, event ->
                                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                                        EggAnimPopup.dismiss()
                                        onResume()
                                    }
                                    true
                                }
                            }
                        }
                    } else GlobalFunctions.showToastLong(
                        this,
                        resources.getString(R.string.badNetwork)
                    )
                } else GlobalFunctions.showToastLong(this, resources.getString(R.string.badNetwork))
                // Observes only the first emission. Later updates of the same LiveData do not run
                // the popup logic again.
                dataView?.removeObservers(this)
            } as androidx.lifecycle.Observer<in ResponseViewReward?>)
    }

    /**
     * Linear scan comparing milestone_id by equality, so a null id matches an item whose id is
     * null. Callers pass only a page's first row, so a page counts as held if its first milestone
     * is already cached.
     */
    fun contains(list: ArrayList<DataMilestone>, milestone_id: String?): Boolean {
        for (item in list) {
            if (item.milestone_id == milestone_id) {
                return true
            }
        }
        return false
    }


    /**
     * Loads the cash window fromCash..toCash with the "CASH" type. The provider returns the same
     * ServiceViewModel instance for this activity. Observers this activity already has on the
     * returned LiveData are removed first, so they do not fire again.
     */
    fun getCustomerRewardsByCash(flag: String, type: String) {
        if (isNetworkAvailable(this)) {
            GlobalFunctions.initializeSSLContext(this)
            serviceViewModel = ViewModelProviders.of(this).get(ServiceViewModel::class.java)
            val dataView = serviceViewModel.GetCustomerRewardsByType(
                fromCash,
                toCash,
                hub_id,
                "android",
                customerKey,
                token,
                app_version,
                dialog!!,
                flag,
                type
            )
            dataView?.removeObservers(this)
            dataView?.observe(this,
                androidx.lifecycle.Observer<ResponseCustomerReward?> { reward: ResponseCustomerReward? ->
                    if (reward != null && reward.detail!!.success && reward.detail!!.code == 200) {
                        // A page is appended only if it is non-empty and its first milestone is
                        // not yet cached. Otherwise the list and isLoading are left unchanged.
                        if (reward.data != null && reward.data!!.rewards != null && reward.data!!.rewards.size > 0 && !contains(
                                CustomerRewardsItemsCash,
                                reward.data!!.rewards.get(0).milestone_id
                            )
                        ) {
                            isLoading = false
                            if (CustomerRewardsItemsCash != null && reward.data != null) {
                                CustomerRewardsItemsCash.addAll(reward.data!!.rewards)
                                GlobalFunctions.viewVisible(binding.llcashwon)
                                // The grid is redrawn only when the cash tab is showing. Otherwise
                                // the rows are just cached until that tab is chosen.
                                if (getSharedPrefs(this, "tab", "").equals("cash", true))
                                    fillRewards(CustomerRewardsItemsCash, "cash")
                            }
                        } else {
                            if (reward.data != null && reward.data!!.rewards != null) {
                                // Only an empty first page (fromCash == 1) hides the cash tab. An
                                // empty later page means the end of the list and leaves the tab
                                // visible.
                                if (fromCash == 1 && reward.data!!.rewards.size == 0) {
                                    GlobalFunctions.viewHidden(binding.llcashwon)
                                }
                            }
                        }
                    } else if (fromCash == 1) {
                        // A failed or non-200 response hides the cash tab only on the first page.
                        GlobalFunctions.viewHidden(binding.llcashwon)
                    }
                } as androidx.lifecycle.Observer<in ResponseCustomerReward?>)
        } else GlobalFunctions.showToastShort(this, resources.getString(R.string.noNetwork))
    }

    /**
     * Voucher counterpart of getCustomerRewardsByCash, using the fromCoupon..toCoupon window and
     * the "COUPON" type. Where the cash path calls viewHidden, this path calls viewInvisible on
     * the voucher tab.
     */
    fun getCustomerRewardsByVoucher(flag: String, type: String) {
        if (isNetworkAvailable(this)) {
            GlobalFunctions.initializeSSLContext(this)
            serviceViewModel = ViewModelProviders.of(this).get(ServiceViewModel::class.java)
            val dataView = serviceViewModel.GetCustomerRewardsByVoucher(
                fromCoupon,
                toCoupon,
                hub_id,
                "android",
                customerKey,
                token,
                app_version,
                dialog!!,
                flag,
                type
            )
            dataView?.removeObservers(this)
            dataView?.observe(this,
                androidx.lifecycle.Observer<ResponseCustomerReward?> { reward: ResponseCustomerReward? ->
                    if (reward != null && reward.detail!!.success && reward.detail!!.code == 200) {
                        if (reward.data != null && reward.data!!.rewards != null && reward.data!!.rewards.size > 0 && !contains(
                                CustomerRewardsItemsVoucher,
                                reward.data!!.rewards.get(0).milestone_id
                            )
                        ) {
                            // Accepting a new page frees the scroll listener for the next
                            // bottom-reach.
                            isLoading = false
                            CustomerRewardsItemsVoucher.addAll(reward.data!!.rewards)
                            GlobalFunctions.viewVisible(binding.llvoucher)
                            if (getSharedPrefs(
                                    this,
                                    "tab",
                                    ""
                                ).equals("coupon", true)
                            ) fillRewards(
                                CustomerRewardsItemsVoucher,
                                "coupon"
                            )
                        } else {
                            if (reward.data != null && reward.data!!.rewards != null) {
                                if (fromCoupon == 1 && reward.data!!.rewards.size == 0) {
                                    GlobalFunctions.viewInvisible(binding.llvoucher)
                                }
                            }
                        }
                    }else if (fromCoupon == 1) {
                        GlobalFunctions.viewInvisible(binding.llvoucher)
                    }
                } as androidx.lifecycle.Observer<in ResponseCustomerReward?>)
        } else GlobalFunctions.showToastShort(this, resources.getString(R.string.noNetwork))
    }


    /**
     * Loads the all-rewards window from..to. Unlike the other two loaders, it also refreshes the
     * header stats. With no network it shows the no-internet popup instead of a toast.
     */
    fun getCustomerRewards(flag: String) {
        if (isNetworkAvailable(this)) {
            GlobalFunctions.initializeSSLContext(this)
            val dataView = serviceViewModel.GetCustomerRewards(
                from,
                to,
                hub_id,
                "android",
                customerKey,
                token,
                app_version,
                dialog!!,
                flag
            )
            dataView?.observe(this,
                androidx.lifecycle.Observer<ResponseCustomerReward?> { reward: ResponseCustomerReward? ->
                    if (reward != null && reward.detail!!.success && reward.detail!!.code == 200) {
                        if (reward.data != null && reward.data!!.rewards != null && reward.data!!.rewards.size > 0 && !contains(
                                CustomerRewardsitems,
                                reward.data!!.rewards.get(0).milestone_id
                            )
                        ) {
                            isLoading = false
                            CustomerRewardsitems.addAll(reward.data!!.rewards)
                        }
                        // Stats are applied even when the page itself was rejected as a duplicate.
                        // They are persisted to prefs, shown in the header and kept in statsCount
                        // for the tab analytics events.
                        if (reward.data?.stats != null) {
                            AnalyticsGACleverTap.sendViewallLoadedEvent(
                                this,
                                reward.data!!.stats
                            )

                            statsCount = reward.data!!.stats
                            setRewardWonCount(this, reward.data!!.stats.total_count)
                            setCashWonCount(this, reward.data!!.stats.cash)
                            setVoucherWonCount(this, reward.data!!.stats.coupon)
                            binding.tvrewardWoncount.text = reward.data!!.stats.total_count.toString()
                            binding.tvcashWonCount.text = "₹ " + reward.data!!.stats.cash
                            binding.tvvoucherWonCount.text = reward.data!!.stats.coupon.toString()
                            binding.tvRewardmsg.text = GlobalFunctions.validateReturnString(reward.data!!.stats.header_message)
                        }
                        // A successful response always shows the header and grid and hides the
                        // empty-state view, even if no new rows were added.
                        GlobalFunctions.viewVisible(binding.collapsingToolbarLayout)
                        GlobalFunctions.viewVisible(binding.rvRewards)
                        GlobalFunctions.viewHidden(binding.CLNoRewards)

                        // The all-rewards grid is redrawn only when that tab is active.
                        if (getSharedPrefs(this, "tab", "") == "") fillRewards(
                            CustomerRewardsitems,
                            getSharedPrefs(this, "tab", "")
                        )
                    } else {
                        // On the first page, a failure switches to the empty-state view. On later
                        // pages, it only shows a bad-network toast and keeps the current grid.
                        if (from == 1) {
                            GlobalFunctions.viewHidden(binding.collapsingToolbarLayout)
                            GlobalFunctions.viewHidden(binding.rvRewards)
                            GlobalFunctions.viewVisible(binding.CLNoRewards)
                        } else {
                            GlobalFunctions.showToastLong(
                                this,
                                resources.getString(R.string.badNetwork)
                            )
                        }
                    }
                    (dataView as MutableLiveData<ResponseCustomerReward?>).removeObserver { reward }
                } as androidx.lifecycle.Observer<in ResponseCustomerReward?>)
        } else PopupDialogs.noInternetPopup(this)
    }


    /**
     * Fetches one reward's details. On success, the whole response is saved as JSON under
     * "CashRewardDetail" before the id check, so the pref is overwritten even when the ids do not
     * match.
     */
    fun getRewardsDetails(reward_id: String, milestone_id: String) {
        if (isNetworkAvailable(this)) {
            GlobalFunctions.initializeSSLContext(this)
            GlobalFunctions.startProgressDialog(dialog!!, "Please wait")
            val dataView = serviceViewModel.GetRewardsDetails(
                reward_id,
                milestone_id,
                "",
                hub_id,
                "android",
                customerKey,
                token,
                app_version
            )
            dataView?.observe(this,
                androidx.lifecycle.Observer<ResponseRewardDetail?> { detail: ResponseRewardDetail? ->
                    if (detail != null && detail.detail!!.success && detail.detail!!.code == 200) {
                        val gson = Gson()
                        val json = gson.toJson(detail)
                        setSharedPrefs(this, "CashRewardDetail", json)
                        GlobalFunctions.stopProgressDialog(dialog!!)
                        if (detail.data != null && detail.data!!.reward_details != null &&
                            detail.data!!.reward_details.reward_id.equals(
                                reward_id,
                                true
                            ) && detail.data!!.reward_details.milestone_id.equals(milestone_id, true)
                        ) {
                            // The one-shot flag makes only an explicit request open the detail
                            // screen. It is cleared before launching, so a re-emission cannot open
                            // a second copy.
                            if (flag) {
                                flag = false
                                AnalyticsGACleverTap.sendRewardsviewdetailsClickedEvent(
                                    this,
                                    detail.data!!.reward_details
                                )
                                val intent = Intent(this@AllRewards, Cash_Reward_Detail::class.java)
                                intent.putExtra("back", "All Rewards")
                                // Up to API 33, the transition is set with
                                // overridePendingTransition after startActivity. Newer versions
                                // pass the same animations through ActivityOptions, since
                                // overridePendingTransition is deprecated from API 34.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                                    startActivity(intent)
                                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
                                } else {
                                    val animationOptions = ActivityOptions.makeCustomAnimation(
                                        this,
                                        R.anim.bottom_in,
                                        R.anim.bottom_out
                                    )
                                    startActivity(intent, animationOptions.toBundle())
                                }

                                // This screen is finished after the launch, so it is not left
                                // under the detail screen.
                                finish()
                            }
                        }
                    } else {
                        GlobalFunctions.stopProgressDialog(dialog!!)
                        GlobalFunctions.showToastLong(
                            this,
                            resources.getString(R.string.badNetwork)
                        )
                    }
                    (dataView!! as MutableLiveData<ResponseRewardDetail?>).removeObserver { detail }
                } as androidx.lifecycle.Observer<in ResponseRewardDetail?>)
        } else PopupDialogs.noInternetPopup(this)
    }

    /**
     * Filters and sorts the rows for the given tab, then replaces the grid's layout manager and
     * adapter. Empty input changes nothing, so the previous grid stays. Example: "cash" keeps rows
     * whose reward_type is "Cash" or "Cashplus" in any case, and "coupon" keeps "coupon" in any
     * case; any other type keeps every row, sorted by milestone_id.
     */
    fun fillRewards(data: List<DataMilestone>, type: String) {
        try {
            if (data.size > 0) {
                var listToDisplay_sorted = data
                if (type == "cash")
                    listToDisplay_sorted =
                        data.filter {
                            it.reward_type.equals(
                                "Cash",
                                true
                            ) || it.reward_type.equals("Cashplus", true)
                        }
                            .sortedBy { it.milestone_id }
                else if (type == "coupon") {
                    listToDisplay_sorted =
                        data.filter { it.reward_type.equals("coupon", true) }
                            .sortedBy { it.milestone_id }
                } else listToDisplay_sorted = data.sortedBy { it.milestone_id }

                val layoutManager = GridLayoutManager(this, 2)
                binding.rvRewards.layoutManager = layoutManager

                // A new adapter is built on each redraw, always in "all" mode and given the
                // filtered list's size.
                var adapter = RewardsAdapter(
                    listToDisplay_sorted,
                    this,
                    viewmodel!!,
                    "all",
                    listToDisplay_sorted.size
                )
                binding.rvRewards.adapter = adapter
                adapter.notifyDataSetChanged()
                binding.rvRewards.scrollToPosition(scrolltoposition)

            }

        } catch (e: java.lang.Exception) {

        }
    }

    fun CheckDataExistsORNot(filteredData: List<DataMilestone>) {
    }

    override fun onCancel() {
        TODO("Not yet implemented")
    }

    /**
     * The popup's agree action follows the same path as the "Rewards" item action. It arms the
     * flag and fetches details using the ids stored in prefs.
     */
    override fun onAgree() {
        flag = true
        val rewardID = getSharedPrefs(this@AllRewards, "RewardID", "")
        val milestoneID = getSharedPrefs(this@AllRewards, "MilestoneID", "")
        getRewardsDetails(rewardID, milestoneID)
    }

    /**
     * When the no-internet dialog closes, a bad-network toast follows.
     */
    override fun onNoInternetDialogClose() {
        GlobalFunctions.showToastLong(this, resources.getString(R.string.badNetwork))
    }
}
