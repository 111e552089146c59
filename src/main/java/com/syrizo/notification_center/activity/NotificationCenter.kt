package com.syrizo.notification_center.activity

import com.syrizo.global.activity.BaseActivity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.tabs.TabLayout
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.analytics.SchemaNameConstants
import com.syrizo.databinding.ActivityNotificationCentreBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.util.NoInternetInterface
import com.syrizo.merchandising.home.utils.isConnected
import com.syrizo.notification_center.adapter.NotificationTabAdapter
import com.syrizo.notification_center.viewmodel.NotificationViewModel
import com.syrizo.notifications.model.NotificationData
import dagger.hilt.android.AndroidEntryPoint

/*
* Functionality:  Notification centre  activity page responsible for displaying offers and alerts notifications
* */
@AndroidEntryPoint(BaseActivity::class)
class NotificationCenter : Hilt_NotificationCenter(), NoInternetInterface {
    private lateinit var activityBinding: ActivityNotificationCentreBinding
    private lateinit var centreTabAdapter: NotificationTabAdapter
    private var ncCount = 0
    private val notifications: MutableList<NotificationData> = ArrayList()
    private lateinit var notificationViewModel: NotificationViewModel
    private var unreadLocalNotificationCount: Int = 0
    var sentEvent = true
    private var totalLocalNotifications: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityNotificationCentreBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)

        // Initialize ViewModel
        notificationViewModel = ViewModelProvider(this)[NotificationViewModel::class.java]

        // Setup toolbar
        setSupportActionBar(activityBinding.toolBar.toolbar)
        GlobalFunctions.setToolbarTitle(activityBinding.toolBar.tvToolbarTitle, resources.getString(R.string.activityNotificationCentre))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        activityBinding.toolBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The inbox is initialized before tab setup reads its messages.
        CleverTapAPI.getDefaultInstance(this)?.initializeInbox()

        // Set unread notification count
        unreadLocalNotificationCount = GlobalFunctions.getUnreadLocalNotificationCount(notifications, this)
        totalLocalNotifications = GlobalFunctions.getTotalLocalNotificationCount(this)

        // Setup tabs
        if (CleverTapAPI.getDefaultInstance(this) != null) {
            setTabsName(unreadLocalNotificationCount, activityBinding.tabLayout)
        } else {
            // Without a CleverTap instance, two fixed tabs are built with offers shown selected.
            activityBinding.tabLayout.addTab(activityBinding.tabLayout.newTab().setText(R.string.notification_centre_offers))
            activityBinding.tabLayout.addTab(activityBinding.tabLayout.newTab().setText(R.string.notification_centre_orders))
            setTabIconBasedOnTheme(
                activityBinding.tabLayout.getTabAt(0),
                R.drawable.ic_offers_icon_selected_nc,
                R.drawable.t1_ic_notification_offers_selected_state
            )
            setTabIconBasedOnTheme(
                activityBinding.tabLayout.getTabAt(1),
                R.drawable.ic_orders_icon_unselected,
                R.drawable.t1_ic_notification_alerts
            )
        }

        activityBinding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // Set tab adapter
        centreTabAdapter = NotificationTabAdapter(supportFragmentManager, activityBinding.tabLayout.tabCount)
        activityBinding.viewPager.adapter = centreTabAdapter
        // Keeps the tab indicator in step with the pager's current page.
        activityBinding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(activityBinding.tabLayout))
        // Swiping is off, so only tab taps or code change the page.
        activityBinding.viewPager.setPagingEnabled(false)

        // Any failure reading the inbox is swallowed, leaving the default first page.
        try {
            val cleverTapAPI = CleverTapAPI.getDefaultInstance(this)
            if (cleverTapAPI != null) {
                val inboxMessageList = cleverTapAPI.allInboxMessages
                if (inboxMessageList != null) {
                    val loginStatus = SharedPrefsGetSet.getLoginStatus(this)
                    // Alerts opens first only when the user is logged in, the inbox list is empty
                    // and at least one local notification exists. Otherwise the pager stays on
                    // offers.
                    if (loginStatus && inboxMessageList.size == 0 && totalLocalNotifications > 0) {
                        activityBinding.viewPager.currentItem = 1
                        sentEvent = true
                    }
                }
            }
        } catch (e: Exception) {
            // Inbox not available; keep the default tab
        }

        //setting on tab selector.
        onTabSelectedListener(activityBinding.tabLayout)
        onViewPagerOnTabSelectedListener(activityBinding.tabLayout)

        // Fetch user and referral details if connected
        if (isConnected()) {
            // Both requests are keyed by the stored customer key. Offline, a snackbar is shown and
            // nothing is fetched.
            notificationViewModel.getUserDetails(SharedPrefsGetSet.getCustomerKey(this))
            notificationViewModel.getReferralDetails(SharedPrefsGetSet.getCustomerKey(this))
        } else {
            val msg = getString(R.string.noNetwork)
            GlobalFunctions.snackMsg(this, msg, activityBinding.root)
        }
    }

    /**
     * Extending ViewPagerOnTabSelectedListener also moves the pager to the tapped tab. The
     * overrides then swap icons, labels and the page-viewed event.
     */
    private fun onViewPagerOnTabSelectedListener(tabLayout: TabLayout){
        tabLayout.addOnTabSelectedListener(object :
            TabLayout.ViewPagerOnTabSelectedListener(activityBinding.viewPager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                // Any tab selection after creation clears sentEvent. Only onCreate sets it back to
                // true.
                sentEvent = false
                when (tab.position) {
                    0 -> {
                        setTabIconBasedOnTheme(
                            tab,
                            R.drawable.ic_offers_icon_selected_nc,
                            R.drawable.t1_ic_notification_offers_selected_state
                        )
                        tab.setText(R.string.notification_centre_offers)
                        setTabIconBasedOnTheme(
                            tabLayout.getTabAt(1),
                            R.drawable.ic_orders_icon_unselected,
                            R.drawable.t1_ic_notification_alerts
                        )
                        // The alerts tab shows its red-dot label only while unread local
                        // notifications remain and the user is logged in.
                        if (unreadLocalNotificationCount > 0 && SharedPrefsGetSet.getLoginStatus(
                                this@NotificationCenter
                            )
                        ) {
                            tabLayout.getTabAt(1)?.setText(R.string.notification_centre_alerts_red_dot)
                        } else {
                            tabLayout.getTabAt(1)?.setText(R.string.notification_centre_orders)
                        }
                        AnalyticsManager.ncPageViewed(
                            this@NotificationCenter,
                            SchemaNameConstants.NC_OFFER_PAGE_VIEWED
                        )
                    }
                    1 -> {
                        setTabIconBasedOnTheme(
                            tab,
                            R.drawable.ic_orders_icon_selected_nc,
                            R.drawable.t1_ic_notification_alerts_selected_state
                        )
                        tab.setText(R.string.notification_centre_orders)
                        setTabIconBasedOnTheme(
                            tabLayout.getTabAt(0),
                            R.drawable.ic_offers_icon_unselected,
                            R.drawable.t1_ic_notification_offers
                        )

                        try {
                            val cleverTapAPI = CleverTapAPI.getDefaultInstance(this@NotificationCenter)
                            if (cleverTapAPI != null) {
                                // The offers tab gets its red-dot label from the inbox unread
                                // count. Exceptions from the inbox leave the label unchanged.
                                if (cleverTapAPI.inboxMessageUnreadCount > 0) {
                                    tabLayout.getTabAt(0)?.setText(R.string.notification_centre_offers_red_dot)

                                } else {
                                    tabLayout.getTabAt(0)?.setText(R.string.notification_centre_offers)
                                }
                            }
                        } catch (e: Exception) {
                            // Inbox not available; leave the offers tab text as is
                        }
                        AnalyticsManager.ncPageViewed(
                            this@NotificationCenter,
                            SchemaNameConstants.NC_ALERTS_PAGE_VIEWED
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                super.onTabUnselected(tab)
                // Reattaching the adapter and notifying it rebuilds the pages whenever a tab is
                // left. Any selection count is then cleared to zero.
                activityBinding.viewPager.adapter = centreTabAdapter
                centreTabAdapter.notifyDataSetChanged()
                setSelectedItemCount(0)
                ncCount = 0
                // TabLayout sends unselected before selected, so this refreshed count is what the
                // next onTabSelected uses to decide the alerts red dot.
                unreadLocalNotificationCount = GlobalFunctions.getUnreadLocalNotificationCount(notifications, this@NotificationCenter)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                super.onTabReselected(tab)
            }

        })
    }

        /**
         * Only positive counts are shown, for example 3 shows "3". Zero or a negative count clears
         * the text. ncCount always mirrors the last value passed.
         */
        fun setSelectedItemCount(count: Int) {
            if (count > 0) {
                activityBinding.toolBar.tvNcCount.setText("" + count)
            } else {
                activityBinding.toolBar.tvNcCount.setText("")
            }

            ncCount = count
        }

        private fun onTabSelectedListener(tabLayout: TabLayout){
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    activityBinding.viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) { }

                override fun onTabReselected(tab: TabLayout.Tab) { }
            })
        }

        private fun setTabsName(
            notificationsUnreadList: Int,
            tabLayout: TabLayout
        ) {
            val cleverTapAPI = CleverTapAPI.getDefaultInstance(this)
            if (cleverTapAPI != null) {
                val inboxMessageList = cleverTapAPI.allInboxMessages
                if (inboxMessageList != null) {
                    val loginStatus = SharedPrefsGetSet.getLoginStatus(this)
                    // Tabs are added only when the inbox list is non-null. The red-dot or
                    // alerts-first layouts need a logged-in user with unread local notifications.
                    if (loginStatus && notificationsUnreadList > 0) {
                        // An empty inbox shows the alerts icon as selected, matching the pager
                        // jump to page 1 in onCreate.
                        if (inboxMessageList.size == 0) {
                            tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_offers))
                            tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_orders))
                            setTabIconBasedOnTheme(
                                tabLayout.getTabAt(0),
                                R.drawable.ic_offers_icon_unselected,
                                R.drawable.t1_ic_notification_offers
                            )
                            setTabIconBasedOnTheme(
                                tabLayout.getTabAt(1),
                                R.drawable.ic_orders_icon_selected_nc,
                                R.drawable.t1_ic_notification_alerts_selected_state
                            )

                        } else {
                            tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_offers))
                            tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_alerts_red_dot))
                            setTabIconBasedOnTheme(
                                tabLayout.getTabAt(0),
                                R.drawable.ic_offers_icon_selected_nc,
                                R.drawable.t1_ic_notification_offers_selected_state
                            )
                            setTabIconBasedOnTheme(
                                tabLayout.getTabAt(1),
                                R.drawable.ic_orders_icon_unselected,
                                R.drawable.t1_ic_notification_alerts
                            )
                        }
                    } else {
                        tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_offers))
                        tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_orders))
                        setTabIconBasedOnTheme(
                            tabLayout.getTabAt(0),
                            R.drawable.ic_offers_icon_selected_nc,
                            R.drawable.t1_ic_notification_offers_selected_state
                        )
                        setTabIconBasedOnTheme(
                            tabLayout.getTabAt(1),
                            R.drawable.ic_orders_icon_unselected,
                            R.drawable.t1_ic_notification_alerts
                        )
                    }
                }
            }
        }

        private fun setTabIconBasedOnTheme(
            tab: TabLayout.Tab?,
            defaultDrawable: Int,
            themeDrawable: Int
        ) {
            // The themed drawable is used only when the stored theme id equals this exact string,
            // ignoring case. A null tab is ignored.
            val themeId = SharedPrefsGetSet.getThemeNumber(this)
            tab?.let {
                if (themeId.equals("627e144485ad1f68fd9fb092", ignoreCase = true)) {
                    tab.setIcon(themeDrawable)
                } else {
                    tab.setIcon(defaultDrawable)
                }
            }

        }

        override fun onResume() {
            super.onResume()
        }


        override fun onBackPressed() {
            // While items are counted, back clears the count and refreshes the pages instead of
            // leaving. A second back then closes the screen.
            if (ncCount > 0) {
                ncCount = 0
                if (activityBinding.viewPager != null) {
                    activityBinding.viewPager.adapter?.notifyDataSetChanged()
                    setSelectedItemCount(0)
                }
            } else {
                super.onBackPressed()
            }
        }

        /**
         * Connectivity is checked again each time the no-internet dialog closes.
         */
        override fun onNoInternetDialogClose() {
            GlobalFunctions.checkInternet(this)
        }

    private fun initializeTab(unreadLocalNotificationCount: Int) {}

}
