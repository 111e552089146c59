/*
 * Supplies a view pager with notification pages: position 0 becomes a promotional fragment and 1 a
 * transactional one, each built new on request.
 */
package com.syrizo.notification_center.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.syrizo.notification_center.fragment.PromotionalNotification
import com.syrizo.notification_center.fragment.TransactionalNotification

/**
 * fm must not be null, and totalTabs should stay at 2 or below, since getItem throws for any other
 * position.
 */
class NotificationTabAdapter(fm: FragmentManager?, var totalTabs: Int) : FragmentStatePagerAdapter(fm!!) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PromotionalNotification()
            1 -> TransactionalNotification()
            else -> throw NullPointerException()
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
        return POSITION_NONE
    }
}
