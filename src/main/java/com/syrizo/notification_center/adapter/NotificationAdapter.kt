/*
 * Binds inbox messages from the CleverTap SDK into notification rows and handles taps, long
 * presses and a per-row options menu. Styling and action data come from each message's tags list,
 * read by fixed index. Each bind resets a set of adapter-level fields, fills them from that row's
 * tags and pushes them into the row's views. Because those fields are shared by every row, several
 * listeners copy the values they need into locals first. A selection mode, entered by long press
 * or the Select menu item, is kept in isSelected, listOfMsgId and listOfReadMsgId, and each change
 * is reported to PromotionalNotification through setActionIcon. Read, delete and bulk operations
 * go to CleverTapAPI and then call onRefresh on the same PromotionalNotification.
 */
package com.syrizo.notification_center.adapter

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.SingleRowNotificationCentreBinding
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.GlobalFunctions.isNetworkAvailable
import com.syrizo.global.GlobalFunctions.openDeepLink
import com.syrizo.global.GlobalFunctions.openDeepLinkFromWebEngage
import com.syrizo.global.GlobalFunctions.setTime
import com.syrizo.global.GlobalFunctions.setTimeForOfferEnds
import com.syrizo.global.GlobalFunctions.validateString
import com.syrizo.global.GlobalFunctions.viewHidden
import com.syrizo.global.GlobalFunctions.viewVisible
import com.syrizo.global.PopupDialogs
import com.syrizo.notification_center.activity.NotificationCenter
import com.syrizo.notification_center.fragment.PromotionalNotification
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * notifications is indexed by adapter position. firstPositionMsgId marks the one message that gets
 * the "new" tag drawable instead of the red dot while it is unread.
 */
class NotificationAdapter(val mContext: Context, val notifications: ArrayList<CTInboxMessage>,
                          val promotionalNotification: PromotionalNotification,
                          val cleverTapDefaultInstance: CleverTapAPI,
                          val firstPositionMsgId: String)
    : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    /**
     * True while selection mode is on. Row taps then toggle selection instead of opening links,
     * and the options menu and action buttons do nothing.
     */
    var isSelected = false
    /**
     * A row counts as pinned only when this equals "true" in any letter case, so the default
     * "false" means not pinned.
     */
    var pinnedVal = "false"
    var offerEndsTime = ""
    /**
     * These string fields hold the tag values of the row being bound. resetValues clears them at
     * the start of every bind and setDataForValuePair refills them, so they describe only the last
     * row bound.
     */
    var smallIcon = ""
    var bannerImage = ""
    var copyText = ""
    var copyCodeActionBtnVal =""
    var orderNowActionBtnVal =""
    var shareActionBtnVal =""
    var itemClickDeeplink =""
    var youtubeVideoLink =""
    /**
     * Holds the last non-empty tags list seen. resetValues does not clear it.
     */
    var keyValueData: List<String> = ArrayList()
    /**
     * Ids of all currently selected messages; each id is added once per selection and removed when
     * that row is tapped again.
     */
    val listOfMsgId: ArrayList<String> = ArrayList()
    /**
     * Subset of listOfMsgId holding the messages that were unread when they were selected. Both
     * lists are passed to setActionIcon together.
     */
    val listOfReadMsgId: ArrayList<String> = ArrayList()
    /**
     * Shows the Delete, Read and Select menu for one row. Read is hidden when the message is
     * already read. Select applies the same highlight and list updates as a long press.
     */
    private fun openPopupMenu(
        v: Context, ivOptions: ImageView, data: CTInboxMessage,
        rlNotification: RelativeLayout, ivIcon : ImageView, position: Int,
        rvNotificationsLinks : RecyclerView, disabledView : View
    ){
        val popUp = PopupMenu(mContext, ivOptions, Gravity.END)
        //inflating menu from xml resource
        popUp.menuInflater.inflate(R.menu.notification_centre_pop_up_menu, popUp.menu)
        // setForceShowIcon exists only from API 29, so older devices show the menu without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popUp.setForceShowIcon(true)
        }
        popUp.menu.findItem(R.id.menuNcRead).isVisible = !data.isRead
        //adding click listener
        popUp.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menuNcDelete -> {
                    // Deletion is handed to showUndoOptions with the "single" mode and this
                    // position. Nothing is removed from CleverTap here.
                    promotionalNotification.showUndoOptions("single", position, cleverTapDefaultInstance, "1 Notification deleted from Notification Centre")
                    return@setOnMenuItemClickListener true
                }
                R.id.menuNcRead->{
                    // Marks this position read in CleverTap and refreshes the list, exactly as a
                    // right swipe does.
                    swipeItemRight(position, cleverTapDefaultInstance)
                    return@setOnMenuItemClickListener true
                }
                R.id.menuNcSelect->{
                    // Both conditions must hold, so an id that is already in the list is ignored
                    // only while selection mode is on.
                    if(isSelected && listOfMsgId.contains(data.messageId)){
                        Toast.makeText(v, "Already selected", Toast.LENGTH_SHORT).show()
                    }else{
                        // Video rows get disabledView shown over them while they are selected.
                        if(validateString(youtubeVideoLink) && !TextUtils.isEmpty(youtubeVideoLink)){
                            disabledView.visibility = View.VISIBLE
                        }
                        isSelected = true
                        listOfMsgId.add(data.messageId)
                        if(!data.isRead){
                            listOfReadMsgId.add(data.messageId)
                        }
                        rlNotification.setBackgroundColor(mContext.resources.getColor(R.color.nc_selected_color))
                        rvNotificationsLinks.setBackgroundColor(mContext.resources.getColor(R.color.nc_selected_color))
                        ivIcon.foreground = ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc)
                        promotionalNotification.setActionIcon(true, listOfMsgId, listOfReadMsgId)
                    }
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }
        //displaying the popup
        popUp.show()
    }

    /**
     * Restores a row's normal look. Pinned rows use the pinned colour, and only at position 0.
     * Unread rows get a bordered light background, read rows white. The title gets a trailing
     * "new" tag for firstPositionMsgId or a red dot for other unread messages. Any exception is
     * swallowed, so the row keeps whatever look it had.
     */
    private fun setReadUnReadProperty(data: CTInboxMessage, holder : NotificationViewHolder, position: Int) {
        holder.apply {
            try {
                // pinnedVal is the adapter field, so this call must come after getTagsData has
                // parsed this row's tags.
                if (pinnedVal.equals("true", true) && (position == 0)) {
                    viewVisible(ivPinnedIcon)
                    rlNotification.setBackgroundColor(mContext.resources.getColor(R.color.pinned_bg_color))
                    rvNotificationsLinks.setBackgroundColor(mContext.resources.getColor(R.color.pinned_bg_color))
                    if(data.messageId.equals(firstPositionMsgId, true) && !data.isRead){
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.t1_ic_new_tag,0)
                    }
                    else if (!data.isRead) {
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_for_new, 0)
                    }
                } else {
                    // Unpinned read rows reach the final else and get a white background. Their
                    // title drawable is not cleared here.
                    viewHidden(ivPinnedIcon)
                    if(data.messageId.equals(firstPositionMsgId, true) && !data.isRead){
                        rlNotification.background = mContext.resources.getDrawable(R.drawable.bg_with_border_light)
                        rvNotificationsLinks.setBackgroundColor(mContext.resources.getColor(R.color.lightGray))
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.t1_ic_new_tag,0)
                    }
                    else if (!data.isRead) {
                        rlNotification.background = mContext.resources.getDrawable(R.drawable.bg_with_border_light)
                        rvNotificationsLinks.setBackgroundColor(mContext.resources.getColor(R.color.lightGray))
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_for_new, 0)
                    }
                    else {
                        rlNotification.setBackgroundColor(mContext.resources.getColor(R.color.white))
                        rvNotificationsLinks.setBackgroundColor(mContext.resources.getColor(R.color.white))
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Marks the message at position read and asks the fragment to reload. A position outside the
     * list is ignored.
     */
    fun swipeItemRight(position: Int, cleverTapDefaultInstance: CleverTapAPI){
        if (notifications != null && notifications.size > 0 && position < notifications.size) {
            cleverTapDefaultInstance.markReadInboxMessage(notifications[position].messageId)
            promotionalNotification?.onRefresh()
        }
    }

    /**
     * clickDeeplink is the row's tag text. This method assumes inboxMessageContents has at least
     * one entry.
     */
    private fun callOnClickOfItem(data: CTInboxMessage, clickDeeplink: String?) {
        var deeplink = ""
        if (data.inboxMessageContents[0].actionUrl != null && data.inboxMessageContents[0].actionUrl.length > 0) {
            // Online, the message's own actionUrl wins. Offline, the row's item deeplink from tag
            // index 8 is opened at once and the activity finishes, without going on to
            // callDeeplink. Offline with no item deeplink, the link is "" and callDeeplink
            // shows the no-internet popup.
            deeplink =
                if (isNetworkAvailable(mContext as Activity?)) data.inboxMessageContents[0].actionUrl else if (validateString(
                        clickDeeplink
                    ) && clickDeeplink != null
                ) {
                    // offline: open the item's own deeplink and close the screen
                    openDeepLink(mContext, clickDeeplink, 0, null)
                    (mContext as Activity).finish()
                    return
                } else ""
            callDeeplink(deeplink, mContext)
        } else if (validateString(clickDeeplink) && clickDeeplink != null) {
            deeplink = clickDeeplink
            callDeeplink(deeplink, mContext)
        }
    }

    /**
     * Shortens a deeplink to its query part, optionally rewrites it, logs the click to analytics
     * and opens it. A link that fails validateString or is empty shows the no-internet popup
     * instead.
     */
    private fun callDeeplink(deepLink: String, mContext: Context) {
        if (validateString(deepLink) && !TextUtils.isEmpty(deepLink)) {
            var convertedDeepLink = deepLink
            if (convertedDeepLink.contains("?")) {
                val queryStartIndex: Int = convertedDeepLink.indexOf("?") + 1
                convertedDeepLink = convertedDeepLink.substring(queryStartIndex, convertedDeepLink.length)
            }
            if (convertedDeepLink.contains("actionLink")) {
                // Keeps everything from 15 characters past the start of "actionLink", cuts again
                // at "type", drops the last 2 characters, then decodes "=" and "&". Example:
                // "actionLink12345type%3Doffer%26id%3D7xy" becomes "type=offer&id=7". If no "type"
                // follows, the link is left as it is.
                val actionLinkStart = convertedDeepLink.indexOf("actionLink") + 15
                if (actionLinkStart <= convertedDeepLink.length && convertedDeepLink.indexOf("type", actionLinkStart) >= 0) {
                    convertedDeepLink = convertedDeepLink.substring(actionLinkStart, convertedDeepLink.length)
                    convertedDeepLink = convertedDeepLink.substring(convertedDeepLink.indexOf("type"), convertedDeepLink.length)
                    convertedDeepLink = convertedDeepLink.substring(0, convertedDeepLink.length - 2)
                    convertedDeepLink = convertedDeepLink.replace("%3D", "=")
                    convertedDeepLink = convertedDeepLink.replace("%26", "&")
                }
            }
            AnalyticsManager.ncItemClicked(mContext, "Offers", convertedDeepLink)
            // A link that still contains the text "null" goes through openDeepLinkFromWebEngage
            // and closes the activity. Every other link is opened in place.
            if (convertedDeepLink.contains("null")) {
                openDeepLinkFromWebEngage(mContext, convertedDeepLink)
                (mContext as Activity).finish()
            } else {
                openDeepLink(mContext, convertedDeepLink, 0, null)
            }
        } else {
            PopupDialogs.noInternetPopup(mContext)
        }
    }

    /**
     * The parameters carry the same values as the fields they shadow. itemClickDeeplink is read
     * straight from the field.
     */
    private fun  setDataIntoViews(holder: NotificationViewHolder, pinnedVal : String, offerEndsTime : String, smallIcon : String,
            bannerImage : String, copyText : String, youtubeVideoLink : String, copyCodeActionBtnVal: String, orderNowActionBtnVal : String, shareActionBtnVal : String){
        holder.apply {
            // An invalid or non-"true" pinnedVal hides the pin icon. setReadUnReadProperty later
            // decides whether it is shown again.
            if (validateString(pinnedVal)) {
                if (pinnedVal.equals("true", true)) {
                    viewVisible(ivPinnedIcon)
                } else {
                    viewHidden(ivPinnedIcon)
                }
            } else {
                viewHidden(ivPinnedIcon)
            }
            // Only strings that match Patterns.WEB_URL are loaded. Anything else falls back to the
            // launcher logo, set as the background.
            if (validateString(smallIcon) && !TextUtils.isEmpty(smallIcon) && Patterns.WEB_URL.matcher(smallIcon).matches()) {
                Glide.with(mContext).load(smallIcon).into(ivIcon)
            } else {
                ivIcon.setBackgroundResource(R.mipmap.ic_launcher_logo)
            }
            if (validateString(bannerImage) && !TextUtils.isEmpty(bannerImage) && Patterns.WEB_URL.matcher(bannerImage).matches()) {
                Glide.with(mContext).load(bannerImage).into(ivImage)
                viewVisible(ivImage)
            } else {
                viewHidden(ivImage)
                // The placeholder is set as the background even though the view is hidden, so it
                // shows if something makes the view visible later.
                ivImage.setBackgroundResource(R.drawable.product_place_holder)
            }
            if (validateString(offerEndsTime)) {
                // The raw tag text is handed to setTimeForOfferEnds, which formats it into the
                // view.
                setTimeForOfferEnds(tvOfferEndsTime, offerEndsTime)
                viewVisible(tvOfferEndsTime)
            } else {
                viewHidden(tvOfferEndsTime)
            }
            if (validateString(copyText)) {
                viewVisible(tvCopyCode)
                tvCopyCode.setText(copyText)
                // The copy text is also stored as the tag; the tvCopyCode click listener reads the
                // tag back and passes it to snackMsgForNc.
                tvCopyCode.tag = copyText
            } else {
                viewHidden(tvCopyCode)
            }
            if (validateString(youtubeVideoLink) && !TextUtils.isEmpty(youtubeVideoLink)) {
                // The tag value is used as the video id and cued at 1 second once the player is
                // ready, so nothing plays until the user starts it.
                holder.youtube_view.enableBackgroundPlayback(false)
                holder.youtube_view.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        youTubePlayer.cueVideo(youtubeVideoLink, 1.0f)
                    }
                })
                viewVisible(youtube_view)
            } else {
                viewHidden(youtube_view)
            }
            if (validateString(copyCodeActionBtnVal)) {
                // Any one valid action value makes the shared button bar visible. The bar is not
                // hidden again when all three values are invalid.
                viewVisible(rlActionButton, tvCopyCodeAB)
                // Each action button keeps its own value in its tag. Its click listener reads the
                // tag back as the deeplink.
                tvCopyCodeAB.tag = copyCodeActionBtnVal
            } else {
                viewHidden(tvCopyCodeAB)
            }
            if (validateString(orderNowActionBtnVal)) {
                viewVisible(rlActionButton, tvOrderNowAB)
                tvOrderNowAB.tag = orderNowActionBtnVal
            } else {
                viewHidden(tvOrderNowAB)
            }
            if (validateString(shareActionBtnVal)) {
                viewVisible(rlActionButton, tvShareAB)
                tvShareAB.tag = shareActionBtnVal
            } else {
                viewHidden(tvShareAB)
            }
            // The row's tag is set only when an item deeplink exists. Without it, row taps only
            // toggle selection.
            if (validateString(itemClickDeeplink)) {
                rlNotification.tag = itemClickDeeplink
            }
        }
    }

    /**
     * Parses tags only when the list is non-empty. A message without tags keeps the values just
     * set by resetValues.
     */
    private fun getTagsData(data: CTInboxMessage) {
        //get tags data to decide how to show data in listing
        if (data.tags != null && data.tags.size > 0) {
            keyValueData = data.tags
            setDataForValuePair(keyValueData)
        }
    }
    /**
     * Tag positions are fixed. 0 pinned, 1 small icon URL, 2 banner URL, 3 offer end time, 4 copy
     * text, 5 copy-code button, 6 order-now button, 7 share button, 8 item deeplink, 9 video id. A
     * shorter list throws at the first missing index and the catch stops there: with 6 tags,
     * indices 0 to 5 are set and the rest keep their reset values.
     */
    private fun setDataForValuePair(keyValueData: List<String>?){
        try {
            if (keyValueData != null && !keyValueData.isEmpty()) {
                if(validateString(keyValueData[0])){
                    pinnedVal = keyValueData[0]
                }
                if(validateString(keyValueData[1])){
                    smallIcon = keyValueData[1]
                }
                if(validateString(keyValueData[2])){
                    bannerImage = keyValueData[2]
                }
                if(validateString(keyValueData[3])){
                    offerEndsTime = keyValueData[3]
                }
                if(validateString(keyValueData[4])){
                    copyText = keyValueData[4]
                }
                if(validateString(keyValueData[5])){
                    copyCodeActionBtnVal = keyValueData[5]
                }
                if(validateString(keyValueData[6])){
                    orderNowActionBtnVal = keyValueData[6]
                }
                if(validateString(keyValueData[7])){
                    shareActionBtnVal = keyValueData[7]
                }
                if(validateString(keyValueData[8])){
                    itemClickDeeplink = keyValueData[8]
                }
                if(validateString(keyValueData[9])){
                    youtubeVideoLink = keyValueData[9]
                }
            }
        }catch (e : Exception){}
    }

    /**
     * Must run before each bind. Because these fields are shared, a row with no tags or short tags
     * would otherwise show the previous row's values.
     */
    private fun resetValues(){
        pinnedVal = "false"
        smallIcon = ""
        bannerImage = ""
        offerEndsTime = ""
        copyText = ""
        copyCodeActionBtnVal = ""
        orderNowActionBtnVal = ""
        shareActionBtnVal = ""
        itemClickDeeplink = ""
        youtubeVideoLink = ""
    }
    /**
     * mTimestamp is in seconds, so it is scaled to milliseconds. It is formatted in Asia/Kolkata
     * time, parsed back with the same pattern and formatted in the device zone. Example: 0 gives
     * "01-01-1970 05:30" in Kolkata, then "01-01-1970 00:00" on a UTC device.
     */
    fun getDateFromUTCTimestamp(mTimestamp: Long, mDateFormat: String?): String? {
        var date: String? = null
        try {
            val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"))
            calendar.setTimeInMillis(mTimestamp * 1000)
            date = DateFormat.format(mDateFormat, calendar).toString()

            // need this code to get local time
            val formatter: SimpleDateFormat = SimpleDateFormat(mDateFormat)
            formatter.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            val value: Date = formatter.parse(date)
            val dateFormatter: SimpleDateFormat = SimpleDateFormat(mDateFormat)
            dateFormatter.timeZone = TimeZone.getDefault()
            date = dateFormatter.format(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(SingleRowNotificationCentreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val ctInboxMessage: CTInboxMessage = notifications[position]
        // The holder is passed in as well, so bind can hand it to setDataIntoViews and
        // setReadUnReadProperty.
        holder.bind(ctInboxMessage, holder)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * Worker method to swipe Item left
     */
    fun swipeItemLeft(position: Int, cleverTapDefaultInstance: CleverTapAPI?){
        // position indexes notifications, in the order shown, with any pinned message first.
        if (cleverTapDefaultInstance != null && notifications.size > 0 && position < notifications.size) {
            cleverTapDefaultInstance.deleteInboxMessage(notifications[position].messageId)
            promotionalNotification.onRefresh()
        }
    }

    /**
     * Worker method to read selected messages and reset all the variables
     * @param listOfMsgId - list of message Id's
     * @param cleverTapDefaultInstance - CT instance in which the messages are marked read
     */
    fun readMultiSelectItems(listOfMsgId: ArrayList<String>, cleverTapDefaultInstance: CleverTapAPI){
        if(listOfMsgId.size > 0){
            listOfMsgId.forEach {
                cleverTapDefaultInstance.markReadInboxMessage(it)
            }
            listOfMsgId.clear()
        }
        isSelected = false
        promotionalNotification.onRefresh()
    }

    /**
     * Worker method to clear selected messages and reset all the variables
     * @param listOfMsgId - list of message Id's
     * @param cleverTapDefaultInstance - CT instance for which deletion has to be performed
     */
    fun clearMultiSelectItems(listOfMsgId: ArrayList<String>, cleverTapDefaultInstance: CleverTapAPI){
        if(listOfMsgId.size > 0){
            listOfMsgId.forEach {
                cleverTapDefaultInstance.deleteInboxMessage(it)
            }
            listOfMsgId.clear()
        }
        isSelected = false
        promotionalNotification.onRefresh()
    }

    /**
     * Worker method to clear all inbox messages and reset all the variables
     * @param listOfMsgId - list that is filled with all message Id's
     * @param cleverTapDefaultInstance - CT instance for which deletion has to be performed
     */
    fun clearAllMessages(listOfMsgId: ArrayList<String>, cleverTapDefaultInstance: CleverTapAPI) {
        listOfMsgId.clear()
        for (i in 0 until cleverTapDefaultInstance.allInboxMessages.size) {
            listOfMsgId.add((cleverTapDefaultInstance.allInboxMessages[i] as CTInboxMessage).messageId)
        }
        if(listOfMsgId.size > 0){
            listOfMsgId.forEach {
                cleverTapDefaultInstance.deleteInboxMessage(it)
            }
            listOfMsgId.clear()
        }
        isSelected = false
        promotionalNotification.onRefresh()
    }

    /**
     * Each position gets its own view type. RecyclerView only reuses a holder for the same type,
     * so a holder is never rebound to a different position.
     */
    override fun getItemViewType(position: Int): Int = position

    /**
     * Inner so that bind and its listeners read and change the adapter's shared row fields and
     * selection lists directly.
     */
    inner class NotificationViewHolder(itemBinding: SingleRowNotificationCentreBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val tvTitle = itemBinding.tvTitle
        val tvMessage = itemBinding.tvMessage
        val tvTime = itemBinding.tvTime

        val ivPinnedIcon = itemBinding.ivPinnedIcon
        val ivIcon = itemBinding.ivIcon //by default small icon
        val ivImage = itemBinding.ivImage
        val tvOfferEndsTime = itemBinding.tvOfferEndsTime
        val tvCopyCode = itemBinding.tvCopyCode
        val youtube_view = itemBinding.youtubeView
        val rlActionButton = itemBinding.rlActionButton
        val tvCopyCodeAB = itemBinding.tvCopyCodeAB
        val tvOrderNowAB = itemBinding.tvOrderNowAB
        val tvShareAB = itemBinding.tvShareAB
        val rlNotification = itemBinding.rlNotification
        val disabledView = itemBinding.disabledView
        val rvNotificationsLinks = itemBinding.rvNotificationsLinks
        val llNcOptions = itemBinding.llNcOptions
        val ivOptions = itemBinding.ivOptions

        /**
         * Binds one message. The order matters: resetValues, then title, message and time, then
         * getTagsData, then setDataIntoViews, then listeners and row styling. Inside this class,
         * position is the holder's own RecyclerView position, read each time a listener runs.
         */
        fun bind(ctInboxMessage: CTInboxMessage, holder: NotificationViewHolder) {
            //binding out data to view
            resetValues()
            // Only the first content entry is shown. An empty contents list would throw here.
            if (ctInboxMessage.inboxMessageContents[0].title != null) {
                tvTitle.text = "" + ctInboxMessage.inboxMessageContents[0].title
                viewVisible(tvTitle)
            } else {
                viewHidden(tvTitle)
            }
            if (ctInboxMessage.inboxMessageContents[0].message != null) {
                tvMessage.text = "" + ctInboxMessage.inboxMessageContents[0].message
                viewVisible(tvMessage)
            } else {
                viewHidden(tvMessage)
            }
            // A date of 0 hides the time view. Any other value is treated as seconds by
            // getDateFromUTCTimestamp.
            if (ctInboxMessage.date != 0.toLong()) {
                val mTime: String? = getDateFromUTCTimestamp(ctInboxMessage.date, "dd-MM-yyyy HH:mm")
                setTime(tvTime, mTime)
                viewVisible(tvTime)
            } else {
                viewHidden(tvTime)
            }

            getTagsData(ctInboxMessage)
            if (keyValueData != null) {
                setDataIntoViews(holder, pinnedVal, offerEndsTime, smallIcon, bannerImage, copyText, youtubeVideoLink, copyCodeActionBtnVal, orderNowActionBtnVal, shareActionBtnVal)
            }

            //set click on item events
            holder.rlNotification.setOnClickListener { v ->
                val deepLink = if (v.tag != null) v.tag.toString() else ""
                // When the row has no valid tag and selection mode is off, the tap is ignored.
                if(validateString(deepLink) || isSelected){
                    if(!isSelected){
                        // Opening the link comes first; the row is then marked read only if it was
                        // unread, which also refreshes the list.
                        callOnClickOfItem(ctInboxMessage, deepLink)
                        //mark if is unread only when opened
                        if (!notifications.get(position).isRead) {
                            swipeItemRight(position, cleverTapDefaultInstance)
                        }
                    }
                    else{
                        // Re-parses this row's tags into the shared fields, so the pinnedVal and
                        // youtubeVideoLink checks below refer to this message.
                        getTagsData(ctInboxMessage)
                        if(listOfMsgId.contains(ctInboxMessage.messageId)){
                            listOfMsgId.remove(ctInboxMessage.messageId)
                            if(!ctInboxMessage.isRead){
                                listOfReadMsgId.remove(ctInboxMessage.messageId)
                            }
                            // Removing the last selected id leaves selection mode, tells the
                            // fragment to hide the bulk actions, and resets the activity's counter
                            // when the context is NotificationCenter.
                            if(listOfMsgId.size == 0){
                                isSelected = false
                                promotionalNotification?.setActionIcon(false, listOfMsgId, listOfReadMsgId)
                                if(mContext is NotificationCenter){
                                    (mContext as NotificationCenter).setSelectedItemCount(0)
                                }
                            }else {
                                promotionalNotification?.setActionIcon(true, listOfMsgId, listOfReadMsgId)
                            }
                            // Deselection restores the normal look and clears the check overlay on
                            // the icon.
                            setReadUnReadProperty(ctInboxMessage, holder, position)
                            holder.ivIcon.foreground = null
                            if(validateString(youtubeVideoLink) && !TextUtils.isEmpty(youtubeVideoLink)){
                                holder.disabledView.visibility = View.GONE
                            }
                        }
                        else{
                            // Tapping a row that is not yet selected adds it to the selection,
                            // with the same highlight as a long press.
                            holder.ivIcon.foreground = ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc)
                            holder.rlNotification.setBackgroundColor(mContext.resources.getColor(R.color.nc_selected_color))
                            rvNotificationsLinks.setBackgroundColor(mContext.resources.getColor(R.color.nc_selected_color))
                            listOfMsgId.add(ctInboxMessage.messageId)
                            if(!ctInboxMessage.isRead){
                                listOfReadMsgId.add(ctInboxMessage.messageId)
                            }
                            promotionalNotification.setActionIcon(true, listOfMsgId, listOfReadMsgId)
                            if(validateString(youtubeVideoLink) && !TextUtils.isEmpty(youtubeVideoLink)){
                                // The overlay over a video row follows the player's visibility:
                                // shown when the player is visible, hidden otherwise.
                                if(holder.youtube_view.visibility == View.VISIBLE){
                                    disabledView.visibility = View.VISIBLE
                                }else {
                                    disabledView.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }

            //set bg of read unread item
            setReadUnReadProperty(ctInboxMessage, holder, position)

            //on long click listener
            val rowVideoLink = youtubeVideoLink
            // A long press always enters selection mode. It highlights the row, adds its id once
            // and reports the selection, and returns true so no click follows. rowVideoLink is
            // captured first because the shared field changes when other rows bind.
            holder.rlNotification.setOnLongClickListener {
                if(validateString(rowVideoLink) && !TextUtils.isEmpty(rowVideoLink)){
                    if(holder.youtube_view.visibility == View.VISIBLE){
                        holder.disabledView.visibility = View.VISIBLE
                    }else{
                        holder.disabledView.visibility = View.GONE
                    }
                }
                isSelected = true
                holder.rlNotification.setBackgroundColor(mContext.resources.getColor(R.color.nc_selected_color))
                holder.rvNotificationsLinks.setBackgroundColor(mContext.resources.getColor(R.color.nc_selected_color))
                holder.ivIcon.foreground = ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc)
                // A repeated long press does not store the id again.
                if(!listOfMsgId.contains(ctInboxMessage.messageId)){
                    listOfMsgId.add(ctInboxMessage.messageId)
                    if(!ctInboxMessage.isRead){
                        listOfReadMsgId.add(ctInboxMessage.messageId)
                    }
                }
                promotionalNotification.setActionIcon(true, listOfMsgId, listOfReadMsgId)
                true
            }

            // The options menu opens only outside selection mode.
            llNcOptions.setOnClickListener {
                if(!isSelected) {
                    openPopupMenu(mContext, ivOptions, ctInboxMessage, rlNotification, holder.ivIcon, position, rvNotificationsLinks, disabledView)
                }
            }

            //Items for all offers copy coupon
            holder.tvCopyCode.setOnClickListener { v ->
                val deepLink = if (v.tag != null) v.tag.toString() else ""
                // The copy text from the tag goes to snackMsgForNc. An unread row is then marked
                // read.
                if (validateString(deepLink) && !isSelected) {
                    GlobalFunctions.snackMsgForNc(mContext, mContext.resources.getString(R.string.copyCouponMessage), holder.rlNotification, deepLink)
                    //mark if is unread only when opened
                    if (!notifications.get(position).isRead) {
                        swipeItemRight(position, cleverTapDefaultInstance)
                    }
                }
            }
            //for action button items
            val rowCopyCodeVal = copyCodeActionBtnVal
            // rowCopyCodeVal is copied at bind time, so the check uses this row's value and not
            // whatever row was bound last.
            holder.tvCopyCodeAB.setOnClickListener { v ->
                val deepLink = if (v.tag != null) v.tag.toString() else ""
                if (validateString(deepLink) && validateString(rowCopyCodeVal) && rowCopyCodeVal != null && !isSelected){
                    GlobalFunctions.snackMsgForNc(mContext, mContext.resources.getString(R.string.copyCouponMessage), holder.rlNotification, deepLink)
                    //mark if is unread only when opened
                    if (!notifications.get(position).isRead) {
                        swipeItemRight(position, cleverTapDefaultInstance)
                    }
                }
            }
            val rowOrderNowVal = orderNowActionBtnVal
            // The button's tag, which is the order-now tag value, is opened as a deeplink. The row
            // is marked read once the tag passes validateString, even if the captured value fails
            // its own check.
            holder.tvOrderNowAB.setOnClickListener { v ->
                val deepLink = if (v.tag != null) v.tag.toString() else ""
                if (validateString(deepLink) && !isSelected){
                    if (validateString(rowOrderNowVal) && rowOrderNowVal != null) {
                        callDeeplink(deepLink, mContext)
                    }
                    //mark if is unread only when opened
                    if (!notifications.get(position).isRead) {
                        swipeItemRight(position, cleverTapDefaultInstance)
                    }
                }
            }
            val rowShareVal = shareActionBtnVal
            // The share action works like order-now. The tag value is opened through callDeeplink,
            // and an unread row is marked read.
            holder.tvShareAB.setOnClickListener { v ->
                val deepLink = if (v.tag != null) v.tag.toString() else ""
                if (validateString(deepLink) && !isSelected){
                    if (rowShareVal != null && validateString(rowShareVal)) {
                        callDeeplink(deepLink, mContext)
                    }
                    //mark if is unread only when opened
                    if (!notifications.get(position).isRead) {
                        swipeItemRight(position, cleverTapDefaultInstance)
                    }
                }
            }
        }
    }
}
