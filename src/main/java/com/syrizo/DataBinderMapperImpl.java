/*
 * Maps Android layout resource ids and view tags to the data-binding classes that wrap those
 * layouts, and resolves binding property ids to their names. Static tables are filled once when
 * the classes load and are only read afterwards. getDataBinder turns an R.layout id into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and then constructs the matching binding class. getLayoutId does the
 * reverse lookup from such a tag string to the R.layout id through InnerLayoutIdLookup.
 * convertBrIdToString reads InnerBrLookup, and collectDependencies supplies one further mapper
 * from the data-binding library.
 */
package com.syrizo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrizo.databinding.ActivityAllLockedRewardsBindingImpl;
import com.syrizo.databinding.ActivityAllRewardsBindingImpl;
import com.syrizo.databinding.ActivityLoginNewBindingImpl;
import com.syrizo.databinding.ActivityNonServicableLocationNewBindingImpl;
import com.syrizo.databinding.ActivityNotificationCentreBindingImpl;
import com.syrizo.databinding.ActivityOtpNewBindingImpl;
import com.syrizo.databinding.ActivityRewardsBindingImpl;
import com.syrizo.databinding.CashRewardDetailBindingImpl;
import com.syrizo.databinding.FragmentNumberInputBindingImpl;
import com.syrizo.databinding.ItemRefundProductDetailsBindingImpl;
import com.syrizo.databinding.ItemRefundSourceAccountBindingImpl;
import com.syrizo.databinding.ItemRefundTransitionStateBindingImpl;
import com.syrizo.databinding.ItemResidentTypeBindingImpl;
import com.syrizo.databinding.LabelItemBindingImpl;
import com.syrizo.databinding.LabelItemNewBindingImpl;
import com.syrizo.databinding.LockedRewardAdapterBindingImpl;
import com.syrizo.databinding.MetopiaWidgetLayoutBindingImpl;
import com.syrizo.databinding.RatingProductBindingImpl;
import com.syrizo.databinding.RefundBreakdownListItemLayoutBindingImpl;
import com.syrizo.databinding.RefundCollapseExpandItemLayoutBindingImpl;
import com.syrizo.databinding.RewardFaqAdapterBindingImpl;
import com.syrizo.databinding.ShipmentDeliveryOptionsBindingImpl;
import com.syrizo.databinding.SingleRowNotificationCentreBindingImpl;
import com.syrizo.databinding.TermsandconditionsWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 24 layouts listed below; each layout appears in four places that must stay in
 * step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder,
 * and an InnerLayoutIdLookup tag entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout numbers run from 1 to 24 with no repeats, and none may be 0, because a
   * missing key in INTERNAL_LAYOUT_ID_LOOKUP also reads as 0 and getDataBinder treats 0 as an
   * unknown layout.
   */
  private static final int LAYOUT_ACTIVITYALLLOCKEDREWARDS = 1;

  private static final int LAYOUT_ACTIVITYALLREWARDS = 2;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 3;

  private static final int LAYOUT_ACTIVITYNONSERVICABLELOCATIONNEW = 4;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONCENTRE = 5;

  private static final int LAYOUT_ACTIVITYOTPNEW = 6;

  private static final int LAYOUT_ACTIVITYREWARDS = 7;

  private static final int LAYOUT_CASHREWARDDETAIL = 8;

  private static final int LAYOUT_FRAGMENTNUMBERINPUT = 9;

  private static final int LAYOUT_ITEMREFUNDPRODUCTDETAILS = 10;

  private static final int LAYOUT_ITEMREFUNDSOURCEACCOUNT = 11;

  private static final int LAYOUT_ITEMREFUNDTRANSITIONSTATE = 12;

  private static final int LAYOUT_ITEMRESIDENTTYPE = 13;

  private static final int LAYOUT_LABELITEM = 14;

  private static final int LAYOUT_LABELITEMNEW = 15;

  private static final int LAYOUT_LOCKEDREWARDADAPTER = 16;

  private static final int LAYOUT_METOPIAWIDGETLAYOUT = 17;

  private static final int LAYOUT_RATINGPRODUCT = 18;

  private static final int LAYOUT_REFUNDBREAKDOWNLISTITEMLAYOUT = 19;

  private static final int LAYOUT_REFUNDCOLLAPSEEXPANDITEMLAYOUT = 20;

  private static final int LAYOUT_REWARDFAQADAPTER = 21;

  private static final int LAYOUT_SHIPMENTDELIVERYOPTIONS = 22;

  private static final int LAYOUT_SINGLEROWNOTIFICATIONCENTRE = 23;

  /**
   * Highest local number; a new layout would take 25, and the capacity hints of 24 on the two
   * lookup tables would simply be exceeded, which those collections allow.
   */
  private static final int LAYOUT_TERMSANDCONDITIONSWEBVIEW = 24;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above; SparseIntArray.get
   * returns 0 for a key that is not present, which is the "not ours" signal in both getDataBinder
   * overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Filled in a static initializer so the table is complete before any getDataBinder call can
    // read it; order of the put calls does not matter because each key is distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_locked_rewards, LAYOUT_ACTIVITYALLLOCKEDREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_rewards, LAYOUT_ACTIVITYALLREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_non_servicable_location_new, LAYOUT_ACTIVITYNONSERVICABLELOCATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_centre, LAYOUT_ACTIVITYNOTIFICATIONCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_new, LAYOUT_ACTIVITYOTPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_reward_detail, LAYOUT_CASHREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_number_input, LAYOUT_FRAGMENTNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_product_details, LAYOUT_ITEMREFUNDPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_source_account, LAYOUT_ITEMREFUNDSOURCEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_transition_state, LAYOUT_ITEMREFUNDTRANSITIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resident_type, LAYOUT_ITEMRESIDENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_item, LAYOUT_LABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_item_new, LAYOUT_LABELITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locked_reward_adapter, LAYOUT_LOCKEDREWARDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metopia_widget_layout, LAYOUT_METOPIAWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_product, LAYOUT_RATINGPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_breakdown_list_item_layout, LAYOUT_REFUNDBREAKDOWNLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_collapse_expand_item_layout, LAYOUT_REFUNDCOLLAPSEEXPANDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_faq_adapter, LAYOUT_REWARDFAQADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipment_delivery_options, LAYOUT_SHIPMENTDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_row_notification_centre, LAYOUT_SINGLEROWNOTIFICATIONCENTRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.termsandconditions_webview, LAYOUT_TERMSANDCONDITIONSWEBVIEW);
  }

  /**
   * Example: layoutId R.layout.activity_otp_new maps to 6, the root view's tag must equal
   * "layout/activity_otp_new_0", and the result is a new ActivityOtpNewBindingImpl built from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id not registered in the static block comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside this table skip all checks, including the tag check, and reach the final
    // return null.
    if(localizedLayoutId > 0) {
      // The tag stored on the root view is what confirms which layout variant was inflated, so it
      // is read before choosing a binding class.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag fails here with a RuntimeException rather
      // than with the per-layout IllegalArgumentException further down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag with one exact string, return the
      // binding on a match, otherwise throw; no case falls through to another.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALLLOCKEDREWARDS: {
          // Calling equals on the string literal means a tag of any other type, or a string with a
          // different suffix such as "_1", simply fails the match instead of raising a
          // ClassCastException.
          if ("layout/activity_all_locked_rewards_0".equals(tag)) {
            return new ActivityAllLockedRewardsBindingImpl(component, view);
          }
          // The message appends the tag through string concatenation, so a non-String tag shows up
          // via its toString.
          throw new IllegalArgumentException("The tag for activity_all_locked_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLREWARDS: {
          if ("layout/activity_all_rewards_0".equals(tag)) {
            return new ActivityAllRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNONSERVICABLELOCATIONNEW: {
          if ("layout/activity_non_servicable_location_new_0".equals(tag)) {
            return new ActivityNonServicableLocationNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_non_servicable_location_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONCENTRE: {
          if ("layout/activity_notification_centre_0".equals(tag)) {
            return new ActivityNotificationCentreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_centre is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPNEW: {
          if ("layout/activity_otp_new_0".equals(tag)) {
            return new ActivityOtpNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDS: {
          if ("layout/activity_rewards_0".equals(tag)) {
            return new ActivityRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_CASHREWARDDETAIL: {
          if ("layout/cash_reward_detail_0".equals(tag)) {
            return new CashRewardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cash_reward_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNUMBERINPUT: {
          if ("layout/fragment_number_input_0".equals(tag)) {
            return new FragmentNumberInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_number_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDPRODUCTDETAILS: {
          if ("layout/item_refund_product_details_0".equals(tag)) {
            return new ItemRefundProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDSOURCEACCOUNT: {
          if ("layout/item_refund_source_account_0".equals(tag)) {
            return new ItemRefundSourceAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_source_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDTRANSITIONSTATE: {
          if ("layout/item_refund_transition_state_0".equals(tag)) {
            return new ItemRefundTransitionStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_transition_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESIDENTTYPE: {
          if ("layout/item_resident_type_0".equals(tag)) {
            return new ItemResidentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resident_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELITEM: {
          if ("layout/label_item_0".equals(tag)) {
            return new LabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELITEMNEW: {
          if ("layout/label_item_new_0".equals(tag)) {
            return new LabelItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKEDREWARDADAPTER: {
          if ("layout/locked_reward_adapter_0".equals(tag)) {
            return new LockedRewardAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for locked_reward_adapter is invalid. Received: " + tag);
        }
        // The layout name is used exactly as it appears in the resource and tag strings.
        case  LAYOUT_METOPIAWIDGETLAYOUT: {
          if ("layout/metopia_widget_layout_0".equals(tag)) {
            return new MetopiaWidgetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for metopia_widget_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGPRODUCT: {
          if ("layout/rating_product_0".equals(tag)) {
            return new RatingProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rating_product is invalid. Received: " + tag);
        }
        case  LAYOUT_REFUNDBREAKDOWNLISTITEMLAYOUT: {
          if ("layout/refund_breakdown_list_item_layout_0".equals(tag)) {
            return new RefundBreakdownListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_breakdown_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REFUNDCOLLAPSEEXPANDITEMLAYOUT: {
          if ("layout/refund_collapse_expand_item_layout_0".equals(tag)) {
            return new RefundCollapseExpandItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refund_collapse_expand_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REWARDFAQADAPTER: {
          if ("layout/reward_faq_adapter_0".equals(tag)) {
            return new RewardFaqAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_faq_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIPMENTDELIVERYOPTIONS: {
          if ("layout/shipment_delivery_options_0".equals(tag)) {
            return new ShipmentDeliveryOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shipment_delivery_options is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEROWNOTIFICATIONCENTRE: {
          if ("layout/single_row_notification_centre_0".equals(tag)) {
            return new SingleRowNotificationCentreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_row_notification_centre is invalid. Received: " + tag);
        }
        // Last case; a number between 1 and 24 that had no case here would leave the switch and
        // return null without an exception.
        case  LAYOUT_TERMSANDCONDITIONSWEBVIEW: {
          if ("layout/termsandconditions_webview_0".equals(tag)) {
            return new TermsandconditionsWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for termsandconditions_webview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views; a null or empty array returns null at
   * once without consulting any table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, so unknown layout ids again give 0
    // and end at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // Even though no layout here has a multi-root case, a registered layout whose first view has
      // no tag still throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a registered layout with a tag the method falls out of the
      // switch and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag string such as "layout/label_item_0" yields
   * R.layout.label_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, which avoids a HashMap lookup with a null
    // key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map value is unboxed only when present, so any tag not in the table, including one with
    // a different "_N" suffix, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: localId 13 returns "viewmodel" and 0 returns "_all"; any id outside 0 to 14 returns
   * null because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding a single mapper from the data-binding base adapters
   * package; the capacity of 1 matches that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh ArrayList each time means a caller that changes the returned list does not affect
    // later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding property names under consecutive integer ids 0 through 14, and
   * convertBrIdToString reads only this table.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 15 matches the fifteen put calls in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is the "_all" entry; the other names run 1 to 14 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "bankRefundInstrument");
      sKeys.put(2, "breakDown");
      sKeys.put(3, "data");
      sKeys.put(4, "labelInfo");
      sKeys.put(5, "product");
      sKeys.put(6, "productDetailsAdapter");
      sKeys.put(7, "refundAmountBreakDownAdapter");
      sKeys.put(8, "refundBankModesAdapter");
      sKeys.put(9, "refundMode");
      sKeys.put(10, "refundTransitionStateAdapter");
      sKeys.put(11, "residentType");
      sKeys.put(12, "transitionState");
      sKeys.put(13, "viewmodel");
      sKeys.put(14, "walletRefundInstrument");
    }

    /**
     * The private constructor stops instances from being created; only the static sKeys table is
     * used.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Keys here must match the string literals compared in getDataBinder character for character, or
   * getLayoutId and getDataBinder would disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A plain HashMap with public static access; it is written only in the static initializer
     * below, and the shown code afterwards only reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key, so a tag
      // found here also passes the lookup in getDataBinder.
      sKeys.put("layout/activity_all_locked_rewards_0", R.layout.activity_all_locked_rewards);
      sKeys.put("layout/activity_all_rewards_0", R.layout.activity_all_rewards);
      sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
      sKeys.put("layout/activity_non_servicable_location_new_0", R.layout.activity_non_servicable_location_new);
      sKeys.put("layout/activity_notification_centre_0", R.layout.activity_notification_centre);
      sKeys.put("layout/activity_otp_new_0", R.layout.activity_otp_new);
      sKeys.put("layout/activity_rewards_0", R.layout.activity_rewards);
      sKeys.put("layout/cash_reward_detail_0", R.layout.cash_reward_detail);
      sKeys.put("layout/fragment_number_input_0", R.layout.fragment_number_input);
      sKeys.put("layout/item_refund_product_details_0", R.layout.item_refund_product_details);
      sKeys.put("layout/item_refund_source_account_0", R.layout.item_refund_source_account);
      sKeys.put("layout/item_refund_transition_state_0", R.layout.item_refund_transition_state);
      sKeys.put("layout/item_resident_type_0", R.layout.item_resident_type);
      sKeys.put("layout/label_item_0", R.layout.label_item);
      sKeys.put("layout/label_item_new_0", R.layout.label_item_new);
      sKeys.put("layout/locked_reward_adapter_0", R.layout.locked_reward_adapter);
      sKeys.put("layout/metopia_widget_layout_0", R.layout.metopia_widget_layout);
      sKeys.put("layout/rating_product_0", R.layout.rating_product);
      sKeys.put("layout/refund_breakdown_list_item_layout_0", R.layout.refund_breakdown_list_item_layout);
      sKeys.put("layout/refund_collapse_expand_item_layout_0", R.layout.refund_collapse_expand_item_layout);
      sKeys.put("layout/reward_faq_adapter_0", R.layout.reward_faq_adapter);
      sKeys.put("layout/shipment_delivery_options_0", R.layout.shipment_delivery_options);
      sKeys.put("layout/single_row_notification_centre_0", R.layout.single_row_notification_centre);
      sKeys.put("layout/termsandconditions_webview_0", R.layout.termsandconditions_webview);
    }

    /**
     * Private constructor for the same reason as InnerBrLookup: the class is only a holder for its
     * static map.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
