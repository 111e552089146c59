/*
 * Shows a loyalty subscription landing screen with a collapsing header, a banner slider, a FAQ
 * list, the plan list and the recommended plan's benefits, filled by two network requests started
 * from onCreateView. Plan choices and benefit lists arrive through EventBus while the fragment is
 * started, and the chosen plan's sub-program id and discounted price are kept in fields. Tapping
 * the buy bar runs a chain of calls: clear the server cart, clear the local cart table, add the
 * chosen plan to the cart, then open the payment screen, each step starting only after the
 * previous one returns HTTP 200. An auto-renewal switch mirrors a flag held in AppData, and user
 * actions are sent as analytics events built from shared preferences and the fragment's fields.
 */
package com.syrizo.loyalty.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.syrizo.R;
import com.syrizo.catalog.CatalogAPINew;
import com.syrizo.checkout.activity.PaymentActivity;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.model.MessageAndStatusResponse;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.loyalty.adapter.BenefitsAdapter;
import com.syrizo.loyalty.adapter.DividerItemDecorator;
import com.syrizo.loyalty.adapter.LoyaltyFaqAdapter;
import com.syrizo.loyalty.adapter.SliderAdapter;
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter;
import com.syrizo.loyalty.model.AddLoyaltyToCart;
import com.syrizo.loyalty.model.LoyaltyPlanResponse;
import com.syrizo.loyalty.model.LoyaltyProgramResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.network.RetrofitApiService;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.IndicatorView.draw.controller.DrawController;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must implement OnLoyaltyLandingListener and be an AppCompatActivity, because
 * onAttach and onCreateView enforce these through a thrown exception and casts.
 */
public class LoyaltyLanding extends Fragment {
    private static final String TAG = "LoyaltyLanding";
    private Context mContext;
    private LoyaltyFaqAdapter loyaltyFaqAdapter;
    private RecyclerView rvBenefits, rvFAQ,rvPlan;
    private BenefitsAdapter benefitsAdapter;
    private ArrayList<LoyaltyPlanResponse.LoyaltyPlanBenefit> benefitsList;
    private ArrayList<LoyaltyProgramResponse.Faq> faqList;
    private TextView tvFAQ, tvReadTnC, tvPlanSelected,tvBenefitsHeader;
    private ImageView ivArrow, ivBack, ivToolbarLogo;
    private Toolbar toolbar;
    /**
     * False means the FAQ list uses the adapter built with 3 as its second argument, and true
     * means the adapter built with the full list size.
     */
    private boolean isFAQListExpanded = false;
    private ArrayList<LoyaltyPlanResponse.LoyaltyPlan> loyaltyPlanList;
    private LinearLayout llAutoRenew;
    private AppBarLayout appBarLayout;
    private SwitchCompat switchAutoRenewal;
    private String tncDeeplink;
    private LoyaltyViewModel loyaltyViewModel;
    private OnLoyaltyLandingListener mLoyaltyLandingListener;
    private Observer<LoyaltyResponse> loyaltyUserDetailsObserver;
    private RelativeLayout rlSelectedPlan;
    private SliderView loyaltyBannersSliders;
    private ArrayList<String> bannerUrls;
    /**
     * These three flags are the first three arguments of the program request, so terms are not
     * requested while FAQs and banners are.
     */
    private boolean includeTnc = false;
    private boolean includeFaq = true;
    private boolean includeBanner = true;
    /**
     * Stays 0 until a MessageEvent with a non-empty message sets it, and addLoyalty does nothing
     * while it is 0.
     */
    private int subProgramId = 0;
    /**
     * Number of plans in the last successful plan response, 0 before that response or when its
     * list is null; sent as total_plans.
     */
    private int totalPlans = 0;
    /**
     * Discounted price of the selected plan, passed to the payment screen as a float.
     */
    private int finalAmount=0;
    /**
     * The two plan strings have the form name,price,discountedPrice, and is_renewal becomes "Yes"
     * or "No" once the switch changes; all feed the analytics bundle and stay empty until set.
     */
    private String recommendedPlan = "";
    private String slectedPlan = "";
    private String is_renewal = "";
    private String click_source = "";

    /**
     * The usable context is assigned in onAttach, with a further fallback in onCreateView.
     */
    public LoyaltyLanding() {
        if (mContext == null) {
            mContext = getActivity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay at their defaults, tncDeeplink null and click_source
        // empty.
        if (getArguments() != null) {
            tncDeeplink = getArguments().getString("tncDeeplink");
            click_source = getArguments().getString("click_source");
        }
        // This runs before any response exists, so the view event always carries total_plans 0 and
        // empty plan strings.
        logEventLoyalty("view_loyaltyhome");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loyalty_landing, container, false);

        // Fallback for a context that onAttach has not set.
        if (mContext == null) {
            mContext = getActivity();
        }

        toolbar = view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // When there is no support action bar the chained call throws NullPointerException, which
        // is caught so view creation continues with the default up indicator.
        try {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_black_left_toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(drawable);
        } catch (NullPointerException e) {
            e.getMessage();
        }

        appBarLayout = view.findViewById(R.id.appBarLayout);
        ImageView ivToolbarLogo = view.findViewById(R.id.ivToolbarLogo);
        RelativeLayout rlLoyaltyIntro = view.findViewById(R.id.rlLoyaltyIntro);

        // Toggle the back button, logo size and intro background as the app bar expands and collapses
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // The state starts null, so the first callback always applies one of the three looks;
            // afterwards the layout changes run only when the state changes, not on every scroll
            // tick.
            private State state;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when fully expanded and turns negative while collapsing; with a
                // total scroll range of 300, an offset of -300 counts as collapsed and -150 as
                // idle.
                if (verticalOffset == 0) {
                    if (state != State.EXPANDED) {
                        GlobalFunctions.viewHidden(ivBack);
                        ViewGroup.LayoutParams params = ivToolbarLogo.getLayoutParams();
                        // Layout params heights are in pixels, so the logo is 200 px tall when
                        // expanded and 80 px when collapsed.
                        params.height = 200;
                        ivToolbarLogo.setLayoutParams(params);
                        rlLoyaltyIntro.setBackgroundColor(mContext.getResources().getColor(R.color.lightTransparentWhite));
                    }
                    state = State.EXPANDED;
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (state != State.COLLAPSED) {
                        // Collapsed: the separate back button appears, the logo shrinks and the
                        // intro area turns white.
                        GlobalFunctions.viewVisible(ivBack);
                        ViewGroup.LayoutParams params = ivToolbarLogo.getLayoutParams();
                        params.height = 80;
                        ivToolbarLogo.setLayoutParams(params);
                        rlLoyaltyIntro.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    }
                    state = State.COLLAPSED;
                } else {
                    if (state != State.IDLE) {
                        // Partly scrolled states use the same look as fully expanded.
                        GlobalFunctions.viewHidden(ivBack);
                        ViewGroup.LayoutParams params = ivToolbarLogo.getLayoutParams();
                        params.height = 200;
                        ivToolbarLogo.setLayoutParams(params);
                        rlLoyaltyIntro.setBackgroundColor(mContext.getResources().getColor(R.color.lightTransparentWhite));
                    }
                    state = State.IDLE;
                }
            }
        });

        ivArrow = view.findViewById(R.id.ivArrowFaq);
        tvReadTnC = view.findViewById(R.id.tvReadTnC);
        ThemeUtils.setThemeBasedText(mContext, tvReadTnC);
        rvBenefits = view.findViewById(R.id.rvBenefits);
        rvFAQ = view.findViewById(R.id.rvFAQ);
        rvPlan = view.findViewById(R.id.rvPlan);
        ivBack = view.findViewById(R.id.ivBack);
        switchAutoRenewal = view.findViewById(R.id.switchAutoRenewal);
        llAutoRenew = view.findViewById(R.id.llAutoRenew);
        loyaltyBannersSliders = view.findViewById(R.id.loyaltyBannersSliders);
        tvPlanSelected = view.findViewById(R.id.tvPlanSelected);
        tvBenefitsHeader = view.findViewById(R.id.tvBenefitsHeader);

        tvFAQ = view.findViewById(R.id.tvFAQ);
        tvFAQ.setOnClickListener(onClickListener);
        tvReadTnC.setOnClickListener(onClickListener);
        ivBack.setOnClickListener(onClickListener);

        // Underlines the FAQ toggle; the expanded branch of the click handler sets the flag again.
        tvFAQ.setPaintFlags(tvFAQ.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The lists start empty so adapters built in the callbacks always get a non-null list,
        // even when a response omits the data or a request never runs.
        loyaltyPlanList = new ArrayList<>();
        bannerUrls = new ArrayList<>();
        faqList = new ArrayList<>();
        benefitsList = new ArrayList<>();

        // Requests start only when a context exists and the network is reachable; otherwise the
        // lists stay empty, as nothing in this class retries them.
        if(mContext!=null) {
            if (GlobalFunctions.isNetworkAvailable(mContext)) {
                getLoyaltyProgramDetails();
                getLoyaltyPlanDetails();
            }
        }

        rlSelectedPlan = view.findViewById(R.id.rlSelectedPlan);
        rlSelectedPlan.setOnClickListener(onClickListener);
        ThemeUtils.setViewDrawable(mContext, rlSelectedPlan, R.drawable.bg_rounded_corners_red, R.drawable.t1_bg_rounded_corners_red);

        ThemeUtils.setThemeBasedText(mContext, tvReadTnC);

        // The view model is scoped to the host activity, so it is shared with anything else in
        // that activity that asks for the same class.
        loyaltyViewModel = ViewModelProviders.of((FragmentActivity) getActivity()).get(LoyaltyViewModel.class);

        // Shows the auto-renewal row only for a non-null 200 response whose data has auto renewal
        // enabled, hides it when disabled, and leaves it unchanged for any other status.
        loyaltyUserDetailsObserver = response -> {
            if(response!=null) {
                if (response.getStatusCode() == 200) {
                    if (response.getData() != null) {
                        if (response.getData().getAuto_renewal().getIs_enabled()) {
                            GlobalFunctions.viewVisible(llAutoRenew);
                        } else {
                            GlobalFunctions.viewHidden(llAutoRenew);
                        }
                    }
                }
            }
        };
        // observeForever is not tied to a lifecycle, so onDestroyView must remove this observer;
        // without that it would keep updating the row of a view that is gone.
        loyaltyViewModel.getLoyaltyUserDetails().observeForever(loyaltyUserDetailsObserver);

        switchAutoRenewal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The value goes to AppData so onResume can restore the switch, and is_renewal
                // feeds the auto_renewal field of later events.
                AppData.getInstance().setMeatopiaAutoRenewal(isChecked);
                if (isChecked){
                    logEventLoyalty("enable_auto_renew");
                    is_renewal = "Yes";
                }else{
                    logEventLoyalty("disable_auto_renew");
                    is_renewal = "No";
                }
            }
        });

        return view;
    }

    /**
     * Fetches the plans, fills the plan list, counts totalPlans, and takes the benefits and the
     * recommendedPlan string from the recommended plan.
     */
    private void getLoyaltyPlanDetails() {

        String baseURL = "https://prod-loyalty-service.example/loyalty-service/";

        String token = SharedPrefsGetSet.getCustomerKey(mContext);
        String auth_token = SharedPrefsGetSet.getAuthToken(mContext);

        Call<LoyaltyPlanResponse> callSubProgram = RetrofitApiService.create(baseURL).getSubProgram(token, true, auth_token, SharedPrefsGetSet.getCustomerKey(mContext));
        callSubProgram.enqueue(new Callback<LoyaltyPlanResponse>() {
            @Override
            public void onResponse(Call<LoyaltyPlanResponse> call, Response<LoyaltyPlanResponse> response) {
                // Success here is judged by the HTTP code, while the program request checks the
                // status code inside the body.
                if (response.body() != null && response.code() == 200) {
                    LoyaltyPlanResponse responseData = response.body();

                    totalPlans = responseData.getData().getLoyaltyPlans() != null ? responseData.getData().getLoyaltyPlans().size() : 0;

                    loyaltyPlanList = responseData.getData().getLoyaltyPlans();
                    // An empty or null plan list leaves the plan and benefits lists empty and the
                    // header text unchanged.
                    if(loyaltyPlanList!=null && loyaltyPlanList.size()>0) {
                        SubscriptionPlanAdapter subscriptionPlanAdapter = new SubscriptionPlanAdapter(mContext, loyaltyPlanList, "HOME", -1);
                        rvPlan.setLayoutManager(new LinearLayoutManager(mContext));
                        rvPlan.setAdapter(subscriptionPlanAdapter);

                        tvBenefitsHeader.setText(responseData.getData().getBenefitHeader());

                        // Each recommended plan overwrites recommendedPlan and the benefits
                        // adapter, so with several recommended plans the last one wins; a plan
                        // named Gold with price 999 and discounted price 499 gives "Gold,999,499".
                        for (int i = 0; i < loyaltyPlanList.size(); i++) {
                            if (loyaltyPlanList.get(i).getRecommended()) {
                                recommendedPlan = loyaltyPlanList.get(i).getName() + "," + loyaltyPlanList.get(i).getPrice() + "," + loyaltyPlanList.get(i).getDiscountedPrice();
                                benefitsList = response.body().getData().getLoyaltyPlans().get(i).getBenefits();
                                benefitsAdapter = new BenefitsAdapter(benefitsList);
                                // The layout manager is set only once, since EventBus benefit
                                // events reuse the same list.
                                if (rvBenefits.getLayoutManager() == null) {
                                    rvBenefits.setLayoutManager(new LinearLayoutManager(mContext));
                                }
                                rvBenefits.setAdapter(benefitsAdapter);
                                if (benefitsList.size() % 2 == 0) {
                                } else {
                                    if (benefitsList.size() % 3 != 0) {

                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A null body or a non-200 code is handed to
                    // GlobalFunctions.handleResponseCode.
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
            }

            @Override
            public void onFailure(Call<LoyaltyPlanResponse> call, Throwable t) {
                // On failure nothing on screen changes and the plan list stays empty.
                t.toString();
            }
        });
    }

    /**
     * Tracks the header position so the offset listener applies layout changes only when the
     * position moves to another of these three states.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Fetches program details carrying banner URLs and FAQs, then sets up the slider and the FAQ
     * list.
     */
    private void getLoyaltyProgramDetails() {
        String auth_token = SharedPrefsGetSet.getAuthToken(mContext);
        String baseUrl = "https://prod-loyalty-service.example/loyalty-service/";

        Call<LoyaltyProgramResponse> callLoyaltyProgram = RetrofitApiService.
                create(baseUrl).getLoyaltyProgram(includeTnc, includeFaq, includeBanner, auth_token, SharedPrefsGetSet.getCustomerKey(mContext));
        callLoyaltyProgram.enqueue(new CancelableCallback<LoyaltyProgramResponse>() {
            @Override
            public void onResponse(Call<LoyaltyProgramResponse> call, Response<LoyaltyProgramResponse> response) {
                // Success is judged by the status code carried in the body, not the HTTP code.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    // Null banner or FAQ fields keep the previous lists, which are the empty lists
                    // from onCreateView on first load.
                    if (response.body().getData().getProgramDetails().getBannerUrls() != null) {
                        bannerUrls = response.body().getData().getProgramDetails().getBannerUrls();
                    }
                    if (response.body().getData().getProgramDetails().getFaqs() != null) {
                        faqList = response.body().getData().getProgramDetails().getFaqs();
                    }
                    SliderAdapter adapter = new SliderAdapter(mContext, bannerUrls);
                    // The slider count is the number of banner URLs, so an empty list gives an
                    // empty slider.
                    adapter.setCount(bannerUrls.size());

                    loyaltyBannersSliders.setSliderAdapter(adapter);
                    loyaltyBannersSliders.setIndicatorAnimation(IndicatorAnimations.WORM);
                    loyaltyBannersSliders.setIndicatorSelectedColor(ThemeUtils.getPrimaryColor(mContext));
                    loyaltyBannersSliders.setIndicatorUnselectedColor(Color.rgb(255, 220, 147));
                    // Auto cycling moves to the next banner every 3 seconds.
                    loyaltyBannersSliders.setScrollTimeInSec(3);
                    loyaltyBannersSliders.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                    loyaltyBannersSliders.setAutoCycle(true);
                    loyaltyBannersSliders.setAutoCycleDirection(1);
                    loyaltyBannersSliders.startAutoCycle();
                    loyaltyBannersSliders.setOnIndicatorClickListener(new DrawController.ClickListener() {
                        @Override
                        public void onIndicatorClicked(int position) {
                            loyaltyBannersSliders.setCurrentPagePosition(position);
                        }
                    });
                    loyaltyBannersSliders.setOnIndicatorClickListener(position ->
                            loyaltyBannersSliders.setCurrentPagePosition(position));
                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }
                // This runs after both branches, so the FAQ list gets an adapter even for an error
                // status, showing whatever faqList holds, which is empty at first; 3 matches the
                // collapsed state of the FAQ toggle.
                rvFAQ.setLayoutManager(new LinearLayoutManager(mContext));
                loyaltyFaqAdapter = new LoyaltyFaqAdapter(faqList, 3);
                rvFAQ.setAdapter(loyaltyFaqAdapter);
                rvFAQ.setNestedScrollingEnabled(false);
                // With a null context the drawable lookup throws NullPointerException, which is
                // caught so the list shows without dividers.
                try{
                    DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(ContextCompat.getDrawable(mContext,
                            R.drawable.sk_line_divider), 1);
                    rvFAQ.addItemDecoration(dividerItemDecoration);
                }catch (NullPointerException e){

                }
            }

            @Override
            public void onFailure(Call<LoyaltyProgramResponse> call, Throwable t) {
                // On failure no FAQ adapter is set and the slider stays empty.
                t.toString();
            }
        });
    }

    /**
     * One listener serves the FAQ toggle, the terms link, the back button and the buy bar,
     * dispatching on view id.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvReadTnC:
                    logEventLoyalty("readtnc_loyaltyhome");
                    // Opens the deep link taken from the fragment arguments in onCreate.
                    GlobalFunctions.openDeepLink(mContext, tncDeeplink, 0, null);
                    break;
                case R.id.tvFAQ: {
                    // The flag flips before the branch. Starting from false, the first tap takes
                    // the second branch, which expands the list, and the "readfaq_loyaltyhome"
                    // event is logged only in that branch.
                    isFAQListExpanded = !isFAQListExpanded;
                    // Collapsed: the adapter is rebuilt with 3 and the arrow turned back to 0
                    // degrees.
                    if (!isFAQListExpanded) {
                        tvFAQ.setText("Read All FAQ");
                        if (faqList != null) {
                            loyaltyFaqAdapter = new LoyaltyFaqAdapter(faqList, 3);
                            rvFAQ.setLayoutManager(new LinearLayoutManager(mContext));
                            rvFAQ.setAdapter(loyaltyFaqAdapter);
                            rvFAQ.setNestedScrollingEnabled(false);
                            GlobalFunctions.rotateImageView(ivArrow, 0.0f);
                        }
                    } else {
                        logEventLoyalty("readfaq_loyaltyhome");
                        tvFAQ.setText("Read Less FAQ");
                        tvFAQ.setPaintFlags(tvFAQ.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                        // Expanded: the adapter is rebuilt with the full list size and the arrow
                        // turned to 180 degrees.
                        if (faqList != null) {
                            loyaltyFaqAdapter = new LoyaltyFaqAdapter(faqList, faqList.size());
                            rvFAQ.setLayoutManager(new LinearLayoutManager(mContext));
                            rvFAQ.setAdapter(loyaltyFaqAdapter);
                            rvFAQ.setNestedScrollingEnabled(false);
                            GlobalFunctions.rotateImageView(ivArrow, 180.0f);
                        }
                    }
                }
                break;
                case R.id.ivBack:
                    // This button is visible only while the header is collapsed.
                    getActivity().onBackPressed();
                    break;
                case R.id.rlSelectedPlan:
                    // The purchase chain needs an attached host, and addLoyalty also needs a
                    // selected plan; the event is logged whenever the listener is set, even when
                    // no plan has been chosen.
                    if (mLoyaltyLandingListener != null) {
                        addLoyalty();
                        logEventLoyalty("get_loyaltyhome");
                    }
                    break;
            }
        }
    };

    /**
     * Stores the context and the listener; a host that does not implement OnLoyaltyLandingListener
     * makes this throw RuntimeException, so the fragment cannot attach to it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof OnLoyaltyLandingListener) {
            mLoyaltyLandingListener = (OnLoyaltyLandingListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnLoyaltyLandingListener");
        }
    }

    /**
     * Contract the host activity has to implement for onAttach to succeed.
     */
    public interface OnLoyaltyLandingListener {
        void openPlanSelector();
    }

    /**
     * A sub-program id of 0 means no plan has been chosen, so the tap does nothing.
     */
    private void addLoyalty() {
        if(subProgramId!=0) {
            clearCartLoyaltyAdded(mContext);
        }
    }

    /**
     * Starts the payment screen with the chosen sub-program, isFromLoyalty set to 1 and the amount
     * as a float.
     */
    private void gotoPaymentPage(){
        Intent intent = new Intent(mContext, PaymentActivity.class);
        intent.putExtra("subProgramId",subProgramId);
        intent.putExtra("isFromLoyalty",1);
        // The int is converted through its decimal string, so 499 becomes "499" and then 499.0f.
        float finalAmountFloat = Float.valueOf(""+finalAmount);
        intent.putExtra("finalAmount",finalAmountFloat);
        startActivity(intent);
    }
    /**
     * Clears the server cart under a progress dialog; on 200 it clears the local cart table and
     * then adds the plan, so the plan goes into an emptied cart.
     */
    private void clearCartLoyaltyAdded(final Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");
        String platformId = SharedPrefsGetSet.getDeviceId(context);
        String webClientId = SharedPrefsGetSet.getMacId(context);
        String authToken = SharedPrefsGetSet.getAuthToken(context);
        String cartId = SharedPrefsGetSet.getCartId(context);
        String customerKey = SharedPrefsGetSet.getCustomerKey(context);

        GlobalFunctions.initRetrofit_CART_SERVICE_API(context).create(CatalogAPINew.class)
                .clearCart(customerKey,platformId, webClientId, authToken)
                .enqueue(new CancelableCallback<MessageAndStatusResponse>(context.getClass().getSimpleName()) {
                    @Override
                    public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {
                        try {
                            String log = response.code() + " && " + response.body();
                            GlobalFunctions.stopProgressDialog(dialog);
                            // The dialog is stopped before the status check, so it closes for
                            // every HTTP code; any exception in this handler is printed and
                            // dropped.
                            if (response.code() == 200) {

                                loyaltyViewModel.clearCartTable();

                                addLoyaltytoCart();
                            }
                            else {
                                GlobalFunctions.handleResponseCode(response.code(), context);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {
                        // On failure the dialog closes, a network error toast shows and no plan is
                        // added.
                        GlobalFunctions.stopProgressDialog(dialog);
                        GlobalFunctions.showToastShort(context, context.getResources().getString(R.string.badNetwork));
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Adds the chosen plan to the cart as a direct purchase and, on success, opens payment.
     */
    private void addLoyaltytoCart() {
        HashMap<String, Object> hashMap = new HashMap<>();

        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customer_key = SharedPrefsGetSet.getCustomerKey(mContext);
        String hubId = SharedPrefsGetSet.getHubId(mContext);
        hashMap.put("customer_key", customer_key);
        // The program id is fixed at "1", while the sub-program id comes from the selected plan as
        // a string and the hub id from preferences.
        hashMap.put("program_id",String.valueOf(1));
        hashMap.put("subprogram_id",String.valueOf(subProgramId));
        hashMap.put("direct_purchase",true);
        hashMap.put("hub_id",hubId);

        String cartBaseURL = "https://cart-service.example/";

        Call<AddLoyaltyToCart> call = RetrofitApiService.create(cartBaseURL).addLoyalty(hashMap, authToken, SharedPrefsGetSet.getCustomerKey(mContext));
        call.enqueue(new Callback<AddLoyaltyToCart>() {
            @Override
            public void onResponse(Call<AddLoyaltyToCart> call, Response<AddLoyaltyToCart> response) {
                try {
                    // Payment opens only for HTTP 200 with a body; other codes go to
                    // handleResponseCode and exceptions are dropped.
                    if (response.body() != null && response.code() == 200) {
                        if(response.body()!=null){
                            gotoPaymentPage();
                        }
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onFailure(Call<AddLoyaltyToCart> call, Throwable t) {
                // On failure a network error toast shows and the user stays on this screen.
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                t.toString();
            }
        });
    }

    /**
     * Registration here and removal in onStop mean EventBus events posted while the fragment is
     * stopped are not delivered to it.
     */
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // setChecked fires the switch listener when the state actually changes, so restoring the
        // value can log an enable or disable event and write the same value back to AppData.
        if (AppData.getInstance().isMeatopiaAutoRenewal()) {
            switchAutoRenewal.setChecked(true);
        } else {
            switchAutoRenewal.setChecked(false);
        }
    }

    @Subscribe
    public void onEvent(List<LoyaltyPlanResponse.LoyaltyPlanBenefit> loyaltyPlanBenefits) {
        if (isAdded()) {
            benefitsAdapter = new BenefitsAdapter(loyaltyPlanBenefits);
            if (rvBenefits.getLayoutManager() == null) {
                rvBenefits.setLayoutManager(new LinearLayoutManager(mContext));
            }
            rvBenefits.setAdapter(benefitsAdapter);
            if (benefitsList.size() % 2 == 0) {
            } else {
                if (benefitsList.size() % 3 != 0) {

                }
            }
        }
    }

    @Subscribe
    public void onEvent(LoyaltyPlanResponse.MessageEvent msg) {
        if (msg.getMessage().isEmpty()) {
            GlobalFunctions.viewHidden(rlSelectedPlan);
        } else {
            GlobalFunctions.viewVisible(rlSelectedPlan);
            tvPlanSelected.setText("Buy "+ msg.getMessage());
            slectedPlan = msg.getMessage()+","+msg.getPrice()+","+msg.getDiscountedPrice();
            subProgramId = msg.getSubProgramID();

            finalAmount = msg.getDiscountedPrice();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mLoyaltyLandingListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Counterpart of the observeForever call in onCreateView.
        loyaltyViewModel.getLoyaltyUserDetails().removeObserver(loyaltyUserDetailsObserver);
    }

    /**
     * Builds the analytics bundle and logs it only for the six known event names; any other string
     * or null logs nothing, and exceptions are dropped so analytics never interrupt the caller.
     */
    private void logEventLoyalty(String type) {
        try {
            Bundle bundle = new Bundle();

            bundle.putString("source", "loyalty");
            bundle.putString("name", "Example Meatopia");
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            // Logged-in state is sent as the string "true" or "false".
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                // not logged in
                bundle.putString("logged_in", String.valueOf(false));
            } else {
                bundle.putString("logged_in", String.valueOf(true));
            }
            bundle.putString("list", "Loyalty Home");

            // Member status is always sent as non-member on this screen.
            bundle.putString("member_status", String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.non_member));

            bundle.putString("total_plans", String.valueOf(totalPlans));
            bundle.putString("recommneded_plan",recommendedPlan);
            bundle.putString("selected_plan",slectedPlan);
            bundle.putString("auto_renewal",is_renewal);
            bundle.putString("click_source",click_source);

            bundle.putString("enrolment_type", SharedPrefsGetSet.enrolmentType(mContext));

            // -1 marks an unknown name, and only indices 0 to 5 reach AnaFire.logAllEventTypes in
            // the second switch.
            int eventType = -1;
            if (type != null) {
                switch (type) {
                    case "readfaq_loyaltyhome":
                        eventType = 0;
                        break;
                    case "view_loyaltyhome":
                        eventType = 1;
                        break;
                    case "readtnc_loyaltyhome":
                        eventType = 2;
                        break;
                    case "get_loyaltyhome":
                        eventType = 3;
                        break;
                    case "disable_auto_renew":
                        eventType = 4;
                        break;
                    case "enable_auto_renew":
                        eventType = 5;
                        break;
                }

                switch (eventType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        AnaFire.logAllEventTypes(type, bundle);
                        break;
                }
            }
        } catch (NullPointerException e) {
            e.toString();
        } catch (Exception ignored) {

        }
    }
}
