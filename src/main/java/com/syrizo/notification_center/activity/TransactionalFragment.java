/*
 * Shows the signed-in user's stored notifications in a list with swipe actions, a multi-select
 * options menu and delete actions that can be undone. When there are no notifications, it shows a
 * loyalty banner loaded from the network instead, and it can show a four-screen coach mark.
 * reloadNotifications converts the NotificationViewModel's entities into the shared notifications
 * list, and checkAndLoadNotifications removes expired entries before it hands that list to a new
 * adapter. Every deletion goes through showUndoOptions, which records the kind of delete and posts
 * a 4 s timer that calls the adapter. Undo cancels the timer and refreshes, while onDestroyView
 * applies a pending deletion at once. setActionIcon receives the current selection and switches
 * the menu between normal and selection mode.
 */
package com.syrizo.notification_center.activity;

import androidx.fragment.app.Fragment;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.SchemaNameConstants;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.room.data.notifications.NotificationsEntity;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.CustomSwipeRefresh;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.network.RetroFitApiInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.notification_center.adapter.NotificationCentreOrdersAdapter;
import com.syrizo.notification_center.viewmodel.NotificationViewModel;
import com.syrizo.notifications.model.NotificationData;
import com.syrizo.userprofile.activity.ReferralActivity;

import dagger.hilt.android.AndroidEntryPoint;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This Fragment loads data based on transactional type messages.
 * <p>
 * <br/>description : This class takes care of the swipe left and right functionality.
 * Swipe left will delete that message and swipe right will read that message.
* */ 
@AndroidEntryPoint(Fragment.class) public class TransactionalFragment extends Hilt_TransactionalFragment implements NoInternetInterface, SwipeRefreshLayout.OnRefreshListener, ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener {

    public NotificationViewModel notificationViewModel;
    public RecyclerView rvNotifications;
    public CustomSwipeRefresh srlSwipeRefresh;
    /**
     * Ids of the selected messages. setActionIcon replaces this with the list it is given,
     * onRefresh empties it, and it is read by the Read action and by a "multiple" deletion when
     * its timer fires.
     */
    public ArrayList<String> listOfMsgIds = new ArrayList<>();

    private final static String TAG = "ScreenNotification";
    public LinearLayout rlMsgStaticForNotifications;
    public TextView tvMsgStaticForNotifications;
    public LinearLayout llNoLogin;
    public TextView tvUndo;
    public TextView tvSignIn;
    public LinearLayout llNoNotifications;
    public TextView tvReferFriend;
    public LinearLayout llReferFriend;
    public LinearLayout llJoinMeatopia;
    public TextView tvMeatopiaMsgTxt;
    public TextView tvMeatopiaActionText;
    public ImageView ivMeatopiaType;
    public TextView tvSignInMessage;
    private Menu mMenu;
    /**
     * Passed as the read-selection list from onRefresh only; because that call passes false for
     * the badge flag, setActionIcon never looks at its contents.
     */
    private ArrayList<String> listOfReadMsgId = new ArrayList<>();
    /**
     * Progress dialog shown while the loyalty request runs; it is stopped on a response, on a
     * failure, or when the connection is lost.
     */
    private ProgressDialog dialog;
    private NotificationCentreOrdersAdapter notificationCentreOrdersAdapter;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Rows the adapter is built from. reloadNotifications empties and refills this same list
     * object, and a left swipe removes entries from it directly.
     */
    public List<NotificationData> notifications = new ArrayList<>();
    /**
     * Entities last fetched from the view model; the expiry pass in checkAndLoadNotifications
     * walks this list, not notifications.
     */
    public List<NotificationsEntity> notificationsList = new ArrayList<>();
    /**
     * Handler of the pending undo timer. It is non-null only while a deletion is waiting; it is
     * set to null when that timer fires, on Undo, or in onDestroyView.
     */
    public Handler handler;
    /**
     * "single", "multiple" or "all" once showUndoOptions has run, and empty before that;
     * onDestroyView reads it to apply a pending deletion.
     */
    public String typeOfDelete = "";
    /**
     * Position passed with the last deletion; it stays -1 until the first showUndoOptions call.
     */
    public int positionOfItem = -1;
    /**
     * Selection count from the last setActionIcon call, used to build the text of the
     * delete-selected message.
     */
    public int selectedNotificationSize;
    /**
     * Made visible while an undo timer is pending and hidden again by the timer or by Undo.
     */
    public RelativeLayout rlDisableLayout;

    @SuppressLint("RestrictedApi")
    @Override public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification_centre, container, false);
        rvNotifications = v.findViewById(R.id.rvNotifications);
        srlSwipeRefresh = v.findViewById(R.id.srlSwipeRefresh);
        rlMsgStaticForNotifications = v.findViewById(R.id.rlMsgStaticForNotifications);
        tvMsgStaticForNotifications = v.findViewById(R.id.tvMsgStaticForNotifications);
        llNoLogin = v.findViewById(R.id.llNoLogin);
        tvUndo = v.findViewById(R.id.tvUndo);
        tvSignIn = v.findViewById(R.id.tvSignIn);
        llNoNotifications = v.findViewById(R.id.llNoNotifications);
        llReferFriend = v.findViewById(R.id.llReferFriend);
        llJoinMeatopia = v.findViewById(R.id.llJoinMeatopia);
        tvReferFriend = v.findViewById(R.id.tvReferFriend);
        tvMeatopiaMsgTxt = v.findViewById(R.id.tvMeatopiaMsgTxt);
        tvMeatopiaActionText = v.findViewById(R.id.tvMeatopiaActionText);
        ivMeatopiaType = v.findViewById(R.id.ivMeatopiaType);
        tvSignInMessage = v.findViewById(R.id.tvSignInMessage);
        rlDisableLayout = v.findViewById(R.id.rlDisableLayout);
        dialog = new ProgressDialog(getContext());
        // The view model is scoped to the hosting activity, so every fragment that asks for it
        // from the same activity gets the same instance.
        notificationViewModel = new ViewModelProvider(requireActivity()).get(NotificationViewModel.class);
        GlobalFunctions.createVerticalRecyclerView(getContext(), rvNotifications);
        tvSignInMessage.setText("Sign in to get order related\n notifications");
        NotificationData notificationData;

        // notifications is first built here, from the view model's entities.
        // checkAndLoadNotifications rebuilds it from the view model before its empty checks and
        // before creating the adapter.
        notificationsList = notificationViewModel.getNotifications();
        notifications.clear();
        for (NotificationsEntity notificationsEntity : notificationsList) {
            notificationData = new NotificationData();
            notificationData = NotificationsEntity.Companion.toNotificationData(notificationData, notificationsEntity);
            notifications.add(notificationData);
        }
        checkAndLoadNotifications();
        // The page-viewed event is sent only when this page's menu is visible and the activity's
        // static flag is set. The flag is then cleared so that recreating the view does not send
        // the event again.
        if (isMenuVisible() && NotificationCentreActivity.sentEvent) {
            AnalyticsManager.Companion.ncPageViewed(getContext(), SchemaNameConstants.Companion.getNC_ALERTS_PAGE_VIEWED());
            NotificationCentreActivity.sentEvent = false;
        }
        GlobalFunctions.setSwipeRefreshLoaderColor(srlSwipeRefresh, getContext());
        srlSwipeRefresh.setOnRefreshListener(this);
        tvUndo.setOnClickListener(this);
        tvSignIn.setOnClickListener(this);
        tvReferFriend.setOnClickListener(this);
        tvMeatopiaActionText.setOnClickListener(this);
        llReferFriend.setOnClickListener(this);
        llJoinMeatopia.setOnClickListener(this);
        return v;
    }

    /**
     * <br/>description :
    *  If the user is not logged in, shows the sign in layout.
    *  If internet is present and notifications are available it loads data from fetched array.
    *  If internet is present and notifications are NOT available it hits a service to get loyalty details.
    *  If internet is NOT present - Shows no internet popup.
    *  <p>
    *  Also removes the data from Local DB if duration time of notification is achieved. 
*/ 
    private void checkAndLoadNotifications() {
        // Every exception is swallowed by this outer try, so a failure part-way leaves the views
        // in whatever state they had reached.
        try {
            // There are three outcomes: when signed out, the sign-in layout is shown; when there
            // is no network, only a popup is shown and the list is left as it is; otherwise the
            // notifications are loaded.
            if (SharedPrefsGetSet.getLoginStatus(getContext())) {
                if (GlobalFunctions.isNetworkAvailable(getActivity())) {
                    // Reloads first, so the size check below sees what the view model currently
                    // holds.
                    reloadNotifications();
                    if (notifications != null && notifications.size() > 0) {
                        try {
                            // Times are compared at minute precision in this format. An entry is
                            // removed once the current minute reaches or passes the formatted
                            // end time; an end time that getCreatedTime cannot read is kept.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
                            String currentDateandTime = dateFormat.format(new Date());
                            for (NotificationsEntity notificationsEntity : notificationsList) {
                                // An entry with no created or end time is judged by age instead:
                                // it is removed once GlobalFunctions.getDayCount reports 2 or more
                                // for its received date, so a count of 1 keeps it.
                                if (null == notificationsEntity.getCreated_at() || null == notificationsEntity.getEnds_at() || null == currentDateandTime) {
                                    long dayCount = GlobalFunctions.getDayCount(notificationsEntity.getReceivedDate());
                                    if (dayCount >= 2) {
                                        notificationViewModel.removeNotificationById(notificationsEntity.getId());
                                    }
                                } else {
                                    String createdNotificationTime = GlobalFunctions.getCreatedTime(notificationsEntity.getEnds_at());
                                    // Example on the same day: an end time of 14:30 with the clock
                                    // at 14:30 is not after now, so the entry is removed; at 14:29
                                    // the end time is still after now, so it is kept. A parse
                                    // failure jumps to the catches below and ends the loop.
                                    if (!createdNotificationTime.isEmpty() && !dateFormat.parse(createdNotificationTime).after(dateFormat.parse(currentDateandTime))) {
                                        notificationViewModel.removeNotificationById(notificationsEntity.getId());
                                    }
                                }
                            }

                        } catch (IndexOutOfBoundsException e) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Exception " + e);
                        } catch (Exception e) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Exception " + e);
                        }
                        // Reloads again so the checks below work on what the view model returns
                        // after the removals.
                        reloadNotifications();
                        if (notifications == null || notifications.size() == 0) {
                            GlobalFunctions.viewHidden(rvNotifications);
                            checkDataForLoyalty();
                        } else {
                            // A new adapter is built on each load, and setupItemTouchListener then
                            // attaches a swipe handler that works with it.
                            notificationCentreOrdersAdapter = new NotificationCentreOrdersAdapter(getActivity(), notifications, this);
                            notificationCentreOrdersAdapter.setHasStableIds(false);
                            rvNotifications.setAdapter(notificationCentreOrdersAdapter);
                            rvNotifications.setItemAnimator(new DefaultItemAnimator());
                            setupItemTouchListener();
                            if (null != notifications && notifications.size() != 0) {
                                GlobalFunctions.viewHidden(llNoNotifications);
                                GlobalFunctions.viewVisible(rvNotifications);
                            } else {
                                GlobalFunctions.viewVisible(llNoNotifications);
                            }
                        }
                    } else {
                        // The list is empty, so the empty-state content comes from the loyalty
                        // request instead.
                        checkDataForLoyalty();
                        GlobalFunctions.viewHidden(rvNotifications);
                    }
                } else {
                    // onNoInternetDialogClose calls this method again when the popup closes, which
                    // retries the load.
                    PopupDialogs.noInternetPopup(getContext());
                }
            } else {
                // Signed out: shows the sign-in prompt and hides the empty-state layout so the two
                // never appear together.
                GlobalFunctions.viewVisible(llNoLogin);
                GlobalFunctions.viewHidden(llNoNotifications);
            }
        } catch (Exception e) {
        }
    }

    /*
    This method setupItemTouchListener takes care of swipe left and swipe right features.
    1. Already seen items can only be swiped left.
    2. If the user swipes left on particular item it will perform delete operation and will display
    an undo message.
    3. If the user swipes right on particular item it will mark that item as read.
     */
    private void setupItemTouchListener() {
        // Drag directions are 0, so rows can only be swiped; getMovementFlags below narrows the
        // allowed directions for each row.
        ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // With no drag flags this is never reached, and returning false refuses any move.
                return false;
            }
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                if (swipeDir == ItemTouchHelper.LEFT) {
                    // A left swipe takes the item out of notifications and the list, but the
                    // stored push stays. The real removal happens 4 s later in showUndoOptions,
                    // which reloads notifications and then calls swipeItemLeft; this is what lets
                    // Undo bring the row back with a plain refresh.
                    int position = viewHolder.getAdapterPosition();
                    // The adapter was built from notifications, so the adapter position indexes
                    // the same entry in this list.
                    notifications.remove(position);
                    notificationCentreOrdersAdapter.notifyItemRemoved(position);
                    // Rebinds the rows from the removed position onward so that the positions they
                    // hold stay current.
                    notificationCentreOrdersAdapter.notifyItemRangeChanged(position, notifications.size());
                    viewHolder.itemView.setVisibility(View.GONE);
                    // Passes the index the row had before it was removed; the timer reloads
                    // notifications so that this index points at the same entry again.
                    showUndoOptions("single", position, "1 Notification deleted from Notification Centre");
                } else if (swipeDir == ItemTouchHelper.RIGHT) {
                    // Right swipe hands the row's id to the adapter to mark it read; the row is
                    // not removed from notifications.
                    notificationCentreOrdersAdapter.swipeItemRight(notifications.get(viewHolder.getAdapterPosition()).getId());
                }
            }
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // A row with seen equal to 1 can only be swiped left (delete); any other seen
                // value allows both directions, including right (read).
                if (notifications.get(viewHolder.getAdapterPosition()).getSeen() == 1)
                    return makeMovementFlags(0, ItemTouchHelper.LEFT);
                else
                    return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
            }
            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX,
                                    float dY, int actionState, boolean isCurrentlyActive) {
                // Draws a red background with a delete icon under a left swipe and the read colour
                // with a read icon under a right swipe; super then moves the row itself.
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addSwipeLeftBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorRed))
                        .addSwipeLeftActionIcon(R.drawable.ic_delete_white_nc)
                        .setIconHorizontalMargin(0, 60)
                        .addSwipeRightBackgroundColor(ContextCompat.getColor(getContext(), R.color.nc_read_color))
                        .addSwipeRightActionIcon(R.drawable.ic_read)
                        .create()
                        .decorate();
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        // Detaches the helper from an earlier load so that a reload does not leave two helpers
        // reacting to the same swipe.
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(rvNotifications);
    }

    /**
     * Rebuilds notifications in place, with one new NotificationData for each entity and in the
     * view model's order; an empty list from the view model leaves it empty.
     */
    private void reloadNotifications() {
        notificationsList = notificationViewModel.getNotifications();
        notifications.clear();
        for (NotificationsEntity notificationsEntity : notificationsList) {
            NotificationData notificationData = new NotificationData();
            notifications.add(NotificationsEntity.Companion.toNotificationData(notificationData, notificationsEntity));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the framework does not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Override method to declare specific menu which are used only in this class.
     **/
    @Override public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        inflater.inflate(R.menu.clear_menu, menu);
        menu.findItem(R.id.clear).setTitle(Html.fromHtml("<font color='#b6b6b6'>Clear</font>"));
        // Clear is hidden when the list is empty or the user is signed out; onRefresh invalidates
        // the menu, so this check runs again against the current list.
        if (notifications.size() == 0 || !SharedPrefsGetSet.getLoginStatus(getContext())) {
            menu.findItem(R.id.clear).setVisible(false);
        }
        // Kept so that setActionIcon can switch the items later; until the menu exists,
        // setActionIcon skips the menu part.
        mMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Handles clearing all notifications, deleting the selected ones and marking the selected ones as read.
     * */
    @Override public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.clear:
                if (SharedPrefsGetSet.getLoginStatus(getContext())) {
                    if (notifications.size() != 0) {
                        openClearAllPopup();
                    }
                    // The Clear All event is logged for any signed-in tap, even when the list is
                    // empty and no popup opens.
                    AnalyticsManager.Companion.ncClearAllClick(getContext(), SchemaNameConstants.Companion.getNC_ALERTS_CLEAR_ALL());
                }
                break;
            case R.id.menuDeleteSelected:
                // With 3 selected items the message reads "3 Notification deleted from
                // Notification Centre"; the ids themselves are read from listOfMsgIds only when
                // the timer fires.
                showUndoOptions("multiple", 0, selectedNotificationSize + " Notification deleted from Notification Centre");
                break;
            case R.id.menuRead:
                // Marks the current selection read straight away; no undo timer is used for this
                // action.
                notificationCentreOrdersAdapter.readMultiSelectItems(listOfMsgIds);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onNoInternetDialogClose() {
        checkAndLoadNotifications();
    }

    /**
     * <br/>description : On losing the network connection, stops the progress dialog and shows the no internet popup
    */
    @Override public void onNetworkConnectionChanged(boolean isConnected) {
        // Only the loss of connection is handled; regaining it does not reload anything.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(getContext());
        }
    }

    @Override
    public void onRefresh() {
        // All steps share one try. If one throws, the selection reset and menu refresh after it
        // are skipped.
        try {
            // Stops the spinner at once and turns pull-to-refresh back on, which undoes the
            // disable done in showUndoOptions.
            srlSwipeRefresh.setRefreshing(false);
            srlSwipeRefresh.setEnabled(true);
            checkAndLoadNotifications();
            // The adapter is null until a load finds notifications.
            if (notificationCentreOrdersAdapter != null) {
                notificationCentreOrdersAdapter.notifyDataSetChanged();
            }
            listOfMsgIds.clear();
            // Passes the emptied list with false, so the menu leaves selection mode,
            // selectedNotificationSize becomes 0 and the activity is told the count is 0.
            setActionIcon(false, listOfMsgIds, listOfReadMsgId);
            ((NotificationCentreActivity) getActivity()).setSelectedItemCount(0);
            // Forces onCreateOptionsMenu to run again so that the visibility of Clear matches the
            // reloaded list.
            ActivityCompat.invalidateOptionsMenu(getActivity());
        } catch (Exception e) {
        }
    }

    /**
     * <br/>description : If user selects items, the clear item is hidden and the read and delete items are shown,
     * and the selected count is passed to the activity.
    */
    public void setActionIcon(boolean isToDisplayBadge, ArrayList<String> lisMsgIds, ArrayList<String> readMsgIds) {
        // In selection mode Clear is hidden, Read is shown only when readMsgIds is non-empty, and
        // Delete is always shown; outside selection mode only Clear is shown.
        if (mMenu != null) {
            MenuItem cleanItem = mMenu.findItem(R.id.clear);
            MenuItem readItem = mMenu.findItem(R.id.menuRead);
            MenuItem deleteIt = mMenu.findItem(R.id.menuDeleteSelected);
            if (isToDisplayBadge) {
                cleanItem.setVisible(false);
                if (readMsgIds.size() > 0) {
                    readItem.setIcon(R.drawable.ic_read);
                    readItem.setVisible(true);
                } else {
                    readItem.setVisible(false);
                }
                deleteIt.setIcon(R.drawable.ic_delete_white_nc);
                deleteIt.setVisible(true);

            } else {
                cleanItem.setVisible(true);
                readItem.setVisible(false);
                deleteIt.setVisible(false);
            }
        }
        if (null != listOfMsgIds) {
            // Keeps the caller's list object rather than a copy, so later changes the caller makes
            // to it are seen by the delete and read actions.
            listOfMsgIds = lisMsgIds;
            if (lisMsgIds.size() >= 0) {
                selectedNotificationSize = lisMsgIds.size();
                ((NotificationCentreActivity) getActivity()).setSelectedItemCount(lisMsgIds.size());
            } else {
                ((NotificationCentreActivity) getActivity()).setSelectedItemCount(0);
            }
        } else {
            ((NotificationCentreActivity) getActivity()).setSelectedItemCount(0);
        }
    }

    /**
     * <br/>description : Shows the undo message and deletes the notifications after a delay.
     * If user clicks on undo, the pending deletion is cancelled and onRefresh is called.
    */
    public void showUndoOptions(String typeOfDeletion, int positionOfItem, String message) {
        // Stored in fields because onDestroyView needs them to apply a pending deletion; the timer
        // itself uses the captured parameters.
        typeOfDelete = typeOfDeletion;
        this.positionOfItem = positionOfItem;
        GlobalFunctions.viewVisible(rlDisableLayout);
        GlobalFunctions.viewVisible(rlMsgStaticForNotifications);
        // Pull-to-refresh stays disabled until the timer fires or onRefresh runs, for example
        // after Undo.
        srlSwipeRefresh.setEnabled(false);
        tvMsgStaticForNotifications.setText(""+message);
        // Each call creates a new Handler on the calling thread's looper. A timer posted earlier
        // is not cancelled; the field simply points at the newest one.
        final Handler postedHandler = new Handler();
        handler = postedHandler;
        // Nothing is deleted for 4000 ms, which is the window in which Undo can cancel the
        // deletion.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (typeOfDeletion.equalsIgnoreCase("single")) {
                    // The swipe took the item out of notifications; the reload brings it back to
                    // its position.
                    reloadNotifications();
                    notificationCentreOrdersAdapter.swipeItemLeft(positionOfItem, notifications);
                } else if (typeOfDeletion.equalsIgnoreCase("multiple")) {
                    // listOfMsgIds is read at the moment the timer fires, not at the moment of the
                    // call.
                    notificationCentreOrdersAdapter.clearMultiSelectItems(listOfMsgIds, notifications);
                } else if (typeOfDeletion.equalsIgnoreCase("all")) {
                    // Every entry is handed to the adapter for removal; the list was already
                    // hidden when the clear was confirmed.
                    notificationCentreOrdersAdapter.clearAllMessages(notifications);
                }
                GlobalFunctions.viewHidden(rlDisableLayout);
                GlobalFunctions.viewHidden(rlMsgStaticForNotifications);
                srlSwipeRefresh.setEnabled(true);
                // Clears the field only if it still belongs to this timer; if a later call
                // replaced it, the newer pending timer stays recorded for Undo and onDestroyView.
                if (handler == postedHandler) {
                    handler = null;
                }
            }
        }, 4000);
    }

    /**
     * <br/>description :  when clicked on clear , a dialog will be opened asking confirmation whether to clear or just cancel
    */
    public void openClearAllPopup() {
        // Full-width dialog that wraps its content, with a transparent background and gravity set
        // to the bottom of the screen.
        Dialog popDialog = new Dialog(getContext(), R.style.DialogCancelOrder);
        popDialog.setCancelable(true);
        popDialog.setContentView(R.layout.dialog_clear_notification_centre);
        popDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        popDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        RelativeLayout ivCloseDialog = popDialog.findViewById(R.id.ivCloseDialog);
        LinearLayout mbdRootLayout = popDialog.findViewById(R.id.llMbd);
        TextView tvDontClearAll = popDialog.findViewById(R.id.tvDontClear);
        TextView tvClearAllDialog = popDialog.findViewById(R.id.tvClearAll);
        // The close icon, a tap on the root layout and "Don't clear" all dismiss the dialog
        // without deleting anything.
        ivCloseDialog.setOnClickListener(v -> popDialog.dismiss());
        mbdRootLayout.setOnClickListener(v -> popDialog.dismiss());
        tvDontClearAll.setOnClickListener(v -> popDialog.dismiss());
        // Confirming hides the list at once and starts an "all" undo timer; the messages are
        // cleared only when that timer fires.
        tvClearAllDialog.setOnClickListener(v -> {
            GlobalFunctions.viewHidden(rvNotifications);
            showUndoOptions("all", 0, "All Notifications have been removed");
            popDialog.dismiss();
        });
        try {
            // If show throws, the error is printed and the method carries on to the cancel
            // settings below.
            popDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        popDialog.setCancelable(false);
        popDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * <br/>description : When there are no notifications, loads the user's loyalty details for the loyalty banner.
     */
    private void checkDataForLoyalty() {
        // The dialog stays up until onResponse or onFailure stops it.
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");
        String customerKey = SharedPrefsGetSet.getCustomerKey(getContext());
        String authToken = SharedPrefsGetSet.getAuthToken(getContext());
        // A new API interface is created on every call.
        RetroFitApiInterface retrofitApiService = RetrofitApiService.create("https://prod-loyalty-service.example/loyalty-service/");
        retrofitApiService.getUserDetails(customerKey, authToken, "homepage", customerKey).enqueue(new CancelableCallback<LoyaltyResponse>() {
            @Override
            public void onResponse(Call<LoyaltyResponse> call, Response<LoyaltyResponse> response) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(response.code() + " && " + response.body());
                GlobalFunctions.stopProgressDialog(dialog);
                // The empty-state layout is shown for every response, and onFailure shows it too,
                // so it appears even when the banner texts stay at their layout defaults.
                GlobalFunctions.viewVisible(llNoNotifications);
                try {
                    // The banner is updated only when both the HTTP code and the statusCode in the
                    // body are 200; other body status codes leave it unchanged.
                    if (response.code() == 200) {
                        LoyaltyResponse loyaltyResponse = response.body();
                        if (loyaltyResponse.getStatusCode() == 200) {
                            // Subscribed and expired leads to "RENEW NOW", subscribed and not
                            // expired to "EXTEND NOW", and not subscribed to "JOIN MEATOPIA"; a
                            // server message is used only when validateString accepts it.
                            if (loyaltyResponse.getData().isSubscribed()  && loyaltyResponse.getData().getSubscribedUser().isExpired()) {
                                if (GlobalFunctions.validateString(loyaltyResponse.getData().getSubscribedUser().getExpiryMessage())) {
                                    tvMeatopiaMsgTxt.setText("" + loyaltyResponse.getData().getSubscribedUser().getExpiryMessage());
                                }
                                tvMeatopiaActionText.setText("RENEW NOW");
                                ThemeUtils.setImageResource(getContext(),ivMeatopiaType,R.drawable.ic_renew_now,R.drawable.t1_ic_meatopia_renew_now);

                            } else if (loyaltyResponse.getData().isSubscribed()  && !loyaltyResponse.getData().getSubscribedUser().isExpired()) {
                                if (GlobalFunctions.validateString(loyaltyResponse.getData().getSubscribedUser().getPlanInfoMsg())) {
                                    tvMeatopiaMsgTxt.setText("" + loyaltyResponse.getData().getSubscribedUser().getPlanInfoMsg());
                                }
                                tvMeatopiaActionText.setText("EXTEND NOW");
                                ThemeUtils.setImageResource(getContext(),ivMeatopiaType,R.drawable.ic_meatopia_extend_now,R.drawable.t1_ic_meatopia_extend_now);

                            } else {
                                tvMeatopiaMsgTxt.setText(" Unlimited free delivery");
                                tvMeatopiaActionText.setText("JOIN MEATOPIA");
                                ThemeUtils.setImageResource(getContext(),ivMeatopiaType,R.drawable.ic_join_meatopia,R.drawable.t1_ic_meatopia_free_delivery);

                            }
                        }
                    } else {
                        // HTTP codes other than 200 are passed to handleResponseCode with the
                        // application instance.
                        GlobalFunctions.handleResponseCode(response.code(), SyrizoApplication.getInstance());
                    }
                } catch (Exception e) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("Exception " + e);
                }
            }

           @Override
            public void onFailure(Call<LoyaltyResponse> call, Throwable t) {
                t.toString();
                // On failure, only the dialog and the empty state change; the banner keeps the
                // texts from its layout.
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.viewVisible(llNoNotifications);
            }
        });
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            // The referral text and its layout act the same way. The click event is always logged,
            // but the referral screen opens only for a signed-in user.
            case R.id.tvReferFriend: case R.id.llReferFriend:
                AnalyticsManager.Companion.sendGenericEventsForClickSource(getActivity(), SchemaNameConstants.Companion.getREFERANDEARN_CLICKED(), "notificationcentre");
                if (SharedPrefsGetSet.getLoginStatus(getContext())) {
                    Intent intent = new Intent(getContext(), ReferralActivity.class);
                    intent.putExtra("Referral_Banner_Touch_Point", "Notification");
                    getActivity().startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                AnalyticsManager.Companion.ncReferBannerClicked(getContext(),"Transactional");
                break;
            // The loyalty banner opens its landing screen whether or not the user is signed in.
            case R.id.llJoinMeatopia: case R.id.tvMeatopiaActionText:
                AnalyticsManager.Companion.sendGenericEventsForClickSource(getActivity(),SchemaNameConstants.Companion.getMEATOPIABANNER_CLICKED(), "notificationcentre");
                GlobalFunctions.goLoyaltyLandingFromNotificationCentre(getContext());
                AnalyticsManager.Companion.ncMeatopiaBannerClicked(getContext(),"Transactional");
                break;
            case R.id.tvUndo:
                // Cancelling the timer means the deletion never runs. onRefresh then reloads from
                // the view model, which brings back a swiped row, since its stored copy was never
                // removed, and clears any selection.
                handler.removeCallbacksAndMessages(null);
                handler = null;
                onRefresh();
                GlobalFunctions.viewHidden(rlMsgStaticForNotifications);
                GlobalFunctions.viewHidden(rlDisableLayout);
                notificationCentreOrdersAdapter.notifyDataSetChanged();
                break;
        }
    }
    /**
     * <br/>description :Method to open coach mark view with four screens
     * If user is done with coach mark then setIsNotificationCentreCoachMarkShowCaseDone is given as false.
    */
    public void openCoachMarkView() {
        // Full-screen dialog with a transparent background that holds four overlay screens.
        final Dialog ncCoachMarkPopup = new Dialog(getContext(), R.style.DialogCancelOrder);
        ncCoachMarkPopup.setCancelable(true);
        ncCoachMarkPopup.setContentView(R.layout.dialog_notification_centre_alerts_coach_mark);
        ncCoachMarkPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        ncCoachMarkPopup.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ncCoachMarkPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LinearLayout llScreenOne = ncCoachMarkPopup.findViewById(R.id.llScreenOne);
        LinearLayout llScreenTwo = ncCoachMarkPopup.findViewById(R.id.llScreenTwo);
        LinearLayout llScreenThree = ncCoachMarkPopup.findViewById(R.id.llScreenThree);
        LinearLayout llScreenFour = ncCoachMarkPopup.findViewById(R.id.llScreenFour);
        TextView tvSkipAnywhere = ncCoachMarkPopup.findViewById(R.id.tvSkipAnywhere);
        TextView tvSkip = ncCoachMarkPopup.findViewById(R.id.tvSkip);
        TextView tvDone = ncCoachMarkPopup.findViewById(R.id.tvDone);
        // Starts on screen one; a tap on any screen or on "skip anywhere" advances it through
        // checkDoneVisibility.
        GlobalFunctions.viewVisible(llScreenOne);
        llScreenOne.setOnClickListener(view -> checkDoneVisibility(llScreenOne, llScreenTwo, llScreenThree, llScreenFour, tvSkip, tvDone, ncCoachMarkPopup));
        llScreenTwo.setOnClickListener(view -> checkDoneVisibility(llScreenOne, llScreenTwo, llScreenThree, llScreenFour, tvSkip, tvDone, ncCoachMarkPopup));
        llScreenThree.setOnClickListener(view -> checkDoneVisibility(llScreenOne, llScreenTwo, llScreenThree, llScreenFour, tvSkip, tvDone, ncCoachMarkPopup));
        llScreenFour.setOnClickListener(view -> checkDoneVisibility(llScreenOne, llScreenTwo, llScreenThree, llScreenFour, tvSkip, tvDone, ncCoachMarkPopup));
        tvSkipAnywhere.setOnClickListener(view -> checkDoneVisibility(llScreenOne, llScreenTwo, llScreenThree, llScreenFour, tvSkip, tvDone, ncCoachMarkPopup));
        tvSkip.setOnClickListener(v -> {
            // didVisibilityChange opens this view only while isNotificationCentreCoachMarkDone
            // returns true; both Skip and Done write false through this setter before dismissing.
            SharedPrefsGetSet.setIsNotificationCentreCoachMarkShowCaseDone(getContext(), false);
            ncCoachMarkPopup.dismiss();
        });
        tvDone.setOnClickListener(view -> {
            SharedPrefsGetSet.setIsNotificationCentreCoachMarkShowCaseDone(getContext(), false);
            ncCoachMarkPopup.dismiss();
        });
        try {
            ncCoachMarkPopup.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ncCoachMarkPopup.setCancelable(true);
        ncCoachMarkPopup.setCanceledOnTouchOutside(true);
    }

    /**
     * <br/>description : NC Coach mark - four screens, if user clicks anywhere or clicks next then screen will change.
     * If user is done with coach mark then setIsNotificationCentreCoachMarkShowCaseDone is given as false.
    */
    private void checkDoneVisibility(LinearLayout llScreenOne, LinearLayout llScreenTwo, LinearLayout llScreenThree, LinearLayout llScreenFour, TextView tvSkip, TextView tvDone, final Dialog ncCoachMarkPopup) {
        // The screen shown now decides the next step: 1 goes to 2, 2 goes to 3, and 3 goes to 4,
        // where Skip is swapped for Done. A tap on 4 stores the flag and closes, so four taps go
        // from the first screen to closed.
        if (llScreenOne.getVisibility() == View.VISIBLE) {
            GlobalFunctions.viewHidden(llScreenOne);
            GlobalFunctions.viewVisible(llScreenTwo);
        } else if (llScreenTwo.getVisibility() == View.VISIBLE) {
            GlobalFunctions.viewHidden(llScreenTwo);
            GlobalFunctions.viewVisible(llScreenThree);
        } else if (llScreenThree.getVisibility() == View.VISIBLE) {
            GlobalFunctions.viewHidden(llScreenThree);
            GlobalFunctions.viewVisible(llScreenFour);
            GlobalFunctions.viewHidden(tvSkip);
            GlobalFunctions.viewVisible(tvDone);
        } else {
            // A failure writing the flag is ignored so that the dialog is still dismissed.
            try {
                SharedPrefsGetSet.setIsNotificationCentreCoachMarkShowCaseDone(getContext(), false);
            } catch (Exception e) {
            }
            ncCoachMarkPopup.dismiss();

        }
    }


    @Override
    public void onDestroyView() {
        // If the view goes away while an undo timer is pending, the stored deletion is applied at
        // once instead of being dropped. The timer is then cancelled so the runnable cannot fire
        // later against a destroyed view. This relies on typeOfDelete, positionOfItem and
        // listOfMsgIds still holding the values of the last showUndoOptions call. The reload
        // brings back an item that a left swipe took out of notifications.
        if (handler != null) {
            reloadNotifications();
            // When the reload finds no notifications, nothing is applied, but the timer is still
            // cancelled below.
            if (notifications != null && notifications.size() > 0) {
                if (typeOfDelete.equalsIgnoreCase("single")) {
                    notificationCentreOrdersAdapter.swipeItemLeft(positionOfItem, notifications);
                } else if (typeOfDelete.equalsIgnoreCase("multiple")) {
                    notificationCentreOrdersAdapter.clearMultiSelectItems(listOfMsgIds, notifications);
                } else if (typeOfDelete.equalsIgnoreCase("all")) {
                    notificationCentreOrdersAdapter.clearAllMessages(notifications);
                }
            }
            // Removes every posted runnable on this handler, so the delayed deletion cannot run a
            // second time.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroyView();

    }
    /**
     * <br/>description : If fragment is visible, opens the coach mark view when the coach mark flag is set and there are notifications.
    */
    @SuppressLint("RestrictedApi")
    public void didVisibilityChange() {
        getActivity();
        // Opens the coach mark only when the fragment is resumed, its menu is visible, the flag is
        // set and there is at least one notification; isResumed stops calls that come from
        // setMenuVisibility before the resume.
        if (isResumed() && isMenuVisible() && SharedPrefsGetSet.isNotificationCentreCoachMarkDone(getContext()) && notifications.size() > 0) {
            openCoachMarkView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the coach mark can open when returning to this screen while
        // the flag is still set.
        didVisibilityChange();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Checks again when menu visibility changes, which can happen without a resume.
        didVisibilityChange();
    }
}
