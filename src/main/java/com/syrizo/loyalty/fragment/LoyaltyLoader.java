package com.syrizo.loyalty.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrizo.databinding.FragmentLoyaltyLoaderBinding;

/**
 * The progress shown in LoyaltyActivity while the user's loyalty details load; the landing or
 * subscribed page then takes its place.
 */
public class LoyaltyLoader extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentLoyaltyLoaderBinding.inflate(inflater, container, false).getRoot();
    }
}
