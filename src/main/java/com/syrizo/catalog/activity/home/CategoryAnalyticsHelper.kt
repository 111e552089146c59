/*
 * Sends home-screen analytics events: each function builds event parameters from its arguments
 * plus values read through SharedPrefsGetSet (hub id, city name, user type, login status,
 * enrolment type) and hands them to AnaFire, AnalyticsFireBase or AnalyticsGACleverTap. All
 * functions live in the companion object, keep no state and can be called in any order. The last
 * three carry @JvmStatic, so Java callers can call them on the class itself. Those three wrap
 * their work in try/catch, so a thrown exception is printed or dropped and never reaches the
 * caller; the first four have no such guard.
 */
package com.syrizo.catalog.activity.home

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.syrizo.global.AnaFire
import com.syrizo.global.AnalyticsFireBase
import com.syrizo.global.AnalyticsGACleverTap
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet

import java.util.HashMap

class CategoryAnalyticsHelper {

    companion object{

        /**
         * Logs the same search click twice: once through AnaFire with the homepage source, and
         * once through setGAEvent as a category and action pair.
         */
        fun trackSearchClicked(context: Context){
            AnaFire.searchClicked("homepage", context)
            AnalyticsGACleverTap.setGAEvent("ScreenHome - ProductSearch", "Click")
        }

        /**
         * Reports the screen under one fixed name to both tracking helpers; it takes an Activity
         * rather than a Context because fireScreenEvent is given the Activity.
         */
        fun trackScreenName(activity: Activity){
            AnalyticsFireBase.fireScreenEvent(activity, "ScreenHome")
            AnalyticsGACleverTap.setScreenName("ScreenHome")
        }

        /**
         * The GA event uses only fixed labels, so usp reaches the analytics only through the
         * pushed map, under the URL key, with Type fixed to USP.
         */
        fun trackBannerEvent(usp: String){
            AnalyticsGACleverTap.setGAEvent("ScreenHome - Know the Acme way", "Click", "Know the Acme way")

            val map = HashMap<String, Any>()
            map["Type"] = "USP"
            map["URL"] = usp
            AnalyticsGACleverTap.pushEvent("Banner Click",map)
        }

        /**
         * The label joins name and position, e.g. name "Fruits" at position 2 gives "Fruits -
         * Pos:2". Hub id and city are read from SharedPrefsGetSet at call time, so they show
         * whatever is stored when the click happens.
         */
        fun trackCategoryClick(context: Context, categoryName: String, categoryPosition: Int, categoryId: Int){
            AnalyticsGACleverTap.setGAEvent("ScreenHome - TopMenu", "Click", "$categoryName - Pos:$categoryPosition")

            val bundle = Bundle()
            bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))
            bundle.putString("city", SharedPrefsGetSet.getCityName(context))
            // id and position are stored as ints and the rest as strings, so anything that reads
            // this bundle must use the matching getter types.
            bundle.putInt("id", categoryId)
            bundle.putString("category_name", categoryName)
            bundle.putInt("position", categoryPosition)
            AnaFire.logEvent("category_click", bundle)
        }
        /**
         * Builds the active-order event; every parameter is put as a string except item_count,
         * which is put as an int.
         */
        @JvmStatic
        fun trackActiveOrderClick(context: Context,
                                   orderState:String,
                                  orderSubState: String,
                                  activeShipmentId: String,
                                  express: String,
                                  categoryList: String,
                                  item_list: String,
                                  orderDate: String,
                                  item_count: Int,is_split:String,orderAmount:String,orderCharges:String){
            try {
                val bundle = Bundle()
                bundle.putString("source", "rate_order")
                bundle.putString("state", orderState)
                bundle.putString("substate", orderSubState)
                bundle.putString("from_module", "Home page")
                bundle.putString("shipment_id", activeShipmentId)
                // The match on "1" ignores case; any other value, including an empty string, is
                // reported as scheduled.
                if (express.equals("1", true)) {
                    bundle.putString("shipment_type", "express")
                } else {
                    bundle.putString("shipment_type", "scheduled")
                }
                bundle.putString("category_list", categoryList)
                bundle.putString("item_list", item_list)
                // Turns a year-first date into a day-first one; what comes back for a string in
                // another pattern depends on GlobalFunctions.formatDateTime.
                bundle.putString("order_date", GlobalFunctions.formatDateTime(orderDate, "yyyy-MM-dd", "dd-MM-yyyy"))
                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(context))
                bundle.putString("city_name", SharedPrefsGetSet.getCityName(context))
                bundle.putInt("item_count", item_count)
                bundle.putString("split", is_split)
                bundle.putString("amount", orderAmount)
                bundle.putString("discount", orderCharges)
                AnaFire.logEventsGTM("trackPARAM_ORDER_SCHEDULE_TIME_order", bundle)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        /**
         * event selects the logged name: only "Loyalty_Banner_Click" and "Loyalty_Banner" are
         * sent, and any other value builds the bundle and then logs nothing.
         */
        @JvmStatic
        fun trackLoyaltyBannerEvent(mContext: Context,
                                   event:String,banner_type: String,
                                  isClick:Boolean,
                                  memberStatus: String,
                                   orderCount: Int,totalSavings: Int,totalOrders:String){
            try {
                val bundle = Bundle()
                // isClick sets the source value: true gives click, false gives impression.
                bundle.putString("source", if (isClick) "click" else "impression")
                bundle.putString("banner_type", banner_type)
                bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
                bundle.putString("user_type", SharedPrefsGetSet.getUserType(mContext))
                bundle.putString("total_orders", totalOrders)
                // Login state is stored as the string "true" or "false", not as a boolean.
                if (SharedPrefsGetSet.getLoginStatus(mContext)) {
                    bundle.putString("logged_in", "true")
                } else {
                    bundle.putString("logged_in", "false")
                }
                bundle.putString("list", "Home")
                bundle.putString("member_status", memberStatus)
                bundle.putString("pr_totalsavedvalue", orderCount.toString())
                bundle.putString("pr_totalorders", totalSavings.toString())
                bundle.putString("enrolment_type", SharedPrefsGetSet.enrolmentType(mContext))
                if (event == "Loyalty_Banner_Click") {
                    AnaFire.logAllEventTypes("Loyalty_Banner_Click", bundle)
                } else if (event == "Loyalty_Banner") {
                    AnaFire.logAllEventTypes(event, bundle)
                }
            } catch (npe: NullPointerException) {
                npe.toString()
            }catch (e:Exception){
                e.toString()
            }
        }
        /**
         * Sends a click on the referral banner under the event name banner. source, banner_type
         * and list are fixed values, and position is put as a string, unlike the int position in
         * trackCategoryClick.
         */
        @JvmStatic
        fun trackReferralActivity(mContext: Context,
                                    userType: String,totalOrders:String,
                                    banner_url: String,
                                   referralViewPosition: String){
            try {
                val bundle = Bundle()
                bundle.putString("source", "click")
                bundle.putString("city_name", SharedPrefsGetSet.getCityName(mContext))
                bundle.putString("hub_id", SharedPrefsGetSet.getHubId(mContext))
                bundle.putString("user_type", userType)
                bundle.putString("total_orders", totalOrders)
                bundle.putString("banner_type", "Referral")
                bundle.putString("list", "Home")
                bundle.putString("banner_url", banner_url)
                if (SharedPrefsGetSet.getLoginStatus(mContext)) {
                    bundle.putString("logged_in", "true")
                } else {
                    bundle.putString("logged_in", "false")
                }
                bundle.putString("position", referralViewPosition)
                bundle.toString()
                AnaFire.logEventsGTM("banner", bundle)
            } catch (e: NullPointerException) {
                e.toString()
            }catch (e:Exception){
                e.toString()
            }
        }
    }
}
