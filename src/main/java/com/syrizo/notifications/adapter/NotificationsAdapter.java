/*
 * Binds a list of NotificationData into RecyclerView rows that show a title, a message and an
 * optional image. Tapping a row logs an analytics event. If the row has a deep link and the
 * network is up, the tap reduces that link to its query part or to the target wrapped inside it,
 * opens it, and then finishes the hosting activity. removeItem deletes a row from both the list
 * and the NotificationViewModel store, keeping the two in step.
 */
package com.syrizo.notifications.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrizo.R;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.notification_center.viewholder.NotificationCentreViewHolder;
import com.syrizo.notification_center.viewmodel.NotificationViewModel;
import com.syrizo.notifications.model.NotificationData;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationCentreViewHolder> {

    private static final String TAG = NotificationsAdapter.class.getSimpleName();

    /**
     * Used as the Glide host and cast to Activity for the network check, the popup and finish(),
     * so it must be an Activity. The constructor also needs it to be a FragmentActivity.
     */
    private Context mContext;

    /**
     * Held by reference, not copied, so removeItem changes the caller's list. A null list reports
     * zero rows.
     */
    private List<NotificationData> notifications;
    private NotificationViewModel notificationViewModel;

    public NotificationsAdapter(Context context, List<NotificationData> list) {
        this.mContext = context;
        this.notifications = list;
        try {
            // Scoping the provider to the activity returns the same NotificationViewModel that
            // other users of that activity get. If the context is not a FragmentActivity, the
            // exception is printed and notificationViewModel stays null; removeItem needs it to be
            // non-null.
            notificationViewModel = new ViewModelProvider((FragmentActivity) mContext).get(NotificationViewModel.class);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return notifications != null ? notifications.size() : 0;
    }

    @Override
    public void onBindViewHolder(final NotificationCentreViewHolder holder, int position) {
        final NotificationData data = notifications.get(position);

        holder.tvTitle.setText(data.getTitle());
        holder.tvMessage.setText(data.getMessage());

        // The image shows only when the URL is non-null, not blank after trimming, and accepted by
        // validateString. Otherwise the view is hidden and the placeholder is set, so a recycled
        // row's visibility is reset either way.
        if (data.getImage() != null && !data.getImage().trim().isEmpty() && GlobalFunctions.validateString(data.getImage())) {
            Glide.with(mContext).load(data.getImage()).into(holder.ivImage);
            GlobalFunctions.viewVisible(holder.ivImage);
        } else {
            GlobalFunctions.viewHidden(holder.ivImage);
            holder.ivImage.setBackgroundResource(R.drawable.product_place_holder);
        }

        holder.rlNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("NotificationView", "NotificationView");
                // This event fires on every tap, before and regardless of the deep-link and
                // network checks.
                AnalyticsFireBase.fireGenericEvent("Notification", bundle);

                if (data.getDeepLink() != null && !data.getDeepLink().isEmpty()) {

                    if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {

                        String deepLink = data.getDeepLink();

                        if (deepLink.contains("?")) {
                            int firstIndex = deepLink.indexOf("?") + 1;
                            int secondIndex = deepLink.length();
                            deepLink = deepLink.substring(firstIndex, secondIndex);
                        }

                        //extract the wrapped link from the "actionLink" parameter
                        if (deepLink.contains("actionLink")) {
                            // The +15 skips the ten letters of "actionLink" and the five
                            // characters after them. The result is then cut again so it begins at
                            // the first "type".
                            int firstIndex2 = deepLink.indexOf("actionLink") + 15;
                            int secondIndex2 = deepLink.length();
                            deepLink = deepLink.substring(firstIndex2, secondIndex2);

                            firstIndex2 = deepLink.indexOf("type");
                            secondIndex2 = deepLink.length();
                            deepLink = deepLink.substring(firstIndex2, secondIndex2);

                            //remove last 2 characters
                            deepLink = deepLink.substring(0, deepLink.length() - 2);

                            //reverse encoding
                            deepLink = deepLink.replace("%3D", "=").replace("%26", "&");
                        }

                        //links containing "null" are opened through WebEngage
                        if (deepLink.contains("null")) {
                            // Both branches finish the hosting activity after handing off the
                            // link, so this screen closes whenever a link is opened.
                            GlobalFunctions.openDeepLinkFromWebEngage(mContext, deepLink);
                            ((Activity) mContext).finish();
                        } else {
                            GlobalFunctions.openDeepLink(mContext, deepLink, 0, null);
                            ((Activity) mContext).finish();
                        }
                    } else {
                        // Reached only when a deep link exists but the network check fails. Rows
                        // without a link do nothing beyond the analytics event.
                        PopupDialogs.noInternetPopup(mContext);
                    }
                }
            }
        });
    }
    
    @Override
    public NotificationCentreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView attaches the row itself. Using the
        // parent's context keeps the row's theme.
        ViewGroup view = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_notification_centre, parent, false);
        return new NotificationCentreViewHolder(view);
    }

    //Remove item from list and stored notifications, then notify the RecyclerView
    public void removeItem(int position) {

        // The row is read before anything is removed, so the id sent to the view model and the
        // entry removed from the list refer to the same item at this position.
        NotificationData data = notifications.get(position);

        //Remove Notification
        notificationViewModel.removeNotificationById(notifications.get(position).getId());
        notifications.remove(position);
        notifyItemRemoved(position);
        notifyItemChanged(position);
        notifyItemChanged(position, data);
    }


}
