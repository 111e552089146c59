/*
 * Shows a bottom sheet where the user picks a loyalty subscription plan and then, depending on the
 * screen that opened it, adds that plan to the cart or swaps it on the payment page. The plan list
 * and its terms link are fetched when the view is built and again each time the sheet starts. A
 * plan adapter posts a selection event over EventBus, and the matching handler here stores the
 * chosen subprogram id and price and reveals the buy button. Clicking that button runs one of
 * three request chains keyed by type, posts a message event and dismisses the sheet. Fields such
 * as subProgramId, finalAmount and addedToCart carry state between these callbacks.
 */
package com.syrizo.loyalty.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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
import com.syrizo.loyalty.adapter.BenefitListAdapter;
import com.syrizo.loyalty.adapter.SubscriptionPlanAdapter;
import com.syrizo.loyalty.model.AddLoyaltyToCart;
import com.syrizo.loyalty.model.AddedLoyaltySingleFlowRes;
import com.syrizo.loyalty.model.LoyaltyPlanResponse;
import com.syrizo.loyalty.model.userdetails.LoyaltyViewModel;
import com.syrizo.network.RetroFitApiInterface;
import com.syrizo.network.RetrofitApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoyaltyPlanSelectorPopup extends BottomSheetDialogFragment {

    private ImageView ivCross;
    private TextView tvGetMeatyPlan;
    private RelativeLayout rlSelectedPlan;
    private RecyclerView rvSubprogram, rvBenefitList;
    private TextView tvReadTnC;
    private SwitchCompat switchAutoRenewal;
    private LinearLayout llAutoRenew;
    public Context mContext;
    /**
     * Starts as the id given to the constructor and is replaced by each plan-selection event; the
     * add-to-cart request, the details request and the payment intent all read its latest value.
     */
    public int subProgramId;
    /**
     * Nothing in this class assigns it, so the message posted on a plan click carries the text
     * "From Plan selection0".
     */
    public int successCode = 0;
    private ProgressBar pbLoading;
    /**
     * Plans from the last successful fetch; stays null until the first response and may be null if
     * the response data has no plan list.
     */
    private List<LoyaltyPlanResponse.LoyaltyPlan> loyaltyPlanResponse;
    private LoyaltyViewModel loyaltyViewModel;
    private String TAG = "PlanSelectionModel";
    /**
     * Selects the click path: "CART" and "CART_FLOW" are matched case-sensitively, "PAYMENT"
     * ignoring case; it is also handed to the plan adapter.
     */
    private String type = "";
    /**
     * Comma-joined name, price and discounted price, for example a plan named Gold priced 999 with
     * discount price 499 gives "Gold,999,499"; sent only as an analytics value.
     */
    private String recommendedPlan = "";
    private String slectedPlan = "";
    private String tncDeeplink = "";
    /**
     * Empty until the switch is toggled, then "Yes" or "No"; sent as the auto_renewal analytics
     * value.
     */
    private String is_renewal = "";
    private String click_source = "";


    /**
     * Set only after an add-to-cart response succeeds; the plan click reads it before its own
     * request finishes, so it reflects an earlier success by this same instance.
     */
    private boolean addedToCart = false;
    private boolean isAutoRenew = false;
    /**
     * Whole-number amount later sent to the payment screen; overwritten by the fetch loop and by
     * each plan-selection event.
     */
    private int finalAmount = 0;
    private boolean isRenew = false;
    private boolean isExtend = false;


    /**
     * No-argument form used when the system recreates the fragment; fields then keep their
     * defaults, so type is "" and a plan click matches none of the three request paths but still
     * posts its message and dismisses.
     */
    public LoyaltyPlanSelectorPopup() {

    }

    /**
     * EventBus message posted when a plan is added to the cart and on every plan click.
     */
    public static class MessageEventInCart {

        private final String message;

        public MessageEventInCart(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * EventBus message carrying the loyalty details response for the payment page.
     */
    public static class LoayaltyAdded {

        private final AddedLoyaltySingleFlowRes addedLoyaltySingleFlowRes;

        public LoayaltyAdded(AddedLoyaltySingleFlowRes addedLoyaltySingleFlowRes) {
            this.addedLoyaltySingleFlowRes = addedLoyaltySingleFlowRes;
        }

        public AddedLoyaltySingleFlowRes getAddedLoyaltySingleFlowRes() {
            return addedLoyaltySingleFlowRes;
        }
    }


    /**
     * Arguments go into fields rather than a Bundle, which is why the lint check is suppressed;
     * they do not survive the fragment being recreated.
     */
    @SuppressLint("ValidFragment")
    public LoyaltyPlanSelectorPopup(String type, int subProgramId, boolean isRenew, boolean isExtend, String click_source) {
        this.type = type;
        this.subProgramId = subProgramId;
        this.isRenew = isRenew;
        this.isExtend = isExtend;
        this.click_source = click_source;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loyalty_plan_selection_modal, container, false);

        ivCross = view.findViewById(R.id.ivCross);
        tvGetMeatyPlan = view.findViewById(R.id.tvGetMeatyPlan);
        rlSelectedPlan = view.findViewById(R.id.rlSelectedPlan);
        rvSubprogram = view.findViewById(R.id.rvPlanSelection);
        tvReadTnC = view.findViewById(R.id.tvReadTnC);
        llAutoRenew = view.findViewById(R.id.llAutoRenew);
        rvBenefitList = view.findViewById(R.id.rvBenefitList);
        switchAutoRenewal = view.findViewById(R.id.switchAutoRenewal);

        ivCross.setOnClickListener(onClickListener);
        tvReadTnC.setOnClickListener(onClickListener);
        rlSelectedPlan.setOnClickListener(onClickListener);

        // mContext is already set here because onAttach runs before onCreateView in the fragment
        // lifecycle.
        ThemeUtils.setThemeBasedText(mContext, tvReadTnC);
        ThemeUtils.setViewDrawable(mContext, rlSelectedPlan, R.drawable.bg_rounded_corners_red, R.drawable.t1_bg_rounded_corners_red);

        pbLoading = view.findViewById(R.id.pbLoading);

        // Fetches only when a connection is present; onStart fetches again without this check.
        if (GlobalFunctions.isNetworkAvailable(mContext)) {
            getLoyaltyPlans();
        }
        // The initial state is applied before the listener is attached below, so restoring it does
        // not log an event or overwrite the stored preference.
        if (AppData.getInstance().isMeatopiaAutoRenewal()) {
            switchAutoRenewal.setChecked(true);
        } else {
            switchAutoRenewal.setChecked(false);
        }
        switchAutoRenewal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAutoRenew = isChecked;
                AppData.getInstance().setMeatopiaAutoRenewal(isAutoRenew);
                if (isChecked) {
                    logLoyaltyEvent("enable_auto_renew", "");
                    is_renewal = "Yes";
                } else {
                    logLoyaltyEvent("disable_auto_renew", "");
                    is_renewal = "No";
                }
            }
        });

        // Scoped to the host activity, so this instance is shared with whatever else in that
        // activity uses LoyaltyViewModel; the click paths and the clear-cart callback depend on it
        // being set here.
        loyaltyViewModel = ViewModelProviders.of(getActivity()).get(LoyaltyViewModel.class);
        loyaltyViewModel.getLoyaltyUserDetails().observe(getViewLifecycleOwner(), loyaltyResponse -> {
            if (loyaltyResponse != null && loyaltyResponse.getStatusCode() == 200
                    && loyaltyResponse.getData() != null && loyaltyResponse.getData().getAuto_renewal() != null) {
                if (loyaltyResponse.getData().getAuto_renewal().getIs_enabled()) {
                    GlobalFunctions.viewHidden(llAutoRenew);
                } else {
                    GlobalFunctions.viewHidden(llAutoRenew);
                }
            }
        });
        return view;
    }

    /**
     * Re-fetches the plans each time the sheet becomes visible, and registers for EventBus so the
     * plan-selection handler receives events only while started.
     */
    @Override
    public void onStart() {
        super.onStart();
        getLoyaltyPlans();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests the plans with the stored customer key and auth token, then fills both lists on a
     * 200 with a body; other codes go to the shared response-code handler.
     */
    private void getLoyaltyPlans() {
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        Call<LoyaltyPlanResponse> callSubProgram = RetrofitApiService.create("https://prod-loyalty-service.example/loyalty-service/")
                .getSubProgram(customerKey, true, authToken, customerKey);
        callSubProgram.enqueue(new CancelableCallback<LoyaltyPlanResponse>() {
            @Override
            public void onResponse(Call<LoyaltyPlanResponse> callSubProgram, Response<LoyaltyPlanResponse> response) {
                try {
                    if (response.body() != null && response.code() == 200) {
                        GlobalFunctions.viewHidden(pbLoading);
                        GlobalFunctions.viewVisible(rvSubprogram, rvBenefitList);
                        loyaltyPlanResponse = response.body().getData().getLoyaltyPlans();
                        tncDeeplink = response.body().getData().getTncLink();
                        int i, j;

                        // A null list is treated as empty, so the loop is skipped and the adapter
                        // receives null.
                        if (loyaltyPlanResponse != null) {
                            i = loyaltyPlanResponse.size();
                        } else {
                            i = 0;
                        }

                        // After the loop finalAmount holds the discounted price of the last plan
                        // in the list, and if several plans are marked recommended the last one
                        // decides the button text and the benefit list.
                        for (j = 0; j < i; j++) {
                            finalAmount = loyaltyPlanResponse.get(j).getDiscountedPrice();
                            if (loyaltyPlanResponse.get(j).getRecommended()) {
                                recommendedPlan = loyaltyPlanResponse.get(j).getName() + "," + loyaltyPlanResponse.get(j).getPrice() + "," + loyaltyPlanResponse.get(j).getDiscountedPrice();
                                tvGetMeatyPlan.setText("Buy "+loyaltyPlanResponse.get(j).getName());
                                rvBenefitList.setHasFixedSize(true);
                                rvBenefitList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                                rvBenefitList.setAdapter(new BenefitListAdapter(mContext, response.body().getData().getLoyaltyPlans().get(j).getBenefits()));
                            }

                        }
                        rvSubprogram.setHasFixedSize(true);
                        rvSubprogram.setLayoutManager(new LinearLayoutManager(mContext));
                        rvSubprogram.setAdapter(new SubscriptionPlanAdapter(mContext, loyaltyPlanResponse, type, subProgramId));

                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }

                } catch (NullPointerException ne) {

                } catch (Exception e) {
                    String se = "Failed " + e.getMessage();

                }
            }

            @Override
            public void onFailure(Call<LoyaltyPlanResponse> call, Throwable t) {
                t.toString();
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Shows a blocking progress dialog, asks the cart service to empty the cart, and on 200 clears
     * the local cart table before adding the loyalty plan with the isRenew flag given to the
     * constructor.
     */
    private void clearCartLoyaltyAdded() {
        final ProgressDialog dialog = new ProgressDialog(mContext);
        GlobalFunctions.startProgressDialog(dialog, "Please wait...");
        String deviceId = SharedPrefsGetSet.getDeviceId(mContext);
        String macId = SharedPrefsGetSet.getMacId(mContext);
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String cartToken = SharedPrefsGetSet.getCartId(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        Call<MessageAndStatusResponse> call = (GlobalFunctions.initRetrofit_CART_SERVICE_API(mContext)).create(CatalogAPINew.class).clearCart(customerKey, deviceId, macId, authToken);
        call.enqueue(new CancelableCallback<MessageAndStatusResponse>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<MessageAndStatusResponse> call, Response<MessageAndStatusResponse> response) {

                try {
                    {
                        String s = response.code() + " && " + response.body();
                    }

                    // Stopped before checking the code so the dialog closes on every response, not
                    // only on success.
                    GlobalFunctions.stopProgressDialog(dialog);
                    switch (response.code()) {

                        case 200: {
                            // Cart item cleared, update cart using local database
                            loyaltyViewModel.clearCartTable();
                            addLoyaltyToCart(isRenew);
                        }
                        break;

                        default: {
                            GlobalFunctions.handleResponseCode(response.code(), mContext);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<MessageAndStatusResponse> call, Throwable t) {
                GlobalFunctions.stopProgressDialog(dialog);
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
                t.printStackTrace();

            }
        });


    }

    /**
     * Posts the plan to the cart; on success it marks the plan as added in this fragment and in
     * the shared view model, announces it on EventBus, opens payment when isRenew is true, and
     * dismisses.
     */
    public void addLoyaltyToCart(boolean isRenew) {
        HashMap<String, Object> map = new HashMap<>();
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);
        String hubID = SharedPrefsGetSet.getHubId(mContext);

        map.put("customer_key", customerKey);
        // The program id is fixed at 1; only the subprogram varies with the user's choice.
        map.put("program_id", String.valueOf(1));
        map.put("subprogram_id", String.valueOf(subProgramId));
        map.put("hub_id", hubID);
        // A renewal is flagged as a direct purchase, which matches gotoPaymentPage opening the
        // payment screen only in that case.
        if (isRenew) {
            map.put("direct_purchase", true);
        } else {
            map.put("direct_purchase", false);
        }

        RetroFitApiInterface apiService = RetrofitApiService.create("https://l3.example/");

        Call<AddLoyaltyToCart> call = apiService.addLoyalty(map, authToken, customerKey);
        call.enqueue(new Callback<AddLoyaltyToCart>() {
            @Override
            public void onResponse(Call<AddLoyaltyToCart> call, Response<AddLoyaltyToCart> response) {
                try {
                    if (response.body() != null && response.code() == 200) {
                        if (response.body() != null) {
                            addedToCart = true;
                            loyaltyViewModel.isLoyaltyAddedToCart = true;
                            EventBus.getDefault().post(new MessageEventInCart("LoyaltyAddedToCart"));
                            gotoPaymentPage(isRenew);
                            dismiss();
                        }
                    } else {
                        GlobalFunctions.handleResponseCode(response.code(), mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AddLoyaltyToCart> call, Throwable t) {
                String error = TAG + "\n" + t.toString();
                GlobalFunctions.showToastShort(mContext, mContext.getResources().getString(R.string.badNetwork));
            }
        });
    }

    /**
     * Opens the payment screen only for renewals; otherwise does nothing, leaving the user on the
     * current screen.
     */
    public void gotoPaymentPage(boolean isRenew) {
        if (isRenew) {
            Intent intent = new Intent(mContext, PaymentActivity.class);
            intent.putExtra("subProgramId", subProgramId);
            intent.putExtra("isFromLoyalty", 1);
            intent.putExtra("isExtension", isExtend);
            // Converts through a string, so an amount of 499 arrives as 499.0f under the
            // finalAmount extra.
            intent.putExtra("finalAmount", Float.valueOf(finalAmount+""));
            mContext.startActivity(intent);
        }
    }

    /**
     * Fetches full details for the selected subprogram and, on a 200 with a body, hands them to
     * the payment page by posting a LoayaltyAdded event.
     */
    private void changeLoyaltyInPaymentPage() {
        String authToken = SharedPrefsGetSet.getAuthToken(mContext);
        String customerKey = SharedPrefsGetSet.getCustomerKey(mContext);

        Call<AddedLoyaltySingleFlowRes> call = RetrofitApiService.create("https://prod-loyalty-service.example/loyalty-service/").getLoyaltyDetails(subProgramId, authToken, customerKey);
        call.enqueue(new CancelableCallback<AddedLoyaltySingleFlowRes>(mContext.getClass().getSimpleName()) {
            @Override
            public void onResponse(Call<AddedLoyaltySingleFlowRes> call, Response<AddedLoyaltySingleFlowRes> response) {
                AddedLoyaltySingleFlowRes addedLoyaltySingleFlowRes = response.body();
                try {
                    if (response.code() == 200 && addedLoyaltySingleFlowRes != null) {
                        EventBus.getDefault().post(new LoayaltyAdded(addedLoyaltySingleFlowRes));
                        dismiss();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<AddedLoyaltySingleFlowRes> call, Throwable t) {
                String error = TAG + "\n" + t.toString();
            }
        });
    }



    /**
     * The close icon and the terms link simply dismiss, the terms link after opening the deep link
     * received with the plans; the buy button branches on type.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.ivCross) {
                dismiss();
            } else if (id == R.id.tvReadTnC) {
                GlobalFunctions.openDeepLink(mContext, tncDeeplink, 0, null);
                dismiss();
            } else if (id == R.id.rlSelectedPlan) {
                // The cart path is asynchronous: the clear-cart request is only started here, so
                // the logging, posting and dismissal below run before it responds.
                if (type.equals("CART")) {
                    loyaltyViewModel.isLoyaltyAddedToCart = true;
                    clearCartLoyaltyAdded();
                    logLoyaltyEvent("selectplan_loyaltycart", "cart page");
                    if (addedToCart) {
                        logLoyaltyEvent("modifyplan_loyaltycart", "cart page");
                    }
                } else if (type.equalsIgnoreCase("PAYMENT")) {
                    changeLoyaltyInPaymentPage();
                    logLoyaltyEvent("modifyplan_loyalty", "payment page");
                } else if (type.equals("CART_FLOW")) {
                    addLoyaltyToCart(false);
                    logLoyaltyEvent("get_loyaltycart", "cart page");
                }
                // Posted for every type, including an unmatched one, before the sheet closes.
                EventBus.getDefault().post(new MessageEventInCart("From Plan selection" + successCode));
                dismiss();
            }
        }
    };

    /**
     * Receives the plan chosen in the list; an empty message hides the buy button, while any other
     * message shows it and records the discounted price and subprogram id used by the later
     * requests.
     */
    @Subscribe
    public void onEvent(LoyaltyPlanResponse.MessageEvent event) {

        if (event.getMessage().isEmpty()) {
            GlobalFunctions.viewHidden(rlSelectedPlan);
        } else {
            finalAmount = event.getDiscountedPrice();
            // When extending, the button reads "Extend my plan" and the selected-plan analytics
            // value is left unchanged.
            if (isExtend) {
                GlobalFunctions.viewVisible(rlSelectedPlan);
                subProgramId = event.getSubProgramID();
                tvGetMeatyPlan.setText("Extend my plan");
            } else {
                GlobalFunctions.viewVisible(rlSelectedPlan);
                tvGetMeatyPlan.setText("Buy "+event.getMessage());
                subProgramId = event.getSubProgramID();
                slectedPlan =  event.getMessage() + "," + event.getPrice() + "," + event.getDiscountedPrice();
            }
        }
    }

    /**
     * Builds an analytics bundle from stored user details and the current plan strings; only the
     * six event names in the case list below are passed to AnaFire, and any other name is dropped
     * without logging.
     */
    private void logLoyaltyEvent(String event, String list) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("source", "loyalty");
            bundle.putString("list", list);
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("recommneded_plan",recommendedPlan);
            bundle.putString("selected_plan", slectedPlan);
            bundle.putString("auto_renewal", is_renewal);
            // Logged as the text "true" or "false" rather than a boolean.
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                bundle.putString("logged_in", String.valueOf(false));
            } else {
                bundle.putString("logged_in", String.valueOf(true));
            }

            bundle.putString("member_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("enrolment_type", SharedPrefsGetSet.enrolmentType(mContext));
            bundle.putString("click_source", click_source);
            if (event != null) {
                switch (event) {
                    case "selectplan_loyaltycart":
                    case "modifyplan_loyalty":
                    case "selectplan_loyaltyhome":
                    case "enable_auto_renew":
                    case "disable_auto_renew":
                    case "get_loyaltycart":
                        AnaFire.logAllEventTypes(event, bundle);
                        break;
                }
            }
        } catch (NullPointerException ne) {
            String error = TAG + "EVENT_POPUP";
            ne.toString();
        } catch (Exception e) {
            String error = TAG + "EVENT_POPUP";
            e.toString();
        }
    }

    @Subscribe
    public void onEvent(List<LoyaltyPlanResponse.LoyaltyPlanBenefit> event) {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Sizing waits for the show callback because the bottom sheet container holding the
        // content is looked up then, and the dialog is cast since this fragment type creates a
        // BottomSheetDialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog finalDialog = (BottomSheetDialog) dialog;
                setupFullHeight(finalDialog);
            }
        });

        return dialog;
    }

    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        bottomSheet.setLayoutParams(layoutParams);
        // Peek height is the full screen height minus 100 pixels, for example 2300 on a 2400-pixel
        // screen, and the sheet then opens fully expanded.
        behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels - 100);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
