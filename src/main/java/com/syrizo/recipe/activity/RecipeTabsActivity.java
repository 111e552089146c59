/*
 * Shows a two-page screen that pairs a collection fragment and a favourites fragment in a
 * ViewPager, linked to a TabLayout whose tabs use custom title views. onCreate binds the views,
 * logs the screen to analytics, sets up the toolbar, checks connectivity, builds the pager and
 * then tabs, and recolours tab titles as selection changes. A static progress dialog is created in
 * onCreate, stopped in onResume and when connectivity is lost, and dismissed and cleared in
 * onDestroy. The activity is the application's connectivity listener only between onResume and
 * onPause.
 */
package com.syrizo.recipe.activity;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syrizo.R;
import com.syrizo.global.AnalyticsFireBase;
import com.syrizo.global.AnalyticsGACleverTap;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.PopupDialogs;
import com.syrizo.global.receiver.ConnectivityReceiver;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.NoInternetInterface;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.recipe.fragment.CollectionFragment;
import com.syrizo.recipe.fragment.FavoritesFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint(AppCompatActivity.class)
public class RecipeTabsActivity extends Hilt_RecipeTabsActivity implements NoInternetInterface, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Serves as the analytics screen name and as the key passed to CancelableCallback.cancel in
     * onDestroy.
     */
    private final static String TAG = "ScreenRecipes";

    /**
     * Static, so it is shared by every instance: each onCreate replaces it and each onDestroy sets
     * it to null.
     */
    public static ProgressDialog dialog;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    @BindView(R.id.recipesViewPager)
    ViewPager recipesViewPager;

    private Context mContext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recipe_activity_recipes_tab);
        // Must follow setContentView so the @BindView fields resolve before toolbar, tabLayout and
        // the pager are used below.
        ButterKnife.bind(this);

        mContext = this;

        dialog =  new ProgressDialog(mContext);

        AnalyticsFireBase.fireScreenEvent(this, TAG);
        AnalyticsGACleverTap.setScreenName(TAG);

        setSupportActionBar(toolbar);

        GlobalFunctions.setToolbarTitle(toolbar.findViewById(R.id.tvToolbarTitle), getResources().getString(R.string.activityRecipe));

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Runs once at creation; onNoInternetDialogClose repeats the same check after the
        // no-internet popup closes.
        GlobalFunctions.checkInternet(this);

        setupViewPager();

        // The selected tab's title takes the theme's primary colour and the unselected one turns
        // gray; the try blocks catch the NullPointerException raised when a tab has no custom
        // view.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tvTitle);
                    tabTextView.setTextColor(ThemeUtils.getPrimaryColor(mContext));
                } catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                try {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tvTitle);
                    tabTextView.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));
                } catch(Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Order matters: fragments are added before setAdapter, setupWithViewPager builds the tabs
     * from the adapter's titles, and only then can setupTabIcons fetch tabs 0 and 1.
     */
    private void setupViewPager() {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        adapter.addFrag(new CollectionFragment(), getResources().getString(R.string.fragmentCollection));
        adapter.addFrag(new FavoritesFragment(), getResources().getString(R.string.fragmentFavorites));

        recipesViewPager.setAdapter(adapter);
        // With only two pages, a limit of 3 keeps both fragments alive while the other page is
        // shown.
        recipesViewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(recipesViewPager);

        GlobalFunctions.setupTabTitleFont(mContext, tabLayout);

        setupTabIcons();
    }

    /**
     * Indices 0 and 1 match the two addFrag calls; tab 0 starts in the primary colour because the
     * pager opens on the first page, before any selection callback has run.
     */
    private void setupTabIcons() {

        View tabOne = LayoutInflater.from(this).inflate(R.layout.global_custom_tab, null);
        View tabTwo = LayoutInflater.from(this).inflate(R.layout.global_custom_tab, null);

        TextView collectionText = tabOne.findViewById(R.id.tvTitle);
        TextView favoritesText = tabTwo.findViewById(R.id.tvTitle);

        collectionText.setText(getResources().getString(R.string.fragmentCollection));
        favoritesText.setText(getResources().getString(R.string.fragmentFavorites));

        collectionText.setTextColor(ThemeUtils.getPrimaryColor(mContext));

        favoritesText.setTextColor(ContextCompat.getColor(mContext, R.color.textSectionGray));

        tabLayout.getTabAt(0).setCustomView(tabOne);
        tabLayout.getTabAt(1).setCustomView(tabTwo);

        tabLayout.setSelectedTabIndicatorColor(ThemeUtils.getPrimaryColor(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A showing dialog is dismissed before the reference is dropped, so its window does not
        // outlive the activity.
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
        dialog = null;
        CancelableCallback.cancel(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so connectivity changes reach this screen only while it is in the
        // foreground.
        SyrizoApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        SyrizoApplication.getInstance().setConnectivityListener(this);
        // Hides any progress dialog left running when the screen comes back to the foreground.
        GlobalFunctions.stopProgressDialog(dialog);
    }

    @Override
    public void onNoInternetDialogClose() {
        GlobalFunctions.checkInternet(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection is handled; regaining it triggers nothing here.
        if (!isConnected) {
            GlobalFunctions.stopProgressDialog(dialog);
            PopupDialogs.noInternetPopup(mContext);
        }
    }

    /**
     * Holds two parallel lists that addFrag keeps the same length, so index i in both describes
     * one page. getItemPosition returning POSITION_NONE makes the pager treat every page as
     * changed whenever notifyDataSetChanged is called.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Pages must be added before the adapter is attached, because nothing here calls
         * notifyDataSetChanged.
         */
        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
