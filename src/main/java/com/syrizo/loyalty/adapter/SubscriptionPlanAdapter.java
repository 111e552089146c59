/*
 * Lists loyalty subscription plans as selectable cards, each with a name, a price, an optional
 * struck-through full price, a recommended badge and a checkbox that reflects the single selected
 * row. Selection is held in selected_position: tapping a card updates it, logs an analytics event
 * chosen by type, posts the plan's benefits and details over EventBus to subscribers, and rebinds
 * every row. A plan whose id equals the constructor's selectedPlanId is selected and announced
 * when it first binds, and the id is then cleared. Deselecting posts an empty MessageEvent so
 * subscribers can drop the plan.
 */
package com.syrizo.loyalty.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.R;
import com.syrizo.global.AnaFire;
import com.syrizo.global.AppData;
import com.syrizo.global.GlobalFunctions;
import com.syrizo.global.SharedPrefsGetSet;
import com.syrizo.global.util.ThemeUtils;
import com.syrizo.loyalty.model.LoyaltyPlanResponse;
import com.syrizo.loyalty.model.LoyaltyPlanResponse.LoyaltyPlan;
import com.syrizo.loyalty.model.LoyaltyPlanResponse.MessageEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionPlanAdapter extends RecyclerView.Adapter<SubscriptionPlanAdapter.ViewHolder>{

    private List<LoyaltyPlan> loyaltyPlans;
    private Context mContext;
    /**
     * -2 matches no position, so no card starts highlighted; a deselection writes -1.
     */
    private Integer selected_position = -2;
    /**
     * Expected to be CART, PAYMENT or HOME, which picks the analytics event; it must be non-null
     * because onClick calls equals on it.
     */
    private String type;
    /**
     * Compared with each plan's id while binding, then set to -3 after the first match so the
     * preselection runs once. Click analytics treat any value other than -1 as modifying a plan.
     */
    private Integer selectedPlanId = -3;

    /**
     * Filled during binding from the last bound recommended row, as "name,price,discountedPrice",
     * and sent with analytics.
     */
    private String recommendedPlan = "";
    /**
     * Set on each card tap in the same comma-separated format.
     */
    private String slectedPlan = "";

    public SubscriptionPlanAdapter(Context mContext, List<LoyaltyPlan> loyaltyPlans, String type,int selectedPlanId) {
        this.loyaltyPlans = loyaltyPlans;
        this.mContext = mContext;
        this.type = type;
        this.selectedPlanId = selectedPlanId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvplanType;
        public TextView tvRecommended;
        public TextView tvPlanBasePrice;
        public TextView tvPlanOfferPrice;
        public RecyclerView recyclerView;
        public ConstraintLayout clPlanLayout;

        public CheckBox cbPlanSelection;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPlanOfferPrice = itemView.findViewById(R.id.tvPlanOfferPrice);
            tvPlanBasePrice = itemView.findViewById(R.id.tvPlanBasePrice);
            tvplanType = itemView.findViewById(R.id.tvplanType);
            cbPlanSelection = itemView.findViewById(R.id.cbPlanSelection);
            tvRecommended = itemView.findViewById(R.id.tvRecommended);
            clPlanLayout = itemView.findViewById(R.id.clPlanLayout);
            recyclerView = itemView.findViewById(R.id.rvBenefits);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public SubscriptionPlanAdapter.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_subscription_plan_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {

        holder.tvplanType.setText(loyaltyPlans.get(position).getName());
        // The base price view shows the discounted price and the offer view shows the full price
        // struck through; for example, price 999 and discounted 799 show 799 beside a crossed-out
        // 999, each with the rupee sign.
        holder.tvPlanBasePrice.setText("\u20B9" + loyaltyPlans.get(position).getDiscountedPrice());
        // OR adds the strike flag to the existing paint flags instead of replacing them.
        holder.tvPlanOfferPrice.setPaintFlags(holder.tvPlanOfferPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvPlanOfferPrice.setText("\u20B9" + loyaltyPlans.get(position).getPrice());

        // A difference of 0 or less hides the struck price; for example, 799 and 799 give 0, so
        // only one price shows.
        if (loyaltyPlans.get(position).getPrice() - loyaltyPlans.get(position).getDiscountedPrice() <= 0) {
            GlobalFunctions.viewHidden(holder.tvPlanOfferPrice);
        } else {
            GlobalFunctions.viewVisible(holder.tvPlanOfferPrice);
        }

        // The checkbox ignores taps, so every tap reaches the card's listener and the checked
        // state stays under the adapter's control.
        holder.cbPlanSelection.setClickable(false);

        // A new listener each bind captures this row's current position.
        holder.clPlanLayout.setOnClickListener(onStateChangedListener(holder.cbPlanSelection, position));

        // Checked state and background are set on every bind because views are recycled; otherwise
        // a reused card could keep another row's highlight.
        if (position == selected_position) {
            holder.cbPlanSelection.setChecked(true);
            ThemeUtils.setViewDrawable(mContext, holder.clPlanLayout, R.drawable.bg_rounded_red_loyalty , R.drawable.t1_bg_rounded_red_loyalty);
        } else {
            holder.cbPlanSelection.setChecked(false);
            holder.clPlanLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_rounded_white_loyalty));
        }
        if (loyaltyPlans.get(position).getRecommended()) {
            recommendedPlan =  loyaltyPlans.get(position).getName() + "," + loyaltyPlans.get(position).getPrice() +","+ loyaltyPlans.get(position).getDiscountedPrice();
            GlobalFunctions.viewVisible(holder.tvRecommended);
        } else {
            GlobalFunctions.viewHidden(holder.tvRecommended);
        }


        // preselect the plan passed in, once
        if (loyaltyPlans.get(position).getId() == selectedPlanId) {
            holder.tvplanType.setText(loyaltyPlans.get(position).getName());
            holder.cbPlanSelection.setChecked(loyaltyPlans.get(position).getRecommended());
            ThemeUtils.setViewDrawable(mContext, holder.clPlanLayout, R.drawable.bg_rounded_red_loyalty, R.drawable.t1_bg_rounded_red_loyalty);
            triggeLoyalty(position);

            holder.cbPlanSelection.setChecked(true);
            selected_position = position;
            // -3 stops this branch on later binds, and because it is not -1, later taps log modify
            // events.
            selectedPlanId =  -3;
        }

    }

    /**
     * Builds the tap handler for one row, capturing its checkbox and position.
     */
    public View.OnClickListener onStateChangedListener(CheckBox checkBox, int position) {

        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tapped plan for the analytics bundle before the event is logged.
                slectedPlan = loyaltyPlans.get(position).getName()+ "," + loyaltyPlans.get(position).getPrice() +","+ loyaltyPlans.get(position).getDiscountedPrice();
                // For CART and PAYMENT, the event name depends on whether selectedPlanId is -1;
                // HOME always logs its own event, and any other type logs nothing.
                if(type.equals("CART")){
                  if(selectedPlanId != -1){
                      logEventSelectedPlan("modifyplan_loyalty","cart");
                  }else {
                      logEventSelectedPlan("selectplan_loyaltycart","cart");
                  }
                }else if(type.equals("PAYMENT")){
                    if(selectedPlanId != -1){
                        logEventSelectedPlan("modifyplan_loyalty","payment page");
                    }else {
                        logEventSelectedPlan("selectplan_loyaltypaymnet","payment page");
                    }
                }
                if(type.equals("HOME")){
                    logEventSelectedPlan("selectplan_loyaltyhome","loyalty_landing");
                }

                // Plan events are posted before the checked test, so a deselecting tap also sends
                // them, followed by the empty removal event.
                triggeLoyalty(position);

                // The checkbox still holds its state from the last bind: unchecked means this tap
                // selects the row, and checked means it clears the selection.
                if (!checkBox.isChecked()) {
                    selected_position = position;

                } else {
                    selected_position = -1;
                    triggerRemoveLoyalty();
                }
                // Rebinds every row so the earlier selection loses its highlight and each checkbox
                // matches selected_position.
                notifyDataSetChanged();
            }
        };
    }

    private void triggerRemoveLoyalty() {
        // An empty name with zero id and prices tells subscribers that no plan is chosen.
        EventBus.getDefault().post(new MessageEvent("", 0, 0, 0));
    }

    /**
     * Posts up to three events in order: the benefits list if present, a MessageEvent with the
     * plan's name, id, price and discounted price, and an AddLoyaltyById with its id; EventBus
     * delivers each to subscribers of that type.
     */
    private void triggeLoyalty(int position) {
        if (loyaltyPlans.get(position).getBenefits() != null) {
            EventBus.getDefault().post(loyaltyPlans.get(position).getBenefits());
        }
        EventBus.getDefault().post(new MessageEvent(loyaltyPlans.get(position).getName(), loyaltyPlans.get(position).getId(), loyaltyPlans.get(position).getPrice(), loyaltyPlans.get(position).getDiscountedPrice()));
        EventBus.getDefault().post(new AddLoyaltyById(loyaltyPlans.get(position).getId()));
    }


    @Override
    public int getItemCount() {
        return loyaltyPlans != null ? loyaltyPlans.size() : 0;
    }

    public interface PlanSelectionModalInterface {
        void displayPlans(String plan, int planId);
    }

    /**
     * Wraps the chosen plan's id so subscribers can receive it by event type.
     */
    public class AddLoyaltyById {

        private int subProgramId;

        public AddLoyaltyById(int subProgramId) {
            this.subProgramId = subProgramId;
        }

        public int getSubProgramId() {
            return subProgramId;
        }
    }

    /**
     * Builds an analytics bundle from stored user preferences, the AppData renewal flag and this
     * adapter's plan strings, then logs it only when EventName is one of the four names in the
     * switch. Any exception while building or logging is swallowed, so a failure here never
     * reaches the click handler.
     */
    private void logEventSelectedPlan(String EventName, String listName) {
        try {
            Bundle hits = new Bundle();
            hits.putString("source", "loyalty");
            hits.putString("name", "Syrizo Meatopia");
            hits.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            hits.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            hits.putString("user_type", SharedPrefsGetSet.getUserType(mContext));

            // logged_in is sent as the string "true" or "false".
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                hits.putString("logged_in", String.valueOf(false));
            } else {
                hits.putString("logged_in", String.valueOf(true));
            }
            hits.putString("list", listName);
            hits.putString("member_status", "loyalty_nonmember");
            // Counts every plan in the adapter's list.
            hits.putString("total_plans", String.valueOf(loyaltyPlans.size()));
            hits.putString("recommneded_plan", recommendedPlan);
            hits.putString("selected_plan", slectedPlan);
            hits.putString("enrolment_type", SharedPrefsGetSet.enrolmentType(mContext));
            // Sent as "Yes" or "No" from the global AppData flag.
            if(AppData.getInstance().isMeatopiaAutoRenewal()){
                hits.putString("auto_renewal","Yes");
            }else {
                hits.putString("auto_renewal","No");
            }

            if (EventName != null) {
                switch (EventName) {
                    case "selectplan_loyaltycart":
                        AnaFire.logAllEventTypes(EventName, hits);
                        break;
                    case "modifyplan_loyalty":
                        AnaFire.logAllEventTypes(EventName, hits);
                        break;
                    case "selectplan_loyaltyhome":
                        AnaFire.logAllEventTypes(EventName, hits);
                        break;
                    case "selectplan_loyaltypaymnet":
                        AnaFire.logAllEventTypes(EventName, hits);
                        break;
                }
            }

        } catch (Exception e) {
        }

    }
}
