/*
 * Screen that lists stored notifications, removes stale ones and lets the user swipe them away,
 * pull to refresh or clear them all. checkAndLoadNotifications is the single load path: when the
 * network is up it reads entities from the view model, deletes those whose received date matches
 * none of three day strings, reads again, builds a fresh adapter and toggles the empty view.
 * onCreate, pull to refresh, the clear menu action and closing the no-internet popup all run that
 * path. The activity listens for connectivity changes only between onResume and onPause, and shows
 * the no-internet popup when the connection drops.
 */
package com.syrizo.notifications.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.room.data.notifications.NotificationsEntity;
import com.syrizo.global.util.CustomSwipeRefresh;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.notification_center.viewmodel.NotificationViewModel;
import com.syrizo.notifications.adapter.NotificationsAdapter;
import com.syrizo.notifications.model.NotificationData;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint(AppCompatActivity.class)
public class NotificationsActivity extends Hilt_NotificationsActivity
        implements NoInternetInterface, SwipeRefreshLayout.OnRefreshListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Used both as the analytics screen name and as the log tag.
     */
    private static final String TAG = "ScreenNotification";

    @BindView(R.id.srlSwipeRefresh)
    CustomSwipeRefresh srlSwipeRefresh;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvNotifications)
    RecyclerView rvNotifications;

    private NotificationsAdapter adapter;

    /**
     * Holds the activity itself; the network check casts it back to Activity.
     */
    private Context mContext;

    /**
     * Only stopped when connectivity drops; nothing in this class starts it.
     */
    private ProgressDialog dialog;

    public NotificationsActivity() {
        super();
    }

    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    private NotificationViewModel notificationViewModel;

    /**
     * Built once and kept; setupItemTouchListener returns early when it exists, so reloads never
     * attach a second swipe handler.
     */
    private ItemTouchHelper itemTouchHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userprofile_activity_notifications);
        ButterKnife.bind(this);

        mContext = this;
        dialog = new ProgressDialog(mContext);

        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        notificationViewModel = new ViewModelProvider(NotificationsActivity.this).get(NotificationViewModel.class);

        // Fire screen name to all sources
        AnalyticsFireBase.fireScreenEvent(this, TAG);
        AnalyticsGACleverTap.setScreenName(TAG);

        // Toolbar
        setSupportActionBar(toolbar);
        // The title view is looked up by id here because it is not one of the bound fields.
        GlobalFunctions.setToolbarTitle((TextView) findViewById(R.id.tvToolbarTitle),
                getResources().getString(R.string.activityNotifications));
        // The action bar exists after setSupportActionBar, but the check avoids a crash if it were
        // absent.
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back arrow in the toolbar behaves the same as the system back action.
                onBackPressed();
            }
        });

        // Create recycler view
        GlobalFunctions.createVerticalRecyclerView(mContext, rvNotifications);

        // Load data
        checkAndLoadNotifications();

        // Swipe refresh
        GlobalFunctions.setSwipeRefreshLoaderColor(srlSwipeRefresh, mContext);
        // Registered after the first load, so the initial load never triggers a refresh callback.
        srlSwipeRefresh.setOnRefreshListener(this);
    }

    /* Network */
    private void checkAndLoadNotifications() {
        // When offline nothing is read or changed; the current list stays and only the popup is
        // shown.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {

            List<NotificationData> notificationData = new ArrayList<NotificationData>();
            List<NotificationsEntity> listNotificationsEntityParent = new ArrayList<NotificationsEntity>();
            listNotificationsEntityParent = notificationViewModel.getNotifications();
            notificationData.clear();
            // Each stored entity is converted into a new NotificationData through the companion
            // converter; an empty store yields an empty list.
            for (NotificationsEntity notificationsEntity : listNotificationsEntityParent) {
                NotificationData newNotificationData = new NotificationData();
                notificationData.add(NotificationsEntity.Companion.toNotificationData(newNotificationData, notificationsEntity));
            }

            // Keep notifications from today and the two previous days, delete older ones
            try {
                for (NotificationData notification : notificationData) {
                    // Dates are compared as strings, case-insensitively, against today's string
                    // and the T1 and T2 strings; any other value, for example a notification
                    // received before all three days, falls to the delete branch.
                    if (notification.getReceivedDate().equalsIgnoreCase(GlobalFunctions.getTodayDateString())) {
                        String deletedNotification = "Notification Details 1 ";
                        Log.d(TAG, deletedNotification + notification.getReceivedDate() + " " + notification.getTitle());
                    } else if (notification.getReceivedDate().equalsIgnoreCase(GlobalFunctions.getT1DateString())) {
                        String deletedNotification = "Notification Details 2";
                        Log.d(TAG, deletedNotification + notification.getReceivedDate() + " " + notification.getTitle());
                    } else if (notification.getReceivedDate().equalsIgnoreCase(GlobalFunctions.getT2DateString())) {
                        String deletedNotification = "Notification Details 3";
                        Log.d(TAG, deletedNotification + notification.getReceivedDate() + " " + notification.getTitle());
                    } else {
                        String deletedNotification = "Notification DELETE ";
                        Log.d(TAG, deletedNotification + notification.getReceivedDate() + " " + notification.getTitle());
                        // Deletes only from storage, not from notificationData, so the list being
                        // looped over is not modified and iteration continues safely.
                        notificationViewModel.removeNotificationById(notification.getId());
                    }
                }
                // Removing a list from itself empties it; the re-read below rebuilds it anyway.
                notificationData.removeAll(notificationData);
            } catch (IndexOutOfBoundsException e) {
                Log.d(TAG, "Exception " + e);
            } catch (Exception e) {
                Log.d(TAG, "Exception " + e);
            }

            // Read again after the deletions so the screen only shows notifications that survived
            // the date check.
            List<NotificationsEntity> listNotificationsEntity = notificationViewModel.getNotifications();
            notificationData.clear();
            for (NotificationsEntity notificationsEntity : listNotificationsEntity) {
                NotificationData newNotificationData = new NotificationData();
                notificationData.add(NotificationsEntity.Companion.toNotificationData(newNotificationData, notificationsEntity));
            }
            // A new adapter is built on each load instead of updating the old one; the swipe
            // callback reads the adapter field when a swipe happens, so it always acts on the
            // newest adapter.
            adapter = new NotificationsAdapter(mContext, notificationData);
            rvNotifications.setAdapter(adapter);
            rvNotifications.setItemAnimator(new DefaultItemAnimator());
            adapter.notifyDataSetChanged();
            setupItemTouchListener();

            // Empty state depends on the surviving list, e.g. after the clear menu action the list
            // has zero items and rlEmpty becomes visible.
            if (notificationData.size() == 0) {
                GlobalFunctions.viewVisible(rlEmpty);
            } else {
                GlobalFunctions.viewHidden(rlEmpty);
            }
        } else {
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    private void setupItemTouchListener() {
        if (itemTouchHelper != null) {
            return;
        }

        ItemTouchHelper.SimpleCallback itemTouchHelperCallback =
                new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                    @Override
                    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                        // Returning false rejects every move, so the list order never changes by
                        // drag.
                        return false;
                    }

                    @Override
                    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                        // Position is read when the swipe finishes and passed to the adapter,
                        // which handles removing that row.
                        int swipedPosition = viewHolder.getAdapterPosition();
                        adapter.removeItem(swipedPosition);
                    }
                };

        itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(rvNotifications);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.clear_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Clear logs an analytics event, wipes the stored notifications, then reloads so the empty
        // view appears when online.
        if (item.getItemId() == R.id.clear) {
            Bundle notificationDelete = new Bundle();
            notificationDelete.putString("NotificationDelete", "NotificationDelete");
            AnalyticsFireBase.fireGenericEvent("Notification", notificationDelete);
            notificationViewModel.clearNotifications();
            checkAndLoadNotifications();
        }

        // Other items, such as home, still go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /* Listeners */
    @Override
    public void onNoInternetDialogClose() {
        // Retries the load when the popup closes; if still offline, the popup is shown again.
        checkAndLoadNotifications();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is handled here; regaining it does not reload the list.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /* Lifecycle */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered while visible so connectivity changes reach this screen only when it is in
        // front.
        SyrizoApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered on pause so the application does not call back into a paused screen.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    /* Swipe Refresh Listener */
    @Override
    public void onRefresh() {
        // The indicator is stopped straight away because the reload below completes within this
        // call.
        srlSwipeRefresh.setRefreshing(false);
        checkAndLoadNotifications();
    }
}
