package com.syrizo.global;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import com.syrizo.catalog.model.CategoryDatum;
import com.syrizo.catalog.model.FilteredProductData;
import com.syrizo.productDetails.domainModel.ProductDetailsInfoDTOS;
import com.syrizo.reward.datamodel.DataMilestone;
import com.syrizo.reward.datamodel.Rewarddetails;
import com.syrizo.reward.datamodel.StatusCount;
import com.syrizo.reward.datamodel.ViewRewarddetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Builds named analytics events from reward, category and product data and hands each one to
 * pushEvent. Every method catches all exceptions, so a failed event never reaches the calling
 * screen.
 */
public class AnalyticsGACleverTap {

    /**
     * Same keys as sendViewallLoadedEvent; only the event name differs. pushEvent is inside the
     * try, so any exception here means nothing is sent.
     */
    public static void sendViewallClickedEvent(Context mContext, StatusCount data) {
        try {
            // The common attributes go in first, so any reward key below with the same name
            // replaces them. The A/B variants are merged last and win over both.
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (data != null) {
                map.put("active_rewards", data.getActive_reward());
                map.put("expired_rewards", data.getExpired_rewards());
                map.put("cancelled_rewards", data.getCancelled_rewards());
                map.put("unlocked_rewards", data.getUnlocked_rewards());
                map.put("revealed_rewards", data.getRevealed_rewards());
                // The A/B variants are only added when data is non-null. With null data, only the
                // common attributes are pushed.
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Viewall_Clicked", map);
        } catch (Exception e) {
        }
    }

    public static void sendViewallLoadedEvent(Context mContext, StatusCount data) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (data != null) {
                map.put("active_rewards", data.getActive_reward());
                map.put("expired_rewards", data.getExpired_rewards());
                map.put("cancelled_rewards", data.getCancelled_rewards());
                map.put("unlocked_rewards", data.getUnlocked_rewards());
                map.put("revealed_rewards", data.getRevealed_rewards());
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Viewall_Loaded", map);
        } catch (Exception e) {
        }
    }

    public static void sendLockedrewardsClickedEvent(Context mContext, DataMilestone data, int count) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            // locked_rewards and the milestone fields are added only when data is non-null. A null
            // milestone drops the caller's count too.
            if (data != null) {
                map.put("milestone_expiry", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(data.getMilestone_ends_at())));
                map.put("milestone_event", data.getMilestone_event());
                map.put("milestone_description", GlobalFunctions.validateReturnString(data.getMilestone_description()));
                map.put("milestone_name", GlobalFunctions.validateReturnString(data.getMilestone_name()));
                map.put("milestone_id", GlobalFunctions.validateReturnString(data.getMilestone_id()));
                map.put("locked_rewards", count);
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Lockedrewards_Clicked", map);
        } catch (Exception e) {
        }
    }

    /**
     * Unlike sendLockedrewardsClickedEvent, the count is always sent, and no A/B variants are
     * added.
     */
    public static void sendLockedrewardsImpressionEvent(Context mContext, int count) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            map.put("locked_rewards", Integer.valueOf(count));
            pushEvent("Lockedrewards_Viewed", map);
        } catch (Exception e) {
        }
    }

    public static void sendRShareClickedEvent(Context mContext, Rewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                map.put("state", GlobalFunctions.validateReturnString(reward_details.getState()));
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_id", GlobalFunctions.validateReturnString(reward_details.getMilestone_id()));
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till())));
                map.put("received_at", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at())));
                // claim_till_days is sent as a string, not a number.
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("RShare_Clicked", map);
        } catch (Exception e) {
        }
    }

    public static void sendViewrewardClickedEvent(Context mContext, ViewRewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                map.put("state", GlobalFunctions.validateReturnString(reward_details.getState()));
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("milestone_id", reward_details.getMilestone_id());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till())));
                map.put("received_at", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at())));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Viewreward_Clicked", map);
        } catch (Exception e) {
        }
    }

    public static void sendRcardLoadedEvent(Context mContext, ViewRewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                // state goes in as the raw getter value here, not through validateReturnString as
                // in sendViewrewardClickedEvent.
                map.put("state", reward_details.getState());
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("milestone_id", reward_details.getMilestone_id());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till())));
                map.put("received_at", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at())));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Rcard_Loaded", map);
        } catch (Exception e) {
        }
    }

    public static void sendRewardRevealedEvent(Context mContext, ViewRewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                map.put("state", reward_details.getState());
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("milestone_id", reward_details.getMilestone_id());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till())));
                map.put("received_at", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at())));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Reward_Revealed", map);
        } catch (Exception e) {
        }
    }

    public static void sendRewardsviewdetailsClickedEvent(Context mContext, Rewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                // state and milestone_id go in as raw getter values, while sendRShareClickedEvent
                // validates both.
                map.put("state", reward_details.getState());
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_id", reward_details.getMilestone_id());
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                map.put("Claim_till", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till())));
                map.put("received_at", GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at())));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Rewardsviewdetails_Clicked", map);
        } catch (Exception e) {
        }
    }

    public static void sendRtcviewmoreClickedEvent(Context mContext, Rewarddetails reward_details) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            if (reward_details != null) {
                map.put("state", reward_details.getState());
                map.put("has_expired", reward_details.getHas_expired());
                map.put("has_viewed", reward_details.getHas_viewed());
                map.put("reward_id", reward_details.getReward_id());
                map.put("rewards_description", reward_details.getReward_description());
                map.put("milestone_event", reward_details.getMilestone_event());
                map.put("milestone_id", reward_details.getMilestone_id());
                map.put("milestone_name", GlobalFunctions.validateReturnString(reward_details.getMilestone_name()));
                map.put("milestone_description", GlobalFunctions.validateReturnString(reward_details.getMilestone_description()));
                map.put("reward", GlobalFunctions.validateReturnString(reward_details.getReward()));
                map.put("reward_type", GlobalFunctions.validateReturnString(reward_details.getReward_type()));
                map.put("disburse_message", GlobalFunctions.validateReturnString(reward_details.getDisburse_message()));
                map.put("share_message", GlobalFunctions.validateReturnString(reward_details.getShare_message()));
                // Only this event wraps Claim_till and received_at in String.valueOf, so it sends
                // their string form. The other reward events pass the value from
                // validateReturnDate through unchanged.
                map.put("Claim_till", String.valueOf(GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getClaim_till()))));
                map.put("received_at", String.valueOf(GlobalFunctions.validateReturnDate(GlobalFunctions.validateReturnString(reward_details.getReceived_at()))));
                map.put("claim_till_days", GlobalFunctions.validateReturnString(reward_details.getCustomer_remaining_claim_till_days()));
                map.putAll(AnaFire.getABVariantsToMap(mContext));
            }
            pushEvent("Rt&cviewmore_Clicked", map);
        } catch (Exception e) {
        }
    }

    /**
     * Carries only the common attributes; there is no event-specific data.
     */
    public static void sendTermCClickedEvent(Context mContext) {
        try {
            pushEvent("T&C_Clicked", addCommonEventsToCleverTap(mContext, new HashMap<>()));
        } catch (Exception e) {
        }
    }

    /**
     * The question and answer are sent exactly as passed, with no null or empty check.
     */
    public static void sendFaqsClickedEvent(Context mContext, String question, String Answer) {
        try {
            HashMap<String, Object> map = addCommonEventsToCleverTap(mContext, new HashMap<>());
            map.put("RFAQQ", question);
            map.put("RFAQA", Answer);
            pushEvent("Faqs_Clicked", map);
        } catch (Exception e) {
        }
    }

    public static void sendCategoryPageViewedEvent(Context mContext, CategoryDatum categoryDatum, String source_external, ArrayList<FilteredProductData> filteredProductDatumList) {
        int outOfStockCount;
        int expressCount;
        int sameDayCount;
        int scheduledCount;
        int discountedCount;
        // The map is built outside the try and pushed after the catch, so Category_PageViewed is
        // always sent. If any step throws, it carries only the keys added before the failure. For
        // example, a null getNext_available_by() stops the loop and leaves out all item_count
        // keys.
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("category_id", categoryDatum.getId());
            // city_name is only checked for null, so an empty name is still sent.
            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            // TextUtils.isEmpty treats null and "" alike, so city_id is only sent when it has
            // characters.
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            // hub_id is left out when the stored id is null or empty. Otherwise it must parse as
            // an int: a non-numeric value throws here and drops every key below, but the event is
            // still pushed.
            if (!(SharedPrefsGetSet.getHubId(mContext) == null || SharedPrefsGetSet.getHubId(mContext).equals(""))) {
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            map.put("category_name", categoryDatum.getCatName());
            map.put("platform", "android");
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            // logged_in is sent as the string "true" or "false", not as a boolean.
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                map.put("logged_in", String.valueOf(false));
            } else {
                map.put("logged_in", String.valueOf(true));
            }
            map.put("source_external", source_external);
            // getMemberStatus must not return null here, because isEmpty() would throw. An empty
            // status leaves meatopia_status out.
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            map.putAll(AnaFire.getABVariantsToMap(mContext));
            // This key is put after the A/B variant map is merged, so it replaces any variant
            // entry of the same name.
            map.put("ab_served_variant_id", AnaFire.getABVariantDetails(mContext));
            // Both branches zero the five counters because Java needs them definitely assigned
            // before the puts after this block. With a null or empty list every count is 0.
            if (filteredProductDatumList == null || filteredProductDatumList.size() <= 0) {
                discountedCount = 0;
                scheduledCount = 0;
                sameDayCount = 0;
                expressCount = 0;
                outOfStockCount = 0;
            } else {
                discountedCount = 0;
                scheduledCount = 0;
                sameDayCount = 0;
                expressCount = 0;
                outOfStockCount = 0;
                Iterator<FilteredProductData> it = filteredProductDatumList.iterator();
                while (it.hasNext()) {
                    FilteredProductData productData = it.next();
                    // "Today in" must be tested before "Today", because any value containing
                    // "Today in" also contains "Today". Swapped, every express item would be
                    // counted as same-day. For example, "Today in 2 hours" counts as express,
                    // "Today 6 PM" as same-day, and anything else as scheduled.
                    if (productData.getNext_available_by().contains("Today in")) {
                        expressCount++;
                    } else if (productData.getNext_available_by().contains("Today")) {
                        sameDayCount++;
                    } else {
                        scheduledCount++;
                    }
                    // A slot_available of 1 is what counts an item as out of stock, whatever its
                    // delivery text.
                    if (productData.getSlot_available() == 1) {
                        outOfStockCount++;
                    }
                    // An out-of-stock item is never counted as discounted, even with a positive
                    // base discount. For example, items with (disc 10, slot 1), (disc 5, slot 0)
                    // and (disc 0, slot 0) give oos 1 and discounted 1.
                    if (((double) productData.getBase_disc()) > 0.0d && productData.getSlot_available() != 1) {
                        discountedCount++;
                    }
                }
            }
            // This is the raw list size. When the loop finishes, it equals express + sameday +
            // scheduled, because each item falls into exactly one of those three.
            map.put("item_count", Integer.valueOf(filteredProductDatumList == null ? 0 : filteredProductDatumList.size()));
            map.put("item_count_oos", Integer.valueOf(outOfStockCount));
            map.put("item_count_express", Integer.valueOf(expressCount));
            map.put("item_count_sameday", Integer.valueOf(sameDayCount));
            map.put("item_count_scheduled_notsameday", Integer.valueOf(scheduledCount));
            map.put("item_count_discounted", Integer.valueOf(discountedCount));
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
        pushEvent("Category_PageViewed", map);
    }

    /**
     * Like the category page event, the push sits outside the try. A null categoryDatum throws on
     * the first put and an empty map is still sent.
     */
    public static void sendCategoryStartPageViewedEvent(Context mContext, CategoryDatum categoryDatum) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.put("category_id", categoryDatum.getId());
            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            if (!(SharedPrefsGetSet.getHubId(mContext) == null || SharedPrefsGetSet.getHubId(mContext).equals(""))) {
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            map.put("category_name", categoryDatum.getCatName());
            map.put("platform", "android");
            // Unlike Category_PageViewed, this event carries the A/B variant map but no
            // ab_served_variant_id.
            map.putAll(AnaFire.getABVariantsToMap(mContext));
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            boolean isLoggedIn = SharedPrefsGetSet.getLoginStatus(mContext);
            if (!isLoggedIn) {
                map.put("logged_in", String.valueOf(false));
            } else {
                map.put("logged_in", String.valueOf(true));
            }
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            new StringBuilder().append("Events ").append(categoryDatum.getCatName()).append(" ").append(categoryDatum.getId());
        } catch (Exception e) {
            new StringBuilder().append("").append(e);
        }
        pushEvent("CategoryStart_PageViewed", map);
    }

    /**
     * This event goes through AnaFire.logAllEventTypes with a Bundle rather than pushEvent. Every
     * value is put unconditionally, and hub_id stays a string instead of an int.
     */
    public static void logWalletClicked(Context mContext) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("platform", "android");
            bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext));
            bundle.putString("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext));
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext));
            bundle.putString("ab_variant_id", AnaFire.getABVariantDetails(mContext));
            AnaFire.logAllEventTypes("Syrizo_Wallet_Clicked", bundle);
        } catch (Exception e) {
            new StringBuilder().append("logWalletClicked EX:").append(e.getMessage());
        }
    }

    /**
     * This map is not seeded with the common attributes, so only the keys set below are sent. Any
     * exception is printed and the event is dropped.
     */
    public static void sendProductPageViewedEvent(Context mContext, ProductDetailsInfoDTOS pdpDataDao, String categoryName, String productName, int quantity, String categoryId, String sourceExternal) {
        try {
            HashMap<String, Object> map = new HashMap<>();
            map.put("delivery_type", pdpDataDao.getDeliveryType());
            map.put("quantity", Integer.valueOf(quantity));
            map.put("currency", "INR");
            if (!SharedPrefsGetSet.getMemberStatus(mContext).isEmpty()) {
                map.put("meatopia_status", SharedPrefsGetSet.getMemberStatus(mContext));
            }
            map.put("platform", "android");
            if (SharedPrefsGetSet.getCityName(mContext) != null) {
                map.put("city_name", SharedPrefsGetSet.getCityName(mContext));
                // Here hub_id is parsed whenever a city name is stored, with no empty check.
                // Because pushEvent is inside this try, a null or non-numeric hub id means
                // Product_PageViewed is not sent at all.
                map.put("hub_id", Integer.parseInt(SharedPrefsGetSet.getHubId(mContext)));
            }
            if (!TextUtils.isEmpty(SharedPrefsGetSet.getCityId(mContext))) {
                map.put("city_id", SharedPrefsGetSet.getCityId(mContext));
            }
            map.put("category_id", categoryId);
            map.put("category_name", categoryName);
            map.put("item_name", productName);
            map.put("item_id", pdpDataDao.getPrId());
            map.put("user_type", SharedPrefsGetSet.getUserType(mContext));
            if (!SharedPrefsGetSet.getLoginStatus(mContext)) {
                map.put("logged_in", String.valueOf(false));
            } else {
                map.put("logged_in", String.valueOf(true));
            }
            if (!TextUtils.isEmpty(sourceExternal)) {
                map.put("source_external", sourceExternal);
            }
            // "Today" is checked before "Tomorrow". If the text has neither, default_delivery_day
            // is left out, while default_delivery_slot below always carries the full text. A null
            // next-available value throws, and the event is not sent.
            if (pdpDataDao.getNextAvailableBy().contains("Today")) {
                map.put("default_delivery_day", "Today");
            } else if (pdpDataDao.getNextAvailableBy().contains("Tomorrow")) {
                map.put("default_delivery_day", "Tomorrow");
            }
            map.put("default_delivery_slot", pdpDataDao.getNextAvailableBy());
            map.put("item_baseprice", pdpDataDao.getProductBasePrice());
            map.put("item_basediscountedprice", pdpDataDao.getProductDiscountedPrice());
            map.putAll(AnaFire.getABVariantsToMap(mContext));
            map.put("ab_served_variant_id", AnaFire.getABVariantDetails(mContext));
            pushEvent("Product_PageViewed", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
