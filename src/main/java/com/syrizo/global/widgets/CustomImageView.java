/*
 * Image view that picks its picture from its XML tag and the stored theme, once, at construction.
 * If the theme value saved in shared preferences matches one fixed id, ignoring case, the tag is
 * looked up in the themed table of mostly t1 drawables; otherwise it is looked up in the default
 * table. A view without a tag, or with a tag the chosen table lacks, keeps the image its layout
 * gave it.
 */
package com.syrizo.global.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.syrizo.R;
import com.syrizo.global.SharedPrefsGetSet;

/**
 * Only the two-argument constructor exists, so instances come from layouts or from code passing an
 * AttributeSet, possibly null. The image is chosen once, so a later setTag or theme change does
 * not update an existing view.
 */
public class CustomImageView extends AppCompatImageView {

    public CustomImageView(Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        // super reads the layout attributes, including android:tag and any src image, so the tag
        // is already available below.
        super(context, attrs);
        if (getTag() != null) {
            String tag = getTag().toString();
            // The theme value is read once per view and compared case-insensitively with a single
            // fixed id. A match selects the themed table and any other value selects the default
            // one, so a theme change only affects views created afterwards.
            if (SharedPrefsGetSet.getThemeNumber(context).equalsIgnoreCase("627e144485ad1f68fd9fb092")) {
                updateThemeBaseImageSet(context, tag);
            } else {
                updateDefaultImageSet(context, tag);
            }
        }
    }

    /**
     * Each case sets one image and breaks, so case order has no effect. A tag listed nowhere here,
     * including the four that only the themed table has, leaves the layout image in place.
     */
    private void updateDefaultImageSet(Context context, String tag) {
        // A string switch uses equals, so a tag must match exactly, letter case included; for
        // example ScooterIcon has capitals.
        switch (tag) {
            case "ic_insta_chicken_icon":
                setImageResource(R.drawable.ic_insta_chicken_icon);
                break;
            // The only entry taken from mipmap resources; the themed table uses a drawable for
            // this tag.
            case "ic_launcher":
                setImageResource(R.mipmap.ic_launcher_logo);
                break;
            // Themed counterpart is t1_ic_my_orders.
            case "profile_order_icon":
                setImageResource(R.drawable.ic_orders_icon_selected_nc);
                break;
            // profile and profile_ic share one image here by falling through. The themed table
            // gives them two different images, t1_ic_menu_profile and t1_ic_menu_account.
            case "profile":
            case "profile_ic":
                setImageResource(R.drawable.ic_profile);
                break;
            case "home_icon_order_page":
                setImageResource(R.drawable.home_icon);
                break;
            case "empty_cart":
                setImageResource(R.drawable.cart_icon);
                break;
            case "contact":
                setImageResource(R.drawable.ic_contact_icon);
                break;
            case "syrizo_zone":
                setImageResource(R.drawable.ic_liciouszone_icon);
                break;
            case "milestone_logo":
                setImageResource(R.drawable.milestone_logo);
                break;
            case "locked_rewards":
                setImageResource(R.drawable.locked_reward_icon);
                break;
            // Themed counterpart is t1_ic_rewards rather than a milestone logo, so the two themes
            // show different kinds of picture for this tag.
            case "milestone_ic":
                setImageResource(R.drawable.milestone_logo_l);
                break;
            case "recipes_ic":
                setImageResource(R.drawable.ic_receipes_icon);
                break;
            case "rewards":
                setImageResource(R.drawable.ic_rewards_icon);
                break;
            case "wallet":
                setImageResource(R.drawable.ic_wallet_icon);
                break;
            // address and ic_address_icon resolve to one drawable in both tables, so either tag
            // gives the same address icon.
            case "address":
                setImageResource(R.drawable.ic_address_icon);
                break;
            case "orders":
                setImageResource(R.drawable.ic_orders_icon);
                break;
            // Themed counterpart is t1_ic_notification_top_nav. The themed-only tag
            // menu_notifications has its own separate image.
            case "notifications":
                setImageResource(R.drawable.ic_notification_icon_nc);
                break;
            case "referral_ic":
                setImageResource(R.drawable.ic_referral_icon);
                break;
            case "blogs_ic":
                setImageResource(R.drawable.ic_blogs_icon);
                break;
            case "faqs_ic":
                setImageResource(R.drawable.ic_faq_icon);
                break;
            case "tandc_icon":
                setImageResource(R.drawable.ic_tc_icon);
                break;
            case "privacy_icon":
                setImageResource(R.drawable.ic_privacy_icon);
                break;
            case "share_icon":
                setImageResource(R.drawable.ic_share_icon);
                break;
            // One of three tags whose image is identical under both themes; the other two are
            // ic_no_new_notifications and ic_search_not_found.
            case "contact_page_ic":
                setImageResource(R.drawable.ic_contact_us_screen);
                break;
            case "minus_button":
                setImageResource(R.drawable.ic_minus_button);
                break;
            // The default search image is the red one. In the themed table both search_ic and the
            // themed-only ic_search_black map to t1_ic_search.
            case "search_ic":
                setImageResource(R.drawable.ic_search_red);
                break;
            case "ic_meatopia_logo":
                setImageResource(R.drawable.ic_meatopia_logo);
                break;
            case "ic_home_icon":
                setImageResource(R.drawable.ic_home_icon);
                break;
            // ic_use_my_location, ic_searching_location_gps and ivGps all show
            // ic_searching_location_gps here. The themed table maps them to three different
            // images, so these tags are interchangeable only under the default theme.
            case "ic_use_my_location":
                setImageResource(R.drawable.ic_searching_location_gps);
                break;
            case "ic_notify_checkmark":
                setImageResource(R.drawable.ic_notify_checkmark);
                break;
            case "ic_bill_enabled":
                setImageResource(R.drawable.ic_bill_enabled);
                break;
            case "ic_searching_location_gps":
                setImageResource(R.drawable.ic_searching_location_gps);
                break;
            case "ic_cart":
                setImageResource(R.drawable.ic_cart);
                break;
            case "ic_logout_icon":
                setImageResource(R.drawable.ic_logout_icon);
                break;
            case "plus_button":
                setImageResource(R.drawable.ic_plus_button);
                break;
            case "ic_menu":
                setImageResource(R.drawable.ic_menu);
                break;
            case "ic_new_icon":
                setImageResource(R.drawable.new_icon);
                break;
            case "ic_dustbin_icon":
                setImageResource(R.drawable.ic_dustbin_icon);
                break;
            case "ic_news_icon":
                setImageResource(R.drawable.ic_news_icon);
                break;
            case "ic_right_red":
                setImageResource(R.drawable.ic_right_red);
                break;
            case "ic_time_limit":
                setImageResource(R.drawable.ic_time_limit);
                break;
            case "ic_address_icon":
                setImageResource(R.drawable.ic_address_icon);
                break;
            case "ic_location_red":
                setImageResource(R.drawable.ic_location_red);
                break;
            // Themed counterpart is ic_t1_ic_address_map.
            case "delivery_map":
                setImageResource(R.drawable.ic_address_map);
                break;
            // Both empty-state images, for notifications and for search, are reused unchanged by
            // the themed table.
            case "ic_no_new_notifications":
                setImageResource(R.drawable.ic_empty_state_notification);
                break;
            case "ic_search_not_found":
                setImageResource(R.drawable.ic_empty_state_search);
                break;
            // location_ic uses ic_location_red_color, a different drawable from the one for
            // ic_location_red above.
            case "location_ic":
                setImageResource(R.drawable.ic_location_red_color);
                break;
            case "ic_no_internet":
                setImageResource(R.drawable.ic_no_internet);
                break;
            case "ic_down_arrow_location":
                setImageResource(R.drawable.ic_down_arrow_location);
                break;
            case "ic_location_button":
                setImageResource(R.drawable.ic_location_button);
                break;
            case "ic_syrizo_logo_no_tag":
                setImageResource(R.drawable.ic_syrizo_logo_no_tag);
                break;
            // Themed counterpart is t1_ic_empty_notification_signin.
            case "ic_empty_notification_centre":
                setImageResource(R.drawable.ic_empty_notification_centre);
                break;
            // Themed counterpart is t1_voucher_won_icon.
            case "voucher_icon":
                setImageResource(R.drawable.voucher_icon);
                break;
            case "homepage_blog_ic":
                setImageResource(R.drawable.ic_blog_icon);
                break;
            case "no_upi":
                setImageResource(R.drawable.ic_no_upi_apps);
                break;
            // Matched case-sensitively, so a tag written as scootericon falls through with no
            // image change.
            case "ScooterIcon":
                setImageResource(R.drawable.scooter_express);
                break;
            // Themed counterpart is t1_ic_notification, a different image from the one used for
            // the notifications tag.
            case "notify_me_icon":
                setImageResource(R.drawable.ic_notify_bell);
                break;
            case "pod":
                setImageResource(R.drawable.pod);
                break;
            case "cod":
                setImageResource(R.drawable.ic_cash_on_delivery);
                break;
            // Themed counterpart is t1_ic_my_rewards, a rewards icon rather than a milestone logo.
            case "profile_ic_milestone_logo":
                setImageResource(R.drawable.ic_milestone_logo);
                break;
            case "ivGps":
                setImageResource(R.drawable.ic_searching_location_gps);
                break;
            case "testimonial_ic":
                setImageResource(R.drawable.ic_made_with_syrizo_icon);
                break;
        }
    }

    /**
     * Themed table: it lists every tag of the default table plus four more, and each case sets one
     * image and breaks. Most entries use t1 drawables, but contact_page_ic,
     * ic_no_new_notifications and ic_search_not_found reuse the default images.
     */
    private void updateThemeBaseImageSet(Context context, String tag) {
        switch (tag) {
            case "ic_insta_chicken_icon":
                setImageResource(R.drawable.t1_ic_insta_chicken_icon);
                break;
            case "ic_launcher":
                // A drawable here, where the default table uses the mipmap launcher logo.
                setImageResource(R.drawable.t1_ic_smiley);
                break;
            case "profile_order_icon":
                setImageResource(R.drawable.t1_ic_my_orders);
                break;
            // profile_ic and profile are separate cases here with different images; profile
            // appears near the end of this switch.
            case "profile_ic":
                setImageResource(R.drawable.t1_ic_menu_account);
                break;
            case "home_icon_order_page":
                setImageResource(R.drawable.t1_home_icon_order_page);
                break;
            case "empty_cart":
                setImageResource(R.drawable.t1_cart_icon);
                break;
            case "contact":
                setImageResource(R.drawable.t1_ic_contact_icon);
                break;
            case "syrizo_zone":
                setImageResource(R.drawable.t1_ic_menu_syrizo_zone);
                break;
            case "milestone_logo":
                setImageResource(R.drawable.t1_milestone_logo);
                break;
            case "locked_rewards":
                setImageResource(R.drawable.t1_locked_reward_icon);
                break;
            case "milestone_ic":
                setImageResource(R.drawable.t1_ic_rewards);
                break;
            case "recipes_ic":
                setImageResource(R.drawable.t1_ic_menu_recipies);
                break;
            case "rewards":
                setImageResource(R.drawable.t1_ic_menu_rewards_icon);
                break;
            case "wallet":
                setImageResource(R.drawable.t1_ic_menu_wallet_icon);
                break;
            case "address":
                setImageResource(R.drawable.t1_ic_menu_address_icon);
                break;
            case "orders":
                setImageResource(R.drawable.t1_ic_menu_orders_icon);
                break;
            case "notifications":
                setImageResource(R.drawable.t1_ic_notification_top_nav);
                break;
            case "referral_ic":
                setImageResource(R.drawable.t1_ic_referral_icon);
                break;
            case "blogs_ic":
                setImageResource(R.drawable.t1_ic_menu_blog);
                break;
            case "faqs_ic":
                setImageResource(R.drawable.t1_ic_menu_faq);
                break;
            case "tandc_icon":
                setImageResource(R.drawable.t1_ic_menu_tnc);
                break;
            case "privacy_icon":
                setImageResource(R.drawable.t1_ic_menu_privacy_policy);
                break;
            case "share_icon":
                setImageResource(R.drawable.t1_ic_menu_share_our_love);
                break;
            case "contact_page_ic":
                // Same image as the default table; this tag has no t1 variant.
                setImageResource(R.drawable.ic_contact_us_screen);
                break;
            case "minus_button":
                setImageResource(R.drawable.t1_ic_minus_button);
                break;
            case "search_ic":
                setImageResource(R.drawable.t1_ic_search);
                break;
            case "ic_meatopia_logo":
                setImageResource(R.drawable.t1_ic_meatopia_logo);
                break;
            case "ic_home_icon":
                setImageResource(R.drawable.t1_ic_home_icon);
                break;
            // The three GPS-style tags diverge in this table: ic_use_my_location, ivGps and
            // ic_searching_location_gps each get their own t1 image.
            case "ic_use_my_location":
                setImageResource(R.drawable.t1_ic_use_my_location);
                break;
            case "ivGps":
                setImageResource(R.drawable.t1_ic_searching_location_gps);
                break;
            case "ic_notify_checkmark":
                setImageResource(R.drawable.t1_ic_notify_checkmark);
                break;
            case "ic_bill_enabled":
                setImageResource(R.drawable.t1_ic_bill_enabled);
                break;
            case "ic_searching_location_gps":
                setImageResource(R.drawable.t1_ic_gps_location);
                break;
            case "ic_cart":
                setImageResource(R.drawable.t1_ic_cart);
                break;
            case "ic_logout_icon":
                setImageResource(R.drawable.t1_ic_logout);
                break;
            case "plus_button":
                setImageResource(R.drawable.t1_ic_plus_button);
                break;
            case "ic_menu":
                setImageResource(R.drawable.t1_ic_menu);
                break;
            case "ic_new_icon":
                setImageResource(R.drawable.t1_ic_new_tag);
                break;
            case "ic_dustbin_icon":
                setImageResource(R.drawable.t1_ic_dustbin_icon);
                break;
            case "ic_news_icon":
                setImageResource(R.drawable.t1_ic_news);
                break;
            case "ic_right_red":
                setImageResource(R.drawable.t1_ic_right_red);
                break;
            case "ic_time_limit":
                setImageResource(R.drawable.t1_ic_time_limit);
                break;
            // Shares t1_ic_menu_address_icon with the address tag, mirroring the default table
            // where both share ic_address_icon.
            case "ic_address_icon":
                setImageResource(R.drawable.t1_ic_menu_address_icon);
                break;
            // The resource name starts with ic_t1_ rather than the usual t1_ prefix.
            case "ic_location_red":
                setImageResource(R.drawable.ic_t1_ic_location_red);
                break;
            case "delivery_map":
                setImageResource(R.drawable.ic_t1_ic_address_map);
                break;
            case "ic_no_internet":
                setImageResource(R.drawable.t1_ic_no_internet);
                break;
            case "location_ic":
                setImageResource(R.drawable.t1_ic_location_top_nav);
                break;
            case "ic_down_arrow_location":
                setImageResource(R.drawable.t1_ic_down_arrow_location);
                break;
            case "ic_location_button":
                setImageResource(R.drawable.t1_ic_location_button);
                break;
            case "ic_syrizo_logo_no_tag":
                setImageResource(R.drawable.t1_ic_syrizo_logo_no_tag);
                break;
            case "ic_empty_notification_centre":
                setImageResource(R.drawable.t1_ic_empty_notification_signin);
                break;
            case "voucher_icon":
                setImageResource(R.drawable.t1_voucher_won_icon);
                break;
            case "homepage_blog_ic":
                setImageResource(R.drawable.t1_ic_blog_icon);
                break;
            case "no_upi":
                setImageResource(R.drawable.t1_ic_no_upi_apps);
                break;
            case "ScooterIcon":
                setImageResource(R.drawable.t1_scooter_express);
                break;
            case "notify_me_icon":
                setImageResource(R.drawable.t1_ic_notification);
                break;
            case "pod":
                setImageResource(R.drawable.t1_pod);
                break;
            case "cod":
                setImageResource(R.drawable.t1_ic_cash_on_delivery);
                break;
            // Keeps the default empty-state notification image; no t1 variant is used.
            case "ic_no_new_notifications":
                setImageResource(R.drawable.ic_empty_state_notification);
                break;
            // This case and the next three exist only in this table. Under the default theme these
            // tags leave the layout's own image untouched.
            case "ic_refer_a_friend_nc":
                setImageResource(R.drawable.t1_ic_refer_a_friend);
                break;
            // Same drawable as search_ic in this table.
            case "ic_search_black":
                setImageResource(R.drawable.t1_ic_search);
                break;
            case "menu_notifications":
                setImageResource(R.drawable.t1_ic_menu_notification);
                break;
            case "ic_join_meatopia_nc":
                setImageResource(R.drawable.t1_ic_meatopia_free_delivery);
                break;
            case "profile_ic_milestone_logo":
                setImageResource(R.drawable.t1_ic_my_rewards);
                break;
            case "testimonial_ic":
                setImageResource(R.drawable.t1_ic_made_with_syrizo);
                break;
            // Separate from profile_ic here, while in the default table both share ic_profile.
            case "profile":
                setImageResource(R.drawable.t1_ic_menu_profile);
                break;
            // Keeps the default empty-state search image, as ic_no_new_notifications does above.
            case "ic_search_not_found":
                setImageResource(R.drawable.ic_empty_state_search);
                break;


        }
    }


}
