/*
 * addFrag fills two parallel lists, with a fragment and its image URL at the same index; getItem
 * attaches that URL to the stored fragment, and getCount follows the fragment list.
 */
package com.syrizo.recipe.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipe's image pages: each page fragment gets its image URL as the "image" argument.
 */
public class RecipeImageSliderViewPager extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> images = new ArrayList<>();

    public RecipeImageSliderViewPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle data = new Bundle();
        data.putString("image", images.get(position));
        Fragment frag = mFragmentList.get(position);
        frag.setArguments(data);
        return frag;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * getCount reads the list directly, so pages added after the adapter is attached need
     * notifyDataSetChanged.
     */
    public void addFrag(Fragment fragment, String image) {
        mFragmentList.add(fragment);
        images.add(image);
    }
}
