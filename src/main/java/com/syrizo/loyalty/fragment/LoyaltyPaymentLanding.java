/*
 * Shows a post-payment loyalty screen: a banner slider filled by a Retrofit request, and a
 * benefits list with messages filled from subscribed-user details held in a LoyaltyViewModel
 * scoped to the host activity. onCreateView inflates the views and starts the banner request. It
 * then registers an observer with observeForever, which delivers user-detail updates without
 * regard to the view's lifecycle until onDestroyView removes it. Two text buttons share one click
 * listener that opens either the navigation screen or the loyalty screen.
 */
package com.syrizo.loyalty.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.loyalty.activity.LoyaltyActivity;
import com.syrizo.loyalty.adapter.DividerItemDecorator;
import com.syrizo.loyalty.adapter.ListViewBenefitsAdapter;
import com.syrizo.loyalty.adapter.SliderAdapter;
import com.syrizo.loyalty.model.LoyaltyProgramResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.navigation.NavigationActivity;
import com.syrizo.network.RetroFitApiInterface;
import com.syrizo.network.RetrofitApiService;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LoyaltyPaymentLanding extends Fragment {

    private static final String TAG = "SuccessPageLoaylty";
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so getLoyaltyBanners
     * and the observer can use it.
     */
    private Context mContext;
    private TextView tvBackToHome, tvViewMyPlan, tvSubscriptionMessage, tvWelcomeMessage, tvPlanBenefitHeader, tvPlanEnds;
    private RecyclerView rvBenefits;
    /**
     * Replaced by the benefits of each update that has a subscribed user.
     */
    private ArrayList<LoyaltyResponse.Benefit> loyaltySubscribedBenefits;
    private LoyaltyViewModel loyaltyViewModel;
    /**
     * Kept as a field so that onDestroyView can remove the exact instance passed to
     * observeForever; a new lambda would not match it.
     */
    private Observer<LoyaltyResponse> loyaltyUserDetailsObserver;
    private SliderView loyaltyBannersSliders;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The cast needs the host to be a FragmentActivity, or it throws ClassCastException; the
        // activity scope makes this the same instance other fragments of that activity get.
        loyaltyViewModel = ViewModelProviders.of((FragmentActivity) getActivity()).get(LoyaltyViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.loyalty_payment_landing, container, false);

        tvBackToHome = view.findViewById(R.id.tvBackToHome);
        tvViewMyPlan = view.findViewById(R.id.tvViewMyPlan);
        rvBenefits = view.findViewById(R.id.rvBenefits);
        tvSubscriptionMessage = view.findViewById(R.id.tvSubscriptionMessage);
        tvWelcomeMessage = view.findViewById(R.id.tvWelcomeMessage);
        tvPlanBenefitHeader = view.findViewById(R.id.tvPlanBenefitHeader);
        tvPlanEnds = view.findViewById(R.id.tvPlanEnds);

        loyaltyBannersSliders = view.findViewById(R.id.loyaltyBannersSliders);
        // The request runs asynchronously, so the banners and the user details can arrive in
        // either order.
        getLoyaltyBanners();
        // Returns the same activity-scoped instance already fetched in onCreate.
        loyaltyViewModel = ViewModelProviders.of((FragmentActivity) getActivity()).get(LoyaltyViewModel.class);
        loyaltyUserDetailsObserver = response -> {

            // When the data or the subscribed user is null, the update is ignored and the views
            // keep their current contents.
            if (response.getData() != null && response.getData().getSubscribedUser() != null) {
                loyaltySubscribedBenefits = response.getData().getSubscribedUser().getBenefits();

                ListViewBenefitsAdapter listViewBenefitsAdapter = new ListViewBenefitsAdapter(loyaltySubscribedBenefits);
                rvBenefits.setLayoutManager(new LinearLayoutManager(mContext));
                rvBenefits.setAdapter(listViewBenefitsAdapter);
                DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(ContextCompat.getDrawable(rvBenefits.getContext(), R.drawable.sk_line_divider), 1);/*For adding dividers in listview*/
                rvBenefits.addItemDecoration(dividerItemDecoration);

                tvSubscriptionMessage.setText(response.getData().getSubscribedUser().getPaymentSuccessMessage().getSubscriptionMessage());
                tvWelcomeMessage.setText(response.getData().getSubscribedUser().getPaymentSuccessMessage().getWelcomeMessage());
                // The header is parsed as HTML, so any markup in it shows as styled text rather
                // than as raw tags.
                tvPlanBenefitHeader.setText(Html.fromHtml(response.getData().getSubscribedUser().getPlanBenefitHeader()));
                tvPlanEnds.setText(response.getData().getSubscribedUser().getPaymentSuccessMessage().getPlanValidityMessage());

            }
        };
        // If the LiveData already holds a value, observeForever calls the observer with it right
        // away, so a result loaded before this screen opened still fills it.
        loyaltyViewModel.getLoyaltyUserDetails().observeForever(loyaltyUserDetailsObserver);

        tvBackToHome.setOnClickListener(onClickListener);
        tvViewMyPlan.setOnClickListener(onClickListener);

        return view;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    //Click listener
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on the id of the clicked view; ids other than the two buttons fall
            // through and do nothing.
            switch (v.getId()) {
                case R.id.tvBackToHome:
                    Intent navigationActivityIntent = new Intent(getActivity(), NavigationActivity.class);
                    // With CLEAR_TOP, if the target activity is already in the task, the
                    // activities above it are finished and it is brought forward instead of a new
                    // copy being stacked.
                    navigationActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(navigationActivityIntent);
                    break;
                case R.id.tvViewMyPlan:
                    Intent loyaltyMainActivityIntent = new Intent(getActivity(), LoyaltyActivity.class);
                    loyaltyMainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(loyaltyMainActivityIntent);
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the observer that was added in onCreateView; without this, later updates
        // would still reach this fragment's destroyed views.
        loyaltyViewModel.getLoyaltyUserDetails().removeObserver(loyaltyUserDetailsObserver);
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    /**
     * Reads the auth token and the customer key from shared preferences, enqueues the program
     * request with the flags false, false, true, and sets up the slider only when the response
     * reports success.
     */
    private void getLoyaltyBanners() {
        String authorizationToken = SharedPrefsGetSet.getAuthToken(mContext);
        RetroFitApiInterface apiService = RetrofitApiService.create("https://loyalty-service.example/loyalty-service/");
        Call<LoyaltyProgramResponse> call = apiService.getLoyaltyProgram(false, false, true, authorizationToken, SharedPrefsGetSet.getCustomerKey(mContext));
        call.enqueue(new CancelableCallback<LoyaltyProgramResponse>() {
            @Override
            public void onResponse(Call<LoyaltyProgramResponse> call, Response<LoyaltyProgramResponse> response) {

                // Success needs both a body and a statusCode of 200 inside it; for example, an
                // HTTP 200 whose body says 401 goes to handleResponseCode with 200, the HTTP code
                // and not the body's code.
                if (response != null && response.body() != null && response.body().getStatusCode() == 200){
                    List<String> bannersList = new ArrayList<String>();
                    // Falls back to the empty list, so with no URLs the adapter gets a count of 0
                    // rather than a null list.
                    if (response.body().getData().getProgramDetails().getBannerUrls() != null) {
                        bannersList = response.body().getData().getProgramDetails().getBannerUrls();
                    }
                    SliderAdapter sliderAdapter = new SliderAdapter(mContext, bannersList);
                    // The page count is set explicitly from the list, so three URLs give three
                    // slides.
                    sliderAdapter.setCount(bannersList.size());
                    loyaltyBannersSliders.setSliderAdapter(sliderAdapter);

                    loyaltyBannersSliders.setIndicatorAnimation(IndicatorAnimations.THIN_WORM); //set indicator animation
                    loyaltyBannersSliders.setIndicatorSelectedColor(Color.RED);
                    loyaltyBannersSliders.setIndicatorUnselectedColor(Color.rgb(255, 220, 147));
                    loyaltyBannersSliders.setScrollTimeInSec(3); //set scroll delay in seconds
                    loyaltyBannersSliders.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                    loyaltyBannersSliders.setAutoCycle(true);
                    loyaltyBannersSliders.setAutoCycleDirection(1);
                    loyaltyBannersSliders.startAutoCycle();
                    // Tapping an indicator dot jumps the slider straight to that page index
                    // instead of waiting for the auto-cycle.
                    loyaltyBannersSliders.setOnIndicatorClickListener(new DrawController.ClickListener() {
                        @Override
                        public void onIndicatorClicked(int position) {
                            loyaltyBannersSliders.setCurrentPagePosition(position);
                        }
                    });
                } else {
                    // Covers both a missing body and a body whose statusCode is not 200;
                    // response.code() is the HTTP status of the call.
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<LoyaltyProgramResponse> call, Throwable t) {
                t.toString();
            }
        });
    }
}
