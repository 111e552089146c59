/*
 * Shows notifications in a RecyclerView, one row each with title, message, time, optional image
 * and icon, styled as seen or unseen. A tap outside selection mode opens the row's deep link and
 * marks it seen. A long press or the Select menu item starts selection mode, after which taps
 * toggle rows in and out of the selection. Selection state lives in three adapter fields shared by
 * all holders, and selections and deselections are reported to transactionalNotification through
 * setActionIcon. Reads and deletions go through the activity-scoped NotificationViewModel obtained
 * in onCreateViewHolder, which must therefore run before any swipe or bulk method.
 */
package com.syrizo.notification_center.adapter

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.analytics.AnalyticsManager
import com.syrizo.databinding.SingleRowNotificationCentreBinding
import com.syrizo.global.GlobalFunctions.getCreatedTime
import com.syrizo.global.GlobalFunctions.isNetworkAvailable
import com.syrizo.global.GlobalFunctions.openDeepLink
import com.syrizo.global.GlobalFunctions.openDeepLinkFromWebEngage
import com.syrizo.global.GlobalFunctions.setTime
import com.syrizo.global.GlobalFunctions.validateString
import com.syrizo.global.GlobalFunctions.viewHidden
import com.syrizo.global.GlobalFunctions.viewVisible
import com.syrizo.global.PopupDialogs.noInternetPopup
import com.syrizo.global.SharedPrefsGetSet
import com.syrizo.global.widgets.CustomImageView
import com.syrizo.global.widgets.LatoBoldTextView
import com.syrizo.global.widgets.SansProRegularTextView
import com.syrizo.notification_center.activity.NotificationCenter
import com.syrizo.notification_center.fragment.TransactionalNotification
import com.syrizo.notification_center.viewmodel.NotificationViewModel
import com.syrizo.notifications.model.NotificationData

/**
 * notifications is read by index in onBindViewHolder and getItemCount; the adapter itself never
 * adds or removes entries.
 */
class OrderNotificationsAdapter(
    val mContext: Activity,
    val notifications: List<NotificationData>,
    val transactionalNotification: TransactionalNotification
) :
    RecyclerView.Adapter<OrderNotificationsAdapter.OrderNotificationViewHolder>() {
    private lateinit var notificationViewModel: NotificationViewModel
    /**
     * True while selection mode is on. A long press or the Select menu item sets it; tapping off
     * the last selected row, a bulk read, a bulk clear or a delete-all clears it. While true, row
     * taps toggle selection instead of opening links, and the options button does nothing.
     */
    private var isSelected = false
    /**
     * Ids of the selected rows, built with "" + id so that contains and remove compare the text
     * form.
     */
    private val listOfMsgId = ArrayList<String>()
    /**
     * Despite the name, it holds only the selected ids whose seen flag is 0, added and removed
     * alongside listOfMsgId; both lists are passed to setActionIcon.
     */
    private val listOfReadMsgId = ArrayList<String>()


    private fun setPnIcon(data: NotificationData, holder: OrderNotificationViewHolder) {
        // Loads pnIcon with Glide only when it is non-null, still non-blank after trimming
        // characters up to space, and passes validateString; otherwise the row shows the launcher
        // logo.
        if (data.pnIcon != null && data.pnIcon?.trim { it <= ' ' }?.isNotEmpty() == true && validateString(
                data.pnIcon
            )
        ) {
            Glide.with(mContext)
                .load(data.pnIcon)
                .into(holder.ivIcon)
            viewVisible(holder.ivIcon)
        } else {
            holder.ivIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_launcher_logo))
        }
    }

    /**
     * Looks the row's views up from the binding once, at creation, so bind and the listeners use
     * the cached references.
     */
    inner class OrderNotificationViewHolder(itemBinding: SingleRowNotificationCentreBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {
        val tvTitle: LatoBoldTextView
        val tvMessage: SansProRegularTextView
        val tvTime: SansProRegularTextView
        val ivIcon: CustomImageView
        val ivImage: ImageView
        val rlNotification: RelativeLayout
        val llNcOptions: LinearLayout
        val ivOptions: ImageView

        init {
            tvTitle = itemBinding.tvTitle
            tvMessage = itemBinding.tvMessage
            tvTime = itemBinding.tvTime
            ivIcon = itemBinding.ivIcon
            ivImage = itemBinding.ivImage
            rlNotification = itemBinding.rlNotification
            llNcOptions = itemBinding.llNcOptions
            ivOptions = itemBinding.ivOptions
        }


        /**
         * onBindViewHolder passes this same holder. The listeners set here capture data, so a
         * click acts on the notification from the row's last bind.
         */
        fun bind(data: NotificationData, holder: OrderNotificationViewHolder) {
            if (data.title != null) {
                holder.tvTitle.text = data.title
                viewVisible(holder.tvTitle)
            } else {
                viewHidden(holder.tvTitle)
            }

            if (data.message != null) {
                holder.tvMessage.text = data.message
                viewVisible(holder.tvMessage)
            } else {
                viewHidden(holder.tvMessage)
            }

            // Prefers createdAt, converted with getCreatedTime, and falls back to receivedDate,
            // which setTime takes as it is; with neither, the time view is hidden.
            if (data.createdAt != null) {
                val createdTime = getCreatedTime(data.createdAt)
                setTime(holder.tvTime, createdTime)
                viewVisible(holder.tvTime)
            } else if (data.receivedDate != null) {
                setTime(holder.tvTime, data.receivedDate)
                viewVisible(holder.tvTime)
            } else {
                viewHidden(holder.tvTime)
            }

            if (data.image != null && data.image.trim { it <= ' ' }.isNotEmpty() && validateString(data.image)) {
                Glide.with(mContext)
                    .load(data.image)
                    .into(holder.ivImage)
                viewVisible(holder.ivImage)
            } else {
                // With no usable image the view is hidden but still gets the placeholder
                // background.
                viewHidden(holder.ivImage)
                holder.ivImage.setBackgroundResource(R.drawable.product_place_holder)
            }

            setPnIcon(data, holder)
            holder.rlNotification.setOnClickListener {
                // Outside selection mode a tap opens the link, marks the notification seen through
                // swipeItemRight and reloads the icon; with a network, callOnClickOfItem also
                // finishes the activity.
                if (!isSelected) {
                    val deepLink = data.deepLink
                    callOnClickOfItem(deepLink)
                    swipeItemRight(
                        data.id
                    )
                    // The icon is reloaded only when pnIcon is usable; otherwise the current
                    // drawable stays.
                    if (data.pnIcon != null && data.pnIcon.trim { it <= ' ' }
                            .isNotEmpty() && validateString(data.pnIcon)) {
                        Glide.with(mContext)
                            .load(data.pnIcon)
                            .into(holder.ivIcon)
                        viewVisible(holder.ivIcon)
                    }
                } else {
                    // In selection mode a tap toggles the row: a selected id is removed, together
                    // with its unseen entry when seen is 0.
                    if (listOfMsgId.contains("" + data.id)) {
                        listOfMsgId.remove("" + data.id)
                        if (data.seen == 0) listOfReadMsgId.remove("" + data.id)
                        // Deselecting the last row leaves selection mode and tells both the
                        // fragment and the activity; mContext must be a NotificationCenter here,
                        // or the cast throws.
                        if (listOfMsgId.size == 0) {
                            isSelected = false
                            transactionalNotification.setActionIcon(false, listOfMsgId, listOfReadMsgId)
                            (mContext as NotificationCenter).setSelectedItemCount(0)
                        } else {
                            transactionalNotification.setActionIcon(true, listOfMsgId, listOfReadMsgId)
                        }
                        // Restores the icon and the seen or unseen background, then removes the
                        // selection tick overlay.
                        setPnIcon(data, holder)
                        setReadUnReadProperty(data, holder, position)
                        holder.ivIcon.foreground = null
                    } else {
                        // Selecting marks the row with the tick overlay and the selection colour,
                        // then passes the enlarged lists on.
                        listOfMsgId.add("" + data.id)
                        if (data.seen == 0) listOfReadMsgId.add("" + data.id)
                        holder.ivIcon.foreground = ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc)
                        holder.rlNotification.setBackgroundColor(mContext.getResources().getColor(R.color.nc_selected_color))
                        transactionalNotification.setActionIcon(true, listOfMsgId, listOfReadMsgId)
                    }
                }
            }

            // position is the holder's own position property, so whether the new tag shows is
            // decided at each bind.
            setReadUnReadProperty(data, holder, position)

            // A long press always enters selection mode and adds the id only if it is absent;
            // returning true consumes the press, so the click listener does not also fire.
            holder.rlNotification.setOnLongClickListener { v: View? ->
                isSelected = true
                if (!listOfMsgId.contains("" + data.id)) {
                    listOfMsgId.add("" + data.id)
                    if (data.seen == 0) listOfReadMsgId.add("" + data.id)
                }
                holder.rlNotification.setBackgroundColor(mContext.resources.getColor(R.color.nc_selected_color))
                holder.ivIcon.foreground = ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc)
                transactionalNotification.setActionIcon(true, listOfMsgId, listOfReadMsgId)
                true
            }


            // The options menu opens only outside selection mode.
            llNcOptions.setOnClickListener { view: View? ->
                if (!isSelected) {
                    openPopupMenu(mContext, holder.ivOptions, data, holder.rlNotification, holder.ivIcon, position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * Each position is its own view type, so a holder created for one position is reused only for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderNotificationViewHolder {
        val binding = SingleRowNotificationCentreBinding
            .inflate(LayoutInflater.from(parent.getContext()), parent, false)

        // ViewModelProvider on the activity returns the same NotificationViewModel for every
        // holder and for any other user in that activity. The lateinit field is set only here, so
        // the swipe and bulk methods fail if no holder has been created yet.
        notificationViewModel = ViewModelProvider(mContext as FragmentActivity).get(NotificationViewModel::class.java)

        return OrderNotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderNotificationViewHolder, position: Int) {
        val notification = notifications[position]
        holder.bind(notification, holder)
    }

    private fun callOnClickOfItem(deepLink: String?) {
        // A notification without a deep link opens nothing.
        var deepLink = deepLink ?: return
        // Offline, nothing opens and the no-internet popup shows instead; the activity stays open.
        if (isNetworkAvailable(mContext)) {
            // Keeps only the text after the first "?", so "abc?type=p" becomes "type=p".
            if (deepLink.contains("?")) {
                deepLink = deepLink.substring(deepLink.indexOf("?") + 1, deepLink.length)
            }
            // Pull the encoded action link out of the query and decode its separators
            if (deepLink.contains("actionLink") && deepLink.indexOf("type", deepLink.indexOf("actionLink") + 15) >= 0) {
                // Skips the ten characters of "actionLink" plus the five after it, then cuts from
                // the first "type" and drops the last two characters. For example,
                // "actionLink12345type%3Dp%26id%3D7XY" becomes "type=p&id=7". Without a "type"
                // after that point the link is left as it is.
                deepLink = deepLink.substring(deepLink.indexOf("actionLink") + 15, deepLink.length)
                deepLink = deepLink.substring(deepLink.indexOf("type"), deepLink.length)
                deepLink = deepLink.substring(0, deepLink.length - 2)
                deepLink = deepLink.replace("%3D", "=").replace("%26", "&")
            }
            // The logged link is the reduced one, not the one stored on the notification.
            AnalyticsManager.ncItemClicked(mContext, "Alerts", deepLink)
            // A link containing the text "null" anywhere goes to openDeepLinkFromWebEngage, and
            // any other link goes to openDeepLink; in both cases the activity then finishes.
            if (deepLink.contains("null")) {
                openDeepLinkFromWebEngage(mContext, deepLink)
                mContext.finish()
            } else {
                openDeepLink(mContext, deepLink, 0, null)
                mContext.finish()
            }
        } else {
            noInternetPopup(mContext)
        }
    }

    /**
     * Seen rows get a white background. Unseen rows get the bordered drawable and a red new marker
     * at the end of the title. The first row, if unseen, shows the new tag in place of that
     * marker.
     */
    private fun setReadUnReadProperty(data: NotificationData, holder: OrderNotificationViewHolder, position: Int) {
        if (data.seen == 1) {
            holder.rlNotification.setBackgroundColor(mContext.resources.getColor(R.color.white))
        } else {
            holder.rlNotification.setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_with_border_light))
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_for_new, 0)
        }

        if ((position == 0) && (data.seen == 0)) {
            holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.t1_ic_new_tag,
                0
            )
        }
    }

    private fun openPopupMenu(
        v: Context, ivOptions: ImageView, data: NotificationData,
        rlNotification: RelativeLayout, ivIcon: ImageView, position: Int
    ) {
        val menu = PopupMenu(mContext, ivOptions, Gravity.END)
        //inflating menu from xml resource
        val themeNumber = SharedPrefsGetSet.getThemeNumber(mContext)
        // Only this exact theme id, compared ignoring case, selects the t1 menu; any other stored
        // theme uses the default menu.
        val themeId = "627e144485ad1f68fd9fb092"
        if (themeNumber.equals(themeId, ignoreCase = true))
            menu.menuInflater.inflate(R.menu.t1_notification_centre_pop_up_menu, menu.menu)
        else
            menu.menuInflater.inflate(R.menu.notification_centre_pop_up_menu, menu.menu)

        // setForceShowIcon exists only from API 29, so older devices show the menu without forced
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            menu.setForceShowIcon(true)
        }

        // Mark as read is offered only while seen is not 1.
        menu.menu.findItem(R.id.menuNcRead).setVisible(data.seen != 1)
        //adding click listener
        menu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.menuNcRead -> {
                    swipeItemRight(data.id)
                    return@setOnMenuItemClickListener true
                }

                // Deletion is handed to the fragment's undo flow with this row's position; nothing
                // is removed here.
                R.id.menuNcDelete -> {
                    transactionalNotification.showUndoOptions(
                        "single",
                        position,
                        "1 Notification deleted from Notification Centre"
                    )
                    return@setOnMenuItemClickListener true
                }

                // Selecting a row already in the list shows a toast. Otherwise selection mode
                // starts with this row, as a long press does, but the id is added without a
                // duplicate check.
                R.id.menuNcSelect -> if (isSelected && listOfMsgId.contains("" + data.id)) {
                    Toast.makeText(v, "Already selected", Toast.LENGTH_SHORT).show()
                    return@setOnMenuItemClickListener true
                } else {
                    isSelected = true
                    listOfMsgId.add("" + data.id)
                    if (data.seen == 0) listOfReadMsgId.add("" + data.id)
                    rlNotification.setBackgroundColor(mContext.resources.getColor(R.color.nc_selected_color))
                    ivIcon.foreground = ContextCompat.getDrawable(mContext, R.drawable.ic_selected_nc)
                    transactionalNotification.setActionIcon(true, listOfMsgId, listOfReadMsgId)
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener false
            }
        }
        //displaying the popup
        menu.show()
    }

    /**
     * Deletes the notification at position in the given list, not in notifications. Any exception,
     * such as a bad index or an unset view model, is swallowed, and then no refresh happens.
     */
    fun swipeItemLeft(position: Int, notifications: List<NotificationData>?) {
        try {
            if (notifications != null && notifications.isNotEmpty()) {
                val data = notifications[position]
                notificationViewModel.removeNotificationById(data.id)
                transactionalNotification.onRefresh()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sets the seen flag of this id to 1 and refreshes; both a row tap and the Read menu item use
     * it.
     */
    fun swipeItemRight(messageId: Int) {
        notificationViewModel.updateNotificationSeenStatus(messageId, 1)
        transactionalNotification.onRefresh()
    }

    /**
     * Marks every id in the given list seen, parsing each with toInt, so a non-numeric id throws;
     * the given list is then cleared. Selection mode ends and the fragment refreshes even when the
     * list is null or empty.
     */
    fun readMultiSelectItems(listOfMsgId: ArrayList<String>?) {
        if (listOfMsgId != null && listOfMsgId.size > 0) {
            val listOfMsgIdSize = listOfMsgId.size
            for (i in 0 until listOfMsgIdSize) {
                val msgId = listOfMsgId[i]
                notificationViewModel.updateNotificationSeenStatus(msgId.toInt(), 1)
            }
            notifyDataSetChanged()
            listOfMsgId.clear()
        }
        isSelected = false
        transactionalNotification.onRefresh()
    }


    /**
     * Deletes each given id through the view model, then redraws all rows with
     * notifyDataSetChanged and clears the given list. Selection mode ends and the fragment
     * refreshes in every case that does not throw.
     */
    fun clearMultiSelectItems(listOfMsgId: ArrayList<String>?, savedIds: List<NotificationData>?) {
        if (listOfMsgId != null && listOfMsgId.size > 0) {
            val listOfMsgIdSize = listOfMsgId.size
            for (i in 0 until listOfMsgIdSize) {
                val msgId = listOfMsgId[i]
                notificationViewModel.removeNotificationById(
                    msgId.toInt()
                )
                notifyItemRemoved(i)
                notifyItemChanged(i)
            }
            notifyDataSetChanged()
            listOfMsgId.clear()
        }
        isSelected = false
        transactionalNotification.onRefresh()
    }

    /**
     * Deletes every notification in the given list by its id and clears the adapter's own
     * selection list. Selection mode ends and the fragment refreshes whether or not anything was
     * deleted.
     */
    fun clearAllMessages(allMsgIds: List<NotificationData>?) {
        if (allMsgIds != null && allMsgIds.size > 0) {
            for (i in allMsgIds.indices) {
                notificationViewModel.removeNotificationById(
                    allMsgIds[i].id
                )
            }
            notifyDataSetChanged()
            listOfMsgId.clear()
        }
        isSelected = false
        transactionalNotification.onRefresh()
    }
}
