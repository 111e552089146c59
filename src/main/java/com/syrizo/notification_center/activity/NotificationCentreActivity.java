package com.syrizo.notification_center.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import dagger.hilt.android.AndroidEntryPoint;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.material.tabs.TabLayout;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.SchemaNameConstants;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.CustomViewPager;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.notification_center.adapter.NotificationCentreTabAdapter;
import com.syrizo.notifications.model.NotificationData;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-tab screen: tab 0 is offers, backed by the CleverTap inbox, and tab 1 is orders/alerts,
 * backed by local notifications. Pages change only through tab taps.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class NotificationCentreActivity extends Hilt_NotificationCentreActivity implements NoInternetInterface {

    public NotificationCentreTabAdapter centreTabAdapter;
    /**
     * While above zero, back clears this selection count instead of closing the screen.
     */
    public int ncCount = 0;
    public List<NotificationData> notifications = new ArrayList<>();
    public int unreadLocalNotificationCount = 0;
    public int totalLocalNotifications = 0;
    @BindView(R.id.toolBar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    /**
     * Static, so shared by every instance. It is cleared on any tab selection and set when the
     * screen opens on tab 1.
     */
    public static boolean sentEvent = true;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.tvNcCount)
    TextView tvNcCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_centre);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        GlobalFunctions.setToolbarTitle(tvToolbarTitle, getResources().getString(R.string.activityNotificationCentre));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getDefaultInstance can return null. Every CleverTap call here is guarded, and without an
        // instance the default tab layout is used.
        if (CleverTapAPI.getDefaultInstance(this)!=null) {
            CleverTapAPI.getDefaultInstance(this).initializeInbox();
        }
        // Read before building tabs because setTabsName and the red-dot logic use these counts.
        // The notifications list is still empty at this point.
        unreadLocalNotificationCount = GlobalFunctions.getUnreadLocalNotificationCount(notifications,this);
        totalLocalNotifications = GlobalFunctions.getTotalLocalNotificationCount(this);
        if(CleverTapAPI.getDefaultInstance(this)!=null){
            setTabsName(unreadLocalNotificationCount);
        }else {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_offers));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_orders));
                setTabIconBasedonTheme(tabLayout.getTabAt(0),R.drawable.ic_offers_icon_selected_nc,R.drawable.t1_ic_notification_offers_selected_state);
                setTabIconBasedonTheme(tabLayout.getTabAt(1),R.drawable.ic_orders_icon_unselected,R.drawable.t1_ic_notification_alerts);
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The page count comes from the tab count, so tabs must be added before this line. Every
        // branch adds exactly two.
        centreTabAdapter = new NotificationCentreTabAdapter(this,getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(centreTabAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setPagingEnabled(false);//disable swiping
        //with no offers but local notifications present, open on the alerts tab
        try {
            if (CleverTapAPI.getDefaultInstance(this)!=null  && CleverTapAPI.getDefaultInstance(this).getAllInboxMessages() != null
                    && CleverTapAPI.getDefaultInstance(this).getAllInboxMessages().size() == 0
                    && SharedPrefsGetSet.getLoginStatus(this)
                    && this.totalLocalNotifications > 0) {
                    // The page listener added above selects tab 1 to match. The tab-selected
                    // listeners are attached only after this, so no icon swap or page-viewed event
                    // fires for this initial switch.
                    viewPager.setCurrentItem(1);//set the second page as current
                sentEvent = true;
                }
        } catch (Exception e) {
            //ignore
        }

        // Both tab listeners move the pager to the tapped position. The second one also updates
        // icons, labels and analytics.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                sentEvent = false;
                switch (tab.getPosition()){
                    case 0:
                       setTabIconBasedonTheme(tab,R.drawable.ic_offers_icon_selected_nc,R.drawable.t1_ic_notification_offers_selected_state);
                        tab.setText(R.string.notification_centre_offers);
                        setTabIconBasedonTheme(tabLayout.getTabAt(1),R.drawable.ic_orders_icon_unselected,R.drawable.t1_ic_notification_alerts);
                        // A switch dispatches onTabUnselected before onTabSelected, so this unread
                        // count has just been re-read. The red dot shows only for logged-in users.
                        if (unreadLocalNotificationCount > 0 && SharedPrefsGetSet.getLoginStatus(NotificationCentreActivity.this)) {
                            tabLayout.getTabAt(1).setText(R.string.notification_centre_alerts_red_dot);
                        } else {
                            tabLayout.getTabAt(1).setText(R.string.notification_centre_orders);
                        }
                        AnalyticsManager.Companion.ncPageViewed(NotificationCentreActivity.this,SchemaNameConstants.Companion.getNC_OFFER_PAGE_VIEWED());
                        break;
                    case 1:
                       setTabIconBasedonTheme(tab,R.drawable.ic_orders_icon_selected_nc,R.drawable.t1_ic_notification_alerts_selected_state);
                        tab.setText(R.string.notification_centre_orders);
                        setTabIconBasedonTheme(tabLayout.getTabAt(0),R.drawable.ic_offers_icon_unselected,R.drawable.t1_ic_notification_offers);
                        // If the CleverTap call throws, the offers label keeps its previous text.
                        try {
                            if(CleverTapAPI.getDefaultInstance(NotificationCentreActivity.this)!=null && CleverTapAPI.getDefaultInstance(NotificationCentreActivity.this).getInboxMessageUnreadCount() > 0){
                                tabLayout.getTabAt(0).setText(R.string.notification_centre_offers_red_dot);
                            }else {
                                tabLayout.getTabAt(0).setText(R.string.notification_centre_offers);
                            }
                        }catch (Exception e){
                            //do nothing
                        }

                        AnalyticsManager.Companion.ncPageViewed(NotificationCentreActivity.this,SchemaNameConstants.Companion.getNC_ALERTS_PAGE_VIEWED());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                super.onTabUnselected(tab);
                // Re-setting the adapter reloads the pages and drops any selection, so the count
                // shown in the toolbar is reset to match.
                viewPager.setAdapter(centreTabAdapter);
                centreTabAdapter.notifyDataSetChanged();
                setSelectedItemCount(0);
                ncCount = 0;
                unreadLocalNotificationCount = GlobalFunctions.getUnreadLocalNotificationCount(notifications,NotificationCentreActivity.this);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                super.onTabReselected(tab);
            }
        });
    }

    /**
     * Takes the unread local count and calls CleverTap without a null check, so it is only called
     * once an instance exists. With unread locals and a non-empty inbox, alerts gets a red dot.
     * With an empty inbox and unread locals, the orders icon starts in its selected state.
     * Otherwise offers starts selected.
     */
    private void setTabsName(int notificationsUnreadList) {
        if (notificationsUnreadList > 0
                && SharedPrefsGetSet.getLoginStatus(this)
                && CleverTapAPI.getDefaultInstance(this).getAllInboxMessages() != null && CleverTapAPI.getDefaultInstance(this).getAllInboxMessages().size() > 0) {
                tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_offers));
                tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_alerts_red_dot));
                setTabIconBasedonTheme(tabLayout.getTabAt(0),R.drawable.ic_offers_icon_selected_nc,R.drawable.t1_ic_notification_offers_selected_state);
                setTabIconBasedonTheme(tabLayout.getTabAt(1),R.drawable.ic_orders_icon_unselected,R.drawable.t1_ic_notification_alerts);
        } else if (CleverTapAPI.getDefaultInstance(this).getAllInboxMessages() != null && CleverTapAPI.getDefaultInstance(this).getAllInboxMessages().size() == 0
                && SharedPrefsGetSet.getLoginStatus(this)
                && this.unreadLocalNotificationCount > 0) {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_offers));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_orders));
            setTabIconBasedonTheme(tabLayout.getTabAt(0),R.drawable.ic_offers_icon_unselected,R.drawable.t1_ic_notification_offers);
            setTabIconBasedonTheme(tabLayout.getTabAt(1),R.drawable.ic_orders_icon_selected_nc,R.drawable.t1_ic_notification_alerts_selected_state);
        } else {
            tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_offers));
            tabLayout.addTab(tabLayout.newTab().setText(R.string.notification_centre_orders));
            setTabIconBasedonTheme(tabLayout.getTabAt(0),R.drawable.ic_offers_icon_selected_nc,R.drawable.t1_ic_notification_offers_selected_state);
            setTabIconBasedonTheme(tabLayout.getTabAt(1),R.drawable.ic_orders_icon_unselected,R.drawable.t1_ic_notification_alerts);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only clears an active selection and refreshes the pages. The screen
        // closes only when the count is already zero or below.
        if (ncCount > 0) {
            ncCount = 0;
            if (viewPager != null) {
                viewPager.getAdapter().notifyDataSetChanged();
                setSelectedItemCount(0);
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Counts of zero or below blank the label, but the value is still stored. For example, 3 shows
     * "3".
     */
    public void setSelectedItemCount(int count) {
        if (count > 0) {
            tvNcCount.setText(count + "");
            ncCount = count;
        } else {
            tvNcCount.setText("");
            ncCount = count;
        }
    }

    @Override
    public void onNoInternetDialogClose() {
        GlobalFunctions.checkInternet(this);
    }

    // the theme with this id uses its own tab icon set
    public void setTabIconBasedonTheme(TabLayout.Tab tab, int imageNormal, int imageSelected){
        // The last argument is the icon for the matching theme and the other argument is used for
        // all other themes. Selected versus unselected is decided by the caller's choice of
        // drawables.
        if (SharedPrefsGetSet.getThemeNumber(this).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            tab.setIcon(imageSelected);
        }else {
            tab.setIcon(imageNormal);
        }
    }
}
