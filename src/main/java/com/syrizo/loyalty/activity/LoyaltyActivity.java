/*
 * Hosts the loyalty screens. It shows a loader fragment at once, then fills the container
 * according to the launch extras and the view model's user details. With isFromPayment set to 1,
 * it shows the payment landing straight away and logs an activation event when details arrive.
 * Otherwise it waits for details and shows either the subscribed-user fragment or the landing
 * fragment, passing it a terms deep link and the click source. The two listener methods open the
 * plan selector. Back navigation clears two AppData flags and, unless isFromNC was set, restarts
 * NavigationActivity as a new task.
 */
package com.syrizo.loyalty.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import com.syrizo.R;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.loyalty.fragment.LoyaltyLanding;
import com.syrizo.loyalty.fragment.LoyaltyLoader;
import com.syrizo.loyalty.fragment.LoyaltyPaymentLanding;
import com.syrizo.loyalty.fragment.LoyaltyPlanSelectorPopup;
import com.syrizo.loyalty.fragment.LoyaltySubscribedUser;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.navigation.NavigationActivity;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Implements both fragment listener interfaces to receive the plan-selector requests of
 * LoyaltyLanding and LoyaltySubscribedUser.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class LoyaltyActivity  extends Hilt_LoyaltyActivity implements LoyaltyLanding.OnLoyaltyLandingListener, LoyaltySubscribedUser.OnLoyaltySubscribedUserListener {
    private LoyaltyViewModel loyaltyViewModel;
    private LoyaltyLanding loyaltyLanding;
    private LoyaltySubscribedUser loyaltySubscribedUser;
    private LoyaltyLoader loader;
    /**
     * Both fields are set when the object is constructed, before onCreate. The field transaction
     * is the one the branches below commit, separate from the local transaction inside onCreate.
     */
    public FragmentManager manager = getFragmentManager();
    public FragmentTransaction transaction = manager.beginTransaction();
    private Context mContext;
    /**
     * Empty unless the launch intent carries a click_source extra; it is forwarded to
     * LoyaltyLanding in its arguments.
     */
    private String click_source = "";
    /**
     * Stays false when the extra is missing.
     */
    private boolean isFromPayment;
    /**
     * Public and read in onBackPressed; true skips restarting NavigationActivity on back.
     */
    public boolean isFromNC = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // All setup runs inside this try, so an exception anywhere, super.onCreate included, is
        // logged and the rest of setup is skipped.
        try {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_loyalty_base);
            mContext = this;
            // Once hasExtra is true, getExtras() has a Bundle, so this read does not hit a null.
            if (getIntent().hasExtra("click_source")) {
                click_source = getIntent().getExtras().getString("click_source");
            }

            if(getIntent().hasExtra("isFromNC")){
                isFromNC = getIntent().getExtras().getBoolean("isFromNC");
            }


            // The view model is scoped to this activity, so it survives configuration changes.
            loyaltyViewModel = ViewModelProviders.of(this).get(LoyaltyViewModel.class);
            loyaltyLanding = new LoyaltyLanding();
            loyaltySubscribedUser = new LoyaltySubscribedUser();
            loader = new LoyaltyLoader();
            // This local transaction shadows the field and only adds the loader, so something is
            // on screen while details load.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.loyaltyFragment, loader, "loyaltyLoader");
            transaction.commit();
            if (getIntent().hasExtra("isFromPayment")) {
                // The extra is an int, not a boolean: 1 gives true, while 0 or 2 gives false.
                if (getIntent().getExtras().getInt("isFromPayment", 0) == 1)
                    isFromPayment = true;
                else
                    isFromPayment = false;
            }
            if(isFromPayment){
                 // This observer only logs the event; which fragment is shown does not depend on
                 // the reply.
                 loyaltyViewModel.getLoyaltyUserDetails().observe(this, response -> {
                     if(response.getData() != null)
                         logEventLoyalty(response.getData().getSubscribedUser());
                 });

                LoyaltyPaymentLanding paymentLanding = new LoyaltyPaymentLanding();
                // Replace swaps out the loader added above; the tag is the same one used for the
                // subscribed-user fragment.
                this.transaction.replace(R.id.loyaltyFragment, paymentLanding, "LoyaltySubscribedUser");
                this.transaction.commit();
            }
            else
            {
                loyaltyViewModel.getLoyaltyUserDetails().observe(this, response -> {
                    // A null response or null data leaves the loader showing, since no branch
                    // commits.
                    if (response != null && response.getData() != null) {
                        // Stored on the view model so the flag outlives this callback.
                        loyaltyViewModel.isSubscribed = response.getData().getIsSubscribed();
                        if (loyaltyViewModel.isSubscribed){
                            // Uses add, not replace, so the subscribed-user fragment goes over the
                            // loader in the same container, while the other branch replaces the
                            // loader.
                            this.transaction.add(R.id.loyaltyFragment, loyaltySubscribedUser, "LoyaltySubscribedUser");
                            this.transaction.commit();
                        } else {
                            // Arguments are set only when the deep link passes validateString;
                            // without it, the landing fragment gets no click_source either.
                            if (GlobalFunctions.validateString(response.getData().getTncDeepLink())) {
                                Bundle bundle=new Bundle();
                                bundle.putString("tncDeeplink",response.getData().getTncDeepLink().toString());
                                bundle.putString("click_source",click_source);
                                loyaltyLanding.setArguments(bundle);
                            }
                            // Replace removes the loader before the landing fragment shows.
                            this.transaction.replace(R.id.loyaltyFragment, loyaltyLanding, "LoyaltyLanding");
                            this.transaction.commit();
                        }

                    }
                });
            }
        }catch (Exception e){
            Log.e("LoyaltyActivity", "onCreate setup failed", e);
        }
    }

    /**
     * Builds the member_activated event from saved preferences and the subscribed-user data. Any
     * exception, such as one from a null subscribedUser, is caught here so that logging does not
     * stop the screen.
     */
    private void logEventLoyalty(LoyaltyResponse.SubscribedUser subscribedUser) {
        try{
            Bundle bundle = new Bundle();

            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            // logged_in is sent as the text true or false, from the stored login status.
            if(!SharedPrefsGetSet.getLoginStatus(mContext)){
                bundle.putString("logged_in", String.valueOf(false));
            } else {
                bundle.putString("logged_in", String.valueOf(true));
            }
            // member_status is always the fixed value active.
            bundle.putString("member_status", "active");
            // Numbers are sent as text through String.valueOf; for example, a saving of 250
            // becomes "250".
            bundle.putString("pr_totalsavedvalue", String.valueOf(subscribedUser.getTotalSaving()));
            bundle.putString("pr_totalorders", String.valueOf(subscribedUser.getOrderCount()));
            bundle.putString("start_date", subscribedUser.getStartDate());
            bundle.putString("end_date", subscribedUser.getEndDate());
            bundle.putString("name", subscribedUser.getPlanName());
            // plan_price carries the strike price.
            bundle.putString("plan_price", String.valueOf(subscribedUser.getStrikePrice()));
            bundle.putString("enrolment_type", SharedPrefsGetSet.enrolmentType(mContext));


            AnaFire.logAllEventTypes("member_activated", bundle);
        }catch (Exception e){

        }

    }


    @Override
    public void openPlanSelector() {
        // Opens the same popup with the same arguments as openPlanSelectorFromSubscribed. mContext
        // is this activity, so the cast to AppCompatActivity holds.
        LoyaltyPlanSelectorPopup loyaltyPlanSelectorPopup = new LoyaltyPlanSelectorPopup("CART",
                -1, false, false, "loyalty_landing");
        loyaltyPlanSelectorPopup.show(((AppCompatActivity) mContext).getSupportFragmentManager(), loyaltyPlanSelectorPopup.getTag());
    }

    @Override
    public void openPlanSelectorFromSubscribed() {
        LoyaltyPlanSelectorPopup loyaltyPlanSelectorPopup = new LoyaltyPlanSelectorPopup("CART",
                -1, false, false, "loyalty_landing");
        loyaltyPlanSelectorPopup.show(((AppCompatActivity) mContext).getSupportFragmentManager(), loyaltyPlanSelectorPopup.getTag());
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; then the two AppData flags are cleared so they do not
        // carry over.
        super.onBackPressed();
        if (AppData.getInstance().isCardAuthentication()) {
            AppData.getInstance().setCardAuthentication(false);
        }
        if (AppData.getInstance().isMeatopiaAutoRenewal()) {
            AppData.getInstance().setMeatopiaAutoRenewal(false);
        }

        // Unless isFromNC is set, NavigationActivity is started as the root of a fresh task,
        // clearing the back stack, with no transition animation.
        if(!isFromNC){
            Intent intent = new Intent(mContext, NavigationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        }

    }




}
