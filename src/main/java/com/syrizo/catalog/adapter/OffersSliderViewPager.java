/*
 * Feeds a fragment pager with pre-built slide fragments, each paired with an image, a title, a
 * deep link and a banner flag. addFrag appends to five parallel lists in one step, which keeps
 * their indexes aligned. getItem packs the entries at a position into a Bundle and sets it as that
 * fragment's arguments.
 */
package com.syrizo.catalog.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OffersSliderViewPager extends FragmentStatePagerAdapter {

    private final String TAG = OffersSliderViewPager.class.getSimpleName();
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> images = new ArrayList<String>();
    private final List<String> title = new ArrayList<String>();
    private final List<String> deepLink = new ArrayList<String>();
    private final List<Boolean> isFromInterlaceBanner = new ArrayList<>();

    public OffersSliderViewPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        final Bundle data = new Bundle();
        data.putString("image", images.get(position));
        data.putString("title", title.get(position));
        data.putString("deeplink", deepLink.get(position));
        data.putInt("position", position);
        data.putBoolean("isFromInterlaceBanner", isFromInterlaceBanner.get(position));
        // The same stored fragment instance is returned each time, with its arguments replaced by
        // the fresh Bundle.
        Fragment frag = mFragmentList.get(position);
        frag.setArguments(data);
        return frag;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addFrag(Fragment fragment, String image, String title, String deepLink, boolean isFromInterlaceBanner) {
        mFragmentList.add(fragment);
        this.images.add(image);
        this.title.add(title);
        this.deepLink.add(deepLink);
        this.isFromInterlaceBanner.add(isFromInterlaceBanner);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }


    /**
     * Returning POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages, so
     * newly added slides appear.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Returning null means this adapter saves no page state for the pager to restore.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
