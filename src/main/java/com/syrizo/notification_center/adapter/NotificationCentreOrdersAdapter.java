/*
 * Shows stored notifications as rows in a RecyclerView and lets the user open, mark as seen,
 * delete or multi-select them. Each bound row gets click, long-click and options-menu listeners
 * that work on its NotificationData and, through an activity-scoped NotificationViewModel, change
 * the stored seen flag or remove entries before asking TransactionalFragment to reload. Selection
 * state is shared by all rows: isSelected switches a tap from opening a link to toggling the row,
 * and the two id lists are handed to the fragment each time they change, so it can update its
 * action icons.
 */
package com.syrizo.notification_center.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.notification_center.activity.NotificationCentreActivity;
import com.syrizo.notification_center.activity.TransactionalFragment;
import com.syrizo.notification_center.model.CTNotificationData;
import com.syrizo.notification_center.viewholder.NotificationCentreViewHolder;
import com.syrizo.notification_center.viewmodel.NotificationViewModel;
import com.syrizo.notifications.model.NotificationData;

import java.util.ArrayList;
import java.util.List;

public class NotificationCentreOrdersAdapter extends RecyclerView.Adapter<NotificationCentreViewHolder> {
    private static final String TAG = "NotificationCentreOrdersAdapter";
    /**
     * Obtained in the constructor; stays null if the context is not a FragmentActivity, because
     * the failing cast is caught there.
     */
    public NotificationViewModel notificationViewModel;

    private Context mContext;
    private List<NotificationData> notifications;
    private ArrayList<CTNotificationData> notificationsData = new ArrayList<>();
    /**
     * True while multi-select mode is on; a tap then toggles selection instead of opening the
     * notification, and the options menu is not shown.
     */
    public boolean isSelected = false;

    /**
     * Ids, as decimal strings, of the rows picked in multi-select mode; the contains checks keep
     * an id from being added twice.
     */
    private ArrayList<String> listOfMsgId = new ArrayList<>();
    /**
     * Subset of the picked ids whose notification had seen equal to 0 when it was added or
     * removed.
     */
    private ArrayList<String> listOfReadMsgId = new ArrayList<>();
    public TransactionalFragment transactionalFragment;

    public NotificationCentreOrdersAdapter(Context mContext, List<NotificationData> notificationData, TransactionalFragment transactionalFragment) {
        this.mContext = mContext;
        this.notifications = notificationData;
        this.transactionalFragment = transactionalFragment;
        try {
            // The provider is scoped to the activity, so the adapter and anything else using that
            // activity share one view model instance.
            notificationViewModel = new ViewModelProvider((FragmentActivity) mContext).get(NotificationViewModel.class);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of throwing.
        return (notifications != null) ? notifications.size() : 0;
    }

    @Override
    public void onBindViewHolder(NotificationCentreViewHolder holder, final int position) {
        // Each optional text field is hidden when null rather than left showing a value from the
        // previous bind.
        NotificationData data = notifications.get(position);
        if (data.getTitle() != null) {
            holder.tvTitle.setText(data.getTitle());
            GlobalFunctions.viewVisible(holder.tvTitle);
        } else
            GlobalFunctions.viewHidden(holder.tvTitle);

        if (data.getMessage() != null) {
            holder.tvMessage.setText(data.getMessage());
            GlobalFunctions.viewVisible(holder.tvMessage);
        } else
            GlobalFunctions.viewHidden(holder.tvMessage);

        // createdAt is formatted with getCreatedTime first; receivedDate is passed to setTime
        // unformatted; with neither, the time view is hidden.
        if (data.getCreatedAt() != null) {
            String date = GlobalFunctions.getCreatedTime(data.getCreatedAt());
            GlobalFunctions.setTime(holder.tvTime, date);
            GlobalFunctions.viewVisible(holder.tvTime);
        } else if (data.getReceivedDate() != null) {
            GlobalFunctions.setTime(holder.tvTime, data.getReceivedDate());
            GlobalFunctions.viewVisible(holder.tvTime);
        } else
            GlobalFunctions.viewHidden(holder.tvTime);

        // The image is loaded only if the string is non-null, not blank and passes validateString;
        // otherwise the view is hidden and given a placeholder background.
        if ((data.getImage() != null) && (!data.getImage().trim().isEmpty()) && GlobalFunctions.validateString(data.getImage())) {
            Glide.with(mContext).load(data.getImage()).into(holder.ivImage);
            GlobalFunctions.viewVisible(holder.ivImage);
        } else {
            GlobalFunctions.viewHidden(holder.ivImage);
            holder.ivImage.setBackgroundResource(R.drawable.product_place_holder);
        }

        setPnIcon(data, holder);

        // Outside multi-select mode a tap opens the link, then marks the row seen and reloads.
        // swipeItemRight still runs after callOnClickOfItem has finished the activity or shown the
        // offline popup.
        holder.rlNotification.setOnClickListener(view -> {
            if (!isSelected) {
                callOnClickOfItem(data);
                swipeItemRight(data.getId());
                if ((data.getPnIcon() != null) && (!data.getPnIcon().trim().isEmpty()) && GlobalFunctions.validateString(data.getPnIcon())) {
                    Glide.with(mContext).load(data.getPnIcon()).into(holder.ivIcon);
                    GlobalFunctions.viewVisible(holder.ivIcon);
                }
            } else {
                // Deselect path: the id leaves both lists, and the row's normal icon and read or
                // unread look are restored.
                if (listOfMsgId.contains(data.getId() + "")) {
                    listOfMsgId.remove(data.getId() + "");
                    if (data.getSeen() == 0)
                        listOfReadMsgId.remove(data.getId() + "");
                    // Removing the last picked id ends multi-select mode and resets the activity's
                    // selected-count display to zero.
                    if (listOfMsgId.size() == 0) {
                        isSelected = false;
                        transactionalFragment.setActionIcon(false, listOfMsgId, listOfReadMsgId);
                        ((NotificationCentreActivity) mContext).setSelectedItemCount(0);
                    } else
                        transactionalFragment.setActionIcon(true, listOfMsgId, listOfReadMsgId);
                    setPnIcon(data, holder);
                    setReadUnReadProperty(data, holder, position);
                    holder.ivIcon.setForeground(null);
                } else {
                    // Select path: marks the row with the selected background and a check
                    // foreground on the icon.
                    listOfMsgId.add(data.getId() + "");
                    if (data.getSeen() == 0)
                        listOfReadMsgId.add(data.getId() + "");
                    holder.ivIcon.setForeground(ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc));
                    holder.rlNotification.setBackgroundColor(mContext.getResources().getColor(R.color.nc_selected_color));
                    transactionalFragment.setActionIcon(true, listOfMsgId, listOfReadMsgId);
                }
            }
        });

        setReadUnReadProperty(data, holder, position);

        // Long-press always turns multi-select mode on and adds this row's id unless it is already
        // present.
        holder.rlNotification.setOnLongClickListener(view -> {
            isSelected = true;
            if (!listOfMsgId.contains(data.getId() + "")) {
                listOfMsgId.add(data.getId() + "");
                if (data.getSeen() == 0)
                    listOfReadMsgId.add(data.getId() + "");
            }
            holder.rlNotification.setBackgroundColor(mContext.getResources().getColor(R.color.nc_selected_color));
            holder.ivIcon.setForeground(ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc));
            transactionalFragment.setActionIcon(true, listOfMsgId, listOfReadMsgId);
            // Returning true consumes the long-press, so the click listener does not also fire for
            // it.
            return true;
        });

        // The options menu is offered only when no selection is in progress.
        holder.llNcOptions.setOnClickListener(view -> {
            if (!isSelected)
                openPopupMenu(mContext, holder.ivOptions, data, holder.rlNotification, holder.ivIcon, position);
        });
    }

    private void setPnIcon(NotificationData data, NotificationCentreViewHolder holder) {
        // Falls back to the launcher logo when the icon string is null, blank or fails
        // validateString.
        if ((data.getPnIcon() != null) && (!data.getPnIcon().trim().isEmpty()) && GlobalFunctions.validateString(data.getPnIcon())) {
            Glide.with(mContext).load(data.getPnIcon()).into(holder.ivIcon);
            GlobalFunctions.viewVisible(holder.ivIcon);
        } else {
            holder.ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_launcher_logo));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only ever
        // recycled for the same position.
        return position;
    }

    @Override
    public NotificationCentreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_row_notification_centre, parent, false);
        return new NotificationCentreViewHolder(view);
    }

    private void callOnClickOfItem(NotificationData data) {
        // Offline, the link is not opened and a no-internet popup is shown instead. A null deep
        // link returns before analytics or navigation.
        if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
            String deepLink = data.getDeepLink();
            if (deepLink == null)
                return;
            if (deepLink.contains("?"))
                deepLink = deepLink.substring(deepLink.indexOf("?") + 1, deepLink.length());
            if (deepLink.contains("actionLink")) {
                // keep only the part of the action link starting at its "type" parameter
                String redirectUrl = deepLink.substring(Math.min(deepLink.indexOf("actionLink") + 15, deepLink.length()), deepLink.length());
                // If "type" does not occur after the skipped prefix, the link is left as it is.
                if (redirectUrl.contains("type")) {
                    String urlRedirect = redirectUrl.substring(redirectUrl.indexOf("type"), redirectUrl.length());
                    // The last two characters are dropped and the encoded "=" and "&" are
                    // restored, e.g. "actionLink=abcdtype%3Dsale%26id%3D7xy" skips 15 characters
                    // to "type%3Dsale%26id%3D7xy", then becomes "type=sale&id=7".
                    deepLink = (urlRedirect.substring(0, urlRedirect.length() - 2))
                            .replace("%3D", "=")
                            .replace("%26", "&");
                }
            }
            AnalyticsManager.Companion.ncItemClicked(mContext, "Alerts", deepLink);
            // Any link containing the text "null" goes to the other opener; in both branches the
            // hosting activity is finished.
            if (deepLink.contains("null")) {
                GlobalFunctions.openDeepLinkFromWebEngage(mContext, deepLink);
                ((Activity) mContext).finish();
            } else {
                GlobalFunctions.openDeepLink(mContext, deepLink, 0, null);
                ((Activity) mContext).finish();
            }
        } else
            PopupDialogs.noInternetPopup(mContext);
    }

    private void setReadUnReadProperty(NotificationData data, NotificationCentreViewHolder holder, int position) {
        // Seen rows get a plain white background; unseen rows get a bordered background and a red
        // marker on the title.
        if (data.getSeen() == 1) {
            holder.rlNotification.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.rlNotification.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_with_border_light));
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_for_new, 0);
        }
        // An unseen first row replaces the red marker with the new-tag drawable.
        if (position == 0)
            if (data.getSeen() == 0) {
                holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.t1_ic_new_tag, 0);
            }
    }

    private void openPopupMenu(Context context, ImageView forwardImage, NotificationData data, RelativeLayout rlNotification, ImageView ivIcon, int position) {
        PopupMenu popup = new PopupMenu(mContext, forwardImage, Gravity.END);
        // The menu resource depends on whether the stored theme number equals one fixed theme id,
        // compared ignoring case.
        if (SharedPrefsGetSet.getThemeNumber(mContext).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
            popup.getMenuInflater().inflate(R.menu.t1_notification_centre_pop_up_menu, popup.getMenu());
        } else {
            popup.getMenuInflater().inflate(R.menu.notification_centre_pop_up_menu, popup.getMenu());
        }
        // setForceShowIcon exists only from Android Q, so older versions show the menu without
        // forced icons.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            popup.setForceShowIcon(true);
        }
        Menu popupMenu = popup.getMenu();
        // The mark-as-read item is hidden for rows that are already seen.
        if (data.getSeen() == 1)
            popupMenu.findItem(R.id.menuNcRead).setVisible(false);
        else
            popupMenu.findItem(R.id.menuNcRead).setVisible(true);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menuNcDelete:
                        // Deletion is handed to the fragment's undo flow with this row's position
                        // rather than removed here.
                        transactionalFragment.showUndoOptions("single", position, "1 Notification deleted from Notification Centre");
                        return true;
                    case R.id.menuNcRead:
                        swipeItemRight(data.getId());
                        return true;
                    case R.id.menuNcSelect:
                        // Picking an already selected row only shows a toast; otherwise it does
                        // what a long-press does, entering multi-select mode.
                        if (isSelected && listOfMsgId.contains(data.getId() + "")) {
                            Toast.makeText(context, "Already selected", Toast.LENGTH_SHORT).show();
                        } else {
                            isSelected = true;
                            listOfMsgId.add(data.getId() + "");
                            if (data.getSeen() == 0)
                                listOfReadMsgId.add(data.getId() + "");
                            rlNotification.setBackgroundColor(mContext.getResources().getColor(R.color.nc_selected_color));
                            ivIcon.setForeground(ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc));
                            transactionalFragment.setActionIcon(true, listOfMsgId, listOfReadMsgId);
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });

        popup.show();
    }

    public void swipeItemLeft(int position, List<NotificationData> notificationData) {
        try {
            if ((notificationData != null) && (notificationData.size() > 0)) {
                // Removes the entry at the given position of the passed list, not of the adapter's
                // own list; any exception, such as a bad position, is swallowed.
                notificationViewModel.removeNotificationById(notificationData.get(position).getId());
                transactionalFragment.onRefresh();
            }
        } catch (Exception e) {
        }
    }

    public void swipeItemRight(int id) {
        // Sets the stored seen flag to 1 and reloads through the fragment; the list shown here is
        // not changed directly.
        notificationViewModel.updateNotificationSeenStatus(id, 1);
        transactionalFragment.onRefresh();
    }

    public void readMultiSelectItems(ArrayList<String> listOfMsgId) {
        if ((listOfMsgId != null) && (listOfMsgId.size() > 0)) {
            for (int i = 0; i < listOfMsgId.size(); i++) {
                // Ids are stored as strings, so each is parsed back to an int before updating the
                // seen flag.
                notificationViewModel.updateNotificationSeenStatus(Integer.parseInt(listOfMsgId.get(i)), 1);
            }
            notifyDataSetChanged();
            listOfMsgId.clear();
        }
        // Multi-select mode ends and the fragment reloads even when the passed list is null or
        // empty.
        isSelected = false;
        transactionalFragment.onRefresh();
    }

    public void clearMultiSelectItems(ArrayList<String> listOfMsgId, List<NotificationData> notificationData) {
        if ((listOfMsgId != null) && (listOfMsgId.size() > 0)) {
            for (int i = 0; i < listOfMsgId.size(); i++) {
                // Each picked id is parsed back to an int and its stored notification removed.
                notificationViewModel.removeNotificationById(Integer.parseInt(listOfMsgId.get(i)));
                notifyItemRemoved(i);
                notifyItemChanged(i);
            }
            notifyDataSetChanged();
            listOfMsgId.clear();
        }
        isSelected = false;
        transactionalFragment.onRefresh();
    }

    public void clearAllMessages(List<NotificationData> notificationData) {
        if ((notificationData != null) && (notificationData.size() > 0)) {
            for (int i = 0; i < notificationData.size(); i++) {
                // Removes every notification in the passed list by id, then clears the selection
                // and reloads.
                notificationViewModel.removeNotificationById(notificationData.get(i).getId());
            }
            notifyDataSetChanged();
            listOfMsgId.clear();
        }
        isSelected = false;
        transactionalFragment.onRefresh();
    }
}
