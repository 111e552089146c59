/*
 * Binds CleverTap inbox messages to notification rows in a RecyclerView and handles every tap on
 * those rows. onBindViewHolder fills title, message and time from the first content item, then
 * reads the message's positional tag list into shared public fields through getTagsData and
 * setDataForValuePair. setDataIntoViews then shows the optional parts and stores each row's links
 * in view tags for the click listeners. A tap either opens a link through callOnClickOfItem and
 * callDeeplink and marks the message read, or, while isSelected is true, toggles the message in
 * the selection lists passed to PromotionalFragment.setActionIcon. The public swipe and
 * multi-select methods call the SDK to mark read or delete, then ask the fragment to refresh.
 */
package com.syrizo.notification_center.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Patterns;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.inbox.CTInboxMessageContent;
import com.syrizo.R;
import com.syrizo.analytics.AnalyticsManager;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.PopupDialogs;
import com.syrizo.notification_center.activity.NotificationCentreActivity;
import com.syrizo.notification_center.activity.PromotionalFragment;
import com.syrizo.notification_center.model.CTNotificationData;
import com.syrizo.notification_center.viewholder.NotificationCentreViewHolder;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * One layout serves every row. The per-row values pass through shared fields that each bind
 * overwrites, so a listener that needs a row's own value must copy it at bind time or read it back
 * from a view tag.
 */
public class NotificationCentreAdapter extends RecyclerView.Adapter<NotificationCentreViewHolder> {

    private final static String TAG = NotificationCentreAdapter.class.getSimpleName();
    //declare variables
    private Context mContext;
    /**
     * Positions, the item count and every click lookup come from this list. A null list gives an
     * empty adapter.
     */
    private List<CTInboxMessage> notifications;
    private ArrayList<CTNotificationData> notificationsData = new ArrayList<>();
    /**
     * Multi-select mode flag. A long press or the Select menu item sets it. Removing the last
     * selected id clears it, and so do the read, delete and clear-all methods. While it is true,
     * row taps toggle selection instead of opening links, and the options menu does not open.
     */
    public boolean isSelected = false;
    /**
     * Ids of the selected messages, in the order they were selected. Each is added at most once,
     * because every add path checks contains first or toggles.
     */
    private ArrayList<String> listOfMsgId = new ArrayList<>();
    /**
     * Holds only the selected ids whose message was unread when it was selected. It is passed to
     * setActionIcon beside listOfMsgId.
     */
    private ArrayList<String> listOfReadMsgId = new ArrayList<>();
    /**
     * The tag list of the most recent message that had any tags. An empty or null tag list leaves
     * it unchanged.
     */
    public List<String> keyValueData = new ArrayList<>();
    /**
     * Tag values for the row being bound, filled from tag indexes 0 to 9 by setDataForValuePair.
     * resetValues returns them to these defaults. pinnedVal starts as the text "false", so
     * equalsIgnoreCase calls on it never meet null.
     */
    public String pinnedVal = "false", offerEndsTime = "", smallIcon = "", bannerImage = "", copyText = "",
            copyCodeActionBtnVal = "", orderNowActionBtnVal = "", shareActionBtnVal = "",
            itemClickDeeplink = "", youtubeVideoLink = "";
    /**
     * Receives selection changes, undo-delete requests and refresh requests.
     */
    public PromotionalFragment promotionalFragment;
    public CleverTapAPI cleverTapDefaultInstance;
    /**
     * Compared case-insensitively with each message id in setReadUnReadProperty, to give that one
     * unread row the t1_ic_new_tag marker instead of the red dot.
     */
    public String firstPositionMsgId;

    @Override
    public int getItemCount() {
        return (notifications != null) ? notifications.size() : 0;
    }

    /**
     * Stores the given references as they are. The list is not copied, so the adapter reads the
     * caller's list.
     */
    public NotificationCentreAdapter(Context mContext, ArrayList<CTInboxMessage> notifications,
                                     PromotionalFragment promotionalFragment,
                                     CleverTapAPI cleverTapAPI, String firstPositionMsgId) {
        this.mContext = mContext;
        this.notifications = notifications;
        this.promotionalFragment = promotionalFragment;
        this.cleverTapDefaultInstance = cleverTapAPI;
        this.firstPositionMsgId = firstPositionMsgId;
    }

    @Override
    public void onBindViewHolder(NotificationCentreViewHolder holder, final int position) {
        // Binding order matters: texts first, then resetValues and getTagsData to load this row's
        // tag values, then setDataIntoViews, then listeners, and last the read/unread styling.
        final CTInboxMessage data = notifications.get(position);
        if(data != null){
            //setting title value
            if(data.getInboxMessageContents().get(0).getTitle() != null){
                // Only the first content item is read. A message with an empty content list would
                // fail at get(0).
                holder.tvTitle.setText("" + data.getInboxMessageContents().get(0).getTitle());
                GlobalFunctions.viewVisible(holder.tvTitle);
                // The shared fields are reset on both branches before this row's tags are read.
                resetValues();
            }else{
                GlobalFunctions.viewHidden(holder.tvTitle);
                resetValues();
            }
            //setting message value
            if(data.getInboxMessageContents().get(0).getMessage() != null){
                holder.tvMessage.setText("" + data.getInboxMessageContents().get(0).getMessage());
                GlobalFunctions.viewVisible(holder.tvMessage);
            }else{
                GlobalFunctions.viewHidden(holder.tvMessage);
            }
            //setting date format value
            if(data.getDate() != 0){
                // getDate is treated as seconds and multiplied by 1000 inside
                // getDateFromUTCTimestamp. A date of exactly zero hides the time view instead.
                String date = getDateFromUTCTimestamp(data.getDate(), "dd-MM-yyyy HH:mm");
                GlobalFunctions.setTime(holder.tvTime, date);
                GlobalFunctions.viewVisible(holder.tvTime);
            }else{
                GlobalFunctions.viewHidden(holder.tvTime);
            }
            // A message with no tags leaves the fields at the defaults just restored, so none of
            // the optional parts show for it.
            getTagsData(data);
            // This row's values, for the listeners below.
            final String rowVideoLink = youtubeVideoLink, rowOrderNowVal = orderNowActionBtnVal,
                    rowCopyCodeVal = copyCodeActionBtnVal, rowShareVal = shareActionBtnVal;
            // setDataIntoViews reads the field values copied from the list, not the list itself.
            if(keyValueData != null){
                setDataIntoViews(holder, pinnedVal, offerEndsTime, smallIcon, bannerImage, copyText, youtubeVideoLink, copyCodeActionBtnVal, orderNowActionBtnVal, shareActionBtnVal);
            }
            holder.rlNotification.setOnClickListener(view -> {
                // The click deeplink lives in the row's tag. setDataIntoViews sets it only for a
                // valid link and never clears it. Without a valid tag, a tap does nothing outside
                // selection mode.
                String clickDeeplink = (String) holder.rlNotification.getTag();
                if(GlobalFunctions.validateString(clickDeeplink) || isSelected){
                    // Outside selection mode, the link opens first and then an unread message is
                    // marked read. swipeItemRight also refreshes the fragment's list.
                    if(isSelected == false){
                        callOnClickOfItem(data, clickDeeplink);
                        CTInboxMessage ctInboxMessage = notifications.get(position);
                        if(!ctInboxMessage.isRead())
                            swipeItemRight(position, cleverTapDefaultInstance);
                    }
                    //For multi-select option
                    else{
                        // Other rows may have been bound since this one, so the tags are read
                        // again to put this row's values back in the shared fields before
                        // youtubeVideoLink is checked below.
                        getTagsData(data);
                        // Tapping an already selected row removes it from selection. Otherwise the
                        // else branch adds it.
                        if(listOfMsgId.contains(data.getMessageId())){
                            listOfMsgId.remove(data.getMessageId());
                            // Only unread ids were added to listOfReadMsgId, so only those are
                            // removed.
                            if(!data.isRead()){
                                listOfReadMsgId.remove(data.getMessageId());
                            }
                            // When the last selection is removed, selection mode ends and the
                            // activity count drops to zero. This cast requires mContext to be a
                            // NotificationCentreActivity.
                            if (listOfMsgId.size() == 0) {
                                isSelected = false;
                                promotionalFragment.setActionIcon(false, listOfMsgId, listOfReadMsgId);
                                ((NotificationCentreActivity) mContext).setSelectedItemCount(0);
                            } else {
                                promotionalFragment.setActionIcon(true, listOfMsgId, listOfReadMsgId);
                            }
                            // Re-applies the pinned, read or unread background, replacing the
                            // selected colour.
                            setReadUnReadProperty(data, holder, position);
                            holder.ivIcon.setForeground(null);
                            // Hides the overlay again once the row is no longer selected.
                            if(GlobalFunctions.validateString(youtubeVideoLink) && !TextUtils.isEmpty(youtubeVideoLink)){
                                holder.disabledView.setVisibility(View.GONE);
                            }
                        }else{
                            // Marks the row as selected with the check overlay on the icon and the
                            // selected colour on the row and its links list.
                            holder.ivIcon.setForeground(ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc));
                            holder.rlNotification.setBackgroundColor(mContext.getResources().getColor(R.color.nc_selected_color));
                            holder.rvNotificationsLinks.setBackgroundColor(mContext.getResources().getColor(R.color.nc_selected_color));
                            listOfMsgId.add(data.getMessageId());
                            if(!data.isRead()){
                                listOfReadMsgId.add(data.getMessageId());
                            }
                            promotionalFragment.setActionIcon(true, listOfMsgId, listOfReadMsgId);
                            // The overlay appears only when the player itself is visible. Its own
                            // click listener does nothing, so while shown it consumes the taps
                            // that reach it.
                            if(GlobalFunctions.validateString(youtubeVideoLink) && !TextUtils.isEmpty(youtubeVideoLink)){
                                if(holder.youtube_view.getVisibility() == View.VISIBLE){
                                    holder.disabledView.setVisibility(View.VISIBLE);
                                }else{
                                    holder.disabledView.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            });
            // Runs on every bind, so a reused holder gets the background and new marker that match
            // this message's pinned and read state.
            setReadUnReadProperty(data, holder, position);
            // A long press always enters selection mode and selects this row, whatever the current
            // mode. Returning true consumes the event, so the ordinary click listener does not
            // also run.
            holder.rlNotification.setOnLongClickListener(view -> {
                // Uses the value copied at bind time, because the shared field may belong to
                // another row by the time the long press arrives.
                if(GlobalFunctions.validateString(rowVideoLink) && !TextUtils.isEmpty(rowVideoLink)){
                    if(holder.youtube_view.getVisibility() == View.VISIBLE){
                        holder.disabledView.setVisibility(View.VISIBLE);
                    }else{
                        holder.disabledView.setVisibility(View.GONE);
                    }
                }
                isSelected = true;
                holder.rlNotification.setBackgroundColor(mContext.getResources().getColor(R.color.nc_selected_color));
                holder.rvNotificationsLinks.setBackgroundColor(mContext.getResources().getColor(R.color.nc_selected_color));
                holder.ivIcon.setForeground(ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc));
                if(!listOfMsgId.contains(data.getMessageId())){
                    listOfMsgId.add(data.getMessageId());
                    if(!data.isRead()){
                        listOfReadMsgId.add(data.getMessageId());
                    }
                }
                promotionalFragment.setActionIcon(true, listOfMsgId, listOfReadMsgId);
                return true;
            });
            // The options menu is ignored while selecting, so delete, read and select from the
            // menu cannot mix with a multi-selection in progress.
            holder.llNcOptions.setOnClickListener(view -> {
                if(isSelected == false){
                    openPopupMenu(mContext, holder.ivOptions, data, holder.rlNotification, holder.ivIcon, position, holder.rvNotificationsLinks, holder.disabledView);
                }
            });
            // The tag holds copyText, set in setDataIntoViews. That text and the copy message go
            // to snackMsgForNc, and an unread message is then marked read.
            holder.tvCopyCode.setOnClickListener(view -> {
                String clickDeeplink = (String) holder.tvCopyCode.getTag();
                if(GlobalFunctions.validateString(clickDeeplink)){
                    if(isSelected == false){
                        GlobalFunctions.snackMsgForNc(mContext, mContext.getResources().getString(R.string.copyCouponMessage), holder.rlNotification, clickDeeplink);
                        CTInboxMessage ctInboxMessage = notifications.get(position);
                        if(!ctInboxMessage.isRead())
                            swipeItemRight(position, cleverTapDefaultInstance);
                    }
                }
            });
            // The tag holds the copy-code action value, and the copied binding value must also
            // pass validateString before anything happens.
            holder.tvCopyCodeAB.setOnClickListener(view -> {
                String clickDeeplink = (String) holder.tvCopyCodeAB.getTag();
                // rowCopyCodeVal is this row's value from binding, like the tag read above.
                if(GlobalFunctions.validateString(clickDeeplink) && GlobalFunctions.validateString(rowCopyCodeVal) && rowCopyCodeVal != null){
                    if(isSelected == false){
                        GlobalFunctions.snackMsgForNc(mContext, mContext.getResources().getString(R.string.copyCouponMessage), holder.rlNotification, clickDeeplink);
                        CTInboxMessage ctInboxMessage = notifications.get(position);
                        if(!ctInboxMessage.isRead())
                            swipeItemRight(position, cleverTapDefaultInstance);
                    }
                }
            });
            // The message is marked read even when rowOrderNowVal fails its check and no link
            // opens, as long as the button's tag is valid.
            holder.tvOrderNowAB.setOnClickListener(view -> {
                String clickDeeplink = (String) holder.tvOrderNowAB.getTag();
                if(GlobalFunctions.validateString(clickDeeplink)){
                    if(isSelected == false){
                        // rowOrderNowVal is this row's value from binding. The link that opens
                        // comes from this button's tag.
                        if(GlobalFunctions.validateString(rowOrderNowVal) && rowOrderNowVal != null)
                            callDeeplink(clickDeeplink, mContext);
                        CTInboxMessage ctInboxMessage = notifications.get(position);
                        if(!ctInboxMessage.isRead())
                            swipeItemRight(position, cleverTapDefaultInstance);
                    }
                }
            });
            // Works like the order-now button, with the share value in the tag.
            holder.tvShareAB.setOnClickListener(view -> {
                String clickDeeplink = (String) holder.tvShareAB.getTag();
                if(GlobalFunctions.validateString(clickDeeplink)){
                    if(isSelected == false){
                        if(GlobalFunctions.validateString(rowShareVal) && rowShareVal != null)
                            callDeeplink(clickDeeplink, mContext);
                        CTInboxMessage ctInboxMessage = notifications.get(position);
                        if(!ctInboxMessage.isRead())
                            swipeItemRight(position, cleverTapDefaultInstance);
                    }
                }
            });
            // An empty listener makes the overlay consume clicks instead of passing them to the
            // views under it.
            holder.disabledView.setOnClickListener(view -> {
                //do nothing
            });
        }
    }

    /**
     * Restores all ten tag fields to the defaults they are declared with. keyValueData is left as
     * it is.
     */
    private void resetValues() {
        pinnedVal = "false";
        offerEndsTime = "";
        smallIcon = "";
        bannerImage = "";
        copyText = "";
        itemClickDeeplink = "";
        copyCodeActionBtnVal = "";
        orderNowActionBtnVal = "";
        shareActionBtnVal = "";
        youtubeVideoLink = "";
    }

    //reading the message tags into the key value list
    private void getTagsData(CTInboxMessage data) {
        // Only a non-empty tag list is read. For null or empty tags the fields keep whatever they
        // held before this call.
        if(data.getTags() != null && data.getTags().size() > 0) {
            keyValueData = data.getTags();
            setDataForValuePair(keyValueData);
        }
    }

    //setting and checking for key value data
    private void setDataForValuePair(List<String> tagsData) {
        // Tags are positional: 0 pinned, 1 small icon, 2 banner, 3 offer end, 4 copy text, 5
        // copy-code action, 6 order-now action, 7 share action, 8 item deeplink, 9 video. A
        // shorter list throws at its first missing index, and the catch keeps what was set up to
        // there. For example, four tags set pinned, icon, banner and offer end only. An entry that
        // fails validateString leaves its field unchanged.
        try{
            if(tagsData != null && tagsData.size() > 0){
                if (GlobalFunctions.validateString(tagsData.get(0))) {
                    pinnedVal = tagsData.get(0);
                }
                if (GlobalFunctions.validateString(tagsData.get(1))) {
                    smallIcon = tagsData.get(1);
                }
                if (GlobalFunctions.validateString(tagsData.get(2))) {
                    bannerImage = tagsData.get(2);
                }
                if (GlobalFunctions.validateString(tagsData.get(3))) {
                    offerEndsTime = tagsData.get(3);
                }
                if (GlobalFunctions.validateString(tagsData.get(4))) {
                    copyText = tagsData.get(4);
                }
                if (GlobalFunctions.validateString(tagsData.get(5))) {
                    copyCodeActionBtnVal = tagsData.get(5);
                }
                if (GlobalFunctions.validateString(tagsData.get(6))) {
                    orderNowActionBtnVal = tagsData.get(6);
                }
                if (GlobalFunctions.validateString(tagsData.get(7))) {
                    shareActionBtnVal = tagsData.get(7);
                }
                if (GlobalFunctions.validateString(tagsData.get(8))) {
                    itemClickDeeplink = tagsData.get(8);
                }
                if (GlobalFunctions.validateString(tagsData.get(9))) {
                    youtubeVideoLink = tagsData.get(9);
                }
            }
        }catch (Exception e){
            //nothing to do.
        }
    }

    /**
     * The parameters hide the fields of the same names. itemClickDeeplink is not a parameter, so
     * it is read from the field.
     */
    private void setDataIntoViews(NotificationCentreViewHolder holder, String pinnedVal, String offerEndsTime, String smallIcon,
                                  String bannerImage, String copyText, String youtubeVideoLink, String copyCodeActionBtnVal,
                                  String orderNowActionBtnVal, String shareActionBtnVal) {
        //setting is pinned boolean value
        if(GlobalFunctions.validateString(pinnedVal)){
            // Any valid value other than "true", in any letter case, hides the pin.
            if(pinnedVal.equalsIgnoreCase("true")){
                GlobalFunctions.viewVisible(holder.ivPinnedIcon);
            }else{
                GlobalFunctions.viewHidden(holder.ivPinnedIcon);
            }
        }else{
            GlobalFunctions.viewHidden(holder.ivPinnedIcon);
        }
        //setting icon value
        if (GlobalFunctions.validateString(smallIcon) && !TextUtils.isEmpty(smallIcon)
                && Patterns.WEB_URL.matcher(smallIcon).matches()) {
            Glide.with(mContext).load(smallIcon).into(holder.ivIcon);
        }else{
            holder.ivIcon.setBackgroundResource(R.mipmap.ic_launcher_logo);
        }
        //setting banner image value
        if (GlobalFunctions.validateString(bannerImage) && !TextUtils.isEmpty(bannerImage)
                && Patterns.WEB_URL.matcher(bannerImage).matches()) {
            Glide.with(mContext).load(bannerImage).into(holder.ivImage);
            GlobalFunctions.viewVisible(holder.ivImage);
        }else{
            GlobalFunctions.viewHidden(holder.ivImage);
            // The placeholder background is set even though the view is hidden.
            holder.ivImage.setBackgroundResource(R.drawable.product_place_holder);
        }
        //setting offer end date value
        if(GlobalFunctions.validateString(offerEndsTime)){
            // The raw tag text is handed to setTimeForOfferEnds, which formats it into the view.
            GlobalFunctions.setTimeForOfferEnds(holder.tvOfferEndsTime, offerEndsTime);
            GlobalFunctions.viewVisible(holder.tvOfferEndsTime);
        }else{
            GlobalFunctions.viewHidden(holder.tvOfferEndsTime);
        }
        //setting copy text value
        if(GlobalFunctions.validateString(copyText)){
            GlobalFunctions.viewVisible(holder.tvCopyCode);
            holder.tvCopyCode.setText(copyText);
            holder.tvCopyCode.setTag(copyText);
        }else {
            GlobalFunctions.viewHidden(holder.tvCopyCode);
        }
        //setting youtube video value
        if (GlobalFunctions.validateString(youtubeVideoLink) && !TextUtils.isEmpty(youtubeVideoLink)) {
            // The anonymous listener captures this method's youtubeVideoLink parameter, so the
            // video it cues is the one for this bind. The library's cueVideo takes it as a video
            // id and loads it paused at the 1.0 second mark.
            holder.youtube_view.enableBackgroundPlayback(false);
            holder.youtube_view.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    youTubePlayer.cueVideo(youtubeVideoLink, 1.0f);
                }
            });
            GlobalFunctions.viewVisible(holder.youtube_view);
        }else {
            GlobalFunctions.viewHidden(holder.youtube_view);
        }
        //setting copy code ab btn value
        if(GlobalFunctions.validateString(copyCodeActionBtnVal)){
            // Each valid action value shows both the shared action-button container and its own
            // button, and puts the value in the button's tag for its click listener.
            GlobalFunctions.viewVisible(holder.rlActionButton, holder.tvCopyCodeAB);
            holder.tvCopyCodeAB.setTag(copyCodeActionBtnVal);
        }else{
            GlobalFunctions.viewHidden(holder.tvCopyCodeAB);
        }
        //setting order now ab btn value
        if(GlobalFunctions.validateString(orderNowActionBtnVal)){
            GlobalFunctions.viewVisible(holder.rlActionButton, holder.tvOrderNowAB);
            holder.tvOrderNowAB.setTag(orderNowActionBtnVal);
        }else{
            GlobalFunctions.viewHidden(holder.tvOrderNowAB);
        }
        //settingg share ab btn value
        if(GlobalFunctions.validateString(shareActionBtnVal)){
            GlobalFunctions.viewVisible(holder.rlActionButton, holder.tvShareAB);
            holder.tvShareAB.setTag(shareActionBtnVal);
        }else{
            GlobalFunctions.viewHidden(holder.tvShareAB);
        }
        //setting deep link value
        if(GlobalFunctions.validateString(itemClickDeeplink)){
            holder.rlNotification.setTag(itemClickDeeplink);
        }
    }

    @Override
    public NotificationCentreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. viewType is
        // ignored, so every type inflates the same layout.
        ViewGroup layoutView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.single_row_notification_centre, parent, false);
        return new NotificationCentreViewHolder(layoutView);
    }

    //handle click event of item view
    private void callOnClickOfItem(CTInboxMessage data, String clickDeeplink) {
        String deepLink = "";
        // A non-empty action URL on the message takes priority over the tag link, but only while
        // online. Offline, the tag deeplink is opened and the activity is finished, without passing
        // through callDeeplink. Offline with no tag link, deepLink stays empty and
        // callDeeplink shows the no-internet popup.
        if (data.getInboxMessageContents().get(0).getActionUrl() != null && !data.getInboxMessageContents().get(0).getActionUrl().isEmpty()) {
            if (GlobalFunctions.isNetworkAvailable((Activity) mContext)) {
                deepLink = data.getInboxMessageContents().get(0).getActionUrl();
            } else {
                if (GlobalFunctions.validateString(clickDeeplink)) {
                    deepLink = clickDeeplink;
                    if (deepLink != null) {
                        GlobalFunctions.openDeepLink(mContext, deepLink, 0, null);
                        ((Activity)mContext).finish();
                        return;
                    }
                }
            }
            callDeeplink(deepLink, mContext);
        }else{
            // Without an action URL, only a valid tag link is opened. Otherwise the tap does
            // nothing.
            if(GlobalFunctions.validateString(clickDeeplink) && clickDeeplink != null){
                callDeeplink(clickDeeplink, mContext);
            }
        }
    }

    //function to get deeplink path for different cases
    private void callDeeplink(String deepLink, Context mContext) {
        // The link is cut down to the part that follows the first "?". Without a "?" the whole
        // link is used.
        String deepLinkPart = "";
        if (GlobalFunctions.validateString(deepLink) && !TextUtils.isEmpty(deepLink)) {
            if (deepLink.contains("?")) {
                deepLinkPart = deepLink.substring(deepLink.indexOf("?") + 1, deepLink.length());
            } else {
                deepLinkPart = deepLink;
            }
            // For the part "actionLink=abcdtype%3Dsale%26id%3D7}}" the cut begins at index 15,
            // giving "type%3Dsale%26id%3D7}}". Dropping the last two characters gives
            // "type%3Dsale%26id%3D7". Replacing the escapes then gives "type=sale&id=7". The last
            // two characters are dropped whatever they are, and only the upper-case %3D and %26
            // escapes are turned back.
            if (deepLinkPart.contains("actionLink")
                    && deepLinkPart.indexOf("type", deepLinkPart.indexOf("actionLink") + 15) >= 0) {
                // The cut starts 15 characters after the start of "actionLink", which is five
                // characters past the end of the key itself. For example, if the key starts at
                // index 4, the cut starts at index 19. The block runs only when a "type" follows
                // that point.
                String splitDeepLink = deepLinkPart.substring(deepLinkPart.indexOf("actionLink") + 15, deepLinkPart.length());
                String after_trim = splitDeepLink.substring(splitDeepLink.indexOf("type"), splitDeepLink.length());
                after_trim = after_trim.substring(0, after_trim.length() - 2);
                after_trim = after_trim.replace("%3D", "=");
                after_trim = after_trim.replace("%26", "&");
                deepLinkPart = after_trim;
            }
            // Records the click under the "Offers" label with the final link part, before the link
            // is opened.
            AnalyticsManager.Companion.ncItemClicked(mContext, "Offers", deepLinkPart);
            // A part that contains the text "null" goes to openDeepLinkFromWebEngage, and the
            // activity is then finished. Any other part opens through openDeepLink with 0 and
            // null.
            if (deepLinkPart.contains("null")) {
                GlobalFunctions.openDeepLinkFromWebEngage(mContext, deepLinkPart);
                ((Activity)mContext).finish();
            } else {
                GlobalFunctions.openDeepLink(mContext, deepLinkPart, 0, null);
            }
        } else {
            // Reached for any empty or invalid link, whatever the actual network state.
            PopupDialogs.noInternetPopup(mContext);
        }
    }


    //function to set read/unread property
    private void setReadUnReadProperty(CTInboxMessage data, NotificationCentreViewHolder holder, int position) {
        // Pinned styling applies only at position 0 and only when the shared pinnedVal holds
        // "true". The callers load this row's tags into it just before calling. Any exception, for
        // example a null message id, is caught, and the row keeps whatever styling was already
        // applied.
        try{
            if(pinnedVal.equalsIgnoreCase("true") && position == 0){
                GlobalFunctions.viewVisible(holder.ivPinnedIcon);
                holder.rlNotification.setBackgroundColor(mContext.getResources().getColor(R.color.pinned_bg_color));
                holder.rvNotificationsLinks.setBackgroundColor(mContext.getResources().getColor(R.color.pinned_bg_color));
                // equalsIgnoreCase returns false for a null firstPositionMsgId, so every unread
                // row then gets the red-dot marker.
                if(data.getMessageId().equalsIgnoreCase(firstPositionMsgId) && !data.isRead()){
                    holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.t1_ic_new_tag, 0);
                } else if(!data.isRead()){
                    holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_red_for_new, 0);
                }
            }else{
                GlobalFunctions.viewHidden(holder.ivPinnedIcon);
                // Both unread branches use the bordered light background. Only the title marker
                // differs between them.
                if(data.getMessageId().equalsIgnoreCase(firstPositionMsgId) && !data.isRead()){
                    holder.rlNotification.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_with_border_light));
                    holder.rvNotificationsLinks.setBackgroundColor(mContext.getResources().getColor(R.color.lightGray));
                    holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.t1_ic_new_tag, 0);
                } else if(!data.isRead()){
                    holder.rlNotification.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_with_border_light));
                    holder.rvNotificationsLinks.setBackgroundColor(mContext.getResources().getColor(R.color.lightGray));
                    holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.ic_red_for_new, 0);
                }else{
                    // Read, unpinned rows get a plain white background. Their title drawable is
                    // not changed here.
                    holder.rlNotification.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    holder.rvNotificationsLinks.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }
            }
        }catch (Exception e){
            //nothing to do.
        }
    }

    //open popup menu
    private void openPopupMenu(Context context, ImageView ivOptions, CTInboxMessage data,
                               RelativeLayout rlNotification, ImageView ivIcon, int position, RecyclerView rvNotificationsLinks,
                               View disabledView) {
        // The menu is anchored to the row's options icon and aligned to its end edge.
        PopupMenu popup = new PopupMenu(mContext, ivOptions, Gravity.END);
        popup.getMenuInflater().inflate(R.menu.notification_centre_pop_up_menu, popup.getMenu());
        // setForceShowIcon exists only from API 29 (Q), so older devices show the menu without
        // icons.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            popup.setForceShowIcon(true);
        }
        Menu menu = popup.getMenu();
        // The mark-read item appears only for unread messages.
        if (data.isRead()) {
            menu.findItem(R.id.menuNcRead).setVisible(false);
        } else {
            menu.findItem(R.id.menuNcRead).setVisible(true);
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menuNcDelete:
                        // The message is not deleted here. The fragment is given the position and
                        // a message text, and handles the deletion and its undo.
                        promotionalFragment.showUndoOptions("single", position, cleverTapDefaultInstance,"1 Notification deleted from Notification Centre");
                        return true;

                    case R.id.menuNcRead:
                        // Marks the message read and refreshes, like tapping a row.
                        swipeItemRight(position, cleverTapDefaultInstance);
                        return true;

                    case R.id.menuNcSelect:
                        // A row that is already selected is not added twice. Unread messages are
                        // also tracked in listOfReadMsgId.
                        if(isSelected && listOfMsgId.contains(data.getMessageId())){
                            Toast.makeText(context, "Already selected", Toast.LENGTH_SHORT).show();
                        }else{
                            if(GlobalFunctions.validateString(youtubeVideoLink) && !TextUtils.isEmpty(youtubeVideoLink)){
                                disabledView.setVisibility(View.VISIBLE);
                            }
                            isSelected = true;
                            listOfMsgId.add(data.getMessageId());
                            if(!data.isRead()){
                                listOfReadMsgId.add(data.getMessageId());
                            }
                            rlNotification.setBackgroundColor(mContext.getResources().getColor(R.color.nc_selected_color));
                            rvNotificationsLinks.setBackgroundColor(mContext.getResources().getColor(R.color.nc_selected_color));
                            ivIcon.setForeground(ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc));
                            promotionalFragment.setActionIcon(true, listOfMsgId, listOfReadMsgId);
                        }
                        return true;

                    default:
                        return false;
                }
            }
        });
        // The menu, its items and its listener are built again on every open.
        popup.show();
    }

    // Delete swiped item from the inbox and refresh the list
    public void swipeItemLeft(int position, CleverTapAPI cleverTapDefaultInstance) {
        // position indexes this adapter's list, in the order shown, with any pinned message first.
        if(cleverTapDefaultInstance != null){
            // The position must lie inside the list. An empty list or a null SDK instance makes
            // this a no-op. After a delete, the fragment refreshes.
            if(notifications != null && notifications.size() > 0 && position < notifications.size()){
                cleverTapDefaultInstance.deleteInboxMessage(notifications.get(position).getMessageId());
                promotionalFragment.onRefresh();
            }
        }
    }

    // Mark swiped item as read and refresh the list
    public void swipeItemRight(int position, CleverTapAPI cleverTapDefaultInstance) {
        // Null, empty or out-of-range input does nothing, and no refresh follows.
        if (notifications != null && notifications.size() > 0 && position < notifications.size()) {
            cleverTapDefaultInstance.markReadInboxMessage(notifications.get(position).getMessageId());
            promotionalFragment.onRefresh();
        }
    }

    /**
     * Marks each given id read, then clears the caller's list. Selection mode ends and the
     * fragment refreshes even when the list is null or empty.
     */
    public void readMultiSelectItems(ArrayList<String> listOfMsgId, CleverTapAPI cleverTapDefaultInstance) {
        if (listOfMsgId != null && listOfMsgId.size() > 0) {
            for (int i = 0; i < listOfMsgId.size(); i++) {
                cleverTapDefaultInstance.markReadInboxMessage(listOfMsgId.get(i));
            }
            listOfMsgId.clear();
        }
        isSelected = false;
        promotionalFragment.onRefresh();
    }

    /**
     * Deletes each given id through the SDK, then clears the caller's list. Like
     * readMultiSelectItems, it always leaves selection mode and refreshes.
     */
    public void clearMultiSelectItems(ArrayList<String> listOfMsgId, CleverTapAPI cleverTapDefaultInstance) {
        if (listOfMsgId != null && listOfMsgId.size() > 0) {
            for (int i = 0; i < listOfMsgId.size(); i++) {
                cleverTapDefaultInstance.deleteInboxMessage(listOfMsgId.get(i));
            }
            listOfMsgId.clear();
        }
        isSelected = false;
        promotionalFragment.onRefresh();
    }

    /**
     * Whatever the given list held is discarded. It is refilled with the id of every message the
     * SDK holds, each of those is deleted, and the list is cleared again. The SDK list is fetched
     * again on each pass of the gathering loop.
     */
    public void clearAllMessages(ArrayList<String> listOfMsgId, CleverTapAPI cleverTapDefaultInstance) {
        listOfMsgId.clear();
        for(int i = 0; i < cleverTapDefaultInstance.getAllInboxMessages().size(); i++){
            listOfMsgId.add(cleverTapDefaultInstance.getAllInboxMessages().get(i).getMessageId());
        }
        if (listOfMsgId.size() > 0) {
            for (int i = 0; i < listOfMsgId.size(); i++) {
                cleverTapDefaultInstance.deleteInboxMessage(listOfMsgId.get(i));
            }
            listOfMsgId.clear();
        }
        isSelected = false;
        promotionalFragment.onRefresh();
    }

    /**
     * The timestamp is in seconds. The text is formatted in Asia/Kolkata, parsed back in that same
     * zone and formatted again in the device zone. For example, 0 becomes "01-01-1970 05:30" in
     * Kolkata, which parses back to the epoch and prints as "01-01-1970 00:00" on a UTC device.
     * Seconds are lost because the format stops at minutes. On failure, the Kolkata text is
     * returned, or null if the failure came before it was built.
     */
    public String getDateFromUTCTimestamp(long timeStamp, String format) {
        String date = null;
        try {
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
            cal.setTimeInMillis(timeStamp * 1000L);

            // The calendar is passed whole, so this text is formatted in the zone set on cal.
            CharSequence sdf = DateFormat.format(format, cal);
            date = sdf.toString();

            SimpleDateFormat utcFormat = new SimpleDateFormat(format);
            utcFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            Date gpsUTCDate = utcFormat.parse(date);

            SimpleDateFormat  localFormat = new SimpleDateFormat(format);
            localFormat.setTimeZone(TimeZone.getDefault());
            return localFormat.format(gpsUTCDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView pools holders by view type, so a
        // holder is only ever reused for the same position.
        return position;
    }

}
