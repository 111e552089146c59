/*
 * Shows the user's promotional inbox messages from the CleverTap SDK in a RecyclerView, with
 * swipe-to-delete, swipe-to-read, multi-select actions from the options menu and a clear-all
 * popup. checkAndLoadNotifications builds the list and the swipe helper, and rebuilds them on
 * refresh, undo and network recovery. Every delete goes through showUndoOptions, which records the
 * pending delete in typeOfDelete and positionOfItem and runs it on a 4000 ms Handler delay. The
 * tvUndo click cancels that delay, and onDestroyView runs a pending delete at once so it is not
 * lost when the view goes away. With an empty inbox, a logged-in user sees a loyalty banner
 * fetched over Retrofit, and a logged-out user sees a sign-in prompt.
 */
package com.syrizo.notification_center.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.analytics.SchemaNameConstants;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.CustomSwipeRefresh;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.network.RetroFitApiInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.notification_center.adapter.NotificationCentreAdapter;
import com.syrizo.userprofile.activity.ReferralActivity;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class PromotionalFragment extends Fragment implements NoInternetInterface, SwipeRefreshLayout.OnRefreshListener, ConnectivityReceiver.ConnectivityReceiverListener, View.OnClickListener {
    /**
     * Set in onCreateView; checkAndLoadNotifications attaches a fresh adapter and swipe helper to
     * it on each successful load.
     */
    public RecyclerView rvNotifications;

    public CustomSwipeRefresh srlSwipeRefresh;
    public LinearLayout rlMsgStaticForNotifications;
    public TextView tvMsgStaticForNotifications;
    public LinearLayout llNoLogin, llNoNotifications, llReferFriend, llJoinMeatopia;
    public TextView tvUndo, tvSignIn, tvReferFriend;
    public TextView tvMeatopiaActionText,tvMeatopiaMsgTxt, tvSignInMessage;
    public ImageView ivMeatopiaType;

    /**
     * Recreated by every showUndoOptions call; its pending runnable is the one the undo click and
     * onDestroyView cancel.
     */
    public Handler handler;

    /**
     * Copied from the selection list's size in setActionIcon and used in the multi-delete banner
     * text, so 2 selected items read "2 Notification deleted from Notification Centre".
     */
    public int selectedNotificationSize;

    private ProgressDialog dialog;
    public RelativeLayout rlDisableLayout;

    private CleverTapAPI cleverTapDefaultInstance;
    /**
     * Ids of the currently selected messages, replaced by setActionIcon and passed to the adapter
     * for multi-read, multi-delete and clear-all.
     */
    public ArrayList<String> listOfMsgIds = new ArrayList<>();
    // Create a new ArrayList
    private ArrayList<String> listOfReadMsgId = new ArrayList<String>();
    /**
     * Adapter's backing list: the SDK inbox with the pinned message moved to index 0.
     */
    private ArrayList<CTInboxMessage> ctAllMsg = new ArrayList<CTInboxMessage>();
    /**
     * Index, in SDK order, of the first message whose first tag is "true"; 0 means nothing is
     * moved.
     */
    public int pinnedPosition = 0;
    /**
     * Id of the message at index 0 in SDK order, taken before the pinned reorder and handed to the
     * adapter.
     */
    public String firstPositionMsgId = "";
    /**
     * Kind of delete waiting in the undo window: "single", "multiple" or "all", or "" when none is
     * pending.
     */
    public String typeOfDelete = "";
    /**
     * Adapter position for a pending single delete; -1 until the first swipe sets it.
     */
    public int positionOfItem = -1;
    /**
     * Kept from onCreateOptionsMenu so setActionIcon can swap action items outside the menu
     * callbacks.
     */
    private Menu mMenu;

    private NotificationCentreAdapter notificationCentreAdapter;
    private ItemTouchHelper itemTouchHelper;

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification_centre, container, false);
        // All views are looked up here, before checkAndLoadNotifications runs, because the load
        // shows and hides them.
        rvNotifications = view.findViewById(R.id.rvNotifications);
        srlSwipeRefresh = view.findViewById(R.id.srlSwipeRefresh);
        rlMsgStaticForNotifications = view.findViewById(R.id.rlMsgStaticForNotifications);
        tvMsgStaticForNotifications = view.findViewById(R.id.tvMsgStaticForNotifications);
        llNoLogin = view.findViewById(R.id.llNoLogin);
        tvUndo = view.findViewById(R.id.tvUndo);
        tvSignIn = view.findViewById(R.id.tvSignIn);
        llNoNotifications = view.findViewById(R.id.llNoNotifications);
        llReferFriend = view.findViewById(R.id.llReferFriend);
        llJoinMeatopia = view.findViewById(R.id.llJoinMeatopia);
        tvReferFriend = view.findViewById(R.id.tvReferFriend);
        tvMeatopiaMsgTxt = view.findViewById(R.id.tvMeatopiaMsgTxt);
        tvMeatopiaActionText = view.findViewById(R.id.tvMeatopiaActionText);
        ivMeatopiaType = view.findViewById(R.id.ivMeatopiaType);
        tvSignInMessage = view.findViewById(R.id.tvSignInMessage);
        rlDisableLayout = view.findViewById(R.id.rlDisableLayout);
        ButterKnife.bind((Activity) getContext());

        // One progress dialog is shared by the loyalty request and the connectivity-loss callback,
        // so either can stop it.
        dialog = new ProgressDialog(getContext());

        GlobalFunctions.createVerticalRecyclerView(getContext(), rvNotifications);

        // The first load happens while the view is created, so the list is filled as the fragment
        // first appears.
        checkAndLoadNotifications();
        // The page-viewed event is sent only when this fragment's menu is visible and the
        // activity's static flag is set. Clearing the flag here keeps the event from being sent
        // again until the activity sets the flag once more.
        if (isMenuVisible() && NotificationCentreActivity.sentEvent) {
            AnalyticsManager.Companion.ncPageViewed(getContext(), SchemaNameConstants.Companion.getNC_OFFER_PAGE_VIEWED());
            NotificationCentreActivity.sentEvent = false;
        }

        GlobalFunctions.setSwipeRefreshLoaderColor(srlSwipeRefresh, getContext());
        // A single listener, this fragment's onClick, handles the undo link, sign-in,
        // refer-a-friend and loyalty banner taps by switching on the view id.
        srlSwipeRefresh.setOnRefreshListener(this);
        tvUndo.setOnClickListener(this);
        tvSignIn.setOnClickListener(this);
        tvReferFriend.setOnClickListener(this);
        tvMeatopiaActionText.setOnClickListener(this);
        llReferFriend.setOnClickListener(this);
        llJoinMeatopia.setOnClickListener(this);
        return view;
    }

    /**
     * Reloads the list from the SDK inbox and picks one of three states: a list when messages
     * exist, the loyalty empty state for a logged-in user, or a sign-in prompt otherwise. Without
     * a network it only shows the no-internet popup. Any exception thrown inside is caught and
     * ignored, so a failed load leaves the views as they were.
     */
    public void checkAndLoadNotifications() {
        try {
            if (GlobalFunctions.isNetworkAvailable((Activity) getContext())) {

                if (cleverTapDefaultInstance != null) {
                    // The SDK inbox is initialized before each read of getAllInboxMessages.
                    cleverTapDefaultInstance.initializeInbox();
                }

                // Both the null check and the size check on the inbox must pass; an empty inbox
                // falls through to the empty-state branch.
                if (cleverTapDefaultInstance.getAllInboxMessages() != null && cleverTapDefaultInstance.getAllInboxMessages().size() != 0) {
                    GlobalFunctions.viewHidden(llNoNotifications);
                    GlobalFunctions.viewVisible(rvNotifications);
                    GlobalFunctions.viewHidden(llNoLogin);

                    // firstPositionMsgId is read before the pinned reorder, so it always names the
                    // first message in SDK order.
                    ctAllMsg = cleverTapDefaultInstance.getAllInboxMessages();
                    firstPositionMsgId = ctAllMsg.get(0).getMessageId();

                    // the first message tagged "true" is pinned to the top
                    pinnedPosition = 0;
                    for (int i = 0; i < ctAllMsg.size(); i++) {
                        // Only the first tag is checked. A message with no tags is skipped.
                        if (ctAllMsg.get(i).getTags() != null && !ctAllMsg.get(i).getTags().isEmpty()
                                && ctAllMsg.get(i).getTags().get(0).equalsIgnoreCase("true")) {
                            pinnedPosition = i;
                            break;
                        }
                    }
                    // Example: with three messages where only the third has first tag "true",
                    // pinnedPosition is 2, so index 2 is removed from ctAllMsg and the SDK's entry
                    // at index 2 is inserted at index 0. When no message is tagged, or the tagged
                    // one is already first, the order is left as is.
                    if (pinnedPosition != 0) {
                        ctAllMsg.remove(pinnedPosition);
                        ctAllMsg.add(0, cleverTapDefaultInstance.getAllInboxMessages().get(pinnedPosition));
                    }

                    notificationCentreAdapter = new NotificationCentreAdapter(getContext(), ctAllMsg, this, cleverTapDefaultInstance, firstPositionMsgId);
                    // Stable ids are turned off, so RecyclerView tracks items by position only
                    // after swipes and refreshes.
                    notificationCentreAdapter.setHasStableIds(false);
                    rvNotifications.setAdapter(notificationCentreAdapter);
                    rvNotifications.setItemAnimator(new DefaultItemAnimator());
                    // setup touch listener
                    setupItemTouchListener();

                    // The coach-mark walkthrough opens only when this preference check returns
                    // true; every exit from the walkthrough writes false through the setter.
                    if (SharedPrefsGetSet.isNotificationCentreCoachMarkDone(getContext())) {
                        openCoachMarkView();
                    }
                } else {
                    // An empty inbox for a logged-in user hides the list and asks the loyalty
                    // service which banner to show.
                    if (SharedPrefsGetSet.getLoginStatus(getContext())) {
                        GlobalFunctions.viewHidden(rvNotifications);
                        checkDataForLoyalty();
                    } else {
                        // A logged-out user with no messages gets the sign-in panel with
                        // offer-specific text, in place of the empty-notifications panel.
                        GlobalFunctions.viewVisible(llNoLogin);
                        GlobalFunctions.viewHidden(llNoNotifications);
                        tvSignInMessage.setText("Sign in to get offer related\n notifications");
                    }
                }
            } else {
                // The popup is the only feedback without a network; onNoInternetDialogClose
                // retries the load when it closes.
                PopupDialogs.noInternetPopup(getContext());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the swipe callback and attaches it to the list, replacing any helper from an earlier
     * load. A left swipe deletes through the undo flow. A right swipe marks the item read through
     * the adapter.
     */
    private void setupItemTouchListener() {
        // Drag flags are 0, so only horizontal swipes are handled; getMovementFlags below decides
        // per item which of the two directions are allowed.
        ItemTouchHelper.SimpleCallback itemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false turns off drag-to-reorder.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The position is checked against the SDK inbox size before use, so a stale or
                // NO_POSITION value does not reach the list calls.
                int currentItemPosition = viewHolder.getAdapterPosition();
                if (cleverTapDefaultInstance != null && cleverTapDefaultInstance.getAllInboxMessages() != null &&
                        cleverTapDefaultInstance.getAllInboxMessages().size() > 0
                        && currentItemPosition < cleverTapDefaultInstance.getAllInboxMessages().size()) {
                    if (direction == ItemTouchHelper.LEFT) {
                        // The message leaves the SDK's inbox list at once, and the adapter's
                        // swipeItemLeft runs only when the 4000 ms undo window ends, or at once in
                        // onDestroyView. Undo reloads from the SDK through onRefresh.
                        cleverTapDefaultInstance.getAllInboxMessages().remove(currentItemPosition);
                        showUndoOptions("single", currentItemPosition, cleverTapDefaultInstance, "1 Notification deleted from Notification Centre");
                    } else if (direction == ItemTouchHelper.RIGHT) {
                        // Read state comes from ctAllMsg, the adapter's list, so the swiped row's
                        // own message is checked.
                        boolean isRead = ctAllMsg.get(viewHolder.getAdapterPosition()).isRead();
                        if (!isRead) {
                            // The adapter marks the message read in the SDK and redraws; read
                            // messages are skipped here.
                            notificationCentreAdapter.swipeItemRight(viewHolder.getAdapterPosition(), cleverTapDefaultInstance);
                        }
                    }

                }
            }

            @Override
            public int getMovementFlags(RecyclerView rv, RecyclerView.ViewHolder viewHolder) {
                // Per-item flags: a read message can only be swiped left to delete. An unread one
                // can also be swiped right to mark it read. Positions outside ctAllMsg get both
                // directions.
                int position = viewHolder.getAdapterPosition();
                // read messages can only be swiped left (delete)
                if (position != RecyclerView.NO_POSITION
                        && position < ctAllMsg.size()
                        && ctAllMsg.get(position).isRead()) {
                    return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT);
                } else {
                    return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView rv, RecyclerView.ViewHolder vh, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // The decorator paints the row background while it is dragged: red with a delete
                // icon for a left swipe, the read colour with a read icon for a right swipe. It is
                // built again on every draw frame.
                new RecyclerViewSwipeDecorator.Builder(c, rv, vh, dX, dY, actionState, isCurrentlyActive)
                        .addSwipeLeftBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorRed))
                        .addSwipeLeftActionIcon(R.drawable.ic_delete_white_nc)
                        .setIconHorizontalMargin(0, 60)
                        .addSwipeRightBackgroundColor(ContextCompat.getColor(getContext(), R.color.nc_read_color))
                        .addSwipeRightActionIcon(R.drawable.ic_read)
                        .create()
                        .decorate();

                // The base class then moves the row by dX; the decoration is drawn first, so it
                // sits under the row.
                super.onChildDraw(c, rv, vh, dX, dY, actionState, isCurrentlyActive);
            }
        };
        // checkAndLoadNotifications can run many times through refresh, undo and network retry;
        // detaching the old helper keeps one swipe handler on the list.
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(rvNotifications);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView in the fragment lifecycle, so the SDK instance is
        // ready for the first checkAndLoadNotifications.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(getContext());
        // Without this the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.clear_menu, menu);
        // The title is set as HTML so the font tag colours the "Clear" label.
        menu.findItem(R.id.clear).setTitle(Html.fromHtml("<font color='#b6b6b6'>Clear</font>"));
        try {
            if (cleverTapDefaultInstance != null &&
                    cleverTapDefaultInstance.getAllInboxMessages() != null &&
                    cleverTapDefaultInstance.getAllInboxMessages().size() == 0) {
                menu.findItem(R.id.clear).setVisible(false);
            }
        } catch (Exception e) {
        }
        // Saved after inflation so setActionIcon can find the clear, read and delete items.
        mMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.clear:
                if (cleverTapDefaultInstance != null &&
                        cleverTapDefaultInstance.getAllInboxMessages() != null &&
                        cleverTapDefaultInstance.getAllInboxMessages().size() != 0) {
                    openClearAllPopup();

                    AnalyticsManager.Companion.ncClearAllClick(getContext(), SchemaNameConstants.Companion.getNC_OFFERS_CLEAR_ALL());
                }

                break;
            case R.id.menuDeleteSelected:
                // Position 0 is a placeholder; the multiple branch deletes by listOfMsgIds, not by
                // position.
                showUndoOptions("multiple", 0, cleverTapDefaultInstance, selectedNotificationSize + " Notification deleted from Notification Centre");
                break;
            case R.id.menuRead:
                notificationCentreAdapter.readMultiSelectItems(listOfMsgIds, cleverTapDefaultInstance);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNoInternetDialogClose() {
        if (GlobalFunctions.isNetworkAvailable((Activity) getContext())) {
            checkAndLoadNotifications();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(getContext());
        }
    }

    @Override
    public void onRefresh() {
        try {
            srlSwipeRefresh.setRefreshing(false);
            checkAndLoadNotifications();
            if (notificationCentreAdapter != null) {
                notificationCentreAdapter.notifyDataSetChanged();
            }
            listOfMsgIds.clear();
            // Passing false puts the menu back in normal mode, with Clear shown and read and
            // delete hidden.
            setActionIcon(false, listOfMsgIds, listOfReadMsgId);
            ((NotificationCentreActivity) getActivity()).setSelectedItemCount(0);
            // Swipe-to-refresh is turned off while an undo window is open; this turns it back on.
            srlSwipeRefresh.setEnabled(true);
            ActivityCompat.invalidateOptionsMenu(getActivity());
        } catch (Exception e) {
            String exception = "" + e;
        }
    }

    /**
     * Switches the menu between selection mode and normal mode and publishes the selection size.
     * status true hides Clear and shows delete; read is shown only when listOfReadMsgId is
     * non-empty. status false restores Clear and hides both. If onCreateOptionsMenu has not run,
     * the menu stays as is, but the count is still updated.
     */
    public void setActionIcon(boolean status, ArrayList<String> listOfMsgId, ArrayList<String> listOfReadMsgId) {
        MenuItem searchItem = mMenu != null ? mMenu.findItem(R.id.clear) : null;
        MenuItem readItem = mMenu != null ? mMenu.findItem(R.id.menuRead) : null;
        MenuItem deleteItem = mMenu != null ? mMenu.findItem(R.id.menuDeleteSelected) : null;
        if (this.mMenu != null && status) {
            searchItem.setVisible(false);
            deleteItem.setIcon(R.drawable.ic_delete_white_nc);
            deleteItem.setVisible(true);
            if (listOfReadMsgId.size() > 0) {
                readItem.setIcon(R.drawable.ic_read);
                readItem.setVisible(true);
            } else {
                readItem.setVisible(false);
            }
        } else if (this.mMenu != null) {
            searchItem.setVisible(true);
            readItem.setVisible(false);
            deleteItem.setVisible(false);
        }

        if (listOfMsgIds != null) {
            // The field takes the caller's list itself, so later changes to that list show up in
            // multi-read and multi-delete.
            listOfMsgIds = listOfMsgId;
            if (listOfMsgId.size() >= 0) {
                selectedNotificationSize = listOfMsgId.size();
                ((NotificationCentreActivity) getActivity()).setSelectedItemCount(listOfMsgId.size());
            } else {
                ((NotificationCentreActivity) getActivity()).setSelectedItemCount(0);
            }
        } else {
            ((NotificationCentreActivity) getActivity()).setSelectedItemCount(0);
        }
    }

    /**
     * Starts a deferred delete with a 4000 ms undo window. The banner shows the message, an
     * overlay is shown and swipe-to-refresh is turned off until the delay ends. typeOfDelete and
     * positionOfItem are stored so onDestroyView can finish a delete that is still pending. The
     * lambda captures its own type and position, so the timed run does not read those fields.
     */
    public void showUndoOptions(String type, int positionDeleted, CleverTapAPI cleverTapDefaultInstance, String message) {
        typeOfDelete = type;
        positionOfItem = positionDeleted;
        GlobalFunctions.viewVisible(rlMsgStaticForNotifications);
        // The overlay is shown for the undo window and hidden again by the timed run or by the
        // undo click.
        GlobalFunctions.viewVisible(rlDisableLayout);
        srlSwipeRefresh.setEnabled(false);
        tvMsgStaticForNotifications.setText("" + message);
        // the deletion is applied only after the undo window has passed
        handler = new Handler();
        handler.postDelayed(() -> {
            if (type.equalsIgnoreCase("single")) {
                notificationCentreAdapter.swipeItemLeft(positionDeleted, cleverTapDefaultInstance);
            } else if (type.equalsIgnoreCase("multiple")) {
                notificationCentreAdapter.clearMultiSelectItems(listOfMsgIds, cleverTapDefaultInstance);
            } else if (type.equalsIgnoreCase("all")) {
                // For "all", the SDK inbox list is emptied here before the adapter clears its own
                // data with the selected ids.
                cleverTapDefaultInstance.getAllInboxMessages().clear();
                notificationCentreAdapter.clearAllMessages(listOfMsgIds, cleverTapDefaultInstance);
            }
            GlobalFunctions.viewHidden(rlDisableLayout);
            GlobalFunctions.viewHidden(rlMsgStaticForNotifications);
            srlSwipeRefresh.setEnabled(true);
            // Resetting to "" marks that nothing is pending, so onDestroyView does not apply the
            // same delete a second time.
            typeOfDelete = "";
        }, 4000);
    }

    /**
     * Shows a bottom-anchored confirmation sheet. The close icon, the llMbd view and "don't clear"
     * only dismiss it. "Clear all" hides the list and schedules an "all" delete through the undo
     * flow.
     */
    public void openClearAllPopup() {
        Dialog dialog = new Dialog(getContext(), R.style.DialogCancelOrder);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_clear_notification_centre);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // A ColorDrawable of 0 gives the window a transparent background, so only the layout's own
        // shape is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        RelativeLayout ivCloseDialog = dialog.findViewById(R.id.ivCloseDialog);
        LinearLayout llMbd = dialog.findViewById(R.id.llMbd);
        TextView tvDontClear = dialog.findViewById(R.id.tvDontClear);
        TextView tvClearAll = dialog.findViewById(R.id.tvClearAll);

        ivCloseDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });
        llMbd.setOnClickListener(view -> {
            dialog.dismiss();
        });
        tvDontClear.setOnClickListener(view -> {
            dialog.dismiss();
        });
        tvClearAll.setOnClickListener(view -> {
            // The list is hidden right away, so the cleared state is shown during the undo window;
            // undo brings it back through onRefresh.
            GlobalFunctions.viewHidden(rvNotifications);
            showUndoOptions("all", 0, cleverTapDefaultInstance, "All Notifications have been removed");
            dialog.dismiss();
        });
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cancel settings are applied after show, on the dialog that is already displayed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Fetches the user's loyalty details and fills the empty-state banner from them. The shared
     * progress dialog covers the request. The empty-notifications panel is shown on every response
     * and on failure, so the user sees the empty state even when the banner text stays at its
     * layout defaults.
     */
    private void checkDataForLoyalty() {
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");
        // The customer key is sent twice, in the first and the last argument of getUserDetails.
        String customerKey = SharedPrefsGetSet.getCustomerKey(getContext());
        String authToken = SharedPrefsGetSet.getAuthToken(getContext());
        RetroFitApiInterface service = RetrofitApiService.create("https://loyalty.example/loyalty-service/");
        service.getUserDetails(customerKey, authToken, "homepage", customerKey).enqueue(new CancelableCallback<LoyaltyResponse>() {
            @Override
            public void onResponse(Call<LoyaltyResponse> call, Response<LoyaltyResponse> response) {
                String stag = "" + response.code() + " && " + response.body();
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.viewVisible(llNoNotifications);
                try {
                    // Both the HTTP status and the body's own statusCode must be 200; when the
                    // body's code is not 200, the banner keeps its current text.
                    if (response.code() == 200) {
                        LoyaltyResponse res = response.body();
                        if (res.getStatusCode() == 200) {
                            // Three cases: subscribed and expired shows "RENEW NOW" with the
                            // expiry message; subscribed and active shows "EXTEND NOW" with the
                            // plan info; anyone else gets the join offer. The server message
                            // replaces the text only when validateString accepts it.
                            if (res.getData().isSubscribed() && res.getData().getSubscribedUser().isExpired()) {
                                if (GlobalFunctions.validateString(res.getData().getSubscribedUser().getExpiryMessage())) {
                                    tvMeatopiaMsgTxt.setText("" + res.getData().getSubscribedUser().getExpiryMessage());
                                }
                                tvMeatopiaActionText.setText("RENEW NOW");
                                // ThemeUtils picks one of the two drawables for the current theme.
                                ThemeUtils.setImageResource(getContext(), ivMeatopiaType, R.drawable.ic_renew_now, R.drawable.t1_ic_meatopia_renew_now);
                            } else if (res.getData().isSubscribed() && !res.getData().getSubscribedUser().isExpired()) {
                                if (GlobalFunctions.validateString(res.getData().getSubscribedUser().getPlanInfoMsg())) {
                                    tvMeatopiaMsgTxt.setText("" + res.getData().getSubscribedUser().getPlanInfoMsg());
                                }
                                tvMeatopiaActionText.setText("EXTEND NOW");
                                ThemeUtils.setImageResource(getContext(), ivMeatopiaType, R.drawable.ic_meatopia_extend_now, R.drawable.t1_ic_meatopia_extend_now);
                            } else {
                                tvMeatopiaMsgTxt.setText(" Unlimited free delivery");
                                tvMeatopiaActionText.setText("JOIN MEATOPIA");
                                ThemeUtils.setImageResource(getContext(), ivMeatopiaType, R.drawable.ic_join_meatopia, R.drawable.t1_ic_meatopia_free_delivery);
                            }
                        }
                    } else {
                        // Non-200 HTTP codes go to the shared response-code handler with the
                        // application context.
                        GlobalFunctions.handleResponseCode(response.code(), SyrizoApplication.getInstance());
                    }
                } catch (Exception e) {
                    String stag1 = "Exception " + e;
                }
            }

            @Override
            public void onFailure(Call<LoyaltyResponse> call, Throwable t) {
                String stag = "" + t.toString();
                GlobalFunctions.stopProgressDialog(dialog);
                // On a network failure the panel is still shown, with its banner left as laid out.
                GlobalFunctions.viewVisible(llNoNotifications);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvUndo:
                // Cancelling the handler's queue stops the timed delete. Clearing typeOfDelete
                // stops onDestroyView from applying it. onRefresh then reloads from the SDK to
                // bring back the rows.
                handler.removeCallbacksAndMessages(null);
                typeOfDelete = "";
                onRefresh();
                GlobalFunctions.viewHidden(rlDisableLayout);
                GlobalFunctions.viewHidden(rlMsgStaticForNotifications);
                notificationCentreAdapter.notifyDataSetChanged();
                break;
            case R.id.llJoinMeatopia:
            case R.id.tvMeatopiaActionText:
                // Two analytics events are sent for each banner tap, one generic and one
                // notification-centre specific, around the navigation to the loyalty landing page.
                AnalyticsManager.Companion.sendGenericEventsForPageSourceAndInfo(getActivity(), SchemaNameConstants.Companion.getMEATOPIABANNER_CLICKED(), "notificationcentre", "empty");
                GlobalFunctions.goLoyaltyLandingFromNotificationCentre(getContext());
                AnalyticsManager.Companion.ncMeatopiaBannerClicked(getContext(), "Promotional");
                break;
            case R.id.llReferFriend:
            case R.id.tvReferFriend:
                AnalyticsManager.Companion.sendGenericEventsForClickSource(getActivity(),
                        SchemaNameConstants.Companion.getREFERANDEARN_CLICKED(), "notificationcentre");
                // Only a logged-in user is sent to the referral screen; the analytics events
                // before and after fire in either case.
                if (SharedPrefsGetSet.getLoginStatus(getContext())) {
                    Intent referralIntent = new Intent(getContext(), ReferralActivity.class);
                    referralIntent.putExtra("Referral_Banner_Touch_Point", "Notification");
                    getActivity().startActivity(referralIntent);
                    getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                AnalyticsManager.Companion.ncReferBannerClicked(getContext(), "Promotional");
                break;
            default:
                break;

        }
    }

    /**
     * Shows a full-screen, four-step walkthrough that starts on the first screen. A tap on any
     * screen, or on the skip-anywhere label, moves to the next screen through checkDoneVisibility.
     * Skip and Done write false to the coach-mark preference and dismiss the dialog.
     */
    public void openCoachMarkView() {
        Dialog ncCoachMarkPopup = new Dialog(getContext(), R.style.DialogCancelOrder);
        ncCoachMarkPopup.setCancelable(true);
        ncCoachMarkPopup.setContentView(R.layout.dialog_notification_centre_offers_coach_mark);
        ncCoachMarkPopup.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ncCoachMarkPopup.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ncCoachMarkPopup.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        LinearLayout llScreenOne = ncCoachMarkPopup.findViewById(R.id.llScreenOne);
        LinearLayout llScreenTwo = ncCoachMarkPopup.findViewById(R.id.llScreenTwo);
        LinearLayout llScreenThree = ncCoachMarkPopup.findViewById(R.id.llScreenThree);
        LinearLayout llScreenFour = ncCoachMarkPopup.findViewById(R.id.llScreenFour);
        TextView tvSkipAnywhere = ncCoachMarkPopup.findViewById(R.id.tvSkipAnywhere);
        TextView tvSkip = ncCoachMarkPopup.findViewById(R.id.tvSkip);
        TextView tvDone = ncCoachMarkPopup.findViewById(R.id.tvDone);

        //show first visible layout
        GlobalFunctions.viewVisible(llScreenOne);

        llScreenOne.setOnClickListener(view -> {
            checkDoneVisibility(llScreenOne, llScreenTwo, llScreenThree, llScreenFour, tvSkip, tvDone, ncCoachMarkPopup);
        });
        llScreenTwo.setOnClickListener(view -> {
            checkDoneVisibility(llScreenOne, llScreenTwo, llScreenThree, llScreenFour, tvSkip, tvDone, ncCoachMarkPopup);
        });
        llScreenThree.setOnClickListener(view -> {
            checkDoneVisibility(llScreenOne, llScreenTwo, llScreenThree, llScreenFour, tvSkip, tvDone, ncCoachMarkPopup);
        });
        llScreenFour.setOnClickListener(view -> {
            checkDoneVisibility(llScreenOne, llScreenTwo, llScreenThree, llScreenFour, tvSkip, tvDone, ncCoachMarkPopup);
        });
        tvSkipAnywhere.setOnClickListener(view -> {
            checkDoneVisibility(llScreenOne, llScreenTwo, llScreenThree, llScreenFour, tvSkip, tvDone, ncCoachMarkPopup);
        });
        tvSkip.setOnClickListener(view -> {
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
     * Advances the walkthrough by one step, based on which screen is visible now: one to two, two
     * to three, three to four. At the last step, Skip is swapped for Done. When none of the first
     * three is visible, which includes screen four, it writes false to the preference and
     * dismisses, like Skip and Done.
     */
    private void checkDoneVisibility(LinearLayout llScreenOne, LinearLayout llScreenTwo, LinearLayout llScreenThree, LinearLayout llScreenFour, TextView tvSkip, TextView tvDone, Dialog ncCoachMarkPopup) {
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
            SharedPrefsGetSet.setIsNotificationCentreCoachMarkShowCaseDone(getContext(), false);
            ncCoachMarkPopup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // apply any pending deletion before the view goes away
        if (handler != null) {
            if (typeOfDelete.equalsIgnoreCase("single")) {
                notificationCentreAdapter.swipeItemLeft(positionOfItem, cleverTapDefaultInstance);
            } else if (typeOfDelete.equalsIgnoreCase("multiple")) {
                notificationCentreAdapter.clearMultiSelectItems(listOfMsgIds, cleverTapDefaultInstance);
            } else if (typeOfDelete.equalsIgnoreCase("all")) {
                cleverTapDefaultInstance.getAllInboxMessages().clear();
                notificationCentreAdapter.clearAllMessages(listOfMsgIds, cleverTapDefaultInstance);
            }
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }
}
