/*
 * Shows a subscribed loyalty member's plan screen, with plan dates, savings, order count,
 * benefits, FAQs, the auto-renewal switch and extend-plan options. Plan data comes from the
 * activity-scoped LoyaltyViewModel through an observer in updateUI, while FAQs come from a
 * separate Retrofit request in getLoyaltyFAQ. Taps route through onClickListener to the
 * cancel-renewal dialog, the payment page, the plan selector popup, order history or the terms
 * deep link, and most routes record an analytics event via logEventLoyalty. Cancelling runs
 * openCancelAutoRenewPopup, then OnRadioButtonClick stores the chosen reason, then cancelAutoRenew
 * sends it and restarts LoyaltyActivity. A background thread counts the progress bar down through
 * the main handler, and onDestroyView removes the observer, interrupts that thread and clears the
 * handler.
 */
package com.syrizo.loyalty.fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrizo.R;
import com.syrizo.checkout.activity.PaymentActivity;
import com.syrizo.checkout.adapter.CancelOrderReasonsAdapter;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SyrizoApplication;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.CancelableCallback;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.loyalty.activity.LoyaltyActivity;
import com.syrizo.loyalty.adapter.DividerItemDecorator;
import com.syrizo.loyalty.adapter.ListViewBenefitsAdapter;
import com.syrizo.loyalty.adapter.LoyaltyFaqAdapter;
import com.syrizo.loyalty.model.LoyaltyProgramResponse;
import com.syrizo.loyalty.model.RemoveLoyaltyFromCart;
import com.syrizo.loyalty.model.userdetails.LoyaltyResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.navigation.NavigationActivity;
import com.syrizo.network.RetroFitApiInterface;
import com.syrizo.network.RetrofitApiService;
import com.syrizo.reactNative.ReactNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Implements CancelOrderReasonsAdapter.OnRadioButtonClick so the reasons list in the cancel dialog
 * can report the picked row index back to this fragment.
 */
public class LoyaltySubscribedUser extends Fragment implements CancelOrderReasonsAdapter.OnRadioButtonClick {

    private static final String TAG = "SubscribedUserActivity";

    public TextView tvToolbarTitle;

    /**
     * Bound by ButterKnife and looked up again in onCreateView; setProgressBar uses totalDays as
     * its max and daysLeft as its progress.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * One builder is shared by every step of the showcase; each step retargets it and builds a new
     * GuideView, which is kept in mGuideView.
     */
    private GuideView.Builder builder;
    private GuideView mGuideView;

    @BindView(R.id.tvOC)
    TextView tvOC;
    @BindView(R.id.tvSavings)
    TextView tvSavings;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvFAQ)
    TextView tvFAQ;
    @BindView(R.id.tvDaysLeft)
    TextView tvDaysLeft;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;
    @BindView(R.id.tvInProgressMsg)
    TextView tvInProgressMsg;
    /**
     * Shown only when the subscription status is INPROGRESS and an in-progress message exists; the
     * plan section is hidden at the same time.
     */
    @BindView(R.id.clMeatopiaInProgress)
    ConstraintLayout clMeatopiaInProgress;
    @BindView(R.id.llPlanSubscribed)
    LinearLayout llPlanSubscribed;
    @BindView(R.id.tvStateMsg)
    TextView tvStateMsg;

    /**
     * Both rlExtendPlan and llExtendNow open the plan selector popup through onClickListener.
     */
    @BindView(R.id.rlExtendPlan)
    RelativeLayout rlExtendPlan;
    @BindView(R.id.llExtendNow)
    LinearLayout llExtendNow;
    private RecyclerView rvFAQ, rvBenefits;
    /**
     * Handled in onClickListener exactly like llAutoRenew: it opens either the cancel dialog or
     * the payment page, depending on the renewal state.
     */
    private RelativeLayout rlSwitch;
    /**
     * Made visible only when the subscribed user has a plan-extend message.
     */
    private TextView tvExtraDaysAdded;

    /**
     * Set in onAttach and used for resources, preferences, dialogs and starting activities, so it
     * is null until the fragment is attached.
     */
    public Context mContext;
    /**
     * Scoped to the host activity, so it shares loyalty data with the activity and its other
     * fragments.
     */
    private LoyaltyViewModel loyaltyViewModel;
    private LoyaltySubscribedUser.OnLoyaltySubscribedUserListener mListener;
    /**
     * These three fields are filled only by the observer in updateUI, and only for a status-200
     * response whose data says the user is subscribed.
     */
    private ArrayList<LoyaltyResponse.Benefit> loyaltySubscribedBenefits;
    private LoyaltyResponse.SubscribedUser loyaltySubscribedUserUserDetail;
    private LoyaltyResponse.AutoRenewal loyaltyAutoRenewal;

    private String planName = "";
    /**
     * Stays empty until the observer sets it; the terms-and-conditions tap opens whatever value it
     * holds at that moment.
     */
    private String tncDeeplink = "";
    /**
     * Parsed with Integer.parseInt in openPlanSelectionModal and gotoPaymentPage, so an empty or
     * non-numeric value throws NumberFormatException there.
     */
    private String subProgramId = "";

    /**
     * Null until the FAQ request succeeds; the tvFAQ toggle does nothing while it is null.
     */
    private ArrayList<LoyaltyProgramResponse.Faq> FAQList;
    private LoyaltyFaqAdapter loyaltyFaqAdapter;

    /**
     * False means the FAQ list shows three entries; true means it shows every entry.
     */
    private boolean isFAQListExpanded = false;

    /**
     * Kept in the server's yyyy-MM-dd form; they are reformatted only for display and are sent
     * unchanged in the analytics bundle.
     */
    private String startDate = "";
    private String endDate = "";

    /**
     * Used as the progress value; the progress thread decrements it, and logEventLoyalty reports
     * its current value.
     */
    private int daysLeft = 0;
    private int totalDays = 0;

    @BindView(R.id.rlTotalOrder)
    LinearLayout rlTotalOrder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTnC)
    TextView tvTnC;

    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    private int totalSaving;
    private int totalOrder;

    /**
     * Rebound each time the cancel dialog opens; OnRadioButtonClick changes them, so it relies on
     * a dialog having been opened.
     */
    private EditText etOtherReason;
    private TextView tvCancelAR;
    /**
     * Filled from the auto-renewal data only when auto-renewal is enabled; the dialog adapter and
     * OnRadioButtonClick both index into it.
     */
    private ArrayList<String> cancellationReasonList;
    /**
     * Reset to empty each time the dialog opens; the cancel button refuses to proceed while it is
     * empty, and the confirm event logs it as cancel_reason.
     */
    private String autoRenewCancelReasonSelected = "";

    private boolean isCancelSuccess = false;
    @BindView(R.id.llAutoRenew)
    LinearLayout llAutoRenew;
    @BindView(R.id.customSwitch)
    SwitchCompat switchAutoRenewal;
    @BindView(R.id.tvPlanBenefitHeader)
    TextView tvPlanBenefitHeader;
    /**
     * Logged as renewal_type when the user goes to enable auto-renewal.
     */
    private boolean isPreviouslySubscribed = false;
    /**
     * Set when the status is INPROGRESS; analytics then report member_status as inProgress instead
     * of active.
     */
    private boolean isMeatopiaProgress = false;

    /**
     * Bound to the looper of the thread that creates the fragment; the progress thread posts its
     * view updates through it.
     */
    private Handler handler = new Handler();

    /**
     * Kept so onDestroyView can remove it, because an observeForever registration is not tied to
     * any lifecycle.
     */
    private Observer<LoyaltyResponse> loyaltyUserDetailsObserver;
    /**
     * Kept so onDestroyView can interrupt it and end its sleep loop.
     */
    private Thread progressThread;


    public static LoyaltySubscribedUser newInstance(List<LoyaltyProgramResponse.Faq> faqResponse) {
        return new LoyaltySubscribedUser();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.loyalty_subscribed_user, container, false);
        // Fills the @BindView fields, so it must run before any of them is used.
        ButterKnife.bind(this, rootView);

        toolbar = rootView.findViewById(R.id.toolbar);
        progressBar = rootView.findViewById(R.id.progressBar);


        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // The title view lives inside the toolbar layout; updateUI sets its text to the plan name.
        tvToolbarTitle = toolbar.findViewById(R.id.tvToolbarTitle);

        try {
            // mContext is already set here because onAttach runs before onCreateView; a null
            // action bar makes the next line throw, which the catch ignores.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_black_left_toolbar);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(drawable);
        } catch (NullPointerException e) {
            e.getMessage();
        }

        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The up arrow starts NavigationActivity instead of popping the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NavigationActivity.class);
                startActivity(intent);
            }
        });

        rlSwitch = rootView.findViewById(R.id.rlSwitch);


        // Every one of these views shares a single listener that dispatches on the view id.
        tvFAQ.setOnClickListener(onClickListener);
        tvTnC.setOnClickListener(onClickListener);
        rlExtendPlan.setOnClickListener(onClickListener);
        llExtendNow.setOnClickListener(onClickListener);
        rlTotalOrder.setOnClickListener(onClickListener);
        // updateUI later gives switchAutoRenewal its own listener, which replaces this one, so
        // switch taps go there and log no analytics event.
        switchAutoRenewal.setOnClickListener(onClickListener);
        llAutoRenew.setOnClickListener(onClickListener);
        rlSwitch.setOnClickListener(onClickListener);

        rvFAQ = rootView.findViewById(R.id.rvFAQ);
        tvFAQ.setPaintFlags(tvFAQ.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        rvBenefits = rootView.findViewById(R.id.rvBenefits);
        switchAutoRenewal = rootView.findViewById(R.id.customSwitch);
        llAutoRenew = rootView.findViewById(R.id.llAutoRenew);
        tvExtraDaysAdded = rootView.findViewById(R.id.tvExtraDaysAdded);

        try{
            // Tints the extend-plan background with the theme's primary color; a missing
            // background or any other exception is printed and ignored.
            rlExtendPlan.getBackground().setTint(ThemeUtils.getPrimaryColor(mContext));
        } catch (Exception e){
            e.printStackTrace();
        }
        // Runs while the view is being created, so the screen is filled from whatever data the
        // ViewModel already holds.
        updateUI();


        return rootView;
    }


    /**
     * Registers the ViewModel observer and then fills every view from the fields it sets. It also
     * starts the FAQ request, the progress thread and, when the preference allows it, the showcase
     * tour.
     */
    private void updateUI() {

        // A disabled switch does not react to taps, so its checked state changes only through
        // setChecked further down.
        switchAutoRenewal.setEnabled(false);

        // Uses the current renewal state: a subscribed user gets the cancel dialog, anyone else
        // goes to card authorization on the payment page.
        switchAutoRenewal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loyaltyAutoRenewal.isIs_user_subscribed()) {
                    openCancelAutoRenewPopup();
                } else {
                    gotoPaymentPage();
                }
            }
        });


        // Going through the activity returns the same ViewModel instance the host activity holds,
        // so data it has already loaded is visible here.
        loyaltyViewModel = ViewModelProviders.of((FragmentActivity) getActivity()).get(LoyaltyViewModel.class);

        loyaltyUserDetailsObserver = new Observer<LoyaltyResponse>() {
            @Override
            public void onChanged(@Nullable final LoyaltyResponse loyaltyUserDetailsResponse) {

                // Fields are assigned only for a non-null, status-200 response whose data reports
                // a subscription; any other emission leaves them unchanged. Later emissions update
                // the fields but do not refill the views.
                if (loyaltyUserDetailsResponse != null && loyaltyUserDetailsResponse.getStatusCode() == 200 && loyaltyUserDetailsResponse.getData() != null && loyaltyUserDetailsResponse.getData().getIsSubscribed()) {
                    tncDeeplink = loyaltyUserDetailsResponse.getData().getTncDeepLink();
                    loyaltySubscribedUserUserDetail = loyaltyUserDetailsResponse.getData().getSubscribedUser();
                    loyaltySubscribedBenefits = loyaltyUserDetailsResponse.getData().getSubscribedUser().getBenefits();
                    loyaltyAutoRenewal = loyaltyUserDetailsResponse.getData().getAuto_renewal();
                }
            }
        };
        // LiveData delivers the current value to observeForever at once if one has been set, so
        // the fields below are already assigned when read. With no value yet, the detail stays
        // null and the whole block is skipped.
        loyaltyViewModel.getLoyaltyUserDetails().observeForever(loyaltyUserDetailsObserver);

        if (loyaltySubscribedUserUserDetail != null) {
            // The in-progress layout is used only when the status is INPROGRESS, compared without
            // case, and a detail message exists; otherwise the normal tile background is applied.
            if (loyaltySubscribedUserUserDetail.getStatus() != null && loyaltySubscribedUserUserDetail.getStatus().equalsIgnoreCase("INPROGRESS") && loyaltySubscribedUserUserDetail.getSubscriptionInprogressDetailMessage() != null) {
                GlobalFunctions.viewVisible(clMeatopiaInProgress);
                tvInProgressMsg.setText(Html.fromHtml(loyaltySubscribedUserUserDetail.getSubscriptionInprogressDetailMessage()));
                GlobalFunctions.viewHidden(llPlanSubscribed);
                llMainLayout.setBackgroundColor(getResources().getColor(R.color.lightGray));
                isMeatopiaProgress = true;
            } else {
                llMainLayout.setBackground(getResources().getDrawable(R.drawable.bg_meatopia_tile));
            }


            // With zero days left the expiry message is shown, otherwise the plan info message.
            if (loyaltySubscribedUserUserDetail != null && loyaltySubscribedUserUserDetail.getDaysLeft() == 0) {
                tvDaysLeft.setText(String.valueOf(loyaltySubscribedUserUserDetail.getExpiryMessage()));
            } else {
                tvDaysLeft.setText(String.valueOf(loyaltySubscribedUserUserDetail.getPlanInfoMsg()));
            }

            startDate = loyaltySubscribedUserUserDetail.getStartDate();
            endDate = loyaltySubscribedUserUserDetail.getEndDate();

            totalSaving = loyaltySubscribedUserUserDetail.getTotalSaving();
            totalOrder = loyaltySubscribedUserUserDetail.getOrderCount();


            // Both dates go from yyyy-MM-dd to dd-MMM-yyyy, and the start date gets a trailing "
            // to " so the two views read as one range.
            tvStartDate.setText(GlobalFunctions.formatDateTime(startDate, "yyyy-MM-dd", "dd-MMM-yyyy") + " to ");
            tvEndDate.setText(String.valueOf(GlobalFunctions.formatDateTime(endDate, "yyyy-MM-dd", "dd-MMM-yyyy")));

            // A totalSaving of 250 is displayed as ₹250.
            tvSavings.setText("₹" + totalSaving);
            tvOC.setText("" + totalOrder);

            tvPlanBenefitHeader.setText(Html.fromHtml(loyaltySubscribedUserUserDetail.getPlanBenefitHeader()));

            tvTnC.setPaintFlags(tvTnC.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            rvBenefits.setLayoutManager(new LinearLayoutManager(mContext));

            rvBenefits.setAdapter(new ListViewBenefitsAdapter(loyaltySubscribedBenefits));

            try {
                if (getActivity() != null) {
                    // Adds a one-unit divider between benefits; any failure while loading the
                    // drawable is ignored.
                    rvBenefits.addItemDecoration(new DividerItemDecorator(ContextCompat.getDrawable(getActivity(), R.drawable.sk_line_divider), 1));
                }
            } catch (Exception e) {
                //do nothing
            }

            planName = loyaltySubscribedUserUserDetail.getPageHeader();
            subProgramId = loyaltySubscribedUserUserDetail.getSubProgramId();

            daysLeft = loyaltySubscribedUserUserDetail.getDaysLeft();
            totalDays = loyaltySubscribedUserUserDetail.getTotalDays();

            // Stays false when no auto-renewal block came with the data.
            isPreviouslySubscribed = loyaltyAutoRenewal != null && loyaltyAutoRenewal.getIsPreviouslySubscribed();

            if (loyaltySubscribedUserUserDetail.isRenewable()) {
                GlobalFunctions.viewVisible(llExtendNow);
            }

            // For CONFIRMED plans, the extend tile is hidden while auto-renewal is active and
            // shown otherwise. Any other status hides both the auto-renew row and the extend tile.
            if ("CONFIRMED".equalsIgnoreCase(loyaltySubscribedUserUserDetail.getStatus())) {
                GlobalFunctions.viewVisible(rlExtendPlan);
                if (loyaltyAutoRenewal != null && loyaltyAutoRenewal.isIs_user_subscribed()) {
                    GlobalFunctions.viewHidden(rlExtendPlan);
                } else {
                    GlobalFunctions.viewVisible(rlExtendPlan);
                }

            } else {
                GlobalFunctions.viewHidden(llAutoRenew, rlExtendPlan);
            }

            // Reasons and the state message are loaded only when auto-renewal is enabled;
            // otherwise cancellationReasonList stays null.
            if (loyaltyAutoRenewal != null && loyaltyAutoRenewal.getIs_enabled()) {
                cancellationReasonList = new ArrayList<>();
                // The list from the renewal data replaces the empty list created on the line
                // before.
                cancellationReasonList = loyaltyAutoRenewal.getCancel_reasons();
                String meatopiaDescription = "";
                if (loyaltyAutoRenewal.getMeatopiaPageMessage() != null) {
                    meatopiaDescription = loyaltyAutoRenewal.getMeatopiaPageMessage();

                }

                // Both branches show the same message; only the switch's checked state differs.
                if (loyaltyAutoRenewal.isIs_user_subscribed()) {
                    switchAutoRenewal.setChecked(true);
                    tvStateMsg.setText(Html.fromHtml(meatopiaDescription));
                } else {
                    switchAutoRenewal.setChecked(false);
                    tvStateMsg.setText(Html.fromHtml(meatopiaDescription));
                }
            }

            if (loyaltySubscribedUserUserDetail.getPlanExtendMessage() != null) {
                GlobalFunctions.viewVisible(tvExtraDaysAdded);
                tvExtraDaysAdded.setText(loyaltySubscribedUserUserDetail.getPlanExtendMessage());
            }

        }

        // planName is still empty when no subscribed-user detail was available.
        GlobalFunctions.setToolbarTitle(tvToolbarTitle, planName);

        // The FAQ request and the progress thread start even when no subscribed-user detail was
        // loaded.
        getLoyaltyFAQ();
        setProgressBar(startDate, endDate);

        // The tour runs only while this preference reads true; presentShowcaseSequence writes
        // false once the tour ends or cannot start, so it is not shown again.
        if (SharedPrefsGetSet.isShowCaseDone(mContext)) {
            presentShowcaseSequence(rlExtendPlan, llAutoRenew, rlTotalOrder);
        }
    }

    /**
     * Requests the loyalty program details with the stored auth token and customer key, and fills
     * rvFAQ from their FAQs. The view is shown when FAQs exist and hidden when the list is empty.
     */
    private void getLoyaltyFAQ() {

        String token = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String baseUrlLoyaltyProgram = "https://loyalty-api.example/loyalty-service/";

        RetroFitApiInterface retrofitApiService = RetrofitApiService.create(baseUrlLoyaltyProgram);

        retrofitApiService.getLoyaltyProgram(false, true, false, token, customerKey).enqueue(new CancelableCallback<LoyaltyProgramResponse>() {
            @Override
            public void onResponse(Call<LoyaltyProgramResponse> call, Response<LoyaltyProgramResponse> response) {

                // Only a 200 response is parsed; every other code goes to
                // GlobalFunctions.handleResponseCode.
                if (response.code() == 200) {

                    // Assumes the body, its data and its program details are all present once the
                    // code is 200.
                    FAQList = response.body().getData().getProgramDetails().getFaqs();
                    if (FAQList != null && FAQList.size() > 0) {

                        GlobalFunctions.viewVisible(rvFAQ);
                        rvFAQ.setLayoutManager(new LinearLayoutManager(mContext));
                        // The second argument is the entry count the adapter shows; the tvFAQ
                        // toggle switches it between 3 and the full size.
                        loyaltyFaqAdapter = new LoyaltyFaqAdapter(FAQList, 3);
                        rvFAQ.setAdapter(loyaltyFaqAdapter);
                        // Runs once for each successful response, and updateUI calls this method
                        // once per created view.
                        rvFAQ.addItemDecoration(new DividerItemDecorator(ContextCompat.getDrawable(mContext, R.drawable.sk_line_divider), 1));
                        FAQList.toString();
                    } else {
                        GlobalFunctions.viewHidden(rvFAQ);
                    }
                } else {
                    GlobalFunctions.handleResponseCode(response.code(), mContext);
                }

            }

            @Override
            public void onFailure(Call<LoyaltyProgramResponse> call, Throwable t) {
                // A failed request changes nothing: FAQList stays as it was and the FAQ views are
                // left untouched.
                t.toString();
            }
        });
    }

    /**
     * Stores the context and requires the host to implement OnLoyaltySubscribedUserListener; any
     * other host makes attach throw a RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        if (context instanceof LoyaltySubscribedUser.OnLoyaltySubscribedUserListener) {
            mListener = (LoyaltySubscribedUser.OnLoyaltySubscribedUserListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLoyaltyLandingListener");
        }
    }

    /**
     * Undoes what updateUI started: the forever-observer, the progress thread and any progress
     * posts still queued.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loyaltyViewModel != null && loyaltyUserDetailsObserver != null) {
            // Without removing it, the ViewModel would keep calling an observer that holds this
            // fragment after its view is gone.
            loyaltyViewModel.getLoyaltyUserDetails().removeObserver(loyaltyUserDetailsObserver);
        }
        if (progressThread != null) {
            // Interrupting wakes the thread from its sleep, and its catch block then returns,
            // ending the loop.
            progressThread.interrupt();
        }
        // A null token clears every pending post, so no queued update reaches the destroyed
        // progress bar.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Handles the taps from onCreateView, and most branches also record an analytics event through
     * logEventLoyalty.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                case R.id.llAutoRenew:
                case R.id.rlSwitch: {
                    // Needs loyaltyAutoRenewal from the observer; when it is null, this line
                    // throws a NullPointerException.
                    if (loyaltyAutoRenewal.isIs_user_subscribed()) {
                        openCancelAutoRenewPopup();
                        logEventLoyalty("cancel_autorenew");
                    } else {
                        gotoPaymentPage();
                        logEventLoyalty("enable_autorenew_auth");
                    }
                    break;
                }
                case R.id.llExtendNow:
                case R.id.rlExtendPlan: {
                    // The event is logged after the popup is shown, and it is the same for both
                    // extend views.
                    openPlanSelectionModal();
                    logEventLoyalty("extend_planpage");
                    break;
                }
                case R.id.rlTotalOrder: {
                    // Opens the ReactNative screen named OrderHistory and starts it from mContext.
                    Intent intent = new ReactNative.Builder("OrderHistory")
                            .intent(mContext);
                    mContext.startActivity(intent);
                    break;
                }
                case R.id.tvFAQ: {
                    // When the flag turns false, the list is rebuilt with 3 items and the arrow is
                    // set to 0°. When it turns true, the whole FAQList is shown and the arrow is
                    // set to 180°.
                    if (FAQList == null) {
                        // Does nothing until getLoyaltyFAQ has loaded a list.
                        break;
                    }
                    isFAQListExpanded = !isFAQListExpanded;
                    if (!isFAQListExpanded) {
                        tvFAQ.setText("Read All FAQ");
                        loyaltyFaqAdapter = new LoyaltyFaqAdapter(FAQList, 3);
                        rvFAQ.setLayoutManager(new LinearLayoutManager(mContext));
                        rvFAQ.setAdapter(loyaltyFaqAdapter);
                        rvFAQ.setNestedScrollingEnabled(false);
                        GlobalFunctions.rotateImageView(ivArrow, 0f);

                    } else {
                        tvFAQ.setText("Read Less FAQ");
                        // The read-FAQ event is logged only when the list expands, not when it
                        // collapses.
                        logEventLoyalty("readfaq_loyaltyhome");
                        tvFAQ.setPaintFlags(tvFAQ.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        // With seven FAQs, this branch shows all seven, while the collapsed branch
                        // shows three.
                        loyaltyFaqAdapter = new LoyaltyFaqAdapter(FAQList, FAQList.size());
                        rvFAQ.setLayoutManager(new LinearLayoutManager(mContext));
                        rvFAQ.setAdapter(loyaltyFaqAdapter);
                        rvFAQ.setNestedScrollingEnabled(false);
                        GlobalFunctions.rotateImageView(ivArrow, 180F);
                    }

                    break;
                }
                case R.id.tvTnC: {

                    // Opens whatever deep link the observer stored, which is empty if no
                    // subscribed data arrived.
                    com.syrizo.global.GlobalFunctions.openDeepLink(mContext, tncDeeplink, 0, null);
                    logEventLoyalty("readtnc_loyaltyhome");
                    break;
                }
            }

        }
    };

    /**
     * Sets the bar to daysLeft out of totalDays, then counts it down on a worker thread. For
     * totalDays 30 and daysLeft 4, the first post draws 4 of 30 with the red drawable, because 4
     * is below 5.
     */
    private void setProgressBar(String startDate, String endDate) {


        progressBar.setMax(totalDays);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.loyalty_custom_progressbar));
        progressBar.setProgress(daysLeft);

        progressThread = new Thread(new Runnable() {
            public void run() {
                // The activity is checked once, when the thread starts; after that, only the
                // interrupt from onDestroyView stops the loop.
                if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {


                    // When daysLeft starts at 0 or below, nothing is posted and the bar keeps the
                    // drawable set above.
                    while (daysLeft > 0) {

                        // Views are touched only inside this Runnable, which the handler runs on
                        // its own looper and not on this worker thread.
                        handler.post(new Runnable() {
                            public void run() {
                                progressBar.setProgress(daysLeft);
                                // Fewer than 5 days left switches to the red drawable; 5 or more
                                // keeps the normal one.
                                if (daysLeft < 5) {
                                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.loyalty_custom_progressbar_red));
                                } else {
                                    progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.loyalty_custom_progressbar));
                                }
                            }
                        });
                        try {
                            // Wait about a day before the next progress update.
                            Thread.sleep(86401000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }

                        // Decrements only after a full sleep, so an interrupted thread leaves
                        // daysLeft unchanged.
                        daysLeft--;
                    }
                }
            }
        });
        progressThread.start();
    }

    /**
     * The host must implement this, because onAttach enforces it.
     */
    public interface OnLoyaltySubscribedUserListener {
        void openPlanSelectorFromSubscribed();
    }

    /**
     * Shows the plan selector popup with subProgramId as an integer. The cast requires mContext to
     * be an AppCompatActivity so its support fragment manager can be used.
     */
    private void openPlanSelectionModal() {

        LoyaltyPlanSelectorPopup loyaltyPlanSelectorPopup = new LoyaltyPlanSelectorPopup("CART", Integer.parseInt(subProgramId), true, true, "loyalty_landing");
        loyaltyPlanSelectorPopup.show(((AppCompatActivity) mContext).getSupportFragmentManager(), loyaltyPlanSelectorPopup.getTag());
    }

    /**
     * Walks a guide tour from the auto-renew row to the order-history row, then to the extend tile
     * when it is visible. Each dismiss callback switches on the dismissed view's id to choose the
     * next step.
     */
    private void presentShowcaseSequence(RelativeLayout rlExtendPlan, LinearLayout llAutoRenew, LinearLayout rlTotalOrder) {

        // The tour starts only if the auto-renew row is visible; otherwise the preference is
        // cleared right away.
        if (llAutoRenew.getVisibility() == View.VISIBLE) {
            builder = new GuideView.Builder(mContext).setContentText("Tap here to auto-renew your plan").setGravity(Gravity.center).setDismissType(DismissType.anywhere).setTargetView(llAutoRenew).setGuideListener(new GuideListener() {
                @Override
                public void onDismiss(View view) {
                    switch (view.getId()) {

                        case R.id.llAutoRenew: {

                            // Retargets the shared builder and sets new text; the build after the
                            // text change is the guide that gets shown.
                            builder.setTargetView(rlTotalOrder).build();
                            builder.setContentText("Tap here to go to your order history");

                            mGuideView = builder.build();
                            mGuideView.show();
                            break;
                        }
                        case R.id.rlTotalOrder: {
                            if (rlExtendPlan.getVisibility() == View.VISIBLE) {
                                builder.setTargetView(rlExtendPlan).build();
                                builder.setContentText("Tap here to extend your plan");

                                mGuideView = builder.build();
                                mGuideView.show();
                            } else {
                                // The tour ends at the order-history step when the extend tile is
                                // hidden.
                                SharedPrefsGetSet.setIsShowCaseDone(mContext, false);
                            }
                        }

                        break;

                        case R.id.rlExtendPlan: {
                            SharedPrefsGetSet.setIsShowCaseDone(mContext, false);
                            break;
                        }
                        // Any other id rebuilds and reshows the guide from the builder's current
                        // settings.
                        default: {
                            mGuideView = builder.build();
                            mGuideView.show();
                            break;
                        }
                    }
                }
            });

            mGuideView = builder.build();
            mGuideView.show();
        } else {
            SharedPrefsGetSet.setIsShowCaseDone(mContext, false);
        }
    }

    /**
     * Builds a new bottom-sheet dialog on every call and rebinds etOtherReason and tvCancelAR,
     * which OnRadioButtonClick later changes. Confirming requires a reason to have been picked
     * through the radio list.
     */
    private void openCancelAutoRenewPopup() {
        autoRenewCancelReasonSelected = "";
        final Dialog cancelAutoRenewPopup = new Dialog(mContext, R.style.DialogCancelOrder);
        cancelAutoRenewPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelAutoRenewPopup.setContentView(R.layout.global_dialog_cancel_auto_renew);
        cancelAutoRenewPopup.getWindow().setGravity(android.view.Gravity.BOTTOM);
        cancelAutoRenewPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelAutoRenewPopup.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        RelativeLayout ivCloseDialog = cancelAutoRenewPopup.findViewById(R.id.ivCloseDialog);
        TextView tvCancelARTitle = cancelAutoRenewPopup.findViewById(R.id.tvCancelARTitle);
        TextView tvCancelARSubTitle = cancelAutoRenewPopup.findViewById(R.id.CancelARSubTitle);
        TextView txtCancelARDescription = cancelAutoRenewPopup.findViewById(R.id.txtCancelARDescription);
        RecyclerView rvCancellationList = cancelAutoRenewPopup.findViewById(R.id.rvCancellationList);
        TextView tvDoNotCancel = cancelAutoRenewPopup.findViewById(R.id.tvDoNotCancel);
        etOtherReason = cancelAutoRenewPopup.findViewById(R.id.etOtherReason);
        tvCancelAR = cancelAutoRenewPopup.findViewById(R.id.tvCancelAR);

        LinearLayoutManager rvCancellationLayoutManager = new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false);
        rvCancellationList.setHasFixedSize(true);
        rvCancellationList.setLayoutManager(rvCancellationLayoutManager);
        // Passing this fragment as the callback makes a row tap call OnRadioButtonClick with that
        // row's position.
        rvCancellationList.setAdapter(new CancelOrderReasonsAdapter(mContext, cancellationReasonList, LoyaltySubscribedUser.this));

        tvCancelARTitle.setText("Meatopia auto-renewal cancellation");

        tvCancelARSubTitle.setText("Please select a reason for your cancellation");

        // Both the close icon and the do-not-cancel button only dismiss the dialog; nothing is
        // sent.
        ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelAutoRenewPopup.dismiss();
            }
        });
        tvDoNotCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelAutoRenewPopup.dismiss();

            }
        });

        tvCancelAR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the selected list label is sent; the dialog closes at once, while the
                // request shows its own progress dialog.
                if (!TextUtils.isEmpty(autoRenewCancelReasonSelected)) {

                    cancelAutoRenew(mContext, autoRenewCancelReasonSelected);
                    cancelAutoRenewPopup.dismiss();


                } else {
                    Toast.makeText(mContext, "Please select any reason", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // A failure to show the dialog is printed, and setup continues.
        try{
            cancelAutoRenewPopup.show();
        }catch (Exception e){
            e.printStackTrace();
        }
        cancelAutoRenewPopup.setCancelable(false);
        cancelAutoRenewPopup.setCanceledOnTouchOutside(true);
    }

    /**
     * Stores the reason at orderPos and arms the cancel button with a red background and white
     * text. If position 1 holds "Other" in any letter case, the free-text field is enabled and
     * shown; every other reason hides it.
     */
    @Override
    public void OnRadioButtonClick(int orderPos) {

        autoRenewCancelReasonSelected = cancellationReasonList.get(orderPos);

        if (autoRenewCancelReasonSelected.equalsIgnoreCase("Other")) {
            etOtherReason.setEnabled(true);
            etOtherReason.setHint("Please specify your reason");
            GlobalFunctions.viewVisible(etOtherReason);
        } else {
            etOtherReason.setEnabled(false);
            GlobalFunctions.viewHidden(etOtherReason);
        }

        tvCancelAR.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_border_red_background));
        tvCancelAR.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    private void gotoPaymentPage() {
        // Two global flags mark this payment as a card authorization for auto-renewal before
        // PaymentActivity starts.
        AppData.getInstance().setCardAuthentication(true);
        AppData.getInstance().setMeatopiaAutoRenewal(true);
        Intent intent = new Intent(mContext, PaymentActivity.class);
        intent.putExtra("isFromLoyalty", 1);
        // Passes the amount as a Float parsed from the string "5", together with the loyalty
        // marker and the numeric subProgramId.
        intent.putExtra("finalAmount", Float.valueOf("5"));
        intent.putExtra("subProgramId", Integer.parseInt(subProgramId));
        mContext.startActivity(intent);
    }


    /**
     * Posts the customer key and reason while a progress dialog is shown. Success restarts
     * LoyaltyActivity, an application-level failure shows the server message, and any other HTTP
     * code goes to handleResponseCode. Every path, including exceptions and network failure, stops
     * the progress dialog.
     */
    public void cancelAutoRenew(final Context mContext, String orderCancelReasonSelected) {
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(progressDialog, "Please wait....");

        final String xAuthToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        HashMap<String, String> params = new HashMap<>();
        params.put("customer_key", customerKey);
        params.put("reason", orderCancelReasonSelected);

        String baseUrl = "https://node.example/api/";
        RetroFitApiInterface retrofitApiService = RetrofitApiService.create(baseUrl);
        retrofitApiService.cancelAutoRenew(params, xAuthToken, SharedPrefsGetSet.getCustomerKey(mContext)).enqueue(new CancelableCallback<RemoveLoyaltyFromCart>() {
            @Override
            public void onResponse(Call<RemoveLoyaltyFromCart> call, Response<RemoveLoyaltyFromCart> response) {
                try {
                    if (response.code() == 200 && response.body() != null) {
                        // The body's status code is a string, so it is compared with "200" and not
                        // with a number.
                        if (response.body().getStatusCode().equalsIgnoreCase(String.valueOf(200))) {
                            // Logged before the restart, while autoRenewCancelReasonSelected still
                            // holds the reason.
                            logEventLoyalty("cancel_autorenew_confirm");
                            Intent intent = new Intent(SyrizoApplication.getInstance(), LoyaltyActivity.class);
                            // Starting from the application context needs NEW_TASK; CLEAR_TASK
                            // removes the current activities, so LoyaltyActivity starts fresh and
                            // loads the updated state.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);

                        } else {
                            // A space is appended, so a null message still becomes the text "null
                            // ".
                            Toast.makeText(getActivity(), response.body().getMessage() + " ", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                    GlobalFunctions.stopProgressDialog(progressDialog);
                } catch (Exception e) {
                    GlobalFunctions.stopProgressDialog(progressDialog);
                }
            }

            @Override
            public void onFailure(Call<RemoveLoyaltyFromCart> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(progressDialog);
            }
        });
    }

    /**
     * Builds a bundle of shared loyalty fields and adds extras for specific event types. A null or
     * unlisted eventType logs nothing, and every exception is swallowed, so analytics never
     * interrupt a tap.
     */
    private void logEventLoyalty(String eventType) {

        try {

            Bundle bundle = new Bundle();
            bundle.putString("source", "loyalty");
            bundle.putString("name", "Sample Meatopia");
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            // logged_in gets the strings "true" or "false" from the stored login status.
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                bundle.putString("logged_in", String.valueOf(false));
            } else {
                bundle.putString("logged_in", String.valueOf(true));
            }
            bundle.putString("list", "Loyalty Home");
            if (isMeatopiaProgress) {
                bundle.putString("member_status", String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.inProgress));
            } else {
                bundle.putString("member_status", String.valueOf(AnaFire.LOYALTY_MEMBER_STATUS.active));
            }
            bundle.putString("start_date", startDate);
            bundle.putString("end_date", endDate);
            bundle.putString("selected_plan", planName);
            bundle.putString("total_orders", String.valueOf(totalOrder));
            bundle.putString("saved_amount", String.valueOf(totalSaving));
            // Reports daysLeft as it stands now, which the progress thread may have lowered since
            // the screen opened.
            bundle.putString("no_of_days_left", String.valueOf(daysLeft));

            if (eventType != null) {
                switch (eventType) {
                    case "readfaq_loyaltyhome":
                    case "readtnc_loyaltyhome":
                    case "extend_planpage": {
                        AnaFire.logAllEventTypes(eventType, bundle);
                        break;
                    }
                    case "cancel_autorenew": {
                        AnaFire.logAllEventTypes(eventType, bundle);
                        break;
                    }
                    case "cancel_autorenew_confirm": {
                        // Adds the reason picked in the cancel dialog only to the confirm event.
                        bundle.putString("cancel_reason", autoRenewCancelReasonSelected);
                        AnaFire.logAllEventTypes(eventType, bundle);
                        break;
                    }
                    case "enable_autorenew_auth": {
                        // renewal_type holds "true" or "false", taken from isPreviouslySubscribed.
                        bundle.putString("renewal_type", String.valueOf(isPreviouslySubscribed));
                        AnaFire.logAllEventTypes(eventType, bundle);
                        break;
                    }
                }
            }
        } catch (NullPointerException e) {
            e.toString();
        } catch (Exception e) {
        }
    }
}
