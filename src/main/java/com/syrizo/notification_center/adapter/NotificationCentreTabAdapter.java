package com.syrizo.notification_center.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syrizo.notification_center.activity.PromotionalFragment;
import com.syrizo.notification_center.activity.TransactionalFragment;

/**
 * Pages of the legacy notification centre: offers (the CleverTap inbox) first, then orders (the
 * stored pushes). Pages are rebuilt on every notifyDataSetChanged.
 */
public class NotificationCentreTabAdapter extends FragmentStatePagerAdapter {

    private final int totalTabs;

    public NotificationCentreTabAdapter(Context mContext, FragmentManager fm, int totalTabs) {
        super(fm);
        this.totalTabs = totalTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new PromotionalFragment() : new TransactionalFragment();
    }

    @Override
    public int getCount() {
        return totalTabs;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
